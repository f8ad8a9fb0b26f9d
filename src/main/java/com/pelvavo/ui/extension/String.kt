/*
 * Top-level Kotlin extensions for the UI layer. They style text with spans, turn parts of a
 * TextView into click targets, reformat date and time strings (several shifted through the Paris
 * time zone), convert decimal odds to fractional or American form, and rewrite URL segments. The
 * functions share no state and can be called in any order. Every call builds its own
 * SimpleDateFormat and span objects. Most styling uses a ClickableSpan with an empty onClick
 * purely to repaint the text. Odds conversion chains convertDecimalOddsToAnotherType into
 * convertDecimalToFraction, which uses convertPersianNumeralsToLatin and isInteger, or into
 * convertDecimalToAmerican.
 */
package com.pelvavo.ui.extension

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.pelvavo.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * True only when the whole string matches Android's built-in email pattern, because matches()
 * checks the full input; surrounding spaces make it fail.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * All "<strong>" and "</strong>" tags are removed, but only the text between the first pair is
 * bolded. Example: in "a <strong>b</strong>" the tags sit at 2 and 11, the stripped text is "a b",
 * and the span covers 2 to 11 − 8 = 3, the "b". Without both tags the plain text comes back with
 * no span.
 */
fun String.toBold(@Nullable color: Int? = null) =
    this.replace("<strong>", "").replace("</strong>", "").run {
        val spannable = SpannableString(this)
        // tag positions are taken from the original text; the end shifts back by the removed opening tag
        val start = this@toBold.indexOf("<strong>")
        val end = this@toBold.indexOf("</strong>")
        if (start != -1 && end != -1) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.typeface = Typeface.DEFAULT_BOLD
                    // super.updateDrawState applies the link colour and underline. A non-null
                    // colour int replaces that colour, and the next line removes the underline.
                    color?.let { ds.color = it }
                    ds.isUnderlineText = false
                }
            }
            spannable.setSpan(
                clickableSpan,
                start,
                end - "<strong>".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannable
    }

/**
 * Tags are stripped only when both are present, and only where a space precedes them. The start
 * comes from indexOf and is clamped, so a missing firstString (−1) starts the span at 0. Example:
 * "Total 25 goals" with "25" and length 2 bolds indices 6 to 8.
 */
fun String.setBold(firstString: String, length: Int, @Nullable color: Int? = null) =
    (if (this.contains("<strong>") && this.contains("</strong>"))
        this.replace(" <strong>", "").replace(" </strong>", "")
    else
        this).run {
        val spannable = SpannableString(this)
        val start = indexOf(firstString).coerceIn(0, count())
        val end = (start + length).coerceIn(start, count())
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.typeface = Typeface.DEFAULT_BOLD
                color?.let { ds.color = it }
                ds.isUnderlineText = false
            }
        }
        // An empty receiver or a zero length leaves the clamped range empty, so no span is set.
        if (start < count() && end > start) {
            spannable.setSpan(
                clickableSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannable
    }


/**
 * Applies the given typeface from the first occurrence of firstString for length characters. A
 * missing match starts at 0, as in setBold, and the end is clamped to the text.
 */
fun String.setFont(
    firstString: String, length: Int,
    typeface: Typeface,
    @Nullable context: Context? = null
) =
    this.run {
        val spannable = SpannableString(this)
        val start = indexOf(firstString).coerceAtLeast(0)
        val end = (start + length).coerceIn(start, count())
        if (start < count() && end > start) {
            // Night mode is read from the context's current configuration. With no context it is
            // false and the span keeps the link colour set by super.
            val isDarkMode =
                (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {}
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.typeface = typeface
                    ds.isUnderlineText = false
                    if (isDarkMode) context?.let { ds.color = ContextCompat.getColor(it, R.color.white) }
                }
            }
            spannable.setSpan(
                clickableSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        spannable
    }

/**
 * Produces a builder with three styled parts: the receiver from its first ':' to its end, then
 * secondString unstyled, then thirdString. Example: "Odds: 2.5" with " / " and "3.0" gives the
 * typeface to ": 2.5" and "3.0" only.
 */
fun String.setOddsFont(
    secondString: String, thirdString: String,
    typeface: Typeface
) =
    this.run {
        val spannable = SpannableStringBuilder(this)
        val start = indexOf(":")

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.typeface = typeface
                ds.isUnderlineText = false
            }
        }
        // The range ends at the receiver's own length. Because the span is exclusive, text
        // appended afterwards is not covered by it.
        spannable.setSpan(
            clickableSpan,
            start,
            count(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append(secondString)
        val thirdText = SpannableStringBuilder(thirdString)

        // the appended part needs its own span instance
        val thirdClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.typeface = typeface
                ds.isUnderlineText = false
            }
        }
        thirdText.setSpan(thirdClickableSpan, 0, thirdString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(thirdText)
        spannable
    }


/**
 * The end is start + length + 1, so one extra character is included, clamped to the text end. A
 * match at index 0 or no match gets no span. Example: "Win 1.50 now" with "1.50" and 4 styles
 * indices 4 to 9, that is "1.50 ".
 */
fun String.setFontWithColor(
    firstString: String, length: Int,
    typeface: Typeface, color: Int
) =
    this.run {
        val spannable = SpannableString(this)
        val start = indexOf(firstString)
        val end = (start + length + 1).coerceAtMost(count())
        if (start > 0 && end > 0) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.typeface = typeface
                    ds.isUnderlineText = false
                }
            }
            spannable.setSpan(
                clickableSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        spannable
    }


