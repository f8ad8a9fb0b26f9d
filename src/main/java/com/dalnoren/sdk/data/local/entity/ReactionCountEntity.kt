/*
 * Pairs a reaction's unicode string with its count; kotlinx-serializable.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

@Serializable
data class ReactionCountEntity(
  val unicode: String,
  val count: Int,
)
