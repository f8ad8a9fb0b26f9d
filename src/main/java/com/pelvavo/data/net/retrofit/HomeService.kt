/*
 * Declares the home, dashboard, prediction, reward and news endpoints as Retrofit calls returning
 * RxJava2 Observables. Fixed-path methods take their URL from the annotation, filling {lang} from
 * a Path argument and appending Query arguments. From getPrediction onward, methods instead take
 * the request URL through @Url, so the caller builds both path and query. Several of those return
 * Observable<Any>, which leaves Gson to produce untyped values instead of models.
 */
package com.pelvavo.data.net.retrofit

import com.pelvavo.data.net.response.community.GameSubs
import com.pelvavo.data.net.response.community.RewardResponse
import com.pelvavo.data.net.response.community.SubscriptionResponse
import com.pelvavo.data.net.response.dashboard.BkFollow
import com.pelvavo.data.net.response.dashboard.FollowTipster
import com.pelvavo.data.net.response.dashboard.GetNewsResponse
import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.data.net.response.dashboard.ReportSummaryResponse
import com.pelvavo.data.net.response.dashboard.ResponsePinnedArticle
import com.pelvavo.data.net.response.home.BankrollInfoResponse
import com.pelvavo.data.net.response.home.HomeProResponse
import com.pelvavo.data.net.response.home.JimoEvolution
import com.pelvavo.data.net.response.myTipsters.MyTipstersResponse
import com.pelvavo.data.net.response.news.NewsResponse
import com.pelvavo.data.net.response.pro.ValueResponse
import com.pelvavo.data.net.response.pro.WhatAreValueResponse
import com.pelvavo.data.net.response.report.TopReportResponse
import com.pelvavo.data.net.response.sport.AvailableSport
import com.pelvavo.data.net.response.user.ShowInfo

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeService {
    /**
     * Form-encoded POST, so tz travels as a body field and not as a query parameter.
     */
    @FormUrlEncoded
    @POST("/api/gameinstruction")
    fun gameInstruction(@Field("tz") tz: String): Observable<ShowInfo>

    @GET("/api/showinfostouser")
    fun showInfoToUser(): Observable<ShowInfo>
    /**
     * The fr segment is fixed in this path, unlike the {lang} endpoints, so the caller cannot
     * choose the language.
     */
    @GET("/mobile/web/fr/api/boutonprohome")
    fun getProHomeButton(@Query("userid") userId: String):  Observable<HomeProResponse>


    /**
     * DASHBOARD API
     * */

    @GET("/mobile/web/{lang}/pred/api/myprofil-v2")
    fun getMyProfile(@Path("lang") lang: String, @Query("userid") userId: String): Observable<Myprofil>

    /**
     * Example: lang "en", userId "42" and nocache "1" request
     * /mobile/web/en/bankroll/api/mytipster-v2?userid=42&nocache=1.
     */
    @GET("/mobile/web/{lang}/bankroll/api/mytipster-v2")
    fun getMyTipster(@Path("lang") lang: String,
                     @Query("userid") userId: String,
                     @Query("nocache") nocache: String): Observable<MyTipstersResponse>


    @GET("/mobile/web/fr/bankroll/info/report")
    fun getBankrollInfo(@Query("userid") userId: String) : Observable<BankrollInfoResponse>

    /**
     * Prediction
     * */
    @GET("/mobile/web/{lang}/pred/topreport-v2")
    fun getTopPrediction(@Path("lang") lang: String, @Query("userid") userId: String): Observable<PredictionResponse>

    @GET("/mobile/web/{lang}/pred/topreport-v3")
    fun getTopReportV3(@Path("lang") lang: String, @Query("userid") userId: String): Observable<TopReportResponse>

    @GET("/mobile/web/{lang}/api/whatarevalue")
    fun getWhatAreValue(@Path("lang") lang: String, @Query("userid") userId: String): Observable<WhatAreValueResponse>

    /**
     * Payment
     * */
    @GET("mobile/web/fr/reward/game-subscription-email")
    fun getGameSubs(@Query("email") email: String,
                    @Query("userid") userId: String,
                    @Query("id") id: String) : Observable<GameSubs>

    /**
     * API Value
     * */

    @GET("/mobile/web/fr/apivalue/")
    fun getApiValue(@Query("userid") userId: String,
                    @Query("date") date : String?,
                    @Query("sport") sport: String?) : Observable<ValueResponse>

    /**
     * Retrofit drops a query parameter whose argument is null, so userid or userido may be absent
     * from the URL, while isguest is non-null and always sent.
     */
    @GET("/mobile/web/fr/pred/api/myprofil")
    fun myProfile(@Query("userid") userId: String?,
                  @Query("userido") userido: String?,
                  @Query("isguest") isguest: String) : Observable<Myprofil>

    /**
     * Reward
     * */

    @GET("/mobile/web/fr/reward/game-subscription")
    fun getsubscription(@Query("id") userId: String,
                        @Query("userid") userid: String) : Observable<SubscriptionResponse>


    /**
     * Despite the parameter name, the argument is the request URL itself, resolved against the
     * base URL when relative.
     */
    @GET
    fun getPrediction(@Url userId: String) : Observable<PredictionResponse>

    @GET
    fun getUserFollowBk(@Url userId: String) : Observable<ArrayList<BkFollow>>
    /**
     * Return type Any means Gson yields maps, lists, strings, numbers or booleans depending on the
     * body, so callers must cast.
     */
    @GET
    fun getTopFavori(@Url userId: String) : Observable<Any>

    @GET
    fun getTopOutsider(@Url url: String): Observable<Any>

    @GET
    fun getTopBTTS(@Url url: String): Observable<Any>

    @GET
    fun getOver(@Url leagueSlug: String): Observable<Any>

    @GET
    fun bankrollActivateNotif(@Url leagueSlug: String): Observable<Any>

    @GET
    fun bankrollDesactivateNotif(@Url leagueSlug: String): Observable<Any>

    @GET
    fun bankrollDeleteFollow(@Url leagueSlug: String): Observable<Any>

    @GET
    fun followTipster(@Url url: String): Observable<FollowTipster>

    /**
     * The body is parsed straight to a Boolean, so the server is expected to answer with a JSON
     * boolean.
     */
    @GET
    fun unfollowTipster(@Url url: String): Observable<Boolean>

    @GET
    fun alertMode(@Url url: String) : Observable<Boolean>
    /**
     * Expects a top-level JSON array, with each element decoded into ReportSummaryResponse.
     */
    @GET
    fun reportSummary(@Url url: String): Observable<List<ReportSummaryResponse>>

    @GET
    fun reportSummaryLimit(@Url url: String): Observable<List<ReportSummaryResponse>>

    @GET
    fun getAvailableSport(@Url url: String): Observable<List<AvailableSport>>

    @GET
    fun getReward(@Url rewardLeague: String): Observable<RewardResponse>

    @GET
    fun getJimoEvolution(@Url jimoTipster: String): Observable<JimoEvolution>

    /**
     * Like getPreviewNews, this fetches a caller-built URL, but it decodes into GetNewsResponse
     * rather than NewsResponse.
     */
    @GET
    fun getNews(@Url url: String): Observable<GetNewsResponse>

    @GET
    fun getPinnedArticle(@Url url: String): Observable<ResponsePinnedArticle>

    @GET
    fun getPreviewNews(@Url url: String): Observable<NewsResponse>
}
