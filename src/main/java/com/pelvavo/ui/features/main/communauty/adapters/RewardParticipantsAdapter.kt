/*
 * Shows RewardRank entries as ranked participant rows in a RecyclerView. onCreateViewHolder
 * inflates an ItemParticipantBinding, and onBindViewHolder hands each entry and its position to
 * ParticipantViewHolder.bind, which fills every view in the row. Each visible state is set in both
 * branches on every bind because rows are reused for other entries. The isChecked flag is read at
 * bind time and decides whether the bet count lines appear.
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

class RewardParticipantsAdapter(private val context: Context, private val listAll: List<RewardRank>?) : RecyclerView.Adapter<RewardParticipantsAdapter.ParticipantViewHolder>() {
    /**
     * It is only read inside bind, so a change shows on rows only once they are bound again.
     */
    var isChecked = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val binding: ItemParticipantBinding =
            ItemParticipantBinding.inflate(LayoutInflater.from(context), parent, false)
        // Where the root has a LayoutTransition, show and gone changes animate within the row but
        // not in the RecyclerView around it.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return ParticipantViewHolder(binding)
    }

    /**
     * A null list yields zero rows.
     */
    override fun getItemCount() = listAll?.size ?: 0

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bind(listAll?.get(position), position)
    }

    inner class ParticipantViewHolder(private val binding: ItemParticipantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(participant: RewardRank?, position: Int) {
            participant?.let {
                // The signed-in user's row, matched on userid, is tinted lighter_grey02. Other
                // rows are reset to transparent so a reused row does not stay grey.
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

                // With nb 5 this reads "| 5 " plus the bets string. The in-progress line below is
                // built the same way from nbencours.
                binding.tvBet.text = "| " + nb + " " + txtbets
                // A value containing "-" is shown unchanged and any other value gets a plus sign.
                // For example, "12.5" becomes "+12.5" and "-3" stays "-3". A null value shows no
                // text.
                binding.tvProfit.text = if(netprofitshow == null) "" else if(netprofitshow.contains("-")) netprofitshow else "+"+netprofitshow

                binding.tvBetInProgress.text = "| " + nbencours + " " + txtnbprogress

                // The rank comes from list order, so position 0 shows "1".
                binding.tvNumRanking.text = "${position + 1}"
                // Null or empty rewards hide the view, so a reused row drops the previous
                // participant's value.
                if (!rewards.isNullOrEmpty()) {
                    binding.tvPercent.show()
                    binding.tvPercent.text = rewards
                } else {
                    binding.tvPercent.gone()
                }
                // The avatar drawable is shown if loading it.avatar fails.
                Glide.with(context).load(it.avatar)
                    .apply(RequestOptions().error(R.drawable.avatar)).into(binding.civ)
                // A non-empty url makes a tap open TipsterBankrollFragment for that url. The
                // adapter's context must be an AppCompatActivity, or the cast throws on tap.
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
