/*
 * Base class that tags an entry with a mutable PredictionType; RankingTipster fixes it as
 * RANKING_TIPSTER.
 */
package com.pelvavo.data.local

open class Prediction (
    var predictionType : PredictionType
)
