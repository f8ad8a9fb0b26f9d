package com.dalnoren

import com.dalnoren.FeedServiceGrpc.getServiceDescriptor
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
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.dalnoren.FeedService.
 */
public object FeedServiceGrpcKt {
  /**
   * This is the fully qualified proto service name. RPCs are routed by "<service>/<method>", so it
   * must stay equal to the name held in the service descriptor.
   */
  public const val SERVICE_NAME: String = "com.dalnoren.FeedService"

  /**
   * Marked static so Java callers can reach it without going through INSTANCE. It delegates to
   * FeedServiceGrpc on each access, so this object holds no descriptor of its own.
   */
  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = FeedServiceGrpc.getServiceDescriptor()

  /**
   * Each descriptor getter delegates to FeedServiceGrpc, so the client stub, the server binding
   * and these properties all use the same method descriptor.
   */
  public val getRootFeedsInfoMethod:
      MethodDescriptor<FeedServiceProto.GetRootFeedsInfoRequest,
      FeedServiceProto.GetRootFeedsInfoResponse>
    @JvmStatic
    get() = FeedServiceGrpc.getGetRootFeedsInfoMethod()

  /**
   * The initial call and the paging call for the object-linked feed share one response type. A
   * first page and every later page can therefore be handled by the same code.
   */
  public val initializeFeedWithOctoObjectMethod:
      MethodDescriptor<FeedServiceProto.InitializeFeedWithOctoObjectRequest,
      FeedServiceProto.GetFeedWithOctoObjectPageResponse>
    @JvmStatic
    get() = FeedServiceGrpc.getInitializeFeedWithOctoObjectMethod()

  public val getFeedWithOctoObjectPageMethod:
      MethodDescriptor<FeedServiceProto.GetFeedWithOctoObjectPageRequest,
      FeedServiceProto.GetFeedWithOctoObjectPageResponse>
    @JvmStatic
    get() = FeedServiceGrpc.getGetFeedWithOctoObjectPageMethod()

  /**
   * The initial call and the paging call for the plain feed share GetFeedPageResponse, so both
   * return pages of the same shape.
   */
  public val initializeFeedMethod:
      MethodDescriptor<FeedServiceProto.InitializeFeedRequest,
      FeedServiceProto.GetFeedPageResponse>
    @JvmStatic
    get() = FeedServiceGrpc.getInitializeFeedMethod()

