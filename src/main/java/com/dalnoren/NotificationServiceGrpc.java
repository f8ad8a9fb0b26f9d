/*
 * Builds and caches one gRPC method descriptor for each of six unary notification calls, and
 * shares those same descriptors between the client stubs and the server binding so both ends agree
 * on full method names and message marshallers. Clients create one of four stub kinds over a
 * Channel. Each stub method hands one descriptor and the stub's current CallOptions to a
 * ClientCalls helper. Servers implement AsyncService, usually by extending
 * NotificationServiceImplBase, and pass it to bindService, which pairs each descriptor with a
 * MethodHandlers instance whose integer id selects the service method to run. All lazy getters
 * lock on the outer class, so descriptors can be built from any thread in any order.
 */
package com.dalnoren;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * <pre>
 * NotificationService handles user notifications and settings
 * </pre>
 */
public final class NotificationServiceGrpc {

  /**
   * The private constructor leaves the class as a holder of static members only; callers reach
   * everything through the static getters, the stub factories and bindService.
   */
  private NotificationServiceGrpc() {}

  /**
   * Every full method name starts with this, for example
   * "com.dalnoren.NotificationService/GetUserNotifications". Client and server must use
   * the same string. If it changes on one side only, the server rejects every call as
   * UNIMPLEMENTED.
   */
  public static final java.lang.String SERVICE_NAME = "com.dalnoren.NotificationService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest,
      com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse> getGetUserNotificationsMethod;

