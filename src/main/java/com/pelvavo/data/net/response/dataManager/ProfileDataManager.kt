/*
 * Forwards profile edits and password changes to ApiManager's profileService and history paging to
 * userService, returning each Observable as received.
 */
package com.pelvavo.data.net.response.dataManager

import com.pelvavo.data.net.request.ProfileUser
import com.pelvavo.data.net.response.user.ChangePasswordResponse
import com.pelvavo.data.net.response.user.EditProfileResponse
import com.pelvavo.data.net.response.user.UpdateProfilePictureResponse
import com.pelvavo.data.net.response.user.UserHistoryResponse
import com.pelvavo.data.net.retrofit.ApiManager
import io.reactivex.Observable

class ProfileDataManager {

    private val apiManager = ApiManager.getInstance()


    /**
     * userID is an Int here, while the other managers take String ids, so callers may need to
     * convert.
     */
    fun update(userID: Int, token: String, username: String): Observable<EditProfileResponse> {
        return apiManager.profileService.update(userID, token, username)
    }


    fun updateProfilePicture(profileUser: ProfileUser): Observable<UpdateProfilePictureResponse> {
        return apiManager.profileService.updateProfilePicture(profileUser)
    }


    fun updateUserInfo(userID: Int, token: String, website: String, description: String, langue: Int): Observable<EditProfileResponse> {
        return apiManager.profileService.updateUserInfo(userID, token, website, description, langue)
    }


    /**
     * settingName, old and new are passed in that order; nothing here checks that old and new
     * differ or are non-empty.
     */
    fun changePassword(userID: Int, token: String, settingName: String, old: String, new: String): Observable<ChangePasswordResponse> {
        return apiManager.profileService.changePassword(userID, token, settingName, old, new)
    }

    /**
     * page and count pass straight through with no bounds check, so zero or negative values reach
     * the service as given.
     */
    fun getUserHistory(id1: String, page: Int, count: Int): Observable<UserHistoryResponse> {
        return apiManager.userService.userHistory(id1, page, count)
    }
}
