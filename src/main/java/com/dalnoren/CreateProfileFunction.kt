/*
 * Wraps the service's createProfile as a suspend function value bound to one service instance. The
 * request type is UpdateProfileRequest, and invoke returns the call's UpdateProfileResponse.
 */
package com.dalnoren

private class CreateProfileFunction(
  receiver: UserServiceGrpcKt.UserServiceCoroutineImplBase,
) : kotlin.jvm.internal.FunctionReferenceImpl
    (2, receiver, UserServiceGrpcKt.UserServiceCoroutineImplBase::class.java, "createProfile", "createProfile(Lcom/dalnoren/UserServiceProto\$UpdateProfileRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
  suspend (com.dalnoren.UserServiceProto.UpdateProfileRequest) -> Any? {
  override suspend operator fun invoke(request: com.dalnoren.UserServiceProto.UpdateProfileRequest):
      com.dalnoren.UserServiceProto.UpdateProfileResponse {
    // The receiver held by the reference is cast back to the service base class before the request
    // is forwarded to it.
    return (receiver as UserServiceGrpcKt.UserServiceCoroutineImplBase).createProfile(request)
  }
}
