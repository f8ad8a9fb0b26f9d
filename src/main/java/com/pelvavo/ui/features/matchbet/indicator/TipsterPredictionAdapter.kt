/*
 * Shows a list of tipsters, each row with a round avatar, name, average odd and success value, and
 * column labels taken from an optional ExpertTitle. onCreateViewHolder inflates a row binding and
 * onBindViewHolder hands the Expert at that position to bindView, which fills the views and sets a
 * click listener. A click opens TipsterBankrollFragment as a dialog for the tipster's link with a
 * theme query parameter added, so the context given to the adapter must be an AppCompatActivity.
 * listTipster and expertTile are public vars and are read again on every bind.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.pelvavo.R
import com.pelvavo.data.net.response.indicator.Expert
import com.pelvavo.data.net.response.indicator.ExpertTitle
import com.pelvavo.databinding.ItemTipsterPredictionBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import java.util.Locale

class TipsterPredictionAdapter(
    val context: Context,
    var listTipster: ArrayList<Expert>,
    var expertTile: ExpertTitle?
) :
    RecyclerView.Adapter<TipsterPredictionAdapter.TipsterPredictionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsterPredictionViewHolder {
        val view = ItemTipsterPredictionBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        // Stops the row's layout transition, when the layout has one, from also animating the
        // RecyclerView and its parents when the avatar and initial views change visibility.
        view.root.layoutTransition?.setAnimateParentHierarchy(false)
        return TipsterPredictionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TipsterPredictionViewHolder, position: Int) {
        holder.bindView(listTipster[position])

    }

    override fun getItemCount(): Int {
        return listTipster.size
    }

    inner class TipsterPredictionViewHolder(val binding: ItemTipsterPredictionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(tipster: Expert) {
            // Both listener callbacks return false, so Glide still places the loaded image, or the
            // grey error circle, into imgTipster itself. The callbacks only switch which view is
            // visible.
            Glide.with(context)
                .load(tipster.avatar)
                .apply(
                    RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.background_circle_grey)
                        .error(R.drawable.background_circle_grey)
                )
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Rows are recycled, so a success has to hide an initial that a failed
                            // load in an earlier bind may have left showing.
                            binding.tvTipsterNickname.gone()
                            binding.imgTipster.show()
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.imgTipster.hide()
                            binding.tvTipsterNickname.show()
                            // Show the tipster's initial in place of the missing avatar
                            binding.tvTipsterNickname.text =
                                tipster.name?.firstOrNull()?.toString()?.uppercase(Locale.ROOT)
                            return false
                        }
                    }
                ).into(binding.imgTipster)
            binding.txtNameTipster.text = tipster.name
            // Adds a separator after the average odd, so 1.85 is shown as "1.85 | ", followed by
            // the percent view.
            binding.tvValueOdd.text = "${tipster.oddAVG} | "
            binding.tvValuePercent.text = tipster.pr
            // With no ExpertTitle the two labels are blank and the detail link falls back to " >".
            binding.tvTitleOdd.text = expertTile?.text_odd_avg ?: ""
            binding.tvTitleSuccess.text = expertTile?.text_success ?: ""
            binding.tvDetail.text = expertTile?.text_see ?: " >"
            binding.root.setOnClickListener {
                var theme = ""
                // The mask keeps only the night-mode bits of uiMode. Any value other than
                // NIGHT_YES, including an undefined mode, gives "light".
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        theme = "dark"
                    }
                    else -> {
                        theme = "light"
                    }
                }
                // The parameter joins an existing query with "&" and otherwise starts one with
                // "?". For example "a/b?id=3" becomes "a/b?id=3&theme=dark" and "a/b" becomes
                // "a/b?theme=light".
                val link = if (tipster.link?.contains("?") == true) {
                    tipster.link + "&theme=" + theme
                } else {
                    tipster.link + "?theme=" + theme
                }
                // The dialog is shown on the activity's support fragment manager under an empty
                // tag.
                TipsterBankrollFragment().newInstance(link).show(
                    (context as AppCompatActivity).supportFragmentManager, ""
                )
            }
        }
    }
}
