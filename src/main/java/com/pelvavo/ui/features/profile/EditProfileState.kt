/*
 * Result of a profile edit: an EditProfileResponse or error text.
 */
package com.pelvavo.ui.features.profile

import com.pelvavo.data.net.response.user.EditProfileResponse

sealed class EditProfileState {
    class onSuccess(val response: EditProfileResponse) : EditProfileState()
    class onError(val error: String) : EditProfileState()
}
