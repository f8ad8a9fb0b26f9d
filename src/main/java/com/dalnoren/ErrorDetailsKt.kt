/*
 * Builds and copies CommonProto.ErrorDetails messages and each of their nested message types
 * through Kotlin receiver lambdas instead of raw protobuf builders. Every entry point follows the
 * same path: errorDetails, a nested factory such as missingText, or a copy extension first gets a
 * builder (newBuilder for a fresh value, toBuilder for a copy). It wraps that builder in the
 * matching Dsl via _create, runs the caller's block against that Dsl and returns the builder's
 * build() through _build. Each Dsl owns one builder and forwards every read, write, clear and
 * has-check straight to it, so no state lives outside that builder. The top-level Dsl also exposes
 * detailsCase and clearDetails for the details oneof.
 */
package com.dalnoren

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy

/**
 * Starts from an empty builder, so any field the block does not assign stays at its default, and
 * the block runs exactly once before build. Because the function is inline, its calls to the
 * internal _create and _build are copied into the caller, which is why both carry PublishedApi.
 * Example: errorDetails { missingText = ErrorDetailsKt.missingText { } } yields a message whose
 * hasMissingText() is true.
 */
@kotlin.jvm.JvmName("_initializeerrorDetails")
public inline fun errorDetails(block: ErrorDetailsKt.Dsl.() -> kotlin.Unit): CommonProto.ErrorDetails =
  ErrorDetailsKt.Dsl._create(CommonProto.ErrorDetails.newBuilder()).apply { block() }._build()
/**
 * Namespace for the Dsl of ErrorDetails, one factory function per nested message type and one
 * holder object per nested type with its own Dsl; nested factories are reached as
 * ErrorDetailsKt.missingText { } and so on.
 */
