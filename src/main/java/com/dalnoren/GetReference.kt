/*
 * Calling this wrapper like a function forwards a GetRequest to the receiver's get.
 */
package com.dalnoren

class GetReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun GetReference.invoke(request: OctoObjectServiceProto.GetRequest): OctoObjectServiceProto.GetResponse
    = receiver.get(request)
