/*
 * Result wrapper holding either a successful response value or an error message string.
 */
package com.pelvavo.ui.base

sealed class DataState<out T> {

    class OnSuccess<T>(val response: T) : DataState<T>()

    class OnError<out T>(val error : String) : DataState<T>()
}
