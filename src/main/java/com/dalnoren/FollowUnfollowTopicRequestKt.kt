/*
 * Provides a Kotlin builder scope for FollowUnfollowTopicRequest messages: Dsl wraps a message
 * builder, code in the block sets or clears the topic id on it, and _build turns that builder into
 * the finished message.
 */
package com.dalnoren

/**
 * ```
 * //////////////////////////////////////////////////////////
 * Requests to follow / unfollow topics
 * //////////////////////////////////////////////////////////
 * ```
 */
public object FollowUnfollowTopicRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline helpers reach this internal factory, and JvmSynthetic
       * keeps it out of Java source.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest = _builder.build()

    /**
     * ```
     * topic id
     * ```
     */
    public var topicId: kotlin.String
      @JvmName("getTopicId")
      get() = _builder.getTopicId()
      @JvmName("setTopicId")
      set(value) {
        _builder.setTopicId(value)
      }
    /**
     * ```
     * topic id
     * ```
     */
    public fun clearTopicId() {
      _builder.clearTopicId()
    }
  }
}
