/*
 * Wraps putComment as a suspend function value. PutRequest is shared by putComment, putLike,
 * putPost, putReaction and putReply, so only the bound method name selects the action.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Put a comment
 */
internal class BindPutComment(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "putComment",
    "putComment(Lcom/dalnoren/OctoObjectServiceProto\$PutRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (OctoObjectServiceProto.PutRequest) -> Any? {
  /**
   * The receiver is cast on every call; the result narrows to PutCommentResponse.
   */
  override suspend fun invoke(
    request: OctoObjectServiceProto.PutRequest
  ): OctoObjectServiceProto.PutCommentResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).putComment(request)
}
