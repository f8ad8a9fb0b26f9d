package com.pelvavo.ui.features.main.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.home.bet.OverState
import com.pelvavo.ui.features.main.home.bet.TopFavoriState
import com.pelvavo.ui.features.main.home.bet.TopOutsiderState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Each loader posts into its own LiveData. The subscription returned by subscribeWith is not
 * stored, so nothing here disposes it.
 */
class HomeViewModel : BaseViewModel() {
    var TAG: String? = "HomeViewModel"
    /**
     * postValue works from any thread. If several values are posted before the main thread runs,
     * observers receive only the last one.
     */
    var _topFavoriState: MutableLiveData<TopFavoriState> = MediatorLiveData()
    var _topOutsiderState: MutableLiveData<TopOutsiderState> = MediatorLiveData()
    var _overState: MutableLiveData<OverState> = MediatorLiveData()
    var _alertMode: MutableLiveData<Boolean> = MediatorLiveData()

    /**
     * Every failure is posted as false, so observers cannot tell an error apart from a false
     * response.
     */
    fun setAlertMode(url: String) {
        homeDataManager.setAlertMode(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(response: Boolean) {
                    _alertMode.postValue(response)
                }

                override fun onError(throwable: Throwable) {
                    _alertMode.postValue(false)
                }

                override fun onComplete() {

                }
            })
    }

    fun getTopFavoris(
        lang: String,
        appVersion: String,
    ) {

        // lang appears in both the path and the query. Token, timezone and user id come from
        // BaseViewModel and are inserted into the query exactly as returned.
        val url =
            "https://sportsapp.example/mobile/web/${lang}/api/foot/gettopfavori2?app_version=${appVersion}&lang=${lang}&token=${token}&tz=${tz}&userid=${userId}"
        homeDataManager.getTopFavoris(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any?>() {
                override fun onNext(response: Any) {
                    _topFavoriState.postValue(TopFavoriState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    // A throwable with no message posts null, so observers of _topFavoriState must
                    // handle a null state.
                    _topFavoriState.postValue(throwable.message?.let {
                        TopFavoriState.OnError(
                            it
                        )
                    })
                }

                override fun onComplete() {}
            })
    }

    fun getTopOutsider(
        lang: String,
        appVersion: String,
    ) {
        val url =
            "https://sportsapp.example/mobile/web/${lang}/api/foot/gettopoutsider2?app_version=${appVersion}&lang=${lang}&token=${token}&tz=${tz}&userid=${userId}"
        homeDataManager.getTopOutsider(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any?>() {
                override fun onNext(response: Any) {
                    _topOutsiderState.postValue(TopOutsiderState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    // As in getTopFavoris, an error without a message posts null.
                    _topOutsiderState.postValue(throwable.message?.let {
                        TopOutsiderState.OnError(
                            it
                        )
                    })
                }

                override fun onComplete() {}
            })
    }

    fun getOver(
        lang: String,
        appVersion: String,
    ) {
        val url =
            "https://sportsapp.example/mobile/web/${lang}/api/foot/gettopover252?app_version=${appVersion}&lang=${lang}&token=${token}&tz=${tz}&userid=${userId}"
        homeDataManager.getOver(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any?>() {
                override fun onNext(response: Any) {
                    _overState.postValue(OverState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    // As in getTopFavoris, an error without a message posts null.
                    _overState.postValue(throwable.message?.let {
                        OverState.OnError(
                            it
                        )
                    })
                }

                override fun onComplete() {}
            })
    }

}
