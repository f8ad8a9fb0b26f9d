/*
 * Declares the Retrofit calls for follower lists, following, profile editing, favourite sports and
 * account deletion. Each method becomes one HTTP request whose decoded body arrives through an
 * RxJava Observable. The form posts pass userid as an Int paired with token, while favoriteSport
 * takes it as a String part. The methods keep no state and need no call order.
 */
package com.pelvavo.data.net.retrofit

import com.pelvavo.data.net.request.DeleteAccount
import com.pelvavo.data.net.request.ProfileUser
import com.pelvavo.data.net.response.follow.FollowResponse
import com.pelvavo.data.net.response.follow.FollowersResponse
import com.pelvavo.data.net.response.follow.FollowingResponse
import com.pelvavo.data.net.response.sport.FavoriteResponse
import com.pelvavo.data.net.response.user.ChangePasswordResponse
import com.pelvavo.data.net.response.user.DeleteAccountResponse
import com.pelvavo.data.net.response.user.EditProfileResponse
import com.pelvavo.data.net.response.user.UpdateProfilePictureResponse

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Restful service:
 * basic methods to access data of profile
 */
interface ProfileService {
    /**
     * Both ids are Int path segments: with 4 and 9 the request is GET /api/data/getabonnes/4/9.
     * following uses the same shape.
     */
    @GET("/api/data/getabonnes/{id1}/{id2}")
    fun followers(@Path("id1") id1: Int,
                  @Path("id2") id2: Int
    )
            : Observable<FollowersResponse>

    @GET("/api/data/getabonnements/{id1}/{id2}")
    fun following(@Path("id1") id1: Int,
                  @Path("id2") id2: Int
    )
            : Observable<FollowingResponse>

    /**
     * Follow and unfollow post identical fields and differ only in endpoint, and both decode into
     * FollowResponse.
     */
    @FormUrlEncoded
    @POST("/api/data/followbtn")
    fun followUser(@Field("userid") userId: Int,
                   @Field("token") token: String,
                   @Field("followingid") followingid: String
    )
            : Observable<FollowResponse>

    @FormUrlEncoded
    @POST("/api/data/unfollowbtn")
    fun unfollowUser(@Field("userid") userId: Int,
                     @Field("token") token: String,
                     @Field("followingid") followingid: String
    )
            : Observable<FollowResponse>


    /**
     * ProfileUser is sent as a converted request body, not as a multipart upload.
     */
    @POST("/data/account/avatar")
    fun updateProfilePicture(
            @Body profileUser: ProfileUser
    )
            : Observable<UpdateProfilePictureResponse>

    @Multipart
    @POST("api/preferedsports")
    fun favoriteSport(@Part("userid") userid: String,
                      @Part("favorites") favorites: HashMap<Int, Int>
    )
            : Observable<FavoriteResponse>
    @POST("/api/deleteaccount")
    fun delete(@Body deleteAccount: DeleteAccount
    )
            : Observable<DeleteAccountResponse>


    /**
     * langue is an Int, sent as decimal text.
     */
    @FormUrlEncoded
    @POST("/api/infouser")
    fun updateUserInfo(@Field("userid") userId: Int,
                       @Field("token") token: String,
                       @Field("website") website: String,
                       @Field("description") description: String,
                       @Field("langue") langue: Int
    )
            : Observable<EditProfileResponse>

    @FormUrlEncoded
    @POST("/api/editusername")
    fun update(@Field("userid") userId: Int,
               @Field("token") token: String,
               @Field("username") username: String
    )
            : Observable<EditProfileResponse>

    /**
     * The form field is named new, a Kotlin keyword, hence the parameter name newPassword.
     * settingName is sent together with old and new to the shared parameters endpoint.
     */
    @FormUrlEncoded
    @POST("/api/data/account/parameters")
    fun changePassword(@Field("userid") userId: Int,
                       @Field("token") token: String,
                       @Field("settingName") settingName: String,
                       @Field("old") old: String,
                       @Field("new") newPassword: String
    )
            : Observable<ChangePasswordResponse>
}
