/*
 * Carries one community post with its author, space, counts and timestamps, and nests its content
 * as a Body.
 */
package com.pelvavo.data.net.response.community

data class CommunityResponse(
    val id: Int?,
    val name: String?,
    val body: Body?,
    val slug: String?,
    val url: String?,
    val space_name: String?,
    val space_slug: String?,
    val space_id: Int?,
    val user_id: Int?,
    val user_email: String?,
    val user_name: String?,
    val comments_count: Int?,
    val likes_count: Int?,
    val user_posts_count: Int?,
    val user_topics_count: Int?,
    val user_likes_count: Int?,
    val community_id: Int?,
    val hide_meta_info: Boolean?,
    val user_avatar_url: String?,
    val created_at: String?,
    val updated_at: String?,
    val custom_html: String?,
    val space_url: String?
)
