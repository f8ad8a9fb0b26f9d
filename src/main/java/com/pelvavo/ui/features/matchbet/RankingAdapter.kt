/*
 * Shows a standings table in a RecyclerView, one row per MatchRanking in list order, built from
 * ItemRankingBinding. onBindViewHolder has the holder's bindView fill the team name, stats, goal
 * ratio and logo, then writes the rank from the row's position. Rows whose team name equals
 * homeTeam or awayTeam get a highlighted background.
 */
package com.pelvavo.ui.features.matchbet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.data.net.response.match.MatchRanking
import com.pelvavo.databinding.ItemRankingBinding

class RankingAdapter(
    val context: Context,
    val listRank: List<MatchRanking>,
    val homeTeam: String? = null,
    val awayTeam: String? = null,
    val sportId: String? = null
) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {

    /**
     * Each position gets its own view type, so a holder is only reused for the same position and a
     * highlight set on one row stays on that row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val v = ItemRankingBinding.inflate(LayoutInflater.from(context), parent, false)
        return RankingViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listRank.size
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        holder.bindView(listRank[position])
        // The rank comes from the list position, not from the data: position 0 shows "1".
        holder.binding.tvRank.text = "${position + 1}"
    }

    inner class RankingViewHolder(val binding: ItemRankingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(matchRanking: MatchRanking) {
            binding.tvTeam.text = matchRanking.name
            binding.tvPoint.text = "${matchRanking.points}"
            binding.tvJ.text = "${matchRanking.played}"
            binding.tvG.text = "${matchRanking.won}"
            binding.tvN.text = "${matchRanking.nullity}"
            binding.tvD.text = "${matchRanking.defeat}"
            // Shown as goals scored, then goals conceded, e.g. "12 : 7".
            binding.tvGoal.text = "${matchRanking.goalsfor} : ${matchRanking.goalsagainst}"
            // The logo path is appended to a fixed host; any URL containing "default" shows the
            // bundled team drawable instead of loading.
            var url = "https://media.example${matchRanking.logo}"
            if (url.contains("default")) {
                binding.imageView4.setImageResource(R.drawable.team)
            } else {

                // The team drawable stays in place while loading and replaces the image if loading
                // fails.
                Glide.with(context).load(url)
                    .apply(
                        RequestOptions().centerCrop()
                            .placeholder(R.drawable.team)
                            .error(R.drawable.team)
                    )
                    .into(binding.imageView4)
            }

            // Compares the name just set on tvTeam with both team names, so only exact matches are
            // highlighted.
            if (binding.tvTeam.text == homeTeam || binding.tvTeam.text == awayTeam) binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.pale_grey_two
                )
            )

        }
    }
}
