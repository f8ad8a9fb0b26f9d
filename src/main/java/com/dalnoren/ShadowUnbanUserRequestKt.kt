/*
 * Holds the Dsl used by shadowUnbanUserRequest and its copy to fill in a ShadowUnbanUserRequest;
 * its single property passes reads and writes directly to the wrapped builder, and _build()
 * produces the message.
 */
package com.dalnoren

object ShadowUnbanUserRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.ShadowUnbanUserRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.ShadowUnbanUserRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.ShadowUnbanUserRequest = _builder.build()

    /**
     * Inside copy this first shows the source message's userId, since the builder came from
     * toBuilder().
     */
    var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    /**
     * Puts userId back to its protobuf default.
     */
    fun clearUserId() {
      _builder.clearUserId()
    }
  }
}
