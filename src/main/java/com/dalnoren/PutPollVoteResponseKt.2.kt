package com.dalnoren

/**
 * This starts from a fresh builder, so any field the block leaves unset keeps its protobuf
 * default.
 */
@kotlin.jvm.JvmName("-initializeputPollVoteResponse")
public inline fun putPollVoteResponse(block: com.dalnoren.PutPollVoteResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse =
  com.dalnoren.PutPollVoteResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.newBuilder()).apply { block() }._build()
/**
 * This starts from toBuilder(), so fields the block does not touch keep this message's values, and
 * the receiver itself is left unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.copy(block: com.dalnoren.PutPollVoteResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse =
  com.dalnoren.PutPollVoteResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Success.copy(block: com.dalnoren.PutPollVoteResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Success =
  com.dalnoren.PutPollVoteResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * A plain getPollVote() returns an empty default instance when the field is unset, so this getter
 * returns null instead to tell "not set" apart from "set to an empty value".
 */
public val com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.SuccessOrBuilder.pollVoteOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasPollVote()) getPollVote() else null

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Fail.copy(block: com.dalnoren.PutPollVoteResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Fail =
  com.dalnoren.PutPollVoteResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Error.copy(block: com.dalnoren.PutPollVoteResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Error =
  com.dalnoren.PutPollVoteResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * This is null only when the field is unset, never when it is set to an empty value.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.ErrorOrBuilder.missingParentOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) getMissingParent() else null

public val com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.ErrorOrBuilder.missingPollAnswerOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingPollAnswer?
  get() = if (hasMissingPollAnswer()) getMissingPollAnswer() else null

/**
 * Null means no success value is set.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPollVoteResponseOrBuilder.successOrNull: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

public val com.dalnoren.OctoObjectServiceProto.PutPollVoteResponseOrBuilder.failOrNull: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Fail?
  get() = if (hasFail()) getFail() else null
