/*
 * Lets Kotlin callers build or modify a SetProfileTagRequest through a block run against a
 * protobuf builder. setProfileTagRequest and copy each wrap a builder in Dsl, run the caller's
 * block on it, and then build an immutable message. Every property and list operation in Dsl
 * writes straight through to that one builder. The request carries a user id string and a repeated
 * list of profile tags.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

@com.google.protobuf.kotlin.ProtoDslMarker
public object SetProfileTagRequestKt {
  /**
   * Holds the only reference to the builder, and instances come only from _create. _build must run
   * after the caller's block so that the block's writes appear in the built message.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: UserServiceProto.SetProfileTagRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UserServiceProto.SetProfileTagRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UserServiceProto.SetProfileTagRequest = _builder.build()

    /**
     * A read before any write returns the builder's current value. Under copy that is the source
     * message's id; under setProfileTagRequest it is the protobuf default.
     */
    public var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    public fun clearUserId() {
      _builder.clearUserId()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class TagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Each read wraps the builder's current tag list in a new DslList. Changes go through the
     * extension functions below, and the TagsProxy type parameter limits them to this field's
     * list.
     */
    public val tags: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTagsList()
      )
    /**
     * @param value The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addTags")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.add(value: com.dalnoren.GrpcModelProto.ProfileTag) {
      _builder.addTags(value)
    }
    /**
     * @param value The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignTags")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.ProfileTag) {
      // The form tags += tag ends here and calls add, so both spellings reach the same builder
      // call.
      add(value)
    }
    /**
     * @param values The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllTags")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ProfileTag>) {
      _builder.addAllTags(values)
    }
    /**
     * @param values The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllTags")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ProfileTag>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The tags to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setTags")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.ProfileTag) {
      // Replaces an existing entry. With two tags, tags[1] = t swaps the second one, while index 2
      // lies past the end and is not a valid position.
      _builder.setTags(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearTags")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.clear() {
      _builder.clearTags()
    }
  }
}
/**
 * Starts from a new, empty builder, so any field the block leaves alone keeps its protobuf
 * default.
 */
@kotlin.jvm.JvmName("_initializesetProfileTagRequest")
public inline fun setProfileTagRequest(block: com.dalnoren.SetProfileTagRequestKt.Dsl.() -> kotlin.Unit): UserServiceProto.SetProfileTagRequest =
  com.dalnoren.SetProfileTagRequestKt.Dsl._create(UserServiceProto.SetProfileTagRequest.newBuilder()).apply { block() }._build()
/**
 * Starts from a builder seeded with this message's fields, so untouched fields keep their current
 * values and the receiver is left unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun UserServiceProto.SetProfileTagRequest.copy(block: com.dalnoren.SetProfileTagRequestKt.Dsl.() -> kotlin.Unit): UserServiceProto.SetProfileTagRequest =
  com.dalnoren.SetProfileTagRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
