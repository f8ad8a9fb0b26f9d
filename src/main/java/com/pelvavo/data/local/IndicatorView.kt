/*
 * View modes for an indicator, with NONE as the no-view choice.
 */
package com.pelvavo.data.local

enum class IndicatorView{
    NONE,
    BET_INDICATOR,
    VALUE_PREDICTION,
    NO_VALUE_PREDICTION,
    EXPERT_PREDICTION,
    INICATOR_FINISHED,
    MATCH_PREDICTION
}
