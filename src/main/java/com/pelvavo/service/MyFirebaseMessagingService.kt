/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications on the single
 * Pelvavo_Notification channel, which onMessageReceived creates first if it is missing. Messages
 * whose data passes isOctopusNotification are built from the Octopus SDK's notification object.
 * When that object is null or the SDK call throws, they are built from raw data fields instead,
 * and only the SDK-object path publishes a badge refresh event. Every other message goes to
 * handleNonOctopusNotification, which picks a target activity from data keys or JSON payloads and
 * hands a PendingIntent from createPendingIntent to sendNotification. New tokens are passed on to
 * OctopusSDK.
 */
package com.pelvavo.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalnoren.sdk.OctopusSDK
import com.pelvavo.R
import com.pelvavo.data.net.response.notification.RemoteNotification
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "FCM_Notification"
    }

    /**
     * Logs every field first, then makes sure the channel exists before any branch posts. The
     * split into the Octopus path or the legacy handler depends only on the data map, not on
     * whether a notification payload is present.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.d(TAG, "═══════════════════════════════════════════════════════")
        Log.d(TAG, "FCM: Notification received")
        Log.d(TAG, "  From: ${remoteMessage.from}")
        Log.d(TAG, "  Message ID: ${remoteMessage.messageId}")
        Log.d(TAG, "  Message Type: ${remoteMessage.messageType}")
        Log.d(TAG, "  Sent Time: ${remoteMessage.sentTime}")
        Log.d(TAG, "  TTL: ${remoteMessage.ttl}")
        Log.d(TAG, "  Collapse Key: ${remoteMessage.collapseKey}")

        // Log the notification payload
        remoteMessage.notification?.let { notification ->
            Log.d(TAG, "  Notification Title: ${notification.title}")
            Log.d(TAG, "  Notification Body: ${notification.body}")
            Log.d(TAG, "  Notification Icon: ${notification.icon}")
            Log.d(TAG, "  Notification Tag: ${notification.tag}")
            Log.d(TAG, "  Notification Color: ${notification.color}")
            Log.d(TAG, "  Notification Sound: ${notification.sound}")
            Log.d(TAG, "  Notification Channel ID: ${notification.channelId}")
            Log.d(TAG, "  Notification Click Action: ${notification.clickAction}")
            Log.d(TAG, "  Notification Image URL: ${notification.imageUrl}")
        } ?: Log.d(TAG, "  Notification: null (data-only message)")

        // Log the data payload
        val data = remoteMessage.data
        Log.d(TAG, "  Data payload:")
        if (data.isNotEmpty()) {
            for ((key, value) in data) {
                Log.d(TAG, "    $key = $value")
            }
        } else {
            Log.d(TAG, "    (empty)")
        }

        Log.d(TAG, "═══════════════════════════════════════════════════════")

        // This manager is fetched once here and passed to the Octopus paths; sendNotification and
        // the channel setup look up their own.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create notification channel for FCM notifications
        createFCMNotificationChannel()

        // Check if this is an Octopus notification
        if (data.isOctopusNotification()) {
            // The title falls back from the notification payload to data["title"] and then to a
            // fixed text, so it is never null; for example, a data-only push without a title key
            // shows "New notification".
            val title = remoteMessage.notification?.title ?: data["title"] ?: "New notification"
            // The body falls back to an empty string rather than null, so this path always posts,
            // unlike sendNotification, which skips a null body.
            val body = remoteMessage.notification?.body ?: data["body"] ?: ""

            // Get the Octopus notification object and display it
            try {
                // The SDK call can return null or throw, and both cases end in
                // createOctopusNotificationFromData with the same title and body computed above.
                val octopusNotification = com.dalnoren.sdk.OctopusSDK.getOctopusNotification(data)
                if (octopusNotification != null) {
                    Log.d(TAG, "FCM: Octopus notification object retrieved successfully")

                    // Uses the same channel ID that createFCMNotificationChannel registers. The
                    // tap action is attached afterwards by setOctopusContent, which builds its own
                    // PendingIntent from the SDK's deep link.
                    val builder = androidx.core.app.NotificationCompat.Builder(this, "Pelvavo_Notification")
                        .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                        .setColor(androidx.core.content.ContextCompat.getColor(this, R.color.blue_primary))
                        .setAutoCancel(true)
                        .setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION))
                        .setContentTitle(title)
                        .setContentText(body)

                    // Attach the content intent that opens MainActivity
                    val notification = builder.setOctopusContent(this, MainActivity::class.java, octopusNotification).build()

                    // Display the notification with OctopusSDK Octopus ID
                    notificationManager.notify(octopusNotification.id, notification)
                    Log.d(TAG, "FCM: Octopus notification displayed with ID: ${octopusNotification.id}")
                    Log.d(TAG, "FCM: Notification title: $title")
                    Log.d(TAG, "FCM: Notification body: $body")

                    // Update badge count immediately for Octopus notifications
                    refreshBadgeFromFCM()
                } else {
                    Log.w(TAG, "FCM: Could not get Octopus notification object from SDK")
                    // Fallback: Create Octopus-style notification manually
                    createOctopusNotificationFromData(data, title, body, notificationManager)
                }
            } catch (e: Exception) {
                Log.w(TAG, "FCM: getOctopusNotification not available or failed: ${e.message}")
                // Fallback: Create Octopus-style notification manually
                createOctopusNotificationFromData(data, title, body, notificationManager)
            }
        } else {
            // For non-Octopus notifications, use existing handling
            handleNonOctopusNotification(remoteMessage, notificationManager)
        }

        Log.d(TAG, "═══════════════════════════════════════════════════════")
    }

    /**
     * Fallback method to create Octopus-style notification from data payload
     * Used when SDK's getOctopusNotification() returns null or fails
     */
    private fun createOctopusNotificationFromData(
        data: Map<String, String>,
        title: String,
        body: String,
        notificationManager: NotificationManager
    ) {
        Log.d(TAG, "FCM: Creating Octopus notification from data payload")

        // If anything in building or posting throws, the catch posts a plain notification through
        // sendNotification instead. That notification has no deep link extra and uses ID 0.
        try {
            // Extract deep link from data
            val linkPath = data["link_path"] ?: ""
            Log.d(TAG, "  Link path: $linkPath")

            // Create intent for deep link
            val intent = Intent(this, MainActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task and
                // discards any activities already stacked in it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // Pass link_path to MainActivity for deep linking
                if (linkPath.isNotEmpty()) {
                    // The extra is added only for a non-empty link_path, so MainActivity finds no
                    // octopus_deep_link key when the payload lacks one.
                    putExtra("octopus_deep_link", linkPath)
                }
            }

            val pendingIntent = createPendingIntent(intent)

            val notification = androidx.core.app.NotificationCompat.Builder(this, "Pelvavo_Notification")
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setColor(androidx.core.content.ContextCompat.getColor(this, R.color.blue_primary))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION))
                .build()

            // Use a stable ID based on post_id if available, otherwise use timestamp
            val notificationId = data["post_id"]?.hashCode()
                ?: data["comment_id"]?.hashCode()
                ?: "octopus_${System.currentTimeMillis()}".hashCode()

            // The ID is the hash of post_id, else of comment_id, else of a timestamp string.
            // Repeated pushes about the same post therefore replace one notification, while pushes
            // carrying neither key each get their own.
            notificationManager.notify(notificationId, notification)
            Log.d(TAG, "FCM: Octopus notification created from data with ID: $notificationId")
        } catch (e: Exception) {
            Log.e(TAG, "FCM: Error creating Octopus notification from data: ${e.message}", e)
            // Last fallback: just open the app
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // This fallback shares ID 0 with every legacy notification, so it replaces whichever
            // of them is currently shown.
            sendNotification(body, title, createPendingIntent(intent))
        }
    }

    /**
     * Handle non-Octopus notifications using existing logic
     */
    private fun handleNonOctopusNotification(
        remoteMessage: RemoteMessage,
        notificationManager: NotificationManager
    ) {
        val data = remoteMessage.data
        val notification = remoteMessage.notification

        // Branches are tried in order and only the first match runs. A Pas key wins over eventID,
        // and any non-empty data wins over a notification payload, so the notification-only branch
        // is reached only when data is empty.
        when {
            // Handle "Pas" notifications
            data.containsKey("Pas") -> {
                Log.d(TAG, "FCM: Handling 'Pas' notification")
                val intent = Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                val pendingIntent = createPendingIntent(intent)
                // Title and body come only from the notification payload, so a data-only Pas
                // message has a null body and sendNotification posts nothing.
                sendNotification(
                    notification?.body,
                    notification?.title,
                    pendingIntent
                )
                Log.d(TAG, "FCM: 'Pas' notification sent")
            }

            // Handle ID of events
            data.containsKey("eventID") -> {
                Log.d(TAG, "FCM: Handling eventID notification")
                // Null here means eventID was present but not an integer; in that case every extra
                // below is null.
                val rn = parseRemoteNotification(data)
                Log.d(TAG, "  Event ID: ${rn?.eventID}")
                Log.d(TAG, "  Sport Type: ${rn?.sportType}")
                Log.d(TAG, "  Type: ${rn?.type}")

                val intent = Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("notification_type", rn?.type)
                    // Calling toString on the nullable Int gives the string "null" when the event
                    // ID is missing, so this extra is never absent.
                    putExtra("eventId", rn?.eventID.toString())
                    putExtra("sport", rn?.sportType)
                }
                val pendingIntent = createPendingIntent(intent)
                sendNotification(
                    remoteMessage.notification?.body,
                    remoteMessage.notification?.title,
                    pendingIntent
                )
                Log.d(TAG, "FCM: EventID notification sent")
            }

            // Handle data-only notifications
            data.isNotEmpty() -> {
                Log.d(TAG, "FCM: Handling data notification (${data.size} keys)")
                // Both parsers pick map values by position, not by key, so what they return
                // depends on the data map's iteration order.
                val notifData = parseNotificationData(data)
                val notifBody = parseNotificationBody(data)

                // A null parse, including when the first candidate value is not JSON, falls to the
                // generic handler. That handler reads only the notification payload, so a pure
                // data message posts nothing.
                notifData?.let { json ->
                    val what = json.optString("what")
                    Log.d(TAG, "  Notification type: $what")

                    // Values other than match and league go to the generic handler. This includes
                    // a missing "what" key, because optString returns an empty string for it.
                    when (what) {
                        "match" -> {
                            Log.d(TAG, "FCM: Processing match notification")
                            handleMatchNotification(json, notifBody)
                        }
                        "league" -> {
                            Log.d(TAG, "FCM: Processing league notification")
                            handleLeagueNotification(json, notifBody)
                        }
                        else -> {
                            Log.d(TAG, "FCM: Processing generic notification")
                            handleGenericNotification(notification)
                        }
                    }
                } ?: run {
                    Log.w(TAG, "FCM: Could not parse notification data")
                    handleGenericNotification(notification)
                }
            }

            // Handle notification-only messages (no custom data)
            notification != null -> {
                Log.d(TAG, "FCM: Handling notification-only message (no data payload)")
                val intent = Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                val pendingIntent = createPendingIntent(intent)
                sendNotification(notification.body, notification.title, pendingIntent)
                Log.d(TAG, "FCM: Notification-only message sent")
            }

            else -> {
                Log.w(TAG, "FCM: Unknown notification format - no data and no notification payload")
            }
        }
    }

    /**
     * Creates the FCM notification channel for Android 8.0+
     */
    private fun createFCMNotificationChannel() {
        // Channels exist only from API 26. Below that nothing is created and NotificationCompat
        // ignores the channel ID given to the builders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Pelvavo_Notification",
                "Pelvavo Notifications",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
            }

            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This runs for every incoming message, so it creates the channel only when it is
            // absent, and an existing channel keeps its settings.
            if (manager.getNotificationChannel("Pelvavo_Notification") == null) {
                manager.createNotificationChannel(channel)
                Log.d(TAG, "FCM: Notification channel created: Pelvavo_Notification")
            }
        }
    }

    /**
     * Returns null only when eventID is present but toInt throws on it; missing keys just leave
     * the matching fields null.
     */
    fun parseRemoteNotification(data: Map<String, String>): RemoteNotification? {
        try {
            val eventID = data["eventID"]?.toInt()
            val sportType = data["sportType"]
            val type = data["type"]
            return RemoteNotification(eventID, sportType, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun handleMatchNotification(notifData: JSONObject, notifBody: JSONObject?) {
        Log.d(TAG, "FCM: handleMatchNotification() called")
        try {
            // getString throws JSONException when id or sport is missing, and the catch below then
            // logs it and posts nothing.
            val id = notifData.getString("id")
            val sport = notifData.getString("sport")
            // Any sport string not listed in mapSportToPosition maps to tab 0.
            val positionTab = mapSportToPosition(sport)

            Log.d(TAG, "  Match ID: $id")
            Log.d(TAG, "  Sport: $sport")
            Log.d(TAG, "  Position: $positionTab")

            val intent = Intent(this, MatchBetActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("sportId", sport)
                putExtra("match_id", id)
                putExtra("positionTab", positionTab)
                // These flags are stored as String extras holding "true", not as booleans.
                putExtra("benotified", "true")
                putExtra("sportFragment", "true")
            }

            val pendingIntent = createPendingIntent(intent)
            // A null notifBody leaves title and body null, so sendNotification posts nothing. If
            // notifBody exists but lacks either key, getString throws and the catch posts nothing
            // as well.
            val title = notifBody?.getString("title")
            val body = notifBody?.getString("body")
            Log.d(TAG, "  Notification Title: $title")
            Log.d(TAG, "  Notification Body: $body")
            sendNotification(body, title, pendingIntent)
        } catch (e: Exception) {
            Log.e(TAG, "FCM: Error handling match notification", e)
        }
    }

    private fun handleLeagueNotification(notifData: JSONObject, notifBody: JSONObject?) {
        Log.d(TAG, "FCM: handleLeagueNotification() called")
        try {
            // idleague is required; without it the JSONException is caught below and no
            // notification appears.
            val competitionId = notifData.getString("idleague")
            Log.d(TAG, "  Competition ID: $competitionId")

            val intent = Intent(this, LeaguesBetActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("fromFirebase", "fromFirebase")
                putExtra("competitionID", competitionId)
            }

            val pendingIntent = createPendingIntent(intent)
            val title = notifBody?.getString("title")
            val body = notifBody?.getString("body")
            Log.d(TAG, "  Notification Title: $title")
            Log.d(TAG, "  Notification Body: $body")
            sendNotification(body, title, pendingIntent)
        } catch (e: Exception) {
            Log.e(TAG, "FCM: Error handling league notification", e)
        }
    }

    /**
     * Shows only what the notification payload carries and opens MainActivity; nothing is posted
     * when that payload or its body is null.
     */
    private fun handleGenericNotification(notification: RemoteMessage.Notification?) {
        Log.d(TAG, "FCM: handleGenericNotification() called")
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pendingIntent = createPendingIntent(intent)
        Log.d(TAG, "  Notification Title: ${notification?.title}")
        Log.d(TAG, "  Notification Body: ${notification?.body}")
        sendNotification(
            notification?.body,
            notification?.title,
            pendingIntent
        )
    }

    private fun parseNotificationData(data: Map<String, String>): JSONObject? {
        return try {
            // Takes the first value that is non-blank and not the literal "false", then parses it
            // as JSON. For example, the values ["false", "{\"what\":\"match\"}"] yield the second
            // one. If the first candidate is not JSON, the result is null even when a later value
            // would parse.
            val notifDataString = data.values.firstOrNull {
                !it.isNullOrBlank() && it != "false"
            }
            notifDataString?.let { JSONObject(it) }
        } catch (e: Exception) {
            null
        }
    }

    private fun parseNotificationBody(data: Map<String, String>): JSONObject? {
        return try {
            // Parses the third value in iteration order, and only when the map has more than two
            // entries; a value that is not JSON gives null.
            if (data.size > 2) JSONObject(data.values.elementAt(2)) else null
        } catch (e: Exception) {
            null
        }
    }

    // Maps a sport id to its tab position
    private fun mapSportToPosition(sport: String): Int = when (sport) {
        "23" -> 3
        "1" -> 1
        "5" -> 4
        "2" -> 2
        "51" -> 7
        "29" -> 5
        "20" -> 6
        "80" -> 8
        "24" -> 9
        else -> 0
    }

    /**
     * Request code 0, plus intent equality ignoring extras, means intents for the same activity
     * share one PendingIntent; FLAG_UPDATE_CURRENT overwrites its extras with the
     * newest ones.
     */
    private fun createPendingIntent(intent: Intent): PendingIntent {
        // From API 31 the flags are IMMUTABLE and UPDATE_CURRENT only. Below that, FLAG_ONE_SHOT
        // is added as well, so the PendingIntent can be sent just once.
        return if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Posts only when messageBody is non-null; a null title is accepted and shows no title.
     */
    private fun sendNotification(messageBody: String?, messageTitle: String?, pendingIntent: PendingIntent) {
        if (messageBody != null) {
            // This must match the ID registered in createFCMNotificationChannel, or the post lands
            // on a channel that does not exist on API 26 and above.
            val channelId = "Pelvavo_Notification"
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channel is already created in onMessageReceived() -> createFCMNotificationChannel()
            val notificationBuilder = androidx.core.app.NotificationCompat.Builder(this, channelId)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            // Every call uses ID 0, so each notification from this method replaces the previous
            // one, including the last fallback of the Octopus path.
            val notificationId = 0
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    /**
     * Called when a new FCM token is generated.
     * Updates the Octopus SDK with the new token for push notifications.
     */
    override fun onNewToken(token: String) {
        // Each new token goes to OctopusSDK; nothing else in this class stores or sends it.
        OctopusSDK.registerNotificationsToken(token)
        super.onNewToken(token)
    }

    // ==================== EVENT CLASS ====================

    /**
     * Event published when an Octopus notification is displayed.
     * Components can subscribe to this event to update badge counts immediately.
     */
    class RefreshBadgeEvent

    // ==================== BADGE REFRESH ====================

    /**
     * Publishes RefreshBadgeEvent when a notification is displayed.
     */
    private fun refreshBadgeFromFCM() {
        Log.d(TAG, "FCM: refreshBadgeFromFCM() called - publishing RefreshBadgeEvent")
        try {
            // Publishes only on the SDK-object path of onMessageReceived, not after the data
            // fallback or legacy notifications. Errors from the bus are logged and swallowed, so
            // the notification already shown stays.
            EventBus.publish(RefreshBadgeEvent())
            Log.d(TAG, "FCM: RefreshBadgeEvent published")
        } catch (e: Exception) {
            Log.e(TAG, "FCM: Error publishing RefreshBadgeEvent: ${e.message}", e)
        }
    }
}
