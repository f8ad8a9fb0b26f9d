/*
 * Wraps a GetResponse builder so that a block can set, clear and test the response's fields with
 * property syntax. A Dsl comes only from _create, which getResponse and copy call with an empty or
 * copied builder; they run the block and then call _build for the finished message. Every property
 * reads and writes that one builder, and the Dsl keeps no other state. The three message fields
 * also offer has checks and OrNull views, so an unset field can be told apart from one set to its
 * default value.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object GetResponseKt {
  /**
   * The constructor is private, so the only way to get a Dsl is through _create; each setter and
   * clear call changes the wrapped builder in place.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.GetResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetResponse = _builder.build()

    var octoObjectId: kotlin.String
      @JvmName("getOctoObjectId")
      get() = _builder.getOctoObjectId()
      @JvmName("setOctoObjectId")
      set(value) {
        _builder.setOctoObjectId(value)
      }
    fun clearOctoObjectId() {
      _builder.clearOctoObjectId()
    }

    /**
     * Reading this while the field is unset returns the message type's default instance, not null,
     * so use hasOctoObject or octoObjectOrNull to detect absence.
     */
    var octoObject: com.dalnoren.GrpcModelProto.OctoObject
      @JvmName("getOctoObject")
      get() = _builder.getOctoObject()
      @JvmName("setOctoObject")
      set(value) {
        _builder.setOctoObject(value)
      }
    fun clearOctoObject() {
      _builder.clearOctoObject()
    }
    /**
     * @return Whether the octoObject field is set.
     */
    fun hasOctoObject(): kotlin.Boolean {
      return _builder.hasOctoObject()
    }
    /**
     * Declared as an extension on Dsl inside Dsl, so it can be used only within a Dsl block; it
     * returns null when hasOctoObject is false.
     */
    val GetResponseKt.Dsl.octoObjectOrNull: com.dalnoren.GrpcModelProto.OctoObject?
      get() = _builder.octoObjectOrNull

    var aggregate: com.dalnoren.GrpcModelProto.Aggregate
      @JvmName("getAggregate")
      get() = _builder.getAggregate()
      @JvmName("setAggregate")
      set(value) {
        _builder.setAggregate(value)
      }
    fun clearAggregate() {
      _builder.clearAggregate()
    }
    /**
     * @return Whether the aggregate field is set.
     */
    fun hasAggregate(): kotlin.Boolean {
      return _builder.hasAggregate()
    }
    val GetResponseKt.Dsl.aggregateOrNull: com.dalnoren.GrpcModelProto.Aggregate?
      get() = _builder.aggregateOrNull

    var requesterCtx: com.dalnoren.GrpcModelProto.RequesterCtx
      @JvmName("getRequesterCtx")
      get() = _builder.getRequesterCtx()
      @JvmName("setRequesterCtx")
      set(value) {
        _builder.setRequesterCtx(value)
      }
    fun clearRequesterCtx() {
      _builder.clearRequesterCtx()
    }
    /**
     * @return Whether the requesterCtx field is set.
     */
    fun hasRequesterCtx(): kotlin.Boolean {
      return _builder.hasRequesterCtx()
    }
    val GetResponseKt.Dsl.requesterCtxOrNull: com.dalnoren.GrpcModelProto.RequesterCtx?
      get() = _builder.requesterCtxOrNull
  }
}
