/*
 * Provides a shared Android ViewModel base in which most methods start one RxJava request through
 * one of three data managers and publish the outcome as a success or error state into a LiveData
 * field. Every request subscribes on the IO scheduler and is observed on the main thread. Some
 * methods build request URLs here from the language, user id, token and time zone; others pass
 * those values straight to a data manager. User id, email, token and time zone are read from the
 * application object once, when the view model is created. Some requests are skipped when the id
 * or email is empty or no stored user exists.
 */
package com.pelvavo.ui.features.baseViewModel

import android.content.Context
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.RankingResponse
import com.pelvavo.data.net.response.alert.GetInfoAlertEvent
import com.pelvavo.data.net.response.dashboard.BkFollow
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.FollowTipster
import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.dashboard.ReportSummaryResponse
import com.pelvavo.data.net.response.dataManager.AuthDataManager
import com.pelvavo.data.net.response.dataManager.HomeManager
import com.pelvavo.data.net.response.dataManager.MainDataManager
import com.pelvavo.data.net.response.home.Cta
import com.pelvavo.data.net.response.home.GetInstructionResponse
import com.pelvavo.data.net.response.home.GetUrlForWebViewsResponse
import com.pelvavo.data.net.response.home.HotMatchResponse
import com.pelvavo.data.net.response.home.IsBankrollCreatedResponse
import com.pelvavo.data.net.response.home.JimoEvolution
import com.pelvavo.data.net.response.home.LiteBankrollResponse
import com.pelvavo.data.net.response.home.MsgForView
import com.pelvavo.data.net.response.home.TriggerPro
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.indicator.IndicatorDetailedPlayerResponse
import com.pelvavo.data.net.response.indicator.IndicatorDetailedResponse
import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse
import com.pelvavo.data.net.response.league.GetNotificationTournament
import com.pelvavo.data.net.response.match.MatchDataResponse
import com.pelvavo.data.net.response.myTipsters.MyTipstersResponse
import com.pelvavo.data.net.response.myTipsters.Tipster
import com.pelvavo.data.net.response.notification.NotificationResponse
import com.pelvavo.data.net.response.notification.SetNotificationResponse
import com.pelvavo.data.net.response.pro.WhatAreValueResponse
import com.pelvavo.data.net.response.report.TopReportResponse
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.data.net.response.user.SetLanguage
import com.pelvavo.data.net.response.user.ShowInfo
import com.pelvavo.data.net.response.user.UserGuestInfo
import com.pelvavo.data.net.response.user.UserInfos
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.notNull
import com.pelvavo.ui.features.authentification.signup.SignUpState
import com.pelvavo.ui.features.leagues.GetAlertInfoEventState
import com.pelvavo.ui.features.leagues.GetNotificationTournamentState
import com.pelvavo.ui.features.main.bkfollow.BkFollowState
import com.pelvavo.ui.features.main.bkfollow.FollowTipsterState
import com.pelvavo.ui.features.main.communauty.state.MyTipsterState
import com.pelvavo.ui.features.main.home.FeaturedMatchesState
import com.pelvavo.ui.features.main.home.bet.TopBttsState
import com.pelvavo.ui.features.main.home.bonus.BonusState
import com.pelvavo.ui.features.main.home.prediction.MyProfileState
import com.pelvavo.ui.features.main.home.prediction.PredictionState
import com.pelvavo.ui.features.main.home.prediction.RecommendedState
import com.pelvavo.ui.features.main.home.prediction.report.ReportSummaryLimitState
import com.pelvavo.ui.features.main.home.prediction.report.ReportSummaryState
import com.pelvavo.ui.features.main.pro.state.TopPredictionState
import com.pelvavo.ui.features.main.pro.state.ValueInfoState
import com.pelvavo.ui.features.matchbet.indicator.detailed.IndicatorDetailedPlayerState
import com.pelvavo.ui.features.matchbet.indicator.detailed.IndicatorDetailedState
import com.pelvavo.ui.features.profile.CtaHomeState
import com.pelvavo.ui.features.profile.ProfileState
import com.pelvavo.ui.features.splash.ShowIntoToUserState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.concurrent.TimeoutException

