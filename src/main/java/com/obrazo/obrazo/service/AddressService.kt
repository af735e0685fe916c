/*
 * Supplies address data as RxJava Observables built with Observable.create. Each one emits exactly
 * one value, synchronously on subscription, and then completes. getUserAddress builds its list in
 * memory. locationSearch emits a new Address that has only the default locale set.
 */
package com.obrazo.obrazo.service

import android.location.Address
import com.obrazo.obrazo.base.BaseResponse
import com.obrazo.obrazo.base.BaseService
import com.obrazo.obrazo.models.AddressItemApiModel
import com.obrazo.obrazo.retrofit.ApiInterface
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import io.reactivex.Observable
import java.util.Locale

class AddressService(var apiInterface: ApiInterface): BaseService() {

    /**
     * Each subscription builds a new BaseResponse holding three entries, all with id 1 and the
     * same address text and number, labelled Home, Office and Home.
     */
    fun getUserAddress(): Observable<BaseResponse<ArrayList<AddressItemApiModel>>>{
        return Observable.create { response ->
            val data = BaseResponse(arrayListOf<AddressItemApiModel>())
            // The !! asserts that data is set, since the BaseResponse was just built from a list.
            data.data!!.add(AddressItemApiModel(1, "1 Sample Street, Example District, Example City", "Home", "55501234"))
            data.data!!.add(AddressItemApiModel(1, "1 Sample Street, Example District, Example City", "Office", "55501234"))
            data.data!!.add(AddressItemApiModel(1, "1 Sample Street, Example District, Example City", "Home", "55501234"))
            // One onNext then onComplete, so subscribers get a single value and there is no error
            // path.
            response.onNext(data)
            response.onComplete()
        }
    }

    fun locationSearch(it: CharSequence): Observable<Address> {
        return Observable.create{
            response ->
            val address: Address = Address(Locale.getDefault())
            val token = AutocompleteSessionToken.newInstance()

            // The request is built but never sent; an empty address is emitted
            FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(token)
                .setQuery(response.toString())
                .build()

            response.onNext(address)
            response.onComplete()
        }
    }
}
