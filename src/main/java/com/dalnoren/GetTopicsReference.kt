/*
 * Invoking the wrapper suspends on the receiver's getTopics and hands back its GetTopicsResponse
 * unchanged.
 */
package com.dalnoren

class GetTopicsReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun GetTopicsReference.invoke(request: OctoObjectServiceProto.GetTopicsRequest): OctoObjectServiceProto.GetTopicsResponse
    = receiver.getTopics(request)
