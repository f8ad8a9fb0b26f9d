package com.dalnoren.sdk.domain.model

/**
 * Moderation vocabulary: why the server moderated an item ([Reason]) and why a user reports one
 * ([ReportReason]).
 */
object Moderation {
    sealed class Reason {
        data object HatefulConduct : Reason()
        data object BullyingOrHarassment : Reason()
        data object GraphicViolence : Reason()
        data object Aggressive : Reason()
        data object ViolentInstigation : Reason()
        data object SexuallySuggestive : Reason()
        data object AdultNudityOrSexualActivity : Reason()
        data object SexualSolicitationOrExplicitLanguage : Reason()
        data object AdultSexualExploitation : Reason()
        data object ChildSexualAbuseMaterial : Reason()
        data object SuicideOrSelfHarm : Reason()
        data object RegulatedGoods : Reason()
        data object HumanExploitation : Reason()
        data object TerrorismOrganizedHateDangerousOrganizationsOrIndividual : Reason()
        data object HarmOrCrime : Reason()
        data object SpamOrScams : Reason()
        data object Impersonation : Reason()
        data object Misinformation : Reason()
        data object PersonallyIdentifiableInformation : Reason()
        data object UsernamePolicy : Reason()
        data object CopyrightOrIntellectualPropertyInfringement : Reason()
        data class Other(val message: String? = null) : Reason()
    }

    /**
     * order is the position of the reason in the report screens; Other comes last.
     */
    sealed class ReportReason(val order: Int) {
        data object HateSpeechOrDiscriminatoryContent : ReportReason(0)
        data object ExplicitOrInappropriateContent : ReportReason(1)
        data object ViolenceAndTerrorism : ReportReason(2)
        data object SpamAndScams : ReportReason(3)
        data object SuicideAndSelfHarm : ReportReason(4)
        data object FakeProfilesAndImpersonation : ReportReason(5)
        data object ChildExploitationOrAbuse : ReportReason(6)
        data object IntellectualPropertyViolation : ReportReason(7)
        data class Other(val message: String? = null) : ReportReason(8)
    }
}
