/*
 * Holds up to six CredentialsUser entries, one per language property, and lets the set pass
 * through a Parcel. writeToParcel and createFromParcel must walk the properties in the same order
 * (fr, en, es, it, br, de), since a Parcel is read back strictly in the order it was written.
 */
package com.pelvavo.data.net.response.user

import android.os.Parcel
import android.os.Parcelable

data class CredentialsGuestPerLanguage(
    val fr: CredentialsUser?,
    val en: CredentialsUser?,
    val es: CredentialsUser?,
    val it: CredentialsUser?,
    val br: CredentialsUser?,
    val de: CredentialsUser?
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each property is written as an int flag followed, only when the flag is 1, by that user's id
     * and token. For example, if only en is set, the parcel holds 0, 1, en.id, en.token, 0, 0, 0,
     * 0. Inside this method, it refers to the it property, not a lambda parameter.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (fr == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            fr.writeToParcel(dest, flags)
        }
        if (en == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            en.writeToParcel(dest, flags)
        }
        if (es == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            es.writeToParcel(dest, flags)
        }
        if (it == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }
        if (br == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            br.writeToParcel(dest, flags)
        }
        if (de == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            de.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CredentialsGuestPerLanguage> {
        /**
         * Kotlin evaluates the constructor arguments left to right. Each readInt therefore
         * consumes the flag of the next property in write order, and a nested read happens only
         * after a flag of 1. Reordering the arguments or the properties would shift every later
         * read.
         */
        override fun createFromParcel(parcel: Parcel): CredentialsGuestPerLanguage {
            // Each entry is preceded by a presence flag (0 = null)
            return CredentialsGuestPerLanguage(
                    if (parcel.readInt() == 0) null else CredentialsUser.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CredentialsUser.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CredentialsUser.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CredentialsUser.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CredentialsUser.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CredentialsUser.CREATOR.createFromParcel(parcel))
        }

        /**
         * Returns an empty array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<CredentialsGuestPerLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
