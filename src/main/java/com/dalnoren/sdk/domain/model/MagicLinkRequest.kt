/*
 * Pairs a request id with an email address; equality compares both fields.
 */
package com.dalnoren.sdk.domain.model

data class MagicLinkRequest(
    val id: String,
    val email: String,
)
