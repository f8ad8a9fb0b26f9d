/*
 * Shows a bottom sheet with community betting statistics and a web page loaded in a WebView.
 * onViewCreated reads the fragment arguments first: the parcelled PredictionResponse, a flag that
 * opens the info panel, and the page URL. Only then does it call initView and initBankrollWebView,
 * because both depend on those fields. The view binding is valid only between onCreateView and
 * onDestroyView, and every view access goes through it.
 */
package com.pelvavo.ui.features.main.home.prediction

import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.databinding.FragmentHistoryCommunityBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.setTransparentBackground
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.opensOutside
import com.pelvavo.ui.features.menu.WebAppInterface

class HistoryCommunityDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentHistoryCommunityBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private var predictionResponse: PredictionResponse? = null
    private var showPredictionInfo = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =FragmentHistoryCommunityBinding.inflate(inflater, container, false)
        // Stops the root's layout transition from also animating the parent views when the info
        // panel is shown or hidden.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground()
        predictionResponse =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("community_info", PredictionResponse::class.java)
            } else {
                arguments?.getParcelable("community_info")
            }
        // Comparing with true turns missing arguments into false.
        showPredictionInfo = arguments?.getBoolean("open_info_prediction") == true
        // Falls back to a built-in page URL that carries the current app language when no URL
        // argument is supplied.
        val url = arguments?.getString("report_report_result_url") ?: "https://bankroll.example/mobile/web/fr/bankroll/share/634d9ec842?mini=1&from-c=1&from-w=1&report=1&historique=1&lang=${PelvaVoApplication.currentAppLanguage}"
        initView()

        // This listener and the close listener are inverses: one hides the link and shows the
        // panel, the other restores the link and hides the panel.
        binding.txtAboutCommunity.setOnClickListener {
            binding.txtAboutCommunity.gone()
            binding.includeInfoPrediction.root.show()
        }
        binding.includeInfoPrediction.imgClose.setOnClickListener {
            binding.txtAboutCommunity.show()
            binding.includeInfoPrediction.root.gone()
        }
        initBankrollWebView(url)
    }

    private fun initView() {
        // Lets the sheet open with the info panel already expanded instead of the link.
        if (showPredictionInfo) {
            binding.txtAboutCommunity.gone()
            binding.includeInfoPrediction.root.show()
        }

        // Adds underline to the existing paint flags, keeping the others.
        binding.txtAboutCommunity.paintFlags = binding.txtAboutCommunity.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.txtDescriptionBet.text = predictionResponse?.community?.statistiques?.countBet
        // Joins the two values with a bar, so "65%" and "1.8" give "65%|1.8".
        binding.txtDescriptionSuccess.text = TextUtils.concat(
            predictionResponse?.community?.statistiques?.pr,
            "|",
            predictionResponse?.community?.statistiques?.oddsMoy
        )
    }

    private fun initBankrollWebView(url: String) {
        binding.webViewBankroll.settings.apply {
            javaScriptEnabled = true
        }
        // Makes a WebAppInterface callable from the page's JavaScript under the name "Android".
        // JavaScript must be enabled, as set just above, for the page to reach it.
        binding.webViewBankroll.addJavascriptInterface(WebAppInterface(requireContext(), null, null, null), "Android")
        binding.webViewBankroll.setBackgroundColor(Color.TRANSPARENT)
        binding.webViewBankroll.apply {
            settings.apply {
                // Prefers cached content even when it is stale. The cache is cleared just before
                // loading, so the first load still goes to the network.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                setLoadWithOverviewMode(true)
                setSupportZoom(true)
                builtInZoomControls = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }

        }
        binding.webViewBankroll.clearCache(true)
        binding.webViewBankroll.clearFormData()
        binding.webViewBankroll.clearHistory()
        binding.webViewBankroll.clearSslPreferences()
        binding.webViewBankroll.loadUrl(url)
        binding.webViewBankroll.webViewClient = object : WebViewClient() {
            // Returning true keeps the WebView from loading the request. Subframe requests always
            // return false and load inside the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Links to another host than the bankroll page's open outside the app
                return request.isForMainFrame && view.opensOutside(request.url, Uri.parse(url).host)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Swaps the loader for the page only while the fragment is still attached.
                if (!isDetached && isAdded) {
                    binding.progressLoaderBankroll.gone()
                    binding.webViewBankroll.show()
                }
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed views.
        _binding = null
    }
}
