/*
 * Wraps moderateComment as a suspend function value taking a ModerateCommentRequest. The arity of
 * 2 counts the request and the Continuation that the descriptor lists.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Moderate a comment
 */
internal class BindModerateComment(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "moderateComment",
    "moderateComment(Lcom/dalnoren/OctoObjectServiceProto\$ModerateCommentRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (OctoObjectServiceProto.ModerateCommentRequest) -> Any? {
  /**
   * The receiver is typed Any?, so the cast runs per call; a mismatched receiver fails only when
   * invoked.
   */
  override suspend fun invoke(
    request: OctoObjectServiceProto.ModerateCommentRequest
  ): OctoObjectServiceProto.ModerateCommentResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).moderateComment(
      request
    )
}
