/*
 * Renders one league's calendar as a RecyclerView list that mixes header rows with match rows.
 * getItemViewType uses each entry's calendarLeaguesType ordinal, onCreateViewHolder inflates the
 * header layout for 0 and the match layout for anything else, and onBindViewHolder casts the entry
 * to the class that holder expects. Match rows show status, teams and logos, then, when outcomes
 * arrive as a list, either an odds strip or a notification bell. Odds go through getFormattedCote,
 * which reads the odds format stored under "odd". Tapping the bell opens an alert dialog whose
 * callback retints it and writes benotified back into the entry, and tapping the versus area calls
 * openMatchView.
 */
package com.pelvavo.ui.features.leagues

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.internal.LinkedTreeMap
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.CalendarLeaguesHeader
import com.pelvavo.data.local.HeaderCalendar
import com.pelvavo.data.local.MatchLeague
import com.pelvavo.data.net.response.league.OutcomeLeague
import com.pelvavo.databinding.HeaderCalendarLigueBinding
import com.pelvavo.databinding.ItemMatchLeagueBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.safeIntOrZero
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toOutcomeLeague
import com.pelvavo.ui.extension.toTimeSport
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment
import com.pelvavo.utils.Commun

/**
 * sportType drives the tennis layout and the sport id sent to openMatchView, and listJouney is
 * read by position, so it must match what the owner last notified.
 */
