/*
 * Supplies a fixed nine-row contest list with no data bound. The view type equals the position, so
 * row 0 uses item_contest, row 1 the history header and rows 2 to 8 item_contest_historic. Every
 * row forwards a click to the optional listener.
 */
package com.pelvavo.ui.features.contest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R

class ContestAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listner: ContestAdapterListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        when(viewType){
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_contest,parent,false)
                holder = ViewHolder0(view)
            }
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.header_historic_contest,parent,false)
                holder = ViewHolder1(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_contest_historic,parent,false)
                holder = ViewHolder2(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The click listener is set again on each bind; while listner is null, clicks do nothing.
        holder.itemView.setOnClickListener {
            listner?.onClick()
        }
    }

    override fun getItemCount(): Int {
        return 9
    }

    /**
     * Returning the position gives each row its own view type, so a holder is reused only at its
     * own position; onCreateViewHolder maps every type above 1 to the historic layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface ContestAdapterListener {
        fun onClick()
    }

    class ViewHolder0(view: View) : RecyclerView.ViewHolder(view)
    class ViewHolder1(view: View) : RecyclerView.ViewHolder(view)
    class ViewHolder2(view: View) : RecyclerView.ViewHolder(view)
}
