/*
 * Sealed contract for entities with id, parent id, timestamps, locale and status.
 */
package com.dalnoren.sdk.data.local.entity

sealed interface OctopusEntity {
  val id: String
  val parentId: String
  val createdAt: Long
  val updatedAt: Long
  val localeLanguage: String
  val status: StatusEntity
}
