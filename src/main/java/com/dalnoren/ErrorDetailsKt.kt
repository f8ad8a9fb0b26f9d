package com.dalnoren

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy

/**
 * Holds one inline builder function per ErrorDetails nested message, plus a nested object for each
 * message that holds its Dsl receiver.
 */
object ErrorDetailsKt {
  /**
   * This Dsl offers no field accessors and its builder is private, so nothing can be set through
   * it.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.CommonProto.ErrorDetails.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.CommonProto.ErrorDetails.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs once, after the caller's block has returned, so every assignment made in the block is
     * in the result. If the block throws, this is never reached and no message is produced.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.CommonProto.ErrorDetails = _builder.build()
  }

  /**
   * The leading hyphen makes this JVM name invalid in Java source, so Java code cannot call the
   * inline function; Kotlin callers use missingParent. Each call starts from a new builder, so
   * nothing carries over between calls.
   */
  @kotlin.jvm.JvmName("-initializemissingParent")
  inline fun missingParent(block: com.dalnoren.ErrorDetailsKt.MissingParentKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.MissingParent =
    com.dalnoren.ErrorDetailsKt.MissingParentKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.MissingParent.newBuilder()).apply { block() }._build()

  /**
   * Same pattern as missingParent: a new builder, the caller's block, then one build.
   */
  @kotlin.jvm.JvmName("-initializemaxCharLimitReached")
  inline fun maxCharLimitReached(block: com.dalnoren.ErrorDetailsKt.MaxCharLimitReachedKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached =
    com.dalnoren.ErrorDetailsKt.MaxCharLimitReachedKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.MaxCharLimitReached.newBuilder()).apply { block() }._build()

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

