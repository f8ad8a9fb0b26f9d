/*
 * Binds moderateReply on the receiver as a suspend function over ModerateReplyRequest. The
 * descriptor names the request class and a Continuation, which together make the arity of 2.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Moderate a reply
 */
internal class BindModerateReply(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "moderateReply",
    "moderateReply(Lcom/dalnoren/OctoObjectServiceProto\$ModerateReplyRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (OctoObjectServiceProto.ModerateReplyRequest) -> Any? {
  /**
   * Casts the stored receiver on each call and returns ModerateReplyResponse, narrowing the Any?
   * result.
   */
  override suspend fun invoke(
    request: OctoObjectServiceProto.ModerateReplyRequest
  ): OctoObjectServiceProto.ModerateReplyResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).moderateReply(
      request
    )
}
