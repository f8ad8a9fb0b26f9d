package com.dalnoren.sdk.ui.profile.posts

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockFeeds

/**
 * Composable lambdas used by the profile posts list preview.
 */
internal object ComposableSingletons {
  /**
   * Preview whose empty placeholder adds no items, so an empty feed shows nothing.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = {
    ProfilePostsList(
      feedId = MockFeeds.Post.defaultRoot.id,
      emptyPlaceHolder = {}
    )
  }
}
