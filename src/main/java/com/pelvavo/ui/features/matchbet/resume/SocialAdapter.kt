/*
 * Builds a fixed four-row social feed in which each row position gets its own post layout and its
 * own SocialCommentView. Because getItemViewType returns the position, onCreateViewHolder picks a
 * layout and holder class per row. onBindViewHolder then dispatches on the holder class and fills
 * each comment view with seven default CommentModel entries. A click on a row's more-comments
 * control goes from SocialCommentView's listener to this adapter's listener along with the row
 * position, and SocialFragment uses that position to choose a detail screen.
 */
package com.pelvavo.ui.features.matchbet.resume

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.ui.shared.customview.social.SocialCommentView

class SocialAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when a click happens rather than at bind time, so it can be set after the adapter is
     * attached; while null, more-comments clicks are dropped.
     */
    var listener: SocialAdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType equals the position here, so with four items: 0 inflates item_social_post, 1
        // item_social_post_most_played_prono, 2 item_social_post_tips_without_analysis, and 3
        // falls to the else branch for item_social_post_tips_with_analysis.
        return when (viewType) {
            0 -> {
                val viewPost =
                    LayoutInflater.from(context).inflate(R.layout.item_social_post, parent, false)
                ViewHolder(viewPost)
            }
            1 -> {
                val viewPost = LayoutInflater.from(context)
                    .inflate(R.layout.item_social_post_most_played_prono, parent, false)
                ViewHolder0(viewPost)
            }
            2 -> {
                val viewPost = LayoutInflater.from(context)
                    .inflate(R.layout.item_social_post_tips_without_analysis, parent, false)
                ViewHolder1(viewPost)
            }
            else -> {
                val viewPost = LayoutInflater.from(context)
                    .inflate(R.layout.item_social_post_tips_with_analysis, parent, false)
                ViewHolder2(viewPost)
            }
        }
    }

    /**
     * Using the position as the view type gives every row a distinct type, so RecyclerView never
     * hands one row's holder to another row, and each holder class is bound at only one position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The four branches differ only in holder class; each sets the same seven placeholder comments
     * and replaces any earlier SocialCommentView listener when the row is rebound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.socialCommentView.comments = (
                    listOf(
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel()
                    )
                )
                holder.socialCommentView.listener = (object :
                    SocialCommentView.SocialCommentViewListener {
                    override fun onMoreCommentClicked() {
                        // position is captured when the row is bound; because the rows are fixed,
                        // it matches the clicked row, so the third row reports 2.
                        listener?.onMoreCommentClicked(position)
                    }
                })
            }
            is ViewHolder0 -> {
                holder.socialCommentView.comments = (
                    listOf(
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel()
                    )
                )
                holder.socialCommentView.listener = (object :
                    SocialCommentView.SocialCommentViewListener {
                    override fun onMoreCommentClicked() {
                        listener?.onMoreCommentClicked(position)
                    }
                })
            }
            is ViewHolder1 -> {
                holder.socialCommentView.comments = (
                    listOf(
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel()
                    )
                )
                holder.socialCommentView.listener = (object :
                    SocialCommentView.SocialCommentViewListener {
                    override fun onMoreCommentClicked() {
                        listener?.onMoreCommentClicked(position)
                    }
                })
            }
            is ViewHolder2 -> {
                holder.socialCommentView.comments = (
                    listOf(
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel(),
                        CommentModel()
                    )
                )
                holder.socialCommentView.listener = (object :
                    SocialCommentView.SocialCommentViewListener {
                    override fun onMoreCommentClicked() {
                        listener?.onMoreCommentClicked(position)
                    }
                })
            }
        }

    }

    /**
     * Fixed at four so that positions 0 to 3 line up with the four view types and with
     * SocialFragment's position switch; a higher count would send the extra rows to the else
     * layout.
     */
    override fun getItemCount(): Int {
        return 4
    }

    /**
     * The view lookup runs once, when the holder is created, so binding reuses the found
     * SocialCommentView.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val socialCommentView: SocialCommentView = view.findViewById(R.id.scv_post)
    }

    /**
     * Holder for type 1; it expects scv_post_most_played_prono in the inflated layout.
     */
    class ViewHolder0(view: View) : RecyclerView.ViewHolder(view) {
        val socialCommentView: SocialCommentView =
            view.findViewById(R.id.scv_post_most_played_prono)
    }

    /**
     * Holder for type 2; it expects scv_post_tips_without_analysis in the inflated layout.
     */
    class ViewHolder1(view: View) : RecyclerView.ViewHolder(view) {
        val socialCommentView: SocialCommentView =
            view.findViewById(R.id.scv_post_tips_without_analysis)
    }

    /**
     * Holder for type 3 and any higher type; it expects scv_post_tips_with_analysis.
     */
    class ViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
        val socialCommentView: SocialCommentView =
            view.findViewById(R.id.scv_post_tips_with_analysis)
    }
    /**
     * Implemented by the host to react to a post's more-comments click; positionPost is the
     * adapter position, 0 to 3.
     */
    interface SocialAdapterListener {
        fun onMoreCommentClicked(positionPost: Int)
    }
}
