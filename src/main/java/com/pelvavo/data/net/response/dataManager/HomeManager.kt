/*
 * Gathers home-screen network calls in one class: each method forwards its arguments to
 * ApiManager's homeService or mainService and returns the resulting Observable unchanged. Most
 * calls take a url string built by the caller, so query parameters are the caller's job. The
 * favourite-league, match, value, pro-button and bankroll-info calls pass separate fields instead.
 * Several endpoints are typed Observable<Any>, leaving the caller to cast or parse the payload.
 */
package com.pelvavo.data.net.response.dataManager

import com.pelvavo.data.net.request.FavoriteLeagueRequest
import com.pelvavo.data.net.response.dashboard.GetNewsResponse
import com.pelvavo.data.net.response.dashboard.ResponsePinnedArticle
import com.pelvavo.data.net.response.news.NewsResponse
import com.pelvavo.data.net.response.dashboard.ReportSummaryResponse
import com.pelvavo.data.net.response.home.BankrollInfoResponse
import com.pelvavo.data.net.response.home.FavoriteLeagueResponse
import com.pelvavo.data.net.response.home.HomeProResponse
import com.pelvavo.data.net.response.home.InfoResponse
import com.pelvavo.data.net.response.pro.ValueResponse
import com.pelvavo.data.net.response.pro.WhatAreValueResponse
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.retrofit.ApiManager
import io.reactivex.Observable

class HomeManager {

    private val apiManager = ApiManager.getInstance()

    /**
     * The four top-list calls share one shape: a caller-built url goes in and an untyped
     * Observable<Any> comes out.
     */
    fun getTopFavoris(url : String): Observable<Any> {
        return apiManager.homeService.getTopFavori(url)
    }
    fun getTopOutsider(url : String): Observable<Any> {
        return apiManager.homeService.getTopOutsider(url)
    }
    fun getTopBTTS(url : String): Observable<Any> {
        return apiManager.homeService.getTopBTTS(url)
    }
    fun getOver(url : String): Observable<Any> {
        return apiManager.homeService.getOver(url)
    }
    /**
     * getReportSummary and getReportSummaryLimit differ only in which homeService method they
     * call; both yield a list of ReportSummaryResponse.
     */
    fun getReportSummary(url : String): Observable<List<ReportSummaryResponse>> {
        return apiManager.homeService.reportSummary(url)
    }
    fun getReportSummaryLimit(url : String): Observable<List<ReportSummaryResponse>> {
        return apiManager.homeService.reportSummaryLimit(url)
    }
    /**
     * The three bankroll calls also return Observable<Any>; activating and deactivating
     * notifications use separate service methods rather than one toggle.
     */
    fun bankrollDeleteFollow(url : String): Observable<Any> {
        return apiManager.homeService.bankrollDeleteFollow(url)
    }
    fun bankrollActivateNotif(url : String): Observable<Any> {
        return apiManager.homeService.bankrollActivateNotif(url)
    }
    fun bankrollDesactivateNotif(url : String): Observable<Any> {
        return apiManager.homeService.bankrollDesactivateNotif(url)
    }

    /**
     * Wraps the three values into one FavoriteLeagueRequest; removeFavoriteLeague builds the same
     * object, so only the service method tells add from remove.
     */
    fun addFavoriteLeague(userid: String, token: String, leagueID: String) : Observable<FavoriteLeagueResponse>{
        return apiManager.mainService.addFavoriteLeague(FavoriteLeagueRequest(userid, token, leagueID))
    }

    fun removeFavoriteLeague(userid: String, token: String, leagueID: String) : Observable<FavoriteLeagueResponse>{
        return apiManager.mainService.removeFavoriteLeague(FavoriteLeagueRequest(userid, token, leagueID))
    }

    fun getHomeInfo(url: String) : Observable<InfoResponse> {
        return apiManager.mainService.getHomeInfo(url)
    }

    fun getInfoReceived(url: String) : Observable<Boolean> {
        return apiManager.mainService.getInfoReceived(url)
    }


    /**
     * Parameters arrive with sport and date first but are reordered to userID, token, leagueid,
     * sport, date for matchesByLeague, so both sides must be kept in step. The tennis variant
     * below reorders the same way for matchesTennisByLeague.
     */
    fun getMatchByLeague(sport : String, date: String, userID: String, token: String, leagueid: String, tz: String, lang: String, appVersion: String): Observable<MatchResponse> {
        return apiManager.mainService.matchesByLeague(userID, token, leagueid, sport, date, tz, lang, appVersion)
    }
    fun getMatchTennisByLeague(sport : String, date: String, userID: String, token: String, leagueid: String, tz: String, lang: String, appVersion: String): Observable<MatchResponse> {
        return apiManager.mainService.matchesTennisByLeague(userID, token, leagueid, sport, date, tz, lang, appVersion)
    }

    /**
     * Unlike the other url-based calls, the alert-mode and info-received calls yield a plain
     * Boolean rather than a response object.
     */
    fun setAlertMode(url : String): Observable<Boolean> {
        return apiManager.homeService.alertMode(url)
    }

    fun getProHomeButton(userId : String): Observable<HomeProResponse> {
        return apiManager.homeService.getProHomeButton(userId)
    }

    /**
     * date and sport are nullable and passed on unchanged, null included; how a null is sent is
     * decided by the service.
     */
    fun getApiValue(userId: String, date: String?, sport: String?): Observable<ValueResponse> {
        return apiManager.homeService.getApiValue(userId, date, sport)
    }

    fun getWhatAreValue(lang: String, userId: String): Observable<WhatAreValueResponse> {
        return apiManager.homeService.getWhatAreValue(lang,userId)
    }

    fun getBankrollInfo(userId: String): Observable<BankrollInfoResponse> {
        return apiManager.homeService.getBankrollInfo(userId)
    }

    fun getNews(url: String): Observable<GetNewsResponse> {
        return apiManager.homeService.getNews(url)
    }

    fun getPinnedArticle(url: String): Observable<ResponsePinnedArticle> {
        return apiManager.homeService.getPinnedArticle(url)
    }

    fun getPreviewNews(url: String): Observable<NewsResponse> {
        return apiManager.homeService.getPreviewNews(url)
    }
}
