/*
 * Feeds a pager with one page per bankroll followed by one trailing page. That page is a create
 * page when bankrolls exist, or a no-bankroll page when the list is empty. getItemViewType picks
 * the page kind from the position, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder back by the same view type, so these three must stay in step.
 * The click listener and isCreatedView reach only the no-bankroll page, while bankrollUrls goes to
 * the bankroll and create pages.
 */
package com.pelvavo.ui.features.main.home.bankroll

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvavo.data.net.response.home.Bankrolls
import com.pelvavo.databinding.ItemBankrollBinding
import com.pelvavo.databinding.ItemCreateBankrollBinding
import com.pelvavo.databinding.ItemNoBankrollBinding

class BankrollPagerAdapter(
    val context: Context,
    val items: List<Bankrolls>,
    val isCreatedView: Boolean?,
    val bankrollUrls: BankrollUrls,
    val listener: (View) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as the constructor list and is the only list read for counts, view types and binding,
     * so reassigning it changes all three.
     */
    var listOfBankroll: List<Bankrolls> = items

    // The page after the last bankroll is either the "create" page or, with no bankrolls, the "no bankroll" page
    override fun getItemViewType(position: Int): Int {
        return if (position == listOfBankroll.size) {
            if (listOfBankroll.isEmpty()) {
                PagerType.No_BANKROLL.ordinal
            } else {
                PagerType.CREATE.ordinal
            }
        } else {
            PagerType.BANKROLL.ordinal
        }
    }

    /**
     * Example: 3 bankrolls give 4 pages, with positions 0 to 2 as bankrolls and 3 as create; 0
     * bankrolls give 1 page, the no-bankroll page at position 0.
     */
    override fun getItemCount(): Int {
        return if (listOfBankroll.isNotEmpty()) {
            1 + listOfBankroll.size
        } else {
            1
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when {
            viewType == PagerType.BANKROLL.ordinal -> {
                val binding = ItemBankrollBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderBankroll(
                    binding
                )
            }
            viewType == PagerType.No_BANKROLL.ordinal -> {
                val binding = ItemNoBankrollBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderNoBankroll(
                    binding
                )
            }
            else -> {
                val binding = ItemCreateBankrollBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderCreateBankroll(
                    binding
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            PagerType.No_BANKROLL.ordinal -> {
                val viewHolderNoBankroll = holder as ViewHolderNoBankroll
                viewHolderNoBankroll.bind(listener, isCreatedView)
            }
            PagerType.BANKROLL.ordinal -> {
                val viewHolderBankroll = holder as ViewHolderBankroll
                // Reaching this branch means position is below the list size, because the trailing
                // page never gets the BANKROLL type.
                listOfBankroll[position]?.let {
                    viewHolderBankroll.bind(
                        it, position,
                        bankrollUrls
                    )
                }
            }
            else -> {
                val viewHolderCreateBankroll = holder as ViewHolderCreateBankroll
                viewHolderCreateBankroll.bind(bankrollUrls, )
            }
        }

    }

    /**
     * Only ordinal is compared anywhere, and the viewType argument is not stored, so reordering
     * these constants changes the view type numbers.
     */
    enum class PagerType(viewType: Int) {
        No_BANKROLL(0), BANKROLL(1), CREATE(2)
    }
}
