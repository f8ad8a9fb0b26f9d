/*
 * Matches a nullable profile state as success, error, or anything else including null. Every
 * branch takes no action.
 */
package com.pelvavo.ui.features.main.home

import com.pelvavo.ui.features.main.home.prediction.MyProfileState

internal class HomeGuestProfileStateHandler : Function1<MyProfileState?, Unit> {
    override fun invoke(state: MyProfileState?) {
        when (state) {
            is MyProfileState.OnSuccess -> {
            }
            is MyProfileState.OnError -> {
            }
            else -> {
            }
        }
    }
}
