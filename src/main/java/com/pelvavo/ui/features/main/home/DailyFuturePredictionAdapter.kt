/*
 * Binds a list of GameDetails to prediction rows, and each row opens MatchBetActivity with its
 * game when tapped. onBindViewHolder passes the item at each position to bindView, which fills the
 * row's text, icons and click handler. The row shows the odds in the format read from Hawk, the
 * league, the description broken at its first colon, a sport icon, the date, the country flag and
 * both team logos. The odds format is read once per adapter instance, so a changed preference
 * shows only in a newly built adapter.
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
import com.pelvavo.data.net.response.dashboard.GameDetails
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
 * The list is held by reference and read directly by getItemCount and onBindViewHolder, so changes
 * to it appear only after a RecyclerView notify call.
 */
class DailyFuturePredictionAdapter(val reportSummaryList: ArrayList<GameDetails>) :
    RecyclerView.Adapter<DailyFuturePredictionAdapter.DailyPredictionViewHolder>() {
    /**
     * Read once when the adapter is built; a null or unrecognised value leaves the odds as the raw
     * string.
     */
    private val oddType: String? = Hawk.get("odd")

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DailyPredictionViewHolder {
        val binding =
            ItemDailyPredictionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return DailyPredictionViewHolder(binding)
    }

    inner class DailyPredictionViewHolder(
        val binding: ItemDailyPredictionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so every view is set or cleared on each bind, even when a field is
         * null.
         */
        fun bindView(item: GameDetails) =
            with(binding) {
                val odds = item.odds
                if (odds != null) {
                    oddValue.text =
                        when (oddType) {
                            "frac" -> convertDecimalToFraction(odds.toDouble())
                            "am" -> convertDecimalToAmerican(odds.toDouble())
                            else -> odds
                        }
                    oddValue.show()
                } else {
                    oddValue.gone()
                }
                leagueName.text = item.league

                item.description?.let { description ->
                    if (":" in description) {
                        // With limit = 2 only the first colon splits, and later colons stay in the
                        // tail: "Tip: Over: 2.5" gives "Tip" and " Over: 2.5".
                        val spilted = description.split(":", limit = 2)
                        if (spilted.size == 2) {
                            val beforeColon = spilted[0]
                            val afterColon = spilted[1]
                            // A line break goes after the colon, so "Tip: Over 2.5" becomes
                            // "Tip:\n Over 2.5".
                            val combinedText = "$beforeColon:\n$afterColon"
                            val font =
                                ResourcesCompat.getFont(
                                    binding.root.context,
                                    R.font.font_opensans_semibold,
                                )
                            val color =
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.grey_05,
                                )
                            // If the font cannot be loaded, spannableString is null, and setting
                            // it leaves the description text empty.
                            val spannableString =
                                font?.let {
                                    setFontWithColor(
                                        combinedText,
                                        ":\n",
                                        spilted[1].length,
                                        it,
                                        color,
                                    )
                                }
                            oddDec.text = spannableString
                        } else {
                            oddDec.text = description
                        }
                    } else {
                        oddDec.text = description
                    }
                } ?: run {
                    // Null description is shown as empty text
                    oddDec.text = ""
                }

                // The win/lost label is hidden on every bind.
                winOrLost.gone()
                val sportIcon = getSportIconResId(item.sport_id)
                binding.sportIcon.setImageResource(sportIcon)
                // A missing date sets an empty string, so a recycled row does not keep the
                // previous item's date.
                dateTv.text =
                    item.date?.let { DateWithMonth(it, binding.root.context) }
                        ?: ""
                // This cancels any pending Glide load and blanks the flag before the new one is
                // requested, so a recycled row cannot show the previous item's flag; with a null
                // countryID the flag stays blank.
                Glide.with(itemView.context).clear(binding.country)
                binding.country.setImageDrawable(null)
                item.countryID?.let {
                    // The flag URL is the country id followed by ".png".
                    val countryLGURL = "https://sportsapp.example/images/countries/$it.png"
                    AppUtils.updateCountryIcon(
                        itemView.context,
                        it,
                        countryLGURL,
                        binding.country,
                    )
                }
                firstTeam.text = item.team1
                // A photo URL containing "default" uses the local team drawable without a network
                // load; a null photo goes to the Glide branch, where the team drawable serves as
                // placeholder and error image.
                if (item.team1_photo?.contains("default") == true) {
                    firstTeamIc.setImageResource(R.drawable.team)
                } else {
                    Glide
                        .with(binding.root.context)
                        .load(item.team1_photo)
                        .apply(
                            RequestOptions()
                                .centerInside()
                                .placeholder(R.drawable.team)
                                .error(R.drawable.team),
                        ).into(firstTeamIc)
                }
                secondTeam.text = item.team2
                if (item.team2_photo?.contains("default") == true) {
                    secondTeamIc.setImageResource(R.drawable.team)
                } else {
                    Glide
                        .with(binding.root.context)
                        .load(item.team2_photo)
                        .apply(
                            RequestOptions()
                                .centerInside()
                                .placeholder(R.drawable.team)
                                .error(R.drawable.team),
                        ).into(secondTeamIc)
                }
                // The listener is set again on each bind, so it captures the current item rather
                // than one from an earlier binding of this holder.
                binding.root.setOnClickListener {
                    val context = binding.root.context // Get the context here

                    val intent = Intent(context, MatchBetActivity::class.java)
                    intent.putExtra("game", item.toGame())

                    // Starting an activity from a non-Activity context without
                    // FLAG_ACTIVITY_NEW_TASK throws, so the flag is added only in that case.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    context.startActivity(intent)
                }
            }
    }

    /**
     * Sport ids "29" and "80" share the rugby icon, and a null or unknown id falls back to the
     * football icon, the same as "1".
     */
    public fun getSportIconResId(sportID: String?): Int =
        when (sportID) {
            "1" ->
                R.drawable.football_colo

            "2" -> R.drawable.intro_tennis_colo
            "5" -> R.drawable.intro_hockey_colo
            "20" -> R.drawable.intro_handball_colo
            "23" -> R.drawable.intro_basket_colo
            "24" -> R.drawable.intro_foot_us_colo
            "29" -> R.drawable.intro_rugby_colo
            "80" -> R.drawable.intro_rugby_colo
            "51" -> R.drawable.intro_volley_colo
            else -> R.drawable.football_colo
        }

    override fun onBindViewHolder(
        holder: DailyPredictionViewHolder,
        position: Int,
    ) {
        holder.bindView(reportSummaryList[position])
    }

    override fun getItemCount(): Int = reportSummaryList.size
}
