/*
 * Defines the gRPC client and server bindings for a service with three unary calls: GenerateLink,
 * ConfirmLink and GetJWT. Each call's MethodDescriptor is built lazily on first use and then
 * shared by everything else here. Four client stub styles wrap a Channel and route each call
 * through ClientCalls with those descriptors. On the server side, bindService pairs each
 * descriptor with a MethodHandlers instance whose integer id selects the matching AsyncService
 * method. Any AsyncService method that is not overridden answers with UNIMPLEMENTED.
 */
package com.dalnoren;

public final class MagicLinkServiceGrpc {

  /**
   * The private constructor stops instantiation, so the class is used only through its static
   * members and nested types.
   */
  private MagicLinkServiceGrpc() {}

  /**
   * This name is used both to build each full method name and to build the service descriptor. It
   * must equal the proto package plus service name used by the peer.
   */
  public static final java.lang.String SERVICE_NAME = "com.dalnoren.MagicLinkService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest,
      com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> getGenerateLinkMethod;

  /**
   * Uses double-checked locking: a fast path with no lock once the descriptor exists, and one
   * build under the class lock otherwise. Because the field is volatile, a thread that sees a
   * non-null value also sees the fully built descriptor. Every caller after the first gets the
   * same instance.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest,
      com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> getGenerateLinkMethod() {
    // A local copy means the volatile field is read only once on the fast path, and the method
    // returns a value that cannot change under it.
    io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest, com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> getGenerateLinkMethod;
    if ((getGenerateLinkMethod = MagicLinkServiceGrpc.getGenerateLinkMethod) == null) {
      synchronized (MagicLinkServiceGrpc.class) {
        // The second check covers two threads that both saw null before locking. The later one
        // finds the first one's descriptor and returns it instead of building a second instance.
        if ((getGenerateLinkMethod = MagicLinkServiceGrpc.getGenerateLinkMethod) == null) {
          // The full name joins service and method with a slash, here
          // "com.dalnoren.MagicLinkService/GenerateLink". Client and server must agree on
          // it exactly, or calls fail as UNIMPLEMENTED.
          MagicLinkServiceGrpc.getGenerateLinkMethod = getGenerateLinkMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest, com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GenerateLink"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGenerateLinkMethod;
  }

  /**
   * Holds the ConfirmLink descriptor, filled lazily by the getter below with the same locking
   * pattern as GenerateLink.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest,
      com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> getConfirmLinkMethod;

  public static io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest,
      com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> getConfirmLinkMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest, com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> getConfirmLinkMethod;
    if ((getConfirmLinkMethod = MagicLinkServiceGrpc.getConfirmLinkMethod) == null) {
      synchronized (MagicLinkServiceGrpc.class) {
        if ((getConfirmLinkMethod = MagicLinkServiceGrpc.getConfirmLinkMethod) == null) {
          MagicLinkServiceGrpc.getConfirmLinkMethod = getConfirmLinkMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest, com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ConfirmLink"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getConfirmLinkMethod;
  }

  /**
   * Holds the descriptor whose wire name is "GetJWT" but whose request and response are the
   * IsAuthenticated messages. A search for either name finds only part of this call.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest,
      com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> getGetJWTMethod;

  /**
   * Follows the same lazy, locked build as the other two getters. The method name passed to
   * generateFullMethodName is "GetJWT", which is what the server registers and what clients send.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest,
      com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> getGetJWTMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest, com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> getGetJWTMethod;
    if ((getGetJWTMethod = MagicLinkServiceGrpc.getGetJWTMethod) == null) {
      synchronized (MagicLinkServiceGrpc.class) {
        if ((getGetJWTMethod = MagicLinkServiceGrpc.getGetJWTMethod) == null) {
          MagicLinkServiceGrpc.getGetJWTMethod = getGetJWTMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest, com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetJWT"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetJWTMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MagicLinkServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub uses this factory to create the first instance, with default
    // CallOptions. Later copies with changed options come from the stub's build method instead.
    io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceStub>() {
        @java.lang.Override
        public MagicLinkServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MagicLinkServiceStub(channel, callOptions);
        }
      };
    // The returned stub starts with CallOptions.DEFAULT, so it has no deadline or compression
    // until a with... method derives a copy.
    return MagicLinkServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MagicLinkServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceBlockingV2Stub>() {
        @java.lang.Override
        public MagicLinkServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MagicLinkServiceBlockingV2Stub(channel, callOptions);
        }
      };
    // Instances of this stub style are made only through this factory, because the stub's
    // constructor is private.
    return MagicLinkServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MagicLinkServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceBlockingStub>() {
        @java.lang.Override
        public MagicLinkServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MagicLinkServiceBlockingStub(channel, callOptions);
        }
      };
    return MagicLinkServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MagicLinkServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MagicLinkServiceFutureStub>() {
        @java.lang.Override
        public MagicLinkServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MagicLinkServiceFutureStub(channel, callOptions);
        }
      };
    return MagicLinkServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server implementations override only the calls they serve. Each default method replies with
   * UNIMPLEMENTED, so a partial implementation still binds and answers every method.
   */
  public interface AsyncService {

    default void generateLink(com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> responseObserver) {
      // Closes the call with status UNIMPLEMENTED for this descriptor's full name. No response
      // message is sent.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGenerateLinkMethod(), responseObserver);
    }

    default void confirmLink(com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getConfirmLinkMethod(), responseObserver);
    }

