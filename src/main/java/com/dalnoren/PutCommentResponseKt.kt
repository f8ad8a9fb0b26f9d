/*
 * Provides Kotlin builder blocks for the PutCommentResponse message and its nested Success, Fail
 * and Error messages. Each Dsl class holds one protobuf builder and forwards every property read,
 * write, clear and has-check to it. Construction always follows the same order: an entry function
 * wraps a fresh builder (or, for copy, the toBuilder() of an existing message) in a Dsl, applies
 * the caller's block to it, then calls _build() to produce an immutable message. Nested messages
 * are built by their own success, fail or error call and then assigned to a parent property, so no
 * builder is shared between levels. The trailing OrNull properties turn protobuf's
 * default-instance getters into nullable reads keyed on the matching has-check.
 */
package com.dalnoren

import com.dalnoren.OctoObjectServiceProto.PutCommentResponse
import com.dalnoren.OctoObjectServiceProto.PutCommentResponseOrBuilder

/**
 * Groups the entry functions and Dsl classes for the nested messages and keeps no state of its
 * own.
 */
public object PutCommentResponseKt {
  /**
   * The hyphenated JVM name is not a valid Java identifier, so only Kotlin callers reach this as
   * success { ... }. It returns a finished Success, and any field not set in the block keeps its
   * protobuf default.
   */
  @kotlin.jvm.JvmName("-initializesuccess")
  public inline fun success(block: com.dalnoren.PutCommentResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Success =
    com.dalnoren.PutCommentResponseKt.SuccessKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Success.newBuilder()).apply { block() }._build()
  /**
   * Follows the same flow as success: new Fail builder, then the block, then build. A block that
   * adds nothing yields a Fail with an empty errors list.
   */
  @kotlin.jvm.JvmName("-initializefail")
  public inline fun fail(block: com.dalnoren.PutCommentResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Fail =
    com.dalnoren.PutCommentResponseKt.FailKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Fail.newBuilder()).apply { block() }._build()
  /**
   * Builds one standalone Error. Its result can be appended inside a fail block, e.g. errors +=
   * error { message = "..." }.
   */
  @kotlin.jvm.JvmName("-initializeerror")
  public inline fun error(block: com.dalnoren.PutCommentResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error =
    com.dalnoren.PutCommentResponseKt.ErrorKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error.newBuilder()).apply { block() }._build()

  /**
   * The private constructor means instances come only from _create, so each block works on exactly
   * the builder that putCommentResponse or copy passed in. ProtoDslMarker stops a nested block
   * from implicitly calling this outer Dsl's members.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline entry functions call this internal factory once they
       * are inlined into other modules, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Builder): Dsl = Dsl(builder)
    }

    // build() returns a separate message, so any later writes through this Dsl change only the
    // builder and never the message already returned.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutCommentResponse = _builder.build()

    // Reading success when it is unset returns the Success default instance, not null. Use
    // hasSuccess or successOrNull to tell the two cases apart.
    public var success: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    // Resets success on the builder, after which hasSuccess returns false.
    public fun clearSuccess() {
      _builder.clearSuccess()
    }
    /**
     * @return Whether the success field is set.
     */
    public fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

    // As with success, reading an unset fail yields the Fail default instance, whose errors list
    // is empty.
    public var fail: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Fail
      @JvmName("getFail")
      get() = _builder.getFail()
      @JvmName("setFail")
      set(value) {
        _builder.setFail(value)
      }
    public fun clearFail() {
      _builder.clearFail()
    }
    /**
     * @return Whether the fail field is set.
     */
    public fun hasFail(): kotlin.Boolean {
      return _builder.hasFail()
    }

