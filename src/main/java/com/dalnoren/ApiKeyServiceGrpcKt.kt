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

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.dalnoren.ApiKeyService.
 */
public object ApiKeyServiceGrpcKt {
  /**
   * Must match the fully qualified service name in the proto, because gRPC routes calls by this
   * name plus the method name.
   */
  public const val SERVICE_NAME: String = "com.dalnoren.ApiKeyService"

  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = ApiKeyServiceGrpc.getServiceDescriptor()

  /**
   * Delegates to ApiKeyServiceGrpc so the Java and Kotlin APIs share one descriptor and always
   * agree on the method path and marshallers.
   */
  public val getConfigMethod: MethodDescriptor<CommonProto.Empty,
      ApiKeyServiceProto.GetConfigResponse>
    @JvmStatic
    get() = ApiKeyServiceGrpc.getGetConfigMethod()

  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.ApiKeyService service as suspending
   * coroutines.
   */
  @StubFor(ApiKeyServiceGrpc::class)
  public class ApiKeyServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<ApiKeyServiceCoroutineStub>(channel, callOptions) {
    // The inherited withDeadline, withCallCredentials and similar calls use this to return a copy
    // with new options, and it keeps their result typed as this stub.
    override fun build(channel: Channel, callOptions: CallOptions): ApiKeyServiceCoroutineStub =
        ApiKeyServiceCoroutineStub(channel, callOptions)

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
    public suspend fun getConfig(request: CommonProto.Empty, headers: Metadata = Metadata()):
        ApiKeyServiceProto.GetConfigResponse = ClientCalls.unaryRpc(
      channel,
      ApiKeyServiceGrpc.getGetConfigMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the com.dalnoren.ApiKeyService service based on Kotlin
   * coroutines.
   */
  public abstract class ApiKeyServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.dalnoren.ApiKeyService.GetConfig.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getConfig(request: CommonProto.Empty):
        ApiKeyServiceProto.GetConfigResponse = throw
        /**
         * Any subclass that does not override this still answers with an UNIMPLEMENTED status, so
         * the client gets a StatusException instead of a broken call.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method com.dalnoren.ApiKeyService.GetConfig is unimplemented"))

    /**
     * Final, so a subclass cannot leave GetConfig unregistered. Handlers run in the coroutine
     * context given to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(ApiKeyServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = ApiKeyServiceGrpc.getGetConfigMethod(),
      implementation = ::getConfig
    )).build()
  }
}
