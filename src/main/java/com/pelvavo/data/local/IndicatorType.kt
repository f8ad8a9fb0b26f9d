/*
 * Kinds of indicator entries; LastIndicatorBet uses the LAST_BET kind.
 */
package com.pelvavo.data.local

enum class IndicatorType {
    HEADER,
    BET,
    BONUS_NO_ODD,
    BONUS_RECOMMANDER,
    SCREENER,
    ADS,
    TENNIS_HEADER,
    NOT_PRO,
    LAST_BET
}
