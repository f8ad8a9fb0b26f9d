/*
 * Shows a list of tennis games as rows, one Game per row, each with player names, a status label,
 * scores, odds or an alert bell, and player images. setItems replaces and sorts the list, then
 * onBindViewHolder hands each Game to TennisSubItemViewHolder.bindView, which sets every part of
 * the row. It compares match.status with the localized response strings to pick between the
 * finished, not-started and in-progress layouts. The odds format comes from the Hawk key "odd", or
 * from the device locale when that key is unset. A row click opens MatchBetActivity with this
 * adapter's sportType. A bell click opens DialogPopinAlertCoteFragment, and its callback tints the
 * row's notification icon.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.ConfigurationCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.ItemMatchLeagueSportBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.fromTimeStampToDate
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.safeIntOrZero
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment

/**
 * sportType is set once per adapter and sent under the "sport" extra of every row's click intent,
 * so all rows of one adapter open MatchBetActivity with the same sport.
 */
class ItemTennisLiveAdapter(val sportType : String) :
    RecyclerView.Adapter<ItemTennisLiveAdapter.TennisSubItemViewHolder>() {

    /**
     * Holds the rows in the order they are displayed; onBindViewHolder and getItemCount read it,
     * and only setItems changes it.
     */
    private var subItems: MutableList<Game> = mutableListOf()


    /**
     * Replaces all rows at once. An empty list clears the adapter, and no other change
     * notification is sent.
     */
    fun setItems(items: List<Game>) {
        subItems.clear()
        // sortedBy is stable, so games with equal gameID keep the order they had in items.
        subItems.addAll(items.sortedBy { it.gameID })
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged()
    }

    /**
     * inner, so a row can reach the adapter's sportType when it builds its click intent.
     */
    inner class TennisSubItemViewHolder(private val binding: ItemMatchLeagueSportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the whole row from one Game. Because each view's state is set only in some
         * branches, the status checks and their order decide what a reused row finally shows.
         */
        fun bindView(match: Game) {
            // A null nbbetprediction leaves the prediction label as it was. Only a count above
            // zero shows it.
            match.nbbetprediction?.let {
                if (it > 0) {
                    binding.tvPredMatch.text = itemView.context.getString(R.string.text_predictions)
                    binding.tvPredMatch.show()
                } else {
                    binding.tvPredMatch.text = ""
                    binding.tvPredMatch.gone()
                }

            }

            // Both images start hidden, and nothing in this method shows them again. Glide below
            // only sets their drawable.
            binding.ivFirstTeam.gone()
            binding.ivSecondTeam.gone()
            val tvStatus = binding.tvStatus
            // For doubles, the two partners share one line: homeTeam "A" and homeTeam2 "B" give
            // "A/B".
            if (match.homeTeam2?.teamName != null) binding.tvNameFirstTeam.text =
                match.homeTeam?.teamName + "/" + match.homeTeam2?.teamName
            else binding.tvNameFirstTeam.text = match.homeTeam?.teamName

            if (match.awayTeam2?.teamName != null) binding.tvNameSecondTeam.text =
                match.awayTeam?.teamName + "/" + match.awayTeam2?.teamName
            else binding.tvNameSecondTeam.text = match.awayTeam?.teamName


            // For a finished game, the leader's name and score get the semibold font and the other
            // side gets the regular font and outcome colour. For example, scores "2" and "1" make
            // the first side semibold. When the scores are equal, no font changes and all four
            // views get the outcome colour.
            if(match.status == itemView.context.getString(R.string.response_finished)) {
                binding.tvScoreFirstTeam.show()
                binding.tvScoreSecondTeam.show()
                val font = ResourcesCompat.getFont(itemView.context, R.font.font_opensans_semibold)!!
                val font_lighter =
                    ResourcesCompat.getFont(itemView.context, R.font.opensans_regular)!!
                // Both scores must be non-blank. Otherwise the score views are shown with whatever
                // text they already held.
                if (!match.homeScore.isBlank() && !match.awayScore.isBlank()) {
                    val homeScore = match.homeScore.safeIntOrZero()
                    val awayScore = match.awayScore.safeIntOrZero()
                    if (homeScore > awayScore) {
                        binding.tvScoreFirstTeam.text = homeScore.toString()
                        binding.tvScoreSecondTeam.text = awayScore.toString()

                        binding.tvScoreFirstTeam.typeface = font
                        binding.tvNameFirstTeam.typeface = font
                        binding.tvScoreSecondTeam.typeface = font_lighter
                        binding.tvNameSecondTeam.typeface = font_lighter

                        binding.tvScoreSecondTeam.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                        binding.tvNameSecondTeam.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                    } else if (awayScore > homeScore) {
                        binding.tvScoreFirstTeam.text = homeScore.toString()
                        binding.tvScoreSecondTeam.text = awayScore.toString()
                        binding.tvScoreSecondTeam.typeface = font
                        binding.tvNameSecondTeam.typeface = font
                        binding.tvScoreFirstTeam.typeface = font_lighter
                        binding.tvNameFirstTeam.typeface = font_lighter
                        binding.tvScoreFirstTeam.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                        binding.tvNameFirstTeam.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                    }else{
                        binding.tvScoreFirstTeam.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                        binding.tvScoreSecondTeam.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                        binding.tvNameFirstTeam.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                        binding.tvNameSecondTeam.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                    }
                }
            }

            // Each branch compares against a string resource, so the status values must match the
            // current locale's resource text exactly. Any other status falls to else and shows
            // statusName.
            when (match.status) {
                itemView.context.getString(R.string.response_finished) -> {
                    // The finished label is read through the application context, while the other
                    // labels use the row's context.
                    tvStatus.text = PelvaVoApplication.context.getString(R.string.fini)
                    tvStatus.setTextColor(Color.LTGRAY)
                }
                itemView.context.getString(R.string.response_not_started) -> {
                    val date = match.timestamp?.fromTimeStampToDate()
                    tvStatus.text = date
                    tvStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                }

                // While a game is in progress, the status and both scores turn red. The typeface
                // is reset to NORMAL, which replaces any semibold font left from an earlier bind
                // of this row.
                itemView.context.getString(R.string.response_in_progress) -> {
                    tvStatus.text = match.statusName
                    tvStatus.setTextColor(Color.RED)
                    binding.tvScoreFirstTeam.setTextColor(Color.RED)
                    binding.tvScoreSecondTeam.setTextColor(Color.RED)
                    binding.tvScoreFirstTeam.setTypeface(null, Typeface.NORMAL)
                    binding.tvNameFirstTeam.setTypeface(null, Typeface.NORMAL)
                    binding.tvScoreSecondTeam.setTypeface(null, Typeface.NORMAL)
                    binding.tvNameSecondTeam.setTypeface(null, Typeface.NORMAL)

                }
                else -> {
                    tvStatus.text = match.statusName
                    tvStatus.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                }
            }

            // Score and set handling runs only when both score strings are non-blank. Otherwise
            // the visibility set above stays.
            if (!match.homeScore.isBlank() && !match.awayScore.isBlank()) {
                val homeScore = match.homeScore.safeIntOrZero()
                val awayScore = match.awayScore.safeIntOrZero()

                val team1Name = match.homeTeam?.teamName
                val team2Name = match.awayTeam?.teamName

                // getOrNull gives null past the end of a list or when the list is null, so games
                // with fewer than five sets fall through to later pairs or to the hidden case.
                val homeSets = match.homeSets
                val awaySets = match.awaySets
                val set1 = homeSets?.getOrNull(0)
                val set2 = homeSets?.getOrNull(1)
                val set3 = homeSets?.getOrNull(2)
                val set4 = homeSets?.getOrNull(3)
                val set5 = homeSets?.getOrNull(4)

                val set1a = awaySets?.getOrNull(0)
                val set2a = awaySets?.getOrNull(1)
                val set3a = awaySets?.getOrNull(2)
                val set4a = awaySets?.getOrNull(3)
                val set5a = awaySets?.getOrNull(4)



                // This only runs while the game is in progress, whichever side leads. It shows
                // the first set pair where both sides have a value. For example, homeSets
                // ["6","3"] and awaySets ["4","5"] show 6 and 4.
                if (match.status == itemView.context.getString(R.string.response_in_progress)) {
                    binding.tvScoreFirstTeam.show()
                    binding.tvScoreSecondTeam.show()
                    binding.tvNameFirstTeam.text = team1Name
                    binding.tvNameSecondTeam.text = team2Name
                    // These totals are replaced by the first complete set pair below. If there is
                    // no pair, both score views are hidden.
                    binding.tvScoreFirstTeam.text = homeScore.toString()
                    binding.tvScoreSecondTeam.text = awayScore.toString()

                    if (set1 != null && set1a != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE
                        binding.tvScoreFirstTeam.text = set1
                        binding.tvScoreSecondTeam.text = set1a
                    } else if (set2 != null && set2a != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE
                        binding.tvScoreFirstTeam.text = set2
                        binding.tvScoreSecondTeam.text = set2a
                    } else if (set3 != null && set3a != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE
                        binding.tvScoreFirstTeam.text = set3
                        binding.tvScoreSecondTeam.text = set3a
                    } else if (set4 != null && set4a != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE
                        binding.tvScoreFirstTeam.text = set4
                        binding.tvScoreSecondTeam.text = set4a
                    } else if (set5 != null && set5a != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE
                        binding.tvScoreFirstTeam.text = set5
                        binding.tvScoreSecondTeam.text = set5a
                    } else {
                        binding.tvScoreFirstTeam.visibility = View.GONE
                        binding.tvScoreSecondTeam.visibility = View.GONE
                    }

                } else if (match.status == itemView.context.getString(R.string.response_not_started)) {
                    binding.tvScoreFirstTeam.visibility = View.GONE
                    binding.tvScoreSecondTeam.visibility = View.GONE
                }

                if (awayScore == 0 && homeScore == 0 && match.status == itemView.context.getString(R.string.response_not_started)) {
                    binding.tvScoreFirstTeam.visibility = View.GONE
                    binding.tvScoreSecondTeam.visibility = View.GONE
                }
            }

            // The listener captures this Game, so a click opens MatchBetActivity with the Game
            // object passed under "game".
            binding.root.setOnClickListener {
                val match_intent =
                    Intent(itemView.context, MatchBetActivity::class.java)
                match_intent.putExtra("sport", sportType)
                match_intent.putExtra("game", match)
                itemView.context.startActivity(match_intent)
            }

            try {
                // paused is true when the game is in progress or finished. It decides whether the
                // alert bell can replace missing odds.
                val paused = match.status == itemView.context.getString(R.string.response_in_progress) ||
                        match.status == itemView.context.getString(R.string.response_finished)


                when {
                    // With no outcomes, the row shows the default player drawables and no odds.
                    // The bell appears only for statuses other than in progress and finished.
                    match.outcomes == null -> {
                        binding.ivSecondTeam.setImageResource(R.drawable.player)
                        binding.ivFirstTeam.setImageResource(R.drawable.player)
                        binding.lnContainerCote.gone()
                        if (match.status == itemView.context.getString(R.string.response_in_progress) ||
                            match.status == itemView.context.getString(R.string.response_finished)
                        ) {
                            binding.lnContainerCloche.gone()

                        } else {
                            binding.lnContainerCloche.show()
                        }

                    }

                    else -> {


                        // The odds view shows only outcome 0 (first side) and outcome 2 (second
                        // side). The middle odds view is hidden but keeps its space.
                        binding.lnContainerCote.show()
                        binding.lnContainerCloche.gone()
                        binding.tvCoteFirst.show()
                        binding.tvCoteThird.show()
                        binding.tvCoteSecond.hide()
                        if (match.outcomes!!.size > 0) {
                            // A value of "0" in either shown outcome hides the odds. The bell
                            // takes their place unless the game is paused.
                            if (match.outcomes!![0]?.value == "0") {
                                binding.lnContainerCote.gone()
                                if (!paused) {
                                    binding.lnContainerCloche.show()
                                } else {
                                    binding.lnContainerCloche.gone()
                                }
                            } else if (match.outcomes!![2]?.value == "0") {
                                binding.lnContainerCote.gone()
                                if (!paused) {
                                    binding.lnContainerCloche.show()
                                } else {
                                    binding.lnContainerCloche.gone()
                                }
                            } else {
                                // The stored "odd" format picks the display. "frac" and "am" parse
                                // the value as a Double and convert it, and any other stored value
                                // shows the raw string. For example, "2.5" becomes 2.5 before
                                // conversion. A value that is not numeric throws
                                // NumberFormatException here.
                                when {
                                    Hawk.get<String?>("odd") != null -> when {
                                        Hawk.get<String>("odd") == "frac" -> {
                                            binding.tvCoteFirst.text = match.outcomes!![0]?.value
                                                .toString().toDouble().convertDecimalToFraction()
                                            binding.tvCoteThird.text = match.outcomes!![2]?.value
                                                .toString().toDouble().convertDecimalToFraction()
                                        }

                                        Hawk.get<String>("odd") == "am" -> {
                                            binding.tvCoteFirst.text = match.outcomes!![0]?.value
                                                .toString().toDouble().convertDecimalToAmerican()
                                            binding.tvCoteThird.text = match.outcomes!![2]?.value
                                                .toString().toDouble().convertDecimalToAmerican()
                                        }

                                        else -> {
                                            binding.tvCoteFirst.text = match.outcomes!![0]?.value.toString()
                                            binding.tvCoteThird.text = match.outcomes!![2]?.value.toString()
                                        }
                                    }

                                    else -> {
                                        // No odds format chosen: American odds for US locales
                                        val localeName = ConfigurationCompat.getLocales(
                                            itemView.context.resources.configuration
                                        )[0]?.displayName ?: ""
                                        when {
                                            localeName.contains("États-Unis") -> {
                                                binding.tvCoteFirst.text = match.outcomes!![0]?.value
                                                    .toString().toDouble().convertDecimalToAmerican()
                                                binding.tvCoteThird.text = match.outcomes!![2]?.value
                                                    .toString().toDouble().convertDecimalToAmerican()
                                            }

                                            localeName.contains("United States") -> {
                                                binding.tvCoteFirst.text = match.outcomes!![0]?.value
                                                    .toString().toDouble().convertDecimalToAmerican()
                                                binding.tvCoteThird.text = match.outcomes!![2]?.value
                                                    .toString().toDouble().convertDecimalToAmerican()
                                            }

                                            else -> {
                                                binding.tvCoteFirst.text =
                                                    match.outcomes!![0]?.value.toString()
                                                binding.tvCoteThird.text =
                                                    match.outcomes!![2]?.value.toString()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // The image file names come from the iparam of outcomes 0 and 2, the same two
                // outcomes whose odds are shown.
                val p1Img =
                    "https://media.example/images/tennis_player/${match.outcomes!![0]?.iparam.toString()}.png"
                val p2Img =
                    "https://media.example/images/tennis_player/${match.outcomes!![2]?.iparam.toString()}.png"

                // A failure in image loading or score colouring is swallowed here, so the click
                // and bell listeners below are still set.
                try {

                    // Glide shows the player drawable while the image loads and again if loading
                    // fails.
                    Glide.with(itemView.context).load(p1Img)
                        .apply(
                            RequestOptions()
                                .fitCenter()
                                .placeholder(R.drawable.player)
                                .error(R.drawable.player)
                        )
                        .into(binding.ivFirstTeam)

                    Glide.with(itemView.context).load(p2Img)
                        .apply(
                            RequestOptions()
                                .fitCenter()
                                .placeholder(R.drawable.player)
                                .error(R.drawable.player)
                        )
                        .into(binding.ivSecondTeam)

                    // When it is reached, this runs after the set-score logic, so it replaces any
                    // set score with the raw homeScore and awayScore strings.
                    if (!match.homeScore.isBlank() && !match.awayScore.isBlank()) {
                        binding.tvScoreFirstTeam.text = match.homeScore
                        binding.tvScoreSecondTeam.text = match.awayScore

                        // Whichever side leads, both odds views get the same outcome colour. On a
                        // tie, their colour is left unchanged.
                        if (match.homeScore.safeIntOrZero() > match.awayScore.safeIntOrZero()) {
                            binding.tvCoteThird.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                            binding.tvCoteFirst.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                        } else if (match.awayScore.safeIntOrZero() > match.homeScore.safeIntOrZero()
                        ) {
                            binding.tvCoteFirst.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                            binding.tvCoteThird.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_outcome_text))
                        }
                    }
                } catch (ex: Exception) {
                    // ignored
                }
            } catch (ex: Exception) {
                // ignored
            }

            // These values are taken at bind time and captured by the bell listener. A null team
            // name reaches the dialog as the text "null" through toString.
            val pNotif1 = match.homeTeam?.teamName
            val pNotif2 = match.awayTeam?.teamName
            val gameId = match.gameID
            val leagueId = match.leagueID
            binding.lnContainerCloche.setOnClickListener {
                // The third argument is always null here, and the game and league ids tie the
                // alert to this match.
                val dialogPopinAlertCoteFragment = DialogPopinAlertCoteFragment.newInstance(
                    pNotif1.toString(),
                    pNotif2.toString(), null, gameId, leagueId
                )
                // This cast requires the row's context to be an AppCompatActivity. Any other
                // context throws ClassCastException when the bell is clicked.
                dialogPopinAlertCoteFragment.show(
                    (itemView.context as AppCompatActivity).supportFragmentManager,
                    ""
                )
                // The dialog reports the chosen state through this callback: true tints the icon
                // puke_green and false tints it darker_gray. Colours are resolved with the
                // application context.
                dialogPopinAlertCoteFragment.beNotif { b ->
                    if (b)
                        binding.ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                R.color.puke_green
                            )
                        )
                    else
                        binding.ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                R.color.darker_gray
                            )
                        )

                }

            }


        }

    }


    /**
     * Each row inflates its own ItemMatchLeagueSportBinding without attaching it. The parent
     * RecyclerView attaches it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TennisSubItemViewHolder {
        val rootView = ItemMatchLeagueSportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // When the row layout has a LayoutTransition, it stops animating the parent hierarchy, so
        // its show and hide changes animate only inside the row. A layout without a transition
        // skips this step.
        rootView.root.layoutTransition?.setAnimateParentHierarchy(false)
        return TennisSubItemViewHolder(rootView)
    }

    /**
     * The view must already have MarginLayoutParams, or the cast throws. Arguments are taken as
     * left, right, top, bottom and passed to setMargins in its left, top, right, bottom order.
     */
    fun setMargin(view: View, left: Int, right: Int, top: Int, bottom: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
        // Setting the same params object again makes the view request a new layout so that the
        // changed margins take effect.
        view.layoutParams = view.layoutParams
    }


    /**
     * position indexes subItems directly, so it must be below getItemCount, which RecyclerView
     * ensures after notifyDataSetChanged.
     */
    override fun onBindViewHolder(holder: TennisSubItemViewHolder, position: Int) {
        holder.bindView(subItems[position])
    }

    override fun getItemCount(): Int = subItems.size

}
