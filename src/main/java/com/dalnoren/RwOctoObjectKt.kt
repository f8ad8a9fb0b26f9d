/*
 * Provides the DSL receiver for an RwOctoObject builder with three fields: parentId, content and
 * pressedEnterAt. Each property forwards reads and writes to the wrapped builder. Only content, a
 * nested message, reports presence, through hasContent.
 */
package com.dalnoren

@Suppress("NAME_SHADOWING")
object RwOctoObjectKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.RwOctoObject.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.RwOctoObject.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.RwOctoObject = _builder.build()

    var parentId: kotlin.String
      @JvmName("getParentId")
      get() = _builder.getParentId()
      @JvmName("setParentId")
      set(value) {
        _builder.setParentId(value)
      }
    fun clearParentId() {
      _builder.clearParentId()
    }

    /**
     * Reading content before it is set returns the Content default instance. Callers that must
     * tell an absent value from an empty one should use hasContent or the contentOrNull extension.
     */
    var content: com.dalnoren.GrpcModelProto.Content
      @JvmName("getContent")
      get() = _builder.getContent()
      @JvmName("setContent")
      set(value) {
        _builder.setContent(value)
      }
    fun clearContent() {
      _builder.clearContent()
    }
    /**
     * @return Whether the content field is set.
     */
    fun hasContent(): kotlin.Boolean {
      return _builder.hasContent()
    }

    /**
     * pressedEnterAt is a Long with no presence check. After clearPressedEnterAt it reads back as
     * 0, the same as an explicit assignment of 0.
     */
    var pressedEnterAt: kotlin.Long
      @JvmName("getPressedEnterAt")
      get() = _builder.getPressedEnterAt()
      @JvmName("setPressedEnterAt")
      set(value) {
        _builder.setPressedEnterAt(value)
      }
    fun clearPressedEnterAt() {
      _builder.clearPressedEnterAt()
    }
  }
}