class CalendarLeaguesHeaderAdapter(
    val context: Context,
    var sportType: String?,
    var leagueName: String?,
    val listJouney: ArrayList<CalendarLeaguesHeader>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner and called with the sport id and event id on a versus tap; while null, taps
     * do nothing.
     */
    var openMatchView: ((String, String) -> Unit)? = null
    val configurationName = ConfigurationCompat.getLocales(context.resources.configuration)[0]?.displayName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0 gets the match layout, so every non-zero enum ordinal must
        // belong to a MatchLeague entry.
        return if (viewType == 0) {
            val binding = HeaderCalendarLigueBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            HeaderViewHolder(binding)
        } else {
            val binding = ItemMatchLeagueBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            ItemViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // View types follow enum declaration order, so reordering calendarLeaguesType changes
        // which layout each row gets.
        return listJouney[position].calendarLeaguesType.ordinal
    }

    override fun getItemCount(): Int {
        return listJouney.size
    }

    inner class HeaderViewHolder(private val binding: HeaderCalendarLigueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * tvJourney is shown first so a recycled header whose label was hidden becomes visible
         * again before the number is checked; on the hidden path binding.root keeps its previous
         * visibility.
         */
        @SuppressLint("SetTextI18n")
        fun bindView(event: HeaderCalendar) {
            binding.tvJourney.show()
            binding.tvTitle.text = event.journeyEvent.dateform

            val numberJourney = event.journeyEvent.journee
            val firstJourney = PelvaVoApplication.context.getString(R.string.first_journey)
            val journeys = PelvaVoApplication.context.getString(R.string.journeys)

            // "1" gets the first_journey suffix and other numbers get journeys, e.g. "3" plus the
            // journeys string. "0", or no number at all, means no journey label.
            if (numberJourney == "1") {
                binding.root.show()
                binding.tvJourney.text = numberJourney + firstJourney
            } else if (numberJourney == "0" || numberJourney == null) {
                binding.tvJourney.hide()
            } else {
                binding.root.show()
                binding.tvJourney.text = numberJourney + journeys
            }
        }
    }

    inner class ItemViewHolder(private val binding: ItemMatchLeagueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout's default status colours are captured once so each bind can undo the red set
         * for a match in progress when the holder is reused.
         */
        private val statusColors = binding.tvStatus.textColors
        @SuppressLint("SetTextI18n")
        fun bindView(event: MatchLeague) {

            // The label appears only when nbbetprediction, read through safeIntOrZero, is above
            // zero; otherwise it is cleared and gone so a recycled row does not keep it.
            if (event.journey.nbbetprediction != null && event.journey.nbbetprediction!!.safeIntOrZero() > 0) {
                binding.tvPredMatch.text = context.getString(R.string.text_predictions)
                binding.tvPredMatch.show()
            } else {
                binding.tvPredMatch.text = ""
                binding.tvPredMatch.gone()
            }

            binding.tvStatus.setTextColor(statusColors)
            // status_type is compared with localized response strings: not started shows the time
            // through toTimeSport, in progress shows a red label, and any other value, null
            // included, shows the finished text.
            binding.tvStatus.text = when (event.journey.status_type) {
                PelvaVoApplication.context.getString(R.string.response_not_started) -> event.journey.time.toString().toTimeSport()
                PelvaVoApplication.context.getString(R.string.response_in_progress) -> {
                    binding.tvStatus.setTextColor(Color.RED)
                    PelvaVoApplication.context.getString(R.string.in_progress)
                }

                else -> PelvaVoApplication.context.getString(R.string.finished)
            }

            binding.tvNameFirstTeam.text = event.journey.dom

            // Tennis rows hide the logo; other sports load it with Glide, showing the team
            // drawable while loading and on error.
            if (sportType == "tennis")
                binding.ivFirstTeam.gone()
            else {
                Glide.with(context)
                    .load("https://media.example" + event.journey.homelogo)
                    .apply(
                        RequestOptions().centerInside().placeholder(R.drawable.team)
                            .error(R.drawable.team)
                    ).into(binding.ivFirstTeam)
            }

            binding.tvNameSecondTeam.text = event.journey.ext

            if (sportType == "tennis")
                binding.ivSecondTeam.gone()
            else
                Glide.with(context)
                    .load("https://media.example" + event.journey.awaylogo)
                    .apply(
                        RequestOptions().centerInside().placeholder(R.drawable.team)
                            .error(R.drawable.team)
                    ).into(binding.ivSecondTeam)

            // Only a list value changes the odds and bell containers; any other outcomes value
            // leaves their visibility as the recycled view had it.
            if (event.journey.outcomes is ArrayList<*>) {
                // Odds are shown by default, and the branches below switch to the bell when a
                // needed cote is missing.
                binding.lnContainerCote.show()
                binding.lnContainerCloche.gone()
                // The bell is tinted from the notified flag ("1" means green) for every path below
                // that shows it.
                binding.ivNotif.setColorFilter(
                    ContextCompat.getColor(
                        PelvaVoApplication.context,
                        if (event.journey.benotified == "1") R.color.puke_green else R.color.darker_gray
                    )
                )
                // The outcomes list is taken to hold Gson LinkedTreeMap objects, which
                // toOutcomeLeague turns into OutcomeLeague entries.
                val listOutcomes = (event.journey.outcomes as ArrayList<LinkedTreeMap<*, *>>).toOutcomeLeague()

                if (listOutcomes.isNotEmpty()) {
                    if (sportType == "tennis") {
                        // The home odd is the outcome whose teamid equals homeLogoID, else the
                        // second one; e.g. teamids [B, A] with homeLogoID A and awayLogoID B give
                        // home = [1] and away = [0]. The middle odd is hidden.
                        if (listOutcomes[0].cote != "0" && listOutcomes[1].cote != "0") {
                            val homeOutcome = if (listOutcomes[0].teamid == event.journey.homeLogoID) listOutcomes[0] else listOutcomes[1]
                            binding.tvCoteFirst.text = getFormattedCote(homeOutcome.cote)
                            binding.tvCoteSecond.hide()
                            val awayOutcome = if (listOutcomes[0].teamid == event.journey.awayLogoID) listOutcomes[0] else listOutcomes[1]
                            binding.tvCoteThird.text = getFormattedCote(awayOutcome.cote)

                        } else {
                            binding.lnContainerCote.gone()
                            binding.lnContainerCloche.show()
                        }
                    } else {
                        handleNonTennisOutcome(listOutcomes, binding)
                    }
                } else {
                    // No outcomes means no odds to show, so the bell replaces the strip and is
                    // tinted from benotified.
                    binding.lnContainerCote.gone()
                    binding.lnContainerCloche.show()

                    if (event.journey.benotified == "1")
                        binding.ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                R.color.puke_green
                            )
                        )
                    else binding.ivNotif.setColorFilter(
                        ContextCompat.getColor(
                            PelvaVoApplication.context,
                            R.color.darker_gray
                        )
                    )
                }

            }

            var benotified = event.journey.benotified
            // The dialog gets both team names and the event id, and context must be an
            // AppCompatActivity for supportFragmentManager; the beNotif callback is registered
            // right after show.
            binding.lnContainerCloche.setOnClickListener {
                val fragment = DialogPopinAlertCoteFragment.newInstance(
                    event.journey.dom.toString(),
                    event.journey.ext.toString(),
                    null,
                    event.journey.idevent,
                    null
                )
                fragment.show((context as AppCompatActivity).supportFragmentManager, "")
                // Writing "1" or "0" into event.journey.benotified lets a later bind of the same
                // entry tint the bell from the user's new choice.
                fragment.beNotif { benotif ->
                    if (benotif) {
                        binding.ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                R.color.puke_green
                            )
                        )
                        event.journey.benotified = "1"
                    } else {
                        binding.ivNotif.setColorFilter(
                            ContextCompat.getColor(
                                PelvaVoApplication.context,
                                R.color.darker_gray
                            )
                        )
                        event.journey.benotified = "0"
                    }
                    benotified = benotif.toString()
                }
            }

            // The sport id is resolved once per bind through Commun.getSportId; a null sportType
            // gives "".
            val type = sportType?.let { Commun(context).getSportId(it) } ?: ""
            binding.layoutVersusView.setOnClickListener {
                // toString() turns a null idevent into "null" rather than skipping the call.
                openMatchView?.invoke(type, event.journey.idevent.toString())
            }

        }
    }

    /**
     * A null cote becomes "". "frac" and "am" convert the decimal value, so the cote must then
     * parse as a Double; any other stored format, none included, returns the text unchanged, e.g.
     * "2.5" stays "2.5".
     */
    fun getFormattedCote(cote: String?): String {
        var resultCote = cote ?: ""
        val odd = Hawk.get<String>("odd")
        if (odd == "frac") {
            resultCote = convertDecimalToFraction(resultCote.toDouble())
        } else if (odd == "am") {
            resultCote = convertDecimalToAmerican(resultCote.toDouble())
        }
        return resultCote
    }

    /**
     * A first cote of "0" shows the bell. More than two outcomes go to the three-way display.
     * Exactly two with a second cote of "0" shows the bell, and exactly two otherwise fill the
     * first and third odds. Otherwise the views are left as they are.
     */
    fun handleNonTennisOutcome(outcomesLeague: ArrayList<OutcomeLeague>, binding: ItemMatchLeagueBinding) {
        if (outcomesLeague.isNotEmpty() && outcomesLeague[0].cote == "0") {
            binding.lnContainerCote.hide()
            binding.lnContainerCloche.show()
        } else if (outcomesLeague.size > 2) {
            handleMultipleOutcomes(outcomesLeague, binding)
        } else if (outcomesLeague.size == 2 && outcomesLeague[1].cote == "0") {
            binding.lnContainerCote.gone()
            binding.lnContainerCloche.show()
        } else if (outcomesLeague.size == 2) {
            binding.tvCoteFirst.text = getFormattedCote(outcomesLeague[0].cote)
            // The middle odd is cleared for two-way markets so text left by a recycled three-way
            // row does not remain.
            binding.tvCoteSecond.text = ""
            binding.tvCoteThird.text = getFormattedCote(outcomesLeague[1].cote)
        }
    }

    /**
     * Reached only with more than two outcomes, and only the first three are read; a "0" in any of
     * them shows the bell instead of the odds.
     */
    fun handleMultipleOutcomes(outcomesLeague: ArrayList<OutcomeLeague>, binding: ItemMatchLeagueBinding) {
        if (outcomesLeague[0].cote != "0" && outcomesLeague[1].cote != "0" && outcomesLeague[2].cote != "0") {
            binding.tvCoteFirst.text = getFormattedCote(outcomesLeague[0].cote)
            binding.tvCoteSecond.text = getFormattedCote(outcomesLeague[1].cote)
            binding.tvCoteThird.text = getFormattedCote(outcomesLeague[2].cote)
        } else {
            binding.lnContainerCote.hide()
            binding.lnContainerCloche.show()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val eventList = listJouney[position]

        // The casts rely on getItemViewType matching the entry's class, so an entry whose type
        // picks the header layout must be a HeaderCalendar.
        if (holder is ItemViewHolder) holder.bindView(eventList as MatchLeague)
        else if (holder is HeaderViewHolder) holder.bindView(eventList as HeaderCalendar)
    }
}
