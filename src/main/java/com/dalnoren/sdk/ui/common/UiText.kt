/*
 * Holds user-facing text that is resolved to a String only when shown, either in a composable or
 * with an Android Context. Both asString overloads branch the same way: a literal string is
 * returned as is, a joined list resolves each part and joins the parts with the separator, and a
 * resource is formatted with its arguments.
 */
package com.dalnoren.sdk.ui.common

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class UiText {

    data class StringResource(
        @param:StringRes val resId: Int,
        val formatArgs: List<Any> = emptyList()
    ) : UiText()

    data class DynamicString(val value: String) : UiText()

    data class JoinedResource(
        val values: List<UiText>,
        val separator: CharSequence = ", "
    ) : UiText()

    @Composable
    fun asString(): String = when (this) {
        is StringResource -> stringResource(
            id = this.resId,
            formatArgs = *formatArgs.map {
                // Arguments that are themselves UiText are resolved first, recursively, so the
                // resource's placeholders receive text rather than the object's toString.
                if (it is UiText) {
                    it.asString()
                } else {
                    it
                }
            }.toTypedArray()
        )

        is JoinedResource -> {
            this.values.map { it.asString() }.joinToString(separator)
        }

        is DynamicString -> value
    }

    fun asString(context: Context): String = when (this) {
        is StringResource -> context.getString(
            this.resId,
            *formatArgs.map {
                if (it is UiText) {
                    it.asString(context)
                } else {
                    it
                }
            }
                .toTypedArray()
        )

        is JoinedResource -> {
            this.values.joinToString(separator) { it.asString(context) }
        }

        is DynamicString -> value
    }
}
