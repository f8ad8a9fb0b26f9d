package com.dalnoren

/**
 * Marks the protobuf DSL classes that the SDK exposes as public API (see PutLikeResponseKt). It
 * only marks them: it changes nothing at compile or run time.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class OctoPublicApi