/**
 * Subclasses inherit every request method and state field. Most request methods write only to the
 * LiveData field that their inline observer posts to, so a screen sees a result by observing that
 * field. The exceptions are updateMatchData, which uses a caller-supplied observer, and
 * getReportSummaryLimit, which uses callbacks.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Holds the subscriptions that getListFeaturedMatch, getRecommendedTipsters, updateMatchData,
     * matchData, followTipster, getPrediction and signUpAuto add to it, and onCleared disposes
     * them together. It is protected so subclasses can register their own subscriptions in the
     * same container.
     */
    protected val compositeDisposable = CompositeDisposable()
    /**
     * Each view model instance builds its own three managers. homeDataManager serves the value
     * description, top BTTS and report summary calls. authDataManager serves only signUpAuto.
     * dataManager serves every other request.
     */
    val dataManager: MainDataManager = MainDataManager()
    val homeDataManager: HomeManager = HomeManager()
    val authDataManager: AuthDataManager = AuthDataManager()
    /**
     * These three values are copied once from the application's local user data when the instance
     * is constructed, so a login or logout afterwards is not seen here. The instruction, trigger,
     * message, notification, alert and followed-bankroll requests use them instead of parameters.
     */
    val userId = PelvaVoApplication.userDataLocal.userId
    val userEmail = PelvaVoApplication.userDataLocal.userEmail
    val token = PelvaVoApplication.userDataLocal.userToken
    /**
     * Each state field is a MediatorLiveData exposed through the MutableLiveData type. Because the
     * fields are public var, assigning a new instance leaves observers already attached to the old
     * one with no further updates.
     */
    var _profileState: MutableLiveData<ProfileState> =
        MediatorLiveData()
    var _matchRankingState: MutableLiveData<DataState<RankingResponse>> = MediatorLiveData()
    var _notifDataState: MutableLiveData<NotifDataState> = MediatorLiveData()
    var _notifState: MutableLiveData<SetNotifState> = MediatorLiveData()
    var _isBankrollCreatedState: MutableLiveData<IsBankrollCreatedState> = MediatorLiveData()
    var _liteBankrollState: MutableLiveData<LiteBankrollState> = MediatorLiveData()
    var _setLanguageState: MutableLiveData<LanguageState> = MediatorLiveData()
    var _getInstructionState: MutableLiveData<GetInstructionState> = MediatorLiveData()
    var _triggerProState: MutableLiveData<TriggerProState> = MediatorLiveData()
    var _instructionTriggeredState: MutableLiveData<InstructionTriggeredState> = MediatorLiveData()
    var _instructionTriggeredPaymentState: MutableLiveData<InstructionTriggeredPaymentState> = MediatorLiveData()
    var _instructionProState: MutableLiveData<GetInstructionProState> = MediatorLiveData()
    var _getJimoEvolutionState: MutableLiveData<JimoEvolutionState> = MediatorLiveData()
    var _getUrlsState: MutableLiveData<GetUrlsForWebViewsState> = MediatorLiveData()
    var _getIndicatorDetailedState: MutableLiveData<IndicatorDetailedState> = MediatorLiveData()
    var _getIndicatorDetailedPlayerState: MutableLiveData<IndicatorDetailedPlayerState> =
        MediatorLiveData()
    var _getBonusIndicatorState: MutableLiveData<DataState<IndicatorBonusResponse>> = MediatorLiveData()
    var _getMsgState: MutableLiveData<GetMsgForViewState> = MediatorLiveData()
    /**
     * deleteNotificationEvent and deleteNotificationTournament both post into this field, and the
     * posted state has no marker of which call produced it. Observers therefore see both outcomes
     * through one stream.
     */
    var _deleteNotificationTournamentState: MutableLiveData<GetNotificationTournamentState> =
        MediatorLiveData()
    var _getNotificationTournamentState: MutableLiveData<GetNotificationTournamentState> = MediatorLiveData()
    var _getAlertInfoEvenState: MutableLiveData<GetAlertInfoEventState> = MediatorLiveData()
    var _getShowInfoState: MutableLiveData<ShowIntoToUserState> = MediatorLiveData()
    var _getCtaHomeState: MutableLiveData<CtaHomeState> = MediatorLiveData()
    var _ValueStateDescription: MutableLiveData<ValueInfoState> = MediatorLiveData()
    var _followTipsterState: MutableLiveData<FollowTipsterState> = MediatorLiveData()
    /**
     * Carries the server's Boolean on success and false on any failure, so false alone cannot tell
     * a refusal from an error.
     */
    var _unfollowTipstersState: MutableLiveData<Boolean> = MediatorLiveData()
    var _matchDataState: MutableLiveData<DataState<MatchDataResponse>> = MediatorLiveData()
    var _recommendedTipstersState: MutableLiveData<RecommendedState> = MediatorLiveData()
    var _featuredMatchesState: MutableLiveData<FeaturedMatchesState> = MediatorLiveData()
    /**
     * getBonus and getBottomBonus issue the same data-manager call but post into these two
     * separate fields. A result for one therefore never replaces the value held by the other.
     */
    var _getBonusState: MutableLiveData<BonusState> = MediatorLiveData()
    var _getBottomBonusState: MutableLiveData<BonusState> = MediatorLiveData()
    /**
     * getUserProfile posts into this field and getMyProfileV2 posts into _MyProfileState. They
     * share a state type, but observers of one receive nothing from the other.
     */
    var _myProfileState: MutableLiveData<MyProfileState> = MediatorLiveData()
    var _predictionState: MutableLiveData<PredictionState> = MediatorLiveData()
    var _getPredictionIndicatorState: MutableLiveData<DataState<IndicatorFutureResponse>> = MediatorLiveData()
    var _bkFollowState: MutableLiveData<BkFollowState> = MediatorLiveData()
    var _TopPredictionState: MutableLiveData<TopPredictionState> = MediatorLiveData()
    var _TopReportState: MutableLiveData<DataState<TopReportResponse>> = MediatorLiveData()
    var _MyProfileState: MutableLiveData<MyProfileState> = MediatorLiveData()
    var _MyTipsterState: MutableLiveData<MyTipsterState> = MediatorLiveData()
    var _topBttsState: MutableLiveData<TopBttsState> = MediatorLiveData()
    /**
     * matchDrawInfo posts here. On success the payload is the extracted draw id string, which is
     * empty when the response held no usable id.
     */
    var _checkEnetPulseAPiState: MutableLiveData<DataState<Any>> = MediatorLiveData()
    var _signUpAutoState: MutableLiveData<SignUpState> = MediatorLiveData()
    var _reportSummaryState: MutableLiveData<ReportSummaryState> = MediatorLiveData()
    var _reportSummaryLimitState: MutableLiveData<ReportSummaryLimitState> = MediatorLiveData()
    /**
     * Read once at construction, like the user fields. getTopBTTS is the only method that puts it
     * into a URL.
     */
    val tz = PelvaVoApplication.currentTimeZone

    /**
     * String.replace substitutes every "fr" in the literal, not just the path segment. For lang
     * "en" and userid "42", the path segment becomes en and the query ends with userid=42. Adding
     * any other text containing "fr" to this literal would change it too.
     */
    fun getListFeaturedMatch(lang: String, userid: String) {
        // The "fr" path segment is swapped for the requested language
        val url =
            "https://app.example/mobile/web/fr/pred/hotmatch/v3?userid=".replace("fr", lang) + userid
        // Kept in compositeDisposable, so clearing the view model cancels a request that is still
        // in flight.
        val disposable = dataManager.getListFeaturedMatch(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<HotMatchResponse>() {
                override fun onNext(response: HotMatchResponse) {
                    // Assigns value directly instead of using postValue. This works only because
                    // observeOn delivers onNext on the main thread; setValue from another thread
                    // throws IllegalStateException. The assignment reaches observers
                    // synchronously.
                    _featuredMatchesState.value = FeaturedMatchesState.OnSuccess(response)
                }

                override fun onError(e: Throwable) {
                    // Logs before posting. A null message is logged as the text "null" and also
                    // becomes "null" through toString in the posted state.
                    Log.e("ErrorHotMatch", e.message + "")

                    _featuredMatchesState.value = FeaturedMatchesState.OnError(e.message.toString())
                }

                override fun onComplete() {

                }
            })
        compositeDisposable.add(disposable)

    }

    /**
     * Routed through homeDataManager with the language and user id as arguments. Success and error
     * both go to _ValueStateDescription.
     */
    fun getWhatAreValueDescription(lang: String, userid: String) {
        homeDataManager.getWhatAreValue(lang, userid).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
                DisposableObserver<WhatAreValueResponse>() {
                override fun onNext(response: WhatAreValueResponse) {
                    // postValue hands the value to the main thread asynchronously. If two posts
                    // land before that thread runs, observers receive only the later one.
                    _ValueStateDescription.postValue(ValueInfoState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _ValueStateDescription.postValue( ValueInfoState.OnError(throwable.message.toString()))
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * updateFollow is passed unchanged into the success state. It defaults to false but may be
     * null. Error states do not carry it.
     */
    fun getRecommendedTipsters(lang: String, userid: String, updateFollow: Boolean? = false) {
        val url = "https://app.example/mobile/web/fr/pred/api/recommandation?userid=".replace("fr", lang) + userid
        val disposable = dataManager.getRecommendedTipsters(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RecommendedTipsters>() {
                override fun onNext(reponse: RecommendedTipsters) {
                    _recommendedTipstersState.postValue(RecommendedState.OnSuccess(reponse, updateFollow))
                }

                override fun onError(e: Throwable) {
                    _recommendedTipstersState.postValue(RecommendedState.OnError(e.message.toString()))
                }

                override fun onComplete() {

                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Issues the same request as matchData, but the caller's observer receives the result instead
     * of _matchDataState. Pass a fresh observer on each call, because a DisposableObserver accepts
     * only one subscription. Adding it to compositeDisposable stops that observer when the view
     * model is cleared.
     */
    fun updateMatchData(
        sportType: String,
        matchId: String,
        observer: DisposableObserver<MatchDataResponse>,
    ) {
        val disposable = dataManager.getMatchData(sportType, matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer)

        compositeDisposable.add(disposable)
    }

    /**
     * Wraps the response in the generic DataState and posts it to _matchDataState; failures post
     * DataState.OnError.
     */
    fun matchData(sportType: String, matchId: String) {
        val disposable = dataManager.getMatchData(sportType, matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<MatchDataResponse>() {
                override fun onNext(response: MatchDataResponse) {
                    _matchDataState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(e: Throwable) {
                    _matchDataState.postValue(DataState.OnError(e.message.toString()))
                }

                override fun onComplete() {

                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Takes no arguments, so whatever identifies the user for this request comes from the data
     * manager. The result goes to _getShowInfoState.
     */
    fun showInfo() {
        dataManager.showInfoToUser().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ShowInfo>() {
                override fun onNext(response: ShowInfo) {
                    _getShowInfoState.postValue(ShowIntoToUserState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    // When the throwable has no message, its string form is posted in the OnError.
                    _getShowInfoState.postValue(ShowIntoToUserState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Passes both ids to the data manager unchanged and in the given order, then posts to
     * _profileState through the lower-case onSuccess and onError factories.
     */
    fun getUserDetails(id1: String, id2: String) {
        dataManager.getUserDetails(id1, id2).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<UserInfos>() {
                override fun onNext(response: UserInfos) {
                    _profileState.postValue(ProfileState.onSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    // message.toString() turns a missing message into the literal text "null".
                    _profileState.postValue(ProfileState.onError(throwable.message.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * The caller supplies the full URL. The result goes to _getCtaHomeState.
     */
    fun getCtaHome(url: String) {
        dataManager.getCtaHome(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Cta>() {
                override fun onNext(response: Cta) {
                    _getCtaHomeState.postValue(CtaHomeState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getCtaHomeState.postValue(CtaHomeState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * The caller builds the whole follow URL. The subscription is kept in compositeDisposable, and
     * both outcomes post to _followTipsterState.
     */
    fun followTipster(url: String) {
        val disposable = dataManager.followTipster(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<FollowTipster>() {
                override fun onNext(reponse: FollowTipster) {
                    _followTipsterState.postValue(FollowTipsterState.OnSuccess(reponse))

                }

                override fun onError(e: Throwable) {
                    _followTipsterState.postValue(FollowTipsterState.OnError(e.message.toString()))

                }

                override fun onComplete() {

                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Posts the raw Boolean rather than a state wrapper. See _unfollowTipstersState for how a
     * failure reads.
     */
    fun unfollowTipster(url: String) {
        dataManager.unfollowTipster(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(reponse: Boolean) {

                    _unfollowTipstersState.postValue(reponse)
                }

                override fun onError(e: Throwable) {
                    _unfollowTipstersState.postValue(false)

                }

                override fun onComplete() {

                }
            })
    }


    /**
     * The caller supplies the standings URL. On failure the possibly null message is run through
     * the notNull extension before it is wrapped in DataState.OnError.
     */
    fun matchRanking(url: String) {
        dataManager.getMatchStanding(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RankingResponse>() {
                override fun onNext(response: RankingResponse) {
                    _matchRankingState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _matchRankingState.postValue(DataState.OnError(notNull(throwable.message)))

                }

                override fun onComplete() {

                }

            })
    }

    fun getNotifBody(competitionId: String) {
        dataManager.notificationLeagueData(competitionId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<NotificationResponse>() {
                override fun onNext(response: NotificationResponse) {
                    // Every successful response is written in full to the log at error level under
                    // the tag "Response" before the state is posted.
                    Log.e("Response", response.toString()+"")
                    _notifDataState.postValue(NotifDataState.onSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _notifDataState.postValue(NotifDataState.onError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * The request runs only when Hawk holds a user under "ref_user". Otherwise no call is made and
     * _notifState gets nothing. It uses that stored user's id and token, not the userId and token
     * fields, and always sends "android" as the platform.
     */
    fun setNotification(tokennotif: String, lang: String, appVersion: String) {
        val currentUser = Hawk.get<LogInUpResponse>("ref_user")
        if (currentUser != null) {
            dataManager.setNotification(
                currentUser.userid,
                currentUser.token,
                tokennotif,
                "android",
                lang,
                appVersion
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<SetNotificationResponse>() {
                    override fun onNext(response: SetNotificationResponse) {
                        onSuccessSetNotif(response)
                    }

                    override fun onError(throwable: Throwable) {
                        // Turns the failure into a localized message from the application context.
                        // IOException is checked first, then
                        // java.util.concurrent.TimeoutException, and anything else gets the
                        // generic text. A SocketTimeoutException is an IOException, so socket
                        // timeouts get the internet-check message.
                        if (throwable is IOException) onFailureSetNotif(
                            PelvaVoApplication.context.getString(R.string.error_please_check_internet)
                        )
                        else if (throwable is TimeoutException) {
                            onFailureSetNotif(
                                PelvaVoApplication.context.getString(R.string.error_request_timed_out)
                            )

                        } else {
                            onFailureSetNotif(
                                PelvaVoApplication.context.getString(R.string.error_something_went_wrong)
                            )
                        }

                    }

                    override fun onComplete() {

                    }

                })
        }
    }

    /**
     * Posts success only when the server message equals the response_ok_majus string resource,
     * compared exactly. Any other message posts nothing, so _notifState observers receive no
     * update in that case.
     */
    private fun onSuccessSetNotif(response: SetNotificationResponse) {
        if (response.message == PelvaVoApplication.context.getString(R.string.response_ok_majus)) {
            _notifState.postValue(SetNotifState.onSucess(response.message))
        }
    }

    private fun onFailureSetNotif(failure: String) {
        _notifState.postValue(SetNotifState.onError(failure))
    }

    /**
     * The userId and token parameters shadow the fields of the same name, so the caller decides
     * which credentials are sent.
     */
    fun isBankrollCreated(userId: String, token: String, lang: String, appVersion: String) {

        dataManager.isBankrollCreated(userId, token, lang, appVersion).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<IsBankrollCreatedResponse>() {
                override fun onNext(response: IsBankrollCreatedResponse) {
                    onSuccessIsBankrollCreated(response)
                }

                override fun onError(throwable: Throwable) {
                    _isBankrollCreatedState.postValue(IsBankrollCreatedState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }

            })
    }

    private fun onSuccessIsBankrollCreated(response: IsBankrollCreatedResponse) {
        _isBankrollCreatedState.postValue(IsBankrollCreatedState.OnSuccess(response))
    }

    /**
     * The URL is built by plain concatenation with json=1 appended, and the parameters shadow the
     * fields. For lang "en", userId "7" and token "t", the path contains /en/bankroll/LiteBK and
     * the query reads userid=7&token=t&json=1.
     */
    fun getLiteBankroll(userId: String, token: String, lang: String) {
        val url =
            "https://app.example/mobile/web/" + lang + "/bankroll/LiteBK?userid=" + userId + "&token=" + token + "&json=1"

        dataManager.getLiteBankroll(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<LiteBankrollResponse>() {
                override fun onNext(response: LiteBankrollResponse) {
                    onSuccessLiteBankroll(response)
                }

                override fun onError(throwable: Throwable) {
                    _liteBankrollState.postValue(LiteBankrollState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    private fun onSuccessLiteBankroll(response: LiteBankrollResponse) {
        _liteBankrollState.postValue(LiteBankrollState.OnSuccess(response))
    }

    /**
     * Gated on the Hawk "ref_user" entry in the same way as setNotification. With no stored user,
     * nothing is requested or posted.
     */
    fun setLanguage(lang: String, region: String) {
        val currentUser = Hawk.get<LogInUpResponse>("ref_user")
        if (currentUser != null) {
            dataManager.setLanguage(currentUser.userid, currentUser.token, lang, region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<SetLanguage>() {
                    override fun onNext(response: SetLanguage) {
                        onSuccessSetLang(response)
                    }

                    override fun onError(throwable: Throwable) {
                        _setLanguageState.postValue(LanguageState.OnError(throwable.message ?: throwable.toString()))
                    }

                    override fun onComplete() {

                    }

                })
        }
    }

    /**
     * String equality with "OK" is case-sensitive. A response such as "ok" or "Ok" is dropped
     * silently, leaving _setLanguageState unchanged.
     */
    private fun onSuccessSetLang(response: SetLanguage) {
        if (response.message == "OK") {
            _setLanguageState.postValue(LanguageState.OnSuccess(response))
        }
    }

    /**
     * Sends the userId and token fields captured at construction, plus the caller's action,
     * paywall, page, language and version values in that order.
     */
    fun getInstructionPayment(
        actionType: String,
        paywallId: String,
        fromWhichPage: String,
        lang: String,
        appVersion: String,
    ) {
        dataManager.getInstructionPayment(
            userId,
            token,
            actionType,
            paywallId,
            fromWhichPage,
            lang,
            appVersion
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetInstructionResponse>() {
                override fun onNext(response: GetInstructionResponse) {
                    onSuccessGetInstruc(response)
                }

                override fun onError(throwable: Throwable) {
                    _getInstructionState.postValue(GetInstructionState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Applies the same exact "OK" match. For any other message, _getInstructionState receives no
     * success update.
     */
    private fun onSuccessGetInstruc(response: GetInstructionResponse) {
        if (response.message == "OK") {
            _getInstructionState.postValue(GetInstructionState.OnSuccess(response))
        }
    }

    /**
     * The if covers the whole Rx chain. With an empty userEmail no request is built, and
     * _triggerProState keeps its previous value.
     */
    fun getTriggerPro(lang: String, appVersion: String) {
        if (userEmail.isNotEmpty()) dataManager.getTriggerPro(userId, token, lang, appVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<TriggerPro>() {
                override fun onNext(response: TriggerPro) {
                    onSuccessTriggerPro(response)
                }

                override fun onError(throwable: Throwable) {
                    _triggerProState.postValue(TriggerProState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    private fun onSuccessTriggerPro(response: TriggerPro) {
        _triggerProState.postValue(TriggerProState.OnSuccess(response))
    }

    /**
     * Uses the captured userId and token. The result reaches _instructionTriggeredState only
     * through the "OK" check in onSuccessGetInstrucTiggered, while errors always post.
     */
    fun getInstructionTriggered(
        actionType: String,
        triggerProId: String,
        lang: String,
        appVersion: String,
    ) {
        dataManager.getInstructionTriggered(
            userId,
            token,
            actionType,
            triggerProId,
            lang,
            appVersion
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetInstructionResponse>() {
                override fun onNext(response: GetInstructionResponse) {
                    onSuccessGetInstrucTiggered(response)
                }

                override fun onError(throwable: Throwable) {
                    _instructionTriggeredState.postValue(InstructionTriggeredState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    private fun onSuccessGetInstrucTiggered(response: GetInstructionResponse) {
        if (response.message == "OK") {
            _instructionTriggeredState.postValue(InstructionTriggeredState.OnSuccess(response))
        }
    }

    /**
     * Like getInstructionTriggered, but it also sends a paywallId and writes to its own
     * _instructionTriggeredPaymentState field.
     */
    fun getInstructionTriggeredPayment(
        actionType: String,
        paywallId: String,
        triggerProId: String,
        lang: String,
        appVersion: String,
    ) {
        dataManager.getInstructionTriggeredPayment(
            userId,
            token,
            actionType,
            paywallId,
            triggerProId,
            lang,
            appVersion
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetInstructionResponse>() {
                override fun onNext(response: GetInstructionResponse) {
                    onSuccessGetInstrucTiggeredPayment(response)
                }

                override fun onError(throwable: Throwable) {
                    _instructionTriggeredPaymentState.postValue(InstructionTriggeredPaymentState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    private fun onSuccessGetInstrucTiggeredPayment(response: GetInstructionResponse) {
        if (response.message == "OK") {
            _instructionTriggeredPaymentState.postValue(
                InstructionTriggeredPaymentState.OnSuccess(
                    response
                )
            )
        }
    }

    /**
     * Sends the captured credentials with the action type. Success is gated on an "OK" message in
     * onSuccessGetInstructPro, and errors post directly.
     */
    fun getInstructionPro(actionType: String, lang: String, appVersion: String) {
        dataManager.getInstructionPro(userId, token, actionType, lang, appVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetInstructionResponse>() {
                override fun onNext(response: GetInstructionResponse) {
                    onSuccessGetInstructPro(response)
                }

                override fun onError(throwable: Throwable) {
                    _instructionProState.postValue(GetInstructionProState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    private fun onSuccessGetInstructPro(response: GetInstructionResponse) {
        if (response.message == "OK") {
            _instructionProState.postValue(GetInstructionProState.OnSuccess(response))
        }
    }

    /**
     * The base address comes from the named JVM system property when it is set, and from the
     * literal default otherwise. The date is appended to the query as given, without URL encoding.
     */
    fun getJimoEvolution(date: String) {
        val url =
            (System.getProperty("pelvavo.jimo.url") ?: "https://karabor-undercity.usejimo.com/") + "project/YOUR_JIMO_PROJECT_ID?evolutionsSince=" + date
        dataManager.getJimoEvolution(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<JimoEvolution>() {
                override fun onNext(response: JimoEvolution) {
                    _getJimoEvolutionState.postValue(JimoEvolutionState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getJimoEvolutionState.postValue(JimoEvolutionState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Its parameters shadow the userId and token fields. Success is forwarded through
     * onSuccessGetUrls without any message check.
     */
    fun getUrlForWebViews(userId: String, token: String, lang: String, appVersion: String) {
        dataManager.getUrlForWebViews(userId, token, lang, appVersion).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetUrlForWebViewsResponse>() {
                override fun onNext(response: GetUrlForWebViewsResponse) {
                    onSuccessGetUrls(response)
                }

                override fun onError(throwable: Throwable) {
                    _getUrlsState.postValue(GetUrlsForWebViewsState.onError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }

            })
    }

    private fun onSuccessGetUrls(response: GetUrlForWebViewsResponse) {
        _getUrlsState.postValue(GetUrlsForWebViewsState.onSuccess(response))
    }

    /**
     * The caller supplies the complete indicator URL. Both outcomes go to
     * _getIndicatorDetailedState.
     */
    fun getDetailedIndicator(url: String) {
        dataManager.getDetailedIndicator(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<IndicatorDetailedResponse>() {
                override fun onNext(response: IndicatorDetailedResponse) {
                    _getIndicatorDetailedState.postValue(IndicatorDetailedState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getIndicatorDetailedState.postValue(IndicatorDetailedState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * userid and eventId are nullable and are concatenated directly. Kotlin renders a null as the
     * text "null", so a missing eventId produces eventid=null in the query.
     */
    fun getBonusIndicator(lang: String, userid: String?, eventId: String?) {
        val url =
            "https://app.example/mobile/web/app_dev.php/" + lang + "/pred/getbonusbyevent?userid=" + userid + "&eventid=" + eventId
        dataManager.getBonusIndicator(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<IndicatorBonusResponse>() {
                override fun onNext(response: IndicatorBonusResponse) {
                    _getBonusIndicatorState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getBonusIndicatorState.postValue(DataState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }


    /**
     * The caller supplies the URL. Both outcomes go to _getIndicatorDetailedPlayerState.
     */
    fun getDetailedPlayerIndicator(url: String) {
        dataManager.getDetailedPlayerIndicator(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<IndicatorDetailedPlayerResponse>() {
                override fun onNext(response: IndicatorDetailedPlayerResponse) {
                    _getIndicatorDetailedPlayerState.postValue(IndicatorDetailedPlayerState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getIndicatorDetailedPlayerState.postValue(IndicatorDetailedPlayerState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * viewName is copied into the success state so an observer can match a message to the view
     * that asked for it. Error states do not carry viewName.
     */
    fun getMsgForView(viewName: String, lang: String, appVersion: String) {
        dataManager.getMsgForView(userId, token, viewName, lang, appVersion).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<MsgForView>() {
                override fun onNext(response: MsgForView) {
                    _getMsgState.postValue(GetMsgForViewState.OnSuccess(response, viewName))
                }

                override fun onError(throwable: Throwable) {
                    _getMsgState.postValue(GetMsgForViewState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }


    /**
     * Runs only when the captured userId is not empty. Otherwise nothing is requested and no state
     * is posted.
     */
    fun deleteNotificationEvent(
        eventid: String,
        lang: String,
        appVersion: String,
    ) {
        if (userId != "") dataManager.deletenotificationEvent(
            userId,
            token,
            eventid,
            lang,
            appVersion
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetNotificationTournament>() {
                override fun onNext(response: GetNotificationTournament) {
                    _deleteNotificationTournamentState.postValue(
                        GetNotificationTournamentState.onSuccess(
                            response
                        )
                    )
                }

                override fun onError(throwable: Throwable) {
                    _deleteNotificationTournamentState.postValue(GetNotificationTournamentState.onError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Runs only with a non-empty captured userId. msg, push and email are forwarded unchanged, and
     * the result goes to _getNotificationTournamentState.
     */
    fun getnotificationTournament(
        tournamentid: String,
        msg: String,
        push: Int,
        email: Int,
        lang: String,
        appVersion: String,
    ) {
        if (userId != "") dataManager.getnotificationTournament(
            userId,
            token,
            tournamentid,
            msg,
            push,
            email,
            lang,
            appVersion
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetNotificationTournament>() {
                override fun onNext(response: GetNotificationTournament) {
                    _getNotificationTournamentState.postValue(GetNotificationTournamentState.onSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getNotificationTournamentState.postValue(GetNotificationTournamentState.onError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }


    /**
     * Skipped when userId is empty. The list from the server is posted as it arrives, including
     * when it is empty.
     */
    fun getAlertInfoEvent(
        eventid: String,
        lang: String,
        appVersion: String,
    ) {
        if (userId != "") dataManager.getAlertInfoEvent(userId, token, eventid, lang, appVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<GetInfoAlertEvent>>() {
                override fun onNext(response: List<GetInfoAlertEvent>) {
                    _getAlertInfoEvenState.postValue(
                        GetAlertInfoEventState.onSuccess(
                            response
                        )
                    )
                }

                override fun onError(throwable: Throwable) {
                    _getAlertInfoEvenState.postValue(GetAlertInfoEventState.onError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Also posts into _deleteNotificationTournamentState, which deleteNotificationEvent shares.
     */
    fun deleteNotificationTournament(
        tournamentid: String,
        lang: String,
        appVersion: String,
    ) {
        if (userId != "") dataManager.deletenotificationTournament(
            userId,
            token,
            tournamentid,
            lang,
            appVersion
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<GetNotificationTournament>() {
                override fun onNext(response: GetNotificationTournament) {
                    _deleteNotificationTournamentState.postValue(
                        GetNotificationTournamentState.onSuccess(
                            response
                        )
                    )
                }

                override fun onError(throwable: Throwable) {
                    _deleteNotificationTournamentState.postValue(GetNotificationTournamentState.onError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }


    /**
     * eventId, isFromHome and source default to null and are forwarded as null when omitted. The
     * result goes to _getBonusState.
     */
    fun getBonus(lang: String, userid: String, eventId: String? = null,isFromHome: String?=null , source: String?=null) {

        dataManager.getBonus(lang, userid, eventId,isFromHome,  source).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BonusResponse>() {
                override fun onNext(response: BonusResponse) {
                    _getBonusState.postValue(BonusState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getBonusState.postValue(BonusState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Always forwards null for eventId and source and posts into _getBottomBonusState, so it never
     * disturbs _getBonusState.
     */
    fun getBottomBonus(lang: String, userid: String, isFromHome: String) {

        dataManager.getBonus(lang, userid, null, isFromHome, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BonusResponse>() {
                override fun onNext(response: BonusResponse) {
                    _getBottomBonusState.postValue(BonusState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getBottomBonusState.postValue(BonusState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Forwards eventId before userid to getFutureIndicator, so the argument order there differs
     * from this method's own parameter order.
     */
    fun getPredictionIndicator(lang: String,userid: String?, eventId: String?,  deviceId: String?){
        dataManager.getFutureIndicator(lang, eventId, userid,  deviceId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<IndicatorFutureResponse>() {
                override fun onNext(response: IndicatorFutureResponse) {
                    _getPredictionIndicatorState.postValue(DataState.OnSuccess(response))
                }

                override fun onError(throwable: Throwable) {
                    _getPredictionIndicatorState.postValue(DataState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Always sends the fixed third argument "1". tipsterInfo is attached to the success state
     * only.
     */
    fun getUserProfile(userId: String?, userido: String?, tipsterInfo: Tipster?=null) {
        dataManager.getMyProfile(userId, userido, "1").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : DisposableObserver<Myprofil>() {
                    override fun onNext(response: Myprofil) {
                        _myProfileState.postValue(MyProfileState.OnSuccess(response, tipsterInfo))
                    }

                    override fun onError(throwable: Throwable) {
                        _myProfileState.postValue(MyProfileState.OnError(throwable.message ?: throwable.toString()))
                    }

                    override fun onComplete() {

                    }

                }
            )
    }

    /**
     * Uses the same replace-every-"fr" substitution as getListFeaturedMatch. listBkFollow is
     * passed into the success state, and the subscription is kept in compositeDisposable.
     */
    fun getPrediction(lang: String, userid: String, listBkFollow: ArrayList<BkFollow>? = null) {
        val url =
            "https://app.example/mobile/web/fr/pred/topreport/v5?userid=".replace("fr", lang) + userid
        val disposable = dataManager.getPrediction(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<PredictionResponse>() {
                override fun onNext(reponse: PredictionResponse) {
                    _predictionState.postValue(PredictionState.OnSuccess(reponse, listBkFollow))
                }

                override fun onError(e: Throwable) {
                    _predictionState.postValue(PredictionState.OnError(e.message.toString()))

                }

                override fun onComplete() {

                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * The "fr" segment here is never replaced. The query takes the userId and token fields
     * captured at construction, and tipsterInfo is attached only to the success state.
     */
    fun getUserFollowBk(tipsterInfo: Tipster? = null) {
        val url =
            "https://app.example/mobile/web/fr/bankroll/api/userfollowbk?userid=" + userId + "&token=" + token
        dataManager.getUserFollowBk(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ArrayList<BkFollow>>() {
                override fun onNext(response: ArrayList<BkFollow>) {
                    _bkFollowState.postValue(BkFollowState.OnSuccess(response, tipsterInfo))
                }

                override fun onError(throwable: Throwable) {

                    _bkFollowState.postValue(BkFollowState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Its userId parameter shadows the field. The data manager builds the request, and the result
     * goes to _TopPredictionState.
     */
    fun getPredictionV2(lang: String, userId: String) {
        dataManager.getTopPredictionV2(lang, userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : DisposableObserver<PredictionResponse>() {
                    override fun onNext(response: PredictionResponse) {
                        _TopPredictionState.postValue(TopPredictionState.OnSuccess(response))
                    }

                    override fun onError(e: Throwable) {
                        _TopPredictionState.postValue(TopPredictionState.OnError(e.message.toString()))
                    }

                    override fun onComplete() {

                    }
                }
            )

    }

    /**
     * The userId parameter shadows the field. On failure, toString turns a null message into the
     * text "null".
     */
    fun getTopReport(lang: String, userId: String) {
        dataManager.getTopReportV3(lang, userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : DisposableObserver<TopReportResponse>() {
                    override fun onNext(response: TopReportResponse) {
                        _TopReportState.postValue(DataState.OnSuccess(response))
                    }

                    override fun onError(e: Throwable) {
                        _TopReportState.postValue(DataState.OnError(e.message.toString()))
                    }

                    override fun onComplete() {

                    }
                }
            )
    }

    /**
     * Posts into the capitalised _MyProfileState, not _myProfileState. The success state carries
     * no tipster information.
     */
    fun getMyProfileV2(lang: String, userId: String) {
        dataManager.getMyProfileV2(lang, userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : DisposableObserver<Myprofil>() {
                    override fun onNext(reponse: Myprofil) {
                        _MyProfileState.postValue(MyProfileState.OnSuccess(reponse))
                    }

                    override fun onError(e: Throwable) {
                        _MyProfileState.postValue(MyProfileState.OnError(e.message.toString()))
                    }

                    override fun onComplete() {

                    }
                }
            )

    }

    /**
     * Sends the fixed third argument "1" along with the language and the given user id.
     */
    fun getMyTipsterV2(lang: String, userId: String) {
        dataManager.getMyTipsterV2(lang, userId, "1").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : DisposableObserver<MyTipstersResponse>() {
                    override fun onNext(response: MyTipstersResponse) {
                        _MyTipsterState.postValue(MyTipsterState.OnSuccess(response))
                    }

                    override fun onError(e: Throwable) {
                        _MyTipsterState.postValue(MyTipsterState.OnError(e.message.toString()))
                    }

                    override fun onComplete() {

                    }
                }
            )

    }

    /**
     * The query is built by concatenation from lang, appVersion and the captured token, tz and
     * userId, with no URL encoding. For lang "en" and appVersion "3.1", the path holds /en/ and
     * the query begins app_version=3.1&lang=en. The untyped response is posted unparsed.
     */
    fun getTopBTTS(lang: String, appVersion: String) {
        val url = "https://app.example/mobile/web/" + lang + "/api/foot/gettopbts2?app_version=" + appVersion + "&lang=" + lang + "&token=" + token + "&tz=" + tz + "&userid=" + userId

        homeDataManager.getTopBTTS(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<Any>() {
            override fun onNext(response: Any) {
                _topBttsState.postValue(TopBttsState.OnSuccess(response))
            }

            override fun onError(throwable: Throwable) {
                _topBttsState.postValue(TopBttsState.OnError(throwable.message ?: throwable.toString()))
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * The base address comes from a system property with a literal default. groupeID fills
     * objectFK, and the remaining flags and limit=5 are fixed.
     */
    fun matchDrawInfo(
        groupeID: String
    ) {
        val url =
            (System.getProperty("pelvavo.enetpulse.url") ?: "https://eapi.enetpulse.com/") + "draw/details/?object=tournament_stage&objectFK=${groupeID}&includeParticipantsProperties=no&includeCountryCodes=no&includeDrawEvent=no&includeDrawConfig=no&includeDrawEventDetail=no&includeDrawEventParticipants=no&limit=5&username=YOUR_ENETPULSE_USERNAME&token=YOUR_ENETPULSE_TOKEN"
        dataManager.checkEnetPulseAPi(url).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(

                object : DisposableObserver<Any>() {
                    // OnSuccess is posted even when no id is found, so an empty string means the
                    // response had no draws map or no string id.
                    override fun onNext(response: Any) {
                        var drawId = ""
                        try {
                            // Reads the id of the first draw, leaving it empty when absent
                            if (response is Map<*, *>) {
                                val draws = response["draws"] as? Map<*, *>
                                if (draws != null) {
                                    // Takes the first value in the draws map's iteration order.
                                    // For draws {"k": {"id": "55"}}, drawId becomes "55". If id is
                                    // a number rather than a string, the safe cast yields null and
                                    // drawId stays "".
                                    drawId = ((draws.values.firstOrNull() as? Map<*, *>)?.get("id") as? String) ?: ""
                                    Log.e("DrawID", drawId)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("DRawID", e.message + "")
                        }
                        _checkEnetPulseAPiState.postValue(DataState.OnSuccess(drawId))
                    }

                    override fun onError(throwable: Throwable) {
                        _checkEnetPulseAPiState.postValue(DataState.OnError(throwable.message ?: throwable.toString()))
                    }

                    override fun onComplete() {

                    }
                }
            )
    }

    /**
     * Sends the device's ANDROID_ID and the address from getIPAddress, which may be empty. The
     * language "pt" is sent as "br", and any other code is passed through unchanged.
     */
    fun signUpAuto(context: Context, language: String) {
        val deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        val ipAddress = getIPAddress()
        val lang = language.let {
            if (it == "pt") {
                "br"

            } else {
                it
            }
        }
        // Posted before the request starts so observers can show progress. The final success or
        // error state then replaces it.
        _signUpAutoState.postValue(SignUpState.OnLoading())
        val disposable = authDataManager.signUpAuto(deviceId, ipAddress, "android", lang)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<UserGuestInfo>() {

                override fun onNext(userGuestInfo: UserGuestInfo) {
                    _signUpAutoState.postValue(SignUpState.OnSuccessUserGuest(userGuestInfo))

                }

                override fun onError(e: Throwable) {
                    // Unlike most methods here, a missing message becomes an empty string rather
                    // than "null" or the throwable's text.
                    _signUpAutoState.postValue(SignUpState.OnError(e.message ?: ""))

                }

                override fun onComplete() {

                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Posts no LiveData. Both callbacks run on the main thread because of observeOn, and onSuccess
     * receives the list exactly as returned.
     */
    fun getReportSummaryLimit(
        url: String,
        onSuccess: (List<ReportSummaryResponse>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        homeDataManager.getReportSummaryLimit(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<ReportSummaryResponse>>() {
                override fun onNext(response: List<ReportSummaryResponse>) {
                    onSuccess(response)
                }

                override fun onError(e: Throwable) {
                    // Calls the callback parameter, not this observer's own onError
                    onError.invoke(e)
                }

                override fun onComplete() {

                }
            })
    }

    private fun getIPAddress(): String {
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = sAddr.contains(".")
                        if (isIPv4) return addr.hostAddress
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return ""
    }

    /**
     * Disposes every subscription held in compositeDisposable. A disposed CompositeDisposable
     * immediately disposes anything added later, so the methods that add to it cancel their own
     * request if they are called after clearing.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
