/*
 * Provides a Kotlin builder DSL for PutPostResponse and its nested Success, Fail and Error
 * messages, along with copy and OrNull helpers. The entry functions putPostResponse, success, fail
 * and error each make a fresh protobuf builder, wrap it in the matching Dsl through _create, run
 * the caller's block against that Dsl and return the built message through _build. The copy
 * extensions take the same path but start from toBuilder() of an existing message. Every Dsl
 * property and method forwards directly to its one private builder, so the builder is the only
 * state, and it is used only for the length of one block. The OrNull extensions turn has/get pairs
 * into nullable reads, because a protobuf getter on an unset message field returns a default
 * instance rather than null.
 */
package com.dalnoren

/**
 * Groups the top-level Dsl with the nested SuccessKt, FailKt and ErrorKt scopes, following the
 * nesting of the message types they build.
 */
object PutPostResponseKt {
  /**
   * Receiver for a putPostResponse or copy block. Because the constructor is private, instances
   * come only from _create. The DSL marker stops an inner block such as success { } from silently
   * reaching the members of this outer receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Builder
  ) {
    companion object {
      /**
       * This is internal but PublishedApi, so the public inline putPostResponse and copy functions
       * can call it from code inlined at the caller's site. JvmSynthetic hides it from Java
       * callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Ends a block by building an immutable message from the builder's current state. Later
     * changes to the builder do not alter the message returned here.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPostResponse = _builder.build()

    /**
     * Reads and writes success through the builder. Reading it while unset yields the default
     * Success instance, not null, so check hasSuccess or resultCase before relying on the value.
     */
    var success: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    /**
     * Resets the success field only, while clearResult resets the whole result oneof.
     */
    fun clearSuccess() {
      _builder.clearSuccess()
    }
    /**
     * @return Whether the success field is set.
     */
    fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

