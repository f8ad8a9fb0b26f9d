/*
 * Translates moderation reasons between the stored entity, the domain model and the gRPC proto
 * enums, each step being a single stateless when expression. Status reasons can go proto to entity
 * to domain, which keeps the free-text message of the other case. They can also go straight from
 * proto code to domain, which has no message to keep. Report reasons go from domain to proto code
 * and back. The mappings are member extensions, so they resolve only where a mapper instance is
 * the receiver in scope; the plain forms at the end give callers outside such a scope the same
 * results.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.domain.model.Moderation

/**
 * Holds no fields, so one instance can serve any number of calls; all functions depend only on
 * their argument.
 */
class ModerationMapper : OctopusMapper {
    /**
     * Reads a stored reason, returning null when the entity has no code. For every code except OTH
     * the message is ignored; OTH turns the message into Other's text.
     */
    fun ModerationEntity.ReasonEntity.toDomain(): Moderation.Reason? =
        when (code) {
            ModerationEntity.ReasonEntity.Code.HTE -> Moderation.Reason.HatefulConduct
            ModerationEntity.ReasonEntity.Code.HRS -> Moderation.Reason.BullyingOrHarassment
            ModerationEntity.ReasonEntity.Code.GV -> Moderation.Reason.GraphicViolence
            ModerationEntity.ReasonEntity.Code.AGG -> Moderation.Reason.Aggressive
            ModerationEntity.ReasonEntity.Code.VLC -> Moderation.Reason.ViolentInstigation
            ModerationEntity.ReasonEntity.Code.SXC -> Moderation.Reason.SexuallySuggestive
            ModerationEntity.ReasonEntity.Code.NUD -> Moderation.Reason.AdultNudityOrSexualActivity
            ModerationEntity.ReasonEntity.Code.SOLI -> Moderation.Reason.SexualSolicitationOrExplicitLanguage
            ModerationEntity.ReasonEntity.Code.AEX -> Moderation.Reason.AdultSexualExploitation
            ModerationEntity.ReasonEntity.Code.CEX -> Moderation.Reason.ChildSexualAbuseMaterial
            ModerationEntity.ReasonEntity.Code.SSH -> Moderation.Reason.SuicideOrSelfHarm
            ModerationEntity.ReasonEntity.Code.ILL -> Moderation.Reason.RegulatedGoods
            ModerationEntity.ReasonEntity.Code.HEX -> Moderation.Reason.HumanExploitation
            ModerationEntity.ReasonEntity.Code.TER -> Moderation.Reason.TerrorismOrganizedHateDangerousOrganizationsOrIndividual
            ModerationEntity.ReasonEntity.Code.HC -> Moderation.Reason.HarmOrCrime
            ModerationEntity.ReasonEntity.Code.SPM -> Moderation.Reason.SpamOrScams
            ModerationEntity.ReasonEntity.Code.IMP -> Moderation.Reason.Impersonation
            ModerationEntity.ReasonEntity.Code.MIS -> Moderation.Reason.Misinformation
            ModerationEntity.ReasonEntity.Code.PII -> Moderation.Reason.PersonallyIdentifiableInformation
            ModerationEntity.ReasonEntity.Code.UP -> Moderation.Reason.UsernamePolicy
            ModerationEntity.ReasonEntity.Code.CIP -> Moderation.Reason.CopyrightOrIntellectualPropertyInfringement
            // A missing message becomes an empty string. For example, an entity with code OTH and
            // message null yields Other(""), and mapping that back with the toEntity below stores
            // message "" rather than null.
            ModerationEntity.ReasonEntity.Code.OTH -> Moderation.Reason.Other(message ?: "")
            // A null code arises when an entity was built from a proto reason whose code had no
            // entity equivalent, so that stored row maps to no domain reason.
            null -> null
        }

