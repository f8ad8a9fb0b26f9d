package com.dalnoren

object BridgeToClientObjectKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: GrpcModelProto.BridgeToClientObject.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory. With the
       * constructor private, this is the only way to get a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GrpcModelProto.BridgeToClientObject.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GrpcModelProto.BridgeToClientObject = _builder.build()

    /**
     * `string clientObjectId`
     */
    var clientObjectId: kotlin.String
      /**
       * No presence is tracked for clientObjectId, so an unset value and the default read the
       * same.
       */
      @JvmName("getClientObjectId")
      get() = _builder.getClientObjectId()
      @JvmName("setClientObjectId")
      set(value) {
        _builder.setClientObjectId(value)
      }
    /**
     * `string clientObjectId`
     */
    fun clearClientObjectId() {
      _builder.clearClientObjectId()
    }

    /**
     * optional string catchPhrase
     */
    var catchPhrase: kotlin.String
      @JvmName("getCatchPhrase")
      get() = _builder.getCatchPhrase()
      @JvmName("setCatchPhrase")
      set(value) {
        _builder.setCatchPhrase(value)
      }
    /**
     * optional string catchPhrase
     */
    fun clearCatchPhrase() {
      // This also clears presence, so hasCatchPhrase returns false afterwards.
      _builder.clearCatchPhrase()
    }
    /**
     * optional string catchPhrase
     * @return Whether the catchPhrase field is set.
     */
    fun hasCatchPhrase(): kotlin.Boolean {
      // Unlike getCatchPhrase, this tells an unset field apart from one explicitly set to the
      // default value.
      return _builder.hasCatchPhrase()
    }

    /**
     * optional CTA cta
     */
    var cta: com.dalnoren.GrpcModelProto.CTA
      @JvmName("getCta")
      get() = _builder.getCta()
      @JvmName("setCta")
      set(value) {
        _builder.setCta(value)
      }
    /**
     * optional CTA cta
     */
    fun clearCta() {
      _builder.clearCta()
    }
    /**
     * optional CTA cta
     * @return Whether the cta field is set.
     */
    fun hasCta(): kotlin.Boolean {
      // getCta returns a default instance when cta is unset, so check this or use ctaOrNull to
      // detect absence.
      return _builder.hasCta()
    }
    /**
     * optional CTA cta
     */
    val BridgeToClientObjectKt.Dsl.ctaOrNull: com.dalnoren.GrpcModelProto.CTA?
      get() = _builder.ctaOrNull

    /**
     * optional string translatedCatchPhrase
     */
    var translatedCatchPhrase: kotlin.String
      @JvmName("getTranslatedCatchPhrase")
      get() = _builder.getTranslatedCatchPhrase()
      @JvmName("setTranslatedCatchPhrase")
      set(value) {
        _builder.setTranslatedCatchPhrase(value)
      }
    /**
     * optional string translatedCatchPhrase
     */
    fun clearTranslatedCatchPhrase() {
      _builder.clearTranslatedCatchPhrase()
    }
    /**
     * optional string translatedCatchPhrase
     * @return Whether the translatedCatchPhrase field is set.
     */
    fun hasTranslatedCatchPhrase(): kotlin.Boolean {
      return _builder.hasTranslatedCatchPhrase()
    }
  }
}
