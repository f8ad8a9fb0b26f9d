/*
 * Builds and reads GetOrCreateBridgePostResponse messages and their nested Success, Fail and Error
 * messages from Kotlin. The factory wraps a fresh builder in the generated Dsl, runs the caller's
 * block against it, and then calls _build. Each copy function follows the same path, but starts
 * from toBuilder() on an existing message, so a new message is produced and the receiver stays
 * unchanged. Each nullable accessor checks hasX before calling getX, so an unset message field
 * reads as null instead of the default instance that protobuf getters return for unset message
 * fields. On Error there is one such accessor for each detail type. The top-level response has
 * successOrNull and failOrNull.
 */
package com.dalnoren

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse`
 */
@kotlin.jvm.JvmName("-initializegetOrCreateBridgePostResponse")
public inline fun getOrCreateBridgePostResponse(block: com.dalnoren.GetOrCreateBridgePostResponseKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.GetOrCreateBridgePostResponse =
  com.dalnoren.GetOrCreateBridgePostResponseKt.Dsl._create(OctoObjectServiceProto.GetOrCreateBridgePostResponse.newBuilder()).apply { block() }._build()
/**
 * The builder comes from this.toBuilder(), so every field already set on the receiver stays set
 * unless the block overwrites or clears it. For example, copying a response that has success set,
 * with an empty block, gives back a message equal to the original. Because the function is inline,
 * the block runs at the call site with the Dsl as its receiver. _build is called only after the
 * block returns. If the block throws, nothing is built.
 */
public inline fun OctoObjectServiceProto.GetOrCreateBridgePostResponse.copy(block: com.dalnoren.GetOrCreateBridgePostResponseKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.GetOrCreateBridgePostResponse =
  com.dalnoren.GetOrCreateBridgePostResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Applies the same copy-from-toBuilder pattern to the nested Success message, but goes through
 * SuccessKt.Dsl instead of the top-level Dsl. This means the block can only touch Success fields.
 * To change a Success held inside a response, copy the Success, then set it on the response
 * through the response's own copy. Changing the extracted Success alone does not affect the
 * response it came from.
 */
public inline fun OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success.copy(block: com.dalnoren.GetOrCreateBridgePostResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success =
  com.dalnoren.GetOrCreateBridgePostResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Success`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.SuccessOrBuilder.postBridgeOrNull: GrpcModelProto.OctoObject?
  get() = if (hasPostBridge()) getPostBridge() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Success`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.SuccessOrBuilder.aggregateOrNull: GrpcModelProto.Aggregate?
  get() = if (hasAggregate()) getAggregate() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Fail`
 */
public inline fun OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail.copy(block: com.dalnoren.GetOrCreateBridgePostResponseKt.FailKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail =
  com.dalnoren.GetOrCreateBridgePostResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
public inline fun OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.copy(block: com.dalnoren.GetOrCreateBridgePostResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error =
  com.dalnoren.GetOrCreateBridgePostResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.missingTextOrNull: CommonProto.ErrorDetails.MissingText?
  get() = if (hasMissingText()) getMissingText() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.maxCharLimitReachedOrNull: CommonProto.ErrorDetails.MaxCharLimitReached?
  get() = if (hasMaxCharLimitReached()) getMaxCharLimitReached() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.emptyFileOrNull: CommonProto.ErrorDetails.EmptyFile?
  get() = if (hasEmptyFile()) getEmptyFile() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.fileSizeTooBigOrNull: CommonProto.ErrorDetails.FileSizeTooBig?
  get() = if (hasFileSizeTooBig()) getFileSizeTooBig() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.badFileFormatOrNull: CommonProto.ErrorDetails.BadFileFormat?
  get() = if (hasBadFileFormat()) getBadFileFormat() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.uploadIssueOrNull: CommonProto.ErrorDetails.UploadIssue?
  get() = if (hasUploadIssue()) getUploadIssue() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.downloadIssueOrNull: CommonProto.ErrorDetails.DownloadIssue?
  get() = if (hasDownloadIssue()) getDownloadIssue() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.missingCtaTextOrNull: CommonProto.ErrorDetails.MissingCtaText?
  get() = if (hasMissingCtaText()) getMissingCtaText() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.missingClientObjectIdOrNull: CommonProto.ErrorDetails.MissingClientObjectId?
  get() = if (hasMissingClientObjectId()) getMissingClientObjectId() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.invalidClientTokenOrNull: CommonProto.ErrorDetails.InvalidClientToken?
  get() = if (hasInvalidClientToken()) getInvalidClientToken() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.bridgePostUnavailableOrNull: CommonProto.ErrorDetails.BridgePostUnavailable?
  get() = if (hasBridgePostUnavailable()) getBridgePostUnavailable() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.expiredClientTokenOrNull: CommonProto.ErrorDetails.ExpiredClientToken?
  get() = if (hasExpiredClientToken()) getExpiredClientToken() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.invalidTopicIdOrNull: CommonProto.ErrorDetails.InvalidTopicId?
  get() = if (hasInvalidTopicId()) getInvalidTopicId() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.invalidAuthorOrNull: CommonProto.ErrorDetails.InvalidAuthor?
  get() = if (hasInvalidAuthor()) getInvalidAuthor() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.postAlreadyExistsOrNull: CommonProto.ErrorDetails.PostAlreadyExists?
  get() = if (hasPostAlreadyExists()) getPostAlreadyExists() else null

/**
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse.Error`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponse.ErrorOrBuilder.postNotFoundOrNull: CommonProto.ErrorDetails.PostNotFound?
  get() = if (hasPostNotFound()) getPostNotFound() else null

/**
 * <pre>
 * A message to represent union between success and error
 * </pre>
 *
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponseOrBuilder.successOrNull: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

/**
 * <pre>
 * A message to represent union between success and error
 * </pre>
 *
 * Protobuf type `octoobject.GetOrCreateBridgePostResponse`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostResponseOrBuilder.failOrNull: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail?
  get() = if (hasFail()) getFail() else null
