/*
 * Wraps the user-related calls of one gRPC service in suspend functions that each build a request
 * with the generated Kotlin builder DSL, send it through one shared coroutine stub and return the
 * response proto unchanged. The stub is created on first use from the client's unaryChannel and
 * then reused by every method. No method catches errors or maps results, so gRPC failures and
 * coroutine cancellation reach the caller as thrown exceptions.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.GrpcModelProto
import com.dalnoren.UserServiceGrpcKt
import com.dalnoren.UserServiceProto
import com.dalnoren.blockUserRequest
import com.dalnoren.byPassAbTestingRequest
import com.dalnoren.canAccessCommunityRequest
import com.dalnoren.deleteMyProfileRequest
import com.dalnoren.enteringOctopusRequest
import com.dalnoren.followUnfollowTopicRequest
import com.dalnoren.getGuestJwtRequest
import com.dalnoren.getJwtFromClientSignedTokenRequest
import com.dalnoren.getPrivateProfileRequest
import com.dalnoren.getPublicProfileRequest
import com.dalnoren.reportUserRequest
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import com.dalnoren.updateProfileRequest

class UserService(
    private val grpcClient: OctopusGrpcClient
) {

    /**
     * The stub holds the channel object it was given on first access, so if the client later
     * returns a different unaryChannel, this stub keeps using the old one. The default lazy mode
     * is synchronized, so concurrent first calls still create a single stub.
     */
    val serviceStub by lazy {
        with(grpcClient) {
            // Inside with(grpcClient), unaryChannel resolves to the client's property.
            UserServiceGrpcKt.UserServiceCoroutineStub(unaryChannel)
        }
    }

    /**
     * Get a guest JWT.
     */
    suspend fun getGuestJwt(): UserServiceProto.GetGuestJwtResponse {
        // The request carries no fields.
        return serviceStub.getGuestJwt(
            getGuestJwtRequest {}
        )
    }

    /**
     * Exchange the [clientUserToken] for a JWT.
     */
    suspend fun getClientJwt(clientUserToken: String): UserServiceProto.GetJwtFromClientSignedTokenResponse {
        return serviceStub.getJwtFromClientSignedToken(
            getJwtFromClientSignedTokenRequest {
                // The token is passed through as given, with no check or trimming on this side.
                this.clientToken = clientUserToken
            }
        )
    }

    /**
     * get a boolean telling whether the user passed the A/B testing.
     */
    suspend fun canAccessCommunity(): UserServiceProto.CanAccessCommunityResponse {
        // The request is empty, and the answer is read from the returned response proto.
        return serviceStub.canAccessCommunity(canAccessCommunityRequest { })
    }

    /**
     * give or remove community access for a specific [userId].
     * see [canAccessCommunity].
     */
    suspend fun bypassABTesting(
        userId: String,
        giveCommunityAccess: Boolean
    ): UserServiceProto.ByPassAbTestingResponse {
        // Both arguments are copied into the request unchanged. True asks for access to be given,
        // and false asks for it to be removed.
        return serviceStub.byPassAbTesting(
            byPassAbTestingRequest {
                this.userId = userId
                this.giveCommunityAccess = giveCommunityAccess
            }
        )
    }


    /**
     * notify that the user is entering Octopus.
     */
    suspend fun enteringOctopus(
        fetchGamificationToasts: Boolean = true
    ): UserServiceProto.EnteringOctopusResponse {
        return serviceStub.enteringOctopus(
            enteringOctopusRequest {
                // The flag defaults to true, so callers get toasts requested unless they pass
                // false.
                this.fetchGamificationToasts = fetchGamificationToasts
            }
        )
    }

    /**
     * get [userId] public profile.
     */
    suspend fun getPublicProfile(
        userId: String,
        fetchGamification: Boolean = true,
        fetchTotalMessages: Boolean = true
    ): UserServiceProto.GetPublicProfileResponse {
        // Both optional sections default to true here. This differs from getPrivateProfile, whose
        // flags all default to false.
        return serviceStub.getPublicProfile(
            getPublicProfileRequest {
                this.userId = userId
                this.fetchGamification = fetchGamification
                this.fetchTotalMessages = fetchTotalMessages
            }
        )
    }

    /**
     * get [userId] private profile.
     */
    suspend fun getPrivateProfile(
        userId: String,
        fetchUserBlockList: Boolean = false,
        fetchNotificationsBadge: Boolean = false,
        fetchGamification: Boolean = false,
        fetchTotalMessages: Boolean = false
    ): UserServiceProto.GetPrivateProfileResponse {
        // With only userId given, every fetch flag is false, so none of the optional sections is
        // requested.
        return serviceStub.getPrivateProfile(
            getPrivateProfileRequest {
                this.userId = userId
                this.fetchUserBlockList = fetchUserBlockList
                this.fetchNotificationsBadge = fetchNotificationsBadge
                this.fetchGamification = fetchGamification
                this.fetchTotalMessages = fetchTotalMessages
            }
        )
    }

    /**
     * create a profile.
     */
    suspend fun createProfile(
        userId: String,
        profileUpdate: UserServiceProto.ProfileUpdate
    ): UserServiceProto.UpdateProfileResponse {
        // The request type is the same as in updateProfile, and all four fetch flags are forced to
        // true with no parameter to turn them off. The only difference between the two methods is
        // which RPC is called.
        return serviceStub.createProfile(
            updateProfileRequest {
                this.userId = userId
                this.update = profileUpdate
                this.fetchUserBlockList = true
                this.fetchNotificationsBadge = true
                this.fetchTotalMessages = true
                this.fetchGamification = true
            }
        )
    }

    /**
     * update [userId] private profile.
     */
    suspend fun updateProfile(
        userId: String,
        profileUpdate: UserServiceProto.ProfileUpdate
    ): UserServiceProto.UpdateProfileResponse {
        // Builds the same request as createProfile but sends it to the updateProfile RPC.
        return serviceStub.updateProfile(
            updateProfileRequest {
                this.userId = userId
                this.update = profileUpdate
                this.fetchUserBlockList = true
                this.fetchNotificationsBadge = true
                this.fetchTotalMessages = true
                this.fetchGamification = true
            }
        )
    }

    /**
     * delete [userId] profile for a specific [reason].
     */
    suspend fun deleteMyProfile(
        userId: String,
        reason: UserServiceProto.DeleteMyProfileRequest.DeleteMyProfileReason
    ): UserServiceProto.DeleteMyProfileResponse {
        // The reason enum value is sent unchanged.
        return serviceStub.deleteMyProfile(
            deleteMyProfileRequest {
                this.userId = userId
                this.reason = reason
            }
        )
    }

    /**
     * report user [id] for a given set of [reasonCodes] and an optional [customReason].
     */
    suspend fun reportUser(
        id: String,
        reasonCodes: List<GrpcModelProto.ReportReasonCode>,
        customReason: String? = null
    ): UserServiceProto.ReportUserResponse {
        return serviceStub.reportUser(
            reportUserRequest {
                this.userId = id
                // addAll appends to the builder's repeated field, keeping order and duplicates. An
                // empty list sends no codes.
                this.reasonCodes.addAll(reasonCodes)
                // When customReason is null, the field is not set and keeps its protobuf default.
                if (customReason != null) {
                    this.customReason = customReason
                }
            }
        )
    }

    /**
     * block [userId].
     */
    suspend fun blockUser(userId: String): UserServiceProto.BlockUserResponse {
        return serviceStub.blockUser(
            blockUserRequest {
                this.userId = userId
            }
        )
    }

    /**
     * Follow [topicId].
     */
    suspend fun followTopic(
        topicId: String
    ): UserServiceProto.FollowUnfollowTopicResponse {
        // Follow and unfollow share one request type, so only the RPC chosen tells the server
        // which action to take.
        return serviceStub.followTopic(
            followUnfollowTopicRequest {
                this.topicId = topicId
            }
        )
    }

    /**
     * Unfollow [topicId].
     */
    suspend fun unfollowTopic(
        topicId: String
    ): UserServiceProto.FollowUnfollowTopicResponse {
        // Builds the same request as followTopic and sends it to the unfollow RPC.
        return serviceStub.unfollowTopic(
            followUnfollowTopicRequest {
                this.topicId = topicId
            }
        )
    }

}
