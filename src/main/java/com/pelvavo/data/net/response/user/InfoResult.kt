/*
 * Holds seven nullable strings (title, txt, btn, action, url, img, id) and lets them pass through
 * a Parcel. No presence flags are needed, unlike the nested objects in
 * CredentialsGuestPerLanguage, because writeString accepts null and readString gives it back.
 */
package com.pelvavo.data.net.response.user

import android.os.Parcel
import android.os.Parcelable

data class InfoResult(
    val title: String?,
    val txt: String?,
    val btn: String?,
    val action: String?,
    val url: String?,
    val img: String?,
    val id: String?
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order here fixes the read order in createFromParcel. Adding or moving a field means
     * changing both methods the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(txt)
        dest.writeString(btn)
        dest.writeString(action)
        dest.writeString(url)
        dest.writeString(img)
        dest.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<InfoResult> {
        /**
         * The seven reads match the seven writes one to one, so a null title is rebuilt as a null
         * title.
         */
        override fun createFromParcel(parcel: Parcel): InfoResult {
            return InfoResult(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<InfoResult?> {
            return arrayOfNulls(size)
        }
    }
}
