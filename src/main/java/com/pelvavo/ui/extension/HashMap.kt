/*
 * Turns the untyped maps and lists that Gson builds for loosely typed JSON (LinkedTreeMap,
 * ArrayList, Map) into the app's models: bets, top favourites, league outcomes, indicators, league
 * journeys and match sets. Some converters copy known keys one at a time with casts and ignore any
 * other key. Others turn the map into a JSONObject string and let Gson parse that string into the
 * target class. No function keeps state between calls, and each one builds a new result on every
 * call.
 */
package com.pelvavo.ui.extension

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.data.local.Bet
import com.pelvavo.data.local.JourneyLeague
import com.pelvavo.data.net.response.dashboard.TopFavori
import com.pelvavo.data.net.response.indicator.Indicator
import com.pelvavo.data.net.response.indicator.Odds
import com.pelvavo.data.net.response.indicator.MainIndicator
import com.pelvavo.data.net.response.league.EventJourney
import com.pelvavo.data.net.response.league.WinnerOfStage
import com.pelvavo.data.net.response.league.OutcomeLeague
import com.pelvavo.data.net.response.match.Set
import com.pelvavo.data.net.response.user.Stats
import com.pelvavo.utils.TimeUtils
import org.json.JSONObject

/**
 * Each entry's key names an outcome and its value must be a list, or the cast throws. One Bet is
 * made per list element, with outcome and scope both set to the key. For example, {"1": [null,
 * {…}]} gives two Bets for "1": an empty one, and one parsed from the map.
 */
fun LinkedTreeMap<*,*>.toGameOutcomes() : ArrayList<Bet?>{

    val bets : ArrayList<Bet?> = arrayListOf()
    this.forEach { (t, u) ->

        (u as ArrayList<*>).indices.forEach {

            when {

                // A Boolean or null element carries no bet data, so the Bet gets only the outcome
                // and scope from the key.
                u[it] is Boolean -> bets.add(getTipHashMap(null, t.toString(), t.toString()))
                u[it] == null -> bets.add(getTipHashMap(null, t.toString(), t.toString()))
                // Gson's nested objects arrive as LinkedTreeMap, which is not a HashMap, so they
                // need this branch before the else cast. Any other element type reaches the
                // HashMap cast below and throws.
                u[it] is LinkedTreeMap<*,*> -> bets.add(getTipLinkedMap(u[it] as LinkedTreeMap<String, Any>, t.toString(), t.toString()))
                else -> bets.add(getTipHashMap(u[it] as HashMap<String, Any>, t.toString(), t.toString()))
            }
        }
    }

    return bets
}

/**
 * One TopFavori is made per input map. The nested map under key "0" holds the match data, and the
 * other top-level keys hold display fields. A key that is missing leaves that field at its
 * default. A value of a different type throws on its cast.
 */
fun ArrayList<LinkedTreeMap<*,*>>.toTopFavori() : ArrayList<TopFavori>{
    val topFavori : ArrayList<TopFavori> = arrayListOf()
    this.forEach { t ->
        val top = TopFavori()
        t.forEach {
            // This block and the when below both run for every key. "0" matches no case of the
            // later when, so no field is set twice.
            if (it.key == "0"){
                (it.value as LinkedTreeMap<*,*>).forEach { t2 ->
                    when(t2.key){
                        "id" -> top.id = t2.value as String?
                        "home" -> top.home = t2.value as String?
                        "away" -> top.away = t2.value as String?
                        "sport" -> top.sport = t2.value as String?
                        "leagueid" -> top.leagueid = t2.value as String?
                        "startleague" -> top.startleague = t2.value as String?
                        "league" -> top.league = t2.value as String?
                        "date" -> top.date = t2.value as String?
                        "homeid" -> top.homeid = t2.value as String?
                        "awayid" -> top.awayid = t2.value as String?
                        "positionfav" -> top.positionfav = t2.value as String?
                        "positionoutsider" -> top.positionoutsider = t2.value as String?
                        "winfav" -> top.winfav = t2.value as String?
                        "winoutsider" -> top.winoutsider = t2.value as String?
                        "prbts" -> top.prbts = t2.value as String?
                        "prbtshome" -> top.prbtshome = t2.value as String?
                        "prbtaway" -> top.prbtaway = t2.value as String?
                        "prover25" -> top.prover25 = t2.value as String?
                        "prover25home" -> top.prover25home = t2.value as String?
                        "prover25away" -> top.prover25away= t2.value as String?
                        "oddsHome" -> top.oddsHome = t2.value as String?
                        "oddsX" -> top.oddsX= t2.value as String?
                        "oddsaway" -> top.oddsaway = t2.value as String?
                    }
                }
            }

            // These keys sit at the top level, beside "0", not inside it. display_pro_picto is the
            // only one read as a Boolean.
            when(it.key){
                "partipant1_logo" -> top.partipant1_logo = it.value as String?
                "partipant2_logo" -> top.partipant2_logo = it.value as String?
                "title" -> top.title = it.value as String?
                "bottom_text" -> top.bottom_text = it.value as String?
                "cta" -> top.cta = it.value as String?
                "learnmore" -> top.learnmore = it.value as String?
                "display_pro_picto" -> top.display_pro_picto = it.value as Boolean?
            }
        }
        topFavori.add(top)
    }

    return topFavori
}

