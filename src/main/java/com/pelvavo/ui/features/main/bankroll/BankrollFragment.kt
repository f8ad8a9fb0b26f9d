/*
 * Shows a bankroll web page in a WebView and picks one of several URLs from the fragment
 * arguments. newInstance packs the URLs and flags into a Bundle. onViewCreated wipes web storage,
 * cookies and cache, reads the arguments back, appends time zone and odds query parameters, and
 * rewrites the URLs for the current language. It then loads the first URL whose flag is true and
 * attaches a JavaScript bridge, a WebViewClient and a back-key handler. The view model's trigger
 * state is observed before triggerPro requests it, so a success can show a dialog or open the
 * payment screen.
 */
package com.pelvavo.ui.features.main.bankroll

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ActivityBankrollBinding
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.replaceDecimal
import com.pelvavo.ui.extension.replaceFrench
import com.pelvavo.ui.extension.opensOutside
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.baseViewModel.TriggerProState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.menu.WebAppInterface
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro
import com.pelvavo.utils.Commun

class BankrollFragment : Fragment() {
    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: ActivityBankrollBinding? = null
    /**
     * Throws if read outside the view's lifetime, which is why the WebViewClient callback reads
     * _binding directly instead.
     */
    private val binding get() = _binding!!

    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment rather than shared
     * with the hosting activity.
     */
    private lateinit var bankrollViewModel: BaseViewModel
    /**
     * These isFrom flags decide which URL loads. They are filled with getBoolean, so a missing key
     * gives false, not null.
     */
    private var isFromHistoric: Boolean? = null
    private var isFromAddBet: Boolean? = null
    private var isFromCreateBankroll: Boolean? = null
    /**
     * Starts as an empty string. onViewCreated replaces it with the argument, which defaults to
     * "", and then appends query parameters.
     */
    private var bankroll: String? = ""
    private var bkAbo: String? = ""
    private var bankrollCreateUrl: String? = null
    private var bankrollHistoric: String? = null
    private var bankrollAddBet: String? = null
    /**
     * Only handed to WebAppInterface and never used to choose a URL.
     */
    private var isAddBet: Boolean? = null
    private var otherBankroll: String? = null
    private var isFromCreateOtherBankroll: Boolean? = null
    private var isFromFollowBankroll: Boolean? = null
    private var isFromAddPublicBet: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ActivityBankrollBinding.inflate(inflater, container, false)
        // Keeps layout-change animations of this root from spreading to the parent containers.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Together with the cookie and cache clearing below, each view creation starts the page
        // with no web state left from an earlier visit.
        WebStorage.getInstance().deleteAllData();

        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        val mainActivity = requireActivity() as MainActivity

        requireActivity().changeStatusBarColor(R.color.color_dark_blue)

        val cookieManager = CookieManager.getInstance()
        // With a null callback the removal runs without waiting for its result. flush then writes
        // the current cookie state to storage.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()

        val webView = binding.webView
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        webView.clearSslPreferences()

        val btnBack = binding.btnBack

        btnBack.gone()

        // Hides the activity toolbar and shows the bottom navigation. onResume hides the toolbar
        // again.
        mainActivity.showToolbar(false)
        mainActivity.bnMainVisible()

