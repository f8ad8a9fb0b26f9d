@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

/**
 * ```
 * This contains the configration of gamification
 * ```
 */
@com.google.protobuf.kotlin.ProtoDslMarker
object GamificationConfigKt {
  /**
   * Wraps one mutable builder, and every member below reads or writes straight through to it, so
   * the DSL holds no state of its own. The constructor is private, so instances come only from
   * _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.ApiKeyServiceProto.GamificationConfig.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline helpers call this internal factory from their inlined
       * bodies. JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.GamificationConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once, after the caller's block has run, so everything the block set ends up in the
     * built message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.ApiKeyServiceProto.GamificationConfig = _builder.build()

    /**
     * ```
     * points name
     * ```
     */
    var pointsName: kotlin.String
      /**
       * JvmName keeps the JVM accessor names the same as the builder's getter and setter names.
       */
      @JvmName("getPointsName")
      get() = _builder.getPointsName()
      @JvmName("setPointsName")
      set(value) {
        // There is no hasPointsName(), so setting an empty string cannot be told apart from
        // clearing the field.
        _builder.setPointsName(value)
      }
    /**
     * ```
     * points name
     * ```
     */
    fun clearPointsName() {
      _builder.clearPointsName()
    }

    /**
     * ```
     * shorten name for one point. "pt" for instance
     * ```
     */
    var shortenPointSingular: kotlin.String
      @JvmName("getShortenPointSingular")
      get() = _builder.getShortenPointSingular()
      @JvmName("setShortenPointSingular")
      set(value) {
        _builder.setShortenPointSingular(value)
      }
    /**
     * ```
     * shorten name for one point. "pt" for instance
     * ```
     */
    fun clearShortenPointSingular() {
      _builder.clearShortenPointSingular()
    }

    /**
     * ```
     * shorten name for more than one points. "pts" for instance
     * ```
     */
    var shortenPointPlural: kotlin.String
      @JvmName("getShortenPointPlural")
      get() = _builder.getShortenPointPlural()
      @JvmName("setShortenPointPlural")
      set(value) {
        _builder.setShortenPointPlural(value)
      }
    /**
     * ```
     * shorten name for more than one points. "pts" for instance
     * ```
     */
    fun clearShortenPointPlural() {
      _builder.clearShortenPointPlural()
    }

    /**
     * ```
     * How much points if a user react to an object
     * ```
     */
    var reactPts: kotlin.Int
      /**
       * Unlike pointsName, this field tracks presence. The getter returns 0 both when unset and
       * when set to 0.
       */
      @JvmName("getReactPts")
      get() = _builder.getReactPts()
      @JvmName("setReactPts")
      set(value) {
        _builder.setReactPts(value)
      }
    /**
     * ```
     * How much points if a user react to an object
     * ```
     */
    fun clearReactPts() {
      // Resets the value to 0 and makes hasReactPts() return false.
      _builder.clearReactPts()
    }
    /**
     * ```
     * How much points if a user react to an object
     * ```
     *
     * @return Whether the reactPts field is set.
     */
    fun hasReactPts(): kotlin.Boolean {
      // Check this rather than comparing with 0 to tell an explicit zero award from a missing
      // setting. The same applies to every other points field below.
      return _builder.hasReactPts()
    }

    /**
     * ```
     * How much points if a user vote to a Parent
     * ```
     */
    var votePts: kotlin.Int
      @JvmName("getVotePts")
      get() = _builder.getVotePts()
      @JvmName("setVotePts")
      set(value) {
        _builder.setVotePts(value)
      }
    /**
     * ```
     * How much points if a user vote to a Parent
     * ```
     */
    fun clearVotePts() {
      _builder.clearVotePts()
    }
    /**
     * ```
     * How much points if a user vote to a Parent
     * ```
     *
     * @return Whether the votePts field is set.
     */
    fun hasVotePts(): kotlin.Boolean {
      return _builder.hasVotePts()
    }

    /**
     * ```
     * How much points if a user leave a comment
     * ```
     */
    var commentPts: kotlin.Int
      @JvmName("getCommentPts")
      get() = _builder.getCommentPts()
      @JvmName("setCommentPts")
      set(value) {
        _builder.setCommentPts(value)
      }
    /**
     * ```
     * How much points if a user leave a comment
     * ```
     */
    fun clearCommentPts() {
      _builder.clearCommentPts()
    }
    /**
     * ```
     * How much points if a user leave a comment
     * ```
     *
     * @return Whether the commentPts field is set.
     */
    fun hasCommentPts(): kotlin.Boolean {
      return _builder.hasCommentPts()
    }

    /**
     * ```
     * How much points if a user reply to a comment or a post
     * ```
     */
    var replyPts: kotlin.Int
      @JvmName("getReplyPts")
      get() = _builder.getReplyPts()
      @JvmName("setReplyPts")
      set(value) {
        _builder.setReplyPts(value)
      }
    /**
     * ```
     * How much points if a user reply to a comment or a post
     * ```
     */
    fun clearReplyPts() {
      _builder.clearReplyPts()
    }
    /**
     * ```
     * How much points if a user reply to a comment or a post
     * ```
     *
     * @return Whether the replyPts field is set.
     */
    fun hasReplyPts(): kotlin.Boolean {
      return _builder.hasReplyPts()
    }

