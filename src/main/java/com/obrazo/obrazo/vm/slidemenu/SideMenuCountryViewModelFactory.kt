/*
 * Lets ViewModelProvider build a SideMenuCountryViewModel, passing deviceToken as its token and
 * currencyCodes as its starting currency. The unchecked cast returns that model whatever class is
 * requested.
 */
package com.obrazo.obrazo.vm.slidemenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obrazo.obrazo.volley.ApiConstants

class SideMenuCountryViewModelFactory(val apiConstants: ApiConstants, val deviceToken: String, val currencyCodes: String, val countryCode: String): ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SideMenuCountryViewModel(apiConstants, deviceToken, currencyCodes, countryCode) as T
    }
}
