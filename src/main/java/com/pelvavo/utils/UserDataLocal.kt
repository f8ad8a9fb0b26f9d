/*
 * Holds one user's id, token, name, email, password, guest credentials and message as a Parcelable
 * value.
 */
package com.pelvavo.utils

import android.os.Parcelable
import com.pelvavo.data.net.response.user.CredentialsGuestPerLanguage
import kotlinx.parcelize.Parcelize

/**
 * Only userName can be reassigned after construction, and userId is "0" when the caller omits it.
 */
@Parcelize
data class UserDataLocal(
    val userId: String = "0",
    val credentialsGuestPerLanguage: CredentialsGuestPerLanguage?,
    val userToken: String,
    var userName: String,
    val msg: String?,
    val userEmail:String = "",
    val userPassword:String
) : Parcelable
