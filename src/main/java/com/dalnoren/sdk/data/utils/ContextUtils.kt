/*
 * Reads the current configuration locale and formats it as a hyphenated language-country
 * identifier.
 */
package com.dalnoren.sdk.data.utils

import android.content.Context
import android.os.Build
import java.util.Locale

val Context.locale: Locale
    get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        resources.configuration.locale
    } else {
        resources.configuration.locales[0]
    }

val Context.localeIdentifier: String
    get() = locale.identifier

/**
 * Empty parts are dropped, so a locale with no country yields only its language, such as "fr".
 */
val Locale.identifier: String
    get() = listOfNotNull(
        language.ifEmpty { null },
        country.ifEmpty { null }
    ).joinToString("-")
