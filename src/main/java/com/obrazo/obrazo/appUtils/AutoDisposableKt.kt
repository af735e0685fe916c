/*
 * Lets code chain disposable.addTo(autoDisposable) straight after subscribing.
 */
@file:JvmName("AutoDisposableKt")

package com.obrazo.obrazo.appUtils

import io.reactivex.disposables.Disposable

fun Disposable.addTo(autoDisposable: AutoDisposable) {
    autoDisposable.add(this)
}
