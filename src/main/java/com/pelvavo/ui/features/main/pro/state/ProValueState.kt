/*
 * Models loading a ValueResponse as success with data, an error message, or loading.
 */
package com.pelvavo.ui.features.main.pro.state

import com.pelvavo.data.net.response.pro.ValueResponse

sealed class ProValueState {
    class OnSuccess(val response: ValueResponse) : ProValueState()
    class OnError(val error: String) : ProValueState()
    class OnLoading() : ProValueState()
}
