/*
 * Shows a modal bottom sheet with a centered title, a wrapping row of selectable badges built from
 * a generic item list, and a footer that takes the community config. The caller owns both
 * visibility and selection: the visible flag drives a local showSheet flag and the sheet state
 * through an effect, while taps and dismiss requests only go back through callbacks.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.semiBold

@Composable
fun <T> OctopusSelectionSheet(
    title: String,
    items: List<T>,
    itemText: (T) -> String,
    selectedItem: T,
    communityConfig: CommunityConfig?,
    onItemSelected: (T) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = false
) {
    val sheetState = rememberModalBottomSheetState()
    // Seeded from visible so a sheet requested on first composition is placed at once; after that
    // only the effect below changes it, so the sheet stays composed until the caller passes
    // visible = false.
    var showSheet by remember { mutableStateOf(visible) }
    // Runs again only when visible changes. On true the sheet is composed before show() animates
    // it; on false showSheet drops first, so the sheet leaves composition.
    LaunchedEffect(visible) {
        if (visible) {
            showSheet = true
            sheetState.show()
        } else {
            showSheet = false
            sheetState.hide()
        }
    }
    if (showSheet) {
        OctopusModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            state = sheetState
        ) {
            // Scrolls vertically so a long item list stays reachable inside the sheet.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = OctopusTheme.colorScheme.gray900,
                    textAlign = TextAlign.Center,
                    style = OctopusTheme.typography.body2.semiBold
                )
                Spacer(Modifier.height(16.dp))
                // Badges wrap onto new lines, centered, with 8 dp between badges in a row and no
                // gap between rows.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    items.forEach { item ->
                        val text = itemText(item)
                        // Uses equals, so every item equal to selectedItem is marked, and a null
                        // selectedItem marks none.
                        val selected = item == selectedItem
                        OctopusBadge(
                            text = text,
                            selected = selected,
                            onClick = { onItemSelected(item) }
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                OctopusPoweredBy(communityConfig)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OctopusSelectionSheetPreview() {
    OctopusTheme {
        // T is inferred as String? because selectedItem is null, so all three badges render
        // unselected.
        OctopusSelectionSheet(
            title = "Select Country",
            items = listOf("USA", "Canada", "Mexico"),
            itemText = { it as String },
            selectedItem = null,
            communityConfig = null,
            onItemSelected = {},
            onDismissRequest = {},
            visible = true
        )
    }
}
