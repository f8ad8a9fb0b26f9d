/*
 * Gives callers one object through which to request backend data. Each public method forwards its
 * arguments, unchanged or nearly so, to one of five service objects held by ApiManager (main,
 * profile, home, user and auth) and returns that service's RxJava Observable. No method here
 * subscribes, sets schedulers, caches, retries or catches errors, so threading and failure
 * handling belong to whoever subscribes. The only shared state is the ApiManager reference taken
 * at construction, and no call order is required. A few methods do more than pass through:
 * getSport picks one of two overloads, successRateInfo adds a fixed argument, and delete builds a
 * request object.
 */
package com.pelvavo.data.net.response.dataManager

import com.pelvavo.data.local.RankingResponse
import com.pelvavo.data.net.request.DeleteAccount
import com.pelvavo.data.net.request.RequestedBet
import com.pelvavo.data.net.response.alert.AlertResponse
import com.pelvavo.data.net.response.alert.GetAllAlertsResponse
import com.pelvavo.data.net.response.alert.GetInfoAlertEvent
import com.pelvavo.data.net.response.alert.GetuserbookmakersResponse
import com.pelvavo.data.net.response.alert.NewAlertReceivedResponse
import com.pelvavo.data.net.response.alert.ReadAlertResponse
import com.pelvavo.data.net.response.community.GameSubs
import com.pelvavo.data.net.response.community.RewardResponse
import com.pelvavo.data.net.response.community.SubscriptionResponse
import com.pelvavo.data.net.response.dashboard.BkFollow
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.FollowTipster
import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.follow.FollowResponse
import com.pelvavo.data.net.response.follow.FollowersResponse
import com.pelvavo.data.net.response.follow.FollowingResponse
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
import com.pelvavo.data.net.response.indicator.IndicatorResponse
import com.pelvavo.data.net.response.indicator.MatchAnalysisResponse
import com.pelvavo.data.net.response.indicator.PredictionSummary
import com.pelvavo.data.net.response.league.GetNotificationTournament
import com.pelvavo.data.net.response.match.BetResponse
import com.pelvavo.data.net.response.match.DeleteTipResponse
import com.pelvavo.data.net.response.match.MatchDataResponse
import com.pelvavo.data.net.response.match.MatchHeadToHeadResponse
import com.pelvavo.data.net.response.match.MatchRanking
import com.pelvavo.data.net.response.match.MostDeltaOfferResponse
import com.pelvavo.data.net.response.match.MostPlayedOutcomeResponse
import com.pelvavo.data.net.response.match.PreviewExpertResponse
import com.pelvavo.data.net.response.myTipsters.MyTipstersResponse
import com.pelvavo.data.net.response.notification.NotificationResponse
import com.pelvavo.data.net.response.notification.SetNotificationResponse
import com.pelvavo.data.net.response.report.TopReportResponse
import com.pelvavo.data.net.response.search.SearchedLeagueResponse
import com.pelvavo.data.net.response.search.SearchedMatchResponse
import com.pelvavo.data.net.response.search.SearchedUserResponse
import com.pelvavo.data.net.response.sport.SportResponse
import com.pelvavo.data.net.response.successRate.SuccessRateDataResponse
import com.pelvavo.data.net.response.successRate.SuccessRateInfoResponse
import com.pelvavo.data.net.response.user.DeleteAccountResponse
import com.pelvavo.data.net.response.user.FriendsPendingResponse
import com.pelvavo.data.net.response.user.SetLanguage
import com.pelvavo.data.net.response.user.ShowInfo
import com.pelvavo.data.net.response.user.UserInfos
import com.pelvavo.data.net.retrofit.ApiManager

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

/**
 * Instances keep no mutable state of their own. Creating one costs a single ApiManager.getInstance
 * call and nothing more.
 */
class MainDataManager {
	/**
	 * Read once when the manager is built and never reassigned. Every method below reaches its
	 * service through this reference, so the manager keeps whatever instance getInstance returned
	 * at that moment.
	 */
	private val apiManager = ApiManager.getInstance()

	/**
	 * The caller supplies the full request address. Nothing here builds, checks or encodes it, so
	 * an empty or malformed url goes to the service as given. The same holds for every other
	 * method that takes only a url.
	 */
	fun getRecommendedTipsters(url: String): Observable<RecommendedTipsters> {
		return apiManager.mainService.getRecommendedTipsters(url)
	}

