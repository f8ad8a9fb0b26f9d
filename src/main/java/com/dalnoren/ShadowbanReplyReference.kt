/*
 * Invoking the wrapper forwards a ShadowbanReplyRequest to the receiver's shadowbanReply and
 * returns its response unchanged.
 */
package com.dalnoren

class ShadowbanReplyReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun ShadowbanReplyReference.invoke(request: OctoObjectServiceProto.ShadowbanReplyRequest): OctoObjectServiceProto.ShadowbanReplyResponse
    = receiver.shadowbanReply(request)
