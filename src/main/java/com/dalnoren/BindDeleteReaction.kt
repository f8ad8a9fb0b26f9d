/*
 * Binds deleteReaction of OctoObjectServiceCoroutineImplBase as a suspend function value. The
 * request type is ReactionServiceProto.DeleteRequest, while the result is DeleteReactionResponse,
 * so the two names differ.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Delete a reaction
 */
internal class BindDeleteReaction(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "deleteReaction",
    "deleteReaction(Lcom/dalnoren/ReactionServiceProto\$DeleteRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (ReactionServiceProto.DeleteRequest) -> Any? {
  /**
   * The result type here narrows the Any? of the implemented function type; the receiver is cast
   * on each call.
   */
  override suspend fun invoke(
    request: ReactionServiceProto.DeleteRequest
  ): ReactionServiceProto.DeleteReactionResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).deleteReaction(request)
}
