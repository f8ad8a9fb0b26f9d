/*
 * Sealed set of poll-vote failures returned by pollVote, each holding a server errorMessage, so
 * matching can be exhaustive.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

sealed class PollVoteError : ServerError {
    data class PostUnavailable(override val errorMessage: String) : PollVoteError()
    data class MissingPollAnswer(override val errorMessage: String) : PollVoteError()

    data class Unknown(override val errorMessage: String) : PollVoteError()
}
