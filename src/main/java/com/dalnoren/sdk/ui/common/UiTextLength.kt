/*
 * Measures optional text against a limit: null counts as 0, and "abc" with limit 10 gives
 * "(3/10)".
 */
package com.dalnoren.sdk.ui.common

data class UiTextLength(
    val content: String?,
    val maxLength: Int
) {
    val length: Int = content?.length ?: 0
    val text: UiText.DynamicString = UiText.DynamicString("($length/$maxLength)")
    val isValid: Boolean get() = length <= maxLength
}
