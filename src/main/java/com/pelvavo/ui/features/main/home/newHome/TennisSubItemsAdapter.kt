/*
 * Shows tennis games as rows in a RecyclerView: setItems takes a sorted copy of the games, and
 * each bind fills one row with player names, status, scores, odds and click handlers. The status
 * string is compared with string resources to choose the status text, score colors, fonts and
 * which score views are visible. The odds area formats outcomes 0 and 2 by a preference stored
 * with Hawk, or by the device locale when none is stored, and otherwise shows a bell area that
 * opens an alert dialog. A row tap opens MatchBetActivity with the sport type and the game. The
 * context field is filled in onCreateViewHolder and is read by every later bind and click handler,
 * so binding depends on a holder having been created first.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.content.Context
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
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment

/**
 * sportType is not used to choose the layout; it is only passed on as the "sport" extra when a row
 * is tapped.
 */
class TennisSubItemsAdapter(val sportType: String) :
    RecyclerView.Adapter<TennisSubItemsAdapter.TennisSubItemViewHolder>() {

    /**
     * The adapter keeps its own list, so later changes to the list a caller passed in do not reach
     * the rows until setItems is called again.
     */
    private val subItems: MutableList<Game> = ArrayList()
    /**
     * Filled from the parent in each onCreateViewHolder call and read by bindView, the click
     * handlers and Glide, so it must not be read before the first holder is created.
     */
    lateinit var context: Context
    /**
     * Replaces all rows at once: the old games are cleared and the new ones are added ordered by
     * gameID, so games with IDs 12, 5 and 9 appear as 5, 9, 12 whatever order the caller used.
     */
    fun setItems(items: List<Game>) {
        subItems.clear()
        subItems.addAll(items.sortedBy { it.gameID })
        // A full refresh is needed because the whole content may differ; no per-item change events
        // are sent.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TennisSubItemViewHolder {
        context = parent.context
        val binding =
            ItemMatchLeagueSportBinding.inflate(LayoutInflater.from(context), parent, false)
        // If the item root has a LayoutTransition, this keeps its visibility animations inside the
        // row instead of also animating the RecyclerView that holds it.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return TennisSubItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TennisSubItemViewHolder, position: Int) {
        val data = subItems[position]
        holder.bindView(data)
    }

    override fun getItemCount(): Int {
        return subItems.size
    }

    inner class TennisSubItemViewHolder(private val binding: ItemMatchLeagueSportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view state is set on each bind because holders are reused, so a value left by an
         * earlier game shows through wherever a branch below sets nothing.
         */
        fun bindView(match: Game) {

            // A null prediction count skips this block; a count above zero shows the predictions
            // label, and zero or a negative count hides it.
            match.nbbetprediction?.let { nbpred ->
                if (nbpred > 0) {
                    binding.tvPredMatch.text = context.getString(R.string.text_predictions)
                    binding.tvPredMatch.show()
                } else {
                    binding.tvPredMatch.text = ""
                    binding.tvPredMatch.gone()
                }
            }

            // Both player image views are hidden at the start of every bind, whatever the odds
            // block later loads into them.
            binding.ivFirstTeam.gone()
            binding.ivSecondTeam.gone()
            // team name
            if (match.homeTeam2?.teamName != null) { // EQUIPE DOUBLE
                // For a doubles side the two names are joined with a slash, for example
                // "Smith/Jones"; if the first name is null the Kotlin string concatenation writes
                // "null" in its place.
                binding.tvNameFirstTeam.text =
                    match.homeTeam?.teamName + "/" + match.homeTeam2?.teamName
            } else {
                binding.tvNameFirstTeam.text = match.homeTeam?.teamName
            }
            if (match.awayTeam2?.teamName != null) { // EQUIPE DOUBLE
                binding.tvNameSecondTeam.text =
                    match.awayTeam?.teamName + "/" + match.awayTeam2?.teamName
            } else {
                binding.tvNameSecondTeam.text = match.awayTeam?.teamName
            }
            // Outcome color Text
            binding.tvScoreFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
            binding.tvScoreSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
            binding.tvNameFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
            binding.tvNameSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
            // Display score for FINISHED  Match
            if (match.status == PelvaVoApplication.context.getString(R.string.response_finished)) {
                binding.tvScoreFirstTeam.show()
                binding.tvScoreSecondTeam.show()
                // Only numeric scores change the fonts: for home "3" and away "1" the home name
                // and score get the semibold font and the away side the regular one; equal scores
                // or text that does not parse as an integer leave the typefaces unchanged.
                if (match.homeScore != null && match.awayScore != null && match.homeScore!!.isNotEmpty() && match.awayScore!!.isNotEmpty()) {
                    val scoreHomeInt = match.homeScore?.toIntOrNull()
                    val scoreAwayInt = match.awayScore?.toIntOrNull()
                    // The non-null assertion makes the bind throw if either font resource cannot
                    // be loaded.
                    val fontOpensanssemibold = ResourcesCompat.getFont(
                        itemView.context,
                        R.font.font_opensans_semibold
                    )!!
                    val fontOpensansRegular = ResourcesCompat.getFont(
                        itemView.context,
                        R.font.opensans_regular
                    )!!
                    if (scoreHomeInt != null && scoreAwayInt != null) {
                        if (scoreHomeInt > scoreAwayInt) {
                            binding.tvScoreFirstTeam.text = scoreHomeInt.toString()
                            binding.tvScoreSecondTeam.text = scoreAwayInt.toString()
                            binding.tvScoreFirstTeam.typeface = fontOpensanssemibold
                            binding.tvNameFirstTeam.typeface = fontOpensanssemibold
                            binding.tvScoreSecondTeam.typeface = fontOpensansRegular
                            binding.tvNameSecondTeam.typeface = fontOpensansRegular
                            binding.tvScoreFirstTeam.setTextColor(ContextCompat.getColor(context,R.color.color_outcome_text))
                            binding.tvNameFirstTeam.setTextColor(ContextCompat.getColor(context,R.color.color_outcome_text))
                        } else if (scoreAwayInt > scoreHomeInt) {
                            binding.tvScoreFirstTeam.text = scoreHomeInt.toString()
                            binding.tvScoreSecondTeam.text = scoreAwayInt.toString()
                            binding.tvScoreSecondTeam.typeface = fontOpensanssemibold
                            binding.tvNameSecondTeam.typeface = fontOpensanssemibold
                            binding.tvScoreFirstTeam.typeface = fontOpensansRegular
                            binding.tvNameFirstTeam.typeface = fontOpensansRegular
                            binding.tvScoreSecondTeam.setTextColor(ContextCompat.getColor(context,R.color.color_outcome_text))
                            binding.tvNameSecondTeam.setTextColor(ContextCompat.getColor(context,R.color.color_outcome_text))
                        }
                    }
                }
            }


            // Picks the status label: finished shows a fixed label, not started shows the game
            // time from the timestamp, in progress shows the status name in red, and any other
            // status shows the status name in the normal color.
            when (match.status) {
                PelvaVoApplication.context.getString(R.string.response_finished) -> {
                    binding.tvStatus.text = PelvaVoApplication.context.getString(R.string.fini)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_outcome_text
                        )
                    )
                }

                PelvaVoApplication.context.getString(R.string.response_not_started) -> {
                    binding.tvStatus.text = match.timestamp?.fromTimeStampToDate()
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_outcome_text
                        )
                    )
                }

                // Live games get red scores, and every name and score is reset to the default
                // typeface in normal style, undoing any winner bolding left from an earlier bind
                // of this holder.
                PelvaVoApplication.context.getString(R.string.response_in_progress) -> {
                    binding.tvStatus.text = match.statusName
                    binding.tvStatus.setTextColor(Color.RED)
                    // Outcome color Text
                    binding.tvScoreFirstTeam.setTextColor(Color.RED)
                    binding.tvScoreSecondTeam.setTextColor(Color.RED)
                    binding.tvScoreFirstTeam.setTypeface(null, Typeface.NORMAL)
                    binding.tvNameFirstTeam.setTypeface(null, Typeface.NORMAL)
                    binding.tvScoreSecondTeam.setTypeface(null, Typeface.NORMAL)
                    binding.tvNameSecondTeam.setTypeface(null, Typeface.NORMAL)
                }

                else -> {
                    binding.tvStatus.text = match.statusName
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_outcome_text
                        )
                    )
                }
            }

            // The labelled run block lets return@sets leave only the set display while the rest of
            // bindView, including the click listeners, still runs.
            if (match.homeScore != null && match.awayScore != null && match.homeScore!!.isNotEmpty() && match.awayScore!!.isNotEmpty()) run sets@{
                val homeScore = match.homeScore?.toIntOrNull()
                val awayScore = match.awayScore?.toIntOrNull()
                // Non-numeric scores skip the set display
                if (homeScore == null || awayScore == null) return@sets
                // These names replace the doubles names written above, so during a live game only
                // the first player of each side is shown.
                val homeTeamName = match.homeTeam?.teamName
                val awayTeamName = match.awayTeam?.teamName

                // Requires homeSets and awaySets to be non-null with at least five entries each; a
                // single entry may be null, which means that set has no value.
                val homeSet1 = match.homeSets!![0]
                val homeSet2 = match.homeSets!![1]
                val homeSet3 = match.homeSets!![2]
                val homeSet4 = match.homeSets!![3]
                val homeSet5 = match.homeSets!![4]

                val awaySet1 = match.awaySets!![0]
                val awaySet2 = match.awaySets!![1]
                val awaySet3 = match.awaySets!![2]
                val awaySet4 = match.awaySets!![3]
                val awaySet5 = match.awaySets!![4]

                // While a match is in progress, whichever side leads, the score views show the
                // earliest set where both sides have a value, not the match score. For example,
                // sets ["6","3",null,null,null] and ["4","6",null,null,null] show 6 and 4.
                if (match.status == PelvaVoApplication.context.getString(R.string.response_in_progress)) {
                    binding.tvScoreFirstTeam.show()
                    binding.tvScoreSecondTeam.show()

                    binding.tvNameFirstTeam.text = homeTeamName
                    binding.tvNameSecondTeam.text = awayTeamName
                    binding.tvScoreFirstTeam.text = homeScore.toString()
                    binding.tvScoreSecondTeam.text = awayScore.toString()

                    if (homeSet1 != null && awaySet1 != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE
                        binding.tvScoreFirstTeam.text = homeSet1
                        binding.tvScoreSecondTeam.text = awaySet1
                    } else if (homeSet2 != null && awaySet2 != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE
                        binding.tvScoreFirstTeam.text = homeSet2
                        binding.tvScoreSecondTeam.text = awaySet2
                    } else if (homeSet3 != null && awaySet3 != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE
                        binding.tvScoreFirstTeam.text = homeSet3
                        binding.tvScoreSecondTeam.text = awaySet3
                    } else if (homeSet4 != null && awaySet4 != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE
                        binding.tvScoreFirstTeam.text = homeSet4
                        binding.tvScoreSecondTeam.text = awaySet4
                    } else if (homeSet5 != null && awaySet5 != null) {
                        binding.tvScoreFirstTeam.visibility = View.VISIBLE
                        binding.tvScoreSecondTeam.visibility = View.VISIBLE
                        binding.tvScoreFirstTeam.text = homeSet5
                        binding.tvScoreSecondTeam.text = awaySet5
                    } else {
                        binding.tvScoreFirstTeam.visibility = View.GONE
                        binding.tvScoreSecondTeam.visibility = View.GONE
                    }
                } else if (match.status == PelvaVoApplication.context.getString(R.string.response_not_started)) {
                    binding.tvScoreFirstTeam.visibility = View.GONE
                    binding.tvScoreSecondTeam.visibility = View.GONE

                }

                if (awayScore == 0 && homeScore == 0 && match.status == PelvaVoApplication.context.getString(R.string.response_not_started)  ) {
                    binding.tvScoreFirstTeam.visibility = View.GONE
                    binding.tvScoreSecondTeam.visibility = View.GONE

                }
            }

            // The whole Game object goes into the intent, so Game has to stay a type that an
            // Intent extra can carry.
            itemView.setOnClickListener {
                val intent = Intent(context, MatchBetActivity::class.java)
                intent.putExtra("sport", sportType)
                intent.putExtra("game", match)
                context.startActivity(intent)
            }

            // Any exception in the odds block, such as fewer than three outcomes or an odds value
            // that cannot be parsed as a number, jumps to the catch below.
            try {
                // Only outcomes 0 and 2 are shown, as the two players' odds; the middle odds view
                // is hidden with hide(), not gone().
                if (match.outcomes != null) {
                    binding.lnContainerCote.show()
                    binding.lnContainerCloche.gone()
                    binding.tvCoteFirst.show()
                    binding.tvCoteThird.show()
                    binding.tvCoteSecond.hide()
                    if (match.outcomes!!.size > 0) {
                        // An odds value of exactly "0" for either player replaces the odds with
                        // the bell area.
                        if (match.outcomes!![0]?.value == "0") {
                            binding.lnContainerCote.gone()
                            binding.lnContainerCloche.show()
                        } else if (match.outcomes!![2]?.value == "0") {
                            binding.lnContainerCote.gone()
                            binding.lnContainerCloche.show()
                        } else {
                            // The stored "odd" preference decides the format: "frac" gives
                            // fractions, "am" gives American odds, and any other stored value
                            // shows the decimal string unchanged.
                            if (Hawk.get<String>("odd") != null) {
                                if (Hawk.get<String>("odd") == "frac") {
                                    binding.tvCoteFirst.text =
                                        match.outcomes!![0]?.value.toString().toDouble()
                                            .convertDecimalToFraction()
                                    binding.tvCoteThird.text =
                                        match.outcomes!![2]?.value.toString().toDouble()
                                            .convertDecimalToFraction()
                                } else if (Hawk.get<String>("odd") == "am") {
                                    binding.tvCoteFirst.text =
                                        match.outcomes!![0]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()
                                    binding.tvCoteThird.text =
                                        match.outcomes!![2]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()
                                } else {
                                    binding.tvCoteFirst.text =
                                        match.outcomes!![0]?.value.toString()
                                    binding.tvCoteThird.text =
                                        match.outcomes!![2]?.value.toString()
                                }
                            } else {
                                // With no stored preference the first locale of the configuration
                                // decides: a display name such as "English (United States)" or
                                // "français (États-Unis)" gives American odds, and every other
                                // locale keeps decimal odds.
                                val currentLocale =
                                    ConfigurationCompat.getLocales(context.resources.configuration)[0]
                                val countryName = currentLocale?.displayName ?: ""
                                if (countryName.contains("États-Unis")) {
                                    binding.tvCoteFirst.text =
                                        match.outcomes!![0]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()
                                    binding.tvCoteThird.text =
                                        match.outcomes!![2]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()
                                } else if (countryName.contains("United States")) {
                                    binding.tvCoteFirst.text =
                                        match.outcomes!![0]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()
                                    binding.tvCoteThird.text =
                                        match.outcomes!![2]?.value.toString().toDouble()
                                            .convertDecimalToAmerican()
                                } else {
                                    binding.tvCoteFirst.text =
                                        match.outcomes!![0]?.value.toString()
                                    binding.tvCoteThird.text =
                                        match.outcomes!![2]?.value.toString()
                                }

                            }
                        }
                    }

                    // The iparam of outcomes 0 and 2 picks each player's picture; a null iparam is
                    // written into the path as "null", and Glide shows the placeholder drawable
                    // while loading or when loading fails.
                    val iparam1 = match.outcomes!![0]?.iparam
                    val iparam2 = match.outcomes!![2]?.iparam
                    val urlFirstPlayer =
                        "https://cdn.example/images/tennis_player/$iparam1.png"
                    val urlSecondPlayer =
                        "https://cdn.example/images/tennis_player/$iparam2.png"
                    Glide.with(context).load(urlFirstPlayer)
                        .apply(
                            RequestOptions()
                                .fitCenter()
                                .placeholder(R.drawable.player)
                                .error(R.drawable.player)
                        )
                        .into(binding.ivFirstTeam)
                    Glide.with(context).load(urlSecondPlayer)
                        .apply(
                            RequestOptions()
                                .fitCenter()
                                .placeholder(R.drawable.player)
                                .error(R.drawable.player)
                        )
                        .into(binding.ivSecondTeam)

                    // This runs after the set block, so when outcomes exist the score views end
                    // with the raw match score strings and not with a set score.
                    if (match.homeScore != null && match.awayScore != null) {
                        binding.tvScoreFirstTeam.text = match.homeScore
                        binding.tvScoreSecondTeam.text = match.awayScore
                        // Both branches give the two odds views the same color.
                        if (match.homeScore!! > match.awayScore!!) {
                            binding.tvCoteThird.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                            binding.tvCoteFirst.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                        } else if (match.awayScore!! > match.homeScore!!) {
                            binding.tvCoteFirst.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                            binding.tvCoteThird.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                        }
                    }

                } else {
                    // Without outcomes, placeholder pictures are shown and the odds are hidden;
                    // the bell area is offered only when the game is neither in progress nor
                    // finished.
                    binding.ivSecondTeam.setImageResource(R.drawable.player)
                    binding.ivFirstTeam.setImageResource(R.drawable.player)
                    binding.lnContainerCote.gone()
                    if (match.status == context.getString(R.string.response_in_progress) || match.status == context.getString(
                            R.string.response_finished
                        )
                    ) {
                        binding.lnContainerCloche.gone()
                    } else
                        binding.lnContainerCloche.show()
                }
            } catch (e: Exception) {
                // On a failure the bell area keeps whatever visibility was set before the
                // exception.
                binding.ivSecondTeam.setImageResource(R.drawable.player)
                binding.ivFirstTeam.setImageResource(R.drawable.player)
                binding.lnContainerCote.gone()
            }

            // The values are read now and captured by the bell listener, so the dialog uses this
            // bind's game even if the holder is rebound to another game before the tap.
            val homeTeamName = match.homeTeam?.teamName
            val awayTeamName = match.awayTeam?.teamName
            val gameID = match.gameID
            val leagueID = match.leagueID
            // Tapping the bell opens the alert dialog for this game; the third argument is always
            // null here.
            binding.lnContainerCloche.setOnClickListener {
                val dialog = DialogPopinAlertCoteFragment.newInstance(
                    homeTeamName.toString(),
                    awayTeamName.toString(),
                    null,
                    gameID,
                    leagueID
                )
                // The cast needs the RecyclerView's context to be an AppCompatActivity; any other
                // context throws ClassCastException when the bell is tapped.
                dialog.show((context as AppCompatActivity).supportFragmentManager, "")
                // The callback is registered after show; true tints the bell icon green and false
                // tints it gray.
                dialog.beNotif {
                    if (it) binding.ivNotif.setColorFilter(
                        ContextCompat.getColor(
                            PelvaVoApplication.context,
                            R.color.puke_green
                        )
                    ) else binding.ivNotif.setColorFilter(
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
     * The parameters come in left, right, top, bottom order, while setMargins takes left, top,
     * right, bottom, so the values are reordered for that call. The view's layout params must be
     * MarginLayoutParams or the cast throws, and assigning them back makes the view take the new
     * margins.
     */
    fun setMargin(view: View, left: Int, right: Int, top: Int, bottom: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

}
