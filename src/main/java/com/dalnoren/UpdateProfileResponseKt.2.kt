package com.dalnoren

/**
 * The leading dash in the JVM name is not a legal Java identifier, so Java callers cannot reach
 * this function. Each call starts from an empty builder, so any field the block leaves unset keeps
 * its proto default.
 */
@kotlin.jvm.JvmName("-initializeupdateProfileResponse")
public inline fun updateProfileResponse(block: com.dalnoren.UpdateProfileResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse =
  com.dalnoren.UpdateProfileResponseKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.newBuilder()).apply { block() }._build()
/**
 * toBuilder() starts from the receiver's current fields, so the receiver itself stays unchanged.
 * Fields set in the block override those values and all other fields carry over. JvmSynthetic
 * hides this function from Java.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.copy(block: com.dalnoren.UpdateProfileResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse =
  com.dalnoren.UpdateProfileResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The result is a standalone Success message. It is not written back into any enclosing
 * UpdateProfileResponse, so a caller must set it on a response builder for the change to show
 * there.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Success.copy(block: com.dalnoren.UpdateProfileResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Success =
  com.dalnoren.UpdateProfileResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Protobuf getters return a default instance for an unset message field, never null. hasProfile()
 * is what tells "absent" apart from "present but empty", and this accessor maps absent to null.
 */
public val com.dalnoren.UserServiceProto.UpdateProfileResponse.SuccessOrBuilder.profileOrNull: com.dalnoren.UserServiceProto.PrivateProfile?
  get() = if (hasProfile()) getProfile() else null
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Fail.copy(block: com.dalnoren.UpdateProfileResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Fail =
  com.dalnoren.UpdateProfileResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The Error sub-message copies follow the same rule: only the receiver's own message is rebuilt,
 * and the Error that holds it keeps the old value.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.BannedWordUsedKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.BannedWordUsedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFormat.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFormatKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFormat =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFormatKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.AlreadyTakenKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.AlreadyTakenKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.EmptyFile.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.EmptyFileKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.EmptyFile =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.EmptyFileKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.FileSizeTooBigKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.FileSizeTooBigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFileFormat.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFileFormatKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFileFormat =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFileFormatKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.UploadIssue.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.UploadIssueKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.UploadIssue =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.UploadIssueKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.CharLimitReached.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.CharLimitReachedKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.CharLimitReached =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.CharLimitReachedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.ModeratedContent.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.ModeratedContentKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.ModeratedContent =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.ModeratedContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess.copy(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.AvatarInProcessKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess =
  com.dalnoren.UpdateProfileResponseKt.ErrorKt.AvatarInProcessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * This accessor and the ones after it return null only when the matching has-check is false. A
 * case that is set but has no fields filled in still comes back non-null, so test for null rather
 * than for empty content.
 */
public val com.dalnoren.UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.bannedWordUsedOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed?
  get() = if (hasBannedWordUsed()) getBannedWordUsed() else null

public val com.dalnoren.UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.alreadyTakenOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken?
  get() = if (hasAlreadyTaken()) getAlreadyTaken() else null

public val com.dalnoren.UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.badFormatOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFormat?
  get() = if (hasBadFormat()) getBadFormat() else null

public val com.dalnoren.UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.emptyFileOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.EmptyFile?
  get() = if (hasEmptyFile()) getEmptyFile() else null

public val com.dalnoren.UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.fileSizeTooBigOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig?
  get() = if (hasFileSizeTooBig()) getFileSizeTooBig() else null

public val com.dalnoren.UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.badFileFormatOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFileFormat?
  get() = if (hasBadFileFormat()) getBadFileFormat() else null

public val com.dalnoren.UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.uploadIssueOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.UploadIssue?
  get() = if (hasUploadIssue()) getUploadIssue() else null

public val com.dalnoren.UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.charLimitReachedOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.CharLimitReached?
  get() = if (hasCharLimitReached()) getCharLimitReached() else null

public val com.dalnoren.UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.moderatedContentOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.ModeratedContent?
  get() = if (hasModeratedContent()) getModeratedContent() else null

public val com.dalnoren.UserServiceProto.UpdateProfileResponse.ErrorOrBuilder.avatarInProcessOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess?
  get() = if (hasAvatarInProcess()) getAvatarInProcess() else null

/**
 * successOrNull and failOrNull each check only their own field, so a response where neither is set
 * yields null from both.
 */
public val com.dalnoren.UserServiceProto.UpdateProfileResponseOrBuilder.successOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

public val com.dalnoren.UserServiceProto.UpdateProfileResponseOrBuilder.failOrNull: com.dalnoren.UserServiceProto.UpdateProfileResponse.Fail?
  get() = if (hasFail()) getFail() else null
