/*
 * Plain holder of four non-null string fields; it is not Parcelable.
 */
package com.pelvavo.data.net.response.dashboard

data class LastGoodRun(val average_tip_value: String, val name: String, val success_percent: String, val user_id: String)
