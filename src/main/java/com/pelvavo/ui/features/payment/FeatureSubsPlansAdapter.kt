/*
 * Lists the features of a subscription plan, one item_feature row per Highlight, showing its
 * title. A highlighted feature gets a grey background, a white check and white text. Any other
 * feature gets no background, the plain check icon and gunmetal text.
 */
package com.pelvavo.ui.features.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelvavo.R
import com.pelvavo.data.net.response.payment.Highlight

/**
 * listFeature can be reassigned, but doing so does not notify the adapter; the rows change only
 * after a notify call.
 */
class FeatureSubsPlansAdapter(val context: Context, var listFeature: List<Highlight>) : RecyclerView.Adapter<FeatureSubsPlansAdapter.FeatureSubsPlansViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureSubsPlansViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_feature, parent, false)
        return FeatureSubsPlansViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listFeature.size
    }

    override fun onBindViewHolder(holder: FeatureSubsPlansViewHolder, position: Int) {
        holder.bindView(listFeature[position])
    }

    /**
     * Each position is its own view type, so a holder is only reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class FeatureSubsPlansViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(feature: Highlight) {
            view.findViewById<TextView>(R.id.txt_feature).text = feature.title
            // Both branches set the background, the icon and the text colour, so a rebound row
            // keeps no styling from the data it showed before.
            if (feature.highlight) {
                view.background = ContextCompat.getDrawable(view.context, R.drawable.background_grey_txt)
                view.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_correct_white)
                view.findViewById<TextView>(R.id.txt_feature).setTextColor(ContextCompat.getColor(view.context, R.color.white))
            } else {

                view.background = null
                view.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_correct)
                view.findViewById<TextView>(R.id.txt_feature).setTextColor(ContextCompat.getColor(view.context, R.color.gunmetal))
            }
        }
    }

}
