package com.pelvavo.ui.features.leagues

import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.StandIns
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.toJourneyLeague
import com.pelvavo.ui.features.matchbet.await
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A league page (J31): its fixtures, split by status as the calendar tab does, and its standings. */
@RunWith(RobolectricTestRunner::class)
class LeaguePageTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun leaguePageListsItsFixturesAndStandings() {
        val model = LeaguesViewModel()
        model.leagueJourneys("en", "101")
        val response = (await("fixtures") { model._leaguesJourneysState.value } as LeaguesJourneysState.onSuccess).response
        val fixtures = (response as LinkedTreeMap<*, *>).toJourneyLeague().second!!
        assertEquals(listOf("5001", "5002", "5004"), fixtures.map { it.idevent })
        assertEquals(listOf("5002"), fixtures.filter { it.status_type == "notstarted" }.map { it.idevent })
        assertEquals(listOf("5004"), fixtures.filter { it.status_type == "finished" }.map { it.idevent })

        model.matchRanking("https://standings.example/mobile/web/fr/data/standing/101?userid=")
        val standing = (await("standings") { model._matchRankingState.value } as DataState.OnSuccess).response.standing!!.single()
        assertEquals(listOf("Northbridge FC", "Westvale Athletic", "Eastport United"), standing.detail!!.take(3).map { it.name })
    }
}
