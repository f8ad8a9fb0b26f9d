/*
 * Collects a flow from a composable only while the lifecycle is at least STARTED, passing each
 * value to a callback whose receiver is a scope tied to the composition. The typed variant first
 * narrows the flow to R values, then delegates to the general collector.
 */
package com.dalnoren.sdk.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

@Composable
inline fun<reified R> Flow<Any>.CollectInstancesWithLifecycle(
    key1: Any? = null,
    key2: Any? = null,
    noinline onEvent: CoroutineScope.(R) -> Unit,
) =
    filterIsInstance<R>().CollectWithLifecycle(key1, key2, onEvent)

@Composable
fun <T> Flow<T>.CollectWithLifecycle(
    key1: Any? = null,
    key2: Any? = null,
    onEvent: suspend CoroutineScope.(T) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Collection restarts when the lifecycle, either key or the flow instance changes, so a flow
    // rebuilt on every recomposition restarts each time.
    LaunchedEffect(lifecycleOwner.lifecycle, key1, key2, this) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect {
                // Jobs launched from the callback outlive a STOPPED pause and are cancelled only
                // when the composable leaves composition.
                coroutineScope.onEvent(it)
            }
        }
    }
}
