/*
 * Declares the Retrofit contract for match, league, indicator, alert, search and account-setting
 * calls. Retrofit builds the implementation at runtime, and each method becomes one HTTP request
 * whose decoded body comes back through an RxJava Observable. Most POST calls send userid and
 * token with lang and app_version as a URL-encoded form. GET calls carry their inputs in path
 * segments and query strings, and methods taking an @Url argument leave the whole address to the
 * caller. The methods keep no state and need no call order among themselves.
 */
package com.pelvavo.data.net.retrofit

import com.pelvavo.data.local.RankingResponse
import com.pelvavo.data.net.request.FavoriteLeagueRequest
import com.pelvavo.data.net.request.RequestedBet
import com.pelvavo.data.net.response.alert.AlertResponse
import com.pelvavo.data.net.response.alert.GetAllAlertsResponse
import com.pelvavo.data.net.response.alert.GetInfoAlertEvent
import com.pelvavo.data.net.response.alert.GetuserbookmakersResponse
import com.pelvavo.data.net.response.alert.NewAlertReceivedResponse
import com.pelvavo.data.net.response.alert.ReadAlertResponse
import com.pelvavo.data.net.response.community.TopTipsCommunityResponse
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.dashboard.TipstersResponse
import com.pelvavo.data.net.response.home.Cta
import com.pelvavo.data.net.response.home.FavoriteLeagueResponse
import com.pelvavo.data.net.response.home.GetInstructionResponse
import com.pelvavo.data.net.response.home.GetUrlForWebViewsResponse
import com.pelvavo.data.net.response.home.HotMatchResponse
import com.pelvavo.data.net.response.home.InfoResponse
import com.pelvavo.data.net.response.home.IsBankrollCreatedResponse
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
import com.pelvavo.data.net.response.notification.NotificationResponse
import com.pelvavo.data.net.response.notification.SetNotificationResponse
import com.pelvavo.data.net.response.search.SearchedLeagueResponse
import com.pelvavo.data.net.response.search.SearchedMatchResponse
import com.pelvavo.data.net.response.search.SearchedUserResponse
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.response.sport.SportResponse
import com.pelvavo.data.net.response.successRate.SuccessRateDataResponse
import com.pelvavo.data.net.response.successRate.SuccessRateInfoResponse
import com.pelvavo.data.net.response.user.FriendsPendingResponse
import com.pelvavo.data.net.response.user.SetLanguage

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Restful service:
 * basic methods to access data
 */
interface MainService {


    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path in
     * the base URL. With sport "a" and matchID "7" the request is GET /api/match/a/7.
     */
    @GET("/api/match/{sport}/{matchID}")
    fun matchData(

            @Path("sport") sport: String,
            @Path("matchID") matchID: String
    )
            : Observable<MatchDataResponse>

    /**
     * The language is a path segment here, not a query. The response is typed as Any, so callers
     * receive whatever the converter produces for the body and must inspect its shape themselves.
     */
    @GET("/mobile/web/{lang}/api/league/{competitionID}")
    fun leagueJourneys(
            @Path("lang") lang: String,
            @Path("competitionID") competitionID: String
    )
            : Observable<Any>

    /**
     * Without a leading slash the path resolves under the base URL's own path. A base URL whose
     * path is /v/ therefore yields /v/api/outcomewinl/{idleague}, unlike the slash-prefixed paths
     * elsewhere in this interface. The Kotlin parameter competitionID binds to the idleague
     * segment.
     */
    @GET("api/outcomewinl/{idleague}")
    fun betLeague(
            @Path("idleague") competitionID: String
    )
            : Observable<Any>

    @FormUrlEncoded
    @POST("/api/allmatchs/{sport}/{date}")
    fun matchesByLeague(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("leagueid") leagueid: String,
            @Path("sport") sport: String,
            @Path("date") date: String,
            @Field("tz") tz: String,

            @Field("lang") lang: String,
            @Field("app_version") app_version: String
    )
            : Observable<MatchResponse>

    /**
     * Same signature and form fields as matchesByLeague, and only the endpoint differs. A caller
     * chooses between the two by which method it invokes, not by any argument.
     */
    @FormUrlEncoded
    @POST("/api/allmatchs2/{sport}/{date}")
    fun matchesTennisByLeague(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("leagueid") leagueid: String,
            @Path("sport") sport: String,
            @Path("date") date: String,
            @Field("tz") tz: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String
    )
            : Observable<MatchResponse>

