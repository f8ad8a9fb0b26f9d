/*
 * Builds ApiKeyConfig protobuf messages through a Kotlin DSL: apiKeyConfig starts from an empty
 * builder and copy starts from an existing message's builder. Each wraps that builder in a Dsl,
 * runs the caller's block and builds the result. Every Dsl member, including the languages list
 * extensions and the clear and has functions, reads or writes that single builder.
 * JvmMultifileClass merges this file's top-level code with ApiKeyConfigKtKt.kt's into one JVM
 * class, whose gamificationConfigOrNull extension the Dsl reads.
 */
@file:kotlin.jvm.JvmName("ApiKeyConfigKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.dalnoren

/**
 * Untouched fields keep protobuf defaults: apiKeyConfig { displayAccountAge = true } leaves
 * clientLoginMandatory false and languages empty.
 */
@kotlin.jvm.JvmName("-initializeapiKeyConfig")
inline fun apiKeyConfig(block: com.dalnoren.ApiKeyConfigKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.ApiKeyConfig =
    com.dalnoren.ApiKeyConfigKt.Dsl._create(com.dalnoren.ApiKeyServiceProto.ApiKeyConfig.newBuilder()).apply { block() }._build()
object ApiKeyConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.ApiKeyServiceProto.ApiKeyConfig.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.ApiKeyConfig.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.ApiKeyServiceProto.ApiKeyConfig = _builder.build()

    var clientLoginMandatory: kotlin.Boolean
      @JvmName("getClientLoginMandatory")
      get() = _builder.getClientLoginMandatory()
      @JvmName("setClientLoginMandatory")
      set(value) {
        _builder.setClientLoginMandatory(value)
      }
    fun clearClientLoginMandatory() {
      _builder.clearClientLoginMandatory()
    }

    /**
     * Reading it unset gives the default GamificationConfig, not null; hasGamificationConfig or
     * gamificationConfigOrNull distinguishes the two cases.
     */
    var gamificationConfig: com.dalnoren.ApiKeyServiceProto.GamificationConfig
      @JvmName("getGamificationConfig")
      get() = _builder.getGamificationConfig()
      @JvmName("setGamificationConfig")
      set(value) {
        _builder.setGamificationConfig(value)
      }
    fun clearGamificationConfig() {
      _builder.clearGamificationConfig()
    }
    /**
     * @return Whether the gamificationConfig field is set.
     */
    fun hasGamificationConfig(): kotlin.Boolean {
      return _builder.hasGamificationConfig()
    }
    /**
     * Delegates to the ApiKeyConfigOrBuilder extension in ApiKeyConfigKtKt.kt, which returns null
     * when hasGamificationConfig is false.
     */
    val ApiKeyConfigKt.Dsl.gamificationConfigOrNull: com.dalnoren.ApiKeyServiceProto.GamificationConfig?
      get() = _builder.gamificationConfigOrNull

    var displayAccountAge: kotlin.Boolean
      @JvmName("getDisplayAccountAge")
      get() = _builder.getDisplayAccountAge()
      @JvmName("setDisplayAccountAge")
      set(value) {
        _builder.setDisplayAccountAge(value)
      }
    fun clearDisplayAccountAge() {
      _builder.clearDisplayAccountAge()
    }

    /**
     * @return A list containing the languages.
     */
    val languages: com.google.protobuf.kotlin.DslList<kotlin.String, LanguagesProxy>
      /**
       * Each read wraps the builder's current strings. The LanguagesProxy type argument keeps
       * these extensions from applying to other String lists.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLanguagesList()
      )
    /**
     * @param value The languages to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addLanguages")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, LanguagesProxy>.add(value: kotlin.String) {
      // Appends to the end with duplicates kept, so adding the same string twice gives two
      // entries.
      _builder.addLanguages(value)
    }
    /**
     * @param value The languages to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignLanguages")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LanguagesProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The languages to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllLanguages")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, LanguagesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllLanguages(values)
    }
    /**
     * @param values The languages to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllLanguages")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LanguagesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The languages to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setLanguages")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, LanguagesProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // The index must already exist: with three languages, only 0 to 2 are valid.
      _builder.setLanguages(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearLanguages")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, LanguagesProxy>.clear() {
      _builder.clearLanguages()
    }

    /**
     * Unset reads return the default DisplayConfig. hasDisplayConfig tells whether a value was
     * assigned, and clearDisplayConfig makes it false again.
     */
    var displayConfig: com.dalnoren.ApiKeyServiceProto.DisplayConfig
      @JvmName("getDisplayConfig")
      get() = _builder.getDisplayConfig()
      @JvmName("setDisplayConfig")
      set(value) {
        _builder.setDisplayConfig(value)
      }
    fun clearDisplayConfig() {
      _builder.clearDisplayConfig()
    }
    /**
     * @return Whether the displayConfig field is set.
     */
    fun hasDisplayConfig(): kotlin.Boolean {
      return _builder.hasDisplayConfig()
    }
    /**
     * The private constructor means it is never instantiated; it serves only as a type tag for the
     * languages DslList.
     */
    class LanguagesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Builds from toBuilder, so the receiver is untouched: copy { languages += x } on a message with
 * two languages returns one with three, while the original keeps two.
 */
inline fun com.dalnoren.ApiKeyServiceProto.ApiKeyConfig.copy(block: com.dalnoren.ApiKeyConfigKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.ApiKeyConfig =
  com.dalnoren.ApiKeyConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
