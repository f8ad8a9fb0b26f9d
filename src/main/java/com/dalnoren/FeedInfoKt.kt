package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object FeedInfoKt {
  /**
   * Wraps one FeedInfo builder and keeps no state of its own. A value set earlier in a block is
   * seen by later reads in the same block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.FeedInfo.Builder
  ) {
    public companion object {
      /**
       * Internal but published because the public inline feedInfo and copy functions call it.
       * Inline bodies may only reach public or published members.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.FeedInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.FeedInfo = _builder.build()

    /**
     * <code>string id = 1;</code>
     */
    public var id: kotlin.String
      /**
       * Plain string with no presence: an unset id reads as "". Setting "" cannot be told apart
       * from clearing.
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <code>string id = 1;</code>
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * <code>string label = 2;</code>
     */
    public var label: kotlin.String
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
          _builder.setLabel(value)
      }
    /**
     * <code>string label = 2;</code>
     */
    public fun clearLabel() {
      _builder.clearLabel()
    }

    /**
     * <pre>
     * the id of the related topic
     * </pre>
     *
     * <code>optional string related_topic_id = 3;</code>
     */
    public var relatedTopicId: kotlin.String
      /**
       * Optional field: setting "" still makes hasRelatedTopicId true. Only clearRelatedTopicId
       * makes it false again.
       */
      @JvmName("getRelatedTopicId")
      get() = _builder.getRelatedTopicId()
      @JvmName("setRelatedTopicId")
      set(value) {
        _builder.setRelatedTopicId(value)
      }
    /**
     * <pre>
     * the id of the related topic
     * </pre>
     *
     * <code>optional string related_topic_id = 3;</code>
     */
    public fun clearRelatedTopicId() {
      _builder.clearRelatedTopicId()
    }
    /**
     * <pre>
     * the id of the related topic
     * </pre>
     *
     * <code>optional string related_topic_id = 3;</code>
     * @return Whether the relatedTopicId field is set.
     */
    public fun hasRelatedTopicId(): kotlin.Boolean {
      return _builder.hasRelatedTopicId()
    }
  }
}