  /**
   * Returns the descriptor for the GetUserNotifications unary call, creating it on first use with
   * double-checked locking. A lock-free volatile read serves every call after the first, and the
   * synchronized block ensures only one descriptor is ever published, even if several threads
   * arrive together while the field is still null.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest,
      com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse> getGetUserNotificationsMethod() {
    // The volatile field is copied into this local so the fast path reads it once and returns that
    // same reference, rather than reading the shared field again after the null check.
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest, com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse> getGetUserNotificationsMethod;
    // Fast path: once any thread has stored the descriptor, later callers see a non-null value
    // here and skip the lock entirely.
    if ((getGetUserNotificationsMethod = NotificationServiceGrpc.getGetUserNotificationsMethod) == null) {
      // The lock is on the outer class object, which every other lazy getter and
      // getServiceDescriptor also use, so first builds of different descriptors run one at a time.
      synchronized (NotificationServiceGrpc.class) {
        // Second check inside the lock: another thread may have built and stored the descriptor
        // between the first check and entering the monitor. Building again here would publish a
        // second, distinct instance.
        if ((getGetUserNotificationsMethod = NotificationServiceGrpc.getGetUserNotificationsMethod) == null) {
          // The chained assignment stores the new descriptor both in the volatile field, which
          // publishes it fully built to other threads, and in the local that is returned. The type
          // is UNARY, so one request yields one response. The full name becomes
          // "com.dalnoren.NotificationService/GetUserNotifications". Both marshallers use the
          // message's default instance as the prototype for parsing bytes from the wire.
          NotificationServiceGrpc.getGetUserNotificationsMethod = getGetUserNotificationsMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest, com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUserNotifications"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached descriptor; every call after the first gets the identical object.
    return getGetUserNotificationsMethod;
  }

  /**
   * Cached descriptor for MarkNotificationsAsRead. It stays null until the getter below first
   * runs, so nothing here is built when the class loads.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest,
      com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse> getMarkNotificationsAsReadMethod;

  /**
   * Uses the same lazy, double-checked pattern as the getter above. Every stub method calls this
   * on each invocation, so it must stay cheap after the first build.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest,
      com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse> getMarkNotificationsAsReadMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest, com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse> getMarkNotificationsAsReadMethod;
    if ((getMarkNotificationsAsReadMethod = NotificationServiceGrpc.getMarkNotificationsAsReadMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getMarkNotificationsAsReadMethod = NotificationServiceGrpc.getMarkNotificationsAsReadMethod) == null) {
          // The method name passed here is joined to SERVICE_NAME with a slash, giving
          // "com.dalnoren.NotificationService/MarkNotificationsAsRead". The server routes by this
          // exact string, including case.
          NotificationServiceGrpc.getMarkNotificationsAsReadMethod = getMarkNotificationsAsReadMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest, com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "MarkNotificationsAsRead"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns either the descriptor just built here or one published earlier by another thread.
    return getMarkNotificationsAsReadMethod;
  }

  /**
   * Descriptor for RegisterPushToken, read and written only through the getter below. The volatile
   * modifier is what lets the unlocked read in the getter see a fully constructed object.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest,
      com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse> getRegisterPushTokenMethod;

  /**
   * Same lazy pattern; the first call from either a stub or bindService triggers the build.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest,
      com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse> getRegisterPushTokenMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest, com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse> getRegisterPushTokenMethod;
    if ((getRegisterPushTokenMethod = NotificationServiceGrpc.getRegisterPushTokenMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getRegisterPushTokenMethod = NotificationServiceGrpc.getRegisterPushTokenMethod) == null) {
          // setSampledToLocalTracing(true) marks this method so gRPC's local tracing can sample
          // its calls; it does not change how requests or responses are encoded.
          NotificationServiceGrpc.getRegisterPushTokenMethod = getRegisterPushTokenMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest, com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RegisterPushToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegisterPushTokenMethod;
  }

  /**
   * Descriptor for SetNotificationSettings. Its response type, NotificationSettingsResponse, is
   * the same message type that GetNotificationSettings returns, but each call still has its own
   * descriptor and full name.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest,
      com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> getSetNotificationSettingsMethod;

  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest,
      com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> getSetNotificationSettingsMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest, com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> getSetNotificationSettingsMethod;
    if ((getSetNotificationSettingsMethod = NotificationServiceGrpc.getSetNotificationSettingsMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getSetNotificationSettingsMethod = NotificationServiceGrpc.getSetNotificationSettingsMethod) == null) {
          // The marshallers are chosen by message type, not by method. Changing the request or
          // response type here therefore also requires the same change in the AsyncService
          // signature, in every stub method for this call, and in the MethodHandlers casts.
          NotificationServiceGrpc.getSetNotificationSettingsMethod = getSetNotificationSettingsMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest, com.dalnoren.NotificationServiceProto.NotificationSettingsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetNotificationSettings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.NotificationSettingsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetNotificationSettingsMethod;
  }

  /**
   * Descriptor for GetNotificationSettings. The getter below fills it once, and nothing resets it
   * afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest,
      com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> getGetNotificationSettingsMethod;

  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest,
      com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> getGetNotificationSettingsMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest, com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> getGetNotificationSettingsMethod;
    if ((getGetNotificationSettingsMethod = NotificationServiceGrpc.getGetNotificationSettingsMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getGetNotificationSettingsMethod = NotificationServiceGrpc.getGetNotificationSettingsMethod) == null) {
          // Built the same way as the other five descriptors. Only the generic types, the name
          // suffix and the default instances differ, so a mismatch among those three would route
          // or decode calls with the wrong message type.
          NotificationServiceGrpc.getGetNotificationSettingsMethod = getGetNotificationSettingsMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest, com.dalnoren.NotificationServiceProto.NotificationSettingsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetNotificationSettings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.NotificationSettingsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetNotificationSettingsMethod;
  }

  /**
   * Descriptor for SendCommunityNotification, the sixth call. It is also the last entry in
   * bindService and in getServiceDescriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest,
      com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse> getSendCommunityNotificationMethod;

  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest,
      com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse> getSendCommunityNotificationMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest, com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse> getSendCommunityNotificationMethod;
    if ((getSendCommunityNotificationMethod = NotificationServiceGrpc.getSendCommunityNotificationMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getSendCommunityNotificationMethod = NotificationServiceGrpc.getSendCommunityNotificationMethod) == null) {
          // A UNARY type means the client sends one SendCommunityNotificationRequest and receives
          // one response or an error status.
          NotificationServiceGrpc.getSendCommunityNotificationMethod = getSendCommunityNotificationMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest, com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendCommunityNotification"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendCommunityNotificationMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static NotificationServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the shared AbstractStub code construct this concrete stub type
    // without reaching the private constructor itself.
    io.grpc.stub.AbstractStub.StubFactory<NotificationServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NotificationServiceStub>() {
        @java.lang.Override
        public NotificationServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // AbstractStub calls this with the channel and the call options it has chosen.
          return new NotificationServiceStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub runs the factory with default CallOptions, so the stub starts with no
    // deadline or other per-call settings until a with... method derives a copy.
    return NotificationServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static NotificationServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Every call method on stubs from this factory blocks and declares the checked
    // StatusException, so callers must handle a failed call explicitly.
    io.grpc.stub.AbstractStub.StubFactory<NotificationServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NotificationServiceBlockingV2Stub>() {
        @java.lang.Override
        public NotificationServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NotificationServiceBlockingV2Stub(channel, callOptions);
        }
      };
    // As with newStub, the new stub starts from default call options.
    return NotificationServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static NotificationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Stubs from this factory also block the calling thread, but they report a failed call with
    // the unchecked StatusRuntimeException instead of a declared exception.
    io.grpc.stub.AbstractStub.StubFactory<NotificationServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NotificationServiceBlockingStub>() {
        @java.lang.Override
        public NotificationServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NotificationServiceBlockingStub(channel, callOptions);
        }
      };
    return NotificationServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static NotificationServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each method on stubs from this factory returns at once with a Guava ListenableFuture, which
    // completes when the single response or the error status arrives.
    io.grpc.stub.AbstractStub.StubFactory<NotificationServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NotificationServiceFutureStub>() {
        @java.lang.Override
        public NotificationServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NotificationServiceFutureStub(channel, callOptions);
        }
      };
    return NotificationServiceFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * NotificationService handles user notifications and settings
   * </pre>
   */
  public interface AsyncService {

