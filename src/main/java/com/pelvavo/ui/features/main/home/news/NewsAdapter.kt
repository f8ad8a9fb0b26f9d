/*
 * Binds a list of News items into item_news rows of a RecyclerView. onBindViewHolder passes each
 * News to NewsViewHolder.bindView, which does three things: it picks either a full-width image or
 * a rounded icon, fills the text with a bold lead and a read-more toggle, and installs a row click
 * handler that routes on news.action to an activity or to a MainActivity fragment. The adapter's
 * context is used for inflating rows, loading strings and colors, and navigating. Several paths
 * cast it to Activity or MainActivity, so it has to be one of those.
 */
package com.pelvavo.ui.features.main.home.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.News
import com.pelvavo.ui.extension.RoundedCornersTransformation
import com.pelvavo.ui.extension.ReadMoreOption
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.setBold
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.bankroll.BankrollFragment
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.menu.BetScreenerFragment
import com.pelvavo.ui.features.notification.AlertsMenuActivity
import com.pelvavo.ui.features.profile.ProfileActivity
import com.pelvavo.utils.Commun
import android.widget.ImageView
import android.widget.TextView

/**
 * Each access calls findViewById on the row again, and the !! throws a NullPointerException if the
 * inflated layout lacks the id.
 */
private val View.tv_news get() = findViewById<TextView>(R.id.tv_news)!!
private val View.iv_news get() = findViewById<ImageView>(R.id.iv_news)!!
private val View.civ_picture get() = findViewById<ImageView>(R.id.civ_picture)!!

/**
 * listNews is read by position on every bind and in getItemCount, and nothing here notifies
 * RecyclerView when it changes, so callers that mutate it must notify. bankroll and screener are
 * passed unchanged into the fragment factories for the matching actions.
 */
