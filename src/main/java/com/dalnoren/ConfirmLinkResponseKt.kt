/*
 * Wraps a ConfirmLinkResponse builder so a lambda can fill in the response by assigning
 * properties. Every accessor forwards to the one private builder, which holds all state. Callers
 * go through _create, run their block against the wrapper, then call _build.
 */
package com.dalnoren

/**
 * Kotlin DSL for building `ConfirmLinkResponse` messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object ConfirmLinkResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse.Builder
  ) {
    companion object {
      /**
       * Internal but PublishedApi, so the public inline builder functions can call it;
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Built messages are immutable, so later edits through this wrapper do not reach a message
     * already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse = _builder.build()

    var deeplink: kotlin.String
      @JvmName("getDeeplink")
      get() = _builder.getDeeplink()
      @JvmName("setDeeplink")
      set(value) {
        _builder.setDeeplink(value)
      }
    fun clearDeeplink() {
      _builder.clearDeeplink()
    }
    /**
     * @return Whether the deeplink field is set.
     */
    fun hasDeeplink(): kotlin.Boolean {
      return _builder.hasDeeplink()
    }

    var userNickname: kotlin.String
      @JvmName("getUserNickname")
      get() = _builder.getUserNickname()
      @JvmName("setUserNickname")
      set(value) {
        _builder.setUserNickname(value)
      }
    fun clearUserNickname() {
      _builder.clearUserNickname()
    }
    /**
     * @return Whether the userNickname field is set.
     */
    fun hasUserNickname(): kotlin.Boolean {
      return _builder.hasUserNickname()
    }

    /**
     * A stored number that the enum does not define reads back as UNRECOGNIZED; statusValue still
     * gives the raw number.
     */
    var status: com.dalnoren.MagicLinkServiceProto.ConfirmLinkStatus
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    /**
     * Raw enum value of the status field.
     */
    var statusValue: kotlin.Int
      @JvmName("getStatusValue")
      get() = _builder.getStatusValue()
      /**
       * Accepts any int, including numbers the enum does not name, and such a value survives
       * _build.
       */
      @JvmName("setStatusValue")
      set(value) {
        _builder.setStatusValue(value)
      }
    /**
     * Resets the one stored number that both status and statusValue read, so both return the
     * enum's zero entry afterwards.
     */
    fun clearStatus() {
      _builder.clearStatus()
    }

    /**
     * Ban reasons of the response.
     */
    public val banReasons: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, com.dalnoren.ConfirmLinkResponseKt.Dsl.BanReasonsProxy>
      /**
       * Each read wraps the builder's current list in a new DslList; changes go through the
       * extensions below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getBanReasonsList()
      )
    /**
     * @param value The banReasons to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addBanReasons")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, com.dalnoren.ConfirmLinkResponseKt.Dsl.BanReasonsProxy>.add(value: com.dalnoren.GrpcModelProto.StatusReasonCode) {
      _builder.addBanReasons(value)
    }
    /**
     * @param value The banReasons to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignBanReasons")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, com.dalnoren.ConfirmLinkResponseKt.Dsl.BanReasonsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.StatusReasonCode) {
      add(value)
    }
    /**
     * @param values The banReasons to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllBanReasons")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, com.dalnoren.ConfirmLinkResponseKt.Dsl.BanReasonsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.StatusReasonCode>) {
      // Appends in iteration order; an empty iterable leaves the list unchanged.
      _builder.addAllBanReasons(values)
    }
    /**
     * @param values The banReasons to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllBanReasons")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, com.dalnoren.ConfirmLinkResponseKt.Dsl.BanReasonsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.StatusReasonCode>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The banReasons to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setBanReasons")
    operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, com.dalnoren.ConfirmLinkResponseKt.Dsl.BanReasonsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.StatusReasonCode) {
      // Replaces an existing entry and does not grow the list: with [A, B], set(1, C) gives [A,
      // C], while set(2, C) throws IndexOutOfBoundsException.
      _builder.setBanReasons(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearBanReasons")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, com.dalnoren.ConfirmLinkResponseKt.Dsl.BanReasonsProxy>.clear() {
      _builder.clearBanReasons()
    }

    /**
     * Its constructor is private and never called, so it serves only as the DslList type argument
     * that ties the extensions above to this field.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class BanReasonsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
