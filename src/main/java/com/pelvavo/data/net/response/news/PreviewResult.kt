/*
 * Holds one news preview parsed from JSON and flattens it into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel work as a pair: every field is written and read in
 * one fixed order, so adding, removing or reordering a field means changing both in step. Nested
 * HTML, Image and Categorie values use their own parceling, and lastUpdate is carried after all
 * the constructor fields.
 */
package com.pelvavo.data.net.response.news

import com.pelvavo.data.net.response.dashboard.Categorie
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because lastUpdate sits outside the primary constructor, the generated equals, hashCode,
 * toString and copy ignore it, and copy returns an object whose lastUpdate is null.
 */
data class PreviewResult(
    val Actif: Boolean?,
    val Author: String,
    val Event_ID: String?,
    val HTML: List<HTML>,
    val Image: List<Image?>,
    val Position: Int?,
    val Sport: String?,
    val Titre: String,
    val categorie: Categorie?,
    val id: Int?,
    val identifiant: String,
    val lang: String,
    val order: String,
    val Show_Prediction: Boolean?,
    val Jimo:Boolean = false,
    @SerializedName("Date de création")
    val creationDate:String?,
    val URL:String?,
    val Home:Boolean?
): Parcelable{
    /** Last edit time of the preview; Gson fills it from the body. */
    var lastUpdate: String? = null
        /**
         * The private setter still lets the companion's creator assign the value after
         * construction.
         */
        private set

    // Nullable values are written with a leading presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (Actif == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (Actif) 1 else 0)
        }
        parcel.writeString(Author)
        parcel.writeString(Event_ID)
        parcel.writeInt(HTML.size)
        for (item in HTML) {
            item.writeToParcel(parcel, flags)
        }
        // Image elements may be null, so each one gets its own flag; a list [null, img] writes 2,
        // 0, 1 and then img's fields.
        parcel.writeInt(Image.size)
        for (item in Image) {
            if (item == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
        if (Position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Position)
        }
        parcel.writeString(Sport)
        parcel.writeString(Titre)
        if (categorie == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categorie.writeToParcel(parcel, flags)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(identifiant)
        parcel.writeString(lang)
        parcel.writeString(order)
        if (Show_Prediction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (Show_Prediction) 1 else 0)
        }
        // Jimo is non-null, so it is written as a bare 0 or 1 with no presence flag, and the
        // reader must not expect one.
        parcel.writeInt(if (Jimo) 1 else 0)
        parcel.writeString(creationDate)
        parcel.writeString(URL)
        if (Home == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (Home) 1 else 0)
        }
        // This is written last so the reader can set it in apply after the constructor arguments
        // have used up everything before it.
        parcel.writeString(lastUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewResult> {
            override fun createFromParcel(parcel: Parcel): PreviewResult {
                // Reads values by position, in the order writeToParcel wrote them. A presence flag
                // of 0 means the value after it was never written, so the second read is skipped.
                // The !! on Author, Titre, identifiant, lang and order throws if the parcel held a
                // null string in that place.
                return PreviewResult(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    List(parcel.readInt()) { HTML.CREATOR.createFromParcel(parcel) },
                    List(parcel.readInt()) { if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcelableCreator<Categorie>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                ).apply { lastUpdate = parcel.readString() }
            }

            override fun newArray(size: Int): Array<PreviewResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
