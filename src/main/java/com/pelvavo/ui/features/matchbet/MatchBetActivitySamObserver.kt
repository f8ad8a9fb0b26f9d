/*
 * Adapts a Kotlin lambda to LiveData's Observer and forwards each value to it. Equality and hash
 * code come from the wrapped function, so two wrappers of the same lambda match in equality-based
 * lookups such as observer removal.
 */
package com.pelvavo.ui.features.matchbet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MatchBetActivitySamObserver(
    private val function: (t: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun equals(other: kotlin.Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
