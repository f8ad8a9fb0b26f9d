/*
 * Fetches a user's alerts and marks alerts as read through MainDataManager. Each request runs on
 * the io scheduler and delivers its result on the main thread. Results are posted as DataState
 * values to two LiveData fields that the fragment observes: success wraps the response, and
 * failure wraps the throwable's message.
 */
package com.pelvavo.ui.features.notification

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavo.data.net.response.alert.AlertResponse
import com.pelvavo.data.net.response.alert.ReadAlertResponse
import com.pelvavo.data.net.response.dataManager.MainDataManager
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class NotificationViewModel : BaseViewModel() {

    private val notifDataManager = MainDataManager()

    /**
     * Declared as MutableLiveData but created as MediatorLiveData; observers receive the latest
     * posted DataState.
     */
    var _getUserAlertNotif: MutableLiveData<DataState<AlertResponse>> = MediatorLiveData()
    var _readAlertNotif: MutableLiveData<DataState<ReadAlertResponse>> = MediatorLiveData()

    fun getAlertNotif(
        userId: String,
        token: String,
        lang: String,
        appVersion: String,
    ) {
        // The subscription is added to the compositeDisposable inherited from BaseViewModel so it
        // is tracked there.
        compositeDisposable.add(notifDataManager.getAlertNotif(userId, token, lang, appVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AlertResponse>() {
                override fun onNext(alertResponse: AlertResponse) {
                    onSuccessUserAlert(alertResponse)
                }

                override fun onError(throwable: Throwable) {
                    // If the throwable has no message, let yields null, so null is posted rather
                    // than an OnError.
                    _getUserAlertNotif.postValue(throwable.message?.let { DataState.OnError(it) })
                }

                override fun onComplete() {}
            }
            ))
    }

    private fun onSuccessUserAlert(response: AlertResponse) {
        _getUserAlertNotif.postValue(DataState.OnSuccess(response))
    }

    fun readAlert(
        userId: String,
        token: String,
        sendback: String,
        lang: String,
        appVersion: String
    ) {
        // Uses the same success and error mapping as getAlertNotif, posting to _readAlertNotif.
        notifDataManager.readAlert(userId, token, sendback, lang, appVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ReadAlertResponse>() {
                override fun onNext(readAlert: ReadAlertResponse) {
                    onSuccessReadAlert(readAlert)
                }

                override fun onError(throwable: Throwable) {
                    _readAlertNotif.postValue(throwable.message?.let { DataState.OnError(it) })
                }

                override fun onComplete() {}
            }
            )
    }

    private fun onSuccessReadAlert(response: ReadAlertResponse) {
        _readAlertNotif.postValue(DataState.OnSuccess(response))
    }

}
