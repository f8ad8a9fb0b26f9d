/*
 * Shows the ranking screen. It requests rankings for the current app language and user, and hides
 * the tabs and pager behind a loader until a result arrives. On success it builds one page for all
 * sports plus one page per "sportid" filter value. Every page gets the default day-range,
 * tip-count and ordering values taken from the response. Tab labels are set through custom views,
 * and their colours change on selection. Leaving by the back button or system back publishes a
 * TipsterResponseEvent first.
 */
package com.pelvavo.ui.features.rank

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.home.TipsterResponseEvent
import com.pelvavo.databinding.ActivityRankBinding
import com.pelvavo.databinding.ViewTabitemContestRankingBinding
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.shared.customview.dialog.PopInDialog

class RankActivity: AppCompatActivity() {
    private lateinit var binding: ActivityRankBinding
    private lateinit var rankingViewModel: RankingViewModel
    /**
     * These three hold the filter values matching the response defaults for "datein", "nbre" and
     * orderby. A later match overwrites an earlier one, and each stays null when nothing matches.
     */
    var daysValue: Any? = null
    var tipsValue: Any?  = null
    var rocValue: Any? = null
    /**
     * Read from Hawk storage under "haspaid" when the activity object is constructed, before
     * onCreate runs.
     */
    val hasPaid: Boolean? = Hawk.get<Boolean>("haspaid")
    var userId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lang = PelvaVoApplication.currentAppLanguage

