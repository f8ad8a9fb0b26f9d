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
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.dalnoren.LastSeenService.
 */
public object LastSeenServiceGrpcKt {
  /**
   * Must equal the full name in serviceDescriptor, since gRPC routes calls by this name.
   */
  public const val SERVICE_NAME: String = "com.dalnoren.LastSeenService"

  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = LastSeenServiceGrpc.getServiceDescriptor()

  public val updateLastSeenMethod: MethodDescriptor<LastSeenServiceProto.UpdateLastSeenRequest,
      CommonProto.Empty>
    /**
     * JvmStatic on the getter lets Java callers reach the descriptor as a static method.
     */
    @JvmStatic
    get() = LastSeenServiceGrpc.getUpdateLastSeenMethod()

  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.LastSeenService service as suspending
   * coroutines.
   */
  @StubFor(LastSeenServiceGrpc::class)
  public class LastSeenServiceCoroutineStub @JvmOverloads public constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<LastSeenServiceCoroutineStub>(channel, callOptions) {
    // The base stub calls this whenever call options change, for example a deadline, so each
    // change yields a new stub and this one keeps its options.
    override fun build(channel: Channel, callOptions: CallOptions): LastSeenServiceCoroutineStub =
        LastSeenServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun updateLastSeen(request: LastSeenServiceProto.UpdateLastSeenRequest,
        headers: Metadata = Metadata()): CommonProto.Empty = ClientCalls.unaryRpc(
      channel,
      LastSeenServiceGrpc.getUpdateLastSeenMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the com.dalnoren.LastSeenService service based on Kotlin
   * coroutines.
   */
  public abstract class LastSeenServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Throwing UNIMPLEMENTED by default lets a subclass that does not override this still bind,
     * and callers get a gRPC status instead of a crash.
     */
    public open suspend fun updateLastSeen(request: LastSeenServiceProto.UpdateLastSeenRequest):
        CommonProto.Empty = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method com.dalnoren.LastSeenService.UpdateLastSeen is unimplemented"))

    /**
     * Final so the method table always follows the service descriptor; handlers run in the context
     * passed to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(LastSeenServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = LastSeenServiceGrpc.getUpdateLastSeenMethod(),
      implementation = ::updateLastSeen
    )).build()
  }
}
