/*
 * Shows a league standings table in a RecyclerView, with one row for each MatchRanking, in the
 * order of the given list. onCreateViewHolder inflates an item binding from the adapter's own
 * context. onBindViewHolder fills that binding through the holder's bindView and then writes the
 * rank. The rank shown is the list position, so the list must already be ordered when it is passed
 * in.
 */
package com.pelvavo.ui.features.leagues

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.data.net.response.match.MatchRanking
import com.pelvavo.databinding.ItemRankingBinding

class RankingLeaguesAdapter(
    private val context: Context,
    private val listRank: List<MatchRanking>
) :
    RecyclerView.Adapter<RankingLeaguesAdapter.RankingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val binding =
            ItemRankingBinding.inflate(LayoutInflater.from(context), parent, false)
        return RankingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listRank.size
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        holder.bindView(listRank[position])
        // The rank comes from the adapter position, not from the data, so position 0 shows 1 and
        // position 9 shows 10.
        holder.binding.tvRank.text = (position + 1).toString()
    }

    inner class RankingViewHolder(val binding: ItemRankingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(matchRanking: MatchRanking) {
            binding.tvTeam.text = matchRanking.name
            binding.tvPoint.text = matchRanking.points.toString()
            binding.tvJ.text = matchRanking.played.toString()
            binding.tvG.text = matchRanking.won.toString()
            binding.tvN.text = matchRanking.nullity.toString()
            binding.tvD.text = matchRanking.defeat.toString()
            // Goals are shown as goals for, then goals against, so 12 and 7 give "12 : 7".
            val goalsFor = matchRanking.goalsfor.toString()
            val goalsAgainst = matchRanking.goalsagainst.toString()
            val goal = "$goalsFor : $goalsAgainst"
            binding.tvGoal.text = goal
            // The logo path from the data is appended to a fixed base URL, and the team drawable
            // is shown while loading and when loading fails.
            Glide.with(context)
                .load("https://logos.example${matchRanking.logo}")
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.team)
                        .error(R.drawable.team)
                )
                .into(binding.imageView4)
        }
    }
}
