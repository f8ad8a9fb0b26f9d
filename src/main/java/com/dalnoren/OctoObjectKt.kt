/*
 * Builds OctoObject messages and their nested Status messages through a Kotlin DSL. octoObject and
 * status start from empty builders, while the copy extensions start from toBuilder() of an
 * existing message, so the source is not modified. The caller's block mutates a Dsl wrapping the
 * builder, then _build produces the immutable result. Neither Dsl keeps state beyond that builder.
 * The OrNull extensions at the end turn has-checks into nullable reads, and the Dsl's own
 * createdByOrNull reuses one of them.
 */
package com.dalnoren

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy

@kotlin.jvm.JvmName("_initializeoctoObject")
public inline fun octoObject(block: com.dalnoren.OctoObjectKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.OctoObject =
  com.dalnoren.OctoObjectKt.Dsl._create(com.dalnoren.GrpcModelProto.OctoObject.newBuilder()).apply { block() }._build()
public object OctoObjectKt {
  @kotlin.jvm.JvmName("_initializestatus")
  public inline fun status(block: com.dalnoren.OctoObjectKt.StatusKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.OctoObject.Status =
    com.dalnoren.OctoObjectKt.StatusKt.Dsl._create(com.dalnoren.GrpcModelProto.OctoObject.Status.newBuilder()).apply { block() }._build()

  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.OctoObject.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the inline octoObject and copy functions reach this internal factory.
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.OctoObject.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.OctoObject = _builder.build()

    // parentId has no has-method, so a value never set and a value explicitly set to the default
    // read back the same. clearParentId restores the default.
    public var parentId: kotlin.String
      @JvmName("getParentId")
      get() = _builder.getParentId()
      @JvmName("setParentId")
      set(value) {
        _builder.setParentId(value)
      }
    public fun clearParentId() {
      _builder.clearParentId()
    }

    // createdAt, updatedAt and pressedEnterAt are plain Long fields without presence. Clearing one
    // makes its getter return the field default again.
    public var createdAt: kotlin.Long
      @JvmName("getCreatedAt")
      get() = _builder.getCreatedAt()
      @JvmName("setCreatedAt")
      set(value) {
        _builder.setCreatedAt(value)
      }
    public fun clearCreatedAt() {
      _builder.clearCreatedAt()
    }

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

    public var pressedEnterAt: kotlin.Long
      @JvmName("getPressedEnterAt")
      get() = _builder.getPressedEnterAt()
      @JvmName("setPressedEnterAt")
      set(value) {
        _builder.setPressedEnterAt(value)
      }
    public fun clearPressedEnterAt() {
      _builder.clearPressedEnterAt()
    }

    // For this message field the getter returns a default MinimalProfile when nothing is set. Use
    // hasCreatedBy or createdByOrNull to tell that absence apart.
    public var createdBy: com.dalnoren.GrpcModelProto.MinimalProfile
      @JvmName("getCreatedBy")
      get() = _builder.getCreatedBy()
      @JvmName("setCreatedBy")
      set(value) {
        _builder.setCreatedBy(value)
      }
    public fun clearCreatedBy() {
      _builder.clearCreatedBy()
    }
    /**
     * @return Whether the createdBy field is set.
     */
    public fun hasCreatedBy(): kotlin.Boolean {
      return _builder.hasCreatedBy()
    }
    // Declared as an extension on Dsl so it can be used inside a block. It delegates to the
    // top-level OctoObjectOrBuilder.createdByOrNull, which the builder also supports, so it sees
    // edits made earlier in the same block.
    public val com.dalnoren.OctoObjectKt.Dsl.createdByOrNull: com.dalnoren.GrpcModelProto.MinimalProfile?
      @kotlin.jvm.JvmName("getCreatedByOrNull")
      get() = this._builder.createdByOrNull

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

    public var content: com.dalnoren.GrpcModelProto.Content
      @JvmName("getContent")
      get() = _builder.getContent()
      @JvmName("setContent")
      set(value) {
        _builder.setContent(value)
      }
    public fun clearContent() {
      _builder.clearContent()
    }
    /**
     * @return Whether the content field is set.
     */
    public fun hasContent(): kotlin.Boolean {
      return _builder.hasContent()
    }

    public var status: com.dalnoren.GrpcModelProto.OctoObject.Status
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    public fun clearStatus() {
      _builder.clearStatus()
    }
    /**
     * @return Whether the status field is set.
     */
    public fun hasStatus(): kotlin.Boolean {
      return _builder.hasStatus()
    }

    // Unlike parentId and id, this field and ascChildrenFeedId and metadata carry presence. The
    // has-method stays true after any explicit set, even to the default value, and only the
    // matching clear method makes it false again.
    public var descChildrenFeedId: kotlin.String
      @JvmName("getDescChildrenFeedId")
      get() = _builder.getDescChildrenFeedId()
      @JvmName("setDescChildrenFeedId")
      set(value) {
        _builder.setDescChildrenFeedId(value)
      }
    public fun clearDescChildrenFeedId() {
      _builder.clearDescChildrenFeedId()
    }
    /**
     * @return Whether the descChildrenFeedId field is set.
     */
    public fun hasDescChildrenFeedId(): kotlin.Boolean {
      return _builder.hasDescChildrenFeedId()
    }

    public var ascChildrenFeedId: kotlin.String
      @JvmName("getAscChildrenFeedId")
      get() = _builder.getAscChildrenFeedId()
      @JvmName("setAscChildrenFeedId")
      set(value) {
        _builder.setAscChildrenFeedId(value)
      }
    public fun clearAscChildrenFeedId() {
      _builder.clearAscChildrenFeedId()
    }
    /**
     * @return Whether the ascChildrenFeedId field is set.
     */
    public fun hasAscChildrenFeedId(): kotlin.Boolean {
      return _builder.hasAscChildrenFeedId()
    }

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
    /**
     * @return Whether the metadata field is set.
     */
    public fun hasMetadata(): kotlin.Boolean {
      return _builder.hasMetadata()
    }
  }
  public object StatusKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.dalnoren.GrpcModelProto.OctoObject.Status.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.dalnoren.GrpcModelProto.OctoObject.Status.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.dalnoren.GrpcModelProto.OctoObject.Status = _builder.build()

      /**
       * value and valueValue are two views of one enum field. value gives the typed StatusValue
       * and valueValue the raw number, and a single clearValue resets both.
       */
      public var value: com.dalnoren.GrpcModelProto.StatusValue
        @JvmName("getValue")
        get() = _builder.getValue()
        @JvmName("setValue")
        set(value) {
          _builder.setValue(value)
        }
      public var valueValue: kotlin.Int
        @JvmName("getValueValue")
        get() = _builder.getValueValue()
        @JvmName("setValueValue")
        set(value) {
          _builder.setValueValue(value)
        }
      public fun clearValue() {
        _builder.clearValue()
      }

      /**
       * Marker type for the reasons list in the DSL.
       */
      public class ReasonsProxy private constructor() : DslProxy()

      /**
       * Each read wraps the builder's current reasons list in a new DslList. The ReasonsProxy type
       * parameter makes the add, plusAssign, set and clear extensions below apply only to this
       * list and write through to the builder.
       */
      public val reasons: DslList<com.dalnoren.GrpcModelProto.StatusReason, ReasonsProxy>
        @JvmName("getReasons")
        get() = DslList(
          _builder.getReasonsList()
        )
      @JvmName("addReasons")
      public fun DslList<com.dalnoren.GrpcModelProto.StatusReason, ReasonsProxy>.add(value: com.dalnoren.GrpcModelProto.StatusReason) {
        _builder.addReasons(value)
      }
      /**
       * reasons += r is inlined to add. The Iterable overload below works the same way, so reasons
       * += listOf(a, b) appends two entries after the existing ones.
       */
      @JvmName("plusAssignReasons")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun DslList<com.dalnoren.GrpcModelProto.StatusReason, ReasonsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.StatusReason) {
        add(value)
      }
      @JvmName("addAllReasons")
      public fun DslList<com.dalnoren.GrpcModelProto.StatusReason, ReasonsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.StatusReason>) {
        _builder.addAllReasons(values)
      }
      @JvmName("plusAssignAllReasons")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun DslList<com.dalnoren.GrpcModelProto.StatusReason, ReasonsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.StatusReason>) {
        addAll(values)
      }
      /**
       * Replaces the entry at index in place rather than appending, so the index must already
       * exist in the reasons list.
       */
      @JvmName("setReasons")
      public operator fun DslList<com.dalnoren.GrpcModelProto.StatusReason, ReasonsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.StatusReason) {
        _builder.setReasons(index, value)
      }
      /**
       * Empties the builder's reasons list. With no remove operation here, replacing the list
       * means clear followed by addAll.
       */
      @JvmName("clearReasons")
      public fun DslList<com.dalnoren.GrpcModelProto.StatusReason, ReasonsProxy>.clear() {
        _builder.clearReasons()
      }
    }
  }
}
/**
 * Fields the block leaves alone keep their values from this message, so copy { metadata = m }
 * changes only metadata.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.GrpcModelProto.OctoObject.copy(block: com.dalnoren.OctoObjectKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.OctoObject =
  com.dalnoren.OctoObjectKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.GrpcModelProto.OctoObject.Status.copy(block: com.dalnoren.OctoObjectKt.StatusKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.OctoObject.Status =
  com.dalnoren.OctoObjectKt.StatusKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The builder also implements OctoObjectOrBuilder, so these reads work on messages and builders
 * alike. Each returns null instead of a default instance when the field is unset.
 */
public val com.dalnoren.GrpcModelProto.OctoObjectOrBuilder.createdByOrNull: com.dalnoren.GrpcModelProto.MinimalProfile?
  get() = if (hasCreatedBy()) getCreatedBy() else null

public val com.dalnoren.GrpcModelProto.OctoObjectOrBuilder.contentOrNull: com.dalnoren.GrpcModelProto.Content?
  get() = if (hasContent()) getContent() else null

public val com.dalnoren.GrpcModelProto.OctoObjectOrBuilder.statusOrNull: com.dalnoren.GrpcModelProto.OctoObject.Status?
  get() = if (hasStatus()) getStatus() else null