  @kotlin.jvm.JvmName("-initializepostAlreadyExists")
  inline fun postAlreadyExists(block: com.dalnoren.ErrorDetailsKt.PostAlreadyExistsKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.PostAlreadyExists =
    com.dalnoren.ErrorDetailsKt.PostAlreadyExistsKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.PostAlreadyExists.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializepostNotFound")
  inline fun postNotFound(block: com.dalnoren.ErrorDetailsKt.PostNotFoundKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.PostNotFound =
    com.dalnoren.ErrorDetailsKt.PostNotFoundKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.PostNotFound.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializepublicationRateLimitExceeded")
  inline fun publicationRateLimitExceeded(block: com.dalnoren.ErrorDetailsKt.PublicationRateLimitExceededKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded =
    com.dalnoren.ErrorDetailsKt.PublicationRateLimitExceededKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializeunFollowableTopic")
  inline fun unFollowableTopic(block: com.dalnoren.ErrorDetailsKt.UnFollowableTopicKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.UnFollowableTopic =
    com.dalnoren.ErrorDetailsKt.UnFollowableTopicKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.UnFollowableTopic.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializetopicAlreadyFollowed")
  inline fun topicAlreadyFollowed(block: com.dalnoren.ErrorDetailsKt.TopicAlreadyFollowedKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyFollowed =
    com.dalnoren.ErrorDetailsKt.TopicAlreadyFollowedKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyFollowed.newBuilder()).apply { block() }._build()

  @kotlin.jvm.JvmName("-initializetopicAlreadyUnfollowed")
  inline fun topicAlreadyUnfollowed(block: com.dalnoren.ErrorDetailsKt.TopicAlreadyUnfollowedKt.Dsl.() -> kotlin.Unit): com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyUnfollowed =
    com.dalnoren.ErrorDetailsKt.TopicAlreadyUnfollowedKt.Dsl._create(com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyUnfollowed.newBuilder()).apply { block() }._build()

  object BadFileFormatKt {
    // No field accessors. The block passed to badFileFormat cannot change the builder, so every
    // BadFileFormat built this way has all fields at their defaults.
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

  object BadPollAnswerNumberKt {
    /**
     * No field accessors. Every BadPollAnswerNumber built through badPollAnswerNumber has all
     * fields at their defaults.
     */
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

  object BannedWordUsedKt {
    /**
     * The only Dsl here besides PublicationRateLimitExceeded with anything to set: a single
     * repeated words field.
     */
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
       * Each read wraps the builder's list at that moment in a new DslList. Writes never go
       * through this value; they go through the extension functions below, which call the builder
       * directly.
       */
      val words: DslList<kotlin.String, WordsProxy>
        /**
         * Pins the JVM getter name to getWords.
         */
        @JvmName("getWords")
        get() = DslList(
          _builder.wordsList
        )

      /**
       * The JvmName is required. Every extension on DslList erases to the same JVM parameter type,
       * so a field-specific name keeps these functions from clashing with those of any other
       * repeated field. The WordsProxy type argument limits them to the words list.
       */
      @kotlin.jvm.JvmName("addWords")
      fun DslList<kotlin.String, WordsProxy>.add(value: kotlin.String) {
        // Appends at the end and keeps duplicates, so adding the same word twice leaves two
        // entries.
        _builder.addWords(value)
      }

      @kotlin.jvm.JvmName("plusAssignWords")
      operator fun DslList<kotlin.String, WordsProxy>.plusAssign(value: kotlin.String) {
        // Delegates to add, so words += "x" and words.add("x") always have the same effect.
        add(value)
      }

      @kotlin.jvm.JvmName("addAllWords")
      fun DslList<kotlin.String, WordsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
        // Appends every element in iteration order after the existing ones. An empty iterable
        // leaves the list unchanged. For example, words ["a"] plus listOf("b", "a") gives ["a",
        // "b", "a"].
        _builder.addAllWords(values)
      }

      @kotlin.jvm.JvmName("plusAssignAllWords")
      operator fun DslList<kotlin.String, WordsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        // Kotlin picks this overload when the right side is an Iterable<String>, as in words +=
        // listOf("a", "b"). It delegates to addAll.
        addAll(values)
      }

      @kotlin.jvm.JvmName("setWords")
      operator fun DslList<kotlin.String, WordsProxy>.set(index: kotlin.Int, value: kotlin.String) {
        // Replaces an existing element and never grows the list. The index must be in 0 until the
        // current size, so set(2, "x") on a two-element list fails rather than appending.
        _builder.setWords(index, value)
      }

      @kotlin.jvm.JvmName("clearWords")
      fun DslList<kotlin.String, WordsProxy>.clear() {
        // Empties the list. Later adds start again at index 0.
        _builder.clearWords()
      }
    }
  }

  object BridgePostUnavailableKt {
    /**
     * No field accessors. Every BridgePostUnavailable built through bridgePostUnavailable has all
     * fields at their defaults.
     */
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

  object DownloadIssueKt {
    /**
     * No field accessors. Every DownloadIssue built through downloadIssue has all fields at their
     * defaults.
     */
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

  object EmptyFileKt {
    /**
     * No field accessors. Every EmptyFile built through emptyFile has all fields at their
     * defaults.
     */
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

  object EmptyPublicationKt {
    /**
     * No field accessors. Every EmptyPublication built through emptyPublication has all fields at
     * their defaults.
     */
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

  object ExpiredClientTokenKt {
    /**
     * No field accessors. Every ExpiredClientToken built through expiredClientToken has all fields
     * at their defaults.
     */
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

  object FileSizeTooBigKt {
    /**
     * No field accessors. Every FileSizeTooBig built through fileSizeTooBig has all fields at
     * their defaults.
     */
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

  object InvalidAuthorKt {
    /**
     * No field accessors. Every InvalidAuthor built through invalidAuthor has all fields at their
     * defaults.
     */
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

  object InvalidClientTokenKt {
    /**
     * No field accessors. Every InvalidClientToken built through invalidClientToken has all fields
     * at their defaults.
     */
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

  object InvalidCtaTargetKt {
    /**
     * No field accessors. Every InvalidCtaTarget built through invalidCtaTarget has all fields at
     * their defaults.
     */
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

  object InvalidTopicIdKt {
    /**
     * No field accessors. Every InvalidTopicId built through invalidTopicId has all fields at
     * their defaults.
     */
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

  object MaxCharLimitReachedKt {
    /**
     * No field accessors. Every MaxCharLimitReached built through maxCharLimitReached has all
     * fields at their defaults.
     */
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

  object MissingClientObjectIdKt {
    /**
     * No field accessors. Every MissingClientObjectId built through missingClientObjectId has all
     * fields at their defaults.
     */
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

  object MissingCtaTargetKt {
    /**
     * No field accessors. Every MissingCtaTarget built through missingCtaTarget has all fields at
     * their defaults.
     */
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

  object MissingCtaTextKt {
    /**
     * No field accessors. Every MissingCtaText built through missingCtaText has all fields at
     * their defaults.
     */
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

  object MissingParentKt {
    /**
     * No field accessors. Every MissingParent built through missingParent has all fields at their
     * defaults.
     */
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

  object MissingPollAnswerKt {
    /**
     * No field accessors. Every MissingPollAnswer built through missingPollAnswer has all fields
     * at their defaults.
     */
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

  object MissingTextKt {
    /**
     * No field accessors. Every MissingText built through missingText has all fields at their
     * defaults.
     */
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

  object MultiContentKt {
    /**
     * No field accessors. Every MultiContent built through multiContent has all fields at their
     * defaults.
     */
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

  object PostAlreadyExistsKt {
    /**
     * No field accessors. Every PostAlreadyExists built through postAlreadyExists has all fields
     * at their defaults.
     */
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

  object PostNotFoundKt {
    /**
     * No field accessors. Every PostNotFound built through postNotFound has all fields at their
     * defaults.
     */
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

  object PublicationRateLimitExceededKt {
    /**
     * The only Dsl in this object with scalar fields. Each setter writes straight to the builder,
     * and each clear function resets one field to its default.
     */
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

      /**
       * Builds from whatever the four setters left in the builder. A field never set keeps its
       * default, so maxCount is 0 when the block does not assign it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.CommonProto.ErrorDetails.PublicationRateLimitExceeded = _builder.build()

      /**
       * Stored exactly as given, with no unit conversion or range check; 90 stays 90. Negative
       * values are accepted.
       */
      var waitInSec: kotlin.Long
        @JvmName("getWaitInSec")
        get() = _builder.waitInSec
        @JvmName("setWaitInSec")
        set(value) {
          _builder.waitInSec = value
        }
      /**
       * Puts waitInSec back to the field default, 0 for a Long.
       */
      fun clearWaitInSec() {
        _builder.clearWaitInSec()
      }

      /**
       * The non-null Kotlin type rules out assigning null here. Use clearRuleLabel to return to
       * the field default.
       */
      var ruleLabel: kotlin.String
        @JvmName("getRuleLabel")
        get() = _builder.ruleLabel
        @JvmName("setRuleLabel")
        set(value) {
          _builder.ruleLabel = value
        }
      fun clearRuleLabel() {
        _builder.clearRuleLabel()
      }

      /**
       * An Int, unlike the Long fields beside it, so counts above 2147483647 cannot be set here.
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
       * No check ties this to waitInSec or maxCount, so any combination is stored as given,
       * including 0 or negative values.
       */
      var windowSec: kotlin.Long
        @JvmName("getWindowSec")
        get() = _builder.windowSec
        @JvmName("setWindowSec")
        set(value) {
          _builder.windowSec = value
        }
      fun clearWindowSec() {
        _builder.clearWindowSec()
      }
    }
  }

  object TopicAlreadyFollowedKt {
    /**
     * No field accessors. Every TopicAlreadyFollowed built through topicAlreadyFollowed has all
     * fields at their defaults.
     */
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

  object TopicAlreadyUnfollowedKt {
    /**
     * No field accessors. Every TopicAlreadyUnfollowed built through topicAlreadyUnfollowed has
     * all fields at their defaults.
     */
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

  object UnFollowableTopicKt {
    /**
     * No field accessors. Every UnFollowableTopic built through unFollowableTopic has all fields
     * at their defaults.
     */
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

  object UploadIssueKt {
    /**
     * No field accessors. Every UploadIssue built through uploadIssue has all fields at their
     * defaults.
     */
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
