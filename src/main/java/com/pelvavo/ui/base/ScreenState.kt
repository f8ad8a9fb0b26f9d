/*
 * Screen state that is either loading or rendering a given state value.
 */
package com.pelvavo.ui.base

sealed class ScreenState<out T> {
    object Loading : ScreenState<Nothing>()
    class Render<T>(val renderState: T) : ScreenState<T>()
}
