/*
 * Fake profile repository built on FakeUserRepository. The current user's profile is kept in a
 * state flow that starts as MockCurrentUserProfiles.default. createProfile and updateProfile write
 * to that flow after checking the nickname against MockProfiles.all. Other users are looked up
 * only in MockProfiles.all, and fetchProfile(userId) stores its result so that
 * getProfileFlow(userId) re-emits.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import com.dalnoren.sdk.domain.repository.ProfileUpdateResult
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockProfiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

open class FakeProfileRepository : FakeUserRepository(), ProfileRepository {
    /**
     * Protected, so subclasses can read or seed the current profile directly.
     */
    protected val _currentUserProfile = MutableStateFlow<CurrentUserProfile?>(MockCurrentUserProfiles.default)
    /**
     * Its value is never read; only its changes trigger getProfileFlow(userId). Because a state
     * flow skips equal values, fetching the same profile twice emits only once.
     */
    private val _otherUserProfile = MutableStateFlow<OtherUserProfile?>(null)

    fun setCurrentUserProfile(profile: CurrentUserProfile?) {
        _currentUserProfile.value = profile
    }

    override suspend fun getProfile(): CurrentUserProfile? {
        return _currentUserProfile.value
    }

    override fun getProfileFlow(): Flow<CurrentUserProfile?> = _currentUserProfile.asStateFlow()

    override suspend fun fetchProfile(): OctopusResult<CurrentUserProfile?, Nothing> {
        return OctopusResult.Success(_currentUserProfile.value)
    }

    override suspend fun fetchNotificationsBadge(): OctopusResult<Int, Nothing> {
        return OctopusResult.Success(0)
    }

    override suspend fun createProfile(profile: CurrentUserProfile): OctopusResult<ProfileUpdateResult, ProfileUpdateError> {
        // The stored profile becomes previousProfile, and findAvailableNickname takes the
        // interface default.
        val previousProfile = getProfile()
        return updateProfile(profile, previousProfile)
    }

    override suspend fun updateProfile(
        newProfile: CurrentUserProfile,
        previousProfile: CurrentUserProfile?,
        findAvailableNickname: Boolean,
    ): OctopusResult<ProfileUpdateResult, ProfileUpdateError> {
        // The return exits updateProfile itself, because forEach is inline. A nickname conflicts
        // only when it is held by a mock with a different userId. The profile is then left
        // unchanged, whatever findAvailableNickname says.
        MockProfiles.all.forEach { mock ->
            if (mock.nickname == newProfile.nickname && mock.userId != newProfile.userId) {
                return OctopusResult.Failure.InvalidArguments(
                    listOf(
                        ProfileUpdateError.NicknameError.AlreadyUsed("Username already taken")
                    )
                )
            }
        }
        _currentUserProfile.value = newProfile
        return OctopusResult.Success(ProfileUpdateResult(previousProfile, newProfile, null))
    }

    override suspend fun requestProfileDelete(reason: DeleteProfileReason): OctopusResult<Unit, Nothing> {
        return OctopusResult.Success(Unit)
    }

    override suspend fun deleteProfile() {
        // This clears only the profile, whereas deleteUser also clears the inherited user.
        _currentUserProfile.update { null }
    }

    override suspend fun blockProfile(userId: String): OctopusResult<Unit, Nothing> {
        // With no current profile nothing changes, but Success is still returned.
        _currentUserProfile.update { profile ->
            profile?.copy(
                blockedProfiles = profile.blockedProfiles + CurrentUserProfile.BlockedProfile(userId)
            )
        }
        return OctopusResult.Success(Unit)
    }

    override suspend fun deleteUser() {
        _currentUserProfile.value = null
        user.value = null
    }

    // Emits the mock profile matching userId each time the fetched profile changes
    override fun getProfileFlow(userId: String): Flow<OtherUserProfile?> {
        // The emitted value is ignored and the mock is looked up again, so the first emission
        // happens as soon as collection starts.
        return _otherUserProfile.map {
            MockProfiles.all.find { it.userId == userId }
        }
    }

    override suspend fun fetchProfile(userId: String): OctopusResult<OtherUserProfile?, Nothing> {
        // When no mock matches, this stores null and still returns Success(null).
        val profile = MockProfiles.all.find { it.userId == userId }
        _otherUserProfile.value = profile
        return OctopusResult.Success(profile)
    }
}
