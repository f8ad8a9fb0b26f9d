/*
 * Shows one item_notification row per string in response. Each holder wraps the inflated view, and
 * onBindViewHolder passes bind the string at that position.
 */
package com.pelvavo.ui.features.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R

class NotificationAdapter(
    val context: Context,
    var response: List<String>

) : RecyclerView.Adapter<NotificationAdapter.NotifViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifViewHolder {
        var v =
            LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false)
        return NotifViewHolder(v)
    }

    override fun getItemCount(): Int = response.size

    /**
     * Gives every position its own view type, so holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: NotifViewHolder, position: Int) {
        holder.bind(response[position])
    }

    inner class NotifViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(notif: String) {
        }
    }

}
