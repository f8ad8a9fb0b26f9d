/*
 * Sets a builder's content intent to a VIEW intent carrying the Octopus notification's deep link
 * as its data URI, which opens the given activity in a fresh task.
 */
package com.pelvavo.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import com.dalnoren.sdk.model.OctopusNotification

fun NotificationCompat.Builder.setOctopusContent(
    context: Context,
    activityClass: Class<*>,
    octopusNotification: OctopusNotification
): NotificationCompat.Builder {
    // The notification's deep link (octopus-sdk://post/...) opens its post in the community tab.
    val intent = Intent(Intent.ACTION_VIEW, octopusNotification.deepLink, context, activityClass)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    // The deep link is part of intent equality, so different links get separate PendingIntents
    // under request code 0, while a repeated link reuses and updates one.
    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    return setContentIntent(pendingIntent)
}
