/*
 * Hosts a two-tab pager of follower and following lists for the user id passed in the launching
 * intent under "liker_id". The id is parsed to an Int, or left null, and handed to the pager
 * adapter. The tabs take their titles from the pager, and the pages later report counts back
 * through the two setters.
 */
package com.pelvavo.ui.features.follow

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarDefault

class FollowActivity : AppCompatActivity() {

    private var idFollower: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow)

        initView()
    }

    fun initView() {
        idFollower = intent.getStringExtra("liker_id")

        // Null when the extra is absent, and then the pages get no idFollower argument.
        val idFollowerInt = idFollower?.toInt()


        // Set Fragment Pager Adapter
        val adapterPager = FollowPagerAdapter(supportFragmentManager, idFollowerInt)
        findViewById<ViewPager>(R.id.vp_follow).setAdapter(adapterPager)

        //Set Tab
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.vp_follow))
        findViewById<PelvavoToolbarDefault>(R.id.toolbar).hideMenu()
        findViewById<PelvavoToolbarDefault>(R.id.toolbar).backListener = (object : PelvavoToolbarDefault.OnBackListener {
            override fun onBackClicked() {
                onBackPressed()
            }
        })

    }

    /**
     * Tab 0 shows followers and tab 1 followings. A count of 12 becomes a bold "12" followed by a
     * line break.
     */
    fun setFollowersSize(followersSize: Int) {
        val text = "<b>$followersSize</b><br>"
        findViewById<TabLayout>(R.id.tabs).getTabAt(0)?.text = text.toSpanned()
    }

    fun setFollowingsSize(followingSize: Int) {
        val text = "<b>$followingSize</b><br>"
        findViewById<TabLayout>(R.id.tabs).getTabAt(1)?.text = text.toSpanned()
    }

}
