/*
 * Builds PutLikeResponse messages and their nested Success, Fail and Error messages from Kotlin
 * blocks. Each Dsl class wraps one protobuf Builder and forwards every property and call to it. A
 * builder function makes a fresh builder with newBuilder, wraps it through _create, runs the
 * caller's block with the Dsl as receiver, and then calls _build to return the finished immutable
 * message. The copy functions follow the same path but start from toBuilder of an existing
 * message, so any field the block leaves alone keeps its source value. The ...OrNull properties
 * return a message field only when its has-check is true, and null otherwise.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

/**
 * Holds the Dsl for the top-level message, plus one object and one builder function for each
 * nested message type.
 */
public object PutLikeResponseKt {
  /**
   * DSL for constructing messages of type [PutLikeResponse].
   */
  @OctoPublicApi
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: ReactionServiceProto.PutLikeResponse.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way in, and it is marked PublishedApi
     * internal so the public inline builder functions can call it from the caller's code.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ReactionServiceProto.PutLikeResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Reads the builder's state at the moment of the call, so later changes made through the same
     * Dsl do not alter a message that was already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ReactionServiceProto.PutLikeResponse = _builder.build()

    /**
     * Reading an unset message field through the builder gives the type's default instance rather
     * than null, so hasSuccess is the only way to tell "unset" apart from "set to an empty
     * Success".
     */
    public var success: ReactionServiceProto.PutLikeResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    @JvmName("clearSuccess")
    public fun clearSuccess() {
      _builder.clearSuccess()
    }

    /**
     * @return Whether the success field is set.
     */
    public fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

    public var fail: ReactionServiceProto.PutLikeResponse.Fail
      @JvmName("getFail")
      get() = _builder.getFail()
      @JvmName("setFail")
      set(value) {
        _builder.setFail(value)
      }
    @JvmName("clearFail")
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
     * Reports which member of the result oneof currently holds a value, or the not-set case when
     * none does.
     */
    public val resultCase: ReactionServiceProto.PutLikeResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    /**
     * Clears whichever result member is set, after which resultCase reports the not-set case.
     */
    public fun clearResult() {
      _builder.clearResult()
    }
  }

  /**
   * DSL for constructing messages of type [Success].
   */
  @kotlin.jvm.JvmName("_initializesuccess")
  public inline fun success(block: PutLikeResponseKt.SuccessKt.Dsl.() -> kotlin.Unit):
      ReactionServiceProto.PutLikeResponse.Success =
    PutLikeResponseKt.SuccessKt.Dsl._create(ReactionServiceProto.PutLikeResponse.Success.newBuilder()).apply { block() }._build()
  /**
   * The success function above creates a standalone Success through this Dsl, to be assigned to
   * the success property.
   */
  public object SuccessKt {
    @OctoPublicApi
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: ReactionServiceProto.PutLikeResponse.Success.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ReactionServiceProto.PutLikeResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ReactionServiceProto.PutLikeResponse.Success = _builder.build()

      public var like: GrpcModelProto.OctoObject
        @JvmName("getLike")
        get() = _builder.getLike()
        @JvmName("setLike")
        set(value) {
          _builder.setLike(value)
        }
      /**
       * After clearLike, hasLike returns false and like reads back as the default instance.
       */
      @JvmName("clearLike")
      public fun clearLike() {
        _builder.clearLike()
      }

      /**
       * @return Whether the like field is set.
       */
      public fun hasLike(): kotlin.Boolean {
        return _builder.hasLike()
      }
    }
  }

  /**
   * DSL for constructing messages of type [Fail].
   */
  @kotlin.jvm.JvmName("_initializefail")
  public inline fun fail(block: PutLikeResponseKt.FailKt.Dsl.() -> kotlin.Unit): ReactionServiceProto.PutLikeResponse.Fail =
    PutLikeResponseKt.FailKt.Dsl._create(ReactionServiceProto.PutLikeResponse.Fail.newBuilder()).apply { block() }._build()
  /**
   * Fail carries only a repeated errors field, and every change to it goes through the extension
   * functions on the errors list.
   */
  public object FailKt {
    @OctoPublicApi
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: ReactionServiceProto.PutLikeResponse.Fail.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ReactionServiceProto.PutLikeResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ReactionServiceProto.PutLikeResponse.Fail = _builder.build()

       /**
        * Wraps the builder's current error list in a new DslList on each read. The ErrorsProxy
        * type argument makes the add, set and clear extensions below apply only to this list.
        */
       public val errors: com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutLikeResponse.Error, ErrorsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getErrorsList()
        )
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addErrors")
      public fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutLikeResponse.Error, ErrorsProxy>.add(value: ReactionServiceProto.PutLikeResponse.Error) {
        // The DslList receiver only picks this overload, and the write goes straight to the
        // builder, appending at the end.
        _builder.addErrors(value)
      }
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignErrors")
      public inline operator fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutLikeResponse.Error, ErrorsProxy>.plusAssign(value: ReactionServiceProto.PutLikeResponse.Error) {
        // Lets a block write errors += e, which delegates to add.
        add(value)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addAllErrors")
      public fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutLikeResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<ReactionServiceProto.PutLikeResponse.Error>) {
        // Appends the values in the order the Iterable yields them, after any existing errors.
        _builder.addAllErrors(values)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignAllErrors")
      public inline operator fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutLikeResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<ReactionServiceProto.PutLikeResponse.Error>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The errors to set.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("setErrors")
      public operator fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutLikeResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: ReactionServiceProto.PutLikeResponse.Error) {
        // The index must already exist. For example, with two errors, errors[1] = e replaces the
        // second one, while errors[2] = e fails because set does not extend the list.
        _builder.setErrors(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @JvmName("clearErrors")
      public fun com.google.protobuf.kotlin.DslList<ReactionServiceProto.PutLikeResponse.Error, ErrorsProxy>.clear() {
        // Removes every error, leaving Fail with an empty list.
        _builder.clearErrors()
      }
      /**
       * The private constructor means no instance is ever made, and the class serves only as a
       * type marker for the errors list.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  /**
   * DSL for constructing messages of type [Error].
   */
  @kotlin.jvm.JvmName("_initializeerror")
  public inline fun error(block: PutLikeResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): ReactionServiceProto.PutLikeResponse.Error =
    PutLikeResponseKt.ErrorKt.Dsl._create(ReactionServiceProto.PutLikeResponse.Error.newBuilder()).apply { block() }._build()
  /**
   * The error function above builds a standalone Error, ready to pass to errors.add or +=.
   */
  public object ErrorKt {
    @OctoPublicApi
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: ReactionServiceProto.PutLikeResponse.Error.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ReactionServiceProto.PutLikeResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ReactionServiceProto.PutLikeResponse.Error = _builder.build()

      /**
       * A text message explaining the error
       */
      public var message: kotlin.String
        @JvmName("getMessage")
        get() = _builder.getMessage()
        @JvmName("setMessage")
        set(value) {
          _builder.setMessage(value)
        }
      @JvmName("clearMessage")
      public fun clearMessage() {
        _builder.clearMessage()
      }

      /**
       * field and fieldValue are two views of one enum slot. Setting fieldValue to a number with
       * no matching constant makes field read back as UNRECOGNIZED while fieldValue keeps the raw
       * number.
       */
      public var field: ReactionServiceProto.PutLikeResponse.Error.Field
        @JvmName("getField")
        get() = _builder.getField()
        @JvmName("setField")
        set(value) {
          _builder.setField(value)
        }
      public var fieldValue: kotlin.Int
        @JvmName("getFieldValue")
        get() = _builder.getFieldValue()
        @JvmName("setFieldValue")
        set(value) {
          _builder.setFieldValue(value)
        }
      /**
       * Resets the slot that both field and fieldValue read, so hasField then returns false.
       */
      @JvmName("clearField")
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
       * Like other message-typed fields here, an unset value reads as the default instance, so use
       * hasMissingParent or missingParentOrNull to tell them apart.
       */
      public var missingParent: CommonProto.ErrorDetails.MissingParent
        @JvmName("getMissingParent")
        get() = _builder.getMissingParent()
        @JvmName("setMissingParent")
        set(value) {
          _builder.setMissingParent(value)
        }
      @JvmName("clearMissingParent")
      public fun clearMissingParent() {
        _builder.clearMissingParent()
      }

      /**
       * @return Whether the missingParent field is set.
       */
      public fun hasMissingParent(): kotlin.Boolean {
        return _builder.hasMissingParent()
      }
      /**
       * Reports which member of the details oneof is set, or the not-set case.
       */
      public val detailsCase: ReactionServiceProto.PutLikeResponse.Error.DetailsCase
        @JvmName("getDetailsCase")
        get() = _builder.getDetailsCase()

      /**
       * Clears whichever details member is set.
       */
      public fun clearDetails() {
        _builder.clearDetails()
      }
    }
  }
}
/**
 * The JVM name starts with a hyphen, which is not a valid Java identifier, so this entry point is
 * meant for Kotlin callers. For example, putLikeResponse { fail = fail { errors += e } } returns a
 * response whose fail holds one error.
 */
