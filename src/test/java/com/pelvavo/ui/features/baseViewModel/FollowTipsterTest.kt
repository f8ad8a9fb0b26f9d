package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.StandIns
import com.pelvavo.ui.features.main.bkfollow.FollowTipsterState
import com.pelvavo.ui.features.main.home.prediction.RecommendedState
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Follow a recommended tipster (J33): the tipster is then listed as followed. */
@RunWith(RobolectricTestRunner::class)
class FollowTipsterTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    private fun BaseViewModel.tipsters(userId: String) = _recommendedTipstersState.also { it.value = null }
        .also { getRecommendedTipsters("en", userId) }
        .let { state -> await("tipsters") { state.value as? RecommendedState.OnSuccess }.response!!.sports!!.filterNotNull() }

    @Test
    fun followedTipsterIsListedAsFollowed() {
        val userId = signIn("follower@mail.example")
        val model = BaseViewModel()
        val tipster = model.tipsters(userId).first()
        assertEquals("not_followed", tipster.is_follow)
        model.followTipster(tipster.api_follow!!)
        await("follow") { model._followTipsterState.value as? FollowTipsterState.OnSuccess }
        assertEquals("followed", model.tipsters(userId).first { it.tipsterid == tipster.tipsterid }.is_follow)
    }
}
