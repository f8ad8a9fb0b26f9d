/*
 * Builds NotificationServiceProto.SendCommunityNotificationRequest, which holds a map from string
 * keys to NotificationContent messages and a string octoObjectId. The nested
 * NotificationContentKt.Dsl builds each map value, and notificationContent starts one from a new
 * builder. A value is already built and immutable when put stores it in the map. The usual order
 * is therefore: build each content, put it under its key, then let the outer _build produce the
 * request.
 */
package com.dalnoren

/**
 * Kotlin DSL for building [NotificationServiceProto.SendCommunityNotificationRequest].
 */
object SendCommunityNotificationRequestKt {
  /**
   * Returns a finished NotificationContent. Passing it to put or set stores the message as it is
   * at that moment, and later DSL blocks cannot change it.
   */
  @kotlin.jvm.JvmName("_initializenotificationContent")
  public inline fun notificationContent(block: com.dalnoren.SendCommunityNotificationRequestKt.NotificationContentKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent =
    com.dalnoren.SendCommunityNotificationRequestKt.NotificationContentKt.Dsl._create(NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent.newBuilder()).apply { block() }._build()

  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: NotificationServiceProto.SendCommunityNotificationRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: NotificationServiceProto.SendCommunityNotificationRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): NotificationServiceProto.SendCommunityNotificationRequest = _builder.build()

    /**
     * ```
     * //Contenu de la notification par langue
     * ```
     */
     public val langToNotifContent: com.google.protobuf.kotlin.DslMap<kotlin.String, NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent, LangToNotifContentProxy>
      // Each read wraps the builder's current map in a new DslMap. Changes go through the put,
      // set, remove, putAll and clear extensions below.
      @kotlin.jvm.JvmSynthetic
      @JvmName("getLangToNotifContentMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getLangToNotifContentMap()
      )
    /**
     * ```
     * //Contenu de la notification par langue
     * ```
     */
    @JvmName("putLangToNotifContent")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent,
      LangToNotifContentProxy
    >.put(key: kotlin.String, value: NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent) {
       // A key that is already present is overwritten; putting the same key twice keeps only the
       // second value.
       _builder.putLangToNotifContent(key, value)
     }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setLangToNotifContent")
    public inline operator fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent,
      LangToNotifContentProxy
    >.set(key: kotlin.String, value: NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent) {
       // Lets a block write langToNotifContent[key] = content, which goes through put with the
       // same overwrite rule.
       put(key, value)
     }
    /**
     * ```
     * //Contenu de la notification par langue
     * ```
     */
    @JvmName("removeLangToNotifContent")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent,
      LangToNotifContentProxy
    >.remove(key: kotlin.String) {
       // Drops the entry for key, if the map has one.
       _builder.removeLangToNotifContent(key)
     }
    /**
     * ```
     * //Contenu de la notification par langue
     * ```
     */
    @JvmName("putAllLangToNotifContent")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent,
      LangToNotifContentProxy
    >.putAll(map: kotlin.collections.Map<kotlin.String, NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent>) {
      // Copies each entry and overwrites keys that are already present; for example, a map holding
      // en and fr, after putAll of fr and de, holds en, the new fr, and de.
      _builder.putAllLangToNotifContent(map)
    }
    /**
     * ```
     * //Contenu de la notification par langue
     * ```
     */
    @JvmName("clearLangToNotifContent")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent,
      LangToNotifContentProxy
    >.clear() {
      // Empties the map, so only entries put after this call are sent.
      _builder.clearLangToNotifContent()
    }


    // Plain string field read from and written to the builder; clearOctoObjectId resets it to its
    // default.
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
    // Private-constructor marker used only as a type argument, so these map extensions apply to
    // langToNotifContent alone.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class LangToNotifContentProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
  /**
   * Holds the DSL for the nested NotificationContent message. Its Dsl follows the same _create and
   * _build pattern as the outer one.
   */
  object NotificationContentKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent = _builder.build()

      /**
       * ```
       * //contenu textuel de la notif
       * ```
       */
      public var text: kotlin.String
        /**
         * Reads the builder's current text.
         */
        @JvmName("getText")
        get() = _builder.getText()
        @JvmName("setText")
        set(value) {
          _builder.setText(value)
        }
      /**
       * ```
       * //contenu textuel de la notif
       * ```
       */
      public fun clearText() {
        _builder.clearText()
      }
    }
  }
}
