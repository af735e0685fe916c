/*
 * Navigator base that holds a Context and a CompositeDisposable; finishActivity closes the context
 * only when it is an AppCompatActivity.
 */
package com.obrazo.obrazo.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable

open class BaseNavigator(var context: Context) {
    var disposable = CompositeDisposable()
    fun finishActivity() {
        if (context is AppCompatActivity) {
            (context as AppCompatActivity).finish()
        }
    }
}
