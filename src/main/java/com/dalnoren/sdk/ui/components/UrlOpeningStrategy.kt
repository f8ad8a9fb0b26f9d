/*
 * Has exactly two singleton cases, so a when over them needs no else branch.
 */
package com.dalnoren.sdk.ui.components

sealed interface UrlOpeningStrategy {
    data object HandledByOctopus: UrlOpeningStrategy
    data object HandledByApp: UrlOpeningStrategy
}
