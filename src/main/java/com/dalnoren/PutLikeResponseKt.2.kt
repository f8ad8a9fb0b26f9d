package com.dalnoren

/**
 * The hyphen in the JVM name makes this builder unusable from Java, which builds through
 * newBuilder() instead.
 */
@kotlin.jvm.JvmName("-initializeputLikeResponse")
inline fun putLikeResponse(block: PutLikeResponseKt.Dsl.() -> Unit): ReactionServiceProto.PutLikeResponse =
    PutLikeResponseKt.Dsl._create(ReactionServiceProto.PutLikeResponse.newBuilder()).apply { block() }._build()
/**
 * Edits go to a builder made from this message, so the receiver keeps its values and a new message
 * is returned.
 */
inline fun ReactionServiceProto.PutLikeResponse.copy(block: PutLikeResponseKt.Dsl.() -> Unit): ReactionServiceProto.PutLikeResponse =
    PutLikeResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ReactionServiceProto.PutLikeResponse.Success.copy(block: PutLikeResponseKt.SuccessKt.Dsl.() -> Unit): ReactionServiceProto.PutLikeResponse.Success =
    PutLikeResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ReactionServiceProto.PutLikeResponse.Fail.copy(block: PutLikeResponseKt.FailKt.Dsl.() -> Unit): ReactionServiceProto.PutLikeResponse.Fail =
    PutLikeResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ReactionServiceProto.PutLikeResponse.Error.copy(block: PutLikeResponseKt.ErrorKt.Dsl.() -> Unit): ReactionServiceProto.PutLikeResponse.Error =
    PutLikeResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The plain getter returns a default instance when unset, so this gives null instead to tell the
 * two apart.
 */
val ReactionServiceProto.PutLikeResponseOrBuilder.successOrNull: ReactionServiceProto.PutLikeResponse.Success?
  get() = if (hasSuccess()) success else null

val ReactionServiceProto.PutLikeResponseOrBuilder.failOrNull: ReactionServiceProto.PutLikeResponse.Fail?
  get() = if (hasFail()) fail else null

val ReactionServiceProto.PutLikeResponse.SuccessOrBuilder.likeOrNull: GrpcModelProto.OctoObject?
  get() = if (hasLike()) like else null

/**
 * Null unless missingParent is the member set in its details.
 */
val ReactionServiceProto.PutLikeResponse.ErrorOrBuilder.missingParentOrNull: CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) missingParent else null
