/*
 * Shows the bookmaker odds page for the host MatchBetActivity's match in a WebView, above which
 * sits a bonus view that is filled when the bonus has a booker and hidden otherwise. The bonus is
 * taken from the activity first and from the fragment arguments second, and it is applied again on
 * each resume. While the view exists, bonus events from EventBus replace it on the main thread.
 * initView builds the page URL once from the stored user id and token, the match id, the
 * night-mode flag, and the language and odds-format rewrites. onDestroyView ends the event
 * subscription and detaches the page client before it drops the binding.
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
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BonusIndicatorEvent
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.databinding.FragmentCoteBinding
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.replaceDecimal
import com.pelvavo.ui.extension.replaceEnglish
import com.pelvavo.ui.extension.opensOutside
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.menu.WebAppInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Bookmaker odds WebView plus an optional bonus view shown when
 * [IndicatorBonusResponse.booker] is set. Updates when [BonusIndicatorEvent] is delivered.
 */
class CoteFragment : Fragment() {
    companion object {
        private const val TAG = "CoteFragment"
    }

    /**
     * Builds a new fragment that stores the bonus under "bonusIndicator", the key
     * applyBonusFromArgs reads back. A null bonus is stored as given and later hides the bonus
     * view.
     */
    fun newInstance(bonusIndicatorInfo: IndicatorBonusResponse?): CoteFragment {
        val fragment = CoteFragment()
        val bundle = Bundle()
        bundle.putParcelable("bonusIndicator", bonusIndicatorInfo)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can outlive the view
     * check _binding, because binding would throw once it is null.
     */
    private var _binding: FragmentCoteBinding? = null
    private val binding get() = _binding!!
    /**
     * Filled from the stored user data in initView and sent in the odds URL query together with
     * the token.
     */
    private var idUser = ""
    private var token = ""
    private lateinit var dataViewModel: BaseViewModel

    /**
     * Holds the EventBus subscription made in onViewCreated. It is cleared in onDestroyView so
     * events stop reaching a released view, and the container can still take a new subscription if
     * the view is created again.
     */
    private val bonusDisposables = CompositeDisposable()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCoteBinding.inflate(inflater, container, false)
        // Keeps layout-change animations on the root, such as the bonus view showing or hiding,
        // from also animating the parent views.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PelvaVoApplication.application.amplitudeLogEvent("Match_Marche")
        dataViewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        // The starting bonus is applied before the subscription, so any later event overrides it.
        applyBonusFromArgs()
        bonusDisposables.add(
            EventBus.listen(BonusIndicatorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { event ->
                        _binding?.let { b ->
                            if (!isAdded) return@let
                            // Uses the same rule as applyBonusFromArgs: the bonus view is shown
                            // only for a non-null bonus with a booker. For example, an event whose
                            // bonus has a null booker hides the view.
                            val bonus = event.bonusIndicatorInfo
                            if (bonus != null) {
                                if (bonus.booker != null) {
                                    b.bonusOdds.setupBonus(bonus)
                                } else {
                                    b.bonusOdds.gone()
                                }
                            } else {
                                b.bonusOdds.gone()
                            }
                        }
                    },
                    { e -> Log.e(TAG, "BonusIndicatorEvent", e) },
                ),
        )
        // initView uses binding and casts the host to MatchBetActivity, so it needs an inflated
        // view and that host; any other host makes the cast throw.
        initView()
    }

    private fun initView() {
        idUser = PelvaVoApplication.userDataLocal.userId
        token = PelvaVoApplication.userDataLocal.userToken
        val matchActivity = activity as MatchBetActivity
        val matchID = matchActivity.matchID.toString()
        val webSettings = binding.webViewCote.settings
        webSettings.javaScriptEnabled = true
        binding.webViewCote.setBackgroundColor(Color.TRANSPARENT)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.domStorageEnabled = true
        binding.webViewCote.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        PelvaVoApplication.currentTimeZone
        // Night mode appends "&theme=dark" to the query. In day mode nothing is appended and the
        // page uses its default theme.
        val theme = if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) "&theme=dark" else ""

        var apiCallerUrl = "https://odds.example/mobile/web/en/odds/$matchID?userid=$idUser&token=$token&header=2&mini=1$theme"

