/*
 * Wraps a gRPC coroutine stub for the object service, so callers pass plain ids, flags and protos
 * instead of building request messages. Each suspend method builds one request with the generated
 * Kotlin builder DSL and sends one unary call over the client's unary channel. It returns the
 * response as received, except the batch call, which returns only its list of responses. The stub
 * is the only shared state, and it is created on first use. No call errors are caught here, so
 * they reach the caller.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.GrpcModelProto
import com.dalnoren.OctoObjectServiceGrpcKt
import com.dalnoren.OctoObjectServiceProto
import com.dalnoren.ReactionServiceProto
import com.dalnoren.content
import com.dalnoren.deleteCommentRequest
import com.dalnoren.deletePostRequest
import com.dalnoren.deleteReplyRequest
import com.dalnoren.deleteRequest
import com.dalnoren.getBatchRequest
import com.dalnoren.getBridgePostRequest
import com.dalnoren.getOrCreateBridgePostRequest
import com.dalnoren.getTopicsRequest
import com.dalnoren.pollVote
import com.dalnoren.putRequest
import com.dalnoren.reaction
import com.dalnoren.reportContentRequest
import com.dalnoren.rwOctoObject
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient

class ObjectService(private val grpcClient: OctopusGrpcClient) {
    /**
     * The stub is built on first use rather than at construction, so the channel is not read until
     * a request is made; every later call reuses the same stub.
     */
    private val serviceStub: OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineStub by lazy {
        OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineStub(grpcClient.unaryChannel)
    }

    suspend fun getBatch(requests: List<OctoObjectServiceProto.GetRequest>): List<OctoObjectServiceProto.GetResponse> {
        val request = getBatchRequest {
            this.requests.addAll(requests)
        }

        // The response wrapper is unwrapped to its responses list. An empty input list still sends
        // one call that carries no requests.
        return serviceStub.getBatch(request).responsesList
    }

    suspend fun getTopics(): OctoObjectServiceProto.GetTopicsResponse {
        // No fields are set, so the server receives an empty request message.
        val request = getTopicsRequest { }

        return serviceStub.getTopics(request)
    }


    suspend fun putPost(octopusObject: OctoObjectServiceProto.RwOctoObject): OctoObjectServiceProto.PutPostResponse {
        val request =
            putRequest {
                this.octoObject = octopusObject
            }

        return serviceStub.putPost(request)
    }

    /**
     * This builds the same request as createBridgePost below. The only difference is that it calls
     * the server's get-or-create method.
     */
    suspend fun getOrCreateBridgePost(
        postBridge: GrpcModelProto.Post,
        topicId: String? = null,
        clientToken: String? = null
    ): OctoObjectServiceProto.GetOrCreateBridgePostResponse {
        val request =
            getOrCreateBridgePostRequest {
                this.postBridge = postBridge

                // Optional fields are set only when non-null, because protobuf builder setters
                // throw on null; an unset field keeps its proto default.
                topicId?.let {
                    this.topicId = it
                }

                clientToken?.let {
                    this.clientToken = it
                }
            }

        return serviceStub.getOrCreateBridgePost(request)
    }

    /**
     * This looks the post up by the client's own object id and reuses the get-or-create response
     * type.
     */
    suspend fun getBridgePost(
        clientObjectId: String,
    ): OctoObjectServiceProto.GetOrCreateBridgePostResponse {
        val request =
            getBridgePostRequest {
                this.clientObjectId = clientObjectId
            }

        return serviceStub.getBridgePost(request)
    }

    suspend fun createBridgePost(
        postBridge: GrpcModelProto.Post,
        topicId: String? = null,
        clientToken: String? = null
    ): OctoObjectServiceProto.GetOrCreateBridgePostResponse {
        val request =
            getOrCreateBridgePostRequest {
                this.postBridge = postBridge

                topicId?.let {
                    this.topicId = it
                }

                clientToken?.let {
                    this.clientToken = it
                }
            }

        // The request matches getOrCreateBridgePost but is sent to the create-only method.
        return serviceStub.createBridgePost(request)
    }

    suspend fun deletePost(
        id: String
    ): OctoObjectServiceProto.DeletePostResponse {
        val request =
            deletePostRequest {
                this.octoObjectId = id
            }

        return serviceStub.deletePost(request)
    }

    suspend fun putComment(
        comment: OctoObjectServiceProto.RwOctoObject,
        parentIsTranslated: Boolean
    ): OctoObjectServiceProto.PutCommentResponse {
        val request =
            putRequest {
                this.octoObject = comment
                // The flag goes into the same put request type that putPost sends. putPost leaves
                // the flag unset, while putComment always sets it, even when false.
                this.translatedContent = parentIsTranslated
            }

        return serviceStub.putComment(request)
    }

    suspend fun deleteComment(
        id: String
    ): OctoObjectServiceProto.DeleteCommentResponse {
        val request =
            deleteCommentRequest {
                this.octoObjectId = id
            }

        return serviceStub.deleteComment(request)
    }

    suspend fun putReply(
        reply: OctoObjectServiceProto.RwOctoObject,
        isParentTranslated: Boolean
    ): OctoObjectServiceProto.PutReplyResponse {
        val request =
            putRequest {
                this.octoObject = reply
                this.translatedContent = isParentTranslated
            }

        return serviceStub.putReply(request)
    }

    suspend fun deleteReply(
        id: String
    ): OctoObjectServiceProto.DeleteReplyResponse {
        val request =
            deleteReplyRequest {
                // Like the other deletes, the request carries only the object id.
                octoObjectId = id
            }

        return serviceStub.deleteReply(request)
    }

    suspend fun get(
        request: OctoObjectServiceProto.GetRequest,
    ): OctoObjectServiceProto.GetResponse {
        // The caller's request is passed through unchanged, unlike the other methods, which build
        // their own.
        return serviceStub.get(request)
    }

    suspend fun putReaction(
        parentId: String,
        unicode: String,
        isContentTranslated: Boolean?
    ): ReactionServiceProto.PutReactionResponse {
        val request =
            putRequest {
                // A reaction is sent as a new object. Its parent is the reacted-to object, its
                // content holds only the unicode reaction, and no id of its own is set.
                octoObject =
                    rwOctoObject {
                        this.parentId = parentId
                        content = content {
                            reaction = reaction {
                                this.unicode = unicode
                            }
                        }
                    }
                // The flag is nullable here, and null leaves translatedContent unset. putComment,
                // putReply and pollVote always set it.
                isContentTranslated?.let {
                    translatedContent = it
                }
            }

        return serviceStub.putReaction(request)
    }

    suspend fun deleteReaction(
        reactionId: String
    ): ReactionServiceProto.DeleteReactionResponse {
        val request =
            deleteRequest {
                octoObjectId = reactionId
            }

        return serviceStub.deleteReaction(request)
    }

    suspend fun pollVote(
        parentId: String,
        answerId: String,
        isParentTranslated: Boolean
    ): OctoObjectServiceProto.PutPollVoteResponse {
        val request =
            putRequest {
                // A vote follows the reaction pattern: a new object under parentId whose content
                // holds only the chosen answer id.
                octoObject =
                    rwOctoObject {
                        this.parentId = parentId
                        content = content {
                            vote = pollVote {
                                pollAnswerId = answerId
                            }
                        }
                    }
                translatedContent = isParentTranslated
            }

        return serviceStub.putPollVote(request)
    }

    suspend fun reportContent(
        id: String,
        reasonCodes: List<GrpcModelProto.ReportReasonCode>,
        customReason: String? = null
    ): OctoObjectServiceProto.ReportContentResponse {
        val request =
            reportContentRequest {
                this.octoObjectId = id
                // Reason codes are appended in the given order, and an empty list sends none;
                // customReason is set only when non-null.
                this.reasonCodes.addAll(reasonCodes)
                customReason?.let { this.customReason = it }
            }

        return serviceStub.reportContent(request)
    }
}
