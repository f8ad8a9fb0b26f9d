/*
 * Provides coroutine server and client bindings for a service with one unary call, Hello, which
 * takes an Empty and returns a HelloResponse. Both sides take their descriptors from
 * BasicServiceGrpc, so they agree on the same method definition. A server subclasses the base
 * class and overrides hello, and bindService registers that handler. A client builds the stub over
 * a Channel and calls hello as a suspend function.
 */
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
 * Coroutine bindings for the BasicService gRPC service.
 */
public object BasicServiceGrpcKt {
  public const val SERVICE_NAME: String = "com.dalnoren.BasicService"

  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = BasicServiceGrpc.getServiceDescriptor()

  public val helloMethod: MethodDescriptor<CommonProto.Empty,
      BasicServiceProto.HelloResponse>
    @JvmStatic
    get() = BasicServiceGrpc.getHelloMethod()

  /**
   * Server-side base class; unimplemented methods fail with UNIMPLEMENTED.
   */
  public abstract class BasicServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    // This default throws UNIMPLEMENTED, so every Hello call fails with that status unless a
    // subclass overrides this method.
    public open suspend fun hello(request: CommonProto.Empty): BasicServiceProto.HelloResponse = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method com.dalnoren.BasicService.Hello is unimplemented"))

    // The method is final, so subclasses cannot alter the binding. The handler runs in the
    // coroutine context that was given to the constructor.
    public final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(BasicServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = BasicServiceGrpc.getHelloMethod(),
      implementation = ::hello
    )).build()
  }

  /**
   * Client stub for BasicService.
   */
  @StubFor(BasicServiceGrpc::class)
  public class BasicServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<BasicServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls this to produce a copy whenever the call options or channel change.
     */
    override fun build(channel: Channel, callOptions: CallOptions): BasicServiceCoroutineStub =
        BasicServiceCoroutineStub(channel, callOptions)

    /**
     * Suspends until the single response arrives. A non-OK status comes back from unaryRpc as an
     * exception.
     */
    public suspend fun hello(request: CommonProto.Empty, headers: Metadata = Metadata()):
        BasicServiceProto.HelloResponse = ClientCalls.unaryRpc(
      channel,
      BasicServiceGrpc.getHelloMethod(),
      request,
      callOptions,
      headers
    )
  }
}
