/*
 * A Parcelable record for one match entry, whose reading and writing code @Parcelize generates.
 */
package com.pelvavo.data.net.response.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchResume (val team: String?, val time: String?, val action: String?, val main_label: String?, var secondary_label: String?) :
    Parcelable
