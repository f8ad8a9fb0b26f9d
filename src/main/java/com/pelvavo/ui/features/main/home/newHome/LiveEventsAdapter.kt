/*
 * Shows a home list of live events in which header rows name a country and league, and event rows
 * hold a nested list of games. getItemViewType turns each MatchRecommended entry into a view type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the holder back by
 * the same entry type, so these three must stay in step. Header rows open LeaguesBetActivity with
 * the league's details. Event rows hand their games to a per-holder ItemLiveEventsAdapter, which
 * receives the three optional checker functions unchanged.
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
 * matchList is read by position in every callback. If the caller replaces or changes it, the
 * caller must also make the matching RecyclerView notify call. The three checkers default to null
 * and are only passed on to each nested adapter.
 */
class LiveEventsAdapter(
    val sportType: String, var matchList: ArrayList<MatchRecommended>,private val highlightChecker:((String?) -> Boolean)? = null   ,private val highlightScoreChecker:((String?) -> Pair<Boolean, Boolean>)? = null
    ,private val teamScoredChecker:((String?) -> String?)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these view type ids and onCreateViewHolder switches on them, so the
     * two values must stay distinct.
     */
    private var SECTION_VIEW_TYPE = 0
    private val ITEM_VIEW_TYPE = 1

    /**
     * Any view type other than the two ids throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SECTION_VIEW_TYPE -> {
                val binding: ItemHeaderRecommendedEventsBinding =
                        ItemHeaderRecommendedEventsBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                // Stops this row's layout-change animations from also animating the RecyclerView
                // above it. The call is skipped when the root has no LayoutTransition.
                binding.root.layoutTransition?.apply {
                    setAnimateParentHierarchy(false)
                }

                SectionViewHolder(binding)


            }
            ITEM_VIEW_TYPE -> {
                val binding: ItemRecommendedEventsBinding = ItemRecommendedEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.root.layoutTransition?.apply {
                    setAnimateParentHierarchy(false)
                }
                return ItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem: MatchRecommended = matchList[position]
        when (currentItem) {
            is MatchRecommended.Header -> {
                // The cast only holds while getItemViewType gave this position SECTION_VIEW_TYPE.
                // A mismatch throws ClassCastException.
                val sectionViewHolder: SectionViewHolder =
                        holder as SectionViewHolder
                sectionViewHolder.bind(currentItem)
            }
            is MatchRecommended.Event -> {
                val itemViewHolder: ItemViewHolder = holder as ItemViewHolder
                itemViewHolder.bindView(currentItem)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count follows the current list, so header and event rows are counted alike.
        return matchList.size
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = matchList[position]
        return when (currentItem) {
            is MatchRecommended.Header -> SECTION_VIEW_TYPE
            is MatchRecommended.Event -> ITEM_VIEW_TYPE
        }
    }

    inner class SectionViewHolder(private val binding: ItemHeaderRecommendedEventsBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(section: MatchRecommended.Header) {
            binding.tvPays.text = "${section.title.countryName} >"
            binding.tvLeague.text = section.title.leagueName
            // The same image path feeds the country icon and the leagueImage extra.
            val countryImage =
                "https://sportsapp.example/images/countries/${section.title.countryID}.png"

            AppUtils.updateCountryIcon(itemView.context, section.title.countryID, countryImage, binding.civCountry)
            // The sport is lowercased with Locale.ROOT and compared against string resources. For
            // example, a sportType whose lowercase equals response_football's text gives "1". An
            // unmatched sport yields an empty sportId.
            val lowercaseSport: String = sportType.lowercase(Locale.ROOT)

            val sportID: String = when {
                lowercaseSport == itemView.context.getString(R.string.response_football) -> "1"
                lowercaseSport == itemView.context.getString(R.string.response_tennis) -> "2"
                lowercaseSport == itemView.context.getString(R.string.response_basket) -> "23"
                lowercaseSport == itemView.context.getString(R.string.response_hockey) -> "5"
                lowercaseSport == itemView.context.getString(R.string.response_rugby) -> "29"
                lowercaseSport == itemView.context.getString(R.string.response_handball) -> "20"
                lowercaseSport == itemView.context.getString(R.string.response_volley) -> "51"
                lowercaseSport == itemView.context.getString(R.string.response_rugbyleague) -> "80"
                lowercaseSport == itemView.context.getString(R.string.response_americanfootball) -> "24"
                else -> ""
            }

            // The listener is set again on every bind, replacing the earlier one, so a recycled
            // header opens the league of the row it now shows.
            binding.tvLeague.setOnClickListener {
                val intent = Intent(itemView.context, LeaguesBetActivity::class.java)
                intent.putExtra("leagueName", section.title.leagueName)
                intent.putExtra("leagueCountry", section.title.countryName)
                intent.putExtra("sport", sportType)
                intent.putExtra("sportId", sportID)
                intent.putExtra("leagueImage", countryImage)
                intent.putExtra("competitionID",section.title.competitionID)
                intent.putExtra("leagueID",section.title.leagueID)
                itemView.context.startActivity(intent)
            }

        }
    }





    inner class ItemViewHolder(private val binding: ItemRecommendedEventsBinding) :
            RecyclerView.ViewHolder(binding.root) {
        // Initialize the sub-items adapter for this item

        private var subItemsAdapter: ItemLiveEventsAdapter? = null
        /**
         * Runs once per holder. The nested adapter and its layout manager survive recycling, and
         * bindView only swaps in the new games.
         */
        init {
            subItemsAdapter = ItemLiveEventsAdapter(sportType,highlightChecker,highlightScoreChecker,teamScoredChecker)
            binding.rvRecommendedEvents.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvRecommendedEvents.adapter = subItemsAdapter

        }

        fun bindView(match: MatchRecommended.Event) {
            subItemsAdapter?.setItems(match.matchs)
        }
    }
}
