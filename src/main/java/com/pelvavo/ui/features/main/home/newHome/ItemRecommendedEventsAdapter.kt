/*
 * Fills a RecyclerView with rows for sport games, each showing teams, logos, a status or score,
 * optional odds and a notification bell. setItems stores a copy sorted by gameID and triggers a
 * full rebind. onCreateViewHolder stores the parent context in the shared context field, which
 * every bind and click handler later relies on, so no bind can run before a holder exists.
 * SubItemViewHolder.bindView chooses styling from the game's status string, asks the three
 * optional constructor callbacks for highlight and scoring state, formats odds by a stored
 * preference or the device locale, and wires clicks that open an alert dialog or MatchBetActivity.
 * The bell dialog writes the user's choice back into the Game, so later binds of the same object
 * show the new state.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.content.Context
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

/**
 * Each optional callback is looked up by the game's gameID during binding. When a callback is null
 * the row gets no background highlight and no team-scored colors, and the score pair defaults to
 * false, false.
 */
class ItemRecommendedEventsAdapter(
    val sportType: String,
    private val highlightChecker: ((String?) -> Boolean)? = null,
    private val highlightScoreChecker: ((String?) -> Pair<Boolean, Boolean>)? = null,
    private val teamScoredChecker: ((String?) -> String?)? = null
) : RecyclerView.Adapter<ItemRecommendedEventsAdapter.SubItemViewHolder>() {

    /**
     * Holds the adapter's own sorted copy. It is replaced as a whole by setItems and read by
     * position in onBindViewHolder and getItemCount.
     */
    private val subItems: MutableList<Game> = mutableListOf()
    /**
     * Set from the parent in onCreateViewHolder and reused for resources, colors, Glide and the
     * activity casts in the click handlers; reading it before any holder has been created throws
     * because it is lateinit.
     */
    lateinit var context: Context

    /**
     * Clears and refills instead of keeping the caller's list, so later changes to that list do
     * not reach the adapter until setItems is called again.
     */
    fun setItems(items: List<Game>) {
        subItems.clear()
        // Sorting uses the natural order of gameID; for String ids that order is lexicographic, so
        // "10" sorts before "9".
        subItems.addAll(items.sortedBy { it.gameID })
        // Every row is rebound, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubItemViewHolder {
        // All holders of this adapter share this one field, so the most recent parent context is
        // the one used; the click handlers later cast it to AppCompatActivity and MainActivity.
        context = parent.context
        val binding = ItemMatchLeagueSportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // When the row layout animates its own changes, this stops those animations from also
        // running on the parent hierarchy, so toggling the odds and bell containers does not
        // animate the surrounding list.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return SubItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubItemViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, because subItems only
        // changes through setItems, which notifies the adapter.
        val subItem = subItems[position]
        holder.bindView(subItem)
    }

    override fun getItemCount(): Int = subItems.size

    /**
     * Inner so that binding can read the adapter's context and callbacks.
     */
    inner class SubItemViewHolder(private val binding: ItemMatchLeagueSportBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder from the freshly inflated layout, before any bind changes them,
         * so each rebind of a recycled holder can restore the original odds colors before dimming
         * the losing ones.
         */
        private val defaultCoteFirstColors = binding.tvCoteFirst.textColors
        private val defaultCoteSecondColors = binding.tvCoteSecond.textColors
        private val defaultCoteThirdColors = binding.tvCoteThird.textColors

        /**
         * Steps run in a fixed order: status and score styling, then highlight, names and logos,
         * then odds and bell, then click listeners. Later steps overwrite views that earlier ones
         * touched, such as viewSeparatorOdd.
         */
        fun bindView(match: Game) {
            binding.apply {
                // INVISIBLE keeps the divider's space, so the first row stays the same height as
                // the others while showing no line above it.
                viewLine.visibility = if (bindingAdapterPosition == 0) View.INVISIBLE else View.VISIBLE
                // A null count leaves the label exactly as the recycled view last had it. Only a
                // non-null count decides visibility, and any positive value shows the label.
                match.nbbetprediction?.let { nb ->
                    if (nb > 0) {
                        tvPredMatch.text = itemView.context.getString(R.string.text_predictions)
                        tvPredMatch.show()
                    } else {
                        tvPredMatch.text = ""
                        tvPredMatch.gone()
                    }
                }

                // Formatted once here and used only as the status text of a game that has not
                // started.
                val inputString = match.timestamp?.fromTimeStampToDate()
                Log.d("MatchStatus", "" + match.status)
                // Status is compared with string resources, so the server value must equal the
                // resource text exactly. A status that matches none of the three branches leaves
                // the status and score views as they were.
                if (match.status == context.getString(R.string.response_finished)) {
                    tvStatus.show()
                    tvStatus.text = context.getString(R.string.fini)
                    tvScoreSecondTeam.show()
                    tvScoreFirstTeam.show()
                    viewSeparatorOdd.show()

                    // The !! makes a null font result throw, and this runs outside the try block
                    // below, so such an exception is not caught there.
                    val fontSemiBold = ResourcesCompat.getFont(
                        itemView.context,
                        R.font.font_opensans_semibold
                    )!!
                    val fontRegular =
                        ResourcesCompat.getFont(itemView.context, R.font.opensans_regular)!!
                    // Scores are styled only when both are present; with either one null the score
                    // texts keep whatever the recycled view showed.
                    match.homeScore?.let { homeScore ->
                        match.awayScore?.let { awayScore ->
                            binding.tvScoreFirstTeam.text = match.homeScore
                            binding.tvScoreSecondTeam.text = match.awayScore
                            val homeScoreInt = homeScore.safeIntOrZero()
                            val awayScoreInt = awayScore.safeIntOrZero()
                            // Example: scores "2" and "1" give the home score and name the
                            // semibold font, while the away side gets the regular font and the
                            // outcome color. The winner's text color is not changed here.
                            if (homeScoreInt > awayScoreInt) {
                                tvScoreFirstTeam.typeface = fontSemiBold
                                tvNameFirstTeam.typeface = fontSemiBold
                                tvScoreSecondTeam.typeface = fontRegular
                                tvNameSecondTeam.typeface = fontRegular
                                tvScoreSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                                tvNameSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                            } else if ((awayScoreInt) > (homeScoreInt)) {
                                tvScoreSecondTeam.typeface = fontSemiBold
                                tvNameSecondTeam.typeface = fontSemiBold
                                tvScoreFirstTeam.typeface = fontRegular
                                tvNameFirstTeam.typeface = fontRegular
                                tvScoreFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                                tvNameFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                            } else { // Égalité
                                // With equal converted scores all four views get the regular font
                                // and the outcome color.
                                tvScoreFirstTeam.typeface = fontRegular
                                tvNameFirstTeam.typeface = fontRegular
                                tvScoreSecondTeam.typeface = fontRegular
                                tvNameSecondTeam.typeface = fontRegular
                                tvScoreFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                                tvNameFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                                tvScoreSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                                tvNameSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                            }
                        }
                    }

                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                } else if (match.status == context.getString(R.string.response_not_started)) {
                    tvStatus.text = ""
                    tvStatus.text = inputString
                    tvScoreSecondTeam.hide()
                    tvScoreFirstTeam.hide()
                    viewSeparatorOdd.gone()
                    // Score colors are reset because a recycled row may still carry the red or
                    // blue live colors set in the in-progress branch.
                    tvScoreFirstTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                    tvScoreSecondTeam.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_outcome_text))
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))

                } else if (match.status == context.getString(R.string.response_in_progress)) {
                    // The live text comes from StatusFormatter, which receives the match plus its
                    // status description, elapsed time and status property. An empty result falls
                    // back to statusName, and then to the in-progress resource text.
                    val displayStatus = StatusFormatter.formatLiveStatus(
                        match,
                        match.statusDescObj,
                        match.eventElapsed,
                        match.statusProperty
                    )
                    tvStatus.show()

                    if (displayStatus.isNotEmpty()) {
                        tvStatus.text = displayStatus
                    } else {
                        val statusName = match.statusName ?: context.getString(R.string.response_in_progress)
                        tvStatus.text = statusName
                    }
                    // Red status text marks a live game, while finished and upcoming games use the
                    // outcome color.
                    tvStatus.setTextColor(Color.RED)

                    // Passing null with Typeface.NORMAL drops the semibold font that a
                    // finished-game bind may have left on this recycled row.
                    tvScoreFirstTeam.setTypeface(null, Typeface.NORMAL)
                    tvNameFirstTeam.setTypeface(null, Typeface.NORMAL)
                    tvScoreSecondTeam.setTypeface(null, Typeface.NORMAL)
                    tvNameSecondTeam.setTypeface(null, Typeface.NORMAL)

                    tvScoreSecondTeam.show()
                    tvScoreFirstTeam.show()
                    viewSeparatorOdd.show()

                    match.homeScore?.let { homeScore ->
                        match.awayScore?.let { awayScore ->
                            binding.tvScoreFirstTeam.text = match.homeScore
                            binding.tvScoreSecondTeam.text = match.awayScore

                            val (homeScored, awayScored) = highlightScoreChecker?.invoke(match.gameID) ?: Pair(false, false)


                            // Any value other than "home" or "away", including null when no
                            // callback was given, keeps both scores red and both names in the
                            // outcome color.
                            val scoredTeam = teamScoredChecker?.invoke(match.gameID)

                            // Example: "home" turns the home score and name blue_primary, the away
                            // score red and the away name the outcome color.
                            if (scoredTeam == "home") {
                                tvScoreFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                                tvNameFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                                tvScoreSecondTeam.setTextColor(Color.RED)
                                tvNameSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                            } else if (scoredTeam == "away") {
                                tvScoreSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                                tvNameSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                                tvScoreFirstTeam.setTextColor(Color.RED)
                                tvNameFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                            } else {
                                tvScoreFirstTeam.setTextColor(Color.RED)
                                tvScoreSecondTeam.setTextColor(Color.RED)
                                tvNameFirstTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                                tvNameSecondTeam.setTextColor(ContextCompat.getColor(context, R.color.color_outcome_text))
                            }

                        }
                    }
                }

                // Evaluated on every bind, so a row loses its highlight once the callback stops
                // returning true for that gameID and the row is rebound.
                val isHighlighted = highlightChecker?.invoke(match.gameID) ?: false
                root.setBackgroundColor(if (isHighlighted) ContextCompat.getColor(context, R.color.bg_main_color) else Color.TRANSPARENT)


                // Either name may be null, and the name view then shows empty text.
                val homeTeam = match.homeTeam?.teamName
                val awayTeam = match.awayTeam?.teamName

                tvNameFirstTeam.text = homeTeam

                // A logo is loaded only when its path is non-empty and does not contain "default".
                // The path is appended to a fixed base URL, and the team drawable serves as both
                // placeholder and error image; otherwise that drawable is set directly.
                val homeLogo = match.homeLogo
                if (homeLogo?.isNotEmpty() == true && !homeLogo.contains("default"))
                    Glide.with(context).load("https://sportsapp.example" + homeLogo)
                        .apply(RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team))
                        .into(ivFirstTeam)
                else ivFirstTeam.setImageResource(R.drawable.team)
                tvNameSecondTeam.text = awayTeam

                // Captured here for the bell dialog below; the click lambda uses these values from
                // the bind that set it.
                val gameID = match.gameID
                val leageID = match.leagueID
                var isNotify = match.benotified.toString()
                val awayLogo = match.awayLogo
                // Same rule as for the home logo.
                if (awayLogo?.isNotEmpty() == true && !awayLogo.contains("default"))
                    Glide.with(context).load("https://sportsapp.example" + awayLogo)
                        .apply(RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team))
                        .into(ivSecondTeam)
                else ivSecondTeam.setImageResource(R.drawable.team)

                try {

                    // True for live and finished games; such games never show the bell, only odds
                    // or nothing.
                    val isAfterGame: Boolean =
                        match.status == context.getString(R.string.response_in_progress) || match.status == context.getString(R.string.response_finished)
                    if (match.outcomes != null) run {

                        // Starts from the odds-visible state; the zero checks below may hide the
                        // odds again and show the bell.
                        lnContainerCote.show()
                        lnContainerCloche.gone()
                        // Shown again on every bind because the formatting below hides it for some
                        // sportIDs, and a recycled row could otherwise keep it hidden.
                        tvCoteSecond.show()
                        // The icon is tinted from benotified even though the bell container was
                        // just hidden, so the tint is already right if a later check shows the
                        // bell.
                        ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                if (match.benotified == true) R.color.puke_green else R.color.darker_gray
                            )
                        )

                        // If any of the first three values equals the string "0", the odds are
                        // treated as unusable: they are hidden, the bell appears only before the
                        // game, and the separator is removed.
                        if (match.outcomes!!.size > 0) {
                            if (match.outcomes!![0]?.value == "0") {
                                lnContainerCote.hide()
                                if (!isAfterGame) {
                                    lnContainerCloche.show()
                                } else {
                                    lnContainerCloche.gone()
                                }
                                viewSeparatorOdd.gone()

                            } else if (match.outcomes!![1]?.value == "0") {
                                lnContainerCote.hide()
                                if (!isAfterGame) {
                                    lnContainerCloche.show()
                                } else {
                                    lnContainerCloche.gone()
                                }
                                viewSeparatorOdd.gone()

                            } else if (match.outcomes!![2]?.value == "0") {
                                lnContainerCote.hide()
                                if (!isAfterGame) {
                                    lnContainerCloche.show()
                                } else {
                                    lnContainerCloche.gone()
                                }
                                viewSeparatorOdd.gone()

                            } else {
                                // A stored "odd" preference takes priority over the locale: "frac"
                                // gives fractions, "am" gives American odds, and any other stored
                                // value gives the raw decimal text.
                                if (Hawk.get<String>("odd") != null) {
                                    if (Hawk.get<String>("odd") == "frac") {
                                        tvCoteFirst.text =
                                            convertDecimalToFraction(match.outcomes!![0]?.value.toString().toDouble())
                                        // For sportID "24" or "51" the middle odd is hidden, and
                                        // only the first and third odds are filled.
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            tvCoteSecond.text =
                                                convertDecimalToFraction(match.outcomes!![1]?.value.toString().toDouble())
                                        } else {
                                            tvCoteSecond.hide()
                                        }
                                        tvCoteThird.text =
                                            convertDecimalToFraction(match.outcomes!![2]?.value.toString().toDouble())
                                    } else if (Hawk.get<String>("odd") == "am") {
                                        tvCoteFirst.text =
                                            convertDecimalToAmerican(match.outcomes!![0]?.value.toString().toDouble())
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            tvCoteSecond.text =
                                                convertDecimalToAmerican(match.outcomes!![1]?.value.toString().toDouble())
                                        } else {
                                            tvCoteSecond.hide()
                                        }

                                        tvCoteThird.text =
                                            convertDecimalToAmerican(match.outcomes!![2]?.value.toString().toDouble())
                                    } else {
                                        // Decimal odds are shown as the value's own text, with no
                                        // conversion.
                                        tvCoteFirst.text = match.outcomes!![0]?.value.toString()
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            tvCoteSecond.text = match.outcomes!![1]?.value.toString()
                                        } else {
                                            tvCoteSecond.hide()
                                        }

                                        tvCoteThird.text = match.outcomes!![2]?.value.toString()
                                    }
                                } else {
                                    // With no stored preference the format follows the first
                                    // configured locale. Its display name, for example "English
                                    // (United States)" or, in French, "anglais (États-Unis)",
                                    // selects American odds; every other locale gets raw decimals.
                                    var pays = ""
                                    if (ConfigurationCompat.getLocales(context.resources.configuration)
                                            .get(0) != null
                                    ) {
                                        pays = ConfigurationCompat.getLocales(context.resources.configuration)
                                            .get(0)?.displayName ?: ""
                                    }
                                    if (pays.contains("États-Unis")) {

                                        tvCoteFirst.text =
                                            convertDecimalToAmerican(match.outcomes!![0]?.value.toString().toDouble())
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            match.outcomes?.let {
                                                tvCoteSecond.text =
                                                    convertDecimalToAmerican(match.outcomes!![1]?.value.toString().toDouble())
                                            }
                                        } else {
                                            tvCoteSecond.hide()
                                        }
                                        match.outcomes?.let {
                                            tvCoteThird.text =
                                                convertDecimalToAmerican(match.outcomes!![2]?.value.toString().toDouble())
                                        }
                                    } else if (pays.contains("United States")) {
                                        tvCoteFirst.text =
                                            convertDecimalToAmerican(match.outcomes!![0]?.value.toString().toDouble())
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            match.outcomes?.let {
                                                tvCoteSecond.text =
                                                    convertDecimalToAmerican(match.outcomes!![1]?.value.toString().toDouble())
                                            }
                                        } else {
                                            tvCoteSecond.hide()
                                        }
                                        match.outcomes?.let {
                                            tvCoteThird.text =
                                                convertDecimalToAmerican(match.outcomes!![2]?.value.toString().toDouble())
                                        }

                                    } else {
                                        tvCoteFirst.text = match.outcomes!![0]?.value.toString()
                                        if (match.sportID != "24" && match.sportID != "51") {
                                            tvCoteSecond.text = match.outcomes!![1]?.value.toString()
                                        } else {
                                            tvCoteSecond.hide()
                                        }
                                        tvCoteThird.text = match.outcomes!![2]?.value.toString()
                                    }
                                }
                            }
                        }
                        // Restores the captured default colors before dimming, since a recycled
                        // row may hold dimmed odds from another game.
                        binding.tvCoteFirst.setTextColor(defaultCoteFirstColors)
                        binding.tvCoteSecond.setTextColor(defaultCoteSecondColors)
                        binding.tvCoteThird.setTextColor(defaultCoteThirdColors)
                        // Dimming applies only to games that have both scores and are not marked
                        // as not started.
                        if (match.homeScore != null && match.awayScore != null && match.status != context.getString(
                                R.string.response_not_started
                            )
                        ) {
                            binding.tvScoreFirstTeam.text = match.homeScore
                            binding.tvScoreSecondTeam.text = match.awayScore
                            // Example: scores that convert to 3 and 1 compare to a positive
                            // result, so the second and third odds are dimmed and the first keeps
                            // its default color. A negative result dims the second and first odds;
                            // a tie dims nothing.
                            val result =
                                match.homeScore!!.safeIntOrZero().compareTo(match.awayScore!!.safeIntOrZero()) // return > 0 = win first , = 0 equalite , < 0 win second
                            if (result > 0) {
                                binding.tvCoteSecond.setTextColor(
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
                            } else if (result < 0) {

                                binding.tvCoteSecond.setTextColor(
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
                            }
                        }
                        // The separator, possibly hidden earlier for zero odds or a not-started
                        // game, comes back only when odds are actually visible on a started or
                        // finished game.
                        if (lnContainerCote.visibility == View.VISIBLE && match.status != context.getString(R.string.response_not_started)) {
                            viewSeparatorOdd.show()
                        }
                    } else {

                        // Without outcomes the row shows the bell before the game and nothing
                        // after it, and the bell tint follows benotified.
                        lnContainerCote.hide()
                        if (!isAfterGame) {
                            lnContainerCloche.show()
                        } else {
                            lnContainerCloche.gone()
                        }

                        viewSeparatorOdd.gone()

                        if (match.benotified == true) ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                R.color.puke_green
                            )
                        )
                        else ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                R.color.darker_gray
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Odds are hidden and the separator removed so a failed bind shows no partial
                    // odds; the bell container keeps whatever state it had when the exception was
                    // thrown.
                    Log.e("Exception", "" + e.message)
                    lnContainerCote.hide()
                    viewSeparatorOdd.gone()
                }

                // Set on every bind so the listener refers to the current match. Showing the
                // dialog needs the shared context to be an AppCompatActivity.
                lnContainerCloche.setOnClickListener{
                    // toString turns a missing team name into the text "null".
                    val dialogPopinAlertCoteFragment = DialogPopinAlertCoteFragment.newInstance(
                        homeTeam.toString(),
                        awayTeam.toString(),
                        null,
                        gameID,
                        leageID
                    )
                    dialogPopinAlertCoteFragment.show((context as AppCompatActivity).supportFragmentManager, "")
                    // The callback tints the icon and stores the choice in match.benotified, so
                    // the next bind of this Game tints the bell the same way.
                    dialogPopinAlertCoteFragment.beNotif {
                        if (it) {
                            binding.ivNotif.setColorFilter(
                                ContextCompat.getColor(
                                    PelvaVoApplication.context, R.color.puke_green
                                )
                            )
                            match.benotified = true
                        } else {
                            binding.ivNotif.setColorFilter(
                                ContextCompat.getColor(
                                    PelvaVoApplication.context, R.color.darker_gray
                                )
                            )
                            match.benotified = false
                        }
                        isNotify = it.toString()
                    }
                }

            }

            // Logs an event through the application, then opens MatchBetActivity with the whole
            // Game as an extra. That needs Game to be Serializable or Parcelable, and it needs the
            // shared context to be MainActivity.
            binding.root.setOnClickListener {
                PelvaVoApplication.application.amplitudeLogEvent("HP_Hotmatch_clicked")
                // Créer l'intent avec l'action qui doit être déclenchée lors du clic sur l'item
                val intent = Intent(context, MatchBetActivity::class.java)
                intent.putExtra("game", match)
                (context as MainActivity).startActivity(intent)
            }
        }

    }
}
