@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemMenuSheetViewModel
import com.dalnoren.sdk.ui.medium

/**
 * Bottom sheet listing [menuItems], one clickable row each; destructive items are drawn in the
 * alert colour.
 */
@Composable
fun OctopusMenuSheet(
    onDismiss: () -> Unit,
    menuItems: List<MenuItem>,
    modifier: Modifier = Modifier,
) {
    OctopusModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier) {
        menuItems.forEach { item ->
            val color = if (item.isDestructive) OctopusTheme.colorScheme.alert else OctopusTheme.colorScheme.gray900
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = item.onClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                item.icon?.let { Icon(painter = it, contentDescription = null, tint = color, modifier = Modifier.size(24.dp)) }
                Text(text = item.title, color = color, style = OctopusTheme.typography.body1.medium)
            }
        }
    }
}

/**
 * Menu of a post, comment or reply: delete (with a confirmation) for its author, report for the
 * others. The sheet closes when the view model asks for it.
 */
@Composable
internal fun OctopusItemMenuSheet(
    viewModel: OctopusItemMenuSheetViewModel<*>,
    deleteLabel: String,
    reportLabel: String,
    deleteConfirmationTitle: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { onDismiss() }
    }
    val menuItems = buildList {
        if (state.canDelete) {
            add(MenuItem(title = deleteLabel, onClick = { viewModel.showConfirmDelete() }, icon = OctopusTheme.icons.content.delete(), isDestructive = true))
        }
        if (state.canReport) {
            add(MenuItem(title = reportLabel, onClick = viewModel::reportContent, icon = OctopusTheme.icons.content.report(), isDestructive = true))
        }
    }
    if (menuItems.isNotEmpty()) {
        OctopusMenuSheet(onDismiss = onDismiss, menuItems = menuItems, modifier = modifier)
    }
    if (state.showConfirmDelete) {
        OctopusConfirmAlertDialog(
            text = deleteConfirmationTitle,
            confirmButtonText = deleteLabel,
            onConfirm = viewModel::deleteItem,
            onDismiss = { viewModel.showConfirmDelete(false) },
            error = state.deleteError?.asString(),
            isLoading = state.isDeleting,
        )
    }
}
