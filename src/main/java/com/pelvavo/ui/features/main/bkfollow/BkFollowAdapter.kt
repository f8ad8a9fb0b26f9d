/*
 * Shows a fixed list of followed bankrolls in a RecyclerView, one card per BkFollow.
 * onCreateViewHolder inflates the card, and onBindViewHolder passes each item to the holder's
 * bindView, which fills the texts, avatar and click handlers. onBindViewHolder then gives the card
 * a gradient themed by a style picked from the bankrollStyle array by position. Both click
 * handlers cast context to AppCompatActivity to show dialogs, so the adapter must be built with
 * such an activity.
 */
package com.pelvavo.ui.features.main.bkfollow

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.BkFollow
import com.pelvavo.databinding.ItemFollowBkBinding
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.ui.shared.customview.dialog.BottomMenuBK

class BkFollowAdapter (
    private val context: Context,
    private val listBK: List<BkFollow>,
) : RecyclerView.Adapter<BkFollowAdapter.BKViewHolder>() {

    inner class BKViewHolder(val binding: ItemFollowBkBinding) :
        RecyclerView.ViewHolder(binding.root) {
            private var sharedBk = ""
        fun bindView(bk: BkFollow) {
            sharedBk = Hawk.get<String>("sharedbk")?:""
            sharedBk = sharedBk.replace("{sharebankrollid}", bk.share.toString())
            val drawable: Drawable? = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                ContextCompat.getDrawable(context, R.drawable.background_gradient)
            } else {
                ContextCompat.getDrawable(context, R.drawable.bg_grad_v24)
            }
            binding.bankrollLayout.background = drawable
            // Opens the bottom menu for this bankroll, passing its id and whether its
            // notifications are on.
            binding.clMore.setOnClickListener {
                val bottomMenu = BottomMenuBK()
                bottomMenu.arguments = bundleOf("idbankroll" to bk.idbankroll, "notifActivated" to bk.notificationisactivate)
                bottomMenu.show((context as AppCompatActivity).supportFragmentManager, "menu")
            }
            // Names of eight or more characters are cut to their first eight plus an ellipsis, so
            // "Alexandra" shows "Alexandr..." and an eight-letter name still gains "..."; a null
            // owner leaves the text null.
            binding.tvUserName.text = bk.ownerbk?.let { name ->
                if (name.length>=8) "${name.substring(0, 8)}..." else name
            }
            binding.tvNumTips.text =
                bk.encours.toString() + " " + context.getString(R.string.pending_bet)
            binding.tvTitle.text = bk.title
            binding.tvDuration.text = bk.duration
            binding.tvDurationPercent.text = bk.duration_percent
            binding.tvTotalValue.text = bk.total_value
            binding.tvTotalValuePercent.text = bk.total_value_percent
            Glide.with(context).load(bk.avatar).into(binding.civProfile)
            // Tapping the card opens the bankroll's page, built from bk.url, as a dialog fragment.
            binding.root.setOnClickListener {
                TipsterBankrollFragment().newInstance(bk.url)
                    .show((context as AppCompatActivity).supportFragmentManager, "")
            }
        }
    }

    override fun getItemCount() = listBK.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BkFollowAdapter.BKViewHolder {
        val binding = ItemFollowBkBinding.inflate(LayoutInflater.from(context), parent, false)
        // When the card has a LayoutTransition, keeps its changes from also animating the parent
        // views.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return BKViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BKViewHolder, position: Int) {
        val bk = listBK[position]
        val bkStyle = context.resources.obtainTypedArray(R.array.bankrollStyle)
        holder.bindView(bk = bk)
        // Styles cycle through the array: with three styles, position 4 takes index 4 % 3 = 1; a
        // missing entry yields 0.
        val styleRes = bkStyle.getResourceId(position % bkStyle.length(), 0)
        bkStyle.recycle()
        val themeCtw = ContextThemeWrapper(context, styleRes)
        // This themed drawable is set after bindView, so it replaces the unthemed one that
        // bindView put on bankrollLayout; the same SDK split picks the v24 gradient above
        // Marshmallow.
        val drawableRes = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            ResourcesCompat.getDrawable(context.resources, R.drawable.bg_grad_v24, themeCtw.theme)
        } else {
            ResourcesCompat.getDrawable(context.resources, R.drawable.background_gradient, themeCtw.theme)
        }
        holder.binding.bankrollLayout.background = drawableRes
    }
}
