/*
 * Client stubs and server dispatch for a gRPC service with 29 methods, all unary, each described
 * by one lazily built MethodDescriptor. A client call runs from a stub method through the matching
 * descriptor getter into a new call on the channel. On the server, bindService wraps a
 * MethodHandlers object carrying an integer id for each descriptor, and the id picks the
 * AsyncService method to run. The descriptor fields and the service descriptor are shared static
 * state, each built once under the class lock and published through a volatile field. Any
 * AsyncService method left unimplemented answers with UNIMPLEMENTED.
 */
package com.dalnoren;

/**
 * Serves only as a namespace: every member is static or a nested type, so the descriptor caches
 * below are shared by every stub, server binding and thread that loads this class.
 */
public final class OctoObjectServiceGrpc {

/**
 * No instance is ever needed; callers reach descriptors through the static getters and stubs
 * through newStub, newBlockingStub, newBlockingV2Stub or newFutureStub.
 */
private OctoObjectServiceGrpc() {}

/**
 * Fully qualified proto service name and the prefix of every method path, for example
 * "com.dalnoren.OctoObjectService/Get". Client and server must agree on it exactly. A
 * change here makes every method path differ from what the server registered.
 */
public static final java.lang.String SERVICE_NAME = "com.dalnoren.OctoObjectService";

// Static method descriptors that strictly reflect the proto.
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.GetRequest,
OctoObjectServiceProto.GetResponse> getGetMethod;

/**
 * Descriptor for Get, path "com.dalnoren.OctoObjectService/Get". It is built on first use
 * and then shared by all stubs, the server binding and the service descriptor. The lite
 * marshallers take each message's default instance as the prototype they parse into, so the
 * request and response types must match the proto exactly, or the peer's bytes are parsed as the
 * wrong message.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.GetRequest,
    OctoObjectServiceProto.GetResponse> getGetMethod() {
  // Reads the volatile field once into a local, so once the descriptor exists each call costs a
  // single volatile read and returns the local without reading the field again.
  io.grpc.MethodDescriptor<OctoObjectServiceProto.GetRequest, OctoObjectServiceProto.GetResponse> getGetMethod;
  // First check, without the lock: once the descriptor has been built, callers never contend on
  // the class monitor.
  if ((getGetMethod = OctoObjectServiceGrpc.getGetMethod) == null) {
    // Locks on the class object, the same monitor every descriptor getter and getServiceDescriptor
    // use; getServiceDescriptor calls these getters while already holding it, which works because
    // Java monitors are reentrant.
    synchronized (OctoObjectServiceGrpc.class) {
      // Second check, under the lock: if two threads both saw null above, the one that enters
      // second finds the first one's descriptor here and builds nothing, so every caller ends up
      // with the same instance.
      if ((getGetMethod = OctoObjectServiceGrpc.getGetMethod) == null) {
        // The builder finishes the whole descriptor before the volatile write, so a thread that
        // later reads a non-null field also sees a complete descriptor; the chained assignment
        // also sets the local for the return below.
        OctoObjectServiceGrpc.getGetMethod = getGetMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.GetRequest, OctoObjectServiceProto.GetResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Get"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  // Returns the local rather than the field; after either branch the local holds the one shared
  // descriptor.
  return getGetMethod;
}

/**
 * Starts null and is filled by getGetBatchMethod on first use, by whichever stub, server binding
 * or getServiceDescriptor asks first; it is never reset, so every later read returns the same
 * object.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.GetBatchRequest,
OctoObjectServiceProto.GetBatchResponse> getGetBatchMethod;

/**
 * Descriptor for GetBatch, path "com.dalnoren.OctoObjectService/GetBatch". It uses the
 * same lazy, locked initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.GetBatchRequest,
    OctoObjectServiceProto.GetBatchResponse> getGetBatchMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.GetBatchRequest, OctoObjectServiceProto.GetBatchResponse> getGetBatchMethod;
  if ((getGetBatchMethod = OctoObjectServiceGrpc.getGetBatchMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getGetBatchMethod = OctoObjectServiceGrpc.getGetBatchMethod) == null) {
        // The name given to generateFullMethodName must equal the proto method name character for
        // character, including case, because the server registers and matches calls by the joined
        // path; a peer that registered a different spelling rejects the call as an unknown method.
        OctoObjectServiceGrpc.getGetBatchMethod = getGetBatchMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.GetBatchRequest, OctoObjectServiceProto.GetBatchResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetBatch"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetBatchRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetBatchResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  // Every later caller, stub method or bindService alike, gets this one instance; this matters
  // because ServerServiceDefinition requires the bound descriptor and the service-descriptor entry
  // to be the same object.
  return getGetBatchMethod;
}

/**
 * Typed with PutRequest like five other fields here, so the generics cannot tell PutComment,
 * PutReply, PutPost, PutPollVote, PutLike and PutReaction apart; only their full names and
 * response types differ.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
OctoObjectServiceProto.PutCommentResponse> getPutCommentMethod;

/**
 * Descriptor for PutComment, path "com.dalnoren.OctoObjectService/PutComment". The request
 * type PutRequest is shared with PutReply, PutPost, PutPollVote, PutLike and PutReaction. The
 * server tells these calls apart only by path, so the same message sent through putReply is
 * treated as a reply.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
    OctoObjectServiceProto.PutCommentResponse> getPutCommentMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutCommentResponse> getPutCommentMethod;
  if ((getPutCommentMethod = OctoObjectServiceGrpc.getPutCommentMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getPutCommentMethod = OctoObjectServiceGrpc.getPutCommentMethod) == null) {
        // Builds its request marshaller from the same PutRequest default instance that the other
        // five put descriptors use, so a PutRequest built for one of them is accepted by the
        // marshaller of any other.
        OctoObjectServiceGrpc.getPutCommentMethod = getPutCommentMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutCommentResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PutComment"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.PutRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.PutCommentResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getPutCommentMethod;
}

/**
 * Null until the DeleteComment descriptor is first requested. DeleteComment, DeleteReply and
 * DeletePost each have a dedicated request type, so passing a request for one to another's stub
 * method fails to compile.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.DeleteCommentRequest,
OctoObjectServiceProto.DeleteCommentResponse> getDeleteCommentMethod;

/**
 * Descriptor for DeleteComment, path "com.dalnoren.OctoObjectService/DeleteComment".
 * Unlike PutComment, it has a request type of its own.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.DeleteCommentRequest,
    OctoObjectServiceProto.DeleteCommentResponse> getDeleteCommentMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.DeleteCommentRequest, OctoObjectServiceProto.DeleteCommentResponse> getDeleteCommentMethod;
  if ((getDeleteCommentMethod = OctoObjectServiceGrpc.getDeleteCommentMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getDeleteCommentMethod = OctoObjectServiceGrpc.getDeleteCommentMethod) == null) {
        OctoObjectServiceGrpc.getDeleteCommentMethod = getDeleteCommentMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.DeleteCommentRequest, OctoObjectServiceProto.DeleteCommentResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteComment"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.DeleteCommentRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.DeleteCommentResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getDeleteCommentMethod;
}

/**
 * Holds the ModerateComment descriptor once built; ModerateComment, ModerateReply and ModeratePost
 * are three separate methods with separate request and response types and separate ids in
 * MethodHandlers.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.ModerateCommentRequest,
OctoObjectServiceProto.ModerateCommentResponse> getModerateCommentMethod;

/**
 * Descriptor for ModerateComment, path "com.dalnoren.OctoObjectService/ModerateComment".
 * It uses the same lazy, locked initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.ModerateCommentRequest,
    OctoObjectServiceProto.ModerateCommentResponse> getModerateCommentMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.ModerateCommentRequest, OctoObjectServiceProto.ModerateCommentResponse> getModerateCommentMethod;
  if ((getModerateCommentMethod = OctoObjectServiceGrpc.getModerateCommentMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getModerateCommentMethod = OctoObjectServiceGrpc.getModerateCommentMethod) == null) {
        OctoObjectServiceGrpc.getModerateCommentMethod = getModerateCommentMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.ModerateCommentRequest, OctoObjectServiceProto.ModerateCommentResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ModerateComment"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ModerateCommentRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ModerateCommentResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getModerateCommentMethod;
}

/**
 * Another PutRequest-typed cache. If it were built with PutCommentResponse instead of
 * PutReplyResponse, reply bytes could be read as a comment response without any error, because
 * protobuf parsing matches fields by number, not by message type.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
OctoObjectServiceProto.PutReplyResponse> getPutReplyMethod;

/**
 * Descriptor for PutReply, path "com.dalnoren.OctoObjectService/PutReply". It shares
 * PutRequest with PutComment and the other put methods, so only this path marks the message as a
 * reply.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
    OctoObjectServiceProto.PutReplyResponse> getPutReplyMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutReplyResponse> getPutReplyMethod;
  if ((getPutReplyMethod = OctoObjectServiceGrpc.getPutReplyMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getPutReplyMethod = OctoObjectServiceGrpc.getPutReplyMethod) == null) {
        // The field is written only after build() has returned. If build() threw, for example on a
        // missing marshaller, the field would stay null and the next call would simply try again.
        OctoObjectServiceGrpc.getPutReplyMethod = getPutReplyMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutReplyResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PutReply"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.PutRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.PutReplyResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getPutReplyMethod;
}

/**
 * Cache for DeleteReply. It is filled on the first request for it, whether or not any other
 * descriptor has been built yet, because each getter checks and fills only its own field.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.DeleteReplyRequest,
OctoObjectServiceProto.DeleteReplyResponse> getDeleteReplyMethod;

/**
 * Descriptor for DeleteReply, path "com.dalnoren.OctoObjectService/DeleteReply". It has
 * its own request and response types.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.DeleteReplyRequest,
    OctoObjectServiceProto.DeleteReplyResponse> getDeleteReplyMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.DeleteReplyRequest, OctoObjectServiceProto.DeleteReplyResponse> getDeleteReplyMethod;
  if ((getDeleteReplyMethod = OctoObjectServiceGrpc.getDeleteReplyMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getDeleteReplyMethod = OctoObjectServiceGrpc.getDeleteReplyMethod) == null) {
        OctoObjectServiceGrpc.getDeleteReplyMethod = getDeleteReplyMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.DeleteReplyRequest, OctoObjectServiceProto.DeleteReplyResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteReply"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.DeleteReplyRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.DeleteReplyResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getDeleteReplyMethod;
}

/**
 * Cache for ModerateReply. All getters lock the same class monitor, so two threads building
 * different descriptors for the first time briefly wait for each other; once a descriptor is set,
 * its getter no longer takes the lock.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.ModerateReplyRequest,
OctoObjectServiceProto.ModerateReplyResponse> getModerateReplyMethod;

/**
 * Descriptor for ModerateReply, path "com.dalnoren.OctoObjectService/ModerateReply". It
 * uses the same lazy, locked initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.ModerateReplyRequest,
    OctoObjectServiceProto.ModerateReplyResponse> getModerateReplyMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.ModerateReplyRequest, OctoObjectServiceProto.ModerateReplyResponse> getModerateReplyMethod;
  if ((getModerateReplyMethod = OctoObjectServiceGrpc.getModerateReplyMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getModerateReplyMethod = OctoObjectServiceGrpc.getModerateReplyMethod) == null) {
        OctoObjectServiceGrpc.getModerateReplyMethod = getModerateReplyMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.ModerateReplyRequest, OctoObjectServiceProto.ModerateReplyResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ModerateReply"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ModerateReplyRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ModerateReplyResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getModerateReplyMethod;
}

/**
 * Null until first use. Besides the stubs, bindService and getServiceDescriptor both call
 * getPutPostMethod, so starting a server builds this descriptor even if no client ever calls
 * PutPost.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
OctoObjectServiceProto.PutPostResponse> getPutPostMethod;

/**
 * Descriptor for PutPost, path "com.dalnoren.OctoObjectService/PutPost". It takes the
 * shared PutRequest, while UpdatePost has its own request type.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
    OctoObjectServiceProto.PutPostResponse> getPutPostMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutPostResponse> getPutPostMethod;
  if ((getPutPostMethod = OctoObjectServiceGrpc.getPutPostMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getPutPostMethod = OctoObjectServiceGrpc.getPutPostMethod) == null) {
        OctoObjectServiceGrpc.getPutPostMethod = getPutPostMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutPostResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PutPost"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.PutRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.PutPostResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getPutPostMethod;
}

/**
 * Cache for PutPollVote; apart from the full name, its response type PutPollVoteResponse is the
 * only part of its descriptor that differs from PutPost's.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
OctoObjectServiceProto.PutPollVoteResponse> getPutPollVoteMethod;

/**
 * Descriptor for PutPollVote, path "com.dalnoren.OctoObjectService/PutPollVote". It also
 * takes the shared PutRequest, so the path is what marks the message as a vote.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
    OctoObjectServiceProto.PutPollVoteResponse> getPutPollVoteMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutPollVoteResponse> getPutPollVoteMethod;
  if ((getPutPollVoteMethod = OctoObjectServiceGrpc.getPutPollVoteMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getPutPollVoteMethod = OctoObjectServiceGrpc.getPutPollVoteMethod) == null) {
        OctoObjectServiceGrpc.getPutPollVoteMethod = getPutPollVoteMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutPollVoteResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PutPollVote"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.PutRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.PutPollVoteResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getPutPollVoteMethod;
}

/**
 * Cache for GetTopics, a read like Get and GetBatch; like every method here it is unary, so the
 * server sends exactly one GetTopicsResponse or an error status.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.GetTopicsRequest,
OctoObjectServiceProto.GetTopicsResponse> getGetTopicsMethod;

/**
 * Descriptor for GetTopics, path "com.dalnoren.OctoObjectService/GetTopics". It uses the
 * same lazy, locked initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.GetTopicsRequest,
    OctoObjectServiceProto.GetTopicsResponse> getGetTopicsMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.GetTopicsRequest, OctoObjectServiceProto.GetTopicsResponse> getGetTopicsMethod;
  if ((getGetTopicsMethod = OctoObjectServiceGrpc.getGetTopicsMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getGetTopicsMethod = OctoObjectServiceGrpc.getGetTopicsMethod) == null) {
        OctoObjectServiceGrpc.getGetTopicsMethod = getGetTopicsMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.GetTopicsRequest, OctoObjectServiceProto.GetTopicsResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTopics"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetTopicsRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetTopicsResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getGetTopicsMethod;
}

/**
 * Cache for UpdatePost. Its request and response types are both specific to this method, so no
 * other descriptor's marshaller reads its messages.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.UpdatePostRequest,
OctoObjectServiceProto.UpdatePostResponse> getUpdatePostMethod;

/**
 * Descriptor for UpdatePost, path "com.dalnoren.OctoObjectService/UpdatePost". It takes
 * UpdatePostRequest rather than the PutRequest used by PutPost.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.UpdatePostRequest,
    OctoObjectServiceProto.UpdatePostResponse> getUpdatePostMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.UpdatePostRequest, OctoObjectServiceProto.UpdatePostResponse> getUpdatePostMethod;
  if ((getUpdatePostMethod = OctoObjectServiceGrpc.getUpdatePostMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getUpdatePostMethod = OctoObjectServiceGrpc.getUpdatePostMethod) == null) {
        OctoObjectServiceGrpc.getUpdatePostMethod = getUpdatePostMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.UpdatePostRequest, OctoObjectServiceProto.UpdatePostResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdatePost"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.UpdatePostRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.UpdatePostResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getUpdatePostMethod;
}

/**
 * Cache for DeletePost. The post, comment and reply deletes are three entries, each with its own
 * id in MethodHandlers and its own line in bindService and getServiceDescriptor.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.DeletePostRequest,
OctoObjectServiceProto.DeletePostResponse> getDeletePostMethod;

/**
 * Descriptor for DeletePost, path "com.dalnoren.OctoObjectService/DeletePost". It uses the
 * same lazy, locked initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.DeletePostRequest,
    OctoObjectServiceProto.DeletePostResponse> getDeletePostMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.DeletePostRequest, OctoObjectServiceProto.DeletePostResponse> getDeletePostMethod;
  if ((getDeletePostMethod = OctoObjectServiceGrpc.getDeletePostMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getDeletePostMethod = OctoObjectServiceGrpc.getDeletePostMethod) == null) {
        OctoObjectServiceGrpc.getDeletePostMethod = getDeletePostMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.DeletePostRequest, OctoObjectServiceProto.DeletePostResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeletePost"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.DeletePostRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.DeletePostResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getDeletePostMethod;
}

/**
 * Holds the ModeratePost descriptor. A server that overrides only moderateComment and
 * moderateReply still answers ModeratePost with UNIMPLEMENTED, because each is a separate default
 * in AsyncService.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.ModeratePostRequest,
OctoObjectServiceProto.ModeratePostResponse> getModeratePostMethod;

/**
 * Descriptor for ModeratePost, path "com.dalnoren.OctoObjectService/ModeratePost". It uses
 * the same lazy, locked initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.ModeratePostRequest,
    OctoObjectServiceProto.ModeratePostResponse> getModeratePostMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.ModeratePostRequest, OctoObjectServiceProto.ModeratePostResponse> getModeratePostMethod;
  if ((getModeratePostMethod = OctoObjectServiceGrpc.getModeratePostMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getModeratePostMethod = OctoObjectServiceGrpc.getModeratePostMethod) == null) {
        OctoObjectServiceGrpc.getModeratePostMethod = getModeratePostMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.ModeratePostRequest, OctoObjectServiceProto.ModeratePostResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ModeratePost"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ModeratePostRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ModeratePostResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getModeratePostMethod;
}

/**
 * Cache for ShadowbanPost; its counterpart getUnshadowbanPostMethod has a field of its own and is
 * built only when it is asked for, never as a side effect of this one.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.ShadowbanPostRequest,
OctoObjectServiceProto.ShadowbanPostResponse> getShadowbanPostMethod;

/**
 * Descriptor for ShadowbanPost, path "com.dalnoren.OctoObjectService/ShadowbanPost".
 * Shadowban and unshadowban for posts, comments and replies are six separate methods, each with
 * its own request and response types.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.ShadowbanPostRequest,
    OctoObjectServiceProto.ShadowbanPostResponse> getShadowbanPostMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.ShadowbanPostRequest, OctoObjectServiceProto.ShadowbanPostResponse> getShadowbanPostMethod;
  if ((getShadowbanPostMethod = OctoObjectServiceGrpc.getShadowbanPostMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getShadowbanPostMethod = OctoObjectServiceGrpc.getShadowbanPostMethod) == null) {
        OctoObjectServiceGrpc.getShadowbanPostMethod = getShadowbanPostMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.ShadowbanPostRequest, OctoObjectServiceProto.ShadowbanPostResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ShadowbanPost"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ShadowbanPostRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ShadowbanPostResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getShadowbanPostMethod;
}

/**
 * Cache for ShadowbanComment, which bindService registers with METHODID_SHADOWBAN_COMMENT, value
 * 15.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.ShadowbanCommentRequest,
OctoObjectServiceProto.ShadowbanCommentResponse> getShadowbanCommentMethod;

/**
 * Descriptor for ShadowbanComment, path "com.dalnoren.OctoObjectService/ShadowbanComment".
 * It uses the same lazy, locked initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.ShadowbanCommentRequest,
    OctoObjectServiceProto.ShadowbanCommentResponse> getShadowbanCommentMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.ShadowbanCommentRequest, OctoObjectServiceProto.ShadowbanCommentResponse> getShadowbanCommentMethod;
  if ((getShadowbanCommentMethod = OctoObjectServiceGrpc.getShadowbanCommentMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getShadowbanCommentMethod = OctoObjectServiceGrpc.getShadowbanCommentMethod) == null) {
        OctoObjectServiceGrpc.getShadowbanCommentMethod = getShadowbanCommentMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.ShadowbanCommentRequest, OctoObjectServiceProto.ShadowbanCommentResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ShadowbanComment"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ShadowbanCommentRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ShadowbanCommentResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getShadowbanCommentMethod;
}

/**
 * Cache for ShadowbanReply, id 16 in MethodHandlers. Swapping ids 15 and 16 in bindService would
 * send ShadowbanReply calls to the shadowbanComment case, where casting a ShadowbanReplyRequest to
 * ShadowbanCommentRequest throws ClassCastException at run time.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.ShadowbanReplyRequest,
OctoObjectServiceProto.ShadowbanReplyResponse> getShadowbanReplyMethod;

/**
 * Descriptor for ShadowbanReply, path "com.dalnoren.OctoObjectService/ShadowbanReply". It
 * uses the same lazy, locked initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.ShadowbanReplyRequest,
    OctoObjectServiceProto.ShadowbanReplyResponse> getShadowbanReplyMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.ShadowbanReplyRequest, OctoObjectServiceProto.ShadowbanReplyResponse> getShadowbanReplyMethod;
  if ((getShadowbanReplyMethod = OctoObjectServiceGrpc.getShadowbanReplyMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getShadowbanReplyMethod = OctoObjectServiceGrpc.getShadowbanReplyMethod) == null) {
        OctoObjectServiceGrpc.getShadowbanReplyMethod = getShadowbanReplyMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.ShadowbanReplyRequest, OctoObjectServiceProto.ShadowbanReplyResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ShadowbanReply"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ShadowbanReplyRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ShadowbanReplyResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getShadowbanReplyMethod;
}

/**
 * Cache for UnshadowbanPost. Its request type is UnshadowbanPostRequest, not ShadowbanPostRequest,
 * so the object used to apply a ban cannot be passed to the call that lifts it.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.UnshadowbanPostRequest,
OctoObjectServiceProto.UnshadowbanPostResponse> getUnshadowbanPostMethod;

/**
 * Descriptor for UnshadowbanPost, path "com.dalnoren.OctoObjectService/UnshadowbanPost".
 * It is a separate call from ShadowbanPost, not a flag on it.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.UnshadowbanPostRequest,
    OctoObjectServiceProto.UnshadowbanPostResponse> getUnshadowbanPostMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.UnshadowbanPostRequest, OctoObjectServiceProto.UnshadowbanPostResponse> getUnshadowbanPostMethod;
  if ((getUnshadowbanPostMethod = OctoObjectServiceGrpc.getUnshadowbanPostMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getUnshadowbanPostMethod = OctoObjectServiceGrpc.getUnshadowbanPostMethod) == null) {
        OctoObjectServiceGrpc.getUnshadowbanPostMethod = getUnshadowbanPostMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.UnshadowbanPostRequest, OctoObjectServiceProto.UnshadowbanPostResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UnshadowbanPost"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.UnshadowbanPostRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.UnshadowbanPostResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getUnshadowbanPostMethod;
}

/**
 * Cache for UnshadowbanComment. It is filled on the first call of its getter and then shared by
 * the async, both blocking and future stubs alike.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.UnshadowbanCommentRequest,
OctoObjectServiceProto.UnshadowbanCommentResponse> getUnshadowbanCommentMethod;

/**
 * Descriptor for UnshadowbanComment, path
 * "com.dalnoren.OctoObjectService/UnshadowbanComment". It uses the same lazy, locked
 * initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.UnshadowbanCommentRequest,
    OctoObjectServiceProto.UnshadowbanCommentResponse> getUnshadowbanCommentMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.UnshadowbanCommentRequest, OctoObjectServiceProto.UnshadowbanCommentResponse> getUnshadowbanCommentMethod;
  if ((getUnshadowbanCommentMethod = OctoObjectServiceGrpc.getUnshadowbanCommentMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getUnshadowbanCommentMethod = OctoObjectServiceGrpc.getUnshadowbanCommentMethod) == null) {
        OctoObjectServiceGrpc.getUnshadowbanCommentMethod = getUnshadowbanCommentMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.UnshadowbanCommentRequest, OctoObjectServiceProto.UnshadowbanCommentResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UnshadowbanComment"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.UnshadowbanCommentRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.UnshadowbanCommentResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getUnshadowbanCommentMethod;
}

/**
 * Cache for UnshadowbanReply, the last of the six shadowban-related fields; ids 14 to 19 cover
 * them in the order post, comment, reply, first for ban and then for unban.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.UnshadowbanReplyRequest,
OctoObjectServiceProto.UnshadowbanReplyResponse> getUnshadowbanReplyMethod;

/**
 * Descriptor for UnshadowbanReply, path "com.dalnoren.OctoObjectService/UnshadowbanReply".
 * It uses the same lazy, locked initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.UnshadowbanReplyRequest,
    OctoObjectServiceProto.UnshadowbanReplyResponse> getUnshadowbanReplyMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.UnshadowbanReplyRequest, OctoObjectServiceProto.UnshadowbanReplyResponse> getUnshadowbanReplyMethod;
  if ((getUnshadowbanReplyMethod = OctoObjectServiceGrpc.getUnshadowbanReplyMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getUnshadowbanReplyMethod = OctoObjectServiceGrpc.getUnshadowbanReplyMethod) == null) {
        OctoObjectServiceGrpc.getUnshadowbanReplyMethod = getUnshadowbanReplyMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.UnshadowbanReplyRequest, OctoObjectServiceProto.UnshadowbanReplyResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UnshadowbanReply"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.UnshadowbanReplyRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.UnshadowbanReplyResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getUnshadowbanReplyMethod;
}

/**
 * Cache for ReportContent, id 20, whose request and response types are used by no other descriptor
 * here.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.ReportContentRequest,
OctoObjectServiceProto.ReportContentResponse> getReportContentMethod;

/**
 * Descriptor for ReportContent, path "com.dalnoren.OctoObjectService/ReportContent". It
 * uses the same lazy, locked initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.ReportContentRequest,
    OctoObjectServiceProto.ReportContentResponse> getReportContentMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.ReportContentRequest, OctoObjectServiceProto.ReportContentResponse> getReportContentMethod;
  if ((getReportContentMethod = OctoObjectServiceGrpc.getReportContentMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getReportContentMethod = OctoObjectServiceGrpc.getReportContentMethod) == null) {
        OctoObjectServiceGrpc.getReportContentMethod = getReportContentMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.ReportContentRequest, OctoObjectServiceProto.ReportContentResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ReportContent"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ReportContentRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.ReportContentResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getReportContentMethod;
}

/**
 * Cache for GetOrCreateBridgePost, id 21. Ids 21 to 23 are the three bridge-post calls, and on the
 * server they reach three different AsyncService methods even though two of them take the same
 * request type.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.GetOrCreateBridgePostRequest,
OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetOrCreateBridgePostMethod;

/**
 * Descriptor for GetOrCreateBridgePost, path
 * "com.dalnoren.OctoObjectService/GetOrCreateBridgePost". CreateBridgePost shares its
 * request type, and GetBridgePost and CreateBridgePost share its response type. Changing either
 * message therefore affects all three calls.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.GetOrCreateBridgePostRequest,
    OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetOrCreateBridgePostMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.GetOrCreateBridgePostRequest, OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetOrCreateBridgePostMethod;
  if ((getGetOrCreateBridgePostMethod = OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getGetOrCreateBridgePostMethod = OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod) == null) {
        // A second, separate descriptor is built from the same two default instances in
        // getCreateBridgePostMethod; they cannot be one object because their full names differ,
        // and ServerServiceDefinition matches handlers by name.
        OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod = getGetOrCreateBridgePostMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.GetOrCreateBridgePostRequest, OctoObjectServiceProto.GetOrCreateBridgePostResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetOrCreateBridgePost"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetOrCreateBridgePostRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetOrCreateBridgePostResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getGetOrCreateBridgePostMethod;
}

/**
 * Cache for GetBridgePost. Its type parameters combine a request specific to this call with the
 * response shared by the bridge-post group, so its handler case casts the observer to the
 * GetOrCreateBridgePostResponse type.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.GetBridgePostRequest,
OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetBridgePostMethod;

/**
 * Descriptor for GetBridgePost, path "com.dalnoren.OctoObjectService/GetBridgePost". It
 * takes its own GetBridgePostRequest but answers with GetOrCreateBridgePostResponse, the same
 * response type as GetOrCreateBridgePost and CreateBridgePost.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.GetBridgePostRequest,
    OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetBridgePostMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.GetBridgePostRequest, OctoObjectServiceProto.GetOrCreateBridgePostResponse> getGetBridgePostMethod;
  if ((getGetBridgePostMethod = OctoObjectServiceGrpc.getGetBridgePostMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getGetBridgePostMethod = OctoObjectServiceGrpc.getGetBridgePostMethod) == null) {
        // Because of that mixed pairing, changing either GetBridgePostRequest or the shared
        // response means the descriptor types, all four stubs and the case for id 22 in
        // MethodHandlers must change together.
        OctoObjectServiceGrpc.getGetBridgePostMethod = getGetBridgePostMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.GetBridgePostRequest, OctoObjectServiceProto.GetOrCreateBridgePostResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetBridgePost"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetBridgePostRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetOrCreateBridgePostResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getGetBridgePostMethod;
}

/**
 * Cache for CreateBridgePost. Its generic type is identical to the getOrCreate field's, so calling
 * the wrong one of the two getters compiles without complaint and invokes the other server method.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.GetOrCreateBridgePostRequest,
OctoObjectServiceProto.GetOrCreateBridgePostResponse> getCreateBridgePostMethod;

/**
 * Descriptor for CreateBridgePost, path "com.dalnoren.OctoObjectService/CreateBridgePost".
 * Its request and response types are the same as GetOrCreateBridgePost's. Only the path separates
 * the two calls, so choosing the stub method is what selects create versus get-or-create.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.GetOrCreateBridgePostRequest,
    OctoObjectServiceProto.GetOrCreateBridgePostResponse> getCreateBridgePostMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.GetOrCreateBridgePostRequest, OctoObjectServiceProto.GetOrCreateBridgePostResponse> getCreateBridgePostMethod;
  if ((getCreateBridgePostMethod = OctoObjectServiceGrpc.getCreateBridgePostMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getCreateBridgePostMethod = OctoObjectServiceGrpc.getCreateBridgePostMethod) == null) {
        OctoObjectServiceGrpc.getCreateBridgePostMethod = getCreateBridgePostMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.GetOrCreateBridgePostRequest, OctoObjectServiceProto.GetOrCreateBridgePostResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateBridgePost"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetOrCreateBridgePostRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetOrCreateBridgePostResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getCreateBridgePostMethod;
}

/**
 * Cache for GetOctoObjectTranslations, id 24, a unary read with request and response types of its
 * own.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.GetOctoObjectTranslationsRequest,
OctoObjectServiceProto.GetOctoObjectTranslationsResponse> getGetOctoObjectTranslationsMethod;

/**
 * Descriptor for GetOctoObjectTranslations, path
 * "com.dalnoren.OctoObjectService/GetOctoObjectTranslations". It uses the same lazy,
 * locked initialization as getGetMethod.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.GetOctoObjectTranslationsRequest,
    OctoObjectServiceProto.GetOctoObjectTranslationsResponse> getGetOctoObjectTranslationsMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.GetOctoObjectTranslationsRequest, OctoObjectServiceProto.GetOctoObjectTranslationsResponse> getGetOctoObjectTranslationsMethod;
  if ((getGetOctoObjectTranslationsMethod = OctoObjectServiceGrpc.getGetOctoObjectTranslationsMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getGetOctoObjectTranslationsMethod = OctoObjectServiceGrpc.getGetOctoObjectTranslationsMethod) == null) {
        OctoObjectServiceGrpc.getGetOctoObjectTranslationsMethod = getGetOctoObjectTranslationsMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.GetOctoObjectTranslationsRequest, OctoObjectServiceProto.GetOctoObjectTranslationsResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetOctoObjectTranslations"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetOctoObjectTranslationsRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.GetOctoObjectTranslationsResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getGetOctoObjectTranslationsMethod;
}

/**
 * Cache for PutLike, id 25. Its response marshaller parses into a ReactionServiceProto type, so
 * code that uses this service also depends on that outer class as well as on
 * OctoObjectServiceProto.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
ReactionServiceProto.PutLikeResponse> getPutLikeMethod;

/**
 * Descriptor for PutLike, path "com.dalnoren.OctoObjectService/PutLike". The request is
 * OctoObjectServiceProto.PutRequest and the response comes from ReactionServiceProto. The path
 * still sits under SERVICE_NAME, so the call goes to this service, not to any reaction service.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
    ReactionServiceProto.PutLikeResponse> getPutLikeMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest, ReactionServiceProto.PutLikeResponse> getPutLikeMethod;
  if ((getPutLikeMethod = OctoObjectServiceGrpc.getPutLikeMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getPutLikeMethod = OctoObjectServiceGrpc.getPutLikeMethod) == null) {
        OctoObjectServiceGrpc.getPutLikeMethod = getPutLikeMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.PutRequest, ReactionServiceProto.PutLikeResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PutLike"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.PutRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                ReactionServiceProto.PutLikeResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getPutLikeMethod;
}

/**
 * Cache for DeleteLike, id 26. Adding and removing a like use descriptors with unrelated request
 * types, so the message built for one cannot be passed to the other.
 */
private static volatile io.grpc.MethodDescriptor<ReactionServiceProto.DeleteLikeRequest,
ReactionServiceProto.DeleteLikeResponse> getDeleteLikeMethod;

/**
 * Descriptor for DeleteLike, path "com.dalnoren.OctoObjectService/DeleteLike". Both of its
 * types come from ReactionServiceProto, unlike PutLike, whose request is PutRequest.
 */
public static io.grpc.MethodDescriptor<ReactionServiceProto.DeleteLikeRequest,
    ReactionServiceProto.DeleteLikeResponse> getDeleteLikeMethod() {
  io.grpc.MethodDescriptor<ReactionServiceProto.DeleteLikeRequest, ReactionServiceProto.DeleteLikeResponse> getDeleteLikeMethod;
  if ((getDeleteLikeMethod = OctoObjectServiceGrpc.getDeleteLikeMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getDeleteLikeMethod = OctoObjectServiceGrpc.getDeleteLikeMethod) == null) {
        OctoObjectServiceGrpc.getDeleteLikeMethod = getDeleteLikeMethod =
            io.grpc.MethodDescriptor.<ReactionServiceProto.DeleteLikeRequest, ReactionServiceProto.DeleteLikeResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteLike"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                ReactionServiceProto.DeleteLikeRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                ReactionServiceProto.DeleteLikeResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getDeleteLikeMethod;
}

/**
 * Cache for PutReaction, id 27. Its request is the same PutRequest that PutLike takes, so which of
 * the two the server runs is decided only by the stub method called.
 */
private static volatile io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
ReactionServiceProto.PutReactionResponse> getPutReactionMethod;

/**
 * Descriptor for PutReaction, path "com.dalnoren.OctoObjectService/PutReaction". It takes
 * the shared PutRequest and answers with ReactionServiceProto.PutReactionResponse.
 */
public static io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest,
    ReactionServiceProto.PutReactionResponse> getPutReactionMethod() {
  io.grpc.MethodDescriptor<OctoObjectServiceProto.PutRequest, ReactionServiceProto.PutReactionResponse> getPutReactionMethod;
  if ((getPutReactionMethod = OctoObjectServiceGrpc.getPutReactionMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getPutReactionMethod = OctoObjectServiceGrpc.getPutReactionMethod) == null) {
        OctoObjectServiceGrpc.getPutReactionMethod = getPutReactionMethod =
            io.grpc.MethodDescriptor.<OctoObjectServiceProto.PutRequest, ReactionServiceProto.PutReactionResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PutReaction"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                OctoObjectServiceProto.PutRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                ReactionServiceProto.PutReactionResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getPutReactionMethod;
}

/**
 * Cache for DeleteReaction, id 28, the last descriptor field. bindService and getServiceDescriptor
 * list it last too, but ServerServiceDefinition matches the two lists by method name, not by
 * position.
 */
private static volatile io.grpc.MethodDescriptor<ReactionServiceProto.DeleteRequest,
ReactionServiceProto.DeleteReactionResponse> getDeleteReactionMethod;

/**
 * Descriptor for DeleteReaction, path "com.dalnoren.OctoObjectService/DeleteReaction". Its
 * request is ReactionServiceProto.DeleteRequest, not DeleteLikeRequest, while PutReaction takes
 * the shared PutRequest.
 */
public static io.grpc.MethodDescriptor<ReactionServiceProto.DeleteRequest,
    ReactionServiceProto.DeleteReactionResponse> getDeleteReactionMethod() {
  io.grpc.MethodDescriptor<ReactionServiceProto.DeleteRequest, ReactionServiceProto.DeleteReactionResponse> getDeleteReactionMethod;
  if ((getDeleteReactionMethod = OctoObjectServiceGrpc.getDeleteReactionMethod) == null) {
    synchronized (OctoObjectServiceGrpc.class) {
      if ((getDeleteReactionMethod = OctoObjectServiceGrpc.getDeleteReactionMethod) == null) {
        OctoObjectServiceGrpc.getDeleteReactionMethod = getDeleteReactionMethod =
            io.grpc.MethodDescriptor.<ReactionServiceProto.DeleteRequest, ReactionServiceProto.DeleteReactionResponse>newBuilder()
                 .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                 .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteReaction"))
                 .setSampledToLocalTracing(true)
                 .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                ReactionServiceProto.DeleteRequest.getDefaultInstance()))
                 .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                ReactionServiceProto.DeleteReactionResponse.getDefaultInstance()))
                 .build();
      }
    }
  }
  return getDeleteReactionMethod;
}

