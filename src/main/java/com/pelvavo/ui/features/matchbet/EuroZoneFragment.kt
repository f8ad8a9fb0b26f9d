/*
 * Shows a Euro Zone web page in a WebView, either for one match or for a league, depending on the
 * "match" argument. The base URL is read from Hawk under "eurozonematch", with the host
 * MatchBetActivity's match id appended, or under "eurozoneleague". When the key for the current
 * mode is missing, an empty URL is loaded. A LeaguesBetActivity host also gets an offers bonus
 * view filled from its leagueBonusResponse, and every other host hides that view. All setup
 * happens once in onViewCreated, and the binding is released in onDestroyView.
 */
package com.pelvavo.ui.features.matchbet

import android.graphics.Color
import android.os.Bundle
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
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.databinding.FragmentEuroZoneBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.leagues.LeaguesBetActivity

/**
 * Fragment for displaying Euro Zone content (match or league)
 */
class EuroZoneFragment : Fragment() {
    private var _binding: FragmentEuroZoneBinding? = null
    private val binding get() = _binding!!

    /**
     * Null until onViewCreated reads it from the arguments. It decides which Hawk key supplies the
     * URL.
     */
    var match: Boolean? = null

    /**
     * Creates an instance of EuroZoneFragment with specified parameters
     *
     * @param isMatch Indicates whether the content is for a match or league
     * @param bonusIndicatorInfo Bonus information for the event
     * @return New instance of EuroZoneFragment
     */
    fun newInstance(
        isMatch: Boolean,
        bonusIndicatorInfo: IndicatorBonusResponse?,
    ) = EuroZoneFragment().apply {
        arguments = Bundle().apply {
            // Read back in onViewCreated with getBoolean.
            putBoolean("match", isMatch)
            putParcelable("bonusIndicator", bonusIndicatorInfo)
        }
    }

    /**
     * Inflates and initializes the fragment's view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEuroZoneBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    /**
     * Sets up the fragment after view creation
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws for an instance made without arguments. A missing "match" key
        // reads as false, which means league mode.
        match = requireArguments().getBoolean("match")

        // Display bonus information if from LeaguesBetActivity
        if (activity is LeaguesBetActivity) {
            // Only a league host provides a bonus. A non-null response is shown and filled with
            // its offer, and a null one hides the view.
            val leagueBonusResponse = (activity as LeaguesBetActivity).leagueBonusResponse
            if (leagueBonusResponse != null) {
                binding.allOffersBonus.show()
                binding.allOffersBonus.fillBonusWithOffer(leagueBonusResponse)
            } else {
                binding.allOffersBonus.gone()
            }
        } else {
            binding.allOffersBonus.gone()
        }

        // Retrieve match ID if from MatchBetActivity
        val matchID = when(context) {
            is MatchBetActivity -> (context as MatchBetActivity?)!!.matchID.toString()
            else -> ""
        }

        // Configure WebView settings
        val webSettings = binding.webViewEuro.settings
        // All settings are set before loadUrl so the first load uses them. LOAD_CACHE_ELSE_NETWORK
        // uses cached content when there is any, even if it is stale, and uses the network
        // otherwise.
        webSettings.javaScriptEnabled = true
        binding.webViewEuro.setBackgroundColor(Color.TRANSPARENT)
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.domStorageEnabled = true
        binding.webViewEuro.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Load appropriate content based on match flag
        var apiCallerUrl = ""
        // In match mode the match id is appended to the stored value, so stored prefix P and match
        // id 42 give P42. Outside MatchBetActivity the id is empty and only P is loaded.
        if(Hawk.get<Any?>("eurozonematch") != null && match == true)
            apiCallerUrl = Hawk.get<Any?>("eurozonematch").toString() + matchID
        if(Hawk.get<Any?>("eurozoneleague") != null && match == false)
            // In league mode the stored value is read as a String and used as the whole URL, with
            // no id appended.
            apiCallerUrl = Hawk.get<String>("eurozoneleague")

        webSettings.domStorageEnabled = true
        binding.webViewEuro.loadUrl(apiCallerUrl)

        // Lets the page's viewport meta tag set the layout width.
        binding.webViewEuro.settings.useWideViewPort = true
        binding.webViewEuro.webViewClient = (object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                webSettings.javaScriptEnabled = true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Page callbacks can arrive after onDestroyView. Without a binding nothing is
                // touched.
                if (_binding == null) return
                binding.progressLoaderEuro.gone()
                // On every finished page, the WebView's inflated layout params are replaced with
                // params that match the parent in both width and height.
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                if (binding.webViewEuro.notNullObject()) {
                    binding.webViewEuro.layoutParams = params
                }
            }
        })

        // Back goes one step back in the page history while there is one. Otherwise false is
        // returned so the activity gets the key. Only ACTION_DOWN is handled.
        binding.webViewEuro.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val webView = v as WebView
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                        binding.webViewEuro.goBack()
                        return@OnKeyListener true
                    }
                }
            }
            false
        })
    }

    /**
     * Cleans up references and resources when view is destroyed
     */
    override fun onDestroyView() {
        // Drops the binding so this fragment no longer holds the view tree, including the WebView.
        // This is why the page callbacks above check _binding first.
        super.onDestroyView()
        _binding = null
    }
}
