/*
 * Supplies one Material 3 text field color set drawn from the Octopus theme's gray scale. The
 * container and indicator are transparent in every state, so the field paints no fill or underline
 * of its own.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dalnoren.sdk.ui.OctopusTheme

object OctopusTextFieldDefaults {
    /**
     * Composable because it reads theme colors and calls TextFieldDefaults.colors, and each call
     * builds a fresh TextFieldColors.
     */
    @Composable
    fun colors(): TextFieldColors {
        // Text is gray900 when focused or unfocused, gray500 when disabled and gray700 in error.
        // Labels are gray700 in all four states, and placeholders are gray500 except gray700 in
        // error.
        return TextFieldDefaults.colors(
            focusedTextColor = OctopusTheme.colorScheme.gray900,
            unfocusedTextColor = OctopusTheme.colorScheme.gray900,
            disabledTextColor = OctopusTheme.colorScheme.gray500,
            errorTextColor = OctopusTheme.colorScheme.gray700,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedLabelColor = OctopusTheme.colorScheme.gray700,
            unfocusedLabelColor = OctopusTheme.colorScheme.gray700,
            disabledLabelColor = OctopusTheme.colorScheme.gray700,
            errorLabelColor = OctopusTheme.colorScheme.gray700,
            focusedPlaceholderColor = OctopusTheme.colorScheme.gray500,
            unfocusedPlaceholderColor = OctopusTheme.colorScheme.gray500,
            disabledPlaceholderColor = OctopusTheme.colorScheme.gray500,
            errorPlaceholderColor = OctopusTheme.colorScheme.gray700,
        )
    }
}
