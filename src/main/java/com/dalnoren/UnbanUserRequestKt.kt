/*
 * Lets Kotlin code build an UnbanUserRequest in a scoped block whose only field is userId. Every
 * read, write and clear goes straight to the wrapped builder, which _build turns into the message.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

public object UnbanUserRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.UnbanUserRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.UnbanUserRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.UnbanUserRequest = _builder.build()

    /**
     * Kotlin's non-null String type stops Kotlin callers from passing null to the builder setter.
     */
    public var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    /**
     * Resets userId on the builder to the field's default, so a later _build no longer carries the
     * value set before.
     */
    public fun clearUserId() {
      _builder.clearUserId()
    }
  }
}
