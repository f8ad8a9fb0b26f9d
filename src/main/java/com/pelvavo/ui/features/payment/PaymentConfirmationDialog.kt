/*
 * Shows a confirmation dialog with no title, whose Continue button only dismisses it.
 */
package com.pelvavo.ui.features.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelvavo.R
import com.pelvavo.databinding.DialogPaymentConfirmationBinding

/**
 * Thanks the user once a purchase has gone through; Continue closes it.
 */
class PaymentConfirmationDialog : DialogFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView.
     */
    private var _binding: DialogPaymentConfirmationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the dialog uses this style and has
        // no title bar.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPaymentConfirmationBinding.inflate(inflater, container, false)
        _binding = binding
        binding.btnContinue.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
