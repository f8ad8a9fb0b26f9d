/*
 * Result states for loading subscription plans: success wraps a GetSubscriptionsPlansResponse,
 * failure an error message.
 */
package com.pelvavo.ui.features.payment

import com.pelvavo.data.net.response.payment.GetSubscriptionsPlansResponse

sealed class GetSubsPlansState {
    class onSuccess(val response: GetSubscriptionsPlansResponse) : GetSubsPlansState()
    class onError(val error: String) : GetSubsPlansState()
}
