/*
 * Shows a non-cancelable promotional pop-in whose texts, image and routing values come from the
 * string arguments that newInstance packs. onViewCreated reads those arguments, loads the image
 * with Glide, fills the labels and wires two tap targets: the main button opens either a web URL
 * or PaymentActivity, and the close label only dismisses. Each path sends an analytics event
 * through BaseViewModel. The closeSelected flag, set by both tap targets, lets onDestroy log a
 * separate event when the dialog goes away without either being tapped. The view model is created
 * in onCreate, so it exists before any listener or onDestroy uses it.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ViewPopInTriggerBinding
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.payment.PaymentActivity

class PopInDialogTriggerPro : DialogFragment() {

    private var _binding: ViewPopInTriggerBinding? = null
    private val binding get() = _binding!!
    private lateinit var baseViewModel: BaseViewModel
    /**
     * Set to true by both tap targets before they dismiss; onDestroy reads it to decide whether to
     * log the "trigger_pro_killed" event.
     */
    private var closeSelected = false
    /**
     * These start empty and are filled in onViewCreated, so the click listeners and onDestroy can
     * read them later.
     */
    private var paywallID: String = ""
    private var triggerID: String = ""
    private var action: String = ""
    private var url: String = ""
    companion object {
        /**
         * Stores all nine values under keys equal to the parameter names; onViewCreated reads them
         * back by those same keys.
         */
        fun newInstance(title: String?, txt: String?, btn: String?, img: String?, close: String?, paywallID: String?, triggerID: String?, action: String?, url: String?): PopInDialogTriggerPro {
            val dialog = PopInDialogTriggerPro()
            val args = Bundle()
            args.putString("title", title)
            args.putString("txt", txt)
            args.putString("btn", btn)
            args.putString("img", img)
            args.putString("close", close)
            args.putString("paywallID", paywallID)
            args.putString("triggerID", triggerID)
            args.putString("action", action)
            args.putString("url", url)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and must exist before onViewCreated or
        // onDestroy call it, because the lateinit field throws if it is read unset.
        baseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]

        setStyle(
            STYLE_NO_TITLE,
            R.style.BaseDialogPopinStyle
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ViewPopInTriggerBinding.inflate(inflater, container, false)
        // Stops layout transitions inside the root from animating the parent views that hold the
        // dialog.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isCancelable
        isCancelable = false

        val title = arguments?.getString("title")
        val txt = arguments?.getString("txt")
        val btn = arguments?.getString("btn")
        val img = arguments?.getString("img")
        val close = arguments?.getString("close")
        // Calling toString on a null String? gives the text "null", so a missing argument becomes
        // "null" here rather than staying empty.
        paywallID = arguments?.getString("paywallID").toString()
        triggerID = arguments?.getString("triggerID").toString()
        action = arguments?.getString("action").toString()
        url = arguments?.getString("url").toString()

        //setImage
        Log.e("img", ""+img)
        // Skipping both the disk and memory caches makes Glide fetch the image again each time the
        // dialog is shown.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        if (img != null) {
            // The suffix check is case-sensitive, so a name ending in ".GIF" goes through the
            // plain load branch instead.
            if (img.endsWith(".gif"))
                Glide.with(this).asGif().apply(options).load(img).into(binding.imageBackground)
            else
                Glide.with(this).load(img).apply(options).into(binding.imageBackground)
        }

        binding.tvTitle.text = title
        binding.tvTxt.text = txt
        binding.btnOk.text = btn
        binding.tvClose.text = close

        binding.btnOk.setOnClickListener {
            // The flag is set before dismiss so that onDestroy, which can follow dismissal, does
            // not log the killed event.
            closeSelected = true
            dismiss()
            // Example: an action of "open_webview" with a url beginning "https" matches the "http"
            // prefix and opens an ACTION_VIEW intent. Any other combination falls through to the
            // payment screen.
            if (action.contains("webview") && (url.startsWith("http") || url.startsWith("https"))
            ) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                // The paywall extra is added only when paywallID is non-empty. The cast below
                // needs the host context to be an AppCompatActivity.
                val intent = Intent(context, PaymentActivity::class.java)
                if (paywallID != "") {
                    intent.putExtra("ply_paywall", paywallID)
                }
                (context as AppCompatActivity).startActivity(intent)
                // Save Analytics Instructions
                baseViewModel.getInstructionTriggeredPayment(
                    "trigger_pro_cta",
                    paywallID,
                    triggerID,
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName
                )
                // Save Analytics Instructions
                baseViewModel.getInstructionPro(
                    "go_pro",
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName
                )
            }
        }
        // Closing logs the trigger ID only, without the paywall ID that the main-button event
        // includes.
        binding.tvClose.setOnClickListener {
            closeSelected = true
            dismiss()
            // Save Analytics Instructions
            baseViewModel.getInstructionTriggered("trigger_pro_closing", triggerID,
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName
            )
        }

        // Save Analytics Instructions
        baseViewModel.getInstructionTriggered("trigger_pro_display", triggerID,
            PelvaVoApplication.currentAppLanguage,
            PelvaVoApplication.currentVersionName
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // This runs only when neither tap target was used, for example when the fragment is
        // destroyed together with its host.
        if(!closeSelected){
            // Save Analytics Instructions
            baseViewModel.getInstructionTriggeredPayment("trigger_pro_killed", paywallID, triggerID,
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here. Any use of binding
        // after this point throws through the !! getter.
        _binding = null
    }
}
