/*
 * Lists filter choices in a RecyclerView, showing each item's title and reporting taps through an
 * optional listener. Assigning listChoice refreshes the whole list. A tap reports the row
 * position, the text shown in the row and that item's mVal.
 */
package com.pelvavo.ui.features.rank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.data.net.response.ranking.UserFilterValues
import com.pelvavo.databinding.ItemDialogChoiceBinding

class ChoiceRankAdapter(val context: Context) :
    RecyclerView.Adapter<ChoiceRankAdapter.ChoiceDialogViewHolder>() {
    /**
     * Assigning a new list redraws every row; changing the current list in place does not notify
     * the adapter.
     */
    var listChoice: ArrayList<UserFilterValues> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var listener: ChoiceDialogAdapterListener? = null

    interface ChoiceDialogAdapterListener {
        fun onItemChoose(position: Int, tvChoice: String, mVal: Any)
    }

    /**
     * Every position gets its own view type, so RecyclerView never reuses one row's holder for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceDialogViewHolder {
        val binding = ItemDialogChoiceBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return ChoiceDialogViewHolder(binding)
    }

    override fun getItemCount() = listChoice.size

    override fun onBindViewHolder(holder: ChoiceDialogViewHolder, position: Int) {
        holder.bind(listChoice[position])
        // The position is captured at bind time; with no listener set, a tap does nothing.
        holder.binding.tvChoice.setOnClickListener {
            listener?.onItemChoose(
                position,
                holder.binding.tvChoice.text.toString(),
                listChoice[position].mVal
            )
        }
    }

    inner class ChoiceDialogViewHolder(val binding: ItemDialogChoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(choice: UserFilterValues) {
            binding.tvChoice.text = choice.title
        }
    }
}
