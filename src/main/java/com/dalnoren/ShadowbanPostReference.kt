/*
 * Invoking the wrapper forwards a ShadowbanPostRequest to the receiver's shadowbanPost and returns
 * its response.
 */
package com.dalnoren

class ShadowbanPostReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun ShadowbanPostReference.invoke(request: OctoObjectServiceProto.ShadowbanPostRequest): OctoObjectServiceProto.ShadowbanPostResponse
    = receiver.shadowbanPost(request)
