/*
 * Lists Prediction items in a RecyclerView using two row layouts chosen by the ordinal of each
 * item's prediction type. Ordinal 2 gives a tipster row and every other case gives an add-tipster
 * row. selectedPos marks the row that shows a check mark. A click on a row moves the selection,
 * passes a Tipster to listener and rebinds rows so only one check shows.
 */
package com.pelvavo.ui.features.main.home.prediction

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.Prediction
import com.pelvavo.data.local.UserTipster
import com.pelvavo.data.net.response.dashboard.Community
import com.pelvavo.data.net.response.myTipsters.Tipster
import com.pelvavo.databinding.ItemMyprofileBinding
import com.pelvavo.databinding.ItemTipsterBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show

class PredictionAdapter(val listener: (Tipster, Community?) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null entries are allowed; they map to view type 0 and get the add-tipster row.
     */
    var listPrediction: ArrayList<Prediction?> = arrayListOf()

    /**
     * Set in onCreateViewHolder, which always runs before any bind, and used by the holders for
     * Glide and string resources.
     */
    private lateinit var context: Context
    /**
     * Starts at 0, so the first row shows the check until a click changes it.
     */
    var selectedPos: Int = 0
    var lastSelectedPos: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // For example, an item whose predictionType ordinal is 2 gets ItemTipsterBinding, while a
        // null item or ordinal 0 gets ItemMyprofileBinding.
        return if (viewType == 2) {
            val binding =
                ItemTipsterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            binding.root.layoutTransition?.setAnimateParentHierarchy(false)
            TipsterViewHolder(binding)
        } else {
            val binding =
                ItemMyprofileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            binding.root.layoutTransition?.setAnimateParentHierarchy(false)
            AddTipsterViewHolder(binding)
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val prediction = listPrediction[position]
        if (holder is TipsterViewHolder) {
            // Items of type ordinal 2 must be UserTipster instances, or this cast throws.
            holder.bindView(prediction as UserTipster, position)
        } else if (holder is AddTipsterViewHolder) {
            holder.bindView(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = listPrediction[position]
        return item?.predictionType?.ordinal ?: 0
    }

    override fun getItemCount(): Int {
        return listPrediction.size
    }

    inner class TipsterViewHolder(val binding: ItemTipsterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(tipsterInfo: UserTipster, position: Int) {
            // The new-bet badge is always hidden in this list.
            binding.imgNewBet.gone()
            if (selectedPos != position) {
                binding.ivCheckTipster.gone()
            } else {
                binding.ivCheckTipster.show()
            }
            binding.tvNameFirst.text = tipsterInfo.tipster.name
            Glide.with(context)
                .load(tipsterInfo.tipster.avatar)
                .into(binding.ipvProfileFirst)

            // The listener gets the tipster with a null Community. Then the selection moves and
            // both the old and new rows are rebound. For example, with 0 selected, tapping row 3
            // sets lastSelectedPos to 0 and selectedPos to 3, and rows 3 and 0 redraw.
            itemView.setOnClickListener {
                PelvaVoApplication.application.amplitudeLogEvent("Community_recommended")
                listener(tipsterInfo.tipster, null)
                lastSelectedPos = selectedPos
                selectedPos = position
                notifyItemChanged(position)
                notifyItemChanged(lastSelectedPos)
            }
        }
    }

    inner class AddTipsterViewHolder(val binding: ItemMyprofileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(position: Int) {
            if (selectedPos != position) {
                binding.ivCheckProfile.gone()
            } else {
                binding.ivCheckProfile.show()
            }
            binding.tvTypeAction.text = context.getString(R.string.add_tipster)
            binding.ivProfile.setImageResource(R.drawable.ic_add_tipsters)

            itemView.setOnClickListener {
                PelvaVoApplication.application.amplitudeLogEvent("Home_recommended")

                // lastSelectedPos is not updated here, so notifyDataSetChanged below rebinds every
                // row to clear the previous check.
                selectedPos = position

                // The listener receives a Tipster built from empty or null values with its last
                // argument true, plus a null Community.
                val mockTipster = Tipster(null, false, null, ArrayList(), null, null, null, true)
                listener(mockTipster, null)
                notifyDataSetChanged()
            }
        }
    }
}
