/*
 * Shows a launch popup built from six optional string arguments that newInstance packs into a
 * Bundle. onViewCreated reads them back into the title, text, button label and image. The button
 * opens the url, if there is one, and then closes the popup.
 */
package com.pelvavo.ui.features.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.pelvavo.R
import com.pelvavo.databinding.FragmentPopupLaunchBinding

/**
 * The launch message that the backend's info call returns, shown once per message id. Its button
 * opens the message's url when there is one, then closes the popup.
 */
class PopUpLaunch : DialogFragment() {

    private lateinit var binding: FragmentPopupLaunchBinding

    companion object {
        /**
         * Every value may be null; the arguments outlive recreation, unlike constructor
         * parameters.
         */
        fun newInstance(title: String?, txt: String?, btn: String?, action: String?, img: String?, url: String?) =
            PopUpLaunch().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("txt", txt)
                    putString("btn", btn)
                    putString("action", action)
                    putString("img", img)
                    putString("url", url)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style applies.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogAlerteStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPopupLaunchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the popup was created without arguments, that is without newInstance.
        val args = requireArguments()
        binding.tvTitle.text = args.getString("title")
        binding.tvTxt.text = args.getString("txt")
        // A null label keeps the button text from the layout.
        args.getString("btn")?.let { binding.btnOk.text = it }
        val img = args.getString("img")
        // With no image url the image view is removed from the layout rather than left blank.
        if (img.isNullOrEmpty()) binding.ivImg.visibility = View.GONE
        else Glide.with(this).load(img).into(binding.ivImg)
        binding.btnOk.setOnClickListener {
            val url = args.getString("url")
            // The url is read at click time; a null or empty url just closes the popup.
            if (!url.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            dismiss()
        }
    }
}
