/*
 * Renders a list of IndicatorSection entries as RecyclerView rows, each showing a home side and an
 * away side, in one of two layouts chosen for the whole list by isVectory. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder passes control to that holder's bindView,
 * which reads the entry at the holder's position from indicatorList. Each side shows a no-data
 * label when its total is empty or "0"; otherwise it fills a progress bar from pr. Taps open
 * PaymentActivity when the entry is locked, or else a BottomDetailedIndicator sheet for the side's
 * link. The shared startAnimation flag is read during each bind.
 */
package com.pelvavo.ui.features.matchbet.succeerate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.pelvavo.data.net.response.successRate.IndicatorSection
import com.pelvavo.databinding.ItemSuccessRateIndicatorBinding
import com.pelvavo.databinding.ItemSuccessRateVictoryBinding
import com.pelvavo.ui.extension.convertToPercentage
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.invisible
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toNotNull
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomDetailedIndicator
import com.pelvavo.ui.features.payment.PaymentActivity

import java.util.ArrayList

/**
 * context is cast to AppCompatActivity in every click handler, so it must be one. isVectory gives
 * every row the same view type, and indicatorList is indexed by holder position, so the list must
 * stay in step with getItemCount.
 */
class SuccessRateV2Adapter(
    val context: Context,
    val indicatorList: ArrayList<IndicatorSection>,
    val isVectory: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each bind reads this flag, so changing it only affects rows bound afterwards; rows already
     * on screen animate only when they are bound again.
     */
    var startAnimation = false

    /**
     * These are the only two values getItemViewType can return, and one adapter instance only ever
     * returns one of them.
     */
    companion object {
        private const val INDICATOR = 0
        private const val VICTORY = 1
    }

    /**
     * Any viewType other than VICTORY gets the indicator layout, which matches the else branch of
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VICTORY -> {
                val binding = ItemSuccessRateVictoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply {
                    // Stops the row's LayoutTransition from also animating the RecyclerView and
                    // other ancestors when child views change visibility; ?. skips this when the
                    // root has no transition.
                    root.layoutTransition?.apply {
                        setAnimateParentHierarchy(false)
                    }
                }
                SuccessRateVictoryViewHolder(binding)
            }
            else -> {
                val binding = ItemSuccessRateIndicatorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).apply {
                    root.layoutTransition?.apply {
                        setAnimateParentHierarchy(false)
                    }
                }
                SuccessRateViewHolder(binding)
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder built the holder from this same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            INDICATOR -> {
                (holder as SuccessRateViewHolder).bindView()
            }
            else -> {
                (holder as SuccessRateVictoryViewHolder).bindView()
            }
        }
    }

    /**
     * position is ignored, because the layout depends only on the constructor flag.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isVectory) {
            VICTORY
        } else {
            INDICATOR
        }
    }

    override fun getItemCount(): Int {
        return indicatorList.size
    }

    inner class SuccessRateViewHolder(
        val binding: ItemSuccessRateIndicatorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each side follows the same pattern: a missing or zero total shows the no-data label and
         * hides the bar with invisible(), so the row keeps its layout space.
         */
        fun bindView() {
            val indicatorItem = indicatorList[position]
            binding.title.text = indicatorItem.home.titre
            if (indicatorItem.home.total.isNullOrEmpty() || indicatorItem.home.total == "0") {
                binding.noDataForHome.show()
                binding.homeFIndicatorProgress.invisible()
            } else {
                // Example: pr "30%" becomes 30, so the bar gets 30, the second label shows "30%"
                // and the first shows "70%". When pr is null the block does not run, and these
                // views keep whatever they showed before.
                indicatorItem.home.pr?.replace("%", "")?.toInt()?.let { firstProgress ->
                    binding.noDataForHome.gone()
                    binding.homeFIndicatorProgress.show()
                    // first rate is the complement of the second one
                    binding.homeFSuccessRate.text = "${100 - firstProgress}%"
                    binding.homeSSuccessRate.text = "${firstProgress}%"
                    binding.homeFIndicatorProgress.setProgress(firstProgress)
                    binding.homeFIndicatorProgress.setProgressColor(true)
                }
            }
            // The away side mirrors the home side, and its first label also shows the complement
            // of the parsed value.
            if (indicatorItem.away.total.isNullOrEmpty() || indicatorItem.away.total == "0") {
                binding.noDataForAway.show()
                binding.awayFIndicatorProgress.invisible()
            } else {
                indicatorItem.away.pr?.replace("%", "")?.toInt()?.let { secondProgress ->
                    binding.noDataForAway.gone()
                    binding.awayFIndicatorProgress.show()
                    binding.awayFSuccessRate.text = "${100 - secondProgress}%"
                    binding.awaySSuccessRate.text = "${secondProgress}%"
                    binding.awayFIndicatorProgress.setProgress(secondProgress)
                    binding.awayFIndicatorProgress.setProgressColor(true)
                }
            }
            // Only the home link controls whether the detail icon is shown.
            if (indicatorItem.home.link.isNullOrEmpty() || indicatorItem.home.link.isNullOrEmpty()) {
                binding.showFDetailIcon.gone()
            } else {
                binding.showFDetailIcon.show()
            }
            // A tap on the row opens payment if either side is locked. Otherwise it opens the
            // detail sheet for the home link, tagged "menu", with the isFromSuccessRate flag set
            // in its arguments.
            binding.root.setOnClickListener {
                if (indicatorItem.home.locked == true || indicatorItem.away.locked == true) {
                    (context as AppCompatActivity).startActivity(
                        Intent(context, PaymentActivity::class.java)
                    )
                } else {
                    if (!indicatorItem.home.link.isNullOrEmpty()) {
                        val indicatorDialog = BottomDetailedIndicator()
                        val bundle = Bundle()
                        bundle.putString("link", indicatorItem.home.link)
                        bundle.putBoolean("isFromSuccessRate", true)
                        indicatorDialog.arguments = bundle
                        indicatorDialog.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "menu"
                        )
                    }
                }
            }
            // The away bar has its own listener, so taps on it run this handler instead of the
            // row's. This handler checks only the away lock, and it adds "isAway" so the sheet
            // knows which side's link it received.
            binding.awayFIndicatorProgress.setOnClickListener {
                if (indicatorItem.away.locked == true || indicatorItem.away.locked == true) {
                    (context as AppCompatActivity).startActivity(
                        Intent(context, PaymentActivity::class.java)
                    )
                } else {
                    if (!indicatorItem.away.link.isNullOrEmpty()) {
                        val indicatorDialog = BottomDetailedIndicator()
                        val bundle = Bundle()
                        bundle.putString("link", indicatorItem.away.link)
                        bundle.putBoolean("isAway", true)
                        bundle.putBoolean("isFromSuccessRate", true)
                        indicatorDialog.arguments = bundle
                        indicatorDialog.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "menu"
                        )
                    }
                }
            }
            // This runs after setProgress, so each animation starts from the value set above.
            if (startAnimation){
                binding.homeFIndicatorProgress.startProgressAnimation()
                binding.awayFIndicatorProgress.startProgressAnimation()
            }
        }
    }

    inner class SuccessRateVictoryViewHolder(
        val binding: ItemSuccessRateVictoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Unlike the indicator holder, this holder shows pr as its own percentage and nb/total as
         * a ratio instead of a complement pair, and it calls setProgressColor(false).
         */
        fun bindView() {
            val indicatorItem = indicatorList[position]
            binding.victoryTitle.text = indicatorItem.home.titre
            if (indicatorItem.home.total.isNullOrEmpty() || indicatorItem.home.total == "0") {
                binding.noDataForHomeIndicator.show()
                binding.homeIndicatorProgress.invisible()
            } else {
                // Both labels are set before pr is parsed, so they are filled even when pr is null
                // and the bar is left untouched. Example: nb "3" and total "5" give "3/5".
                binding.homeFirstSuccessRate.text = indicatorItem.home.pr.convertToPercentage()
                binding.homeSecondSuccessRate.text =
                    "${indicatorItem.home.nb.toNotNull()}/${indicatorItem.home.total.toNotNull()}"
                indicatorItem.home.pr?.replace("%", "")?.toDouble()?.toInt()?.let { homeProgress ->
                    binding.noDataForHomeIndicator.gone()
                    binding.homeIndicatorProgress.show()
                    binding.homeIndicatorProgress.setProgress(homeProgress)
                    binding.homeIndicatorProgress.setProgressColor(false)
                }
            }
            if (indicatorItem.away.total.isNullOrEmpty() || indicatorItem.away.total == "0") {
                binding.noDataForAwayIndicator.show()
                binding.awayIndicatorProgress.invisible()
            } else {
                binding.awayFirstSuccessRate.text = indicatorItem.away.pr.convertToPercentage()
                binding.awaySecondSuccessRate.text =
                    "${indicatorItem.away.nb.toNotNull()}/${indicatorItem.away.total.toNotNull()}"
                // The away side repeats the home steps with its own views.
                indicatorItem.away.pr?.replace("%", "")?.toDouble()?.toInt()?.let { awayProgress ->
                    binding.noDataForAwayIndicator.gone()
                    binding.awayIndicatorProgress.show()
                    binding.awayIndicatorProgress.setProgress(awayProgress)
                    binding.awayIndicatorProgress.setProgressColor(false)
                }
            }
            if (startAnimation){
                binding.homeIndicatorProgress.startProgressAnimation()
                binding.awayIndicatorProgress.startProgressAnimation()
            }
            // As in the other holder, only the home link controls whether the detail icon is
            // visible.
            if (indicatorItem.home.link.isNullOrEmpty() || indicatorItem.home.link.isNullOrEmpty()) {
                binding.showDetailIcon.gone()
            } else {
                binding.showDetailIcon.show()
            }
            // The listeners are built as values and attached at the end. Their bundles carry
            // "link", plus "isAway" for the away side, but never isFromSuccessRate, unlike the
            // indicator holder.
            val homeFIndicatorClickListener = View.OnClickListener {
                if (indicatorItem.home.locked == true || indicatorItem.away.locked == true) {
                    (context as AppCompatActivity).startActivity(
                        Intent(context, PaymentActivity::class.java)
                    )
                } else {
                    if (!indicatorItem.home.link.isNullOrEmpty()) {
                        val indicatorDialog = BottomDetailedIndicator()
                        val bundle = Bundle()
                        bundle.putString("link", indicatorItem.home.link)
                        indicatorDialog.arguments = bundle
                        indicatorDialog.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "menu"
                        )
                    }
                }
            }
            val awayFIndicatorClickListener = View.OnClickListener {
                if (indicatorItem.away.locked == true || indicatorItem.away.locked == true) {
                    (context as AppCompatActivity).startActivity(
                        Intent(context, PaymentActivity::class.java)
                    )
                } else {
                    if (!indicatorItem.away.link.isNullOrEmpty()) {
                        val indicatorDialog = BottomDetailedIndicator()
                        val bundle = Bundle()
                        bundle.putString("link", indicatorItem.away.link)
                        bundle.putBoolean("isAway", true)
                        indicatorDialog.arguments = bundle
                        indicatorDialog.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "menu"
                        )
                    }
                }
            }
            // The home handler is attached to the whole row, and the away handler only to the away
            // bar, which handles its own taps.
            binding.root.setOnClickListener(homeFIndicatorClickListener)
            binding.awayIndicatorProgress.setOnClickListener(awayFIndicatorClickListener)
        }
    }

}
