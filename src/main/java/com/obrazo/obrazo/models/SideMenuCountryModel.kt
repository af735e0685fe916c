/*
 * Side-menu country entry that can be built from a CountryApiModel, which supplies its icon, name
 * and code. The entry starts unselected, and both icon resource ids keep 0.
 */
package com.obrazo.obrazo.models

data class SideMenuCountryModel(
    var flagIcon: String? = "",
    var countryName: String? = "",
    var countryCode: String = "",
    var isSelected: Boolean = false,
    var coloredFlagIconRes: Int = 0,
    var nonFlagIconRes: Int = 0
){

    constructor(item: CountryApiModel) : this() {
        this.flagIcon = item.icon
        this.countryName = item.countryResourceName
        this.countryCode = item.countryCode
        this.isSelected = false
    }
}