        // Before loading, the URL is passed through replaceEnglish with the current app language
        // and through replaceDecimal with the current odds setting. The final string is also what
        // the client below takes its host from.
        apiCallerUrl = replaceEnglish(apiCallerUrl, PelvaVoApplication.currentAppLanguage)
        apiCallerUrl = replaceDecimal(apiCallerUrl, PelvaVoApplication.currentOdds)

        binding.webViewCote.loadUrl(apiCallerUrl)
        // Exposes a WebAppInterface built on the activity to page scripts under the global name
        // "Android".
        binding.webViewCote.addJavascriptInterface(WebAppInterface(requireActivity(), null, null, null), "Android")
        binding.webViewCote.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Web links on the odds page's host load in this WebView, those to another host open
                // outside the app; other schemes are not loaded.
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    return true
                }
                // The host compared against is taken from the final rewritten URL. A null url
                // skips both checks and returns false, which leaves the WebView to handle it.
                if (url != null && view?.opensOutside(Uri.parse(url), Uri.parse(apiCallerUrl).host) == true) {
                    return true
                }
                return false
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // The client can still get calls after onDestroyView. Once the binding is gone,
                // nothing is touched.
                if (_binding == null) return
                webSettings.javaScriptEnabled = true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Hides the loader whenever a page finishes, including pages reached by links. The
                // null check skips this after the view is destroyed.
                _binding?.progressLoaderCote?.gone()
            }
        }

        // Back goes one step back in the page history while there is one. Otherwise false is
        // returned so the key reaches the activity. Only ACTION_DOWN is handled, so the matching
        // ACTION_UP also falls through.
        binding.webViewCote.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val webView = v as WebView
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                        binding.webViewCote.goBack()
                        return@OnKeyListener true
                    }
                }
            }
            false
        })

        binding.nestedView.setOnScrollChangeListener(View.OnScrollChangeListener { scrollView, _, scrollY, oldScrollX, oldScrollY ->
            if (context == null) return@OnScrollChangeListener
            val child = (scrollView as NestedScrollView).getChildAt(0)
            // This is the largest scroll offset: child bottom minus viewport height. For example,
            // a 3000px child in a 1200px view gives 1800, so scrollY 1800 hides the activity's
            // floating button and 1799 shows it.
            val totalScrollYPosition = child.bottom - binding.nestedView.height

            if (scrollY > totalScrollYPosition || scrollY >= totalScrollYPosition) {
                (context as MatchBetActivity?)!!.hideFloatingActionButton(true)
            } else {
                (context as MatchBetActivity?)!!.hideFloatingActionButton(false)
            }
        })
    }

    /**
     * Uses the activity's bonus when the host is a MatchBetActivity that returns one. Otherwise it
     * falls back to the "bonusIndicator" argument, and requireArguments throws if the fragment has
     * no arguments.
     */
    private fun applyBonusFromArgs() {
        val activityBonus = (activity as? MatchBetActivity)?.getBonusIndicatorInfo()
        val args = if (activityBonus != null) {
            activityBonus
        } else {
            val bundle = requireArguments()
            // From API 33 the typed getParcelable overload is used; older releases use the untyped
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("bonusIndicator", IndicatorBonusResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<IndicatorBonusResponse>("bonusIndicator")
            }
        }
        // A bonus with a booker fills bonusOdds. A missing bonus, or one without a booker, hides
        // it.
        if (args != null) {
            if (args.booker != null) {
                binding.bonusOdds.setupBonus(args)
            } else {
                binding.bonusOdds.gone()
            }
        } else {
            binding.bonusOdds.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the bonus again on every resume, so the view follows the activity's current value
        // when the user comes back to this screen.
        applyBonusFromArgs()
    }

    override fun onDestroyView() {
        // The subscription is dropped first so that no event arrives between here and the binding
        // being cleared.
        bonusDisposables.clear()
        // Stops any load and swaps in a plain WebViewClient, so the anonymous client, which holds
        // this fragment's settings and URL, gets no more callbacks.
        _binding?.webViewCote?.apply {
            stopLoading()
            webViewClient = WebViewClient()
        }
        super.onDestroyView()
        // Cleared after super, so the binding stays usable during the base teardown.
        _binding = null
    }
}