/**
 * Only the paint colour changes. The end is start + length without clamping, and as in
 * setFontWithColor a match at index 0 is not styled.
 */
fun String.setColor(firstString: String, length: Int, color: Int) =
    this.run {
        val spannable = SpannableString(this)
        val start = indexOf(firstString)
        val end = start + length
        if (start > 0 && end > 0) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }
            spannable.setSpan(
                clickableSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spannable
    }


/**
 * Null becomes an empty string; any other value is returned as is.
 */
fun String?.notNull(): String {
    return this ?: ""
}

/**
 * The text is in "dd.MM.yyyy" form. The first parse uses the device zone and only supplies an
 * instant for the offset lookup. Unparseable text makes DateFormat.parse throw ParseException,
 * which is not caught here.
 */
fun String.toMatchBetDate(): String {

    val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
    val dateObj = sdf.parse(this) ?: return ""
    // getOffset returns milliseconds, including daylight saving at that instant. Integer division
    // by 3,600,000 gives whole hours, so 7,200,000 becomes "GMT+2".
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT+" + TimeZone.getTimeZone("Europe/Paris").getOffset(dateObj.time).div(3600000))
    sdf.timeZone = timeZone
    // The second parse reads the same wall-clock text as time in that fixed-offset zone.
    val matchDate = sdf.parse(this) ?: return ""
    // This formatter uses the device zone, so the instant is shown device-local and the day can
    // change when zones differ. The pattern ends with a space.
    val stringDate = SimpleDateFormat("dd.MM ", Locale.ENGLISH)
    return stringDate.format(matchDate)

}
/**
 * Same two-parse Paris-offset steps as toMatchBetDate, but the output puts the month first, as
 * "MM.dd", with no trailing space.
 */
fun String.toStatMatchDate(): String {

    val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
    val dateObj = sdf.parse(this) ?: return ""
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT+" + TimeZone.getTimeZone("Europe/Paris").getOffset(dateObj.time).div(3600000))
    sdf.timeZone = timeZone
    val matchDate = sdf.parse(this) ?: return ""
    val stringDate = SimpleDateFormat("MM.dd", Locale.ENGLISH)
    return stringDate.format(matchDate)

}

/**
 * Rewrites "yyyy-MM-dd HH:mm:ss" as "dd.MM.yyyy" without any zone shift. Any failure, including a
 * parse error, yields an empty string.
 */
fun String.toDatetMatchDate() = try {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val stringDate = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
    stringDate.format(sdf.parse(this)!!)
} catch (e: Exception) {
    ""
}


/**
 * Keeps only day and month, with no zone shift. Unparseable text makes parse throw ParseException,
 * which is not caught here.
 */
fun String.createdDate() : String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val dateObj = sdf.parse(this) ?: return ""
    val stringDate = SimpleDateFormat("dd.MM", Locale.ENGLISH)
    return stringDate.format(dateObj)

}

/**
 * The receiver is a bare time such as "9:05". The current month name and year are added so the
 * pattern has a full date to parse. Only "HH:mm" is written back, so "9:05" becomes "09:05".
 */
fun String.toTimeSport(): String {
    val monthSdf = SimpleDateFormat("MMMM", Locale.ENGLISH)
    val dayString = monthSdf.format(Date())
    val sdf = SimpleDateFormat("MMM HH:mm yyyy", Locale.ENGLISH)
    val dateObj = sdf.parse("$dayString $this ${Calendar.getInstance().get(Calendar.YEAR)}")?: return ""
    val stringDate = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    return stringDate.format(dateObj)
}

