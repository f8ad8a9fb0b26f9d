/*
 * A Prediction subclass that always passes PredictionType.ADD_TIPSTER to its base constructor and
 * adds no data.
 */
package com.pelvavo.data.local

class AddTipster : Prediction(PredictionType.ADD_TIPSTER)
