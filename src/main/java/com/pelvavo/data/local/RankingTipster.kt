/*
 * A no-argument Prediction whose mutable type starts as RANKING_TIPSTER.
 */
package com.pelvavo.data.local

class RankingTipster : Prediction(PredictionType.RANKING_TIPSTER)
