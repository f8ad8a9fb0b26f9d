/*
 * Holds one stored composable lambda for the About screen box content that passes its box scope
 * and screen view model on to the content object.
 */
package com.dalnoren.sdk.ui.settings.about

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel

public object `ComposableSingletons$AboutScreenKt` {
  /**
   * Built once with the object, so every use shares this lambda.
   */
  internal val `lambda-1`: @Composable BoxScope.(OctopusScreenViewModel) -> Unit =
    { screenViewModel ->
      ComposableSingletonsAboutScreenKt1(this, screenViewModel)
    }
}
