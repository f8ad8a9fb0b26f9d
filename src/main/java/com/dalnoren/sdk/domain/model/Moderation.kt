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

    sealed class ReportReason {
        data object HateSpeechOrDiscriminatoryContent : ReportReason()
        data object ExplicitOrInappropriateContent : ReportReason()
        data object ViolenceAndTerrorism : ReportReason()
        data object SpamAndScams : ReportReason()
        data object SuicideAndSelfHarm : ReportReason()
        data object FakeProfilesAndImpersonation : ReportReason()
        data object ChildExploitationOrAbuse : ReportReason()
        data object IntellectualPropertyViolation : ReportReason()
        data class Other(val message: String? = null) : ReportReason()
    }
}
