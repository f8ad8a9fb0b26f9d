/*
 * Builds protobuf messages for the response to a post update through Kotlin DSL blocks. A caller
 * passes a lambda to success, fail or error. The matching Dsl wraps a new builder, runs the lambda
 * against it and returns the built immutable message. Every property and function on a Dsl reads
 * or writes that one builder, so nothing is stored outside it. The builder is valid only while its
 * block runs. Fail holds a list of Error messages, and the list is edited through extension
 * functions scoped to its proxy type.
 */
package com.dalnoren

object UpdatePostResponseKt {
  /**
   * Each call starts from a new empty builder, so values never carry over between calls. The
   * hyphen in the JVM name makes the method impossible to call from Java source, leaving it usable
   * only from Kotlin.
   */
  @kotlin.jvm.JvmName("-initializesuccess")
  inline fun success(block: UpdatePostResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success =
    UpdatePostResponseKt.SuccessKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success.newBuilder()).apply { block() }._build()
  /**
   * The lambda may add any number of errors. An empty lambda yields a Fail with an empty errors
   * list.
   */
  @kotlin.jvm.JvmName("-initializefail")
  inline fun fail(block: UpdatePostResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail =
    UpdatePostResponseKt.FailKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail.newBuilder()).apply { block() }._build()
  /**
   * This builds one standalone Error, which can then be added to a Fail through its errors list.
   */
  @kotlin.jvm.JvmName("-initializeerror")
  inline fun error(block: UpdatePostResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error =
    UpdatePostResponseKt.ErrorKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error.newBuilder()).apply { block() }._build()

  /**
   * DslMarker stops a nested block from silently reaching the receiver of an outer block. An
   * unqualified property then binds only to the innermost Dsl.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Builder
  ) {
    companion object {
      /**
       * The constructor is private, while PublishedApi lets inline builder functions call this
       * factory from other modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Builder): Dsl = Dsl(builder)
    }

    // This is called once, after the user block has run. Later changes through the same Dsl would
    // not affect the message already returned.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse = _builder.build()

     // This is read live from the builder, so it reflects the most recent setter or clear call
     // made in the same block.
     val resultCase: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

     // This resets whatever case the builder holds for the result oneof, leaving it unset.
     fun clearResult() {
      _builder.clearResult()
    }
     // When success is not set, reading it returns the default instance rather than null, so use
     // hasSuccess to test for presence.
     var success: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
     // Only the success field is reset here. A fail value that is already set is left untouched.
     fun clearSuccess() {
      _builder.clearSuccess()
    }
     /**
      * @return Whether the success field is set.
      */
     fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

     // As with success, reading an unset fail gives the default instance. Check hasFail first.
     var fail: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail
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
  }

  /**
   * Scopes the DSL for the Success message, which wraps the post returned after an update.
   */
  object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Success = _builder.build()

       /**
        * The setter takes a complete OctoObject message. To change a single field of the stored
        * post, build a new OctoObject and assign it here.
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
        * This tells an unset post apart from one that was set to an empty OctoObject, which the
        * getter alone cannot do.
        */
       fun hasPost(): kotlin.Boolean {
        return _builder.hasPost()
      }
    }
  }

  /**
   * Scopes the DSL for Fail, whose only content is a repeated list of Error messages.
   */
  object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Fail = _builder.build()

       /**
        * Each read wraps the builder's current list in a new DslList. Elements must be added or
        * replaced through the extension functions below, which write to the builder.
        */
       val errors: com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error, ErrorsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getErrorsList()
        )
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addErrors")
      fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error, ErrorsProxy>.add(value: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error) {
        // This appends to the end, so errors keep the order in which they were added.
        _builder.addErrors(value)
      }
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignErrors")
      @Suppress("NOTHING_TO_INLINE")
      inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error, ErrorsProxy>.plusAssign(value: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error) {
        // This makes errors += e behave exactly like errors.add(e).
        add(value)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addAllErrors")
      fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error>) {
        // The values are appended in iteration order after any existing errors. An empty iterable
        // changes nothing.
        _builder.addAllErrors(values)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignAllErrors")
      @Suppress("NOTHING_TO_INLINE")
      inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error>) {
        // This makes errors += listOf(a, b) behave exactly like addAll.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The errors to set.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("setErrors")
      operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error) {
        // This replaces the element at an existing position. An index outside 0 until errors.size
        // throws rather than growing the list.
        _builder.setErrors(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @JvmName("clearErrors")
      fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error, ErrorsProxy>.clear() {
        // This removes every error, so the built Fail has an empty list.
        _builder.clearErrors()
      }
      /**
       * Serves only as a type tag, so these extensions apply to this errors list alone. The
       * private constructor means it is never instantiated.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  /**
   * Scopes the DSL for one Error, which holds a message, a field enum and one details variant.
   */
  object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error = _builder.build()

       /**
        * Use this to find which details variant, if any, the builder holds before reading one of
        * the detail getters below.
        */
       val detailsCase: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error.DetailsCase
        @JvmName("getDetailsCase")
        get() = _builder.getDetailsCase()

       /**
        * This unsets the details oneof as a whole, whichever variant it holds.
        */
       fun clearDetails() {
        _builder.clearDetails()
      }
       /**
        * The setter takes a non-null String, and an unset message reads back as the protobuf
        * default.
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
        * Assigning UNRECOGNIZED here throws. To store a number with no named constant, use
        * fieldValue instead.
        */
       var field: com.dalnoren.OctoObjectServiceProto.UpdatePostResponse.Error.Field
        @JvmName("getField")
        get() = _builder.getField()
        @JvmName("setField")
        set(value) {
          _builder.setField(value)
        }
      /**
       * This reads and writes the raw enum number. For example, setting it to 99 with no constant
       * for 99 makes field read UNRECOGNIZED while fieldValue still returns 99.
       */
      var fieldValue: kotlin.Int
        @JvmName("getFieldValue")
        get() = _builder.getFieldValue()
        @JvmName("setFieldValue")
        set(value) {
          _builder.setFieldValue(value)
        }
       /**
        * This resets both field and fieldValue, because they share one stored number.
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
        * Like the other detail getters, this returns the default instance when another variant or
        * nothing is set. Check hasMissingText or detailsCase first.
        */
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
        * This is read and written the same way as missingText, with presence reported by
        * hasBannedWordUsed.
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

       /**
        * Presence of this variant is reported by hasMaxCharLimitReached, not by the getter.
        */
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

       /**
        * An unset emptyFile reads as the default instance.
        */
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
        * Use hasFileSizeTooBig to test presence before relying on the getter's value.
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

       /**
        * Use hasBadFileFormat to tell whether this variant is the one that is held.
        */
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

       /**
        * hasUploadIssue reports whether this variant is held.
        */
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
    }
  }
}
