/*
 * Builds and copies GetOctoObjectTranslationsRequest messages through a Kotlin builder block,
 * whose only field is octoObjectId. A new message starts from newBuilder() and a copy starts from
 * toBuilder(). Both paths wrap the builder in Dsl, let the block read, assign or clear
 * octoObjectId, and build once the block returns.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

/**
 * An assignment such as `octoObjectId = "a1"` inside the block is written straight to the builder.
 */
@kotlin.jvm.JvmName("-initializegetOctoObjectTranslationsRequest")
public inline fun getOctoObjectTranslationsRequest(block: com.dalnoren.GetOctoObjectTranslationsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest =
  com.dalnoren.GetOctoObjectTranslationsRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest.newBuilder()).apply { block() }._build()
public object GetOctoObjectTranslationsRequestKt {
  @kotlin.OptIn(kotlin.experimental.ExperimentalTypeInference::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest = _builder.build()

    /**
     * <code>string octo_object_id</code>
     */
    public var octoObjectId: kotlin.String
      /**
       * Reads the builder's current value, so it reflects earlier assignments in the same block.
       */
      @JvmName("getOctoObjectId")
      get() = _builder.getOctoObjectId()
      @JvmName("setOctoObjectId")
      set(value) {
        // Later assignments overwrite earlier ones; only the last value reaches the message.
        _builder.setOctoObjectId(value)
      }
    /**
     * <code>string octo_object_id</code>
     */
    public fun clearOctoObjectId() {
      // Resets the field to its default, which in a copy undoes the value taken from the source
      // message.
      _builder.clearOctoObjectId()
    }
  }
}
/**
 * The source message stays unchanged; fields the block does not touch keep their copied values.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest.copy(block: com.dalnoren.GetOctoObjectTranslationsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.GetOctoObjectTranslationsRequest =
  com.dalnoren.GetOctoObjectTranslationsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
