/*
 * Lists the ways following or unfollowing a topic can fail; every case keeps its message text, so
 * callers can branch on the case and still show the server's wording.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

sealed interface TopicFollowUnfollowError : ServerError {
    data class TopicAlreadyFollowed(override val errorMessage: String) :
        TopicFollowUnfollowError

    data class TopicAlreadyUnfollowed(override val errorMessage: String) :
        TopicFollowUnfollowError

    data class MissingTopic(override val errorMessage: String) : TopicFollowUnfollowError
    data class UnfollowableTopic(override val errorMessage: String) : TopicFollowUnfollowError
    data class Unknown(override val errorMessage: String) : TopicFollowUnfollowError
}
