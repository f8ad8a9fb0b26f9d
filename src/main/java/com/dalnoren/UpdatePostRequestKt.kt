/*
 * Builds UpdatePostRequest messages, which pair octoObjectId with a nested Update message, through
 * two layered DSLs. updatePostRequest wraps a new builder in Dsl, runs the block, and builds. The
 * update function builds the nested Update the same way through UpdateKt.Dsl, and its result takes
 * effect only once assigned to the update property. Each property reads and writes its wrapped
 * builder directly, so nothing is validated here and the last assignment in a block wins.
 */
@file:kotlin.jvm.JvmName("UpdatePostRequestKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.dalnoren

/**
 * Protobuf type `UpdatePostRequest`
 */
@kotlin.jvm.JvmName("-initializeupdatePostRequest")
public inline fun updatePostRequest(block: com.dalnoren.UpdatePostRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest =
  com.dalnoren.UpdatePostRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `UpdatePostRequest`
 */
public object UpdatePostRequestKt {
  // Builds a standalone Update, which joins a request only when assigned, for example update =
  // update { topicId = t }.
  @kotlin.jvm.JvmName("-initializeupdate")
  public inline fun update(block: com.dalnoren.UpdatePostRequestKt.UpdateKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update =
    com.dalnoren.UpdatePostRequestKt.UpdateKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update.newBuilder()).apply { block() }._build()

  // Holds the request builder for one updatePostRequest or copy call. Both Dsl classes carry
  // ProtoDslMarker, so an Update block cannot implicitly reach these members.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Builder): Dsl = Dsl(builder)
    }

    // Builds from the builder as it stands, so Update is present in the result only if it was
    // assigned.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest = _builder.build()

    /**
     * Id of the post to update.
     */
    public var octoObjectId: kotlin.String
      @JvmName("getOctoObjectId")
      get() = _builder.getOctoObjectId()
      @JvmName("setOctoObjectId")
      set(value) {
        _builder.setOctoObjectId(value)
      }
    public fun clearOctoObjectId() {
      _builder.clearOctoObjectId()
    }

    // Reading this while unset yields the default Update instance rather than null. Use hasUpdate
    // or updateOrNull to detect absence.
    public var update: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update
      @JvmName("getUpdate")
      get() = _builder.getUpdate()
      @JvmName("setUpdate")
      set(value) {
        // Replaces the whole nested message. To change one Update field, build a new Update (for
        // example with copy) and assign it.
        _builder.setUpdate(value)
      }
    // After this call, hasUpdate() is false and the getter returns the default instance.
    public fun clearUpdate() {
      _builder.clearUpdate()
    }
    /**
     * @return Whether the update field is set.
     */
    public fun hasUpdate(): kotlin.Boolean {
      return _builder.hasUpdate()
    }
  }

  // Holds the DSL for the nested Update message, used by both update { } and Update.copy.
  public object UpdateKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update = _builder.build()

      /**
       * topicId has a has-method, so assigning the default value still marks it present, while
       * clearTopicId() makes it absent.
       */
      public var topicId: kotlin.String
        @JvmName("getTopicId")
        get() = _builder.getTopicId()
        @JvmName("setTopicId")
        set(value) {
          _builder.setTopicId(value)
        }
      public fun clearTopicId() {
        _builder.clearTopicId()
      }
      public fun hasTopicId(): kotlin.Boolean {
        return _builder.hasTopicId()
      }

      /**
       * Reading an unset postContent gives the default Post, not null. postContentOrNull returns
       * null in that case by checking hasPostContent.
       */
      public var postContent: com.dalnoren.GrpcModelProto.Post
        @JvmName("getPostContent")
        get() = _builder.getPostContent()
        @JvmName("setPostContent")
        set(value) {
          _builder.setPostContent(value)
        }
      public fun clearPostContent() {
        _builder.clearPostContent()
      }
      public fun hasPostContent(): kotlin.Boolean {
        return _builder.hasPostContent()
      }
      /**
       * The post content, or null when it is not set.
       */
      public val com.dalnoren.UpdatePostRequestKt.UpdateKt.Dsl.postContentOrNull: com.dalnoren.GrpcModelProto.Post?
        get() = _builder.postContentOrNull

      /**
       * Set and cleared independently of deleteMaxActivityScore. For example, assigning
       * maxActivityScore = 5 leaves deleteMaxActivityScore as it was.
       */
      public var maxActivityScore: kotlin.Long
        @JvmName("getMaxActivityScore")
        get() = _builder.getMaxActivityScore()
        @JvmName("setMaxActivityScore")
        set(value) {
          _builder.setMaxActivityScore(value)
        }
      public fun clearMaxActivityScore() {
        _builder.clearMaxActivityScore()
      }
      public fun hasMaxActivityScore(): kotlin.Boolean {
        return _builder.hasMaxActivityScore()
      }

      /**
       * A separate boolean with its own presence. After deleteMaxActivityScore = false,
       * hasDeleteMaxActivityScore() returns true, so present-but-false differs from absent.
       */
      public var deleteMaxActivityScore: kotlin.Boolean
        @JvmName("getDeleteMaxActivityScore")
        get() = _builder.getDeleteMaxActivityScore()
        @JvmName("setDeleteMaxActivityScore")
        set(value) {
          _builder.setDeleteMaxActivityScore(value)
        }
      public fun clearDeleteMaxActivityScore() {
        _builder.clearDeleteMaxActivityScore()
      }
      public fun hasDeleteMaxActivityScore(): kotlin.Boolean {
        return _builder.hasDeleteMaxActivityScore()
      }

      /**
       * Like the max pair, this is independent of deleteMinActivityScore, and neither setter
       * touches the other.
       */
      public var minActivityScore: kotlin.Long
        @JvmName("getMinActivityScore")
        get() = _builder.getMinActivityScore()
        @JvmName("setMinActivityScore")
        set(value) {
          _builder.setMinActivityScore(value)
        }
      public fun clearMinActivityScore() {
        _builder.clearMinActivityScore()
      }
      public fun hasMinActivityScore(): kotlin.Boolean {
        return _builder.hasMinActivityScore()
      }

      /**
       * Presence-tracked, so an explicit false is kept as set until clearDeleteMinActivityScore()
       * runs.
       */
      public var deleteMinActivityScore: kotlin.Boolean
        @JvmName("getDeleteMinActivityScore")
        get() = _builder.getDeleteMinActivityScore()
        @JvmName("setDeleteMinActivityScore")
        set(value) {
          _builder.setDeleteMinActivityScore(value)
        }
      public fun clearDeleteMinActivityScore() {
        _builder.clearDeleteMinActivityScore()
      }
      public fun hasDeleteMinActivityScore(): kotlin.Boolean {
        return _builder.hasDeleteMinActivityScore()
      }

      /**
       * shadowBanned = false is recorded as set, with hasShadowBanned() true, while
       * clearShadowBanned() makes the field absent again.
       */
      public var shadowBanned: kotlin.Boolean
        @JvmName("getShadowBanned")
        get() = _builder.getShadowBanned()
        @JvmName("setShadowBanned")
        set(value) {
          _builder.setShadowBanned(value)
        }
      public fun clearShadowBanned() {
        _builder.clearShadowBanned()
      }
      public fun hasShadowBanned(): kotlin.Boolean {
        return _builder.hasShadowBanned()
      }
    }
  }
}
