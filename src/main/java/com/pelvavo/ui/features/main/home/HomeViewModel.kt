/*
 * Loads the home screen's data through homeDataManager and exposes each result as a LiveData
 * holding a success or error state. Each loader runs its request on the IO scheduler and observes
 * on the main thread. It maps onNext to OnSuccess and onError to OnError, and ignores onComplete,
 * so a stream that ends without emitting posts nothing. Most loaders build their URL at call time
 * from the language, app version and user values, while getProHomeButton and getBankrollInfo pass
 * only the user ID. The loaders are independent, so callers may start them in any order and
 * observe each field separately.
 */
package com.pelvavo.ui.features.main.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.GetNewsResponse
import com.pelvavo.data.net.response.dashboard.ResponsePinnedArticle
import com.pelvavo.data.net.response.home.BankrollInfoResponse
import com.pelvavo.data.net.response.home.HomeProResponse
import com.pelvavo.data.net.response.home.InfoResponse
import com.pelvavo.data.net.response.news.NewsResponse
import com.pelvavo.ui.features.baseViewModel.GetHomeInfoState
import com.pelvavo.ui.features.baseViewModel.InfoReceivedState
import com.pelvavo.ui.features.main.home.news.GetNewsState
import com.pelvavo.ui.features.main.home.newsPreview.NewsPreviewState
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.home.bet.OverState
import com.pelvavo.ui.features.main.home.bet.TopFavoriState
import com.pelvavo.ui.features.main.home.bet.TopOutsiderState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Each loader posts into its own LiveData. Its subscription is kept in compositeDisposable and
 * disposed when the view model is cleared; setAlertMode and getInfoReceived are left to finish.
 */
class HomeViewModel : BaseViewModel() {
    var TAG: String? = "HomeViewModel"
    /**
     * Each state field is typed MutableLiveData but holds a MediatorLiveData. They are public var,
     * so assigning a new instance would leave earlier observers attached to the old one.
     */
    var _topFavoriState: MutableLiveData<TopFavoriState> = MediatorLiveData()
    var _topOutsiderState: MutableLiveData<TopOutsiderState> = MediatorLiveData()
    var _overState: MutableLiveData<OverState> = MediatorLiveData()
    var _alertMode: MutableLiveData<Boolean> = MediatorLiveData()
    var _getNewsState: MutableLiveData<GetNewsState> = MediatorLiveData()
    var _pinnedArticleState: MutableLiveData<PinnedArticleState> = MediatorLiveData()
    var _newsPreviewState: MutableLiveData<NewsPreviewState> = MediatorLiveData()
    var _getHomeInfoState: MutableLiveData<GetHomeInfoState> = MediatorLiveData()
    var _getHomeInfoReceived: MutableLiveData<InfoReceivedState> = MediatorLiveData()
    var _homeProButtonState: MutableLiveData<HomeProButtonState> = MediatorLiveData()
    var _homeBankrollInfoState: MutableLiveData<BankrollInfoState> = MediatorLiveData()

