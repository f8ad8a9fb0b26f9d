/*
 * Builds GetOrCreateBridgePostResponse messages and their nested Success, Fail and Error messages
 * from Kotlin lambda blocks instead of direct protobuf builder calls. Each of success, fail and
 * error makes a fresh builder with newBuilder, wraps it in the matching Dsl, runs the caller's
 * block against that Dsl and returns the built message, so the builder never escapes the call.
 * Every Dsl property and method reads or writes that one private builder, and nothing is built
 * until the block returns. Success and fail form the 'result' choice on the top-level message, and
 * the Error detail fields form its 'details' choice, so setting one member of a choice replaces
 * any member set before it.
 */
package com.dalnoren

public object GetOrCreateBridgePostResponseKt {
  /**
   * JvmName fixes the JVM method name apart from the Kotlin name, so Kotlin callers still write
   * success { ... }. Because the function is public and inline, its body is copied into the
   * caller. That is why _create and _build carry PublishedApi. Example: success { postBridge = obj
   * } creates a builder, sets one field and returns an immutable Success.
   */
  @kotlin.jvm.JvmName("_initializesuccess")
  public inline fun success(block: GetOrCreateBridgePostResponseKt.SuccessKt.Dsl.() -> Unit): OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success =
    GetOrCreateBridgePostResponseKt.SuccessKt.Dsl._create(OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success.newBuilder()).apply {
      // The block runs with the Dsl as receiver, so bare assignments inside it land on the fresh
      // builder. apply returns that same Dsl, which lets _build be chained right after the block
      // has run.
      block()
    }._build()

  /**
   * Uses the same create, run, build order as success. An empty block yields a Fail whose errors
   * list is empty.
   */
  @kotlin.jvm.JvmName("_initializefail")
  public inline fun fail(block: GetOrCreateBridgePostResponseKt.FailKt.Dsl.() -> Unit): OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail =
    GetOrCreateBridgePostResponseKt.FailKt.Dsl._create(OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail.newBuilder()).apply {
      block()
    }._build()

  /**
   * The result can be passed to the errors add functions of FailKt.Dsl, as in fail { errors +=
   * error { message = text } }, which builds the Error first and then appends it.
   */
  @kotlin.jvm.JvmName("_initializeerror")
  public inline fun error(block: GetOrCreateBridgePostResponseKt.ErrorKt.Dsl.() -> Unit): OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error =
    GetOrCreateBridgePostResponseKt.ErrorKt.Dsl._create(OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.newBuilder()).apply {
      block()
    }._build()

  /**
   * Wraps the top-level builder. ProtoDslMarker applies Kotlin's DSL marker rule: inside a nested
   * block, an unqualified name resolves only against the innermost Dsl, not this outer receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Builder
  ) {
    public companion object {
      /**
       * Internal, but PublishedApi so that inlined public builders may call it. JvmSynthetic hides
       * it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Builder): Dsl = Dsl(builder)
    }

    // Meant to be called once, after the block has run. It turns the builder's current state into
    // an immutable message.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): OctoObjectServiceProto.GetOrCreateBridgePostResponse = _builder.build()

    // Assigning success picks it as the 'result' member and drops any fail set earlier. Reading it
    // while unset gives the default Success instance rather than null, so use hasSuccess to tell
    // the two apart.
    public var success: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    // In protobuf oneof builders this clears only when success is the chosen member. If fail is
    // set instead, the call leaves it untouched.
    public fun clearSuccess() {
      _builder.clearSuccess()
    }
    /**
     * @return Whether the success field is set.
     */
    public fun hasSuccess(): Boolean {
      return _builder.hasSuccess()
    }

