/*
 * Fetches the user's followed bankrolls and sends delete-follow and notification toggle requests,
 * publishing each outcome as a sealed state on LiveData. Each call runs its request on the RxJava
 * io scheduler and delivers on the Android main thread. onNext maps to an OnSuccess state, and
 * onError maps to an OnError carrying the throwable message or, when that is null, its toString.
 * The followed list goes to _bkFollowState, delete results go to _bkDeleteFollowState, and both
 * notification calls share _bkNotifFollow.
 */
package com.pelvavo.ui.features.main.bkfollow

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavo.data.net.response.dashboard.BkFollow
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class BKFollowViewModel : BaseViewModel() {
    var TAG = "BKFollowViewModel"

    /**
     * Declared as MutableLiveData but backed by MediatorLiveData, so callers can both post to it
     * and observe it.
     */
    var _bkDeleteFollowState: MutableLiveData<BankrollDeleteFollowState> = MediatorLiveData<BankrollDeleteFollowState>()
    var _bkNotifFollow: MutableLiveData<NotifFollowState> = MediatorLiveData<NotifFollowState>()

    //GET USER FOLLOW BK
    fun getUserFollowBk(){
        // The query string is built by concatenating userId and token.
        var url = "https://betting.example/mobile/web/fr/bankroll/api/userfollowbk?userid="+ userId + "&token=" + token

        // Of the four requests, only this one is added to compositeDisposable, which ties its
        // subscription to that container's disposal.
        compositeDisposable.add(dataManager.getUserFollowBk(url).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribeWith(object: DisposableObserver<ArrayList<BkFollow>>(){
            override fun onNext(response: ArrayList<BkFollow>) {
                _bkFollowState.postValue(BkFollowState.OnSuccess(response))
            }

            override fun onError(throwable: Throwable) {
                _bkFollowState.postValue(BkFollowState.OnError(throwable.message ?: throwable.toString()))
            }

            // Completion posts nothing; observers react only to the success or error state.
            override fun onComplete() {

            }

        }))
    }

    fun bankrollDeleteFollow(url: String){
        homeDataManager.bankrollDeleteFollow(url).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribeWith(object: DisposableObserver<Any>(){
            override fun onNext(response: Any) {
                _bkDeleteFollowState.postValue(BankrollDeleteFollowState.OnSuccess(response))
            }

            override fun onError(throwable: Throwable) {
                _bkDeleteFollowState.postValue(BankrollDeleteFollowState.OnError(throwable.message ?: throwable.toString()))
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * This call and bankrollDesactivateNotif post the same state types to _bkNotifFollow, so an
     * observer cannot tell from the state alone which toggle produced a result.
     */
    fun bankrollActivateNotif(url: String){
        homeDataManager.bankrollActivateNotif(url).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribeWith(object: DisposableObserver<Any>(){
            override fun onNext(response: Any) {
                _bkNotifFollow.postValue(NotifFollowState.OnSuccess(response))
            }

            override fun onError(throwable: Throwable) {
                _bkNotifFollow.postValue(NotifFollowState.OnError(throwable.message ?: throwable.toString()))
            }

            override fun onComplete() {

            }

        })
    }

    fun bankrollDesactivateNotif(url: String){
        homeDataManager.bankrollDesactivateNotif(url).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribeWith(object: DisposableObserver<Any>(){
            override fun onNext(response: Any) {
                _bkNotifFollow.postValue(NotifFollowState.OnSuccess(response))
            }

            override fun onError(throwable: Throwable) {
                _bkNotifFollow.postValue(NotifFollowState.OnError(throwable.message ?: throwable.toString()))
            }

            override fun onComplete() {

            }

        })
    }
}
