/*
 * Shows a flat list of past-report rows in a RecyclerView as three kinds of row: month headers,
 * match rows and a "show more" row, picked by each item's reportType ordinal. Taps on a header or
 * on "show more" go to the constructor's listener, together with a progress view that has just
 * been made visible. Taps on a match row go to openMatchView. The adapter only reads
 * listReportPast, so expanding, collapsing and paging are left to the listener's owner. The odds
 * format is read once from Hawk when the adapter is built.
 */
package com.pelvavo.ui.features.main.home.prediction.report

import android.annotation.SuppressLint
import android.animation.LayoutTransition
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.HeaderReport
import com.pelvavo.data.local.MatcheReport
import com.pelvavo.data.local.ReportPastMatches
import com.pelvavo.data.local.ShowMore
import com.pelvavo.data.net.response.dashboard.Summarize
import com.pelvavo.databinding.ItemMatchesReportBinding
import com.pelvavo.databinding.ItemReportPastBinding
import com.pelvavo.databinding.ItemShowMoreBinding
import com.pelvavo.ui.extension.DateWithMonth
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import java.util.ArrayList

/**
 * The listener receives, in order: the row position, an expand flag (true to open a header, false
 * to close it, null for show more), the header date, its apilink_limit, a show-more flag, and the
 * loader view that was just made visible.
 */
