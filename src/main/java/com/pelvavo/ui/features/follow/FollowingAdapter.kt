/*
 * Adapter for the list of followed accounts, with one CheckBox built in code per Following record
 * and no XML layout. getItemCount and onBindViewHolder read the list last set by setListFollowing.
 * Each bind sets the label and check state, then attaches a listener that reports that record's
 * followingID.
 */
package com.pelvavo.ui.features.follow

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.data.net.response.follow.Following

/**
 * One row per followed account: the name, checked while followed. Checking a row reports
 * (followingID, null) to follow, unchecking reports (null, followingID) to unfollow.
 */
class FollowingAdapter(
    private val context: Context,
    private val listener: (String?, String?) -> Unit
) : RecyclerView.Adapter<FollowingAdapter.FollowingViewHolder>() {

    private var listFollowing: List<Following> = listOf()

    fun setListFollowing(list: List<Following>) {
        listFollowing = list
    }

    /**
     * RecyclerView.LayoutParams are given up front because the row has no parent at creation: full
     * width, with height wrapping the text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FollowingViewHolder(CheckBox(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun getItemCount() = listFollowing.size

    override fun onBindViewHolder(holder: FollowingViewHolder, position: Int) {
        val following = listFollowing[position]
        // Detached before isChecked is set, so that rebinding a recycled row does not fire the
        // previous record's listener.
        holder.row.setOnCheckedChangeListener(null)
        holder.row.text = following.username
        holder.row.isChecked = following.followed == "1"
        holder.row.setOnCheckedChangeListener { _, checked ->
            if (checked) listener(following.followingID, null) else listener(null, following.followingID)
        }
    }

    class FollowingViewHolder(val row: CheckBox) : RecyclerView.ViewHolder(row)
}