	/**
	 * page comes first and user second. Both are Int, so swapping them still compiles and silently
	 * asks for the wrong data.
	 */
	fun getFollowers(page: Int, user: Int): Observable<FollowersResponse> {
		return apiManager.profileService.followers(page, user)
	}

	/**
	 * userID is an Int and followingid a String. unfollowUser takes the same three arguments in
	 * the same order and returns the same FollowResponse type.
	 */
	fun followUser(userID: Int, token: String, followingid: String): Observable<FollowResponse> {
		return apiManager.profileService.followUser(userID, token, followingid)
	}

	fun getPrediction(url: String): Observable<PredictionResponse> {
		return apiManager.homeService.getPrediction(url)
	}

	/**
	 * userId and userido may be null and are forwarded as null, but isguest may not be. This calls
	 * the three-argument myProfile, a different service method from the one getMyProfileV2 uses,
	 * although both emit Myprofil.
	 */
	fun getMyProfile(userId: String?, userido: String?, isguest: String): Observable<Myprofil> {
		return apiManager.homeService.myProfile(userId, userido, isguest)
	}

	fun followTipster(url: String): Observable<FollowTipster> {
		return apiManager.homeService.followTipster(url)
	}

	/**
	 * Emits a bare Boolean, whereas followTipster emits a FollowTipster object.
	 */
	fun unfollowTipster(url: String): Observable<Boolean> {
		return apiManager.homeService.unfollowTipster(url)
	}

	fun unfollowUser(userID: Int, token: String, followingid: String): Observable<FollowResponse> {
		return apiManager.profileService.unfollowUser(userID, token, followingid)
	}

	/**
	 * Both ids are Int and are passed positionally, so their order must match the service's
	 * parameter order.
	 */
	fun getFollowing(follower: Int, user: Int): Observable<FollowingResponse> {
		return apiManager.profileService.following(follower, user)
	}

	/**
	 * Like the other search calls, this puts userID, token, lang and appVersion first and the
	 * searched text last.
	 */
	fun searchUser(
		userID: String, token: String, lang: String,
		appVersion: String, userName: String
	): Observable<SearchedUserResponse> {
		return apiManager.mainService.searchUser(userID, token, lang, appVersion, userName)
	}

	fun searchMatch(
		userID: String,
		token: String,
		lang: String,
		appVersion: String,
		searched: String,
		afterOrbefore: String
	): Observable<SearchedMatchResponse> {
		// afterOrbefore is passed through untouched as the final argument. Its accepted values are
		// not checked here.
		return apiManager.mainService.searchMatch(userID, token, lang, appVersion, searched, afterOrbefore)
	}


	fun searchLeague(
		userID: String,
		token: String,
		lang: String,
		appVersion: String,
		searched: String
	): Observable<SearchedLeagueResponse> {
		return apiManager.mainService.searchLeague(userID, token, lang, appVersion, searched)
	}


	/**
	 * The only method here that chooses between two service calls, based on whether date is null.
	 */
	fun getSport(
		sport: String, date: String?, userID: String, token: String, tz: String, lang: String, appVersion: String
	): Observable<SportResponse> {
		// With a date d, the call is leagueSports(userID, token, sport, d, tz, lang, appVersion),
		// seven arguments with sport in third place. With date null, it is leagueSports(sport,
		// userID, token, tz, lang, appVersion), six arguments with sport first. All are Strings,
		// so a reordering mistake in either branch still compiles.
		return if (date != null)
			apiManager.mainService.leagueSports(
				userID,
				token,
				sport,
				date,
				tz,
				lang,
				appVersion
			)
		else
			apiManager.mainService.leagueSports(sport, userID, token, tz, lang, appVersion)
	}


	fun getMatchData(sport: String, matchId: String): Observable<MatchDataResponse> {
		return apiManager.mainService.matchData(sport, matchId)
	}

	/**
	 * Named arguments bind eventId and limit by name, so this call stays correct even if the
	 * service changes the positions of those parameters.
	 */
	fun getMatchStat(eventId: String, limit: Int): Observable<MatchHeadToHeadResponse> {
		// the first parameter keeps its default value
		return apiManager.mainService.matchHeadToHead(eventId = eventId, limit = limit)
	}

