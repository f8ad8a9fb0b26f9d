package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object FieldTranslationsByLanguageKt {
  /**
   * Holds one language's translations: the message fields text, ctaButton and catchPhrase, plus
   * the repeated pollAnswers list.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage.Builder
  ) {
    public companion object {
      /**
       * Published so the public inline builder and copy functions can call it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage = _builder.build()

    /**
     * <pre>
     * Language code according to the ISO_2 (eg. 'fr').
     * </pre>
     *
     * <code>string translation_language_code = 4;</code>
     */
    public var translationLanguageCode: kotlin.String
      /**
       * Stored as given, with no check against the ISO_2 form noted above.
       */
      @JvmName("getTranslationLanguageCode")
      get() = _builder.getTranslationLanguageCode()
      @JvmName("setTranslationLanguageCode")
      set(value) {
        _builder.setTranslationLanguageCode(value)
      }
    /**
     * <pre>
     * Language code according to the ISO_2 (eg. 'fr').
     * </pre>
     *
     * <code>string translation_language_code = 4;</code>
     */
    public fun clearTranslationLanguageCode() {
      _builder.clearTranslationLanguageCode()
    }

    /**
     * <pre>
     * null if none text field in original_field_translations
     * </pre>
     *
     * <code>.octo.proto.FieldTranslations text = 1;</code>
     */
    public var text: com.dalnoren.OctoObjectServiceProto.FieldTranslations
      /**
       * Message field: an unset read returns the default FieldTranslations, never null. Check
       * hasText or use textOrNull before trusting the value.
       */
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    /**
     * <pre>
     * null if none text field in original_field_translations
     * </pre>
     *
     * <code>.octo.proto.FieldTranslations text = 1;</code>
     */
    public fun clearText() {
      _builder.clearText()
    }
    /**
     * <pre>
     * null if none text field in original_field_translations
     * </pre>
     *
     * <code>.octo.proto.FieldTranslations text = 1;</code>
     * @return Whether the text field is set.
     */
    public fun hasText(): kotlin.Boolean {
      return _builder.hasText()
    }

    /**
     * <pre>
     * 0 poll answers if none options in interactive_translation_language
     * </pre>
     *
     * <code>repeated .octo.proto.FieldTranslations poll_answers = 2;</code>
     */
    public val pollAnswers: com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslations, PollAnswersProxy>
      /**
       * Returns a read-only DslList. Changes go through the extension functions below, which call
       * the builder, never through the list itself.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPollAnswersList()
      )
    /**
     * <pre>
     * 0 poll answers if none options in interactive_translation_language
     * </pre>
     *
     * <code>repeated .octo.proto.FieldTranslations poll_answers = 2;</code>
     * @param value The pollAnswers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPollAnswers")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslations, PollAnswersProxy>.add(value: com.dalnoren.OctoObjectServiceProto.FieldTranslations) {
      // Appends at the end, so answers keep the order of the add calls.
      _builder.addPollAnswers(value)
    }
    /**
     * <pre>
     * 0 poll answers if none options in interactive_translation_language
     * </pre>
     *
     * <code>repeated .octo.proto.FieldTranslations poll_answers = 2;</code>
     * @param value The pollAnswers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @kotlin.jvm.JvmName("plusAssignPollAnswers")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslations, PollAnswersProxy>.plusAssign(value: com.dalnoren.OctoObjectServiceProto.FieldTranslations) {
      // Lets `pollAnswers += item` stand for add inside the block.
      add(value)
    }
    /**
     * <pre>
     * 0 poll answers if none options in interactive_translation_language
     * </pre>
     *
     * <code>repeated .octo.proto.FieldTranslations poll_answers = 2;</code>
     * @param values The pollAnswers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPollAnswers")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslations, PollAnswersProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.FieldTranslations>) {
      // Appends in iteration order. An empty Iterable leaves the list unchanged.
      _builder.addAllPollAnswers(values)
    }
    /**
     * <pre>
     * 0 poll answers if none options in interactive_translation_language
     * </pre>
     *
     * <code>repeated .octo.proto.FieldTranslations poll_answers = 2;</code>
     * @param values The pollAnswers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @kotlin.jvm.JvmName("plusAssignAllPollAnswers")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslations, PollAnswersProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.FieldTranslations>) {
      // Same as addAll, written as `pollAnswers += items`.
      addAll(values)
    }
    /**
     * <pre>
     * 0 poll answers if none options in interactive_translation_language
     * </pre>
     *
     * <code>repeated .octo.proto.FieldTranslations poll_answers = 2;</code>
     * @param index The index to set the value at.
     * @param value The pollAnswers to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPollAnswers")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslations, PollAnswersProxy>.set(index: kotlin.Int, value: com.dalnoren.OctoObjectServiceProto.FieldTranslations) {
      // Replaces an existing entry. The index must be in 0 until the current size, so set cannot
      // grow the list.
      _builder.setPollAnswers(index, value)
    }/**
     * <pre>
     * 0 poll answers if none options in interactive_translation_language
     * </pre>
     *
     * <code>repeated .octo.proto.FieldTranslations poll_answers = 2;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPollAnswers")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslations, PollAnswersProxy>.clear() {
      // Removes every poll answer, leaving an empty list. A repeated field has no separate "unset"
      // state.
      _builder.clearPollAnswers()
    }


    /**
     * <code>.octo.proto.FieldTranslations cta_button = 3;</code>
     */
    public var ctaButton: com.dalnoren.OctoObjectServiceProto.FieldTranslations
      /**
       * Setting a default FieldTranslations still counts as set for hasCtaButton.
       */
      @JvmName("getCtaButton")
      get() = _builder.getCtaButton()
      @JvmName("setCtaButton")
      set(value) {
        _builder.setCtaButton(value)
      }
    /**
     * <code>.octo.proto.FieldTranslations cta_button = 3;</code>
     */
    public fun clearCtaButton() {
      _builder.clearCtaButton()
    }
    /**
     * <code>.octo.proto.FieldTranslations cta_button = 3;</code>
     * @return Whether the ctaButton field is set.
     */
    public fun hasCtaButton(): kotlin.Boolean {
      return _builder.hasCtaButton()
    }
    /**
     * <code>.octo.proto.FieldTranslations cta_button = 3;</code>
     */
    public fun Dsl.getCtaButtonOrNull(): com.dalnoren.OctoObjectServiceProto.FieldTranslations? {
      // Reads the builder, so it reflects a ctaButton set earlier in the same block. Returns null
      // only while the field is unset.
      return if (_builder.hasCtaButton()) _builder.getCtaButton() else null
    }

    /**
     * <code>.octo.proto.FieldTranslations catch_phrase = 5;</code>
     */
    public var catchPhrase: com.dalnoren.OctoObjectServiceProto.FieldTranslations
      @JvmName("getCatchPhrase")
      get() = _builder.getCatchPhrase()
      @JvmName("setCatchPhrase")
      set(value) {
        _builder.setCatchPhrase(value)
      }
    /**
     * <code>.octo.proto.FieldTranslations catch_phrase = 5;</code>
     */
    public fun clearCatchPhrase() {
      _builder.clearCatchPhrase()
    }
    /**
     * <code>.octo.proto.FieldTranslations catch_phrase = 5;</code>
     * @return Whether the catchPhrase field is set.
     */
    public fun hasCatchPhrase(): kotlin.Boolean {
      return _builder.hasCatchPhrase()
    }
    /**
     * <code>.octo.proto.FieldTranslations catch_phrase = 5;</code>
     */
    public fun Dsl.getCatchPhraseOrNull(): com.dalnoren.OctoObjectServiceProto.FieldTranslations? {
      // Like getCtaButtonOrNull: null only while catchPhrase is unset in the builder.
      return if (_builder.hasCatchPhrase()) _builder.getCatchPhrase() else null
    }
    /**
     * Type tag only: it ties the DslList extensions above to poll_answers. Its private constructor
     * means it is never instantiated.
     */
    public class PollAnswersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
