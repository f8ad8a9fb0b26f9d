/*
 * Supplies the mutable DSL layer behind createUserResponse and the nested success, fail and error
 * builders. Each Dsl class holds one private protobuf builder, passed in through _create. Every
 * property and function forwards straight to that builder, and _build() turns its current state
 * into an immutable message. The public inline entry functions create a new builder, run the
 * caller's block against the Dsl, then call _build(), so no message exists until the block
 * returns. The repeated errors field on Fail is exposed as a DslList, and extension functions that
 * write back to the builder make the changes.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy

public object CreateUserResponseKt {
  /**
   * The DSL marker stops a nested block, such as error { } inside fail { }, from implicitly
   * setting fields on an outer receiver; outer members then need an explicit this@ label.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.CreateUserResponse.Builder
  ) {
    public companion object {
      /**
       * Internal but published, so public inline functions can still call it once inlined;
       * JvmSynthetic hides it from Java, and the private constructor leaves this as the only way
       * to obtain a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.CreateUserResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.CreateUserResponse = _builder.build()

    /**
     * When the field is unset, the getter returns a default Success rather than null, so check
     * hasSuccess() or resultCase before relying on it.
     */
    public var success: com.dalnoren.UserServiceProto.CreateUserResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        // Assigning success selects it in the result oneof, which clears any fail value set
        // earlier in the same block.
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

    public var fail: com.dalnoren.UserServiceProto.CreateUserResponse.Fail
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
     * Reports which member of result is set, or the not-set case when neither was assigned or
     * after clearResult(); reading it does not change the builder.
     */
    public val resultCase: com.dalnoren.UserServiceProto.CreateUserResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    public fun clearResult() {
      _builder.clearResult()
    }
  }

  /**
   * Builds a Success from an empty builder; the result can be assigned to success inside a
   * createUserResponse block.
   */
  @kotlin.jvm.JvmName("-initializesuccess")
  public inline fun success(block: com.dalnoren.CreateUserResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CreateUserResponse.Success =
    com.dalnoren.CreateUserResponseKt.SuccessKt.Dsl._create(com.dalnoren.UserServiceProto.CreateUserResponse.Success.newBuilder()).apply { block() }._build()
  public object SuccessKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.CreateUserResponse.Success.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.CreateUserResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.CreateUserResponse.Success = _builder.build()

      /**
       * Reads and writes the builder's userId; clearUserId() puts back the field's default rather
       * than null.
       */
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
    }
  }

  @kotlin.jvm.JvmName("-initializefail")
  public inline fun fail(block: com.dalnoren.CreateUserResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CreateUserResponse.Fail =
    com.dalnoren.CreateUserResponseKt.FailKt.Dsl._create(com.dalnoren.UserServiceProto.CreateUserResponse.Fail.newBuilder()).apply { block() }._build()
  public object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.CreateUserResponse.Fail.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.CreateUserResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.CreateUserResponse.Fail = _builder.build()

      /**
       * Marker type for the repeated errors field.
       */
      public class ErrorsProxy private constructor() : DslProxy()

      /**
       * Each read wraps the builder's current errors list in a new DslList; the extension
       * functions below change the field, and each one writes through to the builder.
       */
      public val errors: DslList<com.dalnoren.UserServiceProto.CreateUserResponse.Error, ErrorsProxy>
        @JvmName("getErrors")
        get() = DslList(
          _builder.getErrorsList()
        )
      @kotlin.jvm.JvmName("addErrors")
      public fun DslList<com.dalnoren.UserServiceProto.CreateUserResponse.Error, ErrorsProxy>.add(value: com.dalnoren.UserServiceProto.CreateUserResponse.Error) {
        _builder.addErrors(value)
      }
      /**
       * Inline alias so errors += error reads like list addition; overload resolution picks this
       * one for a single Error and the Iterable form for a collection.
       */
      @kotlin.jvm.JvmName("plusAssignErrors")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun DslList<com.dalnoren.UserServiceProto.CreateUserResponse.Error, ErrorsProxy>.plusAssign(value: com.dalnoren.UserServiceProto.CreateUserResponse.Error) {
        add(value)
      }
      /**
       * Appends each element of values in iteration order.
       */
      @kotlin.jvm.JvmName("addAllErrors")
      public fun DslList<com.dalnoren.UserServiceProto.CreateUserResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.CreateUserResponse.Error>) {
        _builder.addAllErrors(values)
      }
      @kotlin.jvm.JvmName("plusAssignAllErrors")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun DslList<com.dalnoren.UserServiceProto.CreateUserResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.UserServiceProto.CreateUserResponse.Error>) {
        addAll(values)
      }
      /**
       * Replaces the element at index, which must already exist (0 until errors.size); it never
       * appends.
       */
      @kotlin.jvm.JvmName("setErrors")
      public operator fun DslList<com.dalnoren.UserServiceProto.CreateUserResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: com.dalnoren.UserServiceProto.CreateUserResponse.Error) {
        _builder.setErrors(index, value)
      }
      /**
       * Removes every Error from the builder, leaving errors empty.
       */
      @kotlin.jvm.JvmName("clearErrors")
      public fun DslList<com.dalnoren.UserServiceProto.CreateUserResponse.Error, ErrorsProxy>.clear() {
        _builder.clearErrors()
      }
    }
  }

  /**
   * Builds a single Error from an empty builder, ready to add to errors inside a fail block.
   */
  @kotlin.jvm.JvmName("-initializeerror")
  public inline fun error(block: com.dalnoren.CreateUserResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.CreateUserResponse.Error =
    com.dalnoren.CreateUserResponseKt.ErrorKt.Dsl._create(com.dalnoren.UserServiceProto.CreateUserResponse.Error.newBuilder()).apply { block() }._build()
  public object ErrorKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.UserServiceProto.CreateUserResponse.Error.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.UserServiceProto.CreateUserResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.UserServiceProto.CreateUserResponse.Error = _builder.build()

      /**
       * Message text of one Error; clearMessage() resets it to the field default.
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
