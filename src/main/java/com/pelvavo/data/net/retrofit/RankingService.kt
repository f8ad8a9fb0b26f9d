/*
 * Declares Retrofit endpoints for ranking data, each returning an RxJava Observable of the parsed
 * body. getRanking scopes its path by language and adds optional filters, ranking puts sport, tips
 * and gain in path segments, and rankingPopular takes no arguments.
 */
package com.pelvavo.data.net.retrofit

import com.pelvavo.data.net.response.ranking.RankingAllResponse
import com.pelvavo.data.net.response.ranking.RankingUserResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RankingService {

    /**
     * Retrofit leaves out any query parameter whose value is null, so callers can skip a filter by
     * passing null.
     */
    @GET("/mobile/web/{language}/rankinguser/home")
    fun getRanking(@Path("language") language : String,
                   @Query("userid") userid : String?,
                   @Query("json") json : String? = "1",
                   @Query("nbre") nbre : String?,
                   @Query("sportid") sportid : String?,
                   @Query("datein") datein : String?,
                   @Query("orderby") orderby : String?
    ) : Observable<RankingUserResponse>

    @GET("/api/data/classement/{sportId}/{tips}/{gain}")
    fun ranking(@Path("sportId") sportId : String, @Path("tips")tips : String, @Path("gain") gain : String) : Observable<RankingAllResponse>

    @GET("api/data/classement/mostpopulars")
    fun rankingPopular() : Observable<RankingAllResponse>

}
