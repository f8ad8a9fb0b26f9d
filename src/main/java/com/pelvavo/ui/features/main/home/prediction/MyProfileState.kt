/*
 * Result of loading a profile. Success carries the profile and an optional tipster, and error
 * carries a message.
 */
package com.pelvavo.ui.features.main.home.prediction

import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.data.net.response.myTipsters.Tipster

sealed class MyProfileState {
    class OnSuccess(val response: Myprofil, val tipsterInfo: Tipster? = null) : MyProfileState()
    class OnError(val error: String) : MyProfileState()
}
