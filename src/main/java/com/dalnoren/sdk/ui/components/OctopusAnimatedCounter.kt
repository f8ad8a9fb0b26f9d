/*
 * Shows an integer as a row of one-character Text slots, each sliding vertically when its
 * character changes. The remembered count trails the parameter by one composition, so during
 * composition it holds the previously shown value and sets the slide direction. toCountString
 * shortens large values to thousands with a K suffix.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.ui.OctopusTheme
import java.text.DecimalFormat

@Composable
fun OctopusAnimatedCounter(
    count: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) {
    // Updated only inside SideEffect, after a composition succeeds, so comparisons with count
    // below see the old value.
    val current = remember { mutableIntStateOf(count) }

    SideEffect {
        current.intValue = count
    }

    Row(modifier = modifier) {
        val countString = count.toCountString()
        val currentString = current.intValue.toCountString()
        for (i in countString.indices) {
            // getOrNull covers a longer new string, e.g. 99 to 100, where index 2 has no old
            // character.
            val oldChar = currentString.getOrNull(i)
            val newChar = countString[i]
            val char = if (oldChar == newChar) {
                currentString[i]
            } else {
                countString[i]
            }
            AnimatedContent(
                targetState = char,
                transitionSpec = {
                    if (current.intValue < count) {
                        slideInVertically { height -> height } togetherWith
                            slideOutVertically { height -> -height }
                    } else {
                        slideInVertically { height -> -height } togetherWith
                            slideOutVertically { height -> height }
                    }
                },
            ) { char ->
                Text(
                    text = char.toString(),
                    color = color,
                    style = style,
                )
            }
        }
    }
}

@Preview
@Composable
private fun OctopusAnimatedCounterPreview() {
    OctopusTheme {
    }
}

/**
 * Values of 1000 or more become thousands with at most one decimal in the default locale: 1000
 * gives 1K, 1500 gives 1.5K, 1234567 gives 1,234.6K.
 */
fun Int.toCountString() = if (this >= 1000) {
    DecimalFormat("#,###,##0.#").format(this / 1000.0) + "K"
} else {
    toString()
}
