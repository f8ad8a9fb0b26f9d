@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

/**
 * ```
 * This define a level
 * ```
 */
@com.google.protobuf.kotlin.ProtoDslMarker
object GamificationLevelKt {
  /**
   * Thin wrapper over one GamificationLevel builder. All members below read or write it directly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.ApiKeyServiceProto.GamificationLevel.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.GamificationLevel.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs after the caller's block, so the built level has every value the block set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.ApiKeyServiceProto.GamificationLevel = _builder.build()

    /**
     * ```
     * Levl index
     * ```
     */
    var level: kotlin.Int
      @JvmName("getLevel")
      get() = _builder.getLevel()
      @JvmName("setLevel")
      set(value) {
        // level has no has-method, so 0 and unset read the same.
        _builder.setLevel(value)
      }
    /**
     * ```
     * Levl index
     * ```
     */
    fun clearLevel() {
      _builder.clearLevel()
    }

    /**
     * ```
     * Name of that level
     * ```
     */
    var name: kotlin.String
      /**
       * No hasName(), so an empty name and a cleared name are the same.
       */
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * ```
     * Name of that level
     * ```
     */
    fun clearName() {
      _builder.clearName()
    }

    /**
     * ```
     * When the next level is reached
     * ```
     */
    var nextLevelAt: kotlin.Int
      /**
       * Unset and 0 differ here. Check hasNextLevelAt() before treating the value as a threshold.
       */
      @JvmName("getNextLevelAt")
      get() = _builder.getNextLevelAt()
      @JvmName("setNextLevelAt")
      set(value) {
        _builder.setNextLevelAt(value)
      }
    /**
     * ```
     * When the next level is reached
     * ```
     */
    fun clearNextLevelAt() {
      _builder.clearNextLevelAt()
    }
    /**
     * ```
     * When the next level is reached
     * ```
     *
     * @return Whether the nextLevelAt field is set.
     */
    fun hasNextLevelAt(): kotlin.Boolean {
      return _builder.hasNextLevelAt()
    }

    /**
     * ```
     * Badge color
     * ```
     */
    var badgeLightColorHex: kotlin.String
      @JvmName("getBadgeLightColorHex")
      get() = _builder.getBadgeLightColorHex()
      @JvmName("setBadgeLightColorHex")
      set(value) {
        // Stored exactly as given, with no hex-format check here. An explicit empty string still
        // makes hasBadgeLightColorHex() true.
        _builder.setBadgeLightColorHex(value)
      }
    /**
     * ```
     * Badge color
     * ```
     */
    fun clearBadgeLightColorHex() {
      _builder.clearBadgeLightColorHex()
    }
    /**
     * ```
     * Badge color
     * ```
     *
     * @return Whether the badgeLightColorHex field is set.
     */
    fun hasBadgeLightColorHex(): kotlin.Boolean {
      return _builder.hasBadgeLightColorHex()
    }

    /**
     * ```
     * Badge color - dark theme
     * ```
     */
    var badgeDarkColorHex: kotlin.String
      @JvmName("getBadgeDarkColorHex")
      get() = _builder.getBadgeDarkColorHex()
      @JvmName("setBadgeDarkColorHex")
      set(value) {
        _builder.setBadgeDarkColorHex(value)
      }
    /**
     * ```
     * Badge color - dark theme
     * ```
     */
    fun clearBadgeDarkColorHex() {
      // Clearing makes hasBadgeDarkColorHex() false again, so readers can tell "no dark color"
      // from an empty string.
      _builder.clearBadgeDarkColorHex()
    }
    /**
     * ```
     * Badge color - dark theme
     * ```
     *
     * @return Whether the badgeDarkColorHex field is set.
     */
    fun hasBadgeDarkColorHex(): kotlin.Boolean {
      return _builder.hasBadgeDarkColorHex()
    }

    /**
     * ```
     * Badge text color
     * ```
     */
    var badgeTextLightColorHex: kotlin.String
      @JvmName("getBadgeTextLightColorHex")
      get() = _builder.getBadgeTextLightColorHex()
      @JvmName("setBadgeTextLightColorHex")
      set(value) {
        _builder.setBadgeTextLightColorHex(value)
      }
    /**
     * ```
     * Badge text color
     * ```
     */
    fun clearBadgeTextLightColorHex() {
      _builder.clearBadgeTextLightColorHex()
    }
    /**
     * ```
     * Badge text color
     * ```
     *
     * @return Whether the badgeTextLightColorHex field is set.
     */
    fun hasBadgeTextLightColorHex(): kotlin.Boolean {
      return _builder.hasBadgeTextLightColorHex()
    }

    /**
     * ```
     * Badge text color - dark theme
     * ```
     */
    var badgeTextDarkColorHex: kotlin.String
      @JvmName("getBadgeTextDarkColorHex")
      get() = _builder.getBadgeTextDarkColorHex()
      @JvmName("setBadgeTextDarkColorHex")
      set(value) {
        _builder.setBadgeTextDarkColorHex(value)
      }
    /**
     * ```
     * Badge text color - dark theme
     * ```
     */
    fun clearBadgeTextDarkColorHex() {
      _builder.clearBadgeTextDarkColorHex()
    }
    /**
     * ```
     * Badge text color - dark theme
     * ```
     *
     * @return Whether the badgeTextDarkColorHex field is set.
     */
    fun hasBadgeTextDarkColorHex(): kotlin.Boolean {
      return _builder.hasBadgeTextDarkColorHex()
    }
  }
}
