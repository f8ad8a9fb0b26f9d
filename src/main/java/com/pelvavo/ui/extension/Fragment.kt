/*
 * Hides the keyboard for this fragment's view, and does nothing if there is no view or activity.
 */
package com.pelvavo.ui.extension

import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    val view = view ?: return
    activity?.let { it.hideKeyboard(view) }
}
