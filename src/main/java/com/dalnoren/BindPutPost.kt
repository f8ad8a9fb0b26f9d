/*
 * Wraps putPost as a suspend function value over the shared PutRequest type. The descriptor's
 * Continuation parameter makes the arity 2 rather than 1.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Put a post
 */
internal class BindPutPost(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "putPost",
    "putPost(Lcom/dalnoren/OctoObjectServiceProto\$PutRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (OctoObjectServiceProto.PutRequest) -> Any? {
  /**
   * Each call casts the receiver and delegates, narrowing the result to PutPostResponse.
   */
  override suspend fun invoke(
    request: OctoObjectServiceProto.PutRequest
  ): OctoObjectServiceProto.PutPostResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).putPost(request)
}
