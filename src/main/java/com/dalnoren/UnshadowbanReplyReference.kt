/*
 * Invoking the wrapper forwards an UnshadowbanReplyRequest to the receiver's unshadowbanReply and
 * returns its response unchanged.
 */
package com.dalnoren

class UnshadowbanReplyReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun UnshadowbanReplyReference.invoke(request: OctoObjectServiceProto.UnshadowbanReplyRequest): OctoObjectServiceProto.UnshadowbanReplyResponse
    = receiver.unshadowbanReply(request)
