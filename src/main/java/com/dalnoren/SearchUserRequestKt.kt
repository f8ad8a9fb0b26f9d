/*
 * Provides the DSL receiver for a SearchUserRequest builder, whose single field filterValue is
 * read and written straight through the wrapped builder. A Dsl comes only from _create and
 * finishes with _build, the pair that searchUserRequest and copy call around the caller's block.
 * filterValue has no presence check, so a cleared value and one never set read the same.
 */
package com.dalnoren

@Suppress("NAME_SHADOWING")
object SearchUserRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.SearchUserRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.SearchUserRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.SearchUserRequest = _builder.build()

    var filterValue: kotlin.String
      @JvmName("getFilterValue")
      get() = _builder.getFilterValue()
      @JvmName("setFilterValue")
      set(value) {
        _builder.setFilterValue(value)
      }
    fun clearFilterValue() {
      _builder.clearFilterValue()
    }
  }
}
