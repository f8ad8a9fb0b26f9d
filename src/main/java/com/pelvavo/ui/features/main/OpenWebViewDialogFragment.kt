/*
 * A title-less dialog with a back toolbar and a WebView that shows the URL passed in its
 * arguments. newInstance packs the title and URL into the arguments, and onViewCreated reads them
 * back. It then sets up the WebView with JavaScript enabled and a bridge named "Android". Links
 * are confined by origin: same-origin http(s) loads stay inside, other http(s) links go to an
 * external ACTION_VIEW intent, and any other scheme is blocked. A progress loader stays visible
 * until the first page finishes, and the hardware back key walks the WebView history before
 * anything else handles it.
 */
package com.pelvavo.ui.features.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.pelvavo.R
import com.pelvavo.databinding.FragmentOpenWebviewBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.menu.WebAppInterface
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarBack

class OpenWebViewDialogFragment : DialogFragment() {

    private var _binding: FragmentOpenWebviewBinding? = null
    /**
     * Non-null only while the view exists; onDestroyView resets it to null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = FragmentOpenWebviewBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding.root.layoutTransition?.setAnimateParentHierarchy(false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle)
    }

    /**
     * An instance method, so it needs an existing fragment to call; the argument keys must match
     * those read in onViewCreated.
     */
    fun newInstance(title: String?, reportResultURL: String?): OpenWebViewDialogFragment {
        val frag = OpenWebViewDialogFragment()
        val args = Bundle()
        args.putString("title", title)
        args.putString("report_report_result_url", reportResultURL)
        frag.arguments = args

        return frag
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A missing URL becomes an empty string at loadUrl, and it also disables same-origin
        // matching in isSameOrigin.
        val reportResult = arguments?.getString("report_report_result_url")
        val title = arguments?.getString("title") ?: ""
        binding.toolbar.setTitle(title)
        binding.toolbar.listener = (object : PelvavoToolbarBack.PelvavoToolbarClickListener{
            override fun onBackClicked() =
                dismiss()
        })

        val webSettings = binding.webViewReport.settings
        binding.webViewReport.apply {
            this.clearCache(true)
            this.clearHistory()
            webSettings.javaScriptEnabled = true

            setBackgroundColor(Color.TRANSPARENT)
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            loadUrl(reportResult ?: "")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Uses the nullable binding because the callback can arrive after the view has
                    // been destroyed.
                    _binding?.progressLoaderReportResult?.gone()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                        if (isSameOrigin(url, reportResult)) {
                            false
                        } else {
                            // Swallows the failure when no installed app can handle the link, so
                            // the tap is silently ignored.
                            runCatching {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            }
                            true
                        }
                    } else {
                        true
                    }
                }
            }
            // Exposes WebAppInterface to page scripts as the global object Android, built with the
            // host activity and three null arguments.
            addJavascriptInterface(
                WebAppInterface(
                    requireActivity(),
                    null,
                    null,
                    null
                ),
                "Android"
            )
        }

        binding.webViewReport.setOnKeyListener { v, keyCode, event ->
            // Check if the key event was the Back button and if there's history
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if ((v as WebView).canGoBack()) {
                    // If there is history, go back
                    binding.webViewReport.goBack()
                    true
                } else {
                    false
                }
            } else {
                // Not handled, so the system can handle it
                false
            }
        }

        // Shown after loading starts and hidden by onPageFinished.
        binding.progressLoaderReportResult.show()
    }

    private fun isSameOrigin(url: String, base: String?): Boolean {
        if (base.isNullOrEmpty()) return false
        val target = Uri.parse(url)
        val origin = Uri.parse(base)
        val targetHost = target.host ?: return false
        return target.scheme.equals(origin.scheme, ignoreCase = true) &&
            targetHost.equals(origin.host, ignoreCase = true) &&
            target.port == origin.port
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
}
