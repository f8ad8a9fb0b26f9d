/*
 * Holds the Gson-parsed "stats" flag and "link" string, both null when absent; @Parcelize makes it
 * Parcelable.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarningValues(
        @SerializedName("stats") var stats: Boolean? = null,
        @SerializedName("link") var link: String? = null) : Parcelable
