/*
 * Holds an id and a creation timestamp, both optional and null by default.
 */
package com.pelvavo.data.local

data class FriendLikes(
    var id: String? = null,
    var created_date: Long? = null
)
