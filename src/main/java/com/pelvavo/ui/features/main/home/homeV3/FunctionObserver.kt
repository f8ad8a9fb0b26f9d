/*
 * Adapts a one-argument lambda to a LiveData Observer that passes each value to it, with equality
 * and hashing taken from the lambda rather than from the wrapper.
 */
package com.pelvavo.ui.features.main.home.homeV3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any) = function(value)

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            /**
             * A match needs another object that is both an Observer and a FunctionAdapter.
             */
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
