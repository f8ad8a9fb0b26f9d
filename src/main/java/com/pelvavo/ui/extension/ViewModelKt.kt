/*
 * Shortcuts that get activity-scoped ViewModels through ViewModelProvider, using either the
 * default factory or a lambda wrapped in a one-off factory, and that observe LiveData with a plain
 * lambda. The provider returns the instance already stored for the activity, so the factory lambda
 * runs only when no instance exists yet.
 */
package com.pelvavo.ui.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T: ViewModel> FragmentActivity.getViewModel(): T {
    val factory = ViewModelProvider(this)
    return factory[T::class.java]
}

inline fun <reified T:ViewModel> FragmentActivity.withViewModel( noinline factory: () -> T, body: T.() -> Unit): T{
    val tVm = ViewModelProvider(this, object : ViewModelProvider.Factory {
        // The cast is unchecked, but the provider is queried with T::class.java, so the requested
        // class is the lambda's type.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return factory() as T
        }
    })[T::class.java]
    // body runs on every call, including when the instance was kept across a configuration change.
    tVm.body()
    return tVm
}

inline fun <reified T:ViewModel> FragmentActivity.getViewModel(noinline factory: () -> T): T {
    return ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return factory() as T
        }
    })[T::class.java]
}

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) {
    // The observation stops by itself when the owner is destroyed, and updates arrive only while
    // the owner is at least started.
    liveData.observe(this, Observer { body(it) })
}