    // This is read-only and changes only as members of the result oneof are set or cleared. It
    // reports the not-set case when none is present.
    public val resultCase: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    // Clears whichever result oneof member is set and leaves resultCase in its not-set state.
    public fun clearResult() {
      _builder.clearResult()
    }
  }

  /**
   * Holds the Dsl for Success, which is created by both the success entry function and the
   * Success.copy extension.
   */
  public object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Success.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Success = _builder.build()

      /**
       * OctoObject is a message type, so an unset comment reads back as its default instance.
       * commentOrNull returns null in that case instead.
       */
      public var comment: com.dalnoren.GrpcModelProto.OctoObject
        @JvmName("getComment")
        get() = _builder.getComment()
        @JvmName("setComment")
        set(value) {
          _builder.setComment(value)
        }
      public fun clearComment() {
        _builder.clearComment()
      }
      /**
       * @return Whether the comment field is set.
       */
      public fun hasComment(): kotlin.Boolean {
        return _builder.hasComment()
      }

      /**
       * Because hasHasTargetVideoContent exists alongside this Boolean, an explicitly stored false
       * can be told apart from a value never set. An unset value reads as false.
       */
      public var hasTargetVideoContent: kotlin.Boolean
        @JvmName("getHasTargetVideoContent")
        get() = _builder.getHasTargetVideoContent()
        @JvmName("setHasTargetVideoContent")
        set(value) {
          _builder.setHasTargetVideoContent(value)
        }
      /**
       * Clearing returns the field to the unset state rather than just storing false, so
       * hasHasTargetVideoContent then reports false.
       */
      public fun clearHasTargetVideoContent() {
        _builder.clearHasTargetVideoContent()
      }
      /**
       * @return Whether the hasTargetVideoContent field is set.
       */
      public fun hasHasTargetVideoContent(): kotlin.Boolean {
        return _builder.hasHasTargetVideoContent()
      }
    }
  }

  /**
   * Holds the Dsl for Fail, whose only field here is the repeated errors list.
   */
  public object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Fail.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Fail = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       /**
        * Each read wraps the builder's current error list in a new DslList. The extension
        * functions below use that receiver only to route writes back to _builder, so errors += e
        * appends to the message being built. ErrorsProxy, as the second type argument, keeps these
        * extensions from matching DslLists of other repeated fields.
        */
       public val errors: com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error, ErrorsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getErrorsList()
        )
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error, ErrorsProxy>.add(value: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error) {
        // Appends at the end, so on an empty list the first call puts value at index 0.
        _builder.addErrors(value)
      }
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignErrors")
      inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error, ErrorsProxy>.plusAssign(value: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error) {
        // Lets errors += e do the same thing as errors.add(e).
        add(value)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error>) {
        // Appends in iteration order, e.g. adding [a, b] to [x] gives [x, a, b]. An empty Iterable
        // leaves the list unchanged.
        _builder.addAllErrors(values)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllErrors")
      inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error>) {
        // This overload takes an Iterable, so errors += listOf(a, b) adds two entries rather than
        // one.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The errors to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setErrors")
      public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error) {
        // Replaces an existing entry, so index must lie within 0 until the current size. This call
        // never appends.
        _builder.setErrors(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error, ErrorsProxy>.clear() {
        // Removes every entry and leaves an empty list, which still builds into a Fail.
        _builder.clearErrors()
      }

    }
  }

  /**
   * Holds the Dsl for one Error, covering a message string, the field enum in both typed and raw
   * form, nine ErrorDetails message properties and the details oneof case.
   */
  public object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error = _builder.build()

      /**
       * This string has no has-check, so an unset value reads as the proto default rather than
       * null, and clearMessage returns it to that default.
       */
      public var message: kotlin.String
        @JvmName("getMessage")
        get() = _builder.getMessage()
        @JvmName("setMessage")
        set(value) {
          _builder.setMessage(value)
        }
      public fun clearMessage() {
        _builder.clearMessage()
      }

      /**
       * This is the typed view of the enum. The raw number stays exact through fieldValue even
       * when no enum constant matches it.
       */
      public var field: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error.Field
        @JvmName("getField")
        get() = _builder.getField()
        @JvmName("setField")
        set(value) {
          _builder.setField(value)
        }
      /**
       * This is the raw-number form of field: assigning 2, for example, stores 2 whether or not
       * any constant has that number. Both field and fieldValue write the same slot, so the later
       * assignment in a block wins.
       */
      @set:JvmName("setFieldValue")
      public var fieldValue: kotlin.Int
        @JvmName("getFieldValue")
        get() = _builder.getFieldValue()
        set(value) {
          _builder.setFieldValue(value)
        }
      /**
       * Clears the field entirely, so hasField turns false and both field and fieldValue read
       * their defaults.
       */
      public fun clearField() {
        _builder.clearField()
      }
      /**
       * @return Whether the field field is set.
       */
      public fun hasField(): kotlin.Boolean {
        return _builder.hasField()
      }

      /**
       * Each ErrorDetails property below follows one pattern. An unset read gives that type's
       * default instance, the has-method tells whether the value is present, and the matching
       * OrNull extension at the end of the file returns null instead.
       */
      public var missingParent: com.dalnoren.CommonProto.ErrorDetails.MissingParent
        @JvmName("getMissingParent")
        get() = _builder.getMissingParent()
        @JvmName("setMissingParent")
        set(value) {
          _builder.setMissingParent(value)
        }
      public fun clearMissingParent() {
        _builder.clearMissingParent()
      }
      /**
       * @return Whether the missingParent field is set.
       */
      public fun hasMissingParent(): kotlin.Boolean {
        return _builder.hasMissingParent()
      }

      public var bannedWordUsed: com.dalnoren.CommonProto.ErrorDetails.BannedWordUsed
        @JvmName("getBannedWordUsed")
        get() = _builder.getBannedWordUsed()
        @JvmName("setBannedWordUsed")
        set(value) {
          _builder.setBannedWordUsed(value)
        }
      public fun clearBannedWordUsed() {
        _builder.clearBannedWordUsed()
      }
      /**
       * @return Whether the bannedWordUsed field is set.
       */
      public fun hasBannedWordUsed(): kotlin.Boolean {
        return _builder.hasBannedWordUsed()
      }

      public var maxCharLimitReached: com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached
        @JvmName("getMaxCharLimitReached")
        get() = _builder.getMaxCharLimitReached()
        @JvmName("setMaxCharLimitReached")
        set(value) {
          _builder.setMaxCharLimitReached(value)
        }
      public fun clearMaxCharLimitReached() {
        _builder.clearMaxCharLimitReached()
      }
      /**
       * @return Whether the maxCharLimitReached field is set.
       */
      public fun hasMaxCharLimitReached(): kotlin.Boolean {
        return _builder.hasMaxCharLimitReached()
      }

      public var emptyFile: com.dalnoren.CommonProto.ErrorDetails.EmptyFile
        @JvmName("getEmptyFile")
        get() = _builder.getEmptyFile()
        @JvmName("setEmptyFile")
        set(value) {
          _builder.setEmptyFile(value)
        }
      public fun clearEmptyFile() {
        _builder.clearEmptyFile()
      }
      /**
       * @return Whether the emptyFile field is set.
       */
      public fun hasEmptyFile(): kotlin.Boolean {
        return _builder.hasEmptyFile()
      }

      public var fileSizeTooBig: com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig
        @JvmName("getFileSizeTooBig")
        get() = _builder.getFileSizeTooBig()
        @JvmName("setFileSizeTooBig")
        set(value) {
          _builder.setFileSizeTooBig(value)
        }
      public fun clearFileSizeTooBig() {
        _builder.clearFileSizeTooBig()
      }
      /**
       * @return Whether the fileSizeTooBig field is set.
       */
      public fun hasFileSizeTooBig(): kotlin.Boolean {
        return _builder.hasFileSizeTooBig()
      }

      public var badFileFormat: com.dalnoren.CommonProto.ErrorDetails.BadFileFormat
        @JvmName("getBadFileFormat")
        get() = _builder.getBadFileFormat()
        @JvmName("setBadFileFormat")
        set(value) {
          _builder.setBadFileFormat(value)
        }
      public fun clearBadFileFormat() {
        _builder.clearBadFileFormat()
      }
      /**
       * @return Whether the badFileFormat field is set.
       */
      public fun hasBadFileFormat(): kotlin.Boolean {
        return _builder.hasBadFileFormat()
      }

      public var uploadIssue: com.dalnoren.CommonProto.ErrorDetails.UploadIssue
        @JvmName("getUploadIssue")
        get() = _builder.getUploadIssue()
        @JvmName("setUploadIssue")
        set(value) {
          _builder.setUploadIssue(value)
        }
      public fun clearUploadIssue() {
        _builder.clearUploadIssue()
      }
      /**
       * @return Whether the uploadIssue field is set.
       */
      public fun hasUploadIssue(): kotlin.Boolean {
        return _builder.hasUploadIssue()
      }

      public var emptyPublication: com.dalnoren.CommonProto.ErrorDetails.EmptyPublication
        @JvmName("getEmptyPublication")
        get() = _builder.getEmptyPublication()
        @JvmName("setEmptyPublication")
        set(value) {
          _builder.setEmptyPublication(value)
        }
      public fun clearEmptyPublication() {
        _builder.clearEmptyPublication()
      }
      /**
       * @return Whether the emptyPublication field is set.
       */
      public fun hasEmptyPublication(): kotlin.Boolean {
        return _builder.hasEmptyPublication()
      }

      public var publicationRateLimitExceeded: com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded
        @JvmName("getPublicationRateLimitExceeded")
        get() = _builder.getPublicationRateLimitExceeded()
        @JvmName("setPublicationRateLimitExceeded")
        set(value) {
          _builder.setPublicationRateLimitExceeded(value)
        }
      public fun clearPublicationRateLimitExceeded() {
        _builder.clearPublicationRateLimitExceeded()
      }
      /**
       * @return Whether the publicationRateLimitExceeded field is set.
       */
      public fun hasPublicationRateLimitExceeded(): kotlin.Boolean {
        return _builder.hasPublicationRateLimitExceeded()
      }

      /**
       * This read-only value reports which details member is set. Assigning any member of the
       * details oneof replaces the previous one, so only the last assignment in a block survives.
       */
      public val detailsCase: com.dalnoren.OctoObjectServiceProto.PutCommentResponse.Error.DetailsCase
        @JvmName("getDetailsCase")
        get() = _builder.getDetailsCase()

      /**
       * Clears whichever details member is set and leaves message and field untouched.
       */
      public fun clearDetails() {
        _builder.clearDetails()
      }
    }
  }
}
/**
 * DSL for constructing messages of type [PutCommentResponse].
 */
