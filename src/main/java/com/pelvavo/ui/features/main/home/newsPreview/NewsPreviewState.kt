/*
 * Carries the result of a news fetch: either the NewsResponse or an error message.
 */
package com.pelvavo.ui.features.main.home.newsPreview

import com.pelvavo.data.net.response.news.NewsResponse

sealed class NewsPreviewState(){
    class OnSuccess(val response : NewsResponse) : NewsPreviewState()
    class OnError(val error : String) : NewsPreviewState()
}
