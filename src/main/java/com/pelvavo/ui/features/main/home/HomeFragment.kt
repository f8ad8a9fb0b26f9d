/*
 * Builds the home screen and keeps it in step with a set of HomeViewModel LiveData streams.
 * onViewCreated first paints a cached HomeModel snapshot read from Hawk under "data_home"
 * (fillHome), then sends the network requests and registers one observer per stream. Each observer
 * fills one section: featured matches and community predictions, recommended tipsters, advanced
 * services, bankroll pager, pinned article, news, previews, bonus tabs, info card and pro button.
 * Several observers rebuild the snapshot and write it back through updateHomeData for the next
 * launch. allHotMatches and allPronostics keep the unfiltered lists that the sport tabs filter,
 * and showMatchView links a tapped match to the match-detail observer that opens it.
 */
package com.pelvavo.ui.features.main.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.internal.LinkedTreeMap
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.data.local.AdvancedServices
import com.pelvavo.data.local.AdvancedServicesDescrpition
import com.pelvavo.data.local.Expert
import com.pelvavo.data.local.ExpertType
import com.pelvavo.data.local.FindExpert
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.local.TopExpert
import com.pelvavo.data.net.response.dashboard.Articles
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.Categorie
import com.pelvavo.data.net.response.dashboard.FeaturedMatch
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.data.net.response.dashboard.GetNewsResponse
import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.dashboard.UnderNav
import com.pelvavo.data.net.response.home.Bankrolls
import com.pelvavo.data.net.response.home.HotMatchResponse
import com.pelvavo.data.net.response.home.IsBankrollCreatedResponse
import com.pelvavo.data.net.response.myTipsters.Tipster
import com.pelvavo.data.net.response.news.PreviewResult
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.extension.deleteDrawable
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.setDrawableEnd
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toBold
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.extension.toTopFavori
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.GetHomeInfoState
import com.pelvavo.ui.features.baseViewModel.GetMsgForViewState
import com.pelvavo.ui.features.baseViewModel.GetUrlsForWebViewsState
import com.pelvavo.ui.features.baseViewModel.InfoReceivedState
import com.pelvavo.ui.features.baseViewModel.IsBankrollCreatedState
import com.pelvavo.ui.features.baseViewModel.JimoEvolutionState
import com.pelvavo.ui.features.baseViewModel.TriggerProState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.findViewById
import com.pelvavo.ui.features.main.bankroll.BankrollActivity
import com.pelvavo.ui.features.main.bkfollow.FollowTipsterState
import com.pelvavo.ui.features.main.communauty.MainCommunityFragment
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesAdapter
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesDetailed
import com.pelvavo.ui.features.main.home.bankroll.BankrollPagerAdapter
import com.pelvavo.ui.features.main.home.bankroll.BankrollUrls
import com.pelvavo.ui.features.main.home.bet.HotMatchV2Adapter
import com.pelvavo.ui.features.main.home.bet.TopBttsState
import com.pelvavo.ui.features.main.home.bonus.BonusFragment
import com.pelvavo.ui.features.main.home.bonus.BonusState
import com.pelvavo.ui.features.main.home.news.GetNewsState
import com.pelvavo.ui.features.main.home.news.NewsAdapter
import com.pelvavo.ui.features.main.home.newsPreview.NewsPreviewHomeAdapter
import com.pelvavo.ui.features.main.home.newsPreview.NewsPreviewState
import com.pelvavo.ui.features.main.home.prediction.CommunityAdapter
import com.pelvavo.ui.features.main.home.prediction.DialogAlertFragment
import com.pelvavo.ui.features.main.home.prediction.HistoryCommunityDialogFragment
import com.pelvavo.ui.features.main.home.prediction.MyProfileState
import com.pelvavo.ui.features.main.home.prediction.RecommendedState
import com.pelvavo.ui.features.main.home.prediction.TopExpertAdapter
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.ui.features.main.pro.state.TopPredictionState
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.menu.BonusActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.shared.customview.TabSportView
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro
import com.pelvavo.ui.shared.customview.dialog.PopInReviewDialog
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.comparisons.compareBy

