/*
 * Reports the result of deleting an account, as either the server response or an error message.
 */
package com.pelvavo.ui.features.setting

import com.pelvavo.data.net.response.user.DeleteAccountResponse

sealed class DeleteAccountState {
    class onSuccess(val response: DeleteAccountResponse) : DeleteAccountState()
    class onError(val error: String) : DeleteAccountState()
}
