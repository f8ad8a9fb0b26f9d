/*
 * Holds reusable composable lambdas: two empty item slots, and one that renders CommentsList for
 * the default mock post with those slots, false, and an empty callback.
 */
package com.dalnoren.sdk.ui.comments.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockPosts

internal object ComposableSingletonsCommentsListKt {
  val lambda1: @Composable LazyItemScope.() -> Unit = { }
  val lambda2: @Composable LazyItemScope.() -> Unit = { }
  val lambda3: @Composable () -> Unit = {
    val post = MockPosts.default
    CommentsList(
      post,
      lambda1,
      lambda2,
      false,
      {},
    )
  }
}
