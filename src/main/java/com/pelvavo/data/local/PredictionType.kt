/*
 * Kinds of prediction entries, stored in Prediction.predictionType and set by each subclass's
 * constructor.
 */
package com.pelvavo.data.local

enum class PredictionType {
    COMMUNITY,
    MY_PROFILE,
    MY_TIPSTERS,
    ADD_TIPSTER,
    RANKING_TIPSTER
}
