/*
 * Pairs an optional id with an optional creation timestamp.
 */
package com.pelvavo.data.local

data class FriendComments (
    var id: String? = null,
    var created_date: Long? = null
)
