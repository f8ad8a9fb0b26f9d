/*
 * Converts notifications from the gRPC model into local entities, and local entities into domain
 * notifications. Author profiles go through the injected ProfileMapper both ways. The server's
 * link chain is reduced to an item type, item id and optional parent id, and an entity action that
 * cannot form a valid domain action is dropped without dropping the notification.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto.Notification as GrpcNotification
import com.dalnoren.actionOrNull
import com.dalnoren.profileOrNull
import com.dalnoren.sdk.data.local.entity.NotificationEntity
import com.dalnoren.sdk.domain.model.Notification
import java.util.Date

class NotificationMapper(
    private val profileMapper: ProfileMapper
) : OctopusMapper {

    fun NotificationEntity.toDomain(): Notification {
        // Date(updatedAt) reads the stored number as epoch milliseconds, and toEntity copies that
        // number unchanged from the gRPC field.
        return Notification(
            id = id,
            updateDate = Date(updatedAt),
            authors = with(profileMapper) { authors.map { toDomain(it) } },
            text = text,
            action = action?.let { action ->
                when (action.itemType) {
                    NotificationEntity.ActionEntity.ItemType.POST -> Notification.Action.Post(
                        itemId = action.itemId
                    )

                    NotificationEntity.ActionEntity.ItemType.COMMENT -> {
                        Notification.Action.Comment(itemId = action.itemId)
                    }

                    NotificationEntity.ActionEntity.ItemType.REPLY -> {
                        // A reply needs its parent, so with no parentId the whole action becomes
                        // null. toEntity fills parentId only when there are at least two links, so
                        // a one-link reply ends up here.
                        val parentId = action.parentId ?: return@let null
                        Notification.Action.Reply(
                            itemId = action.itemId,
                            parentId = parentId
                        )
                    }
                }
            },
            isRead = isRead
        )
    }

    fun GrpcNotification.toEntity(): NotificationEntity {
        return NotificationEntity(
            id = id,
            updatedAt = updatedAt,
            authors = with(profileMapper) {
                // Thumbnails with no profile are skipped, so there can be fewer authors than
                // thumbnails.
                notificationThumbnailsList.mapNotNull { thumbnail ->
                    thumbnail.profileOrNull?.let { toEntity(it) }
                }
            },
            text = when (textCase) {
                GrpcNotification.TextCase.RAW -> raw
                GrpcNotification.TextCase.MD -> md
                else -> ""
            },
            action = actionOrNull?.linkList?.let { linkList ->
                // The last link is the targeted item, the one before it is its parent
                val contentEntity = linkList.lastOrNull() ?: return@let null
                // Example: links [post P, comment C] give type COMMENT, itemId C and parentId P. A
                // single link gives no parent, and an empty list gives no action.
                val parentEntity = if (linkList.size >= 2) linkList[linkList.size - 2] else null
                // Any content kind other than POST, COMMENT or REPLY drops the action.
                val type = when (contentEntity.content) {
                    GrpcNotification.Action.ContentEntity.POST -> NotificationEntity.ActionEntity.ItemType.POST
                    GrpcNotification.Action.ContentEntity.COMMENT -> NotificationEntity.ActionEntity.ItemType.COMMENT
                    GrpcNotification.Action.ContentEntity.REPLY -> NotificationEntity.ActionEntity.ItemType.REPLY
                    else -> null
                } ?: return@let null
                NotificationEntity.ActionEntity(
                    itemType = type,
                    itemId = contentEntity.octoObjectId,
                    parentId = parentEntity?.octoObjectId
                )
            },
            isRead = read
        )
    }

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toDomainValue") fun toDomain(value: NotificationEntity): Notification = value.toDomain()
    /**
     * JvmName is required because each plain form has the same JVM signature as its extension
     * twin, whose receiver compiles to the first parameter.
     */
    @JvmName("toEntityValue") fun toEntity(value: GrpcNotification): NotificationEntity = value.toEntity()
}
