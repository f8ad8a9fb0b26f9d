/*
 * Renders a flat list of MatchRecommended items as a RecyclerView with two row kinds: league
 * headers and event blocks. getItemViewType maps each item's subtype to a view type, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then casts the holder using
 * the same subtype test, so these methods must stay in step. Each event row hosts a nested list
 * driven by an ItemRecommendedEventsAdapter, which gets this adapter's sport type and the three
 * optional checkers. Header rows show the country and league, load the country icon, and open
 * LeaguesBetActivity when the league name is tapped.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.databinding.ItemHeaderRecommendedEventsBinding
import com.pelvavo.databinding.ItemRecommendedEventsBinding
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.utils.AppUtils
import java.util.Locale

/**
 * The three nullable checkers are passed unchanged to every nested adapter, so leaving one null
 * gives each nested adapter null.
 */
class RecommendedEventsAdapter(
    val sportType: String,
    var matchList: ArrayList<MatchRecommended>,
    private val highlightChecker: ((String?) -> Boolean)? = null,
    private val highlightScoreChecker: ((String?) -> Pair<Boolean, Boolean>)? = null,
    private val teamScoredChecker: ((String?) -> String?)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These are the only values getItemViewType returns; any other viewType reaching
         * onCreateViewHolder throws IllegalArgumentException.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_EVENT = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemHeaderRecommendedEventsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Stops a layout transition on the row root from also animating its parent
                // hierarchy, which includes the RecyclerView; the safe call skips roots that have
                // no transition.
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                SectionViewHolder(binding)
            }
            VIEW_TYPE_EVENT -> {
                val binding = ItemRecommendedEventsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                ItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = matchList[position]) {
            is MatchRecommended.Header -> {
                val headerHolder = holder as SectionViewHolder
                headerHolder.bind(item)
            }
            is MatchRecommended.Event -> {
                val eventHolder = holder as ItemViewHolder
                eventHolder.bindView(item)
            }
        }
    }

    override fun getItemCount(): Int = matchList.size

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, which compiles only because these two subtypes cover
        // MatchRecommended; onBindViewHolder's casts rely on the same split.
        return when (matchList[position]) {
            is MatchRecommended.Header -> VIEW_TYPE_HEADER
            is MatchRecommended.Event -> VIEW_TYPE_EVENT
        }
    }

    inner class ItemViewHolder(private val binding: ItemRecommendedEventsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The nested adapter and layout manager are built once per holder, so rebinding a recycled
         * holder only swaps items through setItems instead of rebuilding the nested list.
         */
        private var subItemsAdapter: ItemRecommendedEventsAdapter? = null

        init {
            // On initialise l'adaptateur une seule fois
            subItemsAdapter = ItemRecommendedEventsAdapter(
                sportType,
                highlightChecker,
                highlightScoreChecker,
                teamScoredChecker
            )
            binding.rvRecommendedEvents.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvRecommendedEvents.adapter = subItemsAdapter
        }

        fun bindView(item: MatchRecommended.Event) {
            subItemsAdapter?.setItems(item.matchs)
        }
    }

    inner class SectionViewHolder(private val binding: ItemHeaderRecommendedEventsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(items: MatchRecommended.Header) {
            binding.tvPays.text = "${items.title.countryName} >"
            binding.tvLeague.text = items.title.leagueName

            // Built from countryID, handed to AppUtils.updateCountryIcon, and reused below as the
            // leagueImage extra.
            val countryImageUrl = "https://app.example/images/countries/" + "${items.title.countryID}.png"
            AppUtils.updateCountryIcon(
                itemView.context,
                items.title.countryID,
                countryImageUrl,
                binding.civCountry
            )

            // sportId stays empty when the lowercased sportType matches none of the resource
            // strings, and that empty value is sent as the extra. Because sp is lowercased with
            // the default locale, only lowercase resource values can match.
            var sportId = ""
            val sp = sportType.lowercase(Locale.getDefault())
            if (sp == itemView.context.getString(R.string.response_football)) sportId = "1"
            else if (sp == itemView.context.getString(R.string.response_tennis)) sportId = "2"
            else if (sp == itemView.context.getString(R.string.response_basket)) sportId = "23"
            else if (sp == itemView.context.getString(R.string.response_hockey)) sportId = "5"
            else if (sp == itemView.context.getString(R.string.response_rugby)) sportId = "29"
            else if (sp == itemView.context.getString(R.string.response_handball)) sportId = "20"
            else if (sp == itemView.context.getString(R.string.response_volley)) sportId = "51"
            else if (sp == itemView.context.getString(R.string.response_rugbyleague)) sportId = "80"
            else if (sp == itemView.context.getString(R.string.response_americanfootball)) sportId = "24"

            // The listener is replaced on every bind and captures this bind's items and sportId,
            // so a recycled header opens the league it currently shows.
            binding.tvLeague.setOnClickListener {
                val intent = Intent(itemView.context, LeaguesBetActivity::class.java)
                intent.putExtra("leagueName", items.title.leagueName)
                intent.putExtra("leagueCountry", items.title.countryName)
                intent.putExtra("sport", sportType)
                intent.putExtra("sportId", sportId)
                intent.putExtra("leagueImage", countryImageUrl)
                intent.putExtra("competitionID", items.title.competitionID)
                intent.putExtra("leagueID", items.title.leagueID)
                itemView.context.startActivity(intent)
            }
        }
    }
}
