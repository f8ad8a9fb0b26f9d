/*
 * Wraps the feed gRPC calls as suspend functions. One call lists the root feeds, initializeFeed
 * opens a feed by id, and getFeedPage continues from a page cursor. All calls share one stub that
 * is built lazily on the client's unary channel. Failures reach the caller as exceptions thrown
 * from the suspend call.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.FeedServiceGrpcKt.FeedServiceCoroutineStub
import com.dalnoren.FeedServiceProto
import com.dalnoren.getFeedPageRequest
import com.dalnoren.getRootFeedsInfoRequest
import com.dalnoren.initializeFeedRequest
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient

open class FeedService(private val grpcClient: OctopusGrpcClient) {

    private val serviceStub: FeedServiceCoroutineStub by lazy {
        FeedServiceCoroutineStub(grpcClient.unaryChannel)
    }

    suspend fun getRootFeedsInfo(): FeedServiceProto.GetRootFeedsInfoResponse {
        return serviceStub.getRootFeedsInfo(
            getRootFeedsInfoRequest { }
        )
    }

    suspend fun initializeFeed(
        feedId: String,
        pageSize: Int?,
    ): FeedServiceProto.GetFeedPageResponse {
        return serviceStub.initializeFeed(
            initializeFeedRequest {
                this.feedId = feedId
                // A null page size leaves the field unset, so the request carries the proto
                // default instead of a chosen size.
                pageSize?.let {
                    this.pageSize = it
                }
            }
        )
    }

    suspend fun getFeedPage(
        pageCursor: String,
        pageSize: Int?,
    ): FeedServiceProto.GetFeedPageResponse {
        return serviceStub.getFeedPage(
            getFeedPageRequest {
                this.pageCursor = pageCursor
                pageSize?.let {
                    this.pageSize = it
                }
            }
        )
    }
}
