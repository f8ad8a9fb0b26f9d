/*
 * Fills one bankroll card from a Bankrolls item and wires its taps to open BankrollFragment
 * through the hosting MainActivity. The card tap uses two base URLs read from Hawk, while the
 * history and add-bet buttons use URLs from the BankrollUrls passed in; the item's idbankroll is
 * appended to each of those URLs. The card background is a gradient drawable themed with a style
 * picked from an array by adapter position. An eye icon toggles the total value between plain and
 * masked text, with its state held in a local flag that is reset on every bind.
 */
package com.pelvavo.ui.features.main.home.bankroll

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ContextThemeWrapper

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.home.Bankrolls
import com.pelvavo.databinding.ItemBankrollBinding
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.bankroll.BankrollFragment

import kotlin.text.Regex

class ViewHolderBankroll(private val binding: ItemBankrollBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Style resources cycled by adapter position in bind; read once when the holder is created.
     */
    private val styles: TypedArray =
        binding.root.context.resources.obtainTypedArray(R.array.bankrollStyle)

    /**
     * Base card URL, reloaded from Hawk on every bind with an empty-string default, so a value
     * stored later is picked up when the holder is rebound.
     */
    private var bankroll: String? = ""
    /**
     * Second URL passed with the card URL, loaded from Hawk the same way.
     */
    private var bkAbo: String? = ""
    /**
     * Runs on each recycle and replaces every click listener and the masking flag, so no listener
     * or hidden state from the previous item survives.
     */
    fun bind(item: Bankrolls, position: Int, bankrollUrls: BankrollUrls) {
        val styleResourceId: Int
        var contextThemeWrapper: ContextThemeWrapper
        var drawable: Drawable?
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            drawable =
                ContextCompat.getDrawable(binding.root.context, R.drawable.background_gradient)
        } else {
            drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_grad_v24)
        }
        binding.bankrollLayout.background = drawable
        bankroll = Hawk.get("bankrollUrl", "")
        bkAbo = Hawk.get("bankrollAboUrl", "")
        // Captured by the three click lambdas below, which each append it as &idbankroll=<id>, so
        // an id of 42 adds &idbankroll=42.
        val idbankroll = item.idbankroll
        // Card tap passes the Hawk card URL plus id and the Hawk second URL as the first two
        // arguments, with every flag false; the cast fails unless the item is shown inside
        // MainActivity.
        binding.root.setOnClickListener {
            (binding.root.context as MainActivity).gotToFragment(
                BankrollFragment().newInstance(
                    bankroll + "&idbankroll=" + idbankroll,
                    bkAbo,
                    false,
                    false,
                    false,
                    false,
                    "",
                    "",
                    "",
                    false,
                    "",
                    false,
                    false
                )
            )
        }
        // History button sets the third argument to true and passes the history URL from
        // BankrollUrls plus the id as the seventh.
        binding.btnHistoric.setOnClickListener {
            (binding.root.context as MainActivity).gotToFragment(
                BankrollFragment().newInstance(
                    "",
                    "",
                    true,
                    false,
                    false,
                    false,
                    bankrollUrls.bankrollHistoryUrl + "&idbankroll=" + idbankroll,
                    "",
                    "",
                    false,
                    "",
                    false,
                    false
                )
            )
        }
        // Add-bet button sets the fourth and fifth arguments to true and passes the add-bet URL
        // plus the id as the eighth.
        binding.btnAddBet.setOnClickListener {
            (binding.root.context as MainActivity).gotToFragment(
                BankrollFragment().newInstance(
                    "",
                    "",
                    false,
                    true,
                    true,
                    false,
                    "",
                    bankrollUrls.bankrollAddBetUrl + "&idbankroll=" + idbankroll,
                    "",
                    false,
                    "",
                    false,
                    false
                )
            )
        }

        // Cycles through the style array: with 5 styles, position 7 takes index 2; an entry that
        // is not a resource yields 0.
        styleResourceId = styles.getResourceId(position % styles.length(), 0)
        // The wrapper's theme is what the gradient drawable is inflated against, so the chosen
        // style decides the attributes it resolves.
        contextThemeWrapper = ContextThemeWrapper(binding.root.context, styleResourceId)
        drawable = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.background_gradient,
                contextThemeWrapper.theme
            )
        } else {
            ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.bg_grad_v24,
                contextThemeWrapper.theme
            )
        }
        binding.bankrollLayout.background = drawable
        binding.tvHistoric.text = item.new_history
        // Value and sign are shown joined, e.g. a total of 150 and a sign of % give 150%.
        binding.tvTotalValue.text = "${item.total_value}${item.signe_value}"
        binding.tvTotalValuePercent.text = item.total_value_percent
        binding.tvDurationPercent.text = item.duration_percent
        binding.tvDuration.text = item.duration
        binding.tvTitle.text = item.title

        // Local to this bind, so each rebind starts with the value visible and the open-eye icon;
        // true means the next tap masks.
        var isHide = true
        binding.ivHideValue.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_eye_open
            )
        )
        binding.ivHideValue.setOnClickListener {
            if(isHide) {
                // Masks digits, spaces and signs of the total value
                val regex = Regex("[\\d\\s\\-\\.\\+]")
                // Every matched character becomes one asterisk, so -12.5 becomes ***** before the
                // sign is appended; characters outside the class stay visible.
                binding.tvTotalValue.text = regex.replace(item.total_value.toString(), "*")+item.signe_value
                binding.ivHideValue.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_eye_close
                    )
                )
                isHide = false
            } else  {
                // Restores the text exactly as it was first bound.
                binding.tvTotalValue.text = "${item.total_value}${item.signe_value}"
                binding.ivHideValue.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_eye_open
                    )
                )
                isHide = true
            }
        }


    }

}
