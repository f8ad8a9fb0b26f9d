/*
 * Shows RewardRank entries as ranked rows with the same layout and binding rules as
 * RewardParticipantsAdapter. onCreateViewHolder inflates ItemParticipantBinding, onBindViewHolder
 * passes each entry and its position to ParticipantViewHolder.bind, and isChecked, read at bind
 * time, toggles the bet count lines. Unlike that adapter, bind also colors the profit text: red_02
 * when the value contains "-" and bluey_grey otherwise. Every view state is set on each bind
 * because rows are reused.
 */
package com.pelvavo.ui.features.main.communauty.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.community.RewardRank
import com.pelvavo.databinding.ItemParticipantBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment

class RewardParticipantsNotEligibleAdapter(private val context: Context, private val listAll: List<RewardRank>?) : RecyclerView.Adapter<RewardParticipantsNotEligibleAdapter.ParticipantViewHolder>() {
    /**
     * A new value reaches visible rows only when they are bound again.
     */
    var isChecked = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val binding: ItemParticipantBinding =
            ItemParticipantBinding.inflate(LayoutInflater.from(context), parent, false)
        // Where the root has a LayoutTransition, visibility changes animate inside the row without
        // animating the parent list.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return ParticipantViewHolder(binding)
    }

    /**
     * A null list gives zero rows, so bind is never reached for it.
     */
    override fun getItemCount() = listAll?.size ?: 0

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bind(listAll?.get(position),position)
    }

    inner class ParticipantViewHolder(private val binding: ItemParticipantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(participant: RewardRank?,position:Int) {
            participant?.let {
                // The row whose userid equals PelvaVoApplication.userDataLocal.userId is
                // highlighted. All others are set to transparent, which clears any highlight left
                // on a reused row.
                binding.root.setBackgroundColor(
                    if (participant.userid == PelvaVoApplication.userDataLocal.userId) ContextCompat.getColor(
                        context,
                        R.color.lighter_grey02
                    ) else Color.TRANSPARENT
                )
                binding.tvName.text = it.name
                binding.tvBet.gone()
                binding.tvBetInProgress.gone()
                binding.vsBeginning.gone()
                if (isChecked) {
                    binding.tvBet.show()
                    binding.tvBetInProgress.show()
                } else {
                    binding.tvBet.gone()
                    binding.tvBetInProgress.gone()
                }
                val nbencours = it.nbencours
                val nb = it.nb

                val netprofitshow = it.netprofitshow
                val rewards = it.rewards

                val txtbets = context.getString(R.string.bets)
                val txtnbprogress = context.getString(R.string.nb_progress)

                // With nb 12 this reads "| 12 " followed by the bets string. The in-progress line
                // is built the same way from nbencours.
                binding.tvBet.text = "| " + nb + " " + txtbets
                // Text containing "-" is kept as is and anything else is prefixed with "+". For
                // example, "4" becomes "+4". A null value shows no text.
                binding.tvProfit.text = if(netprofitshow == null) "" else if(netprofitshow.contains("-")) netprofitshow else "+"+netprofitshow
                // The color is set in both cases so a reused row never keeps red. For example,
                // "-3" gives red_02, while "4" and a null value give bluey_grey.
                binding.tvProfit.setTextColor(ContextCompat.getColor(context, if(netprofitshow != null && netprofitshow.contains("-")) R.color.red_02 else R.color.bluey_grey ))
                binding.tvBetInProgress.text = "| " + nbencours + " " + txtnbprogress

                // The rank is list order plus one, so position 2 shows "3".
                binding.tvNumRanking.text = "${position + 1}"
                // Null or empty rewards hide the view, which clears a value left on a reused row.
                if (rewards != null && rewards.isNotEmpty()) {
                    binding.tvPercent.show()
                    binding.tvPercent.text = rewards
                } else {
                    binding.tvPercent.gone()
                }
                // If loading it.avatar fails, the avatar drawable is shown instead.
                Glide.with(context).load(it.avatar)
                    .apply(RequestOptions().error(R.drawable.avatar)).into(binding.civ)
                // A tap on a row with a non-empty url opens TipsterBankrollFragment for that url
                // through the activity's fragment manager. This requires the context to be an
                // AppCompatActivity.
                if (!it.url.isNullOrEmpty()) {
                    binding.root.setOnClickListener{ _ ->
                        TipsterBankrollFragment().newInstance(it.url).show((context as AppCompatActivity).supportFragmentManager, "")
                    }
                } else {
                    // recycled rows must not keep a previous participant's listener
                    binding.root.setOnClickListener(null)
                }
            }
        }
    }
}