/**
 * Creates a new async stub that supports all call types for the service
 */
public static OctoObjectServiceStub newStub(io.grpc.Channel channel) {
  // An anonymous StubFactory lets the shared AbstractStub.newStub code create this concrete stub
  // type; together with build, it is the only place that calls the stub's private constructor.
  io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceStub> factory =
    new io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceStub>() {
      @java.lang.Override
      public OctoObjectServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new OctoObjectServiceStub(channel, callOptions);
      }
    };
  // newStub supplies CallOptions.DEFAULT, so the returned stub has no deadline and no call
  // credentials; each with... method on it returns a fresh stub through build and leaves this one
  // unchanged.
  return OctoObjectServiceStub.newStub(factory, channel);
}

/**
 * Creates a new blocking-style stub that supports all types of calls on the service
 */
public static OctoObjectServiceBlockingV2Stub newBlockingV2Stub(
    io.grpc.Channel channel) {
  // Same factory arrangement for the blocking V2 stub, whose methods throw the checked
  // StatusException when a call fails.
  io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceBlockingV2Stub> factory =
    new io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceBlockingV2Stub>() {
      @java.lang.Override
      public OctoObjectServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new OctoObjectServiceBlockingV2Stub(channel, callOptions);
      }
    };
  return OctoObjectServiceBlockingV2Stub.newStub(factory, channel);
}

