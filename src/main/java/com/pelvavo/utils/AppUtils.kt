/*
 * Gathers stateless helpers used across screens: a table from sport positions to label and icon
 * resources, a random pick from a bonus response, integer percentages, and language and
 * odds-format choices. It also finds the device country code, runs one-shot work in the background
 * and then on the main thread, and loads country icons. The Hawk keys
 * "Locale.Helper.Selected.Language" and "odd" are the only shared data. When either key holds a
 * value, it takes precedence over the system locale. Country detection tries the mobile network,
 * then the SIM, then the default locale, and logs which source won.
 */
package com.pelvavo.utils

import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.ImageView
import androidx.core.os.ConfigurationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.Offer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.math.roundToInt

object AppUtils {
    private const val TAG_COUNTRY = "PelvavoCountry"

     /**
      * Keys are positions 0 to 8, and each maps to a string resource and a drawable. Positions 4
      * and 7 share the rugby icon, and any other position looks up null.
      */
     val sportPositionToStringIDAndIconMapping = mapOf(
        0 to Pair(R.string.response_football, R.drawable.intro_foot_colo),
        1 to Pair(R.string.response_tennis, R.drawable.intro_tennis_colo),
        2 to Pair(R.string.response_basket, R.drawable.intro_basket_colo),
        3 to Pair(R.string.response_hockey, R.drawable.intro_hockey_colo),
        4 to Pair(R.string.response_rugby, R.drawable.intro_rugby_colo),
        5 to Pair(R.string.response_handball, R.drawable.intro_handball_colo),
        6 to Pair(R.string.response_volley, R.drawable.intro_volley_colo),
        7 to Pair(R.string.response_rugbyleague, R.drawable.intro_rugby_colo),
        8 to Pair(R.string.response_americanfootball, R.drawable.intro_foot_us_colo)
    )

    /**
     * Only the first category is used. The index is the random value times the last index,
     * rounded: with three offers it spans 0 to just under 2, giving index 0, 1 or 2, and with one
     * offer it is always 0. Returns null for a null response, no categories or an empty offer
     * list.
     */
    fun getRandomBonusOffer(bonusList: BonusResponse?): Offer? {
        if (bonusList == null) return null

        val categories = bonusList.cat
        if (!categories.isNullOrEmpty()) {
            val offres = bonusList.cat[0].offres
            if (!offres.isNullOrEmpty()) {
                val maxIndex = offres.size - 1
                return bonusList.cat[0].offres?.get((Math.random() * maxIndex).roundToInt())
            }
        }
        return null
    }

    /**
     * Both strings must parse as Int. For example, "3" and "8" give 37.5, which rounds to 38.
     * Results are not clamped, so "12" and "8" give 150.
     */
    fun calculatePercentage(value1: String, value2: String): Int {
        val num1 = value1.toIntOrNull()
        val num2 = value2.toIntOrNull()

        // Traitement des cas où la conversion échoue ou le dénominateur est zéro
        if (num1 == null || num2 == null || num2 == 0) {
            return 0
        }

        val percentage = (num1.toDouble() / num2) * 100
        return percentage.roundToInt()
    }

    /**
     * A stored "pt" is reported as "br", and any other stored value is returned as is. With
     * nothing stored, the default locale's display language name is looked up in currentLanguage,
     * and "en" is used when that lookup misses.
     */
    fun getCurrentLang(): String? {
        return if (Hawk.get<String?>("Locale.Helper.Selected.Language") == "pt") "br"
        else (Hawk.get<String?>("Locale.Helper.Selected.Language")
            ?: (currentLanguage[Locale.getDefault().displayLanguage] ?: "en"))

    }

    /**
     * Dots are stripped, so a version name "2.3.1" becomes "231", and a null version name gives an
     * empty string.
     */
    fun getCurrentVersionName(context: Context): String {
        val packageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName?.replace(".", "")?.trim() ?: ""
    }