    /**
     * Overloaded with the next method: this variant puts date in the path, the other omits it.
     * Kotlin callers that leave out getrecommendedmatches send true, written as the text true. The
     * path's language segment is fixed, while lang travels as a form field.
     */
    @FormUrlEncoded
    @POST("mobile/web/fr/api/matchsleague/{sport}/{date}")
    fun leagueSports(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Path("sport") sport: String,
            @Path("date") date: String,
            @Field("tz") tz: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String,
            @Field("getrecommendedmatches") getrecommendedmatches:Boolean = true
    )
            : Observable<SportResponse>


    /**
     * Date-less variant of leagueSports. With seven parameters against eight the overloads never
     * clash, and a call that passes no date resolves here.
     */
    @FormUrlEncoded
    @POST("mobile/web/fr/api/matchsleague/{sport}")
    fun leagueSports(
            @Path("sport") sport: String,
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("tz") tz: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String,
            @Field("getrecommendedmatches") getrecommendedmatches:Boolean = true

    )
            : Observable<SportResponse>



    /**
     * The event id goes into the path while sportid travels in the form. The response body must
     * decode to a list.
     */
    @FormUrlEncoded
    @POST("/api/match/preview/mostplayedoutcomes/{eventid}")
    fun getMostPlayedOutcome(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("sportid") sportid: String,
            @Path("eventid") eventid: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String

    )
            : Observable<List<MostPlayedOutcomeResponse>>


    /**
     * Same request shape as getMostPlayedOutcome, differing only in endpoint and list element
     * type.
     */
    @FormUrlEncoded
    @POST("/api/match/preview/mostdeltaoffer/{eventid}")
    fun getMostDeltaOffer(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("sportid") sportid: String,
            @Path("eventid") eventid: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String

    )
            : Observable<List<MostDeltaOfferResponse>>


    /**
     * Unlike its two siblings, this path has no leading slash, so it resolves under the base URL's
     * path rather than from the host root.
     */
    @FormUrlEncoded
    @POST("api/match/preview/experts/{eventid}")
    fun getPreviewExpert(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("sportid") sportid: String,
            @Path("eventid") eventid: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String
    )
            : Observable<List<PreviewExpertResponse>>


    /**
     * The whole RequestedBet is serialised by the configured converter as the request body instead
     * of form fields, so what is sent depends on that class and the converter. The trailing slash
     * is kept in the request path.
     */
    @POST("/api/match/insertip/")
    fun bet(@Body tip: RequestedBet)
            : Observable<BetResponse>

    /**
     * Relative path, resolved under the base URL's path. Both lang and matchID are path segments.
     */
    @GET("mobile/web/{lang}/api/ia/{matchID}")
    fun getMatchAnalysis(
            @Path("lang") lang: String,
            @Path("matchID") matchID: String
    )
            : Observable<MatchAnalysisResponse>


    @GET
    fun getBonusIndicator(
            @Url url: String
    )
            : Observable<IndicatorBonusResponse>



    /**
     * Typed as Any, so nothing about the body's shape is checked by this declaration.
     */
    @GET
    fun checkEnetPulseAPi(@Url url: String): Observable<Any>

    @GET
    fun matchStanding(
            @Url url: String
    )
            : Observable<RankingResponse>


    /**
     * Relative path. The response must decode to a list of MatchRanking entries.
     */
    @GET("data/standing/{competitionID}")
    fun matchRanking(
            @Path("competitionID") competitionID: String
    )
            : Observable<List<MatchRanking>>


    /**
     * type has a default but comes first, so Kotlin callers that omit it must pass the others by
     * name. matchHeadToHead(eventId = "42", limit = 5) sends the query
     * type=h2h&eventid=42&limit=5, with limit written in decimal.
     */
    @GET("/mobile/web/graphql.php")
    fun matchHeadToHead(
            @Query("type") type: String = "h2h",
            @Query("eventid") eventId: String,
            @Query("limit") limit: Int
    )
            : Observable<MatchHeadToHeadResponse>


