/*
 * Binds putReaction to a shared PutRequest. It returns ReactionServiceProto.PutReactionResponse,
 * while the owner class remains OctoObjectServiceCoroutineImplBase.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Put a reaction
 */
internal class BindPutReaction(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "putReaction",
    "putReaction(Lcom/dalnoren/OctoObjectServiceProto\$PutRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (OctoObjectServiceProto.PutRequest) -> Any? {
  /**
   * The receiver is cast on every call, so a null or mismatched receiver fails only when this
   * runs.
   */
  override suspend fun invoke(
    request: OctoObjectServiceProto.PutRequest
  ): ReactionServiceProto.PutReactionResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).putReaction(request)
}
