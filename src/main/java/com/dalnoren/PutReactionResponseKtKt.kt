/*
 * Kotlin entry points for PutReactionResponse. putReactionResponse builds a message from an empty
 * builder, the copy extensions rebuild an existing message with changes, and the OrNull properties
 * turn an unset message field into null. Each builder path wraps a builder with the matching
 * Dsl._create, applies the block, then calls _build.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializeputReactionResponse")
inline fun putReactionResponse(block: PutReactionResponseKt.Dsl.() -> kotlin.Unit): ReactionServiceProto.PutReactionResponse =
  PutReactionResponseKt.Dsl._create(ReactionServiceProto.PutReactionResponse.newBuilder()).apply { block() }._build()
/**
 * copy starts from toBuilder(), so fields the block leaves alone keep their values and the
 * receiver is not changed. Example: r.copy { clearResult() } returns a new message equal to r but
 * with no result set.
 */
inline fun ReactionServiceProto.PutReactionResponse.copy(block: PutReactionResponseKt.Dsl.() -> Unit) =
  PutReactionResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ReactionServiceProto.PutReactionResponse.Success.copy(block: PutReactionResponseKt.SuccessKt.Dsl.() -> Unit) =
  PutReactionResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when reaction is unset, instead of the default instance the plain getter gives. It
 * works on both a Success and its builder.
 */
val ReactionServiceProto.PutReactionResponse.SuccessOrBuilder.reactionOrNull: GrpcModelProto.OctoObject?
  get() = if (hasReaction()) getReaction() else null
inline fun ReactionServiceProto.PutReactionResponse.Fail.copy(block: PutReactionResponseKt.FailKt.Dsl.() -> Unit) =
  PutReactionResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ReactionServiceProto.PutReactionResponse.Error.copy(block: PutReactionResponseKt.ErrorKt.Dsl.() -> Unit) =
  PutReactionResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Follows the same null-for-unset rule, applied to missingParent on an Error or its builder.
 */
val ReactionServiceProto.PutReactionResponse.ErrorOrBuilder.missingParentOrNull: CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) getMissingParent() else null

/**
 * Returns null unless hasSuccess is true, on either a response or its builder.
 */
val ReactionServiceProto.PutReactionResponseOrBuilder.successOrNull: ReactionServiceProto.PutReactionResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

/**
 * Returns null unless hasFail is true, on either a response or its builder.
 */
val ReactionServiceProto.PutReactionResponseOrBuilder.failOrNull: ReactionServiceProto.PutReactionResponse.Fail?
  get() = if (hasFail()) getFail() else null
