package com.pelvavo.ui.features.matchbet

import android.os.Looper
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.request.Register
import com.pelvavo.data.net.response.dataManager.AuthDataManager
import com.pelvavo.ui.extension.firstCap
import com.pelvavo.ui.features.authentification.signin.SignInViewModel
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [value] gives a non-null result (the view models answer there). */
fun <T> await(what: String, seconds: Int = 15, value: () -> T?): T {
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
    throw AssertionError()
}

/** Signs up [email] on the backend stand-in, then signs in through the app's SignInViewModel. */
fun signIn(email: String, paid: Boolean = false): String {
    val account = AuthDataManager().register(Register(email, "secret1", email.substringBefore('@'), "en")).blockingFirst()
    if (paid) com.pelvavo.StandIns.backend.setPaid(account.userid, true)
    SignInViewModel().login(email, "secret1")
    return await("sign-in") { PelvaVoApplication.userDataLocal.userId.takeIf { it == account.userid } }
}

/** Lays the view out at phone size, as a screen would, so that its lists make their rows. */
fun <V : android.view.View> V.atPhoneSize(): V = apply {
    val exactly = android.view.View.MeasureSpec.EXACTLY
    measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly))
    layout(0, 0, 1080, 1920)
}

/** The teams of each bet that a report's list (upcoming or past) shows, laid out at phone size. */
fun androidx.recyclerview.widget.RecyclerView.reportTeams() = atPhoneSize().let {
    (0 until childCount).mapNotNull { getChildAt(it).findViewById<android.widget.TextView>(com.pelvavo.R.id.tv_teams)?.text?.toString() }
}

/** Opens each month of a report's past tab, the last first, and gives the teams of the bets that it then lists. */
fun androidx.recyclerview.widget.RecyclerView.pastBets(): List<String> {
    for (month in adapter!!.itemCount - 1 downTo 0) {
        val shown = reportTeams().size
        findViewHolderForAdapterPosition(month)!!.itemView.performClick()
        await("the bets of a month") { reportTeams().size.takeIf { it > shown } }
    }
    return reportTeams().sorted()
}

/** Selects the match page's tab titled [title], once the page has made its tabs. */
fun MatchBetActivity.selectTab(title: Int) {
    val tabs = findViewById<com.google.android.material.tabs.TabLayout>(com.pelvavo.R.id.tabs)
    await("tabs") { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == getString(title).firstCap() } }.select()
}

/** The match page of football match [matchId], opened with the match that the app's BaseViewModel loads. */
fun openMatch(matchId: String): MatchBetActivity {
    val model = com.pelvavo.ui.features.baseViewModel.BaseViewModel()
    model.matchData("football", matchId)
    val game = (await("match") { model._matchDataState.value } as com.pelvavo.ui.base.DataState.OnSuccess).response.match
    val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MatchBetActivity::class.java).putExtra("game", game)
    return org.robolectric.Robolectric.buildActivity(MatchBetActivity::class.java, intent).setup().get()
}
