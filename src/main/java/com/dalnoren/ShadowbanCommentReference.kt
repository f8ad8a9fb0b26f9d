/*
 * Invoking the wrapper forwards a ShadowbanCommentRequest to the receiver's shadowbanComment and
 * returns its response.
 */
package com.dalnoren

class ShadowbanCommentReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun ShadowbanCommentReference.invoke(request: OctoObjectServiceProto.ShadowbanCommentRequest): OctoObjectServiceProto.ShadowbanCommentResponse
    = receiver.shadowbanComment(request)
