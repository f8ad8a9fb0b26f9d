/*
 * Exposes getPublicProfile of a bound service instance as a one-argument suspend function. A
 * caller can then pass it wherever such a lambda over GetPublicProfileRequest is expected.
 */
package com.dalnoren

private class GetPublicProfileFunction(
  receiver: UserServiceGrpcKt.UserServiceCoroutineImplBase,
) : kotlin.jvm.internal.FunctionReferenceImpl
    (2, receiver, UserServiceGrpcKt.UserServiceCoroutineImplBase::class.java, "getPublicProfile", "getPublicProfile(Lcom/dalnoren/UserServiceProto\$GetPublicProfileRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
  suspend (com.dalnoren.UserServiceProto.GetPublicProfileRequest) -> Any? {
  override suspend operator fun invoke(request: com.dalnoren.UserServiceProto.GetPublicProfileRequest): com.dalnoren.UserServiceProto.GetPublicProfileResponse {
    // The receiver is cast to the service base class before the call, because the reference stores
    // it untyped.
    return (receiver as UserServiceGrpcKt.UserServiceCoroutineImplBase).getPublicProfile(request)
  }
}
