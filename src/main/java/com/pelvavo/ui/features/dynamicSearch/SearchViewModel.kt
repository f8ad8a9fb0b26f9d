/*
 * Runs user, match and league searches through dataManager on the io scheduler and delivers their
 * results on the main thread. Each kind of search publishes its outcome as a state object on its
 * own LiveData. Match and league searches share searchDisposable, so starting either one drops the
 * subscription of the one before. User searches are tracked only in compositeDisposable, so
 * several can run at once. Callers pass credentials, language and app version on every call.
 */
package com.pelvavo.ui.features.dynamicSearch

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavo.data.net.response.search.SearchedLeagueResponse
import com.pelvavo.data.net.response.search.SearchedMatchResponse
import com.pelvavo.data.net.response.search.SearchedUserResponse
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class SearchViewModel : BaseViewModel() {
    var TAG: String? = "SearchViewModel"
    /**
     * Declared as MutableLiveData but built as MediatorLiveData. States are written with
     * postValue, so if several arrive before the main thread runs, observers see only the last
     * one.
     */
    var _searchUserState: MutableLiveData<SearchUserState> = MediatorLiveData()

    var _searchMatchState: MutableLiveData<SearchMatchState> = MediatorLiveData()

    var _searchLeagueState: MutableLiveData<SearchLeagueState> = MediatorLiveData()

    /** The running match or league search: each search fragment has its own view model. */
    private var searchDisposable: Disposable? = null


    fun searchUser(
        userId: String,
        nameuser: String,
        token: String,
        lang: String,
        appVersion: String
    ) {
        // This subscription is not stored in searchDisposable, so a new user search does not
        // cancel an earlier one, and their results can arrive in any order.
        dataManager.searchUser(userId, token, lang, appVersion, nameuser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<SearchedUserResponse>() {
                    override fun onNext(response: SearchedUserResponse) {
                        onSuccess(response)
                    }

                    // A failure posts nothing, so _searchUserState keeps its last value.
                    override fun onError(throwable: Throwable) {}
                    override fun onComplete() {}
                }).also { compositeDisposable.add(it) }
    }

    private fun onSuccess(response: SearchedUserResponse) {
        _searchUserState.postValue(SearchUserState.OnSuccess(response))
    }



    /**
     * afterOrbefore is "after" or "before", as chosen by the fragment's tab. A new request cancels
     * the earlier one, so observers see only the latest query's results.
     */
    fun searchMatch(
        userId: String,
        token: String,
        lang: String,
        appVersion: String,
        searched: String,
        afterOrbefore: String
    ) {
        // CompositeDisposable.remove also disposes the earlier subscription, so its late onNext or
        // onError never reaches _searchMatchState.
        searchDisposable?.let { compositeDisposable.remove(it) }
        searchDisposable = dataManager.searchMatch(userId, token, lang, appVersion, searched, afterOrbefore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<SearchedMatchResponse>() {
                    override fun onNext(response: SearchedMatchResponse) {
                        onSuccessSearchMatch(response)
                    }

                    override fun onError(throwable: Throwable) {
                        // A null throwable message becomes an empty string, so onError.error is
                        // never null.
                        _searchMatchState.postValue(SearchMatchState.onError(throwable.message ?: ""))
                    }
                    override fun onComplete() {}
                }).also { compositeDisposable.add(it) }
    }

    private fun onSuccessSearchMatch(response: SearchedMatchResponse) {
        _searchMatchState.postValue(SearchMatchState.onSuccess(response))
    }



    fun searchLeague(
        userId: String,
        token: String,
        lang: String,
        appVersion: String,
        searched: String
    ) {
        // Uses the same slot as searchMatch, so a league search also cancels any running match
        // search in this view model.
        searchDisposable?.let { compositeDisposable.remove(it) }
        searchDisposable = dataManager.searchLeague(userId, token, lang, appVersion, searched)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<SearchedLeagueResponse>() {
                    override fun onNext(response: SearchedLeagueResponse) {
                        onSuccessSearchLeague(response)
                        Log.e("ressss",""+response)
                    }

                    override fun onError(throwable: Throwable) {
                        // The same null-to-empty message rule as the match search applies here.
                        _searchLeagueState.postValue(SearchLeagueState.onError(throwable.message ?: ""))
                    }
                    override fun onComplete() {}
                }).also { compositeDisposable.add(it) }
    }

    private fun onSuccessSearchLeague(response: SearchedLeagueResponse) {
        _searchLeagueState.postValue(SearchLeagueState.onSuccess(response))
    }
}
