/*
 * Runs the SDK under Robolectric with a bare Application and checks its startup and local post
 * storage. Before each OctopusSDKTest case the SDK is initialized, reset and initialized again,
 * and the test waits until a guest user is stored. After each case it is reset and stopped. Posts
 * are sent through the repositories and read back through local flows, so the assertions check
 * what the database holds. SecuredDataMigrationTest separately checks that a session written to
 * the older preferences file is read by SecuredDataStore at SDK level 31.
 */
package com.dalnoren.sdk

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Looper
import com.dalnoren.sdk.data.local.dao.PostDao
import com.dalnoren.sdk.data.local.data.UserData
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.local.entity.PostEntity
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.pelvavo.StandIns
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The SDK's start and its post repository, against the community server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OctopusSDKTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Reading StandIns.community runs its initialisation once, before the first test of
            // the class.
            StandIns.community
        }
    }

    @Before
    fun initialize() {
        // Starts from empty stores, whatever an earlier test of this JVM left in them.
        OctopusSDK.initialize(RuntimeEnvironment.getApplication(), "test-api-key")
        // Reset runs on an initialized SDK, then initialize runs again so each test starts from
        // fresh stores.
        runBlocking { OctopusSDK.reset() }
        OctopusSDK.initialize(RuntimeEnvironment.getApplication(), "test-api-key")
        // Waits up to 20 seconds for the guest session, running the main looper each round so work
        // the SDK posted there can proceed.
        val deadline = System.currentTimeMillis() + 20_000
        while (runBlocking { OctopusSDK.userRepository.getUser() } == null) {
            check(System.currentTimeMillis() < deadline) { "no guest session" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @After
    fun stop() {
        runBlocking { OctopusSDK.reset() }
        OctopusSDK.stop()
    }

    @Test
    fun initializeConnectsAsGuestAndStoresTheSession() = runBlocking {
        // first() gives the current state, which the guest session from initialize should have
        // made Connected.
        val state = OctopusSDK.connectionState.first()
        assertTrue(state is ConnectionRepository.ConnectionState.Connected && state.isGuest)
        assertTrue(OctopusSDK.userRepository.getUser()!!.jwt.isNotEmpty())
    }

    private suspend fun sendPost(text: String): Pair<Topic, Post> {
        @Suppress("UNCHECKED_CAST")
        val topic = (OctopusSDK.topicRepository.fetchTopics() as OctopusResult.Success<List<Topic>>).data.first()
        val sent = OctopusSDK.postRepository.sendPost(Post.Draft(topic = topic, text = text))
        return topic to (sent as OctopusResult.Success).data
    }

    @Test
    fun sentPostIsReadBackFromTheDatabase() = runBlocking {
        val (topic, post) = sendPost("Who wins tonight?")
        val stored = OctopusSDK.postRepository.getLocalItemFlow(post.id).first()
        assertEquals("Who wins tonight?", stored?.text?.original?.text)
        assertEquals(topic.id, stored?.parentId)
    }

    @Test
    fun reactionRefusedOnAPostGoneFromTheServerIsTakenBack() = runBlocking {
        val (_, post) = sendPost("Offside or not?")
        // Deletes the post on the server directly, not through the repository, so the local copy
        // still exists when the reaction is sent.
        OctopusSDK.koinApp.koin.get<ObjectService>().deletePost(post.id)
        val result = OctopusSDK.postRepository.setReaction(post, OctopusItem.Reaction.Kind.Heart, false)
        assertTrue(result is OctopusResult.Failure)
        val stored = OctopusSDK.postRepository.getLocalItemFlow(post.id).first()!!
        // After the refusal, the stored post has no reaction of the user and an empty reaction
        // list.
        assertNull(stored.userReaction)
        assertTrue(stored.reactions.isEmpty())
    }

    @Test
    fun counterUpdateKeepsTheStoredPost() = runBlocking {
        val (_, post) = sendPost("Derby tonight")
        // Writes only counters through the DAO, with both other fields null; the read below shows
        // the row kept its text.
        OctopusSDK.koinApp.koin.get<PostDao>().updatePostsCounters(
            listOf(PostEntity.CountersUpdate(post.id, PostEntity.CountersEntity(viewCount = 7), null, null)),
        )
        val stored = OctopusSDK.postRepository.getLocalItemFlow(post.id).first()!!
        assertEquals(7, stored.viewCount)
        assertEquals("Derby tonight", stored.text.original.text)
    }
}

/** An upgrade on Android 12 (API 31): the session that the SDK kept in its former secured preferences is carried over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecuredDataMigrationTest {
    @Test
    fun formerSessionIsCarriedOverOnApi31() = runBlocking {
        // Makes Build.VERSION.SDK_INT report 31, so code that reads the SDK level takes its API 31
        // path.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S)
        val context = RuntimeEnvironment.getApplication()
        // With no Android keystore here, the migration reads the former file as plain preferences.
        context.getSharedPreferences("octopus_secured_preferences", Context.MODE_PRIVATE).edit()
            .putString("user_id", "user-1").putString("user_jwt", "jwt-1").commit()
        // The store gets the runBlocking scope as its coroutine scope.
        assertEquals(UserData("user-1", "jwt-1"), SecuredDataStore(context, this).getUser())
    }
}
