/*
 * Provides themed text inputs for the SDK's Compose UI. Two OctopusOutlinedTextField overloads
 * wrap the Material3 OutlinedTextField, one taking a String and one a TextFieldValue. They turn
 * plain string label, placeholder, prefix and supportingText into composable slots, and treat any
 * supportingText as an error. When openDialog is given, they make the field a read-only tap target
 * that runs the callback instead of taking typed input. OctopusTextField builds a field from
 * BasicTextField and TextFieldDefaults.DecorationBox, and tracks focus itself to choose its text
 * and placeholder colors. A preview renders several OctopusTextField variants.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.lineHeight125

/**
 * String-valued outlined field whose text state belongs to the caller: every edit is passed to
 * onValueChange and shows only once the caller feeds it back as value. With openDialog set, typing
 * is replaced by a tap that calls openDialog, and colors defaults to a set where the disabled
 * colors are the unfocused ones. The TextFieldValue overload below repeats this logic, so a change
 * to one should be made in both.
 */
@Composable
public fun OctopusOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    openDialog: (() -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = OctopusTheme.typography.body2.lineHeight125,
    label: String? = null,
    placeholder: String? = null,
    prefix: String? = null,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape = RoundedCornerShape(8.dp),
    colors: TextFieldColors = // When used as a trigger to open a dialog (openDialog!=null), the disabled colors mirror the unfocused ones
        if (openDialog!=null && enabled) {
            // One defaults instance is read for every copied field, so the four disabled colors
            // match that same set's unfocused colors exactly.
            val defaultColors = OctopusOutlinedTextFieldDefaults.colors()
            defaultColors.copy(
                disabledTextColor = defaultColors.unfocusedTextColor,
                disabledContainerColor = defaultColors.unfocusedContainerColor,
                disabledLabelColor = defaultColors.unfocusedLabelColor,
                disabledPlaceholderColor = defaultColors.unfocusedPlaceholderColor
            )
        } else {
            // Reached when openDialog is null or enabled is false. A disabled dialog trigger
            // therefore keeps the standard disabled look.
            OctopusOutlinedTextFieldDefaults.colors()
        },
) {
    // The clickable is attached whenever openDialog is non-null, but only reacts when enabled is
    // true. When enabled is false the disabled colors are left as they are and taps do nothing.
    val mod = if (openDialog!=null) modifier.clickable(enabled = enabled) {openDialog()} else modifier
    // A null string gives a null slot, so OutlinedTextField draws no label at all rather than an
    // empty Text.
    val labelFinal: @Composable (() -> Unit)? = if (label!=null) {{ Text(text = label, style = OctopusTheme.typography.body2.lineHeight125) }} else null
    val placeholderFinal: @Composable (() -> Unit)? = if (placeholder!=null) {{ Text(text = placeholder, style = OctopusTheme.typography.body2.lineHeight125) }} else null
    // The prefix always uses focusedTextColor, whatever the focus or enabled state, so its color
    // does not follow the field's state.
    val prefixFinal: @Composable (() -> Unit)? = if (prefix!=null) {{ Text(text = prefix, color = colors.focusedTextColor, style = OctopusTheme.typography.body2.lineHeight125) }} else null
    // Supporting text is drawn in the theme alert color, and its presence alone sets isError
    // below.
    val supportingFinal: @Composable (() -> Unit)? = if (supportingText!=null) {
        { Text(text = supportingText, color = OctopusTheme.colorScheme.alert, style = OctopusTheme.typography.caption2) }
    } else null
    // With openDialog set, enabled becomes false and readOnly true. For example, openDialog
    // non-null and enabled true gives enabled=false and readOnly=true, drawn with the copied
    // colors so it looks unfocused. The field then takes no text input, and only the clickable on
    // mod acts on taps.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = mod,
        enabled = enabled && openDialog==null,
        readOnly = readOnly || openDialog!=null,
        textStyle = textStyle,
        label = labelFinal,
        placeholder = placeholderFinal,
        prefix = prefixFinal,
        supportingText = supportingFinal,
        isError = supportingText!=null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        shape = shape,
        colors = colors
    )
}

/**
 * TextFieldValue overload of the field above, for callers that need the selection and composition
 * range as well as the text. Defaults, slots and the openDialog handling are the same.
 */
