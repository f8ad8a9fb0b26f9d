/*
 * Shows the tips-with-analysis post detail screen by inflating its layout and listing
 * SocialDetailCommentAdapter's ten comment rows in rv_comment.
 */
package com.pelvavo.ui.features.matchbet.resume

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R

class SocialDetailPostTipsWithAnalysisActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_social_post_tips_with_analysis)

        val adapter = SocialDetailCommentAdapter(this)
        // Each lookup finds the same rv_comment view; without a layout manager, the adapter's rows
        // would not be displayed.
        findViewById<RecyclerView>(R.id.rv_comment).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_comment).adapter = adapter
    }

}
