/*
 * Shows a tennis success-rate section in the same layout, adding a tab bar that switches between
 * two prepared lists. The caller fills filteredSlamIndicator and filteredNotSlamIndicator and
 * gives tab titles through slamText and notSlamText. Selecting a tab copies one list into
 * displayedIndicator, whose setter builds a SuccessRateV2Adapter in tennis mode. Tapping oddsName
 * flips the arrow and opens or closes the container, depending on whether the list is currently
 * shown, and reports 1 or 0 to callbackListener.
 */
package com.pelvavo.ui.shared.customview.successrateview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvavo.data.net.response.successRate.IndicatorSection
import com.pelvavo.databinding.ViewSuccessRateIndicatorsBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.succeerate.SuccessRateV2Adapter
import com.pelvavo.utils.ViewsUtils

class SuccessRateTennisView constructor(
  context: Context,
  attrs: AttributeSet? = null
) :
  LinearLayoutCompat(context, attrs) {

  var callbackListener: ((value: Int) -> Unit)? = null
  private val binding: ViewSuccessRateIndicatorsBinding =
    ViewSuccessRateIndicatorsBinding.inflate(LayoutInflater.from(context), this, true)

  var setSectionTitle: String = ""
    set(value) {
      binding.sectionTitle.text = value
      field = value
    }
  /**
   * Passes the title to ViewsUtils.setupTabTitleV2, then styles the tab at position 0 as selected;
   * null leaves the tabs untouched.
   */
  var slamText: String? = null
    set(value) {
      if (value != null) {
        binding.successRateIndicatorTab.show()
        ViewsUtils.setupTabTitleV2(
          this.context,
          binding.successRateIndicatorTab,
          value
        )
        val parent = binding.successRateIndicatorTab.getTabAt(0)
        if (parent != null) {
          ViewsUtils.setSelectedTabV2(this.context, parent)
        }
      }
    }
  /**
   * Styles the tab at position 1 as unselected; if no such tab exists, getTabAt returns null and
   * the styling is skipped.
   */
  var notSlamText: String? = null
    set(value) {
      if (value != null) {
        binding.successRateIndicatorTab.show()
        ViewsUtils.setupTabTitleV2(
          this.context,
          binding.successRateIndicatorTab,
          value
        )
        val parent = binding.successRateIndicatorTab.getTabAt(1)
        if (parent != null) {
          ViewsUtils.setUnSelectedTabV2(this.context, parent)
        }
      }
    }

  /**
   * Index 0 opens the container and hides the tabs; other values close it but leave the tabs'
   * visibility as it was.
   */
  var sectionIndex: Int = -1
    set(value) {
      if (value == 0) {
        binding.oddsContainer.show()
        binding.successRateIndicatorTab.gone()
        binding.arrowview.rotation = 180f
      } else {
        binding.oddsContainer.gone()
        binding.arrowview.rotation = 0f
      }
      field = value
    }
  /**
   * Only toggles the tabs' visibility, so a later sectionIndex of 0 can hide them again.
   */
  var hideTabLayout: Boolean = false
    set(value) {
      if (value) {
        binding.successRateIndicatorTab.gone()
      } else {
        binding.successRateIndicatorTab.show()
      }
      field = value
    }

  /**
   * Unlike sectionIndex, opening the container here leaves the tabs visible.
   */
  var displayContainer = false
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
   * These lists are read only when a tab is selected, so they must be set before the user switches
   * tabs.
   */
  var filteredSlamIndicator: ArrayList<IndicatorSection>? = null
  var filteredNotSlamIndicator: ArrayList<IndicatorSection>? = null
  var displayedIndicator: ArrayList<IndicatorSection>? = null
    set(value) {
      Log.e("Orders", "index$: index -->" + value)
      // A null or empty list keeps the previous adapter, so switching to an empty tab leaves the
      // former rows on screen.
      if (!value.isNullOrEmpty()) {

        // Outcome labels are always hidden in the tennis layout.
        binding.firstIdentifier.gone()
        binding.secondIdentifier.gone()

        val adapter = SuccessRateV2Adapter(this.context, value, true)
        binding.successRateRV.layoutManager =
          LinearLayoutManager(binding.successRateRV.context, RecyclerView.VERTICAL, false)
        binding.successRateRV.adapter = adapter
      }
    }

  init {
    binding.oddsName.setOnClickListener {
      binding.arrowview.rotation = if (binding.arrowview.rotation == 0f) 180f else 0f
      if (binding.successRateRV.adapter != null) {
        val adapter = binding.successRateRV.adapter as SuccessRateV2Adapter
        // The choice uses isShown, which is also false when an ancestor such as oddsContainer is
        // hidden, rather than the arrow flipped above.
        if (binding.successRateRV.isShown) {
          adapter.startAnimation = false
          adapter.notifyDataSetChanged()
          binding.oddsContainer.gone()
          callbackListener?.invoke(0)
        } else {
          binding.oddsContainer.show()
          adapter.startAnimation = true
          adapter.notifyDataSetChanged()
          callbackListener?.invoke(1)
        }
      }
    }

    // The first tab shows the slam indicators, the second one the others.
    binding.successRateIndicatorTab.addOnTabSelectedListener(object :
      TabLayout.OnTabSelectedListener {
      // Position 0 loads filteredSlamIndicator and any other position loads
      // filteredNotSlamIndicator.
      override fun onTabSelected(tab: TabLayout.Tab) {
        ViewsUtils.setSelectedTabV2(context, tab)
        this@SuccessRateTennisView.displayedIndicator = if (tab.position == 0) filteredSlamIndicator else this@SuccessRateTennisView.filteredNotSlamIndicator
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
        ViewsUtils.setUnSelectedTabV2(context, tab)
      }

      // Tapping the current tab again neither reloads the list nor restyles the tab.
      override fun onTabReselected(tab: TabLayout.Tab) {
      }
    })
  }

  fun setCallback(callbackListener: (value: Int) -> Unit) {
    this.callbackListener = callbackListener
  }
}
