package com.pelvavo.ui.features.leagues

import com.pelvavo.StandIns
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Match and league alerts (J27): set through the alert dialog's view model, read back, deleted. */
@RunWith(RobolectricTestRunner::class)
class AlertsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    private fun LeaguesViewModel.alerts(read: LeaguesViewModel.() -> Unit) =
        _getAlertInfoEvenState.also { it.value = null; read() }
            .let { state -> (await("alert info") { state.value } as GetAlertInfoEventState.onSuccess).response }

    @Test
    fun matchAndLeagueAlertsAreKeptPerUserAndDeleted() {
        signIn("alerts@mail.example")
        val model = LeaguesViewModel()
        model.getnotificationEvent("5001", "", 1, 0, "en", "1")
        assertEquals("OK", (await("match alert") { model._getNotificationEventState.value } as GetNotificationTournamentState.onSuccess).response.message)
        model.getnotificationTournament("101", "", 0, 1, "en", "1")
        await("league alert") { model._getNotificationTournamentState.value }

        assertEquals("1", model.alerts { getAlertInfoEvent("5001", "en", "1") }.single().push_alert)
        assertEquals("1", model.alerts { getAlertInfoLeague("101", "en", "1") }.single().email_alert)

        model.deleteNotificationEvent("5001", "en", "1")
        await("deletion") { model._deleteNotificationTournamentState.value }
        assertTrue(model.alerts { getAlertInfoEvent("5001", "en", "1") }.isEmpty())
        assertEquals(1, model.alerts { getAlertInfoLeague("101", "en", "1") }.size)
    }
}
