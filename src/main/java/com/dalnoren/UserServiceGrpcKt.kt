package com.dalnoren

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.dalnoren.UserService.
 */
public object UserServiceGrpcKt {
  /**
   * A compile-time constant, so code in other modules copies the value into its own class files;
   * changing it means rebuilding those callers too. It equals the service prefix that appears in
   * every unimplemented-method message below.
   */
  public const val SERVICE_NAME: String = "com.dalnoren.UserService"

  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = UserServiceGrpc.getServiceDescriptor()

  /**
   * The type arguments tie this descriptor to one request and response pair. unaryRpc and
   * unaryServerMethodDefinition are generic over them, so using it with other message types fails
   * to compile.
   */
  public val deleteUserMethod: MethodDescriptor<UserServiceProto.DeleteUserRequest,
      UserServiceProto.DeleteUserResponse>
    /**
     * Placed on the getter so Java sees a static getDeleteUserMethod() on this class, next to the
     * one on UserServiceGrpc; the same holds for every descriptor getter below.
     */
    @JvmStatic
    get() = UserServiceGrpc.getDeleteUserMethod()

  /**
   * Like every descriptor property here, this is read from UserServiceGrpc on each access rather
   * than stored in this object.
   */
  public val banUserMethod: MethodDescriptor<UserServiceProto.BanUserRequest,
      UserServiceProto.BanUserResponse>
    @JvmStatic
    get() = UserServiceGrpc.getBanUserMethod()

  public val unbanUserMethod: MethodDescriptor<UserServiceProto.UnbanUserRequest,
      UserServiceProto.UnbanUserResponse>
    @JvmStatic
    get() = UserServiceGrpc.getUnbanUserMethod()

  public val shadowBanUserMethod: MethodDescriptor<UserServiceProto.ShadowBanUserRequest,
      UserServiceProto.ShadowBanUserResponse>
    @JvmStatic
    get() = UserServiceGrpc.getShadowBanUserMethod()

  public val unShadowBanUserMethod: MethodDescriptor<UserServiceProto.ShadowUnbanUserRequest,
      UserServiceProto.UnShadowBanUserResponse>
    @JvmStatic
    get() = UserServiceGrpc.getUnShadowBanUserMethod()

  public val createUserMethod: MethodDescriptor<UserServiceProto.CreateUserRequest,
      UserServiceProto.CreateUserResponse>
    @JvmStatic
    get() = UserServiceGrpc.getCreateUserMethod()

  /**
   * createProfile uses the same request and response message types as updateProfile, so only the
   * descriptor tells these two RPCs apart. Swapping getCreateProfileMethod and
   * getUpdateProfileMethod in a stub method or in bindService still compiles but sends each call
   * to the other RPC.
   */
  public val createProfileMethod: MethodDescriptor<UserServiceProto.UpdateProfileRequest,
      UserServiceProto.UpdateProfileResponse>
    @JvmStatic
    get() = UserServiceGrpc.getCreateProfileMethod()

  /**
   * Shares its message types with createProfileMethod above; the type checker cannot catch a
   * crossed descriptor between the two, so keep each getter paired with the member of the matching
   * name.
   */
  public val updateProfileMethod: MethodDescriptor<UserServiceProto.UpdateProfileRequest,
      UserServiceProto.UpdateProfileResponse>
    @JvmStatic
    get() = UserServiceGrpc.getUpdateProfileMethod()

  /**
   * The property name starts with get, so Java sees its getter as getGetPublicProfileMethod, the
   * same doubled prefix UserServiceGrpc uses.
   */
  public val getPublicProfileMethod: MethodDescriptor<UserServiceProto.GetPublicProfileRequest,
      UserServiceProto.GetPublicProfileResponse>
    @JvmStatic
    get() = UserServiceGrpc.getGetPublicProfileMethod()

  /**
   * Java sees this getter as getGetPrivateProfileMethod, for the same reason as
   * getPublicProfileMethod.
   */
  public val getPrivateProfileMethod: MethodDescriptor<UserServiceProto.GetPrivateProfileRequest,
      UserServiceProto.GetPrivateProfileResponse>
    @JvmStatic
    get() = UserServiceGrpc.getGetPrivateProfileMethod()

  public val deleteMyProfileMethod: MethodDescriptor<UserServiceProto.DeleteMyProfileRequest,
      UserServiceProto.DeleteMyProfileResponse>
    @JvmStatic
    get() = UserServiceGrpc.getDeleteMyProfileMethod()

