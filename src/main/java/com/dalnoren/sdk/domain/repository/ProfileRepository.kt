package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

/**
 * Profile operations for the current user and for other users, extending UserRepository. Overloads
 * without a userId act on the current user, and those taking a userId act on another user.
 * fetchProfile, requestProfileDelete, blockProfile and fetchNotificationsBadge return
 * OctopusResult<*, *>, so callers get no typed payload from them. Only updateProfile and
 * createProfile return typed ProfileUpdateResult or ProfileUpdateError. updateProfile takes the
 * previous profile along with the new one, and findAvailableNickname defaults to false.
 */
interface ProfileRepository : UserRepository {
    /**
     * Gets a flow of the current user profile.
     * @return Flow of CurrentUserProfile
     */
    fun getProfileFlow(): Flow<CurrentUserProfile?>

    /**
     * Gets a flow of another user's profile.
     * @param userId The ID of the user
     * @return Flow of OtherUserProfile
     */
    fun getProfileFlow(userId: String): Flow<OtherUserProfile?>

    /**
     * Gets the current user profile.
     * @return CurrentUserProfile
     */
    suspend fun getProfile(): CurrentUserProfile?


    /**
     * Fetches the current user profile.
     * @return OctopusResult
     */
    suspend fun fetchProfile(): OctopusResult<*, *>

    /**
     * Fetches another user's profile.
     * @param userId The ID of the user
     * @return OctopusResult
     */
    suspend fun fetchProfile(userId: String): OctopusResult<*, *>

    /**
     * Deletes the user profile.
     */
    suspend fun deleteProfile()

    /**
     * Updates the current user profile.
     * @param newProfile The updated profile
     * @param previousProfile The previous profile
     * @return OctopusResult
     */
    suspend fun updateProfile(
        newProfile: CurrentUserProfile,
        previousProfile: CurrentUserProfile?,
        findAvailableNickname: Boolean = false
    ): OctopusResult<ProfileUpdateResult, ProfileUpdateError>

    /**
     * Creates a new user profile.
     * @param profile The profile to create
     * @return OctopusResult
     */
    suspend fun createProfile(
        profile: CurrentUserProfile
    ): OctopusResult<ProfileUpdateResult, ProfileUpdateError>

    /**
     * Requests the deletion of the user profile.
     * @param reason The reason for deletion
     * @return OctopusResult
     */
    suspend fun requestProfileDelete(reason: DeleteProfileReason): OctopusResult<*, *>

    /**
     * Blocks a user.
     * @param userId The ID of the user to block
     * @return OctopusResult
     */
    suspend fun blockProfile(userId: String): OctopusResult<*, *>

    /**
     * Fetches the notifications badge.
     * @return OctopusResult
     */
    suspend fun fetchNotificationsBadge(): OctopusResult<*, *>
}
