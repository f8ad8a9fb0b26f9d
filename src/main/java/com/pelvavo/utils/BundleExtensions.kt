/*
 * Reads Parcelable and Serializable values from a Bundle or from Intent extras across API levels.
 * Each function is inline with a reified T, so T::class.java can be passed to the typed getters
 * added in API 33. Older versions fall back to the deprecated untyped getters.
 */
package com.pelvavo.utils

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Returns null when the key is absent.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelable(key, T::class.java)
    else
        @Suppress("DEPRECATION")
        getParcelable(key)

inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableArrayList(key, T::class.java)
    else
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)

inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializable(key, T::class.java)
    else
        @Suppress("DEPRECATION")
        getSerializable(key) as? T

inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableExtra(key, T::class.java)
    else
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
