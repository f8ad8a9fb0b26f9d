/*
 * Builds and copies MediaServiceProto.GetMediaRequest messages, whose only field handled here is
 * the repeated string list mediaIds. getMediaRequest and copy both wrap a builder in
 * GetMediaRequestKt.Dsl through _create, run the caller's block on it and return the result of
 * _build. They differ only in their start: an empty builder, or toBuilder() of an existing
 * request. Inside the block, mediaIds reads as a read-only list and changes only through the add,
 * addAll, set and clear extensions, which write into the builder.
 */
package com.dalnoren

/**
 * Example: getMediaRequest { mediaIds += "a"; mediaIds += listOf("b", "c") } calls addMediaIds
 * once and then addAllMediaIds once, giving the ids a, b, c in that order.
 */
@kotlin.jvm.JvmName("-initializegetMediaRequest")
public inline fun getMediaRequest(block: com.dalnoren.GetMediaRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.MediaServiceProto.GetMediaRequest =
  com.dalnoren.GetMediaRequestKt.Dsl._create(com.dalnoren.MediaServiceProto.GetMediaRequest.newBuilder()).apply { block() }._build()

public object GetMediaRequestKt {
  // @ProtoDslMarker keeps outer receivers out of implicit reach in nested blocks; the OptIn
  // permits protobuf Kotlin APIs marked for this DSL code.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.MediaServiceProto.GetMediaRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.MediaServiceProto.GetMediaRequest.Builder):
          Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.MediaServiceProto.GetMediaRequest = _builder.build()

    /**
     * Has a private constructor and is not instantiated. As DslList's second type argument, it
     * ties the extensions below to the mediaIds list alone.
     */
    public class MediaIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Each access builds a new DslList over the builder's current ids, so a read later in the same
     * block sees the earlier adds.
     */
    public val mediaIds: com.google.protobuf.kotlin.DslList<kotlin.String, MediaIdsProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getMediaIds")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getMediaIdsList()
      )

    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addMediaIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, MediaIdsProxy>.add(value: kotlin.String) {
      _builder.addMediaIds(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignMediaIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, MediaIdsProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllMediaIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, MediaIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllMediaIds(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllMediaIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, MediaIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * Overwrites the id at an existing index; the index must be below the current size.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setMediaIds")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, MediaIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setMediaIds(index, value)
    }
    /**
     * Removes every id in the builder, including those carried over by copy.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearMediaIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, MediaIdsProxy>.clear() {
      _builder.clearMediaIds()
    }
  }
}
/**
 * Starts from toBuilder(), so ids already in the receiver stay and new adds go after them; the
 * receiver itself is not changed.
 */
public inline fun com.dalnoren.MediaServiceProto.GetMediaRequest.copy(block: com.dalnoren.GetMediaRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.MediaServiceProto.GetMediaRequest =
  com.dalnoren.GetMediaRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
