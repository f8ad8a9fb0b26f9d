package com.dalnoren.sdk.ui.access

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusTheme
import org.koin.compose.viewmodel.koinViewModel

/**
 * Replaces a screen's content while the user may not access the community, with the server's
 * message.
 */
@Composable
internal fun CommunityAccessDeniedContent(
    modifier: Modifier = Modifier,
    viewModel: CommunityAccessDeniedViewModel = koinViewModel(),
) {
    val message by viewModel.accessDeniedMessage.collectAsStateWithLifecycle()
    Box(modifier = modifier.padding(24.dp), contentAlignment = Alignment.Center) {
        Text(
            text = message.orEmpty(),
            color = OctopusTheme.colorScheme.gray900,
            style = OctopusTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
    }
}