	/**
	 * The RequestedBet is passed on exactly as the caller built it; nothing here validates or
	 * changes it.
	 */
	fun bet(betList: RequestedBet): Observable<BetResponse> {
		return apiManager.mainService.bet(betList)
	}

	fun friendsPending(userId: String, sporId: String): Observable<FriendsPendingResponse> {
		return apiManager.mainService.myFriendsPending(userId, sporId)
	}

	/**
	 * Emits a plain List of MatchRanking keyed by competition id. getMatchStanding below is the
	 * url-based call that yields a RankingResponse instead.
	 */
	fun getMatchRanking(competitionID: String): Observable<List<MatchRanking>> {
		return apiManager.mainService.matchRanking(competitionID)
	}

	fun getMatchStanding(url: String): Observable<RankingResponse> {
		return apiManager.mainService.matchStanding(url)
	}

	/**
	 * Both ids are Strings and are forwarded in this order, so swapping them compiles but sends
	 * different values.
	 */
	fun getUserDetails(id1: String, id2: String): Observable<UserInfos> {
		return apiManager.userService.userDetails(id1, id2)
	}

	/**
	 * Mixes an Int userID with String tip and feed ids. All four are forwarded positionally.
	 */
	fun deleteTip(userID: Int, token: String, tipid: String, feedid: String): Observable<DeleteTipResponse> {
		return apiManager.mainService.deleteTip(userID, token, tipid, feedid)
	}

	fun setNotification(
		userID: String,
		token: String,
		tokennotif: String,
		plateform: String,
		lang: String,
		appVersion: String
	): Observable<SetNotificationResponse> {
		// tokennotif and plateform sit between the credentials and lang/appVersion, matching the
		// order the service call expects.
		return apiManager.mainService.setNotification(userID, token, tokennotif, plateform, lang, appVersion)
	}

	/**
	 * The result type is Any, so subscribers must cast or inspect what is emitted themselves. The
	 * same holds for checkEnetPulseAPi.
	 */
	fun getLeagueBet(leagueID: String): Observable<Any> {
		return apiManager.mainService.betLeague(leagueID)
	}

	fun getuserbookmakers(
		userID: String,
		token: String,
		lang: String,
		appVersion: String
	): Observable<GetuserbookmakersResponse> {
		return apiManager.mainService.getuserbookmakers(userID, token, lang, appVersion)
	}

	/**
	 * push and email are Int values forwarded as given. The msg text travels alongside them to the
	 * same service call.
	 */
	fun getnotificationTournament(
		userID: String,
		token: String,
		tournamentid: String,
		msg: String,
		push: Int,
		email: Int,
		lang: String,
		appVersion: String
	): Observable<GetNotificationTournament> {
		return apiManager.mainService
			.getnotificationTournament(userID, token, tournamentid, msg, push, email, lang, appVersion)
	}

	/**
	 * The bookmakers selection is a single String. The response type is reused from
	 * setNotification.
	 */
	fun setuserbookmakers(
		userID: String,
		token: String,
		bookmakers: String,
		lang: String,
		appVersion: String
	): Observable<SetNotificationResponse> {
		return apiManager.mainService.setuserbookmakers(userID, token, bookmakers, lang, appVersion)
	}

	/**
	 * Returns the same GetNotificationTournament type as the get and event-delete variants, so one
	 * handler type can serve all three.
	 */
	fun deletenotificationTournament(
		userID: String,
		token: String,
		tournamentid: String,
		lang: String,
		appVersion: String
	): Observable<GetNotificationTournament> {
		return apiManager.mainService
			.deletenotificationTournament(userID, token, tournamentid, lang, appVersion)
	}

	fun deletenotificationEvent(
		userID: String,
		token: String,
		eventid: String,
		lang: String,
		appVersion: String
	): Observable<GetNotificationTournament> {
		return apiManager.mainService.deletenotificationEvent(userID, token, eventid, lang, appVersion)
	}

	/**
	 * Emits a List rather than a wrapper object, as do the three event statistics calls below.
	 */
	fun getAlertInfoEvent(
		userID: String,
		token: String,
		eventid: String,
		lang: String,
		appVersion: String
	): Observable<List<GetInfoAlertEvent>> {
		return apiManager.mainService.getAlertInfoEvent(userID, token, eventid, lang, appVersion)
	}

