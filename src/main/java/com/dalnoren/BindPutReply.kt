/*
 * Wraps putReply as a suspend function value over PutRequest. The name and descriptor passed to
 * FunctionReferenceImpl must match that method's JVM signature.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Put a reply
 */
internal class BindPutReply(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "putReply",
    "putReply(Lcom/dalnoren/OctoObjectServiceProto\$PutRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (OctoObjectServiceProto.PutRequest) -> Any? {
  /**
   * Casts the stored receiver on each call and delegates, narrowing the result to
   * PutReplyResponse.
   */
  override suspend fun invoke(
    request: OctoObjectServiceProto.PutRequest
  ): OctoObjectServiceProto.PutReplyResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).putReply(request)
}
