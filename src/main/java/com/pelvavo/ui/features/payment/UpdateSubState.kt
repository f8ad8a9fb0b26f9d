/*
 * Result states for updating a subscription: success carries the untyped server response, failure
 * a message.
 */
package com.pelvavo.ui.features.payment

sealed class UpdateSubState {
    class onSuccess(val response: Any) : UpdateSubState()
    class onError(val error: String) : UpdateSubState()

}
