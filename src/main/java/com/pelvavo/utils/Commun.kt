/*
 * Bundles small UI, formatting, lookup and analytics helpers around one Context. The app language,
 * version name and user id come from static state on PelvaVoApplication, so results change when
 * that state changes. The sport helpers share one set of numeric id strings: getSportId and
 * getSportType convert between ids and response strings, getSportName gives display names, and the
 * two position methods map tab indexes to ids. No method depends on another having been called
 * first; each reads the context or the application state when it runs.
 */
package com.pelvavo.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.user.CredentialsGuestPerLanguage
import com.pelvavo.data.net.response.user.CredentialsUser

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class Commun(val context: Context) {

    /**
     * The app's current language, read both as lang and as getLang().
     */
    @get:JvmName("langValue")
    val lang: String get() = getLang()

    fun getLang(): String = PelvaVoApplication.currentAppLanguage

    fun versionName(): String = PelvaVoApplication.currentVersionName

    /**
     * Paints the activity's status bar in the given colour value (not a resource id); white gets
     * dark icons.
     */
    fun changeStatusBarColor(activity: Activity, color: Int) {
        // Dark icons are chosen only for exactly Color.WHITE; any other colour, even a very light
        // grey, keeps light icons.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars =
            color == Color.WHITE
        @Suppress("DEPRECATION")
        activity.window.statusBarColor = color
    }

    /**
     * margin is a dimension resource id, not pixels; getDimension converts it to pixels and toInt
     * truncates any fraction. The cast throws unless the view's parent is a ConstraintLayout.
     */
    fun setMargin(margin: Int, btnSearch: View) {
        var params = btnSearch.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = context.getResources().getDimension(margin).toInt()
        // Setting layoutParams again makes the view request a new layout, so the changed margin is
        // applied.
        btnSearch.layoutParams = params
    }



    fun getRawOnBoarding(): Uri {
        // The resource name is built from the language, so "fr" looks up raw/onboarding_fr.
        // getIdentifier returns 0 when no such resource exists, and the URI then ends in /0.
        val rawId: Int = context.getResources().getIdentifier(
            "onboarding_" + PelvaVoApplication.currentAppLanguage,
            "raw", context.getPackageName()
        )
        return Uri.parse("android.resource://" + context.getPackageName() +"/" + rawId)

    }


    /**
     * Only "frac" and "am" are recognised; every other code, including an empty string, falls back
     * to "decimal".
     */
    fun getODD(odd: String) :String {
        
        return when (odd) {
            "frac" -> {
                "fraction"
            }
            "am" -> {
                "american"
            }
            else -> {
                "decimal"
            }
        }
    }

    /**
     * time is in seconds and is multiplied by 1000 to get the milliseconds Date expects. Day and
     * month names follow the device locale and time zone, not the app language, and the output
     * keeps the pattern's trailing space.
     */
    fun timestampToDate(time: Long): String {

        return SimpleDateFormat(
            "EEE dd MMM HH:mm ",
            Locale.getDefault()
        ).format(Date(time * 1000))


    }

    fun trackAdjustEvent(eventToken :String, callbackId:String,) {

        var adjustEvent = AdjustEvent(eventToken)
        // The callback id is attached to every event sent through this method.
        adjustEvent.setCallbackId(callbackId)
        Adjust.trackEvent(adjustEvent);

    }

    fun trackAdjustEventForUser(eventToken :String, callbackId:String,) {

        var adjustEvent = AdjustEvent(eventToken)
        adjustEvent.setCallbackId(callbackId)
        // An order id is set only when a user id is stored, so guests send the event without one.
        if (PelvaVoApplication.userDataLocal.userId.length >0){
            adjustEvent.setOrderId(PelvaVoApplication.userDataLocal.userId)
        }
        Adjust.trackEvent(adjustEvent);

    }

    @SuppressLint("HardwareIds")
    fun getSecureAndroidID(): String? {
        // Settings.Secure.getString may return null, hence the nullable return type.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }



    /**
     * Both scores must parse as integers, or toInt throws NumberFormatException. The lower score
     * is wrapped in a grey bold font tag, and on a tie the home score is greyed. For "2","1" the
     * result is 2 -<font…><bold> 1 </bold></font>.
     */
    fun setScoreMatch(homescore : String, awayscore : String): String {
        if (awayscore.toInt() < homescore.toInt()) {
            return  homescore+" -<font color=\"#A0A8B1\"><bold> "+ awayscore+" </bold></font>"
        } else {
            return "<font color=\"#A0A8B1\"><bold> "+ homescore+" </bold></font> - "+ awayscore
        }
    }

    fun getSportId(sportType: String) : String {
        var sportId="";
        // The input is lowercased with Locale.ROOT, so a match also needs the string resource
        // itself to be lowercase. The first equal branch wins, and no match returns "".
        when (sportType.lowercase(Locale.ROOT)) {
            context.getString(R.string.response_football) -> {
                sportId = "1";
            }
            context.getString(R.string.response_tennis) -> {
                sportId = "2";
            }
            context.getString(R.string.response_basket) -> {
                sportId = "23";
            }
            context.getString(R.string.response_hockey) -> {
                sportId = "5";
            }
            context.getString(R.string.response_rugby) -> {
                sportId = "29";
            }
            context.getString(R.string.response_handball) -> {
                sportId = "20";
            }
            context.getString(R.string.response_volley) -> {
                sportId = "51";
            }
            context.getString(R.string.response_rugbyleague) -> {
                sportId = "80";
            }

            context.getString(R.string.response_americanfootball) -> {
                sportId = "24";
            }
        }
        return  sportId
    }

    /**
     * Reverses getSportId for the same nine ids; any other id gives "".
     */
    fun getSportType(sportId: String) : String {

        return when (sportId) {
            "1" -> {
                context.getString(R.string.response_football)
            }
            "2" -> {
                context.getString(R.string.response_tennis)
            }
            "23" -> {
                context.getString(R.string.response_basket)
            }
            "5" -> {
                context.getString(R.string.response_hockey)
            }
            "29" -> {
                context.getString(R.string.response_rugby)
            }
            "20" -> {
                context.getString(R.string.response_handball)
            }
            "51" -> {
                context.getString(R.string.response_volley)
            }
            "80" -> {
                context.getString(R.string.response_rugbyleague)
            }
            "24" -> {
                context.getString(R.string.response_americanfootball)
            }

            else -> {
                ""
            }
        }

    }
    /**
     * The position picks from a fixed order of nine ids, which must match the order of the tabs
     * that call it. Out-of-range positions give "".
     */
    fun getSportID(position: Int): String {
        return when (position) {
            0 -> {
                "1"
            }
            1 -> {
                "2"
            }
            2 -> {
                "23"
            }
            3 -> {
                "5"
            }
            4 -> {
                "29"
            }
            5 -> {
                "20"
            }
            6 -> {
                "51"
            }
            7 -> {
                "80"
            }
            8 -> {
                "24"
            }
            else -> {
                ""
            }
        }

    }

    /**
     * Same order as getSportID shifted by one: position 0 returns "-1", so position 1 gives "1"
     * where getSportID needs 0.
     */
    fun getSportIDWithAllTAb(position: Int): String {
        return when (position) {
            0 -> {
                "-1"
            }
            1 -> {
                "1"
            }
            2 -> {
                "2"
            }
            3 -> {
                "23"
            }
            4 -> {
                "5"
            }
            5 -> {
                "29"
            }
            6 -> {
                "20"
            }
            7 -> {
                "51"
            }
            8 -> {
                "80"
            }
            9 -> {
                "24"
            }
            else -> {
                ""
            }
        }

    }

    /**
     * Uses display string resources rather than the response strings used by getSportType. Unknown
     * ids give "".
     */
    fun getSportName(sportId: String) : String{

        return when (sportId) {
            "1" -> {
                context.getString(R.string.foot)
            }
            "2" -> {
                context.getString(R.string.tennis)
            }
            "23" -> {
                context.getString(R.string.basket)
            }
            "5" -> {
                context.getString(R.string.hockey)
            }
            "29" -> {
                context.getString(R.string.rugby)
            }
            "20" -> {
                context.getString(R.string.handball)
            }
            "51" -> {
                context.getString(R.string.volley)
            }
            "80" -> {
                context.getString(R.string.rugbyA13)
            }
            "24" -> {
                context.getString(R.string.football_us)
            }

            else -> {
                ""
            }
        }
    }


    fun getCredentialsGuestForCurrentLang( credentials : CredentialsGuestPerLanguage?): CredentialsUser {
        // A null credentials object or a missing language entry both give CredentialsUser("","").
        // Any language outside the six listed uses the fr entry.
        return when (PelvaVoApplication.currentAppLanguage) {
            "fr" -> {
                credentials?.fr?: CredentialsUser("","")
            }
            "de" -> {
                credentials?.de?: CredentialsUser("","")
            }
            "it" -> {
                credentials?.it?: CredentialsUser("","")
            }
            "es" -> {
                credentials?.es?: CredentialsUser("","")
            }
            "en" -> {
                credentials?.en?: CredentialsUser("","")
            }
            "br" -> {
                credentials?.br?: CredentialsUser("","")
            }
            else -> {
                credentials?.fr?: CredentialsUser("","")
            }
        }
    }

    fun extractNumberAndPhrase(text: String?): Pair<Int, String> {
        if (text == null) return Pair(0, "")

        // Pattern pour capturer un nombre au début, suivi de texte
        val pattern = Pattern.compile("(\\d+)\\s*(.*)") // Groupe 1 pour le nombre, Groupe 2 pour la phrase
        // matches() requires the whole text to fit the pattern, and . does not match line breaks
        // by default. So "12 goals" gives (12, "goals"), while "12\ngoals" or "goals 12" falls to
        // the else branch.
        val matcher = pattern.matcher(text)

        return if (matcher.matches()) {
            val numberString = matcher.group(1) // Extrait la chaîne correspondant au nombre
            val phrase = matcher.group(2)?.trim() ?: "" // Extrait la phrase

            // A digit run beyond Int range makes toIntOrNull return null, so the number becomes 0
            // while the phrase is still returned.
            val number = numberString?.toIntOrNull() ?: 0
            Pair(number, phrase)
        } else {
            // Si aucun nombre au début, retourner une valeur par défaut, par exemple, 0 et la chaîne originale
            Pair(0, text)
        }
    }



}
