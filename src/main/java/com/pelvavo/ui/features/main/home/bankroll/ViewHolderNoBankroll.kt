/*
 * Binds a placeholder item that either shows its create views (two images and the create button)
 * at once, or shows loading text that an error toast and those views replace after ten seconds. A
 * main-thread Handler runs the delayed fallback, and pendingError keeps the one scheduled Runnable
 * so that the next bind can cancel it. The create button forwards its click to the caller's
 * listener. The background is a gradient themed with a fixed style.
 */
package com.pelvavo.ui.features.main.home.bankroll

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ItemNoBankrollBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show

class ViewHolderNoBankroll(private val binding: ItemNoBankrollBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Main-looper handler, so the fallback Runnable touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The timeout still scheduled for this holder, or null.
     */
    private var pendingError: Runnable? = null

    fun bind(listener: (View) -> Unit, isCreatedView : Boolean?) {
        // Cancels a timeout left from an earlier bind, so a recycled holder does not get a stale
        // toast and view switch.
        pendingError?.let { handler.removeCallbacks(it) }
        pendingError = null
        var drawable: Drawable?
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.background_gradient)
        } else {
            drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_grad_v24)
        }
        binding.noBankrollLayout.background = drawable
        // Only true shows the views at once; false and null both start the timer.
        if(isCreatedView == true){
            binding.tvLoading.gone()
            binding.ivFollowPerformance.show()
            binding.ivGraph.show()
            binding.btnCreateBankroll.show()
        } else {
            // After a delay, shows an error and falls back to the create view
            val runnable = Runnable {
                // Skips the fallback if the holder is no longer bound to an adapter position when
                // the delay ends.
                if (adapterPosition == RecyclerView.NO_POSITION) return@Runnable
                Toast.makeText(binding.root.context, PelvaVoApplication.application.getString(R.string.error),  Toast.LENGTH_LONG).show()
                binding.tvLoading.gone()
                binding.ivFollowPerformance.show()
                binding.ivGraph.show()
                binding.btnCreateBankroll.show()
            }
            pendingError = runnable
            // 10000 ms delay, cancelled only by the next call to bind.
            handler.postDelayed(runnable, 10000L )
        }
        binding.btnCreateBankroll.setOnClickListener {
            listener(it)
        }

        // Always EveningBlues here, unlike the position-cycled styles of the bankroll cards.
        val contextThemeWrapper = ContextThemeWrapper(binding.root.context, R.style.EveningBlues)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            drawable = ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.background_gradient,
                contextThemeWrapper.theme
            )
        } else {
            drawable = ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.bg_grad_v24,
                contextThemeWrapper.theme
            )
        }
        binding.noBankrollLayout.background = drawable
    }
}
