/*
 * Wraps a GetConfigResponse builder so a Kotlin block can set, clear and test presence of its
 * apiKeyConfig message field; the factories call _create, run the block, then _build.
 */
package com.dalnoren

public object GetConfigResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.ApiKeyServiceProto.GetConfigResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.ApiKeyServiceProto.GetConfigResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.ApiKeyServiceProto.GetConfigResponse = _builder.build()

    public var apiKeyConfig: com.dalnoren.ApiKeyServiceProto.ApiKeyConfig
      @JvmName("getApiKeyConfig")
      get() = _builder.apiKeyConfig
      @JvmName("setApiKeyConfig")
      set(value) {
        // Replaces the whole nested ApiKeyConfig; to change one inner field, read it, build a
        // modified copy and assign that back.
        _builder.apiKeyConfig = value
      }
    public fun clearApiKeyConfig() {
      _builder.clearApiKeyConfig()
    }
    /**
     * @return Whether the apiKeyConfig field is set.
     */
    public fun hasApiKeyConfig(): kotlin.Boolean {
      // Reading apiKeyConfig yields a default instance when unset, so this is how to tell whether
      // a value was assigned.
      return _builder.hasApiKeyConfig()
    }
  }
}
