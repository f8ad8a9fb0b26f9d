/*
 * Result of fetching the pinned article: the article on success, or an error message on failure.
 */
package com.pelvavo.ui.features.main.home

import com.pelvavo.data.net.response.dashboard.ResponsePinnedArticle

sealed class PinnedArticleState {
    class OnSuccess(val pinnedArticle: ResponsePinnedArticle): PinnedArticleState()
    class OnError(val error: String): PinnedArticleState()
}
