/*
 * A read-only outlined text field that shows a date as text and opens a Material 3 date picker
 * dialog when it gains focus or is tapped. The field never edits its own text. The dialog's picker
 * state holds the chosen millis, and only the confirm button turns them into a Date and passes it
 * to onValueChange. The showDate flag links field and dialog: focus, taps, confirm, cancel and
 * outside dismissal all set it. The caller owns date and must pass the new value back for the
 * shown text to change.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.lineHeight125
import java.text.DateFormat
import java.util.Date

@Composable
fun OctopusDateField(
    date: Date?,
    onValueChange: (Date?) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    enabled: Boolean = true,
    supportingText: String? = null,
    style: TextStyle = OctopusTheme.typography.body2.lineHeight125,
    dateToString: (Date) -> String = { date ->
        DateFormat.getDateInstance(
            DateFormat.LONG
        ).format(date)
    }
) {
    var showDate by remember { mutableStateOf(false) }
    // Input mode opens the dialog on text entry rather than the calendar grid, and the state is
    // remembered, so the initial selection comes from the date present when it was created.
    val state = rememberDatePickerState(initialSelectedDateMillis = date?.time, initialDisplayMode = DisplayMode.Input)
    // derivedStateOf means the OK button only recomposes when the selection flips between null and
    // set, and it stays disabled until a day is picked or typed.
    val confirmEnabled = remember {
        derivedStateOf { state.selectedDateMillis != null }
    }
    // Holds the last confirmed value and keys pointerInput below, so each confirm restarts the tap
    // detector.
    var currentDate by remember {
        mutableStateOf<Date?>(null)
    }
    // A null date gives an empty string as the field value.
    val stringDate = date?.let { dateToString(date) } ?: ""
    OctopusOutlinedTextField(
        value = stringDate,
        onValueChange = {},
        modifier = modifier.then(
            Modifier
                .onFocusChanged {
                    // Gaining focus opens the dialog and losing focus closes it. Focus changes are
                    // ignored while the field is disabled.
                    if (enabled) showDate = it.isFocused
                }
                // Taps are observed in the initial pass so the read-only field still opens the picker
                .pointerInput(currentDate, enabled) {
                    awaitEachGesture {
                        awaitFirstDown(pass = PointerEventPass.Initial)
                        // This returns null if the pointer is cancelled, consumed or leaves the
                        // field, so a drag off the field does not open the dialog. Events are not
                        // consumed here, so the text field still receives them.
                        val upOrCancel = waitForUpOrCancellation(PointerEventPass.Initial)
                        if (upOrCancel != null && enabled) {
                            showDate = true
                        }
                    }
                }
        ),
        enabled = enabled,
        readOnly = true,
        textStyle = style,
        placeholder = placeholder,
        supportingText = supportingText
    )
    if (showDate) {
        DatePickerDialog(
            onDismissRequest = { showDate = false },
            confirmButton = {
                OctopusLocaleWrapper {
                    // Converts the selected millis to a Date, reports it, then closes. The button
                    // is disabled while the selection is null.
                    TextButton(
                        onClick = {
                            currentDate =
                                state.selectedDateMillis?.let { millis -> Date(millis) }
                            onValueChange(currentDate)
                            showDate = false
                        },
                        enabled = confirmEnabled.value,
                        content = {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    )
                }
            },
            dismissButton = {
                OctopusLocaleWrapper {
                    // Closes without calling onValueChange. The picker state keeps any unconfirmed
                    // selection, so reopening shows it.
                    TextButton(
                        onClick = {
                            showDate = false
                        },
                        content = {
                            Text(text = stringResource(android.R.string.cancel))
                        }
                    )
                }
            },
            content = {
                OctopusLocaleWrapper {
                    DatePicker(
                        state = state,
                        title = {
                            val padding = PaddingValues(start = 24.dp, end = 12.dp, top = 16.dp)
                            if (placeholder != null) {
                                Text(
                                    text = placeholder,
                                    modifier = Modifier.padding(padding)
                                )
                            } else {
                                DatePickerDefaults.DatePickerTitle(
                                    displayMode = state.displayMode,
                                    modifier = Modifier.padding(padding)
                                )
                            }
                        },
                        showModeToggle = true
                    )
                }
            }
        )
    }
}

/**
 * Renders the field with the current date inside the theme so its default style resolves.
 */
@Preview
@Composable
private fun OctopusDateFieldPreview() {
    OctopusTheme {
        OctopusDateField(
            date = Date(),
            onValueChange = {}
        )
    }
}