    /**
     * The three placement queries are nullable, and Retrofit drops a query whose value is null.
     * Passing userid "5" and only match = "x" yields ?userid=5&Match=x. Query names keep their
     * exact capitalisation.
     */
    @GET("/mobile/web/{lang}/bonus")
    fun getBonus(@Path("lang") lang: String,
                 @Query("userid") userid: String,
                 @Query("Home_Bonus") homeBonus: String?,
                 @Query("Home_Bottom") homeBottom: String?,
                 @Query("Match") match: String?
    )
            : Observable<BonusResponse>


    /**
     * Caller-built address. Nothing in the path or query is fixed by this declaration, and the
     * same holds for the next two methods.
     */
    @GET
    fun getTipsters(@Url url: String)
            : Observable<TipstersResponse>




    @GET
    fun getRecommendedTipsters(@Url url: String)
            : Observable<RecommendedTipsters>

    @GET
    fun listFeaturedMatch(
            @Url url: String
    )
            : Observable<HotMatchResponse>



    /**
     * Mixes the path segments lang and eventID with the userid query. With lang "en", eventID "9"
     * and userid "3" the request is GET /mobile/web/en/pred/convergence/9?userid=3.
     */
    @GET("/mobile/web/{lang}/pred/convergence/{eventID}")
    fun getConvergence(
            @Path("lang") lang: String,
            @Path("eventID") eventID: String,
            @Query("userid") userid: String
    )
            : Observable<PredictionSummary>


    /**
     * userid is nullable and is omitted from the query when null, while token is always sent. The
     * path's language segment is fixed.
     */
    @GET("/mobile/web/fr/api/successrate/{eventID}")
    fun getSuccessRateOverView(
            @Path("eventID") eventID: String,
            @Query("userid") userid: String?,
            @Query("token") token: String
    )
            : Observable<IndicatorResponse>


    /**
     * Pairs with successRateData: both share the same path prefix, ending in homev3info here and
     * homev3 there. androide is passed through as a query value exactly as given.
     */
    @GET("/mobile/web/{lang}/api/{sport}/homev3info/{eventID}")
    fun successRateInfo(
            @Path("lang") lang: String,
            @Path("sport") sport: String,
            @Path("eventID") eventID: String,
            @Query("androide") androide: String,
            @Query("userid") userid: String
    )
            : Observable<SuccessRateInfoResponse>

    /**
     * limit is a String here, unlike matchHeadToHead's Int, so the caller formats it.
     */
    @GET("/mobile/web/{lang}/api/{sport}/homev3/{eventID}")
    fun successRateData(
            @Path("lang") lang: String,
            @Path("sport") sport: String,
            @Path("eventID") eventID: String,
            @Query("limit") limit: String,
            @Query("userid") userid: String
    )
            : Observable<SuccessRateDataResponse>


    @GET
    fun getHomeInfo(
            @Url url: String
    )
            : Observable<InfoResponse>

    @GET
    fun getCtaHome(
            @Url url: String
    )
            : Observable<Cta>

    @GET
    fun getDetailedIndicator(
            @Url url: String
    )
            : Observable<IndicatorDetailedResponse>

    @GET
    fun getDetailedPlayerIndicator(
            @Url url: String
    )
            : Observable<IndicatorDetailedPlayerResponse>


    @GET("/api/leagueinfo/{competionID}")
    fun notificationLeagueData(
            @Path("competionID") competionID: String
    )
            : Observable<NotificationResponse>


    /**
     * The body must convert to a single boolean value.
     */
    @GET
    fun getInfoReceived(
            @Url url: String
    )
            : Observable<Boolean>


    @GET
    fun getLiteBankroll(
            @Url url: String
    )
            : Observable<LiteBankrollResponse>

    /**
     * All three queries are nullable, and each is left out when null. Calling with only language
     * "en" gives GET /mobile/web/en/pred/homeall/v4 with no query string.
     */
    @GET("/mobile/web/{language}/pred/homeall/v4")
    fun getFutureIndicator(
            @Path("language") language: String,

            @Query("eventid") eventID: String?,
            @Query("userid") userid: String?,
            @Query("deviceid") deviceid: String?
    )
            : Observable<IndicatorFutureResponse>



    /**
     * userId is an Int here, while most form calls take a String. The encoder sends its decimal
     * text, so 12 and "12" produce the same field.
     */
    @FormUrlEncoded
    @POST("/api/deletetip/")
    fun deleteTip(
            @Field("userid") userId: Int,
            @Field("token") token: String,
            @Field("tipid") tipid: String,
            @Field("feedid") feedid: String
    )
            : Observable<DeleteTipResponse>

