/*
 * Makes the whole item open BankrollFragment through the hosting MainActivity, passing true as the
 * fifth and tenth arguments and the create-other-bankroll URL from BankrollUrls as the eleventh;
 * the cast means it only works inside MainActivity.
 */
package com.pelvavo.ui.features.main.home.bankroll

import androidx.recyclerview.widget.RecyclerView

import com.pelvavo.databinding.ItemCreateBankrollBinding
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.bankroll.BankrollFragment

class ViewHolderCreateBankroll(private val binding: ItemCreateBankrollBinding)  : RecyclerView.ViewHolder(binding.root) {

    fun bind(bankrollUrls: BankrollUrls) {

        binding.root.setOnClickListener {
            (binding.root.context as MainActivity).gotToFragment(
                BankrollFragment().newInstance("", "", false, false, true, false, "", "", "", true, bankrollUrls.bankrollCreateOtherBankrollUrl, false, false)
            )
        }
    }
}
