/*
 * Binds unShadowBanUser on a service instance as a suspend function. It takes a
 * ShadowUnbanUserRequest and yields an UnShadowBanUserResponse, the same types as in the
 * descriptor string.
 */
package com.dalnoren

private class UnShadowBanUserFunction(
  receiver: UserServiceGrpcKt.UserServiceCoroutineImplBase,
) : kotlin.jvm.internal.FunctionReferenceImpl
    (2, receiver, UserServiceGrpcKt.UserServiceCoroutineImplBase::class.java, "unShadowBanUser", "unShadowBanUser(Lcom/dalnoren/UserServiceProto\$ShadowUnbanUserRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
  suspend (com.dalnoren.UserServiceProto.ShadowUnbanUserRequest) -> Any? {
  override suspend operator fun invoke(request: com.dalnoren.UserServiceProto.ShadowUnbanUserRequest): com.dalnoren.UserServiceProto.UnShadowBanUserResponse {
    // Forwards the request to the bound instance with no change and returns that instance's
    // response.
    return (receiver as UserServiceGrpcKt.UserServiceCoroutineImplBase).unShadowBanUser(request)
  }
}
