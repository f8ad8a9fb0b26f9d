/*
 * Fills a RecyclerView with bet success-rate rows, each comparing a home and an away indicator by
 * percentage, colour band and an nb/total quotient. Every list entry is cast to BetIndicator and
 * bound by one ContentViewHolder type. Binding first restores the row to its inflated state, then
 * applies the home data and then the away data, so away values overwrite the title, underline and
 * image that both sides share. A locked side shows a lock icon, loaded with Glide from lockedIcon,
 * in place of its numbers. Tapping a row opens PaymentActivity or a BottomDetailedIndicator sheet,
 * so the context must be an AppCompatActivity.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvavo.R
import com.pelvavo.data.local.BetIndicator
import com.pelvavo.data.local.IndicatorTeam
import com.pelvavo.databinding.ItemBetIndicatorBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomDetailedIndicator
import com.pelvavo.ui.features.payment.PaymentActivity
import kotlin.math.roundToInt

/**
 * context is used for drawables, Glide loads, starting PaymentActivity and reaching the fragment
 * manager. indicatorList is a public var that getItemCount and onBindViewHolder read directly, so
 * replacing it only shows on screen after the adapter is notified.
 */
class OverViewSuccessRateAdapter(
    val context: Context,
    var indicatorList: ArrayList<IndicatorTeam>,
    val lockedIcon: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount() =
        indicatorList.size

    /**
     * The view type is the ordinal of the entry's indicatorType. onCreateViewHolder ignores
     * viewType, so every type gets the same holder and the types only keep separate recycle pools.
     */
    override fun getItemViewType(position: Int): Int {
        return indicatorList[position].indicatorType.ordinal
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContentViewHolder(
            ItemBetIndicatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            // layoutTransition is null unless the row layout enables animateLayoutChanges. Turning
            // off parent-hierarchy animation keeps the show/gone toggles in bind animating only
            // inside the row, not up through the RecyclerView.
            binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        }

    /**
     * Holders other than ContentViewHolder are left untouched. The cast assumes every entry in
     * indicatorList is a BetIndicator.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (indicatorList[position]).let { team ->
            when (holder) {
                is ContentViewHolder -> holder.bind(team as BetIndicator)
                else -> Unit
            }
        }

    /**
     * An inner class, so bind can reach the adapter's context and lockedIcon.
     */
    inner class ContentViewHolder(val binding: ItemBetIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These snapshots are taken once, when the holder is created and before any bind, so they
         * hold the inflated layout's background, paint flags and visibility.
         */
        private val defaultHomeBackground = binding.lnContainerHome.background
        private val defaultAwayBackground = binding.lnContainer.background
        private val defaultVictoryFlags = binding.tvVictory.paintFlags
        private val defaultImgVisibility = binding.ivImg.visibility

        /**
         * The order inside bind matters: reset first, then home, then away, then the quotients,
         * then the click listener. Each later step can override what an earlier one wrote to
         * tvVictory and ivImg.
         */
        @SuppressLint("SetTextI18n")
        fun bind(indicator: BetIndicator) = binding.run {
            // A recycled row starts from the layout's initial state.
            lnContainerHome.background = defaultHomeBackground
            lnContainer.background = defaultAwayBackground
            // Undoes the underline that a previous bind may have set on a recycled row.
            tvVictory.setPaintFlags(defaultVictoryFlags)
            ivImg.visibility = defaultImgVisibility
            tvPercentHome.show()
            tvPercentAway.show()
            tvQuotientHome.show()
            tvQuotientAway.show()
            ivLockHome.gone()
            ivLockAway.gone()
            // A null title shows a dash and hides the image. The home or away branches below can
            // still show the image again and replace the dash if either total is non-zero.
            if (indicator.homeIndicator?.titre == null) {
                ivImg.gone()
                tvVictory.text = "-"
            } else {
                tvVictory.text = indicator.homeIndicator?.titre
            }


            // There are three cases. A null total shows a dash and hides the quotient. A total of
            // 0 shows a dash and hides the image, which also keeps the division below from running
            // with 0. Any other total goes on to the lock check.
            if (indicator.homeIndicator?.total != null) {
                if (indicator.homeIndicator?.total?.toInt() == 0) {
                    tvPercentHome.text = "-"
                    ivImg.gone()
                } else {

                    // A null locked value is treated like false: the else branch below repeats the
                    // unlocked computation.
                    if (indicator.homeIndicator?.locked != null) {
                        if (indicator.homeIndicator?.locked == true) {
                            tvPercentHome.gone()
                            tvQuotientHome.gone()
                            // The lock image comes from the lockedIcon passed to the adapter,
                            // while the percent and quotient views stay hidden.
                            Glide.with(this@OverViewSuccessRateAdapter.context).load(lockedIcon)
                                .into(ivLockHome)
                            ivLockHome.show()
                        } else {
                            tvPercentHome.show()
                            tvQuotientHome.show()
                            //check indicator percent for show in good color
                            val percent: Int? =
                                indicator.homeIndicator?.total?.toFloat()?.let { total ->
                                    indicator.homeIndicator?.nb?.toFloat()?.div(total)
                                        ?.times(100)?.roundToInt()
                                }
                            // The percentage is nb/total×100, rounded. For example, nb=3 and
                            // total=8 give 37.5, which roundToInt turns into 38 and which displays
                            // as "38%". A null nb leaves percent null, and then no background is
                            // applied.
                            tvPercentHome.text = "${percent}%"
                            if (percent != null) {
                                when {
                                    // The bands are below 25 light_red, 25–49 dark_red, 50–74
                                    // light_green and 75 or more dark_green. For example, 38 gives
                                    // dark_red and 75 gives dark_green. A colour resource passed
                                    // to getDrawable yields a plain colour drawable.
                                    percent < 25 -> lnContainerHome.background =
                                        ContextCompat.getDrawable(
                                            this@OverViewSuccessRateAdapter.context,
                                            R.color.light_red
                                        )
                                    (percent in 25..49) -> lnContainerHome.background =
                                        ContextCompat.getDrawable(
                                            this@OverViewSuccessRateAdapter.context,
                                            R.color.dark_red
                                        )
                                    (percent in 50..74) -> lnContainerHome.background =
                                        ContextCompat.getDrawable(
                                            this@OverViewSuccessRateAdapter.context,
                                            R.color.light_green
                                        )
                                    percent >= 75 -> lnContainerHome.background =
                                        ContextCompat.getDrawable(
                                            this@OverViewSuccessRateAdapter.context,
                                            R.color.dark_green
                                        )
                                    else -> lnContainerHome.background =
                                        ContextCompat.getDrawable(
                                            this@OverViewSuccessRateAdapter.context,
                                            R.color.white
                                        )
                                }
                            }
                        }
                    } else {
                        // This is the path where locked is null. It is shown and coloured exactly
                        // like the unlocked case.
                        tvPercentHome.show()
                        tvQuotientHome.show()
                        //check indicator percent for show in good color
                        val percent: Int? =
                            indicator.homeIndicator?.total?.toFloat()?.let { total ->
                                indicator.homeIndicator?.nb?.toFloat()?.div(total)
                                    ?.times(100)?.roundToInt()
                            }
                        tvPercentHome.text = "${percent}%"
                        if (percent != null) {
                            when {
                                percent < 25 -> lnContainerHome.background =
                                    ContextCompat.getDrawable(
                                        this@OverViewSuccessRateAdapter.context,
                                        R.color.light_red
                                    )
                                (percent in 25..49) -> lnContainerHome.background =
                                    ContextCompat.getDrawable(
                                        this@OverViewSuccessRateAdapter.context,
                                        R.color.dark_red
                                    )
                                (percent in 50..74) -> lnContainerHome.background =
                                    ContextCompat.getDrawable(
                                        this@OverViewSuccessRateAdapter.context,
                                        R.color.light_green
                                    )
                                percent >= 75 -> lnContainerHome.background =
                                    ContextCompat.getDrawable(
                                        this@OverViewSuccessRateAdapter.context,
                                        R.color.dark_green
                                    )
                                else -> lnContainerHome.background =
                                    ContextCompat.getDrawable(
                                        this@OverViewSuccessRateAdapter.context,
                                        R.color.white
                                    )
                            }
                        }
                    }
                    // This runs for every non-zero home total, locked or not. The underline and
                    // image mark the row as having detail to open.
                    tvVictory.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                    tvVictory.setText(indicator.homeIndicator?.titre)
                    ivImg.show()
                }
            } else {
                tvPercentHome.text = "-"
                tvQuotientHome.gone()
            }

            // The away side mirrors the home side but writes to lnContainer, tvPercentAway,
            // tvQuotientAway and ivLockAway. It shares tvVictory and ivImg with the home side, and
            // because it runs last, an away total of 0 hides the image even if the home side
            // showed it.
            if (indicator.awayIndicator?.total != null) {
                if (indicator.awayIndicator?.total?.toInt() == 0) {
                    tvPercentAway.text = "-"
                    ivImg.gone()
                } else {

                    if (indicator.awayIndicator?.locked != null) {
                        if (indicator.awayIndicator?.locked == true) {
                            tvPercentAway.gone()
                            tvQuotientAway.gone()
                            Glide.with(this@OverViewSuccessRateAdapter.context).load(lockedIcon)
                                .into(ivLockAway)
                            ivLockAway.show()
                        } else {
                            tvPercentAway.show()
                            tvQuotientAway.show()
                            //check indicator percent for show in good color
                            val percent: Int? =
                                indicator.awayIndicator?.nb?.toFloat()?.div(
                                    (indicator.awayIndicator?.total?.toFloat()!!)
                                )
                                    ?.times(100)?.roundToInt()
                            // Here total is known to be non-null because of the outer check, so
                            // the !! above holds. For example, nb=6 and total=8 give 75, which
                            // shows as "75%" on a dark_green background.
                            tvPercentAway.text = "${percent}%"
                            if (percent != null) {
                                when {
                                    percent < 25 -> lnContainer.background =
                                        ContextCompat.getDrawable(
                                            this@OverViewSuccessRateAdapter.context,
                                            R.color.light_red
                                        )
                                    (percent in 25..49) -> lnContainer.background =
                                        ContextCompat.getDrawable(
                                            this@OverViewSuccessRateAdapter.context,
                                            R.color.dark_red
                                        )
                                    (percent in 50..74) -> lnContainer.background =
                                        ContextCompat.getDrawable(
                                            this@OverViewSuccessRateAdapter.context,
                                            R.color.light_green
                                        )
                                    percent >= 75 -> lnContainer.background =
                                        ContextCompat.getDrawable(
                                            this@OverViewSuccessRateAdapter.context,
                                            R.color.dark_green
                                        )
                                    else -> lnContainer.background =
                                        ContextCompat.getDrawable(
                                            this@OverViewSuccessRateAdapter.context,
                                            R.color.white
                                        )
                                }
                            }
                        }
                    } else {
                        // The path where away locked is null, handled the same way as unlocked.
                        tvPercentAway.show()
                        tvQuotientAway.show()
                        //check indicator percent for show in good color
                        val percent: Int? =
                            indicator.awayIndicator?.total?.toFloat()?.let { total ->
                                indicator.awayIndicator?.nb?.toFloat()?.div(total)
                                    ?.times(100)?.roundToInt()
                            }
                        tvPercentAway.text = "${percent}%"
                        if (percent != null) {
                            when {
                                percent < 25 -> lnContainer.background =
                                    ContextCompat.getDrawable(
                                        this@OverViewSuccessRateAdapter.context,
                                        R.color.light_red
                                    )
                                (percent in 25..49) -> lnContainer.background =
                                    ContextCompat.getDrawable(
                                        this@OverViewSuccessRateAdapter.context,
                                        R.color.dark_red
                                    )
                                (percent in 50..74) -> lnContainer.background =
                                    ContextCompat.getDrawable(
                                        this@OverViewSuccessRateAdapter.context,
                                        R.color.light_green
                                    )
                                percent >= 75 -> lnContainer.background =
                                    ContextCompat.getDrawable(
                                        this@OverViewSuccessRateAdapter.context,
                                        R.color.dark_green
                                    )
                                else -> lnContainer.background =
                                    ContextCompat.getDrawable(
                                        this@OverViewSuccessRateAdapter.context,
                                        R.color.white
                                    )
                            }
                        }
                    }
                    // Replaces the home title written earlier, so when both totals are non-zero
                    // the row shows the away title.
                    tvVictory.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                    tvVictory.setText(indicator.awayIndicator?.titre)
                    ivImg.show()
                }
            } else {
                tvPercentAway.text = "-"
                tvQuotientAway.gone()
            }

            // The quotients are written even when their views are hidden, so a later show()
            // displays current values. For example, nb=3 and total=8 give "3/8".
            tvQuotientHome.text =
                "${indicator.homeIndicator?.nb}/${indicator.homeIndicator?.total}"

            tvQuotientAway.text =
                "${indicator.awayIndicator?.nb}/${indicator.awayIndicator?.total}"

            // The listener is reassigned on every bind, so it always captures the indicator
            // currently shown by this recycled row.
            itemView.setOnClickListener { v ->
                v.setEnabled(false)
                // The row is disabled for 400 ms so a quick double tap cannot open the payment
                // screen or the sheet twice.
                v.postDelayed(
                    { v.setEnabled(true) },
                    400
                )
                // Only the home side's lock decides whether a tap leads to payment. The away
                // side's locked value is not consulted here.
                if (indicator.homeIndicator?.locked != null) {
                    if (indicator.homeIndicator?.locked == true) {
                        (this@OverViewSuccessRateAdapter.context as AppCompatActivity).startActivity(Intent((this@OverViewSuccessRateAdapter.context), PaymentActivity::class.java))
                    } else {
                        // The sheet opens unless both totals are exactly 0. A null total makes
                        // toInt() null, which compares as not 0, so a missing side still allows
                        // opening. The !! below holds because a non-null locked implies a non-null
                        // homeIndicator.
                        if (indicator.awayIndicator?.total?.toInt() != 0 || indicator.homeIndicator?.total?.toInt() != 0) {

                            // The sheet receives the home side's link under the "link" argument
                            // key and is shown with the tag "menu".
                            val detailedIndicator = BottomDetailedIndicator()
                            val bundle = Bundle()
                            bundle.putString("link", indicator.homeIndicator!!.link)
                            detailedIndicator.arguments = bundle
                            detailedIndicator.show(
                                (this@OverViewSuccessRateAdapter.context as AppCompatActivity).supportFragmentManager,
                                "menu"
                            )
                        }
                    }
                } else {
                    // On the unlocked-by-null path the same rule applies, but the link is read
                    // with a safe call, so the sheet may receive a null link.
                    if (indicator.awayIndicator?.total?.toInt() != 0 || indicator.homeIndicator?.total?.toInt() != 0) {

                        val detailedIndicator = BottomDetailedIndicator()
                        val bundle = Bundle()
                        bundle.putString("link", indicator.homeIndicator?.link)
                        detailedIndicator.arguments = bundle
                        detailedIndicator.show(
                            (this@OverViewSuccessRateAdapter.context as AppCompatActivity).supportFragmentManager,
                            "menu"
                        )
                    }
                }

            }
        }


    }






}
