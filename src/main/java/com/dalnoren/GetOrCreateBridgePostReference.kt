/*
 * Invoking the wrapper forwards a GetOrCreateBridgePostRequest to the receiver's
 * getOrCreateBridgePost and returns its response unchanged.
 */
package com.dalnoren

class GetOrCreateBridgePostReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun GetOrCreateBridgePostReference.invoke(request: OctoObjectServiceProto.GetOrCreateBridgePostRequest): OctoObjectServiceProto.GetOrCreateBridgePostResponse
    = receiver.getOrCreateBridgePost(request)
