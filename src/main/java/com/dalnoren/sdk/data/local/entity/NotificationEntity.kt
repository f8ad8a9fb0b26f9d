/*
 * Holds a notification with its authors, text, read flag and optional target item.
 */
package com.dalnoren.sdk.data.local.entity

data class NotificationEntity(
  val id: String,
  val updatedAt: Long,
  val authors: List<MinimalProfileEntity>,
  val text: String,
  val action: ActionEntity?,
  val isRead: Boolean,
) {
  /**
   * Target of a notification; parentId is nullable.
   */
  data class ActionEntity(
    val itemType: ItemType,
    val itemId: String,
    val parentId: String?,
  ) {
    enum class ItemType {
      POST,
      COMMENT,
      REPLY,
    }
  }
}
