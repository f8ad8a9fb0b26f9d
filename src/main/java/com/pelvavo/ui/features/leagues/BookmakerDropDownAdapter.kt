/*
 * Shows a list of bookmakers, each with a logo, a name and a checkable choice that marks it as a
 * favorite. The adapter inflates one row per item and hands each row to the holder's bind. Bind
 * loads the logo with Glide, restores the checked state and background from the item's favorite
 * flag, and wires the click. On click, the flag is written back into the same Bookmakers object
 * before the callback receives it, so later rebinds and the caller see the same value.
 */
package com.pelvavo.ui.features.leagues

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.data.net.response.alert.Bookmakers
import com.pelvavo.databinding.ItemChooseBookmakerBinding

class BookmakerDropDownAdapter(
    private val bookmakersFavoriteList: List<Bookmakers>?,
    private val bookmakerListener: (Bookmakers) -> Unit
) :
    RecyclerView.Adapter<BookmakerDropDownAdapter.BookmakerViewHolder>() {

    inner class BookmakerViewHolder(private val binding: ItemChooseBookmakerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            bookmaker: Bookmakers,
            addBookmakerListener: (Bookmakers) -> Unit
        ) {
            // The logo path is keyed by idbookmaker, so id 12 gives .../bookmakers/12.png; a
            // failed load falls back to the same drawable used as the placeholder.
            val url = "/images/logos/bookmakers/${bookmaker.idbookmaker}.png"


            Glide.with(binding.root.context)
                .load("https://sportsapp.example$url")
                .apply(
                    RequestOptions().centerInside()
                        .placeholder(R.drawable.pinnacle)  // Placeholder image while loading
                        .error(R.drawable.pinnacle)        // Error image if loading fails
                )
                .into(binding.bookmakerImg)

            binding.bookmakerChoice.setText(bookmaker.name)
            binding.bookmakerChoice.requestFocus()

            binding.bookmakerChoice.setOnClickListener {
                // The flag is a string, "1" when checked and "0" otherwise, and it is set before
                // the listener runs so the callback sees the new value.
                bookmaker.favorite = if (binding.bookmakerChoice.isChecked) "1" else "0"
                addBookmakerListener(bookmaker)
                val bg = if (binding.bookmakerChoice.isChecked) {
                    ContextCompat.getColor(itemView.context, R.color.alert_background)
                } else {
                    ContextCompat.getColor(itemView.context, R.color.bg_odd)
                }
               binding.root.setBackgroundColor(bg)
            }

            // Both branches set the check state and the background because recycled holders keep
            // the previous item's look; calling setChecked here does not fire the click listener.
            if (bookmaker.favorite == "1") {
                binding.bookmakerChoice.setChecked(true)
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.alert_background
                    )
                )
            } else {
                binding.bookmakerChoice.setChecked(false)
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.bg_odd
                    )
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmakerViewHolder {
        val binding = ItemChooseBookmakerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Stops the row's own layout animations from also animating the RecyclerView around it.
        val layoutTransition: LayoutTransition? = binding.root.layoutTransition
        if (layoutTransition != null) {
            layoutTransition.setAnimateParentHierarchy(false)
        }

        return BookmakerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookmakerViewHolder, position: Int) {
        bookmakersFavoriteList?.get(position)?.let {
            holder.bind(it, bookmakerListener)
        }
    }

    /**
     * A null list counts as empty, so onBindViewHolder is never called while it is null.
     */
    override fun getItemCount(): Int = bookmakersFavoriteList?.size ?: 0
}
