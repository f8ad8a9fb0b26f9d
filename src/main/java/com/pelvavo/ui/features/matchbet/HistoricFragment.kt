/*
 * Shows a match's history page in a WebView, with a bonus-odds view that is hidden unless bonus
 * info with a booker exists. onViewCreated fills the bonus view from the host activity or the
 * arguments, subscribes to bonus events on the main thread, then sets up and loads the page from
 * stored user, language, odds, time-zone and theme values. The host must be a MatchBetActivity,
 * since the match id and the floating-button toggle are reached by casting the context. onResume
 * refreshes the bonus view, and onDestroyView clears the subscription and detaches the WebView
 * client before dropping the binding.
 */
package com.pelvavo.ui.features.matchbet

import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BonusIndicatorEvent
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.databinding.FragmentHistoricBinding
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.opensOutside
import com.pelvavo.ui.features.menu.WebAppInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class HistoricFragment: Fragment() {

    private var _binding: FragmentHistoricBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; callbacks that may outlive the view read
     * _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * Cleared in onDestroyView so bonus events stop reaching a destroyed view; clear, unlike
     * dispose, lets the same container take new subscriptions if the view is created again.
     */
    private val bonusDisposables = CompositeDisposable()

    private var hasPaid = false
    companion object {
        private const val TAG = "HistoricFragment"
    }

    /**
     * Called on an existing instance, it returns a new fragment whose arguments hold the info
     * under "bonusIndicator", the key applyBonusFromArgs reads.
     */
    fun newInstance(bonusIndicatorInfo: IndicatorBonusResponse?): HistoricFragment {
        val fragment = HistoricFragment()
        val args = Bundle()
        args.putParcelable("bonusIndicator", bonusIndicatorInfo)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHistoricBinding.inflate(inflater, container, false)

        val layoutTransition = binding.root.layoutTransition
        layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasPaid = Hawk.get("haspaid")
        applyBonusFromArgs()
        bonusDisposables.add(
            EventBus.listen(BonusIndicatorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    val b = _binding ?: return@subscribe
                    // Drops events that arrive while the fragment is detached even though a
                    // binding still exists.
                    if (!isAdded) return@subscribe
                    // Same rule as applyBonusFromArgs: null info or a null booker hides the view.
                    event.bonusIndicatorInfo?.let { info ->
                        if (info.booker != null) {
                            b.bonusOdds.setupBonus(info)
                        } else {
                            b.bonusOdds.gone()
                        }
                    } ?: b.bonusOdds.gone()
                }, { e ->
                    Log.e(TAG, "BonusIndicatorEvent", e)
                })
        )

        PelvaVoApplication.application.amplitudeLogEvent("Match_Historic")

        binding.progressLoaderHistoric.show()
        val bottomMenuHeight = Hawk.get<Int>("BottomMenuHeight")
        val nbBet= Hawk.get<String>("nbBet")
        val layoutParam = binding.webViewHistoric.layoutParams as ConstraintLayout.LayoutParams
        // Any nbBet other than null, empty or "0" counts, so "3" gives true and, with a stored
        // height of 120, pins the WebView bottom to the parent 120 px up, above the bottom menu.
        val isBet = if(nbBet.isNullOrEmpty() || nbBet == "0") false else true
        if(isBet && bottomMenuHeight != null) {
            layoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParam.bottomMargin = bottomMenuHeight
        }

        val userId = PelvaVoApplication.userDataLocal.userId
        val userToken = PelvaVoApplication.userDataLocal.userToken
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val matchID = (context as MatchBetActivity).matchID

        val webSettings = binding.webViewHistoric.settings
        webSettings.javaScriptEnabled = true
        binding.webViewHistoric.setBackgroundColor(Color.TRANSPARENT)
        // Uses cached resources even when stale and only goes to the network when nothing is
        // cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.domStorageEnabled = true

        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding.webViewHistoric.setLayerType(View.LAYER_TYPE_HARDWARE, null)


        val currentTimeZone = PelvaVoApplication.currentTimeZone
        // Only the night bit of uiMode is compared, so the dark theme parameter is added only when
        // the system is in night mode.
        val isDark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val theme = if(isDark) "&theme=dark" else ""
        val webviewUrl = "https://webapp.example/mobile/web/" + PelvaVoApplication.currentAppLanguage + "/historique/" + matchID + "?userid=" + userId + "&token=" + userToken + "&header=2&typeodd=" + PelvaVoApplication.currentOdds + "&tz=" + currentTimeZone + theme + "&mini=1"


        binding.webViewHistoric.loadUrl(webviewUrl)
        binding.webViewHistoric.webViewClient = object : WebViewClient() {
            // Sub-frame requests always return false and load inside the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Links to another host than the historic page's open outside the app
                return request.isForMainFrame && view.opensOutside(request.url, Uri.parse(webviewUrl).host)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The page can finish after the view is destroyed, so the loader is reached
                // through the nullable binding.
                _binding?.progressLoaderHistoric?.gone()
            }
        }

        // Expose the native bridge to the page's JavaScript as "Android"
        binding.webViewHistoric.addJavascriptInterface(
            WebAppInterface(
                requireActivity(),
                null,
                null,
                null
            ), "Android"
        )


        // Intercept back button in order to go back in the navigation stack of the webview
        binding.webViewHistoric.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val webView = v as WebView
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                        binding.webViewHistoric.goBack()
                        return@OnKeyListener true
                    }
                }
            }
            // Returning false leaves back presses with no WebView history, and all other keys, to
            // normal handling.
            false
        })


        binding.nestedView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (context == null) return@OnScrollChangeListener
            // Get the range and current position
            val v = v as NestedScrollView
            // Maximum scroll is the content's bottom minus the viewport height: with a bottom of
            // 2400 and a height of 1600 it is 800, so any scrollY of 800 or more hides the
            // activity's floating button and anything less shows it.
            val offset: Int = v.getChildAt(0).bottom
            val childHeight: Int = binding.nestedView.height
            val maxYOffset = offset - childHeight
            val currentYPosition: Int = scrollY

            if (currentYPosition >= maxYOffset) {
                val context = context as MatchBetActivity
                context.hideFloatingActionButton(true)
            } else {
                val context = context as MatchBetActivity
                context.hideFloatingActionButton(false)
            }
        })

    }

    /**
     * Info from the host activity wins; the arguments bundle is read only when the activity gives
     * null, and requireArguments then throws if the fragment was made without arguments.
     */
    private fun applyBonusFromArgs() {
        val info = (activity as? MatchBetActivity)?.getBonusIndicatorInfo()
            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable overload is used; older versions fall back
                // to the untyped one.
                requireArguments().getParcelable("bonusIndicator", IndicatorBonusResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable("bonusIndicator")
            }
        if (info != null) {
            if (info.booker != null) {
                binding.bonusOdds.setupBonus(info)
            } else {
                binding.bonusOdds.gone()
            }
        } else {
            binding.bonusOdds.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-run on resume so the bonus view follows whatever the activity holds now, not just the
        // state at view creation.
        applyBonusFromArgs()
    }

    override fun onDestroyView() {
        bonusDisposables.clear()
        // Stopping the load and swapping in a plain client keeps late page callbacks from running
        // the fragment's client after the view is gone; the binding is cleared only after super.
        _binding?.webViewHistoric?.let { web ->
            web.stopLoading()
            web.webViewClient = WebViewClient()
        }
        super.onDestroyView()
        _binding = null
    }

}
