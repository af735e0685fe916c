package com.obrazo.obrazo.appUtils

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

/**
 * Keeps every bottom-navigation item labelled and in place instead of shifting the selected one.
 */
object BottomNavigationViewHelper {

    fun removeShiftMode(view: BottomNavigationView?) {
        // Labels every item and stops the sideways shift; a null view is ignored.
        view?.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        view?.isItemHorizontalTranslationEnabled = false
    }
}
