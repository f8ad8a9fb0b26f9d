/*
 * Adapts a plain function into a LiveData Observer and forwards each changed value to it.
 */
package com.pelvavo.ui.features.main.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeGuestObserverWrapper ( private val function: Function1<Any?, Unit> ) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        (this. function)(t)
    }
    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * compare equal and hash alike.
     */
    override fun equals(other: Any?) = (other is Observer<*> && other is FunctionAdapter &&
            this. function == other.getFunctionDelegate())
    override fun getFunctionDelegate(): Function<*> = this. function
    override fun hashCode() = this. function. hashCode()
}
