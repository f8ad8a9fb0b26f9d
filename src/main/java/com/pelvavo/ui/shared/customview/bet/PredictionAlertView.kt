/*
 * Shows match predictions in two tabs, one for market-algorithm bets and one for top-bettor bets,
 * with a toggle for match notifications. The host calls setData to store the prediction and bonus,
 * then setupApiCall, which asks the view model for the subscription state and builds the tabs once
 * that answer arrives, whether it succeeds or fails. Tab changes route to one of two render
 * methods that rebuild the matching list. The notification button opens a confirmation dialog
 * whose OK button calls subscribe or unsubscribe, and the observers set up in setupApiCall redraw
 * the button with the result.
 */
package com.pelvavo.ui.shared.customview.bet

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.FirstIndicatorDialogData
import com.pelvavo.data.local.IndicatorView
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse
import com.pelvavo.databinding.LayoutPredictionAlertBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.base.OnDismissListener
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.firstCap
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesDetailed
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.indicator.DialogAboutPrediction
import com.pelvavo.ui.features.matchbet.indicator.IndicatorsBetViewModel
import com.pelvavo.ui.features.matchbet.indicator.adapter.PredictionIndicatorAdapterV2
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomDetailedIndicator
import com.pelvavo.ui.shared.customview.dialog.FirstActionMatchDialog
import com.pelvavo.utils.Commun
import com.pelvavo.utils.ViewsUtils

