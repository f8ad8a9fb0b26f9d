/*
 * Handles a guest's tap on a news preview without logging, routing on the Jimo flag. Flagged
 * previews open the chat screen and record the click time. Other previews open the article preview
 * with the item attached.
 */
package com.pelvavo.ui.features.main.home

import android.content.Intent
import com.orhanobut.hawk.Hawk
import com.pelvavo.data.net.response.news.PreviewResult
import com.pelvavo.ui.features.main.home.newsPreview.NewsPreviewActivity
import com.pelvavo.ui.features.menu.ChatJimoActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class HomeGuestPreviewClick (private val fragment: HomeGuestFragment) : Function1<PreviewResult, Unit> {
    override fun invoke(previewResult: PreviewResult) {
        if (previewResult.Jimo){
            // The pattern prints a literal Z, so the zone is set to GMT below to keep that suffix
            // correct.
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            fragment.startActivity(
                Intent(
                    fragment.requireActivity(),
                    ChatJimoActivity::class.java
                )
            )
            // The click time is stored under "date_click" after the chat launch has been
            // requested.
            Hawk.put("date_click", simpleDateFormat.format(Date()))
        }
        else{
            val intent = Intent(fragment.requireActivity(), NewsPreviewActivity::class.java)
            // The whole preview is passed under "news_preview"; requireActivity above throws if
            // the fragment is detached.
            intent.putExtra("news_preview", previewResult)
            fragment.startActivity(intent)
        }
    }
}
