package com.pelvavo.ui.features.rank

import com.pelvavo.StandIns
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tipster ranking (J32): ordered as the user picks, narrowed by the minimum number of tips. */
@RunWith(RobolectricTestRunner::class)
class RankingTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    private fun RankingViewModel.names(userId: String, nbre: String, orderby: String) = _rankState.also { it.value = null }.let { state ->
        getRanking("en", userId, nbre, null, null, orderby)
        (await("ranking") { state.value } as RankState.OnSuccess).response.list.map { it.name }
    }

    @Test
    fun rankingFollowsTheChosenOrderAndMinimumOfTips() {
        val userId = signIn("ranking@mail.example")
        val model = RankingViewModel()
        // The screen's first request sends "null" for the filters that it has not read yet.
        assertEquals(listOf("Tipster Nova", "Tipster Quill"), model.names(userId, "null", "null"))
        assertEquals(listOf("Tipster Quill", "Tipster Nova"), model.names(userId, "0", "profit"))
        assertEquals(listOf("Tipster Nova"), model.names(userId, "100", "profit"))
    }
}
