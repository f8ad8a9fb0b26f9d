/*
 * Shows a standings table in a RecyclerView built from a flat list of Ranking entries that mixes
 * title rows, conference or group rows and team rows. Each entry's standingType ordinal picks the
 * view type, and onBindViewHolder casts the entry to the matching class before passing it to that
 * holder's bindView. Team rows show only the stat columns whose keys appear in titles, move the
 * points column depending on which columns remain, load the team flag with Glide and highlight the
 * rows of homeTeam and awayTeam. Because holders are recycled, each team-row bind sets the
 * constraints, fonts, elevation and background again instead of relying on what an earlier row
 * left behind.
 */
package com.pelvavo.ui.features.matchbet

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.data.local.Ranking
import com.pelvavo.data.local.RankingHeader
import com.pelvavo.data.local.RankingHeaderGroup
import com.pelvavo.data.local.RankingItem
import com.pelvavo.data.net.response.ranking.ToShow
import com.pelvavo.databinding.ItemHeaderRankingBinding
import com.pelvavo.databinding.ItemHeaderRankingConnfBinding
import com.pelvavo.databinding.ItemRankingBinding
import com.pelvavo.ui.extension.gone

/**
 * The adapter only reads listRanking and never changes it. titles holds the column keys ("points",
 * "matchjoue", "win", "draw", "defeits", "percentage", "goalsfor") that decide which stat columns
 * team rows show. homeTeam and awayTeam are compared with each row's displayed team name.
 */
