/*
 * Selector returning true when Position is null, since == applies after ?:. Ascending sorts
 * therefore put positioned previews first.
 */
package com.pelvavo.ui.features.main.home

import com.pelvavo.data.net.response.news.PreviewResult

internal class HomeFragmentPreviewNullPosition : Function1<PreviewResult, Comparable<*>?> {
    override fun invoke(it: PreviewResult ) = it . Position ?: null == null
}
