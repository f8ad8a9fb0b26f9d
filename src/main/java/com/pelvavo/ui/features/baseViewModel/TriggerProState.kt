/*
 * Sealed outcome carrying a TriggerPro value on success or an error message string.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.home.TriggerPro

sealed class TriggerProState {
    class OnSuccess(val msg: TriggerPro) : TriggerProState()

    class OnError(val error: String) : TriggerProState()
}
