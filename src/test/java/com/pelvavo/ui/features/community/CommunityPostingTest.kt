package com.pelvavo.ui.features.community

import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.R as SdkR
import com.pelvavo.StandIns
import com.pelvavo.ui.features.community.CommunityUi.Companion.await
import com.pelvavo.ui.features.matchbet.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.graphics.ColorUtils
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The posts of the community stand-in, as it lists them now. */
private fun serverPosts(): List<Post> = runBlocking {
    OctopusSDK.postRepository.fetchItems("all:desc")
    OctopusSDK.postRepository.getLocalItemsFlow("all:desc").first()
}

/** The community tab of a new signed-in app user, on the create-post screen. */
private fun createPostScreen(email: String): CommunityUi {
    StandIns.initializers()
    val ui = CommunityUi.openAsMember(signIn(email))
    ui.tap(ui.string(SdkR.string.post_list_open_create_post))
    ui.waitFor(ui.string(SdkR.string.post_create_text_placeholder))
    return ui
}

private fun CommunityUi.chooseTopic(name: String, onSheet: () -> Unit = {}) {
    tap(string(SdkR.string.post_create_topic_selection_button))
    waitFor(string(SdkR.string.post_create_topic_selection_title))
    onSheet()
    tap(name)
    // Once the sheet has gone and the screen names the topic: a publish tapped before could find no topic.
    await("the topic $name chosen; shown: ${texts()}") {
        true.takeIf { shows(name) && !shows(string(SdkR.string.post_create_topic_selection_title)) && !shows(string(SdkR.string.post_create_topic_selection_button)) }
    }
}

/** Writes [text] on the create-post screen under the Football topic and publishes it. */
fun CommunityUi.publish(text: String) {
    type(text)
    chooseTopic("Football")
    tap(string(SdkR.string.post_create_button))
}

/** A post written on the create-post screen reaches the community and its feed. */
@RunWith(RobolectricTestRunner::class)
class CommunityPostingTest : CommunityTabCase() {
    @Test
    fun aPostIsPublishedFromTheScreen() {
        val ui = createPostScreen("poster@mail.example")
        ui.publish("Who scores first in tonight's derby?")
        val post = await("the post on the stand-in") { serverPosts().firstOrNull { it.text.original.text == "Who scores first in tonight's derby?" } }
        assertEquals("Football", post.topic?.name)
        // Back on the feed, which shows it.
        ui.waitFor("Who scores first in tonight's derby?")
    }
}

/** A poll written on the create-post screen reaches the community with its answers. */
@RunWith(RobolectricTestRunner::class)
class CommunityPollTest : CommunityTabCase() {
    @Test
    fun aPollIsPublishedFromTheScreen() {
        val ui = createPostScreen("pollster@mail.example")
        ui.tap(ui.string(SdkR.string.content_create_add_poll))
        ui.type("Best striker?", 0)
        ui.type("Mbappe", 1)
        ui.type("Haaland", 2)
        ui.chooseTopic("Football")
        ui.tap(ui.string(SdkR.string.post_create_button))
        val post = await("the poll on the stand-in") { serverPosts().firstOrNull { it.text.original.text == "Best striker?" } }
        assertEquals(listOf("Mbappe", "Haaland"), post.poll?.answers?.map { it.text.original.text })
    }
}

/**
 * At night: the topic names of the topics sheet, "Discard your changes?" on leaving a draft, and the own
 * profile's points read 3:1 or more on what is drawn behind them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityAtNightTest : CommunityTabCase() {
    @Test @Config(qualifiers = "w360dp-h640dp-night-xhdpi")
    fun theTopicsTheDiscardQuestionAndThePointsRead() {
        val ui = createPostScreen("owl@mail.example")
        val unreadable = mutableListOf<String>()
        fun reads(text: String) = ui.inkAndBackground(text).let { (ink, behind) ->
            if (ColorUtils.calculateContrast(ink, behind) < 3) unreadable += "$text: #${Integer.toHexString(ink)} on #${Integer.toHexString(behind)}"
        }
        ui.type("A draft left")
        ui.chooseTopic("Football") { reads("Football") }
        val discard = ui.string(SdkR.string.common_cancel_modifications)
        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.waitFor(discard)
        reads(discard)
        ui.tap(ui.string(SdkR.string.common_yes))
        ui.tap(ui.string(SdkR.string.accessibility_profile_picture))
        reads(await("the points on the profile; shown: ${ui.texts()}") { ui.texts().firstOrNull { Regex("\\d+ / 20 points").matches(it) } })
        assertEquals(listOf<String>(), unreadable)
    }
}

/** The create-post screen offers no publishing of an empty post. */
@RunWith(RobolectricTestRunner::class)
class CommunityEmptyPostTest : CommunityTabCase() {
    @Test
    fun anEmptyPostIsRefused() {
        val ui = createPostScreen("silent@mail.example")
        ui.chooseTopic("Tennis")
        ui.idle()
        assertFalse("publish is offered for an empty post", ui.isEnabled(ui.string(SdkR.string.post_create_button)))
        val me = runBlocking { OctopusSDK.connectionRepository.getProfileFlow().first() }!!.userId
        assertEquals(emptyList<Post>(), serverPosts().filter { it.author?.userId == me })
    }
}

