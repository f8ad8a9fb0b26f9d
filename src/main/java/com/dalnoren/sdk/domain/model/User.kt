/*
 * Pairs a user id with the JWT string held for that user.
 */
package com.dalnoren.sdk.domain.model

data class User(
    val id: String,
    val jwt: String
)
