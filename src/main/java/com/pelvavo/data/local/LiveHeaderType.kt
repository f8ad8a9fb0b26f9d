/*
 * Lists the two values, MATCH_LEFT_LIVE and MATCH_RIGHT_LIVE, that a LiveHeader carries.
 */
package com.pelvavo.data.local

enum class LiveHeaderType {
    MATCH_LEFT_LIVE,
    MATCH_RIGHT_LIVE
}
