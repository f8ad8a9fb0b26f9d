/*
 * Outcome of a payment-related instruction trigger: OnSuccess holds the GetInstructionResponse,
 * and OnError holds an error message.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.home.GetInstructionResponse

sealed class InstructionTriggeredPaymentState {

    class OnSuccess(val msg: GetInstructionResponse) :
        InstructionTriggeredPaymentState()

    class OnError(val error: String) : InstructionTriggeredPaymentState()
}
