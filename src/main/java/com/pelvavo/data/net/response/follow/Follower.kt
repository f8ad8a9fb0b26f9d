/*
 * Holds one follower entry with non-null followerID, username and followed, all kept as strings,
 * including followed.
 */
package com.pelvavo.data.net.response.follow

data class Follower(
    val followerID: String,
    val username: String,
    val followed: String
)
