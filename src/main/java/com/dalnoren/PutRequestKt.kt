/*
 * Offers a Kotlin DSL for building and copying PutRequest messages. putRequest starts from an
 * empty builder, and copy starts from a builder filled with an existing message. Both hand the
 * builder to Dsl, run the caller's block, then call _build once to produce the message. Dsl keeps
 * no state of its own and only forwards reads, writes, clears and presence checks to the wrapped
 * builder.
 */
package com.dalnoren

/**
 * Builds an [OctoObjectServiceProto.PutRequest] through [PutRequestKt.Dsl].
 */
@kotlin.jvm.JvmName("_initializeputRequest")
inline fun putRequest(block: PutRequestKt.Dsl.() -> Unit): OctoObjectServiceProto.PutRequest =
  PutRequestKt.Dsl._create(
    OctoObjectServiceProto.PutRequest.newBuilder()
  ).apply { block() }._build()
/**
 * DSL for [OctoObjectServiceProto.PutRequest].
 */
object PutRequestKt {
  // ProtoDslMarker stops nested DSL blocks from implicitly reaching an outer Dsl receiver, so an
  // assignment inside a nested block cannot silently land on the wrong message.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: OctoObjectServiceProto.PutRequest.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline builders call this internal factory once they are
       * inlined, and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: OctoObjectServiceProto.PutRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): OctoObjectServiceProto.PutRequest = _builder.build()

    var octoObject: OctoObjectServiceProto.RwOctoObject
      @JvmName("getOctoObject")
      get() = _builder.getOctoObject()
      @JvmName("setOctoObject")
      set(value) {
        _builder.setOctoObject(value)
      }
    /** Clears the value of the `octo_object` field */
    @JvmName("clearOctoObject")
    fun clearOctoObject() {
      _builder.clearOctoObject()
    }
    /**
     * Returns true if the `octo_object` field is set.
     */
    @JvmName("hasOctoObject")
    fun hasOctoObject(): kotlin.Boolean {
      return _builder.hasOctoObject()
    }

    /**
     * This field tracks presence: after translatedContent = false, hasTranslatedContent() returns
     * true, and only clearTranslatedContent() makes it return false again.
     */
    var translatedContent: kotlin.Boolean
      @JvmName("getTranslatedContent")
      get() = _builder.getTranslatedContent()
      @JvmName("setTranslatedContent")
      set(value) {
        _builder.setTranslatedContent(value)
      }
    /** Clears the value of the `translated_content` field */
    @JvmName("clearTranslatedContent")
    fun clearTranslatedContent() {
      _builder.clearTranslatedContent()
    }
    /**
     * Returns true if the `translated_content` field is set.
     */
    @JvmName("hasTranslatedContent")
    fun hasTranslatedContent(): kotlin.Boolean {
      return _builder.hasTranslatedContent()
    }

  }
}
inline fun OctoObjectServiceProto.PutRequest.copy(block: PutRequestKt.Dsl.() -> Unit): OctoObjectServiceProto.PutRequest =
  PutRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when octo_object is unset, instead of the default RwOctoObject that getOctoObject
 * would return.
 */
val OctoObjectServiceProto.PutRequestOrBuilder.octoObjectOrNull: OctoObjectServiceProto.RwOctoObject?
  get() = if (hasOctoObject()) getOctoObject() else null
