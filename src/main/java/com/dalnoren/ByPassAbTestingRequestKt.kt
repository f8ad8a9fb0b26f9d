/*
 * Wraps a ByPassAbTestingRequest builder so Kotlin code can set userId and giveCommunityAccess as
 * properties. The entry functions create the wrapper with _create, run the caller's block, then
 * call _build.
 */
package com.dalnoren

object ByPassAbTestingRequestKt {
  /**
   * The DSL marker stops a nested block from implicitly calling members of an outer DSL receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: UserServiceProto.ByPassAbTestingRequest.Builder
  ) {
    companion object {
      /**
       * JvmSynthetic hides this from Java callers, and PublishedApi lets the public inline entry
       * functions call it even though it is internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UserServiceProto.ByPassAbTestingRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UserServiceProto.ByPassAbTestingRequest = _builder.build()

    /**
     * `string userId`
     */
    var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    /**
     * `string userId`
     */
    fun clearUserId() {
      _builder.clearUserId()
    }

    /**
     * `bool giveCommunityAccess`
     */
    var giveCommunityAccess: kotlin.Boolean
      @JvmName("getGiveCommunityAccess")
      get() = _builder.getGiveCommunityAccess()
      @JvmName("setGiveCommunityAccess")
      set(value) {
        _builder.setGiveCommunityAccess(value)
      }
    /**
     * `bool giveCommunityAccess`
     */
    fun clearGiveCommunityAccess() {
      _builder.clearGiveCommunityAccess()
    }
  }
}