/**
 * A null map gives a default Bet. Otherwise the map goes to a JSONObject, then to a string, then
 * through Gson into Bet, so JSON names must match Bet's fields.
 */
fun getTipHashMap(linketMap: HashMap<*, *>?, outcome: String, scope: String): Bet {
    var tip = Bet()

    if (linketMap != null) {
        val jsonObject = JSONObject(linketMap)
        tip = Gson().fromJson(jsonObject.toString(), Bet::class.java)
    }

    // outcome and scope are set after parsing, so they replace any values the JSON held for them.
    tip.outcome = outcome
    tip.scope = scope

    return tip
}

/**
 * This does the same round trip as getTipHashMap, but for Gson's own map type.
 */
fun getTipLinkedMap(linketMap: LinkedTreeMap<*, *>?, outcome: String, scope: String): Bet {
    var tip = Bet()

    if (linketMap != null) {
        val jsonObject = JSONObject(linketMap)
        tip = Gson().fromJson(jsonObject.toString(), Bet::class.java)
    }

    tip.outcome = outcome
    tip.scope = scope

    return tip
}

/**
 * Only teamid and cote are read. Both use non-null casts, so a null or non-String value throws.
 * Any other key is ignored.
 */
fun ArrayList<LinkedTreeMap<*,*>>.toOutcomeLeague() : ArrayList<OutcomeLeague>{

    val outcomeLeagues : ArrayList<OutcomeLeague> = arrayListOf()

    this.forEach { t ->
        val outcome = OutcomeLeague()

        t.forEach { (t2, u) ->

            when(t2){
                "teamid" -> outcome.teamid = u as String
                "cote" -> outcome.cote = u as String
            }
        }

        outcomeLeagues.add(outcome)
    }


    return outcomeLeagues
}

/**
 * The map goes through the same JSONObject-to-Gson round trip, so Stats takes whatever keys match
 * its fields.
 */
fun LinkedTreeMap<*,*>.toProfilStats(): Stats {
    val jsonObject = JSONObject(this)
    return Gson().fromJson(jsonObject.toString(), Stats::class.java)
}

/**
 * Each value must be a map with "indicateur", "home" and "away" entries. The result keeps the
 * map's iteration order, one MainIndicator per entry. A side whose key is absent is never assigned
 * and stays at the MainIndicator default.
 */
fun LinkedTreeMap<*,*>.toOverViewSuccessRate(): List<MainIndicator>{
    val overView : ArrayList<MainIndicator> = arrayListOf()
    var main : ArrayList<MainIndicator> = arrayListOf()
    this.forEach {

        // main refers to the same list object as overView, so each main.add below fills the list
        // that is returned.
        main = overView

        val mainIndicator = MainIndicator()

        // New Indicator objects are made for each entry, so the sides of one indicator never share
        // state with another.
        val home = Indicator()
        val away = Indicator()

        (it.value as LinkedTreeMap<*,*>).forEach { t2 ->

            when(t2.key){

                "indicateur" -> mainIndicator.indicateur = t2.value as String

                "home" -> {

                    (t2.value as LinkedTreeMap<*,*>).forEach { t3 ->

                        when(t3.key){
                            "id" -> home.id = t3.value as String?
                            "idd" -> home.idd = t3.value as String?
                            "nbb" -> home.nbb = t3.value as String?
                            "nb" -> home.nb = t3.value as String?
                            "total" -> home.total= t3.value as String?
                            "type" -> home.type = t3.value as String?
                            "equipe" -> home.equipe = t3.value as String?
                            "pr" -> home.pr = t3.value as String?
                            "sub_section" -> home.sub_section = t3.value as String?
                            "section" -> home.section = t3.value as String?
                            "titre" -> home.titre = t3.value as String?
                            "link" -> home.link = t3.value as String?
                            "locked" -> home.locked = t3.value as Boolean?
                        }
                    }

                    mainIndicator.home = home
                }

                "away" -> {

                    (t2.value as LinkedTreeMap<*,*>).forEach { t3 ->


                        when(t3.key){
                            "id" -> away.id = t3.value as String?
                            "idd" -> away.idd = t3.value as String?
                            "nbb" -> away.nbb = t3.value as String?
                            "nb" -> away.nb = t3.value as String?
                            "total" -> away.total= t3.value as String?
                            "type" -> away.type = t3.value as String?
                            "equipe" -> away.equipe = t3.value as String?
                            "pr" -> away.pr = t3.value as String?
                            "sub_section" -> away.sub_section = t3.value as String?
                            "section" -> away.section = t3.value as String?
                            "titre" -> away.titre = t3.value as String?
                            "link" -> away.link = t3.value as String?
                            "locked" -> away.locked = t3.value as Boolean?
                        }

                    }

                    mainIndicator.away = away
                }
            }
        }

        main.add(mainIndicator)
    }

    return overView
}

