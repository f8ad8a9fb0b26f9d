package com.dalnoren

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.serverStreamingRpc
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.flow.Flow

/**
 * Holder for Realtime Client stub and service controller implementations.
 */
public object RealtimeServiceGrpcKt {
  /**
   * Package-qualified service name, the same prefix used in the UNIMPLEMENTED descriptions below.
   */
  public const val SERVICE_NAME: String = "com.dalnoren.RealtimeService"

  /**
   * Also exposed to Java as a static method on RealtimeServiceGrpcKt.
   */
  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = RealtimeServiceGrpc.getServiceDescriptor()

  public val pingMethod:
      MethodDescriptor<CommonProto.Empty,
          CommonProto.Empty>
    @JvmStatic
    get() = RealtimeServiceGrpc.getPingMethod()

  public val isTypingMethod:
      MethodDescriptor<CommonProto.Empty,
          CommonProto.Empty>
    @JvmStatic
    get() = RealtimeServiceGrpc.getIsTypingMethod()

  public val subscribeMethod:
      MethodDescriptor<RealtimeServiceProto.SubscribeRequest,
          RealtimeServiceProto.SubscribeResponse>
    @JvmStatic
    get() = RealtimeServiceGrpc.getSubscribeMethod()

  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.RealtimeService service as suspending
   * coroutines.
   */
  @StubFor(RealtimeServiceGrpc::class)
  public class RealtimeServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<RealtimeServiceCoroutineStub>(channel, callOptions) {
    // The base stub calls this to make copies with changed call options, such as a deadline, so it
    // must return the same stub type on the given channel.
    override fun build(channel: Channel, callOptions: CallOptions):
        RealtimeServiceCoroutineStub = RealtimeServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun ping(request: CommonProto.Empty, headers: Metadata = Metadata()):
        CommonProto.Empty = unaryRpc(
      channel,
      RealtimeServiceGrpc.getPingMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun isTyping(request: CommonProto.Empty, headers: Metadata = Metadata()):
        CommonProto.Empty = unaryRpc(
      channel,
      RealtimeServiceGrpc.getIsTypingMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun subscribe(request: RealtimeServiceProto.SubscribeRequest, headers: Metadata =
        Metadata()): Flow<RealtimeServiceProto.SubscribeResponse> = serverStreamingRpc(
      channel,
      RealtimeServiceGrpc.getSubscribeMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the com.dalnoren.RealtimeService service based on Kotlin
   * coroutines.
   */
  public abstract class RealtimeServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.dalnoren.RealtimeService.Ping.
     *
     * @param request The request from the client.
     */
    public open suspend fun ping(request: CommonProto.Empty): CommonProto.Empty = throw
        /**
         * The default when ping is not overridden. The caller gets an UNIMPLEMENTED status
         * carrying this description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.RealtimeService.Ping is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.RealtimeService.IsTyping.
     *
     * @param request The request from the client.
     */
    public open suspend fun isTyping(request: CommonProto.Empty): CommonProto.Empty = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.RealtimeService.IsTyping is unimplemented"))

    /**
     * Returns a [Flow] of responses to an RPC for
     * com.dalnoren.RealtimeService.Subscribe.
     *
     * @param request The request from the client.
     */
    public open fun subscribe(request: RealtimeServiceProto.SubscribeRequest):
        Flow<RealtimeServiceProto.SubscribeResponse> = throw
        /**
         * Not a suspending function, so the exception is thrown as soon as subscribe is called,
         * before any flow exists to collect.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.RealtimeService.Subscribe is unimplemented"))

    /**
     * Final, so every subclass exposes the same three methods. Each handler runs in this.context.
     * A method not overridden answers UNIMPLEMENTED instead of being absent.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(RealtimeServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RealtimeServiceGrpc.getPingMethod(),
      implementation = ::ping
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RealtimeServiceGrpc.getIsTypingMethod(),
      implementation = ::isTyping
    ))
      .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = RealtimeServiceGrpc.getSubscribeMethod(),
      implementation = ::subscribe
    )).build()
  }
}
