/*
 * Shows a match's data widgets in a single WebView under a row of tabs, along with a bonus-odds
 * banner, and drives the host activity's floating action button. onViewCreated builds the tabs
 * from the sport id in the arguments and loads the summary widget. On each tab selection it calls
 * setupAWidget with that tab's widget script URL; setupAWidget lazily creates the WebView through
 * ensureSummaryWebView, applies its settings once and loads a wrapper page. The banner is filled
 * from the activity or the arguments on creation and on resume, and from bus events, while
 * onDestroyView releases the WebView, its settings flag, the binding and the bus subscription
 * together.
 */
package com.pelvavo.ui.features.matchbet.matchwidget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BonusIndicatorEvent
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.databinding.FragmentMatchSummaryV2Binding
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.utils.ViewsUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class MatchSummaryFragmentV2 : Fragment(R.layout.fragment_match_summary_v2) {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * callbacks that touch it must be stopped in onDestroyView.
     */
    private var _binding: FragmentMatchSummaryV2Binding? = null
    private val binding get() = _binding!!

    // One WebView reused for all tabs.
    private var summaryWebView: WebView? = null
    /** Set once the WebView settings are applied, cleared in [onDestroyView]. */
    private var summaryWebViewInitialized = false

    /**
     * Sport ids for which the statistics tab is added; sportId is compared as a string, so a null
     * id matches none of these lists and only the summary tab appears.
     */
    private val statisticsSport = arrayListOf("1", "2", "24", "23", "5")
    private val playerStatSport =
        arrayListOf("1", "24", "23", "5")
    private val lineUPSport = arrayListOf("1", "24", "23", "5", "20")
    private val commentsSport = arrayListOf("1", "2", "24")

    /**
     * Holds the bonus event subscription so onDestroyView can drop it before the binding it writes
     * to is gone.
     */
    private val bonusDisposables = CompositeDisposable()

    /**
     * Returns the cached WebView, or creates one, makes it the only child of the container (full
     * width, height wrapping its content) and caches it. If creation throws, the error is logged
     * and null is returned, nothing is cached, and the next call tries again.
     */
    private fun ensureSummaryWebView(): WebView? {
        summaryWebView?.let { return it }
        return try {
            val webView = WebView(requireActivity())
            binding.widgetWebviewContainer.removeAllViews()
            binding.widgetWebviewContainer.addView(
                webView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
            summaryWebView = webView
            webView
        } catch (t: Throwable) {
            Log.e("MatchSummaryFragmentV2", "WebView init failed", t)
            null
        }
    }

    /**
     * Packs the ids and bonus under the keys that onViewCreated and applyBonusFromArgs read back:
     * "sportId", "match_id" and "bonusIndicator".
     */
    fun newInstance(
        sportID: String?,
        matchID: String?,
        bonusIndicatorInfo: IndicatorBonusResponse?
    ): MatchSummaryFragmentV2 {
        val fragment = MatchSummaryFragmentV2()
        val args = Bundle()
        args.putString("sportId", sportID)
        args.putString("match_id", matchID)
        args.putParcelable("bonusIndicator", bonusIndicatorInfo)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMatchSummaryV2Binding.inflate(inflater, container, false)
        // Don't animate the parent hierarchy on layout changes
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sportID = arguments?.getString("sportId")
        val matchID = arguments?.getString("match_id")
        applyBonusFromArgs()

        // Bonus updates posted on the event bus are applied on the main thread with the same rule
        // as applyBonusFromArgs: the banner is shown only when the info and its booker are both
        // non-null, otherwise it is hidden.
        bonusDisposables.add(
            EventBus.listen(BonusIndicatorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    val bonusIndicatorInfo = event.bonusIndicatorInfo
                    if (bonusIndicatorInfo != null) {
                        if (bonusIndicatorInfo.booker != null) {
                            binding.bonusOdds.setupBonus(bonusIndicatorInfo)
                        } else binding.bonusOdds.gone()
                    } else binding.bonusOdds.gone()
                }
        )


        // Every "br" in the language code becomes "pt", so "br" gives "pt"; the result is the last
        // path segment of each widget URL.
        val language = PelvaVoApplication.currentAppLanguage.replace("br", "pt")
        // Tabs are appended in this order, with summary always first; for example, sport "1" gets
        // all five tabs, "2" gets summary, statistics and comments, and "20" gets summary and
        // line-up.
        ViewsUtils.setupTabTitleV2(
            requireActivity(),
            binding.summaryWidgetTab,
            getString(R.string.match_summary)
        )
        if (statisticsSport.contains(sportID)) {
            ViewsUtils.setupTabTitleV2(
                requireActivity(),
                binding.summaryWidgetTab,
                getString(R.string.match_statistics)
            )

        }
        if (playerStatSport.contains(sportID)) {
            ViewsUtils.setupTabTitleV2(
                requireActivity(),
                binding.summaryWidgetTab,
                getString(R.string.match_players_stats)
            )
        }
        if (lineUPSport.contains(sportID)) {
            ViewsUtils.setupTabTitleV2(
                requireActivity(),
                binding.summaryWidgetTab,
                getString(R.string.match_lineup)
            )
        }
        if (commentsSport.contains(sportID)) {
            ViewsUtils.setupTabTitleV2(
                requireActivity(),
                binding.summaryWidgetTab,
                getString(R.string.match_comments)
            )
        }

        // Styles index 0 as selected and the rest as unselected, matching the summary widget that
        // is loaded directly below.
        for (i in 0 until binding.summaryWidgetTab.tabCount) {
            val tab = binding.summaryWidgetTab.getTabAt(i)
            if (i == 0) {
                tab?.let {
                    ViewsUtils.setSelectedTabV2(requireActivity(), it)
                }
            } else {
                tab?.let {
                    ViewsUtils.setUnSelectedTabV2(requireActivity(), it)
                }
            }
        }

        // First tab is Summary
        setupAWidget(
            "https://widget.enetscores.com/FW7B80837270955908/wv/4/ev/$matchID/lng/$language"
        )

        // The listener is attached after the tabs exist, so the initial summary load above is done
        // explicitly rather than through onTabSelected.
        binding.summaryWidgetTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                ViewsUtils.setSelectedTabV2(requireActivity(), tab)
                // Tabs are matched by their displayed title against the same string resources used
                // to create them, so the two must stay in step; an unmatched title falls back to
                // the summary widget.
                when (tab.text) {
                    getString(R.string.match_summary) -> { // Summary
                        setupAWidget(
                            "https://widget.enetscores.com/FW7B80837270955908/wv/4/ev/" + matchID + "/lng/" + language
                        )

                    }

                    getString(R.string.match_statistics) -> { // Stastics
                        setupAWidget(
                            "https://widget.enetscores.com/FW6E90CB49AF918FAB/wv/4/ev/" + matchID + "/lng/" + language
                        )

                    }

                    getString(R.string.match_players_stats) -> { // Players Stats
                        setupAWidget(
                            "https://widget.enetscores.com/FW7E5EC9B110F2BC0F/wv/4/ev/" + matchID + "/limit/10/lng/" + language
                        )

                    }

                    getString(R.string.match_lineup) -> { // Line UP
                        setupAWidget(
                            "https://widget.enetscores.com/FW7D1B0FDE5C96963D/wv/4/ev/" + matchID + "/lng/" + language
                        )
                    }

                    getString(R.string.match_comments) -> { // Comments
                        setupAWidget(
                            "https://widget.enetscores.com/FWA0625A6E0D6868D3/ev/" + matchID + "/lng/" + language
                        )
                    }

                    else -> {
                        setupAWidget(
                            "https://widget.enetscores.com/FW7B80837270955908/wv/4/ev/" + matchID + "/lng/" + language
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                ViewsUtils.setUnSelectedTabV2(requireActivity(), tab)
            }

            // Reselecting the current tab does nothing, so the widget is not reloaded.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })


        // Hides the activity's button once the scroll view reaches its end; the context check
        // skips the callback while the fragment is detached.
        binding.nestedView.setOnScrollChangeListener(View.OnScrollChangeListener { v: View, _, scrollY: Int, _, _ ->
            if (context != null) {
                // Compares the first child's bottom edge with the visible bottom; for example,
                // bottom 2000, height 800 and scrollY 1200 give 2000 <= 2000 and the button is
                // hidden, while scrollY 1100 shows it.
                if ((v as NestedScrollView).getChildAt(0).bottom <= (binding.nestedView.height + scrollY)) {
                    (context as MatchBetActivity).hideFloatingActionButton(true)
                } else {
                    (context as MatchBetActivity).hideFloatingActionButton(false)
                }
            }
        })
    }

    /**
     * Loads one widget by wrapping its script URL in an inline page that forces html, body, the
     * content wrapper and any iframes to full width. This is re-applied on load, resize,
     * orientation change, observed size or DOM changes, and at timers from 50 to 2000 ms. The page
     * also reports scrolling of the wrapper through the "Android" bridge: it calls hideButton once
     * scrollTop is at least half of scrollHeight minus clientHeight (1000 and 400 give a threshold
     * of 300), and showButton below that.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupAWidget(widgetsrc: String) {
        // Without a WebView the call silently does nothing.
        val webView = ensureSummaryWebView() ?: return
        Log.e("URLSTRING", "-->$widgetsrc")

        // Settings, client and bridge are applied only once per WebView instance; the flag is
        // reset together with the WebView in onDestroyView, so a recreated view gets them again.
        if (!summaryWebViewInitialized) {
            summaryWebViewInitialized = true
            webView.settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
            }
            webView.isScrollbarFadingEnabled = false
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
            // A plain WebViewClient keeps navigations inside this WebView instead of handing them
            // to another app.
            webView.webViewClient = WebViewClient()
            // Exposed under the name "Android", which the inline page's scroll handler calls; the
            // activity is passed so the bridge can reach the host's button.
            webView.addJavascriptInterface(WebAppInterface(requireActivity()), "Android")
        }

        // Match wrapper, iframe and document to the window width; re-apply after load and on
        // resize so the widget fills the screen.
        val html = """
        <!DOCTYPE html>
        <html lang="en">
        <head>
        <meta charset="utf-8">
        <meta name="viewport" content="width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, viewport-fit=cover">
        <style>
            html {
                width: 100% !important;
                max-width: 100% !important;
                margin: 0 !important;
                padding: 0 !important;
                -webkit-text-size-adjust: 100%;
            }
            body {
                width: 100% !important;
                max-width: 100vw !important;
                min-width: 100% !important;
                margin: 0 !important;
                padding: 0 !important;
                overflow-x: hidden !important;
                box-sizing: border-box;
            }
            *, *::before, *::after { box-sizing: border-box; }
            #content {
                display: block;
                width: 100% !important;
                max-width: 100% !important;
                margin: 0;
                padding: 0;
            }
            .inner-content {
                width: 100% !important;
                max-width: 100% !important;
                min-width: 0;
                overflow-x: hidden;
                overflow-y: auto;
            }
            .inner-content iframe,
            .inner-content embed,
            .inner-content object {
                width: 100% !important;
                max-width: 100% !important;
                min-width: 0 !important;
                border: 0;
                display: block;
            }
            .inner-content table {
                max-width: 100% !important;
            }
        </style>
        </head>
        <body>
        <div id="content">
            <div class="inner-content">
                <script type="application/javascript" src="$widgetsrc"></script>
                <script type="text/javascript">
                    (function() {
                        function pelvavoFitLayoutWidth() {
                            try {
                                var w = window.innerWidth || document.documentElement.clientWidth || screen.width;
                                if (w <= 0) return;
                                document.documentElement.style.width = '100%';
                                document.documentElement.style.maxWidth = '100%';
                                document.body.style.width = '100%';
                                document.body.style.maxWidth = '100%';
                                var root = document.querySelector('.inner-content');
                                if (root) {
                                    root.style.width = '100%';
                                    root.style.maxWidth = '100%';
                                }
                                var iframes = document.getElementsByTagName('iframe');
                                for (var i = 0; i < iframes.length; i++) {
                                    var f = iframes[i];
                                    f.style.width = '100%';
                                    f.style.maxWidth = '100%';
                                    f.removeAttribute('width');
                                    f.setAttribute('width', '100%');
                                }
                            } catch (e) {}
                        }
                        window.addEventListener('load', pelvavoFitLayoutWidth);
                        window.addEventListener('resize', pelvavoFitLayoutWidth);
                        window.addEventListener('orientationchange', function() {
                            setTimeout(pelvavoFitLayoutWidth, 200);
                        });
                        if (window.ResizeObserver && document.body) {
                            try {
                                var ro = new ResizeObserver(pelvavoFitLayoutWidth);
                                ro.observe(document.body);
                            } catch (e) {}
                        }
                        if (typeof MutationObserver !== 'undefined' && document.body) {
                            var mo = new MutationObserver(pelvavoFitLayoutWidth);
                            mo.observe(document.body, { childList: true, subtree: true, attributes: true, attributeFilter: ['style', 'width'] });
                        }
                        [50, 150, 400, 1000, 2000].forEach(function(ms) {
                            setTimeout(pelvavoFitLayoutWidth, ms);
                        });
                    })();

                    function isAtBottom() {
                        var innerContent = document.querySelector('.inner-content');
                        if (!innerContent) return false;
                        var scrollPosition = innerContent.scrollTop;
                        var totalHeight = innerContent.scrollHeight;
                        var visibleHeight = innerContent.clientHeight;
                        return scrollPosition >= (3 * (totalHeight - visibleHeight)) / 6;
                    }
                    var innerEl = document.querySelector('.inner-content');
                    if (innerEl) {
                        innerEl.onscroll = function() {
                            if (isAtBottom()) {
                                Android.hideButton();
                            } else {
                                Android.showButton();
                            }
                        };
                    }
                </script>
            </div>
        </div>
        </body>
        </html>
    """.trimIndent()

        // The widget host is given as the base URL so the inline page runs with that origin
        // instead of a blank one; each tab switch replaces the whole page in the same WebView.
        webView.loadDataWithBaseURL("https://widget.enetscores.com/", html, "text/html", "UTF-8", null)
    }

    /**
     * Prefers the bonus held by a hosting MatchBetActivity and falls back to the fragment
     * arguments only when there is none; requireArguments throws if the fragment was created
     * without arguments.
     */
    private fun applyBonusFromArgs() {
        val bonus = ((activity as? MatchBetActivity)?.getBonusIndicatorInfo() ?: run {
            val args = requireArguments()
            // From API 33 the typed getParcelable overload is used; older releases use the
            // deprecated untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(
                    "bonusIndicator",
                    IndicatorBonusResponse::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<IndicatorBonusResponse>("bonusIndicator")
            }
        })
        // The banner is set up only when a bonus exists and has a booker; in every other case it
        // is hidden.
        if (bonus != null) {
            if (bonus.booker != null) {
                binding.bonusOdds.setupBonus(bonus)
            } else {
                binding.bonusOdds.gone()
            }
        } else {
            binding.bonusOdds.gone()
        }
    }

    /** Re-reads the bonus (preferably from the Activity) whenever the fragment resumes. */
    override fun onResume() {
        super.onResume()
        applyBonusFromArgs()
    }


    /**
     * Bridge whose methods the page calls from JavaScript. Those calls arrive off the main thread,
     * so each one posts the button change to the UI thread, and when the context is not a
     * MatchBetActivity both methods do nothing.
     */
    class WebAppInterface(private val mContext: Context) {

        // Called from the widget page when scrolled far enough down
        @JavascriptInterface
        fun hideButton() {

            if (mContext is MatchBetActivity) {
                (mContext as Activity).runOnUiThread {
                    (mContext as MatchBetActivity).hideFloatingActionButton(true)
                }
            }
        }

        // Called from the widget page otherwise
        @JavascriptInterface
        fun showButton() {
            if (mContext is MatchBetActivity) {
                (mContext as Activity).runOnUiThread {
                    (mContext as MatchBetActivity).hideFloatingActionButton(false)
                }
            }
        }
    }

    /**
     * The binding is dropped first; then the WebView is stopped, unbridged, detached from its
     * parent and destroyed, with any error only logged. The references and the flag are cleared so
     * a new view starts over.
     */
    override fun onDestroyView() {
        _binding = null
        summaryWebView?.let { wv ->
            try {
                wv.stopLoading()
                wv.removeJavascriptInterface("Android")
                (wv.parent as? ViewGroup)?.removeView(wv)
                wv.destroy()
            } catch (e: Throwable) {
                Log.w("MatchSummaryFragmentV2", "WebView destroy", e)
            }
        }
        summaryWebView = null
        summaryWebViewInitialized = false
        // Clearing disposes the bonus subscription so no further events reach the now-null
        // binding; the same composite can be reused if the view is recreated.
        bonusDisposables.clear()
        super.onDestroyView()
    }
}