fun String.fromTimeStampToDate(): String {
    try {
        // The receiver is epoch seconds and Date takes milliseconds, hence the factor of 1000. The
        // time is shown in the device zone.
        val date = Date(this.toLong() * 1000)
        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        return format.format(date)
    } catch (e: Exception) {
        // Non-numeric text is logged and returned unchanged instead of a time.
        Log.e("TIME", "${this}")
        return this
    }

}

 fun String.convertFranceTimestampToLocalTimestamp(): String? {
    // Convert France timestamp to local timestamp
    return try {
        val franceZoneId = ZoneId.of("Europe/Paris")
        val localZoneId = ZoneId.systemDefault()

        // Takes the instant's wall-clock time in Paris and reads that same wall-clock time as
        // device-local, so the result shifts by the zone difference. Example: with Paris one hour
        // ahead of the device zone, "0" becomes "3600". Non-numeric input prints the stack trace
        // and yields null.
        val franceDateTime = Instant.ofEpochSecond(this.toLong()).atZone(franceZoneId).toLocalDateTime()
        franceDateTime.atZone(localZoneId).toEpochSecond().toString()
    } catch (e: Exception) {
        // Handle parsing or conversion errors
        e.printStackTrace()
        null
    }
}


/**
 * Same two-parse Paris-offset steps as toMatchBetDate, for a full "yyyy-MM-dd HH:mm:ss" value. The
 * output is "HH:mm" in the device zone.
 */
fun String.timeDependsTimeZone(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val dateObj = sdf.parse(this) ?: return ""
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT+" + TimeZone.getTimeZone("Europe/Paris").getOffset(dateObj.time).div(3600000))
    sdf.timeZone = timeZone
    val matchDate = sdf.parse(this) ?: return ""
    val stringDate = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    return stringDate.format(matchDate)
}

fun String.DateWithMonth(context: Context): String {
    // An empty receiver returns at once, without parsing.
    if (this.isEmpty())
        return ""

    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // The text is read as Paris wall-clock time. The formatters below use the device zone, so
        // the time shown is device-local.
        sdf.timeZone = TimeZone.getTimeZone("Europe/Paris")

        val dateObj = sdf.parse(this) ?: return ""
        val currentTime = Calendar.getInstance()
        currentTime.timeZone = TimeZone.getTimeZone("Europe/Paris")
        val today = currentTime.time

        // set time for dateObj and for today
        val eventTime = Calendar.getInstance()
        eventTime.time = dateObj

        currentTime.time = today
        // Calendar.getInstance uses the device zone, so today, yesterday, tomorrow and the event
        // day are all device-local midnights.
        val todayDate = Calendar.getInstance()
        todayDate.time = today
        todayDate[Calendar.HOUR_OF_DAY] = 0
        todayDate[Calendar.MINUTE] = 0
        todayDate[Calendar.SECOND] = 0
        todayDate[Calendar.MILLISECOND] = 0

        val yesterdayDate = todayDate.clone() as Calendar
        yesterdayDate.add(Calendar.DAY_OF_MONTH, -1)

        val tomorrowDate = todayDate.clone() as Calendar
        tomorrowDate.add(Calendar.DAY_OF_MONTH, 1)

        // With the time fields zeroed, equal Date values mean the same calendar day.
        val eventDate = Calendar.getInstance()
        eventDate.time = dateObj
        eventDate[Calendar.HOUR_OF_DAY] = 0
        eventDate[Calendar.MINUTE] = 0
        eventDate[Calendar.SECOND] = 0
        eventDate[Calendar.MILLISECOND] = 0

        val todaysMatch = context.getString(R.string.today)
        val yesterdaysMatch = context.getString(R.string.yesterday)
        val tomorrowsMatch = context.getString(R.string.tomorrow)

        val matchDate = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        // Example: an event at 20:30 device time on the current day gives "20:30 - " plus
        // R.string.today. One three days ahead gives "20:30 - " plus its "dd/MM". Any exception
        // prints and yields an empty string.
        val matchMonth =
            if (eventDate.time == todayDate.time) todaysMatch else if (eventDate.time == yesterdayDate.time) yesterdaysMatch else if (eventDate.time == tomorrowDate.time) tomorrowsMatch else SimpleDateFormat(
                "dd/MM",
                Locale.ENGLISH
            ).format(dateObj)

        matchDate.format(dateObj) + " - " + matchMonth
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}


