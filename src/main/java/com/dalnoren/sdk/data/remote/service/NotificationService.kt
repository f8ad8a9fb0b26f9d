/*
 * Exposes notification gRPC calls as suspend functions. They register a push token, read and
 * replace notification settings, list a user's notifications and set the read flag on
 * notifications. Each call builds its request with the proto DSL and sends it through one stub.
 * That stub is created lazily, so the client's unary channel is read only on the first call.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.NotificationServiceGrpcKt.NotificationServiceCoroutineStub
import com.dalnoren.NotificationServiceProto
import com.dalnoren.getNotificationSettingsRequest
import com.dalnoren.getUserNotificationsRequest
import com.dalnoren.markNotificationsAsReadRequest
import com.dalnoren.registerPushTokenRequest
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import com.dalnoren.setNotificationSettingsRequest

class NotificationService(private val grpcClient: OctopusGrpcClient) {

    private val serviceStub: NotificationServiceCoroutineStub by lazy {
        NotificationServiceCoroutineStub(grpcClient.unaryChannel)
    }

    suspend fun registerPushToken(token: String?): NotificationServiceProto.RegisterPushTokenResponse {
        return serviceStub.registerPushToken(
            registerPushTokenRequest {
                // A null token leaves pushToken unset, so the request is still sent, just without
                // a token value.
                token?.let { this.pushToken = it }
            }
        )
    }

    suspend fun getNotificationSettings(): NotificationServiceProto.NotificationSettingsResponse {
        return serviceStub.getNotificationSettings(
            getNotificationSettingsRequest { }
        )
    }

    suspend fun setNotificationSettings(settings: NotificationServiceProto.NotificationSettings): NotificationServiceProto.NotificationSettingsResponse {
        return serviceStub.setNotificationSettings(
            setNotificationSettingsRequest {
                this.settings = settings
            }
        )
    }

    suspend fun getUserNotifications(
        userId: String,
        markdownText: Boolean = true,
    ): NotificationServiceProto.GetUserNotificationsResponse {
        return serviceStub.getUserNotifications(
            getUserNotificationsRequest {
                this.userId = userId
                // markdownText defaults to true, so a caller that omits it sends true.
                this.markdownText = markdownText
            }
        )
    }

    suspend fun markNotificationsAsRead(
        notificationIds: List<String>,
        isRead: Boolean = true,
    ): NotificationServiceProto.MarkNotificationsAsReadResponse {
        return serviceStub.markNotificationsAsRead(
            markNotificationsAsReadRequest {
                // The ids are appended to the repeated field, so an empty list sends a request
                // with no ids. isRead defaults to true, so a caller that omits it sends read as
                // true.
                this.notificationIds.addAll(notificationIds)
                this.read = isRead
            }
        )
    }
}
