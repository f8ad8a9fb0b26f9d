/*
 * Wraps deleteReply as a suspend function of a DeleteReplyRequest. The reference names deleteReply
 * with a descriptor whose extra Continuation argument gives the arity of 2.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Delete a reply
 */
internal class BindDeleteReply(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "deleteReply",
    "deleteReply(Lcom/dalnoren/OctoObjectServiceProto\$DeleteReplyRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (OctoObjectServiceProto.DeleteReplyRequest) -> Any? {
  /**
   * Each call casts the Any? receiver before delegating; a null receiver fails the cast here.
   */
  override suspend fun invoke(
    request: OctoObjectServiceProto.DeleteReplyRequest
  ): OctoObjectServiceProto.DeleteReplyResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).deleteReply(request)
}
