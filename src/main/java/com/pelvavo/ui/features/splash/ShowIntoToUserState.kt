/*
 * Result of fetching ShowInfo: OnSuccess holds the ShowInfo, and OnError holds an error message.
 */
package com.pelvavo.ui.features.splash

import com.pelvavo.data.net.response.user.ShowInfo

sealed class ShowIntoToUserState {
    class OnSuccess(val msg: ShowInfo) :
        ShowIntoToUserState()

    class OnError(val error: String) :
        ShowIntoToUserState()
}