object ErrorDetailsKt {
  // Receiver for errorDetails and ErrorDetails.copy blocks. ProtoDslMarker is a DslMarker, so
  // inside a nested block such as bannedWordUsed { } the properties of this outer Dsl cannot be
  // used implicitly and need an explicit labelled receiver. The OptIn lets this class use
  // protobuf-kotlin APIs reserved for proto code.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: CommonProto.ErrorDetails.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl; it stores the builder
     * it is given, not a copy, so every write in the block lands on that builder.
     */
    public companion object {
      /**
       * JvmSynthetic hides this from Java callers, and PublishedApi lets the public inline
       * functions call it although it is internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: CommonProto.ErrorDetails.Builder): Dsl = Dsl(builder)
    }

    /**
     * The returned message is immutable, so any later writes to the same builder do not change it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): CommonProto.ErrorDetails = _builder.build()

    /**
     * Reading while unset gives the default MissingParent instance rather than null, so use
     * hasMissingParent to tell unset from empty. Build the value with ErrorDetailsKt.missingParent
     * { }, whose Dsl offers no setters, so that value is all defaults.
     */
    public var missingParent: CommonProto.ErrorDetails.MissingParent
      @JvmName("getMissingParent")
      get() = _builder.getMissingParent()
      @JvmName("setMissingParent")
      set(value) {
        // Assigning replaces any earlier value of this field rather than merging with it; the
        // non-null parameter type keeps Kotlin callers from passing null.
        _builder.setMissingParent(value)
      }
    /**
     * After clearing, the getter falls back to the default instance and hasMissingParent returns
     * false.
     */
    public fun clearMissingParent() {
      _builder.clearMissingParent()
    }
    /**
     * @return Whether the missingParent field is set.
     */
    public fun hasMissingParent(): Boolean {
      // True only after a value was assigned and not cleared since; even an assigned empty
      // MissingParent counts as set, which the getter alone cannot show.
      return _builder.hasMissingParent()
    }

    /**
     * Holds a MaxCharLimitReached; ErrorDetailsKt.maxCharLimitReached offers no setters, so
     * assigning its result marks this field set with every field of that value left at its
     * default.
     */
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
    public fun hasMaxCharLimitReached(): Boolean {
      return _builder.hasMaxCharLimitReached()
    }

    /**
     * Holds a BannedWordUsed, the only nested value here whose Dsl carries a list; build it with
     * ErrorDetailsKt.bannedWordUsed { words += "a" } to fill its words list.
     */
    public var bannedWordUsed: CommonProto.ErrorDetails.BannedWordUsed
      @JvmName("getBannedWordUsed")
      get() = _builder.getBannedWordUsed()
      @JvmName("setBannedWordUsed")
      set(value) {
        _builder.setBannedWordUsed(value)
      }
    public fun clearBannedWordUsed() {
      _builder.clearBannedWordUsed()
    }
    /**
     * @return Whether the bannedWordUsed field is set.
     */
    public fun hasBannedWordUsed(): Boolean {
      return _builder.hasBannedWordUsed()
    }

    /**
     * Holds a MissingText; an assigned empty value equals the default instance, so hasMissingText
     * and not comparison with the getter's result tells whether it was set.
     */
    public var missingText: CommonProto.ErrorDetails.MissingText
      @JvmName("getMissingText")
      get() = _builder.getMissingText()
      @JvmName("setMissingText")
      set(value) {
        _builder.setMissingText(value)
      }
    public fun clearMissingText() {
      _builder.clearMissingText()
    }
    /**
     * @return Whether the missingText field is set.
     */
    public fun hasMissingText(): Boolean {
      return _builder.hasMissingText()
    }

    /**
     * Holds an EmptyFile built with ErrorDetailsKt.emptyFile { }; the JvmName annotations keep
     * getEmptyFile and setEmptyFile as the Java-facing accessor names.
     */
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
    public fun hasEmptyFile(): Boolean {
      return _builder.hasEmptyFile()
    }

    /**
     * Holds a FileSizeTooBig; its Dsl offers no setters, so fileSizeTooBig { } always assigns an
     * all-default value.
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
    public fun hasFileSizeTooBig(): Boolean {
      return _builder.hasFileSizeTooBig()
    }

    /**
     * Holds a BadFileFormat; reading it inside copy { } returns the value carried over from the
     * source message.
     */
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
    public fun hasBadFileFormat(): Boolean {
      return _builder.hasBadFileFormat()
    }

    /**
     * Holds an UploadIssue; the builder's own setter does the work, so an assignment is visible at
     * once through hasUploadIssue within the same block.
     */
    public var uploadIssue: CommonProto.ErrorDetails.UploadIssue
      @JvmName("getUploadIssue")
      get() = _builder.getUploadIssue()
      @JvmName("setUploadIssue")
      set(value) {
        _builder.setUploadIssue(value)
      }
    /**
     * Inside copy { clearUploadIssue() } this unsets the field only on the new message, while the
     * source message keeps its value.
     */
    public fun clearUploadIssue() {
      _builder.clearUploadIssue()
    }
    /**
     * @return Whether the uploadIssue field is set.
     */
    public fun hasUploadIssue(): Boolean {
      return _builder.hasUploadIssue()
    }

    /**
     * Holds an EmptyPublication, assigned from ErrorDetailsKt.emptyPublication { } or from any
     * EmptyPublication message already at hand.
     */
    public var emptyPublication: CommonProto.ErrorDetails.EmptyPublication
      @JvmName("getEmptyPublication")
      get() = _builder.getEmptyPublication()
      @JvmName("setEmptyPublication")
      set(value) {
        _builder.setEmptyPublication(value)
      }
    public fun clearEmptyPublication() {
      _builder.clearEmptyPublication()
    }
    /**
     * @return Whether the emptyPublication field is set.
     */
    public fun hasEmptyPublication(): Boolean {
      return _builder.hasEmptyPublication()
    }

    /**
     * Holds a MultiContent; assigning it twice keeps only the second value, since the setter
     * replaces rather than merges.
     */
    public var multiContent: CommonProto.ErrorDetails.MultiContent
      @JvmName("getMultiContent")
      get() = _builder.getMultiContent()
      @JvmName("setMultiContent")
      set(value) {
        _builder.setMultiContent(value)
      }
    public fun clearMultiContent() {
      _builder.clearMultiContent()
    }
    /**
     * @return Whether the multiContent field is set.
     */
    public fun hasMultiContent(): Boolean {
      return _builder.hasMultiContent()
    }

    /**
     * Holds a MissingPollAnswer; clearing it resets this field alone and leaves the builder's
     * other fields as they were.
     */
    public var missingPollAnswer: CommonProto.ErrorDetails.MissingPollAnswer
      @JvmName("getMissingPollAnswer")
      get() = _builder.getMissingPollAnswer()
      @JvmName("setMissingPollAnswer")
      set(value) {
        _builder.setMissingPollAnswer(value)
      }
    public fun clearMissingPollAnswer() {
      _builder.clearMissingPollAnswer()
    }
    /**
     * @return Whether the missingPollAnswer field is set.
     */
    public fun hasMissingPollAnswer(): Boolean {
      return _builder.hasMissingPollAnswer()
    }

    /**
     * Holds a BadPollAnswerNumber message; ErrorDetailsKt.badPollAnswerNumber { } builds it with
     * no settable fields.
     */
    public var badPollAnswerNumber: CommonProto.ErrorDetails.BadPollAnswerNumber
      @JvmName("getBadPollAnswerNumber")
      get() = _builder.getBadPollAnswerNumber()
      @JvmName("setBadPollAnswerNumber")
      set(value) {
        _builder.setBadPollAnswerNumber(value)
      }
    public fun clearBadPollAnswerNumber() {
      _builder.clearBadPollAnswerNumber()
    }
    /**
     * @return Whether the badPollAnswerNumber field is set.
     */
    public fun hasBadPollAnswerNumber(): Boolean {
      return _builder.hasBadPollAnswerNumber()
    }

    /**
     * Holds a DownloadIssue; like the other message properties it never reads as null, so code can
     * call methods on it without a has-check.
     */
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
    public fun hasDownloadIssue(): Boolean {
      return _builder.hasDownloadIssue()
    }

    /**
     * Holds a MissingCtaText; the property missingCtaTarget is a separate field with its own has
     * and clear methods.
     */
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
    public fun hasMissingCtaText(): Boolean {
      return _builder.hasMissingCtaText()
    }

    /**
     * Holds a MissingClientObjectId, set by assigning the result of
     * ErrorDetailsKt.missingClientObjectId { }.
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
    public fun hasMissingClientObjectId(): Boolean {
      return _builder.hasMissingClientObjectId()
    }

    /**
     * Holds an InvalidClientToken; expiredClientToken is a different field, so assigning this one
     * does not set that one.
     */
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
    public fun hasInvalidClientToken(): Boolean {
      return _builder.hasInvalidClientToken()
    }

    /**
     * Holds a BridgePostUnavailable; get and set both go to the single builder captured by this
     * Dsl, and no value is kept in the Dsl itself.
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
    public fun hasBridgePostUnavailable(): Boolean {
      return _builder.hasBridgePostUnavailable()
    }

    /**
     * Holds an ExpiredClientToken, read and written through the builder like every other field of
     * this Dsl.
     */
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
    public fun hasExpiredClientToken(): Boolean {
      return _builder.hasExpiredClientToken()
    }

    /**
     * Holds an InvalidTopicId message, built with ErrorDetailsKt.invalidTopicId { }, whose Dsl
     * carries no settable fields.
     */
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
    public fun hasInvalidTopicId(): Boolean {
      return _builder.hasInvalidTopicId()
    }

    /**
     * Holds an InvalidAuthor; hasInvalidAuthor, not the getter, tells whether it was assigned.
     */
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
    public fun hasInvalidAuthor(): Boolean {
      return _builder.hasInvalidAuthor()
    }

    /**
     * Holds a MissingCtaTarget, built with ErrorDetailsKt.missingCtaTarget { }.
     */
    public var missingCtaTarget: CommonProto.ErrorDetails.MissingCtaTarget
      @JvmName("getMissingCtaTarget")
      get() = _builder.getMissingCtaTarget()
      @JvmName("setMissingCtaTarget")
      set(value) {
        _builder.setMissingCtaTarget(value)
      }
    public fun clearMissingCtaTarget() {
      _builder.clearMissingCtaTarget()
    }
    /**
     * @return Whether the missingCtaTarget field is set.
     */
    public fun hasMissingCtaTarget(): Boolean {
      return _builder.hasMissingCtaTarget()
    }

    /**
     * Holds an InvalidCtaTarget; the JvmName annotations keep its Java accessors named
     * getInvalidCtaTarget and setInvalidCtaTarget.
     */
    public var invalidCtaTarget: CommonProto.ErrorDetails.InvalidCtaTarget
      @JvmName("getInvalidCtaTarget")
      get() = _builder.getInvalidCtaTarget()
      @JvmName("setInvalidCtaTarget")
      set(value) {
        _builder.setInvalidCtaTarget(value)
      }
    public fun clearInvalidCtaTarget() {
      _builder.clearInvalidCtaTarget()
    }
    /**
     * @return Whether the invalidCtaTarget field is set.
     */
    public fun hasInvalidCtaTarget(): Boolean {
      return _builder.hasInvalidCtaTarget()
    }

    /**
     * Typed PostAlreadyExists although named objectAlreadyExists, so the value comes from
     * ErrorDetailsKt.postAlreadyExists { }; no factory named objectAlreadyExists exists in
     * ErrorDetailsKt.
     */
    public var objectAlreadyExists: CommonProto.ErrorDetails.PostAlreadyExists
      @JvmName("getObjectAlreadyExists")
      get() = _builder.getObjectAlreadyExists()
      @JvmName("setObjectAlreadyExists")
      set(value) {
        _builder.setObjectAlreadyExists(value)
      }
    public fun clearObjectAlreadyExists() {
      _builder.clearObjectAlreadyExists()
    }
    /**
     * @return Whether the objectAlreadyExists field is set.
     */
    public fun hasObjectAlreadyExists(): Boolean {
      return _builder.hasObjectAlreadyExists()
    }

    /**
     * Holds a PostNotFound, assigned from ErrorDetailsKt.postNotFound { }.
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
    public fun hasPostNotFound(): Boolean {
      return _builder.hasPostNotFound()
    }

    /**
     * Holds a PublicationRateLimitExceeded, the only nested type here whose Dsl has scalar
     * setters: waitInSec, ruleLabel, maxCount and windowSec.
     */
    public var publicationRateLimitExceeded: CommonProto.ErrorDetails.PublicationRateLimitExceeded
      @JvmName("getPublicationRateLimitExceeded")
      get() = _builder.getPublicationRateLimitExceeded()
      @JvmName("setPublicationRateLimitExceeded")
      set(value) {
        _builder.setPublicationRateLimitExceeded(value)
      }
    public fun clearPublicationRateLimitExceeded() {
      _builder.clearPublicationRateLimitExceeded()
    }
    /**
     * @return Whether the publicationRateLimitExceeded field is set.
     */
    public fun hasPublicationRateLimitExceeded(): Boolean {
      return _builder.hasPublicationRateLimitExceeded()
    }

    /**
     * Typed UnFollowableTopic with a capital F while the property uses a lower-case f; the factory
     * to call is ErrorDetailsKt.unFollowableTopic.
     */
    public var unfollowableTopic: CommonProto.ErrorDetails.UnFollowableTopic
      @JvmName("getUnfollowableTopic")
      get() = _builder.getUnfollowableTopic()
      @JvmName("setUnfollowableTopic")
      set(value) {
        _builder.setUnfollowableTopic(value)
      }
    public fun clearUnfollowableTopic() {
      _builder.clearUnfollowableTopic()
    }
    /**
     * @return Whether the unfollowableTopic field is set.
     */
    public fun hasUnfollowableTopic(): Boolean {
      return _builder.hasUnfollowableTopic()
    }

    /**
     * Typed TopicAlreadyFollowed and built with ErrorDetailsKt.topicAlreadyFollowed, although the
     * property name drops the topic prefix.
     */
    public var alreadyFollowed: CommonProto.ErrorDetails.TopicAlreadyFollowed
      @JvmName("getAlreadyFollowed")
      get() = _builder.getAlreadyFollowed()
      @JvmName("setAlreadyFollowed")
      set(value) {
        _builder.setAlreadyFollowed(value)
      }
    public fun clearAlreadyFollowed() {
      _builder.clearAlreadyFollowed()
    }
    /**
     * @return Whether the alreadyFollowed field is set.
     */
    public fun hasAlreadyFollowed(): Boolean {
      return _builder.hasAlreadyFollowed()
    }

    /**
     * Typed TopicAlreadyUnfollowed; its factory is ErrorDetailsKt.topicAlreadyUnfollowed, and it
     * is a distinct field from alreadyFollowed.
     */
    public var alreadyUnfollowed: CommonProto.ErrorDetails.TopicAlreadyUnfollowed
      @JvmName("getAlreadyUnfollowed")
      get() = _builder.getAlreadyUnfollowed()
      @JvmName("setAlreadyUnfollowed")
      set(value) {
        _builder.setAlreadyUnfollowed(value)
      }
    public fun clearAlreadyUnfollowed() {
      _builder.clearAlreadyUnfollowed()
    }
    /**
     * @return Whether the alreadyUnfollowed field is set.
     */
    public fun hasAlreadyUnfollowed(): Boolean {
      return _builder.hasAlreadyUnfollowed()
    }

    /**
     * Reports which member of the details oneof the builder currently holds, read live on each
     * access so it follows assignments made earlier in the block; protobuf keeps at most one
     * member of a oneof set, and the case is the not-set value when none is.
     */
    public val detailsCase: CommonProto.ErrorDetails.DetailsCase
      @JvmName("getDetailsCase")
      get() = _builder.getDetailsCase()

    /**
     * Unsets whichever details member is present in one call, without the caller knowing which;
     * afterwards detailsCase reads as not set and that member's has-check returns false.
     */
    public fun clearDetails() {
      _builder.clearDetails()
    }
  }

