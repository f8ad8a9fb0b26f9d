package com.pelvavo.ui.features.profile

import com.pelvavo.StandIns
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Edit my profile (J39): a free nickname is taken, one in use is refused, website and bio are saved. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun nicknameWebsiteAndBioAreSaved() {
        signIn("taken@mail.example")
        signIn("editor@mail.example")
        val model = EditProfileViewModel()
        model.update("taken")
        await("name in use") { model._editProfileNameState.value as? DataState.OnError }
        model.update("new-editor")
        await("nickname") { model._editProfileNameState.value as? DataState.OnSuccess }
        model.updateUserInfo("https://editor.example", "About me", 3)
        await("profile info") { StandIns.backend.user("editor@mail.example")!!.description.ifEmpty { null } }

        val user = StandIns.backend.user("editor@mail.example")!!
        assertEquals("new-editor", user.username)
        assertEquals("https://editor.example", user.website)
    }
}
