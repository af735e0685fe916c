/*
 * Returns a new SideMenuListViewModel for any requested class, so the cast holds only when that
 * class is asked for.
 */
package com.obrazo.obrazo.vm.slidemenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SideMenuListViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SideMenuListViewModel() as T
    }
}
