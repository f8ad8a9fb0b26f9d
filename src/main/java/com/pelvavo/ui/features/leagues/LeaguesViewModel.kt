/*
 * Wraps the leagues data manager's requests for a league screen and turns each reply into a state
 * posted to LiveData. Each public method builds one call, runs it on the RxJava io scheduler,
 * observes on the Android main thread, and posts to that request's LiveData either a success
 * holding the response or an error holding a message. The user-bound calls read userId and token
 * from the base view model and run only when userId is not empty. Journeys and bets map errors to
 * localized strings by exception type, while the others pass the throwable's message on.
 */
package com.pelvavo.ui.features.leagues

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.alert.GetInfoAlertEvent
import com.pelvavo.data.net.response.alert.GetuserbookmakersResponse
import com.pelvavo.data.net.response.dataManager.LeaguesDataManger
import com.pelvavo.data.net.response.league.GetNotificationTournament
import com.pelvavo.data.net.response.notification.SetNotificationResponse
import com.pelvavo.data.net.response.sport.AvailableSport
import com.pelvavo.ui.features.baseViewModel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.concurrent.TimeoutException

class LeaguesViewModel : BaseViewModel() {
    /**
     * One data manager per view model, and every request below goes through it.
     */
    private val leaguesDataManager = LeaguesDataManger()

    /**
     * Each field holds the latest state of one kind of request. The fields are typed as
     * MutableLiveData but created as MediatorLiveData, and they are public so the view can observe
     * them.
     */
    var _leaguesJourneysState: MutableLiveData<LeaguesJourneysState> = MediatorLiveData()
    var _leaguesBetState: MutableLiveData<LeaguesBetState> = MediatorLiveData()
    var _getUserBookmakesState: MutableLiveData<GetBookmakersState> = MediatorLiveData()
    var _setUserBookmakesState: MutableLiveData<SetBookmakersState> = MediatorLiveData()
    var _getNotificationEventState: MutableLiveData<GetNotificationTournamentState> = MediatorLiveData()
    var _getAvailableState: MutableLiveData<AvailableSportState> = MediatorLiveData()


    /**
     * Fetches journeys for competitionID in lang. The reply is untyped (Any) and handed on as is,
     * so the observer must know its shape.
     */
    fun leagueJourneys(lang: String, competitionID: String) {
        this.leaguesDataManager.leagueJourneys(lang, competitionID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(response: Any) {
                    // postValue hands the value to the main thread, and if two replies arrive
                    // before it runs, observers see only the last one.
                    _leaguesJourneysState.postValue(LeaguesJourneysState.onSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    // Branches are checked in order. A socket timeout is an IOException, so it
                    // gets the internet message, and only java.util.concurrent.TimeoutException
                    // reaches the timed-out branch.
                    when (throwable) {
                        is IOException -> {
                            onFailureLeagueJourney(
                                PelvaVoApplication.context.getString(com.pelvavo.R.string.error_please_check_internet)
                            )
                        }
                        is TimeoutException -> {
                            onFailureLeagueJourney(
                                PelvaVoApplication.context.getString(com.pelvavo.R.string.error_request_timed_out)
                            )
                        }
                        else -> {
                            onFailureLeagueJourney(
                                PelvaVoApplication.context.getString(com.pelvavo.R.string.error_something_went_wrong)
                            )
                        }
                    }
                }

                // One reply is expected here, and completion posts nothing, so an empty stream
                // leaves the state unchanged.
                override fun onComplete() {}
            })
    }

    /**
     * Shared sink for all three error branches of leagueJourneys.
     */
    private fun onFailureLeagueJourney(failure: String) {
        _leaguesJourneysState.postValue(LeaguesJourneysState.onError(failure))
    }

