/*
 * Turns moderation domain values into UiText for display. A single moderation reason or report
 * reason maps to one string resource. A list of reasons becomes one formatted string, built by
 * mapping each element through the single-reason property. Both `when` expressions have no `else`
 * branch, so the compiler forces every subtype to be handled; a new reason subtype will not build
 * until it gets a branch here. Each `Other` variant shows its own message when it has one and
 * falls back to a generic resource otherwise.
 */
package com.dalnoren.sdk.ui.common

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.ui.R

/**
 * The whole joined list is passed as one format argument to the reasons template, not one argument
 * per reason. For example, [Aggressive, SpamOrScams] becomes a JoinedResource of those two texts
 * in list order with ", " between them.
 */
val List<Moderation.Reason>.uiText: UiText.StringResource
    get() = UiText.StringResource(
        R.string.post_list_moderated_post_reason_reasons,
        listOf(UiText.JoinedResource(map { it.uiText }, ", ")),
    )

/**
 * Each fixed subtype is matched with `is` and mapped to its own resource. `Other` returns a
 * non-null message verbatim as a DynamicString, even when that message is empty; only a null
 * message falls back to the generic "other" resource.
 */
val Moderation.Reason.uiText: UiText
    get() = when (this) {
        is Moderation.Reason.HatefulConduct -> UiText.StringResource(R.string.moderation_reason_hateful_conduct)
        is Moderation.Reason.BullyingOrHarassment -> UiText.StringResource(R.string.moderation_reason_bullying_or_harassment)
        is Moderation.Reason.GraphicViolence -> UiText.StringResource(R.string.moderation_reason_graphic_violence)
        is Moderation.Reason.Aggressive -> UiText.StringResource(R.string.moderation_reason_aggressive)
        is Moderation.Reason.ViolentInstigation -> UiText.StringResource(R.string.moderation_reason_violent_instigation)
        is Moderation.Reason.SexuallySuggestive -> UiText.StringResource(R.string.moderation_reason_sexually_suggestive)
        is Moderation.Reason.AdultNudityOrSexualActivity -> UiText.StringResource(R.string.moderation_reason_adult_nudity_or_sexual_activity)
        is Moderation.Reason.SexualSolicitationOrExplicitLanguage -> UiText.StringResource(R.string.moderation_reason_sexual_solicitation_or_explicit_language)
        is Moderation.Reason.AdultSexualExploitation -> UiText.StringResource(R.string.moderation_reason_adult_sexual_exploitation)
        is Moderation.Reason.ChildSexualAbuseMaterial -> UiText.StringResource(R.string.moderation_reason_child_sexual_abuse_material)
        is Moderation.Reason.SuicideOrSelfHarm -> UiText.StringResource(R.string.moderation_reason_suicide_or_self_harm)
        is Moderation.Reason.RegulatedGoods -> UiText.StringResource(R.string.moderation_reason_regulated_goods)
        is Moderation.Reason.HumanExploitation -> UiText.StringResource(R.string.moderation_reason_human_exploitation)
        is Moderation.Reason.TerrorismOrganizedHateDangerousOrganizationsOrIndividual -> UiText.StringResource(R.string.moderation_reason_terrorism_organized_hate_dangerous_organizations_or_individual)
        is Moderation.Reason.HarmOrCrime -> UiText.StringResource(R.string.moderation_reason_harm_or_crime)
        is Moderation.Reason.SpamOrScams -> UiText.StringResource(R.string.moderation_reason_spam_or_scams)
        is Moderation.Reason.Impersonation -> UiText.StringResource(R.string.moderation_reason_impersonation)
        is Moderation.Reason.Misinformation -> UiText.StringResource(R.string.moderation_reason_misinformation)
        is Moderation.Reason.PersonallyIdentifiableInformation -> UiText.StringResource(R.string.moderation_reason_personally_identifiable_information)
        is Moderation.Reason.UsernamePolicy -> UiText.StringResource(R.string.moderation_reason_username_policy)
        is Moderation.Reason.CopyrightOrIntellectualPropertyInfringement -> UiText.StringResource(R.string.moderation_reason_copyright_or_intellectual_property_infringement)
        is Moderation.Reason.Other -> message?.let { UiText.DynamicString(it) } ?: UiText.StringResource(R.string.moderation_reason_other)
    }

/**
 * Branches 41–48 have no `is`, so those values are matched by equality as singletons, while
 * `Other` is matched by type because it carries a message. That message follows the same rule as
 * the moderation reason: a non-null value is shown as-is, and null uses the generic resource.
 */
val Moderation.ReportReason.uiText: UiText
    get() = when (this) {
        Moderation.ReportReason.HateSpeechOrDiscriminatoryContent -> UiText.StringResource(R.string.report_reason_hate_speech_or_discrimination_or_harassment)
        Moderation.ReportReason.ExplicitOrInappropriateContent -> UiText.StringResource(R.string.report_reason_explicit_or_inappropriate_content)
        Moderation.ReportReason.ViolenceAndTerrorism -> UiText.StringResource(R.string.report_reason_violence_and_terrorism)
        Moderation.ReportReason.SpamAndScams -> UiText.StringResource(R.string.report_reason_spam_and_scams)
        Moderation.ReportReason.SuicideAndSelfHarm -> UiText.StringResource(R.string.report_reason_suicide_and_self_harm)
        Moderation.ReportReason.FakeProfilesAndImpersonation -> UiText.StringResource(R.string.report_reason_fake_profiles_and_impersonation)
        Moderation.ReportReason.ChildExploitationOrAbuse -> UiText.StringResource(R.string.report_reason_child_exploitation_or_abuse)
        Moderation.ReportReason.IntellectualPropertyViolation -> UiText.StringResource(R.string.report_reason_intellectual_property_violation)
        is Moderation.ReportReason.Other -> message?.let { UiText.DynamicString(it) } ?: UiText.StringResource(R.string.report_reason_other)
    }
