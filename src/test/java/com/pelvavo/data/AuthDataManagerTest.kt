/*
 * Runs the app's AuthDataManager against a BackendServer started for each test, blocking on each
 * RxJava call with blockingFirst. The server's URL reaches the app through the ApiUrl system
 * property, which is set after start and cleared in stop. The tests cover three cases: upgrading a
 * guest to an account keeps its user id, a duplicate email differing only in case is refused, and
 * the password is checked. A guest account has an empty email and the given language.
 */
package com.pelvavo.data

import com.pelvavo.backend.BackendServer
import com.pelvavo.data.net.ApiUrl
import com.pelvavo.data.net.request.Login
import com.pelvavo.data.net.request.Register
import com.pelvavo.data.net.response.dataManager.AuthDataManager
import com.pelvavo.data.net.response.dataManager.UserDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** Sign-up, sign-in and guest sign-up through the app's AuthDataManager against the backend stand-in. */
class AuthDataManagerTest {
    private val server = BackendServer()
    private val auth = AuthDataManager()

    @Before
    fun start() {
        server.start()
        // Set only after start, since the URL is known once the server runs.
        System.setProperty(ApiUrl.PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(ApiUrl.PROPERTY)
        server.stop()
    }

    @Test
    fun signUpCreatesAnAccountOnceAndKeepsTheGuestId() {
        val guest = auth.signUpAuto("device-7", "127.0.0.1", "android", "en").blockingFirst()
        // Passes the guest's device id, and the assertion below expects the account to take over
        // the guest's userid.
        val account = auth.register(Register("ana@mail.example", "secret1", "ana", "en", "android", "", "device-7")).blockingFirst()
        assertNull(account.msg)
        assertEquals(guest.userid, account.userid)
        // Only the email's case differs, and the register call is still refused, so emails are
        // compared ignoring case.
        val again = auth.register(Register("ANA@mail.example", "other", "ana2", "en")).blockingFirst()
        assertEquals("Account already exists", again.msg)
    }

    @Test
    fun signInChecksThePassword() {
        val account = auth.register(Register("bo@mail.example", "secret2", "bo", "fr")).blockingFirst()
        val signedIn = auth.login(Login("bo@mail.example", "secret2")).blockingFirst()
        assertNull(signedIn.msg)
        assertEquals(account.userid, signedIn.userid)
        // A wrong password comes back as msg in a normal response, not as an error on the stream.
        assertEquals("Wrong email or password", auth.login(Login("bo@mail.example", "wrong")).blockingFirst().msg)
    }

    @Test
    fun guestSignUpGivesAnAccountWithoutEmail() {
        val guest = auth.signUpAuto("device-9", "127.0.0.1", "android", "de").blockingFirst()
        assertNotNull(guest.token)
        assertEquals("", guest.email)
        assertEquals("de", guest.lang)
        // Reads the guest's profile with its own id as both arguments and expects the same
        // username.
        assertEquals(guest.username, UserDataManager().getUserInfo(guest.userid, guest.userid).blockingFirst().userstats.username)
    }
}
