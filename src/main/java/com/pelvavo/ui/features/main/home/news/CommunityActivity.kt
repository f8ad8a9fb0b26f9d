/*
 * Shows a community page in a web view, with a banner ad above it unless the stored haspaid flag
 * is true. onCreate loads the ad and sets the web view's top margin from that flag. It then
 * enables JavaScript and DOM storage and loads the URL from the "url_" extra while a progress
 * loader shows. The WebViewClient hides the loader when a page finishes and keeps non-web schemes
 * from loading. The key listener turns the back key into web history navigation while any history
 * exists.
 */
package com.pelvavo.ui.features.main.home.news

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.opensOutside
import com.pelvavo.ui.features.menu.WebAppInterface
import com.pelvavo.ui.shared.customview.NestedWebView

class CommunityActivity : AppCompatActivity() {
    /**
     * Holds the starting page URL; shouldOverrideUrlLoading reads its host after onCreate has set
     * it.
     */
    var url : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community)

        var mAdView = findViewById<AdView>(R.id.ad_view_community)
        val adRequest = AdRequest.Builder().build()
        // The ad request is sent before the paid check, whatever haspaid holds.
        mAdView.loadAd(adRequest)
        val haspaid: Boolean? = Hawk.get("haspaid")

        val ad : ConstraintLayout.LayoutParams =
            findViewById<NestedWebView>(R.id.web_view_community).layoutParams as ConstraintLayout.LayoutParams

        // When Hawk has no haspaid entry it returns null and neither branch runs, so the banner's
        // visibility and the margin stay as the layout defines them.
        if (haspaid != null) {
            if (haspaid == false) {
                findViewById<AdView>(R.id.ad_view_community).show()
               ad.topMargin = this.resources.getDimension(R.dimen._80sdp).toInt()
            } else {
                findViewById<AdView>(R.id.ad_view_community).gone()
                ad.topMargin =
                    this.resources.getDimension(R.dimen._40sdp).toInt()

            }
        }

        val webSettings = findViewById<NestedWebView>(R.id.web_view_community).settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        findViewById<ProgressBar>(R.id.progress_loader_community).show()

        // Kotlin's toString on a null String gives "null", so a missing extra makes url the text
        // "null" rather than null.
        url = intent?.getStringExtra("url_").toString()
        Log.e("url",url)

        findViewById<NestedWebView>(R.id.web_view_community).loadUrl(url)

        findViewById<ImageView>(R.id.crossview).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            finish()
        }

        // Page JavaScript reaches this WebAppInterface as the global object named Android.
        findViewById<NestedWebView>(R.id.web_view_community).addJavascriptInterface(
            WebAppInterface(this, null, null, null), "Android"
        )

        findViewById<NestedWebView>(R.id.web_view_community).setWebViewClient(object :
            WebViewClient() {


            override fun onPageFinished(view: WebView, url: String) {

                if (findViewById<ProgressBar>(R.id.progress_loader_community).notNullObject()!!) {
                    findViewById<ProgressBar>(R.id.progress_loader_community).gone()
                }
                findViewById<NestedWebView>(R.id.web_view_community).show()
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // Showing the web view on every resource load makes the page visible before
                // onPageFinished runs.
                findViewById<NestedWebView>(R.id.web_view_community).show()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true stops the WebView from loading the URL, so any scheme other than
                // http or https, such as mailto:, does nothing here.
                if (url!=null && !url.startsWith("http://") && !url.startsWith("https://")){
                    Log.e("urlshouldOverride", "" + url)

                    return true
                }
                // Web links to another host than the community page's open outside the app
                if (url != null && view?.opensOutside(Uri.parse(url), Uri.parse(this@CommunityActivity.url).host) == true) {
                    return true
                }
                return false
            }
        })

        findViewById<NestedWebView>(R.id.web_view_community).setOnKeyListener(object :

            View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only ACTION_DOWN is handled. When there is no history the listener returns
                // false, so the activity's own back handling runs.
                if (event.action === KeyEvent.ACTION_DOWN) {
                    val webView = v as WebView
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                            findViewById<NestedWebView>(R.id.web_view_community).goBack()
                            return true
                        }
                    }
                }
                return false
            }
        })
    }
}
