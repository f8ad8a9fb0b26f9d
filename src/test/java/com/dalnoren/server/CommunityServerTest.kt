package com.dalnoren.server

import com.dalnoren.FeedServiceGrpcKt
import com.dalnoren.OctoObjectServiceGrpcKt
import com.dalnoren.UserServiceGrpcKt
import com.dalnoren.content
import com.dalnoren.getBatchRequest
import com.dalnoren.getGuestJwtRequest
import com.dalnoren.getRequest
import com.dalnoren.getRootFeedsInfoRequest
import com.dalnoren.getTopicsRequest
import com.dalnoren.initializeFeedRequest
import com.dalnoren.post
import com.dalnoren.putRequest
import com.dalnoren.rwOctoObject
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

class CommunityServerTest {
    private val server = CommunityServer()
    private lateinit var channel: ManagedChannel

    @Before
    fun start() {
        channel = OkHttpChannelBuilder.forAddress("localhost", server.start()).usePlaintext().build()
    }

    @After
    fun stop() {
        channel.shutdownNow()
        server.stop()
    }

    private fun headers(jwt: String? = null) = Metadata().apply {
        put(Metadata.Key.of("apikey", Metadata.ASCII_STRING_MARSHALLER), "test-api-key")
        jwt?.let { put(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer $it") }
    }

    @Test
    fun guestPostIsReadBackThroughTheRootFeed() = runBlocking {
        val users = UserServiceGrpcKt.UserServiceCoroutineStub(channel)
        val objects = OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineStub(channel)
        val feeds = FeedServiceGrpcKt.FeedServiceCoroutineStub(channel)
        val auth = headers(users.getGuestJwt(getGuestJwtRequest {}, headers()).success.jwt)

        val topic = objects.getTopics(getTopicsRequest {}, auth).topicsList.first()
        val put = objects.putPost(putRequest {
            octoObject = rwOctoObject { parentId = topic.id; content = content { post = post { text = "Who wins tonight?" } } }
        }, auth)
        val feedId = feeds.getRootFeedsInfo(getRootFeedsInfoRequest {}, auth).feedsInfoList.first().id
        val page = feeds.initializeFeed(initializeFeedRequest { this.feedId = feedId }, auth)
        assertEquals(listOf(put.success.post.id), page.itemsList.map { it.octoObjectId })
        val read = objects.getBatch(getBatchRequest { requests += getRequest { octoObjectId = put.success.post.id; fetchObject = true } }, auth)
        assertEquals("Who wins tonight?", read.responsesList.single().octoObject.content.post.text)

        val refused = assertThrows(StatusException::class.java) {
            runBlocking { feeds.getRootFeedsInfo(getRootFeedsInfoRequest {}, headers("not-a-token")) }
        }
        assertEquals(Status.Code.UNAUTHENTICATED, refused.status.code)
    }
}
