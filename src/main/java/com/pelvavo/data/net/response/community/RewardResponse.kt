/*
 * Holds one reward record of a community game as a plain immutable value. Each property is a
 * read-only val, and every one is nullable, so code that reads it has to handle any field being
 * absent. Text fields sit beside Long counterparts for start, end and last update, and two
 * optional lists of RewardRank entries carry rankings.
 */
package com.pelvavo.data.net.response.community

/**
 * As a data class, it gets equals, hashCode, toString and copy generated from all constructor
 * properties, so two instances with identical field values compare equal.
 */
data class RewardResponse(
        val id: String?,
        val Previous_gameid: String?,
        val Previous_game_api: String?,
        val Next_gameid: String?,
        val Next_game_api: String?,

        val Registration_closed: Boolean?,
        val Registered_yet: Boolean?,
        val Registration_CTA: String?,
        val Registration_confirmation: String?,
        val game_name: String?,
        val game_subname: String?,
        val game_image: String?,
        val html_link: String?,
        val start: String?,
        val start_timestamp: Long?,
        val end: String?,
        val end_timestamp: Long?,
        val btn_rules: String?,
        val Start_counter: String?,
        val titlelastupdate: String?,
        val last_update: Long?,
        val btn_onoff: String?,
        val btn_reward: String?,
        val reward_title: String?,
        val participants: String?,
        val not_eligible: String?,
        val Myposition: String?,
        val Title_ranking_not_eligible: String?,
        val ranking: List<RewardRank>?,
        val ranking_not_eligible: List<RewardRank>?,
        val Reward_Bonus_URL: String?,
        val My_reward_desc: String?,
        val My_reward_CTA: String?,
        val My_reward: String?,
        val Get_my_reward_title: String?,
        val Get_my_reward_option1: String?,
        val Get_my_reward_option1_desc: String?,
        val Get_my_reward_option1_email: String?,
        val Validate_option1: String?,
        val Get_my_reward_option2: String?,
        val Get_my_reward_desc: String?,
        val Validate_option2: String?,
        val Help: String?
)
