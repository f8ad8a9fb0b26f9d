/*
 * Result of an advert request: OnSuccess carries the Advert, OnError a message.
 */
package com.pelvavo.ui.features.splash

import com.pelvavo.data.net.response.home.Advert

sealed class GetAdvertState {
    class OnSuccess(val msg: Advert) :
        GetAdvertState()

    class OnError(val error: String) :
        GetAdvertState()
}
