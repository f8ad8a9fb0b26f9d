/*
 * Stands in for moderation. Reports of content or users always succeed without looking at their
 * arguments, and the list of report reasons is fixed.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ModerationRepository

class FakeModerationRepository() : ModerationRepository {

    /**
     * The content id, the reasons and the custom reason are ignored, and no call is recorded.
     */
    override suspend fun reportContent(
        contentId: String,
        reasons: List<Moderation.ReportReason>,
        customReason: String?
    ): OctopusResult.Success<Unit> {
        return OctopusResult.Success(Unit)
    }

    /**
     * Like reportContent, the user id and reasons are ignored, and the result is a constant
     * success.
     */
    override suspend fun reportUser(
        userId: String,
        reasons: List<Moderation.ReportReason>,
        customReason: String?
    ): OctopusResult.Success<Unit> {
        return OctopusResult.Success(Unit)
    }

    /**
     * There are nine reasons in a fixed order. The last is Other, which carries a fixed text, so
     * tests can check the free-text reason path.
     */
    override fun getModerationReportReasons() = listOf(
        Moderation.ReportReason.HateSpeechOrDiscriminatoryContent,
        Moderation.ReportReason.ExplicitOrInappropriateContent,
        Moderation.ReportReason.ViolenceAndTerrorism,
        Moderation.ReportReason.SpamAndScams,
        Moderation.ReportReason.SuicideAndSelfHarm,
        Moderation.ReportReason.FakeProfilesAndImpersonation,
        Moderation.ReportReason.ChildExploitationOrAbuse,
        Moderation.ReportReason.IntellectualPropertyViolation,
        Moderation.ReportReason.Other("Test other reason"),
    )
}
