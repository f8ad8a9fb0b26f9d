package com.pelvavo.ui.features.main.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.LinkedTreeMap
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.AdvancedServicesDescrpition
import com.pelvavo.data.local.Expert
import com.pelvavo.data.local.ExpertType
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.myTipsters.Tipster
import com.pelvavo.data.net.response.news.PreviewResult
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toTopFavori
import com.pelvavo.ui.features.baseViewModel.GetMsgForViewState
import com.pelvavo.ui.features.baseViewModel.JimoEvolutionState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.bkfollow.FollowTipsterState
import com.pelvavo.ui.features.main.home.bankroll.BankrollUrls
import com.pelvavo.ui.features.main.home.bet.TopBttsState
import com.pelvavo.ui.features.main.home.bonus.BonusState
import com.pelvavo.ui.features.main.home.news.GetNewsState
import com.pelvavo.ui.features.main.home.newsPreview.NewsPreviewHomeAdapter
import com.pelvavo.ui.features.main.home.newsPreview.NewsPreviewState
import com.pelvavo.ui.features.main.home.prediction.CommunityAdapter
import com.pelvavo.ui.features.main.home.prediction.MyProfileState
import com.pelvavo.ui.features.main.home.prediction.RecommendedState
import com.pelvavo.ui.features.main.home.prediction.TopExpertAdapter
import com.pelvavo.ui.features.main.pro.state.TopPredictionState
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.MatchDataState
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.comparisons.compareBy

class HomeFragment : Fragment() {

