/*
 * Receives the language and country chosen in the country and language picker dialog.
 */
package com.obrazo.obrazo.dialog

import com.obrazo.obrazo.models.CountryModel
import com.obrazo.obrazo.models.LanguageModel

interface CurrencyLanguageCallback {
    fun callback(languageModel: LanguageModel, countryModel: CountryModel)
}
