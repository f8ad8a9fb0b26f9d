/*
 * Shows a report web page inside a titleless dialog. newInstance stores the URL in the arguments,
 * and onViewCreated reads it and loads it into a NestedWebView with JavaScript enabled and a
 * WebAppInterface bridge. The WebViewClient hides the progress loader when a page finishes. It
 * keeps links on the report's own host inside the view and hands other http(s) links to an
 * external app. The back key steps through web history first, and the toolbar back button closes
 * the dialog.
 */
package com.pelvavo.ui.features.main.home.prediction.report

import android.content.ActivityNotFoundException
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
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.pelvavo.R
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.features.menu.WebAppInterface
import com.pelvavo.ui.shared.customview.NestedWebView
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarBack

class DetailedReportResultDialogFragment : DialogFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_detailed_report_result, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style takes effect only when set before the dialog is built, which is why it is set
        // here rather than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle)
    }

    /**
     * This is an instance method, so a caller needs an existing fragment to build a new one. The
     * URL travels in the arguments bundle, which is kept when the fragment is re-created.
     */
    fun newInstance(reportResultURL: String?): DetailedReportResultDialogFragment {
        val fragment = DetailedReportResultDialogFragment()
        val args = Bundle()
        args.putString("report_report_result_url", reportResultURL)
        fragment.arguments = args
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val reportResultUrl = arguments?.getString("report_report_result_url")
        val reportHost = reportResultUrl?.let { Uri.parse(it).host }
        requireView().findViewById<PelvavoToolbarBack>(R.id.toolbar).listener = (object :
            PelvavoToolbarBack.PelvavoToolbarClickListener {
            override fun onFollowClicked() {
                super.onFollowClicked()
            }

            // Only the back action closes the dialog; onFollowClicked does nothing beyond the
            // default behaviour.
            override fun onBackClicked() {
                super.onBackClicked()
                dismiss()
            }
        })


        val webSetting = requireView().findViewById<NestedWebView>(R.id.web_view_report).settings
        // Cache and history are cleared before loading so each opening starts empty. The cache
        // mode set below then serves resources from cache when present and from the network
        // otherwise.
        requireView().findViewById<NestedWebView>(R.id.web_view_report).clearCache(true)
        requireView().findViewById<NestedWebView>(R.id.web_view_report).clearHistory()
        webSetting.javaScriptEnabled = true
        requireView().findViewById<NestedWebView>(R.id.web_view_report).setBackgroundColor(Color.TRANSPARENT)

        webSetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        if (reportResultUrl != null) {

            requireView().findViewById<NestedWebView>(R.id.web_view_report).loadUrl(reportResultUrl)
        }


        // Page scripts can reach this WebAppInterface under the name "Android".
        requireView().findViewById<NestedWebView>(R.id.web_view_report)
            .addJavascriptInterface(WebAppInterface(requireActivity(), null, null, null), "Android")

        requireView().findViewById<NestedWebView>(R.id.web_view_report).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Runs after every finished page, including later navigations, so hiding the
                // loader has to tolerate it already being gone.
                if (notNullObject(requireView().findViewById<ProgressBar>(R.id.progress_loader_report_result))!!) {
                    gone(requireView().findViewById(R.id.progress_loader_report_result))
                }
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                webSetting.javaScriptEnabled = true
            }

            // Non-web schemes are kept out of the web view; pages from other hosts open in the browser
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL returns false, which leaves the WebView to handle it as usual.
                if (url == null) {
                    return false
                }
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    return true
                }
                val host = Uri.parse(url).host
                if (reportHost != null && host != null && host.equals(reportHost, ignoreCase = true)) {
                    return false
                }
                // If no app can handle the link, the exception is swallowed, and the link is still
                // consumed, so the tap does nothing.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
        requireView().findViewById<NestedWebView>(R.id.web_view_report).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-down of back is consumed, and only while there is history. On the
                // first page, false lets the dialog handle back and close.
                if (event.action === KeyEvent.ACTION_DOWN) {
                    val webView = v as WebView
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                            requireView().findViewById<NestedWebView>(R.id.web_view_report).goBack()
                            return true
                        }
                    }
                }
                return false
            }
        })
    }

}
