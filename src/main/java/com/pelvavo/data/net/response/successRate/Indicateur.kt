/*
 * Holds untyped maps for several indicator groups and turns one such map into typed section
 * objects. toIndicatorList walks the map in its iteration order, writes each nested map back out
 * as JSON text and has Gson parse that text as a GoalByMatchSection or an IndicatorSection, chosen
 * by the entry's key.
 */
package com.pelvavo.data.net.response.successRate

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import org.json.JSONObject

data class Indicateur(
    val all: LinkedTreeMap<*, *>? = null,
    val homeaway: LinkedTreeMap<*, *>? = null,
    val Hard: LinkedTreeMap<*, *>? = null,
    val Clay: LinkedTreeMap<*, *>? = null,
    val Grass: LinkedTreeMap<*, *>? = null
) {

    fun toIndicatorList(indicatorTreeMap: LinkedTreeMap<*, *>?): ArrayList<Any> {
        val indicatorList: ArrayList<Any> = ArrayList<Any>()
        if (indicatorTreeMap != null) {
            // A null map gives an empty list, and entries whose value is not itself a map are
            // skipped without notice.
            for ((key, value) in indicatorTreeMap) {
                if (value is LinkedTreeMap<*, *>) {
                    // Goal-related sections have their own structure
                    var isGoalIndicator = false
                    if (key == "butparmatch" || key == "goalscorer") {
                        isGoalIndicator = true
                    }
                    val json = JSONObject(value)
                    if (isGoalIndicator) {
                        indicatorList.add(Gson().fromJson(json.toString(), GoalByMatchSection::class.java))
                    } else {
                        indicatorList.add(Gson().fromJson(json.toString(), IndicatorSection::class.java))
                    }
                }
            }
        }
        return indicatorList
    }

}
