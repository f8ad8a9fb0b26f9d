/*
 * Builds GetJwtFromClientSignedTokenResponse messages and their nested Success, Fail and Error
 * messages through Kotlin receiver blocks instead of direct protobuf builder calls. Each Dsl class
 * wraps one builder: its properties and clear and has methods forward to that builder, and _build
 * turns it into an immutable message. The inline success, fail and error functions all follow one
 * path: make a fresh builder, wrap it with _create, run the caller's block on the wrapper, then
 * call _build. The response holds a oneof named result, so success and fail exclude each other,
 * and resultCase tells which one is present.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

public object GetJwtFromClientSignedTokenResponseKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Builder):
          Dsl = Dsl(builder)
    }

    /**
     * The callers shown here discard the Dsl wrapper right after this call and keep only the
     * returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse = _builder.build()

    /**
     * Part of the result oneof, so assigning success discards any fail already set. Reading it
     * while another case is active gives the default Success instance, so check hasSuccess or
     * resultCase first.
     */
    public var success: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    /**
     * Resets the oneof only when success is the active case; a fail that is set stays in place.
     */
    public fun clearSuccess() {
      _builder.clearSuccess()
    }
    /**
     * True only while success is the active oneof case, even if that Success holds nothing but
     * default values.
     */
    public fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

    /**
     * Shares the oneof with success: assigning fail replaces a set success, and reads follow the
     * same default-instance rule.
     */
    public var fail: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Fail
      @JvmName("getFail")
      get() = _builder.getFail()
      @JvmName("setFail")
      set(value) {
        _builder.setFail(value)
      }
    public fun clearFail() {
      _builder.clearFail()
    }
    public fun hasFail(): kotlin.Boolean {
      return _builder.hasFail()
    }

    /**
     * Example: after success = success { jwt = "t" } this reports the success case; a later fail =
     * fail { } switches it to the fail case, and hasSuccess then returns false.
     */
    public val resultCase: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    /**
     * Clears whichever of success or fail is set, leaving no case selected.
     */
    public fun clearResult() {
      _builder.clearResult()
    }
  }

  /**
   * The JvmName begins with a hyphen, which no Java identifier may contain, so only Kotlin callers
   * reach this function. Inside a response block, success = success { ... } still resolves,
   * because Kotlin tells this call apart from the property of the same name.
   */
  @kotlin.jvm.JvmName("-initializesuccess")
  public inline fun success(block: com.dalnoren.GetJwtFromClientSignedTokenResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Success =
    com.dalnoren.GetJwtFromClientSignedTokenResponseKt.SuccessKt.Dsl._create(com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Success.newBuilder())
      .apply { block() }._build()

  public object SuccessKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Success.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Success.Builder):
            Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Success = _builder.build()

      /**
       * There is no hasJwt, so a cleared jwt and one set to the default value cannot be told
       * apart; clearJwt resets it to that default.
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
       * Unlike jwt and userId, profile tracks presence: the getter returns the default
       * PrivateProfile when it is unset, and hasProfile tells whether one was assigned.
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
      public fun hasProfile(): kotlin.Boolean {
        return _builder.hasProfile()
      }
    }
  }

  @kotlin.jvm.JvmName("-initializefail")
  public inline fun fail(block: com.dalnoren.GetJwtFromClientSignedTokenResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Fail =
    com.dalnoren.GetJwtFromClientSignedTokenResponseKt.FailKt.Dsl._create(com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Fail.newBuilder())
      .apply { block() }._build()

  public object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Fail.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Fail.Builder):
            Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Fail = _builder.build()

      /**
       * Has a private constructor and is not instantiated. It serves as DslList's second type
       * argument, so the add, set and clear extensions below bind to the errors list only.
       */
      public class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

      /**
       * Each read wraps the builder's current list in a new read-only DslList, so changes go only
       * through the extensions below, which write into the builder.
       */
      public val errors: com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error, ErrorsProxy>
        @kotlin.jvm.JvmSynthetic
        @JvmName("getErrors")
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getErrorsList()
        )

      /**
       * Appends at the end; the += operator below delegates here.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error, ErrorsProxy>.add(value: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error) {
        _builder.addErrors(value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignErrors")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error, ErrorsProxy>.plusAssign(value: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error) {
        add(value)
      }
      /**
       * Appends the elements in iteration order; an empty Iterable leaves the list as it was.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error>) {
        _builder.addAllErrors(values)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllErrors")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error>) {
        addAll(values)
      }
      /**
       * Replaces an existing position only. The index must be below the current size, because the
       * list is not grown.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setErrors")
      public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error) {
        _builder.setErrors(index, value)
      }
      /**
       * Removes every Error in the builder, including ones carried over when editing a copy, not
       * just those added in this block.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearErrors")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error, ErrorsProxy>.clear() {
        _builder.clearErrors()
      }
    }
  }

  /**
   * An Error built here can be appended inside a fail block with errors += error { ... }.
   */
  @kotlin.jvm.JvmName("-initializeerror")
  public inline fun error(block: com.dalnoren.GetJwtFromClientSignedTokenResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error =
    com.dalnoren.GetJwtFromClientSignedTokenResponseKt.ErrorKt.Dsl._create(com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error.newBuilder())
      .apply { block() }._build()

  public object ErrorKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error.Builder):
            Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error = _builder.build()

      /**
       * errorCode and errorCodeValue are two views of one field, the enum constant and its number.
       * A number with no matching constant is kept as set, and errorCode then reads as the enum's
       * unrecognized value.
       */
      public var errorCode: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.ErrorCode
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
       * Resets the single field behind both errorCode and errorCodeValue.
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
