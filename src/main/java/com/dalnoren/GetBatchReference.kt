/*
 * Calling this wrapper like a function forwards a GetBatchRequest to the receiver's getBatch and
 * returns its response.
 */
package com.dalnoren

class GetBatchReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun GetBatchReference.invoke(request: OctoObjectServiceProto.GetBatchRequest): OctoObjectServiceProto.GetBatchResponse
    = receiver.getBatch(request)
