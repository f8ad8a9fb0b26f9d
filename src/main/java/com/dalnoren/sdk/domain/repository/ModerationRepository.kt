/*
 * Contract for reporting a user or a content item with a list of reasons and optional free text,
 * each report returning an OctopusResult.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult

interface ModerationRepository {
    /**
     * Not a suspend function, so the reason list is available synchronously, unlike the two report
     * calls.
     */
    fun getModerationReportReasons(): List<Moderation.ReportReason>
    suspend fun reportUser(
        userId: String,
        reasons: List<Moderation.ReportReason>,
        customReason: String? = null
    ): OctopusResult<Any, *>

    suspend fun reportContent(
        contentId: String,
        reasons: List<Moderation.ReportReason>,
        customReason: String? = null
    ): OctopusResult<Any, *>
}
