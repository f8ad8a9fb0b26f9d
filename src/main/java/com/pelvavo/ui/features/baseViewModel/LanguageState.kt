/*
 * Outcome of a language change: OnSuccess holds the SetLanguage result, and OnError holds a
 * message.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.user.SetLanguage

sealed class LanguageState {

    class OnSuccess(val msg: SetLanguage) : LanguageState()
    class OnError(val error: String) : LanguageState()
}
