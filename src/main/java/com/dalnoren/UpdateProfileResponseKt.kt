@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

/**
 * Protobuf type `com.dalnoren.UpdateProfileResponse`
 */
object UpdateProfileResponseKt {
  /**
   * A hyphen is not valid in a Java identifier, so this builder can only be called from Kotlin.
   * Each call starts from a fresh builder, so any field the block does not touch keeps its
   * default.
   */
  @kotlin.jvm.JvmName("-initializesuccess")
  inline fun success(block: com.dalnoren.UpdateProfileResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Success =
    com.dalnoren.UpdateProfileResponseKt.SuccessKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Success.newBuilder()).apply { block() }._build()
  @kotlin.jvm.JvmName("-initializefail")
  inline fun fail(block: com.dalnoren.UpdateProfileResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Fail =
    com.dalnoren.UpdateProfileResponseKt.FailKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Fail.newBuilder()).apply { block() }._build()
  /**
   * The Error built here stands alone. To reach a response it has to be added to the errors list
   * of a Fail.
   */
  @kotlin.jvm.JvmName("-initializeerror")
  inline fun error(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error =
    com.dalnoren.UpdateProfileResponseKt.ErrorKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.newBuilder()).apply { block() }._build()

  /**
   * The DSL marker stops a nested builder block from reaching this receiver implicitly. Inside a
   * nested block, an unqualified name cannot silently resolve to a setter of the enclosing
   * response.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Builder
  ) {
    companion object {
      /**
       * _create and _build are internal but published, so the public inline builders can still
       * call them once they are inlined into other modules. JvmSynthetic hides them from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Builder): Dsl = Dsl(builder)
    }

    // This returns an immutable message built from everything the block has set so far.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse = _builder.build()

    /**
     * `.dalnoren.UpdateProfileResponse.Success success = 1;`
     */
    var success: com.dalnoren.UserServiceProto.UpdateProfileResponse.Success
      // This never returns null. When success is not set it yields the default Success instance,
      // so use hasSuccess or resultCase to tell an unset success from an empty one.
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        // This replaces the whole Success message rather than merging into it, and it drops any
        // fail already held, because both belong to the result oneof.
        _builder.setSuccess(value)
      }
    /**
     * `.dalnoren.UpdateProfileResponse.Success success = 1;`
     */
    fun clearSuccess() {
      // This only takes effect when success is the held case. If fail is held, fail stays set and
      // resultCase is unchanged.
      _builder.clearSuccess()
    }
    /**
     * `.dalnoren.UpdateProfileResponse.Success success = 1;`
     * @return Whether the success field is set.
     */
    fun hasSuccess(): kotlin.Boolean {
      // This returns true once any Success has been assigned, even an empty one, because presence
      // is tracked apart from content.
      return _builder.hasSuccess()
    }

    /**
     * `.dalnoren.UpdateProfileResponse.Fail fail = 2;`
     */
    var fail: com.dalnoren.UserServiceProto.UpdateProfileResponse.Fail
      // When fail is not set this yields the default Fail, never null. Check hasFail before
      // reading errors to tell "no failure" from "a failure with an empty errors list".
      @JvmName("getFail")
      get() = _builder.getFail()
      @JvmName("setFail")
      set(value) {
        _builder.setFail(value)
      }
    /**
     * `.dalnoren.UpdateProfileResponse.Fail fail = 2;`
     */
    fun clearFail() {
      _builder.clearFail()
    }
    /**
     * `.dalnoren.UpdateProfileResponse.Fail fail = 2;`
     * @return Whether the fail field is set.
     */
    fun hasFail(): kotlin.Boolean {
      return _builder.hasFail()
    }
    // success and fail are the only fields of this message, so resultCase reports whichever of the
    // two is held, or the not-set case when neither is. They share one oneof, so assigning one of
    // them drops the other.
    public val resultCase: com.dalnoren.UserServiceProto.UpdateProfileResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    // This clears whichever of success or fail is held. Afterwards resultCase is the not-set case
    // and both has methods return false.
    fun clearResult() {
      _builder.clearResult()
    }
  }

  object FailKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Fail = _builder.build()

      /**
       * A list of zero or more errors.
       *
       * `repeated .dalnoren.UpdateProfileResponse.Error errors = 1;`
       */
       val errors: com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.UpdateProfileResponse.Error, ErrorsProxy>
        /**
         * A new DslList wraps the builder's list on each read. The add, set and clear extensions
         * below write through _builder, not through this wrapper.
         */
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getErrorsList()
        )
      /**
       * A list of zero or more errors.
       *
       * `repeated .dalnoren.UpdateProfileResponse.Error errors = 1;`
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addErrors")
       fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.UpdateProfileResponse.Error, ErrorsProxy>.add(value: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error) {
        // Errors are appended at the end, so they keep the order they were added in, and
        // duplicates are kept.
        _builder.addErrors(value)
      }
      /**
       * A list of zero or more errors.
       *
       * `repeated .dalnoren.UpdateProfileResponse.Error errors = 1;`
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignErrors")
      inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.UpdateProfileResponse.Error, ErrorsProxy>.plusAssign(value: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error) {
        // errors += e and errors.add(e) have the same effect, because this only forwards to add.
        add(value)
      }
      /**
       * A list of zero or more errors.
       *
       * `repeated .dalnoren.UpdateProfileResponse.Error errors = 1;`
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllErrors")
       fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.UpdateProfileResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.UpdateProfileResponse.Error>) {
        // An empty iterable leaves the list unchanged. Otherwise the elements are appended after
        // the existing ones, in iteration order.
        _builder.addAllErrors(values)
      }
      /**
       * A list of zero or more errors.
       *
       * `repeated .dalnoren.UpdateProfileResponse.Error errors = 1;`
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllErrors")
      inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.UpdateProfileResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.UpdateProfileResponse.Error>) {
        addAll(values)
      }
      /**
       * A list of zero or more errors.
       *
       * `repeated .dalnoren.UpdateProfileResponse.Error errors = 1;`
       * @param index The index to set the value at.
       * @param value The errors to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setErrors")
       operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.UpdateProfileResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error) {
        // index must already exist, from 0 to size - 1. An index equal to size throws
        // IndexOutOfBoundsException instead of appending, so use add to grow the list.
        _builder.setErrors(index, value)
      }    /**
       * A list of zero or more errors.
       *
       * `repeated .dalnoren.UpdateProfileResponse.Error errors = 1;`
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearErrors")
       fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.UpdateProfileResponse.Error, ErrorsProxy>.clear() {
        // This empties the list. An empty errors list is still a valid Fail, since the field
        // allows zero or more errors.
        _builder.clearErrors()
      }
      /**
       * This class serves only as a type tag in DslList, so these extension functions apply to
       * this errors list and to no other DslList of Error values. Its private constructor means it
       * is never instantiated.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }
  object SuccessKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Success = _builder.build()

      /**
       * ```
       *Fields are the fields that have actually been updated by the success response
       *will be unset if there are no fields
       * ```
       *
       * `.dalnoren.PrivateProfile profile = 1;`
       */
      var profile: com.dalnoren.UserServiceProto.PrivateProfile
        /**
         * When profile is unset this returns the default PrivateProfile. The field comment says
         * unset means no field was updated, so check hasProfile instead of comparing against an
         * empty profile.
         */
        @JvmName("getProfile")
        get() = _builder.getProfile()
        @JvmName("setProfile")
        set(value) {
          // This replaces the whole profile rather than merging field by field.
          _builder.setProfile(value)
        }
      /**
       * ```
       *Fields are the fields that have actually been updated by the success response
       *will be unset if there are no fields
       * ```
       *
       * `.dalnoren.PrivateProfile profile = 1;`
       */
      fun clearProfile() {
        _builder.clearProfile()
      }
      /**
       * ```
       *Fields are the fields that have actually been updated by the success response
       *will be unset if there are no fields
       * ```
       *
       * `.dalnoren.PrivateProfile profile = 1;`
       * @return Whether the profile field is set.
       */
      fun hasProfile(): kotlin.Boolean {
        return _builder.hasProfile()
      }

      /**
       * ```
       * true if the profile was not complete before and is now completed
       * ```
       *
       * `optional bool should_display_profile_completed_gamification_toast = 2;`
       */
      var shouldDisplayProfileCompletedGamificationToast: kotlin.Boolean
        /**
         * The field is declared optional, so an unset value reads as false here.
         * hasShouldDisplayProfileCompletedGamificationToast tells an explicit false from an unset
         * one.
         */
        @JvmName("getShouldDisplayProfileCompletedGamificationToast")
        get() = _builder.getShouldDisplayProfileCompletedGamificationToast()
        @JvmName("setShouldDisplayProfileCompletedGamificationToast")
        set(value) {
          _builder.setShouldDisplayProfileCompletedGamificationToast(value)
        }
      /**
       * ```
       * true if the profile was not complete before and is now completed
       * ```
       *
       * `optional bool should_display_profile_completed_gamification_toast = 2;`
       */
      fun clearShouldDisplayProfileCompletedGamificationToast() {
        // After clearing, the getter reads false and the has method returns false.
        _builder.clearShouldDisplayProfileCompletedGamificationToast()
      }
      /**
       * ```
       * true if the profile was not complete before and is now completed
       * ```
       *
       * `optional bool should_display_profile_completed_gamification_toast = 2;`
       * @return Whether the shouldDisplayProfileCompletedGamificationToast field is set.
       */
      fun hasShouldDisplayProfileCompletedGamificationToast(): kotlin.Boolean {
        return _builder.hasShouldDisplayProfileCompletedGamificationToast()
      }
    }
  }
  object ErrorKt {
    /**
     * BannedWordUsed only carries a list of words, and the block may leave that list empty.
     */
    @kotlin.jvm.JvmName("-initializebannedWordUsed")
    inline fun bannedWordUsed(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.BannedWordUsedKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed =
      com.dalnoren.UpdateProfileResponseKt.ErrorKt.BannedWordUsedKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed.newBuilder()).apply { block() }._build()
    @kotlin.jvm.JvmName("-initializebadFormat")
    inline fun badFormat(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFormatKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFormat =
      com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFormatKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFormat.newBuilder()).apply { block() }._build()
    /**
     * AlreadyTaken exposes no fields, so the block has nothing to set. Only the presence of the
     * resulting message signals the case.
     */
    @kotlin.jvm.JvmName("-initializealreadyTaken")
    inline fun alreadyTaken(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.AlreadyTakenKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken =
      com.dalnoren.UpdateProfileResponseKt.ErrorKt.AlreadyTakenKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken.newBuilder()).apply { block() }._build()
    @kotlin.jvm.JvmName("-initializeemptyFile")
    inline fun emptyFile(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.EmptyFileKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.EmptyFile =
      com.dalnoren.UpdateProfileResponseKt.ErrorKt.EmptyFileKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.EmptyFile.newBuilder()).apply { block() }._build()
    @kotlin.jvm.JvmName("-initializefileSizeTooBig")
    inline fun fileSizeTooBig(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.FileSizeTooBigKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig =
      com.dalnoren.UpdateProfileResponseKt.ErrorKt.FileSizeTooBigKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig.newBuilder()).apply { block() }._build()
    @kotlin.jvm.JvmName("-initializebadFileFormat")
    inline fun badFileFormat(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFileFormatKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFileFormat =
      com.dalnoren.UpdateProfileResponseKt.ErrorKt.BadFileFormatKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFileFormat.newBuilder()).apply { block() }._build()
    @kotlin.jvm.JvmName("-initializeuploadIssue")
    inline fun uploadIssue(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.UploadIssueKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.UploadIssue =
      com.dalnoren.UpdateProfileResponseKt.ErrorKt.UploadIssueKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.UploadIssue.newBuilder()).apply { block() }._build()
    @kotlin.jvm.JvmName("-initializecharLimitReached")
    inline fun charLimitReached(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.CharLimitReachedKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.CharLimitReached =
      com.dalnoren.UpdateProfileResponseKt.ErrorKt.CharLimitReachedKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.CharLimitReached.newBuilder()).apply { block() }._build()
    @kotlin.jvm.JvmName("-initializemoderatedContent")
    inline fun moderatedContent(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.ModeratedContentKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.ModeratedContent =
      com.dalnoren.UpdateProfileResponseKt.ErrorKt.ModeratedContentKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.ModeratedContent.newBuilder()).apply { block() }._build()
    @kotlin.jvm.JvmName("-initializeavatarInProcess")
    inline fun avatarInProcess(block: com.dalnoren.UpdateProfileResponseKt.ErrorKt.AvatarInProcessKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess =
      com.dalnoren.UpdateProfileResponseKt.ErrorKt.AvatarInProcessKt.Dsl._create(com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess.newBuilder()).apply { block() }._build()

    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error = _builder.build()

      /**
       * A standard, end-user facing, English-only error message.
       *
       * `string message = 1;`
       */
      var message: kotlin.String
        // This reads "" when message is unset. A plain proto3 string has no presence, so there is
        // no hasMessage and an empty message cannot be told apart from an unset one.
        @JvmName("getMessage")
        get() = _builder.getMessage()
        @JvmName("setMessage")
        set(value) {
          _builder.setMessage(value)
        }
      /**
       * A standard, end-user facing, English-only error message.
       *
       * `string message = 1;`
       */
      fun clearMessage() {
        // This resets message to the empty string.
        _builder.clearMessage()
      }

      /**
       * The field where this validation error occurred.
       *
       * `.dalnoren.UpdateProfileResponse.Error.Field field = 2 [.dalnoren.field_required = true];`
       */
      var field: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.Field
        // A stored number that this build's enum does not know reads as UNRECOGNIZED. The raw
        // number stays available through fieldValue.
        @JvmName("getField")
        get() = _builder.getField()
        @JvmName("setField")
        set(value) {
          // Passing UNRECOGNIZED throws IllegalArgumentException. To store a number this build
          // does not know, set fieldValue instead.
          _builder.setField(value)
        }
      /**
       * The field where this validation error occurred.
       *
       * `.dalnoren.UpdateProfileResponse.Error.Field field = 2 [.dalnoren.field_required = true];`
       */
      var fieldValue: kotlin.Int
        // This shares storage with field. Writing 3 here makes field read the enum constant
        // numbered 3, or UNRECOGNIZED if no constant has that number.
        @JvmName("getFieldValue")
        get() = _builder.getFieldValue()
        @JvmName("setFieldValue")
        set(value) {
          _builder.setFieldValue(value)
        }
      /**
       * The field where this validation error occurred.
       *
       * `.dalnoren.UpdateProfileResponse.Error.Field field = 2 [.dalnoren.field_required = true];`
       */
      fun clearField() {
        // This resets the value to number 0. Nothing in this Dsl enforces the field_required
        // option, so an Error with a cleared field still builds.
        _builder.clearField()
      }

      /**
       * ```
       * The banned_word_used field is for when a field contains a banned word.
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.BannedWordUsed banned_word_used = 3;`
       */
      var bannedWordUsed: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed
        @JvmName("getBannedWordUsed")
        get() = _builder.getBannedWordUsed()
        @JvmName("setBannedWordUsed")
        set(value) {
          _builder.setBannedWordUsed(value)
        }
      /**
       * ```
       * The banned_word_used field is for when a field contains a banned word.
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.BannedWordUsed banned_word_used = 3;`
       */
      fun clearBannedWordUsed() {
        _builder.clearBannedWordUsed()
      }
      /**
       * ```
       * The banned_word_used field is for when a field contains a banned word.
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.BannedWordUsed banned_word_used = 3;`
       * @return Whether the bannedWordUsed field is set.
       */
      fun hasBannedWordUsed(): kotlin.Boolean {
        return _builder.hasBannedWordUsed()
      }

      /**
       * ```
       * The already_taken field is for saying when a username has already been taken
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.AlreadyTaken already_taken = 4;`
       */
      var alreadyTaken: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken
        @JvmName("getAlreadyTaken")
        get() = _builder.getAlreadyTaken()
        @JvmName("setAlreadyTaken")
        set(value) {
          _builder.setAlreadyTaken(value)
        }
      /**
       * ```
       * The already_taken field is for saying when a username has already been taken
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.AlreadyTaken already_taken = 4;`
       */
      fun clearAlreadyTaken() {
        _builder.clearAlreadyTaken()
      }
      /**
       * ```
       * The already_taken field is for saying when a username has already been taken
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.AlreadyTaken already_taken = 4;`
       * @return Whether the alreadyTaken field is set.
       */
      fun hasAlreadyTaken(): kotlin.Boolean {
        return _builder.hasAlreadyTaken()
      }

      /**
       * The bad_format field indicates we should see more information about a specific field
       *
       * `.dalnoren.UpdateProfileResponse.Error.BadFormat bad_format = 5;`
       */
      var badFormat: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFormat
        @JvmName("getBadFormat")
        get() = _builder.getBadFormat()
        @JvmName("setBadFormat")
        set(value) {
          _builder.setBadFormat(value)
        }
      /**
       * The bad_format field indicates we should see more information about a specific field
       *
       * `.dalnoren.UpdateProfileResponse.Error.BadFormat bad_format = 5;`
       */
      fun clearBadFormat() {
        _builder.clearBadFormat()
      }
      /**
       * The bad_format field indicates we should see more information about a specific field
       *
       * `.dalnoren.UpdateProfileResponse.Error.BadFormat bad_format = 5;`
       * @return Whether the badFormat field is set.
       */
      fun hasBadFormat(): kotlin.Boolean {
        return _builder.hasBadFormat()
      }

      /**
       * ```
       * The following fields and messages are related to file uploads
       * The empty_file field is for when a user attempts to upload an empty file
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.EmptyFile empty_file = 6;`
       */
      var emptyFile: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.EmptyFile
        @JvmName("getEmptyFile")
        get() = _builder.getEmptyFile()
        @JvmName("setEmptyFile")
        set(value) {
          _builder.setEmptyFile(value)
        }
      /**
       * ```
       * The following fields and messages are related to file uploads
       * The empty_file field is for when a user attempts to upload an empty file
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.EmptyFile empty_file = 6;`
       */
      fun clearEmptyFile() {
        _builder.clearEmptyFile()
      }
      /**
       * ```
       * The following fields and messages are related to file uploads
       * The empty_file field is for when a user attempts to upload an empty file
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.EmptyFile empty_file = 6;`
       * @return Whether the emptyFile field is set.
       */
      fun hasEmptyFile(): kotlin.Boolean {
        return _builder.hasEmptyFile()
      }

      /**
       * ```
       * The file_size_too_big field is for when a user attempts to upload a file that's too large
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.FileSizeTooBig file_size_too_big = 7;`
       */
      var fileSizeTooBig: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig
        @JvmName("getFileSizeTooBig")
        get() = _builder.getFileSizeTooBig()
        @JvmName("setFileSizeTooBig")
        set(value) {
          _builder.setFileSizeTooBig(value)
        }
      /**
       * ```
       * The file_size_too_big field is for when a user attempts to upload a file that's too large
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.FileSizeTooBig file_size_too_big = 7;`
       */
      fun clearFileSizeTooBig() {
        _builder.clearFileSizeTooBig()
      }
      /**
       * ```
       * The file_size_too_big field is for when a user attempts to upload a file that's too large
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.FileSizeTooBig file_size_too_big = 7;`
       * @return Whether the fileSizeTooBig field is set.
       */
      fun hasFileSizeTooBig(): kotlin.Boolean {
        return _builder.hasFileSizeTooBig()
      }

      /**
       * ```
       * The bad_file_format field is for when a user attempts to upload a file that has a bad format
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.BadFileFormat bad_file_format = 8;`
       */
      var badFileFormat: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFileFormat
        @JvmName("getBadFileFormat")
        get() = _builder.getBadFileFormat()
        @JvmName("setBadFileFormat")
        set(value) {
          _builder.setBadFileFormat(value)
        }
      /**
       * ```
       * The bad_file_format field is for when a user attempts to upload a file that has a bad format
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.BadFileFormat bad_file_format = 8;`
       */
      fun clearBadFileFormat() {
        _builder.clearBadFileFormat()
      }
      /**
       * ```
       * The bad_file_format field is for when a user attempts to upload a file that has a bad format
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.BadFileFormat bad_file_format = 8;`
       * @return Whether the badFileFormat field is set.
       */
      fun hasBadFileFormat(): kotlin.Boolean {
        return _builder.hasBadFileFormat()
      }

      /**
       * ```
       * The upload_issue field is for when something went wrong with the upload of a file
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.UploadIssue upload_issue = 9;`
       */
      var uploadIssue: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.UploadIssue
        @JvmName("getUploadIssue")
        get() = _builder.getUploadIssue()
        @JvmName("setUploadIssue")
        set(value) {
          _builder.setUploadIssue(value)
        }
      /**
       * ```
       * The upload_issue field is for when something went wrong with the upload of a file
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.UploadIssue upload_issue = 9;`
       */
      fun clearUploadIssue() {
        _builder.clearUploadIssue()
      }
      /**
       * ```
       * The upload_issue field is for when something went wrong with the upload of a file
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.UploadIssue upload_issue = 9;`
       * @return Whether the uploadIssue field is set.
       */
      fun hasUploadIssue(): kotlin.Boolean {
        return _builder.hasUploadIssue()
      }

      /**
       * ```
       * The char_limit_reached field is for when a character limit has been reached 
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.CharLimitReached char_limit_reached = 10;`
       */
      var charLimitReached: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.CharLimitReached
        @JvmName("getCharLimitReached")
        get() = _builder.getCharLimitReached()
        @JvmName("setCharLimitReached")
        set(value) {
          _builder.setCharLimitReached(value)
        }
      /**
       * ```
       * The char_limit_reached field is for when a character limit has been reached 
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.CharLimitReached char_limit_reached = 10;`
       */
      fun clearCharLimitReached() {
        _builder.clearCharLimitReached()
      }
      /**
       * ```
       * The char_limit_reached field is for when a character limit has been reached 
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.CharLimitReached char_limit_reached = 10;`
       * @return Whether the charLimitReached field is set.
       */
      fun hasCharLimitReached(): kotlin.Boolean {
        return _builder.hasCharLimitReached()
      }

      /**
       * ```
       * The moderated_content field is for when a field contains moderated content.
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.ModeratedContent moderated_content = 11;`
       */
      var moderatedContent: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.ModeratedContent
        @JvmName("getModeratedContent")
        get() = _builder.getModeratedContent()
        @JvmName("setModeratedContent")
        set(value) {
          _builder.setModeratedContent(value)
        }
      /**
       * ```
       * The moderated_content field is for when a field contains moderated content.
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.ModeratedContent moderated_content = 11;`
       */
      fun clearModeratedContent() {
        _builder.clearModeratedContent()
      }
      /**
       * ```
       * The moderated_content field is for when a field contains moderated content.
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.ModeratedContent moderated_content = 11;`
       * @return Whether the moderatedContent field is set.
       */
      fun hasModeratedContent(): kotlin.Boolean {
        return _builder.hasModeratedContent()
      }

      /**
       * ```
       * The avatar_in_process field is for when the avatar is still being processed.
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.AvatarInProcess avatar_in_process = 12;`
       */
      var avatarInProcess: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess
        @JvmName("getAvatarInProcess")
        get() = _builder.getAvatarInProcess()
        @JvmName("setAvatarInProcess")
        set(value) {
          _builder.setAvatarInProcess(value)
        }
      /**
       * ```
       * The avatar_in_process field is for when the avatar is still being processed.
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.AvatarInProcess avatar_in_process = 12;`
       */
      fun clearAvatarInProcess() {
        _builder.clearAvatarInProcess()
      }
      /**
       * ```
       * The avatar_in_process field is for when the avatar is still being processed.
       * ```
       *
       * `.dalnoren.UpdateProfileResponse.Error.AvatarInProcess avatar_in_process = 12;`
       * @return Whether the avatarInProcess field is set.
       */
      fun hasAvatarInProcess(): kotlin.Boolean {
        return _builder.hasAvatarInProcess()
      }
      // message and field have no has methods, so they sit outside this oneof. detailsCase reports
      // which details case is held, or the not-set case. Only one case is held at a time, so
      // setting a member replaces the one held before.
      public val detailsCase: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.DetailsCase
        @JvmName("getDetailsCase")
        get() = _builder.getDetailsCase()

      // This clears whichever details case is held and leaves message and field as they are.
      fun clearDetails() {
        _builder.clearDetails()
      }
    }
    /**
     * This Dsl exposes no fields, so alreadyTaken { } always yields an empty message.
     */
    object AlreadyTakenKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken = _builder.build()
      }
    }
    /**
     * This Dsl exposes no fields, so badFormat { } always yields an empty message.
     */
    object BadFormatKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFormat.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFormat.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFormat = _builder.build()
      }
    }
    object BannedWordUsedKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BannedWordUsed = _builder.build()

        /**
         * ```
         * A list of zero or more words that are banned.
         * ```
         *
         * `repeated string words = 1;`
         */
         val words: com.google.protobuf.kotlin.DslList<kotlin.String, WordsProxy>
          /**
           * Like errors, this wraps the builder's list anew on each read. Writes go through the
           * extensions below.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getWordsList()
          )
        /**
         * ```
         * A list of zero or more words that are banned.
         * ```
         *
         * `repeated string words = 1;`
         * @param value The words to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addWords")
         fun com.google.protobuf.kotlin.DslList<kotlin.String, WordsProxy>.add(value: kotlin.String) {
          // Words are appended in order and duplicates are kept. The list does not behave like a
          // set.
          _builder.addWords(value)
        }
        /**
         * ```
         * A list of zero or more words that are banned.
         * ```
         *
         * `repeated string words = 1;`
         * @param value The words to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignWords")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, WordsProxy>.plusAssign(value: kotlin.String) {
          add(value)
        }
        /**
         * ```
         * A list of zero or more words that are banned.
         * ```
         *
         * `repeated string words = 1;`
         * @param values The words to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllWords")
         fun com.google.protobuf.kotlin.DslList<kotlin.String, WordsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
          // An empty iterable adds nothing. Otherwise the words follow the existing ones in
          // iteration order.
          _builder.addAllWords(values)
        }
        /**
         * ```
         * A list of zero or more words that are banned.
         * ```
         *
         * `repeated string words = 1;`
         * @param values The words to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllWords")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, WordsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
          addAll(values)
        }
        /**
         * ```
         * A list of zero or more words that are banned.
         * ```
         *
         * `repeated string words = 1;`
         * @param index The index to set the value at.
         * @param value The words to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setWords")
         operator fun com.google.protobuf.kotlin.DslList<kotlin.String, WordsProxy>.set(index: kotlin.Int, value: kotlin.String) {
          // index must be from 0 to size - 1. Anything else throws IndexOutOfBoundsException
          // instead of growing the list.
          _builder.setWords(index, value)
        }    /**
         * ```
         * A list of zero or more words that are banned.
         * ```
         *
         * `repeated string words = 1;`
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearWords")
         fun com.google.protobuf.kotlin.DslList<kotlin.String, WordsProxy>.clear() {
          // This empties the words list. The comment on words allows zero entries, so an empty
          // BannedWordUsed is still valid.
          _builder.clearWords()
        }
        /**
         * This is a type tag only, so the words extensions cannot be applied to other DslList of
         * String values. It is never instantiated.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        class WordsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
    /**
     * This Dsl exposes no fields, so charLimitReached { } always yields an empty message. No limit
     * or length travels with it.
     */
    object CharLimitReachedKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.CharLimitReached.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.CharLimitReached.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.CharLimitReached = _builder.build()
      }
    }
    /**
     * This Dsl exposes no fields, so moderatedContent { } always yields an empty message.
     */
    object ModeratedContentKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.ModeratedContent.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.ModeratedContent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.ModeratedContent = _builder.build()
      }
    }
    /**
     * This Dsl exposes no fields, so emptyFile { } always yields an empty message.
     */
    object EmptyFileKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.EmptyFile.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.EmptyFile.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.EmptyFile = _builder.build()
      }
    }
    /**
     * This Dsl exposes no fields, so fileSizeTooBig { } always yields an empty message. No size
     * travels with it.
     */
    object FileSizeTooBigKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.FileSizeTooBig = _builder.build()
      }
    }
    /**
     * This Dsl exposes no fields, so uploadIssue { } always yields an empty message.
     */
    object UploadIssueKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.UploadIssue.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.UploadIssue.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.UploadIssue = _builder.build()
      }
    }
    /**
     * This Dsl exposes no fields, so badFileFormat { } always yields an empty message.
     */
    object BadFileFormatKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFileFormat.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFileFormat.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.BadFileFormat = _builder.build()
      }
    }
    /**
     * This Dsl exposes no fields, so avatarInProcess { } always yields an empty message.
     */
    object AvatarInProcessKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileResponse.Error.AvatarInProcess = _builder.build()
      }
    }
  }
}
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
