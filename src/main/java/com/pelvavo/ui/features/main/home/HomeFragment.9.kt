package com.pelvavo.ui.features.main.home

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.GetNewsResponse
import com.pelvavo.data.net.response.home.Bankrolls
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.bankroll.BankrollActivity
import com.pelvavo.ui.features.main.home.bankroll.BankrollPagerAdapter
import com.pelvavo.ui.features.main.home.bankroll.BankrollUrls
import com.pelvavo.ui.features.main.home.news.NewsAdapter
import com.pelvavo.ui.features.menu.BonusActivity
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal

/**
 * Home screen: fills the news, bonus and bankroll sections from the data handed to the setup
 * methods below.
 */
class HomeFragment : Fragment() {

    // stocker une liste de bankroll
    private var listOfBankrolls: List<Bankrolls>? = null
    private var currentUser: UserDataLocal? = null
    private var homeData: HomeModel? = null

    private var bonusNewInfoLink = ""

    private var screener = ""

    private var bankroll = ""

    private var lang = ""

    private fun setupNewsView(getNewsInfo: GetNewsResponse) {
        // Replaces only the news part of homeData and keeps every other field from the previous
        // value, which may be null.
        val newHomeData = HomeModel(
            homeData?.predictionResponse,
            homeData?.userProfile,
            getNewsInfo,
            homeData?.bonusInfo,
            homeData?.listFavori,
            hotMatch = homeData?.hotMatch
        )
        homeData = newHomeData
        updateHomeData(newHomeData)
        // Hawk.get returns null for a missing key, so "== true" treats a never-set flag as false.
        if (getNewsInfo.message == "OK" && Hawk.get<Boolean>("first_launch") == true) {
            if (getNewsInfo.result != null) {
                getNewsInfo.result.let {
                    if (it.display) {
                        requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                        requireView().findViewById<View>(R.id.bottomNewsLayout).show()
                        if (it.title == "") {
                            requireView().findViewById<TextView>(R.id.tv_header_news).gone()
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_header_news).show()
                            requireView().findViewById<TextView>(R.id.tv_header_news).text =
                                it.title
                        }
                    }
                    bonusNewInfoLink = it.actu[0].url.toString()
                    requireView().findViewById<ProgressBar>(R.id.progress_loader_news).gone()
                    val adapter = NewsAdapter(requireActivity(), it.actu, bankroll, screener)
                    requireView().findViewById<RecyclerView>(R.id.rv_news).layoutManager =
                        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                    requireView().findViewById<RecyclerView>(R.id.rv_news).adapter = adapter
                    requireView().findViewById<RecyclerView>(R.id.rv_news).hasFixedSize()
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.news_view).gone()
            }
        } else {
            // Reached on the first call, or whenever the message is not "OK". News stays hidden
            // and the flag is set, so news can only show from a later call onward.
            Hawk.put("first_launch", true)
            requireView().findViewById<ConstraintLayout>(R.id.news_view).gone()
            requireView().findViewById<View>(R.id.bottomNewsLayout).gone()
            requireView().findViewById<ProgressBar>(R.id.progress_loader_news).gone()
        }
        // The height is read before the next layout pass, so it reflects the last measured layout,
        // not the visibility just set above.
        Hawk.put("news_height", requireView().findViewById<ConstraintLayout>(R.id.news_view).height)
    }

    private fun setupBonusView(bonusInfo: BonusResponse) {
        requireView().findViewById<ProgressBar>(R.id.progress_loader_bonus).gone()
        requireView().findViewById<TabLayout>(R.id.tabs_bonus).show()
        requireView().findViewById<FrameLayout>(R.id.container_bonus).show()
        requireView().findViewById<TextView>(R.id.tv_spon).text = bonusInfo.bonus.sponsored
        // An empty category list hides the whole bonus section, tabs included, and shows the
        // no-offer text.
        if (bonusInfo.cat.isNotEmpty()) {
            fillBonusView(bonusInfo)
        } else {
            requireView().findViewById<TabLayout>(R.id.tabs_bonus).gone()
            requireView().findViewById<FrameLayout>(R.id.container_bonus).gone()
            requireView().findViewById<TextView>(R.id.tv_no_offer).show()
            requireView().findViewById<ConstraintLayout>(R.id.bonus_view).gone()
        }
    }

    private fun fillBonusView(bonusResponse: BonusResponse) {

        // The first category is shown before any tab is chosen, matching the first tab that
        // TabLayout selects by default.
        showBonus(bonusResponse.bonus.cta, bonusResponse.cat[0])
        for (i in bonusResponse.cat.indices) {
            // Categories with a null or empty name get no tab.
            if (!bonusResponse.cat[i].categorie.isNullOrEmpty()) {
                val item =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.view_tab_home_bonus, null)
                val tab = requireView().findViewById<TabLayout>(R.id.tabs_bonus).newTab()
                tab.customView = item
                tab.view.findViewById<TextView>(R.id.text_tab).text = bonusResponse.cat[i].categorie
                requireView().findViewById<TabLayout>(R.id.tabs_bonus).addTab(tab)
                // Only the first tab starts in the selected colour. onTabUnselected turns it grey
                // once another tab is picked.
                if (i == 0) {
                    tab.view.findViewById<TextView>(R.id.text_tab).setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.blue_primary
                        )
                    )
                }
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.bonus_view).show()
        // The flag is read now, while the delayed block only runs 400 ms later. Missing arguments
        // give null, so the bonus is not opened.
        val isFromOnboarding = arguments?.getBoolean("show_bonus")
        Handler(Looper.getMainLooper()).postDelayed({
            if (isFromOnboarding == true) {
                onBonusClicked()
            }
        }, 400)

        requireView().findViewById<TabLayout>(R.id.tabs_bonus)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.view.findViewById<TextView>(R.id.text_tab).notNullObject()!!) {
                        tab.view.findViewById<TextView>(R.id.text_tab).setTextColor(
                            ContextCompat.getColor(requireActivity(), R.color.blue_primary)
                        )
                    }
                    showBonus(bonusResponse.bonus.cta, bonusResponse.cat[tab.position])
                    context?.let {
                        // Every tab selection logs one tracking event, but only while the fragment
                        // is attached to a context.
                        Commun(it).trackAdjustEvent("fl1yjg", getString(R.string.affi_home_bonus))
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.view.findViewById<TextView>(R.id.text_tab)
                        .setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_08))
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
        var bonusUrl =
            " https://betting-app.example/mobile/web/$lang/BonusApi/${currentUser?.userId}"
        // A bonus URL stored in Hawk takes precedence over the one built from lang and the user
        // id.
        if (Hawk.get<String>("bonusUrl") != null) {
            bonusUrl = Hawk.get<String>("bonusUrl")
        }
        requireView().findViewById<TextView>(R.id.tv_more_bonus).setOnClickListener {
            val intent = Intent(requireActivity(), BonusActivity::class.java)
            intent.putExtra("bonus", bonusUrl)
            requireActivity().startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.tv_more_bonus).setOnClickListener {
            val intent = Intent(requireActivity(), BonusActivity::class.java)
            intent.putExtra("bonus", bonusUrl)
            requireActivity().startActivity(intent)
        }
    }

    private fun setupBankrollView(
        listOfBankroll: List<Bankrolls>,
        isCreatedView: Boolean?,
        bankrollUrls: BankrollUrls
    ) {
        val pageMarginPx = resources.getDimensionPixelOffset(R.dimen.pageMargin)
        val offsetPx = resources.getDimensionPixelOffset(R.dimen.offset)
        val bankrollViewPager =
            requireView().findViewById<ViewPager2>(R.id.bankroll_view_pager).apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = BankrollPagerAdapter(
                requireActivity(),
                listOfBankroll,
                isCreatedView,
                bankrollUrls
            ) { btnCreateBankroll ->
                btnCreateBankroll.setOnClickListener {
                    val intent = Intent(requireActivity(), BankrollActivity::class.java)
                    intent.putExtra("bankrollCreate", bankrollUrls.bankrollUrl)
                    intent.putExtra("isFromCreateBankroll", true)
                    requireActivity().startActivity(intent)
                    requireActivity().finish()
                    // This runs after the activity was asked to finish, and only when a non-empty
                    // list is stored.
                    if (!getListOfBankrolls().isNullOrEmpty()) {
                        (adapter as BankrollPagerAdapter).setListOfBankroll(getListOfBankrolls() as List<Bankrolls?>)
                        (adapter as BankrollPagerAdapter).notifyDataSetChanged()
                    }
                }
            }
        }

        // With clipping off and two pages kept offscreen, neighbouring pages are drawn and can
        // show inside the pager's padding.
        bankrollViewPager.setClipToPadding(false)
        bankrollViewPager.setClipChildren(false)
        bankrollViewPager.offscreenPageLimit = 2

        // Setting the transform
        bankrollViewPager.setPageTransformer { page, position ->
            val viewPager = page.parent.parent as ViewPager2
            // For example, with offsetPx 20 and pageMarginPx 10, the page at position 1 moves by
            // -50 px and the one at -1 by +50 px. This pulls the neighbours toward the centre so
            // their edges peek in.
            val offset = position * -(2 * offsetPx + pageMarginPx)
            if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    // In right-to-left layouts pages run the other way, so the shift is mirrored.
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }
        }
    }
}