    // Mirrors success. After success = s and then fail = f, hasSuccess returns false and
    // resultCase names fail, because the two share one slot.
    public var fail: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail
      @JvmName("getFail")
      get() = _builder.getFail()
      @JvmName("setFail")
      set(value) {
        _builder.setFail(value)
      }
    // Does nothing to a success that is currently set, just as clearSuccess leaves fail alone.
    public fun clearFail() {
      _builder.clearFail()
    }
    /**
     * @return Whether the fail field is set.
     */
    public fun hasFail(): Boolean {
      return _builder.hasFail()
    }
    // Reports which 'result' member is set, or the not-set case when neither was assigned. It only
    // reads the builder, so it can be checked any number of times.
    public val resultCase: OctoObjectServiceProto.GetOrCreateBridgePostResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()
    /**
     * Clears the value of the 'result' field
     */
    public fun clearResult() {
      // Resets the whole choice whichever member is set, unlike clearSuccess and clearFail, which
      // act only on their own member.
      _builder.clearResult()
    }
  }

  public object SuccessKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success = _builder.build()

      /**
       * @return Whether the postBridge field is set.
       */
      public fun hasPostBridge(): Boolean {
        return _builder.hasPostBridge()
      }
      /**
       * postBridge and aggregate are separate message fields, not a choice, so both can be set at
       * once. Each has its own has method because the getter yields a default instance when the
       * field is unset.
       */
      public var postBridge: GrpcModelProto.OctoObject
        @JvmName("getPostBridge")
        get() = _builder.getPostBridge()
        @JvmName("setPostBridge")
        set(value) {
          _builder.setPostBridge(value)
        }
      public fun clearPostBridge() {
        _builder.clearPostBridge()
      }

      /**
       * @return Whether the aggregate field is set.
       */
      public fun hasAggregate(): Boolean {
        return _builder.hasAggregate()
      }
      public var aggregate: GrpcModelProto.Aggregate
        @JvmName("getAggregate")
        get() = _builder.getAggregate()
        @JvmName("setAggregate")
        set(value) {
          _builder.setAggregate(value)
        }
      public fun clearAggregate() {
        _builder.clearAggregate()
      }

      /**
       * status and statusValue are two views of one stored number. The enum setter stores the
       * constant's number, and the getter maps the number back to a constant, giving UNRECOGNIZED
       * when none matches. Passing UNRECOGNIZED to the setter makes protobuf throw
       * IllegalArgumentException.
       */
      public var status: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success.ResponseStatus
        @JvmName("getStatus")
        get() = _builder.getStatus()
        @JvmName("setStatus")
        set(value) {
          _builder.setStatus(value)
        }
      /**
       * Use this to store or read numbers that have no enum constant. For example, statusValue =
       * 99 with no constant numbered 99 keeps 99 in the message, while status reads UNRECOGNIZED.
       */
      public var statusValue: kotlin.Int
        @JvmName("getStatusValue")
        get() = _builder.getStatusValue()
        @JvmName("setStatusValue")
        set(value) {
          _builder.setStatusValue(value)
        }
      /**
       * After clearStatus, hasStatus returns false. Since hasStatus exists, the field tracks
       * presence, so a constant set explicitly counts as set even when its number is zero.
       */
      public fun clearStatus() {
        _builder.clearStatus()
      }
      /**
       * @return Whether the status field is set.
       */
      public fun hasStatus(): kotlin.Boolean {
        return _builder.hasStatus()
      }
    }
  }

  public object FailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail = _builder.build()

       /**
        * Built anew from the builder's current list on each read. DslList offers only reading, so
        * every change goes through the extension functions below, which write to the builder.
        * Those extensions are members of this Dsl, so they are callable only inside a fail block.
        */
       public val errors: com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error, ErrorsProxy>
         @kotlin.jvm.JvmSynthetic
         get() = com.google.protobuf.kotlin.DslList(
           _builder.getErrorsList()
         )
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addErrors")
      public fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error, ErrorsProxy>.add(value: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error) {
        // Appends at the end. The order of calls is the order of the errors in the built Fail,
        // e.g. adding a and then b gives a at index 0 and b at index 1.
        _builder.addErrors(value)
      }
      /**
       * @param value The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @Suppress("NOTHING_TO_INLINE")
      @kotlin.jvm.JvmName("plusAssignErrors")
      public inline operator fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error, ErrorsProxy>.plusAssign(value: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error) {
        // Lets callers write errors += err. Being inline, it compiles to the add call.
        add(value)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllErrors")
      public fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error, ErrorsProxy>.addAll(values: kotlin.collections.Iterable<OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error>) {
        // Appends each element in iteration order. An empty Iterable leaves the list unchanged.
        _builder.addAllErrors(values)
      }
      /**
       * @param values The errors to add.
       */
      @kotlin.jvm.JvmSynthetic
      @Suppress("NOTHING_TO_INLINE")
      @kotlin.jvm.JvmName("plusAssignAllErrors")
      public inline operator fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error, ErrorsProxy>.plusAssign(values: kotlin.collections.Iterable<OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error>) {
        // This overload takes an Iterable, so errors += listOf(a, b) appends both. errors += a
        // resolves to the single-value overload instead.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The errors to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setErrors")
      public operator fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error, ErrorsProxy>.set(index: kotlin.Int, value: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error) {
        // Replaces an existing entry and never grows the list. The index must be below the current
        // size: with two errors only 0 and 1 are valid, and any other index makes the underlying
        // list throw IndexOutOfBoundsException.
        _builder.setErrors(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearErrors")
      public fun com.google.protobuf.kotlin.DslList<OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error, ErrorsProxy>.clear() {
        // Empties the list, so later adds start again at index 0.
        _builder.clearErrors()
      }


      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class ErrorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  public object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error = _builder.build()

      /**
       * message is a plain string field outside 'details'. Its getter never returns null, and
       * clearMessage restores the field's default.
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
       * field and fieldValue share one stored number in the same way as status and statusValue in
       * Success. Setting fieldValue to a number with no constant makes field read UNRECOGNIZED.
       */
      public var field: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.Field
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
       * Clearing makes hasField return false, which is how a reader tells an explicitly set field
       * from an unset one.
       */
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
       * This property and each detail property after it belong to the 'details' choice. Assigning
       * one replaces whichever detail was set before: missingText = a then emptyFile = b leaves
       * hasMissingText false and detailsCase naming emptyFile.
       */
      public var missingText: CommonProto.ErrorDetails.MissingText
        @JvmName("getMissingText")
        get() = _builder.getMissingText()
        @JvmName("setMissingText")
        set(value) {
          _builder.setMissingText(value)
        }
      /**
       * Clears only while missingText is the chosen detail. If another detail is set, that detail
       * stays.
       */
      public fun clearMissingText() {
        _builder.clearMissingText()
      }
      /**
       * @return Whether the missingText field is set.
       */
      public fun hasMissingText(): kotlin.Boolean {
        return _builder.hasMissingText()
      }

      public var maxCharLimitReached: CommonProto.ErrorDetails.MaxCharLimitReached
        @JvmName("getMaxCharLimitReached")
        get() = _builder.getMaxCharLimitReached()
        @JvmName("setMaxCharLimitReached")
        set(value) {
          _builder.setMaxCharLimitReached(value)
        }
      public fun clearMaxCharLimitReached() {
        _builder.clearMaxCharLimitReached()
      }
      /**
       * @return Whether the maxCharLimitReached field is set.
       */
      public fun hasMaxCharLimitReached(): kotlin.Boolean {
        return _builder.hasMaxCharLimitReached()
      }

      public var emptyFile: CommonProto.ErrorDetails.EmptyFile
        @JvmName("getEmptyFile")
        get() = _builder.getEmptyFile()
        @JvmName("setEmptyFile")
        set(value) {
          _builder.setEmptyFile(value)
        }
      public fun clearEmptyFile() {
        _builder.clearEmptyFile()
      }
      /**
       * @return Whether the emptyFile field is set.
       */
      public fun hasEmptyFile(): kotlin.Boolean {
        return _builder.hasEmptyFile()
      }

      /**
       * Like every detail getter here, this returns the default instance when another detail, or
       * none, is chosen, so hasFileSizeTooBig is the reliable test.
       */
      public var fileSizeTooBig: CommonProto.ErrorDetails.FileSizeTooBig
        @JvmName("getFileSizeTooBig")
        get() = _builder.getFileSizeTooBig()
        @JvmName("setFileSizeTooBig")
        set(value) {
          _builder.setFileSizeTooBig(value)
        }
      public fun clearFileSizeTooBig() {
        _builder.clearFileSizeTooBig()
      }
      /**
       * @return Whether the fileSizeTooBig field is set.
       */
      public fun hasFileSizeTooBig(): kotlin.Boolean {
        return _builder.hasFileSizeTooBig()
      }

      public var badFileFormat: CommonProto.ErrorDetails.BadFileFormat
        @JvmName("getBadFileFormat")
        get() = _builder.getBadFileFormat()
        @JvmName("setBadFileFormat")
        set(value) {
          _builder.setBadFileFormat(value)
        }
      public fun clearBadFileFormat() {
        _builder.clearBadFileFormat()
      }
      /**
       * @return Whether the badFileFormat field is set.
       */
      public fun hasBadFileFormat(): kotlin.Boolean {
        return _builder.hasBadFileFormat()
      }

      public var uploadIssue: CommonProto.ErrorDetails.UploadIssue
        @JvmName("getUploadIssue")
        get() = _builder.getUploadIssue()
        @JvmName("setUploadIssue")
        set(value) {
          _builder.setUploadIssue(value)
        }
      public fun clearUploadIssue() {
        _builder.clearUploadIssue()
      }
      /**
       * @return Whether the uploadIssue field is set.
       */
      public fun hasUploadIssue(): kotlin.Boolean {
        return _builder.hasUploadIssue()
      }

      public var downloadIssue: CommonProto.ErrorDetails.DownloadIssue
        @JvmName("getDownloadIssue")
        get() = _builder.getDownloadIssue()
        @JvmName("setDownloadIssue")
        set(value) {
          _builder.setDownloadIssue(value)
        }
      public fun clearDownloadIssue() {
        _builder.clearDownloadIssue()
      }
      /**
       * @return Whether the downloadIssue field is set.
       */
      public fun hasDownloadIssue(): kotlin.Boolean {
        return _builder.hasDownloadIssue()
      }

      public var missingCtaText: CommonProto.ErrorDetails.MissingCtaText
        @JvmName("getMissingCtaText")
        get() = _builder.getMissingCtaText()
        @JvmName("setMissingCtaText")
        set(value) {
          _builder.setMissingCtaText(value)
        }
      public fun clearMissingCtaText() {
        _builder.clearMissingCtaText()
      }
      /**
       * @return Whether the missingCtaText field is set.
       */
      public fun hasMissingCtaText(): kotlin.Boolean {
        return _builder.hasMissingCtaText()
      }

      /**
       * Setting missingClientObjectId drops any detail set earlier in the same block, so a single
       * Error carries at most one of these details.
       */
      public var missingClientObjectId: CommonProto.ErrorDetails.MissingClientObjectId
        @JvmName("getMissingClientObjectId")
        get() = _builder.getMissingClientObjectId()
        @JvmName("setMissingClientObjectId")
        set(value) {
          _builder.setMissingClientObjectId(value)
        }
      public fun clearMissingClientObjectId() {
        _builder.clearMissingClientObjectId()
      }
      /**
       * @return Whether the missingClientObjectId field is set.
       */
      public fun hasMissingClientObjectId(): kotlin.Boolean {
        return _builder.hasMissingClientObjectId()
      }

      public var invalidClientToken: CommonProto.ErrorDetails.InvalidClientToken
        @JvmName("getInvalidClientToken")
        get() = _builder.getInvalidClientToken()
        @JvmName("setInvalidClientToken")
        set(value) {
          _builder.setInvalidClientToken(value)
        }
      public fun clearInvalidClientToken() {
        _builder.clearInvalidClientToken()
      }
      /**
       * @return Whether the invalidClientToken field is set.
       */
      public fun hasInvalidClientToken(): kotlin.Boolean {
        return _builder.hasInvalidClientToken()
      }

      /**
       * To report more than one problem, build one Error per detail and append each to the Fail's
       * errors list, since this choice holds only one detail.
       */
      public var bridgePostUnavailable: CommonProto.ErrorDetails.BridgePostUnavailable
        @JvmName("getBridgePostUnavailable")
        get() = _builder.getBridgePostUnavailable()
        @JvmName("setBridgePostUnavailable")
        set(value) {
          _builder.setBridgePostUnavailable(value)
        }
      public fun clearBridgePostUnavailable() {
        _builder.clearBridgePostUnavailable()
      }
      /**
       * @return Whether the bridgePostUnavailable field is set.
       */
      public fun hasBridgePostUnavailable(): kotlin.Boolean {
        return _builder.hasBridgePostUnavailable()
      }

      public var expiredClientToken: CommonProto.ErrorDetails.ExpiredClientToken
        @JvmName("getExpiredClientToken")
        get() = _builder.getExpiredClientToken()
        @JvmName("setExpiredClientToken")
        set(value) {
          _builder.setExpiredClientToken(value)
        }
      public fun clearExpiredClientToken() {
        _builder.clearExpiredClientToken()
      }
      /**
       * @return Whether the expiredClientToken field is set.
       */
      public fun hasExpiredClientToken(): kotlin.Boolean {
        return _builder.hasExpiredClientToken()
      }

      public var invalidTopicId: CommonProto.ErrorDetails.InvalidTopicId
        @JvmName("getInvalidTopicId")
        get() = _builder.getInvalidTopicId()
        @JvmName("setInvalidTopicId")
        set(value) {
          _builder.setInvalidTopicId(value)
        }
      public fun clearInvalidTopicId() {
        _builder.clearInvalidTopicId()
      }
      /**
       * @return Whether the invalidTopicId field is set.
       */
      public fun hasInvalidTopicId(): kotlin.Boolean {
        return _builder.hasInvalidTopicId()
      }

      public var invalidAuthor: CommonProto.ErrorDetails.InvalidAuthor
        @JvmName("getInvalidAuthor")
        get() = _builder.getInvalidAuthor()
        @JvmName("setInvalidAuthor")
        set(value) {
          _builder.setInvalidAuthor(value)
        }
      public fun clearInvalidAuthor() {
        _builder.clearInvalidAuthor()
      }
      /**
       * @return Whether the invalidAuthor field is set.
       */
      public fun hasInvalidAuthor(): kotlin.Boolean {
        return _builder.hasInvalidAuthor()
      }

      public var postAlreadyExists: CommonProto.ErrorDetails.PostAlreadyExists
        @JvmName("getPostAlreadyExists")
        get() = _builder.getPostAlreadyExists()
        @JvmName("setPostAlreadyExists")
        set(value) {
          _builder.setPostAlreadyExists(value)
        }
      public fun clearPostAlreadyExists() {
        _builder.clearPostAlreadyExists()
      }
      /**
       * @return Whether the postAlreadyExists field is set.
       */
      public fun hasPostAlreadyExists(): kotlin.Boolean {
        return _builder.hasPostAlreadyExists()
      }

      /**
       * postNotFound is the last member of the choice declared here. It follows the same set,
       * replace and clear rules as the others.
       */
      public var postNotFound: CommonProto.ErrorDetails.PostNotFound
        @JvmName("getPostNotFound")
        get() = _builder.getPostNotFound()
        @JvmName("setPostNotFound")
        set(value) {
          _builder.setPostNotFound(value)
        }
      public fun clearPostNotFound() {
        _builder.clearPostNotFound()
      }
      /**
       * @return Whether the postNotFound field is set.
       */
      public fun hasPostNotFound(): kotlin.Boolean {
        return _builder.hasPostNotFound()
      }
      /**
       * Reads which detail member is set, or the not-set case when none was assigned. A reader can
       * branch on this once instead of calling each has method in turn.
       */
      public val detailsCase: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.DetailsCase
        @JvmName("getDetailsCase")
        get() = _builder.getDetailsCase()
      /**
       * Clears the value of the 'details' field
       */
      public fun clearDetails() {
        // Resets whichever detail is set and leaves message and field untouched.
        _builder.clearDetails()
      }
    }
  }
}
