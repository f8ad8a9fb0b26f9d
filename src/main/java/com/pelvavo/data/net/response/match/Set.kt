/*
 * Pairs an optional name with an untyped score and makes the pair Parcelable. The secondary
 * constructor must read fields in the same order that writeToParcel writes them: name first, then
 * score.
 */
package com.pelvavo.data.net.response.match

import android.os.Parcel
import android.os.Parcelable

data class Set(
    var name : String? = null,
    var score: Any? = null ): Parcelable {

    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Set::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // writeValue records a type tag with the value, so score can hold null or any type a
        // Parcel supports.
        writeValue(score)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Set> =  object : Parcelable.Creator<Set> {
            override fun createFromParcel(source: Parcel): Set =
                    Set(source)
            override fun newArray(size: Int): Array<Set?> = arrayOfNulls(size)
        }

    }
}