/**
 * A plain reformat with no zone shift. Unparseable text makes parse throw ParseException, which is
 * not caught here.
 */
fun String.toTime(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val dateObj = sdf.parse(this) ?: return ""
    val stringDate = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    return stringDate.format(dateObj)
}


/**
 * The receiver follows "dd MMM HH:mm:ss" without a year, and the current year is appended for both
 * parses. The output drops the year again and is shifted from GMT+N to the device zone, as in
 * toMatchBetDate.
 */
fun String.toTimeAlert(): String {

    val sdf = SimpleDateFormat("dd MMM HH:mm:ss yyyy", Locale.ENGLISH)
    val dateObj = sdf.parse("$this ${Calendar.getInstance().get(Calendar.YEAR)}")?: return ""
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT+" + TimeZone.getTimeZone("Europe/Paris").getOffset(dateObj.time).div(3600000))
    sdf.timeZone = timeZone
    val matchDate = sdf.parse("$this ${Calendar.getInstance().get(Calendar.YEAR)}") ?: return ""
    val stringDate = SimpleDateFormat("dd MMM HH:mm:ss", Locale.ENGLISH)
    return stringDate.format(matchDate)

}

/**
 * Same steps as toTimeAlert for receivers in "dd-MM HH:mm" form.
 */
fun String.toTimeEventAlert(): String {

    val sdf = SimpleDateFormat("dd-MM HH:mm yyyy", Locale.ENGLISH)
    val dateObj = sdf.parse("$this ${Calendar.getInstance().get(Calendar.YEAR)}") ?: return ""
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT+" + TimeZone.getTimeZone("Europe/Paris").getOffset(dateObj.time).div(3600000))
    sdf.timeZone = timeZone
    val matchDate = sdf.parse("$this ${Calendar.getInstance().get(Calendar.YEAR)}") ?: return ""
    val stringDate = SimpleDateFormat("dd-MM HH:mm", Locale.ENGLISH)
    return stringDate.format(matchDate)

}

/**
 * Here the formatter that parses a second time also formats, so both use GMT+N. The date comes
 * back in the same "yyyy-MM-dd" pattern with no visible zone shift.
 */
fun String.toDateAlert(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val dateObj = sdf.parse(this) ?: return ""
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT+" + TimeZone.getTimeZone("Europe/Paris").getOffset(dateObj.time).div(3600000))
    sdf.timeZone = timeZone
    val matchDate = sdf.parse(this) ?: return ""
    return sdf.format(matchDate)

}

/**
 * A value that falls on the current device-local day, per DateUtils.isToday, gives an empty
 * string. Any other day gives "dd.MM".
 */
fun String.toDate(): String {

    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val dateObj = sdf.parse(this) ?: return ""
    val timeFormate = when {
        DateUtils.isToday(dateObj.time) -> {
            ""
        }
        else -> {
            "dd.MM"
        }
    }

    return if (timeFormate.isNotEmpty()) {
        val stringDate = SimpleDateFormat(timeFormate, Locale.ENGLISH)
        return stringDate.format(dateObj)
    } else {
        ""
    }
}

/**
 * Same rule as toDate, but other days are shown as "dd-MM-yyyy".
 */
fun String.toIndicatorDate(): String {

    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val dateObj = sdf.parse(this) ?: return ""
    val timeFormate = when {
        DateUtils.isToday(dateObj.time) -> {
            ""
        }
        else -> {
            "dd-MM-yyyy"
        }
    }

    return if (timeFormate.isNotEmpty()) {
        val stringDate = SimpleDateFormat(timeFormate, Locale.ENGLISH)
        return stringDate.format(dateObj)
    } else {
        ""
    }
}

/**
 * Fractional odds are the decimal odds minus one. Example: 2.5 gives "1.50"; denominator 1 yields
 * 1.5, which isInteger rejects, and denominator 2 yields 3.0, which it accepts, so the result is
 * "3/2".
 */
fun convertDecimalToFraction(decimalOdds: Double): String {
    val windoDecimal: Double = decimalOdds - 1
    val formated = String.format("%.2f", windoDecimal)
    val payout = convertPersianNumeralsToLatin(formated)
    try {
        val decimalValue = payout.replace(",", ".").replace("\u066b", ".").toDouble()
        var denominator = 1
        var result: Double

        // Denominators are tried as 1, 2, 3 and so on, and the first one whose product isInteger
        // accepts ends the loop.
        while (true) {
            result = denominator.toDouble() * decimalValue
            if (isInteger(result)) break
            denominator++
        }

        // toInt truncates, so an accepted product such as 3.02 gives numerator 3.
        val numerator = result.toInt()
        return "$numerator/$denominator"

    } catch (e: NumberFormatException) {
        // Text that still does not parse after normalising gives an empty string.
        return ""
    }
}