    default void getJWT(com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetJWTMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service MagicLinkService.
   */
  public static abstract class MagicLinkServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * The method is final, so subclasses cannot change which calls map to which handlers; binding
     * always goes through the static bindService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return MagicLinkServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service MagicLinkService.
   */
  public static final class MagicLinkServiceStub
      extends io.grpc.stub.AbstractAsyncStub<MagicLinkServiceStub> {
    /**
     * The constructor is private, so instances come only from newStub's factory or from build.
     */
    private MagicLinkServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when deriving a copy with new options, such as a deadline or
     * interceptors. The copy therefore keeps this concrete type and its call methods.
     */
    @java.lang.Override
    protected MagicLinkServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MagicLinkServiceStub(channel, callOptions);
    }

    public void generateLink(com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> responseObserver) {
      // Starts the call, sends the single request and half-closes, then returns without waiting.
      // The response or error arrives later on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGenerateLinkMethod(), getCallOptions()), request, responseObserver);
    }

    public void confirmLink(com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getConfirmLinkMethod(), getCallOptions()), request, responseObserver);
    }

    public void getJWT(com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetJWTMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service MagicLinkService.
   */
  public static final class MagicLinkServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<MagicLinkServiceBlockingV2Stub> {
    private MagicLinkServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MagicLinkServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MagicLinkServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Blocks until the call completes and reports a non-OK status as the checked StatusException.
     * This is the difference from the older blocking stub below, which signals failure with an
     * unchecked exception.
     */
    public com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse generateLink(com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGenerateLinkMethod(), getCallOptions(), request);
    }

    public com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse confirmLink(com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getConfirmLinkMethod(), getCallOptions(), request);
    }

    public com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse getJWT(com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetJWTMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service MagicLinkService.
   */
  public static final class MagicLinkServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<MagicLinkServiceBlockingStub> {
    private MagicLinkServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MagicLinkServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MagicLinkServiceBlockingStub(channel, callOptions);
    }

    public com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse generateLink(com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest request) {
      // Blocks the calling thread until the reply arrives. A non-OK status is thrown as
      // StatusRuntimeException, so callers must catch it to handle errors.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGenerateLinkMethod(), getCallOptions(), request);
    }

    public com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse confirmLink(com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getConfirmLinkMethod(), getCallOptions(), request);
    }

    public com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse getJWT(com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetJWTMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service MagicLinkService.
   */
  public static final class MagicLinkServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<MagicLinkServiceFutureStub> {
    private MagicLinkServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MagicLinkServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MagicLinkServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse> generateLink(
        com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest request) {
      // Returns at once with a ListenableFuture that completes with the response or fails with the
      // call's status. Cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGenerateLinkMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse> confirmLink(
        com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getConfirmLinkMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse> getJWT(
        com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetJWTMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are the only link between a registered handler and the service method it invokes.
   * Each must be unique and must have a case in MethodHandlers.invoke.
   */
  private static final int METHODID_GENERATE_LINK = 0;
  private static final int METHODID_CONFIRM_LINK = 1;
  private static final int METHODID_GET_JWT = 2;

  /**
   * One class implements all four handler shapes so that a single type can serve any call kind.
   * bindService wraps it only with asyncUnaryCall, so only the unary invoke is reached from there.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    /**
     * Fixed at construction; decides which AsyncService method every call through this handler
     * reaches.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService pairs each id with the descriptor whose
      // request and response types match that case. Swapping two ids there would fail with
      // ClassCastException at call time.
      switch (methodId) {
        case METHODID_GENERATE_LINK:
          serviceImpl.generateLink((com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse>) responseObserver);
          break;
        case METHODID_CONFIRM_LINK:
          serviceImpl.confirmLink((com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse>) responseObserver);
          break;
        case METHODID_GET_JWT:
          serviceImpl.getJWT((com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse>) responseObserver);
          break;
        default:
          // Reached only by an id without a case, for example a new constant that was added
          // without a matching branch.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only the default branch exists, so every call to this streaming form throws
      // AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each addMethod pairs a descriptor with a handler carrying the matching id. When build() runs,
   * it checks the added methods against getServiceDescriptor(). Adding a call here without listing
   * it there, or the reverse, therefore fails at bind time rather than at call time.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGenerateLinkMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.MagicLinkServiceProto.GenerateLinkRequest,
              com.dalnoren.MagicLinkServiceProto.GenerateLinkResponse>(
                service, METHODID_GENERATE_LINK)))
        .addMethod(
          getConfirmLinkMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.MagicLinkServiceProto.ConfirmLinkRequest,
              com.dalnoren.MagicLinkServiceProto.ConfirmLinkResponse>(
                service, METHODID_CONFIRM_LINK)))
        .addMethod(
          getGetJWTMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.MagicLinkServiceProto.IsAuthenticatedRequest,
              com.dalnoren.MagicLinkServiceProto.IsAuthenticatedResponse>(
                service, METHODID_GET_JWT)))
        .build();
  }

  /**
   * Built lazily, at the latest by the first bindService call; shared by all later calls to
   * getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method getters. It calls those getters while
   * already holding the class lock. Because they lock the same monitor and Java monitors are
   * reentrant, this does not deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MagicLinkServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The order of the three addMethod calls has no effect on dispatch, because handlers are
          // found by full method name rather than by position.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGenerateLinkMethod())
              .addMethod(getConfirmLinkMethod())
              .addMethod(getGetJWTMethod())
              .build();
        }
      }
    }
    // Returns the local copy, so a concurrent first build cannot make this method return null.
    return result;
  }
}
