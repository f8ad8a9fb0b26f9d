package com.pelvavo.data.net.request

/**
 * Delete account
 *
 * @property userid
 * @property token
 * @property email
 * @property password
 */
data class DeleteAccount (
    var userid: String = "",
    var token: String = "",
    var email: String = "",
    var password: String = ""
)
