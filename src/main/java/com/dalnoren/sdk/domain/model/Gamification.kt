/*
 * Groups the actions that can earn gamification points with a toast that pairs one action with its
 * configured points.
 */
package com.dalnoren.sdk.domain.model

class Gamification {

    enum class Action {
        REACTION,
        COMMENT,
        REPLY,
        POST,
        VOTE,
        POST_COMMENTED,
        PROFILE_COMPLETED,
        DAILY_SESSION
    }

    data class Toast(
        val action: Action,
        val points: CommunityConfig.Gamification.Points
    )
}