    /**
     * Reads and writes fail through the builder. As with success, an unset read gives the default
     * Fail instance, so pair it with hasFail or resultCase.
     */
    var fail: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail
      @JvmName("getFail")
      get() = _builder.getFail()
      @JvmName("setFail")
      set(value) {
        _builder.setFail(value)
      }
    fun clearFail() {
      _builder.clearFail()
    }
    /**
     * @return Whether the fail field is set.
     */
    fun hasFail(): kotlin.Boolean {
      return _builder.hasFail()
    }
    /**
     * Reports which member of the result oneof the builder holds, or the not-set case. It is
     * read-only because it changes only as a side effect of setting or clearing members.
     */
    val resultCase: com.dalnoren.OctoObjectServiceProto.PutPostResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    /**
     * Resets the result oneof as a whole, after which resultCase reports the not-set case.
     */
    fun clearResult() {
      _builder.clearResult()
    }
  }

  /**
   * The hyphen in the JVM name makes this entry uncallable from Java. Kotlin callers write success
   * { post = obj } to get a Success ready to assign to the success property.
   */
  @kotlin.jvm.JvmName("-initializesuccess")
  inline fun success(block: com.dalnoren.PutPostResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success =
    com.dalnoren.PutPostResponseKt.SuccessKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success.newBuilder()).apply { block() }._build()
  /**
   * Scope for building Success messages, used by the success entry function and by Success.copy.
   */
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success = _builder.build()

      /**
       * Holds an OctoObject. An unset read returns the default OctoObject instead of null, which
       * is why postOrNull exists further down.
       */
      var post: com.dalnoren.GrpcModelProto.OctoObject
        @JvmName("getPost")
        get() = _builder.getPost()
        @JvmName("setPost")
        set(value) {
          _builder.setPost(value)
        }
      fun clearPost() {
        _builder.clearPost()
      }
      /**
       * @return Whether the post field is set.
       */
      fun hasPost(): kotlin.Boolean {
        return _builder.hasPost()
      }
    }
  }

  /**
   * Builds a Fail the same way success builds a Success. Inside the block, errors accepts Error
   * values made with the error function.
   */
  @kotlin.jvm.JvmName("-initializefail")
  inline fun fail(block: com.dalnoren.PutPostResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail =
    com.dalnoren.PutPostResponseKt.FailKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail.newBuilder()).apply { block() }._build()
  /**
   * Scope for building Fail messages, whose content is the repeated errors field.
   */
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      /**
       * Wraps the builder's current errors list in a DslList. The ErrorsProxy type argument ties
       * the add, plusAssign, addAll, set and clear extensions below to this one field, so they
       * resolve on errors inside this Dsl's scope.
       */
      val errors: com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error, ErrorsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getErrorsList()
        )
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addErrors")
      fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error, ErrorsProxy>.add(value: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error) {
        // Appends one Error at the end of the builder's list, after any already present. For
        // example, two add calls on an empty list leave two errors in call order.
        _builder.addErrors(value)
      }
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignErrors")
      inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error, ErrorsProxy>.plusAssign(value: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error) {
        // Lets errors += error { ... } delegate to add, so both spellings take the same path into
        // the builder.
        add(value)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllErrors")
      fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error>) {
        // Appends every element of values in iteration order. An empty iterable leaves the list as
        // it was.
        _builder.addAllErrors(values)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllErrors")
      inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error>) {
        // Kotlin picks this overload when the right-hand side is an Iterable. For example, errors
        // += listOf(a, b) appends a and then b through addAll.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The errors to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setErrors")
      operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error) {
        // Replaces the element at index without growing the list. The index must lie in 0 until
        // the current size; for example, with two errors only 0 and 1 are valid.
        _builder.setErrors(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearErrors")
      fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error, ErrorsProxy>.clear() {
        // Removes every error from the builder, leaving an empty list that later adds start from.
        _builder.clearErrors()
      }
    }
  }

  /**
   * Builds one Error for appending to a Fail's errors. It takes the same create, apply and build
   * path as the other entry functions.
   */
  @kotlin.jvm.JvmName("-initializeerror")
  inline fun error(block: com.dalnoren.PutPostResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error =
    com.dalnoren.PutPostResponseKt.ErrorKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error.newBuilder()).apply { block() }._build()
  /**
   * Scope for building Error messages. It holds a text message, a field enum and one optional
   * detail from the details oneof.
   */
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error = _builder.build()

      /**
       * Reads and writes the error's text directly on the builder. It has no has method, so
       * reading it gives the builder's stored value whether or not it was set.
       */
      var message: kotlin.String
        @JvmName("getMessage")
        get() = _builder.getMessage()
        @JvmName("setMessage")
        set(value) {
          _builder.setMessage(value)
        }
      fun clearMessage() {
        _builder.clearMessage()
      }

      /**
       * Enum view of the stored field. The builder maps its stored number to a constant, while
       * fieldValue below exposes the raw number. This lets numbers the enum does not define still
       * be read and written through fieldValue.
       */
      var field: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error.Field
        @JvmName("getField")
        get() = _builder.getField()
        @JvmName("setField")
        set(value) {
          _builder.setField(value)
        }
      /**
       * Raw-number view of the same stored value as field. Writing here changes what field
       * returns, and writing field changes what this returns.
       */
      var fieldValue: kotlin.Int
        @JvmName("getFieldValue")
        get() = _builder.getFieldValue()
        @JvmName("setFieldValue")
        set(value) {
          _builder.setFieldValue(value)
        }
      /**
       * Resets the value behind both field and fieldValue, after which hasField returns false.
       */
      fun clearField() {
        _builder.clearField()
      }
      /**
       * @return Whether the field field is set.
       */
      fun hasField(): kotlin.Boolean {
        return _builder.hasField()
      }

      /**
       * Detail message for this error. Like each detail property below it, get returns the default
       * instance when unset, set writes through the builder, and the has method reports presence.
       */
      var missingParent: com.dalnoren.CommonProto.ErrorDetails.MissingParent
        @JvmName("getMissingParent")
        get() = _builder.getMissingParent()
        @JvmName("setMissingParent")
        set(value) {
          _builder.setMissingParent(value)
        }
      fun clearMissingParent() {
        _builder.clearMissingParent()
      }
      /**
       * @return Whether the missingParent field is set.
       */
      fun hasMissingParent(): kotlin.Boolean {
        return _builder.hasMissingParent()
      }

      var missingText: com.dalnoren.CommonProto.ErrorDetails.MissingText
        @JvmName("getMissingText")
        get() = _builder.getMissingText()
        @JvmName("setMissingText")
        set(value) {
          _builder.setMissingText(value)
        }
      fun clearMissingText() {
        _builder.clearMissingText()
      }
      /**
       * @return Whether the missingText field is set.
       */
      fun hasMissingText(): kotlin.Boolean {
        return _builder.hasMissingText()
      }

      /**
       * Holds a CommonProto.ErrorDetails message rather than a plain value. It is read and written
       * like the other detail properties, so build the value with that message type's own builder.
       */
      var bannedWordUsed: com.dalnoren.CommonProto.ErrorDetails.BannedWordUsed
        @JvmName("getBannedWordUsed")
        get() = _builder.getBannedWordUsed()
        @JvmName("setBannedWordUsed")
        set(value) {
          _builder.setBannedWordUsed(value)
        }
      fun clearBannedWordUsed() {
        _builder.clearBannedWordUsed()
      }
      /**
       * @return Whether the bannedWordUsed field is set.
       */
      fun hasBannedWordUsed(): kotlin.Boolean {
        return _builder.hasBannedWordUsed()
      }

      var maxCharLimitReached: com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached
        @JvmName("getMaxCharLimitReached")
        get() = _builder.getMaxCharLimitReached()
        @JvmName("setMaxCharLimitReached")
        set(value) {
          _builder.setMaxCharLimitReached(value)
        }
      fun clearMaxCharLimitReached() {
        _builder.clearMaxCharLimitReached()
      }
      /**
       * @return Whether the maxCharLimitReached field is set.
       */
      fun hasMaxCharLimitReached(): kotlin.Boolean {
        return _builder.hasMaxCharLimitReached()
      }

      var emptyFile: com.dalnoren.CommonProto.ErrorDetails.EmptyFile
        @JvmName("getEmptyFile")
        get() = _builder.getEmptyFile()
        @JvmName("setEmptyFile")
        set(value) {
          _builder.setEmptyFile(value)
        }
      fun clearEmptyFile() {
        _builder.clearEmptyFile()
      }
      /**
       * @return Whether the emptyFile field is set.
       */
      fun hasEmptyFile(): kotlin.Boolean {
        return _builder.hasEmptyFile()
      }

      /**
       * Follows the same get, set, clear and has pattern through the builder as the detail
       * properties above it.
       */
      var fileSizeTooBig: com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig
        @JvmName("getFileSizeTooBig")
        get() = _builder.getFileSizeTooBig()
        @JvmName("setFileSizeTooBig")
        set(value) {
          _builder.setFileSizeTooBig(value)
        }
      fun clearFileSizeTooBig() {
        _builder.clearFileSizeTooBig()
      }
      /**
       * @return Whether the fileSizeTooBig field is set.
       */
      fun hasFileSizeTooBig(): kotlin.Boolean {
        return _builder.hasFileSizeTooBig()
      }

      var badFileFormat: com.dalnoren.CommonProto.ErrorDetails.BadFileFormat
        @JvmName("getBadFileFormat")
        get() = _builder.getBadFileFormat()
        @JvmName("setBadFileFormat")
        set(value) {
          _builder.setBadFileFormat(value)
        }
      fun clearBadFileFormat() {
        _builder.clearBadFileFormat()
      }
      /**
       * @return Whether the badFileFormat field is set.
       */
      fun hasBadFileFormat(): kotlin.Boolean {
        return _builder.hasBadFileFormat()
      }

      var uploadIssue: com.dalnoren.CommonProto.ErrorDetails.UploadIssue
        @JvmName("getUploadIssue")
        get() = _builder.getUploadIssue()
        @JvmName("setUploadIssue")
        set(value) {
          _builder.setUploadIssue(value)
        }
      fun clearUploadIssue() {
        _builder.clearUploadIssue()
      }
      /**
       * @return Whether the uploadIssue field is set.
       */
      fun hasUploadIssue(): kotlin.Boolean {
        return _builder.hasUploadIssue()
      }

      /**
       * Follows the same pattern. Use badPollAnswerNumberOrNull when a missing detail should read
       * as null.
       */
      var badPollAnswerNumber: com.dalnoren.CommonProto.ErrorDetails.BadPollAnswerNumber
        @JvmName("getBadPollAnswerNumber")
        get() = _builder.getBadPollAnswerNumber()
        @JvmName("setBadPollAnswerNumber")
        set(value) {
          _builder.setBadPollAnswerNumber(value)
        }
      fun clearBadPollAnswerNumber() {
        _builder.clearBadPollAnswerNumber()
      }
      /**
       * @return Whether the badPollAnswerNumber field is set.
       */
      fun hasBadPollAnswerNumber(): kotlin.Boolean {
        return _builder.hasBadPollAnswerNumber()
      }

      var missingClientObjectId: com.dalnoren.CommonProto.ErrorDetails.MissingClientObjectId
        @JvmName("getMissingClientObjectId")
        get() = _builder.getMissingClientObjectId()
        @JvmName("setMissingClientObjectId")
        set(value) {
          _builder.setMissingClientObjectId(value)
        }
      fun clearMissingClientObjectId() {
        _builder.clearMissingClientObjectId()
      }
      /**
       * @return Whether the missingClientObjectId field is set.
       */
      fun hasMissingClientObjectId(): kotlin.Boolean {
        return _builder.hasMissingClientObjectId()
      }

      var invalidAuthor: com.dalnoren.CommonProto.ErrorDetails.InvalidAuthor
        @JvmName("getInvalidAuthor")
        get() = _builder.getInvalidAuthor()
        @JvmName("setInvalidAuthor")
        set(value) {
          _builder.setInvalidAuthor(value)
        }
      fun clearInvalidAuthor() {
        _builder.clearInvalidAuthor()
      }
      /**
       * @return Whether the invalidAuthor field is set.
       */
      fun hasInvalidAuthor(): kotlin.Boolean {
        return _builder.hasInvalidAuthor()
      }

      var missingCtaText: com.dalnoren.CommonProto.ErrorDetails.MissingCtaText
        @JvmName("getMissingCtaText")
        get() = _builder.getMissingCtaText()
        @JvmName("setMissingCtaText")
        set(value) {
          _builder.setMissingCtaText(value)
        }
      fun clearMissingCtaText() {
        _builder.clearMissingCtaText()
      }
      /**
       * @return Whether the missingCtaText field is set.
       */
      fun hasMissingCtaText(): kotlin.Boolean {
        return _builder.hasMissingCtaText()
      }

      var missingCtaTarget: com.dalnoren.CommonProto.ErrorDetails.MissingCtaTarget
        @JvmName("getMissingCtaTarget")
        get() = _builder.getMissingCtaTarget()
        @JvmName("setMissingCtaTarget")
        set(value) {
          _builder.setMissingCtaTarget(value)
        }
      fun clearMissingCtaTarget() {
        _builder.clearMissingCtaTarget()
      }
      /**
       * @return Whether the missingCtaTarget field is set.
       */
      fun hasMissingCtaTarget(): kotlin.Boolean {
        return _builder.hasMissingCtaTarget()
      }

      var invalidCtaTarget: com.dalnoren.CommonProto.ErrorDetails.InvalidCtaTarget
        @JvmName("getInvalidCtaTarget")
        get() = _builder.getInvalidCtaTarget()
        @JvmName("setInvalidCtaTarget")
        set(value) {
          _builder.setInvalidCtaTarget(value)
        }
      fun clearInvalidCtaTarget() {
        _builder.clearInvalidCtaTarget()
      }
      /**
       * @return Whether the invalidCtaTarget field is set.
       */
      fun hasInvalidCtaTarget(): kotlin.Boolean {
        return _builder.hasInvalidCtaTarget()
      }

      /**
       * Last of the detail properties, using the same get, set, clear and has pattern as those
       * above it.
       */
      var publicationRateLimitExceeded: com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded
        @JvmName("getPublicationRateLimitExceeded")
        get() = _builder.getPublicationRateLimitExceeded()
        @JvmName("setPublicationRateLimitExceeded")
        set(value) {
          _builder.setPublicationRateLimitExceeded(value)
        }
      fun clearPublicationRateLimitExceeded() {
        _builder.clearPublicationRateLimitExceeded()
      }
      /**
       * @return Whether the publicationRateLimitExceeded field is set.
       */
      fun hasPublicationRateLimitExceeded(): kotlin.Boolean {
        return _builder.hasPublicationRateLimitExceeded()
      }
      /**
       * Reports which member of the details oneof is set, or the not-set case. Branching on it
       * avoids calling each has method in turn.
       */
      val detailsCase: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error.DetailsCase
        @JvmName("getDetailsCase")
        get() = _builder.getDetailsCase()

      /**
       * Resets whichever member of the details oneof is set, after which detailsCase reports the
       * not-set case.
       */
      fun clearDetails() {
        _builder.clearDetails()
      }
    }
  }
}
/**
 * Top-level entry point. For example, putPostResponse { success = success { post = obj } } makes a
 * new builder, the inner call builds a Success holding obj, the assignment stores it, and _build
 * returns a message whose hasSuccess() is true.
 */
