/*
 * Shows a list of ReportSummaryResponse predictions as RecyclerView rows. onBindViewHolder hands
 * each item to DailyPredictionViewHolder.bindView, which fills the odds, league, description,
 * status badge, sport, date, country flag and team logos, and opens MatchBetActivity on tap. The
 * odds display format is read from Hawk once, when the adapter is built, and all rows share it.
 * updateData replaces the backing list in place, then notifies both the RecyclerView and the
 * optional onDataUpdated listener. Every field is set or reset on each bind, whether or not the
 * item has data for it, because row views are reused between items.
 */
package com.pelvavo.ui.features.main.home

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.ReportSummaryResponse
import com.pelvavo.databinding.ItemDailyPredictionBinding
import com.pelvavo.ui.extension.DateWithMonth
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.setFontWithColor
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.utils.AppUtils

/**
 * reportSummaryList holds the caller's list itself, not a copy. updateData therefore also changes
 * the list the caller passed in, and any outside change to it must be followed by a notify call.
 */
class DailyPredictionAdapter(
    val reportSummaryList: ArrayList<ReportSummaryResponse>,
) :
    RecyclerView.Adapter<DailyPredictionAdapter.DailyPredictionViewHolder>() {
    var onDataUpdated: (() -> Unit)? = null // Invoked after the list has been replaced
    /**
     * Read once at construction, so a later change to the stored odd preference only applies to a
     * newly created adapter. Values other than frac and am, including null, leave the odds as the
     * server sent them.
     */
    private val oddType: String? = Hawk.get("odd")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyPredictionViewHolder {
        val binding =
            ItemDailyPredictionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DailyPredictionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DailyPredictionViewHolder, position: Int) {
        val item = reportSummaryList[position]
        holder.bindView(item)
    }

    override fun getItemCount(): Int {
        return reportSummaryList.size
    }

    /**
     * Copies newList into the existing list instead of swapping references. Passing
     * reportSummaryList itself would leave it empty, since clear runs before addAll.
     */
    fun updateData(newList: List<ReportSummaryResponse>) {
        reportSummaryList.clear()
        reportSummaryList.addAll(newList)
        // Refreshes the whole list without diffing, so every visible row is bound again.
        notifyDataSetChanged()
        // Runs after the notify call, so the listener already sees the new getItemCount.
        onDataUpdated?.invoke()
    }

    inner class DailyPredictionViewHolder(val binding: ItemDailyPredictionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: ReportSummaryResponse) {
            // Handle odd
            var oddOrOdds1: String? = item.odds
            // A null odds hides the badge. The else branch is needed because a reused row would
            // otherwise still show the previous item's value.
            if (oddOrOdds1 != null) {
                oddOrOdds1 = when (oddType) {
                    "frac" -> {
                        oddOrOdds1.toDouble().convertDecimalToFraction()
                    }

                    "am" -> {
                        oddOrOdds1.toDouble().convertDecimalToAmerican()
                    }

                    else -> {
                        oddOrOdds1
                    }
                }
                binding.oddValue.text = oddOrOdds1
                binding.oddValue.show()
            } else {
                binding.oddValue.gone()
            }

            // League name
            binding.leagueName.text = item.league

            // odd description
            val description = item.description
            // A description containing a colon is shown on two lines, with the part after the
            // first colon styled. Without a colon it is shown as is, and a null description
            // becomes an empty string.
            if (description != null && description.contains(":")) {
                // limit = 2 splits only at the first colon. For example, Over 2.5: goals: 3 gives
                // Over 2.5 and " goals: 3" with its leading space, so fullText becomes Over 2.5:\n
                // goals: 3.
                val split = description.split(":", limit = 2)
                if (split.size == 2) {
                    val part1 = split[0]
                    val part2 = split[1]

                    val fullText = "$part1:\n$part2"
                    // If getFont yields null, the let block is skipped, spannableText stays null
                    // and oddDec is given null instead of the styled text.
                    val boldTypeface =
                        ResourcesCompat.getFont(
                            binding.root.context,
                            R.font.font_opensans_semibold
                        )
                    val greyColor = ContextCompat.getColor(binding.root.context, R.color.grey_05)

                    // Apply bold type and color using extension function
                    val spannableText = boldTypeface?.let { typeFace ->
                        fullText.setFontWithColor(
                            ":\n",                 // Separator
                            split[1].length,        // Length of the second part
                            typeFace,
                            greyColor
                        )
                    }

                    // Set the formatted text to the TextView
                    binding.oddDec.text = spannableText
                } else {
                    binding.oddDec.text = description
                }
            } else {
                binding.oddDec.text = item.description ?: ""
            }

            // Statut bet
            binding.winOrLost.text = item.statut
            // String?.equals with ignoreCase accepts a null receiver, so a null statut_id falls
            // through to the grey progress badge. Each branch sets both the text colour and the
            // background, so a reused row never keeps the previous item's badge.
            if (item.statut_id.equals("2", true)) {
                binding.winOrLost.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.green_v3
                    )
                )
                binding.winOrLost.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_statut_win
                    )
            } else if (item.statut_id.equals("3", true)) {
                binding.winOrLost.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.red_v2
                    )
                )
                binding.winOrLost.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_statut_lost
                    )
            } else {
                binding.winOrLost.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_07
                    )
                )
                binding.winOrLost.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_statut_progress
                    )
            }

            // Sport icon
            binding.sportIcon.setImageResource(getSportIconResId(item.sport_id))

            // Date
            binding.dateTv.text = item.date?.DateWithMonth(binding.root.context) ?: ""

            // Country icon
            item.countryID?.let {
                // The flag URL is built from countryID and passed, together with the ID and the
                // target view, to AppUtils.updateCountryIcon.
                val countryIcon = "https://sportsapp.example/images/countries/${it}.png"
                AppUtils.updateCountryIcon(itemView.context, it, countryIcon, binding.country)
            }
            // Clearing the Glide request cancels any load still pending into this view from an
            // earlier item and removes its image, so a row without countryID shows no leftover
            // flag.
            if (item.countryID == null) {
                Glide.with(binding.root.context).clear(binding.country)
                binding.country.setImageDrawable(null)
            }

            // Match
            binding.firstTeam.text = item.team1
            // A logo URL containing default uses the bundled team drawable with no network load. A
            // null photo fails this check and goes to Glide, which uses the same drawable as
            // placeholder and on error.
            if (item.team1_photo?.contains("default") == true) {
                binding.firstTeamIc.setImageResource(R.drawable.team)
            } else {
                Glide.with(binding.root.context)
                    .load(item.team1_photo)
                    .apply(
                        RequestOptions()
                            .centerInside()
                            .placeholder(R.drawable.team)
                            .error(R.drawable.team)
                    )
                    .into(binding.firstTeamIc)
            }
            binding.secondTeam.text = item.team2
            if (item.team2_photo?.contains("default") == true) {
                binding.secondTeamIc.setImageResource(R.drawable.team)
            } else {
                Glide.with(binding.root.context)
                    .load(item.team2_photo)
                    .apply(
                        RequestOptions()
                            .centerInside()
                            .placeholder(R.drawable.team)
                            .error(R.drawable.team)
                    )
                    .into(binding.secondTeamIc)
            }

            // Main click
            binding.root.setOnClickListener {
                // The listener captures this item and is replaced on every bind, so a tap always
                // opens the item currently shown in the row. The context is read when the tap
                // happens.
                val context = binding.root.context
                context.startActivity(Intent(context, MatchBetActivity::class.java).apply {
                    putExtra("game", item.toGame())
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity, and throws without it.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                })
            }
        }
    }

    /**
     * Maps a sport_id string to its icon. Null and unknown IDs fall back to the football icon, and
     * both 29 and 80 map to rugby.
     */
    fun getSportIconResId(sportID: String?): Int {
        return when (sportID) {
            "23" -> R.drawable.intro_basket_colo // Basketball
            "24" -> R.drawable.intro_foot_us_colo // American Football
            "2" -> R.drawable.intro_tennis_colo // Tennis
            "5" -> R.drawable.intro_hockey_colo // Hockey
            "1" -> R.drawable.football_colo // Football
            "20" -> R.drawable.intro_handball_colo // Handball
            "51" -> R.drawable.intro_volley_colo // Volleyball
            "29", "80" -> R.drawable.intro_rugby_colo // Rugby
            else -> R.drawable.football_colo // Default placeholder
        }
    }
}
