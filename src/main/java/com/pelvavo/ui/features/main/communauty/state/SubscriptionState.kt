/*
 * Defines the loading, error and success states of a subscription request, with success carrying
 * the SubscriptionResponse.
 */
package com.pelvavo.ui.features.main.communauty.state

import com.pelvavo.data.net.response.community.SubscriptionResponse

sealed class SubscriptionState {
    class OnLoading : SubscriptionState() {}

    class OnError(val error: String) : SubscriptionState()

    class OnSuccess(val response: SubscriptionResponse) : SubscriptionState()
}
