/*
 * Turns failed results into displayable text: each failure kind maps to a UiText, which is either
 * its own message or a bundled string resource, and the two asString helpers resolve it inside
 * composition or with a Context. A whole result maps to null on success, so callers test for an
 * error in one step.
 */
package com.dalnoren.sdk.ui.common

import android.content.Context

import androidx.compose.runtime.Composable

import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.R

@Composable
internal fun OctopusResult.Failure<*>.asString(): String {
    return this.errorText.asString()
}

internal fun OctopusResult.Failure<*>.asString(context: Context): String {
    return this.errorText.asString(context)
}

internal val OctopusResult.Failure<*>.errorText: UiText
    get() {
        // A reason on the failure wins where present; PermissionDenied without one falls back to
        // the unknown-error string, UserNotAuthenticated to its own string, and StatusError always
        // gets the unknown one.
        return when (this) {
            is OctopusResult.Failure.InvalidArguments ->
                UiText.DynamicString(errorMessage)
            is OctopusResult.Failure.NoNetwork ->
                UiText.StringResource(R.string.error_no_network)
            is OctopusResult.Failure.ContentUnavailable ->
                UiText.StringResource(R.string.error_content_unavailable)
            is OctopusResult.Failure.PermissionDenied ->
                reason?.let { UiText.DynamicString(it) }
                    ?: UiText.StringResource(R.string.error_unknown)
            is OctopusResult.Failure.UserNotAuthenticated ->
                reason?.let { UiText.DynamicString(it) }
                    ?: UiText.StringResource(R.string.error_user_not_authenticated)
            is OctopusResult.Failure.StatusError ->
                UiText.StringResource(R.string.error_unknown)
        }
    }

internal val OctopusResult<*, *>.errorText: UiText?
    get() {
        return when (this) {
            is OctopusResult.Success<*> -> null
            is OctopusResult.Failure<*> -> this.errorText
        }
    }
