/*
 * Holds one goals-per-match section whose home and away sides arrive as untyped Gson maps, and
 * turns each side into a GoalValue. Both converters walk their map once: known keys fill
 * GoalValue's scalar fields, and every other nested map is serialised back to JSON and parsed into
 * a GoalPlayerData, collected in map order into butPerMatch. The two methods match line for line
 * apart from the map they read, so a change to one usually needs the same change in the other.
 */
package com.pelvavo.data.net.response.successRate

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import org.json.JSONObject

/**
 * Classe de représentation de la section de but marqué par match
 */
data class GoalByMatchSection(
    val indicateur: String? = null,
    val home: LinkedTreeMap<*, *>? = null,
    val away: LinkedTreeMap<*, *>? = null,
    val type: String? = null,
    val cible: String? = null
) {

    /**
     * A null home map yields a GoalValue with its default fields and an empty butPerMatch list.
     */
    fun homeToGoalValue(): GoalValue {
            val gson = Gson()
            val value: GoalValue = GoalValue()
            val data: ArrayList<GoalPlayerData> = arrayListOf()
            home?.forEach {
                if (it.key == "section")
                    // Values under these keys must be strings or null, or the cast throws
                    // ClassCastException.
                    value.section = it.value as String?
                else if (it.key == "titre")
                    value.titre = it.value as String?
                else if (it.key == "link")
                    value.link = it.value as String?
                else if (it.key == "type")
                    value.type = it.value as String?
                else if (it.key == "locked")
                    // Here the value must be a Boolean or null, or the cast throws.
                    value.locked = it.value as Boolean?
                else if (it.key == "pr")
                    value.pr = it.value as String?
                else {
                    // Remaining nested maps are the per-player entries
                    (it.value as? LinkedTreeMap<*, *>)?.let {
                        // The map goes through an org.json string so that Gson can bind it to
                        // GoalPlayerData; entries whose value is not a map are skipped.
                        data.add(gson.fromJson(JSONObject(it).toString(), GoalPlayerData::class.java))
                    }

                }
            }

            value.butPerMatch = data
            return value
        }

    /**
     * Mirrors homeToGoalValue over the away map, so a null away map likewise gives an empty
     * butPerMatch.
     */
    fun awayToGoalValue(): GoalValue {
            val gson = Gson()
            val value: GoalValue = GoalValue()
            val data: ArrayList<GoalPlayerData> = arrayListOf()
            away?.forEach {
                if (it.key == "section")
                    value.section = it.value as String?
                else if (it.key == "titre")
                    value.titre = it.value as String?
                else if (it.key == "link")
                    value.link = it.value as String?
                else if (it.key == "type")
                    value.type = it.value as String?
                else if (it.key == "locked")
                    value.locked = it.value as Boolean?
                else if (it.key == "pr")
                    value.pr = it.value as String?
                else {
                    // Remaining nested maps are the per-player entries
                    (it.value as? LinkedTreeMap<*, *>)?.let {
                        data.add(gson.fromJson(JSONObject(it).toString(), GoalPlayerData::class.java))
                    }

                }
            }

            value.butPerMatch = data
            return value
        }
}
