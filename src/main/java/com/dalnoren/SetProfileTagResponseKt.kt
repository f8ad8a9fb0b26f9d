/*
 * Lets Kotlin callers assemble a SetProfileTagResponse and its nested Success, Fail and Error
 * messages with blocks run against protobuf builders. The response's result is either a success
 * carrying a public profile or a failure carrying a list of errors, each with a code and a text
 * message. The success, fail and error functions each start a new builder for one nested type, run
 * the block on its Dsl and build the message. The finished parts are then assigned to properties
 * of the outer Dsl, which write through to its single response builder.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

@com.google.protobuf.kotlin.ProtoDslMarker
public object SetProfileTagResponseKt {
  /**
   * Each call gets its own new builder, so two calls produce two independent messages. Nothing
   * reaches the outer response until the result is assigned to it.
   */
  @kotlin.jvm.JvmName("_initializesuccess")
  public inline fun success(block: com.dalnoren.SetProfileTagResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): UserServiceProto.SetProfileTagResponse.Success =
    com.dalnoren.SetProfileTagResponseKt.SuccessKt.Dsl._create(UserServiceProto.SetProfileTagResponse.Success.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("_initializefail")
  public inline fun fail(block: com.dalnoren.SetProfileTagResponseKt.FailKt.Dsl.() -> kotlin.Unit): UserServiceProto.SetProfileTagResponse.Fail =
    com.dalnoren.SetProfileTagResponseKt.FailKt.Dsl._create(UserServiceProto.SetProfileTagResponse.Fail.newBuilder()).apply { block() }._build()

  /**
   * Builds a single Error, the element type held in the errors list of Fail.
   */
  @kotlin.jvm.JvmName("_initializeerror")
  public inline fun error(block: com.dalnoren.SetProfileTagResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): UserServiceProto.SetProfileTagResponse.Error =
    com.dalnoren.SetProfileTagResponseKt.ErrorKt.Dsl._create(UserServiceProto.SetProfileTagResponse.Error.newBuilder()).apply { block() }._build()

  /**
   * Wraps the outer response builder. Its one cross-field rule is the oneof that success and fail
   * share.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: UserServiceProto.SetProfileTagResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UserServiceProto.SetProfileTagResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UserServiceProto.SetProfileTagResponse = _builder.build()

    // Success and fail share the result oneof, so assigning success discards any fail already set.
    // Reading success while fail is the active case returns a default Success, not null.
    public var success: com.dalnoren.UserServiceProto.SetProfileTagResponse.Success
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
      // This is how to tell an assigned but empty Success from an unset one, since the getter
      // returns a default in both cases.
      return _builder.hasSuccess()
    }

    // Assigning fail likewise clears success: after fail = f and then success = s, hasFail is
    // false.
    public var fail: com.dalnoren.UserServiceProto.SetProfileTagResponse.Fail
      @JvmName("getFail")
      get() = _builder.getFail()
      @JvmName("setFail")
      set(value) {
        _builder.setFail(value)
      }
    // Clears fail only when it is the active case; if success is set, it stays.
    public fun clearFail() {
      _builder.clearFail()
    }
    /**
     * @return Whether the fail field is set.
     */
    public fun hasFail(): kotlin.Boolean {
      return _builder.hasFail()
    }
    // Reports which of success or fail is set, or the not-set case when neither is. The value is
    // read from the builder again on every access.
    public val resultCase: com.dalnoren.UserServiceProto.SetProfileTagResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    // Empties whichever case is active and leaves resultCase at its not-set value.
    public fun clearResult() {
      _builder.clearResult()
    }
  }

  @com.google.protobuf.kotlin.ProtoDslMarker
  public object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: UserServiceProto.SetProfileTagResponse.Success.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserServiceProto.SetProfileTagResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserServiceProto.SetProfileTagResponse.Success = _builder.build()

      /**
       * An unset profile reads as the default PublicProfile, so use hasProfile to tell it apart
       * from an assigned one.
       */
      public var profile: com.dalnoren.UserServiceProto.PublicProfile
        @JvmName("getProfile")
        get() = _builder.getProfile()
        @JvmName("setProfile")
        set(value) {
          _builder.setProfile(value)
        }
      public fun clearProfile() {
        _builder.clearProfile()
      }
      /**
       * @return Whether the profile field is set.
       */
      public fun hasProfile(): kotlin.Boolean {
        return _builder.hasProfile()
      }
    }
  }

  @com.google.protobuf.kotlin.ProtoDslMarker
  public object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: UserServiceProto.SetProfileTagResponse.Fail.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserServiceProto.SetProfileTagResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserServiceProto.SetProfileTagResponse.Fail = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      /**
       * A view over the builder's errors. Additions through add, addAll or += append in call
       * order, so adding e1 and then e2 puts e1 at index 0.
       */
      public val errors: com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SetProfileTagResponse.Error, ErrorsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getErrorsList()
        )
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SetProfileTagResponse.Error, ErrorsProxy>.add(value: com.dalnoren.UserServiceProto.SetProfileTagResponse.Error) {
        _builder.addErrors(value)
      }
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @Suppress("NOTHING_TO_INLINE")
      @JvmName("plusAssignErrors")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SetProfileTagResponse.Error, ErrorsProxy>.plusAssign(value: com.dalnoren.UserServiceProto.SetProfileTagResponse.Error) {
        add(value)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addAllErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SetProfileTagResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.SetProfileTagResponse.Error>) {
        // Appends each element of values in iteration order; an empty iterable leaves the list
        // unchanged.
        _builder.addAllErrors(values)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @Suppress("NOTHING_TO_INLINE")
      @JvmName("plusAssignAllErrors")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SetProfileTagResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.SetProfileTagResponse.Error>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The errors to set.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("setErrors")
      public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SetProfileTagResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: com.dalnoren.UserServiceProto.SetProfileTagResponse.Error) {
        // Only existing positions can be replaced; the list grows only through add or addAll.
        _builder.setErrors(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @JvmName("clearErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.SetProfileTagResponse.Error, ErrorsProxy>.clear() {
        // Removes every error and leaves an empty list.
        _builder.clearErrors()
      }
    }
  }

  @com.google.protobuf.kotlin.ProtoDslMarker
  public object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: UserServiceProto.SetProfileTagResponse.Error.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserServiceProto.SetProfileTagResponse.Error.Builder): Dsl = Dsl(builder)
      }

      /**
       * Runs after the block, so the built Error holds every write the block made.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserServiceProto.SetProfileTagResponse.Error = _builder.build()

      /**
       * errorCode and errorCodeValue read and write the same field, so setting one changes the
       * other. A number outside the enum reads back through errorCode as UNRECOGNIZED, while
       * errorCodeValue keeps the raw number.
       */
      public var errorCode: com.dalnoren.UserServiceProto.SetProfileTagResponse.ErrorCode
        @JvmName("getErrorCode")
        get() = _builder.getErrorCode()
        @JvmName("setErrorCode")
        set(value) {
          _builder.setErrorCode(value)
        }
      public var errorCodeValue: kotlin.Int
        @JvmName("getErrorCodeValue")
        get() = _builder.getErrorCodeValue()
        @JvmName("setErrorCodeValue")
        set(value) {
          _builder.setErrorCodeValue(value)
        }
      /**
       * Resets the code to the enum's zero value, which both errorCode and errorCodeValue then
       * report.
       */
      public fun clearErrorCode() {
        _builder.clearErrorCode()
      }

      /**
       * Has no has-method, so an unset message cannot be told apart from one set to its default.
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
    }
  }
}
