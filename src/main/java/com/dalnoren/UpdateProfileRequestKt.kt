package com.dalnoren

object UpdateProfileRequestKt {
  /**
   * Only _create can make an instance, so every write lands directly in the builder it was given,
   * and reads see values set earlier in the same block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.UpdateProfileRequest.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions call these internal helpers where they
       * expand, and JvmSynthetic hides them from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.UpdateProfileRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.UpdateProfileRequest = _builder.build()

    /**
     * ```
     * the user id
     * ```
     */
     var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    /**
     * ```
     * the user id
     * ```
     */
    fun clearUserId() {
      // userId has no has check, so after clearing it cannot be told apart from a value that was
      // never set.
      _builder.clearUserId()
    }

    /**
     * ```
     * profile data to update
     * ```
     */
     var update: com.dalnoren.UserServiceProto.ProfileUpdate
      @JvmName("getUpdate")
      get() = _builder.getUpdate()
      @JvmName("setUpdate")
      set(value) {
        _builder.setUpdate(value)
      }
    /**
     * ```
     * profile data to update
     * ```
     */
    fun clearUpdate() {
      _builder.clearUpdate()
    }
    /**
     * When unset, update reads as a default ProfileUpdate rather than null, so check this first to
     * tell the two apart.
     */
    fun hasUpdate(): kotlin.Boolean {
      return _builder.hasUpdate()
    }
    /**
     * ```
     * if this field is true, return blocklist
     * ```
     */
     var fetchUserBlockList: kotlin.Boolean
      @JvmName("getFetchUserBlockList")
      get() = _builder.getFetchUserBlockList()
      @JvmName("setFetchUserBlockList")
      set(value) {
        _builder.setFetchUserBlockList(value)
      }
    /**
     * ```
     * if this field is true, return blocklist
     * ```
     */
    fun clearFetchUserBlockList() {
      _builder.clearFetchUserBlockList()
    }
    /**
     * These fetch flags track presence, so a false that was set on purpose differs from a flag
     * never set, and clearing returns the flag to unset.
     */
    fun hasFetchUserBlockList(): kotlin.Boolean {
      return _builder.hasFetchUserBlockList()
    }
    /**
     * ```
     * if this field is true, return notificaitons badge
     * ```
     */
     var fetchNotificationsBadge: kotlin.Boolean
      @JvmName("getFetchNotificationsBadge")
      get() = _builder.getFetchNotificationsBadge()
      @JvmName("setFetchNotificationsBadge")
      set(value) {
        _builder.setFetchNotificationsBadge(value)
      }
    /**
     * ```
     * if this field is true, return notificaitons badge
     * ```
     */
    fun clearFetchNotificationsBadge() {
      _builder.clearFetchNotificationsBadge()
    }
    fun hasFetchNotificationsBadge(): kotlin.Boolean {
      return _builder.hasFetchNotificationsBadge()
    }
    /**
     * ```
     * if this field is true, return total message badge
     * ```
     */
     var fetchTotalMessages: kotlin.Boolean
      @JvmName("getFetchTotalMessages")
      get() = _builder.getFetchTotalMessages()
      @JvmName("setFetchTotalMessages")
      set(value) {
        _builder.setFetchTotalMessages(value)
      }
    /**
     * ```
     * if this field is true, return total message badge
     * ```
     */
    fun clearFetchTotalMessages() {
      _builder.clearFetchTotalMessages()
    }
    fun hasFetchTotalMessages(): kotlin.Boolean {
      return _builder.hasFetchTotalMessages()
    }
    /**
     * ```
     * if this field is true, return gamification data
     * ```
     */
     var fetchGamification: kotlin.Boolean
      @JvmName("getFetchGamification")
      get() = _builder.getFetchGamification()
      @JvmName("setFetchGamification")
      set(value) {
        _builder.setFetchGamification(value)
      }
    /**
     * ```
     * if this field is true, return gamification data
     * ```
     */
    fun clearFetchGamification() {
      _builder.clearFetchGamification()
    }
    fun hasFetchGamification(): kotlin.Boolean {
      return _builder.hasFetchGamification()
    }
  }
}
