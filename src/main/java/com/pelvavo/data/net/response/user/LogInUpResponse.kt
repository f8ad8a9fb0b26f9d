/*
 * Holds a login or signup result; only userid and token are var, so only they can be reassigned
 * after construction.
 */
package com.pelvavo.data.net.response.user

/**
 * deviceID defaults to null when omitted, but every other constructor argument must be passed.
 */
data class LogInUpResponse(
    val email: String?,
    val name: String,
    val password: String,
    var userid: String,
    val username: String,
    val credentialsGuestPerLanguage: CredentialsGuestPerLanguage?,
    var token: String,
    val msg: String?,
    val call_placement: Boolean?,
    val deviceID: String? = null
)
