/*
 * Turns a string map into a notification model and puts its title, body and a deep-link tap action
 * on notification builders. A map counts only when its flag key parses as true. The secondary
 * constructor then turns absent text fields into empty strings, and the deep link is built from
 * the link path when the object is made. The compat and platform builder helpers set identical
 * content.
 */
package com.dalnoren.sdk.model

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import kotlin.reflect.KClass

/**
 * The default id keeps only the low 32 bits of the current millisecond time, so it can be
 * negative, and two made in the same millisecond share it.
 */
data class OctopusNotification(
    val id: Int = System.currentTimeMillis().toInt(),
    val title: String,
    val body: String,
    val linkPath: String,
    val postId: String? = null,
    val commentId: String? = null,
    val replyId: String? = null
) {
    constructor(map: Map<String, String>): this(
        title = map[TITLE_KEY] ?: "",
        body = map[BODY_KEY] ?: "",
        linkPath = map[LINK_PATH_KEY] ?: "",
        postId = map[POST_ID_KEY],
        commentId = map[COMMENT_ID_KEY],
        replyId = map[REPLY_ID_KEY]
    )

    val deepLink: Uri = Uri.parse("octopus-sdk://$linkPath")

    companion object {
        const val IS_OCTOPUS_NOTIFICATION_KEY = "is_octopus_notification"
        const val TITLE_KEY = "title"
        const val BODY_KEY = "body"
        const val LINK_PATH_KEY = "link_path"
        const val POST_ID_KEY = "post_id"
        const val COMMENT_ID_KEY = "comment_id"
        const val REPLY_ID_KEY = "reply_id"
    }
}


fun Map<String, String>.isOctopusNotification(): Boolean {
    // An absent flag means false, and toBoolean accepts only "true" in any case, so "1" or "yes"
    // also give false.
    return this[OctopusNotification.IS_OCTOPUS_NOTIFICATION_KEY]?.toBoolean() ?: false
}

fun Map<String, String>.getOctopusNotification(): OctopusNotification? {
    val hasOctopusContent = isOctopusNotification()
    if(!hasOctopusContent) return null

    return OctopusNotification(this)
}

// Helpers to display notification

fun NotificationCompat.Builder.setOctopusContent(context: Context, activityClass: KClass<*>, octopusNotification: OctopusNotification): NotificationCompat.Builder{
    // The tap opens activityClass with ACTION_VIEW and the deep link as data, using request code
    // 0.
    return setContentTitle(octopusNotification.title)
        .setContentText(octopusNotification.body)
        .setContentIntent(
            PendingIntent.getActivity(
                context, 0, Intent(
                    Intent.ACTION_VIEW,
                    octopusNotification.deepLink,
                    context,
                    activityClass.java
                ),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
}

fun Notification.Builder.setOctopusContent(context: Context, activityClass: KClass<*>, octopusNotification: OctopusNotification): Notification.Builder {
    return setContentTitle(octopusNotification.title)
        .setContentText(octopusNotification.body)
        .setContentIntent(
            PendingIntent.getActivity(
                context, 0, Intent(
                    Intent.ACTION_VIEW,
                    octopusNotification.deepLink,
                    context,
                    activityClass.java
                ),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
}
