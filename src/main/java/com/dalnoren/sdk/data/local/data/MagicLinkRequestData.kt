package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

/**
 * Represents the data required for a magic link request.
 */
@Serializable
data class MagicLinkRequestData(
    val id: String,
    val email: String
)
