/*
 * Pairs a reaction's unicode text with its id as plain stored data.
 */
package com.dalnoren.sdk.data.local.entity

data class ReactionEntity(
    val unicode: String,
    val id: String
)
