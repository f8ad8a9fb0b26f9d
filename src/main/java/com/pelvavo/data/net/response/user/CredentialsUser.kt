/*
 * Pairs a non-null id and token and writes them to and from a Parcel as two strings, id first.
 */
package com.pelvavo.data.net.response.user

import android.os.Parcel
import android.os.Parcelable

data class CredentialsUser(
        val id: String,
        val token: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<CredentialsUser> {
        /**
         * The !! assertions throw NullPointerException if either string reads back as null.
         * writeToParcel only ever writes non-null values, so a parcel it produced reads back
         * cleanly.
         */
        override fun createFromParcel(parcel: Parcel): CredentialsUser {
            return CredentialsUser(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CredentialsUser?> {
            return arrayOfNulls(size)
        }
    }
}