/** One's own post is deleted from its menu in the feed. */
@RunWith(RobolectricTestRunner::class)
class CommunityDeletePostTest : CommunityTabCase() {
    @Test
    fun oneDeletesOwnPost() {
        StandIns.initializers()
        val ui = CommunityUi.openAsMember(signIn("regretful@mail.example"))
        runBlocking { OctopusSDK.topicRepository.fetchTopics() }
        val topic = runBlocking { OctopusSDK.topicRepository.getTopicsFlow().first() }.first()
        val sent = runBlocking { OctopusSDK.postRepository.sendPost(Post.Draft(topic, "A post I will take back soon")) }
        check(sent is OctopusResult.Success) { "post not sent: $sent" }
        ui.waitFor("A post I will take back soon")
        ui.tapIn("A post I will take back soon", ui.string(SdkR.string.accessibility_common_more))
        ui.tap(ui.string(SdkR.string.post_delete_button))
        ui.tap(ui.string(SdkR.string.common_delete))
        await("the post gone from the stand-in") { true.takeIf { serverPosts().none { it.id == sent.data.id } } }
    }
}

/** A post offers the other reactions and its actions through buttons that say what they are and can be tapped. */
@RunWith(RobolectricTestRunner::class)
class CommunityMoreReactionsTest : CommunityTabCase() {
    @Test
    fun thePostsMoreReactionsAndMoreActionsButtonsAreNamedAndTappable() {
        StandIns.initializers()
        val ui = CommunityUi.openAsMember(signIn("reactor@mail.example"))
        CommunityUi.sendPost("A post to react to")
        ui.waitFor("A post to react to")
        val dp = ui.activity.resources.displayMetrics.density
        for (name in listOf(ui.activity.getString(com.pelvavo.R.string.cd_more_reactions), ui.string(SdkR.string.accessibility_common_more))) {
            val more = await("the button $name; shown: ${ui.texts()}") { ui.node(name) }
            assertTrue("$name: ${more.boundsInWindow}", SemanticsActions.OnClick in more.config && more.boundsInWindow.width >= 24 * dp && more.boundsInWindow.height >= 24 * dp)
        }
    }
}

/** A new member's first post asks him to validate his nickname; on a 320x470dp screen the nickname, its picture and explanation show between the title and the buttons. */
@RunWith(RobolectricTestRunner::class)
class CommunityValidateNicknameTest : CommunityTabCase() {
    @Test
    fun theNicknameItsPictureAndExplanationShowBetweenTitleAndButtons() {
        val ui = createPostScreen("newnick@mail.example")
        ui.publish("My first words here")
        ui.waitFor(ui.string(SdkR.string.validate_nickname_title))
        val title = ui.string(SdkR.string.validate_nickname_title)
        val button = ui.string(SdkR.string.validate_nickname_action_modify)
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        fun SemanticsNode.find(label: String) = all().first { with(ui) { label in it.labels() } }
        // Once the screen has slid in.
        val top = await("the screen in place") { ui.node(title)?.takeIf { it.positionInWindow.x == 16 * ui.activity.resources.displayMetrics.density } }
        val bottom = ui.node(button)!!
        // What scrolls, the screen or the part of it that holds the title, and what of it the window shows.
        val shows = ui.nodes().last { n -> SemanticsActions.ScrollBy in n.config && n.all().any { with(ui) { title in it.labels() } } }
        for (shown in listOf("Congrats", "newnick", ui.string(SdkR.string.validate_nickname_modification))) {
            val item = shows.find(shown)
            assertTrue("$shown of ${item.size} scrolls into ${shows.boundsInWindow}", item.size.height <= shows.boundsInWindow.height)
            assertTrue(shown, top.positionInWindow.y + top.size.height <= item.positionInWindow.y && item.positionInWindow.y + item.size.height <= bottom.positionInWindow.y)
        }
    }
}
