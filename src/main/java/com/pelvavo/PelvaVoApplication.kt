/*
 * Keeps process-wide values in the companion object. onCreate fills them from the package info and
 * from Hawk storage, and other code reads them through static fields once onCreate has run. Hawk
 * must be built before any Hawk read, including the currentOdds getter. The Amplitude client must
 * exist before any amplitude method is called, since that field is lateinit. The community SDK
 * calls run on appScope, a background scope whose SupervisorJob keeps one failed launch from
 * cancelling the others.
 */
package com.pelvavo

import android.app.Application
import android.content.Context
import android.util.Log
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.core.events.Identify
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.orhanobut.hawk.Hawk
import com.pelvavo.data.net.ApiUrl
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.ui.features.setting.LocaleHelper
import com.pelvavo.utils.HAWK_DISPLAY_OCTOPUS
import com.pelvavo.utils.UserDataLocal
import io.fenteno.ext.Fenteno
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.TimeZone

/**
 * The app's globals (language, country, time zone, odds format, version, the stored user), its
 * analytics, the paywall SDK's subscription check and the community SDK, started once per process.
 */
class PelvaVoApplication : Application() {

    companion object {
        const val TAG = "PelvaVoApplication"

        /**
         * Set in onCreate. Reading either one earlier throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        lateinit var application: PelvaVoApplication

        var currentAppLanguage: String = "en"
        var currentCountry: String = ""
        var currentVersionName: String = ""
        /**
         * These two are getters, so the time zone and the stored odds format are read on every
         * access and later changes show at once. Odds fall back to "dec" when nothing is stored.
         */
        val currentTimeZone: String get() = TimeZone.getDefault().id
        val currentOdds: String get() = Hawk.get("odd") ?: "dec"
        /**
         * Holds an empty user until onCreate loads the stored login. An empty userId is skipped
         * both by onCreate's analytics setup and by IsAnOddUserID.
         */
        var userDataLocal: UserDataLocal = UserDataLocal("", null, "", "", null, "", "")
        var showOnBoarding: Boolean? = null
        var callPaywall: Boolean? = null
        var isPredictionMatchView: Boolean = false

        /** The A/B audience of the user: true when the last digit of the user id is odd. */
        fun IsAnOddUserID(): Boolean {
            // An empty id gives false. For example, id "4817" ends in 7, which is odd, so it gives
            // true. Letters count through Character.getNumericValue, so a final 'b' gives 11,
            // which is odd.
            val last = userDataLocal.userId.lastOrNull() ?: return false
            return Character.getNumericValue(last) % 2 != 0
        }
    }

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private lateinit var amplitude: Amplitude

    override fun onCreate() {
        super.onCreate()
        application = this
        context = applicationContext
        currentVersionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        // This must come before the reads below, all of which go through Hawk.
        if (!Hawk.isBuilt()) Hawk.init(this).build()
        val language: String? = Hawk.get(LocaleHelper.SELECTED_LANGUAGE)
        // For example, no stored language gives "en", a stored "pt" becomes "br", and "fr" stays
        // "fr".
        currentAppLanguage = if (language.isNullOrBlank()) "en" else if (language == "pt") "br" else language
        // With no stored country, the device locale's country code is used, and that code can
        // itself be empty.
        currentCountry = Hawk.get(LocaleHelper.SELECTED_COUNTRY) ?: Locale.getDefault().country
        // The stored login response is mapped field by field, and a missing email becomes an empty
        // string. When no user is stored, the result is the same empty value as the field's
        // default.
        userDataLocal = Hawk.get<LogInUpResponse>("ref_user")?.let { user ->
            UserDataLocal(user.userid, user.credentialsGuestPerLanguage, user.token, user.name,
                user.msg, user.email ?: "", user.password)
        } ?: UserDataLocal("", null, "", "", null, "", "")

        amplitude = Amplitude(Configuration(apiKey = "YOUR_AMPLITUDE_API_KEY", context = this).apply {
            // The server URL changes only when the system property pelvavo.amplitude.url is set.
            System.getProperty("pelvavo.amplitude.url")?.let { serverUrl = it }
        })
        // A user id is attached here only when a stored, non-empty one exists. Otherwise
        // amplitudeSetUserID attaches it later.
        if (userDataLocal.userId.isNotEmpty()) amplitude.setUserId(userDataLocal.userId)

        // The community SDK is initialized last, after the stored user and the analytics client
        // are ready.
        OctopusSDK.initialize(context = this, apiKey = "YOUR_OCTOPUS_API_KEY")
    }

    fun amplitudeLogEvent(event: String) {
        amplitude.track(event)
    }

    fun amplitudeIdentify(key: String, value: String) {
        amplitude.identify(Identify().set(key, value))
    }

    fun amplitudeSetUserID(userId: String) {
        amplitude.setUserId(userId)
    }

    fun amplitudeFlush() {
        amplitude.flush()
    }

    /** Asks the paywall SDK, after a sign-in or sign-up, which products the user holds. */
    fun checkActiveSubscriptions(userId: String) {
        // The result is only logged: the product count on success, the error message on failure.
        // Nothing here stores the products.
        Fenteno.allProducts({ products ->
            Log.d(TAG, "Fenteno: ${products.size} products synchronized for $userId")
        }, { e -> Log.e(TAG, "Fenteno: subscription check failed: ${e.message}") })
    }

    /** Forgets the previous user in the analytics and the paywall SDK. */
    fun resetUser() {
        // Resets both the analytics identity and the paywall SDK's user, so the next sign-in
        // starts without the previous one.
        amplitude.reset()
        Fenteno.userLogout()
    }

    fun sendOctopusEvent(name: String, properties: Map<String, String> = emptyMap()) {
        // Each call launches separately on appScope, so it returns at once and events can reach
        // the SDK in any order. Each property value is wrapped as a TrackerEvent.Custom.Property.
        appScope.launch {
            OctopusSDK.track(TrackerEvent.Custom(name = name,
                properties = properties.mapValues { TrackerEvent.Custom.Property(it.value) }))
        }
    }

    fun syncOctopusProfile(userId: String, octopusSsoToken: String, pseudo: String, avatarUrl: String) {
        // The avatar URL first passes through ApiUrl.of, which only rewrites hosts ending in
        // .example when pelvavo.api.url is set. The top-level syncOctopusProfile takes its
        // arguments in a different order from this method.
        appScope.launch { com.pelvavo.syncOctopusProfile(ApiUrl.of(avatarUrl), userId, pseudo, octopusSsoToken) }
    }

    fun updateDalnoRenAccess(show: Boolean, userId: String) {
        Log.d(TAG, "Octopus: community access $show for $userId")
        // The flag is stored in Hawk under HAWK_DISPLAY_OCTOPUS synchronously, before the SDK
        // override, which runs later on appScope.
        Hawk.put(HAWK_DISPLAY_OCTOPUS, show)
        appScope.launch { OctopusSDK.overrideCommunityAccess(show) }
    }

    fun updateOctopusLocale() {
        // Reads the default locale at call time and passes it to the top-level updateOctopusLocale
        // on appScope.
        appScope.launch { updateOctopusLocale(Locale.getDefault()) }
    }
}
