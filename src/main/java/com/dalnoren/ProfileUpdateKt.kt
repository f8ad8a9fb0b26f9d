/*
 * Offers the same block-style builder for UserServiceProto.ProfileUpdate. Dsl forwards each
 * property, clear and has call to one wrapped ProfileUpdate.Builder, and profileUpdate creates a
 * new builder, runs the caller's block on it and builds the message. Every field has a presence
 * check, so a built update records which fields the block set. The picture field is a
 * PictureUpdateRequest message, and its null-returning view comes from the pictureOrNull extension
 * at the end.
 */
package com.dalnoren

object ProfileUpdateKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.ProfileUpdate.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.ProfileUpdate.Builder): Dsl = Dsl(builder)
    }

    /**
     * Snapshots the builder into an immutable ProfileUpdate.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.ProfileUpdate = _builder.build()

    /**
     * Setting email, even to its default value, makes hasEmail true; clearEmail reverts both.
     */
    public var email: kotlin.String
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    public fun clearEmail() {
      _builder.clearEmail()
    }
    public fun hasEmail(): kotlin.Boolean {
      return _builder.hasEmail()
    }

    public var nickname: kotlin.String
      @JvmName("getNickname")
      get() = _builder.getNickname()
      @JvmName("setNickname")
      set(value) {
        _builder.setNickname(value)
      }
    public fun clearNickname() {
      _builder.clearNickname()
    }
    public fun hasNickname(): kotlin.Boolean {
      return _builder.hasNickname()
    }

    /**
     * When unset, the getter returns the default PictureUpdateRequest rather than null; hasPicture
     * or pictureOrNull distinguishes the cases.
     */
    public var picture: com.dalnoren.UserServiceProto.PictureUpdateRequest
      @JvmName("getPicture")
      get() = _builder.getPicture()
      @JvmName("setPicture")
      set(value) {
        _builder.setPicture(value)
      }
    public fun clearPicture() {
      _builder.clearPicture()
    }
    public fun hasPicture(): kotlin.Boolean {
      return _builder.hasPicture()
    }
    /**
     * Reachable only with a Dsl receiver; delegates to the top-level pictureOrNull at the end,
     * which checks hasPicture first.
     */
    public val com.dalnoren.ProfileUpdateKt.Dsl.pictureOrNull: com.dalnoren.UserServiceProto.PictureUpdateRequest?
      @JvmName("getPictureOrNull")
      get() = _builder.pictureOrNull

    public var bio: kotlin.String
      @JvmName("getBio")
      get() = _builder.getBio()
      @JvmName("setBio")
      set(value) {
        _builder.setBio(value)
      }
    public fun clearBio() {
      _builder.clearBio()
    }
    public fun hasBio(): kotlin.Boolean {
      return _builder.hasBio()
    }

    /**
     * As in PrivateProfile, hasSeenOnboarding = false leaves the getter false but
     * hasHasSeenOnboarding() true, so the update carries an explicit false.
     */
    public var hasSeenOnboarding: kotlin.Boolean
      @JvmName("getHasSeenOnboarding")
      get() = _builder.getHasSeenOnboarding()
      @JvmName("setHasSeenOnboarding")
      set(value) {
        _builder.setHasSeenOnboarding(value)
      }
    public fun clearHasSeenOnboarding() {
      _builder.clearHasSeenOnboarding()
    }
    public fun hasHasSeenOnboarding(): kotlin.Boolean {
      return _builder.hasHasSeenOnboarding()
    }

    public var hasAcceptedCgu: kotlin.Boolean
      @JvmName("getHasAcceptedCgu")
      get() = _builder.getHasAcceptedCgu()
      @JvmName("setHasAcceptedCgu")
      set(value) {
        _builder.setHasAcceptedCgu(value)
      }
    public fun clearHasAcceptedCgu() {
      _builder.clearHasAcceptedCgu()
    }
    public fun hasHasAcceptedCgu(): kotlin.Boolean {
      return _builder.hasHasAcceptedCgu()
    }

    public var hasConfirmedNickname: kotlin.Boolean
      @JvmName("getHasConfirmedNickname")
      get() = _builder.getHasConfirmedNickname()
      @JvmName("setHasConfirmedNickname")
      set(value) {
        _builder.setHasConfirmedNickname(value)
      }
    public fun clearHasConfirmedNickname() {
      _builder.clearHasConfirmedNickname()
    }
    public fun hasHasConfirmedNickname(): kotlin.Boolean {
      return _builder.hasHasConfirmedNickname()
    }

    public var hasConfirmedBio: kotlin.Boolean
      @JvmName("getHasConfirmedBio")
      get() = _builder.getHasConfirmedBio()
      @JvmName("setHasConfirmedBio")
      set(value) {
        _builder.setHasConfirmedBio(value)
      }
    public fun clearHasConfirmedBio() {
      _builder.clearHasConfirmedBio()
    }
    public fun hasHasConfirmedBio(): kotlin.Boolean {
      return _builder.hasHasConfirmedBio()
    }

    public var hasConfirmedPicture: kotlin.Boolean
      @JvmName("getHasConfirmedPicture")
      get() = _builder.getHasConfirmedPicture()
      @JvmName("setHasConfirmedPicture")
      set(value) {
        _builder.setHasConfirmedPicture(value)
      }
    public fun clearHasConfirmedPicture() {
      _builder.clearHasConfirmedPicture()
    }
    public fun hasHasConfirmedPicture(): kotlin.Boolean {
      return _builder.hasHasConfirmedPicture()
    }

    /**
     * Stored like the other flags; nothing in this class acts on its value.
     */
    public var optFindAvailableNickname: kotlin.Boolean
      @JvmName("getOptFindAvailableNickname")
      get() = _builder.getOptFindAvailableNickname()
      @JvmName("setOptFindAvailableNickname")
      set(value) {
        _builder.setOptFindAvailableNickname(value)
      }
    public fun clearOptFindAvailableNickname() {
      _builder.clearOptFindAvailableNickname()
    }
    public fun hasOptFindAvailableNickname(): kotlin.Boolean {
      return _builder.hasOptFindAvailableNickname()
    }

  }
}
/**
 * Each call starts from an empty builder, so only fields the block assigns have presence in the
 * result. The JVM name begins with a hyphen, which is not a legal Java identifier, so Java sources
 * cannot call this function by that name.
 */
@kotlin.jvm.JvmName("-initializeprofileUpdate")
public inline fun profileUpdate(block: com.dalnoren.ProfileUpdateKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ProfileUpdate =
  com.dalnoren.ProfileUpdateKt.Dsl._create(com.dalnoren.UserServiceProto.ProfileUpdate.newBuilder()).apply { block() }._build()
/**
 * Returns null exactly when hasPicture is false, otherwise the stored request. It works on both
 * the message and its builder, because both implement ProfileUpdateOrBuilder.
 */
public val com.dalnoren.UserServiceProto.ProfileUpdateOrBuilder.pictureOrNull: com.dalnoren.UserServiceProto.PictureUpdateRequest?
  get() = if (hasPicture()) getPicture() else null
