package com.pelvavo.ui.features.authentification

import com.pelvavo.PelvaVoApplication
import com.pelvavo.StandIns
import com.pelvavo.data.net.request.Reset
import com.pelvavo.ui.features.authentification.resetPassword.ResetPasswordState
import com.pelvavo.ui.features.authentification.resetPassword.ResetPasswordViewModel
import com.pelvavo.ui.features.authentification.signin.SignInState
import com.pelvavo.ui.features.authentification.signin.SignInViewModel
import com.pelvavo.ui.features.authentification.signup.SignUpState
import com.pelvavo.ui.features.authentification.signup.SignUpViewModel
import com.pelvavo.ui.features.changepassword.ChangePasswordState
import com.pelvavo.ui.features.changepassword.ChangePasswordViewModel
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.profile.ProfileState
import com.pelvavo.ui.features.setting.DeleteAccountState
import com.pelvavo.ui.features.setting.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign up (J5), sign in (J4), password reset and change (J6, J40), log out (J8), account deletion (J9). */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    private fun login(email: String, password: String): SignInState {
        val model = SignInViewModel()
        model.login(email, password)
        return await("sign-in answer") { model._signInState.value?.takeIf { it !is SignInState.OnLoading } }
    }

    @Test
    fun signUpOpensASession() {
        val model = SignUpViewModel()
        model.register("en", "newcomer", "newcomer@mail.example", "secret1", "secret1", true, true)
        val state = await("sign-up") { model._signUpState.value as? SignUpState.OnSuccess }
        assertEquals(state.response.userid, PelvaVoApplication.userDataLocal.userId)
        assertEquals("newcomer@mail.example", PelvaVoApplication.userDataLocal.userEmail)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val userId = signIn("wrongpass@mail.example")
        assertTrue(login("wrongpass@mail.example", "not-the-password") is SignInState.OnError)
        assertEquals(userId, PelvaVoApplication.userDataLocal.userId)
    }

    @Test
    fun passwordIsChangedThenReset() {
        signIn("password@mail.example")
        val change = ChangePasswordViewModel()
        change.changePassword("secret1", "secret2")
        await("password change") { change._changePasswordState.value as? ChangePasswordState.onSuccess }
        assertTrue(login("password@mail.example", "secret2") is SignInState.OnSuccess)

        val reset = ResetPasswordViewModel()
        reset.reset(Reset("password@mail.example"))
        await("reset") { reset._resetPasswordState.value as? ResetPasswordState.OnSuccess }
        assertTrue(login("password@mail.example", "secret2") is SignInState.OnError)
    }

    @Test
    fun logOutDropsTheNotificationToken() {
        val userId = signIn("logout@mail.example")
        StandIns.backend.user("logout@mail.example")!!.notificationToken = "push-token"
        val model = SettingViewModel()
        model.deleteToken()
        await("log out") { model._deletTokenState.value as? ProfileState.onSuccessDelete }
        assertEquals("", StandIns.backend.user("logout@mail.example")!!.notificationToken)
        assertEquals(userId, StandIns.backend.user("logout@mail.example")!!.id)
    }

    @Test
    fun deletedAccountCannotSignIn() {
        signIn("delete@mail.example")
        val model = SettingViewModel()
        model.delete("secret1")
        await("deletion") { model._deleteAccountState.value as? DeleteAccountState.onSuccess }
        assertTrue(login("delete@mail.example", "secret1") is SignInState.OnError)
    }
}
