/*
 * Builds Material 3 outlined text field colors for the Octopus theme. colors() takes the plain
 * text field palette from OctopusTextFieldDefaults.colors() and fills the border slots from
 * borderColors(). Both methods read OctopusTheme.colorScheme and are @Composable, so both must be
 * called during composition.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dalnoren.sdk.ui.OctopusTheme

object OctopusOutlinedTextFieldDefaults {

    /**
     * Holds one border color per field state, which colors() maps one to one onto the focused,
     * unfocused, disabled and error border parameters.
     */
    data class BorderColors(
        val focusedColor: Color,
        val unfocusedColor: Color,
        val disabledColor: Color,
        val errorColor: Color,
    )

    @Composable
    fun colors(): TextFieldColors {
        val defaultColors = OctopusTextFieldDefaults.colors()
        val borderColors = borderColors()
        /**
         * Text, label, placeholder and most container colors pass through unchanged from
         * defaultColors; only the disabled container is replaced with gray200.
         */
        return OutlinedTextFieldDefaults.colors(
            focusedTextColor = defaultColors.focusedTextColor,
            unfocusedTextColor = defaultColors.unfocusedTextColor,
            disabledTextColor = defaultColors.disabledTextColor,
            errorTextColor = defaultColors.errorTextColor,
            focusedContainerColor = defaultColors.focusedContainerColor,
            unfocusedContainerColor = defaultColors.unfocusedContainerColor,
            disabledContainerColor = OctopusTheme.colorScheme.gray200,
            errorContainerColor = defaultColors.errorContainerColor,
            focusedBorderColor = borderColors.focusedColor,
            unfocusedBorderColor = borderColors.unfocusedColor,
            disabledBorderColor = borderColors.disabledColor,
            errorBorderColor = borderColors.errorColor,
            focusedLabelColor = defaultColors.focusedLabelColor,
            unfocusedLabelColor = defaultColors.unfocusedLabelColor,
            disabledLabelColor = defaultColors.disabledLabelColor,
            errorLabelColor = defaultColors.errorLabelColor,
            focusedPlaceholderColor = defaultColors.focusedPlaceholderColor,
            unfocusedPlaceholderColor = defaultColors.unfocusedPlaceholderColor,
            disabledPlaceholderColor = defaultColors.disabledPlaceholderColor,
            errorPlaceholderColor = defaultColors.errorPlaceholderColor,
        )
    }

    /**
     * Unfocused and disabled borders share gray300, so a disabled field stands apart from an idle
     * one by its gray200 container rather than by its outline.
     */
    @Composable
    fun borderColors() = BorderColors(
        focusedColor = OctopusTheme.colorScheme.primary,
        unfocusedColor = OctopusTheme.colorScheme.gray300,
        disabledColor = OctopusTheme.colorScheme.gray300,
        errorColor = OctopusTheme.colorScheme.alert,
    )
}
