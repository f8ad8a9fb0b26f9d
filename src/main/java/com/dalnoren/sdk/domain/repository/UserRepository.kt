package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

internal interface UserRepository {
  fun getUserConfigFlow(): Flow<UserConfig>
  suspend fun getUserConfig(): UserConfig
  suspend fun getUser(): User
  suspend fun overrideCommunityAccess(hasAccess: Boolean): OctopusResult<Unit, CommunityConfigRepository.OverrideCommunityAccessError>
  suspend fun fetchCommunityAccess(): OctopusResult<CommunityAccess, FetchCommunityAccessError>
  suspend fun updateJwt(jwt: String)
  suspend fun deleteUser()
  suspend fun getPushNotificationsToken(): String?
  suspend fun registerPushNotificationsToken(token: String): OctopusResult<Unit, CheckPushNotificationsTokenError>
  /**
   * Default check re-registers whatever token is stored, so an unchanged token is sent again on
   * each call.
   */
  suspend fun checkPushNotificationsToken(): OctopusResult<Unit, CheckPushNotificationsTokenError> {
    // No stored token means nothing to register; that counts as success, with no register call
    // made.
    val token = getPushNotificationsToken() ?: return OctopusResult.Success(Unit)
    return registerPushNotificationsToken(token) ?: OctopusResult.Success(Unit)
  }
}
