/*
 * Checks the validation the SDK's screens apply before anything is written, against a server that
 * requires guests to log in. Tests run in name order, so guestIsAskedToLogInBeforePosting runs
 * first, before any member is stored. Each rule is checked in view-model state (errors, canSave,
 * canSend, isSending) and by reading the server feed back, which shows a refused draft was never
 * posted.
 */
package com.dalnoren.sdk.ui

import android.app.Application
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.common.validation.TextValidationError
import com.dalnoren.sdk.ui.posts.create.CreatePostViewModel
import com.dalnoren.sdk.ui.profile.current.edit.CurrentUserProfileEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicReference

/** The rules the SDK's screens apply before writing: nickname, post text and poll, login of guests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The guest test runs first: a member signed in by an earlier test of this JVM is left stored across SDK restarts.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CommunityRulesTest : SdkUiTest() {
    companion object {
        /** This community makes guests log in before they write. */
        @BeforeClass
        @JvmStatic
        fun loginMandatory() {
            // Set once for the class, before the SDK starts in any of its tests.
            server.clientLoginMandatory = true
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun topic(): Topic =
        (runBlocking { OctopusSDK.topicRepository.fetchTopics() } as OctopusResult.Success<List<Topic>>).data.first()

    private fun postsWith(text: String) = runBlocking {
        // Refreshes the feed from the server, then filters the stored copy for posts with exactly
        // this text.
        OctopusSDK.postRepository.fetchItems("all:desc")
        OctopusSDK.postRepository.getLocalItemsFlow("all:desc").first()
    }.filter { it.text.original.text == text }

    @Test
    fun nicknameTooShortOrTakenIsRefused() {
        val taken = signIn("striker-1", "Striker").nickname
        signIn("keeper-1", "Keeper")
        val edit = viewModel<CurrentUserProfileEditViewModel>()
        val profile = await("profile") { edit.state.value.originalProfile }
        // "Ed" is refused locally at once, before any save.
        edit.updateProfile(profile.copy(nickname = "Ed"))
        assertTrue(edit.state.value.nicknameError is TextValidationError.TooShort)
        assertFalse(edit.state.value.canSave)

        // The taken nickname in upper case passes the local checks. The wait ends when saving
        // stops with an error, and the stored nickname must stay the old one.
        edit.updateProfile(profile.copy(nickname = taken.uppercase()))
        edit.save()
        await("server refusal") { edit.state.value.takeIf { !it.isSaving && it.nicknameError != null } }
        assertEquals(profile.nickname, runBlocking { OctopusSDK.connectionRepository.getProfileFlow().first() }?.nickname)

        // A free nickname then saves, so the refusal left the screen usable.
        edit.updateProfile(profile.copy(nickname = "Libero"))
        edit.save()
        await("free nickname saved") { runBlocking { OctopusSDK.connectionRepository.getProfileFlow().first() }?.takeIf { it.nickname == "Libero" } }
    }

    @Test
    fun postDraftBreakingTheTextOrPollRulesIsNotSent() {
        signIn("writer-1", "Writer")
        val create = viewModel<CreatePostViewModel>(Post.Draft.Type.TEXT, null)
        create.updateTopic(topic())
        create.updateText("Too short")
        assertNull("too short is shown only once sending is tried", create.state.value.textError)
        // The failed send makes the TooShort error appear and disables sending.
        create.sendPost()
        assertTrue(create.state.value.textError is TextValidationError.TooShort)
        assertFalse(create.state.value.canSend)

        // A poll lets the text be short, but each answer needs text.
        create.updatePoll(Post.Draft.Poll(listOf(Post.Draft.Poll.Answer(text = "Yes"), Post.Draft.Poll.Answer(text = "  "))))
        // With a poll, the short text raises no error, yet the blank second answer keeps sending
        // disabled.
        assertNull(create.state.value.textError)
        assertFalse(create.state.value.canSend)

        // One character past the upper end of the range raises TooLong.
        create.updateText("x".repeat(Post.Draft.TEXT_LENGTH_RANGE.last + 1))
        assertTrue(create.state.value.textError is TextValidationError.TooLong)
        create.sendPost()
        // A send with a rule broken doesn't start sending.
        assertFalse(create.state.value.isSending)
        // Neither draft reached the server feed.
        assertEquals(emptyList<Post>(), postsWith("Too short") + postsWith("x".repeat(Post.Draft.TEXT_LENGTH_RANGE.last + 1)))
    }

    @Test
    fun guestIsAskedToLogInBeforePosting() {
        val event = AtomicReference<OctopusNavigationEvent>()
        // Collection starts before sendPost so the login request isn't missed.
        CoroutineScope(Dispatchers.IO).launch { event.set(OctopusSDK.koinApp.koin.get<OctopusNavigator>().navigationEvents.first()) }
        val create = viewModel<CreatePostViewModel>(Post.Draft.Type.TEXT, null)
        create.updateTopic(topic())
        create.updateText("Guest wants to post")
        create.sendPost()
        // A guest's send turns into a request for the app's login, and no post is written.
        assertEquals(OctopusNavigationEvent.NavigateToClientLogin, await("login asked") { event.get() })
        assertEquals(emptyList<Post>(), postsWith("Guest wants to post"))
    }
}
