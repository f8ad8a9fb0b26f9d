/*
 * Wraps a non-null UserNotif, built with UserNotif("") when no user is passed.
 */
package com.pelvavo.data.local

data class RawPayload (
    var user: UserNotif = UserNotif("")
)
