/*
 * Result of loading a user's history: a UserHistoryResponse, or error text to show.
 */
package com.pelvavo.ui.features.profile

import com.pelvavo.data.net.response.user.UserHistoryResponse

sealed class ProfilHistoricState {
    class onSuccess(val userHistoryResponse: UserHistoryResponse) : ProfilHistoricState()
    class onError(val error: String) : ProfilHistoricState()
}
