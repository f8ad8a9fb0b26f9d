/*
 * Turns a past date into short display text: either a relative elapsed time or an age given as a
 * count with a unit. Both paths first reduce the gap to a single-unit Seniority through
 * getSeniority. They then use the richest formatter the running Android version offers, falling
 * back to DateUtils or plural resources on older versions. The Composable overloads only read the
 * locale, and the context, from the composition and delegate to the plain ones. calculateAge
 * separately counts whole calendar years up to now.
 */
package com.dalnoren.sdk.ui.utils

import android.content.Context
import android.content.res.Configuration
import android.icu.number.NumberFormatter
import android.icu.text.DisplayContext
import android.icu.text.MeasureFormat
import android.icu.text.RelativeDateTimeFormatter
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.ULocale
import android.os.Build
import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.dalnoren.sdk.ui.R
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * From API 24 the first entry of the configuration's locale list is taken; older versions only
 * have the single locale field.
 */
internal fun Configuration.getCurrentLocale() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        locales[0]
    } else {
        locale
    }

@Composable
internal fun Date.getElapsedTime(): String =
    getElapsedTime(LocalConfiguration.current.getCurrentLocale())

internal fun Date.getElapsedTime(locale: Locale): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        getSeniority().let { senority ->
            when(senority.unit) {
                // Gaps under a week are written relative to now, such as 3 hours ago; any other
                // unit falls to the else branch and shows the medium calendar date instead.
                MeasureUnit.SECOND,
                MeasureUnit.MINUTE,
                MeasureUnit.HOUR,
                MeasureUnit.DAY -> RelativeDateTimeFormatter.getInstance(
                    ULocale.forLocale(locale),
                    null,
                    RelativeDateTimeFormatter.Style.SHORT,
                    DisplayContext.CAPITALIZATION_NONE
                ).format(
                    senority.value.toDouble(),
                    RelativeDateTimeFormatter.Direction.LAST,
                    senority.relativeUnit
                )
                else -> SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM, locale).format(this)
            }
        }
    } else {
        // Before API 24 DateUtils measures against the current time with a minimum resolution of
        // 60,000 ms, one minute, and abbreviated units.
        DateUtils.getRelativeTimeSpanString(
            time,
            System.currentTimeMillis(),
            (60 * 1000).toLong(),
            DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString()
    }

@Composable
internal fun Date.getLocalizedAge(): String =
    getLocalizedAge(LocalContext.current, LocalConfiguration.current.getCurrentLocale())

internal fun Date.getLocalizedAge(context: Context, locale: Locale): String =
    getSeniority(minSeniority = Seniority.Days(0)).let { senority ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { /** SDK 30 - Android 11 **/
            // API 30 and later format the count with the unit's full name through ICU
            // NumberFormatter.
            NumberFormatter.withLocale(locale)
                .unit(senority.unit)
                .unitWidth(NumberFormatter.UnitWidth.FULL_NAME)
                .format(senority.value.toDouble())
                .toString()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { /** SDK 28 - Android 9 **/
            // API 28 and 29 format the same count and unit as a wide MeasureFormat measure.
            MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE).formatMeasures(Measure(senority.value, senority.unit))
        } else {
            // Below API 28 the plural resource is chosen by the Seniority's type; anything
            // comparing at or below Days(0) uses the day plural, and any unmatched type, years
            // included, uses the year plural.
            val pluralsId = when {
                senority <= Seniority.Days(0) -> R.plurals.common_duration_day_value
                senority is Seniority.Weeks -> R.plurals.common_duration_week_value
                senority is Seniority.Months -> R.plurals.common_duration_month_value
                else -> R.plurals.common_duration_year_value
            }
            // The count is passed twice, once to select the plural form and once as the format
            // argument.
            context.resources.getQuantityString(
                pluralsId,
                senority.value,
                senority.value,
            )
        }
    }

internal fun Date.getSeniority(
    to: Date = Date(),
    minSeniority: Seniority? = null,
): Seniority {
    // When this is after to the difference is negative, every threshold below holds, and the
    // result is Seconds(1).
    val diff = (to.time - this.time).toDuration(DurationUnit.MILLISECONDS)
    val diffInSecond = diff.inWholeSeconds.toInt()
    val diffInMinute = diffInSecond / 60
    val diffInHour = diffInMinute / 60
    // Days come from the duration, so they count whole 24-hour periods rather than calendar days.
    val diffInDay = diff.inWholeDays.toInt()
    val diffInWeek = diffInDay / 7
    // Months and years use calendar fields in the default time zone, so they follow calendar
    // boundaries rather than fixed lengths.
    var seniority = Calendar.getInstance().let { startCalendar ->
        startCalendar.time = this
        val endCalendar = Calendar.getInstance()
        endCalendar.time = to
        var diffInYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)
        // Example: 15 January to 10 March of the same year gives 2 months, lowered to 1 because
        // day 10 is before day 15; the year difference stays 0.
        var diffInMonth = diffInYear * 12 + endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH)
        /** a month or year only counts once its day of month (and month) is reached **/
        if(endCalendar.get(Calendar.DAY_OF_MONTH) < startCalendar.get(Calendar.DAY_OF_MONTH)) diffInMonth--
        if(endCalendar.get(Calendar.MONTH) < startCalendar.get(Calendar.MONTH) ||
            (endCalendar.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH) &&
                endCalendar.get(Calendar.DAY_OF_MONTH) < startCalendar.get(Calendar.DAY_OF_MONTH))) diffInYear--
        when {
            // Each branch is reached only once every smaller unit has reached its limit, and max
            // keeps zero counts at 1. Example: 90 minutes gives 5400 seconds, 90 minutes and 1
            // hour, so Hours(1). From 28 days diffInWeek is 4, but the month count can still be 0,
            // which becomes Months(1).
            diffInSecond < 60 -> Seniority.Seconds(max(diffInSecond,1))
            diffInMinute < 60 -> Seniority.Minutes(max(diffInMinute, 1))
            diffInHour < 24 -> Seniority.Hours(max(diffInHour, 1))
            diffInDay < 7 -> Seniority.Days(max(diffInDay, 1))
            diffInWeek < 4 -> Seniority.Weeks(max(diffInWeek, 1))
            diffInMonth < 12 -> Seniority.Months(max(diffInMonth, 1))
            else -> Seniority.Years(max(diffInYear, 1))
        }
    }
    // When a floor is given and the result compares below it, the result becomes a count of 1 in
    // the floor's own type, whatever the floor's count.
    minSeniority?.let {
        if(seniority < minSeniority) {
            seniority = when(it) {
                is Seniority.Seconds -> Seniority.Seconds(1)
                is Seniority.Minutes -> Seniority.Minutes(1)
                is Seniority.Hours -> Seniority.Hours(1)
                is Seniority.Days -> Seniority.Days(1)
                is Seniority.Weeks -> Seniority.Weeks(1)
                is Seniority.Months -> Seniority.Months(1)
                is Seniority.Years -> Seniority.Years(1)
            }
        }
    }
    return seniority
}

/**
 * Counts whole years between this date and now in the system zone, so the count rises only once
 * the anniversary is reached.
 */
internal fun Date.calculateAge(): Int {
    // Instant does not support YEARS, so years are counted on zoned date-times
    val start = toInstant().atZone(ZoneId.systemDefault())
    val end = Date().toInstant().atZone(ZoneId.systemDefault())
    return ChronoUnit.YEARS.between(start, end).toInt()
}
