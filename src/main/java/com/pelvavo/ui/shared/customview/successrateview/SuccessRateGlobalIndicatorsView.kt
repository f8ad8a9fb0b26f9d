/*
 * Renders two matching result panels, one for the home side and one for the away side, plus a
 * header row that expands and collapses the panel container. Assigning winIndicatorsList drives
 * most of the work: each section's type picks which label and which slice of each panel's circular
 * progress it fills, and win sections also wire tap handlers that open either the payment screen
 * or a detail bottom sheet. setupTeamInfo fills team names and logos from the hosting activity's
 * current match. Tap handlers and logo loading cast the view's context or the given activity, so
 * the view must live inside an AppCompatActivity, and setupTeamInfo needs a MatchBetActivity.
 */
package com.pelvavo.ui.shared.customview.successrateview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.data.net.response.successRate.IndicatorSection
import com.pelvavo.databinding.ViewSuccessRateWinIndicatorsBinding
import com.pelvavo.ui.extension.convertToInt
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomDetailedIndicator
import com.pelvavo.ui.features.payment.PaymentActivity

class SuccessRateGlobalIndicatorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout's children become direct children of this
     * LinearLayoutCompat rather than a separate root.
     */
    private val binding: ViewSuccessRateWinIndicatorsBinding = ViewSuccessRateWinIndicatorsBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Told 0 when a header tap collapses the container and 1 when it expands it; stays silent when
     * displayContainer is set from code.
     */
    var callbackListener: ((Int) -> Unit)? = null
    init {

        // The arrow starts at 180 degrees whatever the container's initial visibility; each header
        // tap flips it between 0 and 180 independently of the show/hide branch below.
        binding.arrowview.rotation = 180f

        binding.oddsName.setOnClickListener {
            if (binding.arrowview.rotation == 0f)
                binding.arrowview.rotation = 180f
            else binding.arrowview.rotation = 0f
            // isShown is false when this view or any ancestor is hidden, so a tap while the whole
            // view is invisible takes the show branch.
            if (binding.oddsContainer.isShown) {
                binding.oddsContainer.gone()
                callbackListener?.invoke(0)
            } else {
                binding.oddsContainer.show()
                callbackListener?.invoke(1)
            }

        }
    }

    fun setCallback(callbackListener:  (Int) -> Unit) {
        this.callbackListener = callbackListener
    }


    /**
     * Sets container visibility and arrow angle together without calling callbackListener, so
     * callers can restore a saved expanded state silently.
     */
    var displayContainer: Boolean = false
        set(value) {
            if (value) {
                binding.oddsContainer.show()
                binding.arrowview.rotation = 180f
            } else {
                binding.oddsContainer.gone()
                binding.arrowview.rotation = 0f
            }
            field = value
        }

    /**
     * A null or empty list hides both panels; otherwise each section's values are collected first
     * and both progress rings are animated once at the end with all three values.
     */
    var winIndicatorsList: ArrayList<IndicatorSection>? = null
        set(value) {

            if (value.isNullOrEmpty().not()) {
                binding.homeWinIndicatorProgress.root.show()
                binding.awayWinIndicatorProgress.root.show()
                // Each value stays 0 when its section type never appears or its pr is null; if a
                // type appears twice, the later section overwrites the earlier one.
                var winHomePercentage = 0
                var drawHomePercentage = 0
                var lostHomePercentage = 0
                var winAwayPercentage = 0
                var drawAwayPercentage = 0
                var lostAwayPercentage = 0

                // Section types: win, draw and loss
                value?.forEach { section ->
                    when(section.home.type) {
                        "victoir"->{
                            winHomePercentage = section.home.pr?.convertToInt() ?: 0
                            winAwayPercentage = section.away.pr?.convertToInt() ?: 0
                            binding.homeWinIndicatorProgress.wins.show()
                            binding.awayWinIndicatorProgress.wins.show()
                            binding.homeWinIndicatorProgress.wins.text = "${section.home.nb} ${section.home.titre}"
                            binding.awayWinIndicatorProgress.wins.text = "${section.away.nb} ${section.away.titre}"
                            // The match total and the localized text_matches label are split
                            // across two lines by the embedded newline.
                            binding.homeWinIndicatorProgress.matchsTV.text = "${section.home.total}\n ${context.getString(R.string.text_matches)}"
                            binding.awayWinIndicatorProgress.matchsTV.text = "${section.away.total}\n ${context.getString(R.string.text_matches)}"

                            // The detail icon and tap handler exist only when the link is
                            // non-empty; otherwise both are cleared so a handler from an earlier
                            // list cannot fire.
                            if ((section.home.link?.isNotEmpty()) == true)  {
                                binding.homeWinIndicatorProgress.showFDetailIcon.show()
                                binding.homeWinIndicatorProgress.root.setOnClickListener {
                                    // Evaluated at tap time from the captured section, so a locked
                                    // side sends the user to PaymentActivity instead of the detail
                                    // sheet; requires the context to be an AppCompatActivity.
                                    if (section.home.locked == true)
                                        (context as AppCompatActivity).startActivity(Intent(context, PaymentActivity::class.java))
                                    else{
                                        if (section.home.link!!.isNotEmpty() ) {
                                            val modalBottomSheet = BottomDetailedIndicator()
                                            val bundle = Bundle()
                                            // The home sheet gets only link and isFromSuccessRate;
                                            // the away branch below adds isAway true, which is
                                            // what lets the sheet tell the two sides apart.
                                            bundle.putString("link", section.home.link)
                                            bundle.putBoolean("isFromSuccessRate",true)
                                            modalBottomSheet.arguments = bundle
                                            modalBottomSheet.show(
                                                (context as AppCompatActivity).supportFragmentManager,
                                                "menu"
                                            )
                                        }
                                    }
                                }
                            }
                            else {
                                binding.homeWinIndicatorProgress.showFDetailIcon.gone()
                                binding.homeWinIndicatorProgress.root.setOnClickListener(null)
                            }
                            
                            if ((section.away.link?.isNotEmpty()) == true)  {
                                binding.awayWinIndicatorProgress.showFDetailIcon.show()
                                binding.awayWinIndicatorProgress.root.setOnClickListener {
                                    if (section.away.locked == true)
                                        (context as AppCompatActivity).startActivity(Intent(context, PaymentActivity::class.java))
                                    else {
                                        if (section.away.link!!.isNotEmpty()) {
                                            val modalBottomSheet = BottomDetailedIndicator()
                                            val bundle = Bundle()
                                            bundle.putString("link", section.away.link)
                                            bundle.putBoolean("isAway", true)
                                            bundle.putBoolean("isFromSuccessRate",true)
                                            modalBottomSheet.arguments = bundle
                                            modalBottomSheet.show(
                                                (context as AppCompatActivity).supportFragmentManager,
                                                "menu"
                                            )
                                        }
                                    }
                                }
                            }
                            else {
                                binding.awayWinIndicatorProgress.showFDetailIcon.gone()
                                binding.awayWinIndicatorProgress.root.setOnClickListener(null)
                            }
                        }
                        "matchnull" ->{
                            // Draw and loss sections only fill text and percentages; they never
                            // touch the tap handlers set by the win branch.
                            drawHomePercentage = section.home.pr?.convertToInt() ?: 0
                            drawAwayPercentage = section.away.pr?.convertToInt() ?: 0
                            binding.homeWinIndicatorProgress.draws.show()
                            binding.awayWinIndicatorProgress.draws.show()
                            binding.homeWinIndicatorProgress.draws.text = "${section.home.nb} ${section.home.titre}"
                            binding.awayWinIndicatorProgress.draws.text = "${section.away.nb} ${section.away.titre}"
                        }
                        "defaite"-> {
                            lostHomePercentage = section.home.pr?.convertToInt() ?: 0
                            lostAwayPercentage = section.away.pr?.convertToInt() ?: 0
                            binding.homeWinIndicatorProgress.lost.show()
                            binding.awayWinIndicatorProgress.lost.show()
                            binding.homeWinIndicatorProgress.lost.text = "${section.home.nb} ${section.home.titre}"
                            binding.awayWinIndicatorProgress.lost.text = "${section.away.nb} ${section.away.titre}"
                        }
                    }
                }
                // For example, victoir pr 60, matchnull pr 25 and defaite pr 15 animate the home
                // ring with 60, 25 and 15; with no matchnull section the middle value is 0.
                binding.homeWinIndicatorProgress.circularProgress.startProgressAnimation(
                    winHomePercentage,
                    drawHomePercentage,
                    lostHomePercentage
                )

                binding.awayWinIndicatorProgress.circularProgress.startProgressAnimation(
                    winAwayPercentage,
                    drawAwayPercentage,
                    lostAwayPercentage
                )
            }else{
                // Only the panel roots are hidden; labels and handlers keep whatever an earlier
                // non-empty list set.
                binding.homeWinIndicatorProgress.root.gone()
                binding.awayWinIndicatorProgress.root.gone()
            }
            field = value
        }
    /**
     * Throws ClassCastException unless activity is a MatchBetActivity; a null currentMatch leaves
     * names and logos unchanged.
     */
    fun setupTeamInfo(activity: Activity) {
        val match = (activity as MatchBetActivity).currentMatch
        match?.let {
            // Missing team objects or names show as empty titles rather than null.
            val hometeamN = match.homeTeam?.teamName ?: ""
            val awayTeamN = match.awayTeam?.teamName ?: ""
            binding.homeWinIndicatorProgress.title.text = hometeamN
            binding.awayWinIndicatorProgress.title.text = awayTeamN
            // Default logos append the match's homeLogo and awayLogo paths to a fixed host; these
            // are replaced below when sportID is "2".
            var homeLogoUrl = "https://app-host.example${match.homeLogo}"
            var awayLogoUrl = "https://app-host.example${match.awayLogo}"
            var placheholder = R.drawable.ic_foot
            // For sportID "2", logos come from an image path keyed by homeID and awayID, and the
            // placeholder is picked by whether the lowercased eventTypeName contains the localized
            // response_female string.
            if (match?.sportID == "2") {
                placheholder =
                    if (match.eventTypeName?.lowercase()
                            ?.contains(context.getString(R.string.response_female)) == true
                    )
                        R.drawable.ic_gender_woman else R.drawable.player
                homeLogoUrl = "https://app-host.example/images/tennis_player/${match.homeID}.png"
                awayLogoUrl = "https://app-host.example/images/tennis_player/${match.awayID}.png"
            }
            // The same drawable serves as placeholder while loading and as fallback on failure, so
            // a broken URL still shows an icon.
            Glide.with(context).load(homeLogoUrl)
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .placeholder(placheholder)
                        .error(placheholder)

                ).into(binding.homeWinIndicatorProgress.teamIcon)
            Glide.with(context).load(awayLogoUrl)
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .placeholder(placheholder)
                        .error(placheholder)

                ).into(binding.awayWinIndicatorProgress.teamIcon)
        }
    }
    /**
     * Writes straight to the header title view; the stored field only mirrors the last value.
     */
    var setSectionTitle = ""
        set(value) {
            binding.sectionTitle.text = value
            field = value
        }
}
