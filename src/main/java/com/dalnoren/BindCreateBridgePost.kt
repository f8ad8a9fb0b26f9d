/*
 * Exposes createBridgePost of an OctoObjectServiceCoroutineImplBase as a suspend function value
 * over GetOrCreateBridgePostRequest. The arity 2 and the descriptor count the request plus the
 * Continuation that a suspend method takes on the JVM.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Create or get bridge post
 * @see OctoObjectServiceProto.GetOrCreateBridgePostRequest
 */
internal class BindCreateBridgePost(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "createBridgePost",
    "createBridgePost(Lcom/dalnoren/OctoObjectServiceProto\$GetOrCreateBridgePostRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (OctoObjectServiceProto.GetOrCreateBridgePostRequest) -> Any? {
  /**
   * The receiver is held as Any?, so each call casts it; a null or mismatched receiver fails here,
   * not at construction.
   */
  override suspend fun invoke(
    request: OctoObjectServiceProto.GetOrCreateBridgePostRequest
  ): OctoObjectServiceProto.GetOrCreateBridgePostResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).createBridgePost(
      request
    )
}