@kotlin.jvm.JvmName("_initializeputCommentResponse")
public inline fun putCommentResponse(block: PutCommentResponseKt.Dsl.() -> Unit): PutCommentResponse =
  PutCommentResponseKt.Dsl._create(PutCommentResponse.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder() of this message, so every existing field is kept unless the block
 * changes it, and the receiver itself stays unchanged. For example, resp.copy { clearResult() }
 * returns a new response with no result, while resp keeps its own.
 */
@kotlin.jvm.JvmSynthetic
public inline fun PutCommentResponse.copy(block: PutCommentResponseKt.Dsl.() -> Unit): PutCommentResponse =
  PutCommentResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Applies the same copy flow to Success: the existing comment and hasTargetVideoContent carry over
 * unless the block changes them.
 */
@kotlin.jvm.JvmSynthetic
public inline fun PutCommentResponse.Success.copy(block: PutCommentResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): PutCommentResponse.Success =
  PutCommentResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both Success and its builder through SuccessOrBuilder, and returns null instead of a
 * default OctoObject when comment is absent.
 */
public val PutCommentResponse.SuccessOrBuilder.commentOrNull: GrpcModelProto.OctoObject?
  get() = if (hasComment()) getComment() else null

/**
 * Copying a Fail keeps its errors, so errors += e in the block appends after the existing entries
 * rather than replacing them.
 */
@kotlin.jvm.JvmSynthetic
public inline fun PutCommentResponse.Fail.copy(block: PutCommentResponseKt.FailKt.Dsl.() -> kotlin.Unit): PutCommentResponse.Fail =
  PutCommentResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies an Error. Assigning a different details member in the block replaces the one that was
 * copied.
 */
@kotlin.jvm.JvmSynthetic
public inline fun PutCommentResponse.Error.copy(block: PutCommentResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): PutCommentResponse.Error =
  PutCommentResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Each OrNull read below checks its has-method first. A present but empty details message is
 * therefore returned as a value, while an absent one gives null.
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
 * Returns null whenever hasSuccess is false, even though getSuccess would return a default
 * instance in that case.
 */
public val PutCommentResponseOrBuilder.successOrNull: PutCommentResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

/**
 * Applies the same check to fail, so callers can branch on successOrNull and failOrNull without
 * comparing against default instances.
 */
public val PutCommentResponseOrBuilder.failOrNull: PutCommentResponse.Fail?
  get() = if (hasFail()) getFail() else null
