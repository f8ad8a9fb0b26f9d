/*
 * Callback that receives an optional string value when a dialog is dismissed.
 */
package com.pelvavo.ui.base

interface OnDismissListener {

    fun onDialogDismissed(value: String?)
}
