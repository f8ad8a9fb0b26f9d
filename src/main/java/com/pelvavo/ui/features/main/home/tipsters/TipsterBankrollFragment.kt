/*
 * Shows a tipster's web page full-screen inside a dialog, and opens the match bet screen when a
 * match event arrives on the EventBus. onViewCreated reads the URL argument, appends the odd type
 * stored in Hawk, clears cookies and the WebView cache, and loads the page. The progress loader
 * stays visible until the page finishes loading, and then the WebView is shown. Links on the same
 * scheme and host stay in the WebView, while other links go to an external app. Each MatchWebEvent
 * goes through viewModel.matchData, and a successful _matchDataState starts MatchBetActivity.
 */
package com.pelvavo.ui.features.main.home.tipsters

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.MatchWebEvent
import com.pelvavo.databinding.FragmentTipsterBankrollBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.menu.WebAppInterface
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarBack
import com.pelvavo.utils.Commun

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class TipsterBankrollFragment  : DialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentTipsterBankrollBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel : BaseViewModel
    private var disposable: Disposable? = null
    /**
     * Read once, when the fragment is constructed. It is null when nothing is stored under "odd",
     * and onViewCreated then falls back to decimal.
     */
    private var oddType = Hawk.get<String>("odd")
    /**
     * Keeps the plain argument URL without the typeodd suffix; shouldOverrideUrlLoading uses it as
     * the origin for its scheme and host check.
     */
    private var tipsterUrl =""
        private var currentUser = PelvaVoApplication.userDataLocal

    /**
     * Builds and returns a new fragment and does not use the receiver instance. A null argument
     * later becomes the string "null" through toString in onViewCreated.
     */
    fun newInstance(tipsterUrl: String?): TipsterBankrollFragment {
        val f = TipsterBankrollFragment()
        val args = Bundle()
        args.putString("tipsterUrl", tipsterUrl)
        f.arguments = args
        return f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // A dialog's window wraps its content, and the page has no height of its own: it takes the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTipsterBankrollBinding.inflate(inflater, container, false)
        // Stops the layout transition from animating parent views when the loader and the WebView
        // swap visibility.
        binding.root.layoutTransition?.apply {
            setAnimateParentHierarchy(false)
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        // Only users with an empty email, treated as guests, get the follow button.
        if (currentUser.userEmail.isEmpty()) {
            binding.toolbar.getbtnFollowTipster().show()
        }
        binding.toolbar.listener = (object : PelvavoToolbarBack.PelvavoToolbarClickListener {
            override fun onBackClicked() {
                dismiss()
            }

            override fun onFollowClicked() {
                val uiStartIntent = Intent(requireActivity(), HomeAuthActivity::class.java)
                // The auth screen receives the guest credentials plus a flag to open sign-up
                // directly.
                uiStartIntent.putExtra("guest_credentials", currentUser.credentialsGuestPerLanguage)
                uiStartIntent.putExtra("go_to_sign_up", true)
                requireActivity().startActivity(uiStartIntent)
            }
        })

        // The loader shows and the WebView stays hidden until onPageFinished swaps them.
        binding.progressLoaderBk.show()

        binding.webViewBk.gone()

       tipsterUrl = requireArguments().getString("tipsterUrl").toString()
        // The parameter is joined with "&", so the argument URL should already carry a query
        // string. With nothing stored, a URL ending "?id=5" becomes "?id=5&typeodd=decimal".
        val finalURl = if (oddType != null){
            oddType = Commun(requireActivity()).getODD(oddType)
            "$tipsterUrl&typeodd=$oddType"
        } else {
            "$tipsterUrl&typeodd=decimal"
        }
        // CookieManager is shared across the process, so this clears cookies for every WebView in
        // the app. removeAllCookies(null) runs without a callback.
        val cookieManager = CookieManager.getInstance()
        // Clear the existing cookies
        cookieManager.removeAllCookies(null)
        // Persist the cookie change
        CookieManager.getInstance().flush()

        binding.toolbar.getbtnBack().setOnClickListener(View.OnClickListener {
        dismiss()

        })


        binding.webViewBk.settings.javaScriptEnabled = true
        binding.webViewBk.settings.domStorageEnabled = true
        binding.webViewBk.settings.allowFileAccess = false
        binding.webViewBk.settings.allowContentAccess = false
        // The page's JavaScript reaches WebAppInterface under the name "Android". onDestroyView
        // removes it under the same name.
        binding.webViewBk.addJavascriptInterface(WebAppInterface(requireContext(), null, null, null), "Android")
        binding.webViewBk.setBackgroundColor(Color.TRANSPARENT) // transparent background
        // The cache is cleared just below, so the first load still comes from the network.
        binding.webViewBk.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webViewBk.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webViewBk.settings.loadWithOverviewMode = true //resize to webview size
        binding.webViewBk.settings.setSupportZoom(true)
        binding.webViewBk.settings.builtInZoomControls = false
        binding.webViewBk.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // Clear WebView cache
        binding.webViewBk.clearCache(true)
        binding.webViewBk.clearFormData()
        binding.webViewBk.clearHistory()
        binding.webViewBk.clearSslPreferences()
        binding.webViewBk.loadUrl(finalURl)

        binding.webViewBk.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Subframe navigations are never intercepted and load in place.
                if (!request.isForMainFrame) return false
                val target = request.url
                val origin = Uri.parse(tipsterUrl)
                // Only scheme and host are compared; port and path are ignored.
                if (target.scheme.equals(origin.scheme, ignoreCase = true) &&
                    target.host.equals(origin.host, ignoreCase = true)) {
                    return false
                }
                // Pages outside the tipster site open in an external app, without the JavaScript bridge
                try {
                    // If no app handles the link, the exception is swallowed, and returning true
                    // still cancels the navigation.
                    startActivity(Intent(Intent.ACTION_VIEW, target))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Check for null binding to avoid crashes
                val bindingLocal = _binding ?: return

                // Check if Fragment is still attached to its Activity
                if (!isAdded) return

                // The WebView is shown only after the page has rendered, so a blank or partial
                // page is never visible.
                bindingLocal.progressLoaderBk.gone()
                bindingLocal.webViewBk.show()
            }
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }
        }

        viewModel._matchDataState.observe(viewLifecycleOwner) {
            when(it){
                is DataState.OnError -> {
                }
                is DataState.OnSuccess -> {
                    // OnError is ignored; only a successful match lookup opens the bet screen,
                    // with the returned match as "game".
                    val intent = Intent(context, MatchBetActivity::class.java)
                    intent.putExtra("game", it.response.match)
                    requireActivity().startActivity(intent)
                }
            }
        }
        // Each event triggers a matchData request with its sport type and match ID, and the answer
        // arrives through the _matchDataState observer above.
        disposable = EventBus.listen(MatchWebEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
           .subscribe { event ->
                viewModel.matchData(event.sportType, event.matchID)
            }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The subscription lives until the fragment itself is destroyed, not only its view.
        disposable?.dispose()
        viewModel._matchDataState.removeObservers(this)
    }

    override fun onDestroyView() {
        // Detach the WebView client and the JavaScript bridge
        _binding?.webViewBk?.apply {
            // A plain client replaces the custom one, so callbacks from a load still in progress
            // no longer reach this fragment.
            webViewClient = WebViewClient()
            stopLoading()
            removeJavascriptInterface("Android")
        }
        // After this, the _binding check in onPageFinished returns early.
        _binding = null
        super.onDestroyView()
    }
}