	fun getAllAlert(
		userID: String,
		token: String,
		lang: String,
		appVersion: String
	): Observable<GetAllAlertsResponse> {
		return apiManager.mainService.getAllAlert(userID, token, lang, appVersion)
	}

	/**
	 * getPreviewExpert, getMostPlayedOutcome and getMostDeltaOffer take the same six arguments in
	 * the same order. They differ only in the service method called and the element type emitted.
	 */
	fun getPreviewExpert(
		userID: String,
		token: String,
		sportID: String,
		eventID: String,
		lang: String,
		appVersion: String
	): Observable<List<PreviewExpertResponse>> {
		return apiManager.mainService.getPreviewExpert(userID, token, sportID, eventID, lang, appVersion)
	}

	fun getMostPlayedOutcome(
		userID: String,
		token: String,
		sportID: String,
		eventID: String,
		lang: String,
		appVersion: String
	): Observable<List<MostPlayedOutcomeResponse>> {
		return apiManager.mainService.getMostPlayedOutcome(userID, token, sportID, eventID, lang, appVersion)
	}

	fun getMostDeltaOffer(
		userID: String,
		token: String,
		sportID: String,
		eventID: String,
		lang: String,
		appVersion: String
	): Observable<List<MostDeltaOfferResponse>> {
		return apiManager.mainService.getMostDeltaOffer(userID, token, sportID, eventID, lang, appVersion)
	}


	fun notificationLeagueData(competitionID: String): Observable<NotificationResponse> {
		return apiManager.mainService.notificationLeagueData(competitionID)
	}

	/**
	 * Maps to the service method named getAlert, not getAlertNotif.
	 */
	fun getAlertNotif(
		userID: String,
		token: String,
		lang: String,
		appVersion: String
	): Observable<AlertResponse> {
		return apiManager.mainService.getAlert(userID, token, lang, appVersion)
	}

	fun readAlert(
		userID: String,
		token: String,
		sendback: String,
		lang: String,
		appVersion: String
	): Observable<ReadAlertResponse> {
		return apiManager.mainService.readAlert(userID, token, sendback, lang, appVersion)
	}

	/**
	 * The method name is spelled differently from the service method it calls (newAlertRecieved),
	 * so searches for one name will not find the other.
	 */
	fun newAletRecieved(
		userID: String,
		token: String,
		lang: String,
		appVersion: String
	): Observable<NewAlertReceivedResponse> {
		return apiManager.mainService.newAlertRecieved(userID, token, lang, appVersion)
	}

	fun getCtaHome(url: String): Observable<Cta> {
		return apiManager.mainService.getCtaHome(url)
	}

	fun getUrlForWebViews(
		userID: String,
		token: String,
		lang: String,
		appVersion: String
	): Observable<GetUrlForWebViewsResponse> {
		return apiManager.mainService.getUrlForWebViews(userID, token, lang, appVersion)
	}

	fun getMsgForView(
		userID: String,
		token: String,
		viewname: String,
		lang: String,
		appVersion: String
	): Observable<MsgForView> {
		return apiManager.mainService.getMsgForView(userID, token, viewname, lang, appVersion)
	}

	/**
	 * Takes region in place of appVersion, unlike most credentialed calls here.
	 */
	fun setLanguage(userID: String, token: String, lang: String, region: String): Observable<SetLanguage> {
		return apiManager.mainService.setLanguage(userID, token, lang, region)
	}

	/**
	 * The five getInstruction variants all emit GetInstructionResponse. They differ only in which
	 * extra ids (eventId, paywallId, fromWhichPage, triggerProId) are inserted between typeAction
	 * and lang.
	 */
	fun getInstruction(
		userID: String,
		token: String,
		typeAction: String,
		eventId: String,
		lang: String,
		appVersion: String
	): Observable<GetInstructionResponse> {
		return apiManager.mainService.getInstruction(userID, token, typeAction, eventId, lang, appVersion)
	}

	fun getInstructionPro(
		userID: String,
		token: String,
		typeAction: String,
		lang: String,
		appVersion: String
	): Observable<GetInstructionResponse> {
		return apiManager.mainService.getInstructionPro(userID, token, typeAction, lang, appVersion)
	}

