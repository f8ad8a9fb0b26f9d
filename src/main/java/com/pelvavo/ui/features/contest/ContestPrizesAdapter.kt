/*
 * Shows three static prize rows with no bound data; the view type is the position, so rows 0, 1
 * and 2 inflate item_prizes_one, item_prizes_second and item_prizes_third in turn.
 */
package com.pelvavo.ui.features.contest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R

class ContestPrizesAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        when(viewType){
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_prizes_one,parent,false)
                holder = ViewHolder0(view)
            }
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_prizes_second,parent,false)
                holder = ViewHolder1(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_prizes_third,parent,false)
                holder = ViewHolder2(view)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return 3
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Nothing to bind; each layout is shown just as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    class ViewHolder0(view: View) : RecyclerView.ViewHolder(view)
    class ViewHolder1(view: View) : RecyclerView.ViewHolder(view)
    class ViewHolder2(view: View) : RecyclerView.ViewHolder(view)
}
