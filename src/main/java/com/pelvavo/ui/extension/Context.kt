package com.pelvavo.ui.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.pelvavo.PelvaVoApplication

/**
 * A short toast; a null message shows nothing.
 */
@JvmName("showToastFor")
fun showToast(context: Context, message: String?) {
    if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

infix fun Context.showToast(message: String?) = showToast(this, message)

/**
 * Sends one analytics event through the application's tracker.
 */
fun amplitudeLogEvent(event: String) = PelvaVoApplication.application.amplitudeLogEvent(event)

/**
 * Hides the soft keyboard that the given view's window shows.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
