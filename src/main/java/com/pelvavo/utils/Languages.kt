package com.pelvavo.utils

/**
 * The app's language code for a device language, keyed by Locale.displayLanguage (the name of the
 * language in the device's own language, or in English). Portuguese is "br", as the server and
 * the web pages name it.
 */
val languages: Map<String, String> = mapOf(
    "français" to "fr", "French" to "fr",
    "English" to "en", "anglais" to "en",
    "español" to "es", "Spanish" to "es",
    "Deutsch" to "de", "German" to "de",
    "português" to "br", "Portuguese" to "br",
    "italiano" to "it", "Italian" to "it"
)

/**
 * The language the app starts in when the user has chosen none.
 */
val currentLanguage: Map<String, String> = languages

/**
 * The match page tab of a sport, by sport id or name (the same positions as the push routing).
 */
val sports: Map<String, Int> = mapOf(
    "1" to 1, "football" to 1, "foot" to 1,
    "2" to 2, "tennis" to 2,
    "23" to 3, "basket" to 3,
    "5" to 4, "hockey" to 4,
    "29" to 5, "rugby" to 5,
    "20" to 6, "handball" to 6,
    "51" to 7, "volley" to 7,
    "80" to 8, "rugbyleague" to 8,
    "24" to 9, "americanfootball" to 9
)

/**
 * Matches whose page shows the euro-zone and indicators tabs: the match of the euro-zone competition.
 */
val idListMatchEuroZone: List<String?> = listOf("5009")
