/*
 * Binds putLike to a PutRequest from OctoObjectServiceProto. Its result is a ReactionServiceProto
 * type, while the request type is the one shared by the other put bindings.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Put a like
 */
internal class BindPutLike(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "putLike",
    "putLike(Lcom/dalnoren/OctoObjectServiceProto\$PutRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (OctoObjectServiceProto.PutRequest) -> Any? {
  /**
   * Casts the Any? receiver per call; a wrong receiver type fails here, not at construction.
   */
  override suspend fun invoke(
    request: OctoObjectServiceProto.PutRequest
  ): ReactionServiceProto.PutLikeResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).putLike(request)
}
