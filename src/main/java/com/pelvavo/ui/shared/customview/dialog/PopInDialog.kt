/*
 * Shows a pop-in message dialog whose content comes either from BaseViewModel, looked up by a view
 * name, or from a title and HTML text passed in the arguments. newInstance stores the three
 * strings in the arguments bundle. onViewCreated first hides every widget, then either requests
 * the message or shows the static content with a "close" action and a language-dependent help URL.
 * Results from _getMsgState fill the texts, actions and URLs, which the two button listeners read
 * to dismiss, open PaymentActivity or open a link.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ViewPopInBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.baseViewModel.GetMsgForViewState
import com.pelvavo.ui.features.payment.PaymentActivity
import java.util.Locale

class PopInDialog : DialogFragment() {

    private var _binding: ViewPopInBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private lateinit var baseViewModel: BaseViewModel

    /**
     * Button actions: "close" and "pro" are handled specially, and any other value makes the
     * button open its matching URL.
     */
    private var action =""
    private var action2=""
    private var  url1=""
    private var  url2=""
    companion object {
        const val URL_HELP_DEFAULT = "https://helpcenter.example/en"
        const val URL_HELP_FR =
            "https://helpcenter.example/fr"
        const val URL_HELP_ES =
            "https://helpcenter.example/es"

        /**
         * Any argument may be null; a null viewName selects the static path in onViewCreated.
         */
        fun newInstance(viewName: String?, title: String?, content: String?): PopInDialog {
            val f = PopInDialog()
            val args = Bundle()
            args.putString("viewname", viewName)
            args.putString("title", title)
            args.putString("content", content)
            f.arguments = args

            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogPopinStyle)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with the root click listener below, a tap outside the content closes the
        // dialog.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewPopInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.popinTouchOutsideRoot.setOnClickListener {
            dismiss()
        }

        val viewName = arguments?.getString("viewname")
        val title = arguments?.getString("title")
        val content = arguments?.getString("content")
        // Hides everything first so that only the widgets each branch shows are visible.
        binding.btnVisitHelp.gone()
        binding.tvTitle.gone()
        binding.tvTxt.gone()
        binding.tvProService.gone()
        binding.btnOk.gone()
        // The result arrives asynchronously through _getMsgState, which the observer below
        // handles.
        if (viewName != null) {
            baseViewModel.getMsgForView(
                viewName,
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName
            )

        } else {
            binding.btnVisitHelp.show()
            binding.tvTitle.show()
            binding.tvTxt.show()
            binding.tvProService.gone()
            binding.btnOk.show()
            binding.tvTitle.text = title
            // The HTML is rendered and then flattened with toString, so tags are removed and
            // styling is lost.
            binding.tvTxt.text = HtmlCompat.fromHtml(content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            action= "close"
            // The saved language preference wins over the system locale: "fr" gives the French
            // URL, "es" the Spanish one, anything else the default. Only url2 is set here, for the
            // help button.
            if (Hawk.get<Any>("Locale.Helper.Selected.Language") != null) {
                if (Hawk.get<Any>("Locale.Helper.Selected.Language") == "fr") {
                    url2 = URL_HELP_FR
                } else if (Hawk.get<Any>("Locale.Helper.Selected.Language") == "es") {
                    url2=URL_HELP_ES
                } else  {
                    url2=URL_HELP_DEFAULT
                }
            } else {
                // displayLanguage is written in the locale's own language, so a French system
                // yields "français" and a Spanish one "español".
                val systemLocale = Locale.getDefault().displayLanguage
                if (systemLocale=="français") {
                    url2=URL_HELP_FR
                } else if (systemLocale=="español") {
                    url2=URL_HELP_ES
                } else  {
                    url2=URL_HELP_DEFAULT
                }
            }
        }

        // An "OK" message shows the title, both texts and the OK button. Any other message, or an
        // error state, dismisses the dialog.
        baseViewModel._getMsgState.observe(this) { using ->
            when (using) {
                is GetMsgForViewState.OnSuccess -> if (using.response.message == "OK") {

                    binding.tvTitle.show()
                    binding.tvTxt.show()
                    binding.tvProService.show()
                    binding.btnOk.show()
                    binding.tvTitle.text = using.response.result.title
                    binding.tvTxt.text = using.response.result.txt1
                    binding.tvProService.text = using.response.result.txt2
                    binding.btnOk.text = using.response.result.btn1
                    // With btn2 empty, the help button stays hidden and action2 keeps its previous
                    // value.
                    if(using.response.result.btn2 !=""){
                        binding.btnVisitHelp.show()
                        binding.btnVisitHelp.text = using.response.result.btn2
                        action2 = using.response.result.action2
                    }
                    action=using.response.result.action1
                    url1=using.response.result.url1
                    url2=using.response.result.url2

                } else {
                    this.dismiss()
                }

                is GetMsgForViewState.OnError -> this.dismiss()


            }
        }

        binding.btnOk.setOnClickListener {

            if(action =="close"){
                this.dismiss()
            }else if(action == "pro"){
                // From "screenerview", PaymentActivity gets the extra ply_paywall =
                // "pro_screener". Other views open it without extras and also request the "go_pro"
                // instruction.
                if(viewName == "screenerview"){
                    val i = Intent(context, PaymentActivity::class.java)
                    i.putExtra("ply_paywall", "pro_screener")
                    (context as AppCompatActivity).startActivity(
                        i
                    )
                }else{
                    (context as AppCompatActivity).startActivity(Intent(requireActivity(), PaymentActivity::class.java))
                    baseViewModel.getInstructionPro("go_pro",PelvaVoApplication.currentAppLanguage,PelvaVoApplication.currentVersionName)
                }
                this.dismiss()

            }else{
                // Any other action, including an empty one, opens url1 with ACTION_VIEW.
                val url = Uri.parse(url1)
                this.startActivity( Intent(Intent.ACTION_VIEW, url))
                this.dismiss()
            }

        }

        // Uses the same dispatch as the OK button, but reads action2 and url2 and has no screener
        // case. On the static path action2 is empty, so this opens the localized help URL.
        binding.btnVisitHelp.setOnClickListener {
            if(action2 =="close"){
                this.dismiss()
            }else if(action2 == "pro"){
                (context as AppCompatActivity).startActivity(
                    Intent(requireActivity(), PaymentActivity::class.java)
               )
                this.dismiss()

            }else{
                val url = Uri.parse(url2)
                this.startActivity( Intent(Intent.ACTION_VIEW, url))
                this.dismiss()
            }

        }

        // Swallow the back key so the dialog can't be dismissed with it
        (dialog!!.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the key event, so the dialog never sees the back press.
                true
            } else {
                false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needed because the observer was registered with the fragment itself, not the view
        // lifecycle, as owner.
        baseViewModel._getMsgState.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no views between onDestroyView and a later
        // onCreateView.
        _binding = null
    }


}