	fun getInstructionPayment(
		userID: String,
		token: String,
		typeAction: String,
		paywallId: String,
		fromWhichPage: String,
		lang: String,
		appVersion: String
	): Observable<GetInstructionResponse> {
		return apiManager.mainService
			.getInstructionPayment(userID, token, typeAction, paywallId, fromWhichPage, lang, appVersion)
	}

	fun getInstructionTriggered(
		userID: String,
		token: String,
		typeAction: String,
		triggerProId: String,
		lang: String,
		appVersion: String
	): Observable<GetInstructionResponse> {
		return apiManager.mainService
			.getInstructionTriggered(userID, token, typeAction, triggerProId, lang, appVersion)
	}

	/**
	 * Carries both paywallId and triggerProId, in that order, so it combines the payment and
	 * triggered variants above.
	 */
	fun getInstructionTriggeredPayment(
		userID: String,
		token: String,
		typeAction: String,
		paywallId: String,
		triggerProId: String,
		lang: String,
		appVersion: String
	): Observable<GetInstructionResponse> {
		return apiManager.mainService
			.getInstructionTriggeredPayment(userID, token, typeAction, paywallId, triggerProId, lang, appVersion)
	}

	fun getTriggerPro(
		userID: String,
		token: String,
		lang: String,
		appVersion: String
	): Observable<TriggerPro> {
		return apiManager.mainService.getTriggerPro(userID, token, lang, appVersion)
	}

	/**
	 * usetId may be null and is forwarded as null, while eventID and userToken may not.
	 */
	fun getSuccessRateOverView(eventID: String, usetId: String?, userToken: String): Observable<IndicatorResponse> {
		return apiManager.mainService.getSuccessRateOverView(eventID, usetId, userToken)
	}

	fun getConvergence(lang: String, eventID: String, userID: String): Observable<PredictionSummary> {
		return apiManager.mainService.getConvergence(lang, eventID, userID)
	}

	fun successRateInfo(
		lang: String,
		sport: String,
		eventID: String,
		userID: String
	): Observable<SuccessRateInfoResponse> {
		// Inserts the fixed string "1" as the fourth service argument, between eventID and userID.
		// Callers cannot change it, whereas successRateData lets them pass their own limit in that
		// position.
		return apiManager.mainService.successRateInfo(lang, sport, eventID, "1", userID)
	}

	fun successRateData(
		lang: String,
		sport: String,
		eventID: String,
		limit: String,
		userID: String
	): Observable<SuccessRateDataResponse> {
		return apiManager.mainService.successRateData(lang, sport, eventID, limit, userID)
	}

	fun getDetailedIndicator(url: String): Observable<IndicatorDetailedResponse> {
		return apiManager.mainService.getDetailedIndicator(url)
	}

	/**
	 * Only lang is required. eventId, userid and deviceId may each be null and are forwarded as
	 * null.
	 */
	fun getFutureIndicator(lang: String, eventId: String?, userid: String?, deviceId: String?): Observable<IndicatorFutureResponse> {
		return apiManager.mainService.getFutureIndicator(lang, eventId, userid, deviceId)
	}

	fun getDetailedPlayerIndicator(url: String): Observable<IndicatorDetailedPlayerResponse> {
		return apiManager.mainService.getDetailedPlayerIndicator(url)
	}

	fun getBonusIndicator(url: String): Observable<IndicatorBonusResponse> {
		return apiManager.mainService.getBonusIndicator(url)
	}

	fun isBankrollCreated(
		userID: String,
		token: String,
		lang: String,
		appVersion: String
	): Observable<IsBankrollCreatedResponse> {
		return apiManager.mainService.isBankrollCreated(userID, token, lang, appVersion)
	}

	fun getLiteBankroll(url: String): Observable<LiteBankrollResponse> {
		return apiManager.mainService.getLiteBankroll(url)
	}

	fun getJimoEvolution(url: String): Observable<JimoEvolution> {
		return apiManager.homeService.getJimoEvolution(url)
	}

	/**
	 * Emits a raw OkHttp ResponseBody rather than a parsed object. OkHttp expects a response body
	 * to be closed once it has been consumed.
	 */
	fun deleteToken(userID: String, token: String): Observable<ResponseBody> {
		return apiManager.authService.deleteToken(userID, token)
	}

