/*
 * Shows a home screen made of a header and four tabs, where each tab's content is a child fragment
 * kept in the child fragment manager under a fixed tag. onViewCreated wires the header buttons,
 * builds the tabs and shows tab 0. It then observes the sport view model to show or hide the
 * notification button, and asks the pro view model for the value description. Sport changes from
 * the header reach the child of the tab recorded in selectedHomeTabIndex. switchHomeTabContent
 * hides every child, then either adds a new child built from the header's sport position or shows
 * the existing one and passes it the current position.
 */
package com.pelvavo.ui.features.main.home.homeV3

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.pro.WhatAreValueResponse
import com.pelvavo.databinding.FragmentHomeV3Binding
import com.pelvavo.databinding.HomeV3TablayoutBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.baseViewModel.JimoEvolutionState
import com.pelvavo.ui.features.dynamicSearch.HomeSearchActivity
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.pro.ProAlertsFragment
import com.pelvavo.ui.features.main.pro.ProValueFragment
import com.pelvavo.ui.features.main.pro.ProViewModel
import com.pelvavo.ui.features.main.pro.state.ValueInfoState
import com.pelvavo.ui.features.main.sport.SportViewModel
import com.pelvavo.ui.features.menu.BetScreenerFragment
import com.pelvavo.ui.features.menu.ChatJimoActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.setting.SettingActivity
import com.pelvavo.ui.shared.customview.NotificationBadgeView
import com.pelvavo.utils.AppUtils
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomeV3Fragment : Fragment(), BottomSportSelectorListener {

    /**
     * Assigned in onCreateView, so public methods such as updateHeaderInfo throw
     * UninitializedPropertyAccessException if called before the view exists.
     */
    lateinit var homeV3binding: FragmentHomeV3Binding

    /**
     * Captures the application's user reference once, when the fragment is constructed, and later
     * reassignment of that field is not seen here.
     */
    private var currentUser: UserDataLocal? = PelvaVoApplication.userDataLocal

    /**
     * Filled only by the success branch in marketDescriptionInfo, and stays null until then, so a
     * market or alerts child created earlier gets a null "pro_title".
     */
    private var whatAreValueResponse: WhatAreValueResponse? = null

    private var viewModel: BaseViewModel? = null
    private var sportViewModel: SportViewModel? = null

    /**
     * Index of the tab whose child is showing, set at the end of switchHomeTabContent, and used to
     * route sport changes in the header callback and onDataReceived.
     */
    private var selectedHomeTabIndex: Int = 0
    /**
     * Keeps the value-description observer from being registered twice for the same view.
     */
    private var marketDescriptionObserverAdded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeV3binding = FragmentHomeV3Binding.inflate(inflater, container, false)
        homeV3binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return homeV3binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset on every new view, because the observer is bound to viewLifecycleOwner and a
        // recreated view needs a fresh registration.
        marketDescriptionObserverAdded = false
        homeV3binding.tabLayoutHomeview.visibility = View.VISIBLE
        // When this check is false, the pro button's height is forced to the _30sdp dimension.
        if (!PelvaVoApplication.IsAnOddUserID()) {
            val defaultHeight : Int = resources.getDimensionPixelSize(R.dimen._30sdp)
            val layoutParams: ViewGroup.LayoutParams = homeV3binding.homeHeaderView.btnPro().layoutParams
            layoutParams.height = defaultHeight
            homeV3binding.homeHeaderView.btnPro().layoutParams = layoutParams
        }
        // Order matters: the sport callback is registered before setupSportTabs commits tab 0, and
        // viewModel stays null until initViewModel runs last.
        setupViews()
        setupSportTabs()
        setupViewModel()
        initViewModel()
    }

    private fun initViewModel() {
        // Declared as BaseViewModel but holds a ProViewModel scoped to this fragment.
        viewModel = ViewModelProvider(this).get(ProViewModel::class.java)
        val ln = PelvaVoApplication.currentAppLanguage
        // With no user or no user id, the description is never requested and whatAreValueResponse
        // stays null.
        currentUser?.userId?.let { userId ->
            viewModel?.getWhatAreValueDescription(ln, userId)
        }
    }

    private fun setupViewModel() {
        sportViewModel = ViewModelProvider(this).get(SportViewModel::class.java)

        // Hidden by default, and shown only when an OnSuccess state arrives with a non-empty
        // evolutions list.
        homeV3binding.homeHeaderView.btnNotification().gone()

        sportViewModel?._getJimoEvolutionState?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is JimoEvolutionState.OnSuccess -> {
                    val msg = state.msg

                    if (msg.evolutions.isEmpty()) {
                        homeV3binding.homeHeaderView.btnNotification().gone()
                    } else {
                        homeV3binding.homeHeaderView.btnNotification().show()
                        homeV3binding.homeHeaderView.btnNotification().showCountBadge()
                        // The template "${1}" renders the fixed text "1", whatever the number of
                        // evolutions.
                        homeV3binding.homeHeaderView.btnNotification().setNotifText("${1}")
                    }
                }
                is JimoEvolutionState.OnError -> {
                    homeV3binding.homeHeaderView.btnNotification().gone()
                }
            }
        }
    }

    private fun setupViews() {

        // Routes a new sport position to the child of the selected tab; index 3 has no case, so
        // the alerts tab ignores it.
        homeV3binding.homeHeaderView.setSportPositionCallback { sportPosition ->
            if (!isAdded) return@setSportPositionCallback

            val fm = childFragmentManager
            when (selectedHomeTabIndex) {
                0 -> {
                    (fm.findFragmentByTag(TAG_HOME_MATCH) as? MatchV3Fragment)?.swipTorefresh(sportPosition)
                }
                1 -> {
                    (fm.findFragmentByTag(TAG_HOME_SCREENER) as? BetScreenerFragment)?.updateSeporSelector(sportPosition)
                }
                2 -> {
                    (fm.findFragmentByTag(TAG_HOME_MARKET) as? ProValueFragment)?.updateSportSelector(sportPosition)
                }
            }
        }

        val headerView = homeV3binding.homeHeaderView

        headerView.setOnSportSelectorListener(this)

        headerView.btnNotification().hideNotifBell()
        headerView.btnNotification().setListener(object: NotificationBadgeView.NotificationListener {
            override fun onNotifClicked() {
                // Formats the current instant as a UTC timestamp with milliseconds and a literal
                // 'Z', stored under "date_click" after the chat screen is started.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")

                startActivity(Intent(requireActivity(), ChatJimoActivity::class.java))
                Hawk.put("date_click", simpleDateFormat.format(Date()))
            }
        })
        headerView.ivSearch().setOnClickListener {
            (headerView.context as AppCompatActivity).startActivity(Intent(headerView.context, HomeSearchActivity::class.java))
        }
        headerView.ivSetting().setOnClickListener {
            (headerView.context as AppCompatActivity).startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
        headerView.btnPro().setOnClickListener {
            // The payment screen receives the fixed extras "nameView"="header" and
            // "ply_paywall"="home".
            startActivity(Intent(requireActivity(), PaymentActivity::class.java).apply {
                this.putExtra("nameView", "header")
                this.putExtra("ply_paywall", "home")
            })
        }
    }

    /**
     * Pass-through to the header; sPosition defaults to null when the caller has no position.
     */
    fun updateSportSelectorData(data: String, ic: Int, sPosition: Int? = null) {
        homeV3binding.homeHeaderView.updateSportSelectorData(data, ic, sPosition)
    }

    fun syncHeaderSportPosition(sPosition: Int) {
        // Returns silently when the position has no label and icon pair in the mapping; otherwise
        // the pair is destructured into a string resource and an icon resource.
        val (labelRes, iconRes) = AppUtils.sportPositionToStringIDAndIconMapping[sPosition] ?: return
        val data = getString(labelRes)
        homeV3binding.homeHeaderView.updateSportSelectorData(data, iconRes, sPosition)
    }

    fun clHeader(): ConstraintLayout = homeV3binding.homeHeaderView.clHeader()

    fun ivSport(): ImageView = homeV3binding.homeHeaderView.ivSport()

    fun updateHeaderInfo() {
        homeV3binding.homeHeaderView.updateHeaderInfo()
    }

    fun updateUserPicture(urlImage: String, userName: String?, userid: String) {
        homeV3binding.homeHeaderView.updateUserPicture(urlImage, userName, userid)
    }

    private fun marketDescriptionInfo() {
        // Only successes are stored; errors leave the previous value in place. The cached value is
        // read right after this registration on the first market selection, so whether that first
        // ProValueFragment gets it depends on the observer having already delivered a success.
        viewModel?._ValueStateDescription?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ValueInfoState.OnError -> {}
                is ValueInfoState.OnSuccess -> {
                    whatAreValueResponse = state.response
                }
            }
        }
    }

    private fun setupSportTabs() {
        val inflater = LayoutInflater.from(context)
        // The third argument decides whether the tab's btnPro is shown, and only the match tab
        // hides it; the same inflater is reused for all four tabs.
        addHomeTab(getString(R.string.match), R.drawable.ic_home_v3_match, false, inflater)
        addHomeTab(getString(R.string.screener), R.drawable.ic_home_v3_search, true, inflater)
        addHomeTab(getString(R.string.tab_market), R.drawable.ic_home_v3_market, true, inflater)
        addHomeTab(getString(R.string.alerts), R.drawable.ic_home_v3_notif, true, inflater)

        // Gives every tab view _4sdp of padding on the left and on the right.
        val marginIcon: Int = resources.getDimensionPixelSize(R.dimen._4sdp)
        for (i in 0 until homeV3binding.tabLayoutHomeview.tabCount) {
            val tab = homeV3binding.tabLayoutHomeview.getTabAt(i)
            tab?.view?.setPadding(marginIcon, 0, marginIcon, 0)
            // Selected styling is applied by hand because the listener is attached only after this
            // loop.
            if (i == 0) {
                tab?.let { setSelectedTab(it) }
            } else {
                tab?.let { setUnSelectedTab(it) }
            }
        }

        // Shows the match content before the listener exists, so this first display does not also
        // run through onTabSelected.
        switchHomeTabContent(0)

        homeV3binding.tabLayoutHomeview.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every case does the same work with its own index; a position outside 0 to 3 does
                // nothing.
                when (tab.position) {
                    0 -> {
                        setSelectedTab(tab)
                        switchHomeTabContent(0)
                    }
                    1 -> {
                        setSelectedTab(tab)
                        switchHomeTabContent(1)
                    }
                    2 -> {
                        setSelectedTab(tab)
                        switchHomeTabContent(2)
                    }
                    3 -> {
                        setSelectedTab(tab)
                        switchHomeTabContent(3)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUnSelectedTab(tab)
            }

            // Tapping the current tab again neither refreshes nor reloads its child.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setSelectedTab(tab: TabLayout.Tab) {
        // Returns without styling when the tab has no custom view; otherwise the view is bound,
        // not inflated, so it must come from the layout inflated in addHomeTab.
        val customView = tab.customView ?: return
        customView.isSelected = true
        val tabBinding = HomeV3TablayoutBinding.bind(customView)
        tabBinding.btnPro.isSelected = true
        // Selected labels are black and unselected ones use grey_08, both read from the activity,
        // so this needs the fragment to be attached.
        tabBinding.textTab.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
    }

    private fun setUnSelectedTab(tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        customView.isSelected = false
        val tabBinding = HomeV3TablayoutBinding.bind(customView)
        tabBinding.btnPro.isSelected = false
        tabBinding.textTab.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_08))
    }

    /**
     * "position" is only a flag for btnPro visibility, and a null inflater falls back to one built
     * from the fragment's context.
     */
    private fun addHomeTab(sport: String, sportImage: Int?, position: Boolean, inflater: LayoutInflater? = null) {
        val tab = homeV3binding.tabLayoutHomeview.newTab()
        // Inflated without a parent because the TabLayout takes it as the tab's custom view;
        // tab.text is still set so the tab keeps its own label.
        val tabBinding = HomeV3TablayoutBinding.inflate(inflater ?: LayoutInflater.from(context), null, false)
        tabBinding.textTab.text = sport
        if (position == true) {
            tabBinding.btnPro.show()
        } else {
            tabBinding.btnPro.gone()
        }
        tab.text = sport
        tab.customView = tabBinding.root
        homeV3binding.tabLayoutHomeview.addTab(tab)
    }

    private fun switchHomeTabContent(tabPosition: Int) {
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()

        // Children are found by tag on every switch rather than kept in fields, so children the
        // fragment manager restores after recreation are reused.
        val matchFragment = fm.findFragmentByTag(TAG_HOME_MATCH)
        val screenerFragment = fm.findFragmentByTag(TAG_HOME_SCREENER)
        val marketFragment = fm.findFragmentByTag(TAG_HOME_MARKET)
        val alertsFragment = fm.findFragmentByTag(TAG_HOME_ALERTS)

        // Hides every existing child first, so after the commit only the one shown or added below
        // is visible.
        listOfNotNull(matchFragment, screenerFragment, marketFragment, alertsFragment).forEach {
            transaction.hide(it)
        }

        // Night mode is read only to choose the screener's theme.
        val isDarkMode = (resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        when (tabPosition) {
            0 -> {
                val fragment = matchFragment as? MatchV3Fragment
                // The first visit adds a child with arguments; for example, with the header at
                // position 2 the new MatchV3Fragment gets sportPosition=2, while later visits only
                // show it and call swipTorefresh with the current position.
                if (fragment == null) {
                    val matchV3Fragment = MatchV3Fragment()
                    val bundle = Bundle()
                    bundle.putInt("sportPosition", homeV3binding.homeHeaderView.getSportPosition())
                    matchV3Fragment.arguments = bundle
                    transaction.add(homeV3binding.contentTablayout.id, matchV3Fragment, TAG_HOME_MATCH)
                } else {
                    transaction.show(fragment)
                    fragment.swipTorefresh(homeV3binding.homeHeaderView.getSportPosition())
                }
            }
            1 -> {
                // Converts the header's sport position into the sport id placed in the screener
                // query.
                val sportID = Commun(requireActivity()).getSportID(homeV3binding.homeHeaderView.getSportPosition())
                val theme = if (isDarkMode) "dark" else "light"
                // Carries user id, token, theme, decimal odds, time zone and sport, and a null
                // user becomes the text "null" in the string; the URL is used only when the
                // screener child is first created.
                val url = "https://screener-host.example/fr/screener/mobile?&userid=${currentUser?.userId}&token=" +
                        "${currentUser?.userToken}&theme=${theme}&typeodd=decimal&tz=" +
                        "${PelvaVoApplication.currentTimeZone}&sport=${sportID}"
                val fragment = screenerFragment as? BetScreenerFragment
                if (fragment == null) {
                    // Later visits pass only the new sport position through updateSeporSelector
                    // and keep the original URL.
                    BetScreenerFragment().newInstance(url, "bottom").let {
                        transaction.add(homeV3binding.contentTablayout.id, it, TAG_HOME_SCREENER)
                    }
                } else {
                    transaction.show(fragment)
                    fragment.updateSeporSelector(homeV3binding.homeHeaderView.getSportPosition())
                }
            }
            2 -> {
                // Registers the description observer once per view, on the first market visit.
                if (!marketDescriptionObserverAdded) {
                    marketDescriptionInfo()
                    marketDescriptionObserverAdded = true
                }
                val fragment = marketFragment as? ProValueFragment
                if (fragment == null) {
                    val newFragment = ProValueFragment()
                    val bundle = Bundle()
                    // May put null when no description has been received yet.
                    bundle.putParcelable("pro_title", whatAreValueResponse?.value)
                    bundle.putInt("sportPosition", homeV3binding.homeHeaderView.getSportPosition())
                    newFragment.arguments = bundle
                    transaction.add(homeV3binding.contentTablayout.id, newFragment, TAG_HOME_MARKET)
                } else {
                    transaction.show(fragment)
                    fragment.updateSportSelector(homeV3binding.homeHeaderView.getSportPosition())
                }
            }
            3 -> {
                // The alerts child gets no sport position, neither on creation nor when shown
                // again.
                val fragment = alertsFragment as? ProAlertsFragment
                if (fragment == null) {
                    val newFragment = ProAlertsFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("pro_title", whatAreValueResponse?.value)
                    newFragment.arguments = bundle
                    transaction.add(homeV3binding.contentTablayout.id, newFragment, TAG_HOME_ALERTS)
                } else {
                    transaction.show(fragment)
                }
            }
        }

        // Only the market tab gets _8sdp of horizontal padding, and every other tab resets it to
        // zero so it does not carry over.
        if (tabPosition == 2){
            val marginContentTabLayout = resources.getDimensionPixelSize(R.dimen._8sdp)
            homeV3binding.contentTablayout.setPadding(marginContentTabLayout, 0, marginContentTabLayout, 0)

        } else {
            homeV3binding.contentTablayout.setPadding(0, 0, 0, 0)
        }

        // Set before the commit, which runs later; a sport change in between sees the new index
        // while a newly added child is not yet found by tag.
        selectedHomeTabIndex = tabPosition
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes only observers registered with the fragment itself as owner.
        sportViewModel?._getJimoEvolutionState?.removeObservers(this)
    }

    override fun onDataReceived(
        data: String,
        ic: Int,
        sPosition: Int
    ) {
        // Ignores events after detachment or view destruction, since the header lives in the
        // binding of the current view.
        if (!isAdded || view == null) return
        updateSportSelectorData(data, ic, sPosition)
        // Reuses the header callback for routing, so on the match tab MatchV3Fragment gets
        // swipTorefresh and then onDataReceived for the same position.
        homeV3binding.homeHeaderView.getSportPositionCallback()?.invoke(sPosition)
        if (selectedHomeTabIndex == 0) {
            (childFragmentManager.findFragmentByTag(TAG_HOME_MATCH) as? MatchV3Fragment)
                ?.onDataReceived(data, ic, sPosition)
        }
    }

    /**
     * Tags under which each tab's child is added and looked up in childFragmentManager; they must
     * stay distinct.
     */
    companion object {
        private const val TAG_HOME_MATCH = "home_v3_match"
        private const val TAG_HOME_SCREENER = "home_v3_screener"
        private const val TAG_HOME_MARKET = "home_v3_market"
        private const val TAG_HOME_ALERTS = "home_v3_alerts"
    }
}
