/*
 * Binds deleteComment on the given receiver as a one-argument suspend function over
 * DeleteCommentRequest. The descriptor string must match that method's JVM signature, including
 * its trailing Continuation parameter.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Delete a comment
 */
internal class BindDeleteComment(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "deleteComment",
    "deleteComment(Lcom/dalnoren/OctoObjectServiceProto\$DeleteCommentRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (OctoObjectServiceProto.DeleteCommentRequest) -> Any? {
  /**
   * The cast happens on every call, and the DeleteCommentResponse return narrows the Any? of the
   * function type.
   */
  override suspend fun invoke(
    request: OctoObjectServiceProto.DeleteCommentRequest
  ): OctoObjectServiceProto.DeleteCommentResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).deleteComment(request)
}
