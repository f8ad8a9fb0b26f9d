/*
 * Holds three composable lambdas as static fields: a more-actions icon with an accessibility
 * label, a large gray empty-feed icon, and a profile summary screen built from mock profile data.
 */
package com.dalnoren.sdk.ui.profile.others.summary

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.test.mock.MockProfiles
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

/**
 * Composable lambdas used by the profile summary screen and its preview.
 */
internal object ComposableSingletons {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    Icon(
      painter = OctopusTheme.icons.moreActions(),
      contentDescription = stringResource(id = R.string.accessibility_common_more)
    )
  }

  /**
   * A null contentDescription makes accessibility services treat this 56 dp icon as decorative.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = {
    Icon(
      modifier = Modifier.size(size = 56.dp),
      painter = OctopusTheme.icons.content.post.emptyFeedInOtherUserProfile(),
      contentDescription = null,
      tint = OctopusTheme.colorScheme.gray900
    )
  }

  /**
   * rememberNavController gives this screen its own controller, which lives with this composition.
   */
  @JvmField
  val lambda3: @Composable () -> Unit = {
    ProfileSummaryScreen(
      userId = MockProfiles.default.userId,
      navController = rememberNavController()
    )
  }
}
