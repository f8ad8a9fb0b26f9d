/*
 * Builds and edits Notification messages and their nested Action, NotificationThumbnail and
 * LinkToOctoObject messages through Kotlin builder blocks. Each Dsl class wraps one protobuf
 * builder and forwards every property read, write and clear straight to it, so the builder is the
 * only state. A top-level function makes a fresh builder, wraps it with _create, runs the caller's
 * block on the wrapper and returns the result of _build. The copy functions in NotificationKtKt.kt
 * follow the same path, starting from toBuilder(). Repeated fields appear as DslList views whose
 * add, set and clear extensions write to the builder rather than to the list.
 */
package com.dalnoren

/**
 * Holds the entry functions for the nested messages, the Dsl for Notification itself, and one
 * nested object per nested message type.
 */
public object NotificationKt {
  /**
   * A JVM name starting with a dash is not a legal Java identifier, so Java source cannot call
   * this. Kotlin callers write action { ... } and get a built Action, with every field the block
   * did not set left at its default.
   */
  @kotlin.jvm.JvmName("-initializeaction")
  public inline fun action(block: com.dalnoren.NotificationKt.ActionKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Notification.Action =
    com.dalnoren.NotificationKt.ActionKt.Dsl._create(com.dalnoren.GrpcModelProto.Notification.Action.newBuilder()).apply { block() }._build()
  /**
   * Same shape as action: a new NotificationThumbnail builder is wrapped, handed to the block,
   * then built.
   */
  @kotlin.jvm.JvmName("-initializenotificationThumbnail")
  public inline fun notificationThumbnail(block: com.dalnoren.NotificationKt.NotificationThumbnailKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail =
    com.dalnoren.NotificationKt.NotificationThumbnailKt.Dsl._create(com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail.newBuilder()).apply { block() }._build()

  /**
   * Receiver type for notification { } and Notification.copy { }. ProtoDslMarker stops an inner
   * block from implicitly reaching an outer block's properties, so a nested builder block cannot
   * write into the enclosing message by accident.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.Notification.Builder
  ) {
    // _create and _build are internal but PublishedApi, which lets the public inline entry
    // functions call them once inlined into callers' code, while keeping them out of the normal
    // API.
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.Notification.Builder): Dsl = Dsl(builder)
    }

    // Returns an immutable Notification built from the builder's current state. Later writes
    // through this Dsl change only the builder, not the message already returned.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.Notification = _builder.build()

    // Reads return the field's default when it is unset, and clearId resets it to that default.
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

     // Each read wraps the builder's current list in a new DslList. The
     // NotificationThumbnailsProxy type argument ties it to the thumbnail-specific extensions
     // below, so these add, set and clear calls resolve only on this field's list.
     public val notificationThumbnails: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail, NotificationThumbnailsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getNotificationThumbnailsList()
      )
    /**
     * @param value The notificationThumbnails to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addNotificationThumbnails")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail, NotificationThumbnailsProxy>.add(value: com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail) {
      // Appends through the builder; the receiver list is not written to and only selects this
      // overload.
      _builder.addNotificationThumbnails(value)
    }
    /**
     * @param value The notificationThumbnails to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignNotificationThumbnails")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail, NotificationThumbnailsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail) {
      // Lets callers write notificationThumbnails += thumbnail; it is inline and forwards to add,
      // so both forms behave the same.
      add(value)
    }
    /**
     * @param values The notificationThumbnails to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNotificationThumbnails")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail, NotificationThumbnailsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail>) {
      // Appends each element of values in iteration order after the existing ones; an empty
      // iterable leaves the field unchanged.
      _builder.addAllNotificationThumbnails(values)
    }
    /**
     * @param values The notificationThumbnails to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllNotificationThumbnails")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail, NotificationThumbnailsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail>) {
      // Overload for notificationThumbnails += listOf(...); it forwards to addAll.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The notificationThumbnails to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setNotificationThumbnails")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail, NotificationThumbnailsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail) {
      // Replaces the element at an existing position. With two thumbnails,
      // notificationThumbnails[1] = t replaces the second one, while index 2 is past the end and
      // the builder rejects it.
      _builder.setNotificationThumbnails(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNotificationThumbnails")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail, NotificationThumbnailsProxy>.clear() {
      // Removes every thumbnail from the builder, so the next read of notificationThumbnails sees
      // an empty list.
      _builder.clearNotificationThumbnails()
    }

    // md has presence: hasMd tells an explicit value apart from the default that the getter
    // returns when md is unset.
    public var md: kotlin.String
      @JvmName("getMd")
      get() = _builder.getMd()
      @JvmName("setMd")
      set(value) {
        _builder.setMd(value)
      }
    public fun clearMd() {
      _builder.clearMd()
    }
    /**
     * @return Whether the md field is set.
     */
    public fun hasMd(): kotlin.Boolean {
      return _builder.hasMd()
    }

    // raw follows the same pattern as md, with hasRaw for presence.
    public var raw: kotlin.String
      @JvmName("getRaw")
      get() = _builder.getRaw()
      @JvmName("setRaw")
      set(value) {
        _builder.setRaw(value)
      }
    public fun clearRaw() {
      _builder.clearRaw()
    }
    /**
     * @return Whether the raw field is set.
     */
    public fun hasRaw(): kotlin.Boolean {
      return _builder.hasRaw()
    }

    // For an unset action the getter returns the default Action instance, not null; use hasAction
    // or actionOrNull to detect absence.
    public var action: com.dalnoren.GrpcModelProto.Notification.Action
      @JvmName("getAction")
      get() = _builder.getAction()
      @JvmName("setAction")
      set(value) {
        _builder.setAction(value)
      }
    public fun clearAction() {
      _builder.clearAction()
    }
    /**
     * @return Whether the action field is set.
     */
    public fun hasAction(): kotlin.Boolean {
      return _builder.hasAction()
    }
    // Declared on the Dsl so it resolves inside builder blocks. It reads the builder through the
    // actionOrNull extension on NotificationOrBuilder and returns null when hasAction is false.
    public val com.dalnoren.NotificationKt.Dsl.actionOrNull: com.dalnoren.GrpcModelProto.Notification.Action?
      get() = this._builder.actionOrNull

    // Unset reads as false, and clearRead puts it back to false.
    public var read: kotlin.Boolean
      @JvmName("getRead")
      get() = _builder.getRead()
      @JvmName("setRead")
      set(value) {
        _builder.setRead(value)
      }
    public fun clearRead() {
      _builder.clearRead()
    }

    // No hasUpdatedAt is offered here, so after clearUpdatedAt a read of 0 looks the same as an
    // explicitly stored 0.
    public var updatedAt: kotlin.Long
      @JvmName("getUpdatedAt")
      get() = _builder.getUpdatedAt()
      @JvmName("setUpdatedAt")
      set(value) {
        _builder.setUpdatedAt(value)
      }
    public fun clearUpdatedAt() {
      _builder.clearUpdatedAt()
    }

    // Read-only. It reports, as a TextCase value, which member of the text oneof the builder
    // currently holds.
    public val textCase: com.dalnoren.GrpcModelProto.Notification.TextCase
      @JvmName("getTextCase")
      get() = _builder.getTextCase()

    // Clears the text oneof as a whole, whichever member it holds, so textCase afterwards reports
    // that no member is set.
    public fun clearText() {
      _builder.clearText()
    }
    // Serves only as a type tag and is never instantiated because its constructor is private. It
    // gives the notificationThumbnails DslList a type distinct from other lists.
    public class NotificationThumbnailsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

  }
  /**
   * Dsl for NotificationThumbnail, reached through notificationThumbnail { } and
   * NotificationThumbnail.copy { }.
   */
  public object NotificationThumbnailKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail = _builder.build()

      /**
       * A message field: an unset profile reads as the default MinimalProfile, so presence must be
       * checked with hasProfile or profileOrNull.
       */
      public var profile: com.dalnoren.GrpcModelProto.MinimalProfile
        @JvmName("getProfile")
        get() = _builder.getProfile()
        @JvmName("setProfile")
        set(value) {
          _builder.setProfile(value)
        }
      public fun clearProfile() {
        _builder.clearProfile()
      }
      /**
       * @return Whether the profile field is set.
       */
      public fun hasProfile(): kotlin.Boolean {
        return _builder.hasProfile()
      }
      /**
       * Returns null instead of the default instance when no profile is set. It does this through
       * the NotificationThumbnailOrBuilder extension in NotificationKtKt.kt.
       */
      public val com.dalnoren.NotificationKt.NotificationThumbnailKt.Dsl.profileOrNull: com.dalnoren.GrpcModelProto.MinimalProfile?
        get() = this._builder.profileOrNull

    }
  }
  /**
   * Entry function and Dsl for Action, plus the nested object for LinkToOctoObject.
   */
  public object ActionKt {
    /**
     * Builds a LinkToOctoObject with the same wrap, apply and build sequence; inside action { }
     * the result can be appended with link += ....
     */
    @kotlin.jvm.JvmName("-initializelinkToOctoObject")
    public inline fun linkToOctoObject(block: com.dalnoren.NotificationKt.ActionKt.LinkToOctoObjectKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject =
      com.dalnoren.NotificationKt.ActionKt.LinkToOctoObjectKt.Dsl._create(com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject.newBuilder()).apply { block() }._build()

    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.GrpcModelProto.Notification.Action.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.GrpcModelProto.Notification.Action.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.GrpcModelProto.Notification.Action = _builder.build()

       // Same kind of DslList view as notificationThumbnails; LinkProxy keeps these extensions
       // from resolving on any other list.
       public val link: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject, LinkProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getLinkList()
        )
      /**
       * @param value The link to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addLink")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject, LinkProxy>.add(value: com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject) {
        // Appends one link through the builder; the += overloads below reach either this or
        // addAll.
        _builder.addLink(value)
      }
      /**
       * @param value The link to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignLink")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject, LinkProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject) {
        add(value)
      }
      /**
       * @param values The link to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllLink")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject, LinkProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject>) {
        // Appends all links in iteration order after the existing ones.
        _builder.addAllLink(values)
      }
      /**
       * @param values The link to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllLink")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject, LinkProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The link to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setLink")
      public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject, LinkProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject) {
        // The index must already exist. With one link, link[0] = x replaces it and link[1] = x
        // fails in the builder.
        _builder.setLink(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearLink")
      public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject, LinkProxy>.clear() {
        // Empties the link list in the builder.
        _builder.clearLink()
      }

      // Serves only as a type tag and is never instantiated; it keeps the link list's extensions
      // separate from other lists.
      public class LinkProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    }
    /**
     * Dsl for LinkToOctoObject, reached through linkToOctoObject { } in ActionKt or
     * LinkToOctoObject.copy { }.
     */
    public object LinkToOctoObjectKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject = _builder.build()

        /**
         * Unset reads the default, and clearOctoObjectId restores it; no presence check is
         * offered.
         */
        public var octoObjectId: kotlin.String
          @JvmName("getOctoObjectId")
          get() = _builder.getOctoObjectId()
          @JvmName("setOctoObjectId")
          set(value) {
            _builder.setOctoObjectId(value)
          }
        public fun clearOctoObjectId() {
          _builder.clearOctoObjectId()
        }

        /**
         * Enum view of the content field. A stored number with no matching constant reads here as
         * UNRECOGNIZED, and assigning UNRECOGNIZED makes the builder throw, since that constant
         * has no number.
         */
        public var content: com.dalnoren.GrpcModelProto.Notification.Action.ContentEntity
          @JvmName("getContent")
          get() = _builder.getContent()
          @JvmName("setContent")
          set(value) {
            _builder.setContent(value)
          }
        /**
         * Raw number behind content; both properties read and write the same storage. Setting
         * contentValue = 7 when no constant has number 7 makes content read UNRECOGNIZED, while
         * contentValue still reads 7.
         */
        public var contentValue: kotlin.Int
          @JvmName("getContentValue")
          get() = _builder.getContentValue()
          @JvmName("setContentValue")
          set(value) {
            _builder.setContentValue(value)
          }
        /**
         * Resets content and contentValue together, since both views share one stored number.
         */
        public fun clearContent() {
          _builder.clearContent()
        }
      }
    }
  }
}
