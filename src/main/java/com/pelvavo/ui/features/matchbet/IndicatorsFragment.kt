/*
 * Shows a match's statistics page in a WebView inside MatchBetActivity, with a bonus banner above
 * it. When the view is created, it fills the banner from the activity or the fragment arguments
 * and subscribes to BonusIndicatorEvent updates on the main thread. It then shows a one-time intro
 * dialog and builds a per-sport page URL from the match id, user credentials and time zone,
 * rewritten for the current language and odds format, and loads it. The WebView client, back-key
 * handler and scroll listener share urloverride and lastGoodURL through closures. onDestroyView
 * clears the subscriptions and detaches the client before the binding is released.
 */
package com.pelvavo.ui.features.matchbet

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BonusIndicatorEvent
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.databinding.FragmentIndicatorsBinding
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.replaceDecimal
import com.pelvavo.ui.extension.replaceEnglish
import com.pelvavo.ui.extension.opensOutside
import com.pelvavo.ui.features.menu.WebAppInterface
import com.pelvavo.ui.shared.customview.dialog.PopInDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Must be hosted by MatchBetActivity, because onViewCreated casts activity and context to it
 * without a check, so any other host throws ClassCastException.
 */
class IndicatorsFragment : Fragment() {
    private var _binding: FragmentIndicatorsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Kept across view recreations; onDestroyView only clears it, so onViewCreated can add a fresh
     * subscription the next time the view is built.
     */
    private val bonusDisposables = CompositeDisposable()

