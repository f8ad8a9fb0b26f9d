package com.pelvavo.ui.shared.customview.home

import androidx.lifecycle.Observer

/**
 * Adapts a lambda into a LiveData Observer and passes each value through unchanged.
 */
class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>{
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two wrappers are equal when they delegate to the same function
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    /**
     * Matches equals, so wrappers of the same function hash alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

}
