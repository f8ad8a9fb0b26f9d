/*
 * Outcomes for the profile screen: loaded user info, an error message, or a confirmation message
 * after deletion.
 */
package com.pelvavo.ui.features.profile

import com.pelvavo.data.net.response.user.UserInfos

sealed class ProfileState {
    class onSuccess(val userInfos: UserInfos) : ProfileState()
    class onError(val error: String) : ProfileState()
    class onSuccessDelete(val msg: String) : ProfileState()
}
