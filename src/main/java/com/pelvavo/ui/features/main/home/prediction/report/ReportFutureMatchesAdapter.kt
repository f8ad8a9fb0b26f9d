/*
 * Lists a tipster's upcoming matches and hides prediction outcomes from viewers who have not paid.
 * Each row shows teams, sport, outcome, odds in the stored odds style, status, start time and a
 * new badge. For unpaid viewers a blur mask covers the outcome text unless the match is not hidden
 * or its id is already in listOutcomeNotBlurred. Ids shown in clear are added to that list and
 * saved to Hawk. Row taps pass sport and event ids to openMatchView.
 */
package com.pelvavo.ui.features.main.home.prediction.report

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.databinding.ItemMatchesReportBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.fromTimeStampToDate
import com.pelvavo.ui.extension.show

class ReportFutureMatchesAdapter(
    private val context: Context,
    private val listReportMatches: ArrayList<GameDetails>,
    private var hasPaid: Boolean?,
    private val listOutcomeNotBlurred: ArrayList<String>?,
    private var isUser: Boolean?
) : RecyclerView.Adapter<ReportFutureMatchesAdapter.ReportMatchesViewHolder>() {

    /**
     * Read once at construction; "frac" and "am" pick fraction or American odds, and any other
     * value leaves the decimal text.
     */
    private val oddType = Hawk.get<String>("odd")
    /**
     * Receives the sport id and the event id, both as strings; a null id becomes the text "null".
     */
    var openMatchView: ((String, String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportMatchesViewHolder {
        val binding = ItemMatchesReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return ReportMatchesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportMatchesViewHolder, position: Int) {
        val reportMatch = listReportMatches[position]
        holder.bindView(reportMatch)
    }

    override fun getItemCount(): Int {
        return listReportMatches.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is reused only for the same position,
        // and visibility set in bindView does not carry over to other rows.
        return position
    }

    inner class ReportMatchesViewHolder(private val binding: ItemMatchesReportBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindView(reportMatch: GameDetails) {
            binding.tvTeams.text = reportMatch.name
            // The radius scales with the text: 42px text gives a 14px blur radius.
            val blurSize = binding.tvOutcome.textSize / 3
            val blur = BlurMaskFilter(blurSize, BlurMaskFilter.Blur.NORMAL)
            // The mask lives on the TextView's paint, so the clear branches reset it to null to
            // undo a blur left from an earlier bind.
            if (hasPaid == true)
                binding.tvOutcome.paint.maskFilter = null
            else {
                when {
                    // Blurs only when the match is marked hidden and its id is not already in the
                    // not-blurred list; a null or empty list blurs every hidden match.
                    reportMatch.hide == "yes" && ((listOutcomeNotBlurred != null && !listOutcomeNotBlurred.contains(reportMatch.id)) || listOutcomeNotBlurred.isNullOrEmpty())  -> binding.tvOutcome.paint.maskFilter = blur
                    else -> {
                        // Reaching here means the outcome is shown in clear, so its id is recorded
                        // and the whole list is saved under "cached_outcome_id". The id is
                        // appended on every bind, so repeated binds add duplicates; with a null
                        // list nothing is added and null is passed to Hawk.
                        reportMatch.id?.let {
                            listOutcomeNotBlurred?.add(it)
                        }
                        Hawk.put("cached_outcome_id", listOutcomeNotBlurred)
                        binding.tvOutcome.paint.maskFilter = null
                    }
                }
            }
            binding.tvSportName.show()
            binding.tvSportName.text = reportMatch.sportname
            binding.tvOutcome.text = reportMatch.description
            reportMatch.odds?.let {
                var odds = it
                // In the frac and am modes the odds text must parse as a Double; in decimal mode
                // it is shown unchanged.
                odds = if (oddType == "frac")
                    convertDecimalToFraction(odds.toDouble())
                else if (oddType == "am")
                    convertDecimalToAmerican(odds.toDouble())
                else
                    odds
                binding.tvCote.text = odds
            }?: run {

                binding.tvCote.visibility = View.GONE
            }
            binding.btnStatus.text = reportMatch.statuts
            reportMatch.color?.let {
                // Color.parseColor throws on a value it cannot parse.
                binding.btnStatus.setBackgroundColor(Color.parseColor(it))
            }
            binding.tvFirstTime.text = reportMatch.timestamp?.fromTimeStampToDate()
            // Paid viewers do not see clContainer; unpaid viewers see it but lose the status
            // button.
            if (hasPaid == true)
                binding.clContainer.visibility = View.GONE
            else{
                binding.clContainer.visibility = View.VISIBLE
                binding.btnStatus.visibility = View.GONE
            }
            if (reportMatch.new == true)
                binding.btnNew.visibility = View.VISIBLE
            else
                binding.btnNew.visibility = View.GONE

            binding.root.setOnClickListener {
                // The event is logged only when isUser is false or null, but the callback fires
                // either way.
                if (isUser != true)
                    PelvaVoApplication.application.amplitudeLogEvent("Home_Tipster_Match")
                openMatchView?.invoke(reportMatch.sportid.toString(),reportMatch.eventid.toString())
            }
        }
    }
}
