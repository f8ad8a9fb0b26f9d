/*
 * Lets Kotlin code build and edit ApiKeyServiceProto.PoweredByOctopus messages and their three
 * nested logo messages through lambda blocks instead of raw protobuf builders. Each entry function
 * takes either a fresh builder or, for copy, toBuilder() of an existing message, and wraps it in a
 * Dsl via _create. It then runs the caller's block with that Dsl as receiver and returns _build().
 * Every Dsl property and clear or has call forwards to the single builder it holds, so edits
 * accumulate there until that one build.
 */
package com.dalnoren

/**
 * The hyphen in the JVM name keeps Java source from calling this function; from Kotlin,
 * poweredByOctopus { hidden = PoweredByOctopusKt.hidden {} } returns a message with the hidden
 * logo selected.
 */
@kotlin.jvm.JvmName("-initializepoweredByOctopus")
public inline fun poweredByOctopus(block: com.dalnoren.PoweredByOctopusKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus =
  com.dalnoren.PoweredByOctopusKt.Dsl._create(com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.newBuilder()).apply { block() }._build()
/**
 * DSL builders for the Powered by Octopus logo options.
 */
public object PoweredByOctopusKt {
  // Holds one builder for its whole life; the private constructor means instances come only from
  // _create, and the DSL marker stops a nested block from implicitly setting fields on an outer
  // Dsl.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory even though their
       * bodies are inlined into callers' code, while JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus = _builder.build()

    /**
     * To show the default Powered by Octopus logo
     */
    public var default: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Default
      /**
       * Reading while unset yields the default instance rather than null; use hasDefault or
       * defaultOrNull to tell unset apart.
       */
      @JvmName("getDefault")
      get() = _builder.getDefault()
      @JvmName("setDefault")
      set(value) {
        // Because default, custom and hidden share the logo choice, assigning one here replaces
        // whichever of the others was set.
        _builder.setDefault(value)
      }
    /**
     * To show the default Powered by Octopus logo
     */
    public fun clearDefault() {
      _builder.clearDefault()
    }
    /**
     * To show the default Powered by Octopus logo
     * @return Whether the default field is set.
     */
    public fun hasDefault(): kotlin.Boolean {
      return _builder.hasDefault()
    }

    /**
     * To show a custom logo
     */
    public var custom: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Custom
      @JvmName("getCustom")
      get() = _builder.getCustom()
      @JvmName("setCustom")
      set(value) {
        // To change one URL of the current value, assign custom = custom.copy { darkLogoUrl =
        // newUrl }, which keeps the light URL.
        _builder.setCustom(value)
      }
    /**
     * To show a custom logo
     */
    public fun clearCustom() {
      _builder.clearCustom()
    }
    /**
     * To show a custom logo
     * @return Whether the custom field is set.
     */
    public fun hasCustom(): kotlin.Boolean {
      return _builder.hasCustom()
    }

    /**
     * To hide the logo
     */
    public var hidden: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Hidden
      @JvmName("getHidden")
      get() = _builder.getHidden()
      @JvmName("setHidden")
      set(value) {
        // Assigning PoweredByOctopusKt.hidden {} is enough to select hiding, since Hidden's Dsl
        // has no fields to fill.
        _builder.setHidden(value)
      }
    /**
     * To hide the logo
     */
    public fun clearHidden() {
      _builder.clearHidden()
    }
    /**
     * To hide the logo
     * @return Whether the hidden field is set.
     */
    public fun hasHidden(): kotlin.Boolean {
      return _builder.hasHidden()
    }

    /**
     * Reflects the latest assignment among the three logo fields, e.g. after setting custom then
     * hidden it reports hidden, and it is the not-set case when none is set.
     */
    public val LogoCase: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.LogoCase
      @JvmName("getLogoCase")
      get() = _builder.getLogoCase()

    /**
     * Whereas clearDefault, clearCustom and clearHidden each clear one named field, this clears
     * whichever of them is set.
     */
    public fun clearLogo() {
      _builder.clearLogo()
    }
  }

  // Its Dsl exposes no fields, so the block can set nothing; the result is useful only as the
  // value assigned to default.
  @kotlin.jvm.JvmName("-initializedefault")
  public inline fun default(block: com.dalnoren.PoweredByOctopusKt.DefaultKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Default =
    com.dalnoren.PoweredByOctopusKt.DefaultKt.Dsl._create(com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Default.newBuilder()).apply { block() }._build()
  public object DefaultKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Default.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Default.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Default = _builder.build()
    }
  }
  // Example: custom { lightLogoUrl = a; darkLogoUrl = b } yields a Custom holding both URLs, ready
  // to assign to the outer custom property.
  @kotlin.jvm.JvmName("-initializecustom")
  public inline fun custom(block: com.dalnoren.PoweredByOctopusKt.CustomKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Custom =
    com.dalnoren.PoweredByOctopusKt.CustomKt.Dsl._create(com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Custom.newBuilder()).apply { block() }._build()
  public object CustomKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Custom.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Custom.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Custom = _builder.build()

      /**
       * URL to the logo for a light theme
       */
      public var lightLogoUrl: kotlin.String
        @JvmName("getLightLogoUrl")
        get() = _builder.getLightLogoUrl()
        @JvmName("setLightLogoUrl")
        set(value) {
          // The non-null Kotlin type keeps null from reaching the builder from Kotlin; the URL's
          // format is not checked here.
          _builder.setLightLogoUrl(value)
        }
      /**
       * URL to the logo for a light theme
       */
      public fun clearLightLogoUrl() {
        _builder.clearLightLogoUrl()
      }

      /**
       * URL to the logo for a dark theme
       */
      public var darkLogoUrl: kotlin.String
        @JvmName("getDarkLogoUrl")
        get() = _builder.getDarkLogoUrl()
        @JvmName("setDarkLogoUrl")
        set(value) {
          _builder.setDarkLogoUrl(value)
        }
      /**
       * URL to the logo for a dark theme
       */
      public fun clearDarkLogoUrl() {
        _builder.clearDarkLogoUrl()
      }
    }
  }
  @kotlin.jvm.JvmName("-initializehidden")
  public inline fun hidden(block: com.dalnoren.PoweredByOctopusKt.HiddenKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Hidden =
    com.dalnoren.PoweredByOctopusKt.HiddenKt.Dsl._create(com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Hidden.newBuilder()).apply { block() }._build()
  public object HiddenKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Hidden.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Hidden.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Hidden = _builder.build()
    }
  }
}
/**
 * Edits a copy: toBuilder() starts from this message's fields and the block changes only what it
 * touches, e.g. msg.copy { clearLogo() } returns a message without a logo while msg keeps its own.
 */
