/*
 * Base validation error holding optional UI text; server messages are wrapped as dynamic strings,
 * and asString resolves the text inside composition.
 */
package com.dalnoren.sdk.ui.common.validation

import androidx.compose.runtime.Composable

import com.dalnoren.sdk.ui.common.UiText

open class ValidationError(
    open val message: UiText?
) {
    constructor(serverMessage: String) : this(UiText.DynamicString(serverMessage))

    @Composable
    fun asString(): String? = message?.asString()
}
