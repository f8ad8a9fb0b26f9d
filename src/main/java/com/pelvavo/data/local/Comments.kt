/*
 * Holds a nullable total and two nullable mutable lists; every field defaults to null.
 */
package com.pelvavo.data.local

data class Comments(
    var total: Int? = null,
    var samples: ArrayList<Samples>? = null,
    var friend_comments: ArrayList<FriendComments>? = null
)
