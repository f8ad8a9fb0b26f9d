package com.pelvavo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.orhanobut.hawk.Hawk
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start: the initializers and PelvaVoApplication, then the launcher SplashScreenActivity,
 * which routes a first launch (no stored user) to HomeAuthActivity. Prints the texts on its screen,
 * so `mvn test -Dtest=StartAppTest` is also the command that starts the app.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun firstLaunchRoutesToTheSignInScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is PelvaVoApplication)
        StandIns.initializers()
        assertTrue(com.onesignal.OneSignal.isInitialized)
        assertTrue(Hawk.isBuilt())
        // The user grants the notification permission that the first launch asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            next = shadowOf(splash).nextStartedActivity
        }
        assertEquals(HomeAuthActivity::class.java.name, next?.component?.className)
        val auth = Robolectric.buildActivity(HomeAuthActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        collectTexts(auth.window.decorView, texts)
        println("HomeAuthActivity shows: " + texts.joinToString(" | "))
        assertTrue(texts.isNotEmpty())
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
