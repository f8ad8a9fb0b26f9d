/*
 * Shows the URL passed in the "bonus" intent extra in a WebView with a loader, a close control
 * that finishes the activity, and the same JavaScript bridge named Android. Main-frame navigation
 * is checked against the host of that starting URL, and the WebView is shown as soon as any
 * resource loads.
 */
package com.pelvavo.ui.features.menu

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.pelvavo.databinding.ActivityBonusBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.opensOutside

class BonusActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBonusBinding
    var bonus = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBonusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webViewBonus.settings.javaScriptEnabled = true
        binding.webViewBonus.settings.domStorageEnabled = true
        binding.progressLoaderBonus.show()


        bonus = intent?.getStringExtra("bonus").toString()
        Log.e("bonus", bonus)
        binding.webViewBonus.loadUrl(bonus)
        binding.crossview.setOnClickListener { finish() }


        val webInterface = WebAppInterface(this@BonusActivity, null, null, null)
        binding.webViewBonus.addJavascriptInterface(webInterface, "Android")
        binding.webViewBonus.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Links to another host than the bonus page's open outside the app
                return request.isForMainFrame && view.opensOutside(request.url, Uri.parse(bonus).host)
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (notNullObject(binding.progressLoaderBonus)) {
                    binding.progressLoaderBonus.gone()
                }
                binding.webViewBonus.show()
            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                // The WebView becomes visible while the page is still loading, not only once
                // onPageFinished hides the loader.
                binding.webViewBonus.show()
            }
        }
    }
}
