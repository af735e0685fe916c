package com.obrazo.obrazo.appUtils

import android.content.Context

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.validationmanager.library.JsonParser

/**
 * Checks a phone number's national-number length against the allowed lengths in the bundled
 * country JSON.
 */
object PhoneNumberValidator {
    fun validate(context: Context, countryCode: String, mobile: String): Boolean {
        var isValid = false

        //To check the one digit number

        if (mobile.length == 1) {
            // A one-digit input is rejected before any parsing.
            return false
        }

        //To find the national number
        val nationalNumber = parserNationalNumber(countryCode, mobile)

        //To parse the Json data
        val parser = JsonParser(context)
        // Country data is read and parsed from the raw file on every call.
        for (countryModel in parser.parseCountry(parser.readDataFromRawFile())) {

            //To check the appropriate country and same code
            if (countryModel.alpha2.lowercase() == countryCode.lowercase()) {

                //To loop the phone length for validation
                for (value in countryModel.phoneNumberLengths) {
                    // Valid on the first matching length for the matching alpha-2 code. For
                    // example, a national number of 9 digits passes if the allowed lengths include
                    // 9. An unknown country gives false.
                    isValid = value != null && value == nationalNumber.length
                    if (isValid) break
                }

                if (isValid) break
            }
        }
        return isValid
    }

    /** Extracts the National Number */
    fun parserNationalNumber(countryCode: String, mobile: String): String {
        var nationalNumber = ""
        // Only digit-only input is parsed. Anything else yields "", whose length 0 matches no
        // usual length.
        if (mobile.toCharArray().isNotEmpty() && mobile.matches(Regex("[0-9]+")) && countryCode.toCharArray().isNotEmpty()) {
            try {
                val phoneNumber = parser(countryCode, mobile)
                //National number as text
                nationalNumber = phoneNumber?.nationalNumber.toString()
            } catch (e: NumberParseException) {
                // Input the library cannot parse also yields "".
            }
        }
        return nationalNumber
    }

    /** Parses the mobile and country code for creating number object */
    fun parser(countryCode: String, mobile: String): Phonenumber.PhoneNumber {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        // PhoneNumberUtil.parse throws NumberParseException on input it cannot parse, and that
        // exception is caught in parserNationalNumber.
        return phoneUtil.parse(mobile, countryCode) ?: Phonenumber.PhoneNumber()
    }
}
