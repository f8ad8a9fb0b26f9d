/*
 * Calling this wrapper like a function suspends on its receiver's deletePost and returns that
 * response unchanged.
 */
package com.dalnoren

class DeletePostReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun DeletePostReference.invoke(request: OctoObjectServiceProto.DeletePostRequest): OctoObjectServiceProto.DeletePostResponse
    = receiver.deletePost(request)
