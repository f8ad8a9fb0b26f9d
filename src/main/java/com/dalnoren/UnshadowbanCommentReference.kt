/*
 * Invoking the wrapper forwards an UnshadowbanCommentRequest to the receiver's unshadowbanComment
 * and returns its response unchanged.
 */
package com.dalnoren

class UnshadowbanCommentReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun UnshadowbanCommentReference.invoke(request: OctoObjectServiceProto.UnshadowbanCommentRequest): OctoObjectServiceProto.UnshadowbanCommentResponse
    = receiver.unshadowbanComment(request)
