package com.dalnoren

import com.dalnoren.OctoObjectServiceGrpc.getServiceDescriptor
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

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.dalnoren.OctoObjectService.
 */
object OctoObjectServiceGrpcKt {
  /**
   * This is the fully qualified service name. gRPC forms each method path as service/method, so
   * GetBatch travels on the wire as com.dalnoren.OctoObjectService/GetBatch. Client and
   * server must agree on it exactly. The UNIMPLEMENTED descriptions below repeat the same text
   * literally rather than reading this constant, so a rename has to touch those strings as well.
   */
  const val SERVICE_NAME: String = "com.dalnoren.OctoObjectService"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = OctoObjectServiceGrpc.getServiceDescriptor()

  val getMethod: MethodDescriptor<OctoObjectServiceProto.GetRequest, OctoObjectServiceProto.GetResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getGetMethod()

  val getBatchMethod: MethodDescriptor<OctoObjectServiceProto.GetBatchRequest, OctoObjectServiceProto.GetBatchResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getGetBatchMethod()

  /**
   * PutRequest is the request type of six methods: PutComment, PutReply, PutPost, PutPollVote,
   * PutLike and PutReaction. The compiler cannot catch a PutRequest sent through the wrong one of
   * them. Only the chosen descriptor decides which RPC the server runs and which response type
   * comes back.
   */
  val putCommentMethod: MethodDescriptor<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutCommentResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getPutCommentMethod()

  val deleteCommentMethod: MethodDescriptor<OctoObjectServiceProto.DeleteCommentRequest, OctoObjectServiceProto.DeleteCommentResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getDeleteCommentMethod()

  val moderateCommentMethod: MethodDescriptor<OctoObjectServiceProto.ModerateCommentRequest, OctoObjectServiceProto.ModerateCommentResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getModerateCommentMethod()

  /**
   * This is the second of the six PutRequest methods. It differs from putCommentMethod only in its
   * descriptor and in the response type it yields.
   */
  val putReplyMethod: MethodDescriptor<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutReplyResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getPutReplyMethod()

  val deleteReplyMethod: MethodDescriptor<OctoObjectServiceProto.DeleteReplyRequest, OctoObjectServiceProto.DeleteReplyResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getDeleteReplyMethod()

  val moderateReplyMethod: MethodDescriptor<OctoObjectServiceProto.ModerateReplyRequest, OctoObjectServiceProto.ModerateReplyResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getModerateReplyMethod()

  /**
   * PutPost shares PutRequest with the comment and reply methods. UpdatePost, listed further down,
   * takes its own UpdatePostRequest, so creating and editing a post are not interchangeable calls.
   */
  val putPostMethod: MethodDescriptor<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutPostResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getPutPostMethod()

  /**
   * PutPollVote also takes PutRequest. A vote therefore reaches the server as a different RPC only
   * because this descriptor is used.
   */
  val putPollVoteMethod: MethodDescriptor<OctoObjectServiceProto.PutRequest, OctoObjectServiceProto.PutPollVoteResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getPutPollVoteMethod()

  val getTopicsMethod: MethodDescriptor<OctoObjectServiceProto.GetTopicsRequest, OctoObjectServiceProto.GetTopicsResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getGetTopicsMethod()

  val updatePostMethod: MethodDescriptor<OctoObjectServiceProto.UpdatePostRequest, OctoObjectServiceProto.UpdatePostResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getUpdatePostMethod()

  val deletePostMethod: MethodDescriptor<OctoObjectServiceProto.DeletePostRequest, OctoObjectServiceProto.DeletePostResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getDeletePostMethod()

  val moderatePostMethod: MethodDescriptor<OctoObjectServiceProto.ModeratePostRequest, OctoObjectServiceProto.ModeratePostResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getModeratePostMethod()

  /**
   * Shadowban and unshadowban are separate RPCs for each content kind, six in all, and each has
   * its own request and response pair. A change to one kind does not carry over to the others.
   * Each of the six also needs its own handler override and binding.
   */
  val shadowbanPostMethod: MethodDescriptor<OctoObjectServiceProto.ShadowbanPostRequest, OctoObjectServiceProto.ShadowbanPostResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getShadowbanPostMethod()

