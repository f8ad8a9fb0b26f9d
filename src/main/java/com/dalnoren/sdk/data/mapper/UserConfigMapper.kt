/*
 * Maps the user service's community-access response to a local entity, that entity to the domain
 * UserConfig, and a bypass-A/B-testing error to the repository's Unknown error. These are member
 * extensions, so they resolve only inside this mapper's scope. The plain forms below wrap them for
 * direct calls.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.UserServiceProto
import com.dalnoren.sdk.data.local.entity.UserConfigEntity
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository

class UserConfigMapper {
    fun UserServiceProto.CanAccessCommunityResponse.toEntity() = UserConfigEntity(
        canAccessCommunity = canAccessCommunity,
        accessDeniedMessage = if (hasCommunityDisabledMessage() && communityDisabledMessage.isNotEmpty()) {
            communityDisabledMessage
        } else {
            null
        },
    )

    fun UserConfigEntity.toDomain() = UserConfig(
        canAccessCommunity = canAccessCommunity,
        accessDeniedMessage = accessDeniedMessage,
    )

    fun UserServiceProto.ByPassAbTestingResponse.Error.toDomain(): CommunityConfigRepository.OverrideCommunityAccessError.Unknown =
        when (this.errorCode) {
            UserServiceProto.ByPassAbTestingResponse.ErrorCode.UNKNOWN_ERROR,
            UserServiceProto.ByPassAbTestingResponse.ErrorCode.UNRECOGNIZED,
            -> CommunityConfigRepository.OverrideCommunityAccessError.Unknown(message)
        }

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toEntityValue") fun toEntity(value: UserServiceProto.CanAccessCommunityResponse) = value.toEntity()
    @JvmName("toDomainValue") fun toDomain(value: UserConfigEntity) = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: UserServiceProto.ByPassAbTestingResponse.Error): CommunityConfigRepository.OverrideCommunityAccessError.Unknown = value.toDomain()
}
