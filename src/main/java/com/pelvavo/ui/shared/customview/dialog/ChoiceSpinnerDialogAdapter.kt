/*
 * Backs a RecyclerView of text choices for a selection dialog and reports taps through an optional
 * listener. Assigning listChoice replaces the whole list and rebinds every row. Each row's click
 * sends back the index that row was bound with.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.databinding.ItemChoiceSpinnerBinding

class ChoiceSpinnerDialogAdapter constructor(val context: Context) :
    RecyclerView.Adapter<ChoiceSpinnerDialogAdapter.ChoiceSpinnerViewHolder>() {

    var listener: ChoiceSpinnerDialogAdapterListener? = null

    var listChoice: List<String> = listOf()
        set(value) {
            field = value
            // Refreshes every row at once, with no diffing, so any assignment redraws the full
            // list.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceSpinnerViewHolder {
        val binding = ItemChoiceSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChoiceSpinnerViewHolder(binding)
    }

    override fun getItemCount(): Int = listChoice.size

    override fun onBindViewHolder(holder: ChoiceSpinnerViewHolder, position: Int) {
        holder.bind(listChoice[position], position)
    }

    /**
     * Every position gets its own view type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface ChoiceSpinnerDialogAdapterListener {
        fun onItemChoose(position: Int)
    }

    inner class ChoiceSpinnerViewHolder(private val binding: ItemChoiceSpinnerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(choice: String, position: Int) {
            binding.run {
                cbChoice.text = choice
                cbChoice.setOnClickListener {
                    // The position is captured at bind time, and a tap does nothing when no
                    // listener is set.
                    listener?.onItemChoose(position)
                }
            }
        }
    }
}