/**
 * Each digit in the array is replaced by its index written as an ASCII digit, so "۲۵" becomes
 * "25". All other characters stay.
 */
fun convertPersianNumeralsToLatin(input: String): String {
    val persianLatinNumerals = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")
    var result = input
    for (i in persianLatinNumerals.indices) {
        result = result.replace(persianLatinNumerals[i], i.toString())
    }
    return result
}

/**
 * True only when the whole input is one or more of these digits. An empty string or mixed text
 * gives false.
 */
fun isPersianNumber(input: String): Boolean {
    val persianNumber = Regex("[۰-۹]+")
    return persianNumber.matches(input)
}

/**
 * Works on Double.toString. If the fraction starts ".0" and has a third character, a digit below 4
 * there is accepted without any exact check: 3.02 gives true and 3.05 gives false. "3.0" and any
 * other fraction need number % 1 == 0.
 */
fun isInteger(number: Double): Boolean {
    val decimalString = number.toString()
    val decimalIndex = decimalString.indexOf(".")
    val decimalPart = decimalString.substring(decimalIndex)
    if (decimalPart.substring(0, 2) == ".0") {
        if (decimalPart.length > 2) {
            val fraction = decimalPart.substring(0, 3)
            if (fraction.replace(".", "").toInt() >= 4) {
                if (number % 1 != 0.0) {
                    return false
                }
            }
        } else {
            if (number % 1 != 0.0) {
                return false
            }
        }
    } else {
        if (number % 1 != 0.0) {
            return false
        }
    }
    return true
}

/**
 * Below 2.0 the result is −100 / (value − 1), so 1.5 gives "-200", and exactly 1.0 gives "-". From
 * 2.0 upward the result is "+" plus (value − 1) × 100, so 2.5 gives "+150".
 */
fun convertDecimalToAmerican(value: Double): String {
    val windoDecimal: Double = (value.toDouble() - 1.0)
    if (value < 2.0) {
        return if (windoDecimal == 0.0) {
            "-"
        } else {
            (-100 / windoDecimal).roundToInt().toString()
        }
    } else {
        return "+${((windoDecimal) * 100).roundToInt()}"
    }
}

/**
 * Each pair's text gets the colour resource, the underline and the bold setting, and taps run that
 * pair's listener. Compared with makeLinks, only the defaults differ: bold and underline are on
 * here.
 */
