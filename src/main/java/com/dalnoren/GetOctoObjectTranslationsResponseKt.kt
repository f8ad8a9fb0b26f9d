@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

/**
 * Starts from an empty builder. Unset strings read as empty, and the list is empty.
 */
@kotlin.jvm.JvmName("-initializegetOctoObjectTranslationsResponse")
public inline fun getOctoObjectTranslationsResponse(block: com.dalnoren.GetOctoObjectTranslationsResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse =
  com.dalnoren.GetOctoObjectTranslationsResponseKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse.newBuilder()).apply { block() }._build()
public object GetOctoObjectTranslationsResponseKt {
  @kotlin.OptIn(kotlin.experimental.ExperimentalTypeInference::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse = _builder.build()

    /**
     * <code>string octo_object_id</code>
     */
    public var octoObjectId: kotlin.String
      /**
       * Returns an empty string when the field is unset. No presence is tracked for this field.
       */
      @JvmName("getOctoObjectId")
      get() = _builder.getOctoObjectId()
      @JvmName("setOctoObjectId")
      set(value) {
        // Empty and unset cannot be told apart here, unlike originalLanguageCode.
        _builder.setOctoObjectId(value)
      }
    /**
     * <code>string octo_object_id</code>
     */
    public fun clearOctoObjectId() {
      _builder.clearOctoObjectId()
    }

    /**
     * <code>string original_language_code</code>
     */
    public var originalLanguageCode: kotlin.String
      /**
       * Returns an empty string when the field is unset. Check hasOriginalLanguageCode() to tell
       * unset from an explicit empty value.
       */
      @JvmName("getOriginalLanguageCode")
      get() = _builder.getOriginalLanguageCode()
      @JvmName("setOriginalLanguageCode")
      set(value) {
        // Marks the field as present even when the value is an empty string.
        _builder.setOriginalLanguageCode(value)
      }
    /**
     * <code>string original_language_code</code>
     */
    public fun clearOriginalLanguageCode() {
      // Clears the presence as well as the value, so hasOriginalLanguageCode() becomes false.
      _builder.clearOriginalLanguageCode()
    }
    /**
     * <code>string original_language_code</code>
     * @return Whether the originalLanguageCode field is set.
     */
    public fun hasOriginalLanguageCode(): kotlin.Boolean {
      // Only this string field has presence tracking. For example, setting it to an empty string
      // makes this return true.
      return _builder.hasOriginalLanguageCode()
    }

    /**
     * <pre>
     *same object id can have multiple field translations
     * </pre>
     *
     * <code>repeated FieldTranslationsByLanguage field_translations_by_languages</code>
     */
     public val fieldTranslationsByLanguages: com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage, FieldTranslationsByLanguagesProxy>
      /**
       * Each read wraps the builder's current list. Modify it only through the extensions below,
       * since they write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFieldTranslationsByLanguagesList()
      )
    /**
     * <pre>
     *same object id can have multiple field translations
     * </pre>
     *
     * <code>repeated FieldTranslationsByLanguage field_translations_by_languages</code>
     * @param value The fieldTranslationsByLanguages to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFieldTranslationsByLanguages")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage, FieldTranslationsByLanguagesProxy>.add(value: com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage) {
      // Appends to the end of the list. Nothing here rejects a second entry for the same language,
      // so callers must avoid duplicates if they matter.
      _builder.addFieldTranslationsByLanguages(value)
    }
    /**
     * <pre>
     *same object id can have multiple field translations
     * </pre>
     *
     * <code>repeated FieldTranslationsByLanguage field_translations_by_languages</code>
     * @param value The fieldTranslationsByLanguages to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFieldTranslationsByLanguages")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage, FieldTranslationsByLanguagesProxy>.plusAssign(value: com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage) {
      add(value)
    }
    /**
     * <pre>
     *same object id can have multiple field translations
     * </pre>
     *
     * <code>repeated FieldTranslationsByLanguage field_translations_by_languages</code>
     * @param values The fieldTranslationsByLanguages to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFieldTranslationsByLanguages")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage, FieldTranslationsByLanguagesProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage>) {
      // Appends in iteration order after any existing entries. Existing entries are kept.
      _builder.addAllFieldTranslationsByLanguages(values)
    }
    /**
     * <pre>
     *same object id can have multiple field translations
     * </pre>
     *
     * <code>repeated FieldTranslationsByLanguage field_translations_by_languages</code>
     * @param values The fieldTranslationsByLanguages to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFieldTranslationsByLanguages")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage, FieldTranslationsByLanguagesProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage>) {
      // Same as addAll, so that list += items works inside the block.
      addAll(values)
    }
    /**
     * <pre>
     *same object id can have multiple field translations
     * </pre>
     *
     * <code>repeated FieldTranslationsByLanguage field_translations_by_languages</code>
     * @param index The index to set the value at.
     * @param value The fieldTranslationsByLanguages to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFieldTranslationsByLanguages")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage, FieldTranslationsByLanguagesProxy>.set(index: kotlin.Int, value: com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage) {
      // The index must lie in 0 until the current size, otherwise the list throws
      // IndexOutOfBoundsException. This call cannot append.
      _builder.setFieldTranslationsByLanguages(index, value)
    }/**
     * <pre>
     *same object id can have multiple field translations
     * </pre>
     *
     * <code>repeated FieldTranslationsByLanguage field_translations_by_languages</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFieldTranslationsByLanguages")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage, FieldTranslationsByLanguagesProxy>.clear() {
      // Empties only this list. octoObjectId and originalLanguageCode stay unchanged.
      _builder.clearFieldTranslationsByLanguages()
    }

    /**
     * Serves only as a type tag that binds these DslList extensions to this field. The private
     * constructor means it is never instantiated.
     */
    @kotlin.OptIn(kotlin.experimental.ExperimentalTypeInference::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class FieldTranslationsByLanguagesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * The receiver's list entries remain in the copy, so add calls in the block append to them. Call
 * clear() first to replace the list.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse.copy(block: com.dalnoren.GetOctoObjectTranslationsResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsResponse =
  com.dalnoren.GetOctoObjectTranslationsResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
