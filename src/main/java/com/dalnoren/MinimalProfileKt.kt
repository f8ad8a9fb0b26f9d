/*
 * Builds MinimalProfile messages through a Kotlin DSL and makes edited copies of existing ones.
 * minimalProfile starts from an empty builder, and copy starts from the receiver's toBuilder().
 * Both pass that builder to Dsl._create, run the caller's block against the Dsl, then call _build,
 * in that order. Every property, clear, has and tag-list call in the block reads or writes the one
 * builder the Dsl holds, so the returned message reflects the builder as it stands when the block
 * ends.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializeminimalProfile")
inline fun minimalProfile(block: com.dalnoren.MinimalProfileKt.Dsl.() -> kotlin.Unit):
    com.dalnoren.GrpcModelProto.MinimalProfile =
  com.dalnoren.MinimalProfileKt.Dsl._create(com.dalnoren.GrpcModelProto.MinimalProfile.newBuilder()).apply { block() }._build()
object MinimalProfileKt {
  // The private constructor means a Dsl exists only through _create. ProtoDslMarker keeps a nested
  // DSL block from implicitly calling members of this outer receiver.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.MinimalProfile.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions minimalProfile and copy reach this internal
       * factory, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.MinimalProfile.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.MinimalProfile = _builder.build()

    var profileId: kotlin.String
      @JvmName("getProfileId")
      get() = _builder.getProfileId()
      @JvmName("setProfileId")
      set(value) {
        _builder.setProfileId(value)
      }
    fun clearProfileId() {
      _builder.clearProfileId()
    }

    var nickname: kotlin.String
      @JvmName("getNickname")
      get() = _builder.getNickname()
      @JvmName("setNickname")
      set(value) {
        _builder.setNickname(value)
      }
    fun clearNickname() {
      _builder.clearNickname()
    }

    /**
     * avatarUrl tracks presence: hasAvatarUrl turns true on any assignment, even of the default
     * value, and goes back to false after clearAvatarUrl.
     */
    var avatarUrl: kotlin.String
      @JvmName("getAvatarUrl")
      get() = _builder.getAvatarUrl()
      @JvmName("setAvatarUrl")
      set(value) {
        _builder.setAvatarUrl(value)
      }
    fun clearAvatarUrl() {
      _builder.clearAvatarUrl()
    }
    /**
     * @return Whether the avatarUrl field is set.
     */
    fun hasAvatarUrl(): kotlin.Boolean {
      return _builder.hasAvatarUrl()
    }

     /**
      * Each read gives a fresh read-only DslList over the builder's current tags. Changes go
      * through the extension functions below, which call this Dsl's builder.
      */
     val tags: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTagsList()
      )
    /**
     * @param value The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addTags")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.add(value: com.dalnoren.GrpcModelProto.ProfileTag) {
      _builder.addTags(value)
    }
    /**
     * @param value The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignTags")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.ProfileTag) {
      // Repeated fields keep duplicates, so tags += t done twice leaves two entries, appended in
      // call order.
      add(value)
    }
    /**
     * @param values The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllTags")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ProfileTag>) {
      _builder.addAllTags(values)
    }
    /**
     * @param values The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllTags")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ProfileTag>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The tags to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setTags")
    operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.ProfileTag) {
      // index must lie in 0 until the list size; set(2, t) on a two-tag list throws
      // IndexOutOfBoundsException.
      _builder.setTags(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearTags")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.clear() {
      _builder.clearTags()
    }

    /**
     * A level that was never set and one set to 0 both read back 0. Only hasGamificationLevel
     * tells them apart, returning false for the first and true for the second.
     */
    var gamificationLevel: kotlin.Int
      @JvmName("getGamificationLevel")
      get() = _builder.getGamificationLevel()
      @JvmName("setGamificationLevel")
      set(value) {
        _builder.setGamificationLevel(value)
      }
    fun clearGamificationLevel() {
      _builder.clearGamificationLevel()
    }
    /**
     * @return Whether the gamificationLevel field is set.
     */
    fun hasGamificationLevel(): kotlin.Boolean {
      return _builder.hasGamificationLevel()
    }

    /**
     * Never instantiated; its type only marks the DslList so these extensions apply to the tags
     * list alone.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class TagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * The receiver is not changed: the block edits a builder seeded from it, and a new message is
 * returned.
 */
public inline fun com.dalnoren.GrpcModelProto.MinimalProfile.copy(block: com.dalnoren.MinimalProfileKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.MinimalProfile =
  com.dalnoren.MinimalProfileKt.Dsl._create(this.toBuilder()).apply { block() }._build()
