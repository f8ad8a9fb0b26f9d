/*
 * Gives Kotlin callers a scoped builder syntax for UserServiceProto.PrivateProfile messages. Dsl
 * wraps one PrivateProfile.Builder, and every property, clear, has and list operation forwards
 * straight to it, so Dsl keeps no state of its own. A Dsl is obtained only through _create and is
 * turned into a message only through _build; the inline privateProfile and copy functions call
 * these two around the caller's block. Repeated fields appear as read-only DslList values. Changes
 * to them go through member extensions that resolve only while a Dsl is the receiver.
 */
package com.dalnoren

/**
 * Holds no state; it only groups the Dsl class and its proxy types under one name.
 */
object PrivateProfileKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.PrivateProfile.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.PrivateProfile.Builder): Dsl = Dsl(builder)
    }

    /**
     * Turns the builder's current contents into an immutable PrivateProfile; writes made to the
     * builder afterwards do not reach the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.PrivateProfile = _builder.build()

    /**
     * No has-check is offered for id, so an id that was never set and one set to the default read
     * back identically.
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * Unlike id, email has presence: hasEmail reports whether a value was set, even one equal to
     * the default, and clearEmail makes hasEmail false again.
     */
    public var email: kotlin.String
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    public fun clearEmail() {
      _builder.clearEmail()
    }
    public fun hasEmail(): kotlin.Boolean {
      return _builder.hasEmail()
    }

    public var nickname: kotlin.String
      @JvmName("getNickname")
      get() = _builder.getNickname()
      @JvmName("setNickname")
      set(value) {
        _builder.setNickname(value)
      }
    public fun clearNickname() {
      _builder.clearNickname()
    }
    public fun hasNickname(): kotlin.Boolean {
      return _builder.hasNickname()
    }

    public var pictureUrl: kotlin.String
      @JvmName("getPictureUrl")
      get() = _builder.getPictureUrl()
      @JvmName("setPictureUrl")
      set(value) {
        _builder.setPictureUrl(value)
      }
    public fun clearPictureUrl() {
      _builder.clearPictureUrl()
    }
    public fun hasPictureUrl(): kotlin.Boolean {
      return _builder.hasPictureUrl()
    }

    public var bio: kotlin.String
      @JvmName("getBio")
      get() = _builder.getBio()
      @JvmName("setBio")
      set(value) {
        _builder.setBio(value)
      }
    public fun clearBio() {
      _builder.clearBio()
    }
    public fun hasBio(): kotlin.Boolean {
      return _builder.hasBio()
    }

    /**
     * The property is the stored Boolean, while hasHasSeenOnboarding is its presence check. For
     * example, after hasSeenOnboarding = false the getter returns false but hasHasSeenOnboarding()
     * returns true. The other has-prefixed flags below follow the same pattern.
     */
    public var hasSeenOnboarding: kotlin.Boolean
      @JvmName("getHasSeenOnboarding")
      get() = _builder.getHasSeenOnboarding()
      @JvmName("setHasSeenOnboarding")
      set(value) {
        _builder.setHasSeenOnboarding(value)
      }
    public fun clearHasSeenOnboarding() {
      _builder.clearHasSeenOnboarding()
    }
    public fun hasHasSeenOnboarding(): kotlin.Boolean {
      return _builder.hasHasSeenOnboarding()
    }

    public var hasAcceptedCgu: kotlin.Boolean
      @JvmName("getHasAcceptedCgu")
      get() = _builder.getHasAcceptedCgu()
      @JvmName("setHasAcceptedCgu")
      set(value) {
        _builder.setHasAcceptedCgu(value)
      }
    public fun clearHasAcceptedCgu() {
      _builder.clearHasAcceptedCgu()
    }
    public fun hasHasAcceptedCgu(): kotlin.Boolean {
      return _builder.hasHasAcceptedCgu()
    }

    public var hasConfirmedNickname: kotlin.Boolean
      @JvmName("getHasConfirmedNickname")
      get() = _builder.getHasConfirmedNickname()
      @JvmName("setHasConfirmedNickname")
      set(value) {
        _builder.setHasConfirmedNickname(value)
      }
    public fun clearHasConfirmedNickname() {
      _builder.clearHasConfirmedNickname()
    }
    public fun hasHasConfirmedNickname(): kotlin.Boolean {
      return _builder.hasHasConfirmedNickname()
    }

    public var hasConfirmedPicture: kotlin.Boolean
      @JvmName("getHasConfirmedPicture")
      get() = _builder.getHasConfirmedPicture()
      @JvmName("setHasConfirmedPicture")
      set(value) {
        _builder.setHasConfirmedPicture(value)
      }
    public fun clearHasConfirmedPicture() {
      _builder.clearHasConfirmedPicture()
    }
    public fun hasHasConfirmedPicture(): kotlin.Boolean {
      return _builder.hasHasConfirmedPicture()
    }

    public var hasConfirmedBio: kotlin.Boolean
      @JvmName("getHasConfirmedBio")
      get() = _builder.getHasConfirmedBio()
      @JvmName("setHasConfirmedBio")
      set(value) {
        _builder.setHasConfirmedBio(value)
      }
    public fun clearHasConfirmedBio() {
      _builder.clearHasConfirmedBio()
    }
    public fun hasHasConfirmedBio(): kotlin.Boolean {
      return _builder.hasHasConfirmedBio()
    }

    /**
     * isGuest has no presence check, so false may mean either explicitly set to false or never
     * set.
     */
    public var isGuest: kotlin.Boolean
      @JvmName("getIsGuest")
      get() = _builder.getIsGuest()
      @JvmName("setIsGuest")
      set(value) {
        _builder.setIsGuest(value)
      }
    public fun clearIsGuest() {
      _builder.clearIsGuest()
    }

    /**
     * Like id, descPostFeedId and ascPostFeedId have no presence check; clearing either just
     * resets it to its default.
     */
    public var descPostFeedId: kotlin.String
      @JvmName("getDescPostFeedId")
      get() = _builder.getDescPostFeedId()
      @JvmName("setDescPostFeedId")
      set(value) {
        _builder.setDescPostFeedId(value)
      }
    public fun clearDescPostFeedId() {
      _builder.clearDescPostFeedId()
    }

    public var ascPostFeedId: kotlin.String
      @JvmName("getAscPostFeedId")
      get() = _builder.getAscPostFeedId()
      @JvmName("setAscPostFeedId")
      set(value) {
        _builder.setAscPostFeedId(value)
      }
    public fun clearAscPostFeedId() {
      _builder.clearAscPostFeedId()
    }

    public var originalNickname: kotlin.String
      @JvmName("getOriginalNickname")
      get() = _builder.getOriginalNickname()
      @JvmName("setOriginalNickname")
      set(value) {
        _builder.setOriginalNickname(value)
      }
    public fun clearOriginalNickname() {
      _builder.clearOriginalNickname()
    }
    public fun hasOriginalNickname(): kotlin.Boolean {
      return _builder.hasOriginalNickname()
    }

    /**
     * Because this Int has presence, hasNotSeenNotificationsCount tells an explicit 0 apart from a
     * count that was never set.
     */
    public var notSeenNotificationsCount: kotlin.Int
      @JvmName("getNotSeenNotificationsCount")
      get() = _builder.getNotSeenNotificationsCount()
      @JvmName("setNotSeenNotificationsCount")
      set(value) {
        _builder.setNotSeenNotificationsCount(value)
      }
    public fun clearNotSeenNotificationsCount() {
      _builder.clearNotSeenNotificationsCount()
    }
    public fun hasNotSeenNotificationsCount(): kotlin.Boolean {
      return _builder.hasNotSeenNotificationsCount()
    }

     /**
      * Each read wraps the builder's tag list in a new read-only DslList; changes go through the
      * add, plusAssign, set and clear extensions below, which write to the builder. The TagsProxy
      * type argument is what makes those extensions apply to this field and not to usersBlockList.
      */
     public val tags: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, PrivateProfileKt.Dsl.TagsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTagsList()
      )
    /**
     * @param value The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTags")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, PrivateProfileKt.Dsl.TagsProxy>.add(value: com.dalnoren.GrpcModelProto.ProfileTag) {
      // Appends to the end of the builder's tags; the DslList receiver only selects this overload
      // and is not itself changed.
      _builder.addTags(value)
    }
    /**
     * @param value The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTags")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, PrivateProfileKt.Dsl.TagsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.ProfileTag) {
      // tags += tag does the same as tags.add(tag).
      add(value)
    }
    /**
     * @param values The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTags")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, PrivateProfileKt.Dsl.TagsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ProfileTag>) {
      // Appends the elements of values in iteration order after the existing tags; an empty
      // iterable leaves the list unchanged.
      _builder.addAllTags(values)
    }
    /**
     * @param values The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTags")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, PrivateProfileKt.Dsl.TagsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ProfileTag>) {
      // tags += listOf(a, b) lands here rather than in the single-tag plusAssign because the
      // argument is an Iterable.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The tags to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTags")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, PrivateProfileKt.Dsl.TagsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.ProfileTag) {
      // Replaces the tag already at index, so tags[0] = t needs at least one existing tag; it
      // never appends.
      _builder.setTags(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTags")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, PrivateProfileKt.Dsl.TagsProxy>.clear() {
      // Empties the whole repeated field at once.
      _builder.clearTags()
    }
    /**
     * When unset, the getter returns the default PrivateGamificationScore instance rather than
     * null; hasGamificationScore or gamificationScoreOrNull tells the two cases apart.
     */
    public var gamificationScore: com.dalnoren.UserServiceProto.PrivateGamificationScore
      @JvmName("getGamificationScore")
      get() = _builder.getGamificationScore()
      @JvmName("setGamificationScore")
      set(value) {
        _builder.setGamificationScore(value)
      }
    public fun clearGamificationScore() {
      _builder.clearGamificationScore()
    }
    public fun hasGamificationScore(): kotlin.Boolean {
      return _builder.hasGamificationScore()
    }
    /**
     * Declared as an extension on Dsl inside Dsl, so it is reachable only with a Dsl receiver in
     * scope. It delegates to the top-level gamificationScoreOrNull on PrivateProfileOrBuilder,
     * which the builder implements, and so gives null whenever hasGamificationScore is false.
     */
    public val com.dalnoren.PrivateProfileKt.Dsl.gamificationScoreOrNull: com.dalnoren.UserServiceProto.PrivateGamificationScore?
       @JvmName("getGamificationScoreOrNull")
      get() = _builder.gamificationScoreOrNull

    public var totalMessages: kotlin.Int
      @JvmName("getTotalMessages")
      get() = _builder.getTotalMessages()
      @JvmName("setTotalMessages")
      set(value) {
        _builder.setTotalMessages(value)
      }
    public fun clearTotalMessages() {
      _builder.clearTotalMessages()
    }
    public fun hasTotalMessages(): kotlin.Boolean {
      return _builder.hasTotalMessages()
    }

    public var accountCreatedAt: kotlin.Long
      @JvmName("getAccountCreatedAt")
      get() = _builder.getAccountCreatedAt()
      @JvmName("setAccountCreatedAt")
      set(value) {
        _builder.setAccountCreatedAt(value)
      }
    public fun clearAccountCreatedAt() {
      _builder.clearAccountCreatedAt()
    }
    public fun hasAccountCreatedAt(): kotlin.Boolean {
      return _builder.hasAccountCreatedAt()
    }

     /**
      * Holds strings with the same read-only DslList pattern as tags; UsersBlockListProxy keeps
      * these extensions separate from the tag ones.
      */
     public val usersBlockList: com.google.protobuf.kotlin.DslList<kotlin.String, PrivateProfileKt.Dsl.UsersBlockListProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUsersBlockListList()
      )
    /**
     * @param value The usersBlockList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUsersBlockList")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PrivateProfileKt.Dsl.UsersBlockListProxy>.add(value: kotlin.String) {
      // Appends one entry without checking for an existing one, so adding the same string twice
      // stores it twice.
      _builder.addUsersBlockList(value)
    }
    /**
     * @param value The usersBlockList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUsersBlockList")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PrivateProfileKt.Dsl.UsersBlockListProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The usersBlockList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUsersBlockList")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PrivateProfileKt.Dsl.UsersBlockListProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends every string of values in iteration order; an empty iterable changes nothing.
      _builder.addAllUsersBlockList(values)
    }
    /**
     * @param values The usersBlockList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUsersBlockList")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PrivateProfileKt.Dsl.UsersBlockListProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The usersBlockList to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUsersBlockList")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PrivateProfileKt.Dsl.UsersBlockListProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Overwrites an existing position; the index must already lie inside the list, since this
      // never appends.
      _builder.setUsersBlockList(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUsersBlockList")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PrivateProfileKt.Dsl.UsersBlockListProxy>.clear() {
      _builder.clearUsersBlockList()
    }
    /**
     * A string with presence; nothing here parses or checks its content.
     */
    public var metadata: kotlin.String
      @JvmName("getMetadata")
      get() = _builder.getMetadata()
      @JvmName("setMetadata")
      set(value) {
        _builder.setMetadata(value)
      }
    public fun clearMetadata() {
      _builder.clearMetadata()
    }
    public fun hasMetadata(): kotlin.Boolean {
      return _builder.hasMetadata()
    }
    /**
     * The private constructor means no instance is ever made here; the class serves only as a type
     * argument marking which repeated field a DslList belongs to.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class TagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Type marker for usersBlockList, used the same way as TagsProxy.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class UsersBlockListProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
 }
}
