package com.dalnoren

import com.dalnoren.OctoObjectServiceProto.PutCommentResponse
import com.dalnoren.OctoObjectServiceProto.PutCommentResponseOrBuilder

/**
 * DSL for constructing messages of type [PutCommentResponse].
 */
@kotlin.jvm.JvmName("_initializeputCommentResponse")
public inline fun putCommentResponse(block: PutCommentResponseKt.Dsl.() -> Unit): PutCommentResponse =
  PutCommentResponseKt.Dsl._create(PutCommentResponse.newBuilder()).apply { block() }._build()
/**
 * Works on a builder copied from this message, so the receiver stays unchanged and a new message
 * is returned.
 */
@kotlin.jvm.JvmSynthetic
public inline fun PutCommentResponse.copy(block: PutCommentResponseKt.Dsl.() -> Unit): PutCommentResponse =
  PutCommentResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Like the top-level copy, this changes only a builder copy of the nested message.
 */
@kotlin.jvm.JvmSynthetic
public inline fun PutCommentResponse.Success.copy(block: PutCommentResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): PutCommentResponse.Success =
  PutCommentResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * getComment() alone returns a default instance when the field is unset; this returns null instead
 * so an absent comment can be told apart.
 */
public val PutCommentResponse.SuccessOrBuilder.commentOrNull: GrpcModelProto.OctoObject?
  get() = if (hasComment()) getComment() else null

@kotlin.jvm.JvmSynthetic
public inline fun PutCommentResponse.Fail.copy(block: PutCommentResponseKt.FailKt.Dsl.() -> kotlin.Unit): PutCommentResponse.Fail =
  PutCommentResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun PutCommentResponse.Error.copy(block: PutCommentResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): PutCommentResponse.Error =
  PutCommentResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Each detail getter below returns null unless hasX() reports that detail as set, never a default
 * instance.
 */
public val PutCommentResponse.ErrorOrBuilder.missingParentOrNull: CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) getMissingParent() else null
public val PutCommentResponse.ErrorOrBuilder.bannedWordUsedOrNull: CommonProto.ErrorDetails.BannedWordUsed?
  get() = if (hasBannedWordUsed()) getBannedWordUsed() else null
public val PutCommentResponse.ErrorOrBuilder.maxCharLimitReachedOrNull: CommonProto.ErrorDetails.MaxCharLimitReached?
  get() = if (hasMaxCharLimitReached()) getMaxCharLimitReached() else null
public val PutCommentResponse.ErrorOrBuilder.emptyFileOrNull: CommonProto.ErrorDetails.EmptyFile?
  get() = if (hasEmptyFile()) getEmptyFile() else null
public val PutCommentResponse.ErrorOrBuilder.fileSizeTooBigOrNull: CommonProto.ErrorDetails.FileSizeTooBig?
  get() = if (hasFileSizeTooBig()) getFileSizeTooBig() else null
public val PutCommentResponse.ErrorOrBuilder.badFileFormatOrNull: CommonProto.ErrorDetails.BadFileFormat?
  get() = if (hasBadFileFormat()) getBadFileFormat() else null
public val PutCommentResponse.ErrorOrBuilder.uploadIssueOrNull: CommonProto.ErrorDetails.UploadIssue?
  get() = if (hasUploadIssue()) getUploadIssue() else null
public val PutCommentResponse.ErrorOrBuilder.emptyPublicationOrNull: CommonProto.ErrorDetails.EmptyPublication?
  get() = if (hasEmptyPublication()) getEmptyPublication() else null
public val PutCommentResponse.ErrorOrBuilder.publicationRateLimitExceededOrNull: CommonProto.ErrorDetails.PublicationRateLimitExceeded?
  get() = if (hasPublicationRateLimitExceeded()) getPublicationRateLimitExceeded() else null
/**
 * The same null-for-unset rule applies to the success and fail branches, so callers can test which
 * one came back.
 */
public val PutCommentResponseOrBuilder.successOrNull: PutCommentResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

public val PutCommentResponseOrBuilder.failOrNull: PutCommentResponse.Fail?
  get() = if (hasFail()) getFail() else null
