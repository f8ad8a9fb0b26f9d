package com.dalnoren

import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.dalnoren.MagicLinkService.
 */
object MagicLinkServiceGrpcKt {
  /**
   * Must stay equal to the name inside serviceDescriptor, because a call's full method name is
   * this service name, a slash, and the method name.
   */
  const val SERVICE_NAME: String = "com.dalnoren.MagicLinkService"

  /**
   * JvmStatic lets Java callers use a static getter instead of going through the object instance.
   */
  @JvmStatic
  val serviceDescriptor: io.grpc.ServiceDescriptor
    get() = MagicLinkServiceGrpc.getServiceDescriptor()

  /**
   * This getter and the two below hold no state of their own; they read from MagicLinkServiceGrpc
   * on each access, so both stub families use the same descriptors.
   */
  val generateLinkMethod: io.grpc.MethodDescriptor<MagicLinkServiceProto.GenerateLinkRequest,
      MagicLinkServiceProto.GenerateLinkResponse>
    /**
     * JvmStatic goes on the getter here because the annotation target for this generic-typed
     * property is its accessor.
     */
    @JvmStatic
    get() = MagicLinkServiceGrpc.getGenerateLinkMethod()

  val confirmLinkMethod: io.grpc.MethodDescriptor<MagicLinkServiceProto.ConfirmLinkRequest,
      MagicLinkServiceProto.ConfirmLinkResponse>
    @JvmStatic
    get() = MagicLinkServiceGrpc.getConfirmLinkMethod()

  /**
   * The GetJWT method carries IsAuthenticated message types, so its request and response names do
   * not follow the method name.
   */
  val getJWTMethod: io.grpc.MethodDescriptor<MagicLinkServiceProto.IsAuthenticatedRequest,
      MagicLinkServiceProto.IsAuthenticatedResponse>
    @JvmStatic
    get() = MagicLinkServiceGrpc.getGetJWTMethod()

  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.MagicLinkService service as suspending
   * coroutines.
   */
  @StubFor(MagicLinkServiceGrpc::class)
  class MagicLinkServiceCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<MagicLinkServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this to build the copy returned when call options change, so a
    // stub is never altered in place.
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        MagicLinkServiceCoroutineStub = MagicLinkServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun generateLink(request: MagicLinkServiceProto.GenerateLinkRequest, headers: Metadata =
        Metadata()): MagicLinkServiceProto.GenerateLinkResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      MagicLinkServiceGrpc.getGenerateLinkMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun confirmLink(request: MagicLinkServiceProto.ConfirmLinkRequest, headers: Metadata =
        Metadata()): MagicLinkServiceProto.ConfirmLinkResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      MagicLinkServiceGrpc.getConfirmLinkMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getJWT(request: MagicLinkServiceProto.IsAuthenticatedRequest, headers: Metadata =
        Metadata()): MagicLinkServiceProto.IsAuthenticatedResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      MagicLinkServiceGrpc.getGetJWTMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the com.dalnoren.MagicLinkService service based on Kotlin
   * coroutines.
   */
  abstract class MagicLinkServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext =
        kotlin.coroutines.EmptyCoroutineContext
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.dalnoren.MagicLinkService.GenerateLink.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun generateLink(request: MagicLinkServiceProto.GenerateLinkRequest):
        MagicLinkServiceProto.GenerateLinkResponse = throw
        /**
         * A subclass that does not override this still has the method bound, so clients get an
         * UNIMPLEMENTED status rather than an unknown-method error.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method" +
        " com.dalnoren.MagicLinkService.GenerateLink is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.MagicLinkService.ConfirmLink.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun confirmLink(request: MagicLinkServiceProto.ConfirmLinkRequest):
        MagicLinkServiceProto.ConfirmLinkResponse = throw
        /**
         * Same fallback as GenerateLink: without an override the RPC fails with UNIMPLEMENTED.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method" +
        " com.dalnoren.MagicLinkService.ConfirmLink is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.MagicLinkService.GetJWT.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getJWT(request: MagicLinkServiceProto.IsAuthenticatedRequest):
        MagicLinkServiceProto.IsAuthenticatedResponse = throw
        /**
         * Same fallback again: without an override, GetJWT callers receive UNIMPLEMENTED.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method" +
        " com.dalnoren.MagicLinkService.GetJWT is unimplemented"))

    /**
     * This is final so subclasses cannot drop a method. build() fails if any method in the
     * descriptor has no handler, so this chain must list every RPC. Each handler runs in
     * this.context, the context passed to the constructor.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition =
        io.grpc.ServerServiceDefinition.builder(MagicLinkServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = MagicLinkServiceGrpc.getGenerateLinkMethod(),
      implementation = ::generateLink
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = MagicLinkServiceGrpc.getConfirmLinkMethod(),
      implementation = ::confirmLink
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = MagicLinkServiceGrpc.getGetJWTMethod(),
      implementation = ::getJWT
    ))
      .build()
  }
}
