/*
 * Wraps a GetRequest builder from OctoObjectServiceProto so a Kotlin block can set an object id
 * and five boolean flags. Every property and clear method forwards to the same builder, which is
 * changed in place until _build turns it into a message. Only registerView and hasVideo report
 * presence; the other flags expose just their value.
 */
package com.dalnoren

public object GetRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.GetRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetRequest = _builder.build()

    /**
     * A plain string field with no presence check. clearOctoObjectId() returns it to the value it
     * reads when unset.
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
     * fetchObject, fetchRequesterCtx and fetchAggregate have no has-method here, so assigning
     * false and never assigning read back the same.
     */
    public var fetchObject: kotlin.Boolean
      @JvmName("getFetchObject")
      get() = _builder.getFetchObject()
      @JvmName("setFetchObject")
      set(value) {
        _builder.setFetchObject(value)
      }
    public fun clearFetchObject() {
      _builder.clearFetchObject()
    }

    public var fetchRequesterCtx: kotlin.Boolean
      @JvmName("getFetchRequesterCtx")
      get() = _builder.getFetchRequesterCtx()
      @JvmName("setFetchRequesterCtx")
      set(value) {
        _builder.setFetchRequesterCtx(value)
      }
    public fun clearFetchRequesterCtx() {
      _builder.clearFetchRequesterCtx()
    }

    public var fetchAggregate: kotlin.Boolean
      @JvmName("getFetchAggregate")
      get() = _builder.getFetchAggregate()
      @JvmName("setFetchAggregate")
      set(value) {
        _builder.setFetchAggregate(value)
      }
    public fun clearFetchAggregate() {
      _builder.clearFetchAggregate()
    }

    public var registerView: kotlin.Boolean
      @JvmName("getRegisterView")
      get() = _builder.getRegisterView()
      @JvmName("setRegisterView")
      set(value) {
        _builder.setRegisterView(value)
      }
    public fun clearRegisterView() {
      _builder.clearRegisterView()
    }
    /**
     * @return Whether the registerView field is set.
     */
    public fun hasRegisterView(): kotlin.Boolean {
      // Example: setting registerView = false makes this return true while getRegisterView()
      // returns false. After clearRegisterView(), both return false.
      return _builder.hasRegisterView()
    }

    /**
     * The property named hasVideo gets a presence check named hasHasVideo below, because the has
     * prefix is added to the full property name.
     */
    public var hasVideo: kotlin.Boolean
      @JvmName("getHasVideo")
      get() = _builder.getHasVideo()
      @JvmName("setHasVideo")
      set(value) {
        _builder.setHasVideo(value)
      }
    public fun clearHasVideo() {
      _builder.clearHasVideo()
    }
    /**
     * @return Whether the hasVideo field is set.
     */
    public fun hasHasVideo(): kotlin.Boolean {
      return _builder.hasHasVideo()
    }
  }
}