    /**
     * Must be set before the first homeViewModel call in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeViewModel: HomeViewModel
    private var showMatchView = false
    private var homeData: HomeModel? = null
    private var userProfileInfo: Myprofil? = null
    /**
     * Read once when the fragment instance is created, so it keeps that value across view
     * recreation, unlike hasPaid, which is re-read on each onViewCreated.
     */
    private val isPro = Hawk.get<Boolean>("haspaid")
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private var recommendedTipsterInfo: RecommendedTipsters? = null
    private var hasPaid: Boolean? = null
    private var isFromNotif: Boolean = false
    private var notifType: String? = null
    private var currentUser: UserDataLocal? = null
    private var numTimesLaunch = 0
    /**
     * Empty URLs until bankroll info arrives; setupBankrollView is first called with these.
     */
    private var bankrollUrls = BankrollUrls("", "", "", "")
    private var lang = ""
    private var scLearnMore = ""
    private var advancedServicesDetailed = AdvancedServicesDescrpition()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lang = Commun(requireContext()).lang
        hasPaid = Hawk.get<Boolean?>("haspaid")
        currentUser = PelvaVoApplication.userDataLocal;
        // requireArguments() throws if the fragment was created without a bundle; a missing
        // "isFromNotif" key reads as false.
        isFromNotif = requireArguments().getBoolean("isFromNotif")
        notifType = requireArguments().getString("notifType")
        // The host must be MainActivity, or these casts throw ClassCastException.
        Commun(getContext() as MainActivity).changeStatusBarColor(getContext() as MainActivity, Color.WHITE)
        (getContext() as MainActivity).hidePublishIcon()
        initViewModel()
        initUrlToWebView()
        initIsBankrollCreatedView()
        initPinnedArticleView()
        fillHome()
        // Registering here is allowed because onViewCreated runs before the fragment reaches
        // STARTED.
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (!isGranted) {
                    Toast.makeText(
                        requireContext(),
                        "Please grant Notification permission from App Settings",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        val hasPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        )

        // The request is launched only when the permission is not yet granted; a denial shows the
        // toast.
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        //scroll to best tipsters section
        if (notifType != null) {
            // Posting defers the scroll until after layout, so top_bettor.bottom holds its
            // measured position rather than 0.
            requireView().findViewById<NestedScrollView>(R.id.scrollView).post {
                requireView().findViewById<NestedScrollView>(R.id.scrollView)
                    .scrollTo(0, requireView().findViewById<View>(R.id.top_bettor).bottom)
            }
        }
        // Each request is sent only when a user id exists; with no id, none of these screens load
        // from the network.
        currentUser?.userId?.let {
            homeViewModel.getRecommendedTipsters(lang, it)
        }
        currentUser?.userId?.let {
            homeViewModel.getProHomeButton(it)
        }
        currentUser?.userId?.let {
            homeViewModel.getBankrollInfo(it)
        }
        currentUser?.userId?.let {
            homeViewModel.getPredictionV2(
                lang,
                it
            )
        }

        // Starts a chain: the screenerview reply requests bankrollview, whose reply requests
        // alertview, whose reply builds the advanced services view. The three descriptions are
        // therefore filled in that order.
        homeViewModel.getMsgForView("screenerview", lang, Commun(requireActivity()).versionName())
        homeViewModel._matchDataState.observe(viewLifecycleOwner) {
            when (it) {
                is MatchDataState.onSuccess -> {
                    // The flag makes the launch one-shot. LiveData redelivers its last value to a
                    // new observer, so without the reset a recreated view would reopen
                    // MatchBetActivity.
                    if (showMatchView) {
                        showMatchView = false
                       val intet = Intent(context, MatchBetActivity::class.java)
                        intet.putExtra("game", it.response.match)
                        (getContext() as MainActivity).startActivity(intet)
                    }
                }
                is MatchDataState.onError -> {
                    showMatchView = false
                }
                else -> {
                }
            }
        }
        homeViewModel._getMsgState.observe(viewLifecycleOwner) {
            when (it) {
                is GetMsgForViewState.OnSuccess -> {
                    // A message other than "OK", or a fragment no longer added, ends the chain
                    // without building the advanced services view.
                    if (it.response.message == "OK" && !isDetached && isAdded
                        ) {
                        when (it.viewName) {
                            "screenerview" -> {
                                advancedServicesDetailed.screenerDescription =
                                    it.response.result.txt1
                                homeViewModel.getMsgForView(
                                    "bankrollview",
                                    Commun(requireActivity()).lang,
                                    Commun(requireActivity()).versionName()
                                )
                            }

                            "bankrollview" -> {
                                advancedServicesDetailed.bankrollDescription =
                                    it.response.result.txt1
                                homeViewModel.getMsgForView(
                                    "alertview",
                                    Commun(requireActivity()).lang,
                                    Commun(requireActivity()).versionName()
                                )
                            }

                            "alertview" -> {
                                advancedServicesDetailed.alertDescription =
                                    it.response.result.txt1
                                addAdvancedServicesView()
                            }

                            else -> {
                                // An unexpected view name still builds the view with whatever
                                // descriptions were collected so far.
                                addAdvancedServicesView()
                            }
                        }
                    }
                }
                is GetMsgForViewState.OnError -> {
                    // On error the view is built with the descriptions gathered up to that point.
                    addAdvancedServicesView()
                }
            }
        }

        homeViewModel._featuredMatchesState.observe(viewLifecycleOwner) {
            when (it) {
                is FeaturedMatchesState.OnSuccess -> {
                    it.response?.let { hotMatchResponse ->
                        if (!isFromNotif()) {
                            // Outside the notification flow the featured matches are rebuilt only
                            // when none are stored or the response differs. From a notification
                            // they are always rebuilt.
                            if (homeData?.hotMatch == null) {
                                initFeaturedMatchesView(hotMatchResponse)
                            } else if (homeData?.hotMatch != hotMatchResponse) {
                                initFeaturedMatchesView(hotMatchResponse)
                            }
                        } else {
                            initFeaturedMatchesView(hotMatchResponse)
                        }

                        // The other sections are carried over from the previous homeData and only
                        // hotMatch is replaced.
                        homeData = HomeModel(
                            homeData?.predictionResponse,
                            homeData?.userProfile,
                            homeData?.newsData,
                            homeData?.bonusInfo,
                            homeData?.listFavori,
                            homeData?.recommandedTipster,
                            hotMatchResponse
                        )
                        // homeData was just assigned above, so the non-null assertion holds.
                        updateHomeData(homeData!!)
                    }
                }
                else -> {
                    // Any non-success state hides the featured matches section.
                    requireView().findViewById<View>(R.id.featured_matches).gone()
                }
            }
        }
        homeViewModel._TopPredictionState.observe(viewLifecycleOwner) {
            when (it) {
                is TopPredictionState.OnSuccess -> {
                    initPronosticsView(it.response)
                    // The bonus is requested only after top predictions succeed. The "fr" segment
                    // is replaced by the current language, then the user id is appended. For
                    // example, with lang "en" the URL becomes ".../mobile/web/en/bonus?userid="
                    // followed by the id.
                    homeViewModel.getBonus(
                        "https://sports.example/mobile/web/fr/bonus?userid=".replace(
                            "fr",
                            Commun(
                                requireContext()
                            ).lang
                        ) + currentUser?.userId
                    )
                }
                is TopPredictionState.OnError -> {
                }
                else -> {
                }
            }
        }

        homeViewModel._getBonusState.observe(viewLifecycleOwner) {
            when (it) {
                is BonusState.OnSuccess -> {
                    // The bonus view is built only the first time bonus info arrives; later
                    // replies only update the stored model.
                    if (homeData?.bonusInfo == null) {
                        setupBonusView(it.response)
                    }
                    updateHomeData(
                        HomeModel(
                            homeData?.predictionResponse,
                            homeData?.userProfile,
                            homeData?.newsData,
                            it.response,
                            homeData?.listFavori,
                            hotMatch = homeData?.hotMatch
                        )
                    )
                    val newsFeedAdapter =
                        (
                            requireView().findViewById<View>(R.id.featured_matches)
                                .findViewById<RecyclerView>(R.id.rv_pronostics)
                                .adapter as CommunityAdapter?
                            )

                    // Vérifier que l'adaptateur est correctement défini
                    if (newsFeedAdapter != null) {
                        // Guards both lists, since only the first offer of the first category
                        // supplies the link.
                        if (it.response.cat.isNotEmpty() && it.response.cat[0].offres.isNotEmpty()) {
                            newsFeedAdapter.setBonusNewInfoLink("${it.response.cat[0].offres[0].linkto}")
                            newsFeedAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is BonusState.OnError -> {
                    requireView().findViewById<ConstraintLayout>(R.id.bonus_view).gone()
                }
                else -> {
                }
            }
        }

        homeViewModel._getNewsState.observe(viewLifecycleOwner) {
            when (it) {
                is GetNewsState.OnSuccess -> {
                    // The news section is set up only for users who are not pro.
                    if (!isPro()) {
                        setupNewsView(it.response)
                    }
                }
                is GetNewsState.OnError -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_loader_news).gone()
                }
                else -> {
                }
            }
        }
        // Home info needs both the secure Android ID and a user id; if either is null, nothing is
        // requested.
        Commun(
            requireActivity()
        ).secureAndroidID?.let {
            currentUser?.userId?.let { it1 ->
                homeViewModel.getHomeInfo(
                    it1,
                    it
                )
            }
        }

        homeViewModel._followTipsterState.observe(viewLifecycleOwner) {
            when (it) {
                is FollowTipsterState.OnSuccess -> {
                    if (!isDetached && isAdded) {
                        val topExpertAdapter =
                            requireView().findViewById<View>(R.id.top_bettor)
                            .findViewById<RecyclerView>(R.id.rv_top_expert).adapter as TopExpertAdapter
                        // Finds the expert entry whose tipsterid matches the userid of the first
                        // tipster in the follow response. That entry is then dropped from the top
                        // expert list.
                        val expertToRemove = topExpertAdapter.listExpert.find { topExpert ->
                            topExpert.expert == ExpertType.EXPERT &&
                                    (topExpert as Expert).expertInfo.tipsterid == (
                                    (it.response.mytipster
                                        [0] as Tipster?
                                    )?.userid
                                    )
                        }
                        topExpertAdapter.listExpert.remove(expertToRemove)
                        topExpertAdapter.notifyDataSetChanged()
                    }
                }
                is FollowTipsterState.OnError -> {
                }
                else -> {
                }
            }
        }

        homeViewModel._recommendedTipstersState.observe(viewLifecycleOwner) {
            when (it) {
                is RecommendedState.OnSuccess -> {
                    recommendedTipsterInfo = it.response
                    it.response?.let { it1 -> initTopBettor(it1) }
                    addAdvancedServicesView()
                }
                is RecommendedState.OnError -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_loader_home).gone()
                }
                else -> {
                }
            }
        }

