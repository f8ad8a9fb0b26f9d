/*
 * Invoking the wrapper passes a GetBridgePostRequest to the receiver's getBridgePost, whose result
 * is a GetOrCreateBridgePostResponse.
 */
package com.dalnoren

class GetBridgePostReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun GetBridgePostReference.invoke(request: OctoObjectServiceProto.GetBridgePostRequest): OctoObjectServiceProto.GetOrCreateBridgePostResponse
    = receiver.getBridgePost(request)