    /**
     * <pre>
     * Get user notifications
     * </pre>
     */
    default void getUserNotifications(com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse> responseObserver) {
      // Unless overridden, the call is closed with status UNIMPLEMENTED and the request is never
      // read; the descriptor lets the status name the method that was not served.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserNotificationsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Mark notifications as read
     * </pre>
     */
    default void markNotificationsAsRead(com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse> responseObserver) {
      // A server may override only some of these defaults. Calls left alone keep answering
      // UNIMPLEMENTED while the overridden ones are served.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMarkNotificationsAsReadMethod(), responseObserver);
    }

    /**
     * <pre>
     * Register push token
     * </pre>
     */
    default void registerPushToken(com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse> responseObserver) {
      // An override must finish the call on responseObserver, either with onNext and then
      // onCompleted, or with onError. Otherwise the client keeps waiting until its deadline, if it
      // set one.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegisterPushTokenMethod(), responseObserver);
    }

    /**
     * <pre>
     * Set notification preferences
     * </pre>
     */
    default void setNotificationSettings(com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> responseObserver) {
      // The descriptor getter here is the same one the client stubs use, so the name in the
      // UNIMPLEMENTED status matches the one the client sent.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetNotificationSettingsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get notification preferences
     * </pre>
     */
    default void getNotificationSettings(com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> responseObserver) {
      // Returns the same NotificationSettingsResponse type as setNotificationSettings, so one
      // implementation can build both replies with shared code.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNotificationSettingsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Send a notification to all community members
     * </pre>
     */
    default void sendCommunityNotification(com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse> responseObserver) {
      // MethodHandlers calls this with id METHODID_SEND_COMMUNITY_NOTIFICATION once bindService
      // has registered the object.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendCommunityNotificationMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service NotificationService.
   * <pre>
   * NotificationService handles user notifications and settings
   * </pre>
   */
  public static abstract class NotificationServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Declared final so every subclass binds through the shared bindService, which maps each of
     * the six descriptors to this object's overrides or to the UNIMPLEMENTED defaults.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return NotificationServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service NotificationService.
   * <pre>
   * NotificationService handles user notifications and settings
   * </pre>
   */
  public static final class NotificationServiceStub
      extends io.grpc.stub.AbstractAsyncStub<NotificationServiceStub> {
    /**
     * Private, so new instances come only from the newStub factory or from build.
     */
    private NotificationServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with... method, such as one setting a deadline or adding
     * an interceptor, is applied. It returns a new stub with the changed options and leaves this
     * one unchanged.
     */
    @java.lang.Override
    protected NotificationServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NotificationServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Get user notifications
     * </pre>
     */
    public void getUserNotifications(com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse> responseObserver) {
      // The call starts at once and this method returns without waiting. Later the observer
      // receives onNext with the one response followed by onCompleted, or else onError with the
      // failure status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserNotificationsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Mark notifications as read
     * </pre>
     */
    public void markNotificationsAsRead(com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse> responseObserver) {
      // getChannel().newCall creates a fresh ClientCall for each invocation, because a ClientCall
      // serves a single RPC; the stub itself can be reused for many calls.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMarkNotificationsAsReadMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Register push token
     * </pre>
     */
    public void registerPushToken(com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse> responseObserver) {
      // The responseObserver callbacks run on an executor thread rather than on the caller's
      // thread, so any state they share with the calling code needs its own synchronization.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterPushTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Set notification preferences
     * </pre>
     */
    public void setNotificationSettings(com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> responseObserver) {
      // The current CallOptions, including any deadline and credentials set through with...
      // methods, are attached to this call only.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetNotificationSettingsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get notification preferences
     * </pre>
     */
    public void getNotificationSettings(com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNotificationSettingsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Send a notification to all community members
     * </pre>
     */
    public void sendCommunityNotification(com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendCommunityNotificationMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service NotificationService.
   * <pre>
   * NotificationService handles user notifications and settings
   * </pre>
   */
  public static final class NotificationServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<NotificationServiceBlockingV2Stub> {
    /**
     * Reached only through newBlockingV2Stub or build.
     */
    private NotificationServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub uses this when call options change, so settings such as a deadline carry over
     * to the derived stub.
     */
    @java.lang.Override
    protected NotificationServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NotificationServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * <pre>
     * Get user notifications
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse getUserNotifications(com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest request) throws io.grpc.StatusException {
      // Blocks the calling thread until the response arrives. A non-OK status is thrown as the
      // checked StatusException declared in the signature.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetUserNotificationsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Mark notifications as read
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse markNotificationsAsRead(com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest request) throws io.grpc.StatusException {
      // If the stub carries a deadline that passes before the reply arrives, the thrown exception
      // has status DEADLINE_EXCEEDED.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getMarkNotificationsAsReadMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Register push token
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse registerPushToken(com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getRegisterPushTokenMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Set notification preferences
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.NotificationSettingsResponse setNotificationSettings(com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getSetNotificationSettingsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get notification preferences
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.NotificationSettingsResponse getNotificationSettings(com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetNotificationSettingsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Send a notification to all community members
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse sendCommunityNotification(com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest request) throws io.grpc.StatusException {
      // Follows the same pattern for the sixth call; across these methods only the descriptor
      // getter and the message types change.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getSendCommunityNotificationMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service NotificationService.
   * <pre>
   * NotificationService handles user notifications and settings
   * </pre>
   */
  public static final class NotificationServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<NotificationServiceBlockingStub> {
    /**
     * Reached only through newBlockingStub or build.
     */
    private NotificationServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected NotificationServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NotificationServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Get user notifications
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse getUserNotifications(com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest request) {
      // Blocks like the V2 stub, but a failed call surfaces as StatusRuntimeException, which
      // callers are not forced to catch.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserNotificationsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Mark notifications as read
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse markNotificationsAsRead(com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMarkNotificationsAsReadMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Register push token
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse registerPushToken(com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterPushTokenMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Set notification preferences
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.NotificationSettingsResponse setNotificationSettings(com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetNotificationSettingsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get notification preferences
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.NotificationSettingsResponse getNotificationSettings(com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNotificationSettingsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Send a notification to all community members
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse sendCommunityNotification(com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendCommunityNotificationMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service NotificationService.
   * <pre>
   * NotificationService handles user notifications and settings
   * </pre>
   */
  public static final class NotificationServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<NotificationServiceFutureStub> {
    /**
     * Reached only through newFutureStub or build.
     */
    private NotificationServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected NotificationServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NotificationServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Get user notifications
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse> getUserNotifications(
        com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest request) {
      // The future completes with the response, or fails with a StatusRuntimeException holding the
      // status. Cancelling the future cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserNotificationsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Mark notifications as read
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse> markNotificationsAsRead(
        com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest request) {
      // No thread waits here. The caller attaches listeners to the returned future, or calls get,
      // which blocks.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMarkNotificationsAsReadMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Register push token
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse> registerPushToken(
        com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterPushTokenMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Set notification preferences
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> setNotificationSettings(
        com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetNotificationSettingsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get notification preferences
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto.NotificationSettingsResponse> getNotificationSettings(
        com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNotificationSettingsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Send a notification to all community members
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse> sendCommunityNotification(
        com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendCommunityNotificationMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are private to this class and serve only as switch keys in MethodHandlers. Each must
   * be distinct and must match the id passed for the same call in bindService; otherwise a request
   * would be cast to the wrong message type and fail with ClassCastException.
   */
  private static final int METHODID_GET_USER_NOTIFICATIONS = 0;
  private static final int METHODID_MARK_NOTIFICATIONS_AS_READ = 1;
  private static final int METHODID_REGISTER_PUSH_TOKEN = 2;
  private static final int METHODID_SET_NOTIFICATION_SETTINGS = 3;
  private static final int METHODID_GET_NOTIFICATION_SETTINGS = 4;
  /**
   * Adding a seventh call means adding an id here, a case in invoke, a descriptor getter, and an
   * entry in both bindService and getServiceDescriptor.
   */
  private static final int METHODID_SEND_COMMUNITY_NOTIFICATION = 5;

  /**
   * One adapter type serves every call. bindService creates one instance per call with a fixed id,
   * and that id picks which AsyncService method receives the request. The class implements all
   * four server call shapes, but bindService registers it only through asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service object supplied to bindService; all six handler instances from one bindService
     * call share it.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    /**
     * Package-private; within this class only bindService creates handlers, always with one of the
     * six ids above.
     */
    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: ServerCalls.asyncUnaryCall calls this with the single decoded request.
     * The unchecked casts hold only because bindService pairs each id with the descriptor of the
     * same call, whose marshaller produced this request type.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a MarkNotificationsAsRead request reaches the handler built with id 1, so the
      // second case casts it to MarkNotificationsAsReadRequest and calls markNotificationsAsRead.
      switch (methodId) {
        case METHODID_GET_USER_NOTIFICATIONS:
          serviceImpl.getUserNotifications((com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse>) responseObserver);
          break;
        case METHODID_MARK_NOTIFICATIONS_AS_READ:
          serviceImpl.markNotificationsAsRead((com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse>) responseObserver);
          break;
        case METHODID_REGISTER_PUSH_TOKEN:
          serviceImpl.registerPushToken((com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse>) responseObserver);
          break;
        case METHODID_SET_NOTIFICATION_SETTINGS:
          serviceImpl.setNotificationSettings((com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.NotificationSettingsResponse>) responseObserver);
          break;
        case METHODID_GET_NOTIFICATION_SETTINGS:
          serviceImpl.getNotificationSettings((com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.NotificationSettingsResponse>) responseObserver);
          break;
        case METHODID_SEND_COMMUNITY_NOTIFICATION:
          serviceImpl.sendCommunityNotification((com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest) request,
              (io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse>) responseObserver);
          break;
        // No case covers an id outside 0 to 5. Since bindService passes only the six constants
        // above, reaching this branch means the ids and cases in this class have drifted apart.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls, which return an observer for the
     * incoming requests.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // None of the six calls streams requests, so no id has a case here and every id falls to the
      // default branch.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server-side definition that a server builder's addService accepts. Each addMethod
   * pairs a descriptor with a handler, so incoming bytes are decoded by that descriptor's
   * marshaller, dispatched by id, and the reply is encoded the same way.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Starting from getServiceDescriptor lets build() check that exactly the descriptor's methods
    // receive handlers. Leaving out a call or adding an unlisted one throws when build runs.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetUserNotificationsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest,
              com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse>(
                service, METHODID_GET_USER_NOTIFICATIONS)))
        .addMethod(
          getMarkNotificationsAsReadMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadRequest,
              com.dalnoren.NotificationServiceProto.MarkNotificationsAsReadResponse>(
                service, METHODID_MARK_NOTIFICATIONS_AS_READ)))
        .addMethod(
          getRegisterPushTokenMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.NotificationServiceProto.RegisterPushTokenRequest,
              com.dalnoren.NotificationServiceProto.RegisterPushTokenResponse>(
                service, METHODID_REGISTER_PUSH_TOKEN)))
        .addMethod(
          getSetNotificationSettingsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.NotificationServiceProto.SetNotificationSettingsRequest,
              com.dalnoren.NotificationServiceProto.NotificationSettingsResponse>(
                service, METHODID_SET_NOTIFICATION_SETTINGS)))
        .addMethod(
          getGetNotificationSettingsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest,
              com.dalnoren.NotificationServiceProto.NotificationSettingsResponse>(
                service, METHODID_GET_NOTIFICATION_SETTINGS)))
        .addMethod(
          getSendCommunityNotificationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.dalnoren.NotificationServiceProto.SendCommunityNotificationRequest,
              com.dalnoren.NotificationServiceProto.SendCommunityNotificationResponse>(
                service, METHODID_SEND_COMMUNITY_NOTIFICATION)))
        .build();
  }

  /**
   * Cached ServiceDescriptor listing all six calls, built once under the same class lock as the
   * method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the service-wide descriptor that bindService uses and that tools can use to list a
   * server's services. It reuses the cached method descriptors, so its names match those the stubs
   * send.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (NotificationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // ServiceDescriptor's builder checks that each method belongs to SERVICE_NAME and that
          // no full name repeats. Calling the getters here while holding the class lock works
          // because Java monitors are reentrant.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetUserNotificationsMethod())
              .addMethod(getMarkNotificationsAsReadMethod())
              .addMethod(getRegisterPushTokenMethod())
              .addMethod(getSetNotificationSettingsMethod())
              .addMethod(getGetNotificationSettingsMethod())
              .addMethod(getSendCommunityNotificationMethod())
              .build();
        }
      }
    }
    // Returns the same instance on every call after the first.
    return result;
  }
}