@Composable
public fun OctopusOutlinedTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    openDialog: (() -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = OctopusTheme.typography.body2.lineHeight125,
    label: String? = null,
    placeholder: String? = null,
    prefix: String? = null,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape = RoundedCornerShape(8.dp),
    colors: TextFieldColors = // When used as a trigger to open a dialog (openDialog!=null), the disabled colors mirror the unfocused ones
        if (openDialog!=null && enabled) {
            val defaultColors = OctopusOutlinedTextFieldDefaults.colors()
            defaultColors.copy(
                disabledTextColor = defaultColors.unfocusedTextColor,
                disabledContainerColor = defaultColors.unfocusedContainerColor,
                disabledLabelColor = defaultColors.unfocusedLabelColor,
                disabledPlaceholderColor = defaultColors.unfocusedPlaceholderColor
            )
        } else {
            OctopusOutlinedTextFieldDefaults.colors()
        },
) {
    // Same rule as the String overload: the clickable exists whenever openDialog is set, but fires
    // only while enabled is true.
    val mod = if (openDialog!=null) modifier.clickable(enabled = enabled) {openDialog()} else modifier
    val labelFinal: @Composable (() -> Unit)? = if (label!=null) {{ Text(text = label, style = OctopusTheme.typography.body2.lineHeight125) }} else null
    val placeholderFinal: @Composable (() -> Unit)? = if (placeholder!=null) {{ Text(text = placeholder, style = OctopusTheme.typography.body2.lineHeight125) }} else null
    // As in the String overload, the prefix is fixed to focusedTextColor.
    val prefixFinal: @Composable (() -> Unit)? = if (prefix!=null) {{ Text(text = prefix, color = colors.focusedTextColor, style = OctopusTheme.typography.body2.lineHeight125) }} else null
    val supportingFinal: @Composable (() -> Unit)? = if (supportingText!=null) {
        { Text(text = supportingText, color = OctopusTheme.colorScheme.alert, style = OctopusTheme.typography.caption2) }
    } else null
    // The inner field is enabled only without openDialog, and is in error exactly when
    // supportingText is non-null.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = mod,
        enabled = enabled && openDialog==null,
        readOnly = readOnly || openDialog!=null,
        textStyle = textStyle,
        label = labelFinal,
        placeholder = placeholderFinal,
        prefix = prefixFinal,
        supportingText = supportingFinal,
        isError = supportingText!=null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        shape = shape,
        colors = colors
    )
}






/**
 * Text field built on [BasicTextField] with a Material decoration box.
 * The text color follows the focused, enabled and error states.
 * @see TextFieldDefaults.DecorationBox
 */
@Composable
public fun OctopusTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = OctopusTheme.typography.body2,
    placeholder: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = OctopusTextFieldDefaults.colors(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    // Focus is kept in local state, fed by onFocusEvent below, rather than read from
    // interactionSource. It stays false until the first focus event arrives.
    val isFocused = remember { mutableStateOf(false) }
    // Order matters: focus wins over disabled and error. A focused field with isError=true shows
    // focusedTextColor, and an unfocused disabled field with an error shows disabledTextColor.
    val textColor = when {
        isFocused.value    -> colors.focusedTextColor
        !enabled    -> colors.disabledTextColor
        isError     -> colors.errorTextColor
        else        -> colors.unfocusedTextColor
    }
    // The computed color replaces any color the caller set in textStyle. All other style
    // attributes are kept.
    val textStyleFinal = textStyle.copy(color = textColor)
    // The cursor is always the theme primary color, so colors.cursorColor and the error state do
    // not affect it.
    val cursorBrush = SolidColor(OctopusTheme.colorScheme.primary)
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusEvent {
            // Writing the state on each focus change triggers recomposition, so textColor and the
            // placeholder color are recomputed.
            isFocused.value = it.isFocused
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyleFinal,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                placeholder = placeholder?.let {
                    // The placeholder uses the caller's textStyle, not textStyleFinal, and gets
                    // its color from the explicit argument below. DecorationBox shows it only
                    // while value.text is empty.
                    @Composable {
                        // Placeholder color follows the same states as the text color
                        Text(
                            text = it,
                            style = textStyle,
                            color = when {
                                // Same priority as the text color: focused, then disabled, then
                                // error, then unfocused.
                                isFocused.value -> colors.focusedPlaceholderColor
                                !enabled        -> colors.disabledPlaceholderColor
                                isError         -> colors.errorPlaceholderColor
                                else            -> colors.unfocusedPlaceholderColor
                            },
                        )
                    }
                },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                prefix = prefix,
                suffix = suffix,
                supportingText = supportingText,
                shape = shape,
                colors = colors,
                contentPadding = contentPadding,
            )
        },
    )
}














/**
 * Design-time preview of OctopusTextField inside OctopusTheme. Each onValueChange returns its
 * argument without storing it, so typing never changes the shown value.
 */
@Preview(showBackground = true)
@Composable
private fun OctopusTextFieldPreview() {
    OctopusTheme {
        Column {
            // Empty field with no placeholder, showing only the bare decoration.
            OctopusTextField(value = TextFieldValue(), onValueChange = {it})
            // Field with preset text, showing the unfocused text color.
            OctopusTextField(value = TextFieldValue("12 Sample Road"), onValueChange = {it})
            Spacer(modifier = Modifier.size(8.dp))
            // Empty field with a placeholder, shown because the text is empty.
            OctopusTextField(value = TextFieldValue(), onValueChange = {it}, placeholder = "Category")
            // Disabled field, so both placeholder and text take the disabled colors.
            OctopusTextField(value = TextFieldValue(), onValueChange = {it}, placeholder = "Group", enabled = false)
            Spacer(modifier = Modifier.size(8.dp))
            // Prefix slot passed as a composable, unlike the String prefix of the outlined field.
            OctopusTextField(value = TextFieldValue(), onValueChange = {it}, placeholder = "Group", prefix = {Text("+")})
            Spacer(modifier = Modifier.size(8.dp))
            // Leading icon loaded from the SDK's drawable resources, with "search" as its content
            // description.
            OctopusTextField(value = TextFieldValue(), onValueChange = {it}, placeholder = "Group", leadingIcon = {Image(painterResource(com.dalnoren.sdk.R.drawable.ic_search), "search")})
        }
    }
}
