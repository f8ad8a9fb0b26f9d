/*
 * Provides Kotlin builder scopes for FollowUnfollowTopicResponse and for its nested Success, Fail
 * and Error messages. Each Dsl holds one message builder privately and passes every property read,
 * write and clear straight to it. The only way to get a Dsl is through _create. After the block
 * has run, _build produces the message, so anything the block sets must happen before _build. A
 * Fail carries a repeated list of Error messages, and each Error is filled through ErrorKt, so a
 * caller nests the scopes as response, then fail, then error.
 */
package com.dalnoren

public object FollowUnfollowTopicResponseKt {
  /**
   * ProtoDslMarker acts as a DslMarker, so inside a nested block such as an error block the outer
   * Dsl's members cannot be reached without an explicit receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from whatever the builder holds at call time; later changes to that builder do not
     * alter the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse = _builder.build()

    /**
     * Reading this while nothing is set gives the Success default instance, not null, so use
     * hasSuccess to tell whether it was set.
     */
    public var success: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    public fun clearSuccess() {
      _builder.clearSuccess()
    }
    /**
     * @return Whether the success field is set.
     */
    public fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

    public var fail: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail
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

    /**
     * Reports which member of the result oneof the builder holds, or RESULT_NOT_SET when there is
     * none; clearResult returns it to that state.
     */
    public val resultCase: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    public fun clearResult() {
      _builder.clearResult()
    }
  }

  /**
   * Success has no fields of its own here, so its Dsl only creates and builds, and the block
   * passed to _initializesuccess has nothing to set.
   */
  public object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success = _builder.build()
    }
  }

  /**
   * Starts from a fresh builder every call, so two calls never share state, and an empty block
   * yields the Success default instance.
   */
  public fun _initializesuccess(
    block: com.dalnoren.FollowUnfollowTopicResponseKt.SuccessKt.Dsl.() -> kotlin.Unit
  ): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success =
    com.dalnoren.FollowUnfollowTopicResponseKt.SuccessKt.Dsl._create(com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success.newBuilder()).apply { block() }._build()

  public object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail = _builder.build()

      /**
       * Makes a new read-only DslList wrapper over the builder's error list on every access;
       * changes go through the extension functions below, which call the builder itself.
       */
      public val errors: com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error, ErrorsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getErrorsList()
        )
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error, ErrorsProxy>.add(
        value: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error
      ) {
        // Appends at the end, so errors keep the order in which they were added.
        _builder.addErrors(value)
      }
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignErrors")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error, ErrorsProxy>.plusAssign(value: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error) {
        // Enables errors += error as shorthand for errors.add(error), with the same builder call
        // underneath.
        add(value)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error, ErrorsProxy>.addAll(
        values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error>
      ) {
        // Hands the whole iterable to the builder in one call; an empty iterable leaves the list
        // unchanged.
        _builder.addAllErrors(values)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllErrors")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error>) {
        // Lets errors += listOf(a, b) append both items, a first and then b.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The errors to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setErrors")
      public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error, ErrorsProxy>.set(
        index: kotlin.Int,
        value: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error
      ) {
        // Replaces the element at an existing index and does not grow the list; for example, with
        // two errors stored, index 1 is the last one that can be set.
        _builder.setErrors(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error, ErrorsProxy>.clear() {
        // Removes every error, so a later add starts again at index 0.
        _builder.clearErrors()
      }
      /**
       * Has a private constructor and no instances; it serves only as a type tag, so these add,
       * set and clear extensions apply to this errors list and to no other DslList.
       */
      public class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  /**
   * Each call builds a separate Fail, so building a Fail with no errors gives an empty error list.
   */
  public fun _initializefail(
    block: com.dalnoren.FollowUnfollowTopicResponseKt.FailKt.Dsl.() -> kotlin.Unit
  ): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail =
    com.dalnoren.FollowUnfollowTopicResponseKt.FailKt.Dsl._create(com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail.newBuilder()).apply { block() }._build()

  public object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error = _builder.build()

      /**
       * A Kotlin String is non-null, so null cannot be assigned here; clearMessage resets the
       * message to its default empty value.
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
       * ```
       * which field is erroneous
       * ```
       */
      public var field: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error.Field
        /**
         * Holds a number with no matching constant as UNRECOGNIZED on read, and setting
         * UNRECOGNIZED throws IllegalArgumentException; to store such a number, write fieldValue.
         */
        @JvmName("getField")
        get() = _builder.getField()
        @JvmName("setField")
        set(value) {
          _builder.setField(value)
        }
      /**
       * ```
       * which field is erroneous
       * ```
       */
      public var fieldValue: kotlin.Int
        /**
         * Reads and writes the same stored value as field, but as its raw enum number, so a number
         * the enum type does not define round-trips unchanged.
         */
        @JvmName("getFieldValue")
        get() = _builder.getFieldValue()
        @JvmName("setFieldValue")
        set(value) {
          _builder.setFieldValue(value)
        }
      /**
       * ```
       * which field is erroneous
       * ```
       */
      public fun clearField() {
        // Resets both field and fieldValue, since they share one stored value, and hasField then
        // returns false.
        _builder.clearField()
      }
      /**
       * ```
       * which field is erroneous
       * ```
       *
       * @return Whether the field field is set.
       */
      public fun hasField(): kotlin.Boolean {
        // Tracks presence apart from the value, so this can be true even when field holds its
        // default constant.
        return _builder.hasField()
      }

      /**
       * ```
       * provide details about the error via `oneof`
       * ```
       */
      public var missingParent: com.dalnoren.CommonProto.ErrorDetails.MissingParent
        /**
         * Like the other detail properties, reading this when it is unset gives the MissingParent
         * default instance; check hasMissingParent or detailsCase before relying on it.
         */
        @JvmName("getMissingParent")
        get() = _builder.getMissingParent()
        @JvmName("setMissingParent")
        set(value) {
          _builder.setMissingParent(value)
        }
      /**
       * ```
       * provide details about the error via `oneof`
       * ```
       */
      public fun clearMissingParent() {
        _builder.clearMissingParent()
      }
      /**
       * ```
       * provide details about the error via `oneof`
       * ```
       *
       * @return Whether the missingParent field is set.
       */
      public fun hasMissingParent(): kotlin.Boolean {
        return _builder.hasMissingParent()
      }

      /**
       * Works the same way as missingParent, with hasUnFollowableTopic reporting whether it was
       * set.
       */
      public var unFollowableTopic: com.dalnoren.CommonProto.ErrorDetails.UnFollowableTopic
        @JvmName("getUnFollowableTopic")
        get() = _builder.getUnFollowableTopic()
        @JvmName("setUnFollowableTopic")
        set(value) {
          _builder.setUnFollowableTopic(value)
        }
      public fun clearUnFollowableTopic() {
        _builder.clearUnFollowableTopic()
      }
      /**
       * @return Whether the unFollowableTopic field is set.
       */
      public fun hasUnFollowableTopic(): kotlin.Boolean {
        return _builder.hasUnFollowableTopic()
      }

      public var topicAlreadyFollowed: com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyFollowed
        @JvmName("getTopicAlreadyFollowed")
        get() = _builder.getTopicAlreadyFollowed()
        @JvmName("setTopicAlreadyFollowed")
        set(value) {
          _builder.setTopicAlreadyFollowed(value)
        }
      public fun clearTopicAlreadyFollowed() {
        _builder.clearTopicAlreadyFollowed()
      }
      /**
       * @return Whether the topicAlreadyFollowed field is set.
       */
      public fun hasTopicAlreadyFollowed(): kotlin.Boolean {
        return _builder.hasTopicAlreadyFollowed()
      }

      public var topicAlreadyUnfollowed: com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyUnfollowed
        @JvmName("getTopicAlreadyUnfollowed")
        get() = _builder.getTopicAlreadyUnfollowed()
        @JvmName("setTopicAlreadyUnfollowed")
        set(value) {
          _builder.setTopicAlreadyUnfollowed(value)
        }
      public fun clearTopicAlreadyUnfollowed() {
        _builder.clearTopicAlreadyUnfollowed()
      }
      /**
       * @return Whether the topicAlreadyUnfollowed field is set.
       */
      public fun hasTopicAlreadyUnfollowed(): kotlin.Boolean {
        return _builder.hasTopicAlreadyUnfollowed()
      }

      /**
       * Shows which member of the details oneof is set, or DETAILS_NOT_SET when there is none;
       * switch on this rather than calling each has method in turn.
       */
      public val detailsCase: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error.DetailsCase
        @JvmName("getDetailsCase")
        get() = _builder.getDetailsCase()

      /**
       * Resets whichever details member is set, so detailsCase then reads DETAILS_NOT_SET.
       */
      public fun clearDetails() {
        _builder.clearDetails()
      }
    }
  }

  /**
   * Like _initializesuccess and _initializefail, it starts from a new builder, so an empty block
   * gives an Error with every field at its default and no details set.
   */
  public fun _initializeerror(
    block: com.dalnoren.FollowUnfollowTopicResponseKt.ErrorKt.Dsl.() -> kotlin.Unit
  ): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error =
    com.dalnoren.FollowUnfollowTopicResponseKt.ErrorKt.Dsl._create(com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error.newBuilder()).apply { block() }._build()
}
