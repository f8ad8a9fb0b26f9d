/*
 * Lists two kinds of ranking header and the kind for a ranking row.
 */
package com.pelvavo.data.local

enum class StandingType {
    HEADER_RANKING, HEADER_RANKING_GROUP, RANKING_ITEM
}
