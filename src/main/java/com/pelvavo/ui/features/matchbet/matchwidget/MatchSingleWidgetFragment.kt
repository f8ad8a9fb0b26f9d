/*
 * Shows one sports-data widget for a match or league inside a WebView, picked by a WIDGET value
 * passed in the fragment arguments, together with bonus-offer banners whose visibility depends on
 * the host activity. newInstance packs the widget type, ids and an optional bonus into arguments.
 * onViewCreated reads them, applies the bonus, subscribes to bonus events when hosted by
 * MatchBetActivity, then builds the widget URL and loads it into one of two web views. The binding
 * is valid only between onCreateView and onDestroyView, and the bonus subscription is dropped in
 * onDestroyView. Both the native scroll listener and the page scripts call
 * hideFloatingActionButton on a MatchBetActivity host.
 */
package com.pelvavo.ui.features.matchbet.matchwidget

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BonusIndicatorEvent
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.databinding.FragmentMatchSingleWidgetBinding
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class MatchSingleWidgetFragment : Fragment(R.layout.fragment_match_single_widget) {
    /**
     * Selects which widget page onViewCreated builds. RANKING alone goes to nestedWidgetWebview,
     * whose height is fitted to the scroll view; every other value goes to widgetWebview. It is
     * stored in the arguments as a Serializable under "widget".
     */
    enum class WIDGET {
        DRAW, FORMATIONS, TEAMSTATS, PLAYERSTATS,
        Standings, ADVANCEDSTATS, RANKING
    }

    private var _binding: FragmentMatchSingleWidgetBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    /**
     * Holds the EventBus bonus subscription so onDestroyView can drop it together with the view.
     */
    private val bonusDisposables = CompositeDisposable()

    /**
     * Called on an existing instance but returns a new fragment. The keys written here must match
     * those read in onViewCreated and applyBonusFromArgs. Null values are stored as they are; a
     * null widget leaves both pages empty, because the when branch for null does nothing.
     */
    public fun newInstance(widgetPosition: WIDGET?, matchID: String?, leagueID: String? = null, bonusIndicatorInfo: IndicatorBonusResponse? = null): MatchSingleWidgetFragment {
        val f = MatchSingleWidgetFragment()
        val args = Bundle()
        args.putSerializable("widget", widgetPosition)
        args.putString("match_id", matchID)
        args.putString("leagueID", leagueID)
        args.putParcelable("bonusIndicator", bonusIndicatorInfo)
        f.arguments = args
        return f
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMatchSingleWidgetBinding.inflate(inflater, container, false)
        // The safe call skips this when the root has no LayoutTransition. Otherwise show/gone
        // changes animate inside the root without also animating its parent views.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var matchid = arguments?.getString("match_id")
        var leagueid = arguments?.getString("leagueID")
        // API 33 and above use the typed lookup. Older versions cast instead, and as? turns a
        // wrong type into null. Missing arguments also give null.
        val widgetType = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("widget", MatchSingleWidgetFragment.WIDGET::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("widget") as? WIDGET
            }
        }
        // Sets the initial bonus state before subscribing, so later BonusIndicatorEvent posts
        // overwrite it rather than race with it.
        applyBonusFromArgs()


        if (activity is MatchBetActivity) {
            // Only MatchBetActivity hosts listen for bonus events. observeOn moves delivery to the
            // main thread because the callback changes views.
            val observable = EventBus.listen(BonusIndicatorEvent::class.java).observeOn(
                AndroidSchedulers.mainThread()
            )

            bonusDisposables.add(observable.subscribe {
                val bonus = it.bonusIndicatorInfo
                // Applies the same rules as applyBonusFromArgs: bonusOdds shows only when a booker
                // is present, and allOffersBonus is hidden in every case.
                if (bonus != null) {
                    if (bonus.booker != null) {
                        binding.bonusOdds.show()
                        binding.bonusOdds.setupBonus(bonus)
                    } else
                        binding.bonusOdds.gone()
                    binding.allOffersBonus.gone()


                } else {
                    binding.allOffersBonus.gone()
                    binding.bonusOdds.gone()
                }
            })
        }
        // A LeaguesBetActivity host shows its league-wide offer in allOffersBonus, or hides both
        // views when it has none. For any other host, MatchBetActivity included, both views are
        // hidden here until an event or onResume applies the bonus again.
        if (activity is LeaguesBetActivity) {
            (activity as LeaguesBetActivity).leagueBonusResponse?.let {
                binding.bonusOdds.gone()
                binding.allOffersBonus.show()
                binding.allOffersBonus.fillBonusWithOffer(it)

            } ?: run {
                binding.bonusOdds.gone()
                binding.allOffersBonus.gone()
            }
        } else {
            binding.allOffersBonus.gone()
            binding.bonusOdds.gone()
        }

        // Replaces every "br" substring, so a stored "br" becomes "pt" and the widget language
        // segment receives "pt".
        val currentLang = PelvaVoApplication.currentAppLanguage.replace("br", "pt")
        Log.e("League", "" + leagueid)
        Log.e("tournementID", "" + matchid)

        // Exactly one web view is visible. A null widget type takes the else branch and shows
        // widgetWebview with nothing loaded.
        if (widgetType == WIDGET.RANKING) {
            binding.widgetWebview.gone()
            binding.nestedWidgetWebview.show()
        } else {
            binding.nestedWidgetWebview.gone()
            binding.widgetWebview.show()
        }

        // Each branch concatenates the ids into a widget URL. Kotlin string concatenation writes a
        // null id as the text "null", so with no league id the TEAMSTATS URL contains
        // "/tsid/null/". FORMATIONS also logs an analytics event first.
        when (widgetType) {
            WIDGET.FORMATIONS -> {
                PelvaVoApplication.application.amplitudeLogEvent("Match_Lineup")
                setupAWidget("https://widget.enetscores.com/FW2B689BFB09A67909/wv/4/ev/" + matchid + "/lng/" + currentLang)
            }

            WIDGET.DRAW -> {
                setupAWidget("https://widget.enetscores.com/FW1F5B1D3DBE39570E/wv/4/drid/" + matchid + "/d_sh_rn_nav_alt_a/yes/d_sh_ts/no/lng/" + currentLang)
            }

            WIDGET.TEAMSTATS -> {
                setupAWidget("https://widget.enetscores.com/FW1763FB95DD45F48D/wv/4/tsid/" + leagueid + "/tid/" + matchid + "/lng/" + currentLang)
            }

            WIDGET.PLAYERSTATS -> {
                setupAWidget("https://widget.enetscores.com/FWE257C83221EA22E3/wv/4/tsid/" + leagueid + "/tid/" + matchid + "/sh_cnt_s_f/yes/sh_pl_t/yes/lng/" + currentLang)
            }

            WIDGET.ADVANCEDSTATS -> {
                setupAWidget("https://widget.enetscores.com/FW7E5EC9B110F2BC0F/wv/4/ev/" + matchid + "/limit/10/lng/" + currentLang)
            }

            // Here the match id fills the tsid segment, whereas RANKING puts the league id in that
            // segment.
            WIDGET.Standings -> {
                setupAWidget("https://widget.enetscores.com/FW8E657009DF9BD6DA/tsid/" + matchid + "/sh_ha_d/no/sh_t_d/no/md/no/lng/" + currentLang)
            }

            WIDGET.RANKING -> {
                setupRankingWidget("https://widget.enetscores.com/FW935B7AD50858DDBA/tsid/" + leagueid + "/sh_ha_d/no/sh_t_d/no/md/no/lng/" + currentLang)
            }

            null -> {}
        }
        // Acts only when the fragment is attached to a MatchBetActivity. It hides the button once
        // the scroll child's bottom fits inside the viewport. For example, with a child bottom of
        // 2000, a view height of 800 and scrollY 1200, the check is 2000 <= 2000, so the button
        // hides; at scrollY 1100 it shows again.
        binding.nestedView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (context != null && context is MatchBetActivity) {
                val view = v as NestedScrollView

                if (view.getChildAt(0)
                        .getBottom() <= (binding.nestedView.height + scrollY)
                ) {
                    (context as MatchBetActivity).hideFloatingActionButton(true)
                } else {
                    (context as MatchBetActivity).hideFloatingActionButton(false)
                }
            }
        })

    }

    /**
     * Prefers the activity's current bonus and falls back to the "bonusIndicator" argument only
     * when the activity has none. requireArguments throws if the fragment was created without
     * arguments. With a bonus that has a booker, bonusOdds is shown; with a bonus that has no
     * booker, or no bonus at all, both views are hidden.
     */
    private fun applyBonusFromArgs() {
        if (activity !is MatchBetActivity) return
        var bonus: IndicatorBonusResponse? =
            (activity as MatchBetActivity).getBonusIndicatorInfo()
        if (bonus == null) {
            bonus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(
                    "bonusIndicator",
                    IndicatorBonusResponse::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable("bonusIndicator")
            }
        }
        if (bonus != null) {
            if (bonus.booker != null) {
                binding.bonusOdds.show()
                binding.bonusOdds.setupBonus(bonus)
            } else {
                binding.bonusOdds.gone()
            }
            binding.allOffersBonus.gone()
        } else {
            binding.allOffersBonus.gone()
            binding.bonusOdds.gone()
        }
    }

    /**
     * Reads the activity's bonus again every time the fragment resumes, so the banner reflects the
     * current value rather than only the one from view creation.
     */
    override fun onResume() {
        super.onResume()
        if (activity is MatchBetActivity) {
            applyBonusFromArgs()
        }
    }

    /**
     * clear disposes the EventBus subscription, whose callback reads binding, and leaves the
     * container usable for the next view. dispose would instead make every later add dispose at
     * once.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        bonusDisposables.clear()
    }

    /**
     * Configures widgetWebview and loads a generated page that pulls the widget script from
     * widgetsrc. The page reports its scroll position to the host through the "Android" bridge.
     */
    private fun setupAWidget(widgetsrc: String) {
        Log.e("URLSTRING", "-->" + widgetsrc)
        val webSettings = binding.widgetWebview.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        binding.widgetWebview.setScrollbarFadingEnabled(false)
        binding.widgetWebview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)
        binding.widgetWebview.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        binding.widgetWebview.setWebViewClient(WebViewClient())
        // The page script calls Android.hideButton and Android.showButton. The bridge object here
        // is MatchSummaryFragmentV2.WebAppInterface, not the WebAppInterface declared in this
        // class.
        binding.widgetWebview.addJavascriptInterface(
            MatchSummaryFragmentV2.WebAppInterface(requireActivity()),
            "Android"
        )
        // The inline script treats the page as at the bottom once scrollTop reaches half the
        // scrollable range. For example, with scrollHeight 3000 and clientHeight 1000, the
        // threshold is 3*2000/6 = 1000. trimIndent removes the shared leading indentation.
        val webPage = """
            <!DOCTYPE html>
            <html lang="en">
    <head>
        <style>
            html, body {
                width: 100%;
                margin: 0;
                overflow: hidden;
            }
            #content {
                display: flex;
                align-items: center;
                justify-content: center;
                width: 100%;
            }
            .inner-content {
                width: 100%;
                overflow: hidden;
            }
        </style>
    </head>
    <body>
        <div id="content">
            <div class="inner-content">
                <script type="application/javascript" src="$widgetsrc"></script>
                 <script type="text/javascript">
                    function isAtBottom() {
                         var innerContent = document.querySelector('.inner-content');
                            var scrollPosition = innerContent.scrollTop;
                            var totalHeight = innerContent.scrollHeight;
                            var visibleHeight = innerContent.clientHeight;
                        
                            // Check if scrolled past halfway point
                            return scrollPosition >= (3 * (totalHeight - visibleHeight)) / 6;
                    }

                    document.querySelector('.inner-content').onscroll = function() {
                        if (isAtBottom()) {
                            console.log("Scrolled to the bottom");
                            Android.hideButton();
                        } else {
                            Android.showButton()
                            console.log("Not at the bottom");
                        }
                    };
                </script>
            </div>
        </div>

    </body>
    </html>
        """.trimIndent()

        // With a null base URL the page has no site origin, so the widget script loads only
        // because widgetsrc is an absolute URL.
        binding.widgetWebview.loadDataWithBaseURL(null, webPage!!, "text/html", "UTF-8", null)
    }

    /**
     * Same setup as setupAWidget, but for nestedWidgetWebview with a vertical scrollbar. The web
     * view is sized to the scroll view, and the page styles let the document itself scroll.
     */
    private fun setupRankingWidget(widgetsrc: String) {
        Log.e("URLSTRING", "-->" + widgetsrc)
        val rankingWebView = binding.nestedWidgetWebview
        val webSettings = rankingWebView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        rankingWebView.setScrollbarFadingEnabled(false)
        rankingWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)
        // Show a vertical scrollbar inside the ranking widget
        rankingWebView.isVerticalScrollBarEnabled = true
        rankingWebView.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        rankingWebView.setWebViewClient(WebViewClient())
        rankingWebView.addJavascriptInterface(
            MatchSummaryFragmentV2.WebAppInterface(requireActivity()),
            "Android"
        )
        // After layout, set webView height to the scroll view height
        binding.root.post {
            val viewH = binding.nestedView.height
            // A height of 0 means the scroll view is not laid out yet; the web view then keeps its
            // layout height. Assigning layoutParams again requests a new layout, so the height
            // change takes effect.
            if (viewH > 0) {
                rankingWebView.layoutParams.let { lp ->
                    if (lp is ConstraintLayout.LayoutParams) {
                        lp.height = viewH
                        rankingWebView.layoutParams = lp
                    }
                }
            }
        }
        // Page styles allow touch scrolling inside the widget and its dropdown lists
        val webPage = """
            <!DOCTYPE html>
            <html lang="en">
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                <style>
                    * {
                        -webkit-overflow-scrolling: touch;
                        box-sizing: border-box;
                    }
                    html {
                        width: 100%;
                        height: 100%;
                        margin: 0;
                        padding: 0;
                        overflow-x: hidden;
                        overflow-y: auto;
                        -webkit-overflow-scrolling: touch;
                        touch-action: pan-y;
                    }
                    body {
                        width: 100%;
                        min-height: 100%;
                        margin: 0;
                        padding: 0;
                        overflow-x: hidden;
                        overflow-y: auto;
                        -webkit-overflow-scrolling: touch;
                        touch-action: pan-y;
                        position: relative;
                    }
                    #content {
                        display: flex;
                        align-items: flex-start;
                        justify-content: center;
                        width: 100%;
                        min-height: 100%;
                        overflow: visible;
                        position: relative;
                    }
                    .inner-content {
                        width: 100%;
                        min-height: 100%;
                        overflow: visible;
                        position: relative;
                    }
                    /* Enable touch scrolling for widget dropdown lists (e.g. Search country) */
                    [class*="dropdown"] > div,
                    [class*="dropdown"] [class*="list"],
                    [class*="select"] > div,
                    [class*="menu"] > div,
                    [class*="options"],
                    [class*="search"] [class*="list"],
                    [class*="country"] [class*="list"],
                    [role="listbox"] {
                        -webkit-overflow-scrolling: touch !important;
                        touch-action: pan-y;
                        overscroll-behavior: contain;
                    }
                    div[style*="overflow-y: auto"],
                    div[style*="overflow: auto"],
                    div[style*="overflow: scroll"] {
                        -webkit-overflow-scrolling: touch !important;
                        touch-action: pan-y;
                    }
                </style>
            </head>
            <body>
                <div id="content">
                    <div class="inner-content">
                        <script type="application/javascript" src="$widgetsrc"></script>
                        <script type="text/javascript">
                            function isAtBottom() {
                                var scrollPosition = window.scrollY || document.documentElement.scrollTop;
                                var totalHeight = document.documentElement.scrollHeight - document.documentElement.clientHeight;
                                return totalHeight <= 0 || scrollPosition >= (3 * totalHeight) / 6;
                            }
                            window.onscroll = function() {
                                if (isAtBottom()) {
                                    Android.hideButton();
                                } else {
                                    Android.showButton();
                                }
                            };
                        </script>
                    </div>
                </div>
            </body>
            </html>
        """.trimIndent()
        // In this page the window scrolls, not the inner div. When the document is no taller than
        // the viewport, totalHeight <= 0 counts as bottom, so the button stays hidden. With a 2400
        // px scrollHeight and an 800 px clientHeight, the threshold is 800 px.
        rankingWebView.loadDataWithBaseURL(null, webPage, "text/html", "UTF-8", null)
    }
    /**
     * JavaScript bridge that toggles the floating action button of a MatchBetActivity context. For
     * any other context it does nothing.
     */
    public class WebAppInterface(private val mContext: Context) {

        /**
         * Bridge methods are called on a WebView background thread, so the button change is posted
         * to the UI thread with runOnUiThread.
         */
        @JavascriptInterface
        fun hideButton() {
            if (mContext is MatchBetActivity) {
                (mContext as Activity).runOnUiThread {
                    (mContext as MatchBetActivity)!!.hideFloatingActionButton(true)
                }
            }

        }

        /**
         * Mirrors hideButton and passes false, so the page shows the floating button again while
         * it is above the halfway threshold.
         */
        @JavascriptInterface
        fun showButton() {
            if (mContext is MatchBetActivity) {
                (mContext as Activity).runOnUiThread {
                    (mContext as MatchBetActivity)!!.hideFloatingActionButton(false)
                }
            }

        }
    }
}
