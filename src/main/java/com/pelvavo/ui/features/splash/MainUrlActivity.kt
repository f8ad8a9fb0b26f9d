/*
 * Shows a web page from the "url" intent extra in a WebView with JavaScript and DOM storage
 * enabled, and hides a progress loader once a page finishes loading. On back, it opens the auth
 * home screen when no user id is stored locally. Otherwise it opens MainActivity with isFromSplash
 * set to true, then finishes itself.
 */
package com.pelvavo.ui.features.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ActivityMainUrlBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.main.MainActivity

class MainUrlActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainUrlBinding
    private var url: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainUrlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        url = intent?.getStringExtra("url").toString()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.loadUrl(url)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // onPageFinished can fire once for each page or redirect; the isShown check makes
                // every call after the first skip hiding.
                if (binding.progressLoaderUrl.isShown) {
                    binding.progressLoaderUrl.gone()
                }
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                binding.webView.settings.javaScriptEnabled = true
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // An empty stored userId means no user is signed in, so back leads to the auth home
        // screen.
        val intent: Intent = if (PelvaVoApplication.userDataLocal.userId.isEmpty()) {
            Intent(this, HomeAuthActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java).apply {
                putExtra("isFromSplash", true)
            }
        }
        startActivity(intent)
        // Finishing removes this activity from the back stack, so the next screen cannot return to
        // the web page.
        finish()
    }
}
