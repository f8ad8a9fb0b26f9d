/*
 * Runs the follow screen's network calls through dataManager and reports each outcome through its
 * own LiveData: followers list, following list, follow and unfollow. Each request runs on the io
 * scheduler and is observed on the main thread. onNext is turned into a success or error state,
 * and onError into an error carrying the throwable's message, or its toString when the message is
 * null. The set_ methods swap the holder, so observers on the old one hear nothing further.
 */
package com.pelvavo.ui.features.follow

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.follow.FollowResponse
import com.pelvavo.data.net.response.follow.FollowersResponse
import com.pelvavo.data.net.response.follow.FollowingResponse
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class FollowViewModel : BaseViewModel() {

    var TAG = FollowViewModel::class.java.simpleName

    /**
     * Declared as MutableLiveData but built as MediatorLiveData. postValue delivers on the main
     * thread, and if two values are posted before delivery, observers see only the last.
     */
    private var _followersState: MutableLiveData<FollowersState> = MediatorLiveData()

    fun get_followersState(): MutableLiveData<FollowersState> {
        return _followersState
    }

    fun set_followersState(data: MutableLiveData<FollowersState>) {
        _followersState = data
    }

    /**
     * FollowersFragment passes the shown profile's id as id and the signed-in user's id as
     * user_id.
     */
    fun getFollowers(id: Int, user_id: Int) {

        dataManager.getFollowers(id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<FollowersResponse>() {
                    override fun onNext(response: FollowersResponse) {
                        onSuccessFollowers(response)
                    }

                    override fun onError(throwable: Throwable) {
                        // For example, a throwable with a null message posts its toString, which
                        // then starts with the exception's class name.
                        _followersState.postValue(FollowersState.OnError(throwable.message ?: throwable.toString()))
                    }

                    // No state is posted on completion, so a stream that completes without onNext
                    // leaves observers unchanged.
                    override fun onComplete() {}
                })
    }

    private fun onSuccessFollowers(followersResponse: FollowersResponse) {
        _followersState.postValue(FollowersState.OnSuccess(followersResponse))
    }


    /**
     * Fed only by followUser. FollowersFragment triggers follows but does not observe this state.
     */
    private var _followUserState: MutableLiveData<FollowUserState> = MediatorLiveData()

    fun get_followUserState(): MutableLiveData<FollowUserState> {
        return _followUserState
    }

    fun set_followUserState(data: MutableLiveData<FollowUserState>) {
        _followUserState = data
    }

    /**
     * The guard checks the application's stored user id, but the request itself uses the userId
     * and token members from BaseViewModel. An empty stored id skips the request and posts
     * error_no_user.
     */
    fun followUser(followingId: String) {

        if (PelvaVoApplication.userDataLocal.userId != "") {

            val user_id = userId.toInt()

            dataManager.followUser(user_id, token, followingId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<FollowResponse>() {
                        override fun onNext(response: FollowResponse) {
                            // A reply with a null response field posts nothing at all.
                            if (response.response != null) {
                                // Success is posted only when the response equals
                                // response_ok_minus. Any other response is posted as an error.
                                if (response.response == PelvaVoApplication.context.getString(R.string.response_ok_minus)) {
                                    _followUserState.postValue(FollowUserState.OnSuccess(response.response!!))
                                } else {
                                    _followUserState.postValue(FollowUserState.OnError(response.response!!))
                                }
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            _followUserState.postValue(FollowUserState.OnError(throwable.message ?: throwable.toString()))
                        }

                        override fun onComplete() {}
                    })
        } else {
            _followUserState.postValue(FollowUserState.OnError(PelvaVoApplication.context.getString(R.string.error_no_user)))
        }
    }


    /**
     * Holds unfollow results, typed apart from follow results so observers can tell the two
     * outcomes apart.
     */
    private var _unfollowState: MutableLiveData<UnFollowUserState> = MediatorLiveData()

    fun get_unfollowState(): MutableLiveData<UnFollowUserState> {
        return _unfollowState
    }

    fun set_unfollowState(data: MutableLiveData<UnFollowUserState>) {
        _unfollowState = data
    }

    /**
     * Mirrors followUser step for step, including the empty-id guard, but reports through
     * _unfollowState.
     */
    fun unfollowUser(followingId: String) {

        if (PelvaVoApplication.userDataLocal.userId != "") {

            val user_id = userId.toInt()


            dataManager.unfollowUser(user_id, token, followingId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<FollowResponse>() {
                        override fun onNext(response: FollowResponse) {
                            if (response.response != null) {
                                // Same rule as follow: only response_ok_minus counts as success,
                                // and anything else is posted as an error.
                                if (response.response == PelvaVoApplication.context.getString(R.string.response_ok_minus)) {
                                    _unfollowState.postValue(UnFollowUserState.OnSuccess(response.response!!))
                                } else {
                                    _unfollowState.postValue(UnFollowUserState.OnError(response.response!!))
                                }
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            _unfollowState.postValue(UnFollowUserState.OnError(throwable.message ?: throwable.toString()))
                        }

                        override fun onComplete() {}
                    })
        } else {
            _unfollowState.postValue(UnFollowUserState.OnError(PelvaVoApplication.context.getString(R.string.error_no_user)))
        }
    }

    private var _followingState: MutableLiveData<FollowingState> = MediatorLiveData()

    fun get_followingState(): MutableLiveData<FollowingState> {
        return _followingState
    }

    fun set_followingState(data: MutableLiveData<FollowingState>) {
        _followingState = data
    }

    /**
     * Unlike getFollowers, success is posted straight from onNext with the full response and no
     * further checks.
     */
    fun getFollowing(id: Int, user_id: Int) {

        dataManager.getFollowing(id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<FollowingResponse>() {
                    override fun onNext(response: FollowingResponse) {
                        _followingState.postValue(FollowingState.OnSuccess(response))
                    }

                    override fun onError(throwable: Throwable) {
                        // Same fallback as the followers error: the message first, and toString
                        // when it is null.
                        _followingState.postValue(FollowingState.OnError(throwable.message ?: throwable.toString()))
                    }

                    override fun onComplete() {}
                })
    }


}
