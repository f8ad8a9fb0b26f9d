/*
 * Lets Kotlin code build and edit a GetGuestJwtResponse and its nested Success, Fail and Error
 * messages through lambda blocks. Each nested object holds a Dsl class that wraps one protobuf
 * builder. The success, fail and error functions, and the functions in the companion file, follow
 * the same steps: make a builder, wrap it with _create, run the caller's block on it, then call
 * _build. Properties read and write straight through to the builder, so nothing is cached and the
 * last write before _build wins.
 */
package com.dalnoren

import com.google.protobuf.kotlin.DslProxy

public object GetGuestJwtResponseKt {
  /**
   * Receiver for response blocks. The private constructor means instances only come from _create.
   * The DSL marker stops a nested block from silently reaching this outer receiver's members.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Builder
  ) {
    public companion object {
      /**
       * _create and _build are internal but marked PublishedApi, so public inline functions can
       * still call them after being inlined at the call site.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs once, after the caller's block, to turn the builder's accumulated state into the
     * returned immutable message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.GetGuestJwtResponse = _builder.build()

    /**
     * success and fail are the two cases of the result oneof that resultCase reports, so assigning
     * one replaces the other. While success is unset, this getter yields a default Success rather
     * than null, so check hasSuccess or successOrNull first.
     */
    public var success: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    /**
     * Acts only when success is the active case; a set fail is left alone.
     */
    public fun clearSuccess() {
      _builder.clearSuccess()
    }
    /**
     * @return Whether the success field is set.
     */
    public fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

    /**
     * Follows the same oneof rule as success: setting success and then fail leaves resultCase at
     * the fail case.
     */
    public var fail: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Fail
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
     * Read-only; it changes only through the setters and clear calls in this class.
     */
    public val resultCase: com.dalnoren.UserServiceProto.GetGuestJwtResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    /**
     * Resets whichever of success or fail is set, where clearSuccess and clearFail each touch only
     * their own case.
     */
    public fun clearResult() {
      _builder.clearResult()
    }
  }
  /**
   * The dash in the JVM name is not a legal Java identifier, so this helper is for Kotlin callers,
   * usually to build a value to assign to success.
   */
  @kotlin.jvm.JvmName("-initializesuccess")
  public inline fun success(block: com.dalnoren.GetGuestJwtResponseKt.SuccessKt.Dsl.() -> kotlin.Unit):
      com.dalnoren.UserServiceProto.GetGuestJwtResponse.Success =
    com.dalnoren.GetGuestJwtResponseKt.SuccessKt.Dsl._create(com.dalnoren.UserServiceProto.GetGuestJwtResponse.Success.newBuilder()).apply { block() }._build()
  public object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Success.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.GetGuestJwtResponse.Success = _builder.build()

      /**
       * jwt and userId have no has-method, so clearing them restores the field default instead of
       * marking them absent.
       */
      public var jwt: kotlin.String
        @JvmName("getJwt")
        get() = _builder.getJwt()
        @JvmName("setJwt")
        set(value) {
          _builder.setJwt(value)
        }
      public fun clearJwt() {
        _builder.clearJwt()
      }

      public var userId: kotlin.String
        @JvmName("getUserId")
        get() = _builder.getUserId()
        @JvmName("setUserId")
        set(value) {
          _builder.setUserId(value)
        }
      public fun clearUserId() {
        _builder.clearUserId()
      }

      /**
       * profile is a message field, so unlike jwt it tracks presence: hasProfile becomes true on
       * assignment and false after clearProfile.
       */
      public var profile: com.dalnoren.UserServiceProto.PrivateProfile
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
  @kotlin.jvm.JvmName("-initializefail")
  public inline fun fail(block: com.dalnoren.GetGuestJwtResponseKt.FailKt.Dsl.() -> kotlin.Unit):
      com.dalnoren.UserServiceProto.GetGuestJwtResponse.Fail =
    com.dalnoren.GetGuestJwtResponseKt.FailKt.Dsl._create(com.dalnoren.UserServiceProto.GetGuestJwtResponse.Fail.newBuilder()).apply { block() }._build()
  public object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Fail.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.GetGuestJwtResponse.Fail = _builder.build()

      /**
       * Marker type for the errors list in DslList generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class ErrorsProxy private constructor() : DslProxy()

      /**
       * The errors describing the failure.
       */
      public val errors: com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error, ErrorsProxy>
        /**
         * Each read wraps the builder's current list in a new DslList. The extensions below change
         * the builder itself, so anything added in a block shows up on the next read.
         */
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getErrorsList()
        )
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error, ErrorsProxy>.add(value: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error) {
        // Appends at the end; the built Fail keeps entries in insertion order.
        _builder.addErrors(value)
      }
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignErrors")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error, ErrorsProxy>.plusAssign(value: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error) {
        // Lets a block write errors += e, which simply forwards to add.
        add(value)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error>) {
        // Appends in iteration order; an empty iterable leaves the list unchanged.
        _builder.addAllErrors(values)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllErrors")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The errors to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setErrors")
      public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error) {
        // index must already exist, from 0 until the list size, so errors[0] = e on an empty list
        // fails instead of growing it.
        _builder.setErrors(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error, ErrorsProxy>.clear() {
        // Removes every entry; this DSL offers no single-item remove.
        _builder.clearErrors()
      }    }
  }
  /**
   * For example, error { message = text } builds one Error to pass to errors.add inside a fail
   * block.
   */
  @kotlin.jvm.JvmName("-initializeerror")
  public inline fun error(block: com.dalnoren.GetGuestJwtResponseKt.ErrorKt.Dsl.() -> kotlin.Unit):
      com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error =
    com.dalnoren.GetGuestJwtResponseKt.ErrorKt.Dsl._create(com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error.newBuilder()).apply { block() }._build()
  public object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.GetGuestJwtResponse.Error = _builder.build()

      /**
       * errorCode and errorCodeValue are two views of one enum field, so a write through either
       * changes what the other reads. errorCodeValue can hold a number that ErrorCode has no
       * constant for.
       */
      public var errorCode: com.dalnoren.UserServiceProto.GetGuestJwtResponse.ErrorCode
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
       * One clear resets the shared field behind both errorCode and errorCodeValue.
       */
      public fun clearErrorCode() {
        _builder.clearErrorCode()
      }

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
