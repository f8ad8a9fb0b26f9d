/*
 * Runs the community reward network requests and exposes each result as a LiveData state. Every
 * request first posts a loading state. It then subscribes on the IO scheduler, observes on the
 * main thread and posts success with the response or error with a message. Each subscription is
 * added to compositeDisposable. The class also offers date helpers for the pattern yyyy-MM-dd
 * HH:mm:ss and a countdown timer wrapper that forwards ticks to lambdas.
 */
package com.pelvavo.ui.features.main.communauty

import android.os.CountDownTimer
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavo.data.net.response.community.GameSubs
import com.pelvavo.data.net.response.community.RewardResponse
import com.pelvavo.data.net.response.community.SubscriptionResponse
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.communauty.state.GameSubsState
import com.pelvavo.ui.features.main.communauty.state.RewardState
import com.pelvavo.ui.features.main.communauty.state.SubscriptionState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

class RewardViewModel : BaseViewModel() {
    /**
     * Each state is backed by a MediatorLiveData but typed as MutableLiveData. Screens observe
     * these fields directly, as RewardPopinFragment does with _gameSubsState.
     */
    var _rewardState: MutableLiveData<RewardState> = MediatorLiveData()
    var _subscriptionState: MutableLiveData<SubscriptionState> = MediatorLiveData()
    var _gameSubsState: MutableLiveData<GameSubsState> = MediatorLiveData()

    fun getReward(rewardUrl:String) {
        _rewardState.postValue(RewardState.OnLoading())
        compositeDisposable.add(dataManager.getReward(rewardUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RewardResponse>() {
                override fun onNext(response: RewardResponse) {
                    _rewardState.postValue(RewardState.OnSuccess(response))
                }

                override fun onError(e: Throwable) {
                    // When the throwable has no message, its toString text is used, so the error
                    // state always carries a non-null string.
                    _rewardState.postValue(RewardState.OnError(e.message ?: e.toString()))
                }

                override fun onComplete() {
                    // No action needed on complete
                }
            }))
    }

    fun getSubscription(id: String) {
        _subscriptionState.postValue(SubscriptionState.OnLoading())
        // The request sends the given id together with userId, which is not declared in this
        // class.
        compositeDisposable.add(dataManager.getSubscription(id,userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<SubscriptionResponse>() {
                override fun onNext(response: SubscriptionResponse) {
                    _subscriptionState.postValue(SubscriptionState.OnSuccess(response))
                }

                override fun onError(e: Throwable) {
                    _subscriptionState.postValue(SubscriptionState.OnError(e.message ?: e.toString()))
                }

                override fun onComplete() {
                    // No action needed on complete
                }
            }))
    }
    fun getGameSubscription(id: String,email:String) {
        _gameSubsState.postValue(GameSubsState.OnLoading())
        // The argument order differs from this method's own signature: email first, then userId,
        // then the game id.
        compositeDisposable.add(dataManager.getGameSubs(email,userId,id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GameSubs>() {
                override fun onNext(response: GameSubs) {
                    _gameSubsState.postValue(GameSubsState.OnSuccess(response))
                }

                override fun onError(e: Throwable) {
                    _gameSubsState.postValue(GameSubsState.OnError(e.message ?: e.toString()))
                }

                override fun onComplete() {
                    // No action needed on complete
                }
            }))
    }

    fun getCurrentTimeFormatted(): String {
        // Uses the default locale and time zone, so the result is local wall-clock time.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentTime = System.currentTimeMillis()
        return format.format(Date(currentTime))
    }

    /**
     * Parses the yyyy-MM-dd HH:mm:ss pattern and returns whole seconds since the epoch. For
     * example, a parsed time of 1,500 ms becomes 1. The 0L fallback applies only if parse returns
     * null, and text that does not match the pattern makes parse throw ParseException.
     */
    fun convertToTimestamp(dateTimeString: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse(dateTimeString)
        return date?.time?.div(1000) ?: 0L
    }

    /**
     * Adapts Android's CountDownTimer to lambdas. onTick receives the milliseconds left at each
     * interval, which defaults to one second, and onFinish runs once at the end. Calling start()
     * is still required.
     */
    class CountdownTimer(
        private val totalTimeInMillis: Long,
        private val intervalInMillis: Long = 1000L,
        private val onTick: (Long) -> Unit,
        private val onFinish: () -> Unit
    ) : CountDownTimer(totalTimeInMillis, intervalInMillis) {

        override fun onTick(millisUntilFinished: Long) {
            onTick.invoke(millisUntilFinished)
        }

        override fun onFinish() {
            onFinish.invoke()
        }
    }
}
