/*
 * Forwards user requests to the user service of the shared ApiManager instance and returns each
 * call's Observable unchanged for callers to subscribe to.
 */
package com.pelvavo.data.net.response.dataManager

import com.pelvavo.data.net.response.user.UserInfos
import com.pelvavo.data.net.retrofit.ApiManager

import io.reactivex.Observable

import java.util.HashMap

class UserDataManager {

    private val apiManager = ApiManager.getInstance()

    /**
     * Passes both ids, in this order, to userDetails.
     */
    fun getUserInfo(id1: String, id2: String): Observable<UserInfos> {

        return apiManager.userService.userDetails(id1, id2)
    }

    fun getUserActivity(): Observable<HashMap<String, Any>> {
        return apiManager.userService.activtyAlgorithem()
    }
}
