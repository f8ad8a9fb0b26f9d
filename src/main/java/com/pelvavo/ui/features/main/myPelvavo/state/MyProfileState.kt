/*
 * Result of loading the profile: the parsed Myprofil response or an error message.
 */
package com.pelvavo.ui.features.main.myPelvavo.state

import com.pelvavo.data.net.response.dashboard.Myprofil

sealed class MyProfileState {
    class OnSuccess(val response: Myprofil) : MyProfileState()
    class OnError(val error: String) : MyProfileState()
}
