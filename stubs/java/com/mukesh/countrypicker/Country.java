// Stand-in for com.mukesh.countrypicker.Country of the country picker library
// (com.github.mukeshsolanki:country-picker-android), which no registry here serves.
package com.mukesh.countrypicker;

public class Country {
    final String code;
    final String name;
    final String dialCode;
    final int flag;
    final String currency;

    /** code is the ISO 3166 alpha-2 code, dialCode has its "+", flag is a drawable id. */
    public Country(String code, String name, String dialCode, int flag, String currency) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.flag = flag;
        this.currency = currency;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getFlag() {
        return flag;
    }

    public String getCurrency() {
        return currency;
    }
}
