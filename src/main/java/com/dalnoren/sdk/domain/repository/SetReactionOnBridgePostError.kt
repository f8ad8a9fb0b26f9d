/*
 * Narrows reaction failures to bridge posts; since each case is also a SetReactionError, it can be
 * returned wherever that type is expected.
 */
package com.dalnoren.sdk.domain.repository

sealed class SetReactionOnBridgePostError : SetReactionError {
    data object PostIsNotABridge : SetReactionOnBridgePostError() {
        override val errorMessage = "Post is not a bridge"
    }

    data object PostNotFound : SetReactionOnBridgePostError() {
        override val errorMessage = "Post not found"
    }

    data object UnknownReaction : SetReactionOnBridgePostError() {
        override val errorMessage = "Unknown reaction not permitted"
    }

    /**
     * Unlike the fixed-message objects above, this case carries whatever message it is built with.
     */
    data class ReactionError(override val errorMessage: String) : SetReactionOnBridgePostError()
}
