/*
 * Lets ViewModelProvider build a SideMenuViewModel around two ready-made child view models; create
 * ignores modelClass and casts, so it only fits requests for SideMenuViewModel.
 */
package com.obrazo.obrazo.vm.slidemenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SideMenuViewModelFactory
    (
    val sideMenuCountryViewModel: SideMenuCountryViewModel,
    val sideMenuListViewModel: SideMenuListViewModel
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SideMenuViewModel(sideMenuCountryViewModel, sideMenuListViewModel) as T
    }
}