  val shadowbanCommentMethod: MethodDescriptor<OctoObjectServiceProto.ShadowbanCommentRequest, OctoObjectServiceProto.ShadowbanCommentResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getShadowbanCommentMethod()

  val shadowbanReplyMethod: MethodDescriptor<OctoObjectServiceProto.ShadowbanReplyRequest, OctoObjectServiceProto.ShadowbanReplyResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getShadowbanReplyMethod()

  /**
   * Undoing a shadowban is its own RPC and not a flag on ShadowbanPost, so the two request types
   * can change independently.
   */
  val unshadowbanPostMethod: MethodDescriptor<OctoObjectServiceProto.UnshadowbanPostRequest, OctoObjectServiceProto.UnshadowbanPostResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getUnshadowbanPostMethod()

  val unshadowbanCommentMethod: MethodDescriptor<OctoObjectServiceProto.UnshadowbanCommentRequest, OctoObjectServiceProto.UnshadowbanCommentResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getUnshadowbanCommentMethod()

  val unshadowbanReplyMethod: MethodDescriptor<OctoObjectServiceProto.UnshadowbanReplyRequest, OctoObjectServiceProto.UnshadowbanReplyResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getUnshadowbanReplyMethod()

  val reportContentMethod: MethodDescriptor<OctoObjectServiceProto.ReportContentRequest, OctoObjectServiceProto.ReportContentResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getReportContentMethod()

  val getOrCreateBridgePostMethod: MethodDescriptor<OctoObjectServiceProto.GetOrCreateBridgePostRequest, OctoObjectServiceProto.GetOrCreateBridgePostResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod()

  /**
   * GetBridgePost takes its own request type but returns the same GetOrCreateBridgePostResponse as
   * GetOrCreateBridgePost and CreateBridgePost. The response type alone does not tell a caller
   * which of the three produced it.
   */
  val getBridgePostMethod: MethodDescriptor<OctoObjectServiceProto.GetBridgePostRequest, OctoObjectServiceProto.GetOrCreateBridgePostResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getGetBridgePostMethod()

  /**
   * CreateBridgePost uses the same request and response types as GetOrCreateBridgePost and differs
   * from it only in the descriptor. Swapping the two compiles cleanly and changes which RPC the
   * server runs.
   */
  val createBridgePostMethod: MethodDescriptor<OctoObjectServiceProto.GetOrCreateBridgePostRequest, OctoObjectServiceProto.GetOrCreateBridgePostResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getCreateBridgePostMethod()

  val getOctoObjectTranslationsMethod: MethodDescriptor<OctoObjectServiceProto.GetOctoObjectTranslationsRequest, OctoObjectServiceProto.GetOctoObjectTranslationsResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getGetOctoObjectTranslationsMethod()

  /**
   * The like and reaction methods use messages from ReactionServiceProto, yet they are methods of
   * this service, and their paths start with SERVICE_NAME. PutLike still takes
   * OctoObjectServiceProto.PutRequest, while its delete counterpart takes
   * ReactionServiceProto.DeleteLikeRequest.
   */
  val putLikeMethod: MethodDescriptor<OctoObjectServiceProto.PutRequest, ReactionServiceProto.PutLikeResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getPutLikeMethod()

  val deleteLikeMethod: MethodDescriptor<ReactionServiceProto.DeleteLikeRequest, ReactionServiceProto.DeleteLikeResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getDeleteLikeMethod()

  /**
   * PutReaction takes the same PutRequest as PutLike but yields PutReactionResponse. Only the
   * descriptor separates a like from a reaction.
   */
  val putReactionMethod: MethodDescriptor<OctoObjectServiceProto.PutRequest, ReactionServiceProto.PutReactionResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getPutReactionMethod()

