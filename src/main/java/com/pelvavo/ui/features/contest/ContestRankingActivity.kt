/*
 * Hosts a two-tab contest screen: ContestPagerAdapter supplies the ranking and prizes fragments to
 * the ViewPager, the TabLayout is linked to the pager, and then each tab gets a custom
 * TabItemContestRankingView.
 */
package com.pelvavo.ui.features.contest

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelvavo.R
import com.pelvavo.ui.shared.customview.customviews.TabItemContestRankingView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class ContestRankingActivity : AppCompatActivity() {
    private val viewpager get() = findViewById<ViewPager>(R.id.viewpager)!!
    private val tabs get() = findViewById<TabLayout>(R.id.tabs)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest_ranking)

        val adapter = ContestPagerAdapter(supportFragmentManager)
        viewpager.adapter = adapter
        tabs.setBackgroundColor(Color.TRANSPARENT);
        // setupWithViewPager creates the tabs from the adapter, so getTabAt can only find them
        // after this call; before it, the ?. calls would do nothing.
        tabs.setupWithViewPager(viewpager)
        tabs.getTabAt(0)?.setCustomView(
            TabItemContestRankingView(
                this,
                R.drawable.ic_home,
                getString(R.string.ranking)
            )
        )
        // The second tab gets an icon and an empty label.
        tabs.getTabAt(1)?.setCustomView(
            TabItemContestRankingView(
                this,
                R.drawable.ic_contest,
                ""
            )
        )
    }
}
