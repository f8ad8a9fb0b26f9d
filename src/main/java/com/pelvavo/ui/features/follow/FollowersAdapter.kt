/*
 * RecyclerView adapter over a list of Follower records, each drawn as a CheckBox row built in
 * code. setListFollowers swaps the list that getItemCount and onBindViewHolder read. Each bind
 * wires the row's check change to the listener with that follower's ID.
 */
package com.pelvavo.ui.features.follow

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.data.net.response.follow.Follower

/**
 * One row per follower: the name, checked when the user follows them back. Checking a row reports
 * (followerID, null) to follow, unchecking reports (null, followerID) to unfollow.
 */
class FollowersAdapter(
    private val context: Context,
    private val listener: (String?, String?) -> Unit
) : RecyclerView.Adapter<FollowersAdapter.FollowerViewHolder>() {

    private var listFollowers: List<Follower> = listOf()

    fun setListFollowers(list: List<Follower>) {
        listFollowers = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FollowerViewHolder(CheckBox(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun getItemCount() = listFollowers.size

    override fun onBindViewHolder(holder: FollowerViewHolder, position: Int) {
        val follower = listFollowers[position]
        // Clearing the old listener first stops a recycled row from reporting the isChecked update
        // below as a user change for whichever follower it showed before.
        holder.row.setOnCheckedChangeListener(null)
        holder.row.text = follower.username
        // Only the exact string "1" checks the row; any other value leaves it unchecked.
        holder.row.isChecked = follower.followed == "1"
        holder.row.setOnCheckedChangeListener { _, checked ->
            if (checked) listener(follower.followerID, null) else listener(null, follower.followerID)
        }
    }

    class FollowerViewHolder(val row: CheckBox) : RecyclerView.ViewHolder(row)
}
