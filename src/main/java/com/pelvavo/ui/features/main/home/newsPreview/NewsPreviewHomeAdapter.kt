/*
 * Shows news previews in a RecyclerView, filling each row from a PreviewResult and passing the
 * tapped item to listener. The row count stays at three unless showAllPreviews is set. Each bind
 * fills the text fields, loads the first image with Glide and shows or hides the top-prediction
 * badge based on the category text.
 */
package com.pelvavo.ui.features.main.home.newsPreview

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvavo.R
import com.pelvavo.data.net.response.news.PreviewResult
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show

class NewsPreviewHomeAdapter(
    val context: Context,
    val previewsList: List<PreviewResult>,
    val listener: (PreviewResult) -> Unit
) : RecyclerView.Adapter<NewsPreviewHomeAdapter.NotifAlertViewHolder>() {

    val topPredictionFrench = "Top Prédiction"
    var showAllPreviews = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsPreviewHomeAdapter.NotifAlertViewHolder {
        return NotifAlertViewHolder(LayoutInflater.from(context).inflate(R.layout.item_preview_home, parent, false))
    }


    override fun getItemCount(): Int {
        // The list is capped only when it has four or more items: 5 items give 3 rows, while 3
        // items also give 3. The flag is a plain var, so callers must refresh the adapter after
        // changing it.
        return if (!showAllPreviews && previewsList.size >= 4) {
            3
        } else {
            previewsList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type gives each row its own type, so RecyclerView never
        // reuses a holder across positions.
        return position
    }

    override fun onBindViewHolder(holder: NewsPreviewHomeAdapter.NotifAlertViewHolder, position: Int) {
        val result = previewsList[position]
        holder.bindView(result)
    }


    inner class NotifAlertViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(previewResult: PreviewResult) {

            view.findViewById<TextView>(R.id.sport).text = previewResult.Sport
            // The "by" string and the author are joined with no separator, so any space must come
            // from the string resource.
            view.findViewById<TextView>(R.id.author).text = context.getString(R.string.by) + previewResult.Author
            view.findViewById<TextView>(R.id.description).text = previewResult.Titre
            view.setOnClickListener {
                listener(previewResult)
            }

            // Only the first image is loaded, and the grey drawable appears if that load fails.
            // With no images, the ImageView is left untouched.
            if (previewResult.Image.isNotEmpty()) {
                Log.e("URL", "" + previewResult.Image[0]?.url)
                Glide.with(context)
                    .load(previewResult.Image[0]?.url)
                    .error(R.drawable.background_grey_)
                    .into(view.findViewById<ImageView>(R.id.iv_picture))
            }


            if (notNullObject(previewResult.categorie) == true) {

                // The badge shows only for an exact match with topPredictionFrench. Any other
                // category, or a null one, hides it, so a rebound row never keeps an old badge.
                if (previewResult.categorie?.categorie == topPredictionFrench) {
                    show(view.findViewById(R.id.top_prediction))
                } else {
                    gone(view.findViewById(R.id.top_prediction))

                }
            } else {
                gone(view.findViewById(R.id.top_prediction))

            }
        }
    }
}
