/*
 * Returns a LocationPickerViewModel built around the given AddressService for whatever class is
 * requested, so the cast holds only when that class is asked for.
 */
package com.obrazo.obrazo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obrazo.obrazo.service.AddressService

class LocationPickerViewModelFactory(val addressService: AddressService) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LocationPickerViewModel(addressService) as T
    }
}
