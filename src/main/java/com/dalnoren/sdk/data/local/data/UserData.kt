/*
 * Serializable user id and JWT string; neither has a default, so both must be present when
 * decoding.
 */
package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

@Serializable
data class UserData(val id: String, val jwt: String)
