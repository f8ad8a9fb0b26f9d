/*
 * Lists league search results in a RecyclerView, reusing the match header row layout with its
 * arrow and divider hidden. Each row shows the league name, its country in parentheses, a country
 * icon and a sport label. Tapping a row opens LeaguesBetActivity with the league's details and
 * logs an analytics event. The adapter renders the fixed list given at construction.
 */
package com.pelvavo.ui.features.dynamicSearch

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.search.SearchedLeague
import com.pelvavo.databinding.ItemHeaderMatchBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.utils.AppUtils

class SearchLeagueAdapter(
    private val context: Context,
    private val listLeague: List<SearchedLeague>
) : RecyclerView.Adapter<SearchLeagueAdapter.SearchLeagueViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchLeagueViewHolder {
        val binding = ItemHeaderMatchBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        ).apply {
            // Stops the row's layout transition, when the layout defines one, from also animating
            // parent views such as the RecyclerView when the row changes.
            root.layoutTransition?.setAnimateParentHierarchy(false)
        }
        return SearchLeagueViewHolder(binding)
    }

    override fun getItemCount(): Int = listLeague.size

    override fun onBindViewHolder(holder: SearchLeagueViewHolder, position: Int) {
        holder.bindView(listLeague[position])
    }

    /**
     * Implementation of the ViewHolder Pattern.
     * @param binding Item header match binding.
     */
    inner class SearchLeagueViewHolder(private val binding: ItemHeaderMatchBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Fill the view with league data.
         * @param league Data class reference to the league to be displayed.
         */
        fun bindView(league: SearchedLeague) {
            binding.arrowSportHeader.gone()
            binding.viewLine.gone()
            binding.tvPays.typeface = ResourcesCompat.getFont(context, R.font.font_opensans_bold)
            // The row displays name2, while the click extras below carry name.
            binding.tvPays.text = league.name2
            // A country of X is shown as "(X)".
            binding.tvLeague.text = "(${league.country})"

            // The address is built from countryID alone. The same string goes to the icon loader
            // and is passed on as the leagueImage extra, so both screens use one image address.
            val imageUrl = "https://sports-app.example/images/countries/${league.countryID}.png"
            AppUtils.updateCountryIcon(context, league.countryID, imageUrl, binding.civCountry)

            binding.tvMatchCount.typeface = ResourcesCompat.getFont(context, R.font.font_opensans_semibold)
            binding.tvMatchCount.textSize = 12f
            // Sport IDs arrive as strings; any ID not listed here leaves the label empty rather
            // than failing.
            val sportText = when (league.sportID) {
                "1" -> context.getString(R.string.foot)
                "2" -> context.getString(R.string.tennis)
                "5" -> context.getString(R.string.hockey)
                "20" -> context.getString(R.string.handball)
                "23" -> context.getString(R.string.basket)
                "24" -> context.getString(R.string.football_us)
                "29" -> context.getString(R.string.rugby)
                "51" -> context.getString(R.string.volley)
                "80" -> context.getString(R.string.rugbyA13)
                else -> ""
            }
            binding.tvMatchCount.text = sportText
            // The listener is set on every bind, so a recycled holder's listener is replaced and
            // always captures the league currently shown.
            binding.root.setOnClickListener {
                context.startActivity(
                    Intent(context, LeaguesBetActivity::class.java).apply {
                        putExtra("leagueName", league.name)
                        putExtra("leagueCountry", league.country)
                        putExtra("sportId", league.sportID)
                        putExtra("leagueImage", imageUrl)
                        putExtra("competitionID", league.competitionID)
                        putExtra("leagueID", league.leagueID)
                    }
                )
                // The event is logged after startActivity returns, once per tap.
                PelvaVoApplication.application.amplitudeLogEvent("Search_league_click")
            }
        }
    }
}
