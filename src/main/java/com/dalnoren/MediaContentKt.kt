/*
 * Gives Kotlin code a typed builder for GrpcModelProto.MediaContent. Dsl wraps one mutable
 * protobuf builder, and every property and function forwards straight to it, so reads in a block
 * see earlier writes. A caller gets a Dsl through _create, mutates fields, then calls _build to
 * produce the immutable message.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public object MediaContentKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: GrpcModelProto.MediaContent.Builder,
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline builder functions call this internal factory; the Dsl
       * keeps the builder it receives rather than a copy.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GrpcModelProto.MediaContent.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a fresh message from the builder's current state, so later writes through
     * this Dsl do not change messages already built.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GrpcModelProto.MediaContent = _builder.build()

    /**
     * <code>string id;</code>
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <code>string id;</code>
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * <code>.MediaData data;</code>
     */
    public var data: GrpcModelProto.MediaData
      /**
       * An unset data field reads as the MediaData default instance, not null; check hasData or
       * use dataOrNull to tell unset apart.
       */
      @JvmName("getData")
      get() = _builder.getData()
      @JvmName("setData")
      set(value) {
        _builder.setData(value)
      }
    /**
     * <code>.MediaData data;</code>
     */
    public fun clearData() {
      _builder.clearData()
    }
    /**
     * <code>.MediaData data;</code>
     * @return Whether the data field is set.
     */
    public fun hasData(): kotlin.Boolean {
      return _builder.hasData()
    }
    /**
     * The data field, or null if it is not set.
     */
    public val Dsl.dataOrNull: GrpcModelProto.MediaData?
      get() = this._builder.dataOrNull


    /**
     * <code>.MediaStatus status;</code>
     */
    public var status: GrpcModelProto.MediaContent.MediaStatus
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    /**
     * Reads and writes the same field as status but as its numeric enum value, so a number with no
     * matching MediaStatus constant can still be stored.
     */
    public var statusValue: kotlin.Int
      @JvmName("getStatusValue")
      get() = _builder.getStatusValue()
      @JvmName("setStatusValue")
      set(value) {
        _builder.setStatusValue(value)
      }
    /**
     * <code>.MediaStatus status;</code>
     */
    public fun clearStatus() {
      _builder.clearStatus()
    }
    /**
     * <code>.MediaStatus status;</code>
     * @return Whether the status field is set.
     */
    public fun hasStatus(): kotlin.Boolean {
      return _builder.hasStatus()
    }

    /**
     * <code>string error_message;</code>
     */
    public var errorMessage: kotlin.String
      @JvmName("getErrorMessage")
      get() = _builder.getErrorMessage()
      @JvmName("setErrorMessage")
      set(value) {
        _builder.setErrorMessage(value)
      }
    /**
     * <code>string error_message;</code>
     */
    public fun clearErrorMessage() {
      _builder.clearErrorMessage()
    }
    /**
     * <code>string error_message;</code>
     * @return Whether the errorMessage field is set.
     */
    public fun hasErrorMessage(): kotlin.Boolean {
      // Presence is tracked for this string, so setting it to an empty string still makes this
      // true; clearErrorMessage resets it.
      return _builder.hasErrorMessage()
    }
  }
}
