package com.dalnoren

import com.dalnoren.NotificationServiceGrpc.getServiceDescriptor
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
 * Holder for Kotlin coroutine-based client and server APIs for com.dalnoren.NotificationService.
 */
object NotificationServiceGrpcKt {
  /**
   * Must equal the fully qualified service name in the descriptor. Calls are routed by
   * "service/method", so "com.dalnoren.NotificationService/GetUserNotifications" only
   * reaches a server bound under this same name.
   */
  const val SERVICE_NAME: String = "com.dalnoren.NotificationService"

  /**
   * Delegates to the Java class so that clients and servers built from either API share one
   * descriptor instance and agree on the method set.
   */
  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = NotificationServiceGrpc.getServiceDescriptor()

  /**
   * Returns the Java class's descriptor rather than building a new one, so marshallers and the
   * full method name stay identical on both sides.
   */
  val getUserNotificationsMethod: MethodDescriptor<NotificationServiceProto.GetUserNotificationsRequest,
      NotificationServiceProto.GetUserNotificationsResponse>
    /**
     * Placed on the getter so Java callers can reach it as a static
     * getGetUserNotificationsMethod() without going through INSTANCE.
     */
    @JvmStatic
    get() = NotificationServiceGrpc.getGetUserNotificationsMethod()

  /**
   * Descriptor for MarkNotificationsAsRead, taken from the Java class like the others.
   */
  val markNotificationsAsReadMethod: MethodDescriptor<NotificationServiceProto.MarkNotificationsAsReadRequest,
      NotificationServiceProto.MarkNotificationsAsReadResponse>
    /**
     * Static getter for Java callers, as above.
     */
    @JvmStatic
    get() = NotificationServiceGrpc.getMarkNotificationsAsReadMethod()

  /**
   * Descriptor for RegisterPushToken, taken from the Java class like the others.
   */
  val registerPushTokenMethod: MethodDescriptor<NotificationServiceProto.RegisterPushTokenRequest,
      NotificationServiceProto.RegisterPushTokenResponse>
    /**
     * Static getter for Java callers, as above.
     */
    @JvmStatic
    get() = NotificationServiceGrpc.getRegisterPushTokenMethod()

  /**
   * Shares NotificationSettingsResponse with getNotificationSettingsMethod, so a change to that
   * message affects both RPCs.
   */
  val setNotificationSettingsMethod: MethodDescriptor<NotificationServiceProto.SetNotificationSettingsRequest,
      NotificationServiceProto.NotificationSettingsResponse>
    /**
     * Static getter for Java callers, as above.
     */
    @JvmStatic
    get() = NotificationServiceGrpc.getSetNotificationSettingsMethod()

  /**
   * The response type is the same as for setNotificationSettingsMethod; only the request type
   * tells the two apart.
   */
  val getNotificationSettingsMethod: MethodDescriptor<NotificationServiceProto.GetNotificationSettingsRequest,
      NotificationServiceProto.NotificationSettingsResponse>
    /**
     * Static getter for Java callers, as above.
     */
    @JvmStatic
    get() = NotificationServiceGrpc.getGetNotificationSettingsMethod()

