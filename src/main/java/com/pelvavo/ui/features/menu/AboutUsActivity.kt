/*
 * Shows a web page in a WebView: either a help-centre page picked by language or a policy page.
 * onCreate enables JavaScript and DOM storage, shows the loader, picks and loads the URL from the
 * "help" intent extra, then attaches a client that swaps the loader for the page and wires the
 * back button to close the screen.
 */
package com.pelvavo.ui.features.menu

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.databinding.ActivityAboutUsBinding
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import java.util.Locale

class AboutUsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutUsBinding
    /**
     * Stays false when the launching intent has no "help" extra, which selects the policy page.
     */
    private var help = false

    companion object {
        private const val URL_HELP_FR = "https://help.example/centre-aide-fr"
        private const val URL_HELP_EN = "https://help.example/help-center-en"
        private const val URL_HELP_ES = "https://help.example/centro-ayuda-es"
        private const val URL_CGU = "https://site.example/en/charte-de-confidentialite"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWebView()
        handleIntentExtras()
        setupWebViewClient()
        setupBackButton()
    }

    private fun setupWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding.progressLoaderAboutUs.show()
        changeStatusBarColor(R.color.color_dark_blue)
    }

    private fun handleIntentExtras() {
        help = intent?.getBooleanExtra("help", false) ?: false
        val selectedLanguage: String? = Hawk.get("Locale.Helper.Selected.Language")

        // Help pages follow the stored language, else the device language; otherwise the policy page is shown without toolbar
        val url = if (help && selectedLanguage != null) {
            // Any stored code other than "fr" or "es", such as "de", falls back to the English
            // help page.
            when (selectedLanguage) {
                "fr" -> URL_HELP_FR
                "es" -> URL_HELP_ES
                else -> URL_HELP_EN
            }
        } else if (!help) {
            // Without a toolbar, the WebView's top margin is set to zero so the page starts at the
            // top of the screen.
            binding.toolbar.gone()
            val params = binding.webView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            binding.webView.layoutParams = params
            URL_CGU
        } else {
            // Matches the language name as written in the device's own locale; a German device
            // yields "Deutsch" and gets English.
            when (Locale.getDefault().displayLanguage) {
                "français" -> URL_HELP_FR
                "español" -> URL_HELP_ES
                else -> URL_HELP_EN
            }
        }
        binding.webView.loadUrl(url)
    }

    private fun setupWebViewClient() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressLoaderAboutUs.gone()
                binding.webView.show()
            }

            // Shows the WebView as each resource arrives, which can be before onPageFinished hides
            // the loader.
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                binding.webView.show()
            }
        }
    }

    private fun setupBackButton() {
        binding.btnBack.setOnClickListener { finish() }
    }
}
