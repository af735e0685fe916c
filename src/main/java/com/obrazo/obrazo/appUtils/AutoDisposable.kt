/*
 * Ties RxJava subscriptions to an Android lifecycle. bindTo registers the observer and creates the
 * container, add collects disposables, and ON_DESTROY disposes them all together, so bindTo must
 * run before add.
 */
package com.obrazo.obrazo.appUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AutoDisposable : LifecycleObserver {
    lateinit var compositeDisposable: CompositeDisposable

    fun bindTo(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
    }

    fun add(disposable: Disposable) {
        // Calling add before bindTo fails here with a clear message.
        if (!::compositeDisposable.isInitialized) {
            throw NotImplementedError("must bind AutoDisposable to a Lifecycle first")
        }

        compositeDisposable.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
