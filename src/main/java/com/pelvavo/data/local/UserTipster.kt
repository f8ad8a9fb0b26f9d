/*
 * A MY_TIPSTERS prediction entry that wraps a non-null Tipster, and as a plain class its equality
 * is by reference.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.myTipsters.Tipster

class UserTipster(var tipster: Tipster) : Prediction(PredictionType.MY_TIPSTERS)
