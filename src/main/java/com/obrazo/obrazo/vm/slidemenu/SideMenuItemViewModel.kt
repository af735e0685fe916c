/*
 * Holds a side-menu entry's icon, string-resource title and menu type, all mutable.
 */
package com.obrazo.obrazo.vm.slidemenu

import androidx.annotation.StringRes
import com.obrazo.obrazo.models.MenuType

data class SideMenuItemViewModel (

    var icon: Int,
    @StringRes
    var titleResource: Int,
    var type: MenuType

)
