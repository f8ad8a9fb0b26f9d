/*
 * Shows the poll field in the Compose preview at full width.
 */
package com.dalnoren.sdk.ui.posts.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.domain.model.Post

@Preview
@Composable
fun PollFieldPreview() {
    // A default draft and an empty error map show the field before any edit or validation, and
    // changes go nowhere.
    PollField(
        pollDraft = Post.Draft.Poll(),
        errors = emptyMap(),
        onChange = {},
        modifier = Modifier.fillMaxWidth()
    )
}
