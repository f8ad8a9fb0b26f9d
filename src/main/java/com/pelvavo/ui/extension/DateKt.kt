/*
 * Turns dates into short elapsed-time or countdown labels, a clock string for messages, and a
 * match-window check. Elapsed values are rounded from milliseconds into days, hours, minutes and
 * seconds, and the first positive unit is shown. toTimesTampComment produces the raw difference
 * that toTimesComm takes. toTimesComm keeps its Timer in the view's tag, so a later call on the
 * same view cancels the earlier timer before starting a new one.
 */
package com.pelvavo.ui.extension

import android.util.Log
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

fun Date.toTimesTamp(): String {

    // The default zone's offset at this date is added to this date before subtracting from now, so
    // at UTC+1 the elapsed time comes out 3600000 ms smaller.
    val diff = Date().time - (this.time + TimeZone.getDefault().getOffset(this.time))
    Log.e("thime ", "" + this.time)

    Log.e("DateTime", "" + Date().time)
    Log.e("diff", "" + diff)
    // Each unit is rounded, not truncated: a diff of 36 hours gives Days = round(1.5) = 2.
    val Days = Math.round(diff / (24 * 60 * 60 * 1000).toFloat())
    val Hours = Math.round(diff / (60 * 60 * 1000).toFloat())
    val Minutes = Math.round(diff / (60 * 1000).toFloat())
    val Seconds = Math.round(diff / (1000).toFloat())

    var difference = Days
    var differenceUI = "$difference d"
    if (difference > 0) {
        return "$differenceUI"
    }
    // if Days = 0 do this
    //Hours
    difference = Hours
    differenceUI = "$difference hrs"
    if (difference > 0) {
        return "$differenceUI"
    }
    //Minutes
    difference = Minutes
    differenceUI = "$difference mins"
    if (difference > 0) {
        return "$differenceUI"
    }
    //Seconds
    difference = Seconds
    differenceUI = "$difference sec"
    if (difference > 0) {
        return "$differenceUI"
    }
    // Reached when the diff rounds to zero seconds or is negative, as for a future date.
    return ""

}

fun Date.toTimesTampComment(): Long {

    // Same difference as toTimesTamp, kept in milliseconds for toTimesComm.
    return Date().time - (this.time + TimeZone.getDefault().getOffset(this.time))
}

fun Date.toTimesComm(timsTampComment: Long, view: TextView) {

    val diff = timsTampComment

    var Days = Math.round(diff / (24 * 60 * 60 * 1000).toFloat())
    var Hours = Math.round(diff / (60 * 60 * 1000).toFloat())
    var Minutes = Math.round(diff / (60 * 1000).toFloat())
    val Seconds = Math.round(diff / (1000).toFloat())
    // One timer per view: a rebound (recycled) view stops the timer of its previous comment.
    (view.tag as? Timer)?.cancel()
// Shows the largest positive unit. Only the hours, minutes and seconds branches start a repeating
// timer that moves the label forward.
if(Days>0)
{
    view.setText("$Days d" )
}else if(Hours>0)
{
    view.setText("$Hours hrs" )
   // The first run comes one hour after the call. After that it runs every hour.
   Timer().also { view.tag = it }.scheduleAtFixedRate(object : TimerTask() {

        override fun run() {

            doAsync {

                Hours += 1
                uiThread {
                    if (Hours<24){
                        view.setText("$Hours hrs" )
                    }else{
                        // Integer division, so reaching 24 hours shows 1 d.
                        Days=Hours/24
                        view.setText("$Days d" )
                    }

                }
            }
        }

    }, 3600000, 3600000)

}
    else if(Minutes>0)
{
    view.setText("$Minutes mins" )
    Timer().also { view.tag = it }.scheduleAtFixedRate(object : TimerTask() {

        override fun run() {

            doAsync {

                Minutes += 1
                uiThread {
                    if (Minutes<60){
                        view.setText("$Minutes mins" )
                    }else{
                        Hours=1
                        view.setText("$Hours hrs" )
                    }

                }
            }
        }

    }, 60000, 60000)
}
else {
    view.setText("5 sec" )

    // Counts up in 5-second steps from the absolute rounded seconds. With no delay, the first tick
    // runs at once and adds 5.
    var elapsedSeconds : Int = Math.abs(Seconds)
    Timer().also { view.tag = it }.scheduleAtFixedRate(object : TimerTask() {

        override fun run() {

            doAsync {

                elapsedSeconds   += 5
                uiThread {
                    if (elapsedSeconds <60){
                        view.setText("$elapsedSeconds sec" )
                    }else{
                        Minutes=1
                        view.setText("$Minutes mins" )
                    }

                }
            }
        }

    }, 0, 5000)



}
}

public fun toTimes(date: String): String {

    // 'Z' is matched as literal text, so the time is read in UTC.
    var formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    // parse throws ParseException when the text does not match the pattern.
    var targetMillis = formatter.parse(date).time
    // Target minus now is positive for a future time, so this counts down. A past target returns
    // an empty string.
    val diff = targetMillis - Date().time

    var Days = Math.round(diff / (24 * 60 * 60 * 1000).toFloat())
    var Hours = Math.round(diff / (60 * 60 * 1000).toFloat())
    var Minutes = Math.round(diff / (60 * 1000).toFloat())
    var Seconds = Math.round(diff / (1000).toFloat())

    if (Days > 0) {
        return "$Days d"

    } else if (Hours > 0) {
        return "$Hours heures"

    } else if (Minutes > 0) {
        return "$Minutes mins"

    } else if (Seconds > 0) {
        return "$Seconds sec"

    }
    return ""
}

fun Date.toTimesMessage(): String {
    val date = Date(this.time)

    val currennt = Calendar.getInstance()

    var hours: Int = date.getHours()
    var min = date.minutes;
    // Minutes are zero-padded but hours are not, so the result looks like 9:05.
    var time = if (min < 10) "$hours:0$min" else "$hours:$min"
    val dateFormat = SimpleDateFormat("dd/MM/yy").format(currennt.time)
    val dateFormat_A = SimpleDateFormat("dd/MM/yy").format(date)


    // Any day other than today gets a prefix, for example 03/02/24, 14:30.
    if (dateFormat_A != dateFormat) time = "$dateFormat_A, $time"

    return time
}


fun Date.isMatchStarted(startedMatchString: String, hours: Int): Boolean {

    val cal = Calendar.getInstance()
    cal.setTime(this)
    // The window ends this many hours after this date. The result is true only if the parsed start
    // is strictly after now and strictly before that end.
    cal.add(Calendar.HOUR_OF_DAY, hours)
    val currentPlus = cal.getTime()


    val beforeDate: Date = Date()

    val afterDate: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(startedMatchString)!!
    return afterDate.after(beforeDate) && afterDate.before(currentPlus)
}