        homeViewModel._myProfileState.observe(viewLifecycleOwner) {
            when (it) {
                is MyProfileState.OnSuccess -> {
                    userProfileInfo = it.response
                    // Null when the fragment has no arguments; false when the key is absent.
                    userProfileInfo?.edit = arguments?.getBoolean("edit_picto_user")
                }
                is MyProfileState.OnError -> {
                }
                else -> {
                }
            }
        }
        homeViewModel._getJimoEvolutionState.observe(viewLifecycleOwner) {
            when (it) {
                is JimoEvolutionState.OnSuccess -> {
                    // The alert badge and its text are shown only when there is at least one
                    // evolution.
                    if (it.msg.evolutions.isEmpty()) {
                        (activity as MainActivity).toolbar.findViewById<CircleImageView>(
                            R.id.alerte_circle
                        ).gone()
                        (activity as MainActivity).toolbar.findViewById<TextView>(R.id.txt_alert)
                            .gone()
                    } else {
                        (activity as MainActivity).toolbar.findViewById<CircleImageView>(
                            R.id.alerte_circle
                        ).show()
                        (activity as MainActivity).toolbar.findViewById<TextView>(R.id.txt_alert)
                            .show()
                    }
                }
                is JimoEvolutionState.OnError -> {
                }
                else -> {
                }
            }
        }
        //Extract the number times that the app launched from hawk
        if (Hawk.get<Any>("times_launch") != null) {
            // Without a stored count, numTimesLaunch stays 0.
            numTimesLaunch = Hawk.get<Int>("times_launch")
        }
        // triggerPro runs for every launch count except exactly 8, including when no count is
        // stored.
        if (numTimesLaunch != 8) {
            //Trigger Pro
            triggerPro()
        }
       // The bankroll view is built empty first, with the placeholder URLs, before any data
       // arrives.
       setupBankrollView(ArrayList(), null, bankrollUrls)

