/*
 * Adapts a list of Bookmakers for a Spinner, drawing each entry from the item_choose_bookmaker
 * layout with the bookmaker's name and a logo chosen from its id. The closed spinner reuses a
 * recycled row when Android offers one, while the drop-down list inflates a new row every time.
 * Both paths end in initView, which fills the row from getItem(position) and hands the same row
 * back.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pelvavo.R
import com.pelvavo.data.net.response.alert.Bookmakers

/**
 * The layout resource 0 given to ArrayAdapter is never inflated by the base class, because getView
 * and getDropDownView are both overridden.
 */
class SpinnerBookmakerAdapter(context: Context, bookmakerlist: List<Bookmakers>) : ArrayAdapter<Bookmakers>(context, 0, bookmakerlist)
{
    override fun getView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View
    {
        // initView returns a non-null view on both of its branches, so the !! cannot throw here.
        return initView(
            position, convertView ?: LayoutInflater.from(context).inflate(R.layout.item_choose_bookmaker, parent, false), parent
        )!!
    }

    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View
    {
        // convertView is ignored, so every drop-down row is freshly inflated rather than recycled.
        return initView(
            position, LayoutInflater.from(context).inflate(R.layout.item_choose_bookmaker, parent, false), parent
        )!!
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View?
    {
        if (convertView == null)
        {
            return ImageView(context)
        } else
        {
            val choice = convertView.findViewById<TextView>(com.pelvavo.co.R.id.bookmaker_choice)
            val image = convertView.findViewById<ImageView>(com.pelvavo.co.R.id.bookmaker_img)
            val bkMaker = getItem(position)
            // The row is only filled when getItem returns a bookmaker.
            bkMaker?.run {
                // The name is always written, but a logo is set only for the ids matched below as
                // exact strings; an unmatched id leaves the ImageView as it was, which on a row
                // recycled by getView is the previous bookmaker's logo.
                choice.text = name

                // Bookmaker id to logo
                when (idbookmaker) {
                    "23" -> {
                        image.setImageResource(R.drawable.bet365)
                    }
                    "375" -> {
                        image.setImageResource(R.drawable.parionsport)
                    }
                    "370" -> {
                        image.setImageResource(R.drawable.betclic)
                    }
                    "365" -> {
                        image.setImageResource(R.drawable.unibet)
                    }
                    "12" -> {
                        image.setImageResource(R.drawable.ladbrokes)
                    }
                    "314" -> {
                        image.setImageResource(R.drawable.sbobet)
                    }
                    "7" -> {
                        image.setImageResource(R.drawable.pinnacle)
                    }
                    "366" -> {
                        image.setImageResource(R.drawable.bwin)
                    }
                    "432" -> {
                        image.setImageResource(R.drawable.winamax)
                    }
                    "377" -> {
                        image.setImageResource(R.drawable.pmu)
                    }
                }
            }
        }
        // Returns the row it was given, now filled.
        return convertView
    }
}