fun TextView.makeLinksBold(
    vararg links: Pair<String, View.OnClickListener>,
    @ColorRes color: Int = R.color.blue_primary,
    isBold: Boolean = true,
    hasUnderLine: Boolean = true
) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            // super is not called, so only the paint colour, underline and typeface set here
            // change. The colour is resolved through the view's context on every draw.
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = ContextCompat.getColor(this@makeLinksBold.context, color)
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = hasUnderLine
                if (isBold)
                    textPaint.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onClick(view: View) {
                // Clears the selection that LinkMovementMethod leaves on the tapped text and
                // redraws before the caller's listener runs. Both casts rely on the SPANNABLE
                // buffer set at the end.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each search starts one past the previous match, so pairs must be given in text order,
        // and repeated texts map to successive occurrences. Example: "Terms and Terms" with two
        // "Terms" pairs gets spans at 0 and 10.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod =
        LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    // BufferType.SPANNABLE keeps the view's text Spannable, which the cast in onClick requires.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}


/**
 * Same search order and click handling as makeLinksBold, but by default the text is neither bold
 * nor underlined.
 */
fun TextView.makeLinks(
    vararg links: Pair<String, View.OnClickListener>, @ColorRes color: Int = R.color.blue_primary,
    isBold: Boolean = false,
    hasUnderLine: Boolean = false
) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = ContextCompat.getColor(this@makeLinks.context, color)
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = hasUnderLine
                if (isBold)
                    textPaint.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onClick(view: View) {
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }
    this.movementMethod =
        LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Same search order as makeLinksBold. super is not called, so no link colour is applied: only the
 * underline is removed and the text keeps its current colour.
 */
fun TextView.setClick(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = false
            }

            override fun onClick(view: View) {
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod =
        LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Replaces the view's whole text with clickableText and makes all of it one click target in
 * labelColor, a colour int. The part before the first ':' is also bold: "Note: tap" bolds "Note".
 */
fun TextView.makeTextClickable(
    clickableText: String,
    labelColor: Int,
    onClick: () -> Unit,
) {
    val spannableString: Spannable = SpannableString(clickableText)
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
           onClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) { // override updateDrawState
            super.updateDrawState(ds)
            ds.color = labelColor
            ds.isUnderlineText = false
            ds.bgColor = Color.TRANSPARENT
        }
    }

    if (clickableText.contains(":")) {
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldSpan,
            0,
            clickableText.indexOf(":"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    spannableString.setSpan(
        clickableSpan,
        0,
        clickableText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannableString
    movementMethod =
        LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    // A transparent highlight hides the tint LinkMovementMethod draws on press. The span's
    // transparent bgColor covers the span background in the same way.
    highlightColor = Color.TRANSPARENT
}


fun replaceString(
    wholeString: String, firstString: String, secondString: String, replacedString: String
): String {
    val partOne = wholeString.substring(0, wholeString.indexOf(firstString))
    // secondString is searched from the start of wholeString, not from after firstString.
    val partTwo = wholeString.substring(
        wholeString.indexOf(secondString) + secondString.length,
        wholeString.length
    )
    // The result is everything before the first firstString, then replacedString, then everything
    // after the first secondString. Example: ("a[x]b", "[", "]", "Y") gives "aYb".
    return partOne + replacedString + partTwo
}

/**
 * Needs all three strings non-empty; otherwise the view is set to GONE and its text is left as it
 * was. Nothing here sets VISIBLE again.
 */
fun TextView.toFree3Access(text1: String?, text2: String?, text3: String?) {
    if (text1 != null && text1.isNotEmpty() && text2 != null && text2.isNotEmpty() && text3 != null && text3.isNotEmpty()) {
        val spannableString1 = SpannableString(text1)
        val foregroundColorSpan1 =
            ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.white))
        spannableString1.setSpan(
            foregroundColorSpan1,
            0,
            spannableString1.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.text = spannableString1

        // The leading space separates the parts, giving "text1 text2 text3", coloured white,
        // yellow and white.
        val spannableString2 = SpannableString(" $text2")
        val foregroundColorSpan2 =
            ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.color_yellow_01))
        spannableString2.setSpan(
            foregroundColorSpan2,
            0,
            spannableString2.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.append(spannableString2)

        val spannableString3 = SpannableString(" $text3")
        val foregroundColorSpan3 =
            ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.white))
        spannableString3.setSpan(
            foregroundColorSpan3,
            0,
            spannableString3.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.append(spannableString3)

    } else {
        this.visibility = View.GONE
    }
}

fun String.convertDecimalOddsToAnotherType(oddType: String): String {
    val split = split(" ")
    var oddsString = ""
    for (str in split) {
        val matchResult = Regex("([0-9]*)\\.([0-9]*)").matches(str)
        if (str.toDoubleOrNull() != null && matchResult) {
            oddsString += when {
                oddType == "frac" -> {
                    convertDecimalToFraction(str.toDouble())
                }
                oddType == "am" -> {
                    convertDecimalToAmerican(str.toDouble())
                }
                else -> {
                    ""
                }
            } + " "
        } else
            oddsString += "$str "
    }
    return oddsString
}

fun String.firstCap(): String {
    return this.lowercase().replaceFirstChar { it.uppercase() }
}

fun String.getInteger(): String {
    return toCharArray().filter {
        it.isDigit()
    }.joinToString("")
}

/**
 * text1 is shown in textColor. " text2" follows in bold, blue and clickable, and the listener
 * receives the tapped view. If either text is null or empty, the view is hidden instead.
 */
