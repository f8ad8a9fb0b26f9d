/*
 * Feeds a sticky-header list of sport matches. Each SportSectionModel in listMatch becomes one
 * section, headed by its category and filled with its listGames. A game that carries groupes is
 * bound as a group row, which can expand or collapse in place; any other game is bound as a match
 * row showing names, status, scores and odds, and can open detail screens. Expanding a group only
 * invokes the listener with the competition id, the group name, the section and item indices and
 * the row's loader view. Collapsing removes the group's games from the shared listGames directly
 * and then redraws every section. Expansion state lives on each Game in is_group_expand, so
 * listMatch and its games are mutable state shared with whoever supplies them.
 */
package com.pelvavo.ui.features.main.sport

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.ConfigurationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.SportSectionModel
import com.pelvavo.data.net.response.sport.Competition
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.ItemHeaderCompetitionBinding
import com.pelvavo.databinding.ItemHeaderMatchBinding
import com.pelvavo.databinding.ItemMatchLeagueBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.fromTimeStampToDate
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment
import org.zakariya.stickyheaders.SectioningAdapter
import java.util.Locale

/**
 * context is used to inflate rows, load images, start activities and resolve strings; the alert
 * dialog cast also requires it to be an AppCompatActivity. sportType is compared in lowercase with
 * string resources and forwarded to both detail screens. The listener is called with competition
 * id, group name, section index, item index and the row's progress loader.
 */
class TennisAdapter (val context: Context, val sportType: String, val listMatch: List<SportSectionModel>, val listener: (String, String, Int, Int, View) -> Unit) : SectioningAdapter() {

