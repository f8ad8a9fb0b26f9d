/*
 * Holds one article record whose fields are all non-null strings.
 */
package com.pelvavo.data.net.response.dashboard

/**
 * Priority is text, so numeric-looking values sort as strings: "10" before "9".
 */
data class Articles(
    var pinned_article: String,
    var id_feed: String,
    var title_section: String,
    var title_article: String,
    var show_outcome: String,
    var date_ajout: String,
    var photo_url: String,
    var is_active: String,
    var priority: String

)