/**
 * Creates a new blocking-style stub that supports unary and streaming output calls on the service
 */
public static OctoObjectServiceBlockingStub newBlockingStub(
    io.grpc.Channel channel) {
  // Factory for the older blocking stub, whose methods throw the unchecked StatusRuntimeException
  // on a non-OK status.
  io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceBlockingStub> factory =
    new io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceBlockingStub>() {
      @java.lang.Override
      public OctoObjectServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new OctoObjectServiceBlockingStub(channel, callOptions);
      }
    };
  return OctoObjectServiceBlockingStub.newStub(factory, channel);
}

/**
 * Creates a new ListenableFuture-style stub that supports unary calls on the service
 */
public static OctoObjectServiceFutureStub newFutureStub(
    io.grpc.Channel channel) {
  // Factory for the future stub; each of its methods returns a Guava ListenableFuture instead of
  // blocking or taking an observer.
  io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceFutureStub> factory =
    new io.grpc.stub.AbstractStub.StubFactory<OctoObjectServiceFutureStub>() {
      @java.lang.Override
      public OctoObjectServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new OctoObjectServiceFutureStub(channel, callOptions);
      }
    };
  return OctoObjectServiceFutureStub.newStub(factory, channel);
}

/**
 * Server-side contract with one default method per RPC. Each default fails its call with
 * UNIMPLEMENTED status, so an implementation overrides only the calls it serves. MethodHandlers is
 * the caller and passes the observer the server created for the call.
 */
