/*
 * Renders one row of the comments list: the comment card and, when the comment has replies, an
 * indented tappable row under it showing the pluralized reply count. An instance is built over a
 * fixed list and view model, and the lazy list invokes it with a scope and an index into that
 * list. Taps on the card and on the reply-count row go through small action objects that both call
 * the view model's see-replies handler for the same comment. The card's reply button calls the
 * reply handler instead.
 */
package com.dalnoren.sdk.ui.comments.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.comments.components.CommentItem

internal class CommentsListItemContent(
    private val items: List<Comment>,
    private val viewModel: CommentsListViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Any index outside the list makes items[index] throw, so the item count given to the lazy
        // list must match this list.
        val comment = items[index]
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            CommentItem(
                viewModel = viewModel,
                comment = comment,
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(viewModel, comment) { CommentClickAction(viewModel, comment) },
                onReplyButtonClick = { viewModel.onReplyButtonClicked(comment) },
            )
            // A comment with a reply count of zero or less gets no reply row at all.
            if (comment.replyCount > 0) {
                // The count both chooses the plural form and fills the format argument. For
                // example, replyCount 3 selects the quantity form for 3 in the current locale and
                // formats it with 3.
                val text =
                    pluralStringResource(
                        id = R.plurals.reply_see_count,
                        count = comment.replyCount,
                        comment.replyCount,
                    )

                // Modifier order matters here. The 56 dp start padding comes before clickable, so
                // the indent is outside the tap area. defaultMinSize then gives the tappable box
                // at least the standard button width and height. The merged semantics announce the
                // count text as one button.
                Box(
                    modifier =
                        Modifier
                            .padding(start = 56.dp)
                            .clickable(
                                role = Role.Button,
                                onClick = remember(viewModel, comment) { ReplyClickAction(viewModel, comment) },
                            ).defaultMinSize(
                                minWidth = ButtonDefaults.MinWidth,
                                minHeight = ButtonDefaults.MinHeight,
                            ).semantics(mergeDescendants = true) { contentDescription = text },
                    contentAlignment = Alignment.TopCenter,
                ) {
                    Row(
                        modifier =
                            Modifier.padding(
                                top = 6.dp,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon has no description of its own because the Box's merged
                        // semantics already announce the count text.
                        Icon(
                            painter = OctopusTheme.icons.content.comment.seeReplies(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = OctopusTheme.colorScheme.primary,
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = text,
                            color = OctopusTheme.colorScheme.primary,
                            style = OctopusTheme.typography.caption1.semiBold,
                        )
                    }
                }
            }
        }
    }
}

/** Opens the details of a comment, with its replies, from the comments list. */
internal class CommentClickAction(
    private val viewModel: CommentsListViewModel,
    private val comment: Comment,
) : () -> Unit {
    /**
     * Tapping the card and tapping the reply-count row end in this same view model call.
     */
    override fun invoke() = viewModel.onSeeRepliesClicked(comment)
}

/** Opens the details of a comment from the reply-count row under it. */
internal class ReplyClickAction(
    private val viewModel: CommentsListViewModel,
    private val comment: Comment,
) : () -> Unit {
    override fun invoke() = viewModel.onSeeRepliesClicked(comment)
}
