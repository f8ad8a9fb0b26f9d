/*
 * Invoking the wrapper suspends on the receiver's updatePost and hands back its UpdatePostResponse
 * unchanged.
 */
package com.dalnoren

class UpdatePostReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun UpdatePostReference.invoke(request: OctoObjectServiceProto.UpdatePostRequest): OctoObjectServiceProto.UpdatePostResponse
    = receiver.updatePost(request)