public interface AsyncService {

  /**
   * Receives each Get request after the server has parsed it with the GetRequest marshaller. An
   * override must end the call by calling onNext once and then onCompleted, or by calling onError
   * alone.
   */
  default void get(OctoObjectServiceProto.GetRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetResponse> responseObserver) {
    // Passing the descriptor lets the UNIMPLEMENTED status name this method's full path; the
    // request is ignored and the observer receives onError, never onNext.
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMethod(), responseObserver);
  }

  default void getBatch(OctoObjectServiceProto.GetBatchRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetBatchResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBatchMethod(), responseObserver);
  }

  /**
   * Shares its PutRequest parameter type with putReply, putPost, putPollVote, putLike and
   * putReaction. An implementation that handles all six through one helper still needs six
   * overrides, one per method.
   */
  default void putComment(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutCommentResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutCommentMethod(), responseObserver);
  }

  default void deleteComment(OctoObjectServiceProto.DeleteCommentRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.DeleteCommentResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteCommentMethod(), responseObserver);
  }

  default void moderateComment(OctoObjectServiceProto.ModerateCommentRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ModerateCommentResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getModerateCommentMethod(), responseObserver);
  }

  default void putReply(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutReplyResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutReplyMethod(), responseObserver);
  }

  default void deleteReply(OctoObjectServiceProto.DeleteReplyRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.DeleteReplyResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteReplyMethod(), responseObserver);
  }

  default void moderateReply(OctoObjectServiceProto.ModerateReplyRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ModerateReplyResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getModerateReplyMethod(), responseObserver);
  }

  /**
   * Left as the default, this answers PutPost with UNIMPLEMENTED even when putComment, which takes
   * the same request type, is overridden.
   */
  default void putPost(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutPostResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutPostMethod(), responseObserver);
  }

  default void putPollVote(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutPollVoteResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutPollVoteMethod(), responseObserver);
  }

  default void getTopics(OctoObjectServiceProto.GetTopicsRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetTopicsResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTopicsMethod(), responseObserver);
  }

  default void updatePost(OctoObjectServiceProto.UpdatePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.UpdatePostResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdatePostMethod(), responseObserver);
  }

  default void deletePost(OctoObjectServiceProto.DeletePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.DeletePostResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeletePostMethod(), responseObserver);
  }

  default void moderatePost(OctoObjectServiceProto.ModeratePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ModeratePostResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getModeratePostMethod(), responseObserver);
  }

  /**
   * Overriding shadowbanPost does not cover unshadowbanPost or the comment and reply variants;
   * each default fails on its own.
   */
  default void shadowbanPost(OctoObjectServiceProto.ShadowbanPostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ShadowbanPostResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getShadowbanPostMethod(), responseObserver);
  }

  default void shadowbanComment(OctoObjectServiceProto.ShadowbanCommentRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ShadowbanCommentResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getShadowbanCommentMethod(), responseObserver);
  }

  default void shadowbanReply(OctoObjectServiceProto.ShadowbanReplyRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ShadowbanReplyResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getShadowbanReplyMethod(), responseObserver);
  }

  default void unshadowbanPost(OctoObjectServiceProto.UnshadowbanPostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.UnshadowbanPostResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnshadowbanPostMethod(), responseObserver);
  }

  default void unshadowbanComment(OctoObjectServiceProto.UnshadowbanCommentRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.UnshadowbanCommentResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnshadowbanCommentMethod(), responseObserver);
  }

  default void unshadowbanReply(OctoObjectServiceProto.UnshadowbanReplyRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.UnshadowbanReplyResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnshadowbanReplyMethod(), responseObserver);
  }

  default void reportContent(OctoObjectServiceProto.ReportContentRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ReportContentResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportContentMethod(), responseObserver);
  }

  /**
   * getOrCreateBridgePost, getBridgePost and createBridgePost all complete an observer of
   * GetOrCreateBridgePostResponse, so one response-building helper can serve all three overrides.
   */
  default void getOrCreateBridgePost(OctoObjectServiceProto.GetOrCreateBridgePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetOrCreateBridgePostMethod(), responseObserver);
  }

  default void getBridgePost(OctoObjectServiceProto.GetBridgePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBridgePostMethod(), responseObserver);
  }

  /**
   * Reached only for calls on the CreateBridgePost path, never for GetOrCreateBridgePost, although
   * the request object has the same type.
   */
  default void createBridgePost(OctoObjectServiceProto.GetOrCreateBridgePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateBridgePostMethod(), responseObserver);
  }

  default void getOctoObjectTranslations(OctoObjectServiceProto.GetOctoObjectTranslationsRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOctoObjectTranslationsResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetOctoObjectTranslationsMethod(), responseObserver);
  }

  /**
   * The request comes from OctoObjectServiceProto and the observer from ReactionServiceProto; an
   * override must reply with the ReactionServiceProto.PutLikeResponse type.
   */
  default void putLike(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<ReactionServiceProto.PutLikeResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutLikeMethod(), responseObserver);
  }

  default void deleteLike(ReactionServiceProto.DeleteLikeRequest request,
      io.grpc.stub.StreamObserver<ReactionServiceProto.DeleteLikeResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteLikeMethod(), responseObserver);
  }

  default void putReaction(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<ReactionServiceProto.PutReactionResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPutReactionMethod(), responseObserver);
  }

  /**
   * Takes ReactionServiceProto.DeleteRequest, a different type from deleteLike's
   * DeleteLikeRequest, so a like-deletion request cannot be passed here.
   */
  default void deleteReaction(ReactionServiceProto.DeleteRequest request,
      io.grpc.stub.StreamObserver<ReactionServiceProto.DeleteReactionResponse> responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteReactionMethod(), responseObserver);
  }
}