/**
 * Only "matchs" and "alertforleague" are read. A null "matchs" leaves second unset.
 * "alertforleague" must be a non-null String or its cast throws.
 */
fun LinkedTreeMap<*,*>.toJourneyLeague(): JourneyLeague {
    val journeyLeague = JourneyLeague()
    val gson = Gson()
    this.forEach { (t, u) ->
        when(t){
            "matchs" -> {
                if (u != null){
                    val jourMatchs : ArrayList<EventJourney> = arrayListOf()
                    (u as ArrayList<*>).indices.forEach {
                        // Each match map fills one EventJourney by key, and unknown keys are
                        // skipped.
                        val matchs = EventJourney()
                        (u[it] as Map<*,*>).forEach { (t2, u2) ->
                            when(t2){
                                "idevent" -> matchs.idevent = u2 as String?
                                "tournamentid" -> matchs.tournamentid = u2 as String?
                                "nbbetprediction" -> matchs.nbbetprediction = u2 as String?
                                "timestamp" -> {
                                    // The raw timestamp is kept, and TimeUtils also splits it into
                                    // separate date and time fields.
                                    matchs.timestamp = u2 as String?
                                    matchs.date = TimeUtils.convertTimestampToDate(u2)
                                    matchs.time = TimeUtils.convertTimestampToTime(u2)
                                }
                                "status_type" -> matchs.status_type = u2 as String?
                                "journee" -> matchs.journee = u2 as String?
                                "homeLogoID" -> matchs.homeLogoID = u2 as String?
                                "awayLogoID" -> matchs.awayLogoID = u2 as String?
                                "benotified" -> matchs.benotified = u2 as String?
                                "dom" -> matchs.dom = u2 as String?
                                "ext" -> matchs.ext = u2 as String?
                                "homelogo" -> matchs.homelogo = u2 as String?
                                "awaylogo" -> matchs.awaylogo = u2 as String?
                                "outcomes" -> matchs.outcomes = u2
                            }
                        }
                        jourMatchs.add(matchs)
                    }

                    journeyLeague.second = jourMatchs
                }
            }

            "alertforleague" -> journeyLeague.alertforleague = u as String
        }
    }

    return journeyLeague
}

/**
 * The safe casts turn a non-String name or score into null instead of throwing.
 */
fun ArrayList<Map<*,*>>.toMatchSets() : ArrayList<Set>{

    val setLists : ArrayList<Set> = arrayListOf()

    this.forEach { t ->
        val set = Set()

        t.forEach { (t2, u) ->
            when(t2){
                "name" -> set.name = u as? String
                "score" -> set.score = u as? String
            }
        }
        setLists.add(set)
    }


    return setLists
}

/**
 * The tennis variant needs name to be a String. Score is kept only when it is a list: per-set
 * lists of game values, as the cast states. Any other score leaves the field at its default.
 */
fun ArrayList<Map<*,*>>.toMatchSetsTennis() : ArrayList<Set>{

    val setLists : ArrayList<Set> = arrayListOf()

    this.forEach { t ->
        val set = Set()

        t.forEach { (t2, u) ->
            when(t2){
                "name" -> set.name = u as String
                "score" ->  if (u is ArrayList<*>){
                    set.score = u as ArrayList<ArrayList<Any>>
                }
            }
        }
        setLists.add(set)
    }

    return setLists
}

/**
 * The match odds (odd1, odd2, odd3) of an indicator response.
 */
fun LinkedTreeMap<*,*>.toOdds(): Odds? {
    // The map goes through the same JSONObject-to-Gson round trip, so only keys that match Odds'
    // fields are filled.
    val jsonObject = JSONObject(this)
    return Gson().fromJson(jsonObject.toString(), Odds::class.java)
}

/**
 * An indicator map has the same shape as the success-rate overview: one entry per indicator with
 * its title and its home and away sides.
 */
fun LinkedTreeMap<*,*>.toIndicatorsBet(): List<MainIndicator> = toOverViewSuccessRate()

/**
 * Every outcome listed in the league bet response, in the order of its lists.
 */
fun LinkedTreeMap<*,*>.toBetLeague(): List<WinnerOfStage> {
    // Only values that are lists are used. Their elements are flattened in order, and non-map
    // elements are dropped. Each remaining map is parsed into a WinnerOfStage. For example,
    // {"a":[m1,m2],"b":"x","c":[m3]} yields three items in the order m1, m2, m3.
    val gson = Gson()
    return values.filterIsInstance<List<*>>().flatten().filterIsInstance<Map<*,*>>().map {
        gson.fromJson(JSONObject(it).toString(), WinnerOfStage::class.java)
    }
}

/**
 * The period or set scores of a match as Gson reads them; a tennis score stays a list of games.
 */
fun fromLinkedTreeMapToMatchSets(sets: List<Map<*,*>>): ArrayList<Set> {
    val setLists : ArrayList<Set> = arrayListOf()
    // name is read with a safe cast, and score is passed through as is, so it can be a string or a
    // tennis list. A missing key gives null.
    sets.forEach { setLists.add(Set(it["name"] as? String, it["score"])) }
    return setLists
}
