/*
 * Loads all alerts for the current user and publishes the outcome as a GetAllAlertState in
 * _getAllAlerts, which AlertFragment observes. userId, token, dataManager and compositeDisposable
 * come from BaseViewModel. The request runs on the io scheduler, its callbacks run on the main
 * thread, and each result is posted to the LiveData.
 */
package com.pelvavo.ui.features.alert

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavo.data.net.response.alert.GetAllAlertsResponse
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

// les alertes
class AlertViewModel : BaseViewModel() {

    /**
     * Public and mutable so the fragment can observe it and remove its observers; each posted
     * state replaces the previous one.
     */
    var _getAllAlerts: MutableLiveData<GetAllAlertState> = MediatorLiveData()


    // récupération d'alertes pour l'utilisateurs
    fun getAllAlerts(lang: String, appVersion: String) {
        // With an empty userId, no request is made and no state is ever posted.
        if (userId != "") {
            // The subscription is kept in compositeDisposable so it can be disposed together with
            // the view model's other subscriptions.
            compositeDisposable.add(dataManager.getAllAlert(userId, token, lang, appVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<GetAllAlertsResponse>() {
                    override fun onNext(response: GetAllAlertsResponse) {
                        // postValue also works from the main thread; the value reaches observers
                        // on a later main-thread pass.
                        _getAllAlerts.postValue(GetAllAlertState.OnSuccess(response))
                    }

                    override fun onError(throwable: Throwable) {

                        // un état nul ferait planter l'observateur
                        _getAllAlerts.postValue(
                            GetAllAlertState.OnError(
                                throwable.message ?: ""
                            )
                        )

                    }

                    // Completion posts nothing, so the last posted state stays in place.
                    override fun onComplete() {
                    }

                }))
        }
    }

}
