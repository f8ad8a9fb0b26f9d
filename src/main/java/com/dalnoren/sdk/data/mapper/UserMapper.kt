/*
 * Converts user values between three layers: proto responses from the user and magic-link
 * services, local data classes, and domain models. It covers signed-in users with their JWT,
 * client users with profiles, and magic-link requests. Ids and JWTs are copied field for field,
 * while avatar and picture media go through the injected MediaMapper in both directions. Service
 * errors become the repository's GuestError or ClientUserError. These are member extensions that
 * resolve only inside this mapper's scope, and the plain forms at the end delegate to them.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.MagicLinkServiceProto
import com.dalnoren.UserServiceProto
import com.dalnoren.sdk.data.local.data.ClientUserData
import com.dalnoren.sdk.data.local.data.MagicLinkRequestData
import com.dalnoren.sdk.data.local.data.UserData
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.GuestError

open class UserMapper(
    private val mediaMapper: MediaMapper,
) : OctopusMapper {
    fun UserServiceProto.GetGuestJwtResponse.Success.toData() = UserData(
        id = userId,
        jwt = jwt,
    )

    fun MagicLinkServiceProto.AuthenticationSuccess.toData() = UserData(
        id = userId,
        jwt = jwt,
    )

    /**
     * Goes straight to the domain User, skipping UserData, with the same id and JWT that toData
     * above produces.
     */
    fun MagicLinkServiceProto.AuthenticationSuccess.toDomain() = User(
        id = userId,
        jwt = jwt,
    )

    fun UserServiceProto.GetJwtFromClientSignedTokenResponse.Success.toData() = UserData(
        id = userId,
        jwt = jwt,
    )

    fun MagicLinkRequestData.toDomain() = MagicLinkRequest(
        id = id,
        email = email,
    )

    /**
     * A domain Profile is always built; picture is null when the stored avatar is null.
     */
    fun ClientUserData.toDomain() = ClientUser(
        userId = id,
        profile = ClientUser.Profile(
            nickname = profile.nickname,
            bio = profile.bio,
            picture = profile.avatar?.let { mediaMapper.toDomain(it) },
        ),
    )

    fun ClientUser.toData() = ClientUserData(
        id = userId,
        profile = ClientUserData.Profile(
            nickname = profile?.nickname,
            bio = profile?.bio,
            avatar = profile?.picture?.let { mediaMapper.toData(it) },
        ),
    )

    fun MagicLinkRequest.toData() = MagicLinkRequestData(
        id = id,
        email = email,
    )

    /**
     * Inverse of User.toData below; a round trip keeps id and JWT.
     */
    fun UserData.toDomain() = User(
        id = id,
        jwt = jwt,
    )

    fun User.toData() = UserData(
        id = id,
        jwt = jwt,
    )

    /**
     * Both codes give Unknown with the server message.
     */
    fun UserServiceProto.GetGuestJwtResponse.Error.toDomain(): GuestError.Unknown = when (this.errorCode) {
        UserServiceProto.GetGuestJwtResponse.ErrorCode.UNKNOWN_ERROR,
        UserServiceProto.GetGuestJwtResponse.ErrorCode.UNRECOGNIZED,
        -> GuestError.Unknown(message)
    }

    /**
     * Only USER_BANNED is kept apart; every other code, including a null one, becomes Other with
     * the server message.
     */
    fun UserServiceProto.GetJwtFromClientSignedTokenResponse.Error.toDomain(): ClientUserError = when (this.errorCode) {
        UserServiceProto.GetJwtFromClientSignedTokenResponse.ErrorCode.USER_BANNED -> ClientUserError.UserBanned(message)
        UserServiceProto.GetJwtFromClientSignedTokenResponse.ErrorCode.UNKNOWN_ERROR,
        null,
        UserServiceProto.GetJwtFromClientSignedTokenResponse.ErrorCode.UNRECOGNIZED,
        -> ClientUserError.Other(message)
    }

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toDataValue") fun toData(value: UserServiceProto.GetGuestJwtResponse.Success) = value.toData()
    @JvmName("toDataValue") fun toData(value: MagicLinkServiceProto.AuthenticationSuccess) = value.toData()
    @JvmName("toDomainValue") fun toDomain(value: MagicLinkServiceProto.AuthenticationSuccess) = value.toDomain()
    @JvmName("toDataValue") fun toData(value: UserServiceProto.GetJwtFromClientSignedTokenResponse.Success) = value.toData()
    @JvmName("toDomainValue") fun toDomain(value: MagicLinkRequestData) = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: ClientUserData) = value.toDomain()
    @JvmName("toDataValue") fun toData(value: ClientUser) = value.toData()
    @JvmName("toDataValue") fun toData(value: MagicLinkRequest) = value.toData()
    @JvmName("toDomainValue") fun toDomain(value: UserData) = value.toDomain()
    @JvmName("toDataValue") fun toData(value: User) = value.toData()
    @JvmName("toDomainValue") fun toDomain(value: UserServiceProto.GetGuestJwtResponse.Error): GuestError.Unknown = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: UserServiceProto.GetJwtFromClientSignedTokenResponse.Error): ClientUserError = value.toDomain()
}