class PredictionAlertView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout as soon as the view is constructed.
     */
    private val binding = LayoutPredictionAlertBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setData is called, and setupView is skipped while it is null.
     */
    private var predicationResponse: IndicatorFutureResponse? = null
    private var bonus: IndicatorBonusResponse? = null
    /**
     * Set at the end of setupView from the host activity's current match and read later by the tab
     * listener. It stays false until setupView has run once.
     */
    private var IsNotStarted = false
    /**
     * Mirrors the last subscription result from any of the three observers.
     */
    private var IsSubscribed = false
    /**
     * Read once at construction, so a later change to the application-level user or language is
     * not picked up by this view.
     */
    val currentUser = PelvaVoApplication.userDataLocal
    val currentlang = PelvaVoApplication.currentAppLanguage
    /**
     * Holds the event id passed to setupApiCall and reused by the subscribe and unsubscribe calls
     * in the confirmation dialog.
     */
    var currentEventID = ""
    private var dataViewModel: IndicatorsBetViewModel? = null
    /**
     * When set, the top-bettors tab may show a one-time guide dialog. It must be assigned before
     * that tab is rendered.
     */
    var firstIndicatorDialogData: FirstIndicatorDialogData? = null
    private var showPredictionBonusView = false
    /**
     * The listener currently attached to the tabs, kept so a later setupView can remove it before
     * adding a new one.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Number of rows each list shows while collapsed, and the count above which the see-more
     * button appears. With 5 bets, 3 rows show with see-more. With exactly 3, see-more stays
     * hidden.
     */
    private var nbToshow = 3
    /**
     * Pixel size passed as both dimensions of the notification icon.
     */
    val padding12 = resources.getDimensionPixelOffset(R.dimen._12sdp)

    /**
     * Only stores the data without drawing it. Drawing happens when the subscription-state
     * observer fires, so this should be called before that result arrives.
     */
    fun setData(predicationResponse: IndicatorFutureResponse, bonus: IndicatorBonusResponse?) {
        this.predicationResponse = predicationResponse
        this.bonus = bonus
    }

    /**
     * Styles the embedded bonus view with its title hidden on a grey background. Whether it is
     * visible is decided later by each tab render.
     */
    fun setupPredictionBonusView(offer: IndicatorBonusResponse) {
        binding.predictionBonus.hideTitle(true)
        binding.predictionBonus.updateBackgroundToGrey()
        binding.predictionBonus.fillBonusView(offer, R.color.grey_05)

        showPredictionBonusView = true
    }

    /**
     * Must be called once the view model and lifecycle are available. It starts the subscription
     * check and wires all three subscription LiveData streams to the notification button.
     */
    fun setupApiCall(
        dataViewModel: IndicatorsBetViewModel,
        viewLifecycleOwner: LifecycleOwner,
        eventID: String
    ) {
        this.dataViewModel = dataViewModel
        currentEventID = eventID
        dataViewModel.isSubscribe(currentlang, currentUser.userId, currentEventID)
        // On success this first redraws the button and then builds the tabs. Any other state still
        // builds the tabs, so the predictions appear even when the subscription check fails.
        dataViewModel._IsSubscribeState.observe(viewLifecycleOwner, { dataState ->

            when (dataState) {
                is DataState.OnSuccess -> {
                    IsSubscribed = dataState.response
                    setupNotificationButton(dataState.response)
                    if (predicationResponse != null) {
                        setupView(predicationResponse!!, bonus)
                    }
                }

                else -> {
                    if (predicationResponse != null) {
                        setupView(predicationResponse!!, bonus)
                    }
                }
            }
        })

        dataViewModel._SubscribeState.observe(viewLifecycleOwner, { dataState ->
            when (dataState) {
                is DataState.OnSuccess -> {
                    // A successful subscribe response of true means the user is now subscribed.
                    IsSubscribed = dataState.response
                    setupNotificationButton(dataState.response)
                }
                else -> {}
            }
        })


        dataViewModel._UnsubscribeState.observe(viewLifecycleOwner, { dataState ->
            when (dataState) {
                is DataState.OnSuccess -> {
                    // The unsubscribe response is negated: true means unsubscribing worked, so the
                    // user is no longer subscribed.
                    IsSubscribed = !dataState.response
                    setupNotificationButton(!dataState.response)
                }
                else -> {}
            }
        })

    }

    /**
     * Rebuilds the whole view from scratch on each call. It clears and recreates the tabs, swaps
     * the tab listener, renders the current tab, wires the info and warning links, and finally
     * works out whether the notification button should show.
     */
    private fun setupView(
        predicationResponse: IndicatorFutureResponse,
        bonus: IndicatorBonusResponse?
    ) {
        with(binding) {
            predictionTitle.text = predicationResponse.title
            // Tabs are recreated each time, and the listener below treats position 0 as the market
            // tab and any other position as top bettors.
            predictionTabs.removeAllTabs()
            ViewsUtils.setupTabTitleV2(
                context, predictionTabs,
                context.getString(R.string.tab_algorithm_market)
            )
            ViewsUtils.setupTabTitleV2(
                context, predictionTabs,
                context.getString(R.string.tab_top_bettors)
            )
            // The text is formed as the update label, a colon, then the timestamp converted to a
            // date by Commun.
            tvLastUpdate.setText(
                predicationResponse.lastupdate_text + ": " + context?.let { ctx ->
                    predicationResponse.lastupdate_timestamp?.let { Commun(ctx).timestampToDate(it) }
                }
            )

            // Removing the previous listener keeps repeated setupView calls from stacking
            // listeners that would each re-render the lists.
            tabSelectedListener?.let { predictionTabs.removeOnTabSelectedListener(it) }
            predictionTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    ViewsUtils.setSelectedTabV2(context, tab)
                    if (tab.position == 0) {
                        setupALgoMarketPrediction(predicationResponse, bonus)
                    } else {
                        setupTopBettorsPrediction(predicationResponse, bonus)
                    }

                    // The notification button shows only on the market tab and only for a match
                    // that has not started. This uses the IsNotStarted value at the moment the tab
                    // is selected.
                    if (tab.position == 0 && IsNotStarted) {
                        binding.btnActivateNotification.show()
                    } else binding.btnActivateNotification.gone()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    ViewsUtils.setUnSelectedTabV2(context, tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            }.also { tabSelectedListener = it })

            // The listener is added after the tabs are rebuilt, so the current tab's content is
            // drawn directly below instead of relying on a selection callback.
            binding.predictionTabs.getTabAt(binding.predictionTabs.selectedTabPosition)?.select()
            binding.predictionTabs.getTabAt(binding.predictionTabs.selectedTabPosition)
                ?.let { ViewsUtils.setSelectedTabV2(context, it) }

            if (predictionTabs.selectedTabPosition == 0) {
                setupALgoMarketPrediction(predicationResponse, bonus)

            } else {
                setupTopBettorsPrediction(predicationResponse, bonus)
            }

            infoPrediction.setOnClickListener {

                // The info icon opens a different explanation depending on the selected tab. The
                // market tab gets the service detail dialog, while top bettors gets the prediction
                // explanation with its legend and ranking title.
                if (predictionTabs.selectedTabPosition == 0) {
                    val dialog = AdvancedServicesDetailed()
                    val bundle = Bundle()
                    bundle.putString("title_service", resources.getString(R.string.value))
                    dialog.setArguments(bundle)
                    // Requires the view to be hosted directly by an AppCompatActivity, because the
                    // dialogs use its supportFragmentManager.
                    dialog.show((context as AppCompatActivity).supportFragmentManager, "service")
                } else {
                    val bottomSheetFragment = DialogAboutPrediction()
                    val bundle = Bundle()
                    bundle.putString("expert_legend", predicationResponse.Expert_legend)
                    bundle.putString("title_ranking", predicationResponse.see_the_ranking)
                    bundle.putBoolean("show_prediction_match", true)
                    bottomSheetFragment.setArguments(bundle)
                    bottomSheetFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "bottomSheetFragment"
                    )

                }
            }

            // The warning block appears only when the description is non-empty. Otherwise the
            // whole layout is hidden.
            if (predicationResponse.warning_statistics != null && !predicationResponse.warning_statistics?.description.isNullOrEmpty()) {

                binding.warningDescriptionLayout.show()
                binding.warningDescription.text =
                    (predicationResponse.warning_statistics?.description?.let { it.toSpanned() }
                        ?: "")
                binding.warningDescriptionLayout.show()
                binding.seeHistorique.text =
                    predicationResponse.warning_statistics?.CTA_warning_statistics ?: ""
                // Opens the detailed statistics sheet with the home team's link if home stats are
                // flagged, otherwise with the away link if away stats are flagged. If neither is
                // flagged, the tap does nothing.
                binding.seeHistorique.setOnClickListener {

                    if (predicationResponse.warning_statistics?.home?.stats == true) {
                        val bottomSheetFragment = BottomDetailedIndicator()
                        val bundle = Bundle()
                        bundle.putString("link", predicationResponse.warning_statistics?.home?.link)
                        bottomSheetFragment.setArguments(bundle)
                        bottomSheetFragment.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "menu"
                        )

                    } else if (predicationResponse.warning_statistics?.away?.stats == true) {
                        val bottomSheetFragment = BottomDetailedIndicator()
                        val bundle = Bundle()
                        bundle.putString("link", predicationResponse.warning_statistics?.away?.link)
                        bottomSheetFragment.setArguments(bundle)
                        bottomSheetFragment.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "menu"
                        )
                    }

                }

            } else binding.warningDescriptionLayout.gone()

            // Casts the context to MatchBetActivity, so this view must live in that activity. A
            // null status or any value other than the exact lowercase notstarted gives false.
            IsNotStarted =
                (context as MatchBetActivity).currentMatch?.status.equals("notstarted", false)
            if (IsNotStarted) {
                binding.btnActivateNotification.show()
            } else binding.btnActivateNotification.gone()
        }
    }

    /**
     * The parameter shadows the field of the same name. The click listener captures this call's
     * value, and each call replaces the listener, so the dialog always reflects the latest redraw.
     */
    private fun setupNotificationButton(IsSubscribed: Boolean) {
        if (IsSubscribed) {
            binding.btnActivateNotification.text =
                context.getString(R.string.desactivate_notification_btn)
            binding.btnActivateNotification.setTextColor(
                ContextCompat.getColor(context, R.color.red_02)
            )
            // The stroke is recoloured only when the button background is a GradientDrawable.
            // Other backgrounds keep their border as is.
            val border = binding.btnActivateNotification.background
            if (border is GradientDrawable) {
                border.setStroke(2, ContextCompat.getColor(context, R.color.red_02))
            }
            binding.btnActivateNotification.addImage(
                "[icon]",
                R.drawable.ic_red_notif,
                padding12,
                padding12
            )
        } else {
            binding.btnActivateNotification.addImage(
                "[icon]",
                R.drawable.ic_green_notification,
                padding12,
                padding12
            )
            binding.btnActivateNotification.text = context.getString(R.string.activate_notification_btn)
            binding.btnActivateNotification.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue_primary
                )
            )
            val border = binding.btnActivateNotification.background
            if (border is GradientDrawable) {
                border.setStroke(2, ContextCompat.getColor(context, R.color.blue_primary))
            }
            binding.btnActivateNotification.addImage(
                "[icon]",
                R.drawable.ic_blue_notif,
                padding12,
                padding12
            )
        }

        // Tapping asks for confirmation first. The actual change happens in
        // showAlertReviewDialog's OK button.
        binding.btnActivateNotification.setOnClickListener {

            if (IsSubscribed) {
                showAlertReviewDialog(
                    context.getString(R.string.deactivate_notif).firstCap(),
                    context.getString(
                        R.string.desactivate_notification_msg
                    ), IsSubscribed
                )
            } else {
                showAlertReviewDialog(
                    context.getString(R.string.activate_notif).firstCap(),
                    context.getString(R.string.activate_notification_msg), IsSubscribed
                )
            }
        }
    }


    /**
     * Builds a dialog that cannot be cancelled, so only Close or OK dismisses it. With
     * isSubscribed true, OK unsubscribes, otherwise it subscribes, and the outcome comes back
     * through the observers registered in setupApiCall.
     */
    fun showAlertReviewDialog(titleMessage: String?, message: String?, isSubscribed: Boolean) {
        val alertDialogbuilder = AlertDialog.Builder(context, R.style.MainMenuAlertDialogTheme)
        // set title
        alertDialogbuilder.setTitle(titleMessage)

        // set dialog message
        alertDialogbuilder
            .setMessage(message)
            .setNegativeButton(context.getString(R.string.close)) { dialog, id ->
                alertDialogbuilder.setCancelable(true)

            }
            .setPositiveButton(context.getString(R.string.ok)) { dialog, id ->


                if (isSubscribed) {

                    // Does nothing if setupApiCall has not yet provided a view model.
                    this.dataViewModel?.unsubscribe(
                        currentlang,
                        currentUser.userId,
                        currentEventID
                    )
                } else {

                    this.dataViewModel?.subscribe(
                        currentlang,
                        currentUser.userId,
                        currentEventID
                    )

                }

            }
        // Set on the builder before create, so the created dialog ignores back presses and outside
        // taps.
        alertDialogbuilder.setCancelable(false)
        val review = alertDialogbuilder.create()
        // show alert
        review.show()
    }

    /**
     * Renders the market tab from bets whose is_market flag is true, with null entries dropped. It
     * shows the last-update line and hides the top-bettors layout.
     */
    private fun setupALgoMarketPrediction(
        predicationResponse: IndicatorFutureResponse,
        bonus: IndicatorBonusResponse?
    ) {
        val listBets =
            predicationResponse.bets?.filter { it?.is_market == true }?.filterNotNull()
        with(binding) {
            noPrediction.gone()
            tvLastUpdate.show()
            layoutMarketPrediction.gone()
            layoutTopBettorPrediciton.gone()
            // Only an empty list shows the no-signal message. A null list, from null bets, takes
            // the else branch and shows the layout without attaching an adapter.
            if (listBets != null && listBets.isEmpty()) {
                noPrediction.show()
                noPredictionTv.text = context.getString(R.string.no_signal_available)
                predictionBonus.gone()
            } else {
                noPrediction.gone()
                layoutMarketPrediction.show()
                predictionBonus.show()
                if (listBets != null) {
                    if (listBets.count() > nbToshow)
                        binding.seeMoreMarketPrediction.show()
                    else
                        binding.seeMoreMarketPrediction.gone()


                    // Each render builds a new adapter, collapsed to nbToshow rows, with the bonus
                    // link passed through when a bonus exists.
                    val adapter = PredictionIndicatorAdapterV2(
                        context,
                        listBets,
                        predicationResponse,
                        false,
                        nbToshow,
                        false,
                        null,
                        false,
                        false,
                        bonusLinkto = bonus?.linkto
                    )
                    binding.marketPredictionRv.apply {

                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        this.adapter = adapter
                        hasFixedSize()
                    }

                    // Reads the adapter back from the RecyclerView so the toggle acts on the one
                    // currently attached. It flips showAll and the button label together, then
                    // rebinds all rows.
                    binding.seeMoreMarketPrediction.setOnClickListener {
                        val adapter = binding.marketPredictionRv.adapter as PredictionIndicatorAdapterV2
                        if (!adapter.showAll) {
                            adapter.showAll = true
                            binding.seeMoreMarketPrediction.text = context.getString(R.string.see_less)
                        } else {
                            adapter.showAll = false
                            binding.seeMoreMarketPrediction.text = context.getString(R.string.see_more)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /**
     * Renders the top-bettors tab from bets whose is_expert flag is true. The last-update line is
     * hidden here, and an empty list shows the response's own no-bets text.
     */
    private fun setupTopBettorsPrediction(
        predicationResponse: IndicatorFutureResponse,
        bonus: IndicatorBonusResponse?
    ) {
        val listBets =
            predicationResponse.bets?.filter { it?.is_expert == true }?.filterNotNull()
        with(binding) {
            noPrediction.gone()
            tvLastUpdate.gone()
            layoutMarketPrediction.gone()
            layoutTopBettorPrediciton.gone()
            if (listBets != null && listBets.isEmpty()) {
                noPrediction.show()
                predictionBonus.gone()
                noPredictionTv.text = predicationResponse.no_bets_available
            } else {
                predictionBonus.show()
                // The one-time guide appears only when dialog data was supplied, the stored
                // preference is still false, the application flag marks the prediction-match
                // screen, and the view is on screen.
                val prefExpers = Hawk.get("pref_market_top_bettors", false)
                if (firstIndicatorDialogData != null && !prefExpers && PelvaVoApplication.isPredictionMatchView) {
                    val location = IntArray(2)
                    // The guide dialog is positioned from the y coordinate of the top-bettors
                    // layout on screen.
                    binding.layoutTopBettorPrediciton.getLocationOnScreen(location)
                    firstIndicatorDialogData?.indicatorView = IndicatorView.EXPERT_PREDICTION
                    val dialog =
                        FirstActionMatchDialog.newInstance(
                            location[1],
                            firstIndicatorDialogData!!
                        )
                    // The preference is saved only when the guide is dismissed, so if it was never
                    // shown, it can be offered again on a later render.
                    dialog.setOnDismissListener(object : OnDismissListener {
                        override fun onDialogDismissed(value: String?) {
                            Hawk.put("pref_market_top_bettors", true)
                        }
                    })
                    if (context != null && isShown) {
                        dialog.show(
                            (context as MatchBetActivity).supportFragmentManager,
                            "firstIndicator"
                        )
                    }
                }

                noPrediction.gone()
                layoutTopBettorPrediciton.show()

                // Same list setup as the market tab, but this adapter gets true in the position
                // where the market adapter gets false, and it is bound to the expert list.
                if (listBets != null) {
                    if (listBets.count() > nbToshow)
                        binding.expertPredictionSeeMore.show()
                    else
                        binding.expertPredictionSeeMore.gone()

                    val adapter = PredictionIndicatorAdapterV2(
                        context,
                        listBets,
                        predicationResponse,
                        false,
                        nbToshow,
                        false,
                        null,
                        false,
                        true,
                        bonusLinkto = bonus?.linkto
                    )
                    Log.e("Expert", "" + listBets.size)
                    binding.expertPredictionRv.apply {
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        this.adapter = adapter
                        hasFixedSize()
                    }

                    // Toggles between the collapsed list of nbToshow rows and the full list on the
                    // adapter currently attached to expertPredictionRv, keeping the button label
                    // in step.
                    binding.expertPredictionSeeMore.setOnClickListener {
                        val adapter = binding.expertPredictionRv.adapter as PredictionIndicatorAdapterV2
                        if (!adapter.showAll) {
                            adapter.showAll = true
                            binding.expertPredictionSeeMore.text =
                                context.getString(R.string.see_less)
                        } else {
                            adapter.showAll = false
                            binding.expertPredictionSeeMore.text =
                                context.getString(R.string.see_more)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