class ReportPastMatchesAdapter(
    private val context: Context,
    private var listReportPast: ArrayList<ReportPastMatches>,
    private var hasPaid: Boolean?,
    private var summarize: Summarize?,
    private var fromCommunityView: Boolean,
    private val listener: (Int, Boolean?, String?, String?, Boolean?, View) -> Unit?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only at construction, so this adapter does not pick up a later change to the stored
     * odds setting. "frac" and "am" pick a converted format, and any other value, including null,
     * shows the raw odds string.
     */
    private val oddType: String? = Hawk.get("odd")
    /**
     * Left null unless the owner sets it, in which case tapping a match row does nothing. It
     * receives sport_id and eventid converted with toString.
     */
    var openMatchView: ((String,String) -> Unit?)? = null

    /**
     * Month header row: shows the month's variation and bet count, and asks the listener to expand
     * or collapse its matches.
     */
    inner class HeaderViewHolder(private val binding: ItemReportPastBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(report: HeaderReport, position: Int) {
            with(binding) {

                tvStatus.text = report.headerDetail.date
                tvVariation.text = summarize?.variation
                // Concatenates the variation with the unit, so "12.5" and "%" give "12.5%". If the
                // variation is null the text is empty, and if summarize is null the string "null"
                // is appended.
                tvNumVariation.text = report.headerDetail.variation?.plus(summarize?.unit.toString())
                tvNbBets.text = report.headerDetail.nbbets
                // The colour comes from the text that was just set: a leading "-" gives red, and
                // anything else, including empty text, gives green.
                tvNumVariation.setTextColor(
                    if (tvNumVariation.text.startsWith("-"))
                        ContextCompat.getColor(context, R.color.red_02) else
                        ContextCompat.getColor(context, R.color.apple_green)
                )

                // The loader is shown before the listener is called, and nothing in this adapter
                // hides it again.
                root.setOnClickListener{
                    progressLoaderReport.visibility = View.VISIBLE
                    // Next row is already a detail row: the section is open, so collapse it
                    if (listReportPast.size != position + 1 && listReportPast[position + 1].reportType.ordinal != 0){
                        // The size check runs first, so tapping the last header never reads past
                        // the end of the list and always takes the expand branch. If the header
                        // date is null, the arrow still flips but the listener is not called.
                        report.headerDetail.date?.let { it1 ->
                            listener(position, false,
                                it1,
                                report.headerDetail.apilink_limit, false, progressLoaderReport)
                        }
                        // An arrow pointing down marks the collapsed state that was just
                        // requested.
                        btnArrowUp.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_grey_arrow_down
                            )
                        )
                    }else{
                        // An arrow pointing up marks the expanded state that was just requested.
                        btnArrowUp.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_grey_arrow_up
                            )
                        )
                        report.headerDetail.date?.let { it1 ->
                            listener(position, true,
                                it1,
                                report.headerDetail.apilink_limit, false, progressLoaderReport)
                        }
                    }
                }

            }
        }
    }

    /**
     * Match row: shows the teams, the predicted outcome, the odds, the status and the date, and
     * opens the match when tapped.
     */
    inner class ReportMatchesViewHolder(private val binding: ItemMatchesReportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(matchDetail: MatcheReport) {
            with(binding) {
                // Both branches set visibility, so a recycled row that hid the sport label shows
                // it again when the new item has a sport.
                if (matchDetail.matcheDetail.sport.isNullOrEmpty()){
                    tvSportName.gone()
                }else{
                    tvSportName.show()
                    tvSportName.text = matchDetail.matcheDetail.sport
                }
                tvTeams.text = matchDetail.matcheDetail.team1 + " - " + matchDetail.matcheDetail.team2
                tvOutcome.text = matchDetail.matcheDetail.description
                // The outcome is blurred only when hasPaid is not true and hide equals "yes". The
                // blur radius is a third of the text size, so a 42px text gets a 14px blur.
                // Setting null clears a blur left over from a recycled row.
                tvOutcome.paint.maskFilter = if (hasPaid == true || !matchDetail.matcheDetail.hide.equals("yes"))
                    null
                else
                    BlurMaskFilter(
                        binding.tvOutcome.textSize / 3,
                        BlurMaskFilter.Blur.NORMAL
                    )

                // Reset on every bind, so a row whose odds were hidden by an earlier item shows
                // them again.
                binding.tvCote.visibility = View.VISIBLE
                binding.tvCote.text =
                    (matchDetail.matcheDetail.odds?.let {
                        when (oddType) {
                            "frac" -> {
                                convertDecimalToFraction(it.toDouble())
                            }
                            "am" -> {
                                convertDecimalToAmerican(it.toDouble())
                            }
                            else -> {
                                it
                            }
                        }
                    }
                        ?: run { binding.tvCote.visibility = View.GONE }).toString()


                btnStatus.text = matchDetail.matcheDetail.statut

                // A null colour gives a transparent background. Color.parseColor throws
                // IllegalArgumentException on a string it cannot parse.
                btnStatus.setBackgroundColor(
                    matchDetail.matcheDetail.statut_color?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
                )

                // A null date clears the text, so a recycled row does not keep the previous
                // match's date.
                tvFirstTime.text =
                    matchDetail.matcheDetail.date?.let {
                        DateWithMonth(it, binding.root.context)
                    } ?: ""

                // These visibilities are set on every bind, and btnNew is always hidden in this
                // adapter.
                btnStatus.visibility = View.VISIBLE
                clContainer.visibility = View.VISIBLE
                btnNew.visibility = View.GONE

                // The analytics event is logged only when the list is shown from the community
                // view.
                root.setOnClickListener {
                    if (fromCommunityView){
                        PelvaVoApplication.application.amplitudeLogEvent("Home_Community_History_Match")
                    }
                    openMatchView?.invoke(
                        matchDetail.matcheDetail.sport_id.toString(),
                        matchDetail.matcheDetail.eventid.toString()
                    )
                }
            }
        }
    }

    /**
     * "Show more" row: a tap passes null for the expand flag, date and link, and true as the
     * show-more flag.
     */
    inner class ShowMoreViewHolder(private val binding: ItemShowMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(title: ShowMore, position: Int) {
            with(binding) {
                txtTitle.text = title.title
                root.setOnClickListener {
                    progressLoader.visibility = View.VISIBLE
                    listener(position, null, null, null, true, progressLoader)
                }
            }
        }
    }



    /**
     * View type 0 inflates a header, 1 inflates a match row, and any other value inflates a
     * show-more row. Turning off parent-hierarchy animation keeps a row's layout transition from
     * animating the RecyclerView around it. When a row has no layoutTransition, the safe call
     * skips this.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val binding =
                    ItemReportPastBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                HeaderViewHolder(binding)
            }
            1 -> {
                val binding = ItemMatchesReportBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                ReportMatchesViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemShowMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                ShowMoreViewHolder(binding)
            }
        }

    /**
     * The view type is the enum ordinal, so the enum order must stay in step with the 0/1 mapping
     * in onCreateViewHolder and with the header's "ordinal != 0" check.
     */
    override fun getItemViewType(position: Int): Int {
        return listReportPast[position].reportType.ordinal
    }
    override fun getItemCount(): Int {
        return listReportPast.size
    }

    /**
     * The casts assume that each item's class matches its reportType. A mismatch throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val matches = listReportPast[position]
        when (holder) {
            is HeaderViewHolder -> holder.bindView(matches as HeaderReport, position)
            is ReportMatchesViewHolder -> holder.bindView(matches as MatcheReport)
            is ShowMoreViewHolder -> holder.bindView(matches as ShowMore, position)
        }

    }


}
