/*
 * Shows a poll in the Compose preview on a white full-width background, with clicks ignored.
 */
package com.dalnoren.sdk.ui.posts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.test.mock.MockPostPolls

@Preview
@Composable
fun PollPreview() {
    // Marking the mock's first answer as selected shows the chosen state; first() throws if the
    // mock has no answers.
    Poll(
        item = MockPostPolls.default,
        onClick = {},
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        selectedAnswer = MockPostPolls.default.answers.first()
    )
}
