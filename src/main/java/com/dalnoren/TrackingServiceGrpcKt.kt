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
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for
 * com.dalnoren.TrackingService.
 */
object TrackingServiceGrpcKt {
  /**
   * Must equal the full service name in TrackingServiceGrpc's descriptor, because call paths are
   * built from it.
   */
  const val SERVICE_NAME: String = "com.dalnoren.TrackingService"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = TrackingServiceGrpc.getServiceDescriptor()

  /**
   * Taken from TrackingServiceGrpc, so the Kotlin stub and the server use the same method
   * definition.
   */
  val trackMethod: MethodDescriptor<TrackingServiceProto.TrackRequest,
      TrackingServiceProto.TrackResponse>
    @JvmStatic
    get() = TrackingServiceGrpc.getTrackMethod()

  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.TrackingService service as suspending
   * coroutines.
   */
  @StubFor(TrackingServiceGrpc::class)
  class TrackingServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<TrackingServiceCoroutineStub>(channel, callOptions) {
    // Option-changing calls on the stub use this to return a new stub; the old stub keeps its
    // options.
    override fun build(channel: Channel, callOptions: CallOptions): TrackingServiceCoroutineStub =
        TrackingServiceCoroutineStub(channel, callOptions)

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
    suspend fun track(request: TrackingServiceProto.TrackRequest, headers: Metadata =
        Metadata()): TrackingServiceProto.TrackResponse = unaryRpc(
      channel,
      TrackingServiceGrpc.getTrackMethod(),
      request,
      callOptions,
      headers
    )  }

  /**
   * Skeletal implementation of the com.dalnoren.TrackingService service based on Kotlin
   * coroutines.
   */
  abstract class TrackingServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.dalnoren.TrackingService.Track.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun track(request: TrackingServiceProto.TrackRequest):
        TrackingServiceProto.TrackResponse = throw
        /**
         * Without an override, callers get UNIMPLEMENTED as a status instead of a crash or a hang.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.TrackingService.Track is unimplemented"))

    /**
     * Final, so every subclass serves track under the shared descriptor; each call runs in the
     * coroutine context given to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(TrackingServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = TrackingServiceGrpc.getTrackMethod(),
      implementation = ::track
    ))
      .build()
  }
}
