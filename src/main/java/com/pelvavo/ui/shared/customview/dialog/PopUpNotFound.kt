/*
 * Shows a title-less "not found" dialog whose home button and back key act according to the
 * hosting activity. A ProfileActivity host is finished, while a MainActivity host only has the
 * dialog dismissed. The view is inflated in onCreateView, then onViewCreated hides the assign text
 * and wires both handlers.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelvavo.R
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.profile.ProfileActivity

class PopUpNotFound : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in onViewCreated.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogAlerteStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_fragment_pop_up_not_found, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textView = requireView().findViewById<TextView>(R.id.tv_want_assign)
        textView.gone()

        requireView().findViewById<Button>(R.id.btn_home)
            .setOnClickListener {
                // With any other host the button does nothing, and the dialog stays open.
                when (context) {
                    is ProfileActivity -> {
                        (context as ProfileActivity).finish()
                    }
                    is MainActivity -> {
                        dismiss()
                    }
                }
            }

        dialog!!.setOnKeyListener { _, keyCode, _ ->
            var handle = false
            // Back is consumed for every host, so a MainActivity host cannot close the dialog with
            // back. Only the home button dismisses it there.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                when(context) {
                    is ProfileActivity -> (context as ProfileActivity).finish()
                }
                handle = true
            }
            handle
        }
    }
}
