/*
 * Country entry with Int title and flage values and a String code.
 */
package com.obrazo.obrazo.models

data class CountryModel(
    var title: Int = 0,
    var flage: Int = 0,
    var code: String = ""
)
