/*
 * The row count follows listLike, which starts empty, so no rows appear until it is replaced;
 * every row uses item_contest_ranking and nothing is bound.
 */
package com.pelvavo.ui.features.contest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R

class ContestRankingAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing here notifies the RecyclerView when listLike is reassigned, so the caller must
     * request a refresh.
     */
    var listLike: List<String> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_contest_ranking,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listLike.size
    }

    /**
     * Each position gets its own view type even though all rows share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
