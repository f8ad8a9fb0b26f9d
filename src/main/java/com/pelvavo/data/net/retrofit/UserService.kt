/*
 * Declares Retrofit endpoints for user data: account stats keyed by two ids, a paged history, and
 * a JSON document read as a generic map, each emitted through an RxJava Observable.
 */
package com.pelvavo.data.net.retrofit

import com.pelvavo.data.net.response.user.UserHistoryResponse
import com.pelvavo.data.net.response.user.UserInfos
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    @GET("/api/account/stats/{id1}/{id2}")
    fun userDetails(@Path("id1") id1 : String?, @Path("id2") id2 : String) : Observable<UserInfos>


    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path rather than
     * the host root.
     */
    @GET("javascripts/algo/algo_par_user.json")
    fun activtyAlgorithem() : Observable<HashMap<String,Any>>

    @GET("/api/account/history/{userid}")
    fun userHistory(@Path("userid") userid : String, @Query("page") page : Int, @Query("count") count : Int ) : Observable<UserHistoryResponse>
}
