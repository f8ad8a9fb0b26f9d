/*
 * Shows the user's bankroll page inside a WebView once the bankroll IDs have been fetched.
 * onViewCreated shows the loader and hides the WebView, then fetchBankrollId observes the view
 * model's lite-bankroll state and starts the request. On success the two IDs are stored in fields,
 * and setupWebView builds the page URL from user data, stored preferences and the current theme.
 * It then installs the page, JavaScript-dialog, bridge and back-key handlers, which swap the
 * loader and the WebView as pages start and finish. The binding lives only as long as the view:
 * callbacks read _binding and stop when it is null, and onDestroyView detaches the handlers before
 * clearing it.
 */
package com.pelvavo.ui.features.main.myPelvavo

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.FragmentMyBankrollBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.replaceDecimal
import com.pelvavo.ui.extension.replaceFrench
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.opensOutside
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.baseViewModel.LiteBankrollState
import com.pelvavo.ui.features.menu.WebAppInterface
import com.pelvavo.utils.Commun

class MyBankrollFragment : Fragment() {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView, which is why the asynchronous callbacks below check it instead of using
     * binding.
     */
    private var _binding: FragmentMyBankrollBinding? = null
    /**
     * Throws if read outside that window, so only code running while the view exists may use it.
     */
    private val binding: FragmentMyBankrollBinding get() = _binding!!

    /**
     * Private bankroll ID from the lite-bankroll response; the WebView is set up only when it is
     * non-empty.
     */
    private var bankrollId: String? = null
    /**
     * Public bankroll ID from the same response; it is read only when the stored last view is
     * "public".
     */
    private var publicBankrollId: String? = null

