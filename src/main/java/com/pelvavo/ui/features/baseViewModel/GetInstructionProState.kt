/*
 * Outcome of an instruction request: OnSuccess holds the GetInstructionResponse, and OnError holds
 * an error message.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.home.GetInstructionResponse

sealed class GetInstructionProState {

    class OnSuccess(val msg: GetInstructionResponse) : GetInstructionProState()
    class OnError(val error: String) : GetInstructionProState()
}
