/*
 * Exercises the SDK's gRPC client and its User, Object and Feed service wrappers against a
 * CommunityServer started on a local port for each test. The client gets its JWT from the
 * FakeUserRepository field, so updating that repository changes the credentials of later calls.
 * The test takes a guest token, posts under the first topic, and reads the post back through the
 * root feed and a batch fetch. It then swaps in an invalid token and expects UNAUTHENTICATED.
 */
package com.dalnoren.server

import android.app.Application
import com.dalnoren.content
import com.dalnoren.getRequest
import com.dalnoren.post
import com.dalnoren.rwOctoObject
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.test.repository.FakeLanguageRepository
import com.dalnoren.sdk.test.repository.FakePreferenceRepository
import com.dalnoren.sdk.test.repository.FakeSessionRepository
import com.dalnoren.sdk.test.repository.FakeUserRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The SDK's own gRPC client and service wrappers against the community server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityServerTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server.
     */
    private val server = CommunityServer()
    private val userRepository = FakeUserRepository()
    private lateinit var client: OctopusGrpcClient

    @Before
    fun start() {
        // server.start() returns the port, so the server is running before the client is built;
        // the repositories are lazy and created only when the client first uses them.
        client = OctopusGrpcClient(
            RuntimeEnvironment.getApplication(), "localhost", server.start(), true, "test-api-key",
            lazy { userRepository }, lazy { FakePreferenceRepository() }, lazy { FakeSessionRepository() }, lazy { FakeLanguageRepository() },
        )
    }

    @After
    fun stop() {
        // The client is shut down before the server it talks to.
        client.shutdown()
        server.stop()
    }

    @Test
    fun guestPostIsReadBackThroughTheRootFeed() = runBlocking {
        // The guest token call works without a JWT; storing its token lets the following calls
        // authenticate.
        userRepository.updateJwt(UserService(client).getGuestJwt().success.jwt)
        val objects = ObjectService(client)
        val feeds = FeedService(client)

        val topic = objects.getTopics().topicsList.first()
        val post = objects.putPost(rwOctoObject {
            parentId = topic.id
            content = content { post = post { text = "Who wins tonight?" } }
        }).success.post
        val page = feeds.initializeFeed(feeds.getRootFeedsInfo().feedsInfoList.first().id, pageSize = null)
        // Expects the new post to be the only item, so the feed must start empty on a new server.
        assertEquals(listOf(post.id), page.itemsList.map { it.octoObjectId })
        // single() requires exactly one response for the one request.
        val read = objects.getBatch(listOf(getRequest { octoObjectId = post.id; fetchObject = true })).single()
        assertEquals("Who wins tonight?", read.octoObject.content.post.text)

        userRepository.updateJwt("not-a-token")
        // The wrapper throws StatusException instead of returning an error result; the lambda
        // passed to assertThrows cannot suspend, hence the inner runBlocking.
        val refused = assertThrows(StatusException::class.java) { runBlocking { feeds.getRootFeedsInfo() } }
        assertEquals(Status.Code.UNAUTHENTICATED, refused.status.code)
    }
}
