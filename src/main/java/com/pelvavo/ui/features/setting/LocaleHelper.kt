/*
 * Keeps the chosen language and country in Hawk and applies them both as the JVM default locale
 * and to a context's resources. setLocale stores the pair, then updates resources, then asks the
 * application object to refresh its locale. The onCreate variants reapply a stored choice, and
 * wrapContext localizes a context without storing anything.
 */
package com.pelvavo.ui.features.setting

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication

import java.util.Locale

object LocaleHelper {
    const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    const val SELECTED_COUNTRY = "Locale.Helper.Selected.Country"

    /**
     * Each value and its empty-case fallback read the same Hawk key, so the stored pair is
     * reapplied unchanged.
     */
    fun onCreate(context: Context) {
        val country: String = if (getCounrty().isEmpty()) persistedData else getCounrty()
        setLocale(context, if (getLanguage(context).isEmpty()) persistedData else getLanguage(context), country)
    }
    fun onCreate(context: Context, defaultLanguage: String) {
        setLocale(context, Hawk.get(SELECTED_LANGUAGE, defaultLanguage), Hawk.get(SELECTED_COUNTRY, ""))
    }
    fun getLanguage(context: Context): String {
        return persistedData
    }
    fun getCounrty(): String {
        return persistedDataCountry
    }
    fun setLocale(context: Context, language: String, country: String) {
        persist(context, language, country)
        updateResources(context, language, country)
        // Exceptions from the application's update are ignored; by that point the locale is
        // already stored and applied.
        try {
            PelvaVoApplication.application.updateOctopusLocale()
        } catch (e: Exception) {
        }
    }
    private val persistedDataCountry: String
        get() = Hawk.get(SELECTED_COUNTRY)

    private val persistedData: String
        private get() = Hawk.get(SELECTED_LANGUAGE)

    private fun persist(context: Context, language: String, country: String) {
        Hawk.put(SELECTED_LANGUAGE, language)
        Hawk.put(SELECTED_COUNTRY, country)
    }

    /**
     * Changes the given context's resources in place. API 24 and later take a LocaleList, while
     * earlier versions use setLocale plus the legacy locale field.
     */
    private fun updateResources(context: Context, language: String, country: String) {
        val locale = Locale(language, country)
        Locale.setDefault(locale)
        val resources: Resources = context.getResources()
        val configuration = Configuration(resources.configuration)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(locale))
        } else {
            configuration.setLocale(locale)
            configuration.locale = locale
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
    /**
     * On API 24 and later, returns a new context from createConfigurationContext and leaves the
     * given one untouched. Older versions update the given context's resources and return that
     * same context. Either way the JVM default locale changes.
     */
    fun wrapContext(context: Context, language: String, country: String): Context {
        val locale = Locale(language, country)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(locale))
            return context.createConfigurationContext(configuration)
        } else {
            configuration.setLocale(locale)
            configuration.locale = locale
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
        return context
    }
}
