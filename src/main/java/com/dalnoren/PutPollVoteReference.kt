/*
 * Invoking the wrapper passes a PutRequest to the receiver's putPollVote, which returns a
 * PutPollVoteResponse.
 */
package com.dalnoren

class PutPollVoteReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun PutPollVoteReference.invoke(request: OctoObjectServiceProto.PutRequest): OctoObjectServiceProto.PutPollVoteResponse
    = receiver.putPollVote(request)
