/*
 * Shows a list of matches as RecyclerView rows, each with team names, logos, a status line,
 * scores, three odds and a notification bell. setItems replaces the backing list and rebinds every
 * row, and onBindViewHolder hands each Game to SubItemViewHolder.bindView, which rebuilds the row
 * from the match status, scores and outcomes. Because rows are recycled, bindView sets fonts,
 * colours, backgrounds and visibilities again on each path it takes. Three optional lambdas from
 * the caller, each keyed by gameID, decide row highlighting, per-side score highlighting and which
 * side scored. The bell dialog writes its result back into the Game's benotified field.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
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
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment
import com.pelvavo.utils.StatusFormatter
import java.util.Locale

/**
 * Adapter for match rows. highlightChecker returns true to tint the whole row,
 * highlightScoreChecker returns a (home changed, away changed) pair that puts a highlight drawable
 * behind each score, and teamScoredChecker returns "home", "away" or anything else to pick the red
 * colouring of live scores. Each lambda is optional: a null lambda acts as "no highlight" for the
 * row, as (false, false) for the scores and as "neither side" for the scorer.
 */
class ItemLiveEventsAdapter(
    val sportType: String,
    private val highlightChecker: ((String?) -> Boolean)? = null,
    private val highlightScoreChecker: ((String?) -> Pair<Boolean, Boolean>)? = null,
    private val teamScoredChecker: ((String?) -> String?)? = null // Indique quelle équipe a marqué
): RecyclerView.Adapter<ItemLiveEventsAdapter.SubItemViewHolder>(){
    /**
     * Owned by the adapter. setItems copies the caller's list into it, so later changes to that
     * list appear only after the next setItems call.
     */
    private val subItems = mutableListOf<Game>()

    /**
     * Clears and refills the list, then rebinds every visible row with notifyDataSetChanged, so
     * each bind must fully reset the row state it uses.
     */
    fun setItems(items: List<Game>) {
        subItems.clear()
        subItems.addAll(items)
        notifyDataSetChanged()
    }

    inner class SubItemViewHolder(private val binding: ItemMatchLeagueSportBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds in a fixed order: prediction label, status-specific status and score layout, row
         * highlight, names and logos, odds block, then click listeners. The odds block runs after
         * the status branch, so it can override the separator visibility the status branch set.
         */
        fun bindView(match: Game) {
            // When nbbetprediction is null the label is not touched at all; only a non-null count
            // changes it.
            if (match.nbbetprediction != null) {
                // A count above zero shows the predictions label; zero or a negative count clears
                // and removes it.
                if (match.nbbetprediction!! > 0){
                    binding.tvPredMatch.text =  itemView.context.getString(R.string.text_predictions)
                    binding.tvPredMatch.show()
                }
                else{
                    binding.tvPredMatch.text= ""
                    binding.tvPredMatch.gone()
                }
            }

            // Stays null when the match has no timestamp, which leaves the not-started status line
            // empty.
            val convertedDateTime = match.timestamp?.let { fromTimeStampToDate(it) }

            Log.d("MatchStatus", "-->"+match.status)

            // equals on a nullable String is null-safe, so a null status matches none of the three
            // branches and leaves status and score views as the recycled row had them.
            if (match.status.equals(itemView.context.getString(R.string.response_finished))) {
                binding.tvStatus.show()
                binding.tvStatus.text =  itemView.context.getString(R.string.fini)
                // Clears any score-change highlight drawable that an in-progress binding of this
                // recycled view may have set.
                binding.tvScoreFirstTeam.background = null
                binding.tvScoreSecondTeam.background = null
                binding.tvScoreSecondTeam.show()
                binding.tvScoreFirstTeam.show()
                binding.viewSeparatorOdd.show()

                val homeScore = match.homeScore
                val awayScore = match.awayScore

                // If either score is null, the score texts and fonts are left unchanged; only the
                // status colour below is still set.
                if (match.homeScore != null && match.awayScore != null) {
                    binding.tvScoreFirstTeam.text = homeScore
                    binding.tvScoreSecondTeam.text = awayScore

                    // Vérifier si le score a changé et obtenir l'équipe qui a marqué
                    val (homeScoreChanged, awayScoreChanged) = highlightScoreChecker?.invoke(match.gameID) ?: Pair(false, false)

                    val scoredTeam = teamScoredChecker?.invoke(match.gameID)

                    // The winner is chosen by comparing parsed integers, not strings, so "10"
                    // against "9" gives a home win, while a string comparison would rank "9"
                    // higher.
                    val homeScoreInt = safeIntOrZero(homeScore)
                    val awayScoreInt = safeIntOrZero(awayScore)

                    val boldFont = ResourcesCompat.getFont(itemView.context, R.font.font_opensans_semibold)!!
                    val regularFont = ResourcesCompat.getFont(itemView.context, R.font.opensans_regular)!!

                    // Every branch gives all four views the same color_outcome_text colour, so
                    // only the typeface marks the winner. Example: home "2", away "1" makes the
                    // home score and name semibold and the away side regular.
                    if (homeScoreInt > awayScoreInt) {

                        // Équipe 1 gagne
                        binding.tvScoreFirstTeam.typeface = boldFont   // Score gras
                        binding.tvNameFirstTeam.typeface = boldFont    // Nom gras
                        binding.tvScoreSecondTeam.typeface = regularFont   // Score non gras
                        binding.tvNameSecondTeam.typeface = regularFont    // Nom non gras

                        binding.tvScoreFirstTeam.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                        binding.tvNameFirstTeam.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.color_outcome_text))

                        binding.tvScoreSecondTeam.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                        binding.tvNameSecondTeam.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.color_outcome_text))

                    } else if (awayScoreInt > homeScoreInt) {
                        // Équipe 2 gagne
                        binding.tvScoreSecondTeam.typeface = boldFont
                        binding.tvNameSecondTeam.typeface = boldFont
                        binding.tvScoreFirstTeam.typeface = regularFont
                        binding.tvNameFirstTeam.typeface = regularFont


                        binding.tvScoreFirstTeam.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                        binding.tvNameFirstTeam.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                        binding.tvScoreSecondTeam.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                        binding.tvNameSecondTeam.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                    } else {
                        // Égalité → tout en normal

                        val regularFont = ResourcesCompat.getFont(itemView.context,
                            R.font.opensans_regular)!!

                        // Equal scores, such as "1" and "1", put both teams in the regular font.
                        binding.tvScoreFirstTeam.typeface = regularFont
                        binding.tvNameFirstTeam.typeface = regularFont
                        binding.tvScoreSecondTeam.typeface = regularFont
                        binding.tvNameSecondTeam.typeface = regularFont

                        binding.tvScoreFirstTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                        binding.tvScoreSecondTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                        binding.tvNameFirstTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                        binding.tvNameSecondTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                    }

                }
                // Set for finished matches even when scores are missing, replacing the red that a
                // live binding may have left.
                binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.color_outcome_text))

            }
            else if (match.status.equals(itemView.context.getString(R.string.response_not_started))) {
                // The status line shows the match start from the converted timestamp instead of a
                // status word.
                binding.tvStatus.text = ""
                binding.tvStatus.text = convertedDateTime

                binding.tvScoreSecondTeam.hide()
                binding.tvScoreFirstTeam.hide()
                binding.viewSeparatorOdd.gone()
                // Resets score colours, which a live binding may have left red, even though the
                // scores are hidden here.
                binding.tvScoreFirstTeam.setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.color_outcome_text))
                binding.tvScoreSecondTeam.setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.color_outcome_text))

                binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context,
                    R.color.color_outcome_text))
            }
            else if (match.status.equals(itemView.context.getString(R.string.response_in_progress))) {

                // The formatter builds the live label from the status description, elapsed time
                // and status property.
                val formattedStatus = StatusFormatter.formatLiveStatus(match,
                    match.statusDescObj, match.eventElapsed, match.statusProperty)

                binding.tvStatus.show()
                // An empty formatted label falls back to statusName, and if that is null, to the
                // in-progress status string itself.
                if (formattedStatus.isNotEmpty()) {
                    binding.tvStatus.text = formattedStatus
                } else {
                    binding.tvStatus.text = match.statusName ?: itemView.context.getString(R.string.response_in_progress)
                }
                // Live status is always drawn in red.
                binding.tvStatus.setTextColor(Color.RED)
                // Resets typefaces to the default normal style, because a finished-match binding
                // of this recycled view may have made one side semibold.
                binding.tvScoreFirstTeam.setTypeface(null, Typeface.NORMAL)
                binding.tvNameFirstTeam.setTypeface(null, Typeface.NORMAL)
                binding.tvScoreSecondTeam.setTypeface(null, Typeface.NORMAL)
                binding.tvNameSecondTeam.setTypeface(null, Typeface.NORMAL)
                // Live scores are shown only when both are present and non-empty; otherwise score
                // visibility keeps its previous state.
                if (match.homeScore != null && match.awayScore != null && match.homeScore!!.length > 0 && match.awayScore!!.length > 0) {

                    binding.tvScoreSecondTeam.show()
                    binding.tvScoreFirstTeam.show()
                    binding.viewSeparatorOdd.show()
                    binding.tvScoreFirstTeam.text = match.homeScore
                    binding.tvScoreSecondTeam.text = match.awayScore

                    // Vérifier si le score a changé et obtenir l'équipe qui a marqué
                    val (homeScoreChanged, awayScoreChanged) = highlightScoreChecker?.invoke(match.gameID) ?: Pair(false, false)
                    val scoredTeam = teamScoredChecker?.invoke(match.gameID)

                    val drawablePadding = itemView.context.resources.getDimensionPixelSize(R.dimen._4sdp)

                    // Each side gets its highlight drawable independently, so both can be
                    // highlighted at once; a side that did not change has its background removed.
                    if (homeScoreChanged) {
                        binding.tvScoreFirstTeam.setBackgroundResource(R.drawable.bg_score_change_highlight)

                    } else {
                        binding.tvScoreFirstTeam.background = null
                    }

                    if (awayScoreChanged) {
                        binding.tvScoreSecondTeam.setBackgroundResource(R.drawable.bg_score_change_highlight)

                    } else {
                        binding.tvScoreSecondTeam.background = null
                    }

                    // Only the exact strings "home" and "away" select a scorer; null or any other
                    // value puts both scores in red with normal-coloured names.
                    when (scoredTeam) {
                        "home" -> {
                            binding.tvScoreFirstTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorRed))
                            binding.tvNameFirstTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorRed)) // Nom aussi en rouge
                            binding.tvScoreSecondTeam.setTextColor(Color.RED)
                            binding.tvNameSecondTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_outcome_text))  // Nom équipe 2 normal
                        }
                        "away" -> {
                            binding.tvScoreSecondTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorRed))
                            binding.tvNameSecondTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorRed))

                            binding.tvScoreFirstTeam.setTextColor(Color.RED)
                            binding.tvNameFirstTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_outcome_text)) // Nom équipe 1 normal
                        }
                        else -> {
                            binding.tvScoreFirstTeam.setTextColor(Color.RED)
                            binding.tvScoreSecondTeam.setTextColor(Color.RED)
                            binding.tvNameFirstTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                            binding.tvNameSecondTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                        }
                    }



                }
            }

            // Surlignage de l'item
            if (highlightChecker?.invoke(match.gameID) == true) {
                // Only an explicit true highlights the row; a null lambda or false resets it to
                // transparent so recycled rows don't keep the tint.
                binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.red_v5)) // Couleur de surlignage
            } else {
                binding.root.setBackgroundColor(Color.TRANSPARENT) // Retour à la couleur normale
            }

            val leagueId = match.leagueID
            val matchId = match.gameID
            var notifiedState = match.benotified.toString()


            val homeLogo = match.homeLogo
            val awayLogo =  match.awayLogo

            val homeTeamName = match.homeTeam?.teamName
            val awayTeamName = match.awayTeam?.teamName
            binding.tvNameFirstTeam.text = homeTeamName

            // The logo path is appended to a fixed host prefix. If the combined string contains
            // "default", the bundled team drawable is shown and nothing is loaded over the
            // network.
            if (("https://sportsapp.example" + homeLogo).contains("default")) {
                binding.ivFirstTeam.setImageResource(R.drawable.team)
            }
            else {
                // Glide loads into the view with the team drawable as both placeholder and error
                // image, so a failed load still shows a logo.
                Glide.with(itemView.context)
                    .load("https://sportsapp.example" +homeLogo)
                    .apply(RequestOptions()
                        .centerInside()
                        .placeholder(R.drawable.team)
                        .error(R.drawable.team))
                    .into(binding.ivFirstTeam)
            }
            binding.tvNameSecondTeam.text = awayTeamName

            // The away logo is always fetched, with no "default" check, using the same placeholder
            // and error drawable.
            Glide.with(itemView.context)
                .load("https://sportsapp.example" +awayLogo)
                .apply(RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.team)
                    .error(R.drawable.team))
                .into(binding.ivSecondTeam)

            try {
                // True for in-progress or finished matches; the bell is offered only when this is
                // false.
                val bolIsStatusOk =
                    (match.status.equals(itemView.context.getString(R.string.response_in_progress)) || match.status.equals(
                        itemView.context.getString(R.string.response_finished)))
                // Three or more outcomes show the odds block. A null outcome list counts as zero
                // and goes to the else branch.
                if ((match.outcomes?.size ?: 0) > 2) {

                    binding.lnContainerCote.show()
                    binding.lnContainerCloche.gone()
                    // Shown on each bind because the sport-specific branches below may hide it on
                    // a recycled row.
                    binding.tvCoteSecond.show()
                    // The bell is tinted here even though its container is gone, so the tint is
                    // already right if a zero odd below shows the bell.
                    binding.ivNotif.setColorFilter(
                        ContextCompat.getColor(
                            PelvaVoApplication.context,
                            if (match.benotified == true) R.color.puke_green else R.color.darker_gray
                        )
                    )
                        // The first three outcomes are read by position as the first, second and
                        // third odds. A value of exactly "0" in any of them hides the odds block,
                        // and the bell is shown only if the match is neither in progress nor
                        // finished.
                        if (match.outcomes!!.size > 0) {
                            if (match.outcomes!![0]?.value == "0" ) {
                                binding.lnContainerCote.hide()
                                if (!bolIsStatusOk) {
                                    binding.lnContainerCloche.show()
                                } else {
                                    binding.lnContainerCloche.gone()
                                }
                                binding.viewSeparatorOdd.gone()
                            }
                            else if (match.outcomes!![1]?.value == "0") {
                                binding.lnContainerCote.hide()
                                if (!bolIsStatusOk) {
                                    binding.lnContainerCloche.show()
                                } else {
                                    binding.lnContainerCloche.gone()
                                }
                                binding.viewSeparatorOdd.gone()
                            }
                            else if (match.outcomes!![2]?.value == "0") {
                                binding.lnContainerCote.hide()
                                if (!bolIsStatusOk) {
                                    binding.lnContainerCloche.show()
                                } else {
                                    binding.lnContainerCloche.gone()
                                }
                                binding.viewSeparatorOdd.gone()
                            } else {
                                // Verification of odd preferences of the user
                                if (Hawk.get<Any>("odd") != null) {
                                    if (Hawk.get<Any>("odd") == "frac") {
                                        binding.tvCoteFirst.text =
                                            convertDecimalToFraction(
                                                match.outcomes!![0]?.value.toString().toDouble())
                                        // For sportID "24" or "51" the second odd is hidden and
                                        // only the first and third are filled.
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            binding.tvCoteSecond.text =
                                                convertDecimalToFraction(
                                                    match.outcomes!![1]?.value.toString().toDouble())
                                        }else
                                            binding.tvCoteSecond.hide()
                                        binding.tvCoteThird.text =
                                            convertDecimalToFraction(
                                                match.outcomes!![2]?.value.toString().toDouble())
                                    } else if (Hawk.get<Any>("odd") == "am") {
                                        binding.tvCoteFirst.text =
                                            convertDecimalToAmerican(
                                                match.outcomes!![0]?.value.toString().toDouble())
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            binding.tvCoteSecond.text =
                                                convertDecimalToAmerican(
                                                    match.outcomes!![1]?.value.toString().toDouble())
                                        }else {
                                            binding.tvCoteSecond.hide()
                                        }
                                        binding.tvCoteThird.text =
                                            convertDecimalToAmerican(
                                                match.outcomes!![2]?.value.toString().toDouble())
                                    } else {
                                        // Raw values are shown exactly as received, without
                                        // parsing, so a non-numeric value cannot throw here.
                                        binding.tvCoteFirst.text = match.outcomes!![0]?.value.toString()
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            binding.tvCoteSecond.text = match.outcomes!![1]?.value.toString()
                                        }else {
                                            binding.tvCoteSecond.hide()
                                        }
                                        binding.tvCoteThird.text = match.outcomes!![2]?.value.toString()
                                    }
                                } else {
                                    // With no saved preference, the device's first configured
                                    // locale decides the format.
                                    var currentCountry = ""
                                    val locale: Locale? =
                                        ConfigurationCompat.getLocales(
                                            itemView.context.resources.configuration)[0]
                                    if (locale != null) {
                                        locale.displayName?.let { currentCountry = it }
                                    }
                                    // displayName is written in the default locale's language, so
                                    // a French display gives "français (États-Unis)" and an
                                    // English one gives "English (United States)"; both names are
                                    // checked and either selects American odds.
                                    if (currentCountry.contains("États-Unis")) {
                                        binding.tvCoteFirst.text =
                                            convertDecimalToAmerican(
                                                match.outcomes!![0]?.value.toString().toDouble())
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            binding.tvCoteSecond.text =
                                                convertDecimalToAmerican(
                                                    match.outcomes!![1]?.value.toString().toDouble())
                                        }else {
                                            binding.tvCoteSecond.hide()
                                        }
                                        binding.tvCoteThird.text =
                                            convertDecimalToAmerican(
                                                match.outcomes!![2]?.value.toString().toDouble())
                                    } else if (currentCountry.contains("United States")) {
                                        binding.tvCoteFirst.text =
                                            convertDecimalToAmerican(
                                                match.outcomes!![0]?.value.toString().toDouble())
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            binding.tvCoteSecond.text =
                                                convertDecimalToAmerican(
                                                    match.outcomes!![1]?.value.toString().toDouble())
                                        }else {
                                            binding.tvCoteSecond.hide()
                                        }
                                        binding.tvCoteThird.text =
                                            convertDecimalToAmerican(
                                                match.outcomes!![2]?.value.toString().toDouble())
                                    } else {
                                        // Any other locale, including none, shows the raw decimal
                                        // odds.
                                        binding.tvCoteFirst.text = match.outcomes!![0]?.value.toString()
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            binding.tvCoteSecond.text = match.outcomes!![1]?.value.toString()
                                        }else {
                                            binding.tvCoteSecond.hide()
                                        }
                                        binding.tvCoteThird.text = match.outcomes!![2]?.value.toString()
                                    }
                                }
                            }
                        }
                        // The odds text colours are set only for started or finished matches with
                        // both scores present. This compares the integer score values, like the
                        // comparison used for the finished-match fonts.
                        if (match.homeScore != null && match.awayScore != null && !(match.status.equals(
                                itemView.context.getString(R.string.response_not_started)))) {

                            // Writes the score texts again for started or finished matches,
                            // including when the status branch above skipped them.
                            binding.tvScoreFirstTeam.text = match.homeScore
                            binding.tvScoreSecondTeam.text = match.awayScore
                            // Example: home "3", away "1" passes the first test and recolours the
                            // second and third odds; a tie recolours the first and third.
                            if (safeIntOrZero(match.homeScore) > safeIntOrZero(match.awayScore)) {
                                binding.tvCoteSecond.setTextColor(ContextCompat.getColor(itemView.context,
                                    R.color.color_outcome_text))
                                binding.tvCoteThird.setTextColor(ContextCompat.getColor(itemView.context,
                                    R.color.color_outcome_text))
                            } else if (safeIntOrZero(match.awayScore) > safeIntOrZero(match.homeScore)) {
                                binding.tvCoteSecond.setTextColor(ContextCompat.getColor(itemView.context,
                                    R.color.color_outcome_text))
                                binding.tvCoteFirst.setTextColor(ContextCompat.getColor(itemView.context,
                                    R.color.color_outcome_text))
                            }
                            else {
                                binding.tvCoteThird.setTextColor(ContextCompat.getColor(itemView.context,
                                    R.color.color_outcome_text))
                                binding.tvCoteFirst.setTextColor(ContextCompat.getColor(itemView.context,
                                    R.color.color_outcome_text))
                            }
                        }
                        // This runs after every branch above, so the odds separator ends up
                        // visible only when both the odds block and the scores are visible.
                        if (binding.lnContainerCote.visibility == View.VISIBLE &&
                            binding.tvScoreFirstTeam.visibility == View.VISIBLE) {
                            binding.viewSeparatorOdd.show()
                        }
                    }
                else {
                    // With fewer than three outcomes, the odds block is hidden. The bell is tinted
                    // puke_green only when benotified is true, and darker_gray when it is false or
                    // null.
                    binding.lnContainerCote.hide()
                    // Same bell rule as for a zero odd: the bell appears only before the match
                    // starts.
                    if (!bolIsStatusOk) {
                        binding.lnContainerCloche.show()
                    } else {
                        binding.lnContainerCloche.gone()
                    }
                    binding.viewSeparatorOdd.gone()
                    if (match.benotified == true) {
                        binding.ivNotif.setColorFilter(
                            ContextCompat.getColor(PelvaVoApplication.context, R.color.puke_green))
                    } else {
                        binding.ivNotif.setColorFilter(ContextCompat.getColor(PelvaVoApplication.context,
                            R.color.darker_gray))
                    }
                }

            }catch (e: Exception) {
                // Any exception in the odds block, such as a non-numeric odd, hides the odds and
                // the separator. The bell container keeps whatever state was set before the throw.
                Log.e("Exception", ""+e.message)
                binding.lnContainerCote.hide()
                binding.viewSeparatorOdd.gone()
            }

            // The listener is set again on every bind, replacing the one for the match this
            // recycled row showed before.
            binding.lnContainerCloche.setOnClickListener(View.OnClickListener {
                // Create an instance of the dialog fragment and show it
                val dialog: DialogPopinAlertCoteFragment = DialogPopinAlertCoteFragment.newInstance(
                    homeTeamName.toString(), awayTeamName.toString(), null, matchId, leagueId)
                // The item's context must be an AppCompatActivity, otherwise this cast throws
                // ClassCastException.
                dialog.show((itemView.context as AppCompatActivity).supportFragmentManager, "")
                // Notify the state bell of Dialog Pop In
                dialog.beNotif { isBeNofif ->
                    if (isBeNofif) {
                        binding.ivNotif.setColorFilter(
                            ContextCompat.getColor(PelvaVoApplication.context, R.color.puke_green))
                        // Writes the choice into the Game held in subItems, so a later rebind of
                        // this match reads the new tint from benotified.
                        match.benotified = true
                    } else {
                        binding.ivNotif.setColorFilter(ContextCompat.getColor(PelvaVoApplication.context,
                            R.color.darker_gray))
                        match.benotified = false
                    }
                    notifiedState = isBeNofif.toString()
                }

            })

            // Open the match details
            binding.root.setOnClickListener { view ->
                val intent = Intent(this.itemView.context, MatchBetActivity::class.java)
                // The whole Game object goes to MatchBetActivity under the extra key "game".
                intent.putExtra("game", match)
                (itemView.context as MainActivity).startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ItemMatchLeagueSportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Keeps the row's layout transition from animating its parents, so visibility changes made
        // during binding animate only inside the row.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return SubItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubItemViewHolder, position: Int) {
        // The position comes from the RecyclerView and indexes the adapter's own copy, which
        // matches getItemCount.
        val subItem = subItems[position]
        holder.bindView(subItem)
    }

    /**
     * The count comes from the adapter's copy, so it changes only when setItems is called.
     */
    override fun getItemCount(): Int = subItems.size

}
