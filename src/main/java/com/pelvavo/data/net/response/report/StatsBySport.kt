/*
 * Models per-sport statistics whose fields arrive with no fixed JSON shape; parseStatsField turns
 * any one of them into a list of StatsBySportsDetail.
 */
package com.pelvavo.data.net.response.report

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

data class StatsBySport(
    val foot: Any?,
    val tennis: Any?,
    val rugby: Any?,
    val basket: Any?,
    val handball: Any?,
    val volley: Any?,
    val hockey: Any?,
    val rugby_a_13: Any?,
    val football_us: Any?,
    val allsport: Any?
) {
    fun parseStatsField(value: Any?): List<StatsBySportsDetail> {
        if (value == null) return emptyList()
        val gson = Gson()
        return try {
            // Reserializes because the value may be Gson's generic map or list rather than typed
            // objects.
            val json = gson.toJson(value)

            val jsonElement = JsonParser.parseString(json)

            if (jsonElement.isJsonArray) {
                val listType = object : TypeToken<List<StatsBySportsDetail>>() {}.type
                gson.fromJson<List<StatsBySportsDetail>>(json, listType)
            } else if (jsonElement.isJsonObject){
                // Cas d'un seul objet
                val single = gson.fromJson(json, StatsBySportsDetail::class.java)
                listOf(single)
            } else{
                // JSON primitives or JSON null give an empty list.
                emptyList()
            }
        } catch (e: Exception) {
            // Parse failures are printed and swallowed, and an empty list is returned.
            e.printStackTrace()
            emptyList()
        }
    }
}
