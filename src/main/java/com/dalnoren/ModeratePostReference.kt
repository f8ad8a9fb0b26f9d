/*
 * Invoking the wrapper suspends on the receiver's moderatePost and hands back its
 * ModeratePostResponse unchanged.
 */
package com.dalnoren

class ModeratePostReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun ModeratePostReference.invoke(request: OctoObjectServiceProto.ModeratePostRequest): OctoObjectServiceProto.ModeratePostResponse
    = receiver.moderatePost(request)