	fun delete(
		userID: String,
		token: String,
		email: String,
		password: String
	): Observable<DeleteAccountResponse> {
		// Wraps the four strings into one DeleteAccount object in the order userID, token, email,
		// password, which must match that constructor's parameter order.
		return apiManager.profileService.delete(DeleteAccount(userID, token, email, password))
	}

	/**
	 * Returns the same ShowInfo type as showInfoToUser, which takes no arguments at all.
	 */
	fun gameInstruction(tz: String): Observable<ShowInfo> {
		return apiManager.homeService.gameInstruction(tz)
	}

	fun showInfoToUser(): Observable<ShowInfo> {
		return apiManager.homeService.showInfoToUser()
	}

	fun getListFeaturedMatch(url: String): Observable<HotMatchResponse> {
		return apiManager.mainService.listFeaturedMatch(url)
	}

	/**
	 * The three extras default to null, so callers may pass just lang and userid. Any omitted
	 * extra reaches the service as null.
	 */
	fun getBonus(lang: String, userid: String, extra1: String? = null, extra2: String? = null, extra3: String? = null): Observable<BonusResponse> {
		return apiManager.mainService.getBonus(lang, userid, extra1, extra2, extra3)
	}

	/**
	 * Emits a java.util.ArrayList rather than a read-only Kotlin List, so subscribers receive a
	 * mutable collection.
	 */
	fun getUserFollowBk(url: String): Observable<ArrayList<BkFollow>> {
		return apiManager.homeService.getUserFollowBk(url)
	}

	/**
	 * Despite the V2 suffix, this delegates to homeService.getTopPrediction and emits the same
	 * PredictionResponse type as getPrediction.
	 */
	fun getTopPredictionV2(lang: String, userID: String): Observable<PredictionResponse> {
		return apiManager.homeService.getTopPrediction(lang, userID)
	}

	fun getTopReportV3(lang: String, userID: String): Observable<TopReportResponse> {
		return apiManager.homeService.getTopReportV3(lang, userID)
	}

	/**
	 * Uses homeService.getMyProfile with lang and userID, not the three-argument myProfile call
	 * used by getMyProfile.
	 */
	fun getMyProfileV2(lang: String, userID: String): Observable<Myprofil> {
		return apiManager.homeService.getMyProfile(lang, userID)
	}

	/**
	 * noCache is forwarded as a String after lang and userID.
	 */
	fun getMyTipsterV2(lang: String, userID: String, noCache: String, apiVersion: Int = 2): Observable<MyTipstersResponse> {
		return apiManager.homeService.getMyTipster(lang, userID, noCache)
	}

	fun getReward(url: String): Observable<RewardResponse> {
		return apiManager.homeService.getReward(url)
	}

	/**
	 * Arguments go in the order email, userID, id.
	 */
	fun getGameSubs(email: String, userID: String, id: String): Observable<GameSubs> {
		return apiManager.homeService.getGameSubs(email, userID, id)
	}

	/**
	 * The service method is spelled getsubscription and takes id before userID, the reverse of the
	 * credential-first order used elsewhere.
	 */
	fun getSubscription(id: String, userID: String): Observable<SubscriptionResponse> {
		return apiManager.homeService.getsubscription(id, userID)
	}

	fun checkEnetPulseAPi(
		url: String
	): Observable<Any> {
		return apiManager.mainService.checkEnetPulseAPi(url)
	}

	/**
	 * isSubscribe, subscribe and unsubscribe take the same lang, userID and eventID triple and all
	 * emit a bare Boolean.
	 */
	fun isSubscribe(
		lang: String, userID: String, eventID: String
	): Observable<Boolean> {
		return apiManager.mainService.isSubscribe(lang, userID, eventID)
	}

	fun subscribe(
		lang: String, userID: String, eventID: String
	): Observable<Boolean> {
		// Delegates to the service method named subscription, not subscribe.
		return apiManager.mainService.subscription(lang, userID, eventID)
	}

	fun unsubscribe(
		lang: String, userID: String, eventID: String
	): Observable<Boolean> {
		return apiManager.mainService.unsubscribe(lang, userID, eventID)
	}

	/**
	 * Needs no user credentials, only lang and sportID.
	 */
	fun getMatchAnalysis(lang: String, sportID: String): Observable<MatchAnalysisResponse> {
		return apiManager.mainService.getMatchAnalysis(lang, sportID)
	}

}