class HomeFragment :
    Fragment(R.layout.fragment_home) {
    /**
     * Read again from Hawk "haspaid" in onViewCreated. The toolbar and pro-button code act only
     * when it is non-null, so a missing key leaves those views as they are.
     */
    var hasPaid: Boolean? = null
    /**
     * Assigned by initViewModel; any use before that call throws
     * UninitializedPropertyAccessException, which is why initViewModel runs first in
     * onViewCreated.
     */
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Last known HomeModel snapshot. fillHome loads it from Hawk, and observers replace it with a
     * new HomeModel that copies the previous fields and swaps in the one that changed.
     */
    private var homeData: HomeModel? = null
    private var userProfileInfo: Myprofil? = null
    /**
     * Null until recommended tipsters arrive. It is passed to AdvancedServicesAdapter at
     * construction and to the top bettors detail dialog.
     */
    private var recommendedTipsterInfo: RecommendedTipsters? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private var underNavEventPrediction: UnderNav? = null
    private var currentUser: UserDataLocal? = null
    /**
     * Set to true by a match tap listener. The _matchDataState observer opens MatchBetActivity
     * only while it is true and resets it, so a match-data value LiveData redelivers to a new
     * observer does not open the screen by itself.
     */
    private var showMatchView: Boolean = false
    var isFromNotif: Boolean = false
    /**
     * A non-null value scrolls the page to the top bettor section and opens the top bettors detail
     * dialog whenever recommended tipsters load.
     */
    var notifType: String? = null
    /**
     * Filled by the _getUrlsState observer and empty until then. NewsAdapter and
     * AdvancedServicesAdapter take the value when they are constructed, so adapters built earlier
     * keep the empty string.
     */
    var bankroll: String = ""
    var screener: String = ""
    private var lang: String = ""
    /**
     * Holds the url of the first news item, set in setupNewsView.
     */
    private var bonusNewInfoLink: String = ""
    /**
     * learnmore of the first favourite from the top BTTS response, or empty when there is none;
     * handed to AdvancedServicesAdapter.
     */
    private var scLearnMore: String = ""
    /**
     * Copied from Hawk "times_launch". The value 8 is tested here: onViewCreated skips triggerPro
     * at 8, and onResume shows the review dialog at 8 and then stores 9.
     */
    var numTimesLaunch: Int = 0
    var listOfBankrolls: List<Bankrolls>? = null
    /**
     * Starts as four empty strings and is replaced when the bankroll-created response arrives; the
     * pager create button reads bankrollUrl from it.
     */
    var bankrollUrls = BankrollUrls("", "", "", "")
    /**
     * Screener, bankroll and alert descriptions gathered by the message chain in onViewCreated;
     * each addAdvancedServicesView call stores it in Hawk.
     */
    private var advancedServicesDetailed = AdvancedServicesDescrpition()
    /**
     * Read once when the fragment is constructed, unlike hasPaid which is re-read on each
     * onViewCreated. When it is true, news is neither set up nor shown.
     */
    val isPro: Boolean? = Hawk.get<Boolean>("haspaid")
    /**
     * Full featured match list from the last response; filterHotMatch derives each sport's list
     * from it.
     */
    private var allHotMatches = ArrayList<FeaturedMatch>()
    /**
     * Flattened community predictions, cleared and refilled by initPronosticsView; the sort
     * headers and filterPronostic work from it.
     */
    private var allPronostics = ArrayList<GameDetails>()
    /**
     * The same reference as currentUser; the bankroll and url requests check it for id and token.
     */
    private var userDataLocal: UserDataLocal? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Language code sent with most requests and used to filter news previews.
        lang = Commun(requireContext()).lang
        hasPaid = Hawk.get<Boolean?>("haspaid")
        currentUser = PelvaVoApplication.userDataLocal;
        userDataLocal = currentUser
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle;
        // a missing key reads as false or null.
        isFromNotif = requireArguments().getBoolean("isFromNotif")
        notifType = requireArguments().getString("notifType")
        // The host is assumed to be MainActivity; any other host throws ClassCastException here
        // and in the many later casts.
        Commun(getContext() as MainActivity).changeStatusBarColor(getContext() as MainActivity, Color.WHITE)
        (getContext() as MainActivity).hidePublishIcon()
        // The view model has to exist before the init* helpers and fillHome, since each of them
        // calls homeViewModel and registers observers.
        initViewModel()
        initUrlToWebView()
        initIsBankrollCreatedView()
        initPinnedArticleView()
        // Paints cached sections at once and starts the top BTTS, featured match, profile and news
        // requests.
        fillHome()
        // Registration happens in onViewCreated, before the fragment reaches STARTED, which the
        // Activity Result API requires.
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (!isGranted) {
                    // Only a denial gives feedback; a grant needs no action here.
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

        // The request is launched on every view creation while the permission is not granted.
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        //scroll to best tipsters section
        if (notifType != null) {
            // post runs after the next layout pass, so top_bettor.bottom is measured; before
            // layout it would be 0 and the scroll would stay at the top.
            requireView().findViewById<NestedScrollView>(R.id.scrollView).post {
                requireView().findViewById<NestedScrollView>(R.id.scrollView)
                    .scrollTo(0, requireView().findViewById<View>(R.id.top_bettor).bottom)
            }
        }
        // Each of these four requests needs a user id; with no current user or id, none of them is
        // sent.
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

        // Starts a chain of message requests. The _getMsgState observer asks for "bankrollview"
        // after "screenerview" and "alertview" after that, then builds the services row.
        homeViewModel.getMsgForView("screenerview", lang, Commun(requireActivity()).versionName())
        homeViewModel._matchDataState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnSuccess -> {
                    if (showMatchView) {
                        showMatchView = false
                       // The match from the response goes out as the "game" extra.
                       val intet = Intent(context, MatchBetActivity::class.java)
                        intet.putExtra("game", it.response.match)
                        (getContext() as MainActivity).startActivity(intet)
                    }
                }
                is DataState.OnError -> {
                    // An error also clears the flag, so a later success does not open a match the
                    // user no longer waits for.
                    showMatchView = false
                }
                else -> {
                }
            }
        }
        homeViewModel._getMsgState.observe(viewLifecycleOwner) {
            when (it) {
                is GetMsgForViewState.OnSuccess -> {
                    // A reply whose message is not "OK" is ignored and stops the chain. The
                    // isDetached and isAdded checks come before requireActivity, which throws when
                    // the fragment is not attached.
                    if (it.response.message == "OK" && !isDetached && isAdded
                        ) {
                        // Example: a screenerview success stores txt1 as the screener description
                        // and requests bankrollview. That reply stores the bankroll description
                        // and requests alertview, and only then is the row rebuilt with all three
                        // texts.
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
                                addAdvancedServicesView()
                            }
                        }
                    }
                }
                is GetMsgForViewState.OnError -> {
                    // An error at any step builds the row at once with the descriptions gathered
                    // so far.
                    addAdvancedServicesView()
                }
            }
        }

        homeViewModel._featuredMatchesState.observe(viewLifecycleOwner) {
            when (it) {
                is FeaturedMatchesState.OnSuccess -> {
                    // A null response leaves the section and the snapshot unchanged.
                    it.response?.let { hotMatchResponse ->
                        if (!isFromNotif) {
                            if (homeData?.hotMatch == null) {
                                initFeaturedMatchesView(hotMatchResponse)
                            } else if (homeData?.hotMatch != hotMatchResponse) {
                                initFeaturedMatchesView(hotMatchResponse)
                            }
                        } else {
                            initFeaturedMatchesView(hotMatchResponse)
                        }

                        // Copies every other field from the previous snapshot and puts the new
                        // response in the hot match slot.
                        homeData = HomeModel(
                            homeData?.predictionResponse,
                            homeData?.userProfile,
                            homeData?.newsData,
                            homeData?.bonusInfo,
                            homeData?.listFavori,
                            homeData?.recommandedTipster,
                            hotMatchResponse
                        )
                        // Non-null because homeData was assigned just above.
                        updateHomeData(homeData!!)
                    }
                }
                else -> {
                    // Any state other than OnSuccess hides the whole featured matches block,
                    // including the community predictions part.
                    requireView().findViewById<View>(R.id.featured_matches).gone()
                }
            }
        }
        homeViewModel._TopPredictionState.observe(viewLifecycleOwner) {
            when (it) {
                is TopPredictionState.OnSuccess -> {
                    // Fills the community predictions tab and its sort, filter, alert and history
                    // handlers.
                    initPronosticsView(it.response)
                    // The bonus is requested only after top predictions succeed; a null user id
                    // is sent as "null".
                    homeViewModel.getBonus(Commun(requireContext()).lang, currentUser?.userId.toString())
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
                    // When fillHome already built the bonus box from the cache, a fresh response
                    // only refreshes the stored snapshot, not the screen.
                    if (homeData?.bonusInfo == null) {
                        setupBonusView(it.response)
                    }
                    // The rebuilt snapshot carries the new bonus response. The recommended tipster
                    // slot is not passed, so it takes HomeModel's default.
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
                    // The cast to the nullable type gives null when rv_pronostics has no adapter
                    // yet, which happens when initPronosticsView has not run.
                    val newsFeedAdapter =
                        (
                            requireView().findViewById<View>(R.id.featured_matches)
                                .findViewById<RecyclerView>(R.id.rv_pronostics)
                                .adapter as CommunityAdapter?
                            )

                    // Vérifier que l'adaptateur est correctement défini
                    if (newsFeedAdapter != null) {
                        // Needs a first category with at least one offer. The link is that first
                        // offer's linkto inside a string template, so a null linkto becomes the
                        // text "null".
                        if (!it.response.cat.isNullOrEmpty() && !it.response.cat[0].offres.isNullOrEmpty()) {
                            newsFeedAdapter.bonusNewInfoLink = "${it.response.cat[0].offres!![0].linkto}"
                            newsFeedAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is BonusState.OnError -> {
                    // A bonus error hides the bonus box.
                    requireView().findViewById<ConstraintLayout>(R.id.bonus_view).gone()
                }
                else -> {
                }
            }
        }

        homeViewModel._getNewsState.observe(viewLifecycleOwner) {
            when (it) {
                is GetNewsState.OnSuccess -> {
                    // News is set up when isPro is false or null; a Pro user keeps the section
                    // unfilled.
                    if (isPro != true) {
                        setupNewsView(it.response)
                    }
                }
                is GetNewsState.OnError -> {
                    // On error only the loader is hidden; the news block keeps its current
                    // visibility.
                    requireView().findViewById<ProgressBar>(R.id.progress_loader_news).gone()
                }
                else -> {
                }
            }
        }
        // The info card request needs both a non-null secure Android ID and a user id; if either
        // is missing it is not sent.
        Commun(
            requireActivity()
        ).getSecureAndroidID()?.let {
            currentUser?.userId?.let { it1 ->
                homeViewModel.getHomeInfo(
                    it1,
                    it
                )
            }
        }

        // A follow success removes the followed tipster's card from the recommended row.
        homeViewModel._followTipsterState.observe(viewLifecycleOwner) {
            when (it) {
                is FollowTipsterState.OnSuccess -> {
                    if (!isDetached && isAdded) {
                        val topExpertAdapter =
                            requireView().findViewById<View>(R.id.top_bettor)
                            .findViewById<RecyclerView>(R.id.rv_top_expert).adapter as TopExpertAdapter
                        // The match is on tipsterid against the userid of the first tipster in the
                        // response. The type check runs before the cast to Expert, so FindExpert
                        // entries are never cast. With no match, find returns null.
                        val expertToRemove = topExpertAdapter.listExpert.find { topExpert ->
                            topExpert.expert == ExpertType.EXPERT &&
                                    (topExpert as Expert).expertInfo.tipsterid == (
                                    (it.response.mytipster
                                        [0] as Tipster?
                                    )?.userid
                                    )
                        }
                        // Removing null takes nothing out of a list without null entries, so an
                        // unmatched response leaves the row unchanged.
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
                    // Stored before the services row is rebuilt, so the new
                    // AdvancedServicesAdapter receives it.
                    recommendedTipsterInfo = it.response
                    it.response?.let { it1 -> initTopBettor(it1) }
                    // Rebuilds the advanced services row. Together with the message chain, the row
                    // can be built several times, and each build sets a new adapter.
                    addAdvancedServicesView()
                }
                is RecommendedState.OnError -> {
                    // On error only the loader is hidden; the top bettor block keeps its content.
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
                    // arguments?.getBoolean gives null only without an arguments bundle and false
                    // when the key is missing.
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
                    // An empty evolutions list hides both the toolbar alert circle and its text;
                    // any entry shows both.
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
            // Hawk.get is typed Int here, so the stored value has to be an Int.
            numTimesLaunch = Hawk.get<Int>("times_launch")
        }
        // The trigger-pro request is sent on every view creation unless the launch count is
        // exactly 8.
        if (numTimesLaunch != 8) {
            //Trigger Pro
            triggerPro()
        }
       // Shows an empty pager at once with no created flag and the current urls; fillPager or the
       // error branch replaces it once the bankroll response arrives.
       setupBankrollView(ArrayList(), null, bankrollUrls)

        //set up user interactions
        setUserEvents()
        setUpInfoSection()
        homeViewModel._topBttsState.observe(viewLifecycleOwner) {
            when (it) {
                is TopBttsState.OnSuccess -> {
                    // The response is untyped. Gson turns untyped JSON objects into LinkedTreeMap,
                    // so the list elements are converted with toTopFavori before use.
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
                        // homeData is non-null because it was assigned just above.
                        updateHomeData(homeData!!)

                        if (listAfter.size > 0) {
                            // learnmore goes through a string template, so a null value becomes
                            // "null"; an empty list resets the link to empty.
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
            // Stored true shows the bankroll pager, indicator, title and header, and places the
            // section title below the pager; stored false hides all four.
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
            // On the first run the key is created as false, and the views keep their layout
            // defaults for this pass.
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
                    // Keeps previews with an id, Actif and Home both true, and a lang that
                    // contains the app language in lower case as a substring. They are sorted
                    // ascending by lastUpdate, then creationDate, then id, with nulls first, as
                    // compareBy does.
                    var previewsList = it.response.results.
                           filter { it.id != null &&  it.Actif == true
                           && it.Home == true &&  it.lang.contains(lang.lowercase())}
                        .sortedWith(
                            compareBy<PreviewResult>({ it.lastUpdate }, { it.creationDate }, { it.id })
                        )
                    // An empty list hides the section and its separator, but the adapter is still
                    // set below.
                    if (previewsList.isEmpty()) {
                        requireView().findViewById<View>(R.id.previews).gone()
                        requireView().findViewById<View>(R.id.thirdSeparator).gone()
                    }
                    // The see-all link appears only for more than three previews: with 4 it is
                    // shown, with 3 it is hidden.
                    if (previewsList.size > 3) {
                        requireView().findViewById<View>(R.id.previews).findViewById<TextView>(
                            R.id.txt_see_all_previews
                        ).show()
                    } else {
                        requireView().findViewById<View>(R.id.previews).findViewById<TextView>(
                            R.id.txt_see_all_previews
                        ).gone()
                    }
                    // Item taps do nothing here; the lambda is empty.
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
                            // Each tap flips showAllPreviews, swaps the label between see less and
                            // see more, and redraws the whole list.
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
                    // Only an explicit false shows the free trial button; null or true hides it.
                    if (hasPaid != null && hasPaid == false) {
                        requireView().findViewById<MaterialButton>(R.id.btn_free_try).show()
                        requireView().findViewById<MaterialButton>(R.id.btn_free_try).text = it.response.btn
                        requireView().findViewById<MaterialButton>(R.id.btn_free_try).setOnClickListener { view ->
                            amplitudeLogEvent("Carousel_probutton")
                            val intent = Intent(requireActivity(), PaymentActivity::class.java)
                            // PaymentActivity receives "header" as nameView, so the payment screen
                            // can tell this entry point apart.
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

    /**
     * Fills the featured matches header, the hot match list and its see-more toggle, then resets
     * both sport tab bars and the segment handlers; a null response changes nothing.
     */
    private fun initFeaturedMatchesView(hotMatchResponse: HotMatchResponse?) {
        hotMatchResponse?.let {
            // Views of the featured matches section
            val featuredMatches = requireView().findViewById<View>(R.id.featured_matches)
            val title = featuredMatches.findViewById<TextView>(R.id.title)
            val rvHotMatches = featuredMatches.findViewById<RecyclerView>(R.id.rv_hot_matches)
            val seeMoreHotMatches = featuredMatches.findViewById<TextView>(R.id.seeMoreHotMatches)
            val hotMatchSportTab = featuredMatches.findViewById<TabLayout>(R.id.hotMatchSportTab)
            val pronosticsTablayout = featuredMatches.findViewById<TabLayout>(R.id.pronosticsTablayout)

            title.text = it.info.title
            featuredMatches.findViewById<TextView>(R.id.matches).text = it.info.subtitle
            featuredMatches.findViewById<TextView>(R.id.pronostics).text = it.info.subtitle_2

            // Replaces the unfiltered list that filterHotMatch uses for sport tabs.
            allHotMatches = it.games

            // With no games the title and list are hidden, but the sport tabs and segment handlers
            // below are still set up.
            if (it.games.isEmpty()) {
                gone(title)
                gone(rvHotMatches)
            } else {
                val adapter = HotMatchV2Adapter()
                rvHotMatches.adapter = adapter

                adapter.listGame = it.games

                // A tap maps the numeric sport id to a sport type through Commun.getSportType,
                // sets showMatchView and requests match data; the _matchDataState observer opens
                // the match.
                adapter.listener = { sportID, matchID ->
                    showMatchView = true
                    val sportType: String = Commun(requireContext()).getSportType(sportID)
                    homeViewModel.matchData(sportType, matchID)
                }

                // showedItems is the adapter's collapsed item count. For example, 9 games with
                // showedItems 5 shows the link as "see more (4)".
                if (it.games.size > adapter.showedItems) {
                    show(seeMoreHotMatches)
                    seeMoreHotMatches.apply {
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }

                    val remainingItems = it.games.size - adapter.showedItems
                    if (remainingItems > 0) {
                        seeMoreHotMatches.text = getString(R.string.see_more_top_prediction) + " (${remainingItems})".toSpanned()
                    } else {
                        seeMoreHotMatches.text = getString(R.string.see_more_top_prediction).toSpanned()
                    }
                } else {
                    gone(seeMoreHotMatches)
                }

                // Flips between all games and the collapsed view. Expanding shows the sport tab
                // bar; collapsing hides it and recounts the remainder from the full games list of
                // this response.
                seeMoreHotMatches.setOnClickListener { _ ->
                    adapter.showAllHotMatch = !adapter.showAllHotMatch

                    if (adapter.showAllHotMatch) {
                        show(hotMatchSportTab)
                        seeMoreHotMatches.text = getString(R.string.see_less).toSpanned()
                    } else {
                        gone(hotMatchSportTab)
                        val remainingItems = it.games.size - adapter.showedItems

                        if (remainingItems > 0) {
                            seeMoreHotMatches.text = getString(R.string.see_more_top_prediction) + " (${remainingItems})".toSpanned()
                        } else {
                            seeMoreHotMatches.text = getString(R.string.see_more_top_prediction).toSpanned()
                        }
                    }

                    adapter.notifyDataSetChanged()
                }
            }

            // Both bars are rebuilt: the hot match one and the predictions one that lives in the
            // same block.
            hotMatchSportTab.let { sportTab -> setupSportTab(sportTab) }
            pronosticsTablayout.let { sportTab -> setupSportTab(sportTab) }

            // Sets the matches/predictions segment handlers, whose selected background
            // setupSportTab reads to pick the list to filter.
            setupHotMatchPronosticClick()

        }
    }

    /**
     * Fills the community predictions tab from the prediction response: the info texts, the
     * flattened and sorted prediction list, the see-more toggle, sort headers, alert and history
     * buttons; when opened from a notification it also sets the sport tabs.
     */
    private fun initPronosticsView(predictionResponse: PredictionResponse) {
        val community = predictionResponse.community

        // Views of the included sections are looked up again on every access
        fun featuredMatches(): View = requireView().findViewById(R.id.featured_matches)
        fun topAlertHistoriqueSection(): View = requireView().findViewById(R.id.topAlertHistoriqueSection)

        val adapterCommunity = CommunityAdapter()
        // Pixel size used for the inline icons placed into the alert and history texts.
        val size =
            resources.getDimensionPixelOffset(com.pelvavo.R.dimen._12sdp)

        // The pass-pro label is set from community.btn only when the community block is marked
        // hidden and a label is present.
        if (community != null && community.hide == true && community.btn != null) {
            featuredMatches().findViewById<MaterialButton>(R.id.passPro).gone()
            featuredMatches().findViewById<MaterialButton>(R.id.passPro).text = community.btn
        } else featuredMatches().findViewById<MaterialButton>(R.id.passPro).gone()

        // The info icon clears the "hide_prediction_info" flag and the close icon sets it;
        // setupHotMatchPronosticClick and fillHome read the flag when the predictions tab opens.
        featuredMatches().findViewById<ImageView>(R.id.img_info_pronostics).setOnClickListener {
            Hawk.put("hide_prediction_info", false)
            featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).show()
        }

        // Opens the paywall with "prediction" as the placement extra.
        requireView().findViewById<MaterialButton>(R.id.passPro).setOnClickListener {
            with(
                Intent(
                    requireActivity(),
                    PaymentActivity::class.java
                )
            ) {
                this.putExtra("placement_payment", "prediction")
                requireActivity().startActivity(this)
            }
        }

        featuredMatches().findViewById<ImageView>(R.id.icProClose).setOnClickListener {
            Hawk.put("hide_prediction_info", true)
            featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).gone()
        }
        // The "[icon]" placeholder and the drawable sized size by size are passed to addImage for
        // both texts.
        topAlertHistoriqueSection().findViewById<TextView>(R.id.txt_notif_unchecked).addImage(
            "[icon]", R.drawable.ic_notif_white, size, size
        )
        topAlertHistoriqueSection().findViewById<TextView>(R.id.txt_history_community).addImage(
            "[icon]", R.drawable.ic_historic, size, size
        )

        // learnmore becomes empty when absent. intro is joined with String?.plus, so a missing
        // intro or community shows the text "null" before the space.
        val learnmore = community?.learnmore.orEmpty()

        val text = community?.intro + ' ' + learnmore
        featuredMatches().findViewById<TextView>(R.id.infoTime).text = text
            .toBold(ContextCompat.getColor(requireActivity(),R.color.grey_05))

        // Only the learnmore part becomes a link, and it opens the history dialog with the whole
        // response.
        featuredMatches().findViewById<TextView>(R.id.infoTime).makeLinks(
            Pair(learnmore, View.OnClickListener {
                openHistoricCommunityDialog(predictionResponse)
            }), color = R.color.blue_primary
        )

        featuredMatches().findViewById<TextView>(R.id.infoDescription).text = community?.info

        // Unlike the hot match listener, this one passes sportId to matchData as received, without
        // getSportType.
        adapterCommunity.listener = {
            sportId, matchId ->
            showMatchView = true
            amplitudeLogEvent("Home_Community_Match")
            homeViewModel.matchData(sportId,matchId)
        }

        // Without a community object only the info texts, icons and notification-case tabs are
        // set; list, sort and alert handlers are not installed.
        if (community != null) {
            if (community.filter_sport != true) {
                featuredMatches().findViewById<TabLayout>(R.id.pronosticsTablayout).gone()
            }


            featuredMatches().findViewById<TextView>(R.id.tv_outcome).text = community.columns?.column_1
            featuredMatches().findViewById<TextView>(R.id.tv_odds).text = community.columns?.column_2
            featuredMatches().findViewById<RecyclerView>(R.id.rv_pronostics).apply {
                layoutManager = LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = adapterCommunity
            }

            // First pass on visibility from the raw games list; the check on allPronostics below
            // decides the final state.
            if (community.games.isNullOrEmpty()) {
                featuredMatches().findViewById<RecyclerView>(R.id.rv_pronostics).gone()
                featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticsNoData).show()
            } else {
                featuredMatches().findViewById<RecyclerView>(R.id.rv_pronostics).show()
                featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticsNoData).gone()
            }


            // Cleared before refilling so a repeated call does not duplicate entries;
            // filterPronostic may hold this same list instance.
            allPronostics.clear()
            // Flattens future.games of every community game, skipping nulls at each level, and
            // stamps each detail with column_4 as title_experts on the response object itself.
            community.games?.forEach { game ->
                game?.future?.games?.forEach { gameDetail ->
                    gameDetail?.apply {
                        title_experts = community.columns?.column_4
                    }?.also {
                        allPronostics.add(it)

                    }
                }


            }

            // Example: games present but every future.games empty leaves allPronostics empty, so
            // the list and both header columns are hidden and the no-data view shown.
            if (allPronostics.isEmpty()) {
                featuredMatches().findViewById<RecyclerView>(R.id.rv_pronostics).gone()
                featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticsNoData).show()
                featuredMatches().findViewById<TextView>(R.id.tv_odds).gone()
                featuredMatches().findViewById<TextView>(R.id.tv_outcome).gone()
            } else {
                featuredMatches().findViewById<RecyclerView>(R.id.rv_pronostics).show()
                featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticsNoData).gone()
                featuredMatches().findViewById<TextView>(R.id.tv_odds).show()
                featuredMatches().findViewById<TextView>(R.id.tv_outcome).show()

            }
            // Starts sorted by ascending timestamp in a new ArrayList, the order the outcome
            // header compares against.
            adapterCommunity.listPredictionCommunity = allPronostics.sortedBy {
                it.timestamp
            }.toCollection(ArrayList())
            // Item hiding follows the response-level hide flag, not the community one.
            adapterCommunity.hideItems = predictionResponse.hide == true
            adapterCommunity.notifyDataSetChanged()

            // A null total or one of 3 or less hides the link first; the block below can show it
            // again when the total is larger than hideNumber.
            community.all.let {
                if (it == null || it <= 3) {
                    featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).gone()
                }
            }

            community.all?.let {

                // Example: all 8 and hideNumber 5 shows "see more (3)". hideNumber!! throws when
                // the adapter has no hide number.
                if (it > adapterCommunity.hideNumber!!) {
                    featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).show()
                    featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).paintFlags =
                        featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    val nbrPro = it - adapterCommunity.hideNumber!!
                    if (nbrPro > 0) {
                        featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).text = getString(R.string.see_more_top_prediction) + " ($nbrPro)".toSpanned()
                    } else featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).text =
                        getString(R.string.see_more_top_prediction).toSpanned()

                } else featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).gone()
            }

            // A second click on the same column reverses the order
            featuredMatches().findViewById<TextView>(R.id.tv_outcome).setOnClickListener {
                featuredMatches().findViewById<TextView>(R.id.tv_odds).deleteDrawable()
                featuredMatches().findViewById<TextView>(R.id.tv_outcome).setDrawableEnd(com.pelvavo.R.drawable.double_arow)
                val copyCommunity = allPronostics.sortedBy {
                    it.timestamp
                }.toCollection(ArrayList())
                if (adapterCommunity.listPredictionCommunity == copyCommunity) copyCommunity.reverse()
                adapterCommunity.listPredictionCommunity = copyCommunity
                adapterCommunity.notifyDataSetChanged()
            }


            // Sorts by title descending; a tap on a list already in that order flips it to
            // ascending. Each tap moves the arrow drawable to the tapped header.
            featuredMatches().findViewById<TextView>(R.id.tv_odds).setOnClickListener {
                featuredMatches().findViewById<TextView>(R.id.tv_outcome).deleteDrawable()
                featuredMatches().findViewById<TextView>(R.id.tv_odds).setDrawableEnd(com.pelvavo.R.drawable.double_arow)
                val copyCommunity = allPronostics.sortedByDescending { item -> item.title }.toCollection(ArrayList())
                if (adapterCommunity.listPredictionCommunity == copyCommunity) copyCommunity.reverse()
                adapterCommunity.listPredictionCommunity = copyCommunity
                adapterCommunity.notifyDataSetChanged()
            }

            // The alert dialog opens only when the community notify type equals
            // AlertModeExperts.ALL.value, there is no free trial message and community ispro is
            // true; otherwise the history dialog opens.
            val historyCommunityClickListener: (View) -> Unit = {
                amplitudeLogEvent("Home_Community_History")
                if((predictionResponse.community?.is_notified_type == AlertModeExperts.ALL.value && predictionResponse.freetrial_msg.isNullOrEmpty() &&  predictionResponse.community?.ispro == true)) {
                    val dialogFragment = DialogAlertFragment()
                    val bundle = Bundle()
                    amplitudeLogEvent("Home_Community_Alerts")
                    predictionResponse.community?.display_pro_picto?.let {
                        bundle.putBoolean("display_pro", it)
                    }
                    // alert_mode comes from the response-level is_notified_type, while the
                    // condition above reads the community one.
                    bundle.putString("alert_mode", predictionResponse.is_notified_type)
                    bundle.putBoolean("block_alert", predictionResponse.community?.ispro == true)
                    bundle.putString("cta_alert", predictionResponse.community?.cta)
                    dialogFragment.arguments = bundle
                    dialogFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "alerts"
                    )
                } else {
                    openHistoricCommunityDialog(predictionResponse)

                }
            }

            topAlertHistoriqueSection().findViewById<TextView>(R.id.txt_history_community).setOnClickListener(historyCommunityClickListener)

            // An empty email means a guest, who is sent to sign-up with the per-language guest
            // credentials. A null email makes isEmpty() == true false, so that user gets the alert
            // dialog.
            topAlertHistoriqueSection().findViewById<ImageView>(R.id.img_notif_checked).setOnClickListener {
                if (currentUser?.userEmail?.isEmpty() == true) {
                    val authIntent = Intent(
                        requireActivity(),
                        HomeAuthActivity::class.java
                    ).also {
                        it.putExtra(
                            "guest_credentials",
                            currentUser?.credentialsGuestPerLanguage
                        )
                        it.putExtra("go_to_sign_up", true)
                    }
                    requireActivity().startActivity(authIntent)
                } else {
                    val dialogFragment = DialogAlertFragment()
                    val bundle = Bundle()
                    amplitudeLogEvent("Home_Community_Alerts")
                    predictionResponse.community?.display_pro_picto?.let {
                        bundle.putBoolean("display_pro", it)
                    }
                    bundle.putString("alert_mode", predictionResponse.is_notified_type)
                    bundle.putBoolean("block_alert", predictionResponse.community?.ispro == true)
                    bundle.putString("cta_alert", predictionResponse.community?.cta)
                    dialogFragment.arguments = bundle
                    dialogFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "alerts"
                    )
                }
            }

            // Same guest rule as the checked icon; in the dialog branch community is non-null
            // because these handlers are set only inside the community != null block.
            topAlertHistoriqueSection().findViewById<TextView>(R.id.txt_notif_unchecked).setOnClickListener {
                if (currentUser?.userEmail?.isEmpty() == true) {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            HomeAuthActivity::class.java
                        ).also {
                            it.putExtra(
                                "guest_credentials",
                                currentUser?.credentialsGuestPerLanguage
                            )
                            it.putExtra("go_to_sign_up", true)
                        }
                    )
                } else {
                    val dialogFragment = DialogAlertFragment()
                    val bundle = Bundle()
                    amplitudeLogEvent("Home_Community_Alerts")
                    predictionResponse.community!!.display_pro_picto?.let {
                        bundle.putBoolean("display_pro", it)
                    }
                    bundle.putString("alert_mode", predictionResponse.is_notified_type)
                    bundle.putBoolean("block_alert", predictionResponse.community!!.ispro == true)
                    bundle.putString("cta_alert", predictionResponse.community!!.cta)

                    dialogFragment.arguments = bundle

                    dialogFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "alerts"
                    )


                }

            }

            // showAllPrediction!! throws when the adapter holds null. Expanding shows the sport
            // tabs; collapsing hides them and restores the count label.
            featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).setOnClickListener {
                adapterCommunity.showAllPrediction = !adapterCommunity.showAllPrediction!!
                if (adapterCommunity.showAllPrediction == true) {
                    featuredMatches().findViewById<TabLayout>(R.id.pronosticsTablayout).show()
                    featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).text = getString(com.pelvavo.R.string.see_less).toSpanned()
                } else {
                    featuredMatches().findViewById<TabLayout>(R.id.pronosticsTablayout).gone()
                    // Remainder is all minus hideNumber; a null total or a remainder of 0 or less
                    // gives the plain label.
                    val seeMoreValue = predictionResponse.community?.all?.minus(adapterCommunity.hideNumber!!)
                    if (seeMoreValue != null && seeMoreValue > 0) {
                        featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).text =
                            getString(R.string.see_more_top_prediction) + " ($seeMoreValue)".toSpanned()
                    } else {
                        featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).text =
                            getString(R.string.see_more_top_prediction).toSpanned()
                    }
                }
                adapterCommunity.notifyDataSetChanged()
            }
        }

        // When opened from a notification, fillHome skipped initFeaturedMatchesView, so the tab
        // bars and segment handlers are set here.
        if(isFromNotif){
            setupSportTab(featuredMatches().findViewById(R.id.hotMatchSportTab))
            setupSportTab(featuredMatches().findViewById(R.id.pronosticsTablayout))
            setupHotMatchPronosticClick()
        }
    }

    /**
     * Shows the history bottom sheet with the whole prediction response as a Parcelable and
     * open_info_prediction set to true; the context has to be an AppCompatActivity for the cast.
     */
    private fun openHistoricCommunityDialog(predictionResponse: PredictionResponse) {
        amplitudeLogEvent("HP_TopTipsCommunity_Howdoesitwork")
        val myDialogFragment = HistoryCommunityDialogFragment()
        val bundle = Bundle()
        bundle.putBoolean("open_info_prediction", true)
        bundle.putParcelable("community_info", predictionResponse)
        myDialogFragment.arguments = bundle
        val manager = (context as AppCompatActivity).supportFragmentManager
        myDialogFragment.show(manager, "bottomSheetFragment")
    }

    /**
     * Turns the matches and predictions labels into a two-way switch. The tapped label gets the
     * selected background and blue text and its layout is shown. The matches background being
     * non-null is the marker setupSportTab reads to filter hot matches rather than predictions.
     */
    private fun setupHotMatchPronosticClick() {
        requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches).setOnClickListener {
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches).background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_selected_hotmatch)
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.pronostics).background = null
            requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchLayout).show()
            requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsLayout).gone()
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches)
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_primary))
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.pronostics)
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_08))
        }
        requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.pronostics).setOnClickListener {
            amplitudeLogEvent("Home_Mostplayed_Tips")
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches).background = null
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.pronostics).background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_selected_hotmatch)
            requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchLayout).gone()
            requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsLayout).show()
            // Hawk.get with a default of false shows the info layout until the close icon stores
            // true; the alert and history row is shown either way.
            if (Hawk.get("hide_prediction_info", false)) {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).gone()
                requireView().findViewById<View>(R.id.topAlertHistoriqueSection).show()
            } else {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).show()
                requireView().findViewById<View>(R.id.topAlertHistoriqueSection).show()
            }
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches)
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_08))
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.pronostics)
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_primary))
        }
    }

    /**
     * Rebuilds the nine sport tabs. Position 0 means all sports and position n maps to
     * Commun.getSportID(n - 1), so the order of these calls has to match the indices getSportID
     * expects.
     */
    private fun setupSportTab(sportTab: TabLayout) {
        sportTab.removeAllTabs()
        addSportTab(sportTab, getString(R.string.all))
        addSportTab(sportTab, getString(R.string.foot))
        addSportTab(sportTab, getString(R.string.tennis))
        addSportTab(sportTab, getString(R.string.hockey))
        addSportTab(sportTab, getString(R.string.rugby))
        addSportTab(sportTab, getString(R.string.handball))
        addSportTab(sportTab, getString(R.string.volley))
        addSportTab(sportTab, getString(R.string.rugbyA13))
        addSportTab(sportTab, getString(R.string.foot_am))

        val horizontalPadding =
            resources.getDimensionPixelSize(R.dimen._4sdp) //get padding in pixel
        // The same horizontal padding is applied to every tab view.
        for (i in 0 until sportTab.tabCount) {
            sportTab.getTabAt(i)?.view?.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }


        sportTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setSelectedTab(tab)
                // A non-null background on the matches label means the hot match segment is
                // active; otherwise the predictions list is filtered.
                if(requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches).background != null) {
                    filterHotMatch(tab.position)
                } else {
                    filterPronostic(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUnSelectedTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // addTab selects the first tab added to an empty TabLayout, before the listener exists.
        // select() on it is then a reselect, whose handler does nothing, so the selected style is
        // applied directly.
        sportTab.getTabAt(0)?.select()
        sportTab.getTabAt(0)?.let { setSelectedTab(it) }
    }

    /**
     * Shows the hot matches of the sport at a tab position, or all of them at 0, and sets the
     * see-more label and no-data view to match. Example: position 2 keeps matches whose sportid as
     * text equals getSportID(1).
     */
    private fun filterHotMatch(position: Int) {
        val adapter = requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_hot_matches).adapter as HotMatchV2Adapter
        val sportId = Commun(requireActivity()) .getSportID(position-1)
        val list = allHotMatches.filter { it.sportid.toString() == sportId }
        if(position == 0) {
            // Position 0 hands the adapter the allHotMatches instance itself; the per-sport branch
            // below gives it a copy.
            adapter.listGame = allHotMatches
            if(allHotMatches.size > adapter.showedItems) {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).show()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).text = getString(R.string.see_less).toSpanned()
            } else {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).gone()
            }
            if (allHotMatches.isEmpty()) {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_hot_matches).gone()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchnoData).show()
            } else {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_hot_matches).show()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchnoData).gone()
            }
        } else {
            adapter.listGame = ArrayList(list)
            if(list.size > adapter.showedItems) {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).show()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).text = getString(R.string.see_less).toSpanned()
            } else {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).gone()
            }
            if (list.isEmpty()) {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_hot_matches).gone()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchnoData).show()
            } else {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_hot_matches).show()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchnoData).gone()
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Same filtering for community predictions against the adapter's hideNumber. Position 0 hands
     * the adapter allPronostics itself, in flattened order, which also drops any order set by the
     * sort headers.
     */
    private fun filterPronostic(position : Int) {
        val homeAdapter = requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_pronostics).adapter
        val sport = Commun(requireActivity()).getSportID(position -1)
        val listPrediction = allPronostics.filter { it.sportid.toString() == sport }

        if (position == 0) {
            (homeAdapter as CommunityAdapter).listPredictionCommunity = allPronostics
            if (allPronostics.size > homeAdapter.hideNumber){
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).text = getString(R.string.see_less).toSpanned()
            }else
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).gone()


            // An empty list hides both header columns and the info icon together with the list.
            if (allPronostics.isEmpty()){
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_pronostics)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsNoData)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_outcome)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ImageView>(R.id.img_info_pronostics)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_odds)).gone()
            }else{
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_pronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsNoData)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_outcome)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ImageView>(R.id.img_info_pronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_odds)).show()
                                }
        } else {

            // Example: with hideNumber 5, a sport with 6 predictions shows the link labelled see
            // less; with 5 it is hidden.
            if (listPrediction.size > (homeAdapter as CommunityAdapter).hideNumber){
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).text = getString(R.string.see_less).toSpanned()
            }else
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).gone()

            if (listPrediction.isEmpty()) {
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_pronostics)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsNoData)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_outcome)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ImageView>(R.id.img_info_pronostics)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_odds)).gone()
            }
            else {
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_pronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsNoData)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_outcome)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ImageView>(R.id.img_info_pronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_odds)).show()
                                }

            (homeAdapter as CommunityAdapter).listPredictionCommunity = ArrayList(listPrediction)
        }

        homeAdapter.notifyDataSetChanged()

    }

    /**
     * Wraps the sport name in a TabSportView and appends it as a custom tab.
     */
    private fun addSportTab(sportTab: TabLayout, sport: String) {
        val myCustomTab: TabLayout.Tab = sportTab.newTab()
        val customSportTab = TabSportView(requireActivity(), attrs = null, title = sport)
        myCustomTab.customView = customSportTab
        sportTab.addTab(myCustomTab)
    }

    /**
     * The selected style sets the background and bold font on the sportTab text inside the tab's
     * custom view; setUnSelectedTab clears the background and restores the medium font.
     */
    private fun setSelectedTab(tab: TabLayout.Tab) {
        tab.view.findViewById<TextView>(R.id.sportTab).background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.bg_selected_sport)
        tab.view.findViewById<TextView>(R.id.sportTab).typeface =
            ResourcesCompat.getFont(requireActivity(), R.font.font_opensans_bold)
    }

    private fun setUnSelectedTab(tab: TabLayout.Tab) {
        tab.view.findViewById<TextView>(R.id.sportTab).background = null
        tab.view.findViewById<TextView>(R.id.sportTab).typeface =
            ResourcesCompat.getFont(requireActivity(), R.font.opensans_medium)
    }

    /**
     * Fills the recommended tipsters row: the game-week reward label, up to seven not-followed
     * experts plus a find-expert card, follow handling, and the detail dialog.
     */
    private fun initTopBettor(recommendedTipsters: RecommendedTipsters) {
        // The reward label is shown only for a non-empty game_week, but its click listener is
        // attached either way.
        if (recommendedTipsters.game_week != null && recommendedTipsters.game_week != ""){
            (requireView().findViewById<View>(R.id.top_bettor).findViewById<TextView>(R.id.reward_top_bettors)).show()
            (requireView().findViewById<View>(R.id.top_bettor).findViewById<TextView>(R.id.reward_top_bettors)).text = recommendedTipsters.game_week
        }
        (requireView().findViewById<View>(R.id.top_bettor).findViewById<TextView>(R.id.reward_top_bettors)).setOnClickListener {
            amplitudeLogEvent("Home_recommended_reward")
            (context as MainActivity).gotToFragment(MainCommunityFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFromHome", true)
                    putString("weekGame", recommendedTipsters.game_week)
                }
            })
        }

        val topExpertAdapter = TopExpertAdapter(requireActivity())
        (requireView().findViewById<View>(R.id.top_bettor).findViewById<RecyclerView>(R.id.rv_top_expert)).adapter = topExpertAdapter
        val expertList = arrayListOf<TopExpert>()

        // Once seven experts are collected, later entries are skipped. Only entries marked
        // "not_followed" count; each is given the follow and followed labels and added once per
        // tipsterid. Example: ten unique unfollowed tipsters give seven cards plus the FindExpert
        // card.
        recommendedTipsters.sports?.forEach { _sport ->
            if (expertList.size < 7){
                if (_sport?.is_follow == "not_followed"){
                    _sport.followedTitle = recommendedTipsters.followed
                    _sport.followTitle = recommendedTipsters.follow
                    if (expertList.isEmpty() || expertList.none {
                            it.expert == ExpertType.EXPERT && (it as Expert).expertInfo.tipsterid == _sport.tipsterid }){
                        expertList.add(Expert(_sport))
                    }
                }
            }
        }

        // The find-expert card is always the last item, so the row has at most eight entries.
        expertList.add(FindExpert())
        topExpertAdapter.listExpert = expertList

        // Guests with an empty email get the tipster's bankroll sheet; other users send the follow
        // request through the tipster's api_follow url, and the _followTipsterState observer
        // removes the card.
        topExpertAdapter.onFollowClicked = { expert ->
            if (currentUser?.userEmail?.isEmpty() == true){
                amplitudeLogEvent("Home_recommended_followed ")
                TipsterBankrollFragment().newInstance(tipsterUrl = expert.expertInfo.url)
                    .show((context as AppCompatActivity).supportFragmentManager, "")
            }else {
                expert.expertInfo.api_follow?.let { homeViewModel.followTipster(it) }
            }
        }

        (requireView().findViewById<View>(R.id.top_bettor).findViewById<ImageView>(R.id.img_info_expert)).setOnClickListener {
            Log.e("TopExpert", "${recommendedTipsterInfo}")
            AdvancedServicesDetailed().apply {
                arguments = Bundle().apply {
                    putString("title_service", this@HomeFragment.getString(R.string.top_bettors))
                    putParcelable("topExperts", recommendedTipsterInfo)
                }
                this.show(this@HomeFragment.requireActivity().supportFragmentManager, "service")
            }
        }

        // a notification type is set: open the top bettors details directly
        if (notifType != null){
            AdvancedServicesDetailed().apply {
                arguments = Bundle().apply {
                    putString("title_service", this@HomeFragment.getString(R.string.top_bettors))
                    putParcelable("topExperts", recommendedTipsterInfo)

                }
                this.show(this@HomeFragment.requireActivity().supportFragmentManager, "service")
            }
        }

    }

    // Builds the horizontal advanced services row and refreshes it when bankroll info arrives.
    private fun addAdvancedServicesView() {


        val advancedServices = arrayListOf<AdvancedServices>()

        // The descriptions are written to Hawk on each build, including partial ones from an error
        // in the message chain.
        Hawk.put("advanced_services",advancedServicesDetailed)

        // Four fixed entries in the order value, screener, bankroll, alerts; the value entry
        // carries no description.
        advancedServices.add(AdvancedServices(resources.getString(R.string.value),R.drawable.ic_value_bets))
        advancedServices.add(AdvancedServices(resources.getString(R.string.screener),R.drawable.ic_screener,advancedServicesDetailed.screenerDescription))
        advancedServices.add(AdvancedServices(resources.getString(R.string.bankroll),R.drawable.ic_bankroll,advancedServicesDetailed.bankrollDescription))
        advancedServices.add(AdvancedServices(resources.getString(R.string.alerts),R.drawable.ic_group_alerts,advancedServicesDetailed.alertDescription))

        val advancedServicesRecyclerView = requireView().findViewById<RecyclerView>(R.id.rv_advanced_services)
        advancedServicesRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL,false)
        // The screener url, learn-more link and tipster info are captured at construction; later
        // changes appear only after another rebuild. The callback scrolls the row back to its
        // first item.
        advancedServicesRecyclerView.adapter = AdvancedServicesAdapter (advancedServices,requireContext(),screener,scLearnMore,recommendedTipsterInfo) {
            advancedServicesRecyclerView.scrollToPosition(0)
        }


        // Each call registers one more observer. Each one casts the row's current adapter, so
        // bankroll info reaches whichever adapter is set when it arrives.
        homeViewModel._homeBankrollInfoState.observe(viewLifecycleOwner) {
            when (it) {
                is BankrollInfoState.OnSuccess -> {
                    (requireView().findViewById<RecyclerView>(R.id.rv_advanced_services).adapter as AdvancedServicesAdapter).apply {
                        this.bankrollInfo = it.response
                        notifyDataSetChanged()
                    }
                }
                is BankrollInfoState.OnError -> {
                }
            }
        }
    }

