/*
 * Result states posted by LeaguesViewModel.setuserbookmakers, either the server reply or an error
 * message.
 */
package com.pelvavo.ui.features.leagues

import com.pelvavo.data.net.response.notification.SetNotificationResponse

sealed class SetBookmakersState{
    class onSuccess(val response : SetNotificationResponse) : SetBookmakersState()
    class onError(val error : String) : SetBookmakersState()
}
