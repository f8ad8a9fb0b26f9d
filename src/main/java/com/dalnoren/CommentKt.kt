/*
 * Offers a DSL over a Comment builder holding text, a media message and three translation strings.
 * Every accessor reads or writes the wrapped builder at once, so order inside a block matters when
 * a field is both set and read. Every field except text has a has method, letting callers tell an
 * assigned value from an untouched one. Dsl objects come only from _create and become a message
 * only through _build.
 */
package com.dalnoren

/**
 * Protobuf type `Comment`
 */
public object CommentKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.Comment.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.Comment.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.Comment = _builder.build()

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
     * Reading media while it is unset gives the default StrictMedia instance, not null; check
     * hasMedia first when the difference matters.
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

    /**
     * translatedText, originalLanguage and translatedLanguage are independent fields: setting one
     * sets nothing in the others, so the text and each language must be assigned separately.
     */
    public var translatedText: kotlin.String
      @JvmName("getTranslatedText")
      get() = _builder.getTranslatedText()
      @JvmName("setTranslatedText")
      set(value) {
        _builder.setTranslatedText(value)
      }
    /**
     * Clearing makes hasTranslatedText return false again.
     */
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
