/*
 * Holds one sporting event as received from the network, with team, score, league, odds, outcome
 * and grouping data, and lets it pass between Android components as a Parcelable. writeToParcel
 * flattens every constructor property into the parcel in declaration order. The private Parcel
 * constructor reads the values back in exactly that order, and the companion CREATOR calls that
 * constructor. Nested Team, Bet and RecEvents objects and nullable primitives are each preceded by
 * an int presence flag, so both sides must agree field by field. The three transient properties
 * are left out of that exchange.
 */
package com.pelvavo.data.net.response.sport

import android.os.Parcel
import android.os.Parcelable
import com.pelvavo.data.local.Bet
import com.pelvavo.data.local.EventElapsed
import com.pelvavo.data.local.Properties
import com.pelvavo.data.local.StatusDesc

/**
 * Every constructor property has a default, so an empty Game() is valid. As a data class, its
 * equals, hashCode, copy and toString cover only these constructor properties.
 */
data class Game(
    val gameID: String? = null,
    val title: String? = null,
    val extraTitle: String? = null,
    var sportID: String? = null,
    val countryID: String? = null,
    val homeCountryID: String? = null,
    val awayCountryID: String? = null,
    var countryName: String? = null,
    var leagueID: String? = null,
    var leagueName: String? = null,
    var competitionID: String? = null,
    val homeID: String? = null,
    val participantHomeID: String? = null,
    val homeTeam: Team? = null,
    val homeLogo: String? = null,
    var homeScore: String = "",
    val homeSets: List<String>? = null,
    val homeID2: String? = null,
    val participantHomeID2: String? = null,
    val homeTeam2: Team? = null,
    val awayID: String? = null,
    val participantAwayID: String? = null,
    val awayTeam: Team? = null,
    val awayID2: String? = null,
    val participantAwayID2: String? = null,
    val awayTeam2: Team? = null,
    val awayLogo: String? = null,
    var awayScore: String = "",
    val awaySets: List<String>? = null,
    var status: String? = null,
    var statusName: String? = null,
    val quoteWon: String? = null,
    val quoteLost: String? = null,
    val quoteNullity: String? = null,
    val score: Any? = null,
    val sets: Any? = null,
    val gameLocation: String? = null,
    val surface: String? = null,
    var eventTypeName: String? = null,
    val comment: String? = null,
    val pronostic: String? = null,
    val pronostics: String? = null,
    var outcomes: ArrayList<Bet?>? = null,
    var benotified: Boolean? = null,
    var alert: Any? = null,
    var groupes: String? = null,
    var titleGroupes: String? = null,
    var groupesCountryName: String? = null,
    var groupesCountryId: String? = null,
    var nbbetprediction: Int? = null,
    var nbbetprediction_title: String? = null,
    var isFavorite: String? = null,
    var sportType: String? = null,
    var is_group_expand: Boolean? = false,
    var timestamp: String? = null,
    var recEvents: RecEvents? = null,
    var liveEvents: RecEvents? = null
) : Parcelable {
    // These body properties are outside the constructor, so they are left out of data-class
    // equality and copy, and they are never written to the parcel. A Game rebuilt by CREATOR
    // starts with all three null, and they must be set again.
    @Transient var eventElapsed: EventElapsed? = null
    @Transient var statusDescObj: StatusDesc? = null
    @Transient var statusProperty: Properties? = null

    // Nullable values are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Game::class.java.classLoader),
        parcel.readValue(Game::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // This matches the layout writeToParcel emits: a size, then for each element a 0/1
            // flag and, after a 1, the Bet's own fields. For example, [betA, null] reads as 1
            // (list present), 2, 1, betA's fields, 0.
            val size = parcel.readInt()
            val list = ArrayList<Bet?>(size)
            for (i in 0 until size) {
                list.add(if (parcel.readInt() == 0) null else Bet.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readValue(Game::class.java.classLoader),
        parcel.readString(),

        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else RecEvents.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RecEvents.CREATOR.createFromParcel(parcel),
    )

    // Must emit values in the same order and encoding that the private constructor consumes.
    // Adding, removing or reordering one write without the matching read shifts every later field,
    // which corrupts or crashes unparcelling.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameID)
        parcel.writeString(title)
        parcel.writeString(extraTitle)
        parcel.writeString(sportID)
        parcel.writeString(countryID)
        parcel.writeString(homeCountryID)
        parcel.writeString(awayCountryID)
        parcel.writeString(countryName)
        parcel.writeString(leagueID)
        parcel.writeString(leagueName)
        parcel.writeString(competitionID)
        parcel.writeString(homeID)
        parcel.writeString(participantHomeID)
        // homeTeam is a val, so it smart-casts after the null check. A flag of 0 means absent, and
        // a flag of 1 means a Team body follows.
        if (homeTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeTeam.writeToParcel(parcel, flags)
        }
        parcel.writeString(homeLogo)
        // homeScore is non-null, so writeString always writes a real string, and the constructor's
        // !! on this slot holds for parcels produced here.
        parcel.writeString(homeScore)
        // A null list is written as a null marker, for which createStringArrayList returns null,
        // so homeSets keeps its nullness across the round trip.
        parcel.writeStringList(homeSets)
        parcel.writeString(homeID2)
        parcel.writeString(participantHomeID2)
        if (homeTeam2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeTeam2.writeToParcel(parcel, flags)
        }
        parcel.writeString(awayID)
        parcel.writeString(participantAwayID)
        if (awayTeam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            awayTeam.writeToParcel(parcel, flags)
        }
        parcel.writeString(awayID2)
        parcel.writeString(participantAwayID2)
        if (awayTeam2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            awayTeam2.writeToParcel(parcel, flags)
        }
        parcel.writeString(awayLogo)
        parcel.writeString(awayScore)
        parcel.writeStringList(awaySets)
        parcel.writeString(status)
        parcel.writeString(statusName)
        parcel.writeString(quoteWon)
        parcel.writeString(quoteLost)
        parcel.writeString(quoteNullity)
        // score, sets and alert are typed Any?, so writeValue tags each with its runtime type. The
        // reader uses Game's class loader, and a value of a type writeValue cannot handle throws
        // here.
        parcel.writeValue(score)
        parcel.writeValue(sets)
        parcel.writeString(gameLocation)
        parcel.writeString(surface)
        parcel.writeString(eventTypeName)
        parcel.writeString(comment)
        parcel.writeString(pronostic)
        parcel.writeString(pronostics)
        // Copies the mutable property into a local so the compiler can smart-cast it, since a var
        // property could change between the check and the use. The later var fields repeat this
        // pattern.
        val outcomes = outcomes
        if (outcomes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader can presize its ArrayList and know
            // how many flag/body pairs to consume.
            parcel.writeInt(outcomes.size)
            for (bet in outcomes) {
                if (bet == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    bet.writeToParcel(parcel, flags)
                }
            }
        }
        // A Boolean? takes up to two ints: the presence flag, then 1 or 0. For example, true
        // writes 1,1, false writes 1,0, and null writes just 0.
        val benotified = benotified
        if (benotified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (benotified) 1 else 0)
        }
        parcel.writeValue(alert)
        parcel.writeString(groupes)

        parcel.writeString(titleGroupes)
        parcel.writeString(groupesCountryName)
        parcel.writeString(groupesCountryId)
        // An Int? uses the same flag-then-value form, so a stored 0 (written 1,0) stays distinct
        // from null (written 0).
        val nbbetprediction = nbbetprediction
        if (nbbetprediction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nbbetprediction)
        }
        parcel.writeString(nbbetprediction_title)
        parcel.writeString(isFavorite)
        parcel.writeString(sportType)
        // is_group_expand defaults to false but can still be set to null, hence the flag.
        val is_group_expand = is_group_expand
        if (is_group_expand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_group_expand) 1 else 0)
        }
        parcel.writeString(timestamp)
        // RecEvents follows the Team pattern: flag 1, then the object writes its own fields into
        // the same parcel.
        val recEvents = recEvents
        if (recEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recEvents.writeToParcel(parcel, flags)
        }
        val liveEvents = liveEvents
        if (liveEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liveEvents.writeToParcel(parcel, flags)
        }
    }

    // Reports no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so that Kotlin emits a static CREATOR field on Game, which Android looks up by
    // name when unparcelling single Game values and Game arrays.
    companion object CREATOR : Parcelable.Creator<Game> {
        override fun createFromParcel(parcel: Parcel): Game {
            return Game(parcel)
        }

        /**
         * Slots start null, and the framework fills them by calling createFromParcel.
         */
        override fun newArray(size: Int): Array<Game?> {
            return arrayOfNulls(size)
        }
    }
}