  // Each factory below builds one nested value from a fresh builder, the same way errorDetails
  // does for the outer message, and returns it for assignment to the matching ErrorDetails
  // property. The leading hyphen in the JVM name makes these functions impossible to call by name
  // from Java source.
  @kotlin.jvm.JvmName("-initializemissingParent")
  inline fun missingParent(block: com.dalnoren.ErrorDetailsKt.MissingParentKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.MissingParent =
    com.dalnoren.ErrorDetailsKt.MissingParentKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.MissingParent.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializemaxCharLimitReached")
  inline fun maxCharLimitReached(block: com.dalnoren.ErrorDetailsKt.MaxCharLimitReachedKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached =
    com.dalnoren.ErrorDetailsKt.MaxCharLimitReachedKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached.newBuilder()).apply { block() }._build()

  // Example: bannedWordUsed { words += "a"; words += listOf("b", "c") } returns a value whose
  // wordsList is [a, b, c], in insertion order.
  @kotlin.jvm.JvmName("-initializebannedWordUsed")
  inline fun bannedWordUsed(block: com.dalnoren.ErrorDetailsKt.BannedWordUsedKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.BannedWordUsed =
    com.dalnoren.ErrorDetailsKt.BannedWordUsedKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.BannedWordUsed.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializemissingText")
  inline fun missingText(block: com.dalnoren.ErrorDetailsKt.MissingTextKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.MissingText =
    com.dalnoren.ErrorDetailsKt.MissingTextKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.MissingText.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializeemptyFile")
  inline fun emptyFile(block: com.dalnoren.ErrorDetailsKt.EmptyFileKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.EmptyFile =
    com.dalnoren.ErrorDetailsKt.EmptyFileKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.EmptyFile.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializefileSizeTooBig")
  inline fun fileSizeTooBig(block: com.dalnoren.ErrorDetailsKt.FileSizeTooBigKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig =
    com.dalnoren.ErrorDetailsKt.FileSizeTooBigKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializebadFileFormat")
  inline fun badFileFormat(block: com.dalnoren.ErrorDetailsKt.BadFileFormatKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.BadFileFormat =
    com.dalnoren.ErrorDetailsKt.BadFileFormatKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.BadFileFormat.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializeuploadIssue")
  inline fun uploadIssue(block: com.dalnoren.ErrorDetailsKt.UploadIssueKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.UploadIssue =
    com.dalnoren.ErrorDetailsKt.UploadIssueKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.UploadIssue.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializeemptyPublication")
  inline fun emptyPublication(block: com.dalnoren.ErrorDetailsKt.EmptyPublicationKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.EmptyPublication =
    com.dalnoren.ErrorDetailsKt.EmptyPublicationKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.EmptyPublication.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializemultiContent")
  inline fun multiContent(block: com.dalnoren.ErrorDetailsKt.MultiContentKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.MultiContent =
    com.dalnoren.ErrorDetailsKt.MultiContentKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.MultiContent.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializemissingPollAnswer")
  inline fun missingPollAnswer(block: com.dalnoren.ErrorDetailsKt.MissingPollAnswerKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.MissingPollAnswer =
    com.dalnoren.ErrorDetailsKt.MissingPollAnswerKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.MissingPollAnswer.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializebadPollAnswerNumber")
  inline fun badPollAnswerNumber(block: com.dalnoren.ErrorDetailsKt.BadPollAnswerNumberKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.BadPollAnswerNumber =
    com.dalnoren.ErrorDetailsKt.BadPollAnswerNumberKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.BadPollAnswerNumber.newBuilder()).apply { block() }._build()

  // Builds a DownloadIssue for the downloadIssue property; the block has nothing to set.
  @kotlin.jvm.JvmName("-initializedownloadIssue")
  inline fun downloadIssue(block: com.dalnoren.ErrorDetailsKt.DownloadIssueKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.DownloadIssue =
    com.dalnoren.ErrorDetailsKt.DownloadIssueKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.DownloadIssue.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializemissingCtaText")
  inline fun missingCtaText(block: com.dalnoren.ErrorDetailsKt.MissingCtaTextKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.MissingCtaText =
    com.dalnoren.ErrorDetailsKt.MissingCtaTextKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.MissingCtaText.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializemissingClientObjectId")
  inline fun missingClientObjectId(block: com.dalnoren.ErrorDetailsKt.MissingClientObjectIdKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.MissingClientObjectId =
    com.dalnoren.ErrorDetailsKt.MissingClientObjectIdKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.MissingClientObjectId.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializeinvalidClientToken")
  inline fun invalidClientToken(block: com.dalnoren.ErrorDetailsKt.InvalidClientTokenKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.InvalidClientToken =
    com.dalnoren.ErrorDetailsKt.InvalidClientTokenKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.InvalidClientToken.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializebridgePostUnavailable")
  inline fun bridgePostUnavailable(block: com.dalnoren.ErrorDetailsKt.BridgePostUnavailableKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.BridgePostUnavailable =
    com.dalnoren.ErrorDetailsKt.BridgePostUnavailableKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.BridgePostUnavailable.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializeexpiredClientToken")
  inline fun expiredClientToken(block: com.dalnoren.ErrorDetailsKt.ExpiredClientTokenKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.ExpiredClientToken =
    com.dalnoren.ErrorDetailsKt.ExpiredClientTokenKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.ExpiredClientToken.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializeinvalidTopicId")
  inline fun invalidTopicId(block: com.dalnoren.ErrorDetailsKt.InvalidTopicIdKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.InvalidTopicId =
    com.dalnoren.ErrorDetailsKt.InvalidTopicIdKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.InvalidTopicId.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializeinvalidAuthor")
  inline fun invalidAuthor(block: com.dalnoren.ErrorDetailsKt.InvalidAuthorKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.InvalidAuthor =
    com.dalnoren.ErrorDetailsKt.InvalidAuthorKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.InvalidAuthor.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializemissingCtaTarget")
  inline fun missingCtaTarget(block: com.dalnoren.ErrorDetailsKt.MissingCtaTargetKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.MissingCtaTarget =
    com.dalnoren.ErrorDetailsKt.MissingCtaTargetKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.MissingCtaTarget.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializeinvalidCtaTarget")
  inline fun invalidCtaTarget(block: com.dalnoren.ErrorDetailsKt.InvalidCtaTargetKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.InvalidCtaTarget =
    com.dalnoren.ErrorDetailsKt.InvalidCtaTargetKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.InvalidCtaTarget.newBuilder()).apply { block() }._build()

  // Its result is what the objectAlreadyExists property of the ErrorDetails Dsl accepts.
  @kotlin.jvm.JvmName("-initializepostAlreadyExists")
  inline fun postAlreadyExists(block: com.dalnoren.ErrorDetailsKt.PostAlreadyExistsKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.PostAlreadyExists =
    com.dalnoren.ErrorDetailsKt.PostAlreadyExistsKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.PostAlreadyExists.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializepostNotFound")
  inline fun postNotFound(block: com.dalnoren.ErrorDetailsKt.PostNotFoundKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.PostNotFound =
    com.dalnoren.ErrorDetailsKt.PostNotFoundKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.PostNotFound.newBuilder()).apply { block() }._build()

  // The one factory here whose Dsl has scalar fields; publicationRateLimitExceeded { waitInSec =
  // 30; maxCount = 5; windowSec = 60 } sets three of them, and ruleLabel, left out, keeps its
  // default.
  @kotlin.jvm.JvmName("-initializepublicationRateLimitExceeded")
  inline fun publicationRateLimitExceeded(block: com.dalnoren.ErrorDetailsKt.PublicationRateLimitExceededKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded =
    com.dalnoren.ErrorDetailsKt.PublicationRateLimitExceededKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded.newBuilder()).apply { block() }._build()

  // Its result goes into the ErrorDetails property unfollowableTopic, spelled there with a
  // lower-case f.
  @kotlin.jvm.JvmName("-initializeunFollowableTopic")
  inline fun unFollowableTopic(block: com.dalnoren.ErrorDetailsKt.UnFollowableTopicKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.UnFollowableTopic =
    com.dalnoren.ErrorDetailsKt.UnFollowableTopicKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.UnFollowableTopic.newBuilder()).apply { block() }._build()

  // Its result goes into the ErrorDetails property alreadyFollowed.
  @kotlin.jvm.JvmName("-initializetopicAlreadyFollowed")
  inline fun topicAlreadyFollowed(block: com.dalnoren.ErrorDetailsKt.TopicAlreadyFollowedKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyFollowed =
    com.dalnoren.ErrorDetailsKt.TopicAlreadyFollowedKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyFollowed.newBuilder()).apply { block() }._build()

  // Its result goes into the ErrorDetails property alreadyUnfollowed.
  @kotlin.jvm.JvmName("-initializetopicAlreadyUnfollowed")
  inline fun topicAlreadyUnfollowed(block: com.dalnoren.ErrorDetailsKt.TopicAlreadyUnfollowedKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyUnfollowed =
    com.dalnoren.ErrorDetailsKt.TopicAlreadyUnfollowedKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyUnfollowed.newBuilder()).apply { block() }._build()

  // Holds the Dsl used by badFileFormat and BadFileFormat.copy; that Dsl keeps its builder private
  // and exposes no setters, so blocks cannot alter the value.
  object BadFileFormatKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.BadFileFormat.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.BadFileFormat.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.BadFileFormat = _builder.build()
    }
  }

  // Holds the BadPollAnswerNumber Dsl, which wraps one builder and offers only the create and
  // build steps.
  object BadPollAnswerNumberKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.BadPollAnswerNumber.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.BadPollAnswerNumber.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.BadPollAnswerNumber = _builder.build()
    }
  }

  // Holds the BannedWordUsed Dsl, the one nested Dsl with a repeated field; all list edits go
  // through the words extensions below and land in the private builder.
  object BannedWordUsedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.BannedWordUsed.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.BannedWordUsed.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.BannedWordUsed = _builder.build()

      /**
       * Marker type that scopes the list operations below to the `words` field.
       */
      class WordsProxy private constructor() : DslProxy()

      /**
       * Each read wraps the builder's current wordsList in a new DslList, so it reflects earlier
       * adds in the same block; the list operations are member extensions on this type, which is
       * why they can only be called inside this Dsl.
       */
      val words: DslList<kotlin.String, WordsProxy>
        @JvmName("getWords")
        get() = DslList(
          _builder.wordsList
        )

      /**
       * Appends one string at the end; duplicates are kept, so adding "a" twice yields two
       * entries.
       */
      @kotlin.jvm.JvmName("addWords")
      fun DslList<kotlin.String, WordsProxy>.add(value: kotlin.String) {
        _builder.addWords(value)
      }

      /**
       * Makes words += "x" the same as words.add("x"); this String overload is chosen over the
       * Iterable one because a String is not an Iterable<String>.
       */
      @kotlin.jvm.JvmName("plusAssignWords")
      operator fun DslList<kotlin.String, WordsProxy>.plusAssign(value: kotlin.String) {
        add(value)
      }

      /**
       * Appends every element in iteration order; an empty Iterable leaves the list unchanged.
       */
      @kotlin.jvm.JvmName("addAllWords")
      fun DslList<kotlin.String, WordsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
        _builder.addAllWords(values)
      }

      /**
       * Lets words += listOf("b", "c") append both elements in order through addAll.
       */
      @kotlin.jvm.JvmName("plusAssignAllWords")
      operator fun DslList<kotlin.String, WordsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        addAll(values)
      }

      /**
       * Replaces the element at index in place, so words[1] = "z" turns [a, b, c] into [a, z, c];
       * the index must lie within 0 until the current size, and set cannot append.
       */
      @kotlin.jvm.JvmName("setWords")
      operator fun DslList<kotlin.String, WordsProxy>.set(index: kotlin.Int, value: kotlin.String) {
        _builder.setWords(index, value)
      }

      /**
       * Empties the list; a following words += "d" then gives [d].
       */
      @kotlin.jvm.JvmName("clearWords")
      fun DslList<kotlin.String, WordsProxy>.clear() {
        _builder.clearWords()
      }
    }
  }

  // Holds the Dsl behind bridgePostUnavailable and its copy; with no setters, a fresh value is all
  // defaults and a copy equals its source.
  object BridgePostUnavailableKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.BridgePostUnavailable.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.BridgePostUnavailable.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.BridgePostUnavailable = _builder.build()
    }
  }

  // Holds the DownloadIssue Dsl; an instance only comes from _create, which downloadIssue and
  // DownloadIssue.copy call.
  object DownloadIssueKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.DownloadIssue.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.DownloadIssue.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.DownloadIssue = _builder.build()
    }
  }

  // Holds the EmptyFile Dsl, which passes its builder straight through to build.
  object EmptyFileKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.EmptyFile.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.EmptyFile.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.EmptyFile = _builder.build()
    }
  }

  // Holds the EmptyPublication Dsl; like its siblings it carries ProtoDslMarker, so a block here
  // cannot implicitly reach members of an outer Dsl.
  object EmptyPublicationKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.EmptyPublication.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.EmptyPublication.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.EmptyPublication = _builder.build()
    }
  }

  // Holds the ExpiredClientToken Dsl, created only by expiredClientToken and
  // ExpiredClientToken.copy.
  object ExpiredClientTokenKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.ExpiredClientToken.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.ExpiredClientToken.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.ExpiredClientToken = _builder.build()
    }
  }

  // Holds the FileSizeTooBig Dsl; it exposes no setters, so every fileSizeTooBig { } call builds
  // an equal all-default value.
  object FileSizeTooBigKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.FileSizeTooBig = _builder.build()
    }
  }

