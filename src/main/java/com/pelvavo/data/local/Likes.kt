/*
 * Mutable like data with a total count, a has_like flag and two lists, all nullable.
 */
package com.pelvavo.data.local

import java.util.ArrayList

data class Likes(
    var total: Int? = null,
    var has_like: Boolean? = null,
    var samples: ArrayList<Samples>? = null,
    var friend_likes: ArrayList<FriendLikes>? = null
)
