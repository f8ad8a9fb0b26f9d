/*
 * Supplies ten comment rows, each inflated from item_comment_social; the post detail activities
 * attach it to their rv_comment lists.
 */
package com.pelvavo.ui.features.matchbet.resume

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R

class SocialDetailCommentAdapter(
    val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the position, so each of the ten rows is its own view type and holders are not
     * shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewPost = LayoutInflater.from(context)
            .inflate(R.layout.item_comment_social, parent, false)
        return ViewHolder(viewPost)
    }

    /**
     * Nothing is bound, so each row shows only what item_comment_social itself defines.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        // A fixed count that does not depend on any data.
        return 10
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

}
