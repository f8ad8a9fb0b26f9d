package com.dalnoren

/**
 * Builds a message from an empty builder, so any field the block does not set keeps its protobuf
 * default (zero, empty string or unset message). The JvmName gives this top-level function its own
 * JVM method name.
 */
@kotlin.jvm.JvmName("_initializeputPostResponse")
public inline fun putPostResponse(block: com.dalnoren.PutPostResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse =
  com.dalnoren.PutPostResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutPostResponse.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder(), so every field the block leaves alone keeps the receiver's value. The
 * receiver itself is not modified; a new message is returned.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.copy(block: com.dalnoren.PutPostResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse =
  com.dalnoren.PutPostResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * JvmSynthetic hides these copy helpers from Java callers, who use toBuilder() directly. Success,
 * Fail and Error each copy through their own Dsl.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success.copy(block: com.dalnoren.PutPostResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success =
  com.dalnoren.PutPostResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail.copy(block: com.dalnoren.PutPostResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail =
  com.dalnoren.PutPostResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error.copy(block: com.dalnoren.PutPostResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error =
  com.dalnoren.PutPostResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The plain getter on an unset message field returns the default instance rather than null, so
 * hasPost() is checked first; that way "no post" and "an empty post" stay distinguishable. The
 * other OrNull accessors below follow the same rule.
 */
val com.dalnoren.OctoObjectServiceProto.PutPostResponse.SuccessOrBuilder.postOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasPost()) getPost() else null

/**
 * Each error detail is read separately, and each is null unless its own has-check passes.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.missingParentOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) getMissingParent() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.missingTextOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingText?
  get() = if (hasMissingText()) getMissingText() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.bannedWordUsedOrNull: com.dalnoren.CommonProto.ErrorDetails.BannedWordUsed?
  get() = if (hasBannedWordUsed()) getBannedWordUsed() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.maxCharLimitReachedOrNull: com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached?
  get() = if (hasMaxCharLimitReached()) getMaxCharLimitReached() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.emptyFileOrNull: com.dalnoren.CommonProto.ErrorDetails.EmptyFile?
  get() = if (hasEmptyFile()) getEmptyFile() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.fileSizeTooBigOrNull: com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig?
  get() = if (hasFileSizeTooBig()) getFileSizeTooBig() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.badFileFormatOrNull: com.dalnoren.CommonProto.ErrorDetails.BadFileFormat?
  get() = if (hasBadFileFormat()) getBadFileFormat() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.uploadIssueOrNull: com.dalnoren.CommonProto.ErrorDetails.UploadIssue?
  get() = if (hasUploadIssue()) getUploadIssue() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.badPollAnswerNumberOrNull: com.dalnoren.CommonProto.ErrorDetails.BadPollAnswerNumber?
  get() = if (hasBadPollAnswerNumber()) getBadPollAnswerNumber() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.missingClientObjectIdOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingClientObjectId?
  get() = if (hasMissingClientObjectId()) getMissingClientObjectId() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.invalidAuthorOrNull: com.dalnoren.CommonProto.ErrorDetails.InvalidAuthor?
  get() = if (hasInvalidAuthor()) getInvalidAuthor() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.missingCtaTextOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingCtaText?
  get() = if (hasMissingCtaText()) getMissingCtaText() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.missingCtaTargetOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingCtaTarget?
  get() = if (hasMissingCtaTarget()) getMissingCtaTarget() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.invalidCtaTargetOrNull: com.dalnoren.CommonProto.ErrorDetails.InvalidCtaTarget?
  get() = if (hasInvalidCtaTarget()) getInvalidCtaTarget() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.publicationRateLimitExceededOrNull: com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded?
  get() = if (hasPublicationRateLimitExceeded()) getPublicationRateLimitExceeded() else null

/**
 * Gives null whenever success is unset. A response with neither success nor fail set gives null
 * from both accessors, so callers need a branch for that case.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPostResponseOrBuilder.successOrNull: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

public val com.dalnoren.OctoObjectServiceProto.PutPostResponseOrBuilder.failOrNull: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail?
  get() = if (hasFail()) getFail() else null
