/*
 * Declares the user data contract: user config as a flow or a single read, user lookup, overriding
 * and fetching community access, JWT update, user deletion, and push notification token handling.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface UserRepository {
  fun getUserConfigFlow(): Flow<UserConfig?>
  suspend fun getUserConfig(): UserConfig?
  suspend fun getUser(): User?
  suspend fun overrideCommunityAccess(hasAccess: Boolean): OctopusResult<Unit, CommunityConfigRepository.OverrideCommunityAccessError>
  suspend fun fetchCommunityAccess(): OctopusResult<UserConfig, Nothing>
  suspend fun updateJwt(jwt: String)
  suspend fun deleteUser()
  suspend fun getPushNotificationsToken(): String?
  suspend fun registerPushNotificationsToken(token: String): OctopusResult<Unit, Nothing>
  /**
   * Sends the stored push token again through registerPushNotificationsToken; if no token is
   * stored, it returns Success without making any call.
   */
  suspend fun checkPushNotificationsToken(): OctopusResult<Unit, Nothing> {
    val token = getPushNotificationsToken() ?: return OctopusResult.Success(Unit)
    return registerPushNotificationsToken(token) ?: OctopusResult.Success(Unit)
  }
}
