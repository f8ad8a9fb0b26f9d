/*
 * Gives a Kotlin block read, write and clear access to the one profile field of a
 * GetPublicProfileResponse builder. Callers reach the wrapper only through _create, and the
 * block's edits become a message when _build calls build().
 */
package com.dalnoren

public object GetPublicProfileResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.GetPublicProfileResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.GetPublicProfileResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.GetPublicProfileResponse = _builder.build()

    /**
     * Typed as a non-null PublicProfile, so null cannot be assigned. Use clearProfile() to unset
     * the field.
     */
    public var profile: com.dalnoren.UserServiceProto.PublicProfile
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