    /**
     * Pays du device. Priorité :
     * 1) ISO du réseau mobile (opérateur)
     * 2) ISO de la carte SIM (fallback si pas en réseau)
     * 3) Pays des réglages système / Locale
     */
    fun getDeviceCountryCode(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Kept only if exactly two letters, so an empty locale country becomes null.
        val localeCountry = Locale.getDefault().country.uppercase(Locale.ROOT).takeIf { it.length == 2 }

        var iso: String? = null
        // Used only in the log line below, and it stays "locale" even when the result ends up
        // empty.
        var source = "locale"

        telephonyManager?.let { tm ->
            // 1) Réseau
            try {
                // takeIf drops any value that is not two characters long, which leaves iso null so
                // the SIM is tried next.
                iso = tm.networkCountryIso?.uppercase(Locale.ROOT)?.takeIf { it.length == 2 }
                if (!iso.isNullOrEmpty()) source = "network"
            } catch (e: Exception) {
                Log.w(TAG_COUNTRY, "getDeviceCountryCode: network failed", e)
            }

            // 2) SIM (si pas encore réseau)
            if (iso.isNullOrEmpty()) {
                try {
                    iso = tm.simCountryIso?.uppercase(Locale.ROOT)?.takeIf { it.length == 2 }
                    if (!iso.isNullOrEmpty()) source = "sim"
                } catch (e: SecurityException) {
                    Log.d(TAG_COUNTRY, "getDeviceCountryCode: sim not available (no READ_PHONE_STATE)")
                } catch (e: Exception) {
                    Log.w(TAG_COUNTRY, "getDeviceCountryCode: sim failed", e)
                }
            }
        }

        // When network, SIM and locale all fail, an empty string is returned rather than null.
        val countryIso = iso ?: localeCountry ?: ""
        Log.d(TAG_COUNTRY, "getDeviceCountryCode: $countryIso (source=$source, localeWas=${Locale.getDefault().country})")
        return countryIso
    }

    /**
     * A stored "odd" value is handed to Commun(context).getODD. If nothing is stored or getODD
     * yields null, the elvis runs the fallback, which checks the first configuration locale's
     * display name for "United States" or "États-Unis", ignoring case, and returns "american" on a
     * match and "decimal" otherwise.
     */
    fun getCurrentOdds(context: Context) = Hawk.get<String>("odd")?.let {
        Commun(context).getODD(it)
    } ?: run {
        val locale: Locale? = ConfigurationCompat.getLocales(context.resources.configuration)
            .get(0);
        if (locale?.displayName?.contains("United States", true) == true || locale?.displayName?.contains("États-Unis", true) == true) "american"
        else "decimal"
    }

    /**
     * backgroundTask runs on the io scheduler, and its result goes to mainThreadTask on the main
     * thread. With RxJava 2, a null result from fromCallable is signalled as an error, so
     * mainThreadTask is skipped. Any error only has its stack trace printed.
     */
    fun <T> performTaskInBackground(
        backgroundTask: () -> T,
        mainThreadTask: (T) -> Unit
    ) {
        Observable.fromCallable {
            backgroundTask()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    mainThreadTask(result)
                },
                { error ->
                    error.printStackTrace()
                }
            )
    }

    fun updateCountryIcon(context: Context, countryId: String?, countryUrl: String?, ivCountry: ImageView) {
        val currentNightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Only UI_MODE_NIGHT_YES counts as dark, so an undefined night mode takes the Glide path.
        val isDarkMode = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        // The dark-mode world icon replaces the remote image only for country id "11".
        if (countryId == "11" && isDarkMode) {
            ivCountry.setImageResource(R.drawable.ic_world_darkmode)
        } else {

            Log.e("League", "countryUrl : $countryUrl")

            // The image is cropped to a circle, and ic_foot is shown while loading and when the
            // load fails.
            Glide.with(context).load(countryUrl).apply(RequestOptions().circleCrop()
                .placeholder(R.drawable.ic_foot).error(R.drawable.ic_foot)).into(ivCountry)
        }
    }
}