@Suppress("MemberVisibilityCanBePrivate")
class StandingAdapter(
    val context: Context,
    val listRanking: List<Ranking>,
    val homeTeam: String? = null,
    val awayTeam: String? = null,
    val sportId: String? = null,
    val titles: ArrayList<String>,
    val toShowList: ArrayList<ToShow>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View types are the ordinals of the ranking's standing type
        return when (viewType) {
            // Ordinal 0 inflates the plain title header and ordinal 1 the conference or group
            // header. Every other ordinal falls through to the team row layout.
            0 -> {
                val binding = ItemHeaderRankingBinding.inflate(layoutInflater, parent, false)
                // Stops layout-transition animations inside this row from also animating the
                // RecyclerView's parent hierarchy.
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                return HeaderViewHolder(binding)
            }
            1 -> {
                val binding = ItemHeaderRankingConnfBinding.inflate(layoutInflater, parent, false)
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                return ItemViewHolderGroup(binding)
            }
            else -> {
                val binding = ItemRankingBinding.inflate(layoutInflater, parent, false)
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                return ItemViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return listRanking.size
    }

    override fun getItemViewType(position: Int): Int {
        return listRanking[position].standingType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows the entry's standingType ordinal, so each cast assumes that
        // entry is the class that matches its ordinal. An entry whose ordinal and class disagree
        // makes the cast throw ClassCastException.
        val item = listRanking[position]
        if (holder is ItemViewHolder) {
            holder.bindView(item as RankingItem, position)
        } else if (holder is ItemViewHolderGroup) {
            holder.bindView(item as RankingHeaderGroup)
        } else if (holder is HeaderViewHolder) {
            holder.bindView(item as RankingHeader)
        }
    }

    inner class HeaderViewHolder(
        private val binding: ItemHeaderRankingBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(match: RankingHeader) {
            binding.tvTitle.text = match.title
        }
    }

    inner class ItemViewHolder(
        private val binding: ItemRankingBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(match: RankingItem, position: Int) {
            // Uses the ranking's own number when it has one and otherwise falls back to the
            // adapter position. For example, the row at position 4 with no num shows "4".
            if (match.matchRanking.num != null) {
                binding.tvRank.text = match.matchRanking.num.toString()
            } else {
                binding.tvRank.text = position.toString()
            }
            binding.tvTeam.text = match.matchRanking.name

            // This block and the next four follow the same rule. A column is shown only when its
            // key is in titles and the row has points. If either check fails, the view becomes
            // GONE. A shown value sets VISIBLE again because a recycled row may have been hidden.
            if (titles.contains("points")) {
                if (match.matchRanking.points != null) {
                    binding.tvPoint.text = match.matchRanking.points
                    binding.tvPoint.visibility = View.VISIBLE
                } else {
                    binding.tvPoint.gone()
                }
            } else {
                binding.tvPoint.gone()
            }

            if (titles.contains("matchjoue")) {
                if (match.matchRanking.points != null) {
                    binding.tvJ.text = match.matchRanking.matchjoue
                    binding.tvJ.visibility = View.VISIBLE
                } else {
                    binding.tvJ.gone()
                }
            } else {
                binding.tvJ.gone()
            }

            if (titles.contains("win")) {
                if (match.matchRanking.points != null) {
                    binding.tvG.text = match.matchRanking.win
                    binding.tvG.visibility = View.VISIBLE
                } else {
                    binding.tvG.gone()
                }
            } else {
                binding.tvG.gone()
            }

            if (titles.contains("draw")) {
                if (match.matchRanking.points != null) {
                    binding.tvN.text = match.matchRanking.draw
                    binding.tvN.visibility = View.VISIBLE
                } else {
                    binding.tvN.gone()
                }
            } else {
                binding.tvN.gone()
            }

            if (titles.contains("defeits")) {

                if (match.matchRanking.points != null) {
                    binding.tvD.text = match.matchRanking.defeits
                    binding.tvD.visibility = View.VISIBLE
                } else {
                    binding.tvD.gone()
                }
            } else {
                binding.tvD.gone()
            }

            // Percentage does not follow that pattern. With the key present but no points it shows
            // "-" instead of hiding, and only a missing key hides the view.
            if (titles.contains("percentage")) {
                if (match.matchRanking.points != null) {
                    binding.tvPr.text = match.matchRanking.percentage
                } else {
                    binding.tvPr.text = "-"
                }
            } else {
                binding.tvPr.gone()
            }

            // Puts points back between tv_goal and tv_pr on every bind, because a recycled row may
            // still carry the anchored layout set below.
            val params = binding.tvPoint.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd = R.id.tv_goal
            params.startToStart = ConstraintLayout.LayoutParams.UNSET
            params.endToStart = R.id.tv_pr
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET

            // When points is the only stat column still visible, it is anchored from guideline3 to
            // the end of ranking_stats_row. The goalsfor check reads titles rather than tvGoal's
            // visibility because tvGoal is only hidden further down.
            if (binding.tvPr.visibility == View.GONE && binding.tvD.visibility == View.GONE
                && binding.tvN.visibility == View.GONE &&
                binding.tvG.visibility == View.GONE && binding.tvJ.visibility == View.GONE &&
                !titles.contains("goalsfor")
                && binding.tvPoint.visibility != View.GONE
            ) {
                val params1 = binding.tvPoint.layoutParams as ConstraintLayout.LayoutParams
                params1.startToEnd = R.id.guideline3
                params1.endToStart = ConstraintLayout.LayoutParams.UNSET
                params1.endToEnd = R.id.ranking_stats_row
            }
            if (titles.contains("goalsfor")) {
                val goalsfor = match.matchRanking.goalsfor
                val goalsagainst = match.matchRanking.goalsagainst
                // For example, goalsfor "12" and goalsagainst "7" give "12:7". A null goalsagainst
                // shows the dash placeholder even when goalsfor is set.
                binding.tvGoal.text = if (goalsagainst != null) "$goalsfor:$goalsagainst" else "- : - "
            } else {
                binding.tvGoal.gone()
            }

            val url = match.matchRanking.flag
            // A flag URL containing "default" shows the bundled team drawable. Clearing Glide
            // first cancels any load a recycled row still has pending, so that load cannot replace
            // the drawable later.
            if (url != null && url.contains("default")) {
                Glide.with(context).clear(binding.imageView4)
                binding.imageView4.setImageResource(R.drawable.team)
            } else {
                // Every other URL, null included, goes through Glide. The team drawable is shown
                // while the image loads and when the load fails.
                Glide.with(context).load(url)
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.team)
                            .error(R.drawable.team)
                    )
                    .into(binding.imageView4)
            }

            // Matches the displayed name exactly against homeTeam and awayTeam. When both are
            // null, no row is highlighted.
            val isSelectedTeams =
                binding.tvTeam.text == homeTeam || binding.tvTeam.text == awayTeam
            val fontMedium: Typeface? =
                ResourcesCompat.getFont(this@StandingAdapter.context, R.font.font_opensans_semibold)
            val fontRegular: Typeface? =
                ResourcesCompat.getFont(this@StandingAdapter.context, R.font.font_opensans)
            val fontStyle = if (isSelectedTeams) fontMedium else fontRegular
            listOf(
                binding.tvRank,
                binding.tvTeam,
                binding.tvJ,
                binding.tvG,
                binding.tvN,
                binding.tvD,
                binding.tvGoal,
                binding.tvPoint,
                binding.tvPr
            ).forEach {
                // A font that fails to load comes back null and leaves the text views' typefaces
                // as they were.
                fontStyle?.let { font -> it.typeface = font }
            }
            val elevation =
                context.resources.getDimension(R.dimen.ranking_match_row_elevation)
            // Both branches set clipping, elevation and background, so a recycled row never keeps
            // the highlight of a selected team.
            if (isSelectedTeams) {
                binding.root.clipToOutline = true
                ViewCompat.setElevation(binding.root, elevation)
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        this@StandingAdapter.context,
                        R.color.tab_selected_background
                    )
                )
            } else {
                ViewCompat.setElevation(binding.root, 0F)
                binding.root.clipToOutline = false
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        this@StandingAdapter.context,
                        R.color.bg_color
                    )
                )
            }
        }
    }

    /**
     * Binds the conference or group rows, using the entry's groupesConf as the section title.
     */
    inner class ItemViewHolderGroup(
        private val binding: ItemHeaderRankingConnfBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(group: RankingHeaderGroup) {
            binding.tvTitle.text = group.match.groupesConf
        }
    }
}
