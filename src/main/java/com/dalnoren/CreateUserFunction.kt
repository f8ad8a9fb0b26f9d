/*
 * Binds createUser on one service instance as a suspend function from CreateUserRequest. The arity
 * of 2 counts the request plus the Continuation that the descriptor string names.
 */
package com.dalnoren

private class CreateUserFunction(
  receiver: UserServiceGrpcKt.UserServiceCoroutineImplBase,
) : kotlin.jvm.internal.FunctionReferenceImpl
    (2, receiver, UserServiceGrpcKt.UserServiceCoroutineImplBase::class.java, "createUser", "createUser(Lcom/dalnoren/UserServiceProto\$CreateUserRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
  suspend (com.dalnoren.UserServiceProto.CreateUserRequest) -> Any? {
  override suspend operator fun invoke(request: com.dalnoren.UserServiceProto.CreateUserRequest):
      com.dalnoren.UserServiceProto.CreateUserResponse {
    // Each call forwards the request to the bound instance and returns its CreateUserResponse
    // unchanged.
    return (receiver as UserServiceGrpcKt.UserServiceCoroutineImplBase).createUser(request)
  }
}
