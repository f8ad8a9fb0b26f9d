/*
 * Holds a public profile: nickname, feeds, tags and optional details.
 */
package com.dalnoren.sdk.data.local.entity

/**
 * Only pictureUrl has a default (null); every other field must be passed.
 */
data class PublicProfileEntity(
  val userId: String,
  val nickname: String,
  val pictureUrl: String?=null,
  val bio: String?,
  val postsFeeds: FeedsEntity,
  val createdAt: Long?,
  val tags: List<ProfileTagEntity>,
  val messageCount: Int?,
  val gamificationLevelIndex: Int?,
)
