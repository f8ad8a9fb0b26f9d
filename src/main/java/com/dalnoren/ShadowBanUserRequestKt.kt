/*
 * Holds the Dsl that shadowBanUserRequest and copy hand to their blocks; each property reads and
 * writes straight through to the wrapped builder, and _build() turns that builder into a message.
 */
package com.dalnoren

object ShadowBanUserRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.ShadowBanUserRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.ShadowBanUserRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.ShadowBanUserRequest = _builder.build()

    /**
     * Reads come from the builder, so inside copy they show the original message's value until the
     * block overwrites it.
     */
    var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    /**
     * Returns userId to its protobuf default.
     */
    fun clearUserId() {
      _builder.clearUserId()
    }
  }
}
