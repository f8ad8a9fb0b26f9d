package com.dalnoren

/**
 * Protobuf type `Post`
 */
public object PostKt {
  /**
   * Wraps a Post builder. The message fields and the three string fields with has-methods track
   * presence; text does not.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.Post.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.Post.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.Post = _builder.build()

    /**
     * `string text`
     */
    public var text: kotlin.String
      /**
       * text has no presence check, so clearing it and setting the string default give the same
       * message.
       */
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    /**
     * `string text`
     */
    public fun clearText() {
      _builder.clearText()
    }

    /**
     * `StrictMedia media`
     */
    public var media: com.dalnoren.GrpcModelProto.StrictMedia
      /**
       * Reading an unset media gives its default instance, never null. Use hasMedia or mediaOrNull
       * to tell unset from set.
       */
      @JvmName("getMedia")
      get() = _builder.getMedia()
      @JvmName("setMedia")
      set(value) {
        _builder.setMedia(value)
      }
    /**
     * `StrictMedia media`
     */
    public fun clearMedia() {
      // After this call hasMedia is false and mediaOrNull returns null.
      _builder.clearMedia()
    }
    /**
     * `StrictMedia media`
     * @return Whether the media field is set.
     */
    public fun hasMedia(): kotlin.Boolean {
      return _builder.hasMedia()
    }
    /**
     * The media of this builder, or null when the field is not set.
     */
    public val PostKt.Dsl.mediaOrNull: com.dalnoren.GrpcModelProto.StrictMedia?
      get() = this._builder.mediaOrNull
/**
 * `Poll poll`
 */
     public var poll: com.dalnoren.GrpcModelProto.Poll
      /**
       * Setting any value, even the default instance, makes hasPoll true.
       */
      @JvmName("getPoll")
      get() = _builder.getPoll()
      @JvmName("setPoll")
      set(value) {
        _builder.setPoll(value)
      }
    /**
     * `Poll poll`
     */
    public fun clearPoll() {
      _builder.clearPoll()
    }
    /**
     * `Poll poll`
     * @return Whether the poll field is set.
     */
    public fun hasPoll(): kotlin.Boolean {
      return _builder.hasPoll()
    }
    /**
     * The poll of this builder, or null when the field is not set.
     */
    public val PostKt.Dsl.pollOrNull: com.dalnoren.GrpcModelProto.Poll?
      get() = this._builder.pollOrNull
/**
 * `BridgeToClientObject bridge_to_client_object`
 */
     public var bridgeToClientObject: com.dalnoren.GrpcModelProto.BridgeToClientObject
      @JvmName("getBridgeToClientObject")
      get() = _builder.getBridgeToClientObject()
      @JvmName("setBridgeToClientObject")
      set(value) {
        _builder.setBridgeToClientObject(value)
      }
    /**
     * `BridgeToClientObject bridge_to_client_object`
     */
    public fun clearBridgeToClientObject() {
      _builder.clearBridgeToClientObject()
    }
    /**
     * `BridgeToClientObject bridge_to_client_object`
     * @return Whether the bridgeToClientObject field is set.
     */
    public fun hasBridgeToClientObject(): kotlin.Boolean {
      return _builder.hasBridgeToClientObject()
    }
    /**
     * The bridgeToClientObject of this builder, or null when the field is not set.
     */
    public val PostKt.Dsl.bridgeToClientObjectOrNull: com.dalnoren.GrpcModelProto.BridgeToClientObject?
      get() = this._builder.bridgeToClientObjectOrNull
/**
 * `string translated_text`
 */
     public var translatedText: kotlin.String
      /**
       * translatedText records presence. Setting it to the string default still makes
       * hasTranslatedText true, while clearTranslatedText makes it false.
       */
      @JvmName("getTranslatedText")
      get() = _builder.getTranslatedText()
      @JvmName("setTranslatedText")
      set(value) {
        _builder.setTranslatedText(value)
      }
    /**
     * `string translated_text`
     */
    public fun clearTranslatedText() {
      _builder.clearTranslatedText()
    }
    /**
     * `string translated_text`
     * @return Whether the translatedText field is set.
     */
    public fun hasTranslatedText(): kotlin.Boolean {
      return _builder.hasTranslatedText()
    }
/**
 * `string original_language`
 */
     public var originalLanguage: kotlin.String
      @JvmName("getOriginalLanguage")
      get() = _builder.getOriginalLanguage()
      @JvmName("setOriginalLanguage")
      set(value) {
        _builder.setOriginalLanguage(value)
      }
    /**
     * `string original_language`
     */
    public fun clearOriginalLanguage() {
      _builder.clearOriginalLanguage()
    }
    /**
     * `string original_language`
     * @return Whether the originalLanguage field is set.
     */
    public fun hasOriginalLanguage(): kotlin.Boolean {
      return _builder.hasOriginalLanguage()
    }
/**
 * `string translated_language`
 */
     public var translatedLanguage: kotlin.String
      /**
       * Unlike the message fields, the language and translation strings have no OrNull accessor.
       * Check the has method before trusting a read.
       */
      @JvmName("getTranslatedLanguage")
      get() = _builder.getTranslatedLanguage()
      @JvmName("setTranslatedLanguage")
      set(value) {
        _builder.setTranslatedLanguage(value)
      }
    /**
     * `string translated_language`
     */
    public fun clearTranslatedLanguage() {
      _builder.clearTranslatedLanguage()
    }
    /**
     * `string translated_language`
     * @return Whether the translatedLanguage field is set.
     */
    public fun hasTranslatedLanguage(): kotlin.Boolean {
      return _builder.hasTranslatedLanguage()
    }
/**
 * `CTA cta`
 */
     public var cta: com.dalnoren.GrpcModelProto.CTA
      /**
       * Reading cta when unset gives its default instance; ctaOrNull returns null instead.
       */
      @JvmName("getCta")
      get() = _builder.getCta()
      @JvmName("setCta")
      set(value) {
        _builder.setCta(value)
      }
    /**
     * `CTA cta`
     */
    public fun clearCta() {
      _builder.clearCta()
    }
    /**
     * `CTA cta`
     * @return Whether the cta field is set.
     */
    public fun hasCta(): kotlin.Boolean {
      return _builder.hasCta()
    }
    /**
     * The cta of this builder, or null when the field is not set.
     */
    public val PostKt.Dsl.ctaOrNull: com.dalnoren.GrpcModelProto.CTA?
      get() = this._builder.ctaOrNull
  }
}