  // Holds the InvalidAuthor Dsl, whose private constructor leaves _create as its only way in.
  object InvalidAuthorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.InvalidAuthor.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.InvalidAuthor.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.InvalidAuthor = _builder.build()
    }
  }

  // Holds the InvalidClientToken Dsl used by invalidClientToken and InvalidClientToken.copy.
  object InvalidClientTokenKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.InvalidClientToken.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.InvalidClientToken.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.InvalidClientToken = _builder.build()
    }
  }

  // Holds the InvalidCtaTarget Dsl; the block passed to invalidCtaTarget { } has no fields to set
  // through it.
  object InvalidCtaTargetKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.InvalidCtaTarget.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.InvalidCtaTarget.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.InvalidCtaTarget = _builder.build()
    }
  }

  // Holds the InvalidTopicId Dsl, a wrapper around a single builder with only create and build.
  object InvalidTopicIdKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.InvalidTopicId.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.InvalidTopicId.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.InvalidTopicId = _builder.build()
    }
  }

  // Holds the MaxCharLimitReached Dsl; its _build is the call that turns the wrapped builder into
  // the returned message.
  object MaxCharLimitReachedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached = _builder.build()
    }
  }

  // Holds the MissingClientObjectId Dsl used by its factory and its copy extension.
  object MissingClientObjectIdKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.MissingClientObjectId.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.MissingClientObjectId.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.MissingClientObjectId = _builder.build()
    }
  }

  // Holds the MissingCtaTarget Dsl; copy through it returns a message equal in content to the
  // source.
  object MissingCtaTargetKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.MissingCtaTarget.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.MissingCtaTarget.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.MissingCtaTarget = _builder.build()
    }
  }

  // Holds the MissingCtaText Dsl, which writes nothing to the builder it wraps.
  object MissingCtaTextKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.MissingCtaText.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.MissingCtaText.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.MissingCtaText = _builder.build()
    }
  }

  // Holds the MissingParent Dsl behind missingParent { } and MissingParent.copy { }.
  object MissingParentKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.MissingParent.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.MissingParent.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.MissingParent = _builder.build()
    }
  }

  // Holds the MissingPollAnswer Dsl; its builder comes from newBuilder in the factory or from
  // toBuilder in copy.
  object MissingPollAnswerKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.MissingPollAnswer.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.MissingPollAnswer.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.MissingPollAnswer = _builder.build()
    }
  }

  // Holds the MissingText Dsl, with only the create and build steps.
  object MissingTextKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.MissingText.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.MissingText.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.MissingText = _builder.build()
    }
  }

  // Holds the MultiContent Dsl; nothing in it writes to the builder, so the built value depends
  // only on where the builder came from.
  object MultiContentKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.MultiContent.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.MultiContent.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.MultiContent = _builder.build()
    }
  }

  // Holds the PostAlreadyExists Dsl; the value it builds is what the ErrorDetails property
  // objectAlreadyExists accepts.
  object PostAlreadyExistsKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.PostAlreadyExists.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.PostAlreadyExists.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.PostAlreadyExists = _builder.build()
    }
  }

  // Holds the PostNotFound Dsl used by postNotFound and PostNotFound.copy.
  object PostNotFoundKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.PostNotFound.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.PostNotFound.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.PostNotFound = _builder.build()
    }
  }

  // Holds the PublicationRateLimitExceeded Dsl, whose four scalar properties map one to one onto
  // the builder; it has no has-methods, so only the values themselves can be read back.
  object PublicationRateLimitExceededKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded = _builder.build()

      /**
       * Read and written straight through the builder, so in copy { } the getter first returns the
       * value taken from the source message and an assignment overrides it.
       */
      var waitInSec: kotlin.Long
        @JvmName("getWaitInSec")
        get() = _builder.waitInSec
        @JvmName("setWaitInSec")
        set(value) {
          _builder.waitInSec = value
        }
      /**
       * Returns waitInSec to its default; this Dsl has no hasWaitInSec, so a cleared field cannot
       * be told apart here from one explicitly set to that default.
       */
      fun clearWaitInSec() {
        _builder.clearWaitInSec()
      }

      /**
       * Typed as a non-null String, so reading it never yields null, even when it was never set.
       */
      var ruleLabel: kotlin.String
        @JvmName("getRuleLabel")
        get() = _builder.ruleLabel
        @JvmName("setRuleLabel")
        set(value) {
          // Assigns through the builder's property setter; the non-null type keeps a null label
          // out from Kotlin code.
          _builder.ruleLabel = value
        }
      fun clearRuleLabel() {
        // After clearing, ruleLabel reads as the field's default string, not null.
        _builder.clearRuleLabel()
      }

      /**
       * An Int while waitInSec and windowSec are Long, so a Long must be converted first, and
       * toInt() wraps values above Int.MAX_VALUE: 3_000_000_000L.toInt() gives -1294967296.
       */
      var maxCount: kotlin.Int
        @JvmName("getMaxCount")
        get() = _builder.maxCount
        @JvmName("setMaxCount")
        set(value) {
          _builder.maxCount = value
        }
      fun clearMaxCount() {
        _builder.clearMaxCount()
      }

      /**
       * Another Long, set independently of waitInSec; this Dsl neither relates the two values nor
       * checks their ranges, so for example a negative windowSec is stored unchanged.
       */
      var windowSec: kotlin.Long
        @JvmName("getWindowSec")
        get() = _builder.windowSec
        @JvmName("setWindowSec")
        set(value) {
          _builder.windowSec = value
        }
      /**
       * Resets windowSec to its default without touching the other three fields.
       */
      fun clearWindowSec() {
        _builder.clearWindowSec()
      }
    }
  }

  // Holds the TopicAlreadyFollowed Dsl; its value fills the alreadyFollowed property.
  object TopicAlreadyFollowedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyFollowed.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyFollowed.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyFollowed = _builder.build()
    }
  }

  // Holds the TopicAlreadyUnfollowed Dsl; its value fills the alreadyUnfollowed property.
  object TopicAlreadyUnfollowedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyUnfollowed.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyUnfollowed.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyUnfollowed = _builder.build()
    }
  }

  // Holds the UnFollowableTopic Dsl; its value fills the unfollowableTopic property.
  object UnFollowableTopicKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.UnFollowableTopic.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.UnFollowableTopic.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.UnFollowableTopic = _builder.build()
    }
  }

  // Holds the UploadIssue Dsl, created only through uploadIssue and UploadIssue.copy.
  object UploadIssueKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.dalnoren.CommonProto.ErrorDetails.UploadIssue.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.UploadIssue.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.UploadIssue = _builder.build()
    }
  }
}
/**
 * Copies via toBuilder, so the receiver keeps its values and only the returned message reflects
 * the block; fields the block leaves alone are carried over. Example: val b = a.copy {
 * clearDetails() } gives b with no details member, while a still has its own.
 */