/**
 * Base class for the server implementation of the service OctoObjectService.
 */
public static abstract class OctoObjectServiceImplBase
    implements io.grpc.BindableService, AsyncService {

  /**
   * Final, so subclasses cannot change which methods are registered; they only override the
   * AsyncService methods they serve.
   */
  @java.lang.Override
  public final io.grpc.ServerServiceDefinition bindService() {
    // Passes this instance to the static bindService, so every one of the 29 handlers calls back
    // into the same object, and the server may call into it from several threads at once.
    return OctoObjectServiceGrpc.bindService(this);
  }
}

/**
 * A stub to allow clients to do asynchronous rpc calls to service OctoObjectService.
 */
public static final class OctoObjectServiceStub
    extends io.grpc.stub.AbstractAsyncStub<OctoObjectServiceStub> {
  /**
   * Private: instances come only from newStub's factory or from build, so every stub starts from a
   * channel and a CallOptions value.
   */
  private OctoObjectServiceStub(
      io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    super(channel, callOptions);
  }

  /**
   * Called by AbstractStub's with... methods to make a copy that carries the changed options on
   * the same channel.
   */
  @java.lang.Override
  protected OctoObjectServiceStub build(
      io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new OctoObjectServiceStub(channel, callOptions);
  }

  public void get(OctoObjectServiceProto.GetRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetResponse> responseObserver) {
    // Creates a new ClientCall for each invocation from this stub's channel and options, starts
    // it, sends the one request and half-closes; the observer later gets one onNext and then
    // onCompleted, or onError alone.
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getGetMethod(), getCallOptions()), request, responseObserver);
  }

  public void getBatch(OctoObjectServiceProto.GetBatchRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetBatchResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getGetBatchMethod(), getCallOptions()), request, responseObserver);
  }

  /**
   * The observer type fixes the reply to PutCommentResponse; passing the same PutRequest to
   * putPost instead gets a PutPostResponse from a different server method.
   */
  public void putComment(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutCommentResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getPutCommentMethod(), getCallOptions()), request, responseObserver);
  }

  public void deleteComment(OctoObjectServiceProto.DeleteCommentRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.DeleteCommentResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getDeleteCommentMethod(), getCallOptions()), request, responseObserver);
  }

  public void moderateComment(OctoObjectServiceProto.ModerateCommentRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ModerateCommentResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getModerateCommentMethod(), getCallOptions()), request, responseObserver);
  }

  public void putReply(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutReplyResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getPutReplyMethod(), getCallOptions()), request, responseObserver);
  }

  public void deleteReply(OctoObjectServiceProto.DeleteReplyRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.DeleteReplyResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getDeleteReplyMethod(), getCallOptions()), request, responseObserver);
  }

  public void moderateReply(OctoObjectServiceProto.ModerateReplyRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ModerateReplyResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getModerateReplyMethod(), getCallOptions()), request, responseObserver);
  }

  public void putPost(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutPostResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getPutPostMethod(), getCallOptions()), request, responseObserver);
  }

  public void putPollVote(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutPollVoteResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getPutPollVoteMethod(), getCallOptions()), request, responseObserver);
  }

  public void getTopics(OctoObjectServiceProto.GetTopicsRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetTopicsResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getGetTopicsMethod(), getCallOptions()), request, responseObserver);
  }

  public void updatePost(OctoObjectServiceProto.UpdatePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.UpdatePostResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getUpdatePostMethod(), getCallOptions()), request, responseObserver);
  }

  public void deletePost(OctoObjectServiceProto.DeletePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.DeletePostResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getDeletePostMethod(), getCallOptions()), request, responseObserver);
  }

  public void moderatePost(OctoObjectServiceProto.ModeratePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ModeratePostResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getModeratePostMethod(), getCallOptions()), request, responseObserver);
  }

  public void shadowbanPost(OctoObjectServiceProto.ShadowbanPostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ShadowbanPostResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getShadowbanPostMethod(), getCallOptions()), request, responseObserver);
  }

  public void shadowbanComment(OctoObjectServiceProto.ShadowbanCommentRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ShadowbanCommentResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getShadowbanCommentMethod(), getCallOptions()), request, responseObserver);
  }

  public void shadowbanReply(OctoObjectServiceProto.ShadowbanReplyRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ShadowbanReplyResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getShadowbanReplyMethod(), getCallOptions()), request, responseObserver);
  }

  public void unshadowbanPost(OctoObjectServiceProto.UnshadowbanPostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.UnshadowbanPostResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getUnshadowbanPostMethod(), getCallOptions()), request, responseObserver);
  }

  public void unshadowbanComment(OctoObjectServiceProto.UnshadowbanCommentRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.UnshadowbanCommentResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getUnshadowbanCommentMethod(), getCallOptions()), request, responseObserver);
  }

  public void unshadowbanReply(OctoObjectServiceProto.UnshadowbanReplyRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.UnshadowbanReplyResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getUnshadowbanReplyMethod(), getCallOptions()), request, responseObserver);
  }

  public void reportContent(OctoObjectServiceProto.ReportContentRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.ReportContentResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getReportContentMethod(), getCallOptions()), request, responseObserver);
  }

  /**
   * Get-or-create, create and get all deliver GetOrCreateBridgePostResponse to the observer, so
   * the response type alone does not show which call produced it.
   */
  public void getOrCreateBridgePost(OctoObjectServiceProto.GetOrCreateBridgePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getGetOrCreateBridgePostMethod(), getCallOptions()), request, responseObserver);
  }

  public void getBridgePost(OctoObjectServiceProto.GetBridgePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getGetBridgePostMethod(), getCallOptions()), request, responseObserver);
  }

  public void createBridgePost(OctoObjectServiceProto.GetOrCreateBridgePostRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOrCreateBridgePostResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getCreateBridgePostMethod(), getCallOptions()), request, responseObserver);
  }

  public void getOctoObjectTranslations(OctoObjectServiceProto.GetOctoObjectTranslationsRequest request,
      io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOctoObjectTranslationsResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getGetOctoObjectTranslationsMethod(), getCallOptions()), request, responseObserver);
  }

  /**
   * Returns at once; the ReactionServiceProto.PutLikeResponse or an error arrives later on the
   * observer, run by the executor from the call options or else the channel's executor.
   */
  public void putLike(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<ReactionServiceProto.PutLikeResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getPutLikeMethod(), getCallOptions()), request, responseObserver);
  }

  public void deleteLike(ReactionServiceProto.DeleteLikeRequest request,
      io.grpc.stub.StreamObserver<ReactionServiceProto.DeleteLikeResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getDeleteLikeMethod(), getCallOptions()), request, responseObserver);
  }

  public void putReaction(OctoObjectServiceProto.PutRequest request,
      io.grpc.stub.StreamObserver<ReactionServiceProto.PutReactionResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getPutReactionMethod(), getCallOptions()), request, responseObserver);
  }

  public void deleteReaction(ReactionServiceProto.DeleteRequest request,
      io.grpc.stub.StreamObserver<ReactionServiceProto.DeleteReactionResponse> responseObserver) {
    io.grpc.stub.ClientCalls.asyncUnaryCall(
        getChannel().newCall(getDeleteReactionMethod(), getCallOptions()), request, responseObserver);
  }
}

