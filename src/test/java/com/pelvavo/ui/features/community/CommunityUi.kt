package com.pelvavo.ui.features.community

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.drawn
import com.pelvavo.launch
import com.pelvavo.mostDrawn
import com.pelvavo.ui.features.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The texts of the composed UI under [view], read from its semantics tree. */
fun composedTexts(view: View?): List<String> {
    fun root(v: View?): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) + children.flatMap { it.texts() }
    // Robolectric draws no frames, where Compose lays out what changed: lay it out as a draw would.
    return root(view)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode?.texts().orEmpty()
}

/**
 * A job of the community tab, one per class: each test class has a JVM of its own, where the app and
 * its community SDK start once, against the stand-ins.
 */
abstract class CommunityTabCase {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    /** Frames come as the looper's clock advances: the sheets' endless frames then leave the looper idle between them. */
    @Before fun pauseFrames() = ShadowChoreographer.setPaused(true)
}

/**
 * Drives the community tab of MainActivity through the semantics trees of every window (the
 * activity's and those of dialogs and sheets), as a user reads and taps the screen.
 */
class CommunityUi(val activity: MainActivity) {
    companion object {
        /** Runs the main looper and its frames until [value] gives a non-null result. */
        fun <T> await(what: String, seconds: Int = 30, value: () -> T?): T = awaitTimed(what, seconds, value)

        /** MainActivity, opened from the launcher, once the SDK has made the app's user [userId] a member; the community tab is chosen. */
        fun openAsMember(userId: String): CommunityUi {
            val activity = launch()!!.get()
            awaitMember(userId)
            activity.viewMenuBottom().selectedItemId = R.id.navigation_communauty
            return CommunityUi(activity)
        }

        /** Waits until the SDK has made the app's user [userId] a member (the sports tab connects him once his profile comes). */
        fun awaitMember(userId: String) = await("community sign-in") {
            val state = runBlocking { OctopusSDK.connectionRepository.getConnectionState() }
            val client = runBlocking { OctopusSDK.connectionRepository.getClientUser() }
            (state as? ConnectionRepository.ConnectionState.Connected)?.takeIf { !it.isGuest && client?.userId == userId }
        }

        /** Publishes [text] in the first topic, as the member, straight through the SDK. */
        fun sendPost(text: String): OctopusResult.Success<Post> {
            runBlocking { OctopusSDK.topicRepository.fetchTopics() }
            val topic = runBlocking { OctopusSDK.topicRepository.getTopicsFlow().first() }.first()
            val sent = runBlocking { OctopusSDK.postRepository.sendPost(Post.Draft(topic, text)) }
            check(sent is OctopusResult.Success) { "post not sent: $sent" }
            return sent
        }
    }

    fun string(id: Int): String = activity.getString(id)

    private fun roots(): List<ViewRootForTest> {
        fun find(v: View?): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.toList().mapNotNull { find(it) }
    }

    /** The nodes of every window, merged as a screen reader reads them, laid out as a draw would. */
    fun nodes(): List<SemanticsNode> = roots().flatMap { root ->
        root.measureAndLayoutForTest()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        all(root.semanticsOwner.rootSemanticsNode)
    }

    fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /**
     * The colour of the words [text] (the last drawn whole in their window) and the colour drawn most in their place,
     * behind them: their window drawn as a bitmap (under native graphics).
     */
    fun inkAndBackground(text: String): Pair<Int, Int> = await("\"$text\" drawn; shown: ${texts()}") {
        roots().reversed().firstNotNullOfOrNull { root ->
            root.measureAndLayoutForTest()
            val view = root.view
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
            all(root.semanticsOwner.unmergedRootSemanticsNode).lastOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                    n.boundsInRoot.let { it.width >= 1 && it.height >= 1 && it.left >= 0 && it.top >= 0 && it.right <= view.width && it.bottom <= view.height }
            }?.let { node ->
                val layouts = mutableListOf<TextLayoutResult>()
                node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
                val bitmap = view.drawn()
                val box = node.boundsInRoot
                val behind = bitmap.mostDrawn(android.graphics.Rect(box.left.toInt(), box.top.toInt(), box.right.toInt(), box.bottom.toInt()))
                // Once the screen is in place: while it fades in, it draws see-through.
                (layouts.first().layoutInput.style.color.toArgb() to behind).takeIf { Color.alpha(it.second) == 255 }
            }
        }
    }

    /** Every text and description on the screen. */
    fun texts(): List<String> = nodes().flatMap { it.labels() }

    fun shows(text: String) = texts().any { text in it }

    fun waitFor(text: String, seconds: Int = 30) = await("\"$text\" on screen; shown: ${texts()}", seconds) { true.takeIf { shows(text) } }

    /** Taps the enabled element labelled [text]. */
    fun tap(text: String) {
        val node = await("a \"$text\" to tap; shown: ${texts()}") {
            nodes().lastOrNull { n -> n.labels().any { text == it } && SemanticsActions.OnClick in n.config && SemanticsProperties.Disabled !in n.config }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The element labelled [text] (the last one drawn, so the one on top). */
    fun node(text: String): SemanticsNode? = nodes().lastOrNull { n -> n.labels().any { text == it } }

    fun isEnabled(text: String) = node(text)?.let { SemanticsProperties.Disabled !in it.config } ?: false

    /** Taps the element labelled [label] inside the clickable element that shows [text] (a post of a list). */
    fun tapIn(text: String, label: String) {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val node = await("\"$label\" in \"$text\"; shown: ${texts()}") {
            nodes().lastOrNull { n -> SemanticsActions.OnClick in n.config && n.all().any { c -> c.labels().any { text in it } } && n.all().any { c -> label in c.labels() && c !== n } }
                ?.all()?.lastOrNull { c -> label in c.labels() && SemanticsActions.OnClick in c.config }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the [index]th text field on the screen. */
    fun type(text: String, index: Int = 0) {
        val node = await("text field $index") { nodes().filter { SemanticsActions.SetText in it.config }.getOrNull(index) }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    fun idle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