fun TextView.toTwoText(
    text1: String?,
    text2: String?,
    @ColorRes textColor: Int = R.color.black,
    clickListener: View.OnClickListener
) {
    if (text1 != null && text1.isNotEmpty() && text2 != null && text2.isNotEmpty()) {
        val spannableString1 = SpannableString(text1)
        val foregroundColorSpan1 =
            ForegroundColorSpan(ContextCompat.getColor(this.context, textColor))
        spannableString1.setSpan(
            foregroundColorSpan1,
            0,
            spannableString1.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.text = spannableString1

        val spannableString2 = SpannableString(" $text2")

        val fontStyleBold = StyleSpan(Typeface.BOLD)
        spannableString2.setSpan(fontStyleBold, 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.e("Log", "Clicked")
                clickListener.onClick(widget)
            }

            // super is not called, so only the underline and colour change here; the bold comes
            // from the StyleSpan set above.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = false
                textPaint.color = ContextCompat.getColor(this@toTwoText.context, R.color.blue_primary)
            }
        }, 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.append(spannableString2)
        // LinkMovementMethod is set only on the path that adds the clickable part.
        movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Like toTwoText, but both parts use the grey hint colour, and the second is underlined instead of
 * bold.
 */
fun TextView.toGeneralTerms(
    text1: String?,
    text2: String?,
    clickListener: View.OnClickListener
) {
    if (text1 != null && text1.isNotEmpty() && text2 != null && text2.isNotEmpty()) {
        val spannableString1 = SpannableString(text1)
        val foregroundColorSpan1 =
            ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.color_grey_hint))
        spannableString1.setSpan(
            foregroundColorSpan1,
            0,
            spannableString1.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.text = spannableString1

        val spannableString2 = SpannableString(" $text2")

        spannableString2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.e("Log", "Clicked")
                clickListener.onClick(widget)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = true
                textPaint.color = ContextCompat.getColor(this@toGeneralTerms.context, R.color.color_grey_hint)
            }
        }, 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.append(spannableString2)
        movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Every character except spaces and charachterNotReplaced becomes characterReplaced: "ab c" with
 * "*" and "b" gives "*b *". Characters are compared one at a time, so a longer
 * charachterNotReplaced never matches.
 */
fun String.replaceCharachters(characterReplaced: String, charachterNotReplaced: String): String {

    var replacedString = ""

    for (character in this) {
        replacedString += if (character.toString() != charachterNotReplaced) {
            if (character.toString() != " ")
                characterReplaced
            else {
                character
            }
        } else {
            character
        }
    }
    return replacedString
}

/**
 * Wraps the text in <b> tags with a space inside each side, so "x" becomes "<b> x </b>". The
 * markup only takes effect when parsed as HTML, for example by toSpanned.
 */
fun String.setBold(): String {
    return "<b> $this </b>"
}
fun String.toSpanned(): Spanned {
    // Legacy mode separates block-level elements with blank lines.
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
/**
 * Parses in the device zone. An unparseable value prints the stack trace and gives null.
 */
fun String.date(): Date? {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    try {
        return sdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}
/**
 * The first occurrence of atText is drawn as the drawable at imgWidth × imgHeight pixels. If the
 * drawable cannot be loaded, the function returns and the text is untouched.
 */
fun TextView.addImage(atText: String, imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    val ssb = SpannableStringBuilder(this.text)
    val drawable: Drawable = ContextCompat.getDrawable(context, imgSrc) ?: return
    // mutate() detaches this drawable's state from other drawables loaded from the same resource
    // before it is changed.
    drawable.mutate()
    drawable.setBounds(0, 0, imgWidth, imgHeight)
    val start: Int = text.indexOf(atText)
    ssb.setSpan(
        VerticalImageSpan(drawable),
        start,
        start + atText.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    setText(ssb, TextView.BufferType.SPANNABLE)
}
/**
 * Colours from one character after the match to the end of the whole text, using the view's own
 * typeface. Example: "Read more" with " more" matches at 4 and colours "more". Without a match,
 * the text is set again unchanged.
 */
fun TextView.addBlueText(blueText: String, context: Context) {
    val stringBuilder = SpannableStringBuilder(this.text)
    val blueTextIndex = stringBuilder.indexOf(blueText)
    Log.e("Tested", "$stringBuilder")
    Log.e("Tested", "$blueTextIndex")
    if (blueTextIndex != -1) {
        val blueColor = ContextCompat.getColor(context, R.color.blue_primary)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {}
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = blueColor
                ds.typeface = this@addBlueText.typeface
                ds.isUnderlineText = false
            }
        }

        stringBuilder.setSpan(
            clickableSpan,
            blueTextIndex + 1,
            stringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }
    setText(stringBuilder, TextView.BufferType.SPANNABLE)
}

/**
 * Same result as notNull: null becomes an empty string.
 */
fun String?.toNotNull(): String {
    return this ?: ""
}

/**
 * Surrounding whitespace is ignored, and anything that is not an integer gives 0: " 42 " gives 42,
 * "4.2" gives 0.
 */
fun String.safeIntOrZero() : Int {
    return this.trim().toIntOrNull() ?: 0
}

fun String?.convertToPercentage(): String {
    if (this == null) return ""
    return when {
        this.contains("%") -> this
        else -> "${this.toDouble().roundToInt()}%"
    }
}

/**
 * Null gives 0. A "%" sign is removed before parsing, so "45.5%" gives 46; roundToInt rounds ties
 * upward.
 */
fun String?.convertToInt(): Int {
    if (this == null) return 0
    return when {
        this.contains("%") -> {
            val percentageWithoutPercentageSign = this.replace("%", "")
            percentageWithoutPercentageSign.toDouble().roundToInt()
        }
        else -> {
            this.toDouble().roundToInt()
        }
    }
}

/**
 * Builds the text as part1 + part2 + two spaces + part3. Example: "Odds ", "1.80" and "Win" put
 * "1.80" at 5–9, the dot at index 10 and "Win" from 11. part2 is semibold in blue_outCome, and
 * part3 is bold in blue_primary.
 */
fun createOddsStyle(context: Context, part1: String, part2: String, part3: String): SpannableStringBuilder {
    val oddsText: String = java.lang.StringBuilder()
        .append(part1)
        .append(part2)
        .append(" ")
        .append(" ")
        .append(part3)
        .toString()

    val spannable = SpannableStringBuilder(oddsText)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {}
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The font is loaded from resources each time the span draws.
            ds.typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
            ds.isUnderlineText = false
        }
    }

    spannable.setSpan(clickableSpan, part1.length, part1.length + part2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.blue_outCome)),
        part1.length, part1.length + part2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val dotsBankroll = ContextCompat.getDrawable(context, R.drawable.selected_dots_bankroll)!!
    dotsBankroll.setBounds(0, 0, 15, 15)
    val imageSpan = ImageSpan(dotsBankroll, ImageSpan.ALIGN_BASELINE)
    // The image covers the second of the two spaces. The first stays as a visible gap after part2.
    spannable.setSpan(imageSpan,part1.length + part2.length + 1, part1.length + part2.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val clickableSpan2 = object : ClickableSpan() {
        override fun onClick(widget: View) {}
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
            ds.isUnderlineText = false
        }
    }

    spannable.setSpan(clickableSpan2, part1.length + part2.length + 2, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.blue_primary)),part1.length + part2.length + 2, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannable
}

