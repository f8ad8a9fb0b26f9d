/*
 * Shows one sport's competitions as a RecyclerView list that mixes section headers with
 * collapsible competition rows, and each row holds a nested list of games. Rows come from
 * matchList: MatchHome entries use the item view type, and every other entry uses the section view
 * type. Tapping a collapsed row, or setting extendFavoriteSection to true, passes the competition
 * ID, row position and row views to listener so the caller can load games. Those games come back
 * through setMatches and ItemViewHolder.bind displays them. Toggling a favourite moves the row
 * below the first or last Header and reports the change through listener, and revertFavoriteChange
 * puts both the flag and the position back.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.ItemHeaderMatchHomeBinding
import com.pelvavo.databinding.ItemHeaderSportsBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.safeIntOrZero
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.utils.AppUtils

/**
 * The three checker functions are handed unchanged to every row's SubItemsAdapter. callback runs
 * only when a tap collapses a row.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class HomeSportAdapter(
    val sportType: String,
    var matchList: ArrayList<MatchTeam>,
    private val highlightChecker: ((String?) -> Boolean)? = null,
    private val highlightScoreChecker: ((String?) -> Pair<Boolean, Boolean>)? = null,
    private val teamScoredChecker: ((String?) -> String?)? = null,
    val callback: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * MatchHome rows use 1 and all other entries, including PictureHome, use 0, so getItemViewType
     * never produces the else branch of onCreateViewHolder.
     */
    private val ITEM_VIEW_TYPE = 1
    private var SECTION_VIEW_TYPE = 0
    /**
     * Assigned from the parent in every onCreateViewHolder call, which runs before any bind or
     * click handler reads it.
     */
    lateinit var context: Context
    /**
     * Set to true by setMatches and never reset here, so once games have loaded, hundleAnimation
     * plays the arrow rotation on every later row bind.
     */
    var isArrow: Boolean = false
    /**
     * Holds true after a tap that expands a row and false after a tap that collapses one.
     */
    var isItemClicked: Boolean = false
    /**
     * The arguments are an ID, a row position, the progress loader, the arrow, the league title
     * and a flag. The ID is the competition ID with a null flag for a load request, or the league
     * ID with true or false for a favourite that was added or removed.
     */
    var listener: ((String, Int, View, View, TextView, Boolean?) -> Unit)? = null
    /**
     * Holds the last games given to setMatches, sorted by gameID. All rows share this list, and
     * bind shows it in any row whose league matches one of its games.
     */
    var listOfMatchs: ArrayList<Game> = arrayListOf()
    /**
     * Must be set by the caller for extendFavoriteSection to expand anything, because
     * extendCompetitionSection returns early when it is null.
     */
    var currentRecyclerView: RecyclerView? = null
    @get:SuppressLint("NotifyDataSetChanged")
    var extendFavoriteSection: Boolean = false
        set(value) {
            field = value
            // Setting false only stores the value. Setting true picks at most two MatchHome rows
            // marked favourite ("1"), expands each one and scrolls to the first. For example,
            // favourites at indices 3, 7 and 9 expand rows 3 and 7 and scroll to 3.
            if (!value) return
            val target = matchList.withIndex()
                .filter { it.value is MatchHome && (it.value as MatchHome).matchs.category?.isFavorite == "1" }
                .map { it.index }
                .take(2)

            // When no row is a favourite, up to two rows whose nbbetprediction is not "0" are used
            // instead, and a missing count also passes this test.
            val toExpand = if (target.isNotEmpty()) target else
                matchList.withIndex()
                    .filter { it.value is MatchHome && (it.value as MatchHome).matchs.category?.nbbetprediction != "0" }
                    .map { it.index }
                    .take(2)

            if (toExpand.isNotEmpty()) {
                // Each index is expanded on its own, so a row that has no view holder on screen is
                // skipped while the others still expand.
                toExpand.forEach { idx ->
                    val match = matchList[idx] as MatchHome
                    extendCompetitionSection(match, idx)
                }
                currentRecyclerView?.smoothScrollToPosition(toExpand.first())
            }
        }
    /**
     * Returns without touching the row unless the RecyclerView is set, the index currently has an
     * ItemViewHolder and the category has a competition ID. Only then does it mark the row
     * expanded and ask listener, with a null flag, to load its games. Any exception thrown along
     * the way, including from listener, is swallowed.
     */
    private fun extendCompetitionSection(matchHome: MatchHome, index: Int) {
        try {
            val recyclerView = currentRecyclerView ?: return
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(index) as? ItemViewHolder
                ?: return
            val competitionID = matchHome.matchs.category?.competitionID ?: return
            matchHome.matchs.isExpanded = true
            listener?.invoke(
                competitionID,
                index,
                viewHolder.binding.progressLoaderMatch,
                viewHolder.binding.arrowSportHeader,
                viewHolder.binding.tvLeague,
                null
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Finds the first MatchHome whose league ID matches; if there is none, nothing changes. wasAdd
     * true resets the flag to "0" and moves the row just after the last Header. Example: [H, A, B,
     * H2, C] reverting an add of A removes it to give [H, B, H2, C], and the last Header at 2 puts
     * A at 3. With no Header, both branches compute -1 + 1 = 0 and insert at the top.
     */
    fun revertFavoriteChange(leagueId: String, wasAdd: Boolean) {
        val matchIndex = matchList.indexOfFirst { it is MatchHome && it.matchs.category?.leagueID == leagueId }
        if (matchIndex == -1) return

        val match = matchList[matchIndex] as MatchHome

        if (wasAdd) {
            // On rétablit l'état précédent
            match.matchs.category?.isFavorite = "0"
        } else {
            // On rétablit l'état précédent
            match.matchs.category?.isFavorite = "1"
        }

        // On replace l'élément dans sa position naturelle
        matchList.removeAt(matchIndex)
        notifyItemRemoved(matchIndex)

        // Recalcule la position en fonction de l'état
        val newIndex = if (wasAdd) {
            matchList.indexOfLast { it is Header } + 1
        } else {
            matchList.indexOfFirst { it is Header } + 1
        }

        matchList.add(newIndex.coerceIn(0, matchList.size), match)
        notifyItemInserted(newIndex.coerceIn(0, matchList.size))
    }


    /**
     * Both lists get the games sorted by gameID, and the row at position gets its own copy in
     * listGames only if that index is in range and holds a MatchHome. notifyItemChanged then
     * rebinds the row, and bind chooses between these two sources.
     */
    fun setMatches(items: List<Game>, position: Int) {
        this.listOfMatchs.clear()
        this.listOfMatchs.addAll(items.sortedBy { it.gameID })

        if (position >= 0 && position < matchList.size) {
            val item = matchList[position]
            if (item is MatchHome) {
                item.matchs.listGames = ArrayList(items.sortedBy { it.gameID })
            }
        }
        isArrow = true
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            ITEM_VIEW_TYPE -> {
                val binding =
                    ItemHeaderMatchHomeBinding.inflate(LayoutInflater.from(context), parent, false)
                // Stops a layout transition inside the row from also animating the RecyclerView
                // and its parents when the row changes size.
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                ItemViewHolder(binding)
            }

            SECTION_VIEW_TYPE -> {
                val binding =
                    ItemHeaderSportsBinding.inflate(LayoutInflater.from(context), parent, false)
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                SectionViewHolder(binding)

            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = matchList[position]

        // Picture entries are not bound, so their holder keeps whatever it last showed.
        if (item is PictureHome) {
            return
        }

        when (holder.itemViewType) {
            SECTION_VIEW_TYPE -> {
                val sectionViewHolder = holder as SectionViewHolder
                sectionViewHolder.bind(item as Header)
            }

            ITEM_VIEW_TYPE -> {
                val itemViewHolder = holder as ItemViewHolder
                val itemWithInfo = item as MatchHome
                itemViewHolder.bind(itemWithInfo)
                val binding = itemViewHolder.binding
                binding.tvLeague.text = itemWithInfo.matchs.category?.name
                // isExpanded is flipped before the test, so the first branch handles a collapse
                // and the else branch handles an expand. An expand changes no views itself: it
                // asks listener to load games, and the row is redrawn later when setMatches
                // notifies it.
                holder.itemView.setOnClickListener {
                    itemWithInfo.matchs.isExpanded = !itemWithInfo.matchs.isExpanded
                    if (!itemWithInfo.matchs.isExpanded) {
                        val rotate = RotateAnimation(
                            0f,
                            180f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                        )
                        rotate.interpolator = DecelerateInterpolator()
                        rotate.duration = android.R.attr.animationDuration.toLong()
                        binding.arrowSportHeader.startAnimation(rotate)
                        isItemClicked = false
                        // In this branch isExpanded is always false, so each of these conditionals
                        // takes its hidden or grey value.
                        binding.subItemsRecyclerView.visibility =
                            if (itemWithInfo.matchs.isExpanded) View.VISIBLE else View.GONE
                        binding.btnFavoriteLeague.visibility =
                            if (itemWithInfo.matchs.isExpanded) View.VISIBLE else View.GONE
                        // Collapsing drops the underline and keeps the other paint flags.
                        binding.tvLeague.paintFlags =
                            if (itemWithInfo.matchs.isExpanded) binding.tvLeague.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                            else binding.tvLeague.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                        binding.tvLeague.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                if (itemWithInfo.matchs.isExpanded) R.color.blue_primary else R.color.light_grey_blue01
                            )
                        )
                        callback()

                    } else {
                        itemWithInfo.matchs.category?.let {
                            val competitionID = it.competitionID ?: return@let
                            // Passes the current adapter position, since rows may have moved
                            // since bind time.
                            val currentPosition = holder.adapterPosition
                                .takeIf { pos -> pos != RecyclerView.NO_POSITION } ?: return@let
                            listener?.invoke(
                                competitionID,
                                currentPosition,
                                binding.progressLoaderMatch,
                                binding.arrowSportHeader,
                                binding.tvLeague,
                                null
                            )
                        }
                        isItemClicked = true
                    }

                }


                // A category flag of exactly "0" counts as not favourite; any other value,
                // including a missing category, takes the removal branch. The position reported to
                // listener is the one from this bind.
                binding.btnFavoriteLeague.setOnClickListener {
                    if (itemWithInfo.matchs.category?.isFavorite.equals("0")) {
                        itemWithInfo.matchs.category?.isFavorite = "1"
                        binding.btnFavoriteLeague.setImageResource(R.drawable.ic_icn_fav)

                        itemWithInfo.matchs.category?.leagueID?.let {
                            listener?.invoke(
                                it,
                                position,
                                binding.progressLoaderMatch,
                                binding.arrowSportHeader,
                                binding.tvLeague,
                                true
                            )
                        }

                        // The Header index is recomputed after the removal shifts the list.
                        // Example: [H, A, B, H2, C] favouriting C removes it to give [H, A, B,
                        // H2], and the first Header at 0 puts C at 1.
                        val index = matchList.indexOf(item)
                        if (index != -1) {
                            matchList.removeAt(index)
                            notifyItemRemoved(index)
                            val position =
                                matchList.indexOfFirst { it1 -> it1 is Header }
                            matchList.add(position.plus(1), item)
                            notifyItemInserted(position.plus(1))


                        }
                    } else {
                        itemWithInfo.matchs.category?.isFavorite = "0"
                        binding.btnFavoriteLeague.setImageResource(R.drawable.ic_no_favorite)
                        itemWithInfo.matchs.category?.leagueID?.let {
                            listener?.invoke(
                                it,
                                position,
                                binding.progressLoaderMatch,
                                binding.arrowSportHeader,
                                binding.tvLeague,
                                false
                            )
                        }

                        val index = matchList.indexOf(item)
                        if (index != -1) {
                            matchList.removeAt(index)
                            notifyItemRemoved(index)
                            // Example: [H, A, B, H2, C] unfavouriting A removes it to give [H, B,
                            // H2, C], and the last Header at 2 puts A at 3, the top of the other
                            // section.
                            val position =
                                matchList.indexOfLast { it1 -> it1 is Header }
                            matchList.add(position.plus(1), item)
                            notifyItemInserted(position.plus(1))
                        }
                    }
                }

            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps up to 20 off-screen rows cached, so rows scrolled back into view are reused
        // without a rebind.
        recyclerView.setItemViewCacheSize(20)
    }

    override fun getItemCount(): Int {
        return matchList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = matchList[position]
        return when (item) {
            is Header -> SECTION_VIEW_TYPE
            is MatchHome -> ITEM_VIEW_TYPE
            is PictureHome -> SECTION_VIEW_TYPE
            else -> SECTION_VIEW_TYPE
        }
    }

    /**
     * Each holder owns its own SubItemsAdapter with a vertical LinearLayoutManager, so nested
     * lists are not shared between rows.
     */
    inner class ItemViewHolder(val binding: ItemHeaderMatchHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val subItemsRecyclerView: RecyclerView =
            itemView.findViewById(R.id.subItemsRecyclerView)
        private val subItemsAdapter: SubItemsAdapter = SubItemsAdapter(highlightChecker, highlightScoreChecker, teamScoredChecker)

        init {
            subItemsRecyclerView.setHasFixedSize(true)
            subItemsRecyclerView.adapter = null
            subItemsRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            subItemsRecyclerView.adapter = subItemsAdapter
        }

        fun bind(item: MatchHome) {
            // A row whose league ID is "-1" skips all the binding below and keeps what the reused
            // holder last showed.
            if (item.matchs.category?.leagueID != "-1") {
                subItemsRecyclerView.visibility = if (item.matchs.isExpanded) View.VISIBLE else View.GONE
                binding.btnFavoriteLeague.visibility =
                    if (item.matchs.isExpanded) View.VISIBLE else View.GONE

                binding.tvLeague.paintFlags =
                    if (item.matchs.isExpanded) binding.tvLeague.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    else binding.tvLeague.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()


                binding.tvLeague.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (item.matchs.isExpanded) R.color.blue_primary else R.color.light_grey_blue01
                    )
                )
                hundleAnimation(binding)
                val leaguePictureCountry =
                    "https://cdn.example/images/countries/" + item.matchs.category?.countryID + ".png"

                val leagueId = item.matchs.category?.leagueID
                val competitionID = item.matchs.category?.competitionID
                // Rechercher un match correspondant dans `listOfMatchs`
                if (listOfMatchs.isNotEmpty() && (
                            if (!competitionID.isNullOrEmpty()) {
                                listOfMatchs.any { it.leagueID == leagueId && it.competitionID == competitionID }
                            } else {
                                listOfMatchs.any { it.leagueID == leagueId }
                            }
                            )
                ) {
                    if (listOfMatchs.isNotEmpty()) {
                        // Detaching and reattaching the adapter makes the nested list drop its
                        // current child views before the new items arrive.
                        subItemsRecyclerView.adapter = null
                        subItemsRecyclerView.adapter = subItemsAdapter
                        subItemsAdapter.setItems(listOfMatchs)
                    }
                } else if (item.matchs.isExpanded && item.matchs.listGames?.isNotEmpty() == true) {
                    subItemsRecyclerView.adapter = null
                    subItemsRecyclerView.adapter = subItemsAdapter
                    item.matchs.listGames?.let {
                        subItemsAdapter.setItems(it)
                    }
                }

                // The league page opens only from an expanded row. A collapsed row clears the
                // listener and clickability, so a reused holder cannot keep a handler from an
                // earlier bind.
                if (item.matchs.isExpanded) {
                    // Ouvre la page de la ligue
                    binding.tvLeague.setOnClickListener {
                        Intent(context, LeaguesBetActivity::class.java).apply {
                            putExtra("leagueName", item.matchs.category?.name)
                            putExtra("leagueCountry", item.matchs.category?.country)
                            putExtra("leagueCountryID", item.matchs.category?.countryID)
                            putExtra("sport", sportType)
                            putExtra("leagueImage", leaguePictureCountry)
                            putExtra("competitionID", item.matchs.category?.competitionID)
                            putExtra("leagueID", item.matchs.category?.leagueID)
                        }.also { context.startActivity(it) }
                    }
                } else {
                    binding.tvLeague.setOnClickListener(null)
                    binding.tvLeague.isClickable = false
                }

                val numberOfPred = item.matchs.category?.nbbetprediction?.safeIntOrZero() ?: 0

                // vPred is shown for a count above zero and hidden otherwise, including when
                // nbbetprediction is missing.
                if (item.matchs.category?.nbbetprediction != null) {
                    if (numberOfPred > 0) {
                        binding.vPred.show()
                    } else {
                        binding.vPred.gone()
                    }
                } else {
                    binding.vPred.gone()
                }
                // Mise à jour de tvPays
                binding.tvPays.text = "<b>${item.matchs.category?.country}</b> ".toSpanned()

                // Mise à jour de l'icône du pays
                val imageUrl =
                    "https://cdn.example/images/countries/" + item.matchs.category?.countryID + ".png"
                AppUtils.updateCountryIcon(
                    context,
                    item.matchs.category?.countryID,
                    imageUrl,
                    binding.civCountry
                )

                // Only "1" shows the favourite icon; any other value, or a missing category, shows
                // the empty icon.
                if (item.matchs.category?.isFavorite == "1")
                    binding.btnFavoriteLeague.setImageResource(R.drawable.ic_icn_fav)
                else
                    binding.btnFavoriteLeague.setImageResource(R.drawable.ic_no_favorite)
            }

        }
    }

    inner class SectionViewHolder(val binding: ItemHeaderSportsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * "1" and "2" both show the favourite title and "0" shows the other title. Any other value
         * leaves the title from the holder's previous bind.
         */
        fun bind(section: Header) {
            when (section.isFavorite) {
                "1" -> binding.title.text = context.getString(R.string.favorite_competition)
                "0" -> binding.title.text = context.getString(R.string.other_competation)
                "2" -> binding.title.text = context.getString(R.string.favorite_competition)
            }
            // The subtitle is shown for an empty section and hidden otherwise.
            if (section.isEmpty) binding.txtSubtitle.show() else binding.txtSubtitle.gone()

        }

    }

    /**
     * Does nothing until isArrow is set. After that, each call rotates the arrow from 180 to 0
     * degrees around its centre and makes it visible.
     */
    private fun hundleAnimation(binding: ItemHeaderMatchHomeBinding) {
        if (isArrow) {
            val rotate =
                RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.interpolator = DecelerateInterpolator()
            rotate.duration = android.R.attr.animationDuration.toLong()
            binding.arrowSportHeader.startAnimation(rotate)
            binding.arrowSportHeader.show()
        }
    }
}