  public val reportUserMethod: MethodDescriptor<UserServiceProto.ReportUserRequest,
      UserServiceProto.ReportUserResponse>
    @JvmStatic
    get() = UserServiceGrpc.getReportUserMethod()

  public val blockUserMethod: MethodDescriptor<UserServiceProto.BlockUserRequest,
      UserServiceProto.BlockUserResponse>
    @JvmStatic
    get() = UserServiceGrpc.getBlockUserMethod()

  public val searchUserMethod: MethodDescriptor<UserServiceProto.SearchUserRequest,
      UserServiceProto.SearchUserResponse>
    @JvmStatic
    get() = UserServiceGrpc.getSearchUserMethod()

  /**
   * Java sees this getter as getGetJwtFromClientSignedTokenMethod; the type arguments are split
   * over lines only for length.
   */
  public val getJwtFromClientSignedTokenMethod:
      MethodDescriptor<UserServiceProto.GetJwtFromClientSignedTokenRequest,
      UserServiceProto.GetJwtFromClientSignedTokenResponse>
    @JvmStatic
    get() = UserServiceGrpc.getGetJwtFromClientSignedTokenMethod()

  /**
   * Java sees this getter as getGetGuestJwtMethod, matching the name on UserServiceGrpc.
   */
  public val getGuestJwtMethod: MethodDescriptor<UserServiceProto.GetGuestJwtRequest,
      UserServiceProto.GetGuestJwtResponse>
    @JvmStatic
    get() = UserServiceGrpc.getGetGuestJwtMethod()

  public val canAccessCommunityMethod: MethodDescriptor<UserServiceProto.CanAccessCommunityRequest,
      UserServiceProto.CanAccessCommunityResponse>
    @JvmStatic
    get() = UserServiceGrpc.getCanAccessCommunityMethod()

  public val byPassAbTestingMethod: MethodDescriptor<UserServiceProto.ByPassAbTestingRequest,
      UserServiceProto.ByPassAbTestingResponse>
    @JvmStatic
    get() = UserServiceGrpc.getByPassAbTestingMethod()

  public val setProfileTagMethod: MethodDescriptor<UserServiceProto.SetProfileTagRequest,
      UserServiceProto.SetProfileTagResponse>
    @JvmStatic
    get() = UserServiceGrpc.getSetProfileTagMethod()

  public val enteringOctopusMethod: MethodDescriptor<UserServiceProto.EnteringOctopusRequest,
      UserServiceProto.EnteringOctopusResponse>
    @JvmStatic
    get() = UserServiceGrpc.getEnteringOctopusMethod()

  /**
   * followTopic and unfollowTopic both take FollowUnfollowTopicRequest and return
   * FollowUnfollowTopicResponse. A call goes wherever its descriptor points, so a descriptor
   * crossed between the two compiles and silently runs the opposite action.
   */
  public val followTopicMethod:
      MethodDescriptor<UserServiceProto.FollowUnfollowTopicRequest,
      UserServiceProto.FollowUnfollowTopicResponse>
    @JvmStatic
    get() = UserServiceGrpc.getFollowTopicMethod()

