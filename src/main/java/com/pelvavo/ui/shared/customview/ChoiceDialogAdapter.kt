/*
 * Shows a list of strings in a RecyclerView, one text row each, and passes taps to an optional
 * listener with the row's position and string. Assigning listChoice replaces the whole list and
 * redraws every row. The listener is read only when a row is tapped, so it can be set after the
 * adapter is attached.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.databinding.ItemDialogChoiceBinding

class ChoiceDialogAdapter(private val context: Context) : RecyclerView.Adapter<ChoiceDialogAdapter.ChoiceDialogViewHolder>() {

    var listener: ChoiceDialogAdapterListener? = null

    var listChoice: List<String> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceDialogViewHolder {
        val binding = ItemDialogChoiceBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return ChoiceDialogViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listChoice.size
    }

    override fun onBindViewHolder(holder: ChoiceDialogViewHolder, position: Int) {
        val choiceDialogItem = listChoice[position]
        holder.bind(choiceDialogItem)

        // The click handler is replaced on every bind and captures that bind's position and
        // string, so a recycled row reports the item it currently shows.
        holder.binding.tvChoice.setOnClickListener {
            listener?.onItemChoose(position, choiceDialogItem)
        }
    }

    inner class ChoiceDialogViewHolder(
        val binding: ItemDialogChoiceBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(choice: String) {
            binding.tvChoice.text = choice
        }
    }

    interface ChoiceDialogAdapterListener {
        fun onItemChoose(position: Int, choice: String)
    }
}
