/*
 * Runs the account flows end to end against StandIns.backend. These cover a first launch through
 * SplashScreenActivity, guest start, sign-in, sign-up with its paywall, refused sign-ins, password
 * recovery, change, reset, log-out and deletion. Alongside them come layout checks on the forms
 * and a dark-theme readability check. fromTheLauncher clears the user and follows the splash
 * screen's Intent into HomeAuthActivity; follow, submit and reaches then drive its fragments in
 * fl_container and check where it hands over. Tests that need no screens call the view models or
 * AuthDataManager directly and wait on their LiveData states.
 */
package com.pelvavo.ui.features.authentification

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.tappable
import com.pelvavo.texts
import com.pelvavo.unreadableWords
import com.pelvavo.data.net.request.Register
import com.pelvavo.data.net.request.Reset
import com.pelvavo.data.net.response.dataManager.AuthDataManager
import com.pelvavo.ui.features.authentification.resetPassword.ResetPasswordState
import com.pelvavo.ui.features.authentification.resetPassword.ResetPasswordViewModel
import com.pelvavo.ui.features.authentification.signin.SignInState
import com.pelvavo.ui.features.authentification.signin.SignInViewModel
import com.pelvavo.ui.features.authentification.signup.SignUpFragment
import com.pelvavo.ui.features.changepassword.ChangePasswordActivity
import com.pelvavo.ui.features.changepassword.ChangePasswordState
import com.pelvavo.ui.features.changepassword.ChangePasswordViewModel
import com.pelvavo.ui.features.intro.IntroActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.profile.ProfileState
import com.pelvavo.ui.features.setting.DeleteAccountState
import com.pelvavo.ui.features.setting.SettingViewModel
import com.pelvavo.ui.features.splash.SplashScreenActivity
import com.pelvavo.utils.UserDataLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Guest start, sign up, sign in from the launcher; password reset and change, log out, account deletion. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    /**
     * Skips OnLoading, so the first settled state, success or error, is returned.
     */
    private fun login(email: String, password: String): SignInState {
        val model = SignInViewModel()
        model.login(email, password)
        return await("sign-in answer") { model._signInState.value?.takeIf { it !is SignInState.OnLoading } }
    }

    /** The first launch as Android starts it: the manifest's providers, the launcher, then the screen it routes to. */
    private fun fromTheLauncher(): HomeAuthActivity {
        StandIns.initializers()
        // No user stored: the companion can still hold one from an earlier test of this class.
        PelvaVoApplication.userDataLocal = UserDataLocal("", null, "", "", null, "", "")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The wait ends once the splash screen has started something; with no user stored, that
        // must be HomeAuthActivity.
        val next = await("sign-in screen") { shadowOf(splash).nextStartedActivity }
        assertEquals(HomeAuthActivity::class.java.name, next.component?.className)
        // The recorded Intent, extras included, is used to build the real HomeAuthActivity.
        return Robolectric.buildActivity(HomeAuthActivity::class.java, next).setup().get()
    }

    /**
     * The fragment currently in fl_container; the call throws if the container is empty or the
     * fragment has no view yet.
     */
    private fun HomeAuthActivity.screen(): View = supportFragmentManager.findFragmentById(R.id.fl_container)!!.requireView()

    /** Follows the clickable part of a text made by toTwoText. */
    private fun HomeAuthActivity.follow(link: Int) {
        // single() fails the test unless the text holds exactly one link; idling the main looper
        // afterwards runs the pending main-thread work the link triggers, so screen() then returns
        // the new fragment.
        val text = screen().findViewById<TextView>(link)
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun HomeAuthActivity.submit(email: String, password: String, button: Int) {
        screen().findViewById<EditText>(R.id.et_email).setText(email)
        screen().findViewById<EditText>(R.id.et_password).setText(password)
        // The tap goes to btn_loader inside the given button view.
        screen().findViewById<View>(button).findViewById<View>(R.id.btn_loader).performClick()
    }

    /** A new account goes first through onboarding or its paywall, which lead on to MainActivity (OnboardingTest, PaywallTest). */
    private fun HomeAuthActivity.reaches(screen: Class<*>): Intent {
        // Waits for the started Intent, checks its target, and requires the auth activity to be
        // finishing.
        val next = await(screen.simpleName) { shadowOf(this).nextStartedActivity }
        assertEquals(screen.name, next.component?.className)
        assertTrue(isFinishing)
        // Firebase's servers cannot be reached: the token fetch fails and is only logged.
        await("token failure logged", 30) { ShadowLog.getLogsForTag("tag").find { it.msg == "Fetching FCM registration token failed" } }
        return next
    }

    @Test
    fun aGuestStartsWithAnAutomaticAccount() {
        // Sets the device id the secure settings report before the launch begins.
        Settings.Secure.putString(PelvaVoApplication.context.contentResolver, Settings.Secure.ANDROID_ID, "guest-device")
        val auth = fromTheLauncher()
        // "Already" of "Already Sign in" is white: what is painted behind it lets it read.
        val already = auth.screen().findViewById<TextView>(R.id.btn_sign_in)
        tappable(already)
        // White on the button's own background must reach a contrast of 3, e.g. white on #777777
        // gives about 4.5; the cast fails if the background is not a ColorDrawable.
        assertTrue(ColorUtils.calculateContrast(Color.WHITE, (already.background as ColorDrawable).color) >= 3)
        auth.screen().findViewById<View>(R.id.btn_sign_up).performClick()
        auth.reaches(IntroActivity::class.java)
        // A guest gets an id but no e-mail.
        assertTrue(PelvaVoApplication.userDataLocal.userId.isNotEmpty())
        assertEquals("", PelvaVoApplication.userDataLocal.userEmail)
    }

    @Test
    fun theSignInFormOpensTheMainScreen() {
        // The account is created directly, before the launch, so only the sign-in form is
        // exercised on screen.
        val account = AuthDataManager().register(Register("member@mail.example", "secret1", "member", "en")).blockingFirst()
        val auth = fromTheLauncher()
        auth.follow(R.id.btn_sign_in)
        // The form lies below the screen's back button, not under it.
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        // top gives a view's y in the window; each control must start at or below the back
        // button's bottom edge.
        val back = auth.findViewById<View>(R.id.btn_back)
        for (id in listOf(R.id.btn_forgot_password, R.id.btn_sign_in)) {
            assertTrue(back.isShown && top(auth.screen().findViewById(id)) >= top(back) + back.height)
        }
        // The fields take the width, each saying what it holds, and the button follows them.
        val fields = listOf(R.id.et_email, R.id.et_password).map { auth.screen().findViewById<EditText>(it) }
        val button = tappable(auth.screen().findViewById<View>(R.id.btn_sign_in).findViewById(R.id.btn_loader))
        for (field in fields) {
            val shown = tappable(field)
            // 200 dp is 200 times the density, e.g. 400 px at density 2.0; each field's bottom
            // must also lie above the button's top.
            assertTrue("${field.hint} is $shown", !field.hint.isNullOrBlank() && shown.width() > 200 * field.resources.displayMetrics.density && shown.bottom <= button.top)
        }
        // The password is not shown as typed.
        assertTrue(fields[1].transformationMethod is PasswordTransformationMethod)
        auth.submit("member@mail.example", "secret1", R.id.btn_sign_in)
        auth.reaches(MainActivity::class.java)
        // The session now belongs to the registered account.
        assertEquals(account.userid, PelvaVoApplication.userDataLocal.userId)
    }

    @Test
    fun theSignInFormsBackButtonLeadsBackToTheFirstScreen() {
        val auth = fromTheLauncher()
        auth.follow(R.id.btn_sign_in)
        // Back on the sign-in form must return to HomeAuthFragment within the same activity rather
        // than finish it.
        auth.findViewById<View>(R.id.btn_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(auth.isFinishing)
        assertTrue(auth.supportFragmentManager.findFragmentById(R.id.fl_container) is HomeAuthFragment)
    }

    @Test
    fun theSignUpFormOpensASession() {
        val auth = fromTheLauncher()
        auth.follow(R.id.btn_sign_in)
        auth.follow(R.id.dont_have_account)
        assertTrue(auth.supportFragmentManager.findFragmentById(R.id.fl_container) is SignUpFragment)
        assertTrue(auth.screen().findViewById<EditText>(R.id.et_password).transformationMethod is PasswordTransformationMethod)
        auth.submit("newcomer@mail.example", "secret1", R.id.btn_sign_up)
        // A new account is handed to PaymentActivity, which is built from the recorded Intent.
        val paywall = Robolectric.buildActivity(PaymentActivity::class.java, auth.reaches(PaymentActivity::class.java)).setup().get()
        assertEquals(StandIns.backend.user("newcomer@mail.example")!!.id, PelvaVoApplication.userDataLocal.userId)
        assertEquals("newcomer@mail.example", PelvaVoApplication.userDataLocal.userEmail)
        // The onboarding paywall shows one close, and it leads on to the app.
        tappable(paywall.findViewById(R.id.btn_close))
        // Across the paywall's window exactly one text equals the close string.
        assertEquals(1, paywall.window.decorView.texts().count { it == paywall.getString(R.string.close) })
        paywall.findViewById<View>(R.id.btn_close).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component?.className)
    }

    @Test
    fun aWrongPasswordAndAnEmptyFieldAreRefused() {
        AuthDataManager().register(Register("wrongpass@mail.example", "secret1", "wrongpass", "en")).blockingFirst()
        val auth = fromTheLauncher()
        auth.follow(R.id.btn_sign_in)
        // An empty password is refused with the error_empty_pasword toast.
        auth.submit("wrongpass@mail.example", "", R.id.btn_sign_in)
        assertEquals(auth.getString(R.string.error_empty_pasword), await("empty field refused") { ShadowToast.getTextOfLatestToast() })
        auth.submit("wrongpass@mail.example", "not-the-password", R.id.btn_sign_in)
        // The refusal offers to recover the password.
        val refusal = await("recovery dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_agree) }
        // No session is stored after the refusal.
        assertEquals("", PelvaVoApplication.userDataLocal.userId)
        // Its window is see-through: the pop-in paints its own background, on which its words read (not on the dimmed form).
        val behind = generateSequence(refusal as View) { it.parent as? View }.firstNotNullOfOrNull { (it.background as? ColorDrawable)?.color?.takeIf { c -> Color.alpha(c) == 255 } }
        // Unlike a skipped check, a missing opaque background fails here, since behind must be
        // non-null.
        assertTrue("behind the refusal: $behind", behind != null && ColorUtils.calculateContrast(refusal.currentTextColor, behind) >= 3)

        // The sign-up link is followed from the same sign-in form.
        auth.follow(R.id.dont_have_account)
        auth.submit("empty@mail.example", "", R.id.btn_sign_up)
        // No request: the button shows no loader, only its label.
        assertEquals(auth.getString(R.string.sign_up), auth.screen().findViewById<TextView>(R.id.btn_loader).text.toString())
        // Neither a backend account nor a new screen results from the refused form.
        assertNull(StandIns.backend.user("empty@mail.example"))
        assertNull(shadowOf(auth).nextStartedActivity)
    }

    @Test
    fun theRecoveryFormSendsTheResetMail() {
        AuthDataManager().register(Register("recover@mail.example", "secret1", "recover", "en")).blockingFirst()
        val auth = fromTheLauncher()
        auth.follow(R.id.btn_sign_in)
        auth.screen().findViewById<View>(R.id.btn_forgot_password).performClick()
        // Runs the pending switch to the recovery form before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The title, then the field across the width, then the button that sends it.
        val field = auth.screen().findViewById<EditText>(R.id.et_identifiant_or_mail)
        val send = auth.screen().findViewById<View>(R.id.btn_password_recovery).findViewById<View>(R.id.btn_loader)
        val (shown, button) = listOf(field, send).map(::tappable)
        val title = IntArray(2).also { auth.screen().findViewById<View>(R.id.tv_title).getLocationInWindow(it) }[1]
        // Required order: title above the field, field wholly above the button, field wider than
        // 200 dp.
        assertTrue("$shown $button", title < shown.top && shown.bottom <= button.top && shown.width() > 200 * field.resources.displayMetrics.density)
        field.setText("recover@mail.example")
        send.performClick()
        // The send succeeds once tv_email_sent becomes shown.
        await("mail sent") { auth.screen().findViewById<View>(R.id.tv_email_sent).takeIf { it.isShown } }
    }

    /** A first launch with the phone in its dark theme (no theme chosen in the menu: the app follows the system). */
    @Test
    @Config(qualifiers = "night")
    fun inTheDarkTheAccountScreensRead() {
        val auth = fromTheLauncher()
        auth.follow(R.id.btn_sign_in)
        // Unreadable words from all three forms are collected, so one failure lists them together.
        val unreadable = auth.window.decorView.unreadableWords().toMutableList()
        auth.follow(R.id.dont_have_account)
        unreadable += auth.window.decorView.unreadableWords()
        // Back returns from sign-up to sign-in, where the forgot-password link is.
        auth.onBackPressedDispatcher.onBackPressed()
        auth.screen().findViewById<View>(R.id.btn_forgot_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        unreadable += auth.window.decorView.unreadableWords()
        assertEquals(emptyList<String>(), unreadable)
    }

    @Test
    fun passwordIsChangedThenReset() {
        signIn("password@mail.example")
        val change = ChangePasswordViewModel()
        // Changes from secret1, the password these tests take signIn's account to have, to
        // secret2, which must then log in.
        change.changePassword("secret1", "secret2")
        await("password change") { change._changePasswordState.value as? ChangePasswordState.onSuccess }
        assertTrue(login("password@mail.example", "secret2") is SignInState.OnSuccess)

        val reset = ResetPasswordViewModel()
        reset.reset(Reset("password@mail.example"))
        await("reset") { reset._resetPasswordState.value as? ResetPasswordState.OnSuccess }
        // After the reset, secret2 no longer logs in.
        assertTrue(login("password@mail.example", "secret2") is SignInState.OnError)
    }

    @Test
    fun theChangePasswordFormAsksCurrentNewConfirmAndItsButtonsCanBeTapped() {
        signIn("form@mail.example")
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val fields = listOf(R.id.et_password, R.id.et_new_password, R.id.et_confirm).map { change.findViewById<EditText>(it) }
        val tops = fields.map { tappable(it).top }
        // The fields must be stacked top to bottom in order: current, new, confirm.
        assertEquals(tops.sorted(), tops)
        assertEquals(listOf(R.string.et_old_password, R.string.enter_your_new_password, R.string.confirm_your_password).map(change::getString), fields.map { it.hint.toString() })
        assertTrue(fields.all { it.transformationMethod is PasswordTransformationMethod })
        for (id in listOf(R.id.btn_skip, R.id.confirm_change)) {
            // Each button is at least 48 dp tall, e.g. 96 px at density 2.0.
            assertTrue(tappable(change.findViewById(id)).height() >= 48 * change.resources.displayMetrics.density)
        }
        change.findViewById<View>(R.id.btn_skip).performClick()
        assertTrue(change.isFinishing)
    }

    @Test
    fun withNoUserTheChangePasswordScreenHandsOverToSignIn() {
        // With no user stored, the screen must send to HomeAuthActivity and finish itself.
        PelvaVoApplication.userDataLocal = UserDataLocal("", null, "", "", null, "", "")
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup()
        assertEquals(HomeAuthActivity::class.java.name, shadowOf(change.get()).nextStartedActivity.component?.className)
        assertTrue(change.get().isFinishing)
        // Ends the activity's lifecycle after the checks.
        change.destroy()
    }

    @Test
    fun logOutDropsTheNotificationToken() {
        val userId = signIn("logout@mail.example")
        // A token is set on the backend so its removal can be observed.
        StandIns.backend.user("logout@mail.example")!!.notificationToken = "push-token"
        val model = SettingViewModel()
        model.deleteToken()
        await("log out") { model._deletTokenState.value as? ProfileState.onSuccessDelete }
        // The token is cleared while the account itself remains with the same id.
        assertEquals("", StandIns.backend.user("logout@mail.example")!!.notificationToken)
        assertEquals(userId, StandIns.backend.user("logout@mail.example")!!.id)
    }

    @Test
    fun deletedAccountCannotSignIn() {
        signIn("delete@mail.example")
        val model = SettingViewModel()
        model.delete("secret1")
        await("deletion") { model._deleteAccountState.value as? DeleteAccountState.onSuccess }
        // Once deleted, the account's old password no longer signs in.
        assertTrue(login("delete@mail.example", "secret1") is SignInState.OnError)
    }
}
