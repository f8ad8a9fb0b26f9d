/*
 * Defines the gRPC client and server bindings for a service named com.dalnoren.FeedService, which
 * has five unary calls: reading root feed info, initializing a feed with or without an octo
 * object, and reading a page of either kind of feed. Each call has a MethodDescriptor that is
 * built on first use and cached in a volatile static field. The four client stub types look that
 * descriptor up on every call and hand it to their Channel along with their CallOptions. On the
 * server side, bindService wraps an AsyncService in one MethodHandlers per call, picked by an
 * integer id, and registers the handlers under a ServiceDescriptor built from the same five cached
 * descriptors.
 */
package com.dalnoren;

@SuppressWarnings("ALL")
public final class FeedServiceGrpc {

  /**
   * The private constructor keeps this class from being instantiated, since every member is
   * static.
   */
  private FeedServiceGrpc() {}

  /**
   * generateFullMethodName joins this prefix to each call name with a slash, for example
   * "com.dalnoren.FeedService/GetRootFeedsInfo". Client and server must use the same string,
   * because a server that does not know the full name rejects the call as unimplemented.
   */
  public static final java.lang.String SERVICE_NAME = "com.dalnoren.FeedService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest,
      com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse> getGetRootFeedsInfoMethod;

  /**
   * Builds the descriptor lazily with double-checked locking. The fast path reads the volatile
   * field once; only when that read is null does the method take the class lock and check again.
   * Because the field is volatile, a thread that sees it non-null also sees a fully built
   * descriptor.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest,
      com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse> getGetRootFeedsInfoMethod() {
    // This local shadows the static field, so the method reads the volatile field at most twice
    // and returns the value it checked.
    io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest, com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse> getGetRootFeedsInfoMethod;
    // Once the descriptor has been built, this check succeeds and the method never touches the
    // lock.
    if ((getGetRootFeedsInfoMethod = FeedServiceGrpc.getGetRootFeedsInfoMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        // The second check is needed because another thread may have built and published the
        // descriptor while this one waited for the lock. Without it, two different descriptor
        // instances could be handed out for the same call.
        if ((getGetRootFeedsInfoMethod = FeedServiceGrpc.getGetRootFeedsInfoMethod) == null) {
          // The chained assignment sets the field and the local together. The descriptor is UNARY,
          // so there is exactly one request and one response. Its marshallers come from the
          // message default instances through protobuf-lite, and they turn messages into bytes and
          // back.
          FeedServiceGrpc.getGetRootFeedsInfoMethod = getGetRootFeedsInfoMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest, com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRootFeedsInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached instance, so later calls get the same object, which the service
    // descriptor and server registration rely on.
    return getGetRootFeedsInfoMethod;
  }

  /**
   * The response type here is the same message GetFeedWithOctoObjectPage returns, so initializing
   * a feed also answers with a page.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest,
      com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> getInitializeFeedWithOctoObjectMethod;

  /**
   * Follows the same double-checked pattern as getGetRootFeedsInfoMethod, keyed on its own
   * volatile field.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest,
      com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> getInitializeFeedWithOctoObjectMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest, com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> getInitializeFeedWithOctoObjectMethod;
    if ((getInitializeFeedWithOctoObjectMethod = FeedServiceGrpc.getInitializeFeedWithOctoObjectMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getInitializeFeedWithOctoObjectMethod = FeedServiceGrpc.getInitializeFeedWithOctoObjectMethod) == null) {
          // The full name comes out as "com.dalnoren.FeedService/InitializeFeedWithOctoObject".
          // Request and response marshallers are set up for different message types, so swapping
          // them would break parsing on the wire.
          FeedServiceGrpc.getInitializeFeedWithOctoObjectMethod = getInitializeFeedWithOctoObjectMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest, com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "InitializeFeedWithOctoObject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getInitializeFeedWithOctoObjectMethod;
  }

  /**
   * This is the cached descriptor for reading further pages of a feed tied to an octo object. It
   * shares its response type with InitializeFeedWithOctoObject.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest,
      com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> getGetFeedWithOctoObjectPageMethod;

  /**
   * Follows the same lazy, lock-guarded construction as the other descriptor getters.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest,
      com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> getGetFeedWithOctoObjectPageMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest, com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> getGetFeedWithOctoObjectPageMethod;
    if ((getGetFeedWithOctoObjectPageMethod = FeedServiceGrpc.getGetFeedWithOctoObjectPageMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetFeedWithOctoObjectPageMethod = FeedServiceGrpc.getGetFeedWithOctoObjectPageMethod) == null) {
          // The full name comes out as "com.dalnoren.FeedService/GetFeedWithOctoObjectPage".
          FeedServiceGrpc.getGetFeedWithOctoObjectPageMethod = getGetFeedWithOctoObjectPageMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest, com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetFeedWithOctoObjectPage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetFeedWithOctoObjectPageMethod;
  }

  /**
   * InitializeFeed answers with GetFeedPageResponse, the same message GetFeedPage returns,
   * mirroring the pairing of the two octo-object calls.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.InitializeFeedRequest,
      com.dalnoren.FeedServiceProto.GetFeedPageResponse> getInitializeFeedMethod;

  /**
   * Follows the same lazy, lock-guarded construction as the other descriptor getters.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.InitializeFeedRequest,
      com.dalnoren.FeedServiceProto.GetFeedPageResponse> getInitializeFeedMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.InitializeFeedRequest, com.dalnoren.FeedServiceProto.GetFeedPageResponse> getInitializeFeedMethod;
    if ((getInitializeFeedMethod = FeedServiceGrpc.getInitializeFeedMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getInitializeFeedMethod = FeedServiceGrpc.getInitializeFeedMethod) == null) {
          // The full name comes out as "com.dalnoren.FeedService/InitializeFeed".
          FeedServiceGrpc.getInitializeFeedMethod = getInitializeFeedMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.FeedServiceProto.InitializeFeedRequest, com.dalnoren.FeedServiceProto.GetFeedPageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "InitializeFeed"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto.InitializeFeedRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto.GetFeedPageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getInitializeFeedMethod;
  }

  /**
   * This is the cached descriptor for reading a page of a plain feed.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.GetFeedPageRequest,
      com.dalnoren.FeedServiceProto.GetFeedPageResponse> getGetFeedPageMethod;

  /**
   * Follows the same lazy, lock-guarded construction as the other descriptor getters.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.GetFeedPageRequest,
      com.dalnoren.FeedServiceProto.GetFeedPageResponse> getGetFeedPageMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto.GetFeedPageRequest, com.dalnoren.FeedServiceProto.GetFeedPageResponse> getGetFeedPageMethod;
    if ((getGetFeedPageMethod = FeedServiceGrpc.getGetFeedPageMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetFeedPageMethod = FeedServiceGrpc.getGetFeedPageMethod) == null) {
          // The full name comes out as "com.dalnoren.FeedService/GetFeedPage".
          FeedServiceGrpc.getGetFeedPageMethod = getGetFeedPageMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.FeedServiceProto.GetFeedPageRequest, com.dalnoren.FeedServiceProto.GetFeedPageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetFeedPage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto.GetFeedPageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto.GetFeedPageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetFeedPageMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FeedServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub uses this factory to build the stub with default CallOptions. The
    // factory is the only way to reach the private constructor from outside the stub class.
    io.grpc.stub.AbstractStub.StubFactory<FeedServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FeedServiceStub>() {
        @java.lang.Override
        public FeedServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FeedServiceStub(channel, callOptions);
        }
      };
    // The returned stub is bound to the given channel. Per-call settings such as deadlines are
    // added later through the stub's with methods, which go through build.
    return FeedServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static FeedServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // This factory produces the V2 blocking stub, whose methods report failures as the checked
    // StatusException.
    io.grpc.stub.AbstractStub.StubFactory<FeedServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FeedServiceBlockingV2Stub>() {
        @java.lang.Override
        public FeedServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FeedServiceBlockingV2Stub(channel, callOptions);
        }
      };
    return FeedServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static FeedServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // This factory produces the older blocking stub, whose methods report failures as an unchecked
    // StatusRuntimeException.
    io.grpc.stub.AbstractStub.StubFactory<FeedServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FeedServiceBlockingStub>() {
        @java.lang.Override
        public FeedServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FeedServiceBlockingStub(channel, callOptions);
        }
      };
    return FeedServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FeedServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // This factory produces the future stub, whose methods return a ListenableFuture instead of
    // blocking.
    io.grpc.stub.AbstractStub.StubFactory<FeedServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FeedServiceFutureStub>() {
        @java.lang.Override
        public FeedServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FeedServiceFutureStub(channel, callOptions);
        }
      };
    return FeedServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Every method has a default that answers UNIMPLEMENTED, so an implementation only overrides the
   * calls it serves. The parameter shapes match ServerCalls.UnaryMethod, which MethodHandlers
   * forwards to.
   */
  public interface AsyncService {

