/*
 * Shows a bankroll web page in a full-screen WebView, picking the page from the launching intent's
 * extras. onCreate reads the extras into the fields and builds page URLs from the stored user id,
 * token, time zone, language and odd format. It then loads at most one of them by a fixed
 * priority. The WebView stays gone until a page finishes, and the client, the scroll listener and
 * the script interface then decide when the back button shows. setUpBetSlip runs from onCreate and
 * onResume and shows a bet-count bar in the historic flow that reopens this activity in add-bet
 * mode, and onDestroy tears the WebView down.
 */
package com.pelvavo.ui.features.main.bankroll

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ActivityBankrollBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.replaceDecimal
import com.pelvavo.ui.extension.replaceFrench
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.opensOutside
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.menu.WebAppInterface
import com.pelvavo.ui.features.setting.LocaleHelper
import com.pelvavo.utils.Commun

class BankrollActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBankrollBinding
    var bankroll = ""
    var isFromHistoric: Boolean? = null
    var isFromAddBet: Boolean? = null
    /**
     * When true, the scroll listener and the page callbacks never show the back button, and the
     * value is also handed to WebAppInterface.
     */
    var isAddBet: Boolean? = null
    var isFromMatch: Boolean? = null
    var isFromCreateBankroll:Boolean? = null
    var isFollowBankroll:Boolean?=null
    var isFromFollowBankroll:Boolean?=null
    var bankrollHistoric:String?=null
    var bankrollAddBet:String?=null
    var bankrollAddBetPublic:Boolean?=null
    var bankrollCreateUrl:String?=null
    var eventId:String?=null
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        val activity = this

        super.onCreate(savedInstanceState)

        binding = ActivityBankrollBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
        )
        binding.includeYourBet.root.gone()
        // A missing "bankroll" extra becomes the text "null" through toString, and the odd type
        // and time zone suffix is still appended to it below.
        bankroll = intent?.getStringExtra("bankroll").toString()
        isFromHistoric = intent?.getBooleanExtra("FromHistoric",false)
        bankrollHistoric = intent?.getStringExtra("bankrollHistoric")
        isFromAddBet = intent?.getBooleanExtra("FromAddBet",false)
        isFromMatch = intent?.getBooleanExtra("FromMatch",false)
        isAddBet = intent?.getBooleanExtra("IsAddBet",false)
        bankrollAddBetPublic = intent?.getBooleanExtra("IsAddBetPublic",false)
        isFollowBankroll = intent?.getBooleanExtra("FollowBankroll",false)
        isFromFollowBankroll = intent?.getBooleanExtra("IsFromFollowBankroll",false)
        isFromCreateBankroll = intent?.getBooleanExtra("isFromCreateBankroll",false)
        bankrollAddBet = intent?.getStringExtra("bankrollAddBet")
        bankrollCreateUrl = intent?.getStringExtra("bankrollCreate")
        eventId = intent?.getStringExtra("match_id")

        // Kept gone until onPageFinished shows it, so a flow that loads no URL leaves the WebView
        // hidden.
        binding.webView.gone()
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        val tz = PelvaVoApplication.currentTimeZone
        val userID = PelvaVoApplication.userDataLocal.userId
        val userToken = PelvaVoApplication.userDataLocal.userToken
        val baseAddBetURL = "https://app.example/mobile/web/fr/bankroll/LiteBK?userid=$userID&token=$userToken&addbet=1&idevent=$eventId&tz=$tz"
        val baseAddBetPublicURL = "https://app.example/mobile/web/fr/bankroll/LiteBK?userid=$userID&token=$userToken&addbet=1&public=1&idevent=$eventId&tz=$tz&typeodd=decimal"
        val bankrollBaseURL = "https://app.example/mobile/web/fr/bankroll/home?userid=$userID&token=$userToken&menu=0&tz=$tz"
        val bankrollFollowBaseURL = "https://app.example/mobile/web/fr/bankroll/LiteBK?userid=$userID&token=$userToken&addfollow=1&tz=$tz"
        bankroll += "&typeodd=decimal&tz=$tz"
        val baseAddBetUrlDecimal = "$baseAddBetURL&typeodd=decimal&tz=$tz"
        // The ?. call leaves bankrollAddBet null when the extra is absent, so the add-bet branch
        // below then loads nothing.
        bankrollAddBet = bankrollAddBet?.plus("&typeodd=decimal&tz=$tz")
        val odd = Hawk.get<String?>("odd")
        val lang = PelvaVoApplication.currentAppLanguage
        // toString turns a null extra into the text "null" before replaceFrench, so
        // bankrollHistoric is never null after this and its let below always loads.
        bankrollHistoric = bankrollHistoric.toString().replaceFrench(lang)
        bankrollCreateUrl = bankrollCreateUrl.toString().replaceFrench(lang)
        var finalFollowUrl = bankrollFollowBaseURL.replaceFrench(lang)
        var finalUrl = bankrollBaseURL.replaceFrench(lang)
        var finalAddURl:String?=null
        var finalAddPublicURl:String?=null
        var tempAddBetURL = baseAddBetUrlDecimal
        // Apply the user's odd format to the URLs when one is stored
        if (odd != null){
            val tempODD = Commun(activity).getODD(odd)
            // Each URL goes through replaceFrench first and then replaceDecimal with the converted
            // odd; the else branch applies only replaceFrench.
            bankroll = bankroll.replaceFrench(lang).replaceDecimal(tempODD)
            finalAddURl = tempAddBetURL.replaceFrench(lang).replaceDecimal(tempODD)
            finalAddPublicURl = baseAddBetPublicURL.replaceFrench(lang).replaceDecimal(tempODD)
        }else{
            bankroll = bankroll.replaceFrench(lang)
            finalAddURl = baseAddBetUrlDecimal.replaceFrench(lang)
            finalAddPublicURl = baseAddBetPublicURL.replaceFrench(lang)
        }

        // The first true flag wins, in this order: historic, add bet, create, match, follow-from,
        // follow, public add bet, and finally the plain bankroll URL. For example, an intent with
        // both FromMatch and IsAddBetPublic true loads finalAddURl. The casts hold because each
        // flag comes from getBooleanExtra with a false default.
        if (isFromHistoric as Boolean){
            bankrollHistoric?.let {
                binding.webView.loadUrl(it)
            }
        }else if (isFromAddBet as Boolean){
            bankrollAddBet?.let {
                binding.webView.loadUrl(it)
            }
        }else if(isFromCreateBankroll as Boolean){
            bankrollCreateUrl?.let {
                binding.webView.loadUrl(it)
                // The create flow also hides the button again in onPageFinished and
                // onLoadResource, so it stays hidden after loading.
                binding.btnBack.hide()
            }
        }else if (isFromMatch as Boolean){
            binding.webView.loadUrl(finalAddURl)
        }
        else{
            if (isFromFollowBankroll as Boolean){
                binding.webView.loadUrl(finalFollowUrl)
            }else{
                if (isFollowBankroll as Boolean){
                    binding.webView.loadUrl(finalUrl)
                }else{
                    if (bankrollAddBetPublic as Boolean){
                        binding.webView.loadUrl(finalAddPublicURl)
                    }
                    else{
                        binding.webView.loadUrl(bankroll)
                    }

                }
            }

        }

        // Returns to MainActivity with server_intent 12 and finishes this screen, in every flow.
        binding.btnBack.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("server_intent", 12)
            startActivity(intent)
            finish()
        }

        // Stores the offset under "scroll" in Hawk on each scroll. Past 80 px the back button
        // hides; back near the top it reappears only when isAddBet is false.
        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            Hawk.put("scroll",scrollY)
            if (scrollY > 80) {
                binding.btnBack.hide()
            } else {
                if (isAddBet == false){
                    binding.btnBack.show()
                }
            }
        }

        // Exposes WebAppInterface to page script as the global "Android", handing it the back
        // button and the add-bet flag; onDestroy removes it under the same name.
        binding.webView.addJavascriptInterface(WebAppInterface(this, binding.btnBack, null, isAddBet),"Android")
        binding.webView.webViewClient = object: WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Links to another host open outside the app
                val currentHost = view.url?.let { Uri.parse(it).host }
                // Returning true keeps the WebView from loading the request. Only main-frame
                // navigations with a known current host can be taken out, so subframe loads and
                // any navigation before the view has a URL always stay in the WebView.
                return request.isForMainFrame && currentHost != null && view.opensOutside(request.url, currentHost)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Reveals the WebView hidden in onCreate and removes the loader once a page is
                // done.
                if(binding.progressLoaderBk.notNullObject()) binding.progressLoaderBk.gone()
                if (binding.webView.notNullObject()) binding.webView.show()
                if (isAddBet == false){
                    binding.btnBack.show()
                }
                // Runs after the show above, so the create-bankroll flow always ends with the back
                // button gone.
                if (isFromCreateBankroll as Boolean){
                    binding.btnBack.gone()

                }
            }

            // Called for each resource a page loads, so the back button visibility is reapplied
            // many times per page, with the same add-bet and create-bankroll rules as
            // onPageFinished.
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                webSettings.javaScriptEnabled = true
                if (isAddBet == false){
                    binding.btnBack.show()
                }
                if (isFromCreateBankroll as Boolean){
                    binding.btnBack.gone()

                }
            }
        }
        binding.webView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only key-down events are handled. Back with web history steps back in the page
                // and consumes the event; back with no history, or any other key, returns false so
                // the activity's back handling runs.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val webView = v as WebView
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                            binding.webView.goBack()
                            return true
                        }
                    }
                }
                return false
            }
        })
        setUpBetSlip()
    }



    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The match and public add-bet flows only finish, returning to the caller, while every
        // other flow also opens MainActivity with server_intent 12.
        super.onBackPressed()
        if (isFromMatch == true || bankrollAddBetPublic == true){
            this.finish()
        }else{
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("server_intent", 12)
            startActivity(intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the saved locale only when both language and country are stored in Hawk.
        if (Hawk.get<Any?>("Locale.Helper.Selected.Language") != null && Hawk.get<Any?>("Locale.Helper.Selected.Country") != null) {
            val language: String = Hawk.get<String>("Locale.Helper.Selected.Language")
            val country: String = Hawk.get<String>("Locale.Helper.Selected.Country")
            LocaleHelper.setLocale(this@BankrollActivity, language, country)
        }
        // Shows the bar with its click listener, so a bar shown only now can be tapped too.
        setUpBetSlip()
    }
    @SuppressLint("SetTextI18n")
    private fun setUpBetSlip(){

        val addBetUrl = Hawk.get<String?>("addBetUrl")
        val nbBet = Hawk.get<String?>("nbBet")
        // Only the historic flow uses the bet-count bar; other flows keep it gone as set in
        // onCreate.
        if(isFromHistoric == true){
            if (nbBet != null){
                // nbBet is a stored string: missing or "0" hides the bar, and any other value,
                // such as "3", shows the bar with that text.
                if (nbBet != "0"){
                    binding.includeYourBet.root.show()
                    binding.includeYourBet.clMySelection.setOnClickListener {
                        // Opens a new BankrollActivity in add-bet mode on top of this one; without
                        // a stored addBetUrl, that activity's bankrollAddBet stays null and it
                        // loads no page.
                        val intent = Intent(this@BankrollActivity, BankrollActivity::class.java)
                        intent.putExtra("FromAddBet",true)
                        intent.putExtra("IsAddBet",true)
                        if (addBetUrl != null) {
                            intent.putExtra("bankrollAddBet",addBetUrl)
                        }
                        startActivity(intent)
                    }
                    binding.includeYourBet.textBetCount.text = nbBet
                }else{
                    binding.includeYourBet.root.gone()

                }
            }else{
                binding.includeYourBet.root.gone()

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cache including disk files, the history and the "Android" interface before
        // destroying the WebView.
        if (binding.webView.notNullObject()){
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            binding.webView.removeJavascriptInterface("Android")
            binding.webView.destroy()
        }
    }
}
