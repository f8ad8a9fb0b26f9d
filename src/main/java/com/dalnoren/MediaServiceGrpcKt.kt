package com.dalnoren

import io.grpc.Status
import io.grpc.StatusException
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.dalnoren.MediaService.
 */
public object MediaServiceGrpcKt {
  public const val SERVICE_NAME: String = "com.dalnoren.MediaService"

  /**
   * JvmStatic lets Java callers use this as a static member of MediaServiceGrpcKt.
   */
  @JvmStatic
  public val serviceDescriptor: io.grpc.ServiceDescriptor
    get() = com.dalnoren.MediaServiceGrpc.getServiceDescriptor()

  public val getMediaMethod: io.grpc.MethodDescriptor<com.dalnoren.MediaServiceProto.GetMediaRequest,
      com.dalnoren.MediaServiceProto.GetMediaResponse>
    @JvmStatic
    get() = com.dalnoren.MediaServiceGrpc.getGetMediaMethod()

  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.MediaService service as suspending coroutines.
   */
  @io.grpc.kotlin.StubFor(com.dalnoren.MediaServiceGrpc::class)
  public class MediaServiceCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,
  ) : io.grpc.kotlin.AbstractCoroutineStub<MediaServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this to make a copy with changed call options, such as a
    // deadline, without altering this stub.
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): MediaServiceCoroutineStub =
        MediaServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getMedia(request: com.dalnoren.MediaServiceProto.GetMediaRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()):
        com.dalnoren.MediaServiceProto.GetMediaResponse {
      // Uses this stub's call options, so a deadline or other option set through the with* methods
      // applies to each call on it.
      return io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        com.dalnoren.MediaServiceGrpc.getGetMediaMethod(),
        request,
        callOptions,
        headers
      )
    }

  }

  /**
   * Skeletal implementation of the com.dalnoren.MediaService service based on Kotlin coroutines.
   */
  public abstract class MediaServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.dalnoren.MediaService.GetMedia.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getMedia(request: com.dalnoren.MediaServiceProto.GetMediaRequest):
        com.dalnoren.MediaServiceProto.GetMediaResponse = throw
        /**
         * Default answer is UNIMPLEMENTED; a subclass must override getMedia for the method to
         * serve requests.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method com.dalnoren.MediaService.GetMedia is unimplemented"))

    /**
     * Final so every subclass registers the same method table; handlers run in the coroutine
     * context given to the constructor.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition = io.grpc.ServerServiceDefinition.builder(com.dalnoren.MediaServiceGrpc.getServiceDescriptor())
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = com.dalnoren.MediaServiceGrpc.getGetMediaMethod(),
      implementation = ::getMedia
    )).build()
  }
}
