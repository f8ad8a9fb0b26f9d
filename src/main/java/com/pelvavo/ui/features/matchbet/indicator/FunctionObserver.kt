package com.pelvavo.ui.features.matchbet.indicator

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that wraps a function; two wrappers are equal when they wrap the same function
internal class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped function. This lets a different wrapper of the same lambda
     * match one that is already registered.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Kept consistent with equals so hashed collections match wrappers the same way.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
