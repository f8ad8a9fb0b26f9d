package com.pelvavo.ui.features.setting

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.data.local.Theme
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.baseViewModel.LanguageState
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Change the language (J41) and the theme (J43). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun languageIsSentToTheBackend() {
        signIn("language@mail.example")
        val model = BaseViewModel()
        model.setLanguage("fr", "FR")
        await("language") { model._setLanguageState.value as? LanguageState.OnSuccess }
        assertEquals("fr", StandIns.backend.user("language@mail.example")!!.lang)
    }

    @Test
    fun darkThemeIsAppliedAndKept() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val dialog = PopInDialogTheme()
        dialog.show(activity.supportFragmentManager, "theme")
        activity.supportFragmentManager.executePendingTransactions()
        dialog.requireView().findViewById<android.view.View>(R.id.dark_theme).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Theme.DARK, Hawk.get<Theme>("theme_settings"))
    }
}
