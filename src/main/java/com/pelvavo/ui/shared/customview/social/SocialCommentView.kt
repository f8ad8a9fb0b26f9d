/*
 * Displays up to five comment rows and hides the whole view while the list is empty. A "more"
 * button appears only when there are more than five comments. The layout is inflated in init, each
 * assignment to comments rebuilds the rows from scratch, and taps on the more button go to
 * listener if one is set.
 */
package com.pelvavo.ui.shared.customview.social

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.R
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.resume.CommentModel
import kotlin.math.min

class SocialCommentView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    interface SocialCommentViewListener {
        fun onMoreCommentClicked()
    }

    var listener: SocialCommentViewListener? = null

    var comments: List<CommentModel> = emptyList()
        set(value) {
            field = value

            if (value.isEmpty()) {
                this.gone()
            } else {
                this.show()
            }

            // Clearing first keeps repeated assignments from stacking rows on top of earlier ones.
            findViewById<LinearLayout>(R.id.ln_container_comment).removeAllViews()
            // For example, 8 comments give 5 rows and show the more button, while 3 comments give
            // 3 rows and hide it.
            val commentSize = min(5, comments.size)
            for (index in 0 until commentSize) {
                val socialView = LayoutInflater.from(context)
                    .inflate(R.layout.item_comment_social, this as ViewGroup, false)
                findViewById<LinearLayout>(R.id.ln_container_comment).addView(socialView)
            }
            if (comments.size > 5) {
                findViewById<TextView>(R.id.btn_more_comment).show()
            } else {
                findViewById<TextView>(R.id.btn_more_comment).gone()
            }
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_social_comment, this)

        // comments is already emptyList here, so the view starts hidden until a non-empty list is
        // assigned.
        if (comments.isEmpty()) {
            this.gone()
        } else {
            this.show()
        }

        findViewById<TextView>(R.id.btn_more_comment).setOnClickListener {
            listener?.onMoreCommentClicked()
        }
    }
}
