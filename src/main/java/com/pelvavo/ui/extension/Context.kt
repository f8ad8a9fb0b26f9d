package com.pelvavo.ui.extension

import android.content.Context
import android.widget.Toast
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
