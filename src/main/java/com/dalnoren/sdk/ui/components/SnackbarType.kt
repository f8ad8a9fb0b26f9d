/*
 * Closed set of snackbar kinds; only Info changes the default duration.
 */
package com.dalnoren.sdk.ui.components

internal sealed class SnackbarType {
    data object Error : SnackbarType()
    data object Info : SnackbarType()
    data object Success : SnackbarType()
}
