/*
 * Wraps the non-null list lesabonnements of Following entries, paralleling FollowersResponse.
 */
package com.pelvavo.data.net.response.follow

data class FollowingResponse(
    val lesabonnements: List<Following>
)
