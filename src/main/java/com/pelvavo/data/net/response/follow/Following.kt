/*
 * Mirrors Follower with followingID in place of followerID; followed is a String here as well.
 */
package com.pelvavo.data.net.response.follow

data class Following(
    val followingID: String,
    val username: String,
    val followed: String
)
