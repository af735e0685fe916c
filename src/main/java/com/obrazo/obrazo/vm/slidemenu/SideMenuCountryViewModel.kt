/*
 * Backs a side-menu currency picker. It builds a fixed list of seven currency entries and marks
 * the one matching the starting currency, and on each pick it sends the change to the server.
 * Selection lives in two places: the isSelected flags in sideMenuItems and tokenModel.currency.
 * updateSelectedCountry changes both up front and restores both if the request errors. The view
 * refreshes through updateViewWithData, and reloadSubject emits the request body after a response
 * not marked with error 1.
 */
package com.obrazo.obrazo.vm.slidemenu

import android.util.Log
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseViewModel
import com.obrazo.obrazo.models.ChangeCurrencyBody
import com.obrazo.obrazo.models.SideMenuCountryModel
import com.obrazo.obrazo.models.TokenModel
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.ApiConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class SideMenuCountryViewModel(val apiConstants: ApiConstants, var token: String, val currency: String, val countryCode: String):
    BaseViewModel<Any>() {

    /**
     * Set by getCountryData during construction. Because it is lateinit, reading it before then
     * would throw.
     */
    lateinit var tokenModel: TokenModel
    /**
     * The insertion order fixes the indexes used by updateSelectedCountry, from 0 for KWD to 6 for
     * USD.
     */
    var sideMenuItems: ArrayList<SideMenuCountryModel> = arrayListOf()

    override fun binding(){
        getCountryData()
    }

    private fun getCountryData(){
        tokenModel = TokenModel(token, currency = currency)

        sideMenuItems.add(SideMenuCountryModel(null, null, "KWD", false, R.drawable.ic_kwd, R.drawable.ic_kwd_no_color))
        sideMenuItems.add(SideMenuCountryModel(null, null, "QAR", false, R.drawable.ic_qar, R.drawable.ic_qar_no_color))
        sideMenuItems.add(SideMenuCountryModel(null, null, "AED", false, R.drawable.ic_aed, R.drawable.ic_aed_no_color))
        sideMenuItems.add(SideMenuCountryModel(null, null, "BHD", false, R.drawable.ic_bhd, R.drawable.ic_bhd_no_color))
        sideMenuItems.add(SideMenuCountryModel(null, null, "SAR", false, R.drawable.ic_ksa, R.drawable.ic_ksa_no_color))
        sideMenuItems.add(SideMenuCountryModel(null, null, "OMR", false, R.drawable.ic_omr, R.drawable.ic_omr_no_color))
        sideMenuItems.add(SideMenuCountryModel(null, null, "USD", false, R.drawable.ic_global, R.drawable.ic_global_no_color))

        for(item in sideMenuItems){
            // The match ignores case, so a starting currency of kwd selects KWD. A code not in the
            // list leaves every item unselected.
            if(item.countryCode.equals(tokenModel.currency, true)){
                item.isSelected = true
            }
        }

        updateViewWithData.accept(true)
    }

    private fun resetSelection(){
        for(item in sideMenuItems){
            item.isSelected = false
        }
    }

    /**
     * index must be within 0..6. The selection and tokenModel change before the server answers.
     */
    fun updateSelectedCountry(index: Int) {
        // Saved so the error handler can restore both tokenModel and the flags.
        val previousCurrency = tokenModel.currency
        resetSelection()
        sideMenuItems[index].isSelected = true
        // The UI shows the new selection before the server answers, and a failed request reverts
        // it.
        updateViewWithData.accept(true)
        tokenModel.currency = sideMenuItems[index].countryCode
        // The body uses the constructor's token, together with the newly picked code.
        val body = ChangeCurrencyBody(token, sideMenuItems[index].countryCode)
        showLoading.accept(true)
        // Subscribes on the io scheduler and delivers on the main thread. The Disposable goes into
        // disposableBag.
        ApiClient.getApiInterFace(apiConstants.BASEURL).updateCountry(body, apiConstants.changeCurrency)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(Consumer {
                // Loading is hidden on both the success and the error path.
                showLoading.accept(false)
                // When error is 1 nothing more happens, so the new selection stays. Any other
                // response, including null, emits the body on reloadSubject.
                if(it != null && it.error == 1){

                }
                else{
                    reloadSubject.onNext(body)
                }
            }, Consumer {
                Log.i("okhttp", it?.message ?: "")
                showLoading.accept(false)
                // For example, a failed switch from QAR to AED sets tokenModel.currency back to
                // QAR and reselects item 1.
                tokenModel.currency = previousCurrency
                resetSelection()
                for(item in sideMenuItems){
                    if(item.countryCode.equals(previousCurrency, true)){
                        item.isSelected = true
                    }
                }
                updateViewWithData.accept(true)
            })?.let { disposableBag.add(it) }
    }

    /**
     * A PublishSubject, so only subscribers present at emission time receive the body.
     */
    val reloadSubject: PublishSubject<ChangeCurrencyBody> = PublishSubject.create()

    init {
        binding()
    }
}
