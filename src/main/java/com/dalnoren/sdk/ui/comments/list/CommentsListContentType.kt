/*
 * Maps a list index to a content type by applying the given function to the comment at that index.
 */
package com.dalnoren.sdk.ui.comments.list

import com.dalnoren.sdk.domain.model.Comment

internal class CommentsListContentType(
    private val contentType: (Comment) -> Any?,
    private val items: List<Comment>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
