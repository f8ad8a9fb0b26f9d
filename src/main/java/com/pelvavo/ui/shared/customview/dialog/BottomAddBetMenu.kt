/*
 * Shows a bottom sheet with two ways to attach a bet to a match, and both go through the same
 * sign-in check. A user whose stored email is empty is sent to HomeAuthActivity with the guest
 * credentials and a sign-up flag. Anyone else opens BankrollActivity in add-bet mode, carrying the
 * match id taken from the fragment arguments. The two buttons differ only in the extra flag they
 * pass (IsAddBetPublic versus FromMatch) and in the analytics event that the bankroll option logs.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.DialogAddBetMenuBinding
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.main.bankroll.BankrollActivity

class BottomAddBetMenu:BottomSheetDialogFragment() {

    private lateinit var  binding: DialogAddBetMenuBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAddBetMenuBinding.inflate(inflater, container, false)
        // layoutTransition is null unless the layout enables animated changes; when it is present,
        // this stops layout animations from spreading to the sheet's parent containers.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the caller passes no "match_id"; in that case null is put into the
        // BankrollActivity extra as is.
        val mId = arguments?.getString("match_id")

        // Read once here, and both click listeners test the email of this same object.
        val userDAta = PelvaVoApplication.userDataLocal


        binding.run {

            // Public share option: the IsAddBetPublic flag tells BankrollActivity to treat the bet
            // as public.
            sharePronostic.setOnClickListener {
                if (userDAta.userEmail.isEmpty()){
                    val sigInIntent = Intent(requireActivity(), HomeAuthActivity::class.java)
                    sigInIntent.putExtra("guest_credentials", userDAta.credentialsGuestPerLanguage)
                    sigInIntent.putExtra("go_to_sign_up",true)
                    requireActivity().startActivity(sigInIntent)
                }else {
                    val i = Intent(requireActivity(), BankrollActivity::class.java)
                    i.putExtra("IsAddBet", true)
                    i.putExtra("IsAddBetPublic", true)
                    i.putExtra("match_id",  mId)
                    startActivity(i)
                }

            }

            // Bankroll option: the same gate as above, but it logs an analytics event and sends
            // FromMatch instead of IsAddBetPublic.
            addBetBanckroll.setOnClickListener {

                if (userDAta.userEmail.isEmpty()){
                    val sigInIntent = Intent(requireActivity(), HomeAuthActivity::class.java)
                    sigInIntent.putExtra("guest_credentials", userDAta.credentialsGuestPerLanguage)
                    sigInIntent.putExtra("go_to_sign_up",true)
                    requireActivity().startActivity(sigInIntent)
                }else {
                    PelvaVoApplication.application.amplitudeLogEvent("Match_add_to_bankroll")
                    val i = Intent(requireActivity(), BankrollActivity::class.java)
                    i.putExtra("IsAddBet", true)
                    i.putExtra("FromMatch", true)
                    i.putExtra("match_id", mId)
                    startActivity(i)
                }

            }
        }


    }
}
