/*
 * Lists match report summaries, each row showing teams, outcome, odds, status and time, and
 * opening MatchBetActivity when tapped. hasPaid and each item's hide value decide whether the
 * outcome text is blurred. The odds format comes from the "odd" value read from Hawk when the
 * adapter is built. showAll decides whether the list is capped at three rows.
 */
package com.pelvavo.ui.features.main.home.prediction.report

import android.content.Context
import android.content.Intent
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.ReportSummaryResponse
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.timeDependsTimeZone
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import org.jetbrains.anko.backgroundColor

class ReportSummaryAdapter(
    val context: Context,
    val listReportSummary: List<ReportSummaryResponse>,
    var hasPaid: Boolean?,
    var showAll: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction, so a later change to the stored value needs a new adapter. "frac"
     * and "am" select fractional and American odds; any other value shows the raw odds string.
     */
    val oddType = Hawk.get<String>("odd")


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReportMatchesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_matches_report, parent, false))
    }


    override fun getItemCount(): Int {
        // Without showAll, lists of two or fewer show every item, and longer lists show 3: 10
        // items give 3 rows.
        return if (showAll) {
            listReportSummary.size
        } else if (listReportSummary.size <= 2) {
            listReportSummary.size
        } else {
            3
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders are not reused across positions.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = listReportSummary[position]
        (holder as ReportMatchesViewHolder).bindView(result)
    }


    inner class ReportMatchesViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(reportMatch: ReportSummaryResponse) {

            /* report details : show team names */
            view.findViewById<TextView>(R.id.tv_teams).text = reportMatch.team1+"-"+reportMatch.team2

            // A null hasPaid counts as unpaid. The filter is reset to null in every non-blurred
            // case because the TextView's paint keeps its previous mask across binds.
            if(hasPaid == true) {
                view.findViewById<TextView>(R.id.tv_outcome).paint.maskFilter = null
            }
            else {
                // Blur radius is a third of the text size in pixels: 42px text gives a radius of
                // 14.
                var radius = view.findViewById<TextView>(R.id.tv_outcome).textSize / 3
                val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
                if (reportMatch.hide == "yes") {
                view.findViewById<TextView>(R.id.tv_outcome).paint.maskFilter = filter }

                else
                    view.findViewById<TextView>(R.id.tv_outcome).paint.maskFilter = null
            }

            view.findViewById<TextView>(R.id.tv_outcome).text = reportMatch.description

            if (reportMatch.odds != null) {
                var odd = reportMatch.odds

                if (oddType == "frac") {
                    odd = convertDecimalToFraction(reportMatch.odds.toDouble())
                } else if (oddType == "am") {
                    odd = convertDecimalToAmerican(reportMatch.odds.toDouble())
                }
                view.findViewById<TextView>(R.id.tv_cote).text = odd
            } else {
                view.findViewById<TextView>(R.id.tv_cote).visibility = View.GONE
            }

            view.findViewById<MaterialButton>(R.id.btn_status).text = reportMatch.statut
            if (reportMatch.statut_color != null)
                // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"; any unparsable value
                // throws IllegalArgumentException.
                view.findViewById<MaterialButton>(R.id.btn_status)
                    .backgroundColor = Color.parseColor(reportMatch.statut_color)

            // A null date sets null text, which the TextView shows as empty.
            view.findViewById<TextView>(R.id.tv_first_time).text = reportMatch.date?.timeDependsTimeZone()


            /* show status button and container, hide the new badge */
            show(view.findViewById<MaterialButton>(R.id.btn_status))
            show(view.findViewById<ConstraintLayout>(R.id.cl_container))
            gone(view.findViewById<MaterialButton>(R.id.btn_new))


            // The extras sportId, match_id and leagueName are passed as stored. The context is
            // cast to MainActivity, so the adapter must be built with one, or the tap throws
            // ClassCastException.
            view.setOnClickListener {
                val openTicket = Intent(context, MatchBetActivity::class.java)
                openTicket.putExtra("sportId", reportMatch.sport_id)
                openTicket.putExtra("match_id", reportMatch.eventid)
                openTicket.putExtra("leagueName", reportMatch.league)
                (context as MainActivity).startActivity(openTicket)
            }

        }


    }

}
