/*
 * Forwards league, bookmaker and notification requests to ApiManager's mainService and one
 * available-sport lookup to homeService, returning each Observable untouched. Calls made for a
 * user take userID, token, lang and appVersion as separate arguments. These are passed on by
 * position, so the order here must match the service declarations.
 */
package com.pelvavo.data.net.response.dataManager

import com.pelvavo.data.net.response.alert.GetInfoAlertEvent
import com.pelvavo.data.net.response.alert.GetuserbookmakersResponse
import com.pelvavo.data.net.response.league.GetNotificationTournament
import com.pelvavo.data.net.response.notification.SetNotificationResponse
import com.pelvavo.data.net.response.sport.AvailableSport
import com.pelvavo.data.net.retrofit.ApiManager
import io.reactivex.Observable

class LeaguesDataManger {

    private val apiManager = ApiManager.getInstance()

    /**
     * Both league lookups return Observable<Any>, leaving parsing to the caller.
     */
    fun leagueJourneys(lang: String, competitionID: String) : Observable<Any> {
        return apiManager.mainService.leagueJourneys(lang, competitionID)
    }

    fun getLeagueBet(leagueID : String): Observable<Any> {
        return apiManager.mainService.betLeague(leagueID)
    }

    /**
     * bookmakers is a single String, so a caller holding several bookmakers must combine them into
     * it before calling.
     */
    fun setuserbookmakers(
            userID: String,
            token: String,
            bookmakers: String,
            lang: String,
            appVersion: String
    ): Observable<SetNotificationResponse> {
        return apiManager.mainService.setuserbookmakers(userID, token, bookmakers,lang,appVersion)
    }


    fun getAlertInfoLeague(
            userID: String,
            token: String,
            leagueid: String,
            lang: String,
            appVersion: String

    ): Observable<List<GetInfoAlertEvent>> {
        return apiManager.mainService.getAlertInfoLeague(userID, token, leagueid,lang,appVersion)
    }

    fun getuserbookmakers(
            userID: String,
            token: String,
            lang: String,
            appVersion: String
    ): Observable<GetuserbookmakersResponse> {
        return apiManager.mainService.getuserbookmakers(userID, token, lang,appVersion)
    }


    /**
     * Eight positional arguments go through in the order declared here; push and email are Ints,
     * carried alongside eventid and msg.
     */
    fun getnotificationEvent(
            userID: String,
            token: String,
            eventid: String,
            msg: String,
            push: Int,
            email: Int,
            lang: String,
            appVersion: String

    ): Observable<GetNotificationTournament> {
        return apiManager.mainService.getnotificationEvent(userID, token, eventid,msg,push,email,lang,appVersion)
    }

    /**
     * The only call here that goes through homeService, and it takes a caller-built url.
     */
    fun getAvailableSport(url : String): Observable<List<AvailableSport>> {
        return apiManager.homeService.getAvailableSport(url)
    }
}
