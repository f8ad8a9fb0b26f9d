/*
 * Holds a guest user's device, account and notification details. Only call_placement and
 * show_onboarding may be null.
 */
package com.pelvavo.data.net.response.user

data class UserGuestInfo(
    val deviceid: String,
    val email: String,
    val lang: String,
    val plateforme_notif: String,
    val token: String,
    val userid: String,
    val username: String,
    val call_placement: Boolean?,
    val show_onboarding: Boolean?
)
