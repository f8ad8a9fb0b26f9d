/*
 * Lets Kotlin code fill a GrpcModelProto.Reply through a receiver-scoped Dsl whose properties read
 * and write one wrapped builder. Instances come only from _create, which takes either a fresh
 * builder or one copied from an existing message, and _build produces the message, so every setter
 * and clear call in between lands in that one builder. Text has no presence check, while media,
 * translated text and both language fields expose has methods that tell an unset field from one
 * set to its default.
 */
package com.dalnoren

/**
 * DSL for building [GrpcModelProto.Reply].
 */
public object ReplyKt {
  /**
   * ProtoDslMarker stops members of an outer DSL receiver from being called implicitly inside a
   * nested block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: GrpcModelProto.Reply.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GrpcModelProto.Reply.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GrpcModelProto.Reply = _builder.build()

    /**
     * Getter and setter both go straight to the builder, so a read after a write in the same block
     * sees the new value.
     */
    public var text: kotlin.String
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    public fun clearText() {
      _builder.clearText()
    }

    /**
     * Reading media while hasMedia is false returns a default StrictMedia rather than null, so
     * check hasMedia first to tell the two apart.
     */
    public var media: com.dalnoren.GrpcModelProto.StrictMedia
      @JvmName("getMedia")
      get() = _builder.getMedia()
      @JvmName("setMedia")
      set(value) {
        _builder.setMedia(value)
      }
    public fun clearMedia() {
      _builder.clearMedia()
    }
    /**
     * @return Whether the media field is set.
     */
    public fun hasMedia(): kotlin.Boolean {
      return _builder.hasMedia()
    }

    public var translatedText: kotlin.String
      @JvmName("getTranslatedText")
      get() = _builder.getTranslatedText()
      @JvmName("setTranslatedText")
      set(value) {
        _builder.setTranslatedText(value)
      }
    public fun clearTranslatedText() {
      _builder.clearTranslatedText()
    }
    /**
     * @return Whether the translatedText field is set.
     */
    public fun hasTranslatedText(): kotlin.Boolean {
      return _builder.hasTranslatedText()
    }

    public var originalLanguage: kotlin.String
      @JvmName("getOriginalLanguage")
      get() = _builder.getOriginalLanguage()
      @JvmName("setOriginalLanguage")
      set(value) {
        _builder.setOriginalLanguage(value)
      }
    public fun clearOriginalLanguage() {
      _builder.clearOriginalLanguage()
    }
    /**
     * @return Whether the originalLanguage field is set.
     */
    public fun hasOriginalLanguage(): kotlin.Boolean {
      return _builder.hasOriginalLanguage()
    }

    public var translatedLanguage: kotlin.String
      @JvmName("getTranslatedLanguage")
      get() = _builder.getTranslatedLanguage()
      @JvmName("setTranslatedLanguage")
      set(value) {
        _builder.setTranslatedLanguage(value)
      }
    public fun clearTranslatedLanguage() {
      _builder.clearTranslatedLanguage()
    }
    /**
     * @return Whether the translatedLanguage field is set.
     */
    public fun hasTranslatedLanguage(): kotlin.Boolean {
      return _builder.hasTranslatedLanguage()
    }
  }
}
