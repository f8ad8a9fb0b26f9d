/*
 * Renders a mixed list of MatchRecommended items: Header entries show a country and league, and
 * tapping the league opens LeaguesBetActivity, while Event entries each host a nested vertical
 * list fed to ItemTennisLiveAdapter. getItemViewType turns each item's subtype into a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder by the
 * same subtype, so all three must keep one mapping. The sportType string is shared by every nested
 * adapter and by the header's click extras.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.animation.LayoutTransition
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
 * matchList is a public var read by position in three callbacks, so after changing or replacing it
 * the matching notify call keeps item types and holders in step.
 */
class TennisLiveAdapter(val sportType: String, var matchList:ArrayList<MatchRecommended>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * viewType comes from getItemViewType, so only the two constants below should arrive here, and
     * any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {

                val binding = ItemHeaderRecommendedEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    // The layout may have no LayoutTransition, hence the safe call; when it has
                    // one, parent-hierarchy animation is switched off for the item's root.
                    val layoutTransition: LayoutTransition? = root.layoutTransition
                    layoutTransition?.setAnimateParentHierarchy(false)

                }

                HeaderViewHolder(binding)

            }
            VIEW_TYPE_EVENT -> {
                val binding = ItemRecommendedEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    val layoutTransition: LayoutTransition? = root.layoutTransition
                    layoutTransition?.setAnimateParentHierarchy(false)

                }

                EventViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }



    /**
     * The cast holds only because this holder was created for the view type that getItemViewType
     * gave this same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = matchList[position]) {
            is MatchRecommended.Header -> (holder as HeaderViewHolder).bind(item)
            is MatchRecommended.Event -> (holder as EventViewHolder).bind(item)
        }
    }

    override fun getItemCount(): Int {
        return matchList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (matchList[position]) {
            is MatchRecommended.Header -> VIEW_TYPE_HEADER
            is MatchRecommended.Event -> VIEW_TYPE_EVENT
        }
    }

    /**
     * Inner so it can read sportType; each holder builds its nested adapter once in init, and
     * later binds only swap that adapter's items.
     */
    inner class EventViewHolder(private val binding: ItemRecommendedEventsBinding) : RecyclerView.ViewHolder(binding.root) {

            private val subItemsAdapter = ItemTennisLiveAdapter(sportType)

            init {
                binding.rvRecommendedEvents.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = subItemsAdapter
                }
            }

            fun bind(match: MatchRecommended.Event) {
                subItemsAdapter.setItems(match.matchs)
            }
        }


    inner class HeaderViewHolder(private val binding: ItemHeaderRecommendedEventsBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(section: MatchRecommended.Header) {

                binding.tvPays.text = section.title.countryName + " >"
                binding.tvLeague.text = section.title.leagueName
                // The image path ends with the countryID and .png, e.g. 12.png for countryID 12;
                // the same string feeds the icon loader and is later passed on as leagueImage.
                val leagueImage = "https://cdn.example/images/countries/"+section.title.countryID+".png"
                AppUtils.updateCountryIcon(itemView.context,  section.title.countryID,leagueImage, binding.civCountry)

                // sportId stays empty when sportType matches no branch, and that empty value is
                // still sent with the click.
                var sportId=""
                // Matching is exact equality with the string resources after lowercasing in the
                // default locale, so a resource matches only if it is lowercase itself.
                val sportName = sportType.lowercase(Locale.getDefault())

                when(sportName){
                    itemView.context.getString(R.string.response_football) ->
                        sportId = "1"
                    itemView.context.getString(R.string.response_tennis) ->
                        sportId = "2"
                    itemView.context.getString(R.string.response_basket) ->
                        sportId = "23"
                    itemView.context.getString(R.string.response_hockey) ->
                        sportId = "5"
                    itemView.context.getString(R.string.response_rugby) ->
                        sportId = "29"
                    itemView.context.getString(R.string.response_handball) ->
                        sportId = "20"
                    itemView.context.getString(R.string.response_volley) ->
                        sportId = "51"
                    itemView.context.getString(R.string.response_rugbyleague) ->
                        sportId = "80"
                    itemView.context.getString(R.string.response_americanfootball) ->
                        sportId = "24"

                }

                // The listener is set anew on each bind and captures this section and sportId, so
                // a recycled holder opens the league it currently shows.
                binding.tvLeague.setOnClickListener {
                    val intent = Intent(itemView.context, LeaguesBetActivity::class.java)
                    intent.putExtra("leagueName", section.title.leagueName)
                    intent.putExtra("leagueCountry", section.title.countryName)
                    intent.putExtra("sport", sportType)
                    intent.putExtra("sportId", sportId)
                    intent.putExtra("leagueImage", leagueImage)
                    intent.putExtra("competitionID", section.title.competitionID)
                    intent.putExtra("leagueID", section.title.leagueID)
                    itemView.context.startActivity(intent)
                }


            }
        }



    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_EVENT = 1
    }
}
