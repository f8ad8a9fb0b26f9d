/*
 * Represents an elapsed span as a count in one calendar unit, from seconds up to years, and
 * supplies the matching ICU unit for formatting. Each subtype fixes its MeasureUnit and a rank,
 * from 0 for seconds to 6 for years. Comparison uses the rank alone, so the unit decides the
 * order. relativeUnit converts the MeasureUnit into the RelativeDateTimeFormatter unit.
 */
package com.dalnoren.sdk.ui.utils

import android.icu.text.RelativeDateTimeFormatter
import android.icu.util.MeasureUnit
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The android.icu classes used here exist only from API 24, so callers must check the SDK level
 * first.
 */
@RequiresApi(Build.VERSION_CODES.N)
sealed interface Seniority : Comparable<Seniority> {
    /**
     * The count of the unit; data-class equality of two instances of one subtype uses only this
     * value.
     */
    val value: Int
    val ordinal: Int
    val unit: MeasureUnit

    /**
     * Ranks by unit only: Minutes(59) and Minutes(1) compare as 0, while Hours(1) is greater than
     * Minutes(59).
     */
    override fun compareTo(other: Seniority): Int = ordinal.compareTo(other.ordinal)

    data class Seconds(override val value: Int) : Seniority {
        override val unit: MeasureUnit = MeasureUnit.SECOND
        override var ordinal: Int = 0
            private set
    }

    data class Minutes(override val value: Int) : Seniority {
        override val unit: MeasureUnit = MeasureUnit.MINUTE
        override val ordinal: Int = 1
    }

    data class Hours(override val value: Int) : Seniority {
        override val unit: MeasureUnit = MeasureUnit.HOUR
        override val ordinal: Int = 2
    }

    data class Days(override val value: Int) : Seniority {
        override val unit: MeasureUnit = MeasureUnit.DAY
        override val ordinal: Int = 3
    }

    data class Weeks(override val value: Int) : Seniority {
        override val unit: MeasureUnit = MeasureUnit.WEEK
        override val ordinal: Int = 4
    }

    data class Months(override val value: Int) : Seniority {
        override val unit: MeasureUnit = MeasureUnit.MONTH
        override val ordinal: Int = 5
    }

    data class Years(override val value: Int) : Seniority {
        override val unit: MeasureUnit = MeasureUnit.YEAR
        override val ordinal: Int = 6
    }

    /**
     * Chooses by the unit rather than the subtype; any MeasureUnit outside the seven listed falls
     * back to SECONDS.
     */
    val relativeUnit: RelativeDateTimeFormatter.RelativeUnit
        get() = when (unit) {
            MeasureUnit.SECOND -> RelativeDateTimeFormatter.RelativeUnit.SECONDS
            MeasureUnit.MINUTE -> RelativeDateTimeFormatter.RelativeUnit.MINUTES
            MeasureUnit.HOUR -> RelativeDateTimeFormatter.RelativeUnit.HOURS
            MeasureUnit.DAY -> RelativeDateTimeFormatter.RelativeUnit.DAYS
            MeasureUnit.WEEK -> RelativeDateTimeFormatter.RelativeUnit.WEEKS
            MeasureUnit.MONTH -> RelativeDateTimeFormatter.RelativeUnit.MONTHS
            MeasureUnit.YEAR -> RelativeDateTimeFormatter.RelativeUnit.YEARS
            else -> RelativeDateTimeFormatter.RelativeUnit.SECONDS
        }
}
