/*
 * Exposes a help-screen action that passes the FAQ address from the inherited links repository to
 * the inherited openUrl, along with the caller's context and color scheme.
 */
package com.dalnoren.sdk.ui.settings.help

import android.content.Context
import com.dalnoren.sdk.ui.OctopusColorScheme
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

internal class HelpViewModel internal constructor(commonParameters: CommonParameters) : OctopusViewModel(commonParameters) {
    fun navigateToFaq(context: Context, colorScheme: OctopusColorScheme) {
        openUrl(context, colorScheme, linksRepository.faqUrl)
    }
}
