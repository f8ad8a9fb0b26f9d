/*
 * Defines the client and server plumbing for the UserService gRPC service, whose twenty-two calls
 * are all unary: one request message in, one response message out. Each call has a descriptor that
 * is built lazily on first use and cached in a static volatile field under the class monitor, and
 * every other part reads descriptors only through those getters. Clients pick one of four stub
 * styles, each of which opens a call on its channel with that descriptor and its own call options.
 * On the server, bindService pairs each descriptor with a MethodHandlers object carrying an
 * integer id, whose switch casts the request and forwards it to the matching AsyncService method.
 * getServiceDescriptor lists the same descriptors, and the server definition is checked against it
 * when built.
 */
package com.dalnoren;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Has no instance state: its fields are static, and each is written at most once while the
 * UserServiceGrpc.class monitor is held. Every descriptor getter and getServiceDescriptor lock
 * that same monitor, so a thread building one descriptor briefly holds up threads building any
 * other. Once a descriptor exists, its getter no longer locks at all.
 */
public final class UserServiceGrpc {

  /**
   * The private constructor means the class is never instantiated; everything is reached through
   * its static methods and nested types.
   */
  private UserServiceGrpc() {}

  /**
   * Every full method name is this string, a slash, then the method name. For example, DeleteUser
   * is called on the path "com.dalnoren.UserService/DeleteUser". Changing this string
   * changes the path of every call, and clients and servers must agree on it exactly.
   */
  public static final String SERVICE_NAME = "com.dalnoren.UserService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.DeleteUserRequest,
      UserServiceProto.DeleteUserResponse> getDeleteUserMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/DeleteUser". It is built at most
   * once, by double-checked locking on the class monitor. After that the same instance is returned
   * without locking, so callers may compare descriptors by identity.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.DeleteUserRequest,
      UserServiceProto.DeleteUserResponse> getDeleteUserMethod() {
    // The local copy lets the fast path read the volatile field only once. It has the same name as
    // the static field, so the field itself is always reached as
    // UserServiceGrpc.getDeleteUserMethod inside this method.
    io.grpc.MethodDescriptor<UserServiceProto.DeleteUserRequest, UserServiceProto.DeleteUserResponse> getDeleteUserMethod;
    // Unlocked first check: once the field is non-null, every later call returns from here without
    // taking the monitor. The volatile read guarantees that a thread seeing the reference also
    // sees the fully built descriptor behind it.
    if ((getDeleteUserMethod = UserServiceGrpc.getDeleteUserMethod) == null) {
      // Two threads may both see null above; only one at a time enters this block.
      synchronized (UserServiceGrpc.class) {
        // Re-read under the lock: a thread that waited here finds the descriptor written by the
        // thread that entered first and skips building, so a second instance is never created.
        if ((getDeleteUserMethod = UserServiceGrpc.getDeleteUserMethod) == null) {
          // The chained assignment publishes the descriptor to the static field and keeps it in
          // the local for the return. The builder sets the unary call type and the full name
          // formed from SERVICE_NAME and DeleteUser, turns on local tracing sampling, and adds
          // marshallers taken from each message's default instance, which convert messages to and
          // from protobuf bytes.
          UserServiceGrpc.getDeleteUserMethod = getDeleteUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.DeleteUserRequest, UserServiceProto.DeleteUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.DeleteUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.DeleteUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than the field, so the locked path and the unlocked path both yield
    // the same reference without another volatile read.
    return getDeleteUserMethod;
  }

  /**
   * Cache for the BanUser descriptor. It is null until getBanUserMethod first completes, and no
   * code here ever clears it, so it is fixed after that. Being volatile lets the getter's unlocked
   * read see a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.BanUserRequest,
      UserServiceProto.BanUserResponse> getBanUserMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/BanUser", a unary call built once
   * and then reused on every call.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.BanUserRequest,
      UserServiceProto.BanUserResponse> getBanUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.BanUserRequest, UserServiceProto.BanUserResponse> getBanUserMethod;
    // Reads the field once into the local; a non-null value skips the lock entirely, which is the
    // path every call after the first one takes.
    if ((getBanUserMethod = UserServiceGrpc.getBanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getBanUserMethod = UserServiceGrpc.getBanUserMethod) == null) {
          // If build or a marshaller lookup throws here, the assignment never happens and the
          // field stays null. The next call therefore enters the lock and tries again, instead of
          // caching the failure.
          UserServiceGrpc.getBanUserMethod = getBanUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.BanUserRequest, UserServiceProto.BanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "BanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.BanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.BanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getBanUserMethod;
  }

  /**
   * Cache for the UnbanUser descriptor, written only inside getUnbanUserMethod while the class
   * monitor is held.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.UnbanUserRequest,
      UserServiceProto.UnbanUserResponse> getUnbanUserMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/UnbanUser", built once and then
   * reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.UnbanUserRequest,
      UserServiceProto.UnbanUserResponse> getUnbanUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.UnbanUserRequest, UserServiceProto.UnbanUserResponse> getUnbanUserMethod;
    // A thread that finds the field already set returns its value without synchronizing; only
    // threads that see null contend for the monitor.
    if ((getUnbanUserMethod = UserServiceGrpc.getUnbanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUnbanUserMethod = UserServiceGrpc.getUnbanUserMethod) == null) {
          // The marshallers must name the same message types as the descriptor's generic
          // parameters. The default instances passed here supply the parsers that turn incoming
          // bytes into UnbanUserRequest and UnbanUserResponse objects.
          UserServiceGrpc.getUnbanUserMethod = getUnbanUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.UnbanUserRequest, UserServiceProto.UnbanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnbanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.UnbanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.UnbanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnbanUserMethod;
  }

  /**
   * Cache for the ShadowBanUser descriptor. It is separate from the BanUser one, so the two calls
   * differ in both message types and method name.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.ShadowBanUserRequest,
      UserServiceProto.ShadowBanUserResponse> getShadowBanUserMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/ShadowBanUser", built once and
   * then reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.ShadowBanUserRequest,
      UserServiceProto.ShadowBanUserResponse> getShadowBanUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.ShadowBanUserRequest, UserServiceProto.ShadowBanUserResponse> getShadowBanUserMethod;
    // Outer null check: once the descriptor exists, this volatile read is the whole cost of the
    // getter.
    if ((getShadowBanUserMethod = UserServiceGrpc.getShadowBanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getShadowBanUserMethod = UserServiceGrpc.getShadowBanUserMethod) == null) {
          // UNARY must agree with how the descriptor is used. The stubs call it through the unary
          // helpers of ClientCalls, and bindService registers it through
          // ServerCalls.asyncUnaryCall.
          UserServiceGrpc.getShadowBanUserMethod = getShadowBanUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.ShadowBanUserRequest, UserServiceProto.ShadowBanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ShadowBanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.ShadowBanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.ShadowBanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getShadowBanUserMethod;
  }

  /**
   * Cache for the UnShadowBanUser descriptor. Its generic parameters pair ShadowUnbanUserRequest
   * with UnShadowBanUserResponse, and every stub method and the handler cast below use exactly
   * this pairing.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.ShadowUnbanUserRequest,
      UserServiceProto.UnShadowBanUserResponse> getUnShadowBanUserMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/UnShadowBanUser". Its request
   * type is ShadowUnbanUserRequest and its response type is UnShadowBanUserResponse, so the two
   * names do not follow the same pattern. Code that refers to either type must use the names
   * exactly as declared.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.ShadowUnbanUserRequest,
      UserServiceProto.UnShadowBanUserResponse> getUnShadowBanUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.ShadowUnbanUserRequest, UserServiceProto.UnShadowBanUserResponse> getUnShadowBanUserMethod;
    if ((getUnShadowBanUserMethod = UserServiceGrpc.getUnShadowBanUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUnShadowBanUserMethod = UserServiceGrpc.getUnShadowBanUserMethod) == null) {
          // Local tracing sampling is switched on here as in every other descriptor, so calls on
          // this method may be sampled into the local tracing store in the same way as the rest.
          UserServiceGrpc.getUnShadowBanUserMethod = getUnShadowBanUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.ShadowUnbanUserRequest, UserServiceProto.UnShadowBanUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnShadowBanUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.ShadowUnbanUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.UnShadowBanUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnShadowBanUserMethod;
  }

  /**
   * Cache for the createUser descriptor. The Java stub and handler methods are all named
   * createUser too, but only the string passed to generateFullMethodName decides the path sent on
   * the wire.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.CreateUserRequest,
      UserServiceProto.CreateUserResponse> getCreateUserMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/createUser". Full method names
   * are case-sensitive, so this path begins with a lowercase "c" unlike the others. The server
   * must register the same spelling for calls to match.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.CreateUserRequest,
      UserServiceProto.CreateUserResponse> getCreateUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.CreateUserRequest, UserServiceProto.CreateUserResponse> getCreateUserMethod;
    // Same lazy pattern as the other getters. The first caller pays for the build, whether it is a
    // stub, bindService or getServiceDescriptor, and later callers only read the field.
    if ((getCreateUserMethod = UserServiceGrpc.getCreateUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getCreateUserMethod = UserServiceGrpc.getCreateUserMethod) == null) {
          // bindService registers this same descriptor, so a client and a server both built from
          // this class always agree on the spelling. A peer built from other definitions has to
          // use the same spelling.
          UserServiceGrpc.getCreateUserMethod = getCreateUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.CreateUserRequest, UserServiceProto.CreateUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "createUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.CreateUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.CreateUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateUserMethod;
  }

  /**
   * Cache for the CreateProfile descriptor. Its type parameters are identical to those of the
   * UpdateProfile field, so the two fields could be swapped without a compile error; each has to
   * stay with the getter of the same name.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.UpdateProfileRequest,
      UserServiceProto.UpdateProfileResponse> getCreateProfileMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/CreateProfile". It uses
   * UpdateProfileRequest and UpdateProfileResponse, the same types as UpdateProfile, so only the
   * method name separates the two calls on the wire.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.UpdateProfileRequest,
      UserServiceProto.UpdateProfileResponse> getCreateProfileMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.UpdateProfileRequest, UserServiceProto.UpdateProfileResponse> getCreateProfileMethod;
    if ((getCreateProfileMethod = UserServiceGrpc.getCreateProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getCreateProfileMethod = UserServiceGrpc.getCreateProfileMethod) == null) {
          // Builds a descriptor distinct from UpdateProfile's. The two use marshallers for the
          // same message types, but they carry different full method names and are separate
          // instances, and both bindService and getServiceDescriptor rely on that.
          UserServiceGrpc.getCreateProfileMethod = getCreateProfileMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.UpdateProfileRequest, UserServiceProto.UpdateProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.UpdateProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.UpdateProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the CreateProfile instance; comparing it by identity with getUpdateProfileMethod()
    // always gives different objects.
    return getCreateProfileMethod;
  }

  /**
   * Cache for the UpdateProfile descriptor. It is kept in its own field even though its types
   * match CreateProfile's, because one cached instance per method name is what lets both methods
   * be registered.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.UpdateProfileRequest,
      UserServiceProto.UpdateProfileResponse> getUpdateProfileMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/UpdateProfile". It shares its
   * message types with CreateProfile, so sending a request through the wrong one type-checks but
   * reaches the other server method.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.UpdateProfileRequest,
      UserServiceProto.UpdateProfileResponse> getUpdateProfileMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.UpdateProfileRequest, UserServiceProto.UpdateProfileResponse> getUpdateProfileMethod;
    if ((getUpdateProfileMethod = UserServiceGrpc.getUpdateProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUpdateProfileMethod = UserServiceGrpc.getUpdateProfileMethod) == null) {
          // The only difference from the builder in getCreateProfileMethod is the method name
          // string. If the two names were ever equal, getServiceDescriptor would fail on first
          // use, because ServiceDescriptor rejects duplicate full method names.
          UserServiceGrpc.getUpdateProfileMethod = getUpdateProfileMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.UpdateProfileRequest, UserServiceProto.UpdateProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.UpdateProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.UpdateProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateProfileMethod;
  }

  /**
   * Cache for the GetPublicProfile descriptor. Its message types differ from GetPrivateProfile's,
   * so the compiler keeps the two calls apart.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.GetPublicProfileRequest,
      UserServiceProto.GetPublicProfileResponse> getGetPublicProfileMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/GetPublicProfile", built once and
   * then reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.GetPublicProfileRequest,
      UserServiceProto.GetPublicProfileResponse> getGetPublicProfileMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.GetPublicProfileRequest, UserServiceProto.GetPublicProfileResponse> getGetPublicProfileMethod;
    // A non-null read here returns straight away; only the very first callers race into the
    // monitor.
    if ((getGetPublicProfileMethod = UserServiceGrpc.getGetPublicProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetPublicProfileMethod = UserServiceGrpc.getGetPublicProfileMethod) == null) {
          // The marshallers are looked up once here from the GetPublicProfile default instances
          // and then kept inside the descriptor, so every later call reuses them.
          UserServiceGrpc.getGetPublicProfileMethod = getGetPublicProfileMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.GetPublicProfileRequest, UserServiceProto.GetPublicProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPublicProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.GetPublicProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.GetPublicProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPublicProfileMethod;
  }

  /**
   * Cache for the GetPrivateProfile descriptor, filled on first use by getGetPrivateProfileMethod.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.GetPrivateProfileRequest,
      UserServiceProto.GetPrivateProfileResponse> getGetPrivateProfileMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/GetPrivateProfile", built once
   * and then reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.GetPrivateProfileRequest,
      UserServiceProto.GetPrivateProfileResponse> getGetPrivateProfileMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.GetPrivateProfileRequest, UserServiceProto.GetPrivateProfileResponse> getGetPrivateProfileMethod;
    if ((getGetPrivateProfileMethod = UserServiceGrpc.getGetPrivateProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetPrivateProfileMethod = UserServiceGrpc.getGetPrivateProfileMethod) == null) {
          // The request and response marshallers name their own message types, so a
          // GetPublicProfileRequest cannot be passed through this descriptor without a compile
          // error.
          UserServiceGrpc.getGetPrivateProfileMethod = getGetPrivateProfileMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.GetPrivateProfileRequest, UserServiceProto.GetPrivateProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPrivateProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.GetPrivateProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.GetPrivateProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPrivateProfileMethod;
  }

  /**
   * Cache for the DeleteMyProfile descriptor. It is a separate method from DeleteUser, with its
   * own message types, so each is routed and implemented independently.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.DeleteMyProfileRequest,
      UserServiceProto.DeleteMyProfileResponse> getDeleteMyProfileMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/DeleteMyProfile", built once and
   * then reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.DeleteMyProfileRequest,
      UserServiceProto.DeleteMyProfileResponse> getDeleteMyProfileMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.DeleteMyProfileRequest, UserServiceProto.DeleteMyProfileResponse> getDeleteMyProfileMethod;
    // Unlocked outer check; getDeleteUserMethod explains why the field is first read into a local.
    if ((getDeleteMyProfileMethod = UserServiceGrpc.getDeleteMyProfileMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getDeleteMyProfileMethod = UserServiceGrpc.getDeleteMyProfileMethod) == null) {
          UserServiceGrpc.getDeleteMyProfileMethod = getDeleteMyProfileMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.DeleteMyProfileRequest, UserServiceProto.DeleteMyProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteMyProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.DeleteMyProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.DeleteMyProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteMyProfileMethod;
  }

  /**
   * Cache for the ReportUser descriptor, written once under the class monitor.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.ReportUserRequest,
      UserServiceProto.ReportUserResponse> getReportUserMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/ReportUser", built once and then
   * reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.ReportUserRequest,
      UserServiceProto.ReportUserResponse> getReportUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.ReportUserRequest, UserServiceProto.ReportUserResponse> getReportUserMethod;
    if ((getReportUserMethod = UserServiceGrpc.getReportUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getReportUserMethod = UserServiceGrpc.getReportUserMethod) == null) {
          // After this assignment, every thread's outer check in this getter sees a non-null
          // value, so the monitor is never taken for ReportUser again.
          UserServiceGrpc.getReportUserMethod = getReportUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.ReportUserRequest, UserServiceProto.ReportUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReportUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.ReportUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.ReportUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportUserMethod;
  }

  /**
   * Cache for the BlockUser descriptor. It is separate from BanUser, with its own message types
   * and method name.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.BlockUserRequest,
      UserServiceProto.BlockUserResponse> getBlockUserMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/BlockUser", built once and then
   * reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.BlockUserRequest,
      UserServiceProto.BlockUserResponse> getBlockUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.BlockUserRequest, UserServiceProto.BlockUserResponse> getBlockUserMethod;
    if ((getBlockUserMethod = UserServiceGrpc.getBlockUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getBlockUserMethod = UserServiceGrpc.getBlockUserMethod) == null) {
          // Built like the others; only the name BlockUser and the two message types differ.
          UserServiceGrpc.getBlockUserMethod = getBlockUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.BlockUserRequest, UserServiceProto.BlockUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "BlockUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.BlockUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.BlockUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getBlockUserMethod;
  }

  /**
   * Cache for the SearchUser descriptor. The descriptor is UNARY, not server-streaming, so
   * whatever the server returns for a search arrives as one SearchUserResponse message.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.SearchUserRequest,
      UserServiceProto.SearchUserResponse> getSearchUserMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/SearchUser", built once and then
   * reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.SearchUserRequest,
      UserServiceProto.SearchUserResponse> getSearchUserMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.SearchUserRequest, UserServiceProto.SearchUserResponse> getSearchUserMethod;
    if ((getSearchUserMethod = UserServiceGrpc.getSearchUserMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getSearchUserMethod = UserServiceGrpc.getSearchUserMethod) == null) {
          UserServiceGrpc.getSearchUserMethod = getSearchUserMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.SearchUserRequest, UserServiceProto.SearchUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SearchUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.SearchUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.SearchUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSearchUserMethod;
  }

  /**
   * Cache for the GetJwtFromClientSignedToken descriptor, filled by its getter on first use.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.GetJwtFromClientSignedTokenRequest,
      UserServiceProto.GetJwtFromClientSignedTokenResponse> getGetJwtFromClientSignedTokenMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/GetJwtFromClientSignedToken",
   * built once and then reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.GetJwtFromClientSignedTokenRequest,
      UserServiceProto.GetJwtFromClientSignedTokenResponse> getGetJwtFromClientSignedTokenMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.GetJwtFromClientSignedTokenRequest, UserServiceProto.GetJwtFromClientSignedTokenResponse> getGetJwtFromClientSignedTokenMethod;
    if ((getGetJwtFromClientSignedTokenMethod = UserServiceGrpc.getGetJwtFromClientSignedTokenMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetJwtFromClientSignedTokenMethod = UserServiceGrpc.getGetJwtFromClientSignedTokenMethod) == null) {
          // The name string is passed unchanged to generateFullMethodName, giving the path
          // com.dalnoren.UserService/GetJwtFromClientSignedToken.
          UserServiceGrpc.getGetJwtFromClientSignedTokenMethod = getGetJwtFromClientSignedTokenMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.GetJwtFromClientSignedTokenRequest, UserServiceProto.GetJwtFromClientSignedTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetJwtFromClientSignedToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.GetJwtFromClientSignedTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.GetJwtFromClientSignedTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetJwtFromClientSignedTokenMethod;
  }

  /**
   * Cache for the GetGuestJwt descriptor, filled by getGetGuestJwtMethod on first use.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.GetGuestJwtRequest,
      UserServiceProto.GetGuestJwtResponse> getGetGuestJwtMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/GetGuestJwt", built once and then
   * reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.GetGuestJwtRequest,
      UserServiceProto.GetGuestJwtResponse> getGetGuestJwtMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.GetGuestJwtRequest, UserServiceProto.GetGuestJwtResponse> getGetGuestJwtMethod;
    if ((getGetGuestJwtMethod = UserServiceGrpc.getGetGuestJwtMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetGuestJwtMethod = UserServiceGrpc.getGetGuestJwtMethod) == null) {
          // A unary descriptor like all the others; only the method name and the GetGuestJwt
          // message types are specific to it.
          UserServiceGrpc.getGetGuestJwtMethod = getGetGuestJwtMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.GetGuestJwtRequest, UserServiceProto.GetGuestJwtResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetGuestJwt"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.GetGuestJwtRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.GetGuestJwtResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetGuestJwtMethod;
  }

  /**
   * Cache for the CanAccessCommunity descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.CanAccessCommunityRequest,
      UserServiceProto.CanAccessCommunityResponse> getCanAccessCommunityMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/CanAccessCommunity", built once
   * and then reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.CanAccessCommunityRequest,
      UserServiceProto.CanAccessCommunityResponse> getCanAccessCommunityMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.CanAccessCommunityRequest, UserServiceProto.CanAccessCommunityResponse> getCanAccessCommunityMethod;
    if ((getCanAccessCommunityMethod = UserServiceGrpc.getCanAccessCommunityMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getCanAccessCommunityMethod = UserServiceGrpc.getCanAccessCommunityMethod) == null) {
          // The response marshaller decodes the reply into a CanAccessCommunityResponse. The
          // result travels in that message, not in the call's status, so the caller reads it from
          // the response.
          UserServiceGrpc.getCanAccessCommunityMethod = getCanAccessCommunityMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.CanAccessCommunityRequest, UserServiceProto.CanAccessCommunityResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CanAccessCommunity"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.CanAccessCommunityRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.CanAccessCommunityResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCanAccessCommunityMethod;
  }

  /**
   * Cache for the ByPassAbTesting descriptor. The capital P in ByPass is part of both the wire
   * path and the message type names, so it must be spelled the same way everywhere.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.ByPassAbTestingRequest,
      UserServiceProto.ByPassAbTestingResponse> getByPassAbTestingMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/ByPassAbTesting", built once and
   * then reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.ByPassAbTestingRequest,
      UserServiceProto.ByPassAbTestingResponse> getByPassAbTestingMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.ByPassAbTestingRequest, UserServiceProto.ByPassAbTestingResponse> getByPassAbTestingMethod;
    if ((getByPassAbTestingMethod = UserServiceGrpc.getByPassAbTestingMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getByPassAbTestingMethod = UserServiceGrpc.getByPassAbTestingMethod) == null) {
          UserServiceGrpc.getByPassAbTestingMethod = getByPassAbTestingMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.ByPassAbTestingRequest, UserServiceProto.ByPassAbTestingResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ByPassAbTesting"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.ByPassAbTestingRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.ByPassAbTestingResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getByPassAbTestingMethod;
  }

  /**
   * Cache for the SetProfileTag descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.SetProfileTagRequest,
      UserServiceProto.SetProfileTagResponse> getSetProfileTagMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/SetProfileTag", built once and
   * then reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.SetProfileTagRequest,
      UserServiceProto.SetProfileTagResponse> getSetProfileTagMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.SetProfileTagRequest, UserServiceProto.SetProfileTagResponse> getSetProfileTagMethod;
    if ((getSetProfileTagMethod = UserServiceGrpc.getSetProfileTagMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getSetProfileTagMethod = UserServiceGrpc.getSetProfileTagMethod) == null) {
          // The request marshaller uses SetProfileTagRequest's default instance, so incoming bytes
          // are always parsed as that message type.
          UserServiceGrpc.getSetProfileTagMethod = getSetProfileTagMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.SetProfileTagRequest, UserServiceProto.SetProfileTagResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetProfileTag"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.SetProfileTagRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.SetProfileTagResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetProfileTagMethod;
  }

  /**
   * Cache for the EnteringOctopus descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.EnteringOctopusRequest,
      UserServiceProto.EnteringOctopusResponse> getEnteringOctopusMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/EnteringOctopus", built once and
   * then reused.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.EnteringOctopusRequest,
      UserServiceProto.EnteringOctopusResponse> getEnteringOctopusMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.EnteringOctopusRequest, UserServiceProto.EnteringOctopusResponse> getEnteringOctopusMethod;
    if ((getEnteringOctopusMethod = UserServiceGrpc.getEnteringOctopusMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getEnteringOctopusMethod = UserServiceGrpc.getEnteringOctopusMethod) == null) {
          // Built under the lock like every descriptor here; the method name string is used
          // exactly as written.
          UserServiceGrpc.getEnteringOctopusMethod = getEnteringOctopusMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.EnteringOctopusRequest, UserServiceProto.EnteringOctopusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "EnteringOctopus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.EnteringOctopusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.EnteringOctopusResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getEnteringOctopusMethod;
  }

  /**
   * Cache for the FollowTopic descriptor. Its type parameters are the same as the UnfollowTopic
   * field's below.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.FollowUnfollowTopicRequest,
      UserServiceProto.FollowUnfollowTopicResponse> getFollowTopicMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/FollowTopic". It shares
   * FollowUnfollowTopicRequest and FollowUnfollowTopicResponse with UnfollowTopic, so choosing
   * this method over that one is the only thing that decides follow versus unfollow.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.FollowUnfollowTopicRequest,
      UserServiceProto.FollowUnfollowTopicResponse> getFollowTopicMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.FollowUnfollowTopicRequest, UserServiceProto.FollowUnfollowTopicResponse> getFollowTopicMethod;
    if ((getFollowTopicMethod = UserServiceGrpc.getFollowTopicMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getFollowTopicMethod = UserServiceGrpc.getFollowTopicMethod) == null) {
          // The builder differs from the one in getUnfollowTopicMethod only in the name string
          // FollowTopic.
          UserServiceGrpc.getFollowTopicMethod = getFollowTopicMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.FollowUnfollowTopicRequest, UserServiceProto.FollowUnfollowTopicResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "FollowTopic"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.FollowUnfollowTopicRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.FollowUnfollowTopicResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getFollowTopicMethod;
  }

  /**
   * Cache for the UnfollowTopic descriptor. It has to stay a separate instance from FollowTopic's
   * so that both methods can be bound.
   */
  private static volatile io.grpc.MethodDescriptor<UserServiceProto.FollowUnfollowTopicRequest,
      UserServiceProto.FollowUnfollowTopicResponse> getUnfollowTopicMethod;

  /**
   * Returns the descriptor for "com.dalnoren.UserService/UnfollowTopic". It uses the same
   * message types as FollowTopic, so the compiler cannot catch a call made through the wrong one.
   */
  public static io.grpc.MethodDescriptor<UserServiceProto.FollowUnfollowTopicRequest,
      UserServiceProto.FollowUnfollowTopicResponse> getUnfollowTopicMethod() {
    io.grpc.MethodDescriptor<UserServiceProto.FollowUnfollowTopicRequest, UserServiceProto.FollowUnfollowTopicResponse> getUnfollowTopicMethod;
    if ((getUnfollowTopicMethod = UserServiceGrpc.getUnfollowTopicMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUnfollowTopicMethod = UserServiceGrpc.getUnfollowTopicMethod) == null) {
          // The name UnfollowTopic is the only thing that routes a FollowUnfollowTopicRequest to
          // the unfollow handler rather than the follow one.
          UserServiceGrpc.getUnfollowTopicMethod = getUnfollowTopicMethod =
              io.grpc.MethodDescriptor.<UserServiceProto.FollowUnfollowTopicRequest, UserServiceProto.FollowUnfollowTopicResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnfollowTopic"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.FollowUnfollowTopicRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserServiceProto.FollowUnfollowTopicResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnfollowTopicMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory is how the library creates this stub through its private constructor;
    // the library calls it with the channel and the call options for the new stub.
    io.grpc.stub.AbstractStub.StubFactory<UserServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserServiceStub>() {
        @java.lang.Override
        public UserServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserServiceStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub gives the factory this channel together with default call options.
    // Deadlines, interceptors and other options are added later through the stub's with methods,
    // each of which produces a new stub via build.
    return UserServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Factory for the blocking stub whose calls throw the checked StatusException; it has the same
    // shape as the factory in newStub.
    io.grpc.stub.AbstractStub.StubFactory<UserServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserServiceBlockingV2Stub>() {
        @java.lang.Override
        public UserServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserServiceBlockingV2Stub(channel, callOptions);
        }
      };
    // The returned stub starts with default call options, so it has no deadline until one is set
    // with withDeadline or withDeadlineAfter.
    return UserServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the blocking stub whose calls report failure through unchecked exceptions.
    io.grpc.stub.AbstractStub.StubFactory<UserServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserServiceBlockingStub>() {
        @java.lang.Override
        public UserServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserServiceBlockingStub(channel, callOptions);
        }
      };
    return UserServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the ListenableFuture stub; like the other factories, it only forwards to the
    // private constructor.
    io.grpc.stub.AbstractStub.StubFactory<UserServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserServiceFutureStub>() {
        @java.lang.Override
        public UserServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserServiceFutureStub(channel, callOptions);
        }
      };
    // Like the others, this stub starts with default call options, and any number of stubs can
    // share one channel.
    return UserServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Base class for the server implementation of the service UserService.
   */
  public static abstract class UserServiceImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * bindService is final, so a subclass overrides only the AsyncService handlers. Registration
     * always goes through the static bindService, which binds all twenty-two methods to this
     * instance.
     */
    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      return UserServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service UserService.
   */
  public static final class UserServiceStub
      extends io.grpc.stub.AbstractAsyncStub<UserServiceStub> {
    /**
     * Private so that stubs are made only through newStub and build. AbstractAsyncStub holds the
     * channel and options, which are read back with getChannel and getCallOptions.
     */
    private UserServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with method changes an option, passing the same channel
     * and the new options. Returning this class keeps the result typed as UserServiceStub.
     */
    @java.lang.Override
    protected UserServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceStub(channel, callOptions);
    }

    /**
     * Each call asks the channel for a fresh ClientCall bound to the DeleteUser descriptor and
     * this stub's options. asyncUnaryCall then sends the request and returns at once. On success
     * the observer later receives one onNext followed by onCompleted; on failure it receives a
     * single onError carrying the status.
     */
    public void deleteUser(UserServiceProto.DeleteUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.DeleteUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The first call on any stub triggers the lazy build of the BanUser descriptor; later calls
     * only read the cached one.
     */
    public void banUser(UserServiceProto.BanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.BanUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBanUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void unbanUser(UserServiceProto.UnbanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.UnbanUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnbanUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void shadowBanUser(UserServiceProto.ShadowBanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.ShadowBanUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getShadowBanUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Takes a ShadowUnbanUserRequest and delivers an UnShadowBanUserResponse, the pairing fixed by
     * getUnShadowBanUserMethod.
     */
    public void unShadowBanUser(UserServiceProto.ShadowUnbanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.UnShadowBanUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnShadowBanUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Goes out on the path ending in /createUser, as built by getCreateUserMethod.
     */
    public void createUser(UserServiceProto.CreateUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.CreateUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Has the same parameter types as updateProfile below; only the descriptor passed to newCall
     * decides which server handler runs.
     */
    public void createProfile(UserServiceProto.UpdateProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.UpdateProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Uses getUpdateProfileMethod. Swapping it with the descriptor in createProfile would still
     * compile.
     */
    public void updateProfile(UserServiceProto.UpdateProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.UpdateProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPublicProfile(UserServiceProto.GetPublicProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.GetPublicProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPublicProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPrivateProfile(UserServiceProto.GetPrivateProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.GetPrivateProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPrivateProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteMyProfile(UserServiceProto.DeleteMyProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.DeleteMyProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteMyProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void reportUser(UserServiceProto.ReportUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.ReportUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void blockUser(UserServiceProto.BlockUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.BlockUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBlockUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives one SearchUserResponse, since the call is unary.
     */
    public void searchUser(UserServiceProto.SearchUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.SearchUserResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSearchUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void getJwtFromClientSignedToken(UserServiceProto.GetJwtFromClientSignedTokenRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.GetJwtFromClientSignedTokenResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetJwtFromClientSignedTokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void getGuestJwt(UserServiceProto.GetGuestJwtRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.GetGuestJwtResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetGuestJwtMethod(), getCallOptions()), request, responseObserver);
    }

    public void canAccessCommunity(UserServiceProto.CanAccessCommunityRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.CanAccessCommunityResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCanAccessCommunityMethod(), getCallOptions()), request, responseObserver);
    }

    public void byPassAbTesting(UserServiceProto.ByPassAbTestingRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.ByPassAbTestingResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getByPassAbTestingMethod(), getCallOptions()), request, responseObserver);
    }

    public void setProfileTag(UserServiceProto.SetProfileTagRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.SetProfileTagResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetProfileTagMethod(), getCallOptions()), request, responseObserver);
    }

    public void enteringOctopus(UserServiceProto.EnteringOctopusRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.EnteringOctopusResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEnteringOctopusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * followTopic and unfollowTopic share request and response types, so the descriptor alone
     * decides which server handler receives the request.
     */
    public void followTopic(UserServiceProto.FollowUnfollowTopicRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.FollowUnfollowTopicResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getFollowTopicMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Differs from followTopic only in passing getUnfollowTopicMethod to newCall.
     */
    public void unfollowTopic(UserServiceProto.FollowUnfollowTopicRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.FollowUnfollowTopicResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnfollowTopicMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service UserService.
   */
  public static final class UserServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<UserServiceFutureStub> {
    /**
     * Private for the same reason as UserServiceStub's constructor: these stubs come only from
     * newFutureStub or build.
     */
    private UserServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with methods to produce a copy of this stub with changed options.
     */
    @java.lang.Override
    protected UserServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall starts the call and returns a ListenableFuture at once. The future completes
     * with the DeleteUserResponse, or fails with a StatusRuntimeException carrying the call's
     * status.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.DeleteUserResponse> deleteUser(
        UserServiceProto.DeleteUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.BanUserResponse> banUser(
        UserServiceProto.BanUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBanUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.UnbanUserResponse> unbanUser(
        UserServiceProto.UnbanUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnbanUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.ShadowBanUserResponse> shadowBanUser(
        UserServiceProto.ShadowBanUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getShadowBanUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.UnShadowBanUserResponse> unShadowBanUser(
        UserServiceProto.ShadowUnbanUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnShadowBanUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.CreateUserResponse> createUser(
        UserServiceProto.CreateUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateUserMethod(), getCallOptions()), request);
    }

    /**
     * Returns an UpdateProfileResponse future even though the call is CreateProfile, because that
     * descriptor uses UpdateProfile's message types.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.UpdateProfileResponse> createProfile(
        UserServiceProto.UpdateProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateProfileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.UpdateProfileResponse> updateProfile(
        UserServiceProto.UpdateProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateProfileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.GetPublicProfileResponse> getPublicProfile(
        UserServiceProto.GetPublicProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPublicProfileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.GetPrivateProfileResponse> getPrivateProfile(
        UserServiceProto.GetPrivateProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPrivateProfileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.DeleteMyProfileResponse> deleteMyProfile(
        UserServiceProto.DeleteMyProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteMyProfileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.ReportUserResponse> reportUser(
        UserServiceProto.ReportUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.BlockUserResponse> blockUser(
        UserServiceProto.BlockUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBlockUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.SearchUserResponse> searchUser(
        UserServiceProto.SearchUserRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSearchUserMethod(), getCallOptions()), request);
    }

    /**
     * The response arrives through the future; nothing in this stub inspects or keeps it.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.GetJwtFromClientSignedTokenResponse> getJwtFromClientSignedToken(
        UserServiceProto.GetJwtFromClientSignedTokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetJwtFromClientSignedTokenMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.GetGuestJwtResponse> getGuestJwt(
        UserServiceProto.GetGuestJwtRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetGuestJwtMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.CanAccessCommunityResponse> canAccessCommunity(
        UserServiceProto.CanAccessCommunityRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCanAccessCommunityMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.ByPassAbTestingResponse> byPassAbTesting(
        UserServiceProto.ByPassAbTestingRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getByPassAbTestingMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.SetProfileTagResponse> setProfileTag(
        UserServiceProto.SetProfileTagRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetProfileTagMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.EnteringOctopusResponse> enteringOctopus(
        UserServiceProto.EnteringOctopusRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getEnteringOctopusMethod(), getCallOptions()), request);
    }

    /**
     * followTopic and unfollowTopic return futures of the same type; the descriptor passed to
     * newCall is what tells them apart.
     */
    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.FollowUnfollowTopicResponse> followTopic(
        UserServiceProto.FollowUnfollowTopicRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getFollowTopicMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UserServiceProto.FollowUnfollowTopicResponse> unfollowTopic(
        UserServiceProto.FollowUnfollowTopicRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnfollowTopicMethod(), getCallOptions()), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service UserService.
   */
  public static final class UserServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<UserServiceBlockingV2Stub> {
    /**
     * Private; instances come from newBlockingV2Stub or build.
     */
    private UserServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the with methods so that changing an option yields another UserServiceBlockingV2Stub
     * on the same channel.
     */
    @java.lang.Override
    protected UserServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * blockingV2UnaryCall waits on the current thread until the call finishes, then returns the
     * DeleteUserResponse. A failed call surfaces as the checked StatusException declared here, so
     * callers must catch or declare it.
     */
    public UserServiceProto.DeleteUserResponse deleteUser(UserServiceProto.DeleteUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.BanUserResponse banUser(UserServiceProto.BanUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getBanUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.UnbanUserResponse unbanUser(UserServiceProto.UnbanUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnbanUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.ShadowBanUserResponse shadowBanUser(UserServiceProto.ShadowBanUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getShadowBanUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.UnShadowBanUserResponse unShadowBanUser(UserServiceProto.ShadowUnbanUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnShadowBanUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.CreateUserResponse createUser(UserServiceProto.CreateUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCreateUserMethod(), getCallOptions(), request);
    }

    /**
     * Returns UpdateProfileResponse for the CreateProfile call, as createProfile does on the other
     * stubs.
     */
    public UserServiceProto.UpdateProfileResponse createProfile(UserServiceProto.UpdateProfileRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCreateProfileMethod(), getCallOptions(), request);
    }

    public UserServiceProto.UpdateProfileResponse updateProfile(UserServiceProto.UpdateProfileRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUpdateProfileMethod(), getCallOptions(), request);
    }

    public UserServiceProto.GetPublicProfileResponse getPublicProfile(UserServiceProto.GetPublicProfileRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetPublicProfileMethod(), getCallOptions(), request);
    }

    public UserServiceProto.GetPrivateProfileResponse getPrivateProfile(UserServiceProto.GetPrivateProfileRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetPrivateProfileMethod(), getCallOptions(), request);
    }

    public UserServiceProto.DeleteMyProfileResponse deleteMyProfile(UserServiceProto.DeleteMyProfileRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getDeleteMyProfileMethod(), getCallOptions(), request);
    }

    public UserServiceProto.ReportUserResponse reportUser(UserServiceProto.ReportUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getReportUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.BlockUserResponse blockUser(UserServiceProto.BlockUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getBlockUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.SearchUserResponse searchUser(UserServiceProto.SearchUserRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getSearchUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the GetJwtFromClientSignedTokenResponse arrives or the call fails with a
     * StatusException.
     */
    public UserServiceProto.GetJwtFromClientSignedTokenResponse getJwtFromClientSignedToken(UserServiceProto.GetJwtFromClientSignedTokenRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetJwtFromClientSignedTokenMethod(), getCallOptions(), request);
    }

    public UserServiceProto.GetGuestJwtResponse getGuestJwt(UserServiceProto.GetGuestJwtRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetGuestJwtMethod(), getCallOptions(), request);
    }

    public UserServiceProto.CanAccessCommunityResponse canAccessCommunity(UserServiceProto.CanAccessCommunityRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getCanAccessCommunityMethod(), getCallOptions(), request);
    }

    public UserServiceProto.ByPassAbTestingResponse byPassAbTesting(UserServiceProto.ByPassAbTestingRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getByPassAbTestingMethod(), getCallOptions(), request);
    }

    public UserServiceProto.SetProfileTagResponse setProfileTag(UserServiceProto.SetProfileTagRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getSetProfileTagMethod(), getCallOptions(), request);
    }

    public UserServiceProto.EnteringOctopusResponse enteringOctopus(UserServiceProto.EnteringOctopusRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getEnteringOctopusMethod(), getCallOptions(), request);
    }

    public UserServiceProto.FollowUnfollowTopicResponse followTopic(UserServiceProto.FollowUnfollowTopicRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getFollowTopicMethod(), getCallOptions(), request);
    }

    /**
     * Differs from followTopic only in passing getUnfollowTopicMethod.
     */
    public UserServiceProto.FollowUnfollowTopicResponse unfollowTopic(UserServiceProto.FollowUnfollowTopicRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getUnfollowTopicMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service UserService.
   */
  public static final class UserServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<UserServiceBlockingStub> {
    /**
     * Private; instances come from newBlockingStub or build.
     */
    private UserServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with methods with the same channel and the updated options.
     */
    @java.lang.Override
    protected UserServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall blocks the calling thread until the DeleteUserResponse arrives. Failure is
     * thrown as an unchecked StatusRuntimeException, so unlike in the V2 stub nothing here
     * declares it.
     */
    public UserServiceProto.DeleteUserResponse deleteUser(UserServiceProto.DeleteUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.BanUserResponse banUser(UserServiceProto.BanUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBanUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.UnbanUserResponse unbanUser(UserServiceProto.UnbanUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnbanUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.ShadowBanUserResponse shadowBanUser(UserServiceProto.ShadowBanUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShadowBanUserMethod(), getCallOptions(), request);
    }

    /**
     * Uses the same pairing of type names as the other stubs: ShadowUnbanUserRequest in,
     * UnShadowBanUserResponse out.
     */
    public UserServiceProto.UnShadowBanUserResponse unShadowBanUser(UserServiceProto.ShadowUnbanUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnShadowBanUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.CreateUserResponse createUser(UserServiceProto.CreateUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateUserMethod(), getCallOptions(), request);
    }

    /**
     * Sends on the CreateProfile descriptor while taking and returning the UpdateProfile message
     * types.
     */
    public UserServiceProto.UpdateProfileResponse createProfile(UserServiceProto.UpdateProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateProfileMethod(), getCallOptions(), request);
    }

    public UserServiceProto.UpdateProfileResponse updateProfile(UserServiceProto.UpdateProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateProfileMethod(), getCallOptions(), request);
    }

    public UserServiceProto.GetPublicProfileResponse getPublicProfile(UserServiceProto.GetPublicProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPublicProfileMethod(), getCallOptions(), request);
    }

    public UserServiceProto.GetPrivateProfileResponse getPrivateProfile(UserServiceProto.GetPrivateProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPrivateProfileMethod(), getCallOptions(), request);
    }

    public UserServiceProto.DeleteMyProfileResponse deleteMyProfile(UserServiceProto.DeleteMyProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteMyProfileMethod(), getCallOptions(), request);
    }

    public UserServiceProto.ReportUserResponse reportUser(UserServiceProto.ReportUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.BlockUserResponse blockUser(UserServiceProto.BlockUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBlockUserMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the single SearchUserResponse is received.
     */
    public UserServiceProto.SearchUserResponse searchUser(UserServiceProto.SearchUserRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSearchUserMethod(), getCallOptions(), request);
    }

    public UserServiceProto.GetJwtFromClientSignedTokenResponse getJwtFromClientSignedToken(UserServiceProto.GetJwtFromClientSignedTokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetJwtFromClientSignedTokenMethod(), getCallOptions(), request);
    }

    public UserServiceProto.GetGuestJwtResponse getGuestJwt(UserServiceProto.GetGuestJwtRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetGuestJwtMethod(), getCallOptions(), request);
    }

    public UserServiceProto.CanAccessCommunityResponse canAccessCommunity(UserServiceProto.CanAccessCommunityRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCanAccessCommunityMethod(), getCallOptions(), request);
    }

    public UserServiceProto.ByPassAbTestingResponse byPassAbTesting(UserServiceProto.ByPassAbTestingRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getByPassAbTestingMethod(), getCallOptions(), request);
    }

    public UserServiceProto.SetProfileTagResponse setProfileTag(UserServiceProto.SetProfileTagRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetProfileTagMethod(), getCallOptions(), request);
    }

    public UserServiceProto.EnteringOctopusResponse enteringOctopus(UserServiceProto.EnteringOctopusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getEnteringOctopusMethod(), getCallOptions(), request);
    }

    public UserServiceProto.FollowUnfollowTopicResponse followTopic(UserServiceProto.FollowUnfollowTopicRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getFollowTopicMethod(), getCallOptions(), request);
    }

    /**
     * Blocks like followTopic, but the call goes out on the UnfollowTopic descriptor.
     */
    public UserServiceProto.FollowUnfollowTopicResponse unfollowTopic(UserServiceProto.FollowUnfollowTopicRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnfollowTopicMethod(), getCallOptions(), request);
    }
  }

  /**
   * Server-side handlers for the service UserService; each default answers with UNIMPLEMENTED.
   */
  public interface AsyncService {

    /**
     * The default ignores the request and fails the call through responseObserver, using
     * getDeleteUserMethod to name the method in the error. An override replaces this and must
     * itself finish the call, either with onNext and onCompleted or with onError.
     */
    default void deleteUser(UserServiceProto.DeleteUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.DeleteUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteUserMethod(), responseObserver);
    }

    /**
     * An unoverridden banUser makes the client's call fail with UNIMPLEMENTED for
     * com.dalnoren.UserService/BanUser, while every other method keeps working.
     */
    default void banUser(UserServiceProto.BanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.BanUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBanUserMethod(), responseObserver);
    }

    default void unbanUser(UserServiceProto.UnbanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.UnbanUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnbanUserMethod(), responseObserver);
    }

    default void shadowBanUser(UserServiceProto.ShadowBanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.ShadowBanUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getShadowBanUserMethod(), responseObserver);
    }

    default void unShadowBanUser(UserServiceProto.ShadowUnbanUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.UnShadowBanUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnShadowBanUserMethod(), responseObserver);
    }

    default void createUser(UserServiceProto.CreateUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.CreateUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateUserMethod(), responseObserver);
    }