    /**
     * Although it is a member, it builds a separate fragment; the response, which may be null, is
     * stored under the "bonusIndicator" key that applyBonusFromArgs reads back.
     */
    fun newInstance(bonusIndicatorInfo: IndicatorBonusResponse?): IndicatorsFragment {
        val fragment = IndicatorsFragment().apply { }
        val bundle = Bundle()
        bundle.putParcelable("bonusIndicator", bonusIndicatorInfo)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentIndicatorsBinding.inflate(inflater, container, false)
        // layoutTransition is null unless the layout enables it; when present, this stops its
        // change animations from also animating parent views.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the banner once from the current source; later BonusIndicatorEvent posts replace
        // it while the view exists, and events with a null bonusIndicatorInfo leave it unchanged.
        applyBonusFromArgs()
        bonusDisposables.add(
            EventBus.listen(BonusIndicatorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    event.bonusIndicatorInfo?.let { binding.bannerBonus.setupBonusView(it) }
                }
        )


        // Three states: null (never set) and true both show the dialog and store false, while a
        // stored false shows nothing. Example: a fresh install reads null and shows the dialog,
        // and every later visit reads false.
        val firstTimeIndicator = Hawk.get<Boolean?>("FirstTimeIndicator")
        if (firstTimeIndicator != null) {

            if (firstTimeIndicator == true) {
                PopInDialog.newInstance("gameview", null, null)
                    .show(requireActivity().supportFragmentManager, "")
                Hawk.put("FirstTimeIndicator", false)
            }

        } else if (Hawk.get<Any?>("FirstTimeIndicator") == null) {
            PopInDialog.newInstance("gameview", null, null)
                .show(requireActivity().supportFragmentManager, "")
            Hawk.put("FirstTimeIndicator", false)
        }

        val param = binding.webViewIndicators.layoutParams as ConstraintLayout.LayoutParams
        val idUser = PelvaVoApplication.userDataLocal.userId
        val tokenUser = PelvaVoApplication.userDataLocal.userToken
        val heightMenu = Hawk.get<Int?>("BottomMenuHeight")
        val nbBet = Hawk.get<String?>("nbBet")
        // The web view is pinned to the parent bottom, with a margin of the saved bottom menu
        // height, only when nbBet is neither null, empty nor "0" and a height was saved; otherwise
        // the layout keeps its XML constraints.
        if (nbBet != null && nbBet != "" && nbBet != "0") {
            if (heightMenu != null) {
                param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                param.bottomMargin = heightMenu
            }
        }

        Log.e("idUser", "$idUser")
        // matchID is turned into a String for the URL path; sportID is matched as a String below.
        val matchID = "${(activity as MatchBetActivity).matchID}"

        val sportID = (activity as MatchBetActivity).sportID



        val webSettings: WebSettings = binding.webViewIndicators.settings
        Log.e("matchID", "" + (context as MatchBetActivity).matchID)

        webSettings.javaScriptEnabled = true
        binding.webViewIndicators.setBackgroundColor(Color.TRANSPARENT)

        // Uses cached resources whenever present, even if expired, and goes to the network only
        // when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.loadWithOverviewMode = true;
        webSettings.setSupportZoom(true);
        webSettings.builtInZoomControls = false;
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
        webSettings.domStorageEnabled = true


        var url = ""

        val globalTimeZone = PelvaVoApplication.currentTimeZone

        // Picks the sport-specific page path for the match; "29" and "80" map to the same rugby
        // path, and '5'.toString() is just "5". An id not listed leaves url empty, and that value
        // is still substituted and loaded below.
        when (sportID) {
            "1" ->
                url =
                    "https://matchcenter.example/mobile/web/en/footballN/$matchID?userid=$idUser&token=$tokenUser&header=0&mini=1&niveau0=0&typeodd=decimal&tz=$globalTimeZone"
            "2" ->
                url =
                    "https://matchcenter.example/mobile/web/en/tennisN/$matchID?userid=$idUser&token=$tokenUser&header=0&mini=1&niveau0=0&typeodd=decimal&tz=$globalTimeZone"
            '5'.toString() ->
                url =
                    "https://matchcenter.example/mobile/web/en/hockeyN/$matchID?userid=$idUser&token=$tokenUser&header=0&mini=1&niveau0=0&typeodd=decimal&tz=$globalTimeZone"
            "20" ->
                url =
                    "https://matchcenter.example/mobile/web/en/handballN/$matchID?userid=$idUser&token=$tokenUser&header=0&mini=1&niveau0=0&typeodd=decimal&tz=$globalTimeZone"
            "23" ->
                url =
                    "https://matchcenter.example/mobile/web/en/basketN/$matchID?userid=$idUser&token=$tokenUser&header=0&mini=1&niveau0=0&typeodd=decimal&tz=$globalTimeZone"
            "24" ->
                url =
                    "https://matchcenter.example/mobile/web/en/americanfootballN/$matchID?userid=$idUser&token=$tokenUser&header=0&mini=1&niveau0=0&typeodd=decimal&tz=$globalTimeZone"
            "29" ->
                url =
                    "https://matchcenter.example/mobile/web/en/rugbyN/$matchID?userid=$idUser&token=$tokenUser&header=0&mini=1&niveau0=0&typeodd=decimal&tz=$globalTimeZone"
            "51" ->
                url =
                    "https://matchcenter.example/mobile/web/en/volleyN/$matchID?userid=$idUser&token=$tokenUser&header=0&mini=1&niveau0=0&typeodd=decimal&tz=$globalTimeZone"
            "80" ->
                url =
                    "https://matchcenter.example/mobile/web/en/rugbyN/$matchID?userid=$idUser&token=$tokenUser&header=0&mini=1&niveau0=0&typeodd=decimal&tz=$globalTimeZone"
        }
        // Captured by the WebView client and key listener and reassigned below to the final URL,
        // whose host decides which links stay in the WebView and which page counts as the start
        // page.
        var urloverride:String=url
        var lastGoodURL: String=""
        // With a null sportID no page is loaded, and the client, JavaScript interface and back
        // handling are not installed.
        if (sportID != null) {
            //Get CurrentLanguage
            val currentAppLanguage = PelvaVoApplication.currentAppLanguage
            val currentAppOdd = PelvaVoApplication.currentOdds
            url = url.replaceEnglish(currentAppLanguage)
            url = url.replaceDecimal(currentAppOdd)
            urloverride =url
            binding.webViewIndicators.loadUrl(url)
            binding.webViewIndicators.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Web links to another host than the loaded page's open outside the app
                    if (url != null && (url.startsWith("http://") || url.startsWith("https://")) && view?.opensOutside(Uri.parse(url), Uri.parse(urloverride).host) == true) {
                        return true
                    }
                    // Returning false lets the WebView itself load null URLs and http(s) links
                    // that opensOutside did not claim; any other scheme is logged and swallowed,
                    // so it is not loaded in the WebView.
                    return if (url == null || url.startsWith("http://") || url.startsWith("https://")) false else {
                        Log.e("urlshouldOverride", "" + url)
                        true
                    }
                }
                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    Log.e("urlonLoadResource", "" + url)
                }
                override fun onPageFinished(view: WebView, url: String) {
                    // Hides the spinner after every finished page, including later in-page
                    // navigations.
                    if (binding.progressLoaderIndicators.notNullObject()) {
                        binding.progressLoaderIndicators.gone()
                    }
                    //on sauvegarde la derniere url bonne,pour pouvoir créé le comportement bouton back
                    lastGoodURL=url
                    Log.e("urlonPageFinished", "" + url)
                }
            }
            // Exposes a WebAppInterface to page scripts as the global object named Android.
            binding.webViewIndicators.addJavascriptInterface(WebAppInterface(requireActivity(), null, null, null), "Android")
            binding.webViewIndicators.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val webView = v as WebView
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            // If the last finished page is the start URL, returns false so the
                            // back press reaches the activity. Example: start page A, user opens
                            // B, lastGoodURL is B and back goes to A; the next back finds
                            // lastGoodURL equal to urloverride and is not consumed.
                            return@setOnKeyListener if(urloverride==lastGoodURL){
                                false
                            }else{
                                if (webView.canGoBack()) {
                                    binding.webViewIndicators.goBack()
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                    }
                }
                // Other keys and key-up events are never consumed.
                false
            }
        }

        // Asks the activity to hide the floating button when the view's bottom edge is at most its
        // height plus the scroll offset. Example: bottom 1800, height 1600 and scrollY 200 gives
        // 1800 <= 1800, so it hides; scrollY 100 shows it.
        binding.webViewIndicators.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            if (v.bottom <= binding.webViewIndicators.height + scrollY)
                (context as MatchBetActivity).hideFloatingActionButton(true)
            else
                (context as MatchBetActivity).hideFloatingActionButton(false)
        }
    }

    /**
     * Prefers the activity's current bonus info. Only when that is null, or the host is not a
     * MatchBetActivity, does it read the arguments, and requireArguments then throws if none were
     * set. A null result leaves the banner untouched.
     */
    private fun applyBonusFromArgs() {
        val fromActivity = (activity as? MatchBetActivity)?.getBonusIndicatorInfo()
        val bonusIndicatorInfo = fromActivity ?: run {
            val args = requireArguments()
            // API 33 added the typed getParcelable; older versions fall back to the deprecated
            // untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("bonusIndicator", IndicatorBonusResponse::class.java)
            } else {
                @Suppress("DEPRECATION") args.getParcelable<IndicatorBonusResponse>("bonusIndicator")
            }
        }
        bonusIndicatorInfo?.let { binding.bannerBonus.setupBonusView(it) }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads on every resume so the banner follows changes made while the fragment was
        // paused.
        applyBonusFromArgs()
    }

    override fun onDestroyView() {
        // Uses clear rather than dispose, so the same CompositeDisposable still accepts the
        // subscription added on the next onViewCreated.
        bonusDisposables.clear()
        _binding?.webViewIndicators?.apply {
            stopLoading()
            // Swaps in a plain client so later callbacks no longer reach onPageFinished, which
            // reads binding and would throw once _binding is null.
            webViewClient = WebViewClient()
            clearCache(true)
            clearHistory()
        }
        // Release Binding
        _binding = null
        super.onDestroyView()
    }
}
