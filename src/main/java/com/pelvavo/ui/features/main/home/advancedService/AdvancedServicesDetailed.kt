/*
 * Shows a bottom sheet describing one advanced service, picking its content by matching the
 * "title_service" argument against localized string resources. Screener gets a four-page tabbed
 * pager, top bettors gets a list of unfollowed experts, and bankroll, alerts, value and success
 * rate all reuse one shared layout with different texts, images and buttons. Arguments, the cached
 * home data and the paid flag are read when the view is created; profile and follow requests go
 * through a BaseViewModel scoped to this sheet. A successful follow updates the cached home data,
 * persists it and navigates home, and most navigation casts the host context to MainActivity.
 */
package com.pelvavo.ui.features.main.home.advancedService

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.Expert
import com.pelvavo.data.local.ExpertType
import com.pelvavo.data.local.FindExpert
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.local.TopExpert
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.databinding.ItemDetailedAdvancedServicesBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.bankroll.BankrollFragment
import com.pelvavo.ui.features.main.bkfollow.FollowTipsterState
import com.pelvavo.ui.features.main.home.bet.BetPagerAdapter
import com.pelvavo.ui.features.main.home.bet.TopBttsFragment
import com.pelvavo.ui.features.main.home.bet.TopFavFragment
import com.pelvavo.ui.features.main.home.bet.TopOutFragment
import com.pelvavo.ui.features.main.home.bet.TopOverFragment
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.main.home.prediction.TopExpertAdapter
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.ui.features.menu.BetScreenerFragment
import com.pelvavo.ui.features.notification.AlertsMenuActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.profile.ProfileState
import com.pelvavo.ui.features.rank.RankActivity
import com.pelvavo.ui.shared.customview.dialog.PopInDialog
import com.pelvavo.utils.UserDataLocal
import java.util.Locale

/**
 * Bottom sheet whose visible section is chosen in onViewCreated; only one of the three included
 * layouts is shown at a time, and all stay hidden when the title matches no known service.
 */
class AdvancedServicesDetailed : BottomSheetDialogFragment() {

