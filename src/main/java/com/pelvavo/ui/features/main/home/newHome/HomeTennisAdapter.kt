/*
 * Runs a RecyclerView of tennis competitions in which header rows show a bold title and
 * competition rows show the league, a country flag, a prediction marker and a nested list of games
 * that opens and closes with an arrow. Tapping a closed row does not load games itself. It passes
 * the competition id, group name, position, loader view and arrow view to listener, and games are
 * supplied through setMatches. setMatches stores them in the adapter-wide listOfMatchs, caches a
 * sorted copy on the row and rebinds that row. currentRecyclerView must be set before
 * extendFavoriteSection can open rows, because their holders are looked up through it.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.ItemHeaderMatchHomeBinding
import com.pelvavo.databinding.ItemHeaderSportsBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.safeIntOrZero
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.utils.AppUtils

class HomeTennisAdapter(
    val sportType: String,
    var matchList: ArrayList<TennisMatchTeam>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by setMatches and cleared by the next hundleAnimation call, so only one row bind plays
     * the reverse arrow rotation per batch.
     */
    var isArrow = false
    private var SECTION_VIEW_TYPE = 0
    private val ITEM_VIEW_TYPE = 1
    /**
     * Holds only the latest batch from setMatches, sorted by gameID. It is shared by every row
     * holder, and each holder checks it at bind time to decide whether the batch belongs to its
     * competition.
     */
    var listOfMatchs: java.util.ArrayList<Game> = arrayListOf()
    /**
     * True after a tap that opens a row and false after a tap that closes it.
     */
    var isItemClicked = false
    /**
     * Arguments are competition id, group name, adapter position, the progress loader view and the
     * arrow view of that row.
     */
    var listener: ((String, String, Int, View, View) -> Unit)? = null

    /**
     * Needed by extendCompetitionSection to reach attached holders; while it is null, no row is
     * opened automatically.
     */
    var currentRecyclerView: RecyclerView? = null

    /**
     * Replaces listOfMatchs with the new games and, when position is a competition row, also
     * caches its own sorted copy there as listGames. Notifying only that position makes its bind
     * pick up the games and play the arrow animation armed by isArrow.
     */
    fun setMatches(items: List<Game>, position: Int) {
        this.listOfMatchs.clear()
        this.listOfMatchs.addAll(items.sortedBy { it.gameID })

        if (position in matchList.indices) {
            val currentItem = matchList[position]
            if (currentItem is MatchHomeTennis) {
                currentItem.matchs.listGames = ArrayList(items.sortedBy { it.gameID })
            }
        }
        isArrow = true
        notifyItemChanged(position)
    }

    /**
     * Setting false only logs. Setting true opens up to two rows at once.
     */
    var extendFavoriteSection = false
        set(value) {
            field = value
            Log.e("Extended", "->${value}")
            if (!value) return

            // Example: favourites at indices 3, 5 and 9 give [3, 5]. With no favourites, the first
            // two competition rows of any kind are used instead.
            val favoriteIndices = matchList
                .mapIndexedNotNull { index, item ->
                    if (item is MatchHomeTennis && item.matchs.category?.isFavorite == "1") index else null
                }
                .take(2)

            val indicesToExpand = if (favoriteIndices.isNotEmpty()) {
                favoriteIndices
            } else {
                matchList.mapIndexedNotNull { index, item ->
                    if (item is MatchHomeTennis) index else null
                }.take(2)
            }

            if (indicesToExpand.isNotEmpty()) {
                indicesToExpand.forEach { index ->
                    val matchItem = matchList[index] as MatchHomeTennis
                    extendCompetitionSection(matchItem, index)
                }
            }
        }

    /**
     * Does nothing unless the row's holder is currently attached, groupes is non-null and
     * competitionID is non-null. Off-screen rows are therefore skipped rather than marked open.
     */
    private fun extendCompetitionSection(matchHomeTennis: MatchHomeTennis, index: Int) {
        try {
            val rv = currentRecyclerView ?: return
            val holder = rv.findViewHolderForAdapterPosition(index) as? ItemViewHolder ?: return
            if (matchHomeTennis.matchs.groupes == null) return
            val competitionId = matchHomeTennis.matchs.competitionID ?: return
            // Marking the row open before the listener runs means its next bind shows the nested
            // list and the underlined blue league name.
            matchHomeTennis.matchs.isExpanded = true
            listener?.invoke(
                competitionId,
                matchHomeTennis.matchs.groupes ?: "",
                index,
                holder.binding.progressLoaderMatch,
                holder.binding.arrowSportHeader
            )
        }catch (e: Exception){

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == SECTION_VIEW_TYPE) {
            val binding =
                ItemHeaderSportsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Stops the row's own layout transition, if the layout declares one, from also
            // animating its parents up to the RecyclerView.
            binding.root.layoutTransition?.setAnimateParentHierarchy(false)
            SectionViewHolder(binding)
        } else if (viewType == ITEM_VIEW_TYPE) {
            val binding =
                ItemHeaderMatchHomeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            binding.root.layoutTransition?.setAnimateParentHierarchy(false)
            ItemViewHolder(binding)
        } else {
            throw IllegalArgumentException("Invalid view type")
        }

    /**
     * Item and view type must agree: a section slot must hold a HeaderTennis and an item slot a
     * MatchHomeTennis, or the casts throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val matchItem = matchList[position]
        when (holder.itemViewType) {
            SECTION_VIEW_TYPE -> (holder as SectionViewHolder).bind(matchItem as HeaderTennis)
            ITEM_VIEW_TYPE -> (holder as ItemViewHolder).apply {
                bind(matchItem as MatchHomeTennis)
                // Written after bind, so it replaces any league text that bind sets. A null
                // leagueName or groupes appears as the text "null".
                binding.tvLeague.text = "${matchItem.matchs.leagueName} - ${matchItem.matchs.groupes}"

                itemView.setOnClickListener {
                    handleItemClick(
                        holder = this,
                        position = position,
                        matchItem = matchItem
                    )
                }
            }
        }
    }

    /**
     * Flips isExpanded first, so the branch below follows the new state.
     */
    private fun ItemViewHolder.handleItemClick(
        holder: ItemViewHolder,
        position: Int,
        matchItem: MatchHomeTennis
    ) {
        matchItem.matchs.isExpanded = !matchItem.matchs.isExpanded

        // Here isExpanded is already false, so the list is hidden, the underline is removed and
        // the grey colour is used. The arrow turns 0 to 180 degrees.
        if (!matchItem.matchs.isExpanded) {
            // Handle collapse
            val rotate = RotateAnimation(
                0f, 180f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = holder.itemView.resources
                    .getInteger(android.R.integer.config_mediumAnimTime).toLong()
            }

            holder.binding.arrowSportHeader.startAnimation(rotate)

            isItemClicked = false
            holder.binding.subItemsRecyclerView.visibility =
                if (matchItem.matchs.isExpanded) View.VISIBLE else View.GONE

            holder.binding.tvLeague.apply {
                paintFlags = if (matchItem.matchs.isExpanded) {
                    paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } else {
                    // Collapsing drops the underline and keeps the other paint flags.
                    paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }
                setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        if (matchItem.matchs.isExpanded) R.color.blue_primary else R.color.light_grey_blue01
                    )
                )
            }
        } else {
            // Handle expansion
            val competitionId = matchItem.matchs.competitionID
            val groupes = matchItem.matchs.groupes

            // If either id is missing, the row is flagged open but no load is requested. The next
            // bind then shows the list with whatever items the nested adapter already has.
            if (groupes != null && competitionId != null) {
                listener?.invoke(
                    competitionId,
                    groupes,
                    position,
                    holder.binding.progressLoaderMatch,
                    holder.binding.arrowSportHeader
                )
            }

            isItemClicked = true
        }
    }

    override fun getItemCount() = matchList.size
    /**
     * Relies on the enum order: the section type must have ordinal 0 and the competition type
     * ordinal 1, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int) = matchList[position].matchType.ordinal

    inner class SectionViewHolder(private val binding: ItemHeaderSportsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: HeaderTennis) {
            binding.title.text =
                HtmlCompat.fromHtml("<b>${section.title}</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.txtSubtitle.gone()
        }
    }

    inner class ItemViewHolder(val binding: ItemHeaderMatchHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each row holder owns its own nested adapter, which keeps its last items when the holder
         * is recycled, until bind replaces them.
         */
        private val subItemsAdapter = TennisSubItemsAdapter(sportType)


        init {
            binding.subItemsRecyclerView.apply {
                layoutManager = LinearLayoutManager(itemView.context)
                adapter = subItemsAdapter
            }
        }

        /**
         * Sets visibility, underline and colour from isExpanded, so a recycled holder never keeps
         * another row's state.
         */
        fun bind(item: MatchHomeTennis) {
            binding.subItemsRecyclerView.visibility =
                if (item.matchs.isExpanded) View.VISIBLE else View.GONE
            binding.tvLeague.apply {
                paintFlags = if (item.matchs.isExpanded) {
                    paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } else {
                    paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }
                setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (item.matchs.isExpanded) R.color.blue_primary else R.color.light_grey_blue01
                    )
                )
            }
            hundleAnimation(binding)

            binding.tvPays.text = item.matchs.groupesCountryName
            // Kept for the league screen intent below; the same URL is rebuilt as imageUrl2 for
            // the flag.
            val imageUrl = "https://cdn.example/images/countries/" + item.matchs.groupesCountryId + ".png"
            val category = item.matchs.category
            // Taken from category, not from matchs.competitionID, which the listener and the
            // intent use.
            val competitionID = category?.competitionID
            val eventTypeName = item.matchs.groupes

            // Loaded matches are shown when they belong to this competition (and to this group when both are known)
            if (listOfMatchs.isNotEmpty() && (if (!competitionID.isNullOrEmpty() && !eventTypeName.isNullOrEmpty()) {
                        // Both ids known: a game counts only if it matches the competition and
                        // also the group. A game from the right competition but another group does
                        // not count.
                        listOfMatchs.any {
                            it.competitionID == competitionID && it.eventTypeName == eventTypeName
                        }
                    } else {
                        // Group unknown: a competition match is enough. With no competition id,
                        // the loaded batch is never shown.
                        !competitionID.isNullOrEmpty() &&
                                listOfMatchs.any { it.competitionID == competitionID }
                    })
            ) {
                // Detaching and reattaching the same adapter makes the nested list drop its
                // current views before the new items arrive. The whole batch is passed, not just
                // the matching games.
                binding.subItemsRecyclerView.adapter = null
                binding.subItemsRecyclerView.adapter = subItemsAdapter
                subItemsAdapter.setItems(listOfMatchs)
            } else if (item.matchs.isExpanded && !item.matchs.listGames.isNullOrEmpty()) {
                // Without a matching batch, an open row falls back to the games cached on it by
                // setMatches.
                binding.subItemsRecyclerView.adapter = null
                binding.subItemsRecyclerView.adapter = subItemsAdapter
                item.matchs.listGames?.let { subItemsAdapter.setItems(it) }
            }

            val imageUrl2 =
                "https://cdn.example/images/countries/" + item.matchs.groupesCountryId + ".png"
            AppUtils.updateCountryIcon(
                itemView.context,
                item.matchs.groupesCountryId,
                imageUrl2,
                binding.civCountry
            )

            // With nbbetprediction null, vPred is hidden. A value that is not a positive integer
            // hides it.
            if (item.matchs.nbbetprediction != null) {
                if ((item.matchs.nbbetprediction?.safeIntOrZero() ?: 0) > 0) {
                    binding.vPred.show()
                } else {
                    binding.vPred.gone()
                }
            } else {
                binding.vPred.gone()
            }

            // The league name opens the league screen only while the row is open.
            if (item.matchs.isExpanded) {
                binding.tvLeague.setOnClickListener {
                    val intent = Intent(itemView.context, LeaguesBetActivity::class.java).apply {
                        putExtra("leagueName", item.matchs.leagueName)
                        putExtra("leagueCountry", item.matchs.countryName)
                        putExtra("sport", sportType)
                        putExtra("sportId", "2")
                        putExtra("leagueImage", imageUrl)
                        putExtra("competitionID", item.matchs.competitionID)
                        putExtra("leagueID", item.matchs.leagueID)
                    }
                    itemView.context.startActivity(intent)
                }
            } else {
                binding.tvLeague.setOnClickListener(null)
                // setOnClickListener marks a view clickable even when given null, so clickability
                // is turned off afterwards. Taps on the name then reach the row's click listener.
                binding.tvLeague.isClickable = false
            }
        }
    }

    /**
     * Rotates the arrow from 180 back to 0 degrees. Because isArrow is adapter-wide, the first row
     * holder bound after setMatches plays it, and then the flag is cleared.
     */
    private fun hundleAnimation(binding: ItemHeaderMatchHomeBinding) {
        if (isArrow) {
            val rotate = RotateAnimation(
                180f, 0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = binding.root.resources
                    .getInteger(android.R.integer.config_mediumAnimTime).toLong()
            }
            binding.arrowSportHeader.startAnimation(rotate)
            isArrow = false
        }
    }

}
