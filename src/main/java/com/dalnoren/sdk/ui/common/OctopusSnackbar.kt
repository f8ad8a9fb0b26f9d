/*
 * Snackbar requests in success, info and error variants, each exposing through the shared
 * interface a message and an optional action label that defaults to null.
 */
package com.dalnoren.sdk.ui.common

sealed interface OctopusSnackbar {
    data class ShowSuccess(override val message: UiText, override val actionLabel: UiText? = null): OctopusSnackbar
    data class ShowInfo(override val message: UiText, override val actionLabel: UiText? = null): OctopusSnackbar
    data class ShowError(override val message: UiText, override val actionLabel: UiText? = null): OctopusSnackbar
    val message: UiText
    val actionLabel: UiText?

}