  /**
   * Same message pair as followTopicMethod; keep this getter matched with unfollowTopic in the
   * stub and in bindService.
   */
  public val unfollowTopicMethod:
      MethodDescriptor<UserServiceProto.FollowUnfollowTopicRequest,
      UserServiceProto.FollowUnfollowTopicResponse>
    @JvmStatic
    get() = UserServiceGrpc.getUnfollowTopicMethod()

  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.UserService service as suspending coroutines.
   */
  @StubFor(UserServiceGrpc::class)
  public class UserServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<UserServiceCoroutineStub>(channel, callOptions) {
    // Called by the inherited with-style helpers (deadline, interceptors, call options) to produce
    // a new stub with the changed channel or options. The stub they are called on keeps its own
    // options. Returning the concrete type keeps the RPC methods below reachable on the new stub.
    // Every RPC method sends this stub's callOptions, and when headers are omitted each call
    // builds a fresh, empty Metadata, so no headers carry over from one call to the next.
    override fun build(channel: Channel, callOptions: CallOptions): UserServiceCoroutineStub =
        UserServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun deleteUser(request: UserServiceProto.DeleteUserRequest, headers: Metadata =
        Metadata()): UserServiceProto.DeleteUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getDeleteUserMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun banUser(request: UserServiceProto.BanUserRequest, headers: Metadata =
        Metadata()): UserServiceProto.BanUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getBanUserMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun unbanUser(request: UserServiceProto.UnbanUserRequest, headers: Metadata =
        Metadata()): UserServiceProto.UnbanUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getUnbanUserMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun shadowBanUser(request: UserServiceProto.ShadowBanUserRequest, headers: Metadata =
        Metadata()): UserServiceProto.ShadowBanUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getShadowBanUserMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun unShadowBanUser(request: UserServiceProto.ShadowUnbanUserRequest, headers: Metadata =
        Metadata()): UserServiceProto.UnShadowBanUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getUnShadowBanUserMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun createUser(request: UserServiceProto.CreateUserRequest, headers: Metadata =
        Metadata()): UserServiceProto.CreateUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getCreateUserMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun createProfile(request: UserServiceProto.UpdateProfileRequest, headers: Metadata =
        Metadata()): UserServiceProto.UpdateProfileResponse = unaryRpc(
      channel,
      UserServiceGrpc.getCreateProfileMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun updateProfile(request: UserServiceProto.UpdateProfileRequest, headers: Metadata =
        Metadata()): UserServiceProto.UpdateProfileResponse = unaryRpc(
      channel,
      UserServiceGrpc.getUpdateProfileMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getPublicProfile(request: UserServiceProto.GetPublicProfileRequest, headers: Metadata =
        Metadata()): UserServiceProto.GetPublicProfileResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetPublicProfileMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getPrivateProfile(request: UserServiceProto.GetPrivateProfileRequest, headers: Metadata =
        Metadata()): UserServiceProto.GetPrivateProfileResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetPrivateProfileMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun deleteMyProfile(request: UserServiceProto.DeleteMyProfileRequest, headers: Metadata =
        Metadata()): UserServiceProto.DeleteMyProfileResponse = unaryRpc(
      channel,
      UserServiceGrpc.getDeleteMyProfileMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun reportUser(request: UserServiceProto.ReportUserRequest, headers: Metadata =
        Metadata()): UserServiceProto.ReportUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getReportUserMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun blockUser(request: UserServiceProto.BlockUserRequest, headers: Metadata =
        Metadata()): UserServiceProto.BlockUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getBlockUserMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun searchUser(request: UserServiceProto.SearchUserRequest, headers: Metadata =
        Metadata()): UserServiceProto.SearchUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getSearchUserMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getJwtFromClientSignedToken(request: UserServiceProto.GetJwtFromClientSignedTokenRequest, headers: Metadata =
        Metadata()): UserServiceProto.GetJwtFromClientSignedTokenResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetJwtFromClientSignedTokenMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getGuestJwt(request: UserServiceProto.GetGuestJwtRequest, headers: Metadata =
        Metadata()): UserServiceProto.GetGuestJwtResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetGuestJwtMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun canAccessCommunity(request: UserServiceProto.CanAccessCommunityRequest, headers: Metadata =
        Metadata()): UserServiceProto.CanAccessCommunityResponse = unaryRpc(
      channel,
      UserServiceGrpc.getCanAccessCommunityMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun byPassAbTesting(request: UserServiceProto.ByPassAbTestingRequest, headers: Metadata =
        Metadata()): UserServiceProto.ByPassAbTestingResponse = unaryRpc(
      channel,
      UserServiceGrpc.getByPassAbTestingMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun setProfileTag(request: UserServiceProto.SetProfileTagRequest, headers: Metadata =
        Metadata()): UserServiceProto.SetProfileTagResponse = unaryRpc(
      channel,
      UserServiceGrpc.getSetProfileTagMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun enteringOctopus(request: UserServiceProto.EnteringOctopusRequest, headers: Metadata =
        Metadata()): UserServiceProto.EnteringOctopusResponse = unaryRpc(
      channel,
      UserServiceGrpc.getEnteringOctopusMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun followTopic(request: UserServiceProto.FollowUnfollowTopicRequest, headers: Metadata =
        Metadata()): UserServiceProto.FollowUnfollowTopicResponse = unaryRpc(
      channel,
      UserServiceGrpc.getFollowTopicMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun unfollowTopic(request: UserServiceProto.FollowUnfollowTopicRequest, headers: Metadata =
        Metadata()): UserServiceProto.FollowUnfollowTopicResponse = unaryRpc(
      channel,
      UserServiceGrpc.getUnfollowTopicMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the com.dalnoren.UserService service based on Kotlin coroutines.
   */
  public abstract class UserServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.dalnoren.UserService.DeleteUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun deleteUser(request: UserServiceProto.DeleteUserRequest):
        UserServiceProto.DeleteUserResponse = throw
        /**
         * Default body for this RPC. An implementation that does not override it still has the
         * method bound, and the client's call fails with a StatusException whose code is
         * UNIMPLEMENTED and whose description is this text. An override that delegates to super
         * gets the same exception. The text is sent to the client, so it is part of what callers
         * see.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.DeleteUser is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.BanUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun banUser(request: UserServiceProto.BanUserRequest):
        UserServiceProto.BanUserResponse = throw
        /**
         * Unimplemented by default, as for DeleteUser; overriding this member is enough to serve
         * BanUser, since bindService already references it.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.BanUser is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.UnbanUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun unbanUser(request: UserServiceProto.UnbanUserRequest):
        UserServiceProto.UnbanUserResponse = throw
        /**
         * Unimplemented by default; an override takes effect through the bound reference in
         * bindService without touching that method.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.UnbanUser is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.ShadowBanUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun shadowBanUser(request: UserServiceProto.ShadowBanUserRequest):
        UserServiceProto.ShadowBanUserResponse = throw
        /**
         * Unimplemented by default; the client sees UNIMPLEMENTED with this description until a
         * subclass overrides it.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.ShadowBanUser is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.UnShadowBanUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun unShadowBanUser(request: UserServiceProto.ShadowUnbanUserRequest):
        UserServiceProto.UnShadowBanUserResponse = throw
        /**
         * Unimplemented by default; the description names UnShadowBanUser, the RPC this member
         * serves.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.UnShadowBanUser is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.createUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun createUser(request: UserServiceProto.CreateUserRequest):
        UserServiceProto.CreateUserResponse = throw
        /**
         * Unimplemented by default; the description spells the RPC as createUser, and this text
         * affects only the message the client reads, not routing.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.createUser is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.CreateProfile.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun createProfile(request: UserServiceProto.UpdateProfileRequest):
        UserServiceProto.UpdateProfileResponse = throw
        /**
         * Unimplemented by default; shares its message types with updateProfile, so overriding one
         * does not serve the other.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.CreateProfile is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.UpdateProfile.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun updateProfile(request: UserServiceProto.UpdateProfileRequest):
        UserServiceProto.UpdateProfileResponse = throw
        /**
         * Unimplemented by default; separate from createProfile even though both take
         * UpdateProfileRequest.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.UpdateProfile is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.GetPublicProfile.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getPublicProfile(request: UserServiceProto.GetPublicProfileRequest):
        UserServiceProto.GetPublicProfileResponse = throw
        /**
         * Unimplemented by default; a client calling GetPublicProfile gets UNIMPLEMENTED until
         * this is overridden.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.GetPublicProfile is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.GetPrivateProfile.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getPrivateProfile(request: UserServiceProto.GetPrivateProfileRequest):
        UserServiceProto.GetPrivateProfileResponse = throw
        /**
         * Unimplemented by default; overriding it is enough, since bindService already routes
         * GetPrivateProfile here.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.GetPrivateProfile is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.DeleteMyProfile.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun deleteMyProfile(request: UserServiceProto.DeleteMyProfileRequest):
        UserServiceProto.DeleteMyProfileResponse = throw
        /**
         * Unimplemented by default; the client sees this description in the StatusException it
         * receives.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.DeleteMyProfile is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.ReportUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun reportUser(request: UserServiceProto.ReportUserRequest):
        UserServiceProto.ReportUserResponse = throw
        /**
         * Unimplemented by default; an exception other than StatusException or cancellation thrown
         * from an override reaches the client as UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.ReportUser is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.BlockUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun blockUser(request: UserServiceProto.BlockUserRequest):
        UserServiceProto.BlockUserResponse = throw
        /**
         * Unimplemented by default; throwing StatusException from an override lets it choose the
         * status the client sees.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.BlockUser is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.SearchUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun searchUser(request: UserServiceProto.SearchUserRequest):
        UserServiceProto.SearchUserResponse = throw
        /**
         * Unimplemented by default; cancellation inside an override ends the RPC with CANCELLED
         * rather than this status.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.SearchUser is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.GetJwtFromClientSignedToken.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getJwtFromClientSignedToken(request: UserServiceProto.GetJwtFromClientSignedTokenRequest):
        UserServiceProto.GetJwtFromClientSignedTokenResponse = throw
        /**
         * Unimplemented by default; an override runs in the coroutine context passed to this
         * class's constructor.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.GetJwtFromClientSignedToken is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.GetGuestJwt.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getGuestJwt(request: UserServiceProto.GetGuestJwtRequest):
        UserServiceProto.GetGuestJwtResponse = throw
        /**
         * Unimplemented by default; overriding it is enough to serve GetGuestJwt.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.GetGuestJwt is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.CanAccessCommunity.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun canAccessCommunity(request: UserServiceProto.CanAccessCommunityRequest):
        UserServiceProto.CanAccessCommunityResponse = throw
        /**
         * Unimplemented by default; a client calling CanAccessCommunity gets UNIMPLEMENTED, not a
         * response, until this is overridden.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.CanAccessCommunity is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.ByPassAbTesting.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun byPassAbTesting(request: UserServiceProto.ByPassAbTestingRequest):
        UserServiceProto.ByPassAbTestingResponse = throw
        /**
         * Unimplemented by default; the description names ByPassAbTesting as the RPC this member
         * serves.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.ByPassAbTesting is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.SetProfileTag.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun setProfileTag(request: UserServiceProto.SetProfileTagRequest):
        UserServiceProto.SetProfileTagResponse = throw
        /**
         * Unimplemented by default; overriding this member needs no change to bindService.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.SetProfileTag is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.EnteringOctopus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun enteringOctopus(request: UserServiceProto.EnteringOctopusRequest):
        UserServiceProto.EnteringOctopusResponse = throw
        /**
         * Unimplemented by default; the client sees UNIMPLEMENTED with this description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.EnteringOctopus is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.FollowTopic.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun followTopic(request: UserServiceProto.FollowUnfollowTopicRequest):
        UserServiceProto.FollowUnfollowTopicResponse = throw
        /**
         * Unimplemented by default; shares its message types with unfollowTopic, so each must be
         * overridden on its own.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.FollowTopic is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.UserService.UnfollowTopic.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun unfollowTopic(request: UserServiceProto.FollowUnfollowTopicRequest):
        UserServiceProto.FollowUnfollowTopicResponse = throw
        /**
         * Unimplemented by default; separate from followTopic even though both take
         * FollowUnfollowTopicRequest.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.UserService.UnfollowTopic is unimplemented"))

    /**
     * Declared final so every implementation binds exactly the twenty-two methods listed here. The
     * service definition builder rejects a method added twice and, when built, any method of the
     * service descriptor left without a handler, so removing or duplicating an addMethod call
     * fails when the service is bound rather than on a later request. Each bound descriptor must
     * also be the same instance the service descriptor holds, which is why every entry reads it
     * from UserServiceGrpc instead of building one locally. The callable references are bound to
     * this, so calls reach subclass overrides; a method left without an override still gets a
     * handler and answers UNIMPLEMENTED. Every handler runs in this.context, the coroutine context
     * given to the constructor, which is EmptyCoroutineContext unless a subclass passes another.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(UserServiceGrpc.getServiceDescriptor())
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getDeleteUserMethod(),
          implementation = ::deleteUser
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getBanUserMethod(),
          implementation = ::banUser
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getUnbanUserMethod(),
          implementation = ::unbanUser
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getShadowBanUserMethod(),
          implementation = ::shadowBanUser
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getUnShadowBanUserMethod(),
          implementation = ::unShadowBanUser
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getCreateUserMethod(),
          implementation = ::createUser
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getCreateProfileMethod(),
          implementation = ::createProfile
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getUpdateProfileMethod(),
          implementation = ::updateProfile
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getGetPublicProfileMethod(),
          implementation = ::getPublicProfile
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getGetPrivateProfileMethod(),
          implementation = ::getPrivateProfile
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getDeleteMyProfileMethod(),
          implementation = ::deleteMyProfile
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getReportUserMethod(),
          implementation = ::reportUser
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getBlockUserMethod(),
          implementation = ::blockUser
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getSearchUserMethod(),
          implementation = ::searchUser
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getGetJwtFromClientSignedTokenMethod(),
          implementation = ::getJwtFromClientSignedToken
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getGetGuestJwtMethod(),
          implementation = ::getGuestJwt
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getCanAccessCommunityMethod(),
          implementation = ::canAccessCommunity
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getByPassAbTestingMethod(),
          implementation = ::byPassAbTesting
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getSetProfileTagMethod(),
          implementation = ::setProfileTag
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getEnteringOctopusMethod(),
          implementation = ::enteringOctopus
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getFollowTopicMethod(),
          implementation = ::followTopic
        ))
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = UserServiceGrpc.getUnfollowTopicMethod(),
          implementation = ::unfollowTopic
        )).build()
  }
}
