package com.dalnoren.sdk.data.mapper

import com.dalnoren.DeleteMyProfileRequestKt.deleteMyProfileReason
import com.dalnoren.GrpcModelProto
import com.dalnoren.UserServiceProto
import com.dalnoren.gamificationScoreOrNull
import com.dalnoren.pictureDeleteRequest
import com.dalnoren.pictureUpdateRequest
import com.dalnoren.pictureUploadRequest
import com.dalnoren.profileUpdate
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ProfileTagEntity
import com.dalnoren.sdk.data.local.entity.PublicProfileEntity
import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import java.util.Date

/**
 * Stateless converter. The same mediaMapper instance is passed to the UserMapper superclass and
 * kept here for picture conversion, and feedMapper handles the post feed id pairs.
 */
class ProfileMapper(
    private val mediaMapper: MediaMapper,
    private val feedMapper: FeedMapper
) : UserMapper(mediaMapper) {
    // region User Profile <-> Entity
    fun toEntity(privateProfile: UserServiceProto.PrivateProfile): CurrentUserProfileEntity {
        // Unset proto3 string fields come back as "" rather than null, so takeIf { it.isNotEmpty()
        // } turns them into null. For example, an empty nickname is stored as null, while email is
        // kept as the server sent it. The picture URL is wrapped in a ResourceEntity only when it
        // is non-empty.
        return CurrentUserProfileEntity(
            userId = privateProfile.id,
            nickname = privateProfile.nickname.takeIf { it.isNotEmpty() },
            originalNickname = privateProfile.originalNickname.takeIf { it.isNotEmpty() },
            email = privateProfile.email,
            picture = privateProfile.pictureUrl?.takeIf { it.isNotEmpty() }
                ?.let { MediaEntity.ResourceEntity(it) },
            bio = privateProfile.bio.takeIf { it.isNotEmpty() },
            postsFeeds = FeedsEntity(
                descendingId = privateProfile.descPostFeedId,
                ascendingId = privateProfile.ascPostFeedId
            ),
            notSeenNotificationsCount = privateProfile.notSeenNotificationsCount,
            blockedProfiles = privateProfile.usersBlockListList.map { profile ->
                CurrentUserProfileEntity.BlockedProfileEntity(userId = profile)
            },
            hasSeenOnboarding = privateProfile.hasSeenOnboarding.takeIf {
                // Optional booleans are read through their hasXxx() presence check, so an absent
                // flag is stored as null instead of false. needMigration is derived purely from
                // whether hasConfirmedNickname is present: a proto without that field gives
                // needMigration = true. Unknown tags are dropped by mapNotNull, because the proto
                // tag converter returns null for them.
                privateProfile.hasHasSeenOnboarding()
            },
            hasAcceptedCgu = privateProfile.hasAcceptedCgu.takeIf { privateProfile.hasHasAcceptedCgu() },
            hasConfirmedNickname = privateProfile.hasConfirmedNickname.takeIf { privateProfile.hasHasConfirmedNickname() },
            hasConfirmedBio = privateProfile.hasConfirmedBio.takeIf { privateProfile.hasHasConfirmedBio() },
            hasConfirmedPicture = privateProfile.hasConfirmedPicture.takeIf { privateProfile.hasHasConfirmedPicture() },
            isGuest = privateProfile.isGuest,
            needMigration = !privateProfile.hasHasConfirmedNickname(),
            createdAt = privateProfile.accountCreatedAt,
            tags = privateProfile.tagsList.mapNotNull { tag -> toEntity(tag) },
            messageCount = privateProfile.totalMessages,
            gamificationLevelIndex = privateProfile.gamificationScoreOrNull?.level,
            gamificationScore = privateProfile.gamificationScoreOrNull?.score

        )
    }

    /**
     * Fills in defaults for nullable stored values: a null nickname becomes "", and each null flag
     * becomes false. The bio is trimmed, and a blank bio becomes null, so "   " gives null.
     * createdAt is read as epoch milliseconds into a Date. Picture and feeds go through the
     * injected mappers, and blocked profiles and tags use this class's own overloads.
     */
    fun toDomain(entity: CurrentUserProfileEntity): CurrentUserProfile {
        return CurrentUserProfile(
            userId = entity.userId,
            nickname = entity.nickname.orEmpty(),
            originalNickname = entity.originalNickname,
            email = entity.email,
            picture = entity.picture?.let { mediaMapper.toDomain(it) },
            bio = entity.bio?.trim()?.takeIf { it.isNotEmpty() },
            postsFeeds = feedMapper.toDomain(entity.postsFeeds),
            notSeenNotificationsCount = entity.notSeenNotificationsCount,
            blockedProfiles = entity.blockedProfiles.map { profile -> toDomain(profile) },
            hasSeenOnboarding = entity.hasSeenOnboarding ?: false,
            hasAcceptedCgu = entity.hasAcceptedCgu ?: false,
            hasConfirmedNickname = entity.hasConfirmedNickname ?: false,
            hasConfirmedBio = entity.hasConfirmedBio ?: false,
            hasConfirmedPicture = entity.hasConfirmedPicture ?: false,
            isGuest = entity.isGuest,
            needMigration = entity.needMigration,
            messageCount = entity.messageCount,
            creationDate = entity.createdAt?.let { Date(it) },
            tags = entity.tags.map(::toDomain),
            gamificationScore = entity.gamificationScore,
            gamificationLevelIndex = entity.gamificationLevelIndex
        )
    }

    /**
     * Inverse of the entity-to-domain mapping. Because the domain model already holds defaults,
     * the stored nickname and flags are the non-null values, such as "" or false, rather than
     * null. creationDate is written back as epoch milliseconds.
     */
    fun toEntity(profile: CurrentUserProfile): CurrentUserProfileEntity {
        return CurrentUserProfileEntity(
            userId = profile.userId,
            nickname = profile.nickname,
            originalNickname = profile.originalNickname,
            email = profile.email,
            picture = profile.picture?.let { mediaMapper.toEntity(it) },
            bio = profile.bio,
            postsFeeds = feedMapper.toEntity(profile.postsFeeds),
            notSeenNotificationsCount = profile.notSeenNotificationsCount,
            blockedProfiles = profile.blockedProfiles.map { blockedProfile ->
                toEntity(blockedProfile)
            },
            hasSeenOnboarding = profile.hasSeenOnboarding,
            hasAcceptedCgu = profile.hasAcceptedCgu,
            hasConfirmedNickname = profile.hasConfirmedNickname,
            hasConfirmedBio = profile.hasConfirmedBio,
            hasConfirmedPicture = profile.hasConfirmedPicture,
            isGuest = profile.isGuest,
            needMigration = profile.needMigration,
            createdAt = profile.creationDate?.time,
            tags = profile.tags.map(::toEntity),
            messageCount = profile.messageCount,
            gamificationScore = profile.gamificationScore,
            gamificationLevelIndex = profile.gamificationLevelIndex
        )
    }
    // endregion

    // region NotSeenNotificationsCount
    fun toNotSeenNotificationsCountUpdateEntity(
        privateProfile: UserServiceProto.PrivateProfile
    ): CurrentUserProfileEntity.NotSeenNotificationsCountUpdate {
        // Builds a partial entity holding only the not-seen notification count taken from the
        // private profile proto; no other field of the proto is read.
        return CurrentUserProfileEntity.NotSeenNotificationsCountUpdate(
            notSeenNotificationsCount = privateProfile.notSeenNotificationsCount
        )
    }

    /**
     * Unwraps the count from the partial update entity.
     */
    fun toDomain(update: CurrentUserProfileEntity.NotSeenNotificationsCountUpdate): Int {
        return update.notSeenNotificationsCount
    }
    // endregion

    // region BlockedProfile
    fun toEntity(profile: CurrentUserProfile.BlockedProfile): CurrentUserProfileEntity.BlockedProfileEntity {
        // Blocked profiles carry only the blocked user's id in both the domain and the entity
        // form.
        return CurrentUserProfileEntity.BlockedProfileEntity(userId = profile.userId)
    }

    /**
     * Inverse of the blocked-profile entity mapping; only userId is copied.
     */
    fun toDomain(entity: CurrentUserProfileEntity.BlockedProfileEntity): CurrentUserProfile.BlockedProfile {
        return CurrentUserProfile.BlockedProfile(userId = entity.userId)
    }
    // endregion

    // region Proto <-> Domain
    suspend fun toProto(
        currentProfile: CurrentUserProfile,
        previousProfile: CurrentUserProfile?,
        findAvailableNickname: Boolean = false
    ) = profileUpdate {
        // Builds the update request from a diff: a field is set only when it differs from
        // previousProfile. When previousProfile is null, every comparison is against null, so each
        // non-null field is sent. The email is assigned only when takeIf passes the new value
        // through, which happens when it differs from the previous email.
        currentProfile.email.takeIf { it != previousProfile?.email }?.let { newEmail ->
            email = newEmail
        }

        // The nickname is sent on any change, including a change to "", and it is always sent when
        // there is no previous profile, since a String never equals null.
        if (currentProfile.nickname != previousProfile?.nickname) {
            nickname = currentProfile.nickname
        }

        // Picture cases: previous and current both null, nothing is sent. Current is null but
        // previous is not, a delete request is sent. Current is non-null and different, an upload
        // request is sent.
        val media = currentProfile.picture
        if (media != previousProfile?.picture) {
            picture = pictureUpdateRequest {
                if (media == null) {
                    delete = pictureDeleteRequest {}
                } else {
                    new = pictureUploadRequest {
                        // toByteString is a MediaMapper extension that takes the profile image
                        // size limit and quality. It returns a pair of the bytes and whether they
                        // were optimized, or null. On null, the upload request is sent with
                        // neither file nor isOptimized set.
                        val originalFile = with(mediaMapper) { media.toByteString(CurrentUserProfile.IMAGE_UPLOAD_MAX_SIZE, CurrentUserProfile.IMAGE_UPLOAD_QUALITY) }
                        if (originalFile != null) {
                            file = originalFile.first
                            isOptimized = originalFile.second
                        }
                    }
                }
            }
        }

        // A bio removed in the domain, changing from non-null to null, is sent as "", which is how
        // the request carries a cleared bio.
        if (currentProfile.bio != previousProfile?.bio) {
            bio = currentProfile.bio ?: ""
        }

        // Each of the five flags below follows the same rule. It is sent when there is no previous
        // profile, when its value changed, or whenever needMigration is true. This means a profile
        // needing migration re-sends all five flags on every update, even when none of them
        // changed.
        if (previousProfile == null ||
            currentProfile.hasSeenOnboarding != previousProfile.hasSeenOnboarding ||
            currentProfile.needMigration
        ) {
            hasSeenOnboarding = currentProfile.hasSeenOnboarding
        }

        // Same rule as the onboarding flag, applied to hasAcceptedCgu.
        if (previousProfile == null ||
            currentProfile.hasAcceptedCgu != previousProfile.hasAcceptedCgu ||
            currentProfile.needMigration
        ) {
            hasAcceptedCgu = currentProfile.hasAcceptedCgu
        }

        // Same rule, applied to hasConfirmedNickname. The server's presence of this field is what
        // clears needMigration on the next read from the proto.
        if (previousProfile == null ||
            currentProfile.hasConfirmedNickname != previousProfile.hasConfirmedNickname ||
            currentProfile.needMigration
        ) {
            hasConfirmedNickname = currentProfile.hasConfirmedNickname
        }

        // Same rule, applied to hasConfirmedBio.
        if (previousProfile == null ||
            currentProfile.hasConfirmedBio != previousProfile.hasConfirmedBio ||
            currentProfile.needMigration
        ) {
            hasConfirmedBio = currentProfile.hasConfirmedBio
        }

        // Same rule, applied to hasConfirmedPicture.
        if (previousProfile == null ||
            currentProfile.hasConfirmedPicture != previousProfile.hasConfirmedPicture ||
            currentProfile.needMigration
        ) {
            hasConfirmedPicture = currentProfile.hasConfirmedPicture
        }

        // Always assigned, unlike the diffed fields, so the request carries false when the caller
        // keeps the default.
        optFindAvailableNickname = findAvailableNickname
    }

    /**
     * Maps each deletion reason to its proto reason code, one to one.
     */
    fun toProto(
        reason: DeleteProfileReason
    ): UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason {
        return deleteMyProfileReason {
            // The when is used as an expression, so it must cover every DeleteProfileReason. A new
            // reason will not compile until it is mapped here.
            code = when (reason) {
                DeleteProfileReason.Other -> UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReasonCode.OTHER
                DeleteProfileReason.NoMoreInterested -> UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReasonCode.NO_MORE_INTERESTED
                DeleteProfileReason.MissingKeyFeatures -> UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReasonCode.MISSING_KEY_FEATURES
                DeleteProfileReason.TechnicalIssues -> UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReasonCode.TECHNICAL_ISSUES
                DeleteProfileReason.ConfidentialityWorrying -> UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReasonCode.CONFIDENTIALITY_WORRYING
                DeleteProfileReason.CommunityQuality -> UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReasonCode.COMMUNITY_QUALITY
                DeleteProfileReason.ReducingSnTime -> UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReasonCode.REDUCING_SN_TIME
            }
        }
    }

    /**
     * Decodes an update error in two steps: first by the field it concerns, then by the
     * detailsCase oneof. The server message is kept in every result. An unhandled details case
     * falls back to that field's Unknown error, and an unhandled field falls back to OtherError.
     */
    fun toDomain(error: UserServiceProto.UpdateProfileResponse.Error): ProfileUpdateError {
        val message = error.message
        return when (error.field) {
            // Nickname errors support four details cases: already taken, bad format, banned words
            // and character limit.
            UserServiceProto.UpdateProfileResponse.Error.Field.NICKNAME -> when (
                error.detailsCase
            ) {
                UserServiceProto.UpdateProfileResponse.Error.DetailsCase.ALREADYTAKEN -> {
                    ProfileUpdateError.NicknameError.AlreadyUsed(message)
                }

                UserServiceProto.UpdateProfileResponse.Error.DetailsCase.BADFORMAT -> {
                    ProfileUpdateError.NicknameError.BadFormat(message)
                }

                // The banned-word case also copies the offending words from the bannedWordUsed
                // details into the result.
                UserServiceProto.UpdateProfileResponse.Error.DetailsCase.BANNEDWORDUSED -> {
                    ProfileUpdateError.NicknameError.BannedWords(
                        errorMessage = message,
                        bannedWords = error.bannedWordUsed.wordsList
                    )
                }

                UserServiceProto.UpdateProfileResponse.Error.DetailsCase.CHARLIMITREACHED -> {
                    ProfileUpdateError.NicknameError.CharLimitReached(message)
                }

                else -> ProfileUpdateError.NicknameError.Unknown(message)
            }

            // Email errors support only already taken and bad format; any other details case
            // becomes EmailError.Unknown.
            UserServiceProto.UpdateProfileResponse.Error.Field.EMAIL -> when (
                error.detailsCase
            ) {
                UserServiceProto.UpdateProfileResponse.Error.DetailsCase.ALREADYTAKEN -> {
                    ProfileUpdateError.EmailError.AlreadyTaken(message)
                }

                UserServiceProto.UpdateProfileResponse.Error.DetailsCase.BADFORMAT -> {
                    ProfileUpdateError.EmailError.BadFormat(message)
                }

                else -> ProfileUpdateError.EmailError.Unknown(message)
            }

            // Picture errors are not split by details case, so every one becomes
            // PictureError.Unknown.
            UserServiceProto.UpdateProfileResponse.Error.Field.PROFILE_PICTURE -> {
                ProfileUpdateError.PictureError.Unknown(message)
            }

            // Bio errors support bad format, banned words and character limit, but not already
            // taken.
            UserServiceProto.UpdateProfileResponse.Error.Field.BIO -> when (
                error.detailsCase
            ) {
                UserServiceProto.UpdateProfileResponse.Error.DetailsCase.BADFORMAT -> {
                    ProfileUpdateError.BioError.BadFormat(message)
                }

                UserServiceProto.UpdateProfileResponse.Error.DetailsCase.BANNEDWORDUSED -> {
                    ProfileUpdateError.BioError.BannedWords(
                        errorMessage = message,
                        bannedWords = error.bannedWordUsed.wordsList
                    )
                }

                UserServiceProto.UpdateProfileResponse.Error.DetailsCase.CHARLIMITREACHED -> {
                    ProfileUpdateError.BioError.CharLimitReached(message)
                }

                else -> ProfileUpdateError.BioError.Unknown(message)
            }

            else -> ProfileUpdateError.OtherError(message)
        }
    }
    // endregion

    // region GRPC <-> Domain
    // region MinimalProfile
    fun toDomain(entity: MinimalProfileEntity): Author {
        // Builds an Author from a minimal profile entity. An empty or null picture URL gives no
        // picture, and any other URL is wrapped as a Resource.Remote.
        return Author(
            userId = entity.userId,
            nickname = entity.nickname,
            picture = entity.pictureUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                Resource.Remote(url)
            },
            tags = entity.tags.map(::toDomain),
            gamificationLevelIndex = entity.gamificationLevelIndex
        )
    }

    /**
     * Inverse of the Author mapping; the picture is stored through its url property, so a null
     * picture stores a null URL.
     */
    fun toEntity(author: Author): MinimalProfileEntity {
        return MinimalProfileEntity(
            userId = author.userId,
            nickname = author.nickname,
            pictureUrl = author.picture?.url,
            tags = author.tags.map(::toEntity),
            gamificationLevelIndex = author.gamificationLevelIndex
        )
    }

    /**
     * Reads a minimal profile from gRPC. profileId and avatarUrl feed userId and pictureUrl, an
     * empty avatar URL becomes null, and tags the proto converter cannot map are dropped.
     */
    fun toEntity(profile: GrpcModelProto.MinimalProfile): MinimalProfileEntity {
        return MinimalProfileEntity(
            userId = profile.profileId,
            nickname = profile.nickname,
            pictureUrl = profile.avatarUrl?.takeIf { it.isNotEmpty() },
            tags = profile.tagsList.mapNotNull { toEntity(it) },
            gamificationLevelIndex = profile.gamificationLevel
        )
    }
    // endregion

    // region PublicProfile
    fun toDomain(entity: PublicProfileEntity): OtherUserProfile {
        // Builds another user's profile for display. The bio is trimmed but, unlike in the
        // current-user mapping, a blank bio stays as "" instead of becoming null. createdAt is
        // read as epoch milliseconds.
        return OtherUserProfile(
            userId = entity.userId,
            nickname = entity.nickname,
            picture = entity.pictureUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                Resource.Remote(url)
            },
            bio = entity.bio?.trim(),
            postsFeeds = feedMapper.toDomain(entity.postsFeeds),
            messageCount = entity.messageCount,
            creationDate = entity.createdAt?.let { Date(it) },
            tags = entity.tags.map(::toDomain),
            gamificationLevelIndex = entity.gamificationLevelIndex

        )
    }

    /**
     * Optional proto fields are gated on their has-checks. A profile without accountCreatedAt or
     * totalMessages stores null rather than the proto default 0. Empty picture URL and bio strings
     * become null, and the level comes from the gamification score when present.
     */
    fun toEntity(profile: UserServiceProto.PublicProfile): PublicProfileEntity {
        return PublicProfileEntity(
            userId = profile.id,
            nickname = profile.nickname,
            pictureUrl = profile.pictureUrl?.takeIf { it.isNotEmpty() },
            bio = profile.bio?.takeIf { it.isNotEmpty() },
            postsFeeds = FeedsEntity(
                descendingId = profile.descPostFeedId,
                ascendingId = profile.ascPostFeedId
            ),
            createdAt = profile.takeIf(UserServiceProto.PublicProfile::hasAccountCreatedAt)
                ?.accountCreatedAt,
            tags = profile.tagsList.mapNotNull { toEntity(it) },
            messageCount = profile.takeIf(UserServiceProto.PublicProfile::hasTotalMessages)?.totalMessages,
            gamificationLevelIndex = profile.gamificationScoreOrNull?.level
        )
    }
    // endregion

    // region Tags
    fun toDomain(entity: ProfileTagEntity): Profile.Tag {
        // Tag mapping is one to one, and the exhaustive when forces every new entity tag to be
        // mapped here.
        return when (entity) {
            ProfileTagEntity.ADMIN -> Profile.Tag.ADMIN
        }
    }

    /**
     * Domain tag to entity tag, exhaustive in the same way.
     */
    fun toEntity(tag: Profile.Tag): ProfileTagEntity {
        return when (tag) {
            Profile.Tag.ADMIN -> ProfileTagEntity.ADMIN
        }
    }

    /**
     * Proto tags can be UNDEFINED, or UNRECOGNIZED when the enum number is unknown to this client.
     * Both map to null, and the callers drop them with mapNotNull.
     */
    fun toEntity(tag: GrpcModelProto.ProfileTag): ProfileTagEntity? {
        return when (tag) {
            GrpcModelProto.ProfileTag.ADMIN -> ProfileTagEntity.ADMIN
            GrpcModelProto.ProfileTag.UNDEFINED, GrpcModelProto.ProfileTag.UNRECOGNIZED -> null
        }
    }
    // endregion



    // endregion
}