        //set up user interactions
        setUserEvents()
        setUpInfoSection()
        homeViewModel._topBttsState.observe(viewLifecycleOwner) {
            when (it) {
                is TopBttsState.OnSuccess -> {
                    // Only list responses are converted; any other shape leaves homeData
                    // unchanged. The elements are Gson LinkedTreeMap objects, which toTopFavori
                    // maps.
                    if (it.response is ArrayList<*>) {
                        val listAfter =
                            (it.response as ArrayList<LinkedTreeMap<*, *>>).toTopFavori()
                        homeData = HomeModel(
                            homeData?.predictionResponse,
                            homeData?.userProfile,
                            homeData?.newsData,
                            homeData?.bonusInfo,
                            listAfter,
                            hotMatch = homeData?.hotMatch
                        )
                        updateHomeData(homeData!!)

                        // The learn-more text comes from the first favourite; an empty list clears
                        // it.
                        if (listAfter.size > 0) {
                            scLearnMore = "${homeData?.listFavori?.get(0)?.learnmore}"
                        } else {
                            scLearnMore = ""
                        }
                    }
                }
                is TopBttsState.OnError -> {
                }
                else -> {
                }
            }
        }
        //Change View
        if (Hawk.get<Any>("changeView") != null) {
            // A stored true shows the bankroll pager with its indicator, title and header. A
            // stored false hides them.
            if (Hawk.get<Any>("changeView") == true) {
                requireView().findViewById<ViewPager2>(R.id.bankroll_view_pager).show()
                requireView().findViewById<TabLayout>(R.id.bankroll_indicator).show()
                requireView().findViewById<TextView>(R.id.bankroll_title).show()
                requireView().findViewById<View>(R.id.view_header).show()
                setTopToBottom(
                    requireView().findViewById<ViewPager2>(R.id.bankroll_view_pager)
                )
            } else {
                requireView().findViewById<ViewPager2>(R.id.bankroll_view_pager).gone()
                requireView().findViewById<TabLayout>(R.id.bankroll_indicator).gone()
                requireView().findViewById<TextView>(R.id.bankroll_title).gone()
                requireView().findViewById<View>(R.id.view_header).gone()
            }
        } else {
            // On first run the flag is stored as false, but the views keep their layout visibility
            // for this pass.
            Hawk.put("changeView", false)
        }
        //news preview

