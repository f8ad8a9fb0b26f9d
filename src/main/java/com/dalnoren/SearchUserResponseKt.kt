/*
 * Wraps a UserServiceProto.SearchUserResponse builder in a scoped Kotlin DSL whose only field is
 * the repeated profiles list. A Dsl can only be made through _create, which takes an existing
 * builder. The caller's block then changes that builder through the profiles view and its
 * extension operators, and _build turns it into an immutable message. Every add, set or clear
 * writes straight into the one shared builder, so a later read of profiles inside the same block
 * already sees earlier changes.
 */
package com.dalnoren

/**
 * Kotlin DSL for building [UserServiceProto.SearchUserResponse].
 */
object SearchUserResponseKt {
  /**
   * ProtoDslMarker marks this as a DSL receiver, so inside a nested DSL block the members of this
   * outer receiver cannot be called without naming it.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: UserServiceProto.SearchUserResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UserServiceProto.SearchUserResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UserServiceProto.SearchUserResponse = _builder.build()

     /**
      * Each read makes a new DslList over the builder's current list. The list is for reading, and
      * changes go through the extension functions below. The ProfilesProxy type argument ties
      * those extensions to this field only.
      */
     public val profiles: com.google.protobuf.kotlin.DslList<UserServiceProto.PublicProfile, ProfilesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getProfilesList()
      )
    /**
     * @param value The profiles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addProfiles")
    public fun com.google.protobuf.kotlin.DslList<UserServiceProto.PublicProfile, ProfilesProxy>.add(value: UserServiceProto.PublicProfile) {
      // Appends at the end, so the order of the add calls is the order of the profiles in the
      // built message.
      _builder.addProfiles(value)
    }
    /**
     * @param value The profiles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignProfiles")
    public inline operator fun com.google.protobuf.kotlin.DslList<UserServiceProto.PublicProfile, ProfilesProxy>.plusAssign(value: UserServiceProto.PublicProfile) {
      // Lets a block write profiles += p, which goes through add.
      add(value)
    }
    /**
     * @param values The profiles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllProfiles")
    public fun com.google.protobuf.kotlin.DslList<UserServiceProto.PublicProfile, ProfilesProxy>.addAll(values: kotlin.collections.Iterable<UserServiceProto.PublicProfile>) {
      // Appends every element in iteration order; for example, with 3 profiles already present,
      // adding 2 more leaves 5.
      _builder.addAllProfiles(values)
    }
    /**
     * @param values The profiles to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllProfiles")
    public inline operator fun com.google.protobuf.kotlin.DslList<UserServiceProto.PublicProfile, ProfilesProxy>.plusAssign(values: kotlin.collections.Iterable<UserServiceProto.PublicProfile>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The profiles to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setProfiles")
    public operator fun com.google.protobuf.kotlin.DslList<UserServiceProto.PublicProfile, ProfilesProxy>.set(index: kotlin.Int, value: UserServiceProto.PublicProfile) {
      // Replaces the element at an index that must already exist; setting does not grow the list.
      _builder.setProfiles(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearProfiles")
    public fun com.google.protobuf.kotlin.DslList<UserServiceProto.PublicProfile, ProfilesProxy>.clear() {
      // Empties the list, so only profiles added after this call reach the built message.
      _builder.clearProfiles()
    }    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    /**
     * Never instantiated because its constructor is private. It exists only as a type argument, so
     * the profiles extensions cannot be applied to another field's DslList.
     */
    public class ProfilesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
