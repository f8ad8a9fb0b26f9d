/*
 * Shows a web screener page in a WebView hosted by MainActivity, plus a bet-slip banner driven by
 * values stored in Hawk. onViewCreated reads the screener URL and name from the arguments, appends
 * the odds type and time zone, runs the URL through replaceFrench and replaceDecimal, configures
 * the WebView and loads it. Later, updateSeporSelector rebuilds the URL for a sport and reloads
 * only when it differs from lastLoadedScreenerUrl. The WebViewClient toggles the loader and
 * header, guarding on isAdded and _binding because page callbacks can arrive after the view is
 * gone. A pro-trigger request runs on each view creation, and its result either opens a dialog or
 * starts PaymentActivity.
 */
package com.pelvavo.ui.features.menu

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ActivityBetScreenerBinding
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.replaceDecimal
import com.pelvavo.ui.extension.replaceFrench
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.opensOutside
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.baseViewModel.TriggerProState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.bankroll.BankrollActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal

class BetScreenerFragment : Fragment() {

    private var _binding: ActivityBetScreenerBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; it throws once
     * _binding is cleared, which is why the late WebView callbacks read _binding directly.
     */
    private val binding get() = _binding!!
    private lateinit var subViewModel: BaseViewModel
    private var screener: String = ""

    private var name: String = ""
    private var isDarkMode: Boolean = false
    private var numTimesLaunch: Int = 0
    /** Dernière URL chargée, pour ne pas recharger la même URL lors d’un changement de sport (coupe les spinners). */
    private var lastLoadedScreenerUrl: String? = null

    private var currentUser: UserDataLocal? = PelvaVoApplication.userDataLocal