    /**
     * <pre>
     * Returns information for root feeds
     * </pre>
     */
    default void getRootFeedsInfo(com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse> responseObserver) {
      // asyncUnimplementedUnaryCall closes the response observer with an UNIMPLEMENTED status that
      // names this method's full name. The request is ignored.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetRootFeedsInfoMethod(), responseObserver);
    }

    /**
     * <pre>
     * Initializes a feed using associated octoObjectId
     * </pre>
     */
    default void initializeFeedWithOctoObject(com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> responseObserver) {
      // Leaving this method unoverridden makes InitializeFeedWithOctoObject fail with
      // UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getInitializeFeedWithOctoObjectMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get a page from the feed using a octoObjectId
     * </pre>
     */
    default void getFeedWithOctoObjectPage(com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> responseObserver) {
      // Leaving this method unoverridden makes GetFeedWithOctoObjectPage fail with UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetFeedWithOctoObjectPageMethod(), responseObserver);
    }

    /**
     * This default closes the call with UNIMPLEMENTED for InitializeFeed unless a subclass
     * overrides it.
     */
    default void initializeFeed(com.dalnoren.FeedServiceProto.InitializeFeedRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedPageResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getInitializeFeedMethod(), responseObserver);
    }

    /**
     * This default closes the call with UNIMPLEMENTED for GetFeedPage unless a subclass overrides
     * it.
     */
    default void getFeedPage(com.dalnoren.FeedServiceProto.GetFeedPageRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedPageResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetFeedPageMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service FeedService.
   */
  public static abstract class FeedServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * The method is final so subclasses cannot change how calls are registered. It delegates to
     * the static bindService with this instance as the AsyncService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return FeedServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service FeedService.
   */
  public static final class FeedServiceStub
      extends io.grpc.stub.AbstractAsyncStub<FeedServiceStub> {
    /**
     * The constructor is private, so instances come only from the newStub factory or from build.
     */
    private FeedServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a with method (deadline, interceptors and so on) needs a copy
     * with new CallOptions. The original stub is left unchanged, so stubs can be shared between
     * threads.
     */
    @java.lang.Override
    protected FeedServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FeedServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Returns information for root feeds
     * </pre>
     */
    public void getRootFeedsInfo(com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse> responseObserver) {
      // Each invocation creates a fresh ClientCall from the channel with this stub's CallOptions,
      // sends the single request and returns at once. The response or error is delivered later to
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRootFeedsInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Initializes a feed using associated octoObjectId
     * </pre>
     */
    public void initializeFeedWithOctoObject(com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> responseObserver) {
      // The call is not blocking. The observer gets one onNext with the first page and then
      // onCompleted, or onError with the failing status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInitializeFeedWithOctoObjectMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get a page from the feed using a octoObjectId
     * </pre>
     */
    public void getFeedWithOctoObjectPage(com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> responseObserver) {
      // This call behaves like the other async calls: a new ClientCall is created for each
      // request, so one stub can issue calls concurrently.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetFeedWithOctoObjectPageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * This is the async client for InitializeFeed. Its result arrives as a GetFeedPageResponse on
     * the observer.
     */
    public void initializeFeed(com.dalnoren.FeedServiceProto.InitializeFeedRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedPageResponse> responseObserver) {
      // The descriptor comes from the shared cache, so the first call on any stub may take the
      // class lock once to build it.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInitializeFeedMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * This is the async client for GetFeedPage, issuing one unary call for each request.
     */
    public void getFeedPage(com.dalnoren.FeedServiceProto.GetFeedPageRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedPageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetFeedPageMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service FeedService.
   */
  public static final class FeedServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<FeedServiceBlockingV2Stub> {
    /**
     * The constructor is private, so instances come from newBlockingV2Stub or build.
     */
    private FeedServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * build is used by the with methods to make a V2 copy with changed CallOptions.
     */
    @java.lang.Override
    protected FeedServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FeedServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * <pre>
     * Returns information for root feeds
     * </pre>
     */
    public com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse getRootFeedsInfo(com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest request) throws io.grpc.StatusException {
      // blockingV2UnaryCall waits on the calling thread until the response arrives and returns it.
      // A non-OK status is thrown as StatusException, which callers must catch or declare.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetRootFeedsInfoMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Initializes a feed using associated octoObjectId
     * </pre>
     */
    public com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse initializeFeedWithOctoObject(com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest request) throws io.grpc.StatusException {
      // The call blocks until the first page arrives. The deadline, if any, comes from this stub's
      // CallOptions.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getInitializeFeedWithOctoObjectMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get a page from the feed using a octoObjectId
     * </pre>
     */
    public com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse getFeedWithOctoObjectPage(com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest request) throws io.grpc.StatusException {
      // The call blocks for one page, and any failed status surfaces as a checked StatusException.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetFeedWithOctoObjectPageMethod(), getCallOptions(), request);
    }

    /**
     * This is the blocking V2 client for InitializeFeed. It returns the initial
     * GetFeedPageResponse or throws StatusException.
     */
    public com.dalnoren.FeedServiceProto.GetFeedPageResponse initializeFeed(com.dalnoren.FeedServiceProto.InitializeFeedRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getInitializeFeedMethod(), getCallOptions(), request);
    }

    /**
     * This is the blocking V2 client for GetFeedPage, which waits for a single response.
     */
    public com.dalnoren.FeedServiceProto.GetFeedPageResponse getFeedPage(com.dalnoren.FeedServiceProto.GetFeedPageRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetFeedPageMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service FeedService.
   */
  public static final class FeedServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<FeedServiceBlockingStub> {
    /**
     * The constructor is private, so instances come from newBlockingStub or build.
     */
    private FeedServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * build is used by the with methods to make a blocking copy with changed CallOptions.
     */
    @java.lang.Override
    protected FeedServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FeedServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Returns information for root feeds
     * </pre>
     */
    public com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse getRootFeedsInfo(com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest request) {
      // blockingUnaryCall waits for the single response on the calling thread. A failed call is
      // thrown as an unchecked StatusRuntimeException, so nothing in the signature warns callers.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRootFeedsInfoMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Initializes a feed using associated octoObjectId
     * </pre>
     */
    public com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse initializeFeedWithOctoObject(com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest request) {
      // This is the same blocking pattern: it returns the first page or throws
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInitializeFeedWithOctoObjectMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get a page from the feed using a octoObjectId
     * </pre>
     */
    public com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse getFeedWithOctoObjectPage(com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest request) {
      // This call blocks for a single page, and failures come back as StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetFeedWithOctoObjectPageMethod(), getCallOptions(), request);
    }

    /**
     * This is the blocking client for InitializeFeed. It returns the initial GetFeedPageResponse.
     */
    public com.dalnoren.FeedServiceProto.GetFeedPageResponse initializeFeed(com.dalnoren.FeedServiceProto.InitializeFeedRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInitializeFeedMethod(), getCallOptions(), request);
    }

    /**
     * This is the blocking client for GetFeedPage. It returns one page or throws
     * StatusRuntimeException.
     */
    public com.dalnoren.FeedServiceProto.GetFeedPageResponse getFeedPage(com.dalnoren.FeedServiceProto.GetFeedPageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetFeedPageMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service FeedService.
   */
  public static final class FeedServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<FeedServiceFutureStub> {
    /**
     * The constructor is private, so instances come from newFutureStub or build.
     */
    private FeedServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * build is used by the with methods to make a future-style copy with changed CallOptions.
     */
    @java.lang.Override
    protected FeedServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FeedServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Returns information for root feeds
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse> getRootFeedsInfo(
        com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest request) {
      // futureUnaryCall starts the call and returns at once. The future completes with the
      // response or fails with a StatusRuntimeException, and cancelling the future cancels the
      // underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRootFeedsInfoMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Initializes a feed using associated octoObjectId
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> initializeFeedWithOctoObject(
        com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest request) {
      // The returned future completes with the first page once the server answers.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInitializeFeedWithOctoObjectMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get a page from the feed using a octoObjectId
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse> getFeedWithOctoObjectPage(
        com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest request) {
      // Each call gets its own future and its own ClientCall, so several page requests can be
      // outstanding at the same time.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetFeedWithOctoObjectPageMethod(), getCallOptions()), request);
    }

    /**
     * This is the future client for InitializeFeed. The future holds the initial
     * GetFeedPageResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.FeedServiceProto.GetFeedPageResponse> initializeFeed(
        com.dalnoren.FeedServiceProto.InitializeFeedRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInitializeFeedMethod(), getCallOptions()), request);
    }

    /**
     * This is the future client for GetFeedPage, returning a ListenableFuture for one page.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.FeedServiceProto.GetFeedPageResponse> getFeedPage(
        com.dalnoren.FeedServiceProto.GetFeedPageRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetFeedPageMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids tie each registration in bindService to a case in MethodHandlers.invoke. The values
   * only need to be distinct and to match in both places, so a changed or added id must be updated
   * in both.
   */
  private static final int METHODID_GET_ROOT_FEEDS_INFO = 0;
  private static final int METHODID_INITIALIZE_FEED_WITH_OCTO_OBJECT = 1;
  private static final int METHODID_GET_FEED_WITH_OCTO_OBJECT_PAGE = 2;
  private static final int METHODID_INITIALIZE_FEED = 3;
  private static final int METHODID_GET_FEED_PAGE = 4;

  /**
   * One class serves as the handler for every call and carries the id to choose among them. It
   * implements all four ServerCalls handler interfaces, but bindService registers it only through
   * asyncUnaryCall, so only the unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * serviceImpl is the implementation every dispatched call is forwarded to. The same instance
     * is shared by the five handlers that bindService creates.
     */
    private final AsyncService serviceImpl;
    /**
     * methodId selects the switch case in invoke and stays fixed for the handler's lifetime.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The request and observer arrive typed as Req and Resp and are cast to the concrete messages
     * for the id. The casts hold because bindService pairs each id with the descriptor of the same
     * types. For example, id 3 casts to InitializeFeedRequest and routes to initializeFeed.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_ROOT_FEEDS_INFO:
          serviceImpl.getRootFeedsInfo((com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse>) responseObserver);
          break;
        case METHODID_INITIALIZE_FEED_WITH_OCTO_OBJECT:
          serviceImpl.initializeFeedWithOctoObject((com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse>) responseObserver);
          break;
        case METHODID_GET_FEED_WITH_OCTO_OBJECT_PAGE:
          serviceImpl.getFeedWithOctoObjectPage((com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse>) responseObserver);
          break;
        case METHODID_INITIALIZE_FEED:
          serviceImpl.initializeFeed((com.dalnoren.FeedServiceProto.InitializeFeedRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedPageResponse>) responseObserver);
          break;
        case METHODID_GET_FEED_PAGE:
          serviceImpl.getFeedPage((com.dalnoren.FeedServiceProto.GetFeedPageRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto.GetFeedPageResponse>) responseObserver);
          break;
        // This default is not reached with the ids bindService passes. It throws only if a handler
        // is built with an id that has no case.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This streaming-style entry point has no cases, because all five descriptors are UNARY and
     * none is registered as streaming. Any call here throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition by pairing each cached descriptor with an asyncUnaryCall handler
   * that carries the matching id. The builder starts from getServiceDescriptor, so the set of
   * registered methods has to match the five descriptors listed there. Adding a call means
   * updating both methods and the id constants.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetRootFeedsInfoMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.FeedServiceProto.GetRootFeedsInfoRequest,
              com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse>(
                service, METHODID_GET_ROOT_FEEDS_INFO)))
        .addMethod(
          getInitializeFeedWithOctoObjectMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.FeedServiceProto.InitializeFeedWithOctoObjectRequest,
              com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse>(
                service, METHODID_INITIALIZE_FEED_WITH_OCTO_OBJECT)))
        .addMethod(
          getGetFeedWithOctoObjectPageMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest,
              com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageResponse>(
                service, METHODID_GET_FEED_WITH_OCTO_OBJECT_PAGE)))
        .addMethod(
          getInitializeFeedMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.FeedServiceProto.InitializeFeedRequest,
              com.dalnoren.FeedServiceProto.GetFeedPageResponse>(
                service, METHODID_INITIALIZE_FEED)))
        .addMethod(
          getGetFeedPageMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.FeedServiceProto.GetFeedPageRequest,
              com.dalnoren.FeedServiceProto.GetFeedPageResponse>(
                service, METHODID_GET_FEED_PAGE)))
        .build();
  }

  /**
   * This field caches the service-level descriptor. It is volatile for the same safe-publication
   * reason as the method descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor once using double-checked locking. It calls the five method getters
   * while already holding the class lock; those getters lock the same monitor, and Java monitors
   * are reentrant, so this does not deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // The fast path is a single volatile read, and the lock is skipped once the descriptor exists.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (FeedServiceGrpc.class) {
        // The field is read again under the lock, because another thread may have finished
        // building the descriptor while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // The descriptor lists the same five method descriptor instances that bindService
          // registers, which keeps client and server views of the service consistent.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetRootFeedsInfoMethod())
              .addMethod(getInitializeFeedWithOctoObjectMethod())
              .addMethod(getGetFeedWithOctoObjectPageMethod())
              .addMethod(getInitializeFeedMethod())
              .addMethod(getGetFeedPageMethod())
              .build();
        }
      }
    }
    // Returns the instance read or built above, so every caller gets the same descriptor.
    return result;
  }
}
