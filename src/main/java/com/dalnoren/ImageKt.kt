/*
 * Wraps a GrpcModelProto.Image builder in a Kotlin DSL so that image and copy can fill in fields
 * by assigning properties inside a lambda. Every property and every clear and has method forwards
 * straight to the wrapped builder, which holds all the state. _create wraps a builder, the
 * caller's block edits it, and _build turns it into an immutable message, so all edits must happen
 * before _build runs.
 */
package com.dalnoren

public object ImageKt {
  /**
   * ProtoDslMarker stops an outer Dsl receiver from being used implicitly inside a nested DSL
   * lambda.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.Image.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline image and copy functions call this internal factory,
       * and JvmSynthetic hides it from Java. The given builder is stored and edited in place.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.Image.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.Image = _builder.build()

    public var url: kotlin.String
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    public fun clearUrl() {
      _builder.clearUrl()
    }
    /**
     * @return Whether the url field is set.
     */
    public fun hasUrl(): kotlin.Boolean {
      return _builder.hasUrl()
    }

    public var bytes: com.google.protobuf.ByteString
      @JvmName("getBytes")
      get() = _builder.getBytes()
      @JvmName("setBytes")
      set(value) {
        _builder.setBytes(value)
      }
    public fun clearBytes() {
      _builder.clearBytes()
    }
    /**
     * @return Whether the bytes field is set.
     */
    public fun hasBytes(): kotlin.Boolean {
      return _builder.hasBytes()
    }

    /**
     * name and contentType have no has method, so an unset field reads its default and can't be
     * told apart from one set to that default.
     */
    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }

    public var contentType: kotlin.String
      @JvmName("getContentType")
      get() = _builder.getContentType()
      @JvmName("setContentType")
      set(value) {
        _builder.setContentType(value)
      }
    public fun clearContentType() {
      _builder.clearContentType()
    }

    /**
     * width keeps presence. After width = 0, hasWidth is true and width reads 0. After clearWidth,
     * width still reads 0 but hasWidth is false. hasWidth is the only way to tell the two apart.
     */
    public var width: kotlin.Int
      @JvmName("getWidth")
      get() = _builder.getWidth()
      @JvmName("setWidth")
      set(value) {
        _builder.setWidth(value)
      }
    public fun clearWidth() {
      _builder.clearWidth()
    }
    /**
     * @return Whether the width field is set.
     */
    public fun hasWidth(): kotlin.Boolean {
      return _builder.hasWidth()
    }

    public var height: kotlin.Int
      @JvmName("getHeight")
      get() = _builder.getHeight()
      @JvmName("setHeight")
      set(value) {
        _builder.setHeight(value)
      }
    public fun clearHeight() {
      _builder.clearHeight()
    }
    /**
     * @return Whether the height field is set.
     */
    public fun hasHeight(): kotlin.Boolean {
      return _builder.hasHeight()
    }

    public var isOptimized: kotlin.Boolean
      @JvmName("getIsOptimized")
      get() = _builder.getIsOptimized()
      @JvmName("setIsOptimized")
      set(value) {
        _builder.setIsOptimized(value)
      }
    public fun clearIsOptimized() {
      _builder.clearIsOptimized()
    }
    /**
     * @return Whether the isOptimized field is set.
     */
    public fun hasIsOptimized(): kotlin.Boolean {
      return _builder.hasIsOptimized()
    }

    /**
     * Shows which member of the file oneof is set. Setting one member replaces any other, and
     * clearFile resets this to the not-set case.
     */
    public val fileCase: com.dalnoren.GrpcModelProto.Image.FileCase
      @JvmName("getFileCase")
      get() = _builder.getFileCase()

    public fun clearFile() {
      _builder.clearFile()
    }
  }
}
