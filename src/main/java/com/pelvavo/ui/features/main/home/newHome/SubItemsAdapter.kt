/*
 * Draws each Game as one row in a RecyclerView: the teams and logos, a status or kickoff time,
 * scores, and either three betting odds or a notification bell. setItems replaces the backing
 * list, sorted by gameID, and triggers a full rebind. onCreateViewHolder stores the parent's
 * context in the shared context field, which every bind then reads, so binding relies on a holder
 * having been created first. bindView picks one of three layouts by comparing match.status with
 * string resources for finished, not started and in progress, and asks the optional constructor
 * callbacks, keyed by gameID, whether to tint the row or highlight a changed score. Odds are shown
 * as fractions, American or raw decimal, chosen by a value stored under the Hawk key "odd" or,
 * when none is stored, by the device locale; row clicks open MatchBetActivity and bell clicks open
 * an alert dialog whose result is written back into the Game.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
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

/**
 * Each optional callback takes a game's gameID. highlightChecker returning true paints the row
 * background. highlightScoreChecker returns a pair of (home changed, away changed) flags that put
 * a highlight behind the matching live score. teamScoredChecker returns "home", "away" or anything
 * else to choose the live colour scheme. A null callback acts as if it returned false, (false,
 * false) or no team.
 */
class SubItemsAdapter(
    private val highlightChecker: ((String?) -> Boolean)? = null,
    private val highlightScoreChecker: ((String?) -> Pair<Boolean, Boolean>)? = null,
    private val teamScoredChecker: ((String?) -> String?)? = null
) : RecyclerView.Adapter<SubItemsAdapter.SubItemViewHolder>() {

    /**
     * Backing list read by position in onBindViewHolder and getItemCount and replaced through
     * setItems. It holds the same Game objects that were passed in, so a change made to a Game
     * during binding, such as benotified, is seen by the next bind of that row.
     */
    private val subItems = mutableListOf<Game>()
    /**
     * Set from the parent in each onCreateViewHolder and shared by all holders. bindView reads it
     * for strings, colours, Glide and the activity casts, so it has to be set before any bind;
     * this holds because RecyclerView creates a holder before binding it.
     */
    lateinit var context: Context

    /**
     * Inner class so it can read the adapter's context, subItems and callbacks. One instance wraps
     * one inflated row and is rebound to many games, which is why bindView resets colours,
     * backgrounds, typefaces and visibility rather than assuming fresh views.
     */
    inner class SubItemViewHolder(private val binding: ItemMatchLeagueSportBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ResourceAsColor")
        fun bindView(match: Game) {
            val predictionCount = match.nbbetprediction
            val homeScore = match.homeScore
            val awayScore = match.awayScore

            // A null prediction count leaves the label as the last bind set it. A positive count
            // shows the predictions text, and zero or less clears and hides it.
            predictionCount?.let {
                if (it > 0) {
                    binding.tvPredMatch.text =
                        context.getString(R.string.text_predictions)
                    show(binding.tvPredMatch)
                } else {
                    binding.tvPredMatch.text = ""
                    gone(binding.tvPredMatch)
                }
            }

            // position is the holder's current adapter position, so only the final row drops its
            // bottom separator. With 5 games, the row at position 4 hides it and positions 0 to 3
            // show it.
            if (position == subItems.size - 1) {
                gone(binding.lastSeparator)
            } else {
                show(binding.lastSeparator)
            }

            val status = binding.tvStatus
            // Formatted kickoff text built from the timestamp, or null when the game has no
            // timestamp. It is displayed only in the not-started branch.
            val millisInput = match.timestamp?.let { fromTimeStampToDate(it) }
            Log.d("MatchStatus", "" + match.status)
            // All four score and name texts return to the neutral outcome colour before the status
            // branches run, so red live colours from a recycled row do not carry over into a
            // finished or upcoming game.
            binding.tvScoreFirstTeam.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_outcome_text
                )
            )
            binding.tvScoreSecondTeam.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_outcome_text
                )
            )
            binding.tvNameFirstTeam.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_outcome_text
                )
            )
            binding.tvNameSecondTeam.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_outcome_text
                )
            )
            // Status is matched against string resources by exact equality. A status equal to none
            // of the three leaves the status and score views as the last bind set them.
            if (match.status == context.getString(R.string.response_finished)) {
                // Finished games show the finished label, drop any live score highlight
                // backgrounds, and show both scores with their separator.
                show(binding.tvStatus)
                binding.tvStatus.text = context.getString(R.string.fini)
                binding.tvScoreFirstTeam.background = null
                binding.tvScoreSecondTeam.background = null
                show(binding.tvScoreSecondTeam)
                show(binding.tvScoreFirstTeam)
                show(binding.viewSeparatorOdd)

                // Scores are written and the winner styled only when both scores are non-null;
                // otherwise the score views keep their earlier text.
                homeScore?.let {
                    awayScore?.let {
                        binding.tvScoreFirstTeam.text = homeScore
                        binding.tvScoreSecondTeam.text = awayScore

                        teamScoredChecker?.invoke(match.gameID)

                        // Both fonts are loaded on every finished bind, and the non-null assertion
                        // throws if a font resource cannot be resolved.
                        val boldFont = ResourcesCompat.getFont(
                            itemView.context,
                            R.font.font_opensans_semibold
                        )!!
                        val regularFont =
                            ResourcesCompat.getFont(itemView.context, R.font.opensans_regular)!!

                        // Compares the scores numerically through safeIntOrZero. For example, "2"
                        // against "1" makes the home side semibold, "1" against "3" makes the away
                        // side semibold, and "1" against "1" leaves both sides regular.
                        if (safeIntOrZero(homeScore) > safeIntOrZero(awayScore)) {
                            // L'équipe à domicile a un score plus élevé, mettez en gras l'équipe de gauche
                            binding.tvScoreFirstTeam.typeface = boldFont
                            binding.tvNameFirstTeam.typeface = boldFont

                            // On a home win the away side gets the default typeface in normal
                            // style rather than regularFont. On an away win, further down, the
                            // home side gets regularFont.
                            binding.tvScoreSecondTeam.setTypeface(null, Typeface.NORMAL)
                            binding.tvNameSecondTeam.setTypeface(null, Typeface.NORMAL)
                            binding.tvScoreFirstTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                            binding.tvNameFirstTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                            binding.tvScoreSecondTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                            binding.tvNameSecondTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                        } else if (safeIntOrZero(awayScore) > safeIntOrZero(homeScore)) {
                            // L'équipe à l'extérieur a un score plus élevé, mettez en gras l'équipe de droite
                            binding.tvScoreSecondTeam.typeface = boldFont
                            binding.tvNameSecondTeam.typeface = boldFont

                            binding.tvScoreFirstTeam.typeface = regularFont
                            binding.tvNameFirstTeam.typeface = regularFont
                            binding.tvScoreFirstTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                            binding.tvNameFirstTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                            binding.tvScoreSecondTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                            binding.tvNameSecondTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                        } else {
                            // Les scores sont égaux, la police normale est utilisée pour les deux équipes
                            binding.tvScoreFirstTeam.typeface = regularFont
                            binding.tvNameFirstTeam.typeface = regularFont

                            binding.tvScoreSecondTeam.typeface = regularFont
                            binding.tvNameSecondTeam.typeface = regularFont
                            binding.tvScoreFirstTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                            binding.tvNameFirstTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                            binding.tvScoreSecondTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                            binding.tvNameSecondTeam.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_outcome_text
                                )
                            )
                        }
                    }
                }

                // The finished status text takes the neutral colour, undoing the red that a live
                // game set on a recycled row.
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_outcome_text
                    )
                )

            } else if (match.status == context.getString(R.string.response_not_started)) {
                // status and binding.tvStatus are the same view, so the cleared text is replaced
                // straight away by the kickoff time. Both scores are then hidden and the odds
                // separator removed.
                status.text = ""
                binding.tvStatus.text = millisInput
                hide(binding.tvScoreSecondTeam)
                hide(binding.tvScoreFirstTeam)
                gone(binding.viewSeparatorOdd)
                binding.tvScoreFirstTeam.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_outcome_text
                    )
                )
                binding.tvScoreSecondTeam.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_outcome_text
                    )
                )
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_outcome_text
                    )
                )
            } else if (match.status == context.getString(R.string.response_in_progress)) {
                // Builds the live label from the game, its status description, elapsed time and
                // status property. An empty result falls back to statusName, and then to the
                // in-progress string itself.
                val formattedStatus = StatusFormatter.formatLiveStatus(
                    match,
                    match.statusDescObj,
                    match.eventElapsed,
                    match.statusProperty
                )
                show(binding.tvStatus)

                // 🔥 Affichage direct du statut formaté
                if (formattedStatus.isNotEmpty()) {
                    status.text = formattedStatus
                } else {
                    // Repli sur le nom du statut
                    status.text = match.statusName ?: context.getString(R.string.response_in_progress)
                }
                // Live status text is always red, whichever label was chosen.
                status.setTextColor(Color.RED)
                // Réinitialiser les styles
                val regularFont = ResourcesCompat.getFont(itemView.context, R.font.opensans_regular)!!
                // A null typeface with NORMAL style clears the semibold that a finished game may
                // have left on these views in an earlier bind.
                binding.tvScoreFirstTeam.setTypeface(null, Typeface.NORMAL)
                binding.tvNameFirstTeam.setTypeface(null, Typeface.NORMAL)
                binding.tvScoreSecondTeam.setTypeface(null, Typeface.NORMAL)
                binding.tvNameSecondTeam.setTypeface(null, Typeface.NORMAL)

                // Live scores are shown only when both are present and non-empty. A missing or
                // empty score hides both scores and the separator instead of showing half a
                // scoreline.
                if (homeScore != null && awayScore != null && homeScore.isNotEmpty() && awayScore.isNotEmpty()) {
                    show(binding.tvScoreSecondTeam)
                    show(binding.tvScoreFirstTeam)
                    show(binding.viewSeparatorOdd)

                    binding.tvScoreFirstTeam.text = homeScore
                    binding.tvScoreSecondTeam.text = awayScore

                    // A true flag puts the highlight drawable behind that side's score, and false
                    // removes any background. The highlight therefore shows only on binds where
                    // the callback keeps returning true.
                    val (firstScoreChanged, secondScoreChanged) = highlightScoreChecker?.invoke(match.gameID) ?: Pair(false, false)
                    val scoredTeam = teamScoredChecker?.invoke(match.gameID)

                    if (firstScoreChanged) {
                        binding.tvScoreFirstTeam.setBackgroundResource(R.drawable.bg_score_change_highlight)
                    } else {
                        binding.tvScoreFirstTeam.background = null
                    }

                    if (secondScoreChanged) {
                        binding.tvScoreSecondTeam.setBackgroundResource(R.drawable.bg_score_change_highlight)
                    } else {
                        binding.tvScoreSecondTeam.background = null
                    }

                    // 🔥 Couleurs simples selon l'équipe qui a marqué
                    when (scoredTeam) {
                        "home" -> {
                            // With scoredTeam "home", the home score and name take colorRed and
                            // the away name returns to neutral; "away" mirrors this. Any other
                            // value, including null when teamScoredChecker is absent, keeps both
                            // scores red and both names neutral.
                            binding.tvScoreFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                            binding.tvNameFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                            binding.tvScoreSecondTeam.setTextColor(Color.RED)
                            binding.tvNameSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                        }
                        "away" -> {
                            binding.tvScoreSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                            binding.tvNameSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                            binding.tvScoreFirstTeam.setTextColor(Color.RED)
                            binding.tvNameFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                        }
                        else -> {
                            // 🔥 Couleur rouge originale si aucune équipe n'a marqué
                            binding.tvScoreFirstTeam.setTextColor(Color.RED)
                            binding.tvScoreSecondTeam.setTextColor(Color.RED)

                            // Noms en couleur normale
                            binding.tvNameFirstTeam.setTextColor(
                                ContextCompat.getColor(context, R.color.color_outcome_text)
                            )
                            binding.tvNameSecondTeam.setTextColor(
                                ContextCompat.getColor(context, R.color.color_outcome_text)
                            )
                        }
                    }

                } else {
                    hide(binding.tvScoreSecondTeam)
                    hide(binding.tvScoreFirstTeam)
                    hide(binding.viewSeparatorOdd)
                }
            }

            // The row background is red_v5 when highlightChecker returns true for this gameID. A
            // missing checker or a false result gives a transparent row, which clears a tint left
            // by recycling.
            if (highlightChecker?.invoke(match.gameID) == true) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.red_v5)
                )
            } else {
                // Fond transparent
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }

            // Team names may be null. The name views then get null text, and the dialog later
            // receives the string "null" through toString.
            val home = match.homeTeam?.teamName
            val logolocal = match.homeLogo
            val visiteur = match.awayTeam?.teamName
            val logoVisiteur = match.awayLogo

            binding.tvNameFirstTeam.text = home
            // The home logo path is appended to a fixed base. When the combined text contains
            // "default", the bundled team drawable is used without a network load. Otherwise Glide
            // loads the image, with that drawable as both placeholder and error fallback.
            val defaultTeamLogoURL = "https://assets.example"
            if ((defaultTeamLogoURL+logolocal).contains("default")) {
                binding.ivFirstTeam.setImageResource(R.drawable.team)
            } else {
                Glide
                    .with(context)
                    .load("https://assets.example$logolocal")
                    .apply(
                        RequestOptions()
                            .centerInside()
                            .placeholder(R.drawable.team)
                            .error(R.drawable.team)) // dans cette ligne je charge l'image du drawable dans le cas ou l'image de l'url est cassé.
                    .into(binding.ivFirstTeam)
            }
            binding.tvNameSecondTeam.text = visiteur

            var benotified = match.benotified.toString()
            // league holds the gameID and sportID holds the leagueID, and both are passed to the
            // alert dialog in that order.
            val league = match.gameID
            val sportID = match.leagueID

            // The away logo has no "default" check and is always requested from Glide, with the
            // same placeholder and error drawable.
            Glide
                .with(context)
                .load("https://assets.example$logoVisiteur")
                .apply(
                    RequestOptions()
                        .centerInside()
                        .placeholder(R.drawable.team)
                        .error(R.drawable.team)) // dans cette ligne je charge l'image du drawable dans le cas ou l'image de l'url est cassé.
                .into(binding.ivSecondTeam)
            try {
                // Games that are in progress or finished count as live, and live games never show
                // the bell.
                val isMatchLive =
                    (match.status == context.getString(R.string.response_in_progress) || match.status == context.getString(
                        R.string.response_finished
                    ))
                // This block runs only when outcomes is non-null. The let result is Unit and never
                // null, so the run branch below is reached only when outcomes itself is null.
                match.outcomes?.let { outcomes ->
                    show(binding.lnContainerCote)
                    gone(binding.lnContainerCloche)
                    show(binding.tvCoteSecond)
                    // The bell tint follows benotified: green when true, grey when false or null.
                    // It is set here as well because the bell may be shown by the checks below.
                    binding.ivNotif.setColorFilter(
                        ContextCompat.getColor(
                            PelvaVoApplication.context,
                            if (match.benotified == true) R.color.puke_green else R.color.darker_gray
                        )
                    )
                    if (outcomes.isNotEmpty()) {
                        // If any of the first three outcome values is exactly "0", the odds row is
                        // hidden, the separator is removed, and the bell appears only for games
                        // that are not yet live.
                        if (outcomes[0]?.value == "0") {
                            hide(binding.lnContainerCote)
                            if (isMatchLive == false) {
                                show(binding.lnContainerCloche)
                            } else {
                                gone(binding.lnContainerCloche)
                            }
                            gone(binding.viewSeparatorOdd)
                        } else if (outcomes[1]?.value == "0") {
                            hide(binding.lnContainerCote)
                            if (isMatchLive == false) {
                                show(binding.lnContainerCloche)
                            } else {
                                gone(binding.lnContainerCloche)
                            }
                            gone(binding.viewSeparatorOdd)
                        } else if (outcomes[2]?.value == "0") {
                            hide(binding.lnContainerCote)
                            if (isMatchLive == false) {
                                show(binding.lnContainerCloche)
                            } else {
                                gone(binding.lnContainerCloche)
                            }
                            gone(binding.viewSeparatorOdd)
                        } else if (Hawk.get<Any>("odd") != null
                        ) {
                            // A stored "odd" preference decides the format. "frac" converts each
                            // decimal value with convertDecimalToFraction, "am" uses
                            // convertDecimalToAmerican, and any other stored value shows the raw
                            // strings.
                            if (Hawk.get<Any>("odd") == "frac"
                            ) {
                                binding.tvCoteFirst.text = convertDecimalToFraction(
                                    outcomes[0]?.value.toString().toDouble())

                                // For sportID "24" or "51" the middle odd is hidden and only the
                                // first and third are set; every other sport shows all three.
                                if (match.sportID != "24" && match.sportID != "51") {
                                    binding.tvCoteSecond.text = convertDecimalToFraction(
                                        outcomes[1]?.value.toString().toDouble())
                                } else {
                                    hide(binding.tvCoteSecond)
                                }
                                binding.tvCoteThird.text = convertDecimalToFraction(
                                    outcomes[2]?.value.toString().toDouble())
                            } else {
                                if (Hawk.get<Any>("odd") == "am"
                                ) {
                                    binding.tvCoteFirst.text = convertDecimalToAmerican(
                                        outcomes[0]?.value.toString().toDouble())

                                    if (match.sportID != "24" && match.sportID != "51") {
                                        binding.tvCoteSecond.text = convertDecimalToAmerican(
                                            outcomes[1]?.value.toString().toDouble())
                                    } else {
                                        hide(binding.tvCoteSecond)
                                    }
                                    binding.tvCoteThird.text = convertDecimalToAmerican(
                                        outcomes[2]?.value.toString().toDouble())
                                } else {
                                    binding.tvCoteFirst.text = outcomes[0]?.value.toString()
                                    if (match.sportID != "24" && match.sportID != "51") {
                                        binding.tvCoteSecond.text = outcomes[1]?.value.toString()
                                    } else {
                                        hide(binding.tvCoteSecond)
                                    }
                                    binding.tvCoteThird.text = outcomes[2]?.value.toString()
                                }
                            }
                        } else {
                            // With no stored preference, the first device locale decides. Its
                            // display name is written in the default locale's language, so both
                            // "anglais (États-Unis)" and "English (United States)" select American
                            // odds. Any other locale, or no locale (an empty name), shows the raw
                            // decimal strings.
                            val userLocal = ConfigurationCompat.getLocales(context.resources.configuration).get(0)?.displayName ?: ""
                            if (userLocal.contains("États-Unis")) {

                              binding.tvCoteFirst.text = convertDecimalToAmerican(
                                    outcomes[0]?.value.toString().toDouble())

                                if (match.sportID != "24" && match.sportID != "51") {
                                    binding.tvCoteSecond.text = convertDecimalToAmerican(
                                        outcomes[1]?.value.toString().toDouble())
                                } else {
                                    hide(binding.tvCoteSecond)
                                }
                                binding.tvCoteThird.text = convertDecimalToAmerican(
                                    outcomes[2]?.value.toString().toDouble())
                            } else {
                                if (userLocal.contains("United States")
                                ) {
                                 binding.tvCoteFirst.text = convertDecimalToAmerican(
                                      outcomes[0]?.value.toString().toDouble())

                                    if (match.sportID != "24" && match.sportID != "51") {
                                        binding.tvCoteSecond.text = convertDecimalToAmerican(
                                            outcomes[1]?.value.toString().toDouble())
                                    } else {
                                        hide(binding.tvCoteSecond)
                                    }
                                    binding.tvCoteThird.text = convertDecimalToAmerican(
                                        outcomes[2]?.value.toString().toDouble())
                                } else {
                                    binding.tvCoteFirst.text = outcomes[0]?.value.toString()
                                    if (match.sportID != "24" && match.sportID != "51") {
                                        binding.tvCoteSecond.text = outcomes[1]?.value.toString()
                                    } else {
                                        hide(binding.tvCoteSecond)
                                    }
                                    binding.tvCoteThird.text = outcomes[2]?.value.toString()
                                }
                            }
                        }
                    }

                    // Once a game has started and both scores exist, the score texts are written
                    // again and all three odds return to the neutral colour. This step runs only
                    // when outcomes is non-null.
                    if(homeScore != null && awayScore != null && match.status != context.getString(R.string.response_not_started)){
                        binding.tvScoreFirstTeam.text = homeScore
                        binding.tvScoreSecondTeam.text = awayScore

                        binding.tvCoteThird.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                        binding.tvCoteFirst.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                        binding.tvCoteSecond.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))

                        if (homeScore.compareTo(awayScore) > 0) {
                            // Home Team wins
                            binding.tvCoteFirst.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                        } else if (awayScore.compareTo(homeScore) > 0) {
                            // Away Team wins
                            binding.tvCoteThird.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                        } else {
                            // It's a tie
                            binding.tvCoteSecond.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                        }
                    }
                } ?: run {
                    // Reached only when outcomes is null. No odds are shown, the separator is
                    // removed, the bell appears only for games not yet live, and its tint follows
                    // benotified as above.
                    val isMatchLiveBis =
                        (match.status == context.getString(R.string.response_in_progress) || match.status == context.getString(
                            R.string.response_finished
                        ))
                    hide(binding.lnContainerCote)
                    if (isMatchLiveBis == false) {
                        show(binding.lnContainerCloche)
                    } else {
                        gone(binding.lnContainerCloche)
                    }
                    gone(binding.viewSeparatorOdd)
                    if (match.benotified == true) {
                        binding.ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                R.color.puke_green
                            )
                        )
                    } else {
                        binding.ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                R.color.darker_gray
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Logs the message and hides the odds and separator. The bell container keeps
                // whatever visibility was set before the failure.
                Log.e("Exception", "" + e.message)
                hide(binding.lnContainerCote)
                gone(binding.viewSeparatorOdd)
            }

            // The bell opens DialogPopinAlertCoteFragment through the support fragment manager.
            // This relies on context being an AppCompatActivity, because the cast throws
            // otherwise.
            binding.lnContainerCloche.setOnClickListener {
                val dialog =
                    DialogPopinAlertCoteFragment.newInstance(home.toString(), visiteur.toString(), null, league, sportID)
                dialog.show((context as AppCompatActivity).supportFragmentManager, "")
                // The dialog's callback reports the new notification choice, retints the bell and
                // stores the choice in match.benotified. Because match is the same object held in
                // subItems, the next bind of this row keeps that tint.
                dialog.beNotif {
                    if (it) {
                        binding.ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                R.color.puke_green
                            )
                        )
                        match.benotified = true
                    } else {
                        binding.ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                R.color.darker_gray
                            )
                        )
                        match.benotified = false
                    }
                    benotified = it.toString()

                }
            }

            // Tapping the row starts MatchBetActivity with the Game under the "game" extra,
            // launched through the context cast to MainActivity.
            itemView.setOnClickListener {
                val intent = Intent(context, MatchBetActivity::class.java)
                intent.putExtra("game", match)
                (context as MainActivity).startActivity(intent)
            }
        }
    }

    /**
     * Replaces the whole list. It clears the old items, copies in the given games sorted ascending
     * by gameID (sortedBy puts null ids first), then notifyDataSetChanged rebinds every row, which
     * also refreshes each row's last-separator check. An empty list leaves the RecyclerView empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Game>) {
        subItems.clear()
        val sortedItems = items.sortedBy { it.gameID } // Trier les matchs par identifiant
        subItems.addAll(sortedItems)
        notifyDataSetChanged()
    }

    /**
     * Stores the parent's context for the binding code, then inflates a row without attaching it,
     * since RecyclerView attaches it. It also turns off parent-hierarchy animation on the root's
     * LayoutTransition when the layout defines one, so visibility changes inside a row animate
     * only within that row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubItemViewHolder {
        context = parent.context
        val binding = ItemMatchLeagueSportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // don't animate the parent hierarchy on layout changes
        val layoutTransition =
            binding.root.getLayoutTransition()
        if (layoutTransition != null) {
            layoutTransition.setAnimateParentHierarchy(false)
        }

        return SubItemViewHolder(binding)
    }

    /**
     * Binds straight from subItems; the position comes from RecyclerView and stays within
     * getItemCount.
     */
    override fun onBindViewHolder(holder: SubItemViewHolder, position: Int) {
        val subItem = subItems[position]
        holder.bindView(subItem)
    }

    /**
     * The row count is the size of subItems, so it changes only after setItems.
     */
    override fun getItemCount(): Int {
        return subItems.size
    }
}
