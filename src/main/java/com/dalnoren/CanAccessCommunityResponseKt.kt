/*
 * Wraps a CanAccessCommunityResponse builder in a DSL whose properties read and write that builder
 * directly, so a value set earlier in a block can be read back later in the same block. The
 * companion's _create opens a Dsl and _build closes it, and the top-level builder functions call
 * them in that order.
 */
package com.dalnoren

/**
 * Response with the access to the community
 *
 * Protobuf type `CanAccessCommunityResponse`
 */
public object CanAccessCommunityResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.CanAccessCommunityResponse.Builder
  ) {
    /**
     * PublishedApi lets the public inline builder functions reach these internal members.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.CanAccessCommunityResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.CanAccessCommunityResponse = _builder.build()

    public var canAccessCommunity: kotlin.Boolean
      @JvmName("getCanAccessCommunity")
      get() = _builder.getCanAccessCommunity()
      @JvmName("setCanAccessCommunity")
      set(value) {
        _builder.setCanAccessCommunity(value)
      }
    public fun clearCanAccessCommunity() {
      _builder.clearCanAccessCommunity()
    }

    /**
     * Unlike canAccessCommunity, this field tracks presence: hasCommunityDisabledMessage tells an
     * explicitly set value apart from an untouched one, and clearCommunityDisabledMessage makes it
     * report false again.
     */
    public var communityDisabledMessage: kotlin.String
      @JvmName("getCommunityDisabledMessage")
      get() = _builder.getCommunityDisabledMessage()
      @JvmName("setCommunityDisabledMessage")
      set(value) {
        _builder.setCommunityDisabledMessage(value)
      }
    public fun clearCommunityDisabledMessage() {
      _builder.clearCommunityDisabledMessage()
    }
    /**
     * @return Whether the communityDisabledMessage field is set.
     */
    public fun hasCommunityDisabledMessage(): kotlin.Boolean {
      return _builder.hasCommunityDisabledMessage()
    }
  }
}
