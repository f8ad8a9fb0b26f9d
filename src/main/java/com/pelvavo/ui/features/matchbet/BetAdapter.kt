/*
 * Shows each BetModel as one BetView row, giving the view the row's TempModel list and passing
 * multiplier clicks up to the adapter's listener with the row's header. Selection lives in each
 * TempModel's isSelected field: -1 means none, and 0, 1 or 2 mean the first, second or third bet.
 * updateClickState and updateRemovedItem rewrite that field across all rows and then refresh the
 * list, so bind hands the updated list back to each BetView.
 */
package com.pelvavo.ui.features.matchbet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.data.local.Bet
import com.pelvavo.ui.shared.customview.bet.BetItemView
import com.pelvavo.ui.shared.customview.bet.BetView
import com.pelvavo.ui.shared.customview.bet.TempModel

class BetAdapter(val context: Context, val sport: String): RecyclerView.Adapter<BetAdapter.ViewHolder>() {

    /**
     * Assigning this does not notify the adapter, so the caller must trigger a refresh after
     * replacing it.
     */
    var listBet = listOf<BetModel>()

    override fun getItemCount(): Int {
        return listBet.size
    }
    /**
     * Receives multiplier clicks from every row; while it is null, clicks are dropped.
     */
    var listener: BetItemView.BetItemViewListener? = null

    // Each position gets its own view type so views are never shared between rows
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetAdapter.ViewHolder {
        val betView = BetView(context)
        // Each row fills the list width and its height grows with its content.
        betView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(betView)
    }


    // Toggles the selection of the matching bet slot (0, 1, 2) and clears all other rows
    fun updateClickState(bet: Bet){
        for (i in 0 until listBet.size){
            listBet[i].listBet?.let {
                for (j in 0 until it.size) {
                    if (bet == it[j].firstBet) {
                        // Tapping the bet in slot 0 when isSelected is 0 gives -1, which deselects
                        // it; otherwise isSelected becomes 0 and bet.clicked is set. Slots 1 and 2
                        // below work the same way.
                        if (it[j].isSelected == 0) it[j].isSelected = -1 else {
                            it[j].isSelected = 0
                            bet.clicked = true
                        }
                    } else if (bet == it[j].secondeBet) {
                        if (it[j].isSelected == 1) it[j].isSelected = -1 else {
                            it[j].isSelected = 1
                            bet.clicked = true
                        }
                    } else if (bet == it[j].thirdBet) {
                        if (it[j].isSelected == 2) it[j].isSelected = -1 else {
                            it[j].isSelected = 2
                            bet.clicked = true
                        }
                    } else {
                        // Only the TempModel holding the tapped bet keeps a selection; every other
                        // TempModel in every row is reset.
                        it[j].isSelected = -1
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    fun updateRemovedItem(removedBet: Bet){
        for (i in 0 until listBet.size){
            listBet[i].listBet?.let { list->
                for (j in list){
                    // Matches by id, so any TempModel holding a bet with that id in any of its
                    // three slots is deselected.
                    if (removedBet.id == j.firstBet?.id || removedBet.id == j.secondeBet?.id ||removedBet.id == j.thirdBet?.id ){
                        j.isSelected = -1
                    }
                }
                // Runs once for each row whose listBet is non-null.
                notifyDataSetChanged()

            }
        }
    }

    override fun onBindViewHolder(holder: BetAdapter.ViewHolder, position: Int) {
        holder.bind(listBet[position])
        // Together with the per-position view types, this keeps each BetView tied to its own row.
        holder.setIsRecyclable(false)
    }


    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        fun bind(itemBet: BetModel){
                with(itemView as BetView){
                    // Hidden first, so a row with a null listBet stays hidden.
                    hideLayoutBet()
                    itemBet.listBet?.let {
                        bets = it
                        listener = (object : BetItemView.BetItemViewListener{
                            override fun onMultiplicatorClicked(bet: Bet, header: String?) {
                                // Passes the row's own header, not the header argument supplied by
                                // the view.
                                this@BetAdapter.listener?.onMultiplicatorClicked(bet, itemBet.header)
                            }
                        })
                        showLayoutBet()
                        itemBet.header?.let { initTitle(it) }
                    }
                    // Runs whether or not the row has bets.
                    initUnderOrOver()
                }
        }

    }
}
