/*
 * Loads ranking data through RankingManager and exposes each outcome as a state object in one of
 * two LiveData fields. Every request runs on the io scheduler and is observed on the main thread.
 * A success or error is posted as RankingState (the detail and popular lists) or RankState (the
 * user ranking). All subscriptions share one CompositeDisposable, which is cleared when the
 * ViewModel is destroyed, so no pending request posts afterwards.
 */
package com.pelvavo.ui.features.rank

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.pelvavo.data.net.response.dataManager.RankingManager
import com.pelvavo.data.net.response.ranking.RankingAllResponse
import com.pelvavo.data.net.response.ranking.RankingState
import com.pelvavo.data.net.response.ranking.RankingUserResponse
import com.pelvavo.ui.features.baseViewModel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class RankingViewModel : BaseViewModel() {
    private val rankingDataManager = RankingManager()
    private val rankingDisposables = CompositeDisposable()
    /**
     * Both getRankingDetails and getRankingDetailsPopular post here, so an observer cannot tell
     * which request produced a value; whichever emits last wins.
     */
    var _rankingState: MutableLiveData<RankingState> = MediatorLiveData()
    /**
     * Only getRanking writes here, keeping user-ranking results apart from the detail lists above.
     */
    var _rankState: MutableLiveData<RankState> = MediatorLiveData()

    fun getRankingDetails(sportId: String, tips: String, gain: String) {
        // postValue defers delivery to the main thread even though the observer already runs
        // there, so two quick emissions may reach observers as only the last one.
        rankingDisposables.add(rankingDataManager.RankingDetails(sportId, tips, gain).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RankingAllResponse>() {
                override fun onNext(success: RankingAllResponse) {
                    onSuccessRankingDetails(success)
                }

                override fun onError(e: Throwable) {
                    // Falls back to toString when the Throwable has no message, so the error state
                    // always carries non-null text.
                    _rankingState.postValue(RankingState.onError(e.message ?: e.toString()))
                }

                // Completion posts nothing; a source that completes without onNext leaves the
                // state at its previous value.
                override fun onComplete() {
                }

            }))

    }

    private fun onSuccessRankingDetails(response: RankingAllResponse) {
        _rankingState.postValue(RankingState.onSuccess(response))
    }

    fun getRankingDetailsPopular() {
        rankingDisposables.add(rankingDataManager.RankingDetailsPopular().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RankingAllResponse>() {
                override fun onNext(success: RankingAllResponse) {
                    onSuccessRankingDetailsPopular(success)
                }

                override fun onError(e: Throwable) {
                    _rankingState.postValue(RankingState.onError(e.message ?: e.toString()))
                }

                override fun onComplete() {
                }

            }))

    }

    private fun onSuccessRankingDetailsPopular(response: RankingAllResponse) {
        _rankingState.postValue(RankingState.onSuccess(response))
    }

    fun getRanking(
        language: String,
        userid: String?,
        nbre: String? = null,
        sportid: String? = null,
        datein: String? = null,
        orderby: String? = null
    ) {
        // Nullable filters default to null and are forwarded unchanged; this method adds no
        // defaults of its own.
        rankingDisposables.add(rankingDataManager.getRanking(language, userid, nbre, sportid, datein, orderby)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RankingUserResponse>() {
                override fun onNext(response: RankingUserResponse) {
                    onSuccessRankingUser(response)
                }

                override fun onError(e: Throwable) {
                    _rankState.postValue(RankState.OnError(e.message ?: e.toString()))
                }

                override fun onComplete() {
                }

            }))

    }

    private fun onSuccessRankingUser(response: RankingUserResponse) {
        _rankState.postValue(RankState.OnSuccess(response))
    }

    override fun onCleared() {
        // clear disposes every subscription but keeps the container usable; it runs before super
        // so callbacks stop first.
        rankingDisposables.clear()
        super.onCleared()
    }
}
