package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto.OctoObject
import com.dalnoren.GrpcModelProto.ReactionCtx
import com.dalnoren.GrpcModelProto.ReactionData
import com.dalnoren.ReactionServiceProto.PutReactionResponse.Error as PutReactionError
import com.dalnoren.reactionOrNull
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.ReactionEntity
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.repository.SetReactionError

class ReactionMapper : OctopusMapper {

    fun OctopusItem.Reaction.toEntity(): ReactionEntity {
        return ReactionEntity(
            unicode = kind.unicode,
            id = id
        )
    }

    fun ReactionEntity.toDomain(): OctopusItem.Reaction {
        return OctopusItem.Reaction(
            kind = unicode.toDomain(),
            id = id
        )
    }

    fun ReactionCtx.toEntity(): ReactionEntity {
        return ReactionEntity(
            unicode = unicode,
            id = reactionId
        )
    }

    /**
     * Returns null when the object's content is not a reaction.
     */
    fun OctoObject.toDomain(): OctopusItem.Reaction? {
        val ctx = content.reactionOrNull ?: return null
        return OctopusItem.Reaction(
            kind = ctx.unicode.toDomain(),
            id = id
        )
    }

    /**
     * The first kind in ALL whose unicode matches wins. An unmatched string is kept inside Unknown
     * rather than rejected, so an unrecognised reaction still maps and keeps its string.
     */
    fun String.toDomain(): OctopusItem.Reaction.Kind {
        return OctopusItem.Reaction.Kind.ALL
            .firstOrNull { it.unicode == this }
            ?: OctopusItem.Reaction.Kind.Unknown(unicode = this)
    }

    fun OctopusItem.ReactionCount.toEntity(): ReactionCountEntity {
        return ReactionCountEntity(
            unicode = reactionKind.unicode,
            count = count
        )
    }

    fun ReactionCountEntity.toDomain(): OctopusItem.ReactionCount {
        return OctopusItem.ReactionCount(
            reactionKind = unicode.toDomain(),
            count = count
        )
    }

    fun ReactionData.toEntity(): ReactionCountEntity {
        return ReactionCountEntity(
            unicode = unicode,
            count = count
        )
    }

    /**
     * Both checks must hold: MISSINGPARENT on any other field, or any other detail on
     * CONTENT_PARENT, gives Unknown. The server message is passed on in either case.
     */
    fun PutReactionError.toDomain(): SetReactionError {
        return if (
            field == PutReactionError.Field.CONTENT_PARENT
            &&
            detailsCase == PutReactionError.DetailsCase.MISSINGPARENT
        ) {
            SetReactionError.ItemUnavailable(message)
        } else {
            SetReactionError.Unknown(message)
        }
    }

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toEntityValue") fun toEntity(value: OctopusItem.Reaction): ReactionEntity = value.toEntity()
    /**
     * Several plain forms share one JvmName; this is allowed because their parameter types differ,
     * so the JVM signatures still differ.
     */
    @JvmName("toDomainValue") fun toDomain(value: ReactionEntity): OctopusItem.Reaction = value.toDomain()
    @JvmName("toEntityValue") fun toEntity(value: ReactionCtx): ReactionEntity = value.toEntity()
    @JvmName("toDomainValue") fun toDomain(value: OctoObject): OctopusItem.Reaction? = value.toDomain()
    /**
     * Lets callers turn a raw unicode string into a kind without the String receiver in scope.
     */
    @JvmName("toDomainValue") fun toDomain(value: String): OctopusItem.Reaction.Kind = value.toDomain()
    @JvmName("toEntityValue") fun toEntity(value: OctopusItem.ReactionCount): ReactionCountEntity = value.toEntity()
    @JvmName("toDomainValue") fun toDomain(value: ReactionCountEntity): OctopusItem.ReactionCount = value.toDomain()
    @JvmName("toEntityValue") fun toEntity(value: ReactionData): ReactionCountEntity = value.toEntity()
    /**
     * Plain form of the error mapping, used when the PutReactionError is passed as an argument.
     */
    @JvmName("toDomainValue") fun toDomain(value: PutReactionError): SetReactionError = value.toDomain()
}
