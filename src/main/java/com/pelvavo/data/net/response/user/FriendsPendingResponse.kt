/*
 * Pairs a list of Friend entries with a myfriends flag.
 */
package com.pelvavo.data.net.response.user

data class FriendsPendingResponse(
    val friends: List<Friend>,
    val myfriends: Boolean
)