    /**
     * Receives an UpdateProfileRequest although it handles CreateProfile; MethodHandlers reaches
     * this method only for METHODID_CREATE_PROFILE.
     */
    default void createProfile(UserServiceProto.UpdateProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.UpdateProfileResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateProfileMethod(), responseObserver);
    }

    /**
     * Reached only for METHODID_UPDATE_PROFILE. updateProfile and createProfile see the same
     * request type, so which method is called is the only sign of which call the client made.
     */
    default void updateProfile(UserServiceProto.UpdateProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.UpdateProfileResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateProfileMethod(), responseObserver);
    }

    default void getPublicProfile(UserServiceProto.GetPublicProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.GetPublicProfileResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPublicProfileMethod(), responseObserver);
    }

    default void getPrivateProfile(UserServiceProto.GetPrivateProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.GetPrivateProfileResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPrivateProfileMethod(), responseObserver);
    }

    default void deleteMyProfile(UserServiceProto.DeleteMyProfileRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.DeleteMyProfileResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteMyProfileMethod(), responseObserver);
    }

    default void reportUser(UserServiceProto.ReportUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.ReportUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportUserMethod(), responseObserver);
    }

    default void blockUser(UserServiceProto.BlockUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.BlockUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBlockUserMethod(), responseObserver);
    }

    default void searchUser(UserServiceProto.SearchUserRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.SearchUserResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSearchUserMethod(), responseObserver);
    }

    /**
     * Until overridden, a client asking for a JWT from a signed token gets UNIMPLEMENTED, not an
     * empty response.
     */
    default void getJwtFromClientSignedToken(UserServiceProto.GetJwtFromClientSignedTokenRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.GetJwtFromClientSignedTokenResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetJwtFromClientSignedTokenMethod(), responseObserver);
    }

    default void getGuestJwt(UserServiceProto.GetGuestJwtRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.GetGuestJwtResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetGuestJwtMethod(), responseObserver);
    }

    default void canAccessCommunity(UserServiceProto.CanAccessCommunityRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.CanAccessCommunityResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCanAccessCommunityMethod(), responseObserver);
    }

    default void byPassAbTesting(UserServiceProto.ByPassAbTestingRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.ByPassAbTestingResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getByPassAbTestingMethod(), responseObserver);
    }

    default void setProfileTag(UserServiceProto.SetProfileTagRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.SetProfileTagResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetProfileTagMethod(), responseObserver);
    }

    default void enteringOctopus(UserServiceProto.EnteringOctopusRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.EnteringOctopusResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getEnteringOctopusMethod(), responseObserver);
    }

    /**
     * Reached only for METHODID_FOLLOW_TOPIC; it takes the same request type as unfollowTopic
     * below.
     */
    default void followTopic(UserServiceProto.FollowUnfollowTopicRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.FollowUnfollowTopicResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getFollowTopicMethod(), responseObserver);
    }

    /**
     * Reached only for METHODID_UNFOLLOW_TOPIC; like every default here, it fails the call unless
     * overridden.
     */
    default void unfollowTopic(UserServiceProto.FollowUnfollowTopicRequest request,
        io.grpc.stub.StreamObserver<UserServiceProto.FollowUnfollowTopicResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnfollowTopicMethod(), responseObserver);
    }
  }

  /**
   * Each id names one service method and selects a case in MethodHandlers.invoke. bindService
   * passes each id next to the matching descriptor, so the two lists must pair up. For example, a
   * call on com.dalnoren.UserService/BanUser reaches the handler built with id 1, whose case calls
   * banUser. A repeated value would not compile, because the switch would then have two equal case
   * labels.
   */
  private static final int METHODID_DELETE_USER = 0;
  private static final int METHODID_BAN_USER = 1;
  private static final int METHODID_UNBAN_USER = 2;
  private static final int METHODID_SHADOW_BAN_USER = 3;
  /**
   * Id 4 is UnShadowBanUser; its case casts the request to ShadowUnbanUserRequest.
   */
  private static final int METHODID_UN_SHADOW_BAN_USER = 4;
  private static final int METHODID_CREATE_USER = 5;
  /**
   * Ids 6 and 7 share message types. Exchanging them in bindService would still compile and cast
   * without error, yet would route each profile call to the other handler.
   */
  private static final int METHODID_CREATE_PROFILE = 6;
  private static final int METHODID_UPDATE_PROFILE = 7;
  private static final int METHODID_GET_PUBLIC_PROFILE = 8;
  private static final int METHODID_GET_PRIVATE_PROFILE = 9;
  private static final int METHODID_DELETE_MY_PROFILE = 10;
  private static final int METHODID_REPORT_USER = 11;
  private static final int METHODID_BLOCK_USER = 12;
  private static final int METHODID_SEARCH_USER = 13;
  private static final int METHODID_GET_JWT_FROM_CLIENT_SIGNED_TOKEN = 14;
  private static final int METHODID_GET_GUEST_JWT = 15;
  private static final int METHODID_CAN_ACCESS_COMMUNITY = 16;
  private static final int METHODID_BY_PASS_AB_TESTING = 17;
  private static final int METHODID_SET_PROFILE_TAG = 18;
  private static final int METHODID_ENTERING_OCTOPUS = 19;
  /**
   * Ids 20 and 21 behave like 6 and 7: a swap compiles and casts cleanly but exchanges follow and
   * unfollow.
   */
  private static final int METHODID_FOLLOW_TOPIC = 20;
  /**
   * 21 is the highest id; the default case of each switch throws for any value outside 0 to 21.
   */
  private static final int METHODID_UNFOLLOW_TOPIC = 21;

  /**
   * One object per registered method, holding the service implementation and an id. It implements
   * all four handler shapes so that a single class can serve any kind of registration; bindService
   * creates twenty-two of them, each wrapped as a unary handler.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * All handlers from one bindService call share this implementation, so a single AsyncService
     * instance receives every method's requests, possibly on several threads at once.
     */
    private final AsyncService serviceImpl;
    /**
     * Fixed for each handler; selects the case taken in invoke.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Called on the unary server path once the request message has arrived. The casts in each case
     * are unchecked, but they hold because the descriptor registered with this id parses requests
     * into exactly that type; for example, id 8 only ever sees a GetPublicProfileRequest.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_DELETE_USER:
          serviceImpl.deleteUser((UserServiceProto.DeleteUserRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.DeleteUserResponse>) responseObserver);
          break;
        case METHODID_BAN_USER:
          serviceImpl.banUser((UserServiceProto.BanUserRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.BanUserResponse>) responseObserver);
          break;
        case METHODID_UNBAN_USER:
          serviceImpl.unbanUser((UserServiceProto.UnbanUserRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.UnbanUserResponse>) responseObserver);
          break;
        case METHODID_SHADOW_BAN_USER:
          serviceImpl.shadowBanUser((UserServiceProto.ShadowBanUserRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.ShadowBanUserResponse>) responseObserver);
          break;
        case METHODID_UN_SHADOW_BAN_USER:
          serviceImpl.unShadowBanUser((UserServiceProto.ShadowUnbanUserRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.UnShadowBanUserResponse>) responseObserver);
          break;
        case METHODID_CREATE_USER:
          serviceImpl.createUser((UserServiceProto.CreateUserRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.CreateUserResponse>) responseObserver);
          break;
        // Cases 6 and 7 cast to the same types, so each depends only on the id to call
        // createProfile or updateProfile.
        case METHODID_CREATE_PROFILE:
          serviceImpl.createProfile((UserServiceProto.UpdateProfileRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.UpdateProfileResponse>) responseObserver);
          break;
        case METHODID_UPDATE_PROFILE:
          serviceImpl.updateProfile((UserServiceProto.UpdateProfileRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.UpdateProfileResponse>) responseObserver);
          break;
        case METHODID_GET_PUBLIC_PROFILE:
          serviceImpl.getPublicProfile((UserServiceProto.GetPublicProfileRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.GetPublicProfileResponse>) responseObserver);
          break;
        case METHODID_GET_PRIVATE_PROFILE:
          serviceImpl.getPrivateProfile((UserServiceProto.GetPrivateProfileRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.GetPrivateProfileResponse>) responseObserver);
          break;
        case METHODID_DELETE_MY_PROFILE:
          serviceImpl.deleteMyProfile((UserServiceProto.DeleteMyProfileRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.DeleteMyProfileResponse>) responseObserver);
          break;
        case METHODID_REPORT_USER:
          serviceImpl.reportUser((UserServiceProto.ReportUserRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.ReportUserResponse>) responseObserver);
          break;
        case METHODID_BLOCK_USER:
          serviceImpl.blockUser((UserServiceProto.BlockUserRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.BlockUserResponse>) responseObserver);
          break;
        case METHODID_SEARCH_USER:
          serviceImpl.searchUser((UserServiceProto.SearchUserRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.SearchUserResponse>) responseObserver);
          break;
        case METHODID_GET_JWT_FROM_CLIENT_SIGNED_TOKEN:
          serviceImpl.getJwtFromClientSignedToken((UserServiceProto.GetJwtFromClientSignedTokenRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.GetJwtFromClientSignedTokenResponse>) responseObserver);
          break;
        case METHODID_GET_GUEST_JWT:
          serviceImpl.getGuestJwt((UserServiceProto.GetGuestJwtRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.GetGuestJwtResponse>) responseObserver);
          break;
        case METHODID_CAN_ACCESS_COMMUNITY:
          serviceImpl.canAccessCommunity((UserServiceProto.CanAccessCommunityRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.CanAccessCommunityResponse>) responseObserver);
          break;
        case METHODID_BY_PASS_AB_TESTING:
          serviceImpl.byPassAbTesting((UserServiceProto.ByPassAbTestingRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.ByPassAbTestingResponse>) responseObserver);
          break;
        case METHODID_SET_PROFILE_TAG:
          serviceImpl.setProfileTag((UserServiceProto.SetProfileTagRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.SetProfileTagResponse>) responseObserver);
          break;
        case METHODID_ENTERING_OCTOPUS:
          serviceImpl.enteringOctopus((UserServiceProto.EnteringOctopusRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.EnteringOctopusResponse>) responseObserver);
          break;
        // Cases 20 and 21 also cast to identical types; the id alone decides between followTopic
        // and unfollowTopic.
        case METHODID_FOLLOW_TOPIC:
          serviceImpl.followTopic((UserServiceProto.FollowUnfollowTopicRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.FollowUnfollowTopicResponse>) responseObserver);
          break;
        case METHODID_UNFOLLOW_TOPIC:
          serviceImpl.unfollowTopic((UserServiceProto.FollowUnfollowTopicRequest) request,
              (io.grpc.stub.StreamObserver<UserServiceProto.FollowUnfollowTopicResponse>) responseObserver);
          break;
        // Any id outside 0 to 21 throws AssertionError. Ids reach this class only through
        // bindService, which uses the constants above.
        default:
          throw new AssertionError();
      }
    }

    /**
     * The streaming form of invoke, required by the interfaces this class implements. Its switch
     * has no cases, so any id throws AssertionError; bindService wraps every handler with
     * asyncUnaryCall, which calls the unary invoke above instead.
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
   * Each addMethod pairs a descriptor with ServerCalls.asyncUnaryCall wrapped around a
   * MethodHandlers carrying the matching id. The builder starts from getServiceDescriptor(), and
   * build() checks that the bound methods are exactly the ones that descriptor lists, matched by
   * name and by instance, throwing IllegalStateException otherwise. That check is why every getter
   * returns one cached instance, and why a new call has to be added both here and in
   * getServiceDescriptor.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // The generic types of each MethodHandlers must match its descriptor; the two profile entries
    // and the two topic entries differ only in their ids.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getDeleteUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.DeleteUserRequest,
              UserServiceProto.DeleteUserResponse>(
                service, METHODID_DELETE_USER)))
        .addMethod(
          getBanUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.BanUserRequest,
              UserServiceProto.BanUserResponse>(
                service, METHODID_BAN_USER)))
        .addMethod(
          getUnbanUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.UnbanUserRequest,
              UserServiceProto.UnbanUserResponse>(
                service, METHODID_UNBAN_USER)))
        .addMethod(
          getShadowBanUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.ShadowBanUserRequest,
              UserServiceProto.ShadowBanUserResponse>(
                service, METHODID_SHADOW_BAN_USER)))
        .addMethod(
          getUnShadowBanUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.ShadowUnbanUserRequest,
              UserServiceProto.UnShadowBanUserResponse>(
                service, METHODID_UN_SHADOW_BAN_USER)))
        .addMethod(
          getCreateUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.CreateUserRequest,
              UserServiceProto.CreateUserResponse>(
                service, METHODID_CREATE_USER)))
        .addMethod(
          getCreateProfileMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.UpdateProfileRequest,
              UserServiceProto.UpdateProfileResponse>(
                service, METHODID_CREATE_PROFILE)))
        .addMethod(
          getUpdateProfileMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.UpdateProfileRequest,
              UserServiceProto.UpdateProfileResponse>(
                service, METHODID_UPDATE_PROFILE)))
        .addMethod(
          getGetPublicProfileMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.GetPublicProfileRequest,
              UserServiceProto.GetPublicProfileResponse>(
                service, METHODID_GET_PUBLIC_PROFILE)))
        .addMethod(
          getGetPrivateProfileMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.GetPrivateProfileRequest,
              UserServiceProto.GetPrivateProfileResponse>(
                service, METHODID_GET_PRIVATE_PROFILE)))
        .addMethod(
          getDeleteMyProfileMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.DeleteMyProfileRequest,
              UserServiceProto.DeleteMyProfileResponse>(
                service, METHODID_DELETE_MY_PROFILE)))
        .addMethod(
          getReportUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.ReportUserRequest,
              UserServiceProto.ReportUserResponse>(
                service, METHODID_REPORT_USER)))
        .addMethod(
          getBlockUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.BlockUserRequest,
              UserServiceProto.BlockUserResponse>(
                service, METHODID_BLOCK_USER)))
        .addMethod(
          getSearchUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.SearchUserRequest,
              UserServiceProto.SearchUserResponse>(
                service, METHODID_SEARCH_USER)))
        .addMethod(
          getGetJwtFromClientSignedTokenMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.GetJwtFromClientSignedTokenRequest,
              UserServiceProto.GetJwtFromClientSignedTokenResponse>(
                service, METHODID_GET_JWT_FROM_CLIENT_SIGNED_TOKEN)))
        .addMethod(
          getGetGuestJwtMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.GetGuestJwtRequest,
              UserServiceProto.GetGuestJwtResponse>(
                service, METHODID_GET_GUEST_JWT)))
        .addMethod(
          getCanAccessCommunityMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.CanAccessCommunityRequest,
              UserServiceProto.CanAccessCommunityResponse>(
                service, METHODID_CAN_ACCESS_COMMUNITY)))
        .addMethod(
          getByPassAbTestingMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.ByPassAbTestingRequest,
              UserServiceProto.ByPassAbTestingResponse>(
                service, METHODID_BY_PASS_AB_TESTING)))
        .addMethod(
          getSetProfileTagMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.SetProfileTagRequest,
              UserServiceProto.SetProfileTagResponse>(
                service, METHODID_SET_PROFILE_TAG)))
        .addMethod(
          getEnteringOctopusMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.EnteringOctopusRequest,
              UserServiceProto.EnteringOctopusResponse>(
                service, METHODID_ENTERING_OCTOPUS)))
        .addMethod(
          getFollowTopicMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.FollowUnfollowTopicRequest,
              UserServiceProto.FollowUnfollowTopicResponse>(
                service, METHODID_FOLLOW_TOPIC)))
        .addMethod(
          getUnfollowTopicMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UserServiceProto.FollowUnfollowTopicRequest,
              UserServiceProto.FollowUnfollowTopicResponse>(
                service, METHODID_UNFOLLOW_TOPIC)))
        .build();
  }

  /**
   * Cached ServiceDescriptor; null until getServiceDescriptor first runs, then written once under
   * the class monitor like the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Lists all twenty-two method descriptors under SERVICE_NAME. ServiceDescriptor rejects a method
   * whose service name differs or whose full name repeats, so two getters built with the same name
   * string would make this throw IllegalArgumentException on first use.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once; after the first build, this read is the only step before
    // returning.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Locks the same monitor as the descriptor getters. Java monitors are reentrant, so the
      // getters' own synchronized blocks, nested inside this one, do not deadlock.
      synchronized (UserServiceGrpc.class) {
        // Re-reads under the lock so that a thread that waited behind the builder returns the same
        // instance instead of building a second one.
        result = serviceDescriptor;
        if (result == null) {
          // The addMethod calls follow the order of ids 0 to 21, but nothing in this method reads
          // those ids.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getDeleteUserMethod())
              .addMethod(getBanUserMethod())
              .addMethod(getUnbanUserMethod())
              .addMethod(getShadowBanUserMethod())
              .addMethod(getUnShadowBanUserMethod())
              .addMethod(getCreateUserMethod())
              .addMethod(getCreateProfileMethod())
              .addMethod(getUpdateProfileMethod())
              .addMethod(getGetPublicProfileMethod())
              .addMethod(getGetPrivateProfileMethod())
              .addMethod(getDeleteMyProfileMethod())
              .addMethod(getReportUserMethod())
              .addMethod(getBlockUserMethod())
              .addMethod(getSearchUserMethod())
              .addMethod(getGetJwtFromClientSignedTokenMethod())
              .addMethod(getGetGuestJwtMethod())
              .addMethod(getCanAccessCommunityMethod())
              .addMethod(getByPassAbTestingMethod())
              .addMethod(getSetProfileTagMethod())
              .addMethod(getEnteringOctopusMethod())
              .addMethod(getFollowTopicMethod())
              .addMethod(getUnfollowTopicMethod())
              .build();
        }
      }
    }
    // Returns the local so that both paths give the same cached instance; bindService calls this
    // method each time it runs and always receives that one object.
    return result;
  }
}