class NewsAdapter(
    val context: Context,
    val listNews: MutableList<News>,
    val bankroll: String,
    val screener: String
) : RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false)
        return NewsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listNews.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val news = listNews[position]
        holder.bindView(news)
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the position it was created for; rows 0 and 5, for example, never share a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Inner so that bindView can read the adapter's context, bankroll and screener.
     */
    inner class NewsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(news: News) {
            // There are three image cases. A null img shows the icon with a rounded bordered
            // transform, a non-empty img shows only the large image, and an empty img shows the
            // icon with a player placeholder. Each case sets all three visibilities, so a rebound
            // holder does not keep an earlier layout.
            if (news.img == null) {
                itemView.tv_news.show()
                itemView.iv_news.gone()
                itemView.civ_picture.show()

                // The border color string drops the alpha byte: a color of 0xFFEEEEEE masked with
                // 0x00ffffff becomes 0xEEEEEE, which is formatted as "#eeeeee".
                Glide.with(view.context)
                    .load("https://media.example${news.icon}")
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransformation(
                                view.context,
                                15,
                                "#${Integer.toHexString(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.lighter_grey02
                                    ) and 0x00ffffff
                                )}",
                                3
                            )
                        )
                    )
                    .into(itemView.civ_picture)
            } else {
                if (news.img != "") {
                    val imageLinkBig: String = news.img!!
                    val finalImageLinkBig =
                        if (imageLinkBig.startsWith("http://") || imageLinkBig.startsWith("https://")) imageLinkBig else "https://$imageLinkBig"
                    Glide.with(view.context)
                        .load(finalImageLinkBig)
                        .into(itemView.iv_news)
                    itemView.tv_news.gone()
                    itemView.civ_picture.gone()
                    itemView.iv_news.show()

                } else {
                    itemView.tv_news.show()
                    itemView.iv_news.gone()
                    itemView.civ_picture.show()
                    // Placeholder and error both use the player drawable, so a loading icon and a
                    // failed icon show the same image.
                    Glide.with(view.context).load("https://media.example${news.icon}")
                        .apply(
                            RequestOptions().fitCenter().placeholder(R.drawable.player).error(
                                R.drawable.player
                            )
                        ).into(itemView.civ_picture)
                }
            }

            // The read-more option is rebuilt on every bind from the adapter context, with white
            // underlined see more and see less labels.
            val option = ReadMoreOption.Builder(context)
                .textLength(100, 2)
                .moreLabel(context.getString(R.string.tv_see_more))
                .lessLabel(context.getString(R.string.tv_see_less))
                .moreLabelColor(ContextCompat.getColor(context, R.color.white))
                .lessLabelColor(ContextCompat.getColor(context, R.color.white))
                .labelUnderLine(true)
                .build()
            // The part of the text before ":" is shown in bold
            var stringTittle: SpannableString? = null
            // Bold title is the text before the first ":" without trailing spaces, e.g. "Goal : Messi"
            // has ":" at 5 and gives "Goal". Without a ":" the text view shows the plain news
            // text.
            if (news.txt != null && news.txt!!.isNotEmpty() && news.txt!!.contains(":")) {
                val tittleText = news.txt?.toString()?.subSequence(
                    0, news.txt!!.indexOf(":")
                )?.trimEnd()
                if (tittleText != null) {
                    // setBold gets the full text, its first character, the trimmed title length
                    // and white as the color; for "Goal : Messi" the length is 4.
                    stringTittle = setBold(
                        news.txt.toString(), news.txt!![0].toString(), tittleText.length,
                        R.color.white
                    )
                }
                itemView.tv_news.text = stringTittle
            } else if (news.txt != null) {
                itemView.tv_news.text = news.txt.toString()
            }
            // Read-more is applied to whatever the text view now shows. The lambda tracks an event
            // and opens news.url in an ACTION_VIEW intent, casting context to Activity, which
            // throws ClassCastException for any other kind of context.
            option.addReadMoreTo(itemView.tv_news, itemView.tv_news.text.toString()) {
                val commun = Commun(context)
                commun.trackAdjustEvent("ckonxv", context.getString(R.string.affi_indicators_stats))

                val i = Intent(Intent.ACTION_VIEW, Uri.parse(news.url.toString()))
                (context as Activity).startActivity(i)
            }

            // Country flag URL built from countryid; only the league action uses it.
            val linkImageSmall = "https://media.example/images/countries/${news.countryid}.png"
            // Every row tap first records a tracking event and an analytics event, then routes on
            // news.action. An action that matches none of the branches only records the events.
            itemView.setOnClickListener {
                val commun = Commun(context)
                commun.trackAdjustEvent("h35z2u", context.getString(R.string.affi_home_top))

                amplitudeLogEvent("Home_Activity")
                // The bankroll and screener branches cast context to MainActivity and switch to a
                // fragment built from the adapter's bankroll or screener string, so a row tap with
                // those actions fails for any other host.
                when (news.action) {
                    "match" -> {
                        context.startActivity(
                            Intent(
                                context, MatchBetActivity::class.java
                            ).putExtra("sport", news.sport)
                                .putExtra("match_id", news.idmatch)
                                .putExtra("leagueName", news.leaguename)
                        )
                    }
                    "league" -> {
                        // leagueid is sent under both the competitionID key and the leagueID key.
                        context.startActivity(
                            Intent(
                                context,
                                LeaguesBetActivity::class.java
                            ).putExtra("leagueName", news.leaguename)
                                .putExtra("leagueCountry", news.countryname)
                                .putExtra("sportId", news.sportid)
                                .putExtra("leagueImage", linkImageSmall)
                                .putExtra("competitionID", news.leagueid)
                                .putExtra("leagueID", news.leagueid)
                        )
                    }
                    "user" -> {
                        context.startActivity(
                            Intent(context, ProfileActivity::class.java).putExtra(
                                "liker_id",
                                news.userid
                            )
                        )
                    }
                    "bankroll" -> {
                        (context as MainActivity).gotToFragment(
                            BankrollFragment().newInstance(
                                bankroll, "", false, false, false, false, "", "", "",
                                false, "", false, false
                            )
                        )
                    }
                    "screener" -> {
                        (context as MainActivity).gotToFragment(
                            BetScreenerFragment().newInstance(
                                screener,
                                "actuality"
                            )
                        )
                    }
                    "alertes" -> {
                        val i = Intent(context, AlertsMenuActivity::class.java)
                        context.startActivity(i)
                    }

                    "webview" -> {
                        // The webview and inapp_webview branches run the same code, handing
                        // news.url to the system with ACTION_VIEW. Unlike the read-more callback,
                        // they call context.startActivity without the Activity cast.
                        val u: Uri = Uri.parse(news.url)
                        val i = Intent(Intent.ACTION_VIEW, u)
                        context.startActivity(i)
                    }

                    "inapp_webview" -> {
                        val u: Uri = Uri.parse(news.url)
                        val i = Intent(Intent.ACTION_VIEW, u)
                        context.startActivity(i)
                    }
                }
            }
        }
    }
}
