package com.dalnoren

/**
 * Message to create and retrieve bridge post object
 *
 * Protobuf type `com.dalnoren.GetOrCreateBridgePostRequest`
 */
@kotlin.jvm.JvmName("-initializegetOrCreateBridgePostRequest")
public inline fun getOrCreateBridgePostRequest(block: com.dalnoren.GetOrCreateBridgePostRequestKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.GetOrCreateBridgePostRequest =
  com.dalnoren.GetOrCreateBridgePostRequestKt.Dsl._create(OctoObjectServiceProto.GetOrCreateBridgePostRequest.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder() of the receiver, so fields the block leaves alone keep their values. The
 * receiver is not modified; a new message is returned.
 */
public inline fun OctoObjectServiceProto.GetOrCreateBridgePostRequest.copy(block: com.dalnoren.GetOrCreateBridgePostRequestKt.Dsl.() -> kotlin.Unit): OctoObjectServiceProto.GetOrCreateBridgePostRequest =
  com.dalnoren.GetOrCreateBridgePostRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Message to create and retrieve bridge post object
 *
 * Protobuf type `com.dalnoren.GetOrCreateBridgePostRequest`
 */
@com.google.protobuf.kotlin.GeneratedExtensionApi
public inline val OctoObjectServiceProto.GetOrCreateBridgePostRequestOrBuilder.postBridgeOrNull: GrpcModelProto.Post?
  get() = if (hasPostBridge()) getPostBridge() else null
