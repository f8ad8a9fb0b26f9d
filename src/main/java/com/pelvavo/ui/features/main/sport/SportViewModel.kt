/*
 * Loads sport listings, per-league matches and favorite-league changes through data managers,
 * running each request on the io scheduler and delivering results on the main thread. Sport and
 * favorite results are posted as success or error states to LiveData fields the UI observes, while
 * the per-league match calls hand results to an observer the caller supplies. Tennis responses are
 * stored in Hawk, and getCachedSelectedLeague reads a cached league list from Hawk and filters it
 * by sport position, date and selected language.
 */
package com.pelvavo.ui.features.main.sport

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.home.FavoriteLeagueResponse
import com.pelvavo.data.net.response.sport.CachedSportLeague
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.response.sport.SportResponse
import com.pelvavo.ui.features.baseViewModel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class SportViewModel : BaseViewModel() {

    /**
     * Typed as MutableLiveData but backed by MediatorLiveData; postValue is used so states can be
     * set from any thread, and observers see only the latest posted state.
     */
    var _sportState: MutableLiveData<SportState> = MediatorLiveData()
    var _addFavoriteLeague: MutableLiveData<FavoriteLeagueState> = MediatorLiveData()
    var _removeFavoriteLeague: MutableLiveData<FavoriteLeagueState> = MediatorLiveData()

    /**
     * date may be null; it is passed to the request and echoed back in OnSuccess so the UI knows
     * which date a result belongs to.
     */
    fun getSportData(sport: String, date: String? = null, lang: String, appVersion:String) {
        // If currentTimeZone is null, the tz!! below throws before any request is made.
        val tz = PelvaVoApplication.currentTimeZone
        var dataManager = dataManager
        dataManager.getSport(sport, date, userId, token, tz!!, lang, appVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<SportResponse>() {
                override fun onComplete() {

                }

                override fun onNext(t: SportResponse) {

                    // Tennis leagues are cached for later use
                    if (sport == "tennis") {
                        // Only tennis responses are stored, under one fixed key, so each call
                        // replaces the previous one.
                        Hawk.put("hawk_tennis_matchsleague_response", t)
                    }

                    _sportState.postValue(SportState.OnSuccess(t, date))
                }

                override fun onError(e: Throwable) {
                    // Falls back to toString when the message is null, so the error state always
                    // carries text.
                    _sportState.postValue(SportState.OnError(e.message ?: e.toString()))
                }

            })
    }

    /**
     * Nothing is posted to LiveData here; the caller's observer receives the result, so the caller
     * must dispose that observer.
     */
    fun getMatchByLeagueData(
        sport: String,
        date: String,
        leagueId: String,
        lang: String,
        appVersion: String,
        observer: DisposableObserver<MatchResponse>
    ) {

        var dataManager = homeDataManager
        dataManager.getMatchByLeague(
            sport,
            date,
            userId,
            token,
            leagueId,tz,lang,appVersion
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer)


    }
    /**
     * Same flow as getMatchByLeagueData but calls getMatchTennisByLeague.
     */
    fun getMatchTennisByLeagueData(
        sport: String,
        date: String,
        leagueId: String,
        lang: String,
        appVersion: String,
        observer: DisposableObserver<MatchResponse>
    ) {

        var dataManager = homeDataManager
        dataManager.getMatchTennisByLeague(
            sport,
            date,
            userId,
            token,
            leagueId,tz,lang,appVersion
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer)
    }

    /**
     * Both outcomes go to _addFavoriteLeague; removeFavoriteLeague mirrors this into
     * _removeFavoriteLeague so the UI can tell the two actions apart.
     */
    fun addFavoriteLeague(leagueId: String) {
        var dataManager = homeDataManager
        dataManager.addFavoriteLeague(userId, token, leagueId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<FavoriteLeagueResponse>() {
                override fun onComplete() {

                }

                override fun onNext(t: FavoriteLeagueResponse) {

                    _addFavoriteLeague.postValue(FavoriteLeagueState.OnSuccess(t))
                }

                override fun onError(e: Throwable) {

                    _addFavoriteLeague.postValue(FavoriteLeagueState.OnError(e.message ?: e.toString()))
                }

            })
    }

    fun removeFavoriteLeague(leagueId: String) {
        var dataManager = homeDataManager
        dataManager.removeFavoriteLeague(userId, token, leagueId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<FavoriteLeagueResponse>() {
                override fun onComplete() {

                }

                override fun onNext(t: FavoriteLeagueResponse) {

                    _removeFavoriteLeague.postValue(FavoriteLeagueState.OnSuccess(t))
                }

                override fun onError(e: Throwable) {

                    _removeFavoriteLeague.postValue(FavoriteLeagueState.OnError(e.message ?: e.toString()))
                }

            })
    }

    /**
     * The callback runs once per matching cached entry, or once with null when nothing matches,
     * selectedDate is null or the read fails.
     */
    fun getCachedSelectedLeague(
        sportPosition: Int,
        selectedDate: String?,
        callbacklistener: ((CachedSportLeague?) -> Unit)? = null
    ) {

        // With nothing stored, the callable returns null, which RxJava 2 treats as an error, so
        // that case reaches the error handler and reports null.
        Observable.fromCallable<ArrayList<CachedSportLeague>?> {
            Hawk.get(
                "cached_league",
                null
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cachedLeagues ->

                var found = false
                if (cachedLeagues != null && selectedDate != null) {
                    // Defaults to "en" when no language was chosen, so entries cached under
                    // another language are skipped.
                    val language: String = Hawk.get<String>("Locale.Helper.Selected.Language","en")
                    for (c in cachedLeagues) {
                        // For example, two entries with sportPosition 1, the selected date and the
                        // current language both match, and the callback fires twice.
                        if (sportPosition == c.sportPosition && c.date == selectedDate && c.language == language) {
                            found = true
                            if (callbacklistener != null) {
                                callbacklistener(c)
                            }
                        }
                    }
                } else {
                    if (callbacklistener != null) {
                        callbacklistener(null)
                    }
                    // Leaves the lambda so the not-found check below cannot report null a second
                    // time.
                    return@subscribe
                }

                // Reached only when the list and date were present but no entry matched.
                if (callbacklistener != null && !found) {
                    callbacklistener(null)
                }
            }, { throwable -> if (callbacklistener != null) callbacklistener(null) })

    }


}
