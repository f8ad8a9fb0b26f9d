/*
 * Lists stage winners with their odds and lets the user pick one row. A tap stores that row's
 * position and rebinds every row, so binding colours only the chosen row blue and the rest grey.
 */
package com.pelvavo.ui.features.leagues

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.data.net.response.league.WinnerOfStage

class BetLeaguesAdapter(
    val context: Context,
    var listBetLigues: List<WinnerOfStage>,
) :
    RecyclerView.Adapter<BetLeaguesAdapter.ViewHolder>() {

    /**
     * Position of the tapped row; -1 means no row is picked.
     */
    var selectedTeam: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_league_bet,parent, false))
    }

    override fun getItemCount(): Int {
        return listBetLigues.size
    }
    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only ever reused for the same
        // position.
        return position
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBet: WinnerOfStage = listBetLigues[position]
        holder.bind(itemBet)
        holder.itemView.setOnClickListener {
            // Example: if row 0 is picked and the user taps row 2, selectedTeam becomes 2 and the
            // full rebind turns row 0 grey and row 2 blue.
            selectedTeam = position
            notifyDataSetChanged()
        }
        if (selectedTeam == position) {
            holder.itemView.findViewById<TextView>(R.id.tv_first_rating).setBackgroundResource(R.drawable.background_item_bet_corner_blue)
            holder.itemView.findViewById<TextView>(R.id.tv_first_rating).setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.itemView.findViewById<TextView>(R.id.tv_1).setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_first_rating).setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue_two))
            holder.itemView.findViewById<TextView>(R.id.tv_first_rating).setBackgroundResource(R.drawable.background_item_bet_corner_grey)
            holder.itemView.findViewById<TextView>(R.id.tv_1).setTextColor(ContextCompat.getColor(context, R.color.bluey_grey))
        }
        // Holders bound here are not returned to the pool for reuse.
        holder.setIsRecyclable(false)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemBet: WinnerOfStage) {
            itemView.findViewById<TextView>(R.id.tv_1).text = itemBet.name
            itemView.findViewById<TextView>(R.id.tv_first_rating).text= itemBet.odds


        }
    }
}
