package com.pelvavo.data.net.request

/**
 * Body of the reset-password call: the e-mail the new password is sent to.
 */
data class Reset(
    var email: String
)
