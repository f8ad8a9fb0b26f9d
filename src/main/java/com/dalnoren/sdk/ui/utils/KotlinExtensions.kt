/*
 * Applies a block to a non-null receiver, otherwise returns null.
 */
package com.dalnoren.sdk.ui.utils

internal fun <T, R> T?.withNotNull(block: (obj: T) -> R?): R? = this?.let { block(it) }
