/*
 * In-memory UserRepository holding the current user and a user config in StateFlows. The user
 * starts from the default mock profile; updateJwt edits it and deleteUser clears it, after which
 * getUser returns null and updateJwt does nothing. Nothing here changes the config, so fetch and
 * override calls report success with the initial access value.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.UserRepository
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

open class FakeUserRepository : FakeNotificationRepository(), UserRepository {
    /**
     * Protected so subclasses can set or observe the user directly.
     */
    protected val user = MutableStateFlow<User?>(User(MockCurrentUserProfiles.default.userId, ""))

    override suspend fun getUser() = user.value

    override suspend fun updateJwt(jwt: String) {
        user.update { it?.copy(jwt = jwt) }
    }

    override suspend fun deleteUser() {
        user.update { null }
    }

    private val _userConfig = MutableStateFlow(
        UserConfig(canAccessCommunity = true, "The community will be available soon. Please check back shortly")
    )

    override suspend fun getUserConfig() = _userConfig.value

    override fun getUserConfigFlow(): Flow<UserConfig> = _userConfig

    override suspend fun fetchCommunityAccess() = OctopusResult.Success(_userConfig.value)

    /**
     * Reports success without touching _userConfig, so community access stays true.
     */
    override suspend fun overrideCommunityAccess(hasAccess: Boolean) = OctopusResult.Success(Unit)

    override suspend fun getPushNotificationsToken() = ""

    override suspend fun registerPushNotificationsToken(token: String) = OctopusResult.Success(Unit)
}
