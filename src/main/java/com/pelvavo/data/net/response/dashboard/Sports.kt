/*
 * Flattens a dashboard payload of nine per-sport lists into an Android Parcel and rebuilds it.
 * writeToParcel emits each list as an Int count followed by each Sport's own parcel data, in a
 * fixed sequence from Basket to Volley. CREATOR.createFromParcel reads that same sequence back, so
 * the two methods must keep the same field order. Sport entries are written inline, not through
 * writeParcelable, so no class name comes before them, and reading relies on
 * parcelableCreator<Sport>() to decode each one.
 */
package com.pelvavo.data.net.response.dashboard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Sports(
    val Basket: List<Sport>,
    val Football: List<Sport>,
    val Football_US: List<Sport>,
    val Handball: List<Sport>,
    val Hockey: List<Sport>,
    val Rugby: List<Sport>,
    val Rugby_13: List<Sport>,
    val Tennis: List<Sport>,
    val Volley: List<Sport>
) : Parcelable {

    /**
     * Each list starts with its size so the reader knows how many Sport records follow. For
     * example, a Basket list of two writes 2 and then two Sport records before Football's count.
     * Adding, removing or reordering a block here needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(Basket.size)
        Basket.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(Football.size)
        Football.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(Football_US.size)
        Football_US.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(Handball.size)
        Handball.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(Hockey.size)
        Hockey.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(Rugby.size)
        Rugby.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(Rugby_13.size)
        Rugby_13.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(Tennis.size)
        Tennis.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(Volley.size)
        Volley.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sports> {
        override fun createFromParcel(parcel: Parcel): Sports {
            // Reads counts and records in exactly the order writeToParcel wrote them. The range
            // 1..count runs count times, and a count of 0 gives an empty range, so an empty list
            // reads nothing more.
            val Basket = mutableListOf<Sport>()
            (1..parcel.readInt()).forEach {
                Basket.add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
            val Football = mutableListOf<Sport>()
            (1..parcel.readInt()).forEach {
                Football.add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
            val Football_US = mutableListOf<Sport>()
            (1..parcel.readInt()).forEach {
                Football_US.add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
            val Handball = mutableListOf<Sport>()
            (1..parcel.readInt()).forEach {
                Handball.add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
            val Hockey = mutableListOf<Sport>()
            (1..parcel.readInt()).forEach {
                Hockey.add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
            val Rugby = mutableListOf<Sport>()
            (1..parcel.readInt()).forEach {
                Rugby.add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
            val Rugby_13 = mutableListOf<Sport>()
            (1..parcel.readInt()).forEach {
                Rugby_13.add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
            val Tennis = mutableListOf<Sport>()
            (1..parcel.readInt()).forEach {
                Tennis.add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
            val Volley = mutableListOf<Sport>()
            (1..parcel.readInt()).forEach {
                Volley.add(parcelableCreator<Sport>().createFromParcel(parcel))
            }
            // Named arguments map each rebuilt list to its property, so the constructor's
            // parameter order does not matter here.
            return Sports(
                Basket = Basket,
                Football = Football,
                Football_US = Football_US,
                Handball = Handball,
                Hockey = Hockey,
                Rugby = Rugby,
                Rugby_13 = Rugby_13,
                Tennis = Tennis,
                Volley = Volley
            )
        }

        /**
         * Supplies the typed array of nulls that Parcel fills when it reads arrays of Sports.
         */
        override fun newArray(size: Int): Array<Sports?> {
            return arrayOfNulls(size)
        }
    }

}
