/*
 * Picks the app language at startup. A language and country pair saved in Hawk is used when both
 * are present; otherwise the device's default language is mapped through deviceToAppLocale. Either
 * way LocaleHelper.setLocale applies and stores the pair, and then the app-wide language code is
 * refreshed from storage.
 */
package com.pelvavo.ui.features.setting

import android.content.Context

import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication

import java.util.Locale

object LanguageSetup {
    /**
     * Device language "pt" is stored as "pt"; syncCurrentAppLanguage reports it as "br". Languages not listed fall back
     * to en/US in getDeviceAppLocale.
     */
    private val deviceToAppLocale = mapOf(
        "en" to Pair("en", "US"),
        "fr" to Pair("fr", "FR"),
        "es" to Pair("es", "ES"),
        "de" to Pair("de", "DE"),
        "pt" to Pair("pt", "BR"),
        "it" to Pair("it", "IT")
    )
    /**
     * Both keys must be non-blank to be reused; if only one is set, the device-derived pair
     * overwrites both. syncCurrentAppLanguage must run after setLocale because it reads the value
     * setLocale just stored.
     */
    fun ensureLanguageSetup(context: Context) {
        val existingLang = Hawk.get<String>(LocaleHelper.SELECTED_LANGUAGE)
        val existingCountry = Hawk.get<String>(LocaleHelper.SELECTED_COUNTRY)
        if (existingLang.isNullOrBlank() || existingCountry.isNullOrBlank()) {
            val (deviceLocale, countryExpected) = getDeviceAppLocale()
            LocaleHelper.setLocale(context, deviceLocale, countryExpected)
        } else {
            LocaleHelper.setLocale(context, existingLang, existingCountry)
        }
        syncCurrentAppLanguage()
    }
    /**
     * Only the language part is looked up, so a device default of fr_CA yields fr/FR and the
     * device country is dropped.
     */
    private fun getDeviceAppLocale(): Pair<String, String> {
        val systemLang =
            Locale.getDefault().language.lowercase()
        return deviceToAppLocale[systemLang] ?: Pair(
            "en",
            "US"
        )
    }
    private fun syncCurrentAppLanguage() {
        val langClean =
            (Hawk.get<String>(LocaleHelper.SELECTED_LANGUAGE) ?: "en")
        PelvaVoApplication.currentAppLanguage = if (langClean == "pt") "br" else langClean
    }
}