        // Initialize ViewModel
        bankrollViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)

        // Retrieve arguments
        arguments?.apply {
            // Only bankroll and bkAbo fall back to "" when the key is missing. The other URL
            // strings stay null.
            bankroll = getString("bankroll", "")
            bkAbo = getString("bkAbo", "")
            bankrollHistoric = getString("bankrollHistoric")
            bankrollCreateUrl = getString("bankrollCreateUrl")
            bankrollAddBet = getString("bankrollAddBet")
            otherBankroll = getString("otherBankroll")
            isFromHistoric = getBoolean("isFromHistoric")
            isFromCreateBankroll = getBoolean("isFromCreateBankroll")
            isAddBet = getBoolean("isAddBet")
            isFromAddBet = getBoolean("isFromAddBet")
            isFromCreateOtherBankroll = getBoolean("isFromCreateOtherBankroll")
            isFromFollowBankroll = getBoolean("isFromFollowBankroll")
            isFromAddPublicBet = getBoolean("isFromAddPublicBet")
        }

        // Fetch URLs and parameters
        val userId = PelvaVoApplication.userDataLocal.userId
        val userToken = PelvaVoApplication.userDataLocal.userToken
        val timezone = PelvaVoApplication.currentTimeZone
        val language = PelvaVoApplication.currentAppLanguage
        // Null when no odds preference is stored, and that decides below whether replaceDecimal is
        // applied.
        val odd =
            Hawk.get<String>("odd")  // Hawk (SharedPreferences wrapper) retrieves the "odd" value
        val defaultLiteBank =
            "https://bankroll-host.example/mobile/web/app_dev.php/fr/bankroll/LiteBK?userid=$userId&token=$userToken&addfollow=1"
        val urlMenu =
            "https://bankroll-host.example/mobile/web/fr/bankroll/home?userid=$userId&token=$userToken&getpublic=1&menu=1"
        // A stored "bankrolladdfollow" URL takes precedence over defaultLiteBank.
        var myLiteBank = Hawk.get<String>("bankrolladdfollow") ?: defaultLiteBank

        // Append query parameters to URLs
        bankroll += "&typeodd=decimal&tz=$timezone&getperso=1&mini=1"
        bankrollAddBet += "&typeodd=decimal&tz=$timezone"
        bankrollHistoric += "&tz=$timezone"
        bankrollCreateUrl += "&tz=$timezone"
        otherBankroll += "&tz=$timezone"

        myLiteBank += "&tz=$timezone"
        bkAbo = myLiteBank + "&tz=" + timezone  // bkAbo gets the time zone appended a second time


        // Configure WebView settings
        binding.webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            // Runs inside settings.apply but acts on the WebView itself, not on its settings.
            binding.webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)

            // Apply translation replacements (French and Decimal)
            bankrollHistoric = bankrollHistoric.toString().replaceFrench(language)
            bankrollCreateUrl = bankrollCreateUrl.toString().replaceFrench(language)
            otherBankroll = otherBankroll.toString().replaceFrench(language)
            myLiteBank = myLiteBank.replaceFrench(language)
            urlMenu.replaceFrench(language)
            bkAbo = bkAbo?.replaceFrench(language)

            // Apply the odds format
            if (odd != null) {
                // getODD turns the stored odd value into the id passed to replaceDecimal. Only
                // bankroll and bankrollAddBet had typeodd=decimal appended, and only these two go
                // through replaceDecimal.
                val oddsId = Commun(requireActivity()).getODD(odd)

                bankroll = bankroll?.replaceFrench(language)?.replaceDecimal(oddsId)
                bankrollAddBet = bankrollAddBet?.replaceFrench(language)?.replaceDecimal(oddsId)

            } else {
                bankroll = bankroll?.replaceFrench(language)
                bankrollAddBet = bankrollAddBet?.replaceFrench(language)
            }

            // With an empty email, the guest parameter is added to myLiteBank alone, and only when
            // the follow-bankroll flag selects that URL.
            if (PelvaVoApplication.userDataLocal.userEmail.isEmpty()) {
                if (isFromFollowBankroll == true) {
                    // String concatenation with the Boolean yields "&guest=true".
                    myLiteBank += "&guest=" + true
                }

            }

            // Load the appropriate URL in WebView
            if (isFromHistoric == true) {
                // Branches are tested in order, so the first true flag wins. If isFromHistoric and
                // isFromAddBet are both true, bankrollHistoric loads. When no flag is set, the
                // else branch loads bankroll.
                binding.webView.loadUrl(bankrollHistoric!!)
            } else if (isFromAddBet == true) {
                binding.webView.loadUrl(bankrollAddBet!!)
            } else if (isFromCreateBankroll == true) {
                binding.webView.loadUrl(bankrollCreateUrl!!)
            } else if (isFromCreateOtherBankroll == true) {
                binding.webView.loadUrl(otherBankroll!!)
            } else if (isFromFollowBankroll == true) {
                binding.webView.loadUrl(myLiteBank)
            } else if (isFromAddPublicBet == true) {
                // Built inline from userId and userToken, so none of the passed-in URLs is used
                // here.
                binding.webView.loadUrl("https://bankroll-host.example/mobile/web/fr/bankroll/home?getperso=1&userid=$userId&userido=$userId&token=$userToken&mini=1")
            } else {
                binding.webView.loadUrl(bankroll!!)
            }

            // Add JavaScript interface
            binding.webView.addJavascriptInterface(WebAppInterface(requireActivity(),btnBack,null,isAddBet), "Android")

            // WebViewClient to handle page loading
            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // Links to another host open outside the app
                    val currentHost = view.url?.let { Uri.parse(it).host }
                    // Returns true, cancelling the in-app load, only for main-frame navigations
                    // where the current page has a host and opensOutside returns true. Subframe
                    // requests, and loads made while view.url has no host, stay in the WebView.
                    return request.isForMainFrame && currentHost != null && view.opensOutside(request.url, currentHost)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // Uses the nullable _binding because this callback can arrive after
                    // onDestroyView has cleared it.
                    _binding?.progressLoaderBk?.gone()
                    // Query strings carry the user token, so only the path is logged
                    Log.e("PageFinished", url.substringBefore('?'))
                }

                // Fires for every subresource, so it logs often. The query is stripped here as in
                // onPageFinished.
                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    Log.e("ResourceLoaded", url?.substringBefore('?') ?: "")

                }
            }

            // WebView key listener for back navigation
            binding.webView.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Consumes the back key only when the WebView has history. Otherwise it
                    // returns false so the activity handles back. History was cleared at setup, so
                    // only pages visited in this view count.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        true
                    } else false
                } else false
            }
        }

        // Observe trigger state from ViewModel
        val previousTrigger = bankrollViewModel._triggerProState.value
        bankrollViewModel._triggerProState.observe(viewLifecycleOwner) { state ->
            if (state === previousTrigger) return@observe
            when (state) {
                is TriggerProState.OnSuccess -> {
                    // A trigger takes priority. Its dialog is shown, receiving paywall_id too, and
                    // the early return skips the direct paywall launch.
                    if (state.msg.trigger != null) {
                        Log.e("trigger", "donebankroll")
                            PopInDialogTriggerPro.newInstance(
                                state.msg.trigger.title,
                                state.msg.trigger.text,
                                state.msg.trigger.btn,
                                state.msg.trigger.image,
                                state.msg.trigger.close,
                                state.msg.paywall_id,
                                state.msg.trigger.id_trigger,
                                state.msg.trigger.action,
                                state.msg.trigger.url
                            ).show(requireActivity().supportFragmentManager, "")
                        return@observe
                    }
                    // PaymentActivity opens with the id under "ply_paywall" only when there is no
                    // trigger and paywall_id is non-empty.
                    if (state.msg.paywall_id != null && state.msg.paywall_id.isNotEmpty()) {
                        val intent = Intent(context, PaymentActivity::class.java)
                        intent.putExtra("ply_paywall", state.msg.paywall_id)
                        (context as AppCompatActivity).startActivity(intent)

                    }
                }

                is TriggerProState.OnError -> {

                }
            }
        }
        // Called after the observer is registered, so the response is delivered to it.
        triggerPro()

        // The includeYourBet section is always hidden on this screen.
        binding.includeYourBet.root.gone()

    }



    // Function to trigger trigger pro
    private fun triggerPro() {
        // Sends the current language and app version name. The result comes back through
        // _triggerProState, which onViewCreated observes.
        bankrollViewModel.getTriggerPro(
            PelvaVoApplication.currentAppLanguage,
            PelvaVoApplication.currentVersionName
        )
    }

    // Function to create a new fragment instance with passed arguments
    fun newInstance(
        bankroll: String,
        bkAbo: String?,
        isFromHistoric: Boolean,
        isFromAddBet: Boolean,
        isAddBet: Boolean,
        isFromCreateBankroll: Boolean,
        bankrollHistoric: String,
        bankrollAddBet: String,
        bankrollCreateUrl: String,
        isFromCreateOtherBankroll: Boolean,
        otherBankroll: String?,
        isFromFollowBankroll: Boolean,
        isFromAddPublicBet: Boolean,
    ): BankrollFragment {
        // As an instance method, newInstance needs an existing BankrollFragment to call it and
        // returns a separate new fragment. Its Bundle keys must match those read in onViewCreated.
        val fragment = BankrollFragment()
        val args = Bundle().apply {
            putString("bankroll", bankroll)
            putString("bkAbo", bkAbo)
            putString("bankrollHistoric", bankrollHistoric)
            putString("bankrollCreateUrl", bankrollCreateUrl)
            putString("bankrollAddBet", bankrollAddBet)
            putString("otherBankroll", otherBankroll)
            putBoolean("isFromHistoric", isFromHistoric)
            putBoolean("isFromCreateBankroll", isFromCreateBankroll)
            putBoolean("isAddBet", isAddBet)
            putBoolean("isFromAddBet", isFromAddBet)
            putBoolean("isFromCreateOtherBankroll", isFromCreateOtherBankroll)
            putBoolean("isFromFollowBankroll", isFromFollowBankroll)
            putBoolean("isFromAddPublicBet", isFromAddPublicBet)
        }
        fragment.arguments = args
        return fragment
    }

    /**
     * Hides the toolbar every time the fragment resumes, not only at view creation. The context
     * cast requires MainActivity as host.
     */
    override fun onResume() {
        super.onResume()
        (context as MainActivity).showToolbar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held. The binding getter throws
        // after this.
        _binding = null
    }
}
