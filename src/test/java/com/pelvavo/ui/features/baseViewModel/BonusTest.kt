package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.StandIns
import com.pelvavo.ui.extension.replaceString
import com.pelvavo.ui.features.main.home.bonus.BonusState
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Browse the bookmaker bonuses: the offers come by category, each with its bookmaker and link. */
@RunWith(RobolectricTestRunner::class)
class BonusTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun offersAreListedByCategory() {
        val userId = signIn("bonus@mail.example")
        val model = BaseViewModel()
        model.getBonus("en", userId, isFromHome = "1")
        val bonus = await("bonuses") { model._getBonusState.value as? BonusState.OnSuccess }.response
        val offer = bonus.cat!!.first().offres!!.first()
        assertEquals("Bookmaker One", offer.booker)
        assertEquals("https://bonus.example/b1", offer.linkto)
    }

    /** A bookmaker offer's text keeps its words around the marked place that the bookmaker's name takes. */
    @Test
    fun theBookmakerNameTakesTheMarkedPlaceInTheOfferText() {
        assertEquals("First bet refunded at Bookmaker One up to 100",
            replaceString("First bet refunded at <strong>booker</strong> up to 100", "<strong>", "</strong>", "Bookmaker One"))
    }
}
