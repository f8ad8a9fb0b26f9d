/*
 * Three-way load state: loading, success carrying data, or error carrying a message.
 */
package com.pelvavo.ui.base

sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
}
