/*
 * Turns moderation report reasons and report submissions into calls on the gRPC-backed services,
 * with the mapper converting between domain reasons and proto reason codes. Both report methods
 * follow the same steps: map the reasons to codes, call the service, then return Success(Unit). On
 * a StatusException they turn the status into an OctopusResult failure. Any other exception is
 * logged and rethrown, so a caller gets either a result or the original exception.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.GrpcModelProto
import com.dalnoren.sdk.data.mapper.ModerationMapper
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ModerationRepository
import io.grpc.Status
import io.grpc.StatusException

class ModerationRepositoryImpl(
    private val objectService: ObjectService,
    private val userService: UserService,
    private val moderationMapper: ModerationMapper
) : ModerationRepository {

    /**
     * Builds the list from every proto reason code, so the reasons offered follow the proto enum.
     * Codes the mapper turns into null are dropped, and the rest are ordered by their order field;
     * sortedBy is stable, so ties keep enum declaration order.
     */
    override fun getModerationReportReasons(): List<Moderation.ReportReason> {
        return GrpcModelProto.ReportReasonCode.entries
            .mapNotNull { moderationMapper.toDomain(it) }
            .sortedBy { it.order }
    }

    override suspend fun reportContent(
        contentId: String,
        reasons: List<Moderation.ReportReason>,
        customReason: String?
    ): OctopusResult<Any, *> =
        (try {
            // The mapping runs inside try, so a mapper exception is logged too, then rethrown by
            // the else branch because it is not a StatusException.
            val reasonCodes: List<GrpcModelProto.ReportReasonCode> = reasons.map { moderationMapper.toProto(it) }
            objectService.reportContent(id = contentId, reasonCodes = reasonCodes, customReason = customReason)
            // The service's return value is not used; success carries only Unit.
            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            // Logging happens for every caught exception, before the choice to convert or rethrow.
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            // Only a StatusException is converted; anything else, coroutine cancellation included,
            // leaves as the original exception.
            when (e) {
                // Map the gRPC status code to a domain failure; empty descriptions become null
                is StatusException -> when (e.status.code) {
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED ->
                        OctopusResult.Failure.UserNotAuthenticated(e.status.description?.ifEmpty { null })
                    // Codes other than these four become StatusError with the numeric gRPC code,
                    // for example INTERNAL gives 13, along with the description and the exception.
                    Status.Code.PERMISSION_DENIED ->
                        OctopusResult.Failure.PermissionDenied(e.status.description?.ifEmpty { null })
                    else -> OctopusResult.Failure.StatusError(
                        e.status.code.value(),
                        e.status.description?.ifEmpty { null },
                        e
                    )
                }
                else -> throw e
            }
        })


    override suspend fun reportUser(
        userId: String,
        reasons: List<Moderation.ReportReason>,
        customReason: String?
    ): OctopusResult<Any, *> =
        (try {
            // Same flow as reportContent, including a mapper exception being logged and then
            // rethrown.
            val reasonCodes: List<GrpcModelProto.ReportReasonCode> = reasons.map { moderationMapper.toProto(it) }
            userService.reportUser(
                id = userId,
                reasonCodes = reasonCodes,
                customReason = customReason
            )
            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            when (e) {
                // Map the gRPC status code to a domain failure; empty descriptions become null
                is StatusException -> when (e.status.code) {
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    // NOT_FOUND yields ContentUnavailable here as well, the same failure a content
                    // report gets.
                    Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED ->
                        OctopusResult.Failure.UserNotAuthenticated(e.status.description?.ifEmpty { null })
                    Status.Code.PERMISSION_DENIED ->
                        OctopusResult.Failure.PermissionDenied(e.status.description?.ifEmpty { null })
                    else -> OctopusResult.Failure.StatusError(
                        e.status.code.value(),
                        e.status.description?.ifEmpty { null },
                        e
                    )
                }
                else -> throw e
            }
        })
}
