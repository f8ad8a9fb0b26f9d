/*
 * Result states for loading game instructions: success carries a ShowInfo, failure an error
 * string.
 */
package com.pelvavo.ui.features.menu

import com.pelvavo.data.net.response.user.ShowInfo

sealed class GetGameInstructionState {

    class OnSuccess(val msg: ShowInfo) : GetGameInstructionState()
    class OnError(val error: String) : GetGameInstructionState()
}
