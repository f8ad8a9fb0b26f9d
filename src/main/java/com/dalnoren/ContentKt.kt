/*
 * Wraps a Content builder so a block can set, clear and test ten message-typed fields through
 * properties. Each field has the same four members: a read-write property, a clear call, a has
 * check and an OrNull extension. On an unset field the getter yields the field type's default
 * instance while the OrNull form yields null, so code that must tell absent from empty should use
 * has or OrNull. All state sits in the one private builder, which _create takes and _build turns
 * into a message.
 */
package com.dalnoren

/**
 * Kotlin DSL for building `Content` messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object ContentKt {
  /**
   * The constructor is private, so only _create makes instances, from a builder the caller
   * supplies.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.Content.Builder
  ) {
    companion object {
      /**
       * Internal but PublishedApi, so the inline content and copy functions can reach it;
       * JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.Content.Builder): Dsl = Dsl(builder)
    }

    /**
     * Snapshots the builder; edits made through this wrapper after this call do not reach the
     * returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.Content = _builder.build()

    /**
     * When unset, this returns the Section default instance, not null, so a chained read never
     * fails but cannot show that the field is absent.
     */
    var section: com.dalnoren.GrpcModelProto.Section
      @JvmName("getSection")
      get() = _builder.getSection()
      @JvmName("setSection")
      set(value) {
        _builder.setSection(value)
      }
    /**
     * After this, hasSection is false and section reads back as the default instance.
     */
    fun clearSection() {
      _builder.clearSection()
    }
    /**
     * @return Whether the section field is set.
     */
    fun hasSection(): kotlin.Boolean {
      return _builder.hasSection()
    }
    /**
     * The section of the receiver, or null when it is not set.
     */
    val Dsl.sectionOrNull: com.dalnoren.GrpcModelProto.Section?
      get() = _builder.sectionOrNull

    var topic: com.dalnoren.GrpcModelProto.Topic
      @JvmName("getTopic")
      get() = _builder.getTopic()
      @JvmName("setTopic")
      set(value) {
        _builder.setTopic(value)
      }
    fun clearTopic() {
      _builder.clearTopic()
    }
    /**
     * @return Whether the topic field is set.
     */
    fun hasTopic(): kotlin.Boolean {
      return _builder.hasTopic()
    }
    /**
     * Declared with a Dsl receiver inside Dsl, so it reads as a bare topicOrNull inside a block.
     * Its body resolves to the file-level extension on ContentOrBuilder, which the builder
     * implements, and gives null when hasTopic is false.
     */
    val Dsl.topicOrNull: com.dalnoren.GrpcModelProto.Topic?
      get() = _builder.topicOrNull

    var post: com.dalnoren.GrpcModelProto.Post
      @JvmName("getPost")
      get() = _builder.getPost()
      @JvmName("setPost")
      set(value) {
        _builder.setPost(value)
      }
    fun clearPost() {
      _builder.clearPost()
    }
    /**
     * @return Whether the post field is set.
     */
    fun hasPost(): kotlin.Boolean {
      return _builder.hasPost()
    }
    val Dsl.postOrNull: com.dalnoren.GrpcModelProto.Post?
      get() = _builder.postOrNull

    var comment: com.dalnoren.GrpcModelProto.Comment
      @JvmName("getComment")
      get() = _builder.getComment()
      @JvmName("setComment")
      set(value) {
        _builder.setComment(value)
      }
    fun clearComment() {
      _builder.clearComment()
    }
    /**
     * @return Whether the comment field is set.
     */
    fun hasComment(): kotlin.Boolean {
      return _builder.hasComment()
    }
    val Dsl.commentOrNull: com.dalnoren.GrpcModelProto.Comment?
      get() = _builder.commentOrNull

    var reply: com.dalnoren.GrpcModelProto.Reply
      @JvmName("getReply")
      get() = _builder.getReply()
      @JvmName("setReply")
      set(value) {
        _builder.setReply(value)
      }
    fun clearReply() {
      _builder.clearReply()
    }
    /**
     * @return Whether the reply field is set.
     */
    fun hasReply(): kotlin.Boolean {
      return _builder.hasReply()
    }
    val Dsl.replyOrNull: com.dalnoren.GrpcModelProto.Reply?
      get() = _builder.replyOrNull

    var channel: com.dalnoren.GrpcModelProto.Channel
      @JvmName("getChannel")
      get() = _builder.getChannel()
      @JvmName("setChannel")
      set(value) {
        _builder.setChannel(value)
      }
    fun clearChannel() {
      _builder.clearChannel()
    }
    /**
     * @return Whether the channel field is set.
     */
    fun hasChannel(): kotlin.Boolean {
      return _builder.hasChannel()
    }
    val Dsl.channelOrNull: com.dalnoren.GrpcModelProto.Channel?
      get() = _builder.channelOrNull

    /**
     * Here message is the field of type GrpcModelProto.Message, not a protobuf message in general.
     */
    var message: com.dalnoren.GrpcModelProto.Message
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
     * @return Whether the message field is set.
     */
    fun hasMessage(): kotlin.Boolean {
      return _builder.hasMessage()
    }
    val Dsl.messageOrNull: com.dalnoren.GrpcModelProto.Message?
      get() = _builder.messageOrNull

    var like: com.dalnoren.GrpcModelProto.Like
      @JvmName("getLike")
      get() = _builder.getLike()
      @JvmName("setLike")
      set(value) {
        _builder.setLike(value)
      }
    fun clearLike() {
      _builder.clearLike()
    }
    /**
     * @return Whether the like field is set.
     */
    fun hasLike(): kotlin.Boolean {
      return _builder.hasLike()
    }
    val Dsl.likeOrNull: com.dalnoren.GrpcModelProto.Like?
      get() = _builder.likeOrNull

    var reaction: com.dalnoren.GrpcModelProto.Reaction
      @JvmName("getReaction")
      get() = _builder.getReaction()
      @JvmName("setReaction")
      set(value) {
        _builder.setReaction(value)
      }
    fun clearReaction() {
      _builder.clearReaction()
    }
    /**
     * @return Whether the reaction field is set.
     */
    fun hasReaction(): kotlin.Boolean {
      return _builder.hasReaction()
    }
    val Dsl.reactionOrNull: com.dalnoren.GrpcModelProto.Reaction?
      get() = _builder.reactionOrNull

    /**
     * The property is named vote, though its type is PollVote; the has, clear and OrNull members
     * follow the property name.
     */
    var vote: com.dalnoren.GrpcModelProto.PollVote
      @JvmName("getVote")
      get() = _builder.getVote()
      @JvmName("setVote")
      set(value) {
        _builder.setVote(value)
      }
    fun clearVote() {
      _builder.clearVote()
    }
    /**
     * @return Whether the vote field is set.
     */
    fun hasVote(): kotlin.Boolean {
      return _builder.hasVote()
    }
    /**
     * As with the other OrNull members, null means hasVote is false, not that the vote is empty.
     */
    val Dsl.voteOrNull: com.dalnoren.GrpcModelProto.PollVote?
      get() = _builder.voteOrNull
  }
}
