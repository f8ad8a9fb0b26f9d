/*
 * Modifier extensions that report scroll direction, keyboard visibility and on-screen visibility
 * through callbacks, and that adjust layout for the keyboard, a top shadow and a maximum aspect
 * ratio. Each one keeps its own state in remember, or sets up and tears down an effect, so
 * separate uses do not share state.
 */
package com.dalnoren.sdk.ui.utils

import androidx.compose.ui.unit.times
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Sums the y deltas offered to this node before its child scrolls, and calls back once per
 * threshold crossed. With threshold 50, deltas of -20, -20 and -15 reach -55, so the callback gets
 * true and the sum returns to 0.
 */
fun Modifier.onScrollDownChanged(threshold: Float = 50.0f, onDirectionChanged: (isScrollingDown: Boolean) -> Unit): Modifier =
    composed {
        val accumulatedDeltaY = remember { mutableFloatStateOf(0.0f) }

        val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                        val deltaY = available.y
                        when {
                            deltaY < 0 -> {
                                // A delta whose sign differs from the stored sum first clears the
                                // sum, so a run in one direction must reach the threshold on its
                                // own.
                                if (accumulatedDeltaY.floatValue >= 0) {
                                    accumulatedDeltaY.floatValue = 0f
                                }
                                accumulatedDeltaY.floatValue += deltaY
                                if (accumulatedDeltaY.floatValue <= -threshold) {
                                    onDirectionChanged(true)
                                    accumulatedDeltaY.floatValue = 0f
                                }
                            }
                            deltaY > 0 -> {
                                if (accumulatedDeltaY.floatValue <= 0) {
                                    accumulatedDeltaY.floatValue = 0f
                                }
                                accumulatedDeltaY.floatValue += deltaY
                                if (accumulatedDeltaY.floatValue >= threshold) {
                                    onDirectionChanged(false)
                                    accumulatedDeltaY.floatValue = 0f
                                }
                            }
                            else -> accumulatedDeltaY.floatValue = 0.0f // Reset if scroll stops
                        }
                        // Consumes nothing, so the child still receives the full delta and this
                        // modifier only watches the scroll.
                        return Offset.Zero
                    }
                }
            }
        nestedScroll(nestedScrollConnection)
    }

@Composable
fun Modifier.safeImePadding(): Modifier = composed {
    val activity = LocalActivity.current

    // Keyed on the activity. The mode is saved before it is overwritten, so it can be restored
    // when the composable leaves or the activity changes. If there is no activity, no window mode
    // changes and only the IME padding applies.
    DisposableEffect(activity) {
        val window = activity?.window
        val previousSoftInputMode: Int? = window?.attributes?.softInputMode

        if (window != null) {
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }

        onDispose {
            if (window != null && previousSoftInputMode != null) {
                window.setSoftInputMode(previousSoftInputMode)
            }
        }
    }

    // ADJUST_RESIZE is set together with imePadding here.
    return@composed this.then(Modifier.imePadding())
}


/**
 * Draws an open stroke along the top edge with rounded top corners, behind the content. The stroke
 * is centred on the path, so half of height lies above y = 0.
 */
fun Modifier.topShadow(
    color: Color,
    height: Dp = 1.dp,
    radius: Dp = 16.dp
): Modifier = this.drawBehind {
    val shadowHeight = height.toPx()
    val cornerRadius = radius.toPx()

    val path = Path().apply {
        // Start on the left edge, below the top-left corner
        moveTo(0f, cornerRadius)

        // Top-left rounded corner
        quadraticTo(
            0f, 0f,  // control point
            cornerRadius, 0f  // end point
        )

        // Top edge
        lineTo(size.width - cornerRadius, 0f)

        // Top-right rounded corner
        quadraticTo(
            size.width, 0f,  // control point
            size.width, cornerRadius  // end point
        )
    }

    // The path runs from (0, radius) to (width, radius) and is never closed, so no bottom edge or
    // sides are drawn.
    drawPath(
        path = path,
        color = color,
        style = Stroke(width = shadowHeight)
    )
}

/**
 * Caps the height at width / ratio, using the width measured in the last pass. Ratio 2 and a 300dp
 * width give a 150dp maximum. On the first pass boxWidth is 0dp, so the maximum is 0 until
 * onSizeChanged stores the width and triggers recomposition.
 */
fun Modifier.maxAspectRatio(ratio: Float): Modifier = composed {
    var boxWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    this
        .onSizeChanged {
            boxWidth = with(density) { it.width.toDp() }
        }
        .heightIn(max = (1 / ratio) * boxWidth)
}

fun Modifier.onKeyboardVisibilityChanged(
    onVisibilityChanged: (isVisible: Boolean) -> Unit
): Modifier = composed {
    val view = LocalView.current
    DisposableEffect(view) {
        // Runs on every global layout pass, so the callback can fire many times with the same
        // value. Missing root insets count as not visible.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rootWindowInsets: WindowInsetsCompat? =
                ViewCompat.getRootWindowInsets(view)

            val isKeyboardVisible = rootWindowInsets
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            onVisibilityChanged(isKeyboardVisible)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    // Returns the receiver unchanged, because only the listener is added.
    this
}

fun Modifier.onVisibilityChanged(
    onVisibilityChanged: (Boolean) -> Unit
): Modifier = composed {
    // 初始值传 false，或者根据具体需求传 true 来判断首屏即曝光
    var isVisible by remember { mutableStateOf(false) }

    // Keyed on isVisible, so each change restarts the collection. The new snapshotFlow emits the
    // current value at once, giving one callback per change, plus false on first composition.
    LaunchedEffect(isVisible) {
        snapshotFlow { isVisible }
            .distinctUntilChanged() // 只有当状态真正改变（从 true 到 false 或反之）时才触发
            .collect {
                onVisibilityChanged(it)
            }
    }

    // The node counts as visible when its window bounds intersect its parent's. With no parent, it
    // counts as not visible.
    onGloballyPositioned { coordinates ->
        isVisible = coordinates.parentLayoutCoordinates?.boundsInWindow()?.let {
                    it.overlaps(coordinates.boundsInWindow())
                } ?: false
    }
}
