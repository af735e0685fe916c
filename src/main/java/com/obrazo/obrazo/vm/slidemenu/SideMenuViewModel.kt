/*
 * Holds the country and list view models for the side menu and signals closing by pushing true
 * into a relay that replays it to later subscribers.
 */
package com.obrazo.obrazo.vm.slidemenu

import com.obrazo.obrazo.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay

class SideMenuViewModel
    (
    var sideMenuCountryViewModel: SideMenuCountryViewModel,
    var sideMenuListViewModel: SideMenuListViewModel
) : BaseViewModel<Any>() {

    val closeNavigationBehaviorRelay = BehaviorRelay.create<Boolean>()

    override fun binding() {
    }

    fun closeNavigation(){
        closeNavigationBehaviorRelay.accept(true)
    }
}
