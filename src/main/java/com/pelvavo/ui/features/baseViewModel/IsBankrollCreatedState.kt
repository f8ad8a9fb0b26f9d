/*
 * Outcome of an IsBankrollCreated request: OnSuccess holds the response, and OnError holds an
 * error message string.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.home.IsBankrollCreatedResponse

sealed class IsBankrollCreatedState {
    class OnSuccess(val response: IsBankrollCreatedResponse) : IsBankrollCreatedState()
    class OnError(val error: String) : IsBankrollCreatedState()
}
