/*
 * Holds state for the match screens: paged head-to-head statistics, floating-button visibility and
 * instruction lookups. Both loaders subscribe on the io scheduler, receive results on the main
 * thread and post them into LiveData as success or error states. Their subscriptions go into the
 * inherited compositeDisposable, and userId, token, dataManager and _getInstructionState also come
 * from BaseViewModel.
 */
package com.pelvavo.ui.features.matchbet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.pelvavo.data.net.response.home.GetInstructionResponse
import com.pelvavo.data.net.response.match.MatchHeadToHeadResponse
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.notNull
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.baseViewModel.GetInstructionState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class MatchViewModel : BaseViewModel() {


    var TAG: String = "MatchViewModel"
    /**
     * Declared as MutableLiveData but holds a MediatorLiveData; each response replaces the whole
     * state rather than appending to it.
     */
    var _matchStatsState: MutableLiveData<DataState<MatchHeadToHeadResponse>> = MediatorLiveData()
    /**
     * Page size for matchStats; starts at 10, grows by 10 per load-more call and never shrinks.
     */
    private var currentLimit = 10


    /**
     * Each read of visibilityChanged wraps this in a new distinctUntilChanged LiveData, so every
     * read returns a different instance.
     */
    private val visibilityChangedMutable = MutableLiveData<Boolean>()

    //is floating button visible
    val visibilityChanged: LiveData<Boolean>
        get() = visibilityChangedMutable.distinctUntilChanged()
    /**
     * Starts false, so a first call with false posts nothing and observers get no value until the
     * first true.
     */
    private var previousVisibility = false

    /**
     * Posts only when the value differs from the previous call. Example: the calls true, true,
     * false post true and then false.
     */
    fun togglefloatingButtonIsVisible(isVisible: Boolean) {
        if (previousVisibility != isVisible) {
            visibilityChangedMutable.value = isVisible
        }
        previousVisibility = isVisible

    }

    /**
     * Re-requests the whole list with the enlarged limit: the first call asks for 10, and each
     * loadMore call then asks for 20, 30 and so on; a call without loadMore keeps the current
     * limit.
     */
    fun matchStats(eventId: String, loadMore: Boolean = false) {

        if (loadMore) {
            currentLimit += 10
        }
        compositeDisposable.add(dataManager.getMatchStat(eventId, currentLimit).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<MatchHeadToHeadResponse>() {
                override fun onNext(matchHeadToHeadResponse: MatchHeadToHeadResponse) {
                    _matchStatsState.postValue(DataState.OnSuccess(matchHeadToHeadResponse))

                }

                // The error state carries the throwable's message passed through notNull.
                override fun onError(t: Throwable) {
                    _matchStatsState.postValue(DataState.OnError(t.message.notNull()))

                }

                override fun onComplete() {}
            }))

    }

    fun getInstruction(
        actionType: String,
        eventId: String,
        lang: String,
        appVersion: String
    ) {
        compositeDisposable.add(dataManager.getInstruction(
            userId,
            token,
            actionType,
            eventId,
            lang,
            appVersion
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetInstructionResponse>() {


                override fun onComplete() {
                }

                override fun onNext(t: GetInstructionResponse) {

                    // Only a message exactly equal to "OK" counts as success; any other message is
                    // posted as an error that carries that message.
                    if (t.message == "OK") {
                        _getInstructionState.postValue(
                            GetInstructionState.OnSuccess(
                                t
                            )
                        )
                    } else {
                        _getInstructionState.postValue(
                            GetInstructionState.OnError(
                                t.message.notNull()
                            )
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    _getInstructionState.postValue(
                        GetInstructionState.OnError(
                            e.message.notNull()
                        )
                    )

                }


            }))
    }


}
