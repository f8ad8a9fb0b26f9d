/*
 * Builds a collapsible success-rate section: a title row with an arrow, an odds container holding
 * a vertical list of indicator sections, and a no-data view. Assigning playersIndicatorsList
 * decides whether every section is empty, shows the outcome labels, and installs a new
 * SuccessRateV2Adapter. Tapping oddsName flips the arrow, toggles the adapter's animation flag and
 * reports 1 (opened) or 0 (closed) to callbackListener. The arrow's rotation, 180 for open and 0
 * for closed, is the open state that the toggle and the list setter both read.
 */
package com.pelvavo.ui.shared.customview.successrateview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.data.net.response.successRate.IndicatorSection
import com.pelvavo.databinding.ViewSuccessRateIndicatorsBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.succeerate.SuccessRateV2Adapter

class SuccessRateIndicatorsView constructor(
  context: Context,
  attrs: AttributeSet? = null
) :
  LinearLayoutCompat(context, attrs) {

  /**
   * Receives 1 when a tap opens the section and 0 when it closes it; setCallback assigns the same
   * field.
   */
  var callbackListener: ((value: Int) -> Unit)? = null
  private val binding: ViewSuccessRateIndicatorsBinding =
    ViewSuccessRateIndicatorsBinding.inflate(LayoutInflater.from(context), this, true)

  var sectionTitle: String = ""
    set(value) {
      binding.sectionTitle.text = value
      field = value
    }

  /**
   * Index 0 opens the section and any other value closes it; the default -1 is never applied,
   * because only assignment runs this setter.
   */
  var sectionIndex: Int = -1
    set(value) {
      if (value == 0) {
        showNoCornerData(true)
        binding.arrowview.rotation = 180f
      } else {
        showNoCornerData(false)
        binding.arrowview.rotation = 0f
      }
      field = value
    }

  /**
   * Applies the same open/close rule as sectionIndex, from a boolean, so whichever of the two is
   * set last decides.
   */
  var displayContainer = false
    set(value) {
      if (value) {
        showNoCornerData(true)
        binding.arrowview.rotation = 180f
      } else {
        showNoCornerData(false)
        binding.arrowview.rotation = 0f
      }
      field = value
    }
  /**
   * True when every section has null, empty or "0" totals on both sides; showNoCornerData then
   * shows the no-data view in place of the odds container.
   */
  private var noCornerSection: Boolean = false
  var playersIndicatorsList: ArrayList<IndicatorSection>? = null
    set(value) {
      if (!value.isNullOrEmpty()) {
        // Equal counts mean all sections qualify: with totals ("0","0"), ("",null) and ("2","0"),
        // 2 of 3 match, so the flag is false.
        this.noCornerSection =
          value.filter { (it.away.total.isNullOrEmpty() || it.away.total == "0") && (it.home.total.isNullOrEmpty() || it.home.total == "0") }.size == value.size
        // Re-applies visibility, with the arrow as the open state, because an earlier sectionIndex
        // or displayContainer call may have run before this flag was known.
        if (noCornerSection) showNoCornerData(binding.arrowview.rotation == 180f)
        var outcomeHomeLabel: String? = null
        var outcomeAwayLabel: String? = null
        // When several sections carry a label, the last non-empty one wins.
        value.forEach {
          if (!it.label_outcome_1.isNullOrEmpty()) {
            outcomeHomeLabel = it.label_outcome_1
          }
          if (!it.label_outcome_2.isNullOrEmpty()) {
            outcomeAwayLabel = it.label_outcome_2
          }
        }
        if (!outcomeHomeLabel.isNullOrEmpty()) {
          binding.firstIdentifier.text = outcomeHomeLabel
          binding.firstIdentifier.show()
        } else {
          binding.firstIdentifier.gone()
        }
        if (!outcomeAwayLabel.isNullOrEmpty()) {
          binding.secondIdentifier.text = outcomeAwayLabel
          binding.secondIdentifier.show()
        } else {
          binding.secondIdentifier.gone()
        }

        // When no section has either outcome label, the adapter is told the list is tennis.
        val isTennis = outcomeHomeLabel.isNullOrEmpty() && outcomeAwayLabel.isNullOrEmpty()

        // A null or empty list skips this block, so the previous adapter and noCornerSection value
        // stay in place.
        val adapter = SuccessRateV2Adapter(this.context, value,isTennis)
        binding.successRateRV.layoutManager =
          LinearLayoutManager(binding.successRateRV.context, RecyclerView.VERTICAL, false)
        binding.successRateRV.adapter = adapter
      }
      field = value
    }

  init {
    binding.oddsName.setOnClickListener {
      toggleOddsContainer()
    }
  }

  private fun toggleOddsContainer() {
    binding.arrowview.rotation = if (binding.arrowview.rotation == 0f) 180f else 0f
    // Before any non-empty list is set, a tap only flips the arrow, with no visibility change and
    // no callback.
    if (binding.successRateRV.adapter != null) {
      val adapter = binding.successRateRV.adapter as SuccessRateV2Adapter
      // The arrow was flipped above, so 0 means this tap collapses the section.
      if (binding.arrowview.rotation == 0f) {
        adapter.startAnimation = false
        adapter.notifyDataSetChanged()
        showNoCornerData(false)

        callbackListener?.invoke(0)
      } else {
        showNoCornerData(true)
        adapter.startAnimation = true
        adapter.notifyDataSetChanged()
        callbackListener?.invoke(1)
      }
    }
  }

  // Toggles the "no data" view when there is no corner section, otherwise the odds container.
  private fun showNoCornerData(showoddsContainer: Boolean) {
    if (this.noCornerSection) {
      binding.oddsContainer.gone()
      if (showoddsContainer) {
        binding.noData.show()
      } else {
        binding.noData.gone()
      }
    } else {
      if (showoddsContainer) {
        binding.oddsContainer.show()
      } else {
        binding.oddsContainer.gone()
      }
    }
  }

  fun setCallback(callbackListener: (value: Int) -> Unit) {
    this.callbackListener = callbackListener
  }
}
