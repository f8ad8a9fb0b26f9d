/*
 * Holds a tagged piece of text together with the action to run when it is clicked.
 */
package com.dalnoren.sdk.ui.components

internal data class TextLink(val tag: String, val text: String, val onClick: () -> Unit)