/**
 * A stub to allow clients to do synchronous rpc calls to service OctoObjectService.
 */
public static final class OctoObjectServiceBlockingV2Stub
    extends io.grpc.stub.AbstractBlockingStub<OctoObjectServiceBlockingV2Stub> {
  /**
   * Like the other stubs, this one is created only through its factory and through build.
   */
  private OctoObjectServiceBlockingV2Stub(
      io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    super(channel, callOptions);
  }

  @java.lang.Override
  protected OctoObjectServiceBlockingV2Stub build(
      io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new OctoObjectServiceBlockingV2Stub(channel, callOptions);
  }

  /**
   * Declares the checked StatusException, so a caller must catch or rethrow failures such as
   * DEADLINE_EXCEEDED or UNAVAILABLE.
   */
  public OctoObjectServiceProto.GetResponse get(OctoObjectServiceProto.GetRequest request) throws io.grpc.StatusException {
    // Runs the call on the calling thread and returns only after the single response or a failure;
    // the channel and options are passed separately rather than as a ready-made ClientCall.
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getGetMethod(), getCallOptions(), request);
  }

  /**
   * Returns the whole GetBatchResponse as one message; as a unary call it yields either that
   * message or an exception, never part of a result.
   */
  public OctoObjectServiceProto.GetBatchResponse getBatch(OctoObjectServiceProto.GetBatchRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getGetBatchMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.PutCommentResponse putComment(OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getPutCommentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.DeleteCommentResponse deleteComment(OctoObjectServiceProto.DeleteCommentRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getDeleteCommentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ModerateCommentResponse moderateComment(OctoObjectServiceProto.ModerateCommentRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getModerateCommentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.PutReplyResponse putReply(OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getPutReplyMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.DeleteReplyResponse deleteReply(OctoObjectServiceProto.DeleteReplyRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getDeleteReplyMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ModerateReplyResponse moderateReply(OctoObjectServiceProto.ModerateReplyRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getModerateReplyMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.PutPostResponse putPost(OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getPutPostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.PutPollVoteResponse putPollVote(OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getPutPollVoteMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.GetTopicsResponse getTopics(OctoObjectServiceProto.GetTopicsRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getGetTopicsMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.UpdatePostResponse updatePost(OctoObjectServiceProto.UpdatePostRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getUpdatePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.DeletePostResponse deletePost(OctoObjectServiceProto.DeletePostRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getDeletePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ModeratePostResponse moderatePost(OctoObjectServiceProto.ModeratePostRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getModeratePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ShadowbanPostResponse shadowbanPost(OctoObjectServiceProto.ShadowbanPostRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getShadowbanPostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ShadowbanCommentResponse shadowbanComment(OctoObjectServiceProto.ShadowbanCommentRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getShadowbanCommentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ShadowbanReplyResponse shadowbanReply(OctoObjectServiceProto.ShadowbanReplyRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getShadowbanReplyMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.UnshadowbanPostResponse unshadowbanPost(OctoObjectServiceProto.UnshadowbanPostRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getUnshadowbanPostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.UnshadowbanCommentResponse unshadowbanComment(OctoObjectServiceProto.UnshadowbanCommentRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getUnshadowbanCommentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.UnshadowbanReplyResponse unshadowbanReply(OctoObjectServiceProto.UnshadowbanReplyRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getUnshadowbanReplyMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ReportContentResponse reportContent(OctoObjectServiceProto.ReportContentRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getReportContentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.GetOrCreateBridgePostResponse getOrCreateBridgePost(OctoObjectServiceProto.GetOrCreateBridgePostRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getGetOrCreateBridgePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.GetOrCreateBridgePostResponse getBridgePost(OctoObjectServiceProto.GetBridgePostRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getGetBridgePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.GetOrCreateBridgePostResponse createBridgePost(OctoObjectServiceProto.GetOrCreateBridgePostRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getCreateBridgePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.GetOctoObjectTranslationsResponse getOctoObjectTranslations(OctoObjectServiceProto.GetOctoObjectTranslationsRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getGetOctoObjectTranslationsMethod(), getCallOptions(), request);
  }

  /**
   * Blocks until the ReactionServiceProto.PutLikeResponse arrives; a failure is thrown as a
   * StatusException that carries the server's status.
   */
  public ReactionServiceProto.PutLikeResponse putLike(OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getPutLikeMethod(), getCallOptions(), request);
  }

  public ReactionServiceProto.DeleteLikeResponse deleteLike(ReactionServiceProto.DeleteLikeRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getDeleteLikeMethod(), getCallOptions(), request);
  }

  public ReactionServiceProto.PutReactionResponse putReaction(OctoObjectServiceProto.PutRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getPutReactionMethod(), getCallOptions(), request);
  }

  public ReactionServiceProto.DeleteReactionResponse deleteReaction(ReactionServiceProto.DeleteRequest request) throws io.grpc.StatusException {
    return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
        getChannel(), getDeleteReactionMethod(), getCallOptions(), request);
  }
}

/**
 * A stub to allow clients to do limited synchronous rpc calls to service OctoObjectService.
 */
public static final class OctoObjectServiceBlockingStub
    extends io.grpc.stub.AbstractBlockingStub<OctoObjectServiceBlockingStub> {
  private OctoObjectServiceBlockingStub(
      io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    super(channel, callOptions);
  }

  @java.lang.Override
  protected OctoObjectServiceBlockingStub build(
      io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new OctoObjectServiceBlockingStub(channel, callOptions);
  }

  /**
   * Declares no exception: a non-OK status is thrown as the unchecked StatusRuntimeException,
   * while the V2 stub throws the checked StatusException instead.
   */
  public OctoObjectServiceProto.GetResponse get(OctoObjectServiceProto.GetRequest request) {
    // Waits on the calling thread for the single response; if that thread is interrupted while
    // waiting, the call is cancelled.
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getGetMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.GetBatchResponse getBatch(OctoObjectServiceProto.GetBatchRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getGetBatchMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.PutCommentResponse putComment(OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getPutCommentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.DeleteCommentResponse deleteComment(OctoObjectServiceProto.DeleteCommentRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getDeleteCommentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ModerateCommentResponse moderateComment(OctoObjectServiceProto.ModerateCommentRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getModerateCommentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.PutReplyResponse putReply(OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getPutReplyMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.DeleteReplyResponse deleteReply(OctoObjectServiceProto.DeleteReplyRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getDeleteReplyMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ModerateReplyResponse moderateReply(OctoObjectServiceProto.ModerateReplyRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getModerateReplyMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.PutPostResponse putPost(OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getPutPostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.PutPollVoteResponse putPollVote(OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getPutPollVoteMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.GetTopicsResponse getTopics(OctoObjectServiceProto.GetTopicsRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getGetTopicsMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.UpdatePostResponse updatePost(OctoObjectServiceProto.UpdatePostRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getUpdatePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.DeletePostResponse deletePost(OctoObjectServiceProto.DeletePostRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getDeletePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ModeratePostResponse moderatePost(OctoObjectServiceProto.ModeratePostRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getModeratePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ShadowbanPostResponse shadowbanPost(OctoObjectServiceProto.ShadowbanPostRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getShadowbanPostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ShadowbanCommentResponse shadowbanComment(OctoObjectServiceProto.ShadowbanCommentRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getShadowbanCommentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ShadowbanReplyResponse shadowbanReply(OctoObjectServiceProto.ShadowbanReplyRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getShadowbanReplyMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.UnshadowbanPostResponse unshadowbanPost(OctoObjectServiceProto.UnshadowbanPostRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getUnshadowbanPostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.UnshadowbanCommentResponse unshadowbanComment(OctoObjectServiceProto.UnshadowbanCommentRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getUnshadowbanCommentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.UnshadowbanReplyResponse unshadowbanReply(OctoObjectServiceProto.UnshadowbanReplyRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getUnshadowbanReplyMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.ReportContentResponse reportContent(OctoObjectServiceProto.ReportContentRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getReportContentMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.GetOrCreateBridgePostResponse getOrCreateBridgePost(OctoObjectServiceProto.GetOrCreateBridgePostRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getGetOrCreateBridgePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.GetOrCreateBridgePostResponse getBridgePost(OctoObjectServiceProto.GetBridgePostRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getGetBridgePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.GetOrCreateBridgePostResponse createBridgePost(OctoObjectServiceProto.GetOrCreateBridgePostRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getCreateBridgePostMethod(), getCallOptions(), request);
  }

  public OctoObjectServiceProto.GetOctoObjectTranslationsResponse getOctoObjectTranslations(OctoObjectServiceProto.GetOctoObjectTranslationsRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getGetOctoObjectTranslationsMethod(), getCallOptions(), request);
  }

  public ReactionServiceProto.PutLikeResponse putLike(OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getPutLikeMethod(), getCallOptions(), request);
  }

  public ReactionServiceProto.DeleteLikeResponse deleteLike(ReactionServiceProto.DeleteLikeRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getDeleteLikeMethod(), getCallOptions(), request);
  }

  public ReactionServiceProto.PutReactionResponse putReaction(OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getPutReactionMethod(), getCallOptions(), request);
  }

  public ReactionServiceProto.DeleteReactionResponse deleteReaction(ReactionServiceProto.DeleteRequest request) {
    return io.grpc.stub.ClientCalls.blockingUnaryCall(
        getChannel(), getDeleteReactionMethod(), getCallOptions(), request);
  }
}

/**
 * A stub to allow clients to do ListenableFuture-style rpc calls to service OctoObjectService.
 */
public static final class OctoObjectServiceFutureStub
    extends io.grpc.stub.AbstractFutureStub<OctoObjectServiceFutureStub> {
  private OctoObjectServiceFutureStub(
      io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    super(channel, callOptions);
  }

  @java.lang.Override
  protected OctoObjectServiceFutureStub build(
      io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new OctoObjectServiceFutureStub(channel, callOptions);
  }

  /**
   * Returns at once; the caller attaches callbacks to the ListenableFuture or waits on its get().
   */
  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.GetResponse> get(
      OctoObjectServiceProto.GetRequest request) {
    // The call starts here, before the future is returned. Cancelling the future cancels the RPC,
    // and a non-OK status makes the future fail with StatusRuntimeException.
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getGetMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.GetBatchResponse> getBatch(
      OctoObjectServiceProto.GetBatchRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getGetBatchMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.PutCommentResponse> putComment(
      OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getPutCommentMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.DeleteCommentResponse> deleteComment(
      OctoObjectServiceProto.DeleteCommentRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getDeleteCommentMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.ModerateCommentResponse> moderateComment(
      OctoObjectServiceProto.ModerateCommentRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getModerateCommentMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.PutReplyResponse> putReply(
      OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getPutReplyMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.DeleteReplyResponse> deleteReply(
      OctoObjectServiceProto.DeleteReplyRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getDeleteReplyMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.ModerateReplyResponse> moderateReply(
      OctoObjectServiceProto.ModerateReplyRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getModerateReplyMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.PutPostResponse> putPost(
      OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getPutPostMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.PutPollVoteResponse> putPollVote(
      OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getPutPollVoteMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.GetTopicsResponse> getTopics(
      OctoObjectServiceProto.GetTopicsRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getGetTopicsMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.UpdatePostResponse> updatePost(
      OctoObjectServiceProto.UpdatePostRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getUpdatePostMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.DeletePostResponse> deletePost(
      OctoObjectServiceProto.DeletePostRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getDeletePostMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.ModeratePostResponse> moderatePost(
      OctoObjectServiceProto.ModeratePostRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getModeratePostMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.ShadowbanPostResponse> shadowbanPost(
      OctoObjectServiceProto.ShadowbanPostRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getShadowbanPostMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.ShadowbanCommentResponse> shadowbanComment(
      OctoObjectServiceProto.ShadowbanCommentRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getShadowbanCommentMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.ShadowbanReplyResponse> shadowbanReply(
      OctoObjectServiceProto.ShadowbanReplyRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getShadowbanReplyMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.UnshadowbanPostResponse> unshadowbanPost(
      OctoObjectServiceProto.UnshadowbanPostRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getUnshadowbanPostMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.UnshadowbanCommentResponse> unshadowbanComment(
      OctoObjectServiceProto.UnshadowbanCommentRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getUnshadowbanCommentMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.UnshadowbanReplyResponse> unshadowbanReply(
      OctoObjectServiceProto.UnshadowbanReplyRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getUnshadowbanReplyMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.ReportContentResponse> reportContent(
      OctoObjectServiceProto.ReportContentRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getReportContentMethod(), getCallOptions()), request);
  }

  /**
   * The three bridge-post methods return futures of the same type, so a collection of them can mix
   * results from all three calls.
   */
  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.GetOrCreateBridgePostResponse> getOrCreateBridgePost(
      OctoObjectServiceProto.GetOrCreateBridgePostRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getGetOrCreateBridgePostMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.GetOrCreateBridgePostResponse> getBridgePost(
      OctoObjectServiceProto.GetBridgePostRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getGetBridgePostMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.GetOrCreateBridgePostResponse> createBridgePost(
      OctoObjectServiceProto.GetOrCreateBridgePostRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getCreateBridgePostMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<OctoObjectServiceProto.GetOctoObjectTranslationsResponse> getOctoObjectTranslations(
      OctoObjectServiceProto.GetOctoObjectTranslationsRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getGetOctoObjectTranslationsMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<ReactionServiceProto.PutLikeResponse> putLike(
      OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getPutLikeMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<ReactionServiceProto.DeleteLikeResponse> deleteLike(
      ReactionServiceProto.DeleteLikeRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getDeleteLikeMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<ReactionServiceProto.PutReactionResponse> putReaction(
      OctoObjectServiceProto.PutRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getPutReactionMethod(), getCallOptions()), request);
  }

  public com.google.common.util.concurrent.ListenableFuture<ReactionServiceProto.DeleteReactionResponse> deleteReaction(
      ReactionServiceProto.DeleteRequest request) {
    return io.grpc.stub.ClientCalls.futureUnaryCall(
        getChannel().newCall(getDeleteReactionMethod(), getCallOptions()), request);
  }
}

/**
 * Ids tie each bindService registration to its case in MethodHandlers.invoke. They must be
 * distinct compile-time constants because they serve as case labels, and a duplicate value fails
 * to compile; they follow the descriptor order, but nothing depends on that order.
 */
private static final int METHODID_GET = 0;
private static final int METHODID_GET_BATCH = 1;
private static final int METHODID_PUT_COMMENT = 2;
private static final int METHODID_DELETE_COMMENT = 3;
private static final int METHODID_MODERATE_COMMENT = 4;
/**
 * Traced: a call on the PutReply path matches the handler built with id 5, invoke takes this case,
 * casts the request to PutRequest and calls serviceImpl.putReply.
 */
private static final int METHODID_PUT_REPLY = 5;
private static final int METHODID_DELETE_REPLY = 6;
private static final int METHODID_MODERATE_REPLY = 7;
private static final int METHODID_PUT_POST = 8;
private static final int METHODID_PUT_POLL_VOTE = 9;
private static final int METHODID_GET_TOPICS = 10;
private static final int METHODID_UPDATE_POST = 11;
private static final int METHODID_DELETE_POST = 12;
private static final int METHODID_MODERATE_POST = 13;
private static final int METHODID_SHADOWBAN_POST = 14;
private static final int METHODID_SHADOWBAN_COMMENT = 15;
private static final int METHODID_SHADOWBAN_REPLY = 16;
private static final int METHODID_UNSHADOWBAN_POST = 17;
private static final int METHODID_UNSHADOWBAN_COMMENT = 18;
private static final int METHODID_UNSHADOWBAN_REPLY = 19;
private static final int METHODID_REPORT_CONTENT = 20;
private static final int METHODID_GET_OR_CREATE_BRIDGE_POST = 21;
/**
 * GetBridgePost is 22 and CreateBridgePost 23; calls that share message types still need distinct
 * ids, because on the server only the id picks the method.
 */
private static final int METHODID_GET_BRIDGE_POST = 22;
private static final int METHODID_CREATE_BRIDGE_POST = 23;
private static final int METHODID_GET_OCTO_OBJECT_TRANSLATIONS = 24;
private static final int METHODID_PUT_LIKE = 25;
private static final int METHODID_DELETE_LIKE = 26;
private static final int METHODID_PUT_REACTION = 27;
/**
 * The highest id: the ids run from 0 to 28 with no gaps, one for each of the 29 methods.
 */
private static final int METHODID_DELETE_REACTION = 28;

/**
 * One small object per registered method. It implements all four ServerCalls handler interfaces,
 * so the same class could back any call type, and it stores as an int the method it stands for.
 */
private static final class MethodHandlers<Req, Resp> implements
    io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
    io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
    io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
    io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
  /**
   * The single service shared by all 29 handler objects that one bindService call creates.
   */
  private final AsyncService serviceImpl;
  /**
   * One of the METHODID_ constants; bindService passes a different one to each handler.
   */
  private final int methodId;

  /**
   * Stores the pair without checking the id; an id with no case fails only later, when a call
   * arrives.
   */
  MethodHandlers(AsyncService serviceImpl, int methodId) {
    this.serviceImpl = serviceImpl;
    this.methodId = methodId;
  }

  /**
   * Unary and server-streaming handlers both use this request-and-observer form; bindService wraps
   * every handler with asyncUnaryCall, so every call enters here.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings("unchecked")
  public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
    // The id is fixed when the handler is made, so each call takes the same branch; for example, a
    // DeleteReply call reaches the handler built with id 6, matches METHODID_DELETE_REPLY and
    // calls serviceImpl.deleteReply.
    switch (methodId) {
      case METHODID_GET:
        // The unchecked casts rely on bindService pairing each id with the descriptor whose
        // marshallers produced these objects; the request cast is checked at run time, but the
        // observer cast is not, because generics are erased.
        serviceImpl.get((OctoObjectServiceProto.GetRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetResponse>) responseObserver);
        // Every case ends in break; without it, execution would fall into the next case and run a
        // second service method for the same call.
        break;
      case METHODID_GET_BATCH:
        serviceImpl.getBatch((OctoObjectServiceProto.GetBatchRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetBatchResponse>) responseObserver);
        break;
      case METHODID_PUT_COMMENT:
        // PutRequest is also the cast for ids 5, 8, 9, 25 and 27, so a wrong id among these would
        // pass the request cast and run a different put method with no error at this point.
        serviceImpl.putComment((OctoObjectServiceProto.PutRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutCommentResponse>) responseObserver);
        break;
      case METHODID_DELETE_COMMENT:
        serviceImpl.deleteComment((OctoObjectServiceProto.DeleteCommentRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.DeleteCommentResponse>) responseObserver);
        break;
      case METHODID_MODERATE_COMMENT:
        serviceImpl.moderateComment((OctoObjectServiceProto.ModerateCommentRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.ModerateCommentResponse>) responseObserver);
        break;
      case METHODID_PUT_REPLY:
        serviceImpl.putReply((OctoObjectServiceProto.PutRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutReplyResponse>) responseObserver);
        break;
      case METHODID_DELETE_REPLY:
        serviceImpl.deleteReply((OctoObjectServiceProto.DeleteReplyRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.DeleteReplyResponse>) responseObserver);
        break;
      case METHODID_MODERATE_REPLY:
        serviceImpl.moderateReply((OctoObjectServiceProto.ModerateReplyRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.ModerateReplyResponse>) responseObserver);
        break;
      case METHODID_PUT_POST:
        serviceImpl.putPost((OctoObjectServiceProto.PutRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutPostResponse>) responseObserver);
        break;
      case METHODID_PUT_POLL_VOTE:
        serviceImpl.putPollVote((OctoObjectServiceProto.PutRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.PutPollVoteResponse>) responseObserver);
        break;
      case METHODID_GET_TOPICS:
        serviceImpl.getTopics((OctoObjectServiceProto.GetTopicsRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetTopicsResponse>) responseObserver);
        break;
      case METHODID_UPDATE_POST:
        serviceImpl.updatePost((OctoObjectServiceProto.UpdatePostRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.UpdatePostResponse>) responseObserver);
        break;
      case METHODID_DELETE_POST:
        serviceImpl.deletePost((OctoObjectServiceProto.DeletePostRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.DeletePostResponse>) responseObserver);
        break;
      case METHODID_MODERATE_POST:
        serviceImpl.moderatePost((OctoObjectServiceProto.ModeratePostRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.ModeratePostResponse>) responseObserver);
        break;
      case METHODID_SHADOWBAN_POST:
        serviceImpl.shadowbanPost((OctoObjectServiceProto.ShadowbanPostRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.ShadowbanPostResponse>) responseObserver);
        break;
      case METHODID_SHADOWBAN_COMMENT:
        serviceImpl.shadowbanComment((OctoObjectServiceProto.ShadowbanCommentRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.ShadowbanCommentResponse>) responseObserver);
        break;
      case METHODID_SHADOWBAN_REPLY:
        serviceImpl.shadowbanReply((OctoObjectServiceProto.ShadowbanReplyRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.ShadowbanReplyResponse>) responseObserver);
        break;
      case METHODID_UNSHADOWBAN_POST:
        serviceImpl.unshadowbanPost((OctoObjectServiceProto.UnshadowbanPostRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.UnshadowbanPostResponse>) responseObserver);
        break;
      case METHODID_UNSHADOWBAN_COMMENT:
        serviceImpl.unshadowbanComment((OctoObjectServiceProto.UnshadowbanCommentRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.UnshadowbanCommentResponse>) responseObserver);
        break;
      case METHODID_UNSHADOWBAN_REPLY:
        serviceImpl.unshadowbanReply((OctoObjectServiceProto.UnshadowbanReplyRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.UnshadowbanReplyResponse>) responseObserver);
        break;
      case METHODID_REPORT_CONTENT:
        serviceImpl.reportContent((OctoObjectServiceProto.ReportContentRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.ReportContentResponse>) responseObserver);
        break;
      case METHODID_GET_OR_CREATE_BRIDGE_POST:
        serviceImpl.getOrCreateBridgePost((OctoObjectServiceProto.GetOrCreateBridgePostRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOrCreateBridgePostResponse>) responseObserver);
        break;
      case METHODID_GET_BRIDGE_POST:
        // GetBridgePost has its own request cast but the same observer cast as ids 21 and 23.
        serviceImpl.getBridgePost((OctoObjectServiceProto.GetBridgePostRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOrCreateBridgePostResponse>) responseObserver);
        break;
      case METHODID_CREATE_BRIDGE_POST:
        // Casts exactly as the case for id 21 does; the two cases differ only in which
        // AsyncService method they call.
        serviceImpl.createBridgePost((OctoObjectServiceProto.GetOrCreateBridgePostRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOrCreateBridgePostResponse>) responseObserver);
        break;
      case METHODID_GET_OCTO_OBJECT_TRANSLATIONS:
        serviceImpl.getOctoObjectTranslations((OctoObjectServiceProto.GetOctoObjectTranslationsRequest) request,
            (io.grpc.stub.StreamObserver<OctoObjectServiceProto.GetOctoObjectTranslationsResponse>) responseObserver);
        break;
      case METHODID_PUT_LIKE:
        // The request cast is from OctoObjectServiceProto and the observer cast from
        // ReactionServiceProto, matching the mixed types of the PutLike descriptor.
        serviceImpl.putLike((OctoObjectServiceProto.PutRequest) request,
            (io.grpc.stub.StreamObserver<ReactionServiceProto.PutLikeResponse>) responseObserver);
        break;
      case METHODID_DELETE_LIKE:
        serviceImpl.deleteLike((ReactionServiceProto.DeleteLikeRequest) request,
            (io.grpc.stub.StreamObserver<ReactionServiceProto.DeleteLikeResponse>) responseObserver);
        break;
      case METHODID_PUT_REACTION:
        serviceImpl.putReaction((OctoObjectServiceProto.PutRequest) request,
            (io.grpc.stub.StreamObserver<ReactionServiceProto.PutReactionResponse>) responseObserver);
        break;
      case METHODID_DELETE_REACTION:
        serviceImpl.deleteReaction((ReactionServiceProto.DeleteRequest) request,
            (io.grpc.stub.StreamObserver<ReactionServiceProto.DeleteReactionResponse>) responseObserver);
        break;
      default:
        // Reached only with an id outside 0 to 28; bindService never passes one, so an
        // AssertionError here means a handler was built with an id that has no case.
        throw new AssertionError();
    }
  }

  /**
   * The client-streaming and bidi form. bindService registers no method with a client-streaming or
   * bidi call type, so its registrations never route a call here.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings("unchecked")
  public io.grpc.stub.StreamObserver<Req> invoke(
      io.grpc.stub.StreamObserver<Resp> responseObserver) {
    // With no streaming methods, the switch has only a default branch, which throws for every id.
    switch (methodId) {
      default:
        throw new AssertionError();
    }
  }
}

/**
 * Pairs each descriptor with a handler carrying its id and wraps the pair with
 * ServerCalls.asyncUnaryCall, which adapts the request and observer form to a server call handler.
 * Because it takes AsyncService rather than the base class, a class that implements the interface
 * directly can still be bound.
 */
public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
  // Building on getServiceDescriptor makes build() check the set: each descriptor entry needs a
  // bound method with the very same descriptor instance, and a bound method missing from the
  // descriptor is rejected, so this list and the one in getServiceDescriptor must change together.
  return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
      .addMethod(getGetMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET)))
      .addMethod(getGetBatchMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_BATCH)))
      .addMethod(getPutCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_PUT_COMMENT)))
      .addMethod(getDeleteCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_DELETE_COMMENT)))
      .addMethod(getModerateCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_MODERATE_COMMENT)))
      .addMethod(getPutReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_PUT_REPLY)))
      .addMethod(getDeleteReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_DELETE_REPLY)))
      .addMethod(getModerateReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_MODERATE_REPLY)))
      .addMethod(getPutPostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_PUT_POST)))
      .addMethod(getPutPollVoteMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_PUT_POLL_VOTE)))
      .addMethod(getGetTopicsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_TOPICS)))
      .addMethod(getUpdatePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_UPDATE_POST)))
      .addMethod(getDeletePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_DELETE_POST)))
      .addMethod(getModeratePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_MODERATE_POST)))
      .addMethod(getShadowbanPostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_SHADOWBAN_POST)))
      .addMethod(getShadowbanCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_SHADOWBAN_COMMENT)))
      .addMethod(getShadowbanReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_SHADOWBAN_REPLY)))
      .addMethod(getUnshadowbanPostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_UNSHADOWBAN_POST)))
      .addMethod(getUnshadowbanCommentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_UNSHADOWBAN_COMMENT)))
      .addMethod(getUnshadowbanReplyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_UNSHADOWBAN_REPLY)))
      .addMethod(getReportContentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_REPORT_CONTENT)))
      .addMethod(getGetOrCreateBridgePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_OR_CREATE_BRIDGE_POST)))
      .addMethod(getGetBridgePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_BRIDGE_POST)))
      .addMethod(getCreateBridgePostMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_CREATE_BRIDGE_POST)))
      .addMethod(getGetOctoObjectTranslationsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_OCTO_OBJECT_TRANSLATIONS)))
      .addMethod(getPutLikeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_PUT_LIKE)))
      .addMethod(getDeleteLikeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_DELETE_LIKE)))
      .addMethod(getPutReactionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_PUT_REACTION)))
      .addMethod(getDeleteReactionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_DELETE_REACTION)))
      .build();
}

