/*
 * Translates a sport ID string into an opaque forum topic ID and a display name in the app's
 * current language. The two public lookups switch on the same sport ID strings, so a sport added
 * to one must be added to the other to keep ID and name in step. Names come from a key-based
 * private lookup that reads the application language on every call, so results follow language
 * changes without caching. A null or unknown sport ID falls back to the General topic and name.
 */
package com.pelvavo.ui.features.matchbet.bridge

import com.pelvavo.PelvaVoApplication

/**
 * Maps sport IDs to forum topic IDs and localized topic names
 */
object BridgeTopicManager {
    // Sport-specific topic IDs
    private const val TOPIC_ID_FOOTBALL = "OHmsbzoPcaOGjukOlkUZQD"
    private const val TOPIC_ID_TENNIS = "jN8-it4aSt_xAGPPkkGbOr"
    private const val TOPIC_ID_HOCKEY = "ZfGUna5IjgXtcYXLwkmx5g"
    private const val TOPIC_ID_PELVAVO = "Pcml7CUhRLrPEifMilArfW"
    private const val TOPIC_ID_BASKETBALL = "XUghAVYYMZxR_epI3XuOCg"
    private const val TOPIC_ID_AMERICAN_FOOTBALL = "j85Qr05-u-b7XQ0F0ZN6_y"
    /**
     * Shared by sport IDs "29" and "80", so both of them open the same topic.
     */
    private const val TOPIC_ID_RUGBY = "WPoqaS52PwZ1XCRCg3AvHa"
    /**
     * Fallback topic returned for null and for any sport ID not listed in getTopicIdForSport.
     */
    private const val TOPIC_ID_GENERAL = "R9sn0Ymygo0y49qOUXd9JN"
    private const val TOPIC_ID_HANDBALL = "VnxgzEpGoHUdtqkVLK7rqs"
    private const val TOPIC_ID_VOLLEYBALL = "zP82sqIii6-6ByYq3tXj-H"

    /**
     * Returns the forum topic ID for a sport, falling back to the General topic
     */
    fun getTopicIdForSport(sportId: String?): String {
        // Matching is exact string equality, so padded or zero-prefixed IDs such as "01" go to the
        // General fallback.
        return when (sportId) {
            "1" -> TOPIC_ID_FOOTBALL // Football
            "2" -> TOPIC_ID_TENNIS // Tennis
            "23" -> TOPIC_ID_BASKETBALL // Basketball
            "29" -> TOPIC_ID_RUGBY // Rugby
            "24" -> TOPIC_ID_AMERICAN_FOOTBALL // American Football
            "5" -> TOPIC_ID_HOCKEY // Hockey
            "20" -> TOPIC_ID_HANDBALL // Handball
            "51" -> TOPIC_ID_VOLLEYBALL // Volleyball
            "80" -> TOPIC_ID_RUGBY  // Rugby
            else -> TOPIC_ID_GENERAL // Default to General
        }
    }

    /**
     * Helper function to get a human-readable name for a sport topic
     */
    fun getTopicNameForSport(sportId: String?): String {
        // Mirrors getTopicIdForSport branch for branch, turning the sport ID into a lookup key;
        // for example "24" gives "american_football", which for language "es" yields "Fútbol
        // americano".
        return when (sportId) {
            "1" -> getLocalizedTopicName("football")
            "2" -> getLocalizedTopicName("tennis")
            "23" -> getLocalizedTopicName("basketball")
            "29" -> getLocalizedTopicName("rugby")
            "24" -> getLocalizedTopicName("american_football")
            "5" -> getLocalizedTopicName("hockey")
            "20" -> getLocalizedTopicName("handball")
            "51" -> getLocalizedTopicName("volleyball")
            "80" -> getLocalizedTopicName("rugby")
            else ->  getLocalizedTopicName("general")
        }
    }

    /**
     * Get localized topic name based on app language
     */
    private fun getLocalizedTopicName(topicKey: String): String {
        // Lowercased so "FR" matches "fr"; the inner switches compare the whole string, so a
        // regional code like "fr-ca" gets the English default.
        val language = PelvaVoApplication.currentAppLanguage.lowercase()

        // A language missing from a branch, such as "de" for basketball, gets the English else
        // value; an unknown key returns English "General" in every language, unlike the localized
        // "general" key.
        return when (topicKey.lowercase()) {
            "football" -> when (language) {
                "fr" -> "Football"
                "es" -> "Fútbol"
                "de" -> "Fußball"
                "it" -> "Calcio"
                "pt", "br" -> "Futebol"
                else -> "Football"
            }
            "tennis" -> "Tennis" // Same in all languages
            "basketball" -> when (language) {
                "fr" -> "Basketball"
                "es" -> "Baloncesto"
                "it" -> "Pallacanestro"
                "pt", "br" -> "Basquetebol"
                else -> "Basketball"
            }
            "rugby" -> "Rugby" // Same in all languages
            "american_football" -> when (language) {
                "fr" -> "Foot. Américain"
                "es" -> "Fútbol americano"
                "it" -> "Football americano"
                "pt", "br" -> "Futebol americano"
                else -> "American Football"
            }
            "hockey" -> "Hockey" // Same in all languages
            "handball" -> when (language) {
                "fr" -> "Handball"
                "es" -> "Balonmano"
                "de" -> "Handball"
                "it" -> "Pallamano"
                "pt", "br" -> "Handebol"
                else -> "Handball"
            }
            "volleyball" -> when (language) {
                "fr" -> "Volleyball"
                "es" -> "Voleibol"
                "it" -> "Pallavolo"
                "pt", "br" -> "Voleibol"
                else -> "Volleyball"
            }
            "general" -> when (language) {
                "fr" -> "Général"
                "es" -> "General"
                "de" -> "Allgemeines"
                "it" -> "Generale"
                "pt", "br" -> "Geral"
                else -> "General"
            }
            else -> "General"
        }
    }
}