    /**
     * subscription, unsubscribe and isSubscribe take the same three inputs and each returns a bare
     * boolean. They differ only in the final path segment.
     */
    @GET("mobile/web/{lang}/values/subscription")
    fun subscription(
            @Path("lang") lang: String,
            @Query("userid") userid: String,
            @Query("eventid") eventid: String
    )
            : Observable<Boolean>

    @GET("mobile/web/{lang}/values/unsubscribe")
    fun unsubscribe(
            @Path("lang") lang: String,
            @Query("userid") userid: String,
            @Query("eventid") eventid: String
    )
            : Observable<Boolean>

    @GET("mobile/web/{lang}/values/issubscribe")
    fun isSubscribe(
            @Path("lang") lang: String,
            @Query("userid") userid: String,
            @Query("eventid") eventid: String
    )
            : Observable<Boolean>

    @GET("/api/myfriendspending/{userid}/{sportid}")
    fun myFriendsPending(
            @Path("userid") userid: String,
            @Path("sportid") sportid: String
    )
            : Observable<FriendsPendingResponse>

    /**
     * Add and remove share request and response types and differ only in the final path segment.
     * Both send the request object as a converted body.
     */
    @POST("/api/preferedleague/add")
    fun addFavoriteLeague(@Body favorite: FavoriteLeagueRequest):Observable<FavoriteLeagueResponse>
    @POST("/api/preferedleague/remove")
    fun removeFavoriteLeague(@Body favorite: FavoriteLeagueRequest):Observable<FavoriteLeagueResponse>

    /**
     * The path's language segment is fixed, with lang also sent as a field. The field is sport_id
     * with an underscore, unlike sportid in the preview calls.
     */
    @FormUrlEncoded
    @POST("/mobile/web/fr/api/getcommunityinfoshome")
    fun getTopTipsCommunity(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("sport_id") sport_id: String,
            @Field("app_version") app_version: String)
            : Observable<TopTipsCommunityResponse>

    @FormUrlEncoded
    @POST("/api/setlang")
    fun setLanguage(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("region") region: String)
            : Observable<SetLanguage>

