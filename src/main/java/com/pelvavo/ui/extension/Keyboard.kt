/*
 * The Context extension hides the soft keyboard through the system InputMethodManager, using the
 * view's window token. The two top-level functions give Activity and Fragment receivers a call
 * form.
 */
package com.pelvavo.ui.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard that the given view's window shows.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
