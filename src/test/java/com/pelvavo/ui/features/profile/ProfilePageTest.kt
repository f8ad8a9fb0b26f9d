package com.pelvavo.ui.features.profile

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.tappable
import com.pelvavo.data.net.request.Register
import com.pelvavo.data.net.response.dataManager.AuthDataManager
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Another user's profile: opened with his id, it shows his name and what he says about himself. */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun anotherUsersProfileShowsHisNameAndAbout() {
        // blockingFirst waits for the registration's first answer; its userid picks the profile to
        // open.
        val other = AuthDataManager().register(Register("someone@mail.example", "secret1", "someone", "en")).blockingFirst()
        StandIns.backend.user("someone@mail.example")!!.description = "Tennis only"
        signIn("visitor@mail.example")
        val intent = Intent(PelvaVoApplication.context, ProfileActivity::class.java).putExtra("liker_id", other.userid)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // ifEmpty turns a still empty name into null, so await keeps waiting until the profile has
        // loaded.
        assertEquals("someone", await("profile") { activity.findViewById<TextView>(R.id.tv_name_user).text.toString().ifEmpty { null } })
        assertEquals("Tennis only", activity.findViewById<TextView>(R.id.tv_add_description).text.toString())
    }

    @Test
    fun theBackButtonSitsAboveThePageAndCloses() {
        val other = AuthDataManager().register(Register("backed@mail.example", "secret1", "backed", "en")).blockingFirst()
        signIn("backer@mail.example")
        val intent = Intent(PelvaVoApplication.context, ProfileActivity::class.java).putExtra("liker_id", other.userid)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        await("profile") { activity.findViewById<TextView>(R.id.tv_name_user).text.toString().ifEmpty { null } }
        val back = tappable(activity.findViewById(R.id.btn_back))
        // The name and the edit link start below the back button, not over it.
        for (id in listOf(R.id.tv_name_user, R.id.tv_edit_profile)) {
            // getGlobalVisibleRect fills the rectangle with the shown part of the view in global
            // coordinates.
            val shown = Rect().also { activity.findViewById<View>(id).getGlobalVisibleRect(it) }
            // A top at or below the button's bottom edge means the two do not overlap vertically:
            // with back.bottom at 144, a top of 144 passes and a top of 143 fails.
            assertTrue("$shown under $back", shown.top >= back.bottom)
        }
        activity.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
