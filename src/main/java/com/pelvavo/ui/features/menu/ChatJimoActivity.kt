/*
 * Opens a fixed Telegram link, preferring the Telegram app and falling back to an in-page WebView.
 * onCreate inflates the layout, enables JavaScript and DOM storage, shows the loader and copies
 * the user fields from PelvaVoApplication.userDataLocal. It then fires an ACTION_VIEW intent
 * pinned to the org.telegram.messenger package and finishes at once if that starts. If no such app
 * exists, ActivityNotFoundException routes to the WebView path, whose client hides the loader when
 * a page finishes and hands Telegram links clicked inside the page back out to an app.
 */
package com.pelvavo.ui.features.menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ActivityChatJimoBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show

class ChatJimoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChatJimoBinding
    var userEmail : String = ""
    var userId : String = ""
    var username : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize ViewBinding
        binding = ActivityChatJimoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Configure WebView
        val webSettings: WebSettings = binding.webViewChat.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        // The loader is shown before either path runs; on the WebView path only onPageFinished
        // hides it.
        binding.progressLoaderChat.show()

        // These are copied before the Telegram attempt, so they are set whichever path is taken.
        userEmail = PelvaVoApplication.userDataLocal.userEmail
        userId = PelvaVoApplication.userDataLocal.userId
        username = PelvaVoApplication.userDataLocal.userName
        // Directly try opening in the Telegram app
        try {
            val telegramIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_updates"))
            telegramIntent.setPackage("org.telegram.messenger")
            startActivity(telegramIntent)
            // Reached only when startActivity did not throw.
            finish() // Exit activity if opened successfully
        } catch (e: ActivityNotFoundException) {
            // Fallback to WebView if the Telegram app isn't installed
            binding.webViewChat.loadUrl("https://t.me/example_updates")


            // Handle back button
            binding.btnBack.setOnClickListener {
                // The back button is wired only on the WebView path, since the app path has
                // already finished the activity.
                finish()
            }
            // Set up WebView client that hands Telegram links to an external app
            binding.webViewChat.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    if (binding.progressLoaderChat.notNullObject()) {
                        binding.progressLoaderChat.gone()
                    }
                    binding.webViewChat.show()
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    // Any loaded resource reveals the WebView, so content can show before the page
                    // finishes and the loader is hidden.
                    binding.webViewChat.show()

                }

                // Returning true means the link was handed to another app and the WebView stays
                // put; false lets the WebView load the URL itself.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url == null) return false

                    // Handle Telegram links - try to open in Telegram app first
                    if (url.startsWith("tg:") || url.startsWith("https://t.me/") || url.startsWith("http://t.me/")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.setPackage("org.telegram.messenger")
                            startActivity(intent)
                            return true
                        } catch (e: ActivityNotFoundException) {
                            // Try the alternative Telegram package
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                intent.setPackage("org.telegram.messenger.web")
                                startActivity(intent)
                                return true
                            } catch (e: ActivityNotFoundException) {
                                // If no Telegram app is installed, open with any app that handles the link
                                try {
                                    // Convert tg: scheme to https if needed
                                    val httpsUrl = if (url.startsWith("tg:")) {
                                        url.replace("tg:resolve?domain=", "https://t.me/")
                                            .replace("tg://resolve?domain=", "https://t.me/")
                                    } else {
                                        url
                                    }
                                    // No package is set, so any app that handles the link may take
                                    // it.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(httpsUrl))
                                    startActivity(intent)
                                    return true
                                } catch (e: Exception) {
                                    Log.e("ChatJimoActivity", "Error opening Telegram link: $url", e)
                                    // With no handler at all, the error is logged and the WebView
                                    // loads the original URL.
                                    return false
                                }
                            }
                        }
                    }

                    // Allow other URLs to load normally
                    return false
                }
            }
        }
    }
}