  /**
   * DeleteReaction takes ReactionServiceProto.DeleteRequest and not DeleteLikeRequest, so the two
   * delete RPCs cannot be called with each other's request.
   */
  val deleteReactionMethod: MethodDescriptor<ReactionServiceProto.DeleteRequest, ReactionServiceProto.DeleteReactionResponse>
    @JvmStatic
    get() = OctoObjectServiceGrpc.getDeleteReactionMethod()

  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.OctoObjectService service as suspending coroutines.
   */
  @StubFor(OctoObjectServiceGrpc::class)
  class OctoObjectServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<OctoObjectServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this whenever a caller asks for a variant with different call
    // options, such as a new deadline or added interceptors; the existing stub is never changed in
    // place. It must return this concrete type, built from the channel and options it is handed.
    // Returning anything else would either lose the RPC methods declared below or silently drop
    // the new options on the derived stub.
    override fun build(channel: Channel, callOptions: CallOptions): OctoObjectServiceCoroutineStub =
        OctoObjectServiceCoroutineStub(channel, callOptions)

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
    suspend fun `get`(request: OctoObjectServiceProto.GetRequest, headers: Metadata = Metadata()): OctoObjectServiceProto.GetResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getGetMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun getBatch(request: OctoObjectServiceProto.GetBatchRequest, headers: Metadata =
        Metadata()): OctoObjectServiceProto.GetBatchResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getGetBatchMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun putComment(request: OctoObjectServiceProto.PutRequest, headers: Metadata =
        Metadata()): OctoObjectServiceProto.PutCommentResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutCommentMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun deleteComment(request: OctoObjectServiceProto.DeleteCommentRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.DeleteCommentResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getDeleteCommentMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun moderateComment(request: OctoObjectServiceProto.ModerateCommentRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.ModerateCommentResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getModerateCommentMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun putReply(request: OctoObjectServiceProto.PutRequest, headers: Metadata =
        Metadata()): OctoObjectServiceProto.PutReplyResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutReplyMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun deleteReply(request: OctoObjectServiceProto.DeleteReplyRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.DeleteReplyResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getDeleteReplyMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun moderateReply(request: OctoObjectServiceProto.ModerateReplyRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.ModerateReplyResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getModerateReplyMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun putPost(request: OctoObjectServiceProto.PutRequest, headers: Metadata =
        Metadata()): OctoObjectServiceProto.PutPostResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutPostMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun putPollVote(request: OctoObjectServiceProto.PutRequest, headers: Metadata =
        Metadata()): OctoObjectServiceProto.PutPollVoteResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutPollVoteMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun getTopics(request: OctoObjectServiceProto.GetTopicsRequest, headers: Metadata =
        Metadata()): OctoObjectServiceProto.GetTopicsResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getGetTopicsMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun updatePost(request: OctoObjectServiceProto.UpdatePostRequest, headers: Metadata =
        Metadata()): OctoObjectServiceProto.UpdatePostResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getUpdatePostMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun deletePost(request: OctoObjectServiceProto.DeletePostRequest, headers: Metadata =
        Metadata()): OctoObjectServiceProto.DeletePostResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getDeletePostMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun moderatePost(request: OctoObjectServiceProto.ModeratePostRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.ModeratePostResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getModeratePostMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun shadowbanPost(request: OctoObjectServiceProto.ShadowbanPostRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.ShadowbanPostResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getShadowbanPostMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun shadowbanComment(request: OctoObjectServiceProto.ShadowbanCommentRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.ShadowbanCommentResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getShadowbanCommentMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun shadowbanReply(request: OctoObjectServiceProto.ShadowbanReplyRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.ShadowbanReplyResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getShadowbanReplyMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun unshadowbanPost(request: OctoObjectServiceProto.UnshadowbanPostRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.UnshadowbanPostResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getUnshadowbanPostMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun unshadowbanComment(request: OctoObjectServiceProto.UnshadowbanCommentRequest,
        headers: Metadata = Metadata()): OctoObjectServiceProto.UnshadowbanCommentResponse =
        unaryRpc(
      channel,
      OctoObjectServiceGrpc.getUnshadowbanCommentMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun unshadowbanReply(request: OctoObjectServiceProto.UnshadowbanReplyRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.UnshadowbanReplyResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getUnshadowbanReplyMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun reportContent(request: OctoObjectServiceProto.ReportContentRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.ReportContentResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getReportContentMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun getOrCreateBridgePost(request:
        OctoObjectServiceProto.GetOrCreateBridgePostRequest, headers: Metadata = Metadata()):
        OctoObjectServiceProto.GetOrCreateBridgePostResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun getBridgePost(request: OctoObjectServiceProto.GetBridgePostRequest, headers:
        Metadata = Metadata()): OctoObjectServiceProto.GetOrCreateBridgePostResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getGetBridgePostMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun createBridgePost(request: OctoObjectServiceProto.GetOrCreateBridgePostRequest,
        headers: Metadata = Metadata()): OctoObjectServiceProto.GetOrCreateBridgePostResponse =
        unaryRpc(
      channel,
      OctoObjectServiceGrpc.getCreateBridgePostMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun getOctoObjectTranslations(request:
        OctoObjectServiceProto.GetOctoObjectTranslationsRequest, headers: Metadata = Metadata()):
        OctoObjectServiceProto.GetOctoObjectTranslationsResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getGetOctoObjectTranslationsMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun putLike(request: OctoObjectServiceProto.PutRequest, headers: Metadata =
        Metadata()): ReactionServiceProto.PutLikeResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutLikeMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun deleteLike(request: ReactionServiceProto.DeleteLikeRequest, headers: Metadata =
        Metadata()): ReactionServiceProto.DeleteLikeResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getDeleteLikeMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun putReaction(request: OctoObjectServiceProto.PutRequest, headers: Metadata =
        Metadata()): ReactionServiceProto.PutReactionResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutReactionMethod(),
      request,
      callOptions,
      headers
    )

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
    suspend fun deleteReaction(request: ReactionServiceProto.DeleteRequest, headers: Metadata =
        Metadata()): ReactionServiceProto.DeleteReactionResponse = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getDeleteReactionMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the com.dalnoren.OctoObjectService service based on Kotlin coroutines.
   */
  abstract class OctoObjectServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.Get.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun `get`(request: OctoObjectServiceProto.GetRequest): OctoObjectServiceProto.GetResponse = throw
        /**
         * This is the default shared by every handler in this class: it throws StatusException
         * with UNIMPLEMENTED and a description naming the RPC, and the client receives that text
         * as the status description. A subclass overrides only the RPCs it serves. The rest keep
         * answering UNIMPLEMENTED at call time rather than failing at startup, because bindService
         * binds all of them regardless. The throw expression has type Nothing, so it satisfies any
         * declared response type without a return value. An override reports Status.OK to the
         * client only by returning a response. To choose a specific failure status it has to throw
         * StatusException, since any other exception ends as UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.Get is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.GetBatch.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * This has the same UNIMPLEMENTED default as Get. GetBatch and Get are separate RPCs, so
         * overriding one leaves the other still unimplemented.
         */
        fun getBatch(request: OctoObjectServiceProto.GetBatchRequest): OctoObjectServiceProto.GetBatchResponse
        = throw
        /**
         * The description names the method with a dot and not with the slash of the wire path. It
         * is only message text for the client and plays no part in routing.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.GetBatch is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.PutComment.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * This handler receives the shared PutRequest. Nothing in the type says the client meant a
         * comment; that follows only from the call arriving through the PutComment descriptor.
         */
        fun putComment(request: OctoObjectServiceProto.PutRequest): OctoObjectServiceProto.PutCommentResponse
        = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.PutComment is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.DeleteComment.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * Each comment action is bound on its own. Overriding this does not make ModerateComment,
         * ShadowbanComment or UnshadowbanComment answer; they keep the UNIMPLEMENTED default until
         * overridden too.
         */
        fun deleteComment(request: OctoObjectServiceProto.DeleteCommentRequest):
        OctoObjectServiceProto.DeleteCommentResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.DeleteComment is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.ModerateComment.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        fun moderateComment(request: OctoObjectServiceProto.ModerateCommentRequest):
        OctoObjectServiceProto.ModerateCommentResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.ModerateComment is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.PutReply.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * This is another PutRequest handler. A subclass serving several of the six PutRequest
         * RPCs gets a separate call for each and must not assume it can tell them apart from the
         * request alone.
         */
        fun putReply(request: OctoObjectServiceProto.PutRequest): OctoObjectServiceProto.PutReplyResponse
        = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.PutReply is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.DeleteReply.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        fun deleteReply(request: OctoObjectServiceProto.DeleteReplyRequest):
        OctoObjectServiceProto.DeleteReplyResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.DeleteReply is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.ModerateReply.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        fun moderateReply(request: OctoObjectServiceProto.ModerateReplyRequest):
        OctoObjectServiceProto.ModerateReplyResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.ModerateReply is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.PutPost.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * PutPost and UpdatePost are bound separately, and only this one receives PutRequest.
         */
        fun putPost(request: OctoObjectServiceProto.PutRequest): OctoObjectServiceProto.PutPostResponse
        = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.PutPost is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.PutPollVote.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * PutPollVote receives PutRequest like PutPost. A vote reaches this handler and not
         * putPost only because the client used the PutPollVote descriptor.
         */
        fun putPollVote(request: OctoObjectServiceProto.PutRequest): OctoObjectServiceProto.PutPollVoteResponse
        = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.PutPollVote is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.GetTopics.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * GetTopics has its own request and response types and is independent of the post and
         * comment handlers around it.
         */
        fun getTopics(request: OctoObjectServiceProto.GetTopicsRequest): OctoObjectServiceProto.GetTopicsResponse
        = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.GetTopics is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.UpdatePost.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * UpdatePost takes UpdatePostRequest, not PutRequest, so an edit cannot reach putPost by
         * accident through a type mismatch.
         */
        fun updatePost(request: OctoObjectServiceProto.UpdatePostRequest):
        OctoObjectServiceProto.UpdatePostResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.UpdatePost is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.DeletePost.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        fun deletePost(request: OctoObjectServiceProto.DeletePostRequest):
        OctoObjectServiceProto.DeletePostResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.DeletePost is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.ModeratePost.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        fun moderatePost(request: OctoObjectServiceProto.ModeratePostRequest):
        OctoObjectServiceProto.ModeratePostResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.ModeratePost is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.ShadowbanPost.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * The three shadowban handlers are independent. A subclass that supports shadowbanning
         * posts only still answers UNIMPLEMENTED for comments and replies.
         */
        fun shadowbanPost(request: OctoObjectServiceProto.ShadowbanPostRequest):
        OctoObjectServiceProto.ShadowbanPostResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.ShadowbanPost is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.ShadowbanComment.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        fun shadowbanComment(request: OctoObjectServiceProto.ShadowbanCommentRequest):
        OctoObjectServiceProto.ShadowbanCommentResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.ShadowbanComment is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.ShadowbanReply.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        fun shadowbanReply(request: OctoObjectServiceProto.ShadowbanReplyRequest):
        OctoObjectServiceProto.ShadowbanReplyResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.ShadowbanReply is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.UnshadowbanPost.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * This is the inverse of ShadowbanPost, but a separate override is still required.
         * Overriding only the shadowban side leaves undoing it UNIMPLEMENTED.
         */
        fun unshadowbanPost(request: OctoObjectServiceProto.UnshadowbanPostRequest):
        OctoObjectServiceProto.UnshadowbanPostResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.UnshadowbanPost is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.UnshadowbanComment.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        fun unshadowbanComment(request: OctoObjectServiceProto.UnshadowbanCommentRequest):
        OctoObjectServiceProto.UnshadowbanCommentResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.UnshadowbanComment is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.UnshadowbanReply.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        fun unshadowbanReply(request: OctoObjectServiceProto.UnshadowbanReplyRequest):
        OctoObjectServiceProto.UnshadowbanReplyResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.UnshadowbanReply is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.ReportContent.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * ReportContent takes a single request type for reports on any content, unlike the
         * moderation handlers, which are split by content kind.
         */
        fun reportContent(request: OctoObjectServiceProto.ReportContentRequest):
        OctoObjectServiceProto.ReportContentResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.ReportContent is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.GetOrCreateBridgePost.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * This handler, GetBridgePost and CreateBridgePost all return
         * GetOrCreateBridgePostResponse. A subclass can share response-building code among them,
         * but each still needs its own override.
         */
        fun getOrCreateBridgePost(request: OctoObjectServiceProto.GetOrCreateBridgePostRequest):
        OctoObjectServiceProto.GetOrCreateBridgePostResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.GetOrCreateBridgePost is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.GetBridgePost.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * This is the only bridge handler with its own request type, GetBridgePostRequest. The
         * other two take GetOrCreateBridgePostRequest.
         */
        fun getBridgePost(request: OctoObjectServiceProto.GetBridgePostRequest):
        OctoObjectServiceProto.GetOrCreateBridgePostResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.GetBridgePost is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.CreateBridgePost.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * This receives the same request type as getOrCreateBridgePost. Which handler runs depends
         * only on the descriptor the client called.
         */
        fun createBridgePost(request: OctoObjectServiceProto.GetOrCreateBridgePostRequest):
        OctoObjectServiceProto.GetOrCreateBridgePostResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.CreateBridgePost is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.GetOctoObjectTranslations.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * GetOctoObjectTranslations has its own request and response types. The UNIMPLEMENTED
         * default applies until it is overridden.
         */
        fun getOctoObjectTranslations(request: OctoObjectServiceProto.GetOctoObjectTranslationsRequest):
        OctoObjectServiceProto.GetOctoObjectTranslationsResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.GetOctoObjectTranslations is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.PutLike.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun putLike(request: OctoObjectServiceProto.PutRequest):
        ReactionServiceProto.PutLikeResponse = throw
        /**
         * The like handlers return ReactionServiceProto types but are bound under this service. A
         * client reaches them only through paths that start with SERVICE_NAME.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.PutLike is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.DeleteLike.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun deleteLike(request: ReactionServiceProto.DeleteLikeRequest):
        ReactionServiceProto.DeleteLikeResponse = throw
        /**
         * DeleteLike takes ReactionServiceProto.DeleteLikeRequest, while putLike takes
         * OctoObjectServiceProto.PutRequest, so adding and removing a like use request types from
         * different proto classes.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.DeleteLike is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.PutReaction.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * This receives the same PutRequest as putLike and returns PutReactionResponse. Overriding
         * one of the two leaves the other at the UNIMPLEMENTED default.
         */
        fun putReaction(request: OctoObjectServiceProto.PutRequest): ReactionServiceProto.PutReactionResponse
        = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.PutReaction is unimplemented"))

    /**
     * Returns the response to an RPC for com.dalnoren.OctoObjectService.DeleteReaction.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * DeleteReaction takes ReactionServiceProto.DeleteRequest, not DeleteLikeRequest, so its
         * request cannot be passed to deleteLike or the other way round.
         */
        fun deleteReaction(request: ReactionServiceProto.DeleteRequest):
        ReactionServiceProto.DeleteReactionResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.dalnoren.OctoObjectService.DeleteReaction is unimplemented"))

    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getGetMethod(),
      implementation = ::`get`
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getGetBatchMethod(),
      implementation = ::getBatch
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getPutCommentMethod(),
      implementation = ::putComment
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getDeleteCommentMethod(),
      implementation = ::deleteComment
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getModerateCommentMethod(),
      implementation = ::moderateComment
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getPutReplyMethod(),
      implementation = ::putReply
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getDeleteReplyMethod(),
      implementation = ::deleteReply
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getModerateReplyMethod(),
      implementation = ::moderateReply
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getPutPostMethod(),
      implementation = ::putPost
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getPutPollVoteMethod(),
      implementation = ::putPollVote
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getGetTopicsMethod(),
      implementation = ::getTopics
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getUpdatePostMethod(),
      implementation = ::updatePost
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getDeletePostMethod(),
      implementation = ::deletePost
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getModeratePostMethod(),
      implementation = ::moderatePost
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getShadowbanPostMethod(),
      implementation = ::shadowbanPost
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getShadowbanCommentMethod(),
      implementation = ::shadowbanComment
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getShadowbanReplyMethod(),
      implementation = ::shadowbanReply
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getUnshadowbanPostMethod(),
      implementation = ::unshadowbanPost
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getUnshadowbanCommentMethod(),
      implementation = ::unshadowbanComment
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getUnshadowbanReplyMethod(),
      implementation = ::unshadowbanReply
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getReportContentMethod(),
      implementation = ::reportContent
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod(),
      implementation = ::getOrCreateBridgePost
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getGetBridgePostMethod(),
      implementation = ::getBridgePost
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getCreateBridgePostMethod(),
      implementation = ::createBridgePost
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getGetOctoObjectTranslationsMethod(),
      implementation = ::getOctoObjectTranslations
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getPutLikeMethod(),
      implementation = ::putLike
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getDeleteLikeMethod(),
      implementation = ::deleteLike
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getPutReactionMethod(),
      implementation = ::putReaction
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OctoObjectServiceGrpc.getDeleteReactionMethod(),
      implementation = ::deleteReaction
    ))
      .build()
  }
}