public inline fun com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.copy(block: com.dalnoren.PoweredByOctopusKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus =
  com.dalnoren.PoweredByOctopusKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Default.copy(block: com.dalnoren.PoweredByOctopusKt.DefaultKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Default =
  com.dalnoren.PoweredByOctopusKt.DefaultKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Custom.copy(block: com.dalnoren.PoweredByOctopusKt.CustomKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Custom =
  com.dalnoren.PoweredByOctopusKt.CustomKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Hidden.copy(block: com.dalnoren.PoweredByOctopusKt.HiddenKt.Dsl.() -> kotlin.Unit): com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Hidden =
  com.dalnoren.PoweredByOctopusKt.HiddenKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when default is not set, where the plain getter would return a default instance;
 * being defined on the OrBuilder interface, it works on both messages and builders.
 */
public val com.dalnoren.ApiKeyServiceProto.PoweredByOctopusOrBuilder.defaultOrNull: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Default?
  get() = if (hasDefault()) getDefault() else null

public val com.dalnoren.ApiKeyServiceProto.PoweredByOctopusOrBuilder.customOrNull: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Custom?
  get() = if (hasCustom()) getCustom() else null

/**
 * At most one of the three OrNull properties is non-null for a given value, since the fields share
 * the logo choice.
 */
public val com.dalnoren.ApiKeyServiceProto.PoweredByOctopusOrBuilder.hiddenOrNull: com.dalnoren.ApiKeyServiceProto.PoweredByOctopus.Hidden?
  get() = if (hasHidden()) getHidden() else null