        binding = ActivityRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loader is shown while the tabs and pager stay hidden until a success arrives; on
        // error they stay that way and only a toast appears.
        binding.progressLoaderRank.show()
        binding.tabs.gone()
        binding.viewpager.gone()
        rankingViewModel = ViewModelProvider(this).get(RankingViewModel::class.java)
        userId = PelvaVoApplication.userDataLocal.userId
        changeStatusBarColor(R.color.white)
        // The request is issued before _rankState is observed below; the observer receives the
        // state it holds once this activity is active.
        rankingViewModel.getRanking(lang, userId)
        val fragmentList = ArrayList<Fragment>()
        // Every success rebuilds the pages in the same list, so the pages follow the response's
        // filter order.
        rankingViewModel._rankState.observe(this) {
            when (it) {
                is RankState.OnSuccess -> {
                    fragmentList.clear()
                    // Default lookup: for "datein" and "nbre", the entry whose mVal equals the
                    // filter's default wins. For example, default 7.0 with values 1.0, 7.0 and
                    // 30.0 gives daysValue 7.0.
                    for (i in it.response.filter) {
                        if (i.title == "datein") {
                            for (j in 0 until i.values.size) {
                                if ((i.values[j].mVal) == i.default) {
                                    daysValue = (i.values[j].mVal)
                                }
                            }
                        }
                        if (i.title == "nbre") {
                            for (j in 0 until i.values.size) {
                                if ((i.values[j].mVal) == i.default) {
                                    tipsValue = (i.values[j].mVal)
                                }
                            }
                        }
                    }
                    // The same lookup is done for the ordering choice. rocValue is passed through
                    // toString, so a default of 2.0 becomes "2.0", whereas day and tip values are
                    // truncated to integers.
                    for (j in 0 until it.response.orderby.values.size) {
                        if ((it.response.orderby.values[j].mVal) == it.response.orderby.default) {
                            rocValue = (it.response.orderby.values[j].mVal)
                        }
                    }

                    // Page 0 has an empty sport filter. Days and tips are cast to Double and
                    // truncated, so 7.0 is passed as "7".
                    fragmentList.add(
                        0,
                        SuccessFullUsersFragment().newInstance(
                            "",
                            daysValue.let { days -> (days as Double).toInt().toString() },
                            tipsValue.let { tips -> (tips as Double).toInt().toString() },
                            rocValue.toString()
                        )
                    )
                    // One more page is added per value of the "sportid" filter, in list order.
                    // Each gets that sport's mVal formatted the same way plus the shared day, tip
                    // and order values.
                    for (i in it.response.filter) {
                        if (i.title == "sportid") {
                            for (j in 0 until i.values.size) {
                                fragmentList.add(
                                    SuccessFullUsersFragment().newInstance(
                                        (i.values[j].mVal).let { filter -> (filter as Double).toInt().toString() },
                                        daysValue.let { days -> (days as Double).toInt().toString() },
                                        tipsValue.let { tips -> (tips as Double).toInt().toString() },
                                        rocValue.toString()
                                    )
                                )
                            }
                        }
                    }
                    val adapter = RankPagerAdapter(this, fragmentList)
                    binding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    binding.viewpager.adapter = adapter
                    // Only one neighbouring page is kept alive on each side, and the pager's own
                    // view state is not saved or restored across recreation.
                    binding.viewpager.offscreenPageLimit = 1
                    binding.viewpager.isSaveEnabled = false
                    // One tab is created per page. The configuration callback sets nothing, so
                    // labels come only from the custom views below. The two false flags turn off
                    // auto-refresh and smooth scrolling on tab clicks.
                    TabLayoutMediator(
                        binding.tabs,
                        binding.viewpager,
                        false,
                        false
                    ) { _: TabLayout.Tab,
                        _: Int ->
                    }.attach()
                    // Each tab gets a freshly inflated view_tabitem_contest_ranking view; the
                    // label and colour code below reach its tv_tab through it.
                    for (i in 0 until binding.tabs.tabCount) {
                        val customView: View =
                            LayoutInflater.from(this)
                                .inflate(R.layout.view_tabitem_contest_ranking, null)
                        binding.tabs.getTabAt(i)?.customView = customView
                    }
                    for (l in it.response.filter) {
                        if (l.title == "sportid") {
                            // Tab 0 is the "all" tab, sport tabs start at index 1
                            var k = 0
                            for (m in l.values) {
                                // The title is read from l.values[k], with k stepping with the
                                // loop, so tab k+1 matches the sport page k+1 built above.
                                binding.tabs.getTabAt(k + 1)?.customView?.findViewById<android.widget.TextView>(
                                    R.id.tv_tab
                                )!!.text =
                                    l.values[k].title
                                k++
                            }
                        }
                    }
                    // Tab 0 gets the "all" string in bold; its colour is left to the selection
                    // listener.
                    binding.tabs.getTabAt(0)?.customView?.findViewById<android.widget.TextView>(R.id.tv_tab)!!.text =
                        getString(R.string.all)
                    binding.tabs.getTabAt(0)?.customView?.findViewById<android.widget.TextView>(R.id.tv_tab)!!.setTypeface(
                        null,
                        Typeface.BOLD
                    )
                    // The info text arrives Base64-encoded. It is decoded as UTF-8, run through
                    // toSpanned and flattened back to plain text, which the info button then shows
                    // in a PopInDialog.
                    val infoBytes = android.util.Base64.decode(it.response.info, android.util.Base64.DEFAULT)
                    val newstr =
                        String(infoBytes, charset("UTF-8")).toSpanned().toString()
                    binding.btnInfo.setOnClickListener {exex->
                        PopInDialog.newInstance(null,"",newstr).show(this.supportFragmentManager, "")
                    }
                    // Only at this point is the loader swapped for the tabs and pager.
                    binding.progressLoaderRank.gone()
                    binding.tabs.show()
                    binding.viewpager.show()
                }
                is RankState.OnError -> {
                    showToast(
                        this,
                        PelvaVoApplication.context.getString(R.string.error)
                    )
                }
            }
        }

        // A selected tab's label turns black, and an unselected one takes
        // tab_item_contest_ranking_icon_color. Tabs without a custom view are skipped. The
        // listener is registered once outside the observer, so repeated successes add no more
        // listeners.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    val tabBinding = ViewTabitemContestRankingBinding.bind(it)
                    tabBinding.tvTab.setTextColor(
                        ContextCompat.getColor(
                            this@RankActivity,
                            R.color.black
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    val tabBinding = ViewTabitemContestRankingBinding.bind(it)
                    tabBinding.tvTab.setTextColor(
                        ContextCompat.getColor(
                            this@RankActivity,
                            R.color.tab_item_contest_ranking_icon_color
                        )
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Routes through onBackPressed so the button also publishes the event below.
        binding.btnBack.setOnClickListener {
            @Suppress("DEPRECATION")
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rankingViewModel._rankState.removeObservers(this)
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Published on every back exit, from the button or system back, before the activity
        // finishes.
        EventBus.publish(TipsterResponseEvent(true))
        super.onBackPressed()
    }

}
