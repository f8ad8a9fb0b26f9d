/*
 * Links a user id to a bet id; neither may be null.
 */
package com.pelvavo.data.local

data class LastPrediction (var userId:String,var betId:String)
