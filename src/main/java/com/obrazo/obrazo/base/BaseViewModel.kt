/*
 * Base class for screen view models that exposes UI events as RxJava relays and subjects, which
 * subclasses feed from binding() and views subscribe to. Loading, error, toast, title and
 * empty-state signals are shared by every screen. Subscriptions added to disposableBag are
 * disposed when the ViewModel is cleared.
 */
package com.obrazo.obrazo.base

import androidx.lifecycle.ViewModel
import com.obrazo.obrazo.R
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

abstract class BaseViewModel<T> : ViewModel() {

    open var inputParams : T? = null
    //true -> loading --- false -> finished loading
    var showLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Unlike the relays, a PublishSubject delivers only to current subscribers and is ended by
     * onError or onComplete.
     */
    var processFailed: PublishSubject<ErrorModel<*>> = PublishSubject.create()
    var backPublishSubject = PublishSubject.create<Boolean>()
    var isSwipeToRefresh = false
    var emptyViewBehaviorRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var showToastMessage: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    var updateViewWithData: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Created with no default, so a new subscriber receives nothing until the first accept.
     */
    var errorObservable: BehaviorRelay<ErrorModel<Any>> = BehaviorRelay.create()
    var infoObservable: BehaviorRelay<String> = BehaviorRelay.create()
    var successObservable: BehaviorRelay<String> = BehaviorRelay.create()
    var confirmObservable: BehaviorRelay<String> = BehaviorRelay.create()
    val titleResourceBehaviorRelay = BehaviorRelay.create<Int>()
    val titleBehaviorRelay: BehaviorRelay<String> = BehaviorRelay.create()

    var disposableBag: CompositeDisposable = CompositeDisposable()

    abstract fun binding()

    override fun onCleared() {
        super.onCleared()
        if (!disposableBag.isDisposed) disposableBag.dispose()
    }

    /**
     * Stops loading first. Any non-null msg, even an empty one, maps to the same
     * invalid-credentials title, and the message text itself is not passed on.
     */
    fun showRequestFinishedWithError(msg: String?) {
        showLoading.accept(false)

        msg?.let {
            errorObservable.accept(
                ErrorModel(
                    titleId = R.string.invalid_username_or_password,
                    error = false
                )
            )
        } ?: run {
            errorObservable.accept(ErrorModel(error = false))
        }
    }

    fun noInternetConnection() {
        errorObservable.accept(ErrorModel(error = true))
    }

    fun connectedToInternet() { errorObservable.accept(ErrorModel(error = false)) }
}
