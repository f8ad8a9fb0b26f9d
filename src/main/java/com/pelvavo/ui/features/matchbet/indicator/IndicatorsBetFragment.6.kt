package com.pelvavo.ui.features.matchbet.indicator

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.FirstIndicatorDialogData
import com.pelvavo.data.local.IndicatorView
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.FragmentIndicatorsBetBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.base.OnDismissListener
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.firstCap
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.shared.customview.dialog.FirstActionMatchDialog

class IndicatorsBetFragment : Fragment() {

    private lateinit var binding: FragmentIndicatorsBetBinding
    private lateinit var dataViewModel: IndicatorsBetViewModel
    private var matchID = ""
    private var IsNotStarted = false
    private var IsSubscribed = false
    private var userId: String = ""
    private var isShowed = false
    private var firstIndicatorDialogData = FirstIndicatorDialogData()

    private fun detectVisibleViewsById(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // Visible means the bottom edge is below the top of the screen and the top edge is above
        // scrollY plus the scroll view's height.
        return (location[1] + view.height > 0) && (location[1] < (binding.nested.scrollY + binding.nested.height))

    }

    fun showPopUP(view: View?, indicatorView: IndicatorView) {
        isShowed = true
        val location = IntArray(2)
        view?.getLocationInWindow(location)
        scrollToPositionInsideScrollView(view)
        firstIndicatorDialogData.indicatorView = indicatorView

        // The scroll is only posted, so this y is taken before it runs. With a null view it stays
        // 0.
        val firstActionMatchDialog =
            FirstActionMatchDialog.newInstance(location[1], firstIndicatorDialogData)
        firstActionMatchDialog.setOnDismissListener(object : OnDismissListener {
            override fun onDialogDismissed(value: String) {
                // Cleared before the info pop-up so the next popup can be shown.
                isShowed = false
                showPopUpInfo()
            }
        })
        try {
            // Showing a dialog on a finishing or destroyed activity fails, so those cases are
            // skipped; the catch covers a show after the state was saved.
            if (activity != null && isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                firstActionMatchDialog.show(
                    requireActivity().supportFragmentManager,
                    "firstIndicator"
                )
            }

        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun scrollToPositionInsideScrollView(targetView: View?) {
        targetView?.let { view ->
            val top: Int = view.top
            // Posted so the scroll runs after the pending layout pass; top is read now, as the
            // offset within the view's parent.
            binding.nested.post(
                Runnable { binding.nested.smoothScrollTo(0, top) }
            )
        }
    }

    fun setupApiCall() {
        // Throws if the host is not MatchBetActivity, or if the fragment is not attached yet and
        // context is null.
        val match: Game? = (context as MatchBetActivity).currentMatch
        // The comparison is case-sensitive. A null match or status yields false, so the
        // notification button stays hidden.
        IsNotStarted = match?.status.equals("notstarted", ignoreCase = false)

        if (IsNotStarted) {
            binding.layoutPrediction.btnActivateNotificationConvergence.show()
        } else {
            binding.layoutPrediction.btnActivateNotificationConvergence.gone()
        }

        dataViewModel.isSubscribe(PelvaVoApplication.currentAppLanguage, userId, matchID)
        dataViewModel.get_IsSubscribeState().observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnSuccess -> {
                    // The response must be a Boolean, or the cast throws.
                    IsSubscribed = it.response as Boolean
                    setupNotificationButton(IsSubscribed)
                }
                else -> {}
            }
        }
        dataViewModel.get_SubscribeState().observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnSuccess -> {
                    IsSubscribed = it.response as Boolean
                    setupNotificationButton(IsSubscribed)
                }
                else -> {}
            }
        }
        dataViewModel.get_UnsubscribeState().observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnSuccess -> {
                    // A successful unsubscribe reports true, so the stored flag is inverted: true
                    // here means the user is no longer subscribed.
                    IsSubscribed = !(it.response as Boolean)
                    setupNotificationButton(IsSubscribed)
                }
                else -> {}
            }
        }
    }

    private fun setupNotificationButton(isSubscribed: Boolean) {

        val notificationIconPadding = resources.getDimensionPixelOffset(R.dimen._12sdp)

        val notificationButton = binding.layoutPrediction.btnActivateNotificationConvergence
        if (isSubscribed) {
            notificationButton.text = getString(R.string.desactivate_notification_btn)
            notificationButton.setTextColor(resources.getColor(R.color.red_02))
            val drawable = notificationButton.background
            if (drawable is GradientDrawable) {
                // Stroke width is 2 raw pixels, not dp.
                drawable.setStroke(2, resources.getColor(R.color.red_02, null))
            }
            notificationButton.addImage(
                "[icon]", R.drawable.ic_red_notif,
                notificationIconPadding, notificationIconPadding
            )

        } else {
            notificationButton.text = getString(R.string.activate_notification_btn)
            notificationButton.setTextColor(resources.getColor(R.color.blue_primary))

            val drawable = notificationButton.background
            if (drawable is GradientDrawable) {
                drawable.setStroke(2, resources.getColor(R.color.blue_primary, null))
            }
            notificationButton.addImage(
                "[icon]", R.drawable.ic_blue_notif,
                notificationIconPadding, notificationIconPadding
            )
        }
        binding.layoutPrediction.btnActivateNotificationConvergence.setOnClickListener {
            // isSubscribed is the value captured when this listener was set; each call replaces
            // the listener, so it follows the latest state.
            if (isSubscribed) {
                showAlertReviewDialog(
                    getString(R.string.deactivate_notif).firstCap(),
                    getString(R.string.desactivate_notification_msg), isSubscribed
                )
            } else {
                showAlertReviewDialog(
                    getString(R.string.activate_notif).firstCap(),
                    getString(R.string.activate_notification_msg), isSubscribed
                )
            }
        }
    }

    fun showAlertReviewDialog(titleMessage: String, message: String, isSubscribed: Boolean) {
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.MainMenuAlertDialogTheme)
        alertDialog.setTitle(titleMessage)
        alertDialog.setMessage(message)

        alertDialog.setNegativeButton(getString(R.string.close)) { _, _ ->
            alertDialog.setCancelable(true)
        }
        alertDialog.setPositiveButton(getString(R.string.ok)) { _, _ ->

            if (isSubscribed) {
                dataViewModel.unsubscribe(PelvaVoApplication.currentAppLanguage, userId, matchID)

            } else {
                // Only subscribing is logged; unsubscribing sends no event.
                PelvaVoApplication.application.amplitudeLogEvent("matchview_marketprediction_notfication")
                dataViewModel.subscribe(PelvaVoApplication.currentAppLanguage, userId, matchID)
            }
        }
        // The dialog can't be cancelled by back or outside taps, so one of the two buttons has to
        // close it.
        alertDialog.setCancelable(false)
        val dialog = alertDialog.create()
        dialog.show()
    }

}
