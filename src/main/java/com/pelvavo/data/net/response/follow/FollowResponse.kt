/*
 * Holds a nullable response string and a nullable isFollowed flag, so callers must handle null for
 * either field.
 */
package com.pelvavo.data.net.response.follow

data class FollowResponse(
    val response: String?,
    val isFollowed: Boolean?
)
