/*
 * Loads pro value data and value-info content through homeDataManager and publishes each outcome
 * as a state in LiveData. Each request runs on the io scheduler, delivers on the main thread and
 * is added to compositeDisposable, so it can be disposed together with the view model. Only
 * getApiValue posts a loading state first, and both turn an error into its message text.
 */
package com.pelvavo.ui.features.main.pro

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavo.data.net.response.pro.ValueResponse
import com.pelvavo.data.net.response.pro.WhatAreValueResponse
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.pro.state.ProValueState
import com.pelvavo.ui.features.main.pro.state.ValueInfoState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ProViewModel : BaseViewModel() {
    /**
     * Declared as MutableLiveData but backed by MediatorLiveData, and a public var, so callers can
     * observe it or replace it.
     */
    var _proValueState: MutableLiveData<ProValueState> = MediatorLiveData()

    fun getApiValue(userid: String, date: String? = null, sport: String? = null) {
        // Posted before subscribing, so observers see loading ahead of the success or error that
        // follows.
        _proValueState.postValue(ProValueState.OnLoading())
        compositeDisposable.add(homeDataManager.getApiValue(userid, date, sport).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ValueResponse>() {
                override fun onNext(t: ValueResponse) {
                    _proValueState.postValue(ProValueState.OnSuccess(t))

                }

                override fun onError(e: Throwable) {
                    // A throwable with no message gives the text "null", since toString on a null
                    // String returns that.
                    _proValueState.postValue(ProValueState.OnError(e.message.toString()))
                }

                override fun onComplete() {
                }

            }))
    }

    var _ValueState: MutableLiveData<ValueInfoState> = MediatorLiveData()
    fun getWhatAreValue(lang: String, userid: String) {
        compositeDisposable.add(homeDataManager.getWhatAreValue(lang, userid).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<WhatAreValueResponse>() {
                override fun onNext(t: WhatAreValueResponse) {
                    // Unlike getApiValue, nothing is posted before the result arrives, so
                    // observers see only success or error.
                    _ValueState.postValue(ValueInfoState.OnSuccess(t))

                }

                override fun onError(e: Throwable) {
                    _ValueState.postValue(ValueInfoState.OnError(e.message.toString()))
                }

                override fun onComplete() {
                }

            }))

    }

}
