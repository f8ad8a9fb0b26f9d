/*
 * Shows a two-team match row, with a name and icon per team, a time or score, and an optional set
 * label. init inflates the layout. When XML attributes are given, it also applies the background
 * colour and one text colour to both team names and the time or score. Each team has two setters:
 * one takes a drawable resource id, the other loads a CDN logo path with Glide. The remaining
 * methods change the set label and the backgrounds.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.ui.extension.gone

class MatchVersusView (context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_match_versus, this, true)
        // The styled colours are only applied when the view comes from XML, so a view built in
        // code keeps the layout's own colours.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.MatchVersusView,
                0,
                0
            )
            // The attributes hold colour resource ids, which ContextCompat resolves below. The
            // defaults are dark text and a white background.
            val textColor = attributes.getResourceId(R.styleable.MatchVersusView_pvTextColor, R.color.dark)
            val bgColor =
                attributes.getResourceId(R.styleable.MatchVersusView_pvBackground, R.color.white)
            findViewById<ConstraintLayout>(R.id.layoutVersusView).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    bgColor
                )
            )

            findViewById<TextView>(R.id.tv_first_team).setTextColor(ContextCompat.getColor(context, textColor))
            findViewById<TextView>(R.id.tv_second_team).setTextColor(ContextCompat.getColor(context, textColor))
            findViewById<TextView>(R.id.tv_time_or_score).setTextColor(ContextCompat.getColor(context, textColor))
            // The typed array is recycled only after every value has been read.
            attributes.recycle()
        }
    }

    fun setFirstTeam(name: String, idIcon: Int) {
        findViewById<TextView>(R.id.tv_first_team).text = name
        findViewById<ImageView>(R.id.iv_first_team).setImageResource(idIcon)
    }

    /**
     * The logo path is appended to the CDN prefix. The team drawable is shown while loading and on
     * error. The name may be null.
     */
    fun setFirstTeam(name: String?, sportLogo: String?) {
        findViewById<TextView>(R.id.tv_first_team).text = name
        Log.d("TAG", "Url Image ->https://cdn.example$sportLogo")
        (Glide.with(context).load("https://cdn.example$sportLogo")
            .apply(RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team))
            .into(findViewById<ImageView>(R.id.iv_first_team)))

    }

    fun setSecondTeam(name: String, idIcon: Int) {
        findViewById<TextView>(R.id.tv_second_team).text = name
        findViewById<ImageView>(R.id.iv_second_team).setImageResource(idIcon)
    }
    fun setSecondTeam(name: String?, sportLogo: String?) {
        findViewById<TextView>(R.id.tv_second_team).text = name
        Log.d("TAG", "Url Image ->https://cdn.example$sportLogo")
        (Glide.with(context).load("https://cdn.example$sportLogo")
            .apply(RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team))
            .into(findViewById<ImageView>(R.id.iv_second_team)))
    }

    fun setTimeOrScore(time: String) {
        findViewById<TextView>(R.id.tv_time_or_score).text = time
    }
    /**
     * This makes the set label visible, which undoes hideSet.
     */
    fun setTimeOrSet(time: String) {
        findViewById<TextView>(R.id.tv_time_or_set).visibility= View.VISIBLE
        findViewById<TextView>(R.id.tv_time_or_set).text = time
    }
    /**
     * This recolours tv_time_or_set, not tv_time_or_score.
     */
    fun setTimeOrScoreWhite(){
        findViewById<TextView>(R.id.tv_time_or_set).setTextColor(ContextCompat.getColor(context,R.color.white))

    }
    fun hideSet(){
        findViewById<TextView>(R.id.tv_time_or_set).gone()
    }
    /**
     * This clears both layouts, including the colour applied from the attributes in init.
     */
    fun removeBackground(){
        findViewById<ConstraintLayout>(R.id.layoutVersusView).background = null
        findViewById<ConstraintLayout>(R.id.layoutMatch).background = null

    }
}
