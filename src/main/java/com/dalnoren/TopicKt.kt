/*
 * Lets Kotlin code fill in a Topic message inside a scoped block. Dsl wraps one Topic.Builder and
 * keeps no state of its own, so each property, clear function and list extension reads or writes
 * that builder at once. A Dsl is obtained only through _create and turned into a message through
 * _build, and the topic and copy functions call these in that order around the caller's block.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

public object TopicKt {
  /**
   * The DSL marker keeps a nested message's block from implicitly reaching this outer receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.Topic.Builder
  ) {
    public companion object {
      /**
       * Published so the public inline topic and copy functions can reach it while the constructor
       * stays private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.Topic.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder, so it includes every setter and list call made before it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.Topic = _builder.build()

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

    public var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    public fun clearDescription() {
      _builder.clearDescription()
    }

     /**
      * Each read wraps the builder's current list in a new DslList. The extensions below ignore
      * that wrapper's contents and change the builder directly.
      */
     public val sectionIds: com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSectionIdsList()
      )
    /**
     * @param value The sectionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSectionIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.add(value: kotlin.String) {
      _builder.addSectionIds(value)
    }
    /**
     * @param value The sectionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSectionIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.plusAssign(value: kotlin.String) {
      // Delegates to add, so sectionIds += id appends one id.
      add(value)
    }
    /**
     * @param values The sectionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSectionIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllSectionIds(values)
    }
    /**
     * @param values The sectionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSectionIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The sectionIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSectionIds")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces an existing entry, so index must lie within the current list; it never grows the
      // list.
      _builder.setSectionIds(index, value)
    }  
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSectionIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.clear() {
      _builder.clearSectionIds()
    }

    /**
     * Shares one builder field with followStatusValue: this property works with the enum constant,
     * the other with its number.
     */
    public var followStatus: com.dalnoren.GrpcModelProto.Topic.FollowStatus
      @JvmName("getFollowStatus")
      get() = _builder.getFollowStatus()
      @JvmName("setFollowStatus")
      set(value) {
        _builder.setFollowStatus(value)
      }
    public var followStatusValue: kotlin.Int
      @JvmName("getFollowStatusValue")
      get() = _builder.getFollowStatusValue()
      @JvmName("setFollowStatusValue")
      set(value) {
        _builder.setFollowStatusValue(value)
      }
    public fun clearFollowStatus() {
      _builder.clearFollowStatus()
    }

    /**
     * Only ties the DslList extensions above to the sectionIds field; its private constructor
     * keeps others from creating one.
     */
    public class SectionIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()  }
}
