/*
 * Drives three refusals from the backend through the app and checks what the user is left with: a
 * sign-up with an e-mail already in use, a profile id that yields the not-found pop-up, and a
 * match notification that yields a match error. Each test first signs a user in. It then calls a
 * view model directly or builds an activity from an Intent, and waits on LiveData or the fragment
 * manager until the error shows before asserting. StandIns.start() runs once before the class.
 */
package com.pelvavo.ui.features

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.features.authentification.signup.SignUpState
import com.pelvavo.ui.features.authentification.signup.SignUpViewModel
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.profile.ProfileActivity
import com.pelvavo.ui.shared.customview.dialog.PopUpNotFound
import com.pelvavo.ui.base.DataState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView

/** What the app does when the backend refuses: a taken e-mail, an unknown profile, a push for a match that is gone. */
@RunWith(RobolectricTestRunner::class)
class ErrorPathsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun signUpWithATakenEmailShowsTheServersMessageAndOpensNoSession() {
        val userId = signIn("taken@mail.example")
        val model = SignUpViewModel()
        // Registers the very e-mail that signIn just used, so the backend sees an account that
        // already exists.
        model.register("en", "another", "taken@mail.example", "secret2", "secret2", true, true)
        val state = await("refusal") { model._signUpState.value as? SignUpState.OnError }
        assertEquals("Account already exists", state.error)
        // The stored session must stay the one signIn opened: the refused sign-up may overwrite
        // neither the user id nor the e-mail.
        assertEquals(userId, PelvaVoApplication.userDataLocal.userId)
        assertEquals("taken@mail.example", PelvaVoApplication.userDataLocal.userEmail)
    }

    @Test
    fun anUnknownProfileShowsNotFoundAndStaysHidden() {
        signIn("seeker@mail.example")
        // The profile is asked for by this liker_id, and the test expects the not-found pop-up for
        // it.
        val intent = Intent(PelvaVoApplication.context, ProfileActivity::class.java).putExtra("liker_id", "999999")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // Waiting for the PopUpNotFound fragment first means the request has been answered before
        // the layout's visibility is read.
        await("not found") { activity.supportFragmentManager.fragments.filterIsInstance<PopUpNotFound>().firstOrNull() }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.profile_layout).visibility)
    }

    @Test
    fun aPushForAMatchThatIsGoneOpensNoMatchPage() {
        StandIns.initializers()
        ShadowView.setUseRealViewAnimations(true) // as in MainActivityTest: the league arrows' long turn is left to drawing
        signIn("pushed@mail.example")
        val intent = Intent(PelvaVoApplication.context, MainActivity::class.java)
            .putExtra("notification_type", "match_prediction").putExtra("eventId", "999999").putExtra("sport", "foot")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(activity)[BaseViewModel::class.java]
        // Waiting for the view model's match error ensures the push has been handled before the
        // started activities are read.
        await("match error") { model._matchDataState.value as? DataState.OnError }
        // nextStartedActivity hands out one recorded Intent per call and null once none is left,
        // so this sequence drains every activity the page started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), MatchBetActivity::class.java.name !in started)
    }
}
