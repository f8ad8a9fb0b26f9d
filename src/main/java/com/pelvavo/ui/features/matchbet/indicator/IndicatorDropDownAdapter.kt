/*
 * Lists Limit entries as rows in a popup and highlights the row whose name equals selectedText.
 * Each tap is reported as the row's displayed name and its value.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.data.net.response.indicator.Limit
import com.pelvavo.databinding.ItemPopupIndicatorBinding

class IndicatorDropDownAdapter (
    private val listMatches: List<Limit>?,
    private val selectedText: String,
    private val listener: (String, Int) -> Unit
): RecyclerView.Adapter<IndicatorDropDownAdapter.MatchesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchesViewHolder {
        val binding = ItemPopupIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return MatchesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MatchesViewHolder, position: Int) {
        listMatches?.get(position)?.let { holder.bind(it) }
    }

    /**
     * A null list yields zero rows, so onBindViewHolder is never called against it.
     */
    override fun getItemCount(): Int = listMatches?.size?: 0
    inner class MatchesViewHolder(private val binding: ItemPopupIndicatorBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(match: Limit){

            binding.txt10.text = match.name
            // A tap recolors only this row. selectedText never changes, so the row that matched it
            // stays highlighted until rows rebind.
            itemView.setOnClickListener {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.bg_color_success_rate_selector))
                listener(binding.txt10.text.toString(),match.value)
            }
            // Both branches set a color because rows are recycled; without the else, a reused row
            // would keep another item's highlight.
            if (binding.txt10.text == selectedText){
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.bg_color_success_rate_selector))
            }else{
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.bg_succesRate_selector))
            }
        }
    }
}
