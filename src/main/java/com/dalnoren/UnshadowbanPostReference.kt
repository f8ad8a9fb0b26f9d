/*
 * Invoking the wrapper forwards an UnshadowbanPostRequest to the receiver's unshadowbanPost and
 * returns its response unchanged.
 */
package com.dalnoren

class UnshadowbanPostReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun UnshadowbanPostReference.invoke(request: OctoObjectServiceProto.UnshadowbanPostRequest): OctoObjectServiceProto.UnshadowbanPostResponse
    = receiver.unshadowbanPost(request)
