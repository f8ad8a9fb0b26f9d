/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value straight to it,
 * exposing that function as its delegate so equality and hashing follow the wrapped function.
 */
package com.pelvavo.ui.features.matchbet.indicator

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class IndicatorsBetObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any Observer that is also a FunctionAdapter, not only this class.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the delegate so equal adapters share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