  public val getFeedPageMethod:
      MethodDescriptor<FeedServiceProto.GetFeedPageRequest,
      FeedServiceProto.GetFeedPageResponse>
    @JvmStatic
    get() = FeedServiceGrpc.getGetFeedPageMethod()

  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.FeedService service as suspending
   * coroutines.
   */
  @StubFor(FeedServiceGrpc::class)
  public class FeedServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<FeedServiceCoroutineStub>(channel, callOptions) {
    // The base stub calls this to make a copy whenever call options change, such as a deadline or
    // interceptor. Returning the concrete type keeps the RPC methods available after chaining, and
    // the original stub is left unchanged.
    override fun build(channel: Channel, callOptions: CallOptions):
        FeedServiceCoroutineStub = FeedServiceCoroutineStub(channel, callOptions)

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
    public suspend fun getRootFeedsInfo(request: FeedServiceProto.GetRootFeedsInfoRequest,
        headers: Metadata = Metadata()): FeedServiceProto.GetRootFeedsInfoResponse =
      unaryRpc(
        channel,
        FeedServiceGrpc.getGetRootFeedsInfoMethod(),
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
    public suspend fun initializeFeedWithOctoObject(request:
        FeedServiceProto.InitializeFeedWithOctoObjectRequest, headers: Metadata = Metadata()):
        FeedServiceProto.GetFeedWithOctoObjectPageResponse = unaryRpc(
      channel,
      FeedServiceGrpc.getInitializeFeedWithOctoObjectMethod(),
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
    public suspend fun getFeedWithOctoObjectPage(request:
        FeedServiceProto.GetFeedWithOctoObjectPageRequest, headers: Metadata = Metadata()):
        FeedServiceProto.GetFeedWithOctoObjectPageResponse = unaryRpc(
      channel,
      FeedServiceGrpc.getGetFeedWithOctoObjectPageMethod(),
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
    public suspend fun initializeFeed(request: FeedServiceProto.InitializeFeedRequest,
        headers: Metadata = Metadata()): FeedServiceProto.GetFeedPageResponse = unaryRpc(
      channel,
      FeedServiceGrpc.getInitializeFeedMethod(),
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
    public suspend fun getFeedPage(request: FeedServiceProto.GetFeedPageRequest, headers: Metadata
        = Metadata()): FeedServiceProto.GetFeedPageResponse = unaryRpc(
      channel,
      FeedServiceGrpc.getGetFeedPageMethod(),
      request,
      callOptions,
      headers
    )}

  /**
   * Skeletal implementation of the com.dalnoren.FeedService service based on Kotlin
   * coroutines.
   */
  public abstract class FeedServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.dalnoren.FeedService.GetRootFeedsInfo.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend
        /**
         * Override this to serve the RPC. A StatusException thrown here sets the call's status.
         */
        fun getRootFeedsInfo(request: FeedServiceProto.GetRootFeedsInfoRequest):
        FeedServiceProto.GetRootFeedsInfoResponse = throw
        /**
         * If this is not overridden, the server answers with UNIMPLEMENTED, not UNKNOWN. A client
         * stub calling it then gets a StatusException carrying that code and this description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.FeedService.GetRootFeedsInfo is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.FeedService.InitializeFeedWithOctoObject.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend
        fun initializeFeedWithOctoObject(request:
        FeedServiceProto.InitializeFeedWithOctoObjectRequest):
        FeedServiceProto.GetFeedWithOctoObjectPageResponse = throw
        /**
         * If this is not overridden, callers see UNIMPLEMENTED with this description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.FeedService.InitializeFeedWithOctoObject is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.FeedService.GetFeedWithOctoObjectPage.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend
        fun getFeedWithOctoObjectPage(request:
        FeedServiceProto.GetFeedWithOctoObjectPageRequest):
        FeedServiceProto.GetFeedWithOctoObjectPageResponse = throw
        /**
         * If this is not overridden, callers see UNIMPLEMENTED with this description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.FeedService.GetFeedWithOctoObjectPage is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.FeedService.InitializeFeed.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun initializeFeed(request: FeedServiceProto.InitializeFeedRequest):
        FeedServiceProto.GetFeedPageResponse = throw
        /**
         * If this is not overridden, callers see UNIMPLEMENTED with this description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.FeedService.InitializeFeed is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.FeedService.GetFeedPage.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getFeedPage(request: FeedServiceProto.GetFeedPageRequest):
        FeedServiceProto.GetFeedPageResponse = throw
        /**
         * If this is not overridden, callers see UNIMPLEMENTED with this description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.FeedService.GetFeedPage is unimplemented"))

    /**
     * This is final so every subclass registers exactly these five unary handlers. When built from
     * a service descriptor, gRPC's builder rejects a definition that leaves out a descriptor
     * method or adds one it lacks, so any change to the service's RPC list must be mirrored here.
     * The function references dispatch virtually, so subclass overrides are what get served, each
     * run in the context passed to the constructor.
     */
    public final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = FeedServiceGrpc.getGetRootFeedsInfoMethod(),
      implementation = ::getRootFeedsInfo
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = FeedServiceGrpc.getInitializeFeedWithOctoObjectMethod(),
      implementation = ::initializeFeedWithOctoObject
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = FeedServiceGrpc.getGetFeedWithOctoObjectPageMethod(),
      implementation = ::getFeedWithOctoObjectPage
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = FeedServiceGrpc.getInitializeFeedMethod(),
      implementation = ::initializeFeed
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = FeedServiceGrpc.getGetFeedPageMethod(),
      implementation = ::getFeedPage
    )).build()
  }
}