    /**
     * ```
     * How much points if a user publish a new post
     * ```
     */
    var postPts: kotlin.Int
      @JvmName("getPostPts")
      get() = _builder.getPostPts()
      @JvmName("setPostPts")
      set(value) {
        _builder.setPostPts(value)
      }
    /**
     * ```
     * How much points if a user publish a new post
     * ```
     */
    fun clearPostPts() {
      _builder.clearPostPts()
    }
    /**
     * ```
     * How much points if a user publish a new post
     * ```
     *
     * @return Whether the postPts field is set.
     */
    fun hasPostPts(): kotlin.Boolean {
      return _builder.hasPostPts()
    }

    /**
     * ```
     * How much points if a user has a comment on their post
     * ```
     */
    var commentOnYourPostPts: kotlin.Int
      @JvmName("getCommentOnYourPostPts")
      get() = _builder.getCommentOnYourPostPts()
      @JvmName("setCommentOnYourPostPts")
      set(value) {
        _builder.setCommentOnYourPostPts(value)
      }
    /**
     * ```
     * How much points if a user has a comment on their post
     * ```
     */
    fun clearCommentOnYourPostPts() {
      _builder.clearCommentOnYourPostPts()
    }
    /**
     * ```
     * How much points if a user has a comment on their post
     * ```
     *
     * @return Whether the commentOnYourPostPts field is set.
     */
    fun hasCommentOnYourPostPts(): kotlin.Boolean {
      return _builder.hasCommentOnYourPostPts()
    }

    /**
     * ```
     * How much points if a user is logged in
     * ```
     */
    var loginPts: kotlin.Int
      @JvmName("getLoginPts")
      get() = _builder.getLoginPts()
      @JvmName("setLoginPts")
      set(value) {
        _builder.setLoginPts(value)
      }
    /**
     * ```
     * How much points if a user is logged in
     * ```
     */
    fun clearLoginPts() {
      _builder.clearLoginPts()
    }
    /**
     * ```
     * How much points if a user is logged in
     * ```
     *
     * @return Whether the loginPts field is set.
     */
    fun hasLoginPts(): kotlin.Boolean {
      return _builder.hasLoginPts()
    }

    /**
     * ```
     * How much points if a user complete their profile
     * ```
     */
    var completeProfilePts: kotlin.Int
      @JvmName("getCompleteProfilePts")
      get() = _builder.getCompleteProfilePts()
      @JvmName("setCompleteProfilePts")
      set(value) {
        _builder.setCompleteProfilePts(value)
      }
    /**
     * ```
     * How much points if a user complete their profile
     * ```
     */
    fun clearCompleteProfilePts() {
      _builder.clearCompleteProfilePts()
    }
    /**
     * ```
     * How much points if a user complete their profile
     * ```
     *
     * @return Whether the completeProfilePts field is set.
     */
    fun hasCompleteProfilePts(): kotlin.Boolean {
      return _builder.hasCompleteProfilePts()
    }

    /**
     * Each read wraps a fresh getGamificationLevelsList() view. Changes go through the extension
     * functions below, which update the builder rather than the view.
     */
    val gamificationLevels: com.google.protobuf.kotlin.DslList<com.dalnoren.ApiKeyServiceProto.GamificationLevel, GamificationLevelsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getGamificationLevelsList()
      )
    /**
     * @param value The gamificationLevels to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addGamificationLevels")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.ApiKeyServiceProto.GamificationLevel, GamificationLevelsProxy>.add(value: com.dalnoren.ApiKeyServiceProto.GamificationLevel) {
      // Appends at the end. Duplicates are kept, and nothing here enforces ordering or uniqueness
      // by level.
      _builder.addGamificationLevels(value)
    }
    /**
     * @param value The gamificationLevels to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignGamificationLevels")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.ApiKeyServiceProto.GamificationLevel, GamificationLevelsProxy>.plusAssign(value: com.dalnoren.ApiKeyServiceProto.GamificationLevel) {
      add(value)
    }
    /**
     * @param values The gamificationLevels to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllGamificationLevels")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.ApiKeyServiceProto.GamificationLevel, GamificationLevelsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.ApiKeyServiceProto.GamificationLevel>) {
      // Appends the elements in iteration order after any existing levels; an empty iterable
      // leaves the list unchanged.
      _builder.addAllGamificationLevels(values)
    }
    /**
     * @param values The gamificationLevels to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllGamificationLevels")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.ApiKeyServiceProto.GamificationLevel, GamificationLevelsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.ApiKeyServiceProto.GamificationLevel>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The gamificationLevels to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setGamificationLevels")
    operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.ApiKeyServiceProto.GamificationLevel, GamificationLevelsProxy>.set(index: kotlin.Int, value: com.dalnoren.ApiKeyServiceProto.GamificationLevel) {
      // index must be in 0 until size; any other value throws IndexOutOfBoundsException.
      _builder.setGamificationLevels(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearGamificationLevels")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.ApiKeyServiceProto.GamificationLevel, GamificationLevelsProxy>.clear() {
      // Removes every level, so a later add starts again at index 0.
      _builder.clearGamificationLevels()
    }

    /**
     * Marker type binding the gamificationLevels list to this DSL.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class GamificationLevelsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
