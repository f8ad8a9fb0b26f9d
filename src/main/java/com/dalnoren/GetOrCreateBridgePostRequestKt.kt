package com.dalnoren

/**
 * Kotlin builder wrapper for GetOrCreateBridgePostRequest. Every property reads and writes the
 * wrapped builder directly, so all state lives in that builder.
 */
public object GetOrCreateBridgePostRequestKt {
  /**
   * ProtoDslMarker stops a nested block from silently reaching this outer Dsl as an implicit
   * receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: OctoObjectServiceProto.GetOrCreateBridgePostRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: OctoObjectServiceProto.GetOrCreateBridgePostRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's current state. Writes made to this Dsl afterwards do not change
     * the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): OctoObjectServiceProto.GetOrCreateBridgePostRequest = _builder.build()

    /**
     * <pre>
     * [Required] Client token.
     * </pre>
     *
     * <code>string client_token = 1 [json_name = "clientToken", (.validate.rules) = { ... }</code>
     */
    public var clientToken: kotlin.String
      /**
       * Reads the empty string when unset. Use hasClientToken to tell an unset token from an empty
       * one.
       */
      @JvmName("getClientToken")
      get() = _builder.getClientToken()
      @JvmName("setClientToken")
      set(value) {
        // Any value, including the empty string, marks the field present. Only clearClientToken
        // makes hasClientToken false again.
        _builder.setClientToken(value)
      }
    /**
     * <pre>
     * [Required] Client token.
     * </pre>
     *
     * <code>string client_token = 1 [json_name = "clientToken", (.validate.rules) = { ... }</code>
     */
    public fun clearClientToken() {
      _builder.clearClientToken()
    }
    /**
     * <pre>
     * [Required] Client token.
     * </pre>
     *
     * <code>string client_token = 1 [json_name = "clientToken", (.validate.rules) = { ... }</code>
     */
    public fun hasClientToken(): kotlin.Boolean {
      return _builder.hasClientToken()
    }

    /**
     * <pre>
     * [Required] Bridge topic Id.
     * </pre>
     *
     * <code>string topic_id = 2 [json_name = "topicId", (.validate.rules) = { ... }</code>
     */
    public var topicId: kotlin.String
      @JvmName("getTopicId")
      get() = _builder.getTopicId()
      @JvmName("setTopicId")
      set(value) {
        _builder.setTopicId(value)
      }
    /**
     * <pre>
     * [Required] Bridge topic Id.
     * </pre>
     *
     * <code>string topic_id = 2 [json_name = "topicId", (.validate.rules) = { ... }</code>
     */
    public fun clearTopicId() {
      _builder.clearTopicId()
    }
    /**
     * <pre>
     * [Required] Bridge topic Id.
     * </pre>
     *
     * <code>string topic_id = 2 [json_name = "topicId", (.validate.rules) = { ... }</code>
     */
    public fun hasTopicId(): kotlin.Boolean {
      return _builder.hasTopicId()
    }

    /**
     * <pre>
     * [Optional] Bridge post data to update.
     * This should be used for bridge post in draft state.
     * </pre>
     *
     * <code>.octopus.models.Post post_bridge = 3 [json_name = "postBridge", (.validate.rules) = { ... }</code>
     */
    public var postBridge: com.dalnoren.GrpcModelProto.Post
      /**
       * Never null: an unset field reads as the default Post instance. Use hasPostBridge or
       * postBridgeOrNull to detect absence.
       */
      @JvmName("getPostBridge")
      get() = _builder.getPostBridge()
      @JvmName("setPostBridge")
      set(value) {
        // Replaces the whole Post rather than merging into the previous one.
        _builder.setPostBridge(value)
      }
    /**
     * <pre>
     * [Optional] Bridge post data to update.
     * This should be used for bridge post in draft state.
     * </pre>
     *
     * <code>.octopus.models.Post post_bridge = 3 [json_name = "postBridge", (.validate.rules) = { ... }</code>
     */
    public fun clearPostBridge() {
      _builder.clearPostBridge()
    }
    /**
     * <pre>
     * [Optional] Bridge post data to update.
     * This should be used for bridge post in draft state.
     * </pre>
     *
     * <code>.octopus.models.Post post_bridge = 3 [json_name = "postBridge", (.validate.rules) = { ... }</code>
     */
    public fun hasPostBridge(): kotlin.Boolean {
      return _builder.hasPostBridge()
    }
  }
}
