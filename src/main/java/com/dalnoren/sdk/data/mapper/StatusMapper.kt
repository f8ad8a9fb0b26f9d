/*
 * Maps a moderation status between the domain Status, the StatusEntity value and the
 * GrpcModelProto status message. Moderation reasons are passed to the injected ModerationMapper at
 * each step. Server statuses become entities, and entities become domain statuses and back. The
 * reasons are carried only where the status is moderated.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto
import com.dalnoren.sdk.data.local.entity.StatusEntity
import com.dalnoren.sdk.domain.model.Status

class StatusMapper(
    private val moderationMapper: ModerationMapper
) {

    fun StatusEntity.toDomain(): Status {
        // The when is exhaustive over the enum, so a new Value entry fails to compile here until
        // it is mapped.
        return when (value) {
            StatusEntity.Value.UNKNOWN -> Status.Unknown
            StatusEntity.Value.PUBLISHED -> Status.Published
            StatusEntity.Value.MODERATED -> Status.Moderated(
                reasons = reasons.mapNotNull {
                    moderationMapper.toDomain(it)
                }
            )
        }
    }

    fun Status.toEntity(): StatusEntity {
        return StatusEntity(
            value = when (this) {
                Status.Unknown -> StatusEntity.Value.UNKNOWN
                Status.Published -> StatusEntity.Value.PUBLISHED
                is Status.Moderated -> StatusEntity.Value.MODERATED
            },
            reasons = when (this) {
                // Unknown and Published carry no reasons, so their entities always get an empty
                // list.
                Status.Unknown,
                Status.Published,
                -> emptyList()
                is Status.Moderated -> reasons.map {
                    moderationMapper.toEntity(it)
                }
            }
        )
    }

    fun GrpcModelProto.OctoObject.Status.toEntity(): StatusEntity {
        return StatusEntity(
            value = when (value) {
                GrpcModelProto.StatusValue.PUBLISHED -> StatusEntity.Value.PUBLISHED
                GrpcModelProto.StatusValue.MODERATED -> StatusEntity.Value.MODERATED
                else -> StatusEntity.Value.UNKNOWN
            },
            reasons = reasonsList.map {
                moderationMapper.toEntity(it)
            }
        )
    }

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toDomainValue") fun toDomain(value: StatusEntity): Status = value.toDomain()
    @JvmName("toEntityValue") fun toEntity(value: Status): StatusEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: GrpcModelProto.OctoObject.Status): StatusEntity = value.toEntity()
}
