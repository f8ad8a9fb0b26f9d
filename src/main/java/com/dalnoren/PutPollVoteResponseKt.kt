/*
 * Builds and edits PutPollVoteResponse protobuf messages and their nested Success, Fail and Error
 * messages through Kotlin receiver-lambda blocks. Each factory or copy function takes a builder (a
 * fresh newBuilder() or an existing message's toBuilder()), wraps it in the matching Dsl through
 * _create, runs the caller's block against that Dsl and then calls _build to return an immutable
 * message. Every Dsl member forwards straight to its one wrapped builder, so all changes made in a
 * block land there. The OrNull extensions turn an unset optional message field into null instead
 * of a default instance.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

object PutPollVoteResponseKt {
  /**
   * Starts from an empty Success builder, so any field the block leaves alone keeps its protobuf
   * default. The result stands alone and is attached to no response until it is assigned, as in
   * success = success { pollVote = v }.
   */
  @kotlin.jvm.JvmName("-initializesuccess")
  inline fun success(block: PutPollVoteResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse.Success =
    PutPollVoteResponseKt.SuccessKt.Dsl._create(OctoObjectServiceProto.PutPollVoteResponse.Success.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializefail")
  inline fun fail(block: PutPollVoteResponseKt.FailKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse.Fail =
    PutPollVoteResponseKt.FailKt.Dsl._create(OctoObjectServiceProto.PutPollVoteResponse.Fail.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializeerror")
  inline fun error(block: PutPollVoteResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.PutPollVoteResponse.Error =
    PutPollVoteResponseKt.ErrorKt.Dsl._create(OctoObjectServiceProto.PutPollVoteResponse.Error.newBuilder()).apply { block() }._build()

  /**
   * Holds the one builder that every property and method of this block mutates. The private
   * constructor means instances come only from _create.
   */
  class Dsl private constructor(
    private val _builder: OctoObjectServiceProto.PutPollVoteResponse.Builder
  ) {
    companion object {
      /**
       * Marked PublishedApi so that public inline functions such as putPollVoteResponse can still
       * call this internal factory once their bodies are inlined into callers' code. JvmSynthetic
       * hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: OctoObjectServiceProto.PutPollVoteResponse.Builder): Dsl = Dsl(builder)
    }

    // Called once the block has run. The factories discard the Dsl afterwards, so later changes to
    // it cannot reach the returned message.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): OctoObjectServiceProto.PutPollVoteResponse = _builder.build()

    // Reading this when nothing is set yields the default Success instance rather than null. Use
    // hasSuccess or successOrNull to tell the two apart.
    var success: OctoObjectServiceProto.PutPollVoteResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    fun clearSuccess() {
      _builder.clearSuccess()
    }
    /**
     * @return Whether the success field is set.
     */
    fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

    var fail: OctoObjectServiceProto.PutPollVoteResponse.Fail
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

    // Read live from the builder, so inside a block it reflects the assignments made so far.
    val resultCase: OctoObjectServiceProto.PutPollVoteResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    // Clears whichever member of the result oneof is set, leaving resultCase with no member
    // selected.
    fun clearResult() {
      _builder.clearResult()
    }
  }

  object SuccessKt {
    class Dsl private constructor(
      private val _builder: OctoObjectServiceProto.PutPollVoteResponse.Success.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: OctoObjectServiceProto.PutPollVoteResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): OctoObjectServiceProto.PutPollVoteResponse.Success = _builder.build()

      /**
       * The setter takes an already built OctoObject. Build it first and then assign it here.
       */
      var pollVote: GrpcModelProto.OctoObject
        @JvmName("getPollVote")
        get() = _builder.getPollVote()
        @JvmName("setPollVote")
        set(value) {
          _builder.setPollVote(value)
        }
      fun clearPollVote() {
        _builder.clearPollVote()
      }
      /**
       * @return Whether the pollVote field is set.
       */
      fun hasPollVote(): kotlin.Boolean {
        return _builder.hasPollVote()
      }
    }
  }

  object FailKt {
    class Dsl private constructor(
      private val _builder: OctoObjectServiceProto.PutPollVoteResponse.Fail.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: OctoObjectServiceProto.PutPollVoteResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): OctoObjectServiceProto.PutPollVoteResponse.Fail = _builder.build()

      /**
       * Each read wraps the builder's current list in a DslList. The add, set and clear extensions
       * below mutate the builder and not that wrapper. The ErrorsProxy type argument limits those
       * extensions to this field alone.
       */
      val errors: com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutPollVoteResponse.Error, ErrorsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getErrorsList()
        )
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addErrors")
      fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutPollVoteResponse.Error, ErrorsProxy>.add(value: OctoObjectServiceProto.PutPollVoteResponse.Error) {
        _builder.addErrors(value)
      }
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignErrors")
      inline operator fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutPollVoteResponse.Error, ErrorsProxy>.plusAssign(value: OctoObjectServiceProto.PutPollVoteResponse.Error) {
        // errors += e is shorthand for errors.add(e), which appends a single Error to the end of
        // the list.
        add(value)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addAllErrors")
      fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutPollVoteResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<OctoObjectServiceProto.PutPollVoteResponse.Error>) {
        // Appends the elements in iteration order after any errors already present. An empty
        // Iterable leaves the list unchanged.
        _builder.addAllErrors(values)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignAllErrors")
      inline operator fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutPollVoteResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<OctoObjectServiceProto.PutPollVoteResponse.Error>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The errors to set.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("setErrors")
      operator fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutPollVoteResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: OctoObjectServiceProto.PutPollVoteResponse.Error) {
        // Replaces an existing element and never appends. With two errors, errors[1] = e replaces
        // the second one, while errors[2] = e fails because the index must be below the current
        // size.
        _builder.setErrors(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @JvmName("clearErrors")
      fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.PutPollVoteResponse.Error, ErrorsProxy>.clear() {
        // Empties the whole list. Errors added later start again at index 0.
        _builder.clearErrors()
      }

      /**
       * Never instantiated, because its constructor is private. It exists only as a type marker
       * that binds the list extensions above to errors.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  object ErrorKt {
    class Dsl private constructor(
      private val _builder: OctoObjectServiceProto.PutPollVoteResponse.Error.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: OctoObjectServiceProto.PutPollVoteResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): OctoObjectServiceProto.PutPollVoteResponse.Error = _builder.build()

      /**
       * Takes a non-null String. clearMessage resets it to the protobuf default.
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
       * field and fieldValue read and write the same enum field. Setting one changes what the
       * other returns, and fieldValue lets a caller store a raw number directly.
       */
      var field: OctoObjectServiceProto.PutPollVoteResponse.Error.Field
        @JvmName("getField")
        get() = _builder.getField()
        @JvmName("setField")
        set(value) {
          _builder.setField(value)
        }
      /**
       * Raw integer form of field. For example, setting field to a constant and then reading
       * fieldValue gives that constant's number.
       */
      var fieldValue: kotlin.Int
        @JvmName("getFieldValue")
        get() = _builder.getFieldValue()
        @JvmName("setFieldValue")
        set(value) {
          _builder.setFieldValue(value)
        }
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
       * Reading this while it is unset gives the default MissingParent. Use hasMissingParent or
       * missingParentOrNull to check whether it is set.
       */
      var missingParent: CommonProto.ErrorDetails.MissingParent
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

      var missingPollAnswer: CommonProto.ErrorDetails.MissingPollAnswer
        @JvmName("getMissingPollAnswer")
        get() = _builder.getMissingPollAnswer()
        @JvmName("setMissingPollAnswer")
        set(value) {
          _builder.setMissingPollAnswer(value)
        }
      fun clearMissingPollAnswer() {
        _builder.clearMissingPollAnswer()
      }
      /**
       * @return Whether the missingPollAnswer field is set.
       */
      fun hasMissingPollAnswer(): kotlin.Boolean {
        return _builder.hasMissingPollAnswer()
      }

      /**
       * Read live from the builder. It reports which member of the details oneof is currently set.
       */
      val detailsCase: OctoObjectServiceProto.PutPollVoteResponse.Error.DetailsCase
        @JvmName("getDetailsCase")
        get() = _builder.getDetailsCase()

      /**
       * Clears whichever member of the details oneof is set.
       */
      fun clearDetails() {
        _builder.clearDetails()
      }
    }
  }
}
/**
 * Top-level entry point. It starts from an empty response, so with an empty block neither success
 * nor fail is set.
 */
@kotlin.jvm.JvmName("-initializeputPollVoteResponse")
public inline fun putPollVoteResponse(block: com.dalnoren.PutPollVoteResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse =
  com.dalnoren.PutPollVoteResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so every field of the receiver carries over and the block changes only
 * what it touches. The receiver itself is left unchanged, and a new message is returned.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.copy(block: com.dalnoren.PutPollVoteResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse =
  com.dalnoren.PutPollVoteResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Success.copy(block: com.dalnoren.PutPollVoteResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Success =
  com.dalnoren.PutPollVoteResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Declared on SuccessOrBuilder, so it works on a built Success and on a Success builder alike. It
 * returns null when pollVote is unset instead of a default OctoObject.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.SuccessOrBuilder.pollVoteOrNull: com.dalnoren.GrpcModelProto.OctoObject?
  get() = if (hasPollVote()) getPollVote() else null

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Fail.copy(block: com.dalnoren.PutPollVoteResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Fail =
  com.dalnoren.PutPollVoteResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies every field of this Error, including its details member, before the block runs. Assigning
 * a different details member in the block replaces the one that was carried over.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Error.copy(block: com.dalnoren.PutPollVoteResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Error =
  com.dalnoren.PutPollVoteResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null unless missingParent is set. This lets callers branch with ?. or ?: instead of
 * testing hasMissingParent first.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.ErrorOrBuilder.missingParentOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) getMissingParent() else null

/**
 * Returns null unless missingPollAnswer is set. Otherwise it returns the stored MissingPollAnswer.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.ErrorOrBuilder.missingPollAnswerOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingPollAnswer?
  get() = if (hasMissingPollAnswer()) getMissingPollAnswer() else null

/**
 * Returns null when success is unset, for example on a response built with an empty block.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPollVoteResponseOrBuilder.successOrNull: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

/**
 * Returns null when fail is unset. Check failOrNull or resultCase before reading fail's errors,
 * because an unset fail reads as a default Fail with no errors.
 */
public val com.dalnoren.OctoObjectServiceProto.PutPollVoteResponseOrBuilder.failOrNull: com.dalnoren.OctoObjectServiceProto.PutPollVoteResponse.Fail?
  get() = if (hasFail()) getFail() else null
