/*
 * Binds getOctoObjectTranslations of OctoObjectServiceCoroutineImplBase as a suspend function
 * value. The name and descriptor given to FunctionReferenceImpl must stay in step with that method
 * if its signature changes.
 */
package com.dalnoren

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Get translations of an octo object
 */
internal class BindGetOctoObjectTranslations(receiver: Any?) :
  FunctionReferenceImpl(
    2,
    receiver,
    OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase::class.java,
    "getOctoObjectTranslations",
    "getOctoObjectTranslations(Lcom/dalnoren/OctoObjectServiceProto\$GetOctoObjectTranslationsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
  ),
  suspend (OctoObjectServiceProto.GetOctoObjectTranslationsRequest) -> Any? {
  /**
   * Delegates to the receiver after casting it on every call, returning
   * GetOctoObjectTranslationsResponse in place of the wider Any? of the function type.
   */
  override suspend fun invoke(
    request: OctoObjectServiceProto.GetOctoObjectTranslationsRequest
  ): OctoObjectServiceProto.GetOctoObjectTranslationsResponse =
    (receiver as OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase).getOctoObjectTranslations(
      request
    )
}
