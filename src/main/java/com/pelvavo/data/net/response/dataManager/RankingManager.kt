/*
 * Fetches ranking lists through ApiManager's rankService and returns the Observables as received.
 */
package com.pelvavo.data.net.response.dataManager

import com.pelvavo.data.net.response.ranking.RankingAllResponse
import com.pelvavo.data.net.response.ranking.RankingUserResponse
import com.pelvavo.data.net.retrofit.ApiManager
import io.reactivex.Observable

class RankingManager {

    private val apiManager = ApiManager.getInstance()


    fun RankingDetails(sportId: String, tips : String , gain : String): Observable<RankingAllResponse>
    {
        return apiManager.rankService.ranking(sportId,tips,gain)

    }

    fun RankingDetailsPopular(): Observable<RankingAllResponse>
    {
        return apiManager.rankService.rankingPopular()

    }

    fun getRanking(language: String, userid : String? , nbre : String? , sportid : String? , datein: String? , orderby : String?): Observable<RankingUserResponse>
    {
        // getRanking always sends isPrive as "1", so callers cannot choose it. The other nullable
        // filters are passed through as given, null included.
        val isPrive = "1"
        return apiManager.rankService.getRanking(language,userid, isPrive,nbre,sportid,datein,orderby)
    }
}
