/*
 * Bottom sheet that loads the URL passed under argument "link" into a WebView with JavaScript and
 * an "Android" script bridge, above which a bonus panel appears when the host is MatchBetActivity
 * and it has a bonus response. A loader stays on screen until the page finishes, then the WebView
 * is shown. The binding exists only between onCreateView and onDestroyView.
 */
package com.pelvavo.ui.features.matchbet.indicator.detailed

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavo.databinding.LayoutBottomSheetWebViewBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.opensOutside
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.menu.WebAppInterface

class BottomSheetWebViewDialogFragment : BottomSheetDialogFragment() {

    private var _binding: LayoutBottomSheetWebViewBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutBottomSheetWebViewBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bonus panel is shown only when the host is MatchBetActivity and its response is
        // non-null, otherwise it is gone.
        if (this.activity is MatchBetActivity) {
            val activity: MatchBetActivity = this.activity as MatchBetActivity
            val matchBonusResponse = activity.getMatchBonusResponse()
            if (matchBonusResponse != null) {
                binding.allOffersBonus.show()
                binding.allOffersBonus.fillBonusView(matchBonusResponse)
            } else {
                binding.allOffersBonus.gone()
            }

        } else binding.allOffersBonus.gone()

        // A missing argument becomes an empty string rather than null.
        val url = arguments?.getString("link").orEmpty()
        initWebView(url)
    }

    private fun initWebView(url: String) {
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        // Page scripts reach this WebAppInterface as the global "Android" object.
        binding.webView.addJavascriptInterface(
            WebAppInterface(
                requireContext(),
                null,
                null,
                null
            ),
            "Android"
        )

        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK;
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Cache, form data, history and SSL choices are cleared before loading, so the page starts
        // from a fresh state.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.loadUrl(
            url
        )
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the request, false lets it load;
            // subframe requests always load, and hosts are compared with the URL given to
            // initWebView, not the current page.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Links to another host than the detailed page's open outside the app
                return request.isForMainFrame && view.opensOutside(request.url, Uri.parse(url).host)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The callback may arrive after the fragment is removed, so the views are only
                // touched while it is still added.
                if (!isDetached && isAdded()) {
                    binding.loader.gone()

                    binding.webView.show()
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep destroyed views alive.
        _binding = null
    }
}
