/*
 * Shows a league ranking web page in a WebView, with a bonus banner above it that depends on the
 * host activity. onViewCreated reads the league id, sets up the banner, then builds the page URL
 * from the stored language, the user id and a dark-theme flag, and loads it. Under
 * MatchBetActivity the odds banner comes from the activity or the arguments, and it is refreshed
 * on resume and by EventBus events. Under LeaguesBetActivity the all-offers banner is filled
 * instead. The binding lives only from onCreateView to onDestroyView, so late callbacks check it
 * for null first.
 */
package com.pelvavo.ui.features.leagues

import android.annotation.SuppressLint
import android.content.res.Configuration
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
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BonusIndicatorEvent
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.databinding.FragmentIndicatorLeagueBinding
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.utils.currentLanguage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

class IndicatorLeagueFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; asynchronous callbacks read this field
     * directly to tell whether the view is gone.
     */
    private var _binding: FragmentIndicatorLeagueBinding? = null

    /**
     * Throws if read outside the view lifecycle, so only code that runs while the view exists may
     * use it.
     */
    private val binding: FragmentIndicatorLeagueBinding
        get() = _binding!!
    private var dataViewModel: BaseViewModel? = null
    /**
     * Set from the arguments in onViewCreated, with MatchBetActivity's competitionID as the
     * fallback when it is empty.
     */
    private var idLeague = ""
    /**
     * Holds the EventBus subscription; onDestroyView clears it so events can no longer reach a
     * dropped binding.
     */
    private val bonusDisposables = CompositeDisposable()

    /**
     * Stores the league id and the optional bonus under the keys that onViewCreated and
     * applyBonusFromArgs read back.
     */
    fun newInstance(
        idLeague: String?,
        bonusIndicatorInfo: IndicatorBonusResponse? = null
    ): IndicatorLeagueFragment {
        val fragment = IndicatorLeagueFragment()
        val args = Bundle()
        args.putString("idLeague", idLeague)
        args.putParcelable("bonusIndicator", bonusIndicatorInfo)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIndicatorLeagueBinding.inflate(inflater, container, false)

        // Changes inside the root's own layout transition are not animated through the ancestor
        // views.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)

        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        idLeague = arguments?.getString("idLeague") ?: ""
        // Must run after onCreateView because it writes to the binding; it does nothing unless the
        // host is MatchBetActivity.
        applyBonusFromArgs()

        if (activity is MatchBetActivity) {
            PelvaVoApplication.application.amplitudeLogEvent("Match_Ranking")

            // Live bonus updates apply the same mapping as applyBonusFromArgs: with a booker, the
            // odds banner is shown and set up; without one, it is hidden; the all-offers banner is
            // always hidden.
            val d = EventBus.listen(BonusIndicatorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { ev: BonusIndicatorEvent ->
                        val b = _binding ?: return@subscribe
                        if (!isAdded) return@subscribe
                        val bi = ev.bonusIndicatorInfo
                        if (bi != null) {
                            if (bi.booker != null) {
                                b.bonusOdds.show()
                                b.bonusOdds.setupBonus(bi)
                            } else {
                                b.bonusOdds.gone()
                            }
                            b.allOffersBonus.gone()
                        } else {
                            b.allOffersBonus.gone()
                            b.bonusOdds.gone()
                        }
                    },
                    { e -> Log.e(TAG, "BonusIndicatorEvent", e) }
                )
            bonusDisposables.add(d)
        } else if (activity is LeaguesBetActivity) {
            // Here only the all-offers banner can appear, filled from the activity's response; the
            // odds banner stays hidden.
            if ((activity as LeaguesBetActivity).leagueBonusResponse != null) {
                binding.bonusOdds.gone()
                binding.allOffersBonus.show()
                binding.allOffersBonus.fillBonusWithOffer((activity as LeaguesBetActivity).leagueBonusResponse!!)
            } else {
                binding.bonusOdds.gone()
                binding.allOffersBonus.gone()
            }
        } else {
            binding.allOffersBonus.gone()
            binding.bonusOdds.gone()
        }
        PelvaVoApplication.application.amplitudeLogEvent("Mach_Betranking")

        dataViewModel = ViewModelProvider(this)[BaseViewModel::class.java]

        // For example, with no idLeague argument and a competitionID of 42, the page is requested
        // for tournament "42".
        if (idLeague.isEmpty() && activity is MatchBetActivity) {
            idLeague = (activity as MatchBetActivity).competitionID.toString()
        }

        binding.webViewLeagueIndicator.settings.javaScriptEnabled = true
        // Uses a cached copy only while it is still valid, otherwise loads from the network.
        binding.webViewLeagueIndicator.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webViewLeagueIndicator.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webViewLeagueIndicator.settings.loadWithOverviewMode = true
        binding.webViewLeagueIndicator.settings.setSupportZoom(true)
        binding.webViewLeagueIndicator.settings.builtInZoomControls = false
        binding.webViewLeagueIndicator.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webViewLeagueIndicator.settings.domStorageEnabled = true

        val userId = PelvaVoApplication.userDataLocal.userId
        val hawkLang = Hawk.get<String>("Locale.Helper.Selected.Language")
        // The stored language choice wins. The fallback is the app's code for the device language,
        // or "en".
        val lang = hawkLang ?: currentLanguage[Locale.getDefault().displayLanguage] ?: "en"
        // Only the night bits of uiMode are compared, so other uiMode flags do not affect the
        // theme choice.
        val isNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        var queryList = ""
        if (isNightMode) {
            queryList = "&theme=dark"
        }
        // For example, lang "fr", idLeague "42", userId 7 in night mode gives the path
        // fr/classement/m with the query idtournament=42&userid=7&theme=dark.
        val urlLeague =
            """https://rankings.example/mobile/web/$lang/classement/m?idtournament=$idLeague&userid=$userId$queryList"""

        val myWebView = binding.webViewLeagueIndicator
        myWebView.loadUrl(urlLeague)
        myWebView.settings.useWideViewPort = true

        binding.webViewLeagueIndicator.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                // Resource loads can continue after onDestroyView, so nothing is touched once the
                // binding is null.
                if (_binding == null) return
                myWebView.settings.javaScriptEnabled = true

            }

            override fun onPageFinished(view: WebView, url: String) {
                // The safe call is used because the page can finish after the view is destroyed.
                _binding?.progressLoaderLeagueIndicator?.gone()
            }
        }

        // Back is consumed only on key down when the WebView has history to go back to; in every
        // other case false is returned so the key is handled elsewhere.
        binding.webViewLeagueIndicator.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val webView = v as WebView
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (webView.canGoBack()) {
                            webView.goBack()
                            return@setOnKeyListener true
                        }
                    }
                }
            }
            false
        }

        // Hide the floating action button once the content is scrolled to its end
        binding.nestedView.setOnScrollChangeListener(View.OnScrollChangeListener { v: View, _, scrollY, _, _ ->
            if (context != null && context is MatchBetActivity) {
                // For example, with a child bottom of 2000, a view height of 800 and scrollY 1200,
                // diff is 0 and the button is hidden; at scrollY 1000, diff is 200 and the button
                // is shown again.
                val diff = (v as NestedScrollView).getChildAt(0).bottom - (binding.nestedView.height + scrollY)
                if (diff <= 0) {
                    (context as MatchBetActivity).hideFloatingActionButton(true)
                } else {
                    (context as MatchBetActivity).hideFloatingActionButton(false)
                }
            }
        })
    }

    /**
     * Prefers the activity's current bonus info and falls back to the parcel from the arguments;
     * requireArguments throws if no arguments were set and the activity has no info.
     */
    private fun applyBonusFromArgs() {
        if (activity !is MatchBetActivity) return
        var bi: IndicatorBonusResponse? =
            (activity as MatchBetActivity).getBonusIndicatorInfo()
        if (bi == null) {
            @Suppress("DEPRECATION")
            bi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used; older versions need the untyped one,
                // whose deprecation warning is suppressed above.
                requireArguments().getParcelable("bonusIndicator", IndicatorBonusResponse::class.java)
            } else {
                requireArguments().getParcelable("bonusIndicator")
            }
        }
        if (bi != null) {
            if (bi.booker != null) {
                binding.bonusOdds.show()
                binding.bonusOdds.setupBonus(bi)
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
     * Re-applies the banner each time the fragment resumes, so it matches the activity's current
     * bonus info.
     */
    override fun onResume() {
        super.onResume()
        if (activity is MatchBetActivity) {
            applyBonusFromArgs()
        }
    }

    /**
     * Subscriptions are cleared first and the WebView gets a plain client, so the old callbacks
     * stop before the binding is set to null last.
     */
    override fun onDestroyView() {
        bonusDisposables.clear()
        _binding?.let {
            it.webViewLeagueIndicator.stopLoading()
            it.webViewLeagueIndicator.webViewClient = WebViewClient()
        }
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "IndicatorLeagueFragment"
    }

}
