/*
 * Closed set of exactly two singleton states, More and Less.
 */
package com.dalnoren.sdk.ui.utils

sealed interface Ellipsis {
    data object More:Ellipsis
    data object Less:Ellipsis
}
