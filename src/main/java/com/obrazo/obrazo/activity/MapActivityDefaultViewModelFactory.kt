/*
 * Returns the activity's default ViewModel factory each time it is invoked as a no-argument
 * function.
 */
package com.obrazo.obrazo.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class MapActivityDefaultViewModelFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