    /**
     * Same flow as leagueJourneys but for a league's bets, with the error strings posted inline
     * instead of through a helper.
     */
    fun leagueBet(leagueID: String) {
        this.leaguesDataManager.getLeagueBet(leagueID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(response: Any) {
                    _leaguesBetState.postValue(LeaguesBetState.onSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            _leaguesBetState.postValue(LeaguesBetState.onError(PelvaVoApplication.context.getString(com.pelvavo.R.string.error_please_check_internet)))
                        }
                        is TimeoutException -> {
                            _leaguesBetState.postValue(LeaguesBetState.onError(PelvaVoApplication.context.getString(com.pelvavo.R.string.error_request_timed_out)))
                        }
                        else -> {
                            _leaguesBetState.postValue(LeaguesBetState.onError(PelvaVoApplication.context.getString(com.pelvavo.R.string.error_something_went_wrong)))
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Loads the bookmakers saved for the current user in lang, sending token and appVersion along.
     */
    fun getuserbookmakers(lang: String,appVersion: String) {
        // With an empty userId no request is made and no state is posted, so observers of
        // _getUserBookmakesState hear nothing.
        if(userId!=""){
            this.leaguesDataManager.getuserbookmakers(userId, token,lang,appVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<GetuserbookmakersResponse>() {
                    override fun onNext(response: GetuserbookmakersResponse) {
                        _getUserBookmakesState.postValue(GetBookmakersState.onSuccess(response))
                    }

                    // Falls back to toString when the throwable has no message, so the error text
                    // is never null.
                    override fun onError(throwable: Throwable) {
                        // The raw message is passed on here, not a localized string.
                        _getUserBookmakesState.postValue(GetBookmakersState.onError(throwable.message ?: throwable.toString()))
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Sends the user's bookmaker choice as one string. The reply type is the notification
     * response, wrapped in SetBookmakersState.
     */
    fun setuserbookmakers(bookmakers : String,lang: String,appVersion: String) {
        if(userId!=""){
            this.leaguesDataManager.setuserbookmakers(userId, token,bookmakers,lang,appVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<SetNotificationResponse>() {
                    // Success carries the server reply as is, and the view reads the result from
                    // it.
                    override fun onNext(response: SetNotificationResponse) {
                        _setUserBookmakesState.postValue(SetBookmakersState.onSuccess(response))
                    }

                    override fun onError(throwable: Throwable) {
                        _setUserBookmakesState.postValue(SetBookmakersState.onError(throwable.message ?: throwable.toString()))
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Sends the push and email flags as Ints for eventid with msg, passing both through unchanged.
     */
    fun getnotificationEvent(eventid : String,msg : String,push : Int,email: Int,lang: String,appVersion: String) {
        if(userId!=""){
            this.leaguesDataManager.getnotificationEvent(userId, token,eventid,msg,push,email,lang,appVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<GetNotificationTournament>() {
                    override fun onNext(response: GetNotificationTournament) {
                        _getNotificationEventState.postValue(GetNotificationTournamentState.onSuccess(response))
                    }

                    override fun onError(throwable: Throwable) {
                        _getNotificationEventState.postValue(GetNotificationTournamentState.onError(throwable.message ?: throwable.toString()))
                    }

                    override fun onComplete() {}
                })
        }
    }
    /**
     * Loads alert settings for leagueid as a list of events and posts them to
     * _getAlertInfoEvenState, but only when userId is not empty.
     */
    fun getAlertInfoLeague(leagueid : String,lang: String,appVersion: String) {
        if(userId!=""){
            this.leaguesDataManager.getAlertInfoLeague(userId, token,leagueid,lang,appVersion).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
                DisposableObserver<List<GetInfoAlertEvent>>() {
                // The whole list is posted in one state.
                override fun onNext(response: List<GetInfoAlertEvent>) {
                    _getAlertInfoEvenState.postValue(GetAlertInfoEventState.onSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getAlertInfoEvenState.postValue(GetAlertInfoEventState.onError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
        }
    }
    /**
     * Unlike the user-bound calls, this one runs even when userId is empty.
     */
    fun getAvailableSport(lang: String) {
        // The URL carries "fr" as its language segment, swapped for the requested one
        val url = "https://api.example/mobile/web/fr/classement/api/sport"
        this.leaguesDataManager.getAvailableSport(url.replace("fr",lang))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<AvailableSport>>() {
                override fun onNext(response: List<AvailableSport>) {
                    _getAvailableState.postValue(AvailableSportState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    // Posts the raw message, as the bookmaker and notification calls do.
                    _getAvailableState.postValue(AvailableSportState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {}
            })
    }

}
