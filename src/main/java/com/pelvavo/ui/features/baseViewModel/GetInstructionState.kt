/*
 * Outcome of an instruction request: OnSuccess holds the GetInstructionResponse, and OnError holds
 * an error message.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.home.GetInstructionResponse

sealed class GetInstructionState {

    class OnSuccess(val msg: GetInstructionResponse) : GetInstructionState()
    class OnError(val error: String) : GetInstructionState()
}
