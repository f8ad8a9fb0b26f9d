package com.dalnoren

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.dalnoren.MagicLinkStreamService.
 */
public object MagicLinkStreamServiceGrpcKt {
  /**
   * Clients and servers resolve the Subscribe method by its full name, which begins with this
   * service name, so it must match the name in serviceDescriptor.
   */
  public const val SERVICE_NAME: String = "com.dalnoren.MagicLinkStreamService"

  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = MagicLinkStreamServiceGrpc.getServiceDescriptor()

  /**
   * Client stub and server binding both take this descriptor from MagicLinkStreamServiceGrpc, so
   * they share one definition: one request in, a stream of responses out.
   */
  public val subscribeMethod: MethodDescriptor<MagicLinkServiceProto.IsAuthenticatedRequest,
      MagicLinkServiceProto.IsAuthenticatedResponse>
    @JvmStatic
    get() = MagicLinkStreamServiceGrpc.getSubscribeMethod()

  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.MagicLinkStreamService service as suspending coroutines.
   */
  @StubFor(MagicLinkStreamServiceGrpc::class)
  public class MagicLinkStreamServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<MagicLinkStreamServiceCoroutineStub>(channel, callOptions) {
    // Stub methods that change call options, such as deadlines or interceptors, call build to get
    // a new stub; the existing stub keeps its old options.
    override fun build(channel: Channel, callOptions: CallOptions): MagicLinkStreamServiceCoroutineStub =
        MagicLinkStreamServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns a flow of responses, using the specified [headers].
     *
     * The [Flow] returned by this function is *cold*: calling this function does not actually
     * execute the RPC. The RPC is executed only after the returned flow is collected. Every
     * time the flow is collected, the RPC is executed again.
     *
     * The first collection of the [Flow] starts the RPC, which may be in-flight for as long as
     * the flow is collected. Thus, if the [Flow] is collected three times, it will execute the
     * RPC three times. The RPC is cancelled when the collection of the [Flow] is cancelled.
     *
     * See the gRPC documentation for [ClientCalls.serverStreamingRpc] for details on gRPC server
     * streaming RPCs.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun subscribe(request: MagicLinkServiceProto.IsAuthenticatedRequest, headers: Metadata =
        Metadata()): Flow<MagicLinkServiceProto.IsAuthenticatedResponse> = ClientCalls.serverStreamingRpc(
      channel,
      MagicLinkStreamServiceGrpc.getSubscribeMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the com.dalnoren.MagicLinkStreamService service based on Kotlin coroutines.
   */
  public abstract class MagicLinkStreamServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Unless overridden, every Subscribe call fails with UNIMPLEMENTED. The exception is thrown
     * when the method is called, so no flow is ever returned.
     */
    public open fun subscribe(request: MagicLinkServiceProto.IsAuthenticatedRequest):
        Flow<MagicLinkServiceProto.IsAuthenticatedResponse> = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method com.dalnoren.MagicLinkStreamService.Subscribe is unimplemented"))

    /**
     * This is final so the method table always matches the descriptor. Calls run in the context
     * given to the constructor, which is EmptyCoroutineContext by default.
     */
    final override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(MagicLinkStreamServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = MagicLinkStreamServiceGrpc.getSubscribeMethod(),
      implementation = ::subscribe
    )).build()
  }
}
