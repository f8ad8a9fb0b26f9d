/*
 * Wraps a GetPublicProfileRequest builder so a Kotlin block can fill in the user id and two
 * boolean fetch flags. Each property reads and writes straight through to the builder, so changes
 * apply in the order the block makes them.
 */
package com.dalnoren

public object GetPublicProfileRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.GetPublicProfileRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.GetPublicProfileRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.GetPublicProfileRequest = _builder.build()

    /**
     * This Dsl has no presence check for userId, so an empty string and an unset id read the same
     * through it.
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

    public var fetchTotalMessages: kotlin.Boolean
      @JvmName("getFetchTotalMessages")
      get() = _builder.getFetchTotalMessages()
      @JvmName("setFetchTotalMessages")
      set(value) {
        _builder.setFetchTotalMessages(value)
      }
    public fun clearFetchTotalMessages() {
      _builder.clearFetchTotalMessages()
    }
    /**
     * @return Whether the fetchTotalMessages field is set.
     */
    public fun hasFetchTotalMessages(): kotlin.Boolean {
      // Returns true after any assignment, even false, and false again after
      // clearFetchTotalMessages(). getFetchTotalMessages() alone cannot tell false from unset.
      return _builder.hasFetchTotalMessages()
    }

    public var fetchGamification: kotlin.Boolean
      @JvmName("getFetchGamification")
      get() = _builder.getFetchGamification()
      @JvmName("setFetchGamification")
      set(value) {
        _builder.setFetchGamification(value)
      }
    public fun clearFetchGamification() {
      _builder.clearFetchGamification()
    }
    /**
     * @return Whether the fetchGamification field is set.
     */
    public fun hasFetchGamification(): kotlin.Boolean {
      return _builder.hasFetchGamification()
    }
  }
}
