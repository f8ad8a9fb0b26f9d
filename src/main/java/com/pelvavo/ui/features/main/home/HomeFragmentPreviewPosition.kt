/*
 * Selector that returns a preview's Position as its sort key. Previews without a Position yield
 * null and sort first.
 */
package com.pelvavo.ui.features.main.home

import com.pelvavo.data.net.response.news.PreviewResult

internal class HomeFragmentPreviewPosition : Function1<PreviewResult, Comparable<*>?> {
    override fun invoke(it: PreviewResult )= it . Position ?: null
}