    private lateinit var baseViewModel: BaseViewModel
    private lateinit var binding: ItemDetailedAdvancedServicesBinding
    /**
     * Guest users are told apart from signed-in users by a non-null user whose email is empty; a
     * null user counts as neither.
     */
    private var currentUser: UserDataLocal? = null
    /**
     * Screener, title and description come from arguments via toString(), so a missing argument
     * becomes the text "null" rather than staying null.
     */
    private var screener = ""
    private var lang = ""
    private var title = ""
    private var learnMore = ""
    private var description = ""
    private var homeData: HomeModel? = null
    /**
     * Read once when the fragment object is constructed, not when the view is shown; it is
     * nullable, and a null value leaves the paid-dependent buttons in alerts and value untouched.
     */
    private val isPro = Hawk.get<Boolean>("haspaid")
    /**
     * Also read at construction; it is passed as the first argument to BankrollFragment when a
     * signed-in user creates a bankroll.
     */
    private val bankroll = Hawk.get<String>("bankrollUrl")
    /**
     * Filled from the "topExperts" parcelable argument and consumed only by the top bettors
     * section.
     */
    private var topExperts: RecommendedTipsters? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the dialog framework adds the root itself.
        binding = ItemDetailedAdvancedServicesBinding.inflate(inflater, container, false)
        // layoutTransition can be null, hence the safe call; disabling parent-hierarchy animation
        // keeps show/gone changes inside the sheet from animating the containers above it.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    @SuppressLint("SetTextI18n", "UseGetLayoutInflater")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet's parent container gets a transparent background so only the inflated layout's
        // own background is drawn; the cast assumes the view already has a parent when this runs.
        val parent: View = view.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
        // Scoped to this fragment, so the profile and follow states observed below belong to this
        // sheet only and end with it.
        baseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        currentUser = PelvaVoApplication.userDataLocal
        screener = arguments?.getString("screener").toString()
        // Unlike the other text arguments, a missing learnMore falls back to the string resource
        // instead of becoming "null".
        learnMore = arguments?.getString("learnMore") ?: getString(R.string.learn_more)
        title = arguments?.getString("title_service").toString()
        // The typed getParcelable overload is only available from API 33
        topExperts = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("topExperts", RecommendedTipsters::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("topExperts")
            }
        }
        description = arguments?.getString("description_advanced_services").toString()
        lang = PelvaVoApplication.currentAppLanguage
        // Cached home model; the follow observer appends to it and writes it back under the same
        // key.
        homeData = Hawk.get<HomeModel>("data_home")
        // All sections start hidden so exactly one is shown by the when below; with an unknown
        // title the sheet shows none of them.
        binding.includeTopExpert.root.gone()
        binding.layoutScrenner.root.gone()
        binding.includeBankroll.root.gone()
        // The join button is hidden for users with an email. With a null user, isNullOrEmpty on
        // the null email is true, so the button stays visible but its click handler does nothing.
        if (!currentUser?.userEmail.isNullOrEmpty()) binding.includeTopExpert.btnRejoins.gone()

        // Matching is against resource text in the current locale, so the caller must pass the
        // same localized string. Screener is the only branch that calls two setup methods:
        // fillScreenerView then setupBetView, in that order.
        when (title) {
            resources.getString(R.string.screener) -> {
                binding.layoutScrenner.root.show()
                binding.includeTopExpert.root.gone()
                binding.includeBankroll.root.gone()
                fillScreenerView(learnMore)
                setupBetView()

            }

            resources.getString(R.string.top_bettors) -> {
                binding.includeTopExpert.root.show()
                binding.layoutScrenner.root.gone()
                binding.includeBankroll.root.gone()
                topExperts(topExperts)
            }

            // Bankroll, alerts, value and success rate all fill the same includeBankroll layout,
            // each overwriting its texts, image and buttons.
            resources.getString(R.string.bankroll) -> {
                setBankroll()
                binding.includeBankroll.root.show()
                binding.includeTopExpert.root.gone()
                binding.layoutScrenner.root.gone()
            }

            resources.getString(R.string.alerts) -> {
                setAlerts()
                binding.includeBankroll.root.show()
                binding.includeTopExpert.root.gone()
                binding.layoutScrenner.root.gone()
            }

            resources.getString(R.string.value) -> {
                initValueMarketView()
                binding.includeBankroll.root.show()
                binding.includeTopExpert.root.gone()
                binding.layoutScrenner.root.gone()
            }

            resources.getString(R.string.success_rate) -> {
                initSuccessRateView()
                binding.includeBankroll.root.show()
                binding.includeTopExpert.root.gone()
                binding.layoutScrenner.root.gone()
            }
        }

        /*
         * Follow tipster observer
         */
        baseViewModel._followTipsterState.observe(viewLifecycleOwner) { response ->
            when (response) {
                is FollowTipsterState.OnSuccess -> {
                    // Guard against handling a late result after the fragment is detached; the
                    // sheet is dismissed before the cached data is updated and the home fragment
                    // opened.
                    if (!isDetached) {
                        this.dismiss()
                        // Each tipster in the response is appended to the cached prediction list;
                        // if any link in homeData?.predictionResponse?.mytipster is null the
                        // appends are skipped silently.
                        response.response.mytipster.forEach { tipster ->
                            homeData?.predictionResponse?.mytipster?.add(tipster)
                        }
                        // Rebuilds the model from the current fields, passing hotMatch by name, so
                        // the next write stores the list that was just extended.
                        homeData = HomeModel(
                            homeData?.predictionResponse,
                            homeData?.userProfile,
                            homeData?.newsData,
                            homeData?.bonusInfo,
                            homeData?.listFavori,
                            hotMatch = homeData?.hotMatch
                        )
                        // Persists under "data_home", the same key read at the start of
                        // onViewCreated.
                        Hawk.put("data_home", homeData)
                        (context as MainActivity).gotToFragment(HomeV3Fragment())
                    }
                }

                is FollowTipsterState.OnError -> {}
            }
        }

    }

    /**
     * removeObservers(this) clears only observers registered with the fragment itself as owner;
     * the observers in this class use viewLifecycleOwner and are cleared when the view is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        baseViewModel._profileState.removeObservers(this)
        baseViewModel._followTipsterState.removeObservers(this)
    }

    /**
     * The learnMore parameter shadows the field with the same value; it is appended to each page
     * description and made into a link.
     */
    @SuppressLint("SetTextI18n")
    private fun fillScreenerView(learnMore: String) {
        with(binding) {

            layoutScrenner.tvScreenerSubtitle.text = description

            // The adapter is built on the host activity, so the host must be MainActivity or this
            // cast throws.
            val pagerAdapter = BetPagerAdapter(context as MainActivity)
            layoutScrenner.screenerViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            layoutScrenner.screenerViewPager.adapter = pagerAdapter
            // Keeps one page on each side of the current one created, so neighbouring fragments
            // can usually be found by tag when a page is selected.
            layoutScrenner.screenerViewPager.offscreenPageLimit = 1
            // Stops the pager from saving and restoring its own state with the view hierarchy.
            layoutScrenner.screenerViewPager.isSaveEnabled = false
            // attach() creates one tab per adapter page and links tab selection to pager position;
            // the empty configure block leaves titles to be set below.
            TabLayoutMediator(layoutScrenner.screenerTabs, layoutScrenner.screenerViewPager) { _, _ ->
            }.attach()
            // Swiping is disabled, so pages change only when a tab is selected through the
            // mediator.
            layoutScrenner.screenerViewPager.isUserInputEnabled = false
            // Titles assume four pages; getTabAt returns null for a missing index and the safe
            // call skips it.
            layoutScrenner.screenerTabs.getTabAt(0)?.text = getString(R.string.top_btts)
            layoutScrenner.screenerTabs.getTabAt(1)?.text = getString(R.string.top_o)
            layoutScrenner.screenerTabs.getTabAt(2)?.text = getString(R.string.top_fv)
            layoutScrenner.screenerTabs.getTabAt(3)?.text = getString(R.string.top_ot)
            // iterate over all tabs and set the custom view
            for (i in 0 until layoutScrenner.screenerTabs.tabCount) {
                val tab = layoutScrenner.screenerTabs.getTabAt(i)
                // Inflated with a null parent because the tab takes ownership of the view when
                // customView is assigned.
                val view1 = LayoutInflater.from(requireActivity()).inflate(R.layout.view_tab_home, null)
                tab?.customView = view1
            }
            // This listener is replaced by the one set in setupBetView, which runs right after
            // this method and calls the same actions with the lang field.
            layoutScrenner.tvMoreScreener.setOnClickListener {
                PelvaVoApplication.application.amplitudeLogEvent("HP_Screener")
                baseViewModel.getInstructionPro("screener", PelvaVoApplication.currentVersionName, PelvaVoApplication.currentAppLanguage)
                (context as MainActivity).gotToFragment(BetScreenerFragment().newInstance(screener, ""))
                this@AdvancedServicesDetailed.dismiss()
            }

            var tabTextBtts: TextView? = null
            var tabTextO25: TextView? = null
            var tabTextFv: TextView? = null
            var tabTextOt: TextView? = null

            // The !! assertions require four tabs, each with a custom view containing text_tab; a
            // missing one throws here.
            tabTextBtts = layoutScrenner.screenerTabs.getTabAt(0)?.customView?.findViewById<TextView>(R.id.text_tab)!!
            tabTextO25 = layoutScrenner.screenerTabs.getTabAt(1)?.customView?.findViewById<TextView>(R.id.text_tab)!!
            tabTextFv = layoutScrenner.screenerTabs.getTabAt(2)?.customView?.findViewById<TextView>(R.id.text_tab)!!
            tabTextOt = layoutScrenner.screenerTabs.getTabAt(3)?.customView?.findViewById<TextView>(R.id.text_tab)!!

            tabTextBtts.text = getString(R.string.top_btts)
            tabTextO25.text = getString(R.string.top_o)
            tabTextFv.text = getString(R.string.top_fv)
            tabTextOt.text = getString(R.string.top_ot)

            // Opens the same "screenerview" dialog as the learn-more link added to each page
            // description.
            layoutScrenner.screenerInfo.setOnClickListener {
                val pro = PopInDialog.newInstance(
                    "screenerview",
                    null,
                    null
                )
                pro.show(requireActivity().supportFragmentManager, "")
            }


            // If the fragment is no longer added or the notNullObject check on the pager fails, no
            // page callback is registered and descriptions and CTA text stay unset.
            if (!isAdded || !notNullObject(layoutScrenner.screenerViewPager)) return
            // On each page change: select the matching tab, set the page description and CTA text,
            // then resize the pager to the height of that page's fragment.
            layoutScrenner.screenerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    layoutScrenner.screenerTabs.selectTab(layoutScrenner.screenerTabs.getTabAt(position))
                    // Initial lookup uses the "f" + position tag pattern; every branch for
                    // positions 0 to 3 replaces it with a fixed tag, so this result is used only
                    // for other positions.
                    var f: Fragment? = requireActivity().supportFragmentManager.findFragmentByTag("f$position")
                    when (position) {
                        0 -> {
                            val text1 = "${getString(R.string.txt_top_btts)} $learnMore"
                            layoutScrenner.tvScreenerDescription.text = text1.toSpanned()
                            // For the first page the CTA text is taken now, and a callback is also
                            // registered so the pager is resized again whenever that fragment
                            // signals a change.
                            f = requireActivity().supportFragmentManager.findFragmentByTag("f22")
                            if (f is TopBttsFragment) {
                                setScreenerCta(f.currentCTAText)
                                f.setCallback {
                                    val fragment = f as? TopBttsFragment ?: return@setCallback
                                    val view = fragment.view
                                    view?.post {
                                        // Get the measured height of the fragment's view
                                        view.measure(
                                            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                                            View.MeasureSpec.makeMeasureSpec(
                                                0, View.MeasureSpec.UNSPECIFIED
                                            )

                                        )
                                        // Update the height of the ViewPager2 to match the fragment's measured height

                                        if (notNullObject(layoutScrenner.screenerViewPager) && layoutScrenner.screenerViewPager.layoutParams.height != view.measuredHeight) {
                                            // Reassigning layoutParams requests a new layout; the
                                            // height check above skips it when already equal.
                                            // Example: content measuring 1200 px with a pager
                                            // height of 800 sets the height to 1200.
                                            layoutScrenner.screenerViewPager.layoutParams = layoutScrenner.screenerViewPager.layoutParams.apply {
                                                height = view.measuredHeight
                                            }
                                        }
                                    }
                                }

                            }
                        }

                        // Pages 1 to 3 follow the same pattern as page 0 without the extra
                        // callback, each logging an analytics event and reading CTA text from its
                        // own fragment type.
                        1 -> {
                            PelvaVoApplication.application.amplitudeLogEvent("HP_TopO25")
                            val text = "${getString(R.string.txt_top_over)} $learnMore"
                            layoutScrenner.tvScreenerDescription.text = text.toSpanned()
                            f = requireActivity().supportFragmentManager.findFragmentByTag("f23")
                            if (f is TopOverFragment) {
                                setScreenerCta(f.getCurrentCTAText())
                            }
                        }

                        2 -> {
                            PelvaVoApplication.application.amplitudeLogEvent("HP_Topfavorite")
                            val text = "${getString(R.string.txt_top_fav)} $learnMore"
                            layoutScrenner.tvScreenerDescription.text = text.toSpanned()
                            f = requireActivity().supportFragmentManager.findFragmentByTag("f24")
                            if (f is TopFavFragment) {
                                setScreenerCta(f.currentCTAText)
                            }
                        }

                        3 -> {
                            PelvaVoApplication.application.amplitudeLogEvent("HP_Topoutsider")
                            val text = "${getString(R.string.txt_top_out)} $learnMore"
                            layoutScrenner.tvScreenerDescription.text = text.toSpanned()
                            f = requireActivity().supportFragmentManager.findFragmentByTag("f25")
                            if (f is TopOutFragment) {
                                setScreenerCta(f.getCurrentCTAText())
                            }
                        }
                    }
                    // Runs after the branch so it applies to whichever description was just set;
                    // the learnMore text inside it opens the "screenerview" dialog.
                    layoutScrenner.tvScreenerDescription.makeLinks(
                        Pair(learnMore, View.OnClickListener {
                            val pro = PopInDialog.newInstance(
                                "screenerview",
                                null,
                                null
                            )
                            pro.show(requireActivity().supportFragmentManager, "")
                        }),
                    )

                    // Posting waits until the fragment view has a width; measuring with exact
                    // width and unspecified height gives the full content height, which then
                    // becomes the pager height.
                    f?.view?.let { fragmentView ->
                        fragmentView.post {
                            // Get the measured height of the fragment's view
                            fragmentView.measure(
                                View.MeasureSpec.makeMeasureSpec(fragmentView.width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(
                                    0, View.MeasureSpec.UNSPECIFIED
                                )
                            )
                            // Update the height of the ViewPager2 to match the fragment's measured height
                            if (notNullObject(layoutScrenner.screenerViewPager) && layoutScrenner.screenerViewPager.layoutParams.height != fragmentView.measuredHeight) {
                                layoutScrenner.screenerViewPager.layoutParams = layoutScrenner.screenerViewPager.layoutParams.apply {
                                    height = fragmentView.measuredHeight
                                }
                            }
                        }
                        // Repeats the CTA update only when the found fragment is the BTTS one.
                        if (f is TopBttsFragment) {
                            setScreenerCta(f.currentCTAText)
                        }
                    }
                }
            })

        }
    }

    /**
     * Requests the profile, then shows either the full screener link for paid users or the
     * free-trial button for unpaid ones.
     */
    private fun setupBetView() {
        // The user id is passed for both parameters of getUserDetails; without a current user
        // nothing is requested and the observer never fires.
        currentUser?.userId?.let {
            baseViewModel.getUserDetails(it, it)
        }
        // The view lifecycle is the owner, so this observer is removed with the sheet's view. The
        // isDetached and isVisible check keeps it from changing views while the sheet is hidden.
        baseViewModel._profileState.observe(viewLifecycleOwner) {
            when (it) {
                is ProfileState.onSuccessDelete -> {}
                is ProfileState.onSuccess -> {
                    // Views are changed only while the sheet is attached and visible, so a result
                    // arriving while hidden is ignored.
                    if (!isDetached && isVisible) {
                        if (!it.userInfos.haspaid) {
                            binding.layoutScrenner.tvMoreScreener.gone();binding.layoutScrenner.btnFreeScreener.root.show()
                        } else {
                            binding.layoutScrenner.tvMoreScreener.show()
                            binding.layoutScrenner.btnFreeScreener.root.gone()
                        }
                    }
                }

                is ProfileState.onError -> {}
            }
        }
        // This is the active screener link listener, replacing the one set in fillScreenerView; it
        // logs, requests instructions, navigates and dismisses in that order.
        binding.layoutScrenner.tvMoreScreener.setOnClickListener {
            PelvaVoApplication.application.amplitudeLogEvent("HP_Screener")
            baseViewModel.getInstructionPro("screener", PelvaVoApplication.currentVersionName, lang)
            (context as MainActivity).gotToFragment(BetScreenerFragment().newInstance(screener, ""))
            dismiss()
        }
        // Opens payment with the "home_screener" placement; the sheet stays open.
        binding.layoutScrenner.btnFreeScreener.root.setOnClickListener {
            val intent = Intent(requireContext(), PaymentActivity::class.java)
            intent.putExtra("placement_payment", "home_screener")
            requireActivity().startActivity(intent)
        }
        // Clearing the transformation method removes the button's default text transformation so
        // the text shows with its own casing.
        binding.layoutScrenner.btnFreeScreener.btnFree.transformationMethod = null
        // Default label; setScreenerCta overwrites it when a screener page supplies CTA text.
        binding.layoutScrenner.btnFreeScreener.btnFree.text = resources.getText(R.string.try_screener_free)

    }

    /**
     * A null ctaText is ignored and the current label is kept.
     */
    fun setScreenerCta(ctaText: String?) {
        ctaText?.let { text ->
            binding.layoutScrenner.btnFreeScreener.btnFree.text = text
        }
    }

    /**
     * Builds at most seven expert rows from the sports list, then appends a FindExpert row, so the
     * list never exceeds eight items.
     */
    private fun topExperts(recommendedTipsterInfo: RecommendedTipsters?) {
        binding.includeTopExpert.rvTopExpert.adapter = context?.let { TopExpertAdapter(it) }
        val listExpert = arrayListOf<TopExpert>()
        recommendedTipsterInfo?.sports?.forEach {
            // Keeps only non-null entries marked "not_followed". Example: ten such entries where
            // the third repeats the second's tipster id gives entries 1, 2, 4–8, then FindExpert;
            // the ninth and tenth are never reached.
            if (listExpert.size < 7 && it != null && it.is_follow == "not_followed") {
                // Follow labels are copied onto the entry before the duplicate check, so skipped
                // duplicates are changed too.
                it.followedTitle = recommendedTipsterInfo.followed
                it.followTitle = recommendedTipsterInfo.follow
                // Duplicate check by tipster id; the cast to Expert holds because only Expert rows
                // are added before FindExpert.
                if (listExpert.isNotEmpty()) {
                    if (!listExpert.any { topExpert ->
                            topExpert.expert == ExpertType.EXPERT && (topExpert as Expert).expertInfo.tipsterid == it.tipsterid
                        }) {
                        listExpert.add(Expert(it))
                    }
                } else {
                    listExpert.add(Expert(it))
                }
            }
        }
        // Added after the loop so the FindExpert row is always last, even when no expert
        // qualified.
        listExpert.add(FindExpert())
        (binding.includeTopExpert.rvTopExpert.adapter as TopExpertAdapter).listExpert = listExpert
        ((binding.includeTopExpert.rvTopExpert.adapter) as TopExpertAdapter).onFollowClicked = { data ->
            if (currentUser != null && currentUser?.userEmail?.isEmpty() == true) {
                // Guest branch: instead of following, it opens the tipster's bankroll sheet with
                // the expert url and closes this one.
                PelvaVoApplication.application.amplitudeLogEvent("Home_recommended_followed ")
                val bankrollFragment = TipsterBankrollFragment().newInstance(data.expertInfo.url)
                bankrollFragment.show((context as AppCompatActivity).supportFragmentManager, "")
                this@AdvancedServicesDetailed.dismiss()
            } else {
                // Signed-in users, and a null user, follow through the view model, whose success
                // is handled by the observer in onViewCreated; with no api_follow link the sheet
                // just closes.
                data.expertInfo.api_follow?.let { baseViewModel.followTipster(it) } ?: this@AdvancedServicesDetailed.dismiss()
            }

        }
        // Opens the ranking screen without closing the sheet.
        binding.includeTopExpert.btnSeeRanking.setOnClickListener {
            val fragment = RankActivity::class.java
            requireActivity().startActivity(Intent(requireActivity(), fragment))
        }
        // Acts only for guests; signed-in users never see this button because of the check in
        // onViewCreated.
        binding.includeTopExpert.btnRejoins.setOnClickListener {
            if (currentUser != null && currentUser?.userEmail?.isEmpty() == true) {
                val intent = Intent(requireActivity(), HomeAuthActivity::class.java).apply {
                    putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                    putExtra("go_to_sign_up", true)
                }
                startActivity(intent)
            }
        }
    }


    /**
     * Fills the shared layout for the bankroll service; guests are sent to sign-up, others to the
     * bankroll screen.
     */
    private fun setBankroll() {
        binding.includeBankroll.apply {
            txtSubtitleBankroll.text = description
            btnClose.setOnClickListener { dismiss() }

            imgBankroll.setImageResource(R.drawable.eighth_intro_new_img)
            btnCreateBankroll.setOnClickListener {
                // Guest test matches the one used for the top bettors buttons; a null user takes
                // the else branch and goes to the bankroll screen.
                if (currentUser != null && currentUser?.userEmail?.isEmpty() == true) {
                    val intent = Intent(requireActivity(), HomeAuthActivity::class.java).apply {
                        putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                        putExtra("go_to_sign_up", true)
                    }
                    startActivity(intent)
                } else {
                    (context as MainActivity).gotToFragment(
                        BankrollFragment().newInstance(
                            bankroll, "", false, false, false, false, "", "", "", false, "", false, false
                        )
                    )
                    // Dismissed only after navigation; after the sign-up intent the sheet stays
                    // open.
                    dismiss()
                }
            }
        }


    }

    /**
     * Reuses the bankroll layout for alerts, with button label and action depending on the paid
     * flag read at construction.
     */
    private fun setAlerts() {
        binding.includeBankroll.apply {

            txtTitleBankroll.text = resources.getString(R.string.open_alertes)
            txtSubtitleBankroll.text = description

            imgBankroll.setImageResource(R.drawable.image_alerts)

            // No close button here; the sheet closes only after a paid user opens alerts.
            btnClose.gone()

            // With a null paid flag the button keeps the layout's text and its click does nothing.
            if (isPro != null) {
                if (isPro) {
                    btnCreateBankroll.text = context?.resources?.getString(R.string.manage_my_alert)
                } else btnCreateBankroll.text = resources.getString(R.string.unlock_with_pro)
            }

            // Paid users open the alerts screen and may get a one-time intro dialog; unpaid users
            // go to payment with the "home_alerts" placement and the sheet stays open.
            btnCreateBankroll.setOnClickListener {
                if (isPro != null) {
                    if (isPro) {
                        startActivity(Intent(requireActivity(), AlertsMenuActivity::class.java))
                        val isFirstTimeAlert = Hawk.get<Boolean>("FirstTimeAlert")
                        // Stored true shows the intro and stores false; stored false shows
                        // nothing, so the intro appears at most once per stored flag.
                        if (isFirstTimeAlert != null) {
                            if (isFirstTimeAlert) {
                                val pro = PopInDialog.newInstance(
                                    "alertview",
                                    null,
                                    null
                                )
                                pro.show((context as AppCompatActivity).supportFragmentManager, "")
                                Hawk.put("FirstTimeAlert", false)
                            }
                        } else {
                            // When the flag is absent the intro is shown and false is stored, so
                            // it behaves like a first visit.
                            if (Hawk.get<Boolean>("FirstTimeAlert") == null) {
                                val pro = PopInDialog.newInstance(
                                    "alertview",
                                    null,
                                    null
                                )
                                pro.show((context as AppCompatActivity).supportFragmentManager, "")
                                Hawk.put("FirstTimeAlert", false)
                            }
                        }
                        // Dismissed after starting the alerts activity and showing any intro.
                        dismiss()
                    } else {
                        val intent = Intent(requireContext(), PaymentActivity::class.java)
                        intent.putExtra("placement_payment", "home_alerts")
                        requireActivity().startActivity(intent)
                    }
                }

            }
        }


    }

    /**
     * Value service: five explanation lines, a language-specific image, and buttons chosen by the
     * paid flag.
     */
    private fun initValueMarketView() {
        binding.includeBankroll.apply {

            txtSubtitleBankroll.show()
            txtSecondSubtitle.show()
            txtThirdSubtitle.show()
            txtFourthSubtitle.show()
            txtFifthSubtitle.show()

            txtTitleBankroll.text = resources.getString(R.string.value)

            // Arguments follow setImgBankroll's order: Spanish, French, German, Portuguese,
            // Italian, then the English fallback.
            setImgBankroll(
                R.drawable.sixth_intro_new_img_es,
                R.drawable.sixth_intro_new_img_fr_,
                R.drawable.sixth_intro_new_img_de,
                R.drawable.sixth_intro_new_img_br,
                R.drawable.sixth_intro_new_img_it,
                R.drawable.sixth_intro_new_img,
            )

            txtSubtitleBankroll.text = resources.getString(R.string.we_constally_scan)
            txtSecondSubtitle.text = resources.getString(R.string.we_detect_list)
            txtThirdSubtitle.text = resources.getString(R.string.bets_can_change)
            txtFourthSubtitle.text = resources.getString(R.string.the_closer)
            txtFifthSubtitle.text = resources.getString(R.string.fifth_sub_value)

            // Paid users see only the close button relabelled to explore matches; unpaid users see
            // only the unlock button. A null flag leaves both as laid out.
            if (isPro != null) {
                if (isPro) {
                    btnClose.show()
                    btnCreateBankroll.gone()
                    btnClose.text = resources.getString(R.string.explore_matches)
                } else {
                    btnCreateBankroll.text = resources.getString(R.string.unlock_with_pro)
                    btnClose.gone()
                }
            }

            // Always goes to payment, whatever the paid flag; it can be tapped only when the
            // button is visible.
            btnCreateBankroll.setOnClickListener {
                val intent = Intent(requireContext(), PaymentActivity::class.java).apply {
                    putExtra("placement_payment", "home_value")
                }
                requireActivity().startActivity(intent)
            }
            // Dismisses first, then replaces the main frame with the home fragment when the host
            // is MainActivity.
            btnClose.setOnClickListener {
                dismiss()
                if (context is MainActivity) {
                    (context as MainActivity).setMainFrameFragment(HomeV3Fragment(), 0)
                }
            }
        }

    }

    /**
     * Success rate service: one description line and a language-specific image.
     */
    private fun initSuccessRateView() {
        binding.includeBankroll.apply {
            txtWarning.gone()

            txtSubtitleBankroll.show()
            // Uses the hide extension here while other views use gone.
            txtSecondSubtitle.hide()

            setImgBankroll(
                R.drawable.fourth_intro_new_img_es,
                R.drawable.fourth_intro_new_img_fr,
                R.drawable.fourth_intro_new_img_de,
                R.drawable.fourth_intro_new_img_br,
                R.drawable.fourth_intro_new_img_it,
                R.drawable.fourth_intro_new_img,
            )

            txtTitleBankroll.text = resources.getString(R.string.success_rate)
            txtSubtitleBankroll.text = resources.getString(R.string.success_rate_desc)

            // Both buttons are hidden; the close text and listener set below apply only if the
            // button is shown again.
            btnClose.gone()
            btnCreateBankroll.gone()

            btnClose.text = resources.getString(R.string.explore_matches)

            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }


    /**
     * Selects one of six drawables by language. A stored language code wins; otherwise the device
     * locale's display name decides.
     */
    fun setImgBankroll(
        @DrawableRes imgES: Int,
        @DrawableRes imgFR: Int,
        @DrawableRes imgDE: Int,
        @DrawableRes imgPT: Int,
        @DrawableRes imgIT: Int,
        @DrawableRes imgEN: Int,
    ) {
        // Known codes are fr, es, de, pt, it and en; any other stored code matches no branch and
        // the image keeps its current drawable.
        val language = Hawk.get<String>("Locale.Helper.Selected.Language")
        if (language != null) {
            when (language) {
                "fr" -> binding.includeBankroll.imgBankroll.setImageResource(imgFR)
                "es" -> binding.includeBankroll.imgBankroll.setImageResource(imgES)
                "de" -> binding.includeBankroll.imgBankroll.setImageResource(imgDE)
                "pt" -> binding.includeBankroll.imgBankroll.setImageResource(imgPT)
                "it" -> binding.includeBankroll.imgBankroll.setImageResource(imgIT)
                "en" -> binding.includeBankroll.imgBankroll.setImageResource(imgEN)
            }
        } else {
            // displayLanguage is given in the default locale's own language, so a German device
            // yields "Deutsch"; any unlisted language gets the English image.
            val lang = Locale.getDefault().displayLanguage
            when (lang) {
                "français" -> binding.includeBankroll.imgBankroll.setImageResource(imgFR)
                "español" -> binding.includeBankroll.imgBankroll.setImageResource(imgES)
                "Deutsch" -> binding.includeBankroll.imgBankroll.setImageResource(imgDE)
                "português" -> binding.includeBankroll.imgBankroll.setImageResource(imgPT)
                "italiano" -> binding.includeBankroll.imgBankroll.setImageResource(imgIT)
                else -> binding.includeBankroll.imgBankroll.setImageResource(imgEN)
            }
        }
    }


}
