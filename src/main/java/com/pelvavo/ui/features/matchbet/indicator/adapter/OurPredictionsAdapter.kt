/*
 * Shows the app's own match predictions: title, confidence label, odds, confidence percentage with
 * a progress bar, and an analysis text that can be expanded. Each localized field is a Languages
 * object, and setStringByLanguage picks the entry for PelvaVoApplication.currentAppLanguage. A
 * single ReadMoreOption is built when the adapter is created and shared by every row. It shortens
 * the analysis and adds see-more and see-less labels in the description colour.
 */
package com.pelvavo.ui.features.matchbet.indicator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.indicator.Languages
import com.pelvavo.data.net.response.indicator.Prediction
import com.pelvavo.databinding.ItemPredictionBinding
import com.pelvavo.ui.extension.ReadMoreOption
import com.pelvavo.ui.extension.convertToInt

class OurPredictionsAdapter(val context: Context, val predictions: List<Prediction>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once per adapter from the context's strings and colours, then reused on every bind.
     */
    val readMoreOption = ReadMoreOption.Builder(context)
        .textLength(120, 2)
        .moreLabel(context.getString(R.string.tv_see_more))
        .lessLabel(context.getString(R.string.tv_see_less))
        .moreLabelColor(ContextCompat.getColor(context, R.color.color_desc))
        .lessLabelColor(ContextCompat.getColor(context, R.color.color_desc))
        .mainTextColor(ContextCompat.getColor(context, R.color.color_desc))
        .labelUnderLine(true)
        .build()

    inner class PredictionViewHolder(val binding: ItemPredictionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The confidence label has every bracketed part removed non-greedily and is then trimmed,
        // so "High (80%)" becomes "High".
        fun bindView(prediction: Prediction) {
            /** Heading */
            binding.oddsTitle.text = setStringByLanguage(prediction.title)

            /** Confedence */
            binding.confedenceValue.text = setStringByLanguage(prediction.confidence)
                .replace(Regex("\\(.*?\\)"), "")
                .trim()

            // Null odds are shown as an empty string.
            binding.oddsValue.text = (prediction.odds ?: "").toString()

            binding.confedencePercent.text = prediction.confiance.orEmpty().toString()
            // If convertToInt throws NumberFormatException for confiance, the bar is reset to 0
            // while the percent text still shows the raw value.
            try {
                binding.roundedProgressBar.setProgress(prediction.confiance.convertToInt())
            } catch (e: NumberFormatException) {
                binding.roundedProgressBar.setProgress(0)
            }

            /** Analysis */
            readMoreOption.addReadMoreTo(
                binding.analysisDesc,
                setStringByLanguage(prediction.analysis),
                ContextCompat.getColor(context, R.color.color_desc)
            )
        }
    }

    /**
     * The row count follows the given list, which the adapter never changes.
     */
    override fun getItemCount() = predictions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemPredictionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PredictionViewHolder(view)
    }

    /**
     * Only PredictionViewHolder is ever created, so the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PredictionViewHolder).bindView(predictions[position])
    }

    /**
     * Maps the app language code to a field. "pt" uses the br text and any unknown code falls back
     * to en. A null Languages object or a missing field gives an empty string.
     */
    private fun setStringByLanguage(valueLang: Languages?): String {
        return when (PelvaVoApplication.currentAppLanguage) {
            "en" -> valueLang?.en
            "de" -> valueLang?.de
            "es" -> valueLang?.es
            "br" -> valueLang?.br
            "it" -> valueLang?.it
            "fr" -> valueLang?.fr
            "pt" -> valueLang?.br
            else -> valueLang?.en
        }.orEmpty()
    }
}
