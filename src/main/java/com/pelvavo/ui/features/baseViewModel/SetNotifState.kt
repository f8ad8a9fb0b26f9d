/*
 * Sealed outcome carrying a success message string or an error message string.
 */
package com.pelvavo.ui.features.baseViewModel

sealed class SetNotifState{

    class onSucess(val msg:String) : SetNotifState()

    class onError(val error: String) : SetNotifState()
}
