/*
 * Builder-style helpers for the update-post response message and its nested Success, Fail and
 * Error messages. updatePostResponse starts from an empty builder, and the copy functions start
 * from toBuilder() of an existing message. Each one wraps that builder in a Dsl, runs the caller's
 * block on it, and builds a new message. The OrNull properties read sub-messages and return null
 * when the field is unset, where the plain getter would return a default instance.
 */
@file:JvmName("UpdatePostResponseKtKt")

package com.dalnoren

/**
 * An empty block returns a message with every field at its default, because nothing is set on the
 * fresh builder.
 */
@kotlin.jvm.JvmName("-initializeupdatePostResponse")
inline fun updatePostResponse(block: UpdatePostResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.UpdatePostResponse =
  UpdatePostResponseKt.Dsl._create(OctoObjectServiceProto.UpdatePostResponse.newBuilder()).apply { block() }._build()
/**
 * The receiver is never changed. toBuilder() copies its fields into a new builder, so the result
 * differs only in the fields the block sets or clears.
 */
inline fun OctoObjectServiceProto.UpdatePostResponse.copy(block: UpdatePostResponseKt.Dsl.() -> Unit): OctoObjectServiceProto.UpdatePostResponse =
  UpdatePostResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The hasSuccess() check is what tells an unset field apart from one set to an empty message,
 * since getSuccess() returns an object in both cases.
 */
val OctoObjectServiceProto.UpdatePostResponseOrBuilder.successOrNull: OctoObjectServiceProto.UpdatePostResponse.Success?
  get() = if (hasSuccess()) {
    getSuccess()
  } else {
    null
  }

val OctoObjectServiceProto.UpdatePostResponseOrBuilder.failOrNull: OctoObjectServiceProto.UpdatePostResponse.Fail?
  get() = if (hasFail()) {
    getFail()
  } else {
    null
  }

/**
 * Works the same way as the top-level copy, but on the nested Success message.
 */
inline fun OctoObjectServiceProto.UpdatePostResponse.Success.copy(block: UpdatePostResponseKt.SuccessKt.Dsl.() -> Unit): OctoObjectServiceProto.UpdatePostResponse.Success =
  UpdatePostResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * A null result means no post was set on this Success.
 */
val OctoObjectServiceProto.UpdatePostResponse.SuccessOrBuilder.postOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasPost()) {
    getPost()
  } else {
    null
  }

inline fun OctoObjectServiceProto.UpdatePostResponse.Fail.copy(block: UpdatePostResponseKt.FailKt.Dsl.() -> Unit): OctoObjectServiceProto.UpdatePostResponse.Fail =
  UpdatePostResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun OctoObjectServiceProto.UpdatePostResponse.Error.copy(block: UpdatePostResponseKt.ErrorKt.Dsl.() -> Unit): OctoObjectServiceProto.UpdatePostResponse.Error =
  UpdatePostResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Each detail getter from here down follows the same has/get pattern. A caller can test them in
 * turn to find which details a returned Error carries.
 */
val OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.bannedWordUsedOrNull: CommonProto.ErrorDetails.BannedWordUsed?
  get() = if (hasBannedWordUsed()) {
    getBannedWordUsed()
  } else {
    null
  }

val OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.maxCharLimitReachedOrNull: CommonProto.ErrorDetails.MaxCharLimitReached?
  get() = if (hasMaxCharLimitReached()) {
    getMaxCharLimitReached()
  } else {
    null
  }

val OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.badFileFormatOrNull: CommonProto.ErrorDetails.BadFileFormat?
  get() = if (hasBadFileFormat()) {
    getBadFileFormat()
  } else {
    null
  }

val OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.fileSizeTooBigOrNull: CommonProto.ErrorDetails.FileSizeTooBig?
  get() = if (hasFileSizeTooBig()) {
    getFileSizeTooBig()
  } else {
    null
  }

val OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.emptyFileOrNull: CommonProto.ErrorDetails.EmptyFile?
  get() = if (hasEmptyFile()) {
    getEmptyFile()
  } else {
    null
  }

val OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.missingTextOrNull: CommonProto.ErrorDetails.MissingText?
  get() = if (hasMissingText()) {
    getMissingText()
  } else {
    null
  }

/**
 * Returns null unless an upload issue was recorded on this Error.
 */
val OctoObjectServiceProto.UpdatePostResponse.ErrorOrBuilder.uploadIssueOrNull: CommonProto.ErrorDetails.UploadIssue?
  get() = if (hasUploadIssue()) {
    getUploadIssue()
  } else {
    null
  }