    /**
     * Inverse of the entity-to-domain mapping. The when has no else branch, so a new Reason
     * subtype fails to compile until it is listed here. Only Other passes a message; every other
     * case is built from its code alone.
     */
    fun Moderation.Reason.toEntity(): ModerationEntity.ReasonEntity = when (this) {
        is Moderation.Reason.HatefulConduct -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.HTE)
        is Moderation.Reason.BullyingOrHarassment -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.HRS)
        is Moderation.Reason.GraphicViolence -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.GV)
        is Moderation.Reason.Aggressive -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.AGG)
        is Moderation.Reason.ViolentInstigation -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.VLC)
        is Moderation.Reason.SexuallySuggestive -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.SXC)
        is Moderation.Reason.AdultNudityOrSexualActivity -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.NUD)
        is Moderation.Reason.SexualSolicitationOrExplicitLanguage -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.SOLI)
        is Moderation.Reason.AdultSexualExploitation -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.AEX)
        is Moderation.Reason.ChildSexualAbuseMaterial -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.CEX)
        is Moderation.Reason.SuicideOrSelfHarm -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.SSH)
        is Moderation.Reason.RegulatedGoods -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.ILL)
        is Moderation.Reason.HumanExploitation -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.HEX)
        is Moderation.Reason.TerrorismOrganizedHateDangerousOrganizationsOrIndividual -> ModerationEntity.ReasonEntity(
            code = ModerationEntity.ReasonEntity.Code.TER,
        )

        is Moderation.Reason.HarmOrCrime -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.HC)
        is Moderation.Reason.SpamOrScams -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.SPM)
        is Moderation.Reason.Impersonation -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.IMP)
        is Moderation.Reason.Misinformation -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.MIS)
        is Moderation.Reason.PersonallyIdentifiableInformation -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.PII)
        is Moderation.Reason.UsernamePolicy -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.UP)
        is Moderation.Reason.CopyrightOrIntellectualPropertyInfringement -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.CIP)
        is Moderation.Reason.Other -> ModerationEntity.ReasonEntity(code = ModerationEntity.ReasonEntity.Code.OTH, message = message)
    }

    /**
     * The message is copied even when the code maps to null. Such an entity keeps its text, but
     * the entity-to-domain mapping above then returns null for it and the text is not surfaced.
     */
    fun GrpcModelProto.StatusReason.toEntity(): ModerationEntity.ReasonEntity =
        ModerationEntity.ReasonEntity(
            code = code.toEntity(),
            message = message,
        )

    /**
     * Covers the same 22 codes as the entity enum, matched by identical names. Because this when
     * is an expression over an enum with no else branch, a constant added to the proto enum breaks
     * compilation until it is mapped here and in the proto-to-domain mapping below.
     */
    fun GrpcModelProto.StatusReasonCode.toEntity(): ModerationEntity.ReasonEntity.Code? =
        when (this) {
            // The branch order follows the proto enum rather than the entity enum, so check by
            // name, not by position, when comparing the two lists.
            GrpcModelProto.StatusReasonCode.HTE -> ModerationEntity.ReasonEntity.Code.HTE
            GrpcModelProto.StatusReasonCode.HRS -> ModerationEntity.ReasonEntity.Code.HRS
            GrpcModelProto.StatusReasonCode.VLC -> ModerationEntity.ReasonEntity.Code.VLC
            GrpcModelProto.StatusReasonCode.SXC -> ModerationEntity.ReasonEntity.Code.SXC
            GrpcModelProto.StatusReasonCode.SPM -> ModerationEntity.ReasonEntity.Code.SPM
            GrpcModelProto.StatusReasonCode.PII -> ModerationEntity.ReasonEntity.Code.PII
            GrpcModelProto.StatusReasonCode.ILL -> ModerationEntity.ReasonEntity.Code.ILL
            GrpcModelProto.StatusReasonCode.TER -> ModerationEntity.ReasonEntity.Code.TER
            GrpcModelProto.StatusReasonCode.CEX -> ModerationEntity.ReasonEntity.Code.CEX
            GrpcModelProto.StatusReasonCode.IMP -> ModerationEntity.ReasonEntity.Code.IMP
            GrpcModelProto.StatusReasonCode.SSH -> ModerationEntity.ReasonEntity.Code.SSH
            GrpcModelProto.StatusReasonCode.OTH -> ModerationEntity.ReasonEntity.Code.OTH
            GrpcModelProto.StatusReasonCode.GV -> ModerationEntity.ReasonEntity.Code.GV
            GrpcModelProto.StatusReasonCode.AGG -> ModerationEntity.ReasonEntity.Code.AGG
            GrpcModelProto.StatusReasonCode.NUD -> ModerationEntity.ReasonEntity.Code.NUD
            GrpcModelProto.StatusReasonCode.SOLI -> ModerationEntity.ReasonEntity.Code.SOLI
            GrpcModelProto.StatusReasonCode.AEX -> ModerationEntity.ReasonEntity.Code.AEX
            GrpcModelProto.StatusReasonCode.HEX -> ModerationEntity.ReasonEntity.Code.HEX
            GrpcModelProto.StatusReasonCode.HC -> ModerationEntity.ReasonEntity.Code.HC
            GrpcModelProto.StatusReasonCode.MIS -> ModerationEntity.ReasonEntity.Code.MIS
            GrpcModelProto.StatusReasonCode.UP -> ModerationEntity.ReasonEntity.Code.UP
            GrpcModelProto.StatusReasonCode.CIP -> ModerationEntity.ReasonEntity.Code.CIP
            // UNSPECIFIED_REASON is the proto's default value and UNRECOGNIZED is what
            // protobuf-java yields for a number this build does not know; neither names a reason,
            // so both give a null code.
            GrpcModelProto.StatusReasonCode.UNSPECIFIED_REASON,
            GrpcModelProto.StatusReasonCode.UNRECOGNIZED,
            -> null
        }

    /**
     * Never returns null, so every domain report reason can be sent. Nine cases map one-to-one
     * onto nine proto codes, and the result is a bare code, so nothing beyond the case itself
     * reaches the proto.
     */
    fun Moderation.ReportReason.toProto(): GrpcModelProto.ReportReasonCode = when (this) {
        is Moderation.ReportReason.HateSpeechOrDiscriminatoryContent -> GrpcModelProto.ReportReasonCode.REPORT_HTE_HRS
        is Moderation.ReportReason.ExplicitOrInappropriateContent -> GrpcModelProto.ReportReasonCode.REPORT_SXC
        is Moderation.ReportReason.ViolenceAndTerrorism -> GrpcModelProto.ReportReasonCode.REPORT_VLC_TER
        is Moderation.ReportReason.SpamAndScams -> GrpcModelProto.ReportReasonCode.REPORT_SPM
        is Moderation.ReportReason.SuicideAndSelfHarm -> GrpcModelProto.ReportReasonCode.REPORT_SSH
        is Moderation.ReportReason.FakeProfilesAndImpersonation -> GrpcModelProto.ReportReasonCode.REPORT_IMP
        is Moderation.ReportReason.ChildExploitationOrAbuse -> GrpcModelProto.ReportReasonCode.REPORT_CEX
        is Moderation.ReportReason.IntellectualPropertyViolation -> GrpcModelProto.ReportReasonCode.REPORT_IPV
        is Moderation.ReportReason.Other -> GrpcModelProto.ReportReasonCode.REPORT_OTH
    }

    /**
     * A shortcut that skips the entity step and produces the same case as going through it, except
     * for OTH. There, a proto StatusReason with code OTH and message "x" becomes Other("x") via
     * the StatusReason-to-entity mapping and then the entity-to-domain mapping, but Other() here,
     * because only the code is passed in.
     */
    fun GrpcModelProto.StatusReasonCode.toDomain(): Moderation.Reason? = when (this) {
        GrpcModelProto.StatusReasonCode.HTE -> Moderation.Reason.HatefulConduct
        GrpcModelProto.StatusReasonCode.HRS -> Moderation.Reason.BullyingOrHarassment
        GrpcModelProto.StatusReasonCode.VLC -> Moderation.Reason.ViolentInstigation
        GrpcModelProto.StatusReasonCode.SXC -> Moderation.Reason.SexuallySuggestive
        GrpcModelProto.StatusReasonCode.SPM -> Moderation.Reason.SpamOrScams
        GrpcModelProto.StatusReasonCode.PII -> Moderation.Reason.PersonallyIdentifiableInformation
        GrpcModelProto.StatusReasonCode.ILL -> Moderation.Reason.RegulatedGoods
        GrpcModelProto.StatusReasonCode.TER -> Moderation.Reason.TerrorismOrganizedHateDangerousOrganizationsOrIndividual
        GrpcModelProto.StatusReasonCode.CEX -> Moderation.Reason.ChildSexualAbuseMaterial
        GrpcModelProto.StatusReasonCode.IMP -> Moderation.Reason.Impersonation
        GrpcModelProto.StatusReasonCode.SSH -> Moderation.Reason.SuicideOrSelfHarm
        // Built with no arguments because this function receives the code alone; use the
        // StatusReason path when the message matters.
        GrpcModelProto.StatusReasonCode.OTH -> Moderation.Reason.Other()
        GrpcModelProto.StatusReasonCode.GV -> Moderation.Reason.GraphicViolence
        GrpcModelProto.StatusReasonCode.AGG -> Moderation.Reason.Aggressive
        GrpcModelProto.StatusReasonCode.NUD -> Moderation.Reason.AdultNudityOrSexualActivity
        GrpcModelProto.StatusReasonCode.SOLI -> Moderation.Reason.SexualSolicitationOrExplicitLanguage
        GrpcModelProto.StatusReasonCode.AEX -> Moderation.Reason.AdultSexualExploitation
        GrpcModelProto.StatusReasonCode.HEX -> Moderation.Reason.HumanExploitation
        GrpcModelProto.StatusReasonCode.HC -> Moderation.Reason.HarmOrCrime
        GrpcModelProto.StatusReasonCode.MIS -> Moderation.Reason.Misinformation
        GrpcModelProto.StatusReasonCode.UP -> Moderation.Reason.UsernamePolicy
        GrpcModelProto.StatusReasonCode.CIP -> Moderation.Reason.CopyrightOrIntellectualPropertyInfringement
        GrpcModelProto.StatusReasonCode.UNSPECIFIED_REASON,
        GrpcModelProto.StatusReasonCode.UNRECOGNIZED,
        -> null
    }

    /**
     * Inverse of the report-to-proto mapping, so a domain report reason sent and read back yields
     * the same case, with Other recreated through its no-argument constructor. The two unset or
     * unknown codes give null, which callers must handle.
     */
    fun GrpcModelProto.ReportReasonCode.toDomain(): Moderation.ReportReason? =
        when (this) {
            GrpcModelProto.ReportReasonCode.REPORT_HTE_HRS -> Moderation.ReportReason.HateSpeechOrDiscriminatoryContent
            GrpcModelProto.ReportReasonCode.REPORT_SXC -> Moderation.ReportReason.ExplicitOrInappropriateContent
            GrpcModelProto.ReportReasonCode.REPORT_VLC_TER -> Moderation.ReportReason.ViolenceAndTerrorism
            GrpcModelProto.ReportReasonCode.REPORT_SPM -> Moderation.ReportReason.SpamAndScams
            GrpcModelProto.ReportReasonCode.REPORT_SSH -> Moderation.ReportReason.SuicideAndSelfHarm
            GrpcModelProto.ReportReasonCode.REPORT_IMP -> Moderation.ReportReason.FakeProfilesAndImpersonation
            GrpcModelProto.ReportReasonCode.REPORT_CEX -> Moderation.ReportReason.ChildExploitationOrAbuse
            GrpcModelProto.ReportReasonCode.REPORT_IPV -> Moderation.ReportReason.IntellectualPropertyViolation
            // A new Other is built on each call rather than reusing a received value.
            GrpcModelProto.ReportReasonCode.REPORT_OTH -> Moderation.ReportReason.Other()
            GrpcModelProto.ReportReasonCode.REPORT_UNSPECIFIED_REASON,
            GrpcModelProto.ReportReasonCode.UNRECOGNIZED,
            -> null
        }

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toDomainValue") fun toDomain(value: ModerationEntity.ReasonEntity): Moderation.Reason? = value.toDomain()
    /**
     * Each member extension compiles to a JVM method that takes its receiver as the first
     * parameter, which would clash with a plain function of the same name and parameter type; the
     * JvmName gives the plain form a different JVM name.
     */
    @JvmName("toEntityValue") fun toEntity(value: Moderation.Reason): ModerationEntity.ReasonEntity = value.toEntity()
    /**
     * Reusing the same JvmName across these overloads is allowed because their parameter types
     * differ on the JVM.
     */
    @JvmName("toEntityValue") fun toEntity(value: GrpcModelProto.StatusReason): ModerationEntity.ReasonEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: GrpcModelProto.StatusReasonCode): ModerationEntity.ReasonEntity.Code? = value.toEntity()
    @JvmName("toProtoValue") fun toProto(value: Moderation.ReportReason): GrpcModelProto.ReportReasonCode = value.toProto()
    @JvmName("toDomainValue") fun toDomain(value: GrpcModelProto.StatusReasonCode): Moderation.Reason? = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: GrpcModelProto.ReportReasonCode): Moderation.ReportReason? = value.toDomain()
}