@kotlin.jvm.JvmName("-initializeputLikeResponse")
inline fun putLikeResponse(block: PutLikeResponseKt.Dsl.() -> Unit): ReactionServiceProto.PutLikeResponse =
    PutLikeResponseKt.Dsl._create(ReactionServiceProto.PutLikeResponse.newBuilder()).apply { block() }._build()
/**
 * The receiver is left unchanged. The result starts as a full copy of it, and only what the block
 * sets or clears differs.
 */
inline fun ReactionServiceProto.PutLikeResponse.copy(block: PutLikeResponseKt.Dsl.() -> Unit): ReactionServiceProto.PutLikeResponse =
    PutLikeResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The nested copy functions work the same way, each starting from toBuilder of its own message
 * type.
 */
inline fun ReactionServiceProto.PutLikeResponse.Success.copy(block: PutLikeResponseKt.SuccessKt.Dsl.() -> Unit): ReactionServiceProto.PutLikeResponse.Success =
    PutLikeResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ReactionServiceProto.PutLikeResponse.Fail.copy(block: PutLikeResponseKt.FailKt.Dsl.() -> Unit): ReactionServiceProto.PutLikeResponse.Fail =
    PutLikeResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ReactionServiceProto.PutLikeResponse.Error.copy(block: PutLikeResponseKt.ErrorKt.Dsl.() -> Unit): ReactionServiceProto.PutLikeResponse.Error =
    PutLikeResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Declared on the OrBuilder interface, so it works on both a built message and a builder, and it
 * returns null in place of the default instance when success is unset.
 */
val ReactionServiceProto.PutLikeResponseOrBuilder.successOrNull: ReactionServiceProto.PutLikeResponse.Success?
  get() = if (hasSuccess()) success else null

val ReactionServiceProto.PutLikeResponseOrBuilder.failOrNull: ReactionServiceProto.PutLikeResponse.Fail?
  get() = if (hasFail()) fail else null

val ReactionServiceProto.PutLikeResponse.SuccessOrBuilder.likeOrNull: GrpcModelProto.OctoObject?
  get() = if (hasLike()) like else null

/**
 * Returns null unless missingParent is the details member that is set, as hasMissingParent
 * reports.
 */
val ReactionServiceProto.PutLikeResponse.ErrorOrBuilder.missingParentOrNull: CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) missingParent else null