/**
 * The receiver's last character is covered by a 22 × 22 dot image, so it is not drawn as text.
 * Example: in "Total." the "." becomes the dot.
 */
fun String.addDot(context: Context): SpannableStringBuilder {

    val span = SpannableStringBuilder(this)

    val positionToInsert = span.length - 1
    val dotsBankroll: Drawable? = ContextCompat.getDrawable(context, R.drawable.selected_dots_bankroll)?.apply {
        setBounds(0, 0, 22, 22)
    }

    if (dotsBankroll != null) {
        span.setSpan(
            ImageSpan(dotsBankroll, ImageSpan.ALIGN_BASELINE),
            positionToInsert, // Insert at last index
            span.length, // End of string
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return span
}

/**
 * True for any non-null receiver.
 */
inline fun Any?.notNullObject() = this != null

/**
 * Puts the app language in place of the "/fr/" segment of a web page URL.
 */
fun String.replaceFrench(language: String): String = replace("/fr/", "/$language/")

/**
 * The explicit JVM name keeps this overload apart from the extension above, which also compiles to
 * a static method taking two Strings and would otherwise clash.
 */
@JvmName("replaceFrenchIn")
fun replaceFrench(url: String, language: String): String = url.replaceFrench(language)

/**
 * Puts the app language in place of the "/en/" segment of a web page URL.
 */
fun String.replaceEnglish(language: String): String = replace("/en/", "/$language/")

/**
 * Named explicitly for the same JVM clash reason as replaceFrenchIn.
 */
@JvmName("replaceEnglishIn")
fun replaceEnglish(url: String, language: String): String = url.replaceEnglish(language)

/**
 * Puts the user's odds format in place of "typeodd=decimal". The format comes either as stored
 * ("dec", "frac", "am") or as the web pages name it ("decimal", "fraction", "american").
 */
fun String.replaceDecimal(odd: String?): String {
    // Null or any unrecognised value maps to "decimal", which leaves the URL unchanged. Every
    // exact "typeodd=decimal" occurrence is replaced.
    val typeOdd = when (odd) {
        "frac", "fraction" -> "fraction"
        "am", "american" -> "american"
        else -> "decimal"
    }
    return replace("typeodd=decimal", "typeodd=$typeOdd")
}

/**
 * Named explicitly for the same JVM clash reason as replaceFrenchIn.
 */
@JvmName("replaceDecimalIn")
fun replaceDecimal(url: String, odd: String?): String = url.replaceDecimal(odd)
