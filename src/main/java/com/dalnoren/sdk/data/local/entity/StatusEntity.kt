/*
 * Holds a status value with its moderation reasons, which default to none.
 */
package com.dalnoren.sdk.data.local.entity

data class StatusEntity(
    val value: Value,
    val reasons: List<ModerationEntity.ReasonEntity> = emptyList()
) {
    enum class Value { UNKNOWN, PUBLISHED, MODERATED }
}