    private lateinit var baseViewModel: BaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        _binding = FragmentMyBankrollBinding.inflate(inflater, container, false)
        // Stops layout-change animations on the root from also animating its parents; the ?. skips
        // this when the root has no LayoutTransition.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the state observed in fetchBankrollId belongs to this
        // fragment instance.
        baseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]

        // The loader is visible and the WebView hidden until the bankroll ID arrives;
        // onPageFinished later swaps them back.
        binding.progressLoaderBankroll.show()
        binding.webViewBankroll.gone()

        // D'abord, récupérer le bankrollId
        fetchBankrollId()
    }

    /**
     * Registers the state observer before starting the request, so the response cannot arrive
     * unobserved. It then asks the view model for the lite bankroll, using the stored user ID,
     * token and app language.
     */
    private fun fetchBankrollId() {
        val userId = PelvaVoApplication.userDataLocal.userId
        val token = PelvaVoApplication.userDataLocal.userToken
        val lang = PelvaVoApplication.currentAppLanguage

        // Bound to viewLifecycleOwner; the _binding check returns without touching any view when
        // the binding has already been cleared.
        baseViewModel._liteBankrollState.observe(viewLifecycleOwner) { state ->
            val currentBinding = _binding ?: return@observe

            when (state) {
                is LiteBankrollState.OnSuccess -> {
                    // Both IDs go into fields before validation, because setupWebView reads them
                    // from here rather than from the response.
                    bankrollId = state.response.idbankroll
                    publicBankrollId = state.response.publicBK

                    Log.e("MyBankrollFragment", "BankrollId fetched: $bankrollId")
                    Log.e("MyBankrollFragment", "PublicBankrollId fetched: $publicBankrollId")

                    // Only the private ID is checked here. When it is missing, the loader is
                    // hidden and the WebView stays gone.
                    if (bankrollId.isNullOrEmpty()) {
                        Log.e("MyBankrollFragment", "BankrollId is null or empty in response")
                        currentBinding.progressLoaderBankroll.gone()
                        return@observe
                    }

                    // Maintenant charger le WebView
                    currentBinding.progressLoaderBankroll.gone()
                    // Called only once the ID is known, since setupWebView picks the ID for the
                    // URL and returns early without one.
                    setupWebView()
                }
                is LiteBankrollState.OnError -> {
                    // On failure the loader is hidden and the WebView stays gone; no retry is
                    // made.
                    Log.e("MyBankrollFragment", "Error fetching bankrollId: ${state.error}")
                    currentBinding.progressLoaderBankroll.gone()
                }
            }
        }

        baseViewModel.getLiteBankroll(userId, token, lang)
    }

    /**
     * Resets stored web state, configures the WebView, builds and loads the bankroll URL, then
     * installs the handlers. The suppression covers enabling JavaScript, which both the page and
     * the injected dialog script need.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Clear cookies, cache, and history
        val cookieManager = CookieManager.getInstance()
        // Cookies and cache are cleared on every setup, so no cookies from earlier sessions are
        // present when the load starts; the user's identity goes to the page through the URL
        // parameters below.
        cookieManager.removeAllCookies(null)
        // Writes the emptied cookie store to persistent storage immediately.
        cookieManager.flush()

        binding.webViewBankroll.clearCache(true)
        binding.webViewBankroll.clearFormData()
        binding.webViewBankroll.clearHistory()
        binding.webViewBankroll.clearSslPreferences()

        val mWebSettings: WebSettings = binding.webViewBankroll.settings

        mWebSettings.javaScriptEnabled = true
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        mWebSettings.loadWithOverviewMode = true
        mWebSettings.builtInZoomControls = false

        mWebSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mWebSettings.setSupportZoom(true)

        mWebSettings.domStorageEnabled = true
        // With LOAD_NO_CACHE, resources are fetched from the network, in line with the cache
        // cleared above.
        mWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // A transparent background lets the fragment's own background show until the page paints.
        binding.webViewBankroll.setBackgroundColor(Color.TRANSPARENT)
        binding.webViewBankroll.isScrollbarFadingEnabled = true

        binding.webViewBankroll.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val userId = PelvaVoApplication.userDataLocal.userId
        val token = PelvaVoApplication.userDataLocal.userToken
        val lang = PelvaVoApplication.currentAppLanguage
        val tz = PelvaVoApplication.currentTimeZone
        // Masking uiMode with UI_MODE_NIGHT_MASK and comparing it to UI_MODE_NIGHT_YES yields
        // "dark" in night mode; any other value, including an undefined night mode, yields
        // "light".
        val isDarkTheme =
            (binding.webViewBankroll.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val theme = if (isDarkTheme) "dark" else "light"

        // Récupérer la dernière vue utilisée (par défaut "my-bankrolls")
        val lastView = Hawk.get("bankroll_last_view", "my-bankrolls") ?: "my-bankrolls"

        // Choisir l'ID à utiliser selon la vue
        val idBankrollToUse = if (lastView == "public") {
            // Example: if the stored view is "public" and publicBankrollId is null, the private
            // bankrollId is used instead. Any other view, including the default "my-bankrolls",
            // uses bankrollId.
            publicBankrollId ?: bankrollId
        } else {
            bankrollId
        }

        // Vérifier qu'on a un ID valide
        if (idBankrollToUse.isNullOrEmpty()) {
            // On ne peut pas charger le WebView sans ID bankroll
            return
        }

        // The query carries the user ID, token, timezone, chosen bankroll ID, theme and view. The
        // finished string then goes through replaceFrench and, when an odd preference is stored,
        // replaceDecimal, so both calls see the full query.
        var url =
            "https://bankroll-site.example/$lang/bankroll/mobile?userid=$userId&token=$token&menu=0&mini=1&typeodd=decimal&tz=$tz&getperso=1&idbankroll=$idBankrollToUse&theme=$theme&view=$lastView"

        // An empty stored email adds guest=true to the query.
        if (PelvaVoApplication.userDataLocal.userEmail.isEmpty()) {
            url += "&guest=true"
        }

        // Applied to the complete URL with the current language; what it changes is defined in the
        // extension.
        url = url.replaceFrench(lang)

        // Modifier l'URL pour refléter le decimal
        val getOdd = Hawk.get<String>("odd")
        // Skipped when Hawk holds no "odd" value, which leaves the URL as built. Otherwise the
        // stored value is mapped through Commun.getODD before replaceDecimal.
        if (getOdd != null) {
            val common = Commun(requireContext())
            val getRealOdd = common.getODD(getOdd)
            url = url.replaceDecimal(getRealOdd)
        }

        binding.webViewBankroll.loadUrl(url)

        // Page client: decides which navigations leave the WebView, and swaps the loader and the
        // WebView around each page load.
        binding.webViewBankroll.webViewClient = object : WebViewClient() {
            // Returning true cancels the in-WebView navigation. Only main-frame requests are
            // tested, so subframe and resource requests always load inside. The comparison uses
            // the host of the final bankroll URL captured from setupWebView, not a parameter.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Links to another host than the bankroll page's open outside the app
                return request.isForMainFrame && view.opensOutside(request.url, Uri.parse(url).host)
            }

            // Hides the WebView behind the loader at each page start, undoing what onPageFinished
            // shows.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // Guard: vérifier que le fragment est encore attaché
                val currentBinding = _binding ?: return
                // Both the binding check and the isAdded check must pass before any view is
                // touched.
                if (!isAdded) return

                currentBinding.progressLoaderBankroll.show()
                currentBinding.webViewBankroll.gone()
            }

            // Reveals the WebView, then injects a script that caps the size of dialog-like
            // elements.
            override fun onPageFinished(view: WebView, url: String) {
                // Guard: vérifier que le fragment est encore attaché
                val currentBinding = _binding ?: return
                if (!isAdded) return

                currentBinding.progressLoaderBankroll.gone()
                currentBinding.webViewBankroll.show()

                // Injecter le JavaScript pour limiter la taille des dialogues
                val css = """
                    javascript:(function() {
                        // Fonction pour appliquer les styles aux dialogues
                        function applyDialogStyles(element) {
                            if (!element) return;
                            
                            var classList = element.className || '';
                            var id = element.id || '';
                            var tagName = element.tagName || '';
                            
                            // Détecter si c'est un dialogue/modal/popup
                            var isDialog = classList.toLowerCase().includes('modal') ||
                                         classList.toLowerCase().includes('dialog') ||
                                         classList.toLowerCase().includes('popup') ||
                                         id.toLowerCase().includes('modal') ||
                                         id.toLowerCase().includes('dialog') ||
                                         id.toLowerCase().includes('popup') ||
                                         element.getAttribute('role') === 'dialog';
                            
                            if (isDialog) {
                                element.style.maxWidth = '90vw';
                                element.style.maxHeight = '80vh';
                                element.style.overflowY = 'auto';
                                element.style.webkitOverflowScrolling = 'touch';
                                element.style.position = 'fixed';
                                element.style.top = '50%';
                                element.style.left = '50%';
                                element.style.transform = 'translate(-50%, -50%)';
                                element.style.zIndex = '999999';
                            }
                            
                            // Appliquer aux contenus de dialogues
                            var contentElements = element.querySelectorAll('[class*="content"], [class*="body"], [class*="container"]');
                            contentElements.forEach(function(content) {
                                content.style.maxHeight = '70vh';
                                content.style.overflowY = 'auto';
                                content.style.webkitOverflowScrolling = 'touch';
                            });
                        }
                        
                        // Appliquer les styles aux éléments existants
                        var allElements = document.querySelectorAll('*');
                        allElements.forEach(applyDialogStyles);
                        
                        // Observer les nouveaux éléments ajoutés au DOM
                        var observer = new MutationObserver(function(mutations) {
                            mutations.forEach(function(mutation) {
                                mutation.addedNodes.forEach(function(node) {
                                    if (node.nodeType === 1) { // Element node
                                        applyDialogStyles(node);
                                        // Appliquer aussi aux enfants
                                        var children = node.querySelectorAll('*');
                                        children.forEach(applyDialogStyles);
                                    }
                                });
                            });
                        });
                        
                        observer.observe(document.body, {
                            childList: true,
                            subtree: true
                        });
                        
                        // Ajouter un style global
                        var style = document.createElement('style');
                        style.innerHTML = `
                            /* Limiter la taille des dialogues modaux */
                            [class*="modal"]:not([class*="backdrop"]),
                            [class*="dialog"]:not([class*="backdrop"]),
                            [class*="popup"]:not([class*="backdrop"]),
                            [id*="modal"]:not([id*="backdrop"]),
                            [id*="dialog"]:not([id*="backdrop"]),
                            [id*="popup"]:not([id*="backdrop"]),
                            [role="dialog"] {
                                max-width: 90vw !important;
                                max-height: 80vh !important;
                                overflow-y: auto !important;
                                -webkit-overflow-scrolling: touch !important;
                            }
                            /* Assurer que le contenu des dialogues est scrollable */
                            [class*="modal-content"],
                            [class*="dialog-content"],
                            [class*="popup-content"],
                            [class*="modal-body"],
                            [class*="dialog-body"] {
                                max-height: 70vh !important;
                                overflow-y: auto !important;
                                -webkit-overflow-scrolling: touch !important;
                            }
                        `;
                        if (!document.head.querySelector('style[data-bankroll-dialog]')) {
                            style.setAttribute('data-bankroll-dialog', 'true');
                            document.head.appendChild(style);
                        }
                    })();
                """.trimIndent()

                // Runs on every finished page. The script styles existing elements whose class or
                // id contains modal, dialog or popup, or whose role is dialog. It watches body for
                // added nodes and styles them and their descendants. It appends the global style
                // element only when none marked data-bankroll-dialog exists, so running it again
                // on the same document adds no second style sheet.
                view.evaluateJavascript(css, null)
            }
        }

        // Captured for the Chrome client, so the native dialogs use the WebView's context and
        // resources.
        val webView = binding.webViewBankroll

        // Gérer les dialogues JavaScript (alert, confirm) avec max-width
        binding.webViewBankroll.webChromeClient = object : WebChromeClient() {
            // Shows the page's alert as a native dialog. Returning true tells the WebView the
            // alert is handled, and the page's script waits until result is confirmed or
            // cancelled.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                val context = webView.context
                // Without a context the alert is cancelled instead of shown, and true is still
                // returned.
                if (context == null) {
                    result?.cancel()
                    return true
                }

                // Example: on a screen 1080 pixels wide, the dialog window width is set to 972
                // pixels, with height wrapping the message.
                val alertDialog = AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton("OK") { _, _ ->
                        result?.confirm()
                    }
                    .create()

                // Limiter la largeur du dialogue à 90% de l'écran
                alertDialog.window?.setLayout(
                    (webView.resources.displayMetrics.widthPixels * 0.9).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // The window layout is set before show, using the width computed above.
                alertDialog.show()
                return true
            }

            // Works like onJsAlert but adds a second button: OK makes the page's confirm() return
            // true and Annuler makes it return false.
            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                val context = webView.context
                if (context == null) {
                    result?.cancel()
                    return true
                }

                val confirmDialog = AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton("OK") { _, _ ->
                        result?.confirm()
                    }
                    .setNegativeButton("Annuler") { _, _ ->
                        result?.cancel()
                    }
                    .create()

                // Limiter la largeur du dialogue à 90% de l'écran
                confirmDialog.window?.setLayout(
                    (webView.resources.displayMetrics.widthPixels * 0.9).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                confirmDialog.show()
                return true
            }
        }

        // Exposed to page scripts as window.Android, with its three trailing arguments passed as
        // null.
        val webAppInterface = WebAppInterface(requireActivity(), null, null, null)
        binding.webViewBankroll.addJavascriptInterface(webAppInterface, "Android")

        // The back key steps back through WebView history when any exists; otherwise it returns
        // false so the activity handles back.
        binding.webViewBankroll.setOnKeyListener { _, keyCode, event ->
            if (_binding == null) return@setOnKeyListener false

            // Only ACTION_DOWN is consumed; the matching ACTION_UP falls through to false.
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_BACK &&
                binding.webViewBankroll.canGoBack()
            ) {
                binding.webViewBankroll.goBack()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Detaches the handlers before dropping the binding. A plain WebViewClient replaces the one
     * above, the Chrome client and key listener are removed, and the Android bridge is
     * unregistered, so later WebView events reach none of this fragment's handlers.
     */
    override fun onDestroyView() {
        // Nettoyer le WebView
        _binding?.webViewBankroll?.apply {
            webViewClient = WebViewClient() // Reset client
            webChromeClient = null
            stopLoading()
            removeJavascriptInterface("Android")
            setOnKeyListener(null)

            // Clear WebView data
            try {
                // Any error while clearing is ignored, so teardown always reaches the binding
                // reset.
                clearCache(true)
                clearHistory()
            } catch (e: Throwable) { }
        }

        // From here on, the guards in the observer and in the page callbacks return early.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads user data from PelvaVoApplication when it sets
         * up.
         */
        fun newInstance() = MyBankrollFragment()
    }
}
