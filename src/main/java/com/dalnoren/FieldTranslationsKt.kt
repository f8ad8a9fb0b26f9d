/*
 * Kotlin DSL over the FieldTranslations protobuf builder: each property reads and writes the
 * wrapped builder directly, and _build turns it into the message.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object FieldTranslationsKt {
  /**
   * The constructor is private, so instances come only from _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.FieldTranslations.Builder
  ) {
    public companion object {
      /**
       * Keeps the given builder rather than copying it; PublishedApi lets the public inline
       * functions call it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.FieldTranslations.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the builder's current fields as an immutable message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.FieldTranslations = _builder.build()

    /**
     * <pre>
     * Original text
     * </pre>
     *
     * <code>string original_text = 1;</code>
     */
    public var originalText: kotlin.String
      /**
       * Reads through to the builder, so it shows values set earlier in the same block.
       */
      @JvmName("getOriginalText")
      get() = _builder.getOriginalText()
      @JvmName("setOriginalText")
      set(value) {
        _builder.setOriginalText(value)
      }
    /**
     * <pre>
     * Original text
     * </pre>
     *
     * <code>string original_text = 1;</code>
     */
    public fun clearOriginalText() {
      // Resets the field to the empty string; with no presence tracking, a cleared field and one
      // set to empty build the same.
      _builder.clearOriginalText()
    }

    /**
     * <pre>
     * Translated text
     * </pre>
     *
     * <code>string translated_text = 2;</code>
     */
    public var translatedText: kotlin.String
      @JvmName("getTranslatedText")
      get() = _builder.getTranslatedText()
      @JvmName("setTranslatedText")
      set(value) {
        _builder.setTranslatedText(value)
      }
    /**
     * <pre>
     * Translated text
     * </pre>
     *
     * <code>string translated_text = 2;</code>
     */
    public fun clearTranslatedText() {
      _builder.clearTranslatedText()
    }
  }
}
