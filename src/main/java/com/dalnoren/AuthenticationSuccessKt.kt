/*
 * Builds AuthenticationSuccess messages through a Kotlin DSL over the protobuf builder.
 * authenticationSuccess and copy both wrap a builder in Dsl via _create, run the caller's block,
 * then call _build. copy starts from toBuilder, so it begins with the message's current values.
 * Each Dsl property reads and writes the wrapped builder directly.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializeauthenticationSuccess")
public inline fun authenticationSuccess(block: AuthenticationSuccessKt.Dsl.() -> Unit):
    MagicLinkServiceProto.AuthenticationSuccess =
  AuthenticationSuccessKt.Dsl._create(MagicLinkServiceProto.AuthenticationSuccess.newBuilder()).apply {
  // Fields the block never assigns keep their default values.
  block()
}._build()
public object AuthenticationSuccessKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: MagicLinkServiceProto.AuthenticationSuccess.Builder
  ) {
    /**
     * Marked PublishedApi so the public inline functions can still reach these internal members
     * once inlined at call sites.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: MagicLinkServiceProto.AuthenticationSuccess.Builder): Dsl =
          Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): MagicLinkServiceProto.AuthenticationSuccess = _builder.build()

    public var jwt: kotlin.String
      @JvmName("getJwt")
      get() = _builder.getJwt()
      @JvmName("setJwt")
      set(value) {
        _builder.setJwt(value)
      }
    public fun clearJwt() {
      _builder.clearJwt()
    }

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

    /**
     * Reading profile while unset yields the default instance, not null, so use hasProfile or
     * profileOrNull to tell unset apart.
     */
    public var profile: UserServiceProto.PrivateProfile
      @JvmName("getProfile")
      get() = _builder.getProfile()
      @JvmName("setProfile")
      set(value) {
        _builder.setProfile(value)
      }
    public fun clearProfile() {
      _builder.clearProfile()
    }
    /**
     * @return Whether the profile field is set.
     */
    public fun hasProfile(): kotlin.Boolean {
      return _builder.hasProfile()
    }
  }
}
/**
 * The original message is left unchanged, and any field the block does not touch carries over into
 * the result.
 */
public inline fun MagicLinkServiceProto.AuthenticationSuccess.copy(block: AuthenticationSuccessKt.Dsl.() -> Unit):
    MagicLinkServiceProto.AuthenticationSuccess =
  AuthenticationSuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public val MagicLinkServiceProto.AuthenticationSuccessOrBuilder.profileOrNull: UserServiceProto.PrivateProfile?
  get() = if (hasProfile()) getProfile() else null
