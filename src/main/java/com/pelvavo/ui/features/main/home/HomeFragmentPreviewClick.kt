/*
 * Handles a tap on a home news preview by logging it and then routing on the Jimo flag. Flagged
 * previews open the chat screen and record the click time. Other previews open the article preview
 * with the item attached.
 */
package com.pelvavo.ui.features.main.home

import android.content.Intent
import com.orhanobut.hawk.Hawk
import com.pelvavo.data.net.response.news.PreviewResult
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.features.main.home.newsPreview.NewsPreviewActivity
import com.pelvavo.ui.features.menu.ChatJimoActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class HomeFragmentPreviewClick (private val fragment: HomeFragment) : Function1<PreviewResult, Unit> {
    override fun invoke(previewResult: PreviewResult) {
        amplitudeLogEvent("Home_article")
        if (previewResult.Jimo){
            // The pattern prints a literal Z, so the zone is forced to GMT below to make that
            // suffix correct instead of showing device-local time.
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            fragment.startActivity(
                Intent(
                    fragment.requireActivity(),
                    ChatJimoActivity::class.java
                )
            )
            // The formatted time is saved under "date_click" after the chat launch has been
            // requested.
            Hawk.put("date_click", simpleDateFormat.format(Date()))
        }
        else{
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            val intent = Intent(fragment.requireActivity(), NewsPreviewActivity::class.java)
            // The whole preview is passed under "news_preview", so PreviewResult must be storable
            // as an Intent extra.
            intent.putExtra("news_preview", previewResult)
            fragment.startActivity(intent)
        }
    }
}
