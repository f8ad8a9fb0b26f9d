package com.dalnoren

/**
 * Builder wrapper for GetPrivateProfileRequest. Every property goes straight to the wrapped
 * builder.
 */
public object GetPrivateProfileRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: UserServiceProto.GetPrivateProfileRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UserServiceProto.GetPrivateProfileRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's current state. Later writes through this Dsl do not reach the
     * returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UserServiceProto.GetPrivateProfileRequest = _builder.build()

    /**
     * <pre>
     * [Required] user id.
     * </pre>
     *
     * <code>string user_id = 1 [json_name = "userId", (.validate.rules) = { ... }</code>
     */
    public var userId: kotlin.String
      /**
       * Reads the empty string when never set. No has-check is offered here, so empty and unset
       * look the same.
       */
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    /**
     * <pre>
     * [Required] user id.
     * </pre>
     *
     * <code>string user_id = 1 [json_name = "userId", (.validate.rules) = { ... }</code>
     */
    public fun clearUserId() {
      // After clearing, userId reads as the empty string again.
      _builder.clearUserId()
    }

    /**
     * <pre>
     * [Optional] Request to fetch user's block list.
     * </pre>
     *
     * <code>bool fetch_user_block_list = 2 [json_name = "fetchUserBlockList", (.validate.rules) = { ... }</code>
     */
    public var fetchUserBlockList: kotlin.Boolean
      /**
       * Reads false both when unset and when explicitly set to false. hasFetchUserBlockList tells
       * these apart.
       */
      @JvmName("getFetchUserBlockList")
      get() = _builder.getFetchUserBlockList()
      @JvmName("setFetchUserBlockList")
      set(value) {
        // Setting false still marks the field present.
        _builder.setFetchUserBlockList(value)
      }
    /**
     * <pre>
     * [Optional] Request to fetch user's block list.
     * </pre>
     *
     * <code>bool fetch_user_block_list = 2 [json_name = "fetchUserBlockList", (.validate.rules) = { ... }</code>
     */
    public fun clearFetchUserBlockList() {
      // Clearing resets both the value and presence: the getter reads false and the has-check
      // reads false.
      _builder.clearFetchUserBlockList()
    }
    /**
     * <pre>
     * [Optional] Request to fetch user's block list.
     * </pre>
     *
     * <code>bool fetch_user_block_list = 2 [json_name = "fetchUserBlockList", (.validate.rules) = { ... }</code>
     */
    public fun hasFetchUserBlockList(): kotlin.Boolean {
      return _builder.hasFetchUserBlockList()
    }

    /**
     * <pre>
     * [Optional] Request to fetch the user notifications badge value.
     * </pre>
     *
     * <code>bool fetch_notifications_badge = 3 [json_name = "fetchNotificationsBadge", (.validate.rules) = { ... }</code>
     */
    public var fetchNotificationsBadge: kotlin.Boolean
      /**
       * Same presence rules as fetchUserBlockList: false when unset, with
       * hasFetchNotificationsBadge telling unset from explicit false.
       */
      @JvmName("getFetchNotificationsBadge")
      get() = _builder.getFetchNotificationsBadge()
      @JvmName("setFetchNotificationsBadge")
      set(value) {
        _builder.setFetchNotificationsBadge(value)
      }
    /**
     * <pre>
     * [Optional] Request to fetch the user notifications badge value.
     * </pre>
     *
     * <code>bool fetch_notifications_badge = 3 [json_name = "fetchNotificationsBadge", (.validate.rules) = { ... }</code>
     */
    public fun clearFetchNotificationsBadge() {
      _builder.clearFetchNotificationsBadge()
    }
    /**
     * <pre>
     * [Optional] Request to fetch the user notifications badge value.
     * </pre>
     *
     * <code>bool fetch_notifications_badge = 3 [json_name = "fetchNotificationsBadge", (.validate.rules) = { ... }</code>
     */
    public fun hasFetchNotificationsBadge(): kotlin.Boolean {
      return _builder.hasFetchNotificationsBadge()
    }

    /**
     * <pre>
     * [Optional] Request to fetch the user total messages value.
     * </pre>
     *
     * <code>bool fetch_total_messages = 4 [json_name = "fetchTotalMessages", (.validate.rules) = { ... }</code>
     */
    public var fetchTotalMessages: kotlin.Boolean
      /**
       * Unset and explicit false both read false. Only hasFetchTotalMessages separates them.
       */
      @JvmName("getFetchTotalMessages")
      get() = _builder.getFetchTotalMessages()
      @JvmName("setFetchTotalMessages")
      set(value) {
        _builder.setFetchTotalMessages(value)
      }
    /**
     * <pre>
     * [Optional] Request to fetch the user total messages value.
     * </pre>
     *
     * <code>bool fetch_total_messages = 4 [json_name = "fetchTotalMessages", (.validate.rules) = { ... }</code>
     */
    public fun clearFetchTotalMessages() {
      _builder.clearFetchTotalMessages()
    }
    /**
     * <pre>
     * [Optional] Request to fetch the user total messages value.
     * </pre>
     *
     * <code>bool fetch_total_messages = 4 [json_name = "fetchTotalMessages", (.validate.rules) = { ... }</code>
     */
    public fun hasFetchTotalMessages(): kotlin.Boolean {
      return _builder.hasFetchTotalMessages()
    }

    /**
     * <pre>
     * [Optional] Request to fetch the user gamification value.
     * </pre>
     *
     * <code>bool fetch_gamification = 5 [json_name = "fetchGamification", (.validate.rules) = { ... }</code>
     */
    public var fetchGamification: kotlin.Boolean
      /**
       * Unset and explicit false both read false. Only hasFetchGamification separates them.
       */
      @JvmName("getFetchGamification")
      get() = _builder.getFetchGamification()
      @JvmName("setFetchGamification")
      set(value) {
        _builder.setFetchGamification(value)
      }
    /**
     * <pre>
     * [Optional] Request to fetch the user gamification value.
     * </pre>
     *
     * <code>bool fetch_gamification = 5 [json_name = "fetchGamification", (.validate.rules) = { ... }</code>
     */
    public fun clearFetchGamification() {
      _builder.clearFetchGamification()
    }
    /**
     * <pre>
     * [Optional] Request to fetch the user gamification value.
     * </pre>
     *
     * <code>bool fetch_gamification = 5 [json_name = "fetchGamification", (.validate.rules) = { ... }</code>
     */
    public fun hasFetchGamification(): kotlin.Boolean {
      return _builder.hasFetchGamification()
    }
  }
}
