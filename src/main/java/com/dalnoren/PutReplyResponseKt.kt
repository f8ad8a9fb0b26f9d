/*
 * Provides Kotlin builder and copy helpers for PutReplyResponse messages and for their Success,
 * Fail and Error parts, plus nullable accessors for their message fields. Each copy turns an
 * existing message into a builder with toBuilder, wraps that builder in the matching Dsl, runs the
 * caller's block on it and builds a new message, so the original message is not changed. The
 * OrNull properties call hasX before reading. When a field is unset they return null rather than
 * the default instance protobuf would give.
 */
package com.dalnoren

/**
 * Builds an [OctoObjectServiceProto.PutReplyResponse] through [PutReplyResponseKt.Dsl].
 */
@kotlin.jvm.JvmName("_initializeputReplyResponse")
inline fun putReplyResponse(block: PutReplyResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.PutReplyResponse =
  PutReplyResponseKt.Dsl._create(
    OctoObjectServiceProto.PutReplyResponse.newBuilder()
  ).apply { block() }._build()
/**
 * Example: resp.copy { } with an empty block returns a new message equal to resp. The block only
 * ever sees the copied builder, so its edits never reach the receiver.
 */
inline fun OctoObjectServiceProto.PutReplyResponse.copy(block: PutReplyResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.PutReplyResponse =
  PutReplyResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun OctoObjectServiceProto.PutReplyResponse.Success.copy(block: PutReplyResponseKt.SuccessKt.Dsl.() -> Unit): OctoObjectServiceProto.PutReplyResponse.Success =
  PutReplyResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Reads through the OrBuilder interface, so it works on both a built message and a builder. A
 * Success field that was never set yields null, not an empty Success.
 */
val OctoObjectServiceProto.PutReplyResponseOrBuilder.successOrNull: OctoObjectServiceProto.PutReplyResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

val OctoObjectServiceProto.PutReplyResponse.SuccessOrBuilder.replyOrNull: GrpcModelProto.OctoObject?
  get() = if (hasReply()) getReply() else null

inline fun OctoObjectServiceProto.PutReplyResponse.Fail.copy(block: PutReplyResponseKt.FailKt.Dsl.() -> Unit): OctoObjectServiceProto.PutReplyResponse.Fail =
  PutReplyResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun OctoObjectServiceProto.PutReplyResponse.Error.copy(block: PutReplyResponseKt.ErrorKt.Dsl.() -> Unit): OctoObjectServiceProto.PutReplyResponse.Error =
  PutReplyResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The error-detail accessors below all follow this same rule: hasX decides the result. A caller
 * can test which detail is present with a null check, for example missingParentOrNull != null.
 */
val OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.missingParentOrNull: CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) getMissingParent() else null

val OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.bannedWordUsedOrNull: CommonProto.ErrorDetails.BannedWordUsed?
  get() = if (hasBannedWordUsed()) getBannedWordUsed() else null

val OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.maxCharLimitReachedOrNull: CommonProto.ErrorDetails.MaxCharLimitReached?
  get() = if (hasMaxCharLimitReached()) getMaxCharLimitReached() else null

val OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.emptyFileOrNull: CommonProto.ErrorDetails.EmptyFile?
  get() = if (hasEmptyFile()) getEmptyFile() else null

val OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.fileSizeTooBigOrNull: CommonProto.ErrorDetails.FileSizeTooBig?
  get() = if (hasFileSizeTooBig()) getFileSizeTooBig() else null

val OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.badFileFormatOrNull: CommonProto.ErrorDetails.BadFileFormat?
  get() = if (hasBadFileFormat()) getBadFileFormat() else null

val OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.uploadIssueOrNull: CommonProto.ErrorDetails.UploadIssue?
  get() = if (hasUploadIssue()) getUploadIssue() else null

val OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.emptyPublicationOrNull: CommonProto.ErrorDetails.EmptyPublication?
  get() = if (hasEmptyPublication()) getEmptyPublication() else null

val OctoObjectServiceProto.PutReplyResponse.ErrorOrBuilder.publicationRateLimitExceededOrNull: CommonProto.ErrorDetails.PublicationRateLimitExceeded?
  get() = if (hasPublicationRateLimitExceeded()) getPublicationRateLimitExceeded() else null

/**
 * Works like successOrNull. Check both properties to see which outcome part the response carries,
 * since this code requires neither to be set.
 */
val OctoObjectServiceProto.PutReplyResponseOrBuilder.failOrNull: OctoObjectServiceProto.PutReplyResponse.Fail?
  get() = if (hasFail()) getFail() else null