@kotlin.jvm.JvmName("_initializeputPostResponse")
public inline fun putPostResponse(block: com.dalnoren.PutPostResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse =
  com.dalnoren.PutPostResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutPostResponse.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder() of the receiver, so the block sees every existing field and changes only
 * what it touches. The receiver itself is not altered, because protobuf messages are immutable.
 * For example, resp.copy { clearResult() } returns a response with no result, while resp keeps its
 * own.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.copy(block: com.dalnoren.PutPostResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse =
  com.dalnoren.PutPostResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies a Success into a fresh builder so the block can replace or clear post without touching
 * the original.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success.copy(block: com.dalnoren.PutPostResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success =
  com.dalnoren.PutPostResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Here errors starts with the copied list, so errors += e appends after the existing entries. Call
 * errors.clear() first to replace them instead.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail.copy(block: com.dalnoren.PutPostResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail =
  com.dalnoren.PutPostResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies an Error so the block can change its message, field or detail while the original keeps
 * its values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error.copy(block: com.dalnoren.PutPostResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPostResponse.Error =
  com.dalnoren.PutPostResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Declared on SuccessOrBuilder, so it works on both built messages and builders. It returns null
 * when post is absent, instead of the default OctoObject that getPost gives.
 */
val com.dalnoren.OctoObjectServiceProto.PutPostResponse.SuccessOrBuilder.postOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasPost()) getPost() else null

/**
 * Uses the same has-then-get pattern as each detail extension below. Null here means this
 * particular detail is absent, not that the error has no detail at all.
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

/**
 * Gives the FileSizeTooBig detail when present, or null, so callers can use ?. and ?: instead of a
 * separate hasFileSizeTooBig check.
 */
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

/**
 * Gives the PublicationRateLimitExceeded detail when present, or null, so callers can use ?. and
 * ?: instead of a separate has check.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPostResponse.ErrorOrBuilder.publicationRateLimitExceededOrNull: com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded?
  get() = if (hasPublicationRateLimitExceeded()) getPublicationRateLimitExceeded() else null

/**
 * Returns null whenever hasSuccess() is false, for example on a response built by putPostResponse
 * { } with nothing set.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPostResponseOrBuilder.successOrNull: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

/**
 * Returns the Fail only when hasFail() is true. Otherwise it returns null rather than the default
 * Fail that getFail would give.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPostResponseOrBuilder.failOrNull: com.dalnoren.OctoObjectServiceProto.PutPostResponse.Fail?
  get() = if (hasFail()) getFail() else null
