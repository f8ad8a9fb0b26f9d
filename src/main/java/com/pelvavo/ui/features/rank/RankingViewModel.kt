package com.pelvavo.ui.features.rank

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.pelvavo.data.net.response.dataManager.RankingManager
import com.pelvavo.data.net.response.ranking.RankingAllResponse
import com.pelvavo.data.net.response.ranking.RankingState
import com.pelvavo.data.net.response.ranking.RankingUserResponse
import com.pelvavo.ui.features.baseViewModel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Runs ranking requests on the IO scheduler and publishes each result or error into LiveData for
 * the screen to observe.
 */
class RankingViewModel : BaseViewModel() {
    private val rankingDataManager = RankingManager()
    /**
     * Shared by getRankingDetails and getRankingDetailsPopular, so observers see whichever of the
     * two responses arrives last.
     */
    var _rankingState: MutableLiveData<RankingState> = MediatorLiveData()
    /**
     * Only getRanking feeds this. It is kept apart from _rankingState because it carries
     * RankingUserResponse results.
     */
    var _rankState: MutableLiveData<RankState> = MediatorLiveData()

    fun getRankingDetails(sportId: String, tips: String, gain: String) {
        rankingDataManager.RankingDetails(sportId, tips, gain).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RankingAllResponse>() {
                override fun onNext(success: RankingAllResponse) {
                    onSuccessRankingDetails(success)
                }

                override fun onError(e: Throwable) {
                    // A Throwable with no message posts null instead of an error state, so
                    // observers must accept a null value.
                    _rankingState.postValue(e.message?.let { RankingState.onError(it) })
                }

                override fun onComplete() {
                }

            })

    }

    private fun onSuccessRankingDetails(response: RankingAllResponse) {
        // postValue does not set the value at once. It is applied on a later main-thread pass,
        // even though this already runs on the main thread.
        _rankingState.postValue(RankingState.onSuccess(response))
    }

    fun getRankingDetailsPopular() {
        rankingDataManager.RankingDetailsPopular().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RankingAllResponse>() {
                override fun onNext(success: RankingAllResponse) {
                    onSuccessRankingDetailsPopular(success)
                }

                override fun onError(e: Throwable) {
                    _rankingState.postValue(e.message?.let { RankingState.onError(it) })
                }

                override fun onComplete() {
                }

            })

    }

    private fun onSuccessRankingDetailsPopular(response: RankingAllResponse) {
        _rankingState.postValue(RankingState.onSuccess(response))
    }

    /**
     * The optional filters default to null and are passed unchanged to RankingManager.getRanking.
     */
    fun getRanking(
        language: String,
        userid: String?,
        nbre: String? = null,
        sportid: String? = null,
        datein: String? = null,
        orderby: String? = null
    ) {
        rankingDataManager.getRanking(language, userid, nbre, sportid, datein, orderby)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RankingUserResponse>() {
                override fun onNext(response: RankingUserResponse) {
                    onSuccessRankingUser(response)
                }

                override fun onError(e: Throwable) {
                    _rankState.postValue(e.message?.let { RankState.OnError(it) })
                }

                override fun onComplete() {
                }

            })

    }

    private fun onSuccessRankingUser(response: RankingUserResponse) {
        _rankState.postValue(RankState.OnSuccess(response))
    }
}
