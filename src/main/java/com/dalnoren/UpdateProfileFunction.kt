/*
 * Wraps updateProfile on one service instance as a suspend function value. It accepts an
 * UpdateProfileRequest, the same request type used for createProfile.
 */
package com.dalnoren

private class UpdateProfileFunction(
  receiver: UserServiceGrpcKt.UserServiceCoroutineImplBase,
) : kotlin.jvm.internal.FunctionReferenceImpl
    (2, receiver, UserServiceGrpcKt.UserServiceCoroutineImplBase::class.java, "updateProfile", "updateProfile(Lcom/dalnoren/UserServiceProto\$UpdateProfileRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
  suspend (com.dalnoren.UserServiceProto.UpdateProfileRequest) -> Any? {
  override suspend operator fun invoke(request: com.dalnoren.UserServiceProto.UpdateProfileRequest):
      com.dalnoren.UserServiceProto.UpdateProfileResponse {
    // The receiver is cast back to the service base class, and the response from updateProfile is
    // returned as is.
    return (receiver as UserServiceGrpcKt.UserServiceCoroutineImplBase).updateProfile(request)
  }
}