    /**
     * tokennotif is a separate field from the session token, and both are sent.
     */
    @FormUrlEncoded
    @POST("/api/setnotification")
    fun setNotification(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("tokennotif") tokenNotif: String,
            @Field("plateforme") plateforme: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<SetNotificationResponse>

    /**
     * newAlertRecieved, getAlert, getAllAlert and getTriggerPro post the same four fields and
     * differ only in endpoint and response type.
     */
    @FormUrlEncoded
    @POST("/api/newalertsreceived")
    fun newAlertRecieved(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<NewAlertReceivedResponse>

    @FormUrlEncoded
    @POST("/api/getalertssent")
    fun getAlert(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<AlertResponse>

    @FormUrlEncoded
    @POST("/api/allmyalerts")
    fun getAllAlert(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<GetAllAlertsResponse>



    @FormUrlEncoded
    @POST("/api/gettriggerpro")
    fun getTriggerPro(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<TriggerPro>

    /**
     * viewname is the only field beyond the common four.
     */
    @FormUrlEncoded
    @POST("/api/msgforview")
    fun getMsgForView(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("viewname") viewname: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<MsgForView>

    /**
     * This and the next four methods post to the same /api/userinteraction endpoint and decode
     * into the same response type. They differ in which extra fields accompany type_action:
     * event_id, none, trigger_pro_id, paywall_id with trigger_pro_id, or paywall_id with
     * from_which_page. Every field is non-null, so each variant sends exactly its own set.
     */
    @FormUrlEncoded
    @POST("/api/userinteraction")
    fun getInstruction(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("type_action") type_action: String,
            @Field("event_id") event_id: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<GetInstructionResponse>
    @FormUrlEncoded
    @POST("/api/userinteraction")
    fun getInstructionPro(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("type_action") type_action: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<GetInstructionResponse>
    @FormUrlEncoded
    @POST("/api/userinteraction")
    fun getInstructionTriggered(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("type_action") type_action: String,
            @Field("trigger_pro_id") trigger_pro_id: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<GetInstructionResponse>

    @FormUrlEncoded
    @POST("/api/userinteraction")
    fun getInstructionTriggeredPayment(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("type_action") type_action: String,
            @Field("paywall_id") paywall_id: String,
            @Field("trigger_pro_id") trigger_pro_id: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<GetInstructionResponse>
    @FormUrlEncoded
    @POST("/api/userinteraction")
    fun getInstructionPayment(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("type_action") type_action: String,
            @Field("paywall_id") paywall_id: String,
            @Field("from_which_page") from_which_page: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<GetInstructionResponse>

    /**
     * The two deletions and the two getnotification calls below all decode into
     * GetNotificationTournament, so that class has to fit all four endpoints.
     */
    @FormUrlEncoded
    @POST("/api/deletenotificationevent")
    fun deletenotificationEvent(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("eventid") eventid: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<GetNotificationTournament>

    @FormUrlEncoded
    @POST("/api/deletenotificationtournament")
    fun deletenotificationTournament(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("tournamentid") tournamentid: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<GetNotificationTournament>
    /**
     * push and email are Ints written as decimal text in the form, and msg is sent as given. The
     * tournament variant below differs only by tournamentid.
     */
    @FormUrlEncoded
    @POST("/api/getnotificationevent")
    fun getnotificationEvent(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("eventid") eventid: String,
            @Field("msg") msg: String,
            @Field("push") push: Int,
            @Field("email") email: Int,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<GetNotificationTournament>
    @FormUrlEncoded
    @POST("/api/getnotificationtournament")
    fun getnotificationTournament(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("tournamentid") tournamentid: String,
            @Field("msg") msg: String,
            @Field("push") push: Int,
            @Field("email") email: Int,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String)
            : Observable<GetNotificationTournament>
    /**
     * Returns a list, unlike the single-object alert responses. getAlertInfoLeague decodes into
     * the same element type but keys the request by leagueid.
     */
    @FormUrlEncoded
    @POST("/api/geteventalertinfos")
    fun getAlertInfoEvent(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("eventid") eventid: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String
    )
            : Observable<List<GetInfoAlertEvent>>

    /**
     * The form encoder percent-encodes the searched text, so spaces and symbols need no escaping
     * by the caller.
     */
    @FormUrlEncoded
    @POST("/api/getleaguesearchbar")
    fun searchLeague(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String,
            @Field("searched") searched: String
    )
            : Observable<SearchedLeagueResponse>

    /**
     * The search text goes in the field nameuser, although the parameter is called userName.
     */
    @FormUrlEncoded
    @POST("/api/data/search")
    fun searchUser(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String,
            @Field("nameuser") userName: String
    )
            : Observable<SearchedUserResponse>

    /**
     * The Kotlin parameter afterOrbefore is sent under the field name when.
     */
    @FormUrlEncoded
    @POST("/api/getmatchsearchbar")
    fun searchMatch(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String,
            @Field("searched") searched: String,
            @Field("when") afterOrbefore: String
    )
            : Observable<SearchedMatchResponse>

    @FormUrlEncoded
    @POST("/api/isbankrollcreated")
    fun isBankrollCreated(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String
    )
            : Observable<IsBankrollCreatedResponse>
    @FormUrlEncoded
    @POST("/api/getleaguealertinfos")
    fun getAlertInfoLeague(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("leagueid") leagueid: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String
    )
            : Observable<List<GetInfoAlertEvent>>
    @FormUrlEncoded
    @POST("/api/alertsread")
    fun readAlert(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("sendback") sendback: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String
    )
            : Observable<ReadAlertResponse>
    /**
     * bookmakers is a single string, so a collection has to be serialised into one value by the
     * caller. The response decodes as SetNotificationResponse, shared with setNotification.
     */
    @FormUrlEncoded
    @POST("/api/setbookmakers")
    fun setuserbookmakers(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("bookmakers") bookmakers: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String
    )
            : Observable<SetNotificationResponse>
    @FormUrlEncoded
    @POST("/api/getuserbookmakers")
    fun getuserbookmakers(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String
    )
            : Observable<GetuserbookmakersResponse>
    /**
     * Posts only the four common fields.
     */
    @FormUrlEncoded
    @POST("/api/geturlforwebviews")
    fun getUrlForWebViews(
            @Field("userid") userId: String,
            @Field("token") token: String,
            @Field("lang") lang: String,
            @Field("app_version") app_version: String
    )
            : Observable<GetUrlForWebViewsResponse>
}
