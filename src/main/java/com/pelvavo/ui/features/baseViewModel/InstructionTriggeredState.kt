/*
 * Outcome of an instruction trigger: OnSuccess holds the GetInstructionResponse, and OnError holds
 * an error message string.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.home.GetInstructionResponse

sealed class InstructionTriggeredState {

    class OnSuccess(val msg: GetInstructionResponse) : InstructionTriggeredState()
    class OnError(val error: String) : InstructionTriggeredState()
}