    /**
     * Instance method that builds a separate fragment, so callers need an existing instance to
     * call it; onViewCreated reads both keys through requireArguments, which throws for a fragment
     * created without arguments.
     */
    fun newInstance(screener: String, name: String): BetScreenerFragment {
        val fragment = BetScreenerFragment()
        val bundle = Bundle()
        bundle.putString("screener", screener)
        bundle.putString("name", name)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityBetScreenerBinding.inflate(inflater, container, false)
        // Keeps layout-change animations on the root from also animating its parent containers;
        // the safe call covers a root with no LayoutTransition.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeYourBet.root.gone()
        (requireContext() as MainActivity).showToolbar(false)
        requireActivity().changeStatusBarColor(R.color.color_dark_blue)
        subViewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        screener = requireArguments().getString("screener").toString()
        name = requireArguments().getString("name").toString()
        setUpBetSlip()
        binding.btnBack.gone()

        // Hide the header once the page is scrolled down
        binding.webView.setOnScrollChangeListener { s, x, y, oldX, oldY ->
            if (y > 10)
                binding.clScreener.gone()
            else
                binding.clScreener.show()
        }
        val webView = binding.webView
        // Reads binding.webView, so it must run after onCreateView has set _binding.
        configureWebViewSettings()

        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setScrollbarFadingEnabled(true)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // The argument URL gets decimal odds type and the app time zone appended, then passes
        // through replaceFrench with the app language and replaceDecimal with the current odds
        // setting; the result replaces screener.
        screener = replaceDecimal(
            replaceFrench(
                "$screener&typeodd=decimal&tz=${PelvaVoApplication.currentTimeZone}",
                PelvaVoApplication.currentAppLanguage
            ), PelvaVoApplication.currentOdds
        )
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Links to another host open outside the app
                val currentHost = view.url?.let { Uri.parse(it).host }
                // Returning true cancels the WebView's own navigation, which happens only for
                // main-frame requests on an already loaded page when opensOutside returns true;
                // sub-frames and the first load, when view.url is still null, stay in the WebView.
                return request.isForMainFrame && currentHost != null && view.opensOutside(request.url, currentHost)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Both checks stop a callback that arrives after detach or onDestroyView from
                // touching a cleared binding.
                if (!isAdded) return
                val currentBinding = _binding ?: return
                currentBinding.progressLoaderBetScreener.show()
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (!isAdded) return
                val currentBinding = _binding ?: return
                currentBinding.progressLoaderBetScreener.gone()
                currentBinding.clScreener.show()
            }
        }

        // The bridge receives the activity, the back button and the title view, and page scripts
        // see it as the global object Android.
        val webInterface = WebAppInterface(requireActivity(), binding.btnBack, binding.tvScreener, null)
        webView.addJavascriptInterface(webInterface, "Android")
        // Back first walks the WebView history; returning false when there is none lets the
        // activity handle it, and only ACTION_DOWN is ever consumed.
        webView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        // force is true so the first load always runs, whatever lastLoadedScreenerUrl holds.
        loadScreenerUrl(screener, true)

        triggerPro()

        // isDarkMode is set after the initial load and is read only by updateSeporSelector, for
        // its theme parameter.
        val nightModeFlags = resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        isDarkMode = nightModeFlags == Configuration.UI_MODE_NIGHT_YES

    }

    private fun triggerPro() {
        val langXX = PelvaVoApplication.currentAppLanguage
        // The value held before the request is kept so the observer can skip the state that
        // LiveData replays on subscription; only a different state object, compared by identity,
        // is handled.
        val previous = subViewModel._triggerProState.value
        subViewModel.getTriggerPro(
            langXX, PelvaVoApplication.currentVersionName
        )
        subViewModel._triggerProState.observe(viewLifecycleOwner) { state ->
            if (state === previous) return@observe
            when (state) {
                is TriggerProState.OnSuccess -> {
                    val msg = state.msg
                    // A trigger opens the dialog; without one, a non-empty paywall_id starts
                    // PaymentActivity with the fixed paywall key, and a null or empty paywall_id
                    // does nothing.
                    if (msg.trigger != null) {
                        val dialog = PopInDialogTriggerPro.newInstance(
                            msg.trigger.title,
                            msg.trigger.text,
                            msg.trigger.btn,
                            msg.trigger.image,
                            msg.trigger.close,
                            msg.paywall_id,
                            msg.trigger.id_trigger,
                            msg.trigger.action,
                            msg.trigger.url
                        )
                        dialog.show(requireActivity().supportFragmentManager, "")
                    } else if (!msg.paywall_id.isNullOrEmpty()) {
                        val intent = Intent(context, PaymentActivity::class.java)
                        intent.putExtra("ply_paywall", "pro_screener")
                        (context as AppCompatActivity).startActivity(intent)
                    }
                }

                is TriggerProState.OnError -> {
                }
            }
        }
    }

    private fun setUpBetSlip() {
        // Hawk holds the count as a String; the banner shows only when it is neither null, empty
        // nor "0", so "3" shows it with text 3. The click listener keeps the URL read now until
        // this method runs again.
        val urlAddBet = Hawk.get<String>("addBetUrl")
        val betCount = Hawk.get<String>("nbBet")
        if (!betCount.isNullOrEmpty() && betCount != "0") {
            binding.includeYourBet.root.show()
            binding.includeYourBet.clMySelection.setOnClickListener {
                val i = Intent(requireActivity(), BankrollActivity::class.java)
                i.putExtra("FromAddBet", true)
                i.putExtra("IsAddBet", true)
                if (urlAddBet != null) {
                    i.putExtra("bankrollAddBet", urlAddBet)
                }
                startActivity(i)
            }
            binding.includeYourBet.textBetCount.text = betCount
        } else {
            binding.includeYourBet.root.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        (context as MainActivity).showToolbar(false)
        // Rechecks the stored count on every resume; an empty string is not "0", so it reaches
        // setUpBetSlip, which hides the banner through isNullOrEmpty.
        val betCount = Hawk.get<String>("nbBet")
        if (betCount != null) {
            if (betCount != "0") {
                setUpBetSlip()
            } else {
                binding.includeYourBet.root.gone()
            }
        } else {
            binding.includeYourBet.root.gone()
        }

    }

    /**
     * Returns silently when no view exists. It builds the URL from user id, token, a theme taken
     * from isDarkMode, the odds type and the time zone, then adds the sport id from Commun and
     * applies the same two replacements as onViewCreated. It loads without force, so an identical
     * URL keeps the current page and only hides the loader.
     */
    fun updateSeporSelector(sportPosition: Int) {
        if (_binding == null) {
            return
        }
        val userDataLocal = PelvaVoApplication.userDataLocal
        val sportId: String? = Commun(requireActivity()).getSportID(sportPosition)

        var screenerUrl = "https://screener.example/fr/screener/mobile?&userid=" + userDataLocal?.userId
        screenerUrl += "&token=" + userDataLocal?.userToken
        screenerUrl +=
            "&theme=" + (if (this.isDarkMode) "dark" else "light") + "&typeodd=decimal&tz=" + PelvaVoApplication.currentTimeZone
        screenerUrl = replaceDecimal(
            replaceFrench(
                "$screenerUrl&sport=$sportId",
                PelvaVoApplication.currentAppLanguage
            ), PelvaVoApplication.currentOdds
        )
        loadScreenerUrl(screenerUrl, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebViewSettings() {
        // Cookies, including third-party ones for this WebView, are accepted before the page
        // loads.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        val settings = binding.webView.settings
        settings.apply {
            javaScriptEnabled = true
            @Suppress("DEPRECATION")
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = false
            @Suppress("DEPRECATION")
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            // Compatibility mode lets the WebView decide case by case whether insecure
            // subresources load on a secure page.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    /**
     * With force false and an unchanged URL, only the loader is hidden and nothing reloads;
     * otherwise the URL is recorded before loading, so the next identical call is skipped, and
     * onPageFinished hides the loader shown here.
     */
    private fun loadScreenerUrl(url: String, force: Boolean) {
        if (!force && url == lastLoadedScreenerUrl) {
            binding.progressLoaderBetScreener.gone()
            return
        }
        lastLoadedScreenerUrl = url
        binding.progressLoaderBetScreener.show()
        binding.webView.loadUrl(url)
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own pause, and the safe call allows for a
        // view that is already gone.
        _binding?.webView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Clearing the last URL makes a recreated view start fresh; stopping the load and swapping
        // in a plain WebViewClient keeps late page callbacks away from this fragment, and _binding
        // is cleared only after super.
        lastLoadedScreenerUrl = null
        _binding?.let { b ->
            b.webView.stopLoading()
            b.webView.webViewClient = WebViewClient()
        }
        super.onDestroyView()
        _binding = null
    }
}
