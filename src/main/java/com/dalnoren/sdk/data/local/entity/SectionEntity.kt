package com.dalnoren.sdk.data.local.entity

/**
 * A row of the sections table: a group of topics with its label.
 */
data class SectionEntity(
    val id: String,
    val label: String,
)