/**
 * Null until getServiceDescriptor first runs, then reused by every later call, including each
 * bindService.
 */
private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

/**
 * Lazily builds the list of all 29 descriptors under SERVICE_NAME; bindService uses it as the
 * reference that its registrations are checked against.
 */
public static io.grpc.ServiceDescriptor getServiceDescriptor() {
  // One volatile read on the fast path, the same pattern as the descriptor getters.
  io.grpc.ServiceDescriptor result = serviceDescriptor;
  if (result == null) {
    // Takes the class lock and then calls all 29 getters, whose own synchronized blocks re-enter
    // the lock this thread already holds instead of waiting.
    synchronized (OctoObjectServiceGrpc.class) {
      result = serviceDescriptor;
      if (result == null) {
        // ServiceDescriptor checks when built that each method belongs to SERVICE_NAME and that no
        // full name appears twice, so a duplicated addMethod line fails here rather than at call
        // time.
        serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetMethod())
              .addMethod(getGetBatchMethod())
              .addMethod(getPutCommentMethod())
              .addMethod(getDeleteCommentMethod())
              .addMethod(getModerateCommentMethod())
              .addMethod(getPutReplyMethod())
              .addMethod(getDeleteReplyMethod())
              .addMethod(getModerateReplyMethod())
              .addMethod(getPutPostMethod())
              .addMethod(getPutPollVoteMethod())
              .addMethod(getGetTopicsMethod())
              .addMethod(getUpdatePostMethod())
              .addMethod(getDeletePostMethod())
              .addMethod(getModeratePostMethod())
              .addMethod(getShadowbanPostMethod())
              .addMethod(getShadowbanCommentMethod())
              .addMethod(getShadowbanReplyMethod())
              .addMethod(getUnshadowbanPostMethod())
              .addMethod(getUnshadowbanCommentMethod())
              .addMethod(getUnshadowbanReplyMethod())
              .addMethod(getReportContentMethod())
              .addMethod(getGetOrCreateBridgePostMethod())
              .addMethod(getGetBridgePostMethod())
              .addMethod(getCreateBridgePostMethod())
              .addMethod(getGetOctoObjectTranslationsMethod())
              .addMethod(getPutLikeMethod())
              .addMethod(getDeleteLikeMethod())
              .addMethod(getPutReactionMethod())
              .addMethod(getDeleteReactionMethod())
              .build();
      }
    }
  }
  return result;
}
}
