/*
 * Gives Message a builder-backed DSL. Text is a plain property. The repeated medias field is read
 * as a DslList and changed through extension functions on that list, each forwarding to the
 * builder. The MediasProxy type ties those extensions to this one field. _create wraps the
 * builder, and _build must come last to produce the message.
 */
package com.dalnoren

/**
 * Opts in to the protobuf Kotlin APIs that are gated for generated code and that this DSL uses.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object MessageKt {
  /**
   * The DSL marker stops nested DSL blocks from implicitly reaching this receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.Message.Builder
  ) {
    public companion object {
      /**
       * Published for the public inline message and copy functions, which call it from the
       * caller's own code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.Message.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.Message = _builder.build()

    /**
     * ```
     // Message text content
     * ```
     */
    public var text: kotlin.String
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    /**
     * ```
     // Message text content
     * ```
     */
    public fun clearText() {
      // Resets text to the field default on the builder.
      _builder.clearText()
    }

    /**
     * ```
     // Message medias list
     * ```
     */
     public val medias: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, MediasProxy>
      /**
       * Each read wraps the builder's current list; changes go through the extensions below, not
       * through this view.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getMediasList()
      )
    /**
     * ```
     // Message medias list
     * ```
     *
     * @param value The medias to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addMedias")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, MediasProxy>.add(value: com.dalnoren.GrpcModelProto.Image) {
      // Appends at the end; the receiver list only selects this overload, while the builder holds
      // the data.
      _builder.addMedias(value)
    }
    /**
     * ```
     // Message medias list
     * ```
     *
     * @param value The medias to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignMedias")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, MediasProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.Image) {
      // Lets medias += image work by calling add.
      add(value)
    }
    /**
     * ```
     // Message medias list
     * ```
     *
     * @param values The medias to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllMedias")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, MediasProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.Image>) {
      // Appends every element in iteration order; an empty iterable changes nothing.
      _builder.addAllMedias(values)
    }
    /**
     * ```
     // Message medias list
     * ```
     *
     * @param values The medias to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllMedias")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, MediasProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.Image>) {
      addAll(values)
    }
    /**
     * ```
     // Message medias list
     * ```
     *
     * @param index The index to set the value at.
     * @param value The medias to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setMedias")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, MediasProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.Image) {
      // Replaces an existing element, so the index must be within the current list size.
      _builder.setMedias(index, value)
    }
    /**
     * ```
     // Message medias list
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearMedias")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, MediasProxy>.clear() {
      // Empties the field on the builder, whatever list value the receiver was read as.
      _builder.clearMedias()
    }
    /**
     * Never instantiated; it serves only as the type argument that marks a list as the medias
     * list.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class MediasProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
