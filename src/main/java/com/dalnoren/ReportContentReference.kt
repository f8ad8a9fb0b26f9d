/*
 * Invoking the wrapper suspends on the receiver's reportContent and hands back its
 * ReportContentResponse unchanged.
 */
package com.dalnoren

class ReportContentReference(
  val receiver: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase
)

suspend operator fun ReportContentReference.invoke(request: OctoObjectServiceProto.ReportContentRequest): OctoObjectServiceProto.ReportContentResponse
    = receiver.reportContent(request)
