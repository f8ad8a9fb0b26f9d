/*
 * Wraps deleteLike as a suspend function value. Its request and response are ReactionServiceProto
 * types, but the owner named in the reference is still OctoObjectServiceCoroutineImplBase.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Delete a like
 */
internal class BindDeleteLike(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "deleteLike",
    "deleteLike(Lcom/dalnoren/ReactionServiceProto\$DeleteLikeRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (ReactionServiceProto.DeleteLikeRequest) -> Any? {
  /**
   * Casts the stored receiver on each call; a receiver of another type throws ClassCastException
   * at that point.
   */
  override suspend fun invoke(
    request: ReactionServiceProto.DeleteLikeRequest
  ): ReactionServiceProto.DeleteLikeResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).deleteLike(request)
}