        homeViewModel.getPreviewNews()
        homeViewModel._newsPreviewState.observe(viewLifecycleOwner) {
            when (it) {
                is NewsPreviewState.OnSuccess -> {
                    requireView().findViewById<View>(R.id.previews).findViewById<TextView>(
                        R.id.title_in_home
                    ).show()
                    // Keeps previews that have an id, are active, are flagged for home and whose
                    // lang contains the current language in lower case. They are sorted ascending
                    // by lastUpdate, then created, then id. compareBy orders nulls before non-null
                    // values.
                    var previewsList = it.response.results.
                           filter { it.id != null &&  it.actif == true
                           && it.home == true &&  it.lang.contains(lang.lowercase())}
                        .sortedWith(
                            compareBy<PreviewResult>({ it.lastUpdate }, { it.created }, { it.id })
                        )
                    // An empty list hides the section and its separator. The adapter below is
                    // still attached.
                    if (previewsList.isEmpty()) {
                        requireView().findViewById<View>(R.id.previews).gone()
                        requireView().findViewById<View>(R.id.thirdSeparator).gone()
                    }
                    // The see-all toggle appears only when there are more than 3 previews.
                    if (previewsList.size > 3) {
                        requireView().findViewById<View>(R.id.previews).findViewById<TextView>(
                            R.id.txt_see_all_previews
                        ).show()
                    } else {
                        requireView().findViewById<View>(R.id.previews).findViewById<TextView>(
                            R.id.txt_see_all_previews
                        ).gone()
                    }
                    val adapter = NewsPreviewHomeAdapter(
                        requireActivity(),
                        previewsList
                    ) {
                    }
                    requireView().findViewById<View>(R.id.previews).findViewById<RecyclerView>(
                        R.id.rv_news_preview
                    ).layoutManager = LinearLayoutManager(
                        requireActivity(), LinearLayoutManager.VERTICAL, false
                    )
                    requireView().findViewById<View>(R.id.previews).findViewById<RecyclerView>(
                        R.id.rv_news_preview
                    ).adapter = adapter
                    requireView().findViewById<View>(R.id.previews).findViewById<TextView>(R.id.txt_see_all_previews)
                        .setOnClickListener {
                            // Each click flips the adapter flag and swaps the label between see
                            // less and see more to match.
                            adapter.showAllPreviews = !adapter.showAllPreviews
                            if (adapter.showAllPreviews) {
                                requireView().findViewById<View>(R.id.previews).findViewById<TextView>(R.id.txt_see_all_previews).text =
                                    getString(R.string.see_less)
                            } else {
                                requireView().findViewById<View>(R.id.previews).findViewById<TextView>(R.id.txt_see_all_previews).text =
                                    getString(R.string.see_more)
                            }
                            adapter.notifyDataSetChanged()
                        }


                }
                is NewsPreviewState.OnError -> {
                    requireView().findViewById<View>(R.id.previews).gone()
                    requireView().findViewById<View>(R.id.thirdSeparator).gone()
                }
                else -> {
                }
            }
        }
        //Trigger pro button
        homeViewModel._homeProButtonState.observe(viewLifecycleOwner) {
            when (it) {
                is HomeProButtonState.OnSuccess -> {
                    // The button is shown only when "haspaid" was stored and is false. A value
                    // that was never stored (null) hides it, like a paid user.
                    if (getHasPaid() != null && getHasPaid() == false) {
                        requireView().findViewById<MaterialButton>(R.id.btn_free_try).show()
                        requireView().findViewById<MaterialButton>(R.id.btn_free_try).text = it.response.btn
                        requireView().findViewById<MaterialButton>(R.id.btn_free_try).setOnClickListener { view ->
                            amplitudeLogEvent("Carousel_probutton")
                            val intent = Intent(requireActivity(), PaymentActivity::class.java)
                            // "header" tells PaymentActivity which view opened it.
                            intent.putExtra("nameView", "header")
                            startActivity(intent)
                        }
                    } else {
                        requireView().findViewById<MaterialButton>(R.id.btn_free_try).gone()
                    }
                }
                is HomeProButtonState.OnError -> {
                    requireView().findViewById<MaterialButton>(R.id.btn_free_try).gone()
                }
                else -> {}
            }
        }
    }

}