  /**
   * Descriptor for SendCommunityNotification, taken from the Java class like the others.
   */
  val sendCommunityNotificationMethod: MethodDescriptor<NotificationServiceProto.SendCommunityNotificationRequest,
      NotificationServiceProto.SendCommunityNotificationResponse>
    /**
     * Static getter for Java callers, as above.
     */
    @JvmStatic
    get() = NotificationServiceGrpc.getSendCommunityNotificationMethod()

  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.NotificationService service as suspending coroutines.
   */
  @StubFor(NotificationServiceGrpc::class)
  class NotificationServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<NotificationServiceCoroutineStub>(channel, callOptions) {
    // The stub base calls this whenever options change, for example through withDeadline or
    // withInterceptors. It must wrap the channel and options it is given, not this stub's own, or
    // the new settings are lost.
    override fun build(channel: Channel, callOptions: CallOptions): NotificationServiceCoroutineStub =
        NotificationServiceCoroutineStub(channel, callOptions)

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
    suspend fun getUserNotifications(request: NotificationServiceProto.GetUserNotificationsRequest,
        headers: Metadata = Metadata()): NotificationServiceProto.GetUserNotificationsResponse =
        unaryRpc(
      channel,
      NotificationServiceGrpc.getGetUserNotificationsMethod(),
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
    suspend fun markNotificationsAsRead(request: NotificationServiceProto.MarkNotificationsAsReadRequest,
        headers: Metadata = Metadata()): NotificationServiceProto.MarkNotificationsAsReadResponse =
        unaryRpc(
      channel,
      NotificationServiceGrpc.getMarkNotificationsAsReadMethod(),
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
    suspend fun registerPushToken(request: NotificationServiceProto.RegisterPushTokenRequest,
        headers: Metadata = Metadata()): NotificationServiceProto.RegisterPushTokenResponse =
        unaryRpc(
      channel,
      NotificationServiceGrpc.getRegisterPushTokenMethod(),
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
    suspend fun setNotificationSettings(request: NotificationServiceProto.SetNotificationSettingsRequest,
        headers: Metadata = Metadata()): NotificationServiceProto.NotificationSettingsResponse =
        unaryRpc(
      channel,
      NotificationServiceGrpc.getSetNotificationSettingsMethod(),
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
    suspend fun getNotificationSettings(request: NotificationServiceProto.GetNotificationSettingsRequest,
        headers: Metadata = Metadata()): NotificationServiceProto.NotificationSettingsResponse =
        unaryRpc(
      channel,
      NotificationServiceGrpc.getGetNotificationSettingsMethod(),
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
    suspend fun sendCommunityNotification(request: NotificationServiceProto.SendCommunityNotificationRequest,
        headers: Metadata = Metadata()): NotificationServiceProto.SendCommunityNotificationResponse =
        unaryRpc(
      channel,
      NotificationServiceGrpc.getSendCommunityNotificationMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the com.dalnoren.NotificationService service based on Kotlin coroutines.
   */
  abstract class NotificationServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.dalnoren.NotificationService.GetUserNotifications.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getUserNotifications(request: NotificationServiceProto.GetUserNotificationsRequest):
        NotificationServiceProto.GetUserNotificationsResponse = throw
        /**
         * This default is what a client gets for any RPC the subclass does not override: status
         * UNIMPLEMENTED with this description, never a null or empty response.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.NotificationService.GetUserNotifications is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.NotificationService.MarkNotificationsAsRead.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun markNotificationsAsRead(request: NotificationServiceProto.MarkNotificationsAsReadRequest):
        NotificationServiceProto.MarkNotificationsAsReadResponse = throw
        /**
         * With no override, MarkNotificationsAsRead fails with UNIMPLEMENTED, as above.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.NotificationService.MarkNotificationsAsRead is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.NotificationService.RegisterPushToken.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun registerPushToken(request: NotificationServiceProto.RegisterPushTokenRequest):
        NotificationServiceProto.RegisterPushTokenResponse = throw
        /**
         * With no override, RegisterPushToken fails with UNIMPLEMENTED, as above.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.NotificationService.RegisterPushToken is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.NotificationService.SetNotificationSettings.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun setNotificationSettings(request: NotificationServiceProto.SetNotificationSettingsRequest):
        NotificationServiceProto.NotificationSettingsResponse = throw
        /**
         * With no override, SetNotificationSettings fails with UNIMPLEMENTED. Overriding only the
         * getter leaves settings readable but not writable.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.NotificationService.SetNotificationSettings is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.NotificationService.GetNotificationSettings.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getNotificationSettings(request: NotificationServiceProto.GetNotificationSettingsRequest):
        NotificationServiceProto.NotificationSettingsResponse = throw
        /**
         * With no override, GetNotificationSettings fails with UNIMPLEMENTED, as above.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.NotificationService.GetNotificationSettings is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.NotificationService.SendCommunityNotification.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun sendCommunityNotification(request: NotificationServiceProto.SendCommunityNotificationRequest):
        NotificationServiceProto.SendCommunityNotificationResponse = throw
        /**
         * With no override, SendCommunityNotification fails with UNIMPLEMENTED, as above.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.NotificationService.SendCommunityNotification is unimplemented"))

    /**
     * Every method in the service descriptor must be added exactly once, or build() throws. The
     * method references dispatch virtually, so a subclass override is the one served, and any RPC
     * left alone still answers UNIMPLEMENTED. All handlers run in the context passed to the
     * constructor.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NotificationServiceGrpc.getGetUserNotificationsMethod(),
      implementation = ::getUserNotifications
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NotificationServiceGrpc.getMarkNotificationsAsReadMethod(),
      implementation = ::markNotificationsAsRead
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NotificationServiceGrpc.getRegisterPushTokenMethod(),
      implementation = ::registerPushToken
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NotificationServiceGrpc.getSetNotificationSettingsMethod(),
      implementation = ::setNotificationSettings
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NotificationServiceGrpc.getGetNotificationSettingsMethod(),
      implementation = ::getNotificationSettings
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NotificationServiceGrpc.getSendCommunityNotificationMethod(),
      implementation = ::sendCommunityNotification
    )).build()
  }
}
