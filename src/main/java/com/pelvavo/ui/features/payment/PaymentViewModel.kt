/*
 * Runs two network calls through MainDataManager: one updates a subscription and one loads the
 * subscription plans. Each call runs on the IO scheduler and delivers on the main thread. Its
 * outcome is posted as an onSuccess or onError state into its own LiveData for the UI to observe.
 */
package com.pelvavo.ui.features.payment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.orhanobut.hawk.Hawk
import com.pelvavo.data.net.response.dataManager.MainDataManager
import com.pelvavo.data.net.response.payment.GetSubscriptionsPlansResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class PaymentViewModel : ViewModel() {

    private val mainDataManager = MainDataManager()
    /**
     * This field is public and mutable, typed as MutableLiveData but created as MediatorLiveData,
     * and observers read it directly.
     */
    var _updateSubState: MutableLiveData<UpdateSubState> = MediatorLiveData()
    var _getSubsPlansState: MutableLiveData<GetSubsPlansState> = MediatorLiveData()

    fun updateSubs(userId: String, paymentId: String, typeAbo: Int, orderid: String) {
        mainDataManager.updateSubscription(userId, paymentId, typeAbo, orderid).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(response: Any) {
                    // Clears the stored payementSuccess flag as soon as the server answers, before
                    // the success state is posted.
                    Hawk.put("payementSuccess",false)
                    onSuccessUpdateSubs(response)
                }

                override fun onComplete() {

                }

                override fun onError(throwable: Throwable) {

                    // If the throwable has no message, let yields null and null is posted, so
                    // observers receive a null state instead of onError.
                    _updateSubState.postValue(throwable.message?.let { UpdateSubState.onError(it) })

                }

            })
    }

    private fun onSuccessUpdateSubs(response: Any) {
        // postValue applies the value on a later main-thread pass; if several posts arrive
        // quickly, only the latest one is delivered.
        _updateSubState.postValue(UpdateSubState.onSuccess(response))
    }

    fun getSubscriptionsPlans(userId: String, token: String) {
        mainDataManager.getSubscriptionsPlans(userId, token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetSubscriptionsPlansResponse>() {
                override fun onNext(response: GetSubscriptionsPlansResponse) {
                    onSuccessGetSubsPlans(response)
                }

                override fun onComplete() {

                }

                override fun onError(throwable: Throwable) {

                    // As with the update call, a throwable without a message posts null instead of
                    // an error state.
                    _getSubsPlansState.postValue(throwable.message?. let { GetSubsPlansState.onError(it) })

                }

            })
    }

    private fun onSuccessGetSubsPlans(response: GetSubscriptionsPlansResponse) {
        _getSubsPlansState.postValue(GetSubsPlansState.onSuccess(response))
    }
}