    /**
     * Argument order is left, right, top, bottom, while setMargins takes left, top, right, bottom,
     * so the values are reordered here. Values are raw pixels, and the view's layoutParams must
     * already be MarginLayoutParams or the cast throws.
     */
    fun setMargin(view: View, left: Int, right: Int, top: Int, bottom: Int) {
        val p = view.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, top, right, bottom)
        view.layoutParams = p
    }
    /**
     * One section per SportSectionModel; an empty list yields 0 sections, the same as its size.
     */
    override fun getNumberOfSections(): Int {
        return if (listMatch.isNotEmpty()) listMatch.size else 0
    }

    /**
     * Every section gets a header, and together with the two overrides below, no section has a
     * footer or can be collapsed by the library.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    override fun isSectionCollapsed(sectionIndex: Int): Boolean {
        return  false
    }

    /**
     * A section whose listGames is null is shown as a header with no items.
     */
    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        val matchList = listMatch[sectionIndex].listGames
        return if (matchList == null) 0 else matchList.size
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int): SectioningAdapter.HeaderViewHolder {
        val itemHeaderCompetitionBinding: ItemHeaderCompetitionBinding = ItemHeaderCompetitionBinding.inflate(LayoutInflater.from(context), parent, false)
        // Keeps a layout transition inside the header from also animating its parent views, which
        // here is the list itself.
        itemHeaderCompetitionBinding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return HeaderViewHolder(itemHeaderCompetitionBinding)
    }
    /**
     * Type 0 (a game with groupes, see getSectionItemUserType) inflates the group row; any other
     * type inflates the match row.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): SectioningAdapter.ItemViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (itemUserType == 0) {
            val itemHeaderMatchBinding: ItemHeaderMatchBinding = ItemHeaderMatchBinding.inflate(inflater, parent, false)
            itemHeaderMatchBinding.root.layoutTransition?.setAnimateParentHierarchy(false)
            ItemViewHolderGroup(itemHeaderMatchBinding)
        } else {
            val itemMatchBinding: ItemMatchLeagueBinding = ItemMatchLeagueBinding.inflate(inflater, parent, false)
            itemMatchBinding.root.layoutTransition?.setAnimateParentHierarchy(false)
            ItemViewHolder(itemMatchBinding)
        }
    }

    /**
     * When category is null nothing is bound, so a recycled header keeps the text from its
     * previous section.
     */
    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder, sectionIndex: Int, headerUserType: Int) {
        val competition = listMatch[sectionIndex]
        val holder = viewHolder as HeaderViewHolder
        competition.category?.let { holder.bindView(it) }
    }

    /**
     * The type passed here comes from getSectionItemUserType, so each cast matches the holder
     * built in onCreateItemViewHolder for that type.
     */
    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        val matchItem = listMatch[sectionIndex].listGames?.get(itemIndex)
        when (itemUserType) {
            0 -> {
                matchItem?.let {(viewHolder as ItemViewHolderGroup).bindView(it, sectionIndex, itemIndex)
                }
            }
            1 -> {
                matchItem?.let { (viewHolder as ItemViewHolder).bindView(it) }
            }
        }

    }

    /**
     * A non-null groupes marks a group row (0); a null groupes or a missing game gives a match row
     * (1).
     */
    override fun getSectionItemUserType(sectionIndex: Int, itemIndex: Int): Int {
        val matchItem = listMatch[sectionIndex].listGames?.get(itemIndex)
        return if (matchItem?.groupes != null) 0
        else 1

    }

    /**
     * Binds a collapsible group row. Its click handlers capture sectionIndex and itemIndex at bind
     * time and read listMatch through them when tapped.
     */
    @SuppressLint("DefaultLocale")
    inner class ItemViewHolderGroup(val binding : ItemHeaderMatchBinding) : SectioningAdapter.ItemViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")

        fun bindView(match: Game, sectionIndex: Int, itemIndex: Int) {


            // Visibility only changes when nbbetprediction is set; otherwise a recycled row keeps
            // whatever the previous binding left.
            if (listMatch[sectionIndex].category?.nbbetprediction != null) {
                if (listMatch[sectionIndex].category!!.nbbetprediction!!.toInt() > 0) {
                    binding.vPred.show()
                } else binding.vPred.gone()
            }
            binding.tvPays.text = match.groupesCountryName
            // For example, leagueName "Open" and groupes "Men" give "Open - Men". The same string
            // restores the label when the group collapses.
            val league = match.leagueName + " - " + match.groupes
            binding.tvLeague.text = league
            // The country image address is built from groupesCountryId; Glide shows the default
            // icon while loading and whenever the load fails.
            val imageCountry = "https://sportsapp.example/images/countries/${match.groupesCountryId}.png"

            Glide.with(context)
                .load(imageCountry)
                .apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_foot).error(R.drawable.ic_foot))
                .into(binding.civCountry)
            // Maps the sport type to the id passed to the leagues screen
            var sportID = ""
            // If no resource string matches the lowercased sportType, sportID stays empty and is
            // sent that way to the leagues screen.
            when (sportType.lowercase(Locale.ROOT)) {
                context.getString(R.string.response_football) -> sportID = "1"
                context.getString(R.string.response_tennis) -> sportID = "2"
                context.getString(R.string.response_basket) -> sportID = "23"
                context.getString(R.string.response_hockey) -> sportID = "5"
                context.getString(R.string.response_rugby) -> sportID = "29"
                context.getString(R.string.response_handball) -> sportID = "20"
                context.getString(R.string.response_volley) -> sportID = "51"
                context.getString(R.string.response_rugbyleague) -> sportID = "80"
                context.getString(R.string.response_americanfootball) -> sportID = "24"

            }

            // Tapping the row toggles the group. The loader is shown first and hidden here only
            // when collapsing; on expand it is handed to the listener.
            binding.root.setOnClickListener {
                binding.progressLoaderMatch.show()
                // Only an explicit false counts as collapsed, so a null is_group_expand takes the
                // collapse branch. When competitionID is null on expand, the flag is still set to
                // true but the listener is not called.
                if (match.is_group_expand == false) {

                    match.is_group_expand = true
                    val competitionId = match.competitionID
                    if (competitionId != null) {
                        listener.invoke(competitionId , match.groupes.toString(), sectionIndex, itemIndex, binding.progressLoaderMatch)
                    }

                } else {
                    binding.progressLoaderMatch.gone()
                    binding.tvLeague.text = league
                    match.is_group_expand = false
                    // Selects the games listed under this group: rows without groupes whose
                    // eventTypeName equals this group's name and whose competitionID matches the
                    // game at itemIndex. removeAll mutates listGames in place, so the list must be
                    // mutable.
                    var listMatchRemove = listMatch[sectionIndex].listGames?.filter {
                        it.groupes == null && it.eventTypeName == match.groupes && it.competitionID == listMatch[sectionIndex].listGames?.get(itemIndex)?.competitionID
                    }
                    listMatchRemove?.let { listMatch[sectionIndex].listGames?.removeAll(it) }
                    // listMatchRemove is non-null whenever listGames exists, so every section is
                    // redrawn even if nothing was removed.
                    if (listMatchRemove != null) notifyAllSectionsDataSetChanged()
                }
            }


            // Tapping the league label either opens the leagues screen or asks for the group's
            // games, depending on what follows this row.
            binding.tvLeague.setOnClickListener {
                // If another item follows, the check asks whether that item is also a group row;
                // for the last item it asks whether this game has groupes, which holds for every
                // group row. With items group, group, match, tapping item 1 opens the screen
                // because item 2 has no groupes, while tapping item 0 calls the listener.
                val hasChildrenGroupeMatch = if ((listMatch[sectionIndex].listGames?.size
                        ?: 0) > itemIndex.plus(1)
                ) {
                    listMatch[sectionIndex].listGames?.get(itemIndex.plus(1))?.groupes != null
                } else match.groupes != null
                // The label is underlined on every tap, before either branch; it is reset to plain
                // text only when the group collapses.
                binding.tvLeague.text = "<u>${league}</u>".toSpanned()
                if (!hasChildrenGroupeMatch) {

                    // The country image address and the mapped sportID are sent along with the
                    // league and competition ids.
                    val intent = Intent(context, LeaguesBetActivity::class.java)
                    intent.putExtra("leagueName", match.titleGroupes)
                    intent.putExtra("leagueCountry", match.countryName)
                    intent.putExtra("sport", sportType)
                    intent.putExtra("sportId", sportID)
                    intent.putExtra("leagueImage", imageCountry)
                    intent.putExtra("competitionID", match.competitionID)
                    intent.putExtra("leagueID", match.leagueID)
                    context.startActivity(intent)
                } else {
                    // Unlike the row click, this path does not touch is_group_expand.
                    binding.progressLoaderMatch.show()
                    val competitionId = match.competitionID
                    if (competitionId != null) {
                        listener.invoke(competitionId, match.groupes.toString(), sectionIndex, itemIndex, binding.progressLoaderMatch)
                    }

                }
            }



        }
    }


    /**
     * Binds one match row: doubles-aware names, result styling, status text, live set scores, odds
     * in the chosen format, and the alert dialog.
     */
    inner class ItemViewHolder(val binding : ItemMatchLeagueBinding) : SectioningAdapter.ItemViewHolder(binding.root) {

        fun bindView(match: Game) {

            // The fonts are loaded once per bind and shared by the score styling and the odds
            // styling further down.
            var startTime: String
            var boldFont: Typeface?
            var regularFont: Typeface?


            if (match.nbbetprediction != null) {
                // As with the group row, a null count leaves the label's visibility unchanged from
                // the previous binding.
                if (match.nbbetprediction!! > 0) {
                    binding.tvPredMatch.text = match.nbbetprediction_title
                    binding.tvPredMatch.show()
                } else binding.tvPredMatch.gone()
            }


            // Both team images are hidden on every bind. Later Glide loads still update them but
            // do not make them visible.
            binding.ivFirstTeam.gone()
            binding.ivSecondTeam.gone()
            // Through setMargin, the 20 becomes the top margin; left, right and bottom are set to
            // 0.
            setMargin(binding.tvNameSecondTeam, 0,0, 20, 0)
            setMargin(binding.tvScoreSecondTeam, 0,0, 20, 0)
            val status = binding.tvStatus

            when {
                // A game with a second team on the home side shows it as a pair, for example
                // "A/B"; the away side below follows the same rule.
                match.homeTeam2?.teamName != null ->
                    binding.tvNameFirstTeam.text = match.homeTeam?.teamName+ "/" + match.homeTeam2?.teamName
                else ->  binding.tvNameFirstTeam.text = match.homeTeam?.teamName
            }
            when {
                match.awayTeam2?.teamName != null ->
                    binding.tvNameSecondTeam.text = match.awayTeam?.teamName + "/" + match.awayTeam2?.teamName
                else ->  binding.tvNameSecondTeam.text = match.awayTeam?.teamName
            }

            boldFont = ResourcesCompat.getFont(context, R.font.font_opensans_bold)
            regularFont = ResourcesCompat.getFont(context, R.font.font_opensans)

            // Finished games show both scores and bold the winner's name and score. homeScore and
            // awayScore are parsed with toInt, so they must be numeric strings.
            if (match.status == PelvaVoApplication.context.getString(R.string.response_finished)) {
                binding.tvScoreFirstTeam.show()
                binding.tvScoreSecondTeam.show()

                if (match.homeScore != null && match.awayScore != null) {
                    when {
                        // A drawn finished game matches neither branch, so its fonts stay as the
                        // previous binding of this recycled row set them.
                        match.homeScore!!.toInt() > match.awayScore!!.toInt() -> {
                            binding.tvScoreFirstTeam.text = "${match.homeScore!!.toInt()}"
                            binding.tvScoreSecondTeam.text = "${match.awayScore!!.toInt()}"
                            binding.tvScoreFirstTeam.typeface = boldFont
                            binding.tvNameFirstTeam.typeface = boldFont
                            binding.tvNameSecondTeam.typeface = regularFont
                            binding.tvScoreSecondTeam.typeface = regularFont
                        }

                        match.awayScore!!.toInt() > match.homeScore!!.toInt() -> {
                            binding.tvScoreFirstTeam.text = "${match.homeScore!!.toInt()}"
                            binding.tvScoreSecondTeam.text = "${match.awayScore!!.toInt()}"
                            binding.tvScoreSecondTeam.typeface = boldFont
                            binding.tvNameSecondTeam.typeface = boldFont
                            binding.tvScoreFirstTeam.typeface = regularFont
                            binding.tvNameFirstTeam.typeface = regularFont
                        }

                    }
                }
            } else {
                // Unfinished games use the regular font for both sides.
                binding.tvNameFirstTeam.typeface = regularFont
                binding.tvScoreFirstTeam.typeface = regularFont

                binding.tvNameSecondTeam.typeface = regularFont
                binding.tvScoreSecondTeam.typeface = regularFont
            }

            // Finished games get the "fini" text in light gray, unstarted games get a date from
            // timestamp in black, live games get statusName in red, and any other status gets
            // statusName in black.
            when (match.status) {
                PelvaVoApplication.context.getString(R.string.response_finished) -> {
                    startTime = PelvaVoApplication.context.getString(R.string.fini)
                    status.text = startTime
                    status.setTextColor(Color.LTGRAY)
                }

                PelvaVoApplication.context.getString(R.string.response_not_started) -> {
                    status.text = match.timestamp?.fromTimeStampToDate()
                    status.setTextColor(Color.BLACK)
                }

                PelvaVoApplication.context.getString(R.string.response_in_progress) -> {
                    status.text = match.statusName
                    status.setTextColor(Color.RED)
                }

                else -> {
                    status.text = match.statusName
                    status.setTextColor(Color.BLACK)
                }
            }


            // Runs only when both scores are present. It then reads five entries from each of
            // homeSets and awaySets by index, so both lists must hold at least five items.
            if (match.homeScore != null && match.awayScore != null) {
                val home = match.homeScore!!.toInt()
                val away = match.awayScore!!.toInt()


                val homeTeam = match.homeTeam?.teamName
                val awayTeam = match.awayTeam?.teamName

                val set11 = match.homeSets!![0]
                val set12 = match.homeSets!![1]
                val set13 = match.homeSets!![2]
                val set14 = match.homeSets!![3]
                val set15 = match.homeSets!![4]

                val set21 = match.awaySets!![0]
                val set22 = match.awaySets!![1]
                val set23 = match.awaySets!![2]
                val set24 = match.awaySets!![3]
                val set25 = match.awaySets!![4]


                // Set scores replace the match score only for live games where the away side
                // leads.
                if (away > home && match.status == PelvaVoApplication.context.getString(R.string.response_in_progress)) {
                    binding.tvScoreFirstTeam.show()
                    binding.tvScoreSecondTeam.show()

                    binding.tvNameFirstTeam.text = homeTeam
                    binding.tvNameSecondTeam.text = awayTeam

                    binding.tvScoreFirstTeam.text = home.toString()
                    binding.tvScoreSecondTeam.text = away.toString()

                    // The first set index where both sides have a value wins. For example, with
                    // set 1 missing and set 2 at "6" and "4", the row shows 6 and 4; if all five
                    // pairs are missing, both score views are hidden.
                    if (set11 != null && set21 != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE

                        binding.tvScoreFirstTeam.text = set11
                        binding.tvScoreSecondTeam.text = set21

                    } else if (set12 != null && set22 != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE

                        binding.tvScoreFirstTeam.text = set12
                        binding.tvScoreSecondTeam.text = set22
                    } else if (set13 != null && set23 != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE

                        binding.tvScoreFirstTeam.text = set13
                        binding.tvScoreSecondTeam.text = set23
                    } else if (set14 != null && set24 != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE

                        binding.tvScoreFirstTeam.text = set14
                        binding.tvScoreSecondTeam.text = set24
                    } else if (set15 != null && set25 != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE

                        binding.tvScoreFirstTeam.text = set15
                        binding.tvScoreSecondTeam.text = set25
                    } else {
                        binding.tvScoreFirstTeam.visibility = View.GONE
                        binding.tvScoreSecondTeam.visibility = View.GONE
                    }


                } else if (match.status == PelvaVoApplication.context.getString(R.string.response_not_started)) {
                    binding.tvScoreFirstTeam.visibility = View.GONE
                    binding.tvScoreSecondTeam.visibility = View.GONE
                }
                if (away == 0 && home == 0 && match.status == PelvaVoApplication.context.getString(R.string.response_not_started)) {

                    binding.tvScoreFirstTeam.visibility = View.GONE
                    binding.tvScoreSecondTeam.visibility = View.GONE
                }


            }

            // Opens the match screen with the sport and the whole Game as extras.
            binding.layoutVersusView.setOnClickListener {
                val intent = Intent(context, MatchBetActivity::class.java)
                intent.putExtra("sport", sportType)
                intent.putExtra("game", match)
                context.startActivity(intent)

            }
            // Any exception inside this block is caught and dropped, so binding still reaches the
            // alert setup below. Views changed before the throw keep their new state.
            try {
                if (match.outcomes != null) {
                    binding.lnContainerCote.show()
                    binding.lnContainerCloche.gone()
                    binding.tvCoteFirst.show()
                    binding.tvCoteThird.show()
                    // Only outcomes 0 and 2 are shown, in the first and third odds views; the
                    // middle view is hidden.
                    binding.tvCoteSecond.hide()

                    if (match.outcomes!!.size > 0) {

                        // A value of "0" on either shown outcome swaps the odds for the alert
                        // container.
                        if (match.outcomes!![0]?.value == "0") {
                            binding.lnContainerCote.gone()
                            binding.lnContainerCloche.show()

                        } else if (match.outcomes!![2]?.value == "0") {
                            binding.lnContainerCote.gone()
                            binding.lnContainerCloche.show()
                        } else {
                            // The stored "odd" preference picks the format: "frac" gives
                            // fractions, "am" gives American odds, and any other value shows the
                            // raw decimal text.
                            if (Hawk.get<Any>("odd") != null) {
                                if (Hawk.get<Any>("odd") == "frac") {
                                    binding.tvCoteFirst.text = match.outcomes!![0]?.value.toString().toDouble()
                                        .convertDecimalToFraction()

                                    binding.tvCoteThird.text = match.outcomes!![2]?.value.toString().toDouble()
                                        .convertDecimalToFraction()

                                } else if (Hawk.get<Any>("odd") == "am") {
                                    binding.tvCoteFirst.text =

                                        match.outcomes!![0]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()

                                    binding.tvCoteThird.text =

                                        match.outcomes!![2]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()

                                } else {
                                    binding.tvCoteFirst.text = match.outcomes!![0]?.value.toString()
                                    binding.tvCoteThird.text = match.outcomes!![2]?.value.toString()
                                }

                            } else {
                                // With no stored preference, the device's system locale decides. A
                                // display name containing "United States", or its French form,
                                // gives American odds, for example "English (United States)";
                                // anything else shows decimals.
                                val current: Locale? =
                                    ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                                        .get(0)
                                val info = current?.displayName ?: ""

                                if (info.contains("États-Unis")) {
                                    binding.tvCoteFirst.text =

                                        match.outcomes!![0]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()

                                    binding.tvCoteThird.text =

                                        match.outcomes!![2]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()
                                } else if (info.contains("United States")) {
                                    binding.tvCoteFirst.text =
                                        match.outcomes!![0]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()

                                    binding.tvCoteThird.text =
                                        match.outcomes!![2]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()
                                } else {
                                    binding.tvCoteFirst.text = match.outcomes!![0]?.value.toString()
                                    binding.tvCoteThird.text = match.outcomes!![2]?.value.toString()
                                }
                            }
                        }


                    }
                    // Player images are keyed by each shown outcome's iparam and fall back to the
                    // player drawable; they load into views hidden earlier in this bind.
                    val imageFirstTeam = "https://sportsapp.example/images/tennis_player/${match.outcomes!![0]?.iparam}.png"
                    val imageSecondTeam = "https://sportsapp.example/images/tennis_player/${match.outcomes!![2]?.iparam}.png"
                    Glide.with(context)
                        .load(imageFirstTeam)
                        .apply(RequestOptions().fitCenter().placeholder(R.drawable.player).error(R.drawable.player))
                        .into(binding.ivFirstTeam)
                    Glide.with(context)
                        .load(imageSecondTeam)
                        .apply(RequestOptions().fitCenter().placeholder(R.drawable.player).error(R.drawable.player))
                        .into(binding.ivSecondTeam)


                    // Writes the raw score strings into the score views, replacing any set score
                    // shown above, whenever outcomes exist.
                    if (match.homeScore != null && match.awayScore != null) {
                        binding.tvScoreFirstTeam.text = match.homeScore
                        binding.tvScoreSecondTeam.text = match.awayScore

                        // The odds of the side ahead are bolded; on a tie both are bold.
                        when {
                            match.homeScore!!.toInt() > match.awayScore!!.toInt() -> {
                                binding.tvCoteFirst.typeface = boldFont
                                binding.tvCoteThird.typeface = regularFont
                            }

                            match.awayScore!!.toInt() > match.homeScore!!.toInt() -> {
                                binding.tvCoteThird.typeface = boldFont
                                binding.tvCoteFirst.typeface = regularFont
                            }

                            else -> {
                                binding.tvCoteThird.typeface = boldFont
                                binding.tvCoteFirst.typeface = boldFont
                            }
                        }

                    }


                } else {
                    // Without outcomes, both images get the default player drawable and the alert
                    // container replaces the odds.
                    binding.ivSecondTeam.setImageResource(R.drawable.player)
                    binding.ivFirstTeam.setImageResource(R.drawable.player)
                    binding.lnContainerCote.gone()
                    binding.lnContainerCloche.show()

                }
            } catch (e: Exception) {
            }

            // Values are captured at bind time for the dialog; a null team name reaches it as the
            // text "null" through toString.
            val homeTeamName = match.homeTeam?.teamName
            val awayTeamName = match.awayTeam?.teamName
            val gameID = match.gameID
            val leagueID = match.leagueID

            // Tapping the alert container opens the odds-alert dialog for this game and league.
            binding.lnContainerCloche.setOnClickListener {
                val bottomSheetFragment =
                    DialogPopinAlertCoteFragment.newInstance(
                        homeTeamName.toString(), awayTeamName.toString(), null, gameID, leagueID

                    )

                // The cast needs context to be an AppCompatActivity, or a ClassCastException is
                // thrown on tap.
                bottomSheetFragment.show((context as AppCompatActivity).supportFragmentManager, "")
                // The dialog's callback tints the bell: green for true and gray for false. The
                // callback holds this row's binding, so it tints whatever game the row shows by
                // then.
                bottomSheetFragment.beNotif {
                    if (it) {
                        binding.ivNotif.setColorFilter( ContextCompat.getColor(PelvaVoApplication.context, R.color.puke_green))
                    } else {
                        binding.ivNotif.setColorFilter( ContextCompat.getColor(PelvaVoApplication.context, R.color.darker_gray) )

                    }


                }
            }


        }
    }

    /**
     * Binds a section header from the section's Competition.
     */
    inner class HeaderViewHolder(val binding: ItemHeaderCompetitionBinding) : SectioningAdapter.HeaderViewHolder(
        binding.root) {

        fun bindView(competition: Competition) {
            // Only the subtitle is shown, wrapped in bold markup before conversion by toSpanned;
            // the separate subtitle view is always hidden and the colors are reset on every bind.
            binding.title.text = "<b>${competition.subtitle} </b>".toSpanned()
            binding.viewSeparator.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_08))
            binding.title.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_06))
                binding.txtSubtitle.gone()

        }
    }


}
