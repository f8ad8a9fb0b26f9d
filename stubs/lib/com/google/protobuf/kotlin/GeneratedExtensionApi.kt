// Stand-in for the annotation com.google.protobuf.kotlin.GeneratedExtensionApi that protoc's Kotlin
// output puts on generated extension properties; no served protobuf-kotlin release holds it.
package com.google.protobuf.kotlin

@Retention(AnnotationRetention.BINARY)
annotation class GeneratedExtensionApi
