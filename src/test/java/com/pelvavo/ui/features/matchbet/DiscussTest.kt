package com.pelvavo.ui.features.matchbet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.launch
import com.pelvavo.ui.extension.toTimesComm
import com.pelvavo.ui.extension.toTimesTampComment
import com.pelvavo.ui.features.main.home.newHome.ItemLiveEventsAdapter
import com.pelvavo.ui.features.matchbet.bridge.BridgeTopicBottomSheet
import kotlinx.coroutines.runBlocking
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Discuss a match: the match page's Discuss opens the bridge topic sheet on the match's post, made in its sport's topic. */
@RunWith(RobolectricTestRunner::class)
class DiscussTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    private fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }

    /** Lays the window out at phone size, as a draw would, and returns its views. */
    private fun View.laidOut(): Sequence<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2200)
        return all()
    }

    @Test
    fun discussOpensTheBridgeTopicSheetWithTheMatchPost() {
        StandIns.initializers()
        signIn("discuss@mail.example")
        val main = launch()!!.get()
        // A match row of the sports tab opens the match page.
        awaitTimed("a match row") {
            main.window.decorView.laidOut().firstOrNull { (it.parent as? RecyclerView)?.adapter is ItemLiveEventsAdapter && it.isShown }
        }.performClick()
        val page = Robolectric.buildActivity(MatchBetActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val game = page.intent.getParcelableExtra<Game>("game")!!

        awaitTimed("the Discuss button") { page.findViewById<View>(R.id.btnDiscuss).takeIf { it.visibility == View.VISIBLE } }.performClick()
        awaitTimed("the bridge topic sheet") { page.supportFragmentManager.findFragmentByTag("bridge_topic") as? BridgeTopicBottomSheet }
        val objects = ObjectService(OctopusSDK.grpcClient)
        val post = awaitTimed("the match's post on the community server") {
            runBlocking { objects.getBridgePost(game.gameID!!) }.takeIf { it.hasSuccess() }?.success?.postBridge
        }
        val topic = runBlocking { objects.getTopics() }.topicsList.first { it.id == post.parentId }
        assertEquals("Football", topic.content.topic.name)
        assertEquals(game.gameID, post.content.post.bridgeToClientObject.clientObjectId)
    }

    /** A comment's age: one posted thirty days ago reads "30 d". */
    @Test
    fun aMonthOldCommentReadsItsAgeInDays() {
        // Comment dates are shifted by the zone's offset before the difference is taken.
        val posted = (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30)).let { Date(it - TimeZone.getDefault().getOffset(it)) }
        val age = TextView(RuntimeEnvironment.getApplication())
        posted.toTimesComm(posted.toTimesTampComment(), age)
        assertEquals("30 d", age.text.toString())
    }
}
