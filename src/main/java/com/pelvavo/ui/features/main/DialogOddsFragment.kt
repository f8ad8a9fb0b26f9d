/*
 * A bottom sheet that lets the user pick one of three odds formats, by tapping either the label or
 * the checkbox for each one. The current choice is held in oddsType, kept across recreation
 * through the saved-state bundle, and only written to Hawk under "odd" when the validate button is
 * pressed. Choosing fractional or American also relaunches MainActivity, while decimal does not.
 * Every validation dismisses the sheet and clears both first-launch flags.
 */
package com.pelvavo.ui.features.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import com.pelvavo.databinding.FragmentDialogOddsBinding

class DialogOddsFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentDialogOddsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Public, so a caller can preset it before showing the sheet; otherwise decimal is the
     * starting choice.
     */
    var oddsType: String = "dec"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogOddsBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation the bundle is null, so the field keeps its current value; after
        // recreation the saved choice replaces it.
        oddsType = savedInstanceState?.getString("odds_type") ?: oddsType

        binding.txtDecimalOdd.setOnClickListener {
            updateOddsType("dec")
        }

        binding.txtFractionalOdd.setOnClickListener {
            updateOddsType("frac")
        }

        binding.txtAmericanOdd.setOnClickListener {
            updateOddsType("am")
        }

        binding.checkDecimalOdd.setOnClickListener {
            updateOddsType("dec")
        }

        binding.checkFractionalOdd.setOnClickListener {
            updateOddsType("frac")
        }

        binding.checkAmericanOdd.setOnClickListener {
            updateOddsType("am")
        }

        binding.btnValidate.setOnClickListener {
            handleOddsTypeSelection(oddsType)
        }
    }

    /**
     * Keeps the checkboxes mutually exclusive, e.g. "frac" checks only the fractional box and
     * unchecks the other two.
     */
    private fun updateOddsType(type: String) {
        oddsType = type
        binding.checkDecimalOdd.isChecked = type == "dec"
        binding.checkFractionalOdd.isChecked = type == "frac"
        binding.checkAmericanOdd.isChecked = type == "am"
    }

    /**
     * Any value outside the three known codes stores nothing, but the sheet is still dismissed and
     * the flags are still cleared.
     */
    private fun handleOddsTypeSelection(oddsType: String) {
        when (oddsType) {
            "dec" -> Hawk.put("odd", "dec")
            "frac" -> {
                Hawk.put("odd", "frac")
                restartMainActivity()
            }

            "am" -> {
                Hawk.put("odd", "am")
                restartMainActivity()
            }
        }
        dismiss()
        Hawk.put("odds_format_odds_first_launch", false)
        Hawk.put("first_launch", false)
    }

    /**
     * Starts a fresh MainActivity and finishes the current host; requireActivity throws if the
     * fragment is no longer attached.
     */
    private fun restartMainActivity() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated to restore the unconfirmed choice.
        outState.putString("odds_type", oddsType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
