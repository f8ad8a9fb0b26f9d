/*
 * Runs one network request per public method against the inherited dataManager and publishes each
 * outcome as a DataState on its own LiveData field. Each method builds an RxJava chain, does the
 * request work on the io scheduler, delivers results on the Android main thread, and turns onNext
 * into OnSuccess and onError into OnError on the field that belongs to that request. Every
 * subscription is added to the inherited compositeDisposable, so its lifetime follows that
 * container. The methods share no state with each other and can be called in any order.
 */
package com.pelvavo.ui.features.matchbet.indicator

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.pelvavo.data.net.response.indicator.IndicatorResponse
import com.pelvavo.data.net.response.indicator.MatchAnalysisResponse
import com.pelvavo.data.net.response.indicator.PredictionSummary
import com.pelvavo.data.net.response.successRate.SuccessRateDataResponse
import com.pelvavo.data.net.response.successRate.SuccessRateInfoResponse
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.baseViewModel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class IndicatorsBetViewModel : BaseViewModel(){

    /**
     * Nothing in this class writes or reads this value, so it stays null until code outside the
     * class sets it.
     */
    val predictionMatch = MutableLiveData<Boolean>()

    /**
     * Each of these eight fields is written by exactly one request method below. They are declared
     * as var, so observers stay attached to the instance they subscribed to: if a field is
     * reassigned, later posts go to the new instance and earlier observers miss them.
     */
    var _getIndicatorState: MutableLiveData<DataState<IndicatorResponse>> = MediatorLiveData()
    var _getPredicationRecapState: MutableLiveData<DataState<PredictionSummary>> = MediatorLiveData()
    var _SuccessRateInfoState: MutableLiveData<DataState<SuccessRateInfoResponse>> = MediatorLiveData()
    var _SuccessRateDataState: MutableLiveData<DataState<SuccessRateDataResponse>> = MediatorLiveData()
    var _IsSubscribeState: MutableLiveData<DataState<Boolean>> = MediatorLiveData()
    var _SubscribeState: MutableLiveData<DataState<Boolean>> = MediatorLiveData()
    var _UnsubscribeState: MutableLiveData<DataState<Boolean>> = MediatorLiveData()
    var _MatchAnalysisState: MutableLiveData<DataState<MatchAnalysisResponse>> = MediatorLiveData()

    /**
     * userID is the only nullable id among these methods and is passed to dataManager as given.
     * The result lands in _getIndicatorState, not in a field named after this method.
     */
    fun getSuccessRateOverView(eventID : String, userID : String?, userToken: String) {

        // Because of subscribeOn, dataManager's work runs on the io scheduler. Because of
        // observeOn, the observer callbacks below run on the main thread.
        val getSuccessRateOverViewObserver = dataManager
            .getSuccessRateOverView(eventID, userID, userToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<IndicatorResponse>() {
                override fun onNext(response: IndicatorResponse) {
                    // postValue queues the update even when it is called on the main thread. If
                    // two results are posted before dispatch, observers see only the last one.
                    _getIndicatorState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    // If the throwable has no message, its string form is posted in the OnError.
                    _getIndicatorState.postValue(DataState.OnError(throwable.message ?: throwable.toString()))
                }

                // No state is posted on completion. A stream that completes without emitting
                // leaves the LiveData at its previous value, or unset if it has none.
                override fun onComplete() {
                }

            })
        // Every call adds a new subscription and does not dispose the earlier one. Repeated calls
        // therefore run side by side, and whichever result is posted last is the one observers
        // keep.
        compositeDisposable.add(getSuccessRateOverViewObserver)
    }

    /**
     * The convergence result is published on _getPredicationRecapState.
     */
    fun getConvergence(lang: String, eventID: String, userID: String) {

        val getConvergenceObserver = dataManager
            .getConvergence(lang, eventID, userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<PredictionSummary>() {
                override fun onNext(response: PredictionSummary) {
                    _getPredicationRecapState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getPredicationRecapState.postValue(DataState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }

            })
        compositeDisposable.add(getConvergenceObserver)
    }

    /**
     * Success or failure goes only to _SuccessRateInfoState. The sport string is passed through
     * without checking.
     */
    fun successRateInfo(lang: String, sport: String, eventID: String, userID : String) {

        val successRateInfoObserver = dataManager
            .successRateInfo(lang, sport, eventID, userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<SuccessRateInfoResponse>() {
                override fun onNext(response: SuccessRateInfoResponse) {
                    _SuccessRateInfoState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _SuccessRateInfoState.postValue(DataState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {
                }
            })
        compositeDisposable.add(successRateInfoObserver)
    }

    /**
     * limit is passed to dataManager as a String, unparsed, so this method does no range check.
     */
    fun successRateData(lang: String, sport: String, eventID: String, limit: String, userID: String) {

        val successRateDataObserver = dataManager
            .successRateData(lang, sport, eventID, limit,userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<SuccessRateDataResponse>() {
                override fun onNext(response: SuccessRateDataResponse) {
                    _SuccessRateDataState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _SuccessRateDataState.postValue(DataState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {
                }
            })
        compositeDisposable.add(successRateDataObserver)
    }

    fun isSubscribe(lang: String, userID: String, eventID: String) {

        val IsSubscribeObserver = dataManager
            .isSubscribe(lang, userID, eventID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                // A false response is still wrapped in OnSuccess. Observers can therefore tell a
                // negative answer apart from a failed request, which arrives as OnError.
                override fun onNext(response: Boolean) {
                    _IsSubscribeState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _IsSubscribeState.postValue(DataState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {
                }

            })
        compositeDisposable.add(IsSubscribeObserver)
    }

    /**
     * Subscribing and unsubscribing publish to separate fields. If both are started together,
     * nothing here orders their results, so observers must read each field on its own.
     */
    fun subscribe(lang: String, userID: String, eventID: String) {

        val SubscribeObserver = dataManager
            .subscribe(lang, userID, eventID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(response: Boolean) {
                    _SubscribeState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _SubscribeState.postValue(DataState.OnError(throwable.message ?: throwable.toString()))
                }

                // As in the other requests, a completion without any emission posts nothing to
                // _SubscribeState.
                override fun onComplete() {
                }
            })
        compositeDisposable.add(SubscribeObserver)
    }

    fun unsubscribe(lang: String, userID: String, eventID: String) {

        val UnsubscribeObserver = dataManager
            .unsubscribe(lang, userID, eventID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                // The Boolean from dataManager is forwarded unchanged. This class does not update
                // _IsSubscribeState after an unsubscribe succeeds.
                override fun onNext(response: Boolean) {
                    _UnsubscribeState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _UnsubscribeState.postValue(DataState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {
                }
            })
        compositeDisposable.add(UnsubscribeObserver)
    }

    /**
     * Unlike the other requests, this one is keyed by matchID and takes no user id.
     */
    fun getMatchAnalysis(lang: String, matchID: String) {

        val MatchAnalysisObserver = dataManager
            .getMatchAnalysis(lang, matchID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<MatchAnalysisResponse>() {
                override fun onNext(response: MatchAnalysisResponse) {
                    _MatchAnalysisState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _MatchAnalysisState.postValue(DataState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {
                }
            })
        // The analysis subscription joins the same compositeDisposable as all the others, so
        // disposing that container cancels any of these requests still running.
        compositeDisposable.add(MatchAnalysisObserver)
    }
}
