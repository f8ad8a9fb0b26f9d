/*
 * Sealed outcome carrying either a LiteBankrollResponse on success or an error message string.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.home.LiteBankrollResponse

sealed class LiteBankrollState{
    class OnSuccess(val response:LiteBankrollResponse):LiteBankrollState()
    class OnError(val error:String):LiteBankrollState()
}