/**
 * Re-anchors the section title's top to the bottom of the given view; requestLayout applies the
 * new constraint.
 */
private fun setTopToBottom(view:View) {
    (requireView().findViewById<TextView>(R.id.tv_section_title).layoutParams as ConstraintLayout.LayoutParams).topToBottom =view.id
    requireView().findViewById<TextView>(R.id.tv_section_title).requestLayout()

}

private fun setUserEvents() {

    // Uses activity, which is null when the fragment is not attached, so nothing runs then.
    if (activity != null) {
        (activity as MainActivity).toolbar.findViewById<ImageView>(R.id.btn_back).gone()

        // A null hasPaid leaves the toolbar pro button and user badge untouched; false shows the
        // button, true shows the badge.
        if (hasPaid != null) if(!hasPaid!!) {
            (activity as MainActivity).toolbar.findViewById<TextView>(R.id.btn_pro).show()
            (activity as MainActivity).toolbar.findViewById<View>(R.id.user_pro).hide()
        }
        else {
            (activity as MainActivity).toolbar.findViewById<TextView>(R.id.btn_pro).gone()
            (activity as MainActivity).toolbar.findViewById<View>(R.id.user_pro).show()

        }
    }

}

    /**
     * Shows the server info card in place of the news block and wires its two buttons; the receipt
     * observer below puts the news block back.
     */
    private fun setUpInfoSection() {

        homeViewModel._getHomeInfoState.observe(viewLifecycleOwner, Observer { state ->

            if (state is GetHomeInfoState.OnSuccess) {


                // A success always shows the card and hides news, even when news had been shown
                // before.
                requireView().findViewById<ConstraintLayout>(R.id.home_section_info).show()
                requireView().findViewById<ConstraintLayout>(R.id.news_view).gone()

                requireView().findViewById<TextView>(R.id.title_info).text = state.response.title
                requireView().findViewById<TextView>(R.id.description_info).text =
                    state.response.subtitle
                requireView().findViewById<AppCompatButton>(R.id.btn_first_action).text =
                    state.response.btn_1
                requireView().findViewById<AppCompatButton>(R.id.btn_second_action).text =
                    state.response.btn_2

                // The second button is hidden when its label is null or empty; its click handler
                // is still set.
                if ( state.response.btn_2.isNullOrEmpty())
                    requireView().findViewById<AppCompatButton>(R.id.btn_second_action).gone()

                requireView().findViewById<AppCompatButton>(R.id.btn_first_action)
                    .setOnClickListener {


                        // Both buttons first report has_been_received when present. The
                        // _getHomeInfoReceived observer then hides the card when the reply is true
                        // or the call fails.
                        state.response.has_been_received?.let {
                            homeViewModel.getInfoReceived(it)
                        }

                        // Action codes map to sign-up, paywall, Jimo evolution, external url or
                        // close; any other code only reports receipt.
                        when (state.response.btn_1_action) {



                            "open_signup" -> {


                                val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
                                intent.putExtra(
                                    "guest_credentials", currentUser?.credentialsGuestPerLanguage
                                )
                                intent.putExtra("go_to_sign_up",true)
                                requireActivity().startActivity(intent)

                            }

                            "open_paywall" -> {

                                val intent = Intent(requireContext(), PaymentActivity::class.java)
                                intent.putExtra("placement_payment","home_message")
                                startActivity(intent)

                            }

                            "open_usejimo" -> {


                                // date_click takes precedence over date_installation; with neither
                                // stored, no request is sent.
                                if (Hawk.get<String>("date_click") != null) {
                                    homeViewModel.getJimoEvolution(Hawk.get("date_click"))
                                } else if (Hawk.get<String>("date_installation") != null) {
                                    homeViewModel.getJimoEvolution(Hawk.get("date_installation"))
                                }

                            }

                            "open_url" -> {
                                // An empty or missing url does nothing; otherwise ACTION_VIEW lets
                                // the system pick an app for it.
                                if(!state.response.url.isNullOrEmpty()) {
                                    (context as MainActivity).startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(state.response.url)
                                        )
                                    )
                                }
                            }

                            "close" -> {
                                requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
                                requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                                requireView().findViewById<View>(R.id.bottomNewsLayout).show()
                            }

                        }
                    }

                requireView().findViewById<AppCompatButton>(R.id.btn_second_action)
                    .setOnClickListener {


                        state.response.has_been_received?.let {
                            homeViewModel.getInfoReceived(it)
                        }

                        when (state.response.btn_2_action) {


                            "open_signup" -> {


                                val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
                                intent.putExtra(
                                    "guest_credentials", currentUser?.credentialsGuestPerLanguage
                                )
                                intent.putExtra("go_to_sign_up",true)
                                requireActivity().startActivity(intent)
                            }

                            "open_paywall" -> {

                                val intent = Intent(requireContext(), PaymentActivity::class.java)
                                intent.putExtra("placement_payment","home_message")
                                startActivity(intent)

                            }

                            "open_usejimo" -> {


                                if (Hawk.get<String>("date_click") != null) {
                                    homeViewModel.getJimoEvolution(Hawk.get("date_click"))
                                } else if (Hawk.get<String>("date_installation") != null) {
                                    homeViewModel.getJimoEvolution(Hawk.get("date_installation"))
                                }

                            }

                            "open_url" -> {
                                if(!state.response.url.isNullOrEmpty()) {
                                    (context as MainActivity).startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(state.response.url)
                                        )
                                    )
                                }
                            }

                            "close" -> {
                                requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
                                requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                                requireView().findViewById<View>(R.id.bottomNewsLayout).show()
                            }

                        }
                    }

            } else if (state is GetHomeInfoState.OnError) {
                // A failed info request only hides the card; the news block is handled by
                // setupNewsView.
                requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
            }
        })


        homeViewModel._getHomeInfoReceived.observe(viewLifecycleOwner, Observer { state ->

            if (state is InfoReceivedState.OnSuccess) {

                // A false reply leaves the card on screen.
                if(state.response) {
                    requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                    requireView().findViewById<View>(R.id.bottomNewsLayout).show()
                    requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
                }
            } else if (state is InfoReceivedState.OnError) {
                requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                requireView().findViewById<View>(R.id.bottomNewsLayout).show()
                requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
            }
        })

    }

    /**
     * Stores the news response in the snapshot and shows news only when the reply is "OK" and Hawk
     * "first_launch" is true. Otherwise it sets that flag and hides news, so on a first run the
     * news stays hidden until a later call.
     */
    private fun setupNewsView(getNewsInfo: GetNewsResponse) {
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
        if (getNewsInfo.message == "OK" && Hawk.get<Boolean>("first_launch") == true) {
            if (getNewsInfo.result != null) {
                getNewsInfo.result.let {
                    // display false leaves the block's visibility as it was, but the header
                    // handling is skipped and the list is still filled.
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
                    // Uses the first news item only; url goes through toString, so a null url
                    // becomes "null".
                    it.actu.firstOrNull()?.let { actu -> bonusNewInfoLink = actu.url.toString() }
                    requireView().findViewById<ProgressBar>(R.id.progress_loader_news).gone()
                    // bankroll and screener are the values at this moment, which are empty until
                    // the url request has replied.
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
            Hawk.put("first_launch", true)
            requireView().findViewById<ConstraintLayout>(R.id.news_view).gone()
            requireView().findViewById<View>(R.id.bottomNewsLayout).gone()
            requireView().findViewById<ProgressBar>(R.id.progress_loader_news).gone()
        }
        // The height is read at once, so it comes from the last layout pass and is 0 before the
        // first one.
        Hawk.put("news_height", requireView().findViewById<ConstraintLayout>(R.id.news_view).height)
    }

    /**
     * Hides the loader and shows tabs and content. Without categories, tabs and content are hidden
     * again and the whole bonus box is hidden.
     */
    private fun setupBonusView(bonusInfo: BonusResponse) {
        requireView().findViewById<ProgressBar>(R.id.progress_loader_bonus).gone()
        requireView().findViewById<TabLayout>(R.id.tabs_bonus).show()
        requireView().findViewById<FrameLayout>(R.id.container_bonus).show()
        requireView().findViewById<TextView>(R.id.tv_spon).text = bonusInfo.bonus.sponsored
        if (!bonusInfo.cat.isNullOrEmpty()) {
            fillBonusView(bonusInfo)
        } else {
            requireView().findViewById<TabLayout>(R.id.tabs_bonus).gone()
            requireView().findViewById<FrameLayout>(R.id.container_bonus).gone()
            requireView().findViewById<TextView>(R.id.tv_no_offer).show()
            requireView().findViewById<ConstraintLayout>(R.id.bonus_view).gone()
        }
    }

    /**
     * Adds one tab per category with a non-empty name and stores the category index in tab.tag, so
     * skipped categories do not shift the mapping. Example: categories [A, unnamed, B] give tabs A
     * with tag 0 and B with tag 2, and selecting B shows category 2.
     */
    private fun fillBonusView(bonusResponse: BonusResponse) {

        // The first named category is shown before any tab is chosen, matching the first tab that
        // TabLayout selects by default.
        showBonus(bonusResponse.bonus.cta, bonusResponse.cat!!.firstOrNull { !it.categorie.isNullOrEmpty() } ?: bonusResponse.cat!![0])
        for (i in bonusResponse.cat!!.indices) {
            if (!bonusResponse.cat!![i].categorie.isNullOrEmpty()) {
                val item =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.view_tab_home_bonus, null)
                val tab = requireView().findViewById<TabLayout>(R.id.tabs_bonus).newTab()
                tab.customView = item
                tab.tag = i
                tab.view.findViewById<TextView>(R.id.text_tab).text = bonusResponse.cat!![i].categorie
                requireView().findViewById<TabLayout>(R.id.tabs_bonus).addTab(tab)
                // The first tab added gets the selected colour directly, because it is selected
                // before the listener below is added.
                if (requireView().findViewById<TabLayout>(R.id.tabs_bonus).tabCount == 1) {
                    tab.view.findViewById<TextView>(R.id.text_tab).setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.blue_primary
                        )
                    )
                }
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.bonus_view).show()
        // Opening with show_bonus scrolls to the bonus area after a 400 ms delay. The view null
        // check skips this when the view was destroyed in the meantime.
        val isFromOnboarding = arguments?.getBoolean("show_bonus")
        Handler(Looper.getMainLooper()).postDelayed({
            if (isFromOnboarding == true && view != null) {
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
                    // tag holds the category index; a tag that is not an Int falls back to the tab
                    // position.
                    showBonus(bonusResponse.bonus.cta, bonusResponse.cat!![tab.tag as? Int ?: tab.position])
                    context?.let {
                        // The event is sent only while a context is available.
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
        // The url built here from the language and user id applies only when Hawk holds no
        // "bonusUrl".
        var bonusUrl =
            " https://betting-app.example/mobile/web/$lang/BonusApi/${currentUser?.userId}"
        if (Hawk.get<String>("bonusUrl") != null) {
            bonusUrl = Hawk.get<String>("bonusUrl")
        }
        // Opens BonusActivity with the chosen bonus url as the "bonus" extra.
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

    /**
     * Rebuilds the bankroll pager with a new adapter for the given list and created flag. The
     * create button opens BankrollActivity with the create url and finishes the host activity.
     */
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
                    if (!listOfBankrolls.isNullOrEmpty()) {
                        (adapter as BankrollPagerAdapter).listOfBankroll = listOfBankrolls as List<Bankrolls>
                        (adapter as BankrollPagerAdapter).notifyDataSetChanged()
                    }
                }
            }
        }

        // Turning off clipping and keeping two pages offscreen lets neighbour pages render at the
        // sides of the current one.
        bankrollViewPager.setClipToPadding(false)
        bankrollViewPager.setClipChildren(false)
        bankrollViewPager.offscreenPageLimit = 2

        // Setting the transform
        bankrollViewPager.setPageTransformer { page, position ->
            val viewPager = page.parent.parent as ViewPager2
            // Example: offset 20 px and page margin 10 px move the page at position 1 by -50 px
            // and the one at -1 by +50 px, so both overlap the centre page's edges.
            val offset = position * -(2 * offsetPx + pageMarginPx)
            if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // In right-to-left layouts the shift is mirrored; the vertical branch is not
                // reached here because orientation is set to horizontal above.
                if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }
        }
    }

    /**************** BANKROLL DATA ****************/
    private fun initIsBankrollCreatedView() {

        // The request is sent only when both user id and token are present; the observer below is
        // registered either way.
        if (userDataLocal != null) {
            if (userDataLocal!!.userId != null && userDataLocal!!.userToken != null) {

                homeViewModel.isBankrollCreated(
                    userDataLocal!!.userId!!,
                    userDataLocal!!.userToken!!,
                    lang,
                    Commun(requireContext()).versionName()
                )
            }
        }

        homeViewModel._isBankrollCreatedState.observe(viewLifecycleOwner, { it ->

            when (it) {
                is IsBankrollCreatedState.OnSuccess -> {

                    // The bankroll list and bet count are stored only when a result exists, while
                    // the urls below are rebuilt in any case, as nulls without a result.
                    if (it.response.result != null) {
                        listOfBankrolls = it.response.result?.bankrolls
                        Hawk.put("nbBet", it.response.result?.nb_bets)
                    }

                    bankrollUrls = BankrollUrls(
                        it.response.result?.bankroll_history,
                        it.response.result?.bankroll_addbet,
                        it.response.result?.bankroll_createbankroll,
                        it.response.result?.bankroll_addabankroll
                    )

                    // These urls go to Hawk for other screens; a missing result stores nulls under
                    // the same keys.
                    Hawk.put("addBetUrl", it.response.result?.bankroll_addbet)
                    Hawk.put("bankrolldeletefollow", it.response.result?.bankroll_delete_follow)
                    Hawk.put(
                        "bankrollactivatenotification",
                        it.response.result?.bankroll_activate_notification
                    )
                    Hawk.put(
                        "bankrolldesactivatenotif",
                        it.response.result?.bankroll_deactivate_notification
                    )
                    Hawk.put("bankrolladdfollow", it.response.result?.bankroll_add_follow)

                    fillPager(it.response)
                }

                is IsBankrollCreatedState.OnError -> {
                    // An error shows the pager as not created with an empty list.
                    setupBankrollView(mutableListOf(), false, bankrollUrls)
                }

                else -> Unit
            }

        })
    }

    /**
     * Chooses the pager state. An OK reply with bankrolls shows them and attaches the indicator;
     * created but empty gives false; not created gives true; a message other than the OK text
     * gives false. Example: bankroll_created false gives the true flag with an empty list.
     */
    private fun fillPager(isBankrollCreated: IsBankrollCreatedResponse) {


        if(isBankrollCreated.message == getString(R.string.response_ok_majus)){
            if (isBankrollCreated.result?.bankroll_created == true) {
                if (isBankrollCreated.result!!.bankrolls.isNotEmpty()) {
                    setupBankrollView(isBankrollCreated.result!!.bankrolls, null, bankrollUrls)


                    // The mediator only creates one indicator tab per page; the configuration
                    // lambda leaves tabs unchanged.
                    TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.bankroll_indicator),
                        requireView().findViewById<ViewPager2>(R.id.bankroll_view_pager)
                    ) { _, _ ->
                    }.attach()
                } else {
                    setupBankrollView(mutableListOf(), false, bankrollUrls)
                }
            } else {
                setupBankrollView(mutableListOf(), true, bankrollUrls)
            }
        } else {
            setupBankrollView(mutableListOf(), false, bankrollUrls)
        }



    }

    /**************** Get Pinned Article Data ****************/
    private fun initPinnedArticleView() {

        // The pinned article and its section title stay hidden until a success with at least one
        // article shows them.
        val pinnedArticle = requireView().findViewById<ConstraintLayout>(R.id.cl_pinned_article)
        pinnedArticle.gone()
        val title = requireView().findViewById<TextView>(R.id.tv_section_title)
        title.gone()
        homeViewModel.getPinnedArticle()

        homeViewModel._pinnedArticleState.observe(viewLifecycleOwner, {
            when (it) {
                is PinnedArticleState.OnSuccess -> {
                    if (it.pinnedArticle.articles.isNotEmpty()) {
                        val pinnedArticle = requireView().findViewById<ConstraintLayout>(R.id.cl_pinned_article)
                        pinnedArticle.show()
                        val title = requireView().findViewById<TextView>(R.id.tv_section_title)
                        title.show()
                        fillPinnedArticle(it.pinnedArticle.articles)
                    }
                }
                is PinnedArticleState.OnError -> {
                }
            }

        })

    }

    /**************** Get URL Urls ****************/
    private fun initUrlToWebView() {

        // Sent only with both user id and token; the observer is registered either way.
        if (userDataLocal != null) {
            if (userDataLocal!!.userId != null && userDataLocal!!.userToken != null) {

                homeViewModel.getUrlForWebViews(
                    userDataLocal!!.userId!!,
                    userDataLocal!!.userToken!!,
                    Commun(requireContext()).versionName(),
                    lang,
                )
            }
        }


        homeViewModel._getUrlsState.observe(viewLifecycleOwner, {
            when (it) {
                is GetUrlsForWebViewsState.onSuccess -> {
                    if (it.response.result != null) {

                        // Bankroll urls go to Hawk. The fields below change only adapters built
                        // after this point, since built adapters kept the old values.
                        Hawk.put("bankrollUrl", it.response.result?.bankroll)
                        Hawk.put("bankrollAboUrl", it.response.result?.bankroll_abo)
                        bankroll = it.response.result?.bankroll ?: ""
                        screener = it.response.result?.screener ?: ""
                    }

                }
                is GetUrlsForWebViewsState.onError -> {
                }
            }

        })


    }

    /**
     * Only the first article is shown. The photo loads with centre crop unless photo_url is the
     * empty string.
     */
    private fun fillPinnedArticle(pinnedArticle: List<Articles>) {

        requireView().findViewById<TextView>(R.id.tv_section_title).text =
            pinnedArticle?.get(0)?.title_section
        requireView().findViewById<TextView>(R.id.tv_article_title).text =
            pinnedArticle?.get(0)?.title_article
        if (pinnedArticle?.get(0)?.photo_url != "") {

            Glide.with(requireActivity()).load(pinnedArticle?.get(0)?.photo_url)
                .apply(RequestOptions().centerCrop())
                .into(requireView().findViewById<ImageView>(R.id.iv_pinned_article))
        }


    }

    /**************** getTrigger Pro ****************/
    private fun triggerPro() {

        // A result already held from an earlier view is not acted on again.
        val previousTriggerState = homeViewModel._triggerProState.value
        // Whatever value the stream holds now was read just above, before this request, so the
        // observer can tell it apart from the reply.
        homeViewModel.getTriggerPro(lang, Commun(requireContext()).versionName())

        homeViewModel._triggerProState.observe(viewLifecycleOwner, {
            // LiveData hands a new observer its current value at once; the identity check skips
            // that value, so only a value set after this request is handled.
            if (it === previousTriggerState) return@observe
            when (it) {
                is TriggerProState.OnSuccess -> {

                    // A trigger object shows the pro pop-in with its fields and the paywall id.
                    // Without one, a non-empty paywall id opens PaymentActivity with that id.
                    if (it.msg.trigger != null) {
                        PopInDialogTriggerPro.newInstance(
                            it.msg.trigger?.title,
                            it.msg.trigger?.text,
                            it.msg.trigger?.btn,
                            it.msg.trigger?.image,
                            it.msg.trigger?.close,
                            it.msg.paywall_id,
                            it.msg.trigger?.id_trigger,
                            it.msg.trigger?.action,
                            it.msg.trigger?.url
                        )
                            .show(requireActivity().supportFragmentManager, "")
                    } else {

                        if (!it.msg.paywall_id.isNullOrEmpty()) {

                            val intent = Intent(context, PaymentActivity::class.java)
                            intent.putExtra("ply_paywall", it.msg.paywall_id)
                            (context as AppCompatActivity).startActivity(intent)
                        }

                    }
                }

                is TriggerProState.OnError -> {

                }
            }

        })

    }

    private fun initViewModel() {

        // Scoped to this fragment, so the view model and its LiveData outlive view recreation but
        // not the fragment itself.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

    }

    override fun onResume() {
        super.onResume()

        // Requested on each resume, preferring date_click over date_installation; the cast throws
        // if the stored value is not a String.
        if (Hawk.get<Any>("date_click") != null) {
            homeViewModel.getJimoEvolution(Hawk.get<Any>("date_click") as String)

        } else if (Hawk.get<Any>("date_installation") != null) {
            homeViewModel.getJimoEvolution(Hawk.get<Any>("date_installation") as String)

        }


        (activity as MainActivity).getToolbar().findViewById<ImageView>(R.id.btn_back).gone()


        // Same toolbar rule as setUserEvents, applied again on each resume; a null hasPaid leaves
        // both views as they are.
        if(hasPaid != null){
            if (hasPaid == false) {
                (activity as MainActivity).getToolbar().findViewById<TextView>(R.id.btn_pro).show()
                (activity as MainActivity).getToolbar().findViewById<View>(R.id.user_pro).hide()
                }else{
                (activity as MainActivity).getToolbar().findViewById<TextView>(R.id.btn_pro).gone()
                (activity as MainActivity).getToolbar().findViewById<View>(R.id.user_pro).show()
            }
        }


        (context as MainActivity).showToolbar(true)
        (activity as MainActivity).hideBtnBack()
        (activity as MainActivity).showComponent(false)

        (activity as MainActivity).viewMenuBottom().menu.getItem(0).setChecked(true)

        (activity as MainActivity).showLogo()
        (activity as MainActivity).hideTitle()

        if(Hawk.get<Any>("times_launch") != null){
            // The cast throws if the stored launch count is not an Int.
            numTimesLaunch = Hawk.get<Any>("times_launch") as Int
        }

        // Shows the review dialog only at count 8 with "times_to_back" stored as true. It then
        // stores 9, so the dialog does not show again from this check and triggerPro runs again on
        // later views.
        if(numTimesLaunch == 8 && Hawk.get<Any>("times_to_back") != null && Hawk.get<Any>("times_to_back") == true){
            val dialog = PopInReviewDialog()

            val ft = requireActivity().supportFragmentManager
            dialog.show(ft, "")
            Hawk.put("times_launch", ++numTimesLaunch)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // These calls remove observers registered with the fragment itself as owner; those added
        // with viewLifecycleOwner are removed when the view lifecycle ends.
        homeViewModel._pinnedArticleState.removeObservers(this)
        homeViewModel._getUrlsState.removeObservers(this)
        homeViewModel._isBankrollCreatedState.removeObservers(this)
        homeViewModel._getNewsState.removeObservers(this)
        homeViewModel._getBonusState.removeObservers(this)
        homeViewModel._getJimoEvolutionState.removeObservers(this)
        homeViewModel._triggerProState.removeObservers(this)
        homeViewModel._recommendedTipstersState.removeObservers(this)
        homeViewModel._unfollowTipstersState.removeObservers(this)
        homeViewModel._getMsgState.removeObservers(this)
        homeViewModel._featuredMatchesState.removeObservers(this)
        homeViewModel._matchDataState.removeObservers(this)

        homeViewModel._newsPreviewState.removeObservers(this)
        homeViewModel._homeProButtonState.removeObservers(this)
        homeViewModel._homeBankrollInfoState.removeObservers(this)
    }

    private fun onBonusClicked() {
        // post waits for layout so height is measured. NestedScrollView clamps scrollTo to its
        // content, so this scrolls as far down as possible.
        requireView().findViewById<NestedScrollView>(R.id.scrollView).post {
            requireView().findViewById<NestedScrollView>(R.id.scrollView)
                .scrollTo(0, requireView().findViewById<NestedScrollView>(R.id.scrollView).height)
            requireView().findViewById<NestedScrollView>(R.id.scrollView).requestLayout()
        }

    }

    /**
     * Replaces the bonus container's child fragment with a BonusFragment for the given category
     * and call-to-action; commit runs the transaction later on the main thread, not at once.
     */
    private fun showBonus(cta: String?, category: Categorie) {
        val fragmentTransaction = childFragmentManager.beginTransaction()

        val bundle = Bundle()
        bundle.putParcelable("bonus_dashboard", category)
        bundle.putString("bonus_cta", cta)

        val newFragment = BonusFragment()
        newFragment.arguments = bundle

        fragmentTransaction.replace(com.pelvavo.co.R.id.container_bonus, newFragment, newFragment::class.java.name)
        fragmentTransaction.commit()
    }

    private fun updateHomeData(currentData: HomeModel?) {

        // Writes to Hawk only when the snapshot differs from the stored one by equals, which
        // avoids a write when nothing changed.
        if (currentData != Hawk.get("data_home")) {
            Hawk.put("data_home", currentData)
        }
    }

    private fun fillHome() {
        // Without a stored snapshot homeData stays null and every cached section below is skipped.
        homeData = Hawk.get("data_home")
        if (homeData?.predictionResponse != null) {
            if (homeData?.userProfile != null) {
                userProfileInfo = homeData?.userProfile
            }
        }

        // The shimmer is hidden and the content shown at once, before any network reply.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).gone()
        requireView().findViewById<NestedScrollView>(R.id.scrollView).show()

        // From a notification the predictions segment is selected directly and the cached hot
        // matches are not painted; initPronosticsView sets the tabs once predictions arrive.
        if (isFromNotif) {
            currentUser?.userId?.let {
                homeViewModel.getPredictionV2(lang, it)
            }
            amplitudeLogEvent("Home_Mostplayed_Tips")
            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<TextView>(R.id.matches).background = null
            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<TextView>(R.id.pronostics).background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_selected_hotmatch)
            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<ConstraintLayout>(R.id.hotMatchLayout).gone()
            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<ConstraintLayout>(R.id.pronosticsLayout).show()

            val hide: Boolean = Hawk.get("hide_prediction_info", false)
            if (hide) {
                requireView().findViewById<View>(R.id.featured_matches)
                    .findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).gone()
                requireView().findViewById<View>(R.id.topAlertHistoriqueSection).show()
            } else {
                requireView().findViewById<View>(R.id.featured_matches)
                    .findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).show()
                requireView().findViewById<View>(R.id.topAlertHistoriqueSection).show()
            }

            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<TextView>(R.id.matches).setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.grey_08)
                )
            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<TextView>(R.id.pronostics).setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.blue_primary)
                )
        } else {
            // Otherwise the cached hot matches are painted right away; the featured matches
            // observer repaints only when the live response differs.
            homeData?.hotMatch?.let {
                initFeaturedMatchesView(it)
            }
        }


        // News & Promo
        if (homeData?.newsData != null) {
            // A Pro user gets the news block hidden; anyone else gets the cached news set up.
            if (isPro != true) {
                setupNewsView(homeData?.newsData!!)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.news_view).gone()
            }
        }

        // Bonus box
        if (homeData?.bonusInfo != null) {
            // Building the bonus box from cache means a later live bonus reply only refreshes the
            // stored snapshot, by the check in the bonus observer.
            setupBonusView(homeData?.bonusInfo!!)
        }
        scLearnMore = if (homeData?.listFavori.isNullOrEmpty()) {
            ""
        } else {
            // toString turns a null learnmore into "null".
            homeData?.listFavori?.get(0)?.learnmore.toString()
        }

        homeViewModel.getTopBTTS(lang, Commun(requireContext()).versionName())

        currentUser?.userId?.let {
            // The live featured match request is sent only with a user id.
            homeViewModel.getListFeaturedMatch(lang, it)
        }

        homeViewModel.getUserProfile(currentUser?.userId, currentUser?.userId)
        // News needs both user id and token; without them the cached news, if any, stays as shown.
        currentUser?.userId?.let { currentUser?.userToken?.let { token -> homeViewModel.getNews(it, token, Commun(requireContext()).versionName(), lang) } }
    }
}
