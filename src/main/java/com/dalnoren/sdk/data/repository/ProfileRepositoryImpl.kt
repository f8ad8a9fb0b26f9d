/*
 * Keeps the signed-in user's own profile and other users' public profiles in sync between the gRPC
 * user service and the local profile DAO. Reads return cached entities mapped to domain models,
 * either once or as a Flow. Fetch and mutation methods first resolve the current user via the
 * inherited getUser, call the service, write the server's answer into the DAO, and return the
 * mapped result. Every network method wraps errors the same way: exceptions are logged, a gRPC
 * StatusException is converted to an OctopusResult failure, and anything else is rethrown.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.profileOrNull
import com.dalnoren.sdk.data.local.dao.ProfileDao
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.data.mapper.UserConfigMapper
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.data.utils.toOctopusFailure
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.OctopusResult.Failure
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import com.dalnoren.sdk.domain.repository.ProfileUpdateResult
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Extends UserRepositoryImpl and forwards most dependencies to it, so userService, getUser,
 * deleteUser and fetchCommunityAccess resolve to the parent's members; only profileDao and
 * profileMapper are kept here, as protected for subclasses.
 */
open class ProfileRepositoryImpl(
    securedDataStore: SecuredDataStore,
    preferencesDataStore: PreferencesDataStore,
    userConfigDao: UserConfigDao,
    protected val profileDao: ProfileDao,
    userService: UserService,
    notificationService: NotificationService,
    userMapper: UserMapper,
    userConfigMapper: UserConfigMapper,
    protected val profileMapper: ProfileMapper,
) : UserRepositoryImpl(
    securedDataStore,
    preferencesDataStore,
    userConfigDao,
    userService,
    notificationService,
    userMapper,
    userConfigMapper
), ProfileRepository {

    /**
     * Current User Profile
     */
    override suspend fun getProfile(): CurrentUserProfile? =
        getUser()
            ?.let { profileDao.getCurrentUserProfile() }
            ?.let(profileMapper::toDomain)

    /**
     * Unlike getProfile, this does not check for a signed-in user; it emits whatever current
     * profile row the DAO holds, or null when there is none.
     */
    override fun getProfileFlow(): Flow<CurrentUserProfile?> =
        profileDao.getCurrentUserProfileFlow()
            .map { it?.let(profileMapper::toDomain) }

    /**
     * With no user or no user id, the chain yields null and the result is Success(null) without
     * any network call or DAO change.
     */
    override suspend fun fetchProfile(): OctopusResult<CurrentUserProfile?, Nothing> =
        try {
            // The private profile is requested with block list, notification badge, gamification
            // and message totals, so a single call refreshes the whole cached profile.
            val profile = getUser()
                ?.id
                ?.let {
                    // Get user.id
                    // Get his profile
                    val profileResponse = userService.getPrivateProfile(
                        userId = it,
                        fetchUserBlockList = true,
                        fetchNotificationsBadge = true,
                        fetchGamification = true,
                        fetchTotalMessages = true
                    )

                    // An empty response is treated as authoritative, so the stale local copy is
                    // removed and observers of getProfileFlow receive null.
                    if (!profileResponse.hasProfile()) {
                        // no profile on the backend: drop the local one
                        profileDao.deleteCurrentUserProfile()
                        null
                    } else {
                        // The server profile is stored first and the domain model is built from
                        // that same entity, so the returned value matches what the DAO now holds.
                        val profile = profileResponse.profile.let(profileMapper::toEntity)
                        profileDao.upsertCurrentUserProfile(profile)
                        profileMapper.toDomain(profile)
                    }
                }

            // The catch below only turns StatusException into a result; if toOctopusFailure gives
            // null or the exception is of another type, it is rethrown to the caller.
            OctopusResult.Success(profile)
        } catch (grpcException: Exception) {
            Log.e("OctopusRepository", "Error + ${grpcException.message}", grpcException)
            (grpcException as? StatusException)?.toOctopusFailure()?.let { octopusFailure ->
                when (octopusFailure) {
                    is Failure.ContentUnavailable -> {
                        // content unavailable means there is no profile yet
                        OctopusResult.Success(null).also {
                            // Runs in also, so the local profile is deleted before Success(null)
                            // is returned.
                            profileDao.deleteCurrentUserProfile()
                        }
                    }
                    is Failure.PermissionDenied -> {
                        // refresh the community access before reporting the failure
                        fetchCommunityAccess()
                        // fetchCommunityAccess completes first, then the original PermissionDenied
                        // failure is still what the caller receives.
                        octopusFailure
                    }
                    else -> octopusFailure
                }
            } ?: throw grpcException
        }

    /**
     * Refreshes only the unseen-notification counter instead of the whole profile.
     */
    override suspend fun fetchNotificationsBadge(): OctopusResult<Int?, Nothing> =
        try {
            val notificationCounter = getUser()
                ?.id
                ?.let {
                    // Only the badge flag is requested, so the response is used solely for its
                    // notification count.
                    val profileResponse = userService.getPrivateProfile(
                        userId = it,
                        fetchNotificationsBadge = true
                    )
                    // Only the notification fields are updated in the DAO, leaving the rest of the
                    // cached profile untouched; any null along the chain (no user, no profile, no
                    // mapped count) becomes 0.
                    profileResponse.profileOrNull
                        ?.let(profileMapper::toNotSeenNotificationsCountUpdateEntity)
                        ?.let { notificationsCountUpdateEntity ->
                            profileDao.updateCurrentUserProfileNotifications(
                                notificationsCountUpdateEntity
                            )
                            profileMapper.toDomain(notificationsCountUpdateEntity)
                        }
                } ?: 0

            OctopusResult.Success(notificationCounter)
        } catch (grpcException: Exception) {
            Log.e("OctopusRepository", "Error + ${grpcException.message}", grpcException)
            (grpcException as? StatusException)?.toOctopusFailure()?.let { octopusFailure ->
                octopusFailure
            } ?: throw grpcException
        }

    /**
     * Reads the cached profile before the call so it can be sent to the mapper as the baseline and
     * returned as previousProfile.
     */
    override suspend fun createProfile(
        profile: CurrentUserProfile
    ): OctopusResult<ProfileUpdateResult, ProfileUpdateError> =
        try {
            // Must run before upsertCurrentUserProfile below; otherwise it would read the profile
            // that was just written.
            val previousProfile = getProfile()
            val profileResponse = userService.createProfile(
                userId = profile.userId,
                profileUpdate = profileMapper.toProto(
                    currentProfile = profile,
                    previousProfile = previousProfile
                )
            )
            // A response without success carries field errors, which are mapped into
            // InvalidArguments, and the local profile is not changed.
            if (!profileResponse.hasSuccess()) {
                OctopusResult.Failure.InvalidArguments(
                    errors = profileResponse
                        .fail
                        .errorsList
                        .map(profileMapper::toDomain)
                )
            } else {
                // The server's version of the profile, not the one passed in, is what gets stored
                // and returned.
                profileResponse.success.let { profileSuccess ->
                    val profileUpdate = profileMapper.toEntity(profileSuccess.profile).let {
                        profileDao.upsertCurrentUserProfile(it)
                        profileMapper.toDomain(it)
                    }
                    // gamificationAction is PROFILE_COMPLETED only when the server flag is exactly
                    // true; otherwise it is null.
                    OctopusResult.Success(
                        data = ProfileUpdateResult(
                            previousProfile = previousProfile,
                            newProfile = profileUpdate,
                            gamificationAction = profileSuccess.shouldDisplayProfileCompletedGamificationToast
                                .takeIf { it == true }
                                ?.run { Gamification.Action.PROFILE_COMPLETED }
                        )
                    )
                }
            }
        } catch (grpcException: Exception) {
            Log.e("OctopusRepository", "Error + ${grpcException.message}", grpcException)
            (grpcException as? StatusException)?.toOctopusFailure()?.let { octopusFailure ->
                octopusFailure
            } ?: throw grpcException
        }

    /**
     * Same flow as createProfile, except the caller supplies previousProfile instead of it being
     * read from the DAO, and findAvailableNickname is passed on to the mapper.
     */
    override suspend fun updateProfile(
        newProfile: CurrentUserProfile,
        previousProfile: CurrentUserProfile?,
        findAvailableNickname: Boolean
    ): OctopusResult<ProfileUpdateResult, ProfileUpdateError> =
        try {
            // If the proto built here is rejected, the fail branch below returns the mapped errors
            // and the DAO stays unchanged.
            val profileResponse = userService.updateProfile(
                userId = newProfile.userId,
                profileUpdate = profileMapper.toProto(
                    currentProfile = newProfile,
                    previousProfile = previousProfile,
                    findAvailableNickname = findAvailableNickname
                )
            )
            if (!profileResponse.hasSuccess()) {
                OctopusResult.Failure.InvalidArguments(
                    errors = profileResponse
                        .fail
                        .errorsList
                        .map(profileMapper::toDomain)
                )
            } else {
                profileResponse.success.let { profileSuccess ->
                    val profileUpdate = profileMapper.toEntity(profileSuccess.profile).let {
                        profileDao.upsertCurrentUserProfile(it)
                        profileMapper.toDomain(it)
                    }

                    OctopusResult.Success(
                        data = ProfileUpdateResult(
                            previousProfile = previousProfile,
                            newProfile = profileUpdate,
                            gamificationAction = profileSuccess.shouldDisplayProfileCompletedGamificationToast
                                .takeIf { it == true }
                                ?.run { Gamification.Action.PROFILE_COMPLETED }
                        )
                    )
                }
            }
        } catch (grpcException: Exception) {
            Log.e("OctopusRepository", "Error + ${grpcException.message}", grpcException)
            (grpcException as? StatusException)?.toOctopusFailure()?.let { octopusFailure ->
                octopusFailure
            } ?: throw grpcException
        }

    /**
     * Without a cached current profile, the return inside try exits with UserNotAuthenticated
     * before any network call.
     */
    override suspend fun blockProfile(userId: String): OctopusResult<Unit, Nothing> =
        try {
            // The cached profile is the base that the new blocked entry is added to.
            val currentProfile = getProfile() ?: return OctopusResult.Failure.UserNotAuthenticated()

            // first backend profile mutation
            userService.blockUser(userId)

            // If blocked with success, we can update the local value
            val updatedBlockedProfiles = currentProfile.blockedProfiles +
                    CurrentUserProfile.BlockedProfile(userId)
            // The blocked list is extended locally instead of being refetched; this line is only
            // reached when blockUser returned without throwing.
            val newProfile = currentProfile.copy(blockedProfiles = updatedBlockedProfiles)
                .run(profileMapper::toEntity)
            // Upserting the whole entity replaces the stored current profile, so Flow observers
            // see the new block list.
            profileDao.upsertCurrentUserProfile(newProfile)

            OctopusResult.Success(Unit)
        } catch (grpcException: Exception) {
            Log.e("OctopusRepository", "Error + ${grpcException.message}", grpcException)
            (grpcException as? StatusException)?.toOctopusFailure()?.let { octopusFailure ->
                octopusFailure
            } ?: throw grpcException
        }

    /**
     * Needs a cached profile for its userId; without one it returns UserNotAuthenticated and
     * nothing is sent.
     */
    override suspend fun requestProfileDelete(reason: DeleteProfileReason): OctopusResult<Unit, Nothing> =
        try {
            val currentProfile = getProfile() ?: return OctopusResult.Failure.UserNotAuthenticated()

            // first backend profile mutation
            userService.deleteMyProfile(
                userId = currentProfile.userId,
                reason = profileMapper.toProto(reason)
            )

            // Local data is cleared only after deleteMyProfile succeeds: the profile row goes
            // first, then the inherited user data. If the service call throws, both are kept.
            deleteProfile()
            deleteUser()

            OctopusResult.Success(Unit)
        } catch (grpcStatusException: Exception) {
            Log.e("OctopusRepository", "Error + ${grpcStatusException.message}", grpcStatusException)
            (grpcStatusException as? StatusException)?.toOctopusFailure()?.let { octopusFailure ->
                octopusFailure
            } ?: throw grpcStatusException
        }

    /**
     * Only clears the local current-user profile; no service call is made.
     */
    override suspend fun deleteProfile() {
        profileDao.deleteCurrentUserProfile()
    }

    /**
     * Community Profile
     */
    override fun getProfileFlow(userId: String): Flow<OtherUserProfile?> =
        profileDao.getPublicProfile(userId)
            .map { it?.let(profileMapper::toDomain) }

    /**
     * Caches a public profile by userId, and removes it when the server returns none.
     */
    override suspend fun fetchProfile(userId: String): OctopusResult<OtherUserProfile?, Nothing> =
        try {
            val response = userService.getPublicProfile(userId)
            val profile = response
                .profileOrNull
                ?.let(profileMapper::toEntity)
            // When the response has a profile it is upserted; when it has none, the cached row for
            // this userId is deleted, so getProfileFlow(userId) emits null.
            profile?.let {
                profileDao.upsertPublicProfile(it)
            } ?: profileDao.deletePublicProfile(userId)
            // The domain model is mapped from the same entity that was stored, giving
            // Success(null) when the server had no profile.
            OctopusResult.Success(profile?.let(profileMapper::toDomain))
        } catch (grpcException: Exception) {
            Log.e("OctopusRepository", "Error + ${grpcException.message}", grpcException)
            (grpcException as? StatusException)?.toOctopusFailure()?.let { octopusFailure ->
                octopusFailure
            } ?: throw grpcException
        }
}
