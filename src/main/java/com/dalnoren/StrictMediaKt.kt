/*
 * Kotlin DSL for StrictMedia, which has a repeated images list and two single fields:
 * deprecatedVideo, an Image, and video, a MediaContent. images is a read view of the builder's
 * list, and the add, set and clear extensions on it write through the builder. The has checks and
 * OrNull properties tell an unset field apart from a default one.
 */
package com.dalnoren

public object StrictMediaKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.StrictMedia.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.StrictMedia.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.StrictMedia = _builder.build()

     /**
      * Each read wraps the builder's current list. The ImagesProxy type argument ties the mutating
      * extensions below to this field alone.
      */
     public val images: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, ImagesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getImagesList()
      )
    /**
     * @param value The images to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addImages")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, ImagesProxy>.add(value: com.dalnoren.GrpcModelProto.Image) {
      // Appends at the end. For example, adding to two images puts the new one at index 2.
      _builder.addImages(value)
    }
    /**
     * @param value The images to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignImages")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, ImagesProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.Image) {
      // Backs images += image inside a block and forwards to add, so both forms append the same
      // way.
      add(value)
    }
    /**
     * @param values The images to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllImages")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, ImagesProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.Image>) {
      // Appends every element, in iteration order, after the existing images.
      _builder.addAllImages(values)
    }
    /**
     * @param values The images to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllImages")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, ImagesProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.Image>) {
      // Kotlin picks this overload over the single-image one by the argument type, as in images +=
      // listOf(a, b).
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The images to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setImages")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, ImagesProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.Image) {
      // Replaces an existing entry and does not grow the list. The index must be in 0 until
      // images.size, for example 0 or 1 for two images.
      _builder.setImages(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearImages")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Image, ImagesProxy>.clear() {
      _builder.clearImages()
    }


    /**
     * @return Whether the deprecatedVideo field is set.
     */
    public fun hasDeprecatedVideo(): kotlin.Boolean {
      // Tells an unset deprecatedVideo apart from one set to an empty Image, which the getter
      // alone cannot do.
      return _builder.hasDeprecatedVideo()
    }
    /**
     * The deprecatedVideo field, or null when it is not set.
     */
    public val Dsl.deprecatedVideoOrNull: com.dalnoren.GrpcModelProto.Image?
      get() = _builder.deprecatedVideoOrNull
    /**
     * When the field is unset, the getter returns the default Image rather than null. Callers
     * still get a deprecation warning when they use it.
     */
    @kotlin.Deprecated(
      message = "Field deprecatedVideo is deprecated",
    )
    public var deprecatedVideo: com.dalnoren.GrpcModelProto.Image
      @JvmName("getDeprecatedVideo")
      get() = _builder.getDeprecatedVideo()
      @JvmName("setDeprecatedVideo")
      set(value) {
        _builder.setDeprecatedVideo(value)
      }
    public fun clearDeprecatedVideo() {
      _builder.clearDeprecatedVideo()
    }

    /**
     * @return Whether the video field is set.
     */
    public fun hasVideo(): kotlin.Boolean {
      return _builder.hasVideo()
    }
    /**
     * The video field, or null when it is not set.
     */
    public val Dsl.videoOrNull: com.dalnoren.GrpcModelProto.MediaContent?
      get() = _builder.videoOrNull
    /**
     * When the field is unset, the getter returns the default MediaContent. videoOrNull reads the
     * builder through the top-level extension and gives null instead.
     */
    public var video: com.dalnoren.GrpcModelProto.MediaContent
      @JvmName("getVideo")
      get() = _builder.getVideo()
      @JvmName("setVideo")
      set(value) {
        _builder.setVideo(value)
      }
    /**
     * Afterwards hasVideo is false and videoOrNull is null.
     */
    public fun clearVideo() {
      _builder.clearVideo()
    }

    /**
     * Marks DslList instances that belong to the images field.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ImagesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Construct a [com.dalnoren.GrpcModelProto.StrictMedia].
 */
@kotlin.jvm.JvmName("-initializestrictMedia")
public inline fun strictMedia(block: com.dalnoren.StrictMediaKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.StrictMedia =
  com.dalnoren.StrictMediaKt.Dsl._create(com.dalnoren.GrpcModelProto.StrictMedia.newBuilder()).apply { block() }._build()
/**
 * Runs the block on a builder filled from this message and then builds. For example, copy {
 * images.clear() } returns the same media without images.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.GrpcModelProto.StrictMedia.copy(block: com.dalnoren.StrictMediaKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.StrictMedia =
  com.dalnoren.StrictMediaKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both a StrictMedia and its builder through the shared OrBuilder interface. The Dsl
 * property of the same name calls it on the builder.
 */
public val com.dalnoren.GrpcModelProto.StrictMediaOrBuilder.videoOrNull: com.dalnoren.GrpcModelProto.MediaContent?
  get() = if (hasVideo()) getVideo() else null

/**
 * Returns null when deprecatedVideo is unset, for example on strictMedia { }, and otherwise
 * returns the stored Image.
 */
public val com.dalnoren.GrpcModelProto.StrictMediaOrBuilder.deprecatedVideoOrNull: com.dalnoren.GrpcModelProto.Image?
  get() = if (hasDeprecatedVideo()) getDeprecatedVideo() else null