    /**
     * Unlike the top-list loaders, this method takes userId and token as parameters, which shadow
     * any properties of the same names.
     */
    fun getNews(userId: String, token: String, appVersion: String, lang: String) {
        val url = "https://sportsapp.example/mobile/web/${lang}/api/news?app_version=${appVersion}&lang=${lang}&token=${token}&userid=${userId}"
        compositeDisposable.add(homeDataManager.getNews(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetNewsResponse>() {
                override fun onNext(response: GetNewsResponse) {
                    // postValue is used even on the main thread, so delivery is queued. If several
                    // values arrive before it runs, observers receive only the last one.
                    _getNewsState.postValue(GetNewsState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    // Calling toString on a null message gives the text null, so OnError can hold
                    // the literal string null. The top-list loaders fall back to
                    // throwable.toString instead.
                    _getNewsState.postValue(GetNewsState.OnError(throwable.message.toString()))
                }

                override fun onComplete() {}
            }))
    }

    fun getPinnedArticle() {
        val lang = PelvaVoApplication.currentAppLanguage
        // lang comes from the application's current language. userId is not a parameter, so it is
        // read from a property in scope when the URL is built.
        compositeDisposable.add(homeDataManager.getPinnedArticle("https://sportsapp.example/mobile/web/${lang}/api/pinnedarticle?lang=${lang}&userid=${userId}")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ResponsePinnedArticle>() {
                override fun onNext(response: ResponsePinnedArticle) {
                    _pinnedArticleState.postValue(PinnedArticleState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _pinnedArticleState.postValue(PinnedArticleState.OnError(throwable.message.toString()))
                }

                override fun onComplete() {}
            }))
    }

    fun getPreviewNews() {
        val lang = PelvaVoApplication.currentAppLanguage
        // Only the language is sent, and no user values are added to this request.
        compositeDisposable.add(homeDataManager.getPreviewNews("https://sportsapp.example/mobile/web/${lang}/api/newspreview?lang=${lang}")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NewsResponse>() {
                override fun onNext(response: NewsResponse) {
                    _newsPreviewState.postValue(NewsPreviewState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _newsPreviewState.postValue(NewsPreviewState.OnError(throwable.message.toString()))
                }

                override fun onComplete() {}
            }))
    }

    fun getHomeInfo(userId: String, androidId: String) {
        // Takes the language from the application instead of from a parameter, unlike getNews.
        val url = "https://sportsapp.example/mobile/web/${PelvaVoApplication.currentAppLanguage}/api/homeinfo?userid=${userId}&androidid=${androidId}"
        compositeDisposable.add(homeDataManager.getHomeInfo(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<InfoResponse>() {
                override fun onNext(response: InfoResponse) {
                    _getHomeInfoState.postValue(GetHomeInfoState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getHomeInfoState.postValue(GetHomeInfoState.OnError(throwable.message.toString()))
                }

                override fun onComplete() {}
            }))
    }

    /**
     * url is the has_been_received link of the home info.
     */
    fun getInfoReceived(url: String) {
        homeDataManager.getInfoReceived(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(response: Boolean) {
                    // The Boolean reply is wrapped in InfoReceivedState, so observers see it apart
                    // from _getHomeInfoState.
                    _getHomeInfoReceived.postValue(InfoReceivedState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getHomeInfoReceived.postValue(InfoReceivedState.OnError(throwable.message.toString()))
                }

                override fun onComplete() {}
            })
    }

    /**
     * Only the user ID reaches the data manager, and homeDataManager.getProHomeButton decides how
     * the request is formed.
     */
    fun getProHomeButton(userId: String) {
        compositeDisposable.add(homeDataManager.getProHomeButton(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<HomeProResponse>() {
                override fun onNext(response: HomeProResponse) {
                    _homeProButtonState.postValue(HomeProButtonState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _homeProButtonState.postValue(HomeProButtonState.OnError(throwable.message.toString()))
                }

                override fun onComplete() {}
            }))
    }

    fun getBankrollInfo(userId: String) {
        compositeDisposable.add(homeDataManager.getBankrollInfo(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BankrollInfoResponse>() {
                override fun onNext(response: BankrollInfoResponse) {
                    _homeBankrollInfoState.postValue(BankrollInfoState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _homeBankrollInfoState.postValue(BankrollInfoState.OnError(throwable.message.toString()))
                }

                override fun onComplete() {}
            }))
    }

    /**
     * The reply is posted as a bare Boolean, with no state wrapper.
     */
    fun setAlertMode(url: String) {
        homeDataManager.setAlertMode(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(response: Boolean) {
                    _alertMode.postValue(response)
                }

                override fun onError(throwable: Throwable) {
                    // On failure, false is posted, so observers cannot tell a failed request from
                    // a server reply of false.
                    _alertMode.postValue(false)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * token, tz and userId are not parameters. They are read from properties in scope each time
     * the URL is built, so their current values at call time go into the request.
     */
    fun getTopFavoris(
        lang: String,
        appVersion: String,
    ) {

        val url =
            "https://sportsapp.example/mobile/web/${lang}/api/foot/gettopfavori2?app_version=${appVersion}&lang=${lang}&token=${token}&tz=${tz}&userid=${userId}"
        compositeDisposable.add(homeDataManager.getTopFavoris(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any?>() {
                // The stream is typed Any?, so the response reaches TopFavoriState untyped, and
                // observers must cast it to the shape they expect.
                override fun onNext(response: Any) {
                    _topFavoriState.postValue(TopFavoriState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    // When the message is null, this falls back to throwable.toString, which for
                    // an exception without a message is just its class name, for example
                    // java.net.SocketTimeoutException.
                    _topFavoriState.postValue(TopFavoriState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {}
            }))
    }

    /**
     * Follows the same flow and URL parameters as getTopFavoris and posts into _topOutsiderState,
     * whose untyped response also needs casting.
     */
    fun getTopOutsider(
        lang: String,
        appVersion: String,
    ) {
        val url =
            "https://sportsapp.example/mobile/web/${lang}/api/foot/gettopoutsider2?app_version=${appVersion}&lang=${lang}&token=${token}&tz=${tz}&userid=${userId}"
        compositeDisposable.add(homeDataManager.getTopOutsider(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any?>() {
                override fun onNext(response: Any) {
                    _topOutsiderState.postValue(TopOutsiderState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _topOutsiderState.postValue(TopOutsiderState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {}
            }))
    }

    /**
     * Follows the same flow and URL parameters as getTopFavoris and posts into _overState. Errors
     * fall back to throwable.toString in the same way.
     */
    fun getOver(
        lang: String,
        appVersion: String,
    ) {
        val url =
            "https://sportsapp.example/mobile/web/${lang}/api/foot/gettopover252?app_version=${appVersion}&lang=${lang}&token=${token}&tz=${tz}&userid=${userId}"
        compositeDisposable.add(homeDataManager.getOver(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any?>() {
                override fun onNext(response: Any) {
                    _overState.postValue(OverState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _overState.postValue(OverState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {}
            }))
    }

}