public inline fun CommonProto.ErrorDetails.copy(block: ErrorDetailsKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails =
  ErrorDetailsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The MissingParent Dsl has no setters, so this returns a message equal in content to the receiver
 * whatever the block does.
 */
public inline fun CommonProto.ErrorDetails.MissingParent.copy(block: ErrorDetailsKt.MissingParentKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.MissingParent =
  ErrorDetailsKt.MissingParentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same result for MaxCharLimitReached: nothing in its Dsl can change the copied builder.
 */
public inline fun CommonProto.ErrorDetails.MaxCharLimitReached.copy(block: ErrorDetailsKt.MaxCharLimitReachedKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.MaxCharLimitReached =
  ErrorDetailsKt.MaxCharLimitReachedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The only nested copy whose block can edit a list: b.copy { words.clear() } returns a value with
 * an empty list while b keeps its words.
 */
public inline fun CommonProto.ErrorDetails.BannedWordUsed.copy(block: ErrorDetailsKt.BannedWordUsedKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.BannedWordUsed =
  ErrorDetailsKt.BannedWordUsedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.MissingText.copy(block: ErrorDetailsKt.MissingTextKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.MissingText =
  ErrorDetailsKt.MissingTextKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.EmptyFile.copy(block: ErrorDetailsKt.EmptyFileKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.EmptyFile =
  ErrorDetailsKt.EmptyFileKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.FileSizeTooBig.copy(block: ErrorDetailsKt.FileSizeTooBigKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.FileSizeTooBig =
  ErrorDetailsKt.FileSizeTooBigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.BadFileFormat.copy(block: ErrorDetailsKt.BadFileFormatKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.BadFileFormat =
  ErrorDetailsKt.BadFileFormatKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The receiver's builder is wrapped as is, so the returned UploadIssue matches the receiver field
 * for field.
 */
public inline fun CommonProto.ErrorDetails.UploadIssue.copy(block: ErrorDetailsKt.UploadIssueKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.UploadIssue =
  ErrorDetailsKt.UploadIssueKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.EmptyPublication.copy(block: ErrorDetailsKt.EmptyPublicationKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.EmptyPublication =
  ErrorDetailsKt.EmptyPublicationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.MultiContent.copy(block: ErrorDetailsKt.MultiContentKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.MultiContent =
  ErrorDetailsKt.MultiContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.MissingPollAnswer.copy(block: ErrorDetailsKt.MissingPollAnswerKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.MissingPollAnswer =
  ErrorDetailsKt.MissingPollAnswerKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.BadPollAnswerNumber.copy(block: ErrorDetailsKt.BadPollAnswerNumberKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.BadPollAnswerNumber =
  ErrorDetailsKt.BadPollAnswerNumberKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.DownloadIssue.copy(block: ErrorDetailsKt.DownloadIssueKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.DownloadIssue =
  ErrorDetailsKt.DownloadIssueKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.MissingCtaText.copy(block: ErrorDetailsKt.MissingCtaTextKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.MissingCtaText =
  ErrorDetailsKt.MissingCtaTextKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.MissingClientObjectId.copy(block: ErrorDetailsKt.MissingClientObjectIdKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.MissingClientObjectId =
  ErrorDetailsKt.MissingClientObjectIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.InvalidClientToken.copy(block: ErrorDetailsKt.InvalidClientTokenKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.InvalidClientToken =
  ErrorDetailsKt.InvalidClientTokenKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.BridgePostUnavailable.copy(block: ErrorDetailsKt.BridgePostUnavailableKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.BridgePostUnavailable =
  ErrorDetailsKt.BridgePostUnavailableKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.ExpiredClientToken.copy(block: ErrorDetailsKt.ExpiredClientTokenKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.ExpiredClientToken =
  ErrorDetailsKt.ExpiredClientTokenKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.InvalidTopicId.copy(block: ErrorDetailsKt.InvalidTopicIdKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.InvalidTopicId =
  ErrorDetailsKt.InvalidTopicIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.InvalidAuthor.copy(block: ErrorDetailsKt.InvalidAuthorKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.InvalidAuthor =
  ErrorDetailsKt.InvalidAuthorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.MissingCtaTarget.copy(block: ErrorDetailsKt.MissingCtaTargetKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.MissingCtaTarget =
  ErrorDetailsKt.MissingCtaTargetKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.InvalidCtaTarget.copy(block: ErrorDetailsKt.InvalidCtaTargetKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.InvalidCtaTarget =
  ErrorDetailsKt.InvalidCtaTargetKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies a PostAlreadyExists, the type stored under the objectAlreadyExists property.
 */
public inline fun CommonProto.ErrorDetails.PostAlreadyExists.copy(block: ErrorDetailsKt.PostAlreadyExistsKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.PostAlreadyExists =
  ErrorDetailsKt.PostAlreadyExistsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.PostNotFound.copy(block: ErrorDetailsKt.PostNotFoundKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.PostNotFound =
  ErrorDetailsKt.PostNotFoundKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The receiver's scalar values are visible in the block, so copy { maxCount = maxCount + 1 }
 * raises the copied count by one; at Int.MAX_VALUE that sum wraps to Int.MIN_VALUE.
 */
public inline fun CommonProto.ErrorDetails.PublicationRateLimitExceeded.copy(block: ErrorDetailsKt.PublicationRateLimitExceededKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.PublicationRateLimitExceeded =
  ErrorDetailsKt.PublicationRateLimitExceededKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.UnFollowableTopic.copy(block: ErrorDetailsKt.UnFollowableTopicKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.UnFollowableTopic =
  ErrorDetailsKt.UnFollowableTopicKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun CommonProto.ErrorDetails.TopicAlreadyFollowed.copy(block: ErrorDetailsKt.TopicAlreadyFollowedKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.TopicAlreadyFollowed =
  ErrorDetailsKt.TopicAlreadyFollowedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Like the other nested copies, this runs the block on a builder from toBuilder and builds a new
 * message, leaving the receiver unchanged.
 */
public inline fun CommonProto.ErrorDetails.TopicAlreadyUnfollowed.copy(block: ErrorDetailsKt.TopicAlreadyUnfollowedKt.Dsl.() -> kotlin.Unit):
    CommonProto.ErrorDetails.TopicAlreadyUnfollowed =
  ErrorDetailsKt.TopicAlreadyUnfollowedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
