/*
 * Shows a Material3 modal bottom sheet styled from OctopusTheme, with the theme background as
 * container colour, gray900 as content colour and OctopusRoundedGrabber as drag handle. Caller
 * content runs inside OctopusLocaleWrapper within the sheet, and a preview composes a sample
 * options list.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

@file:JvmName("OctopusModalBottomSheetKt")

package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme

/**
 * The default SheetState is remembered at this call site; pass a hoisted state to show, hide or
 * observe the sheet from outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OctopusModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // ModalBottomSheet calls onDismissRequest on scrim tap, back press or swipe-down; the caller
    // must then stop composing this sheet.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = state,
        containerColor = OctopusTheme.colorScheme.background,
        contentColor = OctopusTheme.colorScheme.gray900,
        dragHandle = { OctopusRoundedGrabber() }
    ) {
        // The ColumnScope receiver used by content() is the one ModalBottomSheet gives its outer
        // lambda, reached here through the wrapper's closure.
        OctopusLocaleWrapper {
            content()
        }
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0x000000, widthDp = 480)
private fun OctopusModalBottomSheetPreview() {
    // Three sample option buttons with spacers, the first showing its progress indicator.
    OctopusTheme {
        OctopusModalBottomSheet(onDismissRequest = { }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                OctopusMoreOptionButton(title = "Share", leadingIcon = OctopusTheme.icons.moreActions(), showProgressIndicator = true, onClick = {})
                OctopusSpacerPadding(2)
                OctopusMoreOptionButton(title = "Return to home page", leadingIcon = OctopusTheme.icons.moreActions(), onClick = {})
                OctopusSpacerPadding(2)
                OctopusMoreOptionButton(title = "Edit profile", leadingIcon = OctopusTheme.icons.moreActions(), onClick = {})
                OctopusSpacerPadding(size = 4)
            }
        }
    }
}
