/*
 * Builds the home screen shown to guest users. It first redraws cached sections from the HomeModel
 * stored in Hawk under "data_home", then asks HomeViewModel for fresh data and observes one
 * LiveData state per section: featured matches, top favourites, news, bonus tabs, bankroll pager,
 * pinned article, previews, info message and advanced services. Each success builds a new
 * HomeModel that copies the other sections from homeData, swaps in its own section and writes it
 * back to Hawk, so the next launch can draw from that cache. initViewModel must run before any
 * request or observer, and the fragment must be hosted by MainActivity because the code casts its
 * context and activity to that type.
 */
package com.pelvavo.ui.features.main.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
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
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.AdvancedServices
import com.pelvavo.data.local.AdvancedServicesDescrpition
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.net.response.dashboard.Articles
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.Categorie
import com.pelvavo.data.net.response.dashboard.GetNewsResponse
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.home.Bankrolls
import com.pelvavo.data.net.response.home.HotMatchResponse
import com.pelvavo.data.net.response.home.IsBankrollCreatedResponse
import com.pelvavo.data.net.response.news.PreviewResult
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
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
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesAdapter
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
import com.pelvavo.ui.features.main.home.prediction.HistoryCommunityDialogFragment
import com.pelvavo.ui.features.main.home.prediction.RecommendedState
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.menu.BonusActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.profile.ProfileState
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro
import com.pelvavo.ui.shared.customview.dialog.PopInReviewDialog
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Passes the layout to the Fragment constructor, so the view is inflated without overriding
 * onCreateView. Every lookup goes through requireView().findViewById each time it is needed, so
 * any handler that runs after the view is destroyed would throw.
 */
class HomeGuestFragment : Fragment(R.layout.fragment_home_guest) {

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Merged snapshot of every home section. Each observer replaces it with a new HomeModel and
     * never mutates it in place. Most rebuilds pass null as the second argument (userProfile);
     * only the recommended-tipsters rebuild carries it forward. fillHome's cached-prediction
     * branch needs both predictionResponse and userProfile to be non-null.
     */
    private var homeData : HomeModel? = null
    private var currentUser: UserDataLocal? = null
    /**
     * Set to true only when a featured match is tapped. The match-data observer opens
     * MatchBetActivity only while this is true, so a success value that LiveData re-delivers to a
     * new observer does not reopen the screen. It is cleared on success and on error.
     */
    private var showMatchView: Boolean = false
    /**
     * Read from Hawk "times_launch". The value 8 is the only case that matters here: onViewCreated
     * skips triggerPro when it is 8, and onResume may then show the rating dialog and store 9 so
     * the dialog appears once.
     */
    var numTimesLaunch: Int = 0
    /**
     * Null when the "haspaid" key is absent from Hawk. In that case the toolbar pro views are left
     * unchanged, and the pro-button observer hides btn_free_try, because its show branch needs
     * hasPaid to be non-null and false.
     */
    var hasPaid: Boolean? = null
    var listOfBankrolls: List<Bankrolls>? = null

    /**
     * bankroll and screener are filled by the URL observer in initUrlToWebView. They are read when
     * NewsAdapter and AdvancedServicesAdapter are built, so an adapter built before that response
     * arrives receives empty strings.
     */
    var bankroll: String = ""
    /**
     * Starts as four empty strings and is replaced on each bankroll-created success. That must
     * happen before fillPager runs, because every setupBankrollView call passes this field.
     */
    var bankrollUrls: BankrollUrls = BankrollUrls("","","","")
    var screener: String = ""
    private var lang: String = ""
    private var bonusNewInfoLink: String = ""
    /**
     * The learnmore value of the first top favourite, or "" when the list is empty. It is passed
     * to AdvancedServicesAdapter when that adapter is built.
     */
    var scLearnMore: String = ""
    var topExperts: RecommendedTipsters = RecommendedTipsters()
    /**
     * Holds the description texts collected by the getMsgForView chain. addAdvancedServicesView
     * reads them and stores the whole object in Hawk under "advanced_services".
     */
    private var advancedServicesDetailed: AdvancedServicesDescrpition = AdvancedServicesDescrpition()

    /**
     * Order matters: lang, hasPaid and currentUser are read first because the init methods and
     * observers below use them, and initViewModel must run before any homeViewModel call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lang = Commun(requireContext()).lang
        hasPaid = Hawk.get<Boolean>("haspaid")
        currentUser = PelvaVoApplication.userDataLocal

        (context as MainActivity).apply {
            // Sets a white status bar and hides the publish icon on the host activity. The cast
            // fails if the fragment is attached to any activity other than MainActivity.
            Commun(this).changeStatusBarColor(this, Color.WHITE)
            hidePublishIcon()
        }

        initViewModel()
        initUrlToWebView()
        initIsBankrollCreatedView()
        initPinnedArticleView()

        // Starts a three-step message chain. The screenerview reply requests bankrollview, that
        // reply requests alertview, and the alertview reply builds the advanced-services list.
        // Each step needs message "OK" and an attached fragment. A non-OK reply ends the chain
        // with nothing built, while an error builds the list with whatever descriptions have
        // arrived so far.
        homeViewModel.getMsgForView("screenerview", Commun(requireActivity()).lang, Commun(requireActivity()).versionName())

        fillHome()

        /** Select favorite match **/
        homeViewModel._matchDataState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataState.OnSuccess -> {
                    // Acts only when the data follows a tap, then clears the flag before starting
                    // the activity so a repeated delivery cannot launch a second screen.
                    if (showMatchView) {
                        showMatchView = false
                        val intent = Intent(context, MatchBetActivity::class.java)
                        intent.putExtra("game", state.response.match)
                        (context as MainActivity).startActivity(intent)
                    }
                }
                is DataState.OnError -> {
                    showMatchView = false
                }
                else -> {}
            }
        }

        homeViewModel._getMsgState.observe(viewLifecycleOwner) { stateGetMsg ->
            when (stateGetMsg) {
                is GetMsgForViewState.OnSuccess -> {
                    // The isAdded and !isDetached checks protect the requireActivity calls used to
                    // request the next view name, since these calls throw when the fragment has no
                    // activity.
                    if ((stateGetMsg.response.message == "OK") && (!isDetached) && (isAdded)) {
                        // Worked trace: screenerview stores txt1 in screenerDescription and
                        // requests bankrollview. bankrollview stores bankrollDescription and
                        // requests alertview. alertview stores alertDescription and builds the
                        // list. Any other view name builds the list at once without storing
                        // anything.
                        when (stateGetMsg.viewName) {
                            "alertview" -> {
                                advancedServicesDetailed.alertDescription = stateGetMsg.response.result.txt1
                                addAdvancedServicesView()
                            }
                            "bankrollview" -> {
                                advancedServicesDetailed.bankrollDescription = stateGetMsg.response.result.txt1
                                homeViewModel.getMsgForView("alertview", Commun(requireActivity()).lang, Commun(requireActivity()).versionName())
                            }
                            "screenerview" -> {
                                advancedServicesDetailed.screenerDescription = stateGetMsg.response.result.txt1
                                homeViewModel.getMsgForView("bankrollview", Commun(requireActivity()).lang, Commun(requireActivity()).versionName())
                            }
                            else -> {
                                addAdvancedServicesView()
                            }
                        }
                    }
                }
                is GetMsgForViewState.OnError -> {
                   addAdvancedServicesView()
                }
                else -> {}
            }
        }

        // Redraws the featured matches only when the response differs from the cached hotMatch,
        // compared with equals. This avoids rebuilding the adapter that fillHome already drew from
        // the same cached data. Any other state, not only an error, hides the title and the list.
        homeViewModel._featuredMatchesState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is FeaturedMatchesState.OnSuccess -> {
                    if (state.response != null) {
                        if (homeData?.hotMatch != null) {
                            if (homeData?.hotMatch != state.response) { initFeaturedMatchesView(state.response) }
                        } else {
                            initFeaturedMatchesView(state.response)
                        }
                        // The second argument is null here, so this rebuild drops any cached
                        // userProfile.
                        val tempData = HomeModel(homeData?.predictionResponse, null, homeData?.newsData, homeData?.bonusInfo, homeData?.listFavori, homeData?.recommandedTipster ?:null, state.response)
                        homeData = tempData
                        updateHomeData(homeData)
                    }
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.title).gone()
                    requireView().findViewById<RecyclerView>(R.id.rv_hot_matches).gone()
                }
            }
        }

        homeViewModel._topBttsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TopBttsState.OnSuccess -> {
                    // The response is untyped, so it is checked as an ArrayList. Gson turns
                    // untyped JSON objects into LinkedTreeMap, which toTopFavori converts into the
                    // favourites list.
                    if (state.response is ArrayList<*>) {
                        val topFavori = (state.response as ArrayList<LinkedTreeMap<*, *>>).toTopFavori()
                        val tempData = HomeModel(homeData?.predictionResponse, null, homeData?.newsData, homeData?.bonusInfo, topFavori, homeData?.recommandedTipster, homeData?.hotMatch)
                        homeData = tempData
                        updateHomeData(homeData)
                        // Example: an empty list gives "", while a first item with a learnmore
                        // value gives that value as a string. A null learnmore becomes the text
                        // "null" through toString.
                        scLearnMore = if (topFavori.size > 0) {
                            topFavori[0].learnmore.toString()
                        } else {
                            ""
                        }
                    }
                }
                else -> {}
            }
        }
        homeViewModel._getNewsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GetNewsState.OnSuccess -> {
                    // Hands the news to setupNewsView, which also merges it into homeData and
                    // decides whether the section is visible.
                    setupNewsView(state.response)
                }
                is GetNewsState.OnError -> {
                    // Only the news loader is hidden on error; news_view keeps its current
                    // visibility.
                    requireView().findViewById<ProgressBar>(R.id.progress_loader_news).gone()
                }

                else -> {}
            }
        }
        // Get home info
        val androidId = Commun(requireActivity()).getSecureAndroidID()
        // The home info request is sent only when both the secure Android ID and the user id are
        // non-null; otherwise the info section never receives a state.
        androidId?.let {  currentUser?.userId?.let { it1 -> homeViewModel.getHomeInfo(it1, it) } }

        homeViewModel._getBonusState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BonusState.OnSuccess -> {
                    // The bonus section is built only when no cached bonus exists, because
                    // fillHome has already built it from the cache. The fresh response is still
                    // stored, so it is the one shown on the next launch.
                    if (homeData?.bonusInfo == null) {
                        setupBonusView(state.response)
                    }
                    val tempData = HomeModel(homeData?.predictionResponse, null, homeData?.newsData, state.response, homeData?.listFavori, homeData?.recommandedTipster, homeData?.hotMatch?: null)
                    homeData = tempData
                    updateHomeData(homeData)

                }
                is BonusState.OnError -> {
                    requireView().findViewById<ConstraintLayout>(R.id.bonus_view).gone()
                }
                else -> {}
            }
        }


        /** Recommended tipsters **/
        homeViewModel._recommendedTipstersState.observe(viewLifecycleOwner) { stateTipster ->
            when (stateTipster) {
                is RecommendedState.OnSuccess -> {
                    // The only rebuild that keeps userProfile. It then copies the tipster fields
                    // into topExperts and rebuilds the advanced-services list, so the new adapter
                    // receives them.
                    val tempData = HomeModel(homeData?.predictionResponse, homeData?.userProfile, homeData?.newsData, homeData?.bonusInfo, homeData?.listFavori, stateTipster.response, homeData?.hotMatch)
                    homeData = tempData
                    updateHomeData(homeData)
                    stateTipster.response?.let {
                        topExperts =  RecommendedTipsters(it.follow, it.followed, it.followers, it.sports, it.title)
                    }
                    addAdvancedServicesView()
                }
                is RecommendedState.OnError -> {
                    requireView().findViewById<ProgressBar>(R.id.progress_loader_home).gone()
                }
                else -> {}
            }
        }


        // The shimmer is hidden and the scroll view shown straight away, without waiting for any
        // section to load.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).gone()
        requireView().findViewById<NestedScrollView>(R.id.scrollView).show()


        /** Alert indicator in the toolbar **/
        homeViewModel._getJimoEvolutionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is JimoEvolutionState.OnSuccess -> {
                    // The toolbar alert dot and its text are shown only when the evolutions list
                    // is non-empty.
                    if (state.msg.evolutions.isEmpty()) {
                        (activity as MainActivity).toolbar.findViewById<CircleImageView>(R.id.alerte_circle).gone()
                        (activity as MainActivity).toolbar.findViewById<TextView>(R.id.txt_alert).gone()
                    } else {
                        (activity as MainActivity).toolbar.findViewById<CircleImageView>(R.id.alerte_circle).show()
                        (activity as MainActivity).toolbar.findViewById<TextView>(R.id.txt_alert).show()
                    }
                }
                else -> {}
            }
        }


        if (Hawk.get<Any>("times_launch") != null) {
            // The stored value is cast to Int, so "times_launch" must hold an Int.
            numTimesLaunch = Hawk.get<Any>("times_launch") as Int
        }
        /** Popin to trigger pro **/
        if (numTimesLaunch != 8) {
            // Runs on every launch count except 8; at 8, onResume's rating path is used instead.
            triggerPro()
        }
        // Builds an empty pager with a null created flag so the ViewPager2 has an adapter before
        // the bankroll response arrives. fillPager replaces this adapter later.
        setupBankrollView(ArrayList(), null, bankrollUrls)

        setUserEvents()
        setupBetView()
        setUpInfoSection()

        /** setTopToBottom when creation banner on **/
        if (Hawk.get<Any>("changeView") != null) {
            // The "changeView" flag decides the bankroll block. True shows the pager, indicator,
            // title and header and anchors the pinned-article title below the pager. False hides
            // all four. When the key is absent, false is stored and the layout keeps its XML
            // visibility.
            if (Hawk.get<Any>("changeView") == true) {
                requireView().findViewById<ViewPager2>(R.id.bankroll_view_pager).show()
                requireView().findViewById<TabLayout>(R.id.bankroll_indicator).show()
                requireView().findViewById<TextView>(R.id.bankroll_title).show()
                requireView().findViewById<View>(R.id.view_header).show()
                setTopToBottom(requireView().findViewById<ViewPager2>(R.id.bankroll_view_pager))

            } else {
                requireView().findViewById<ViewPager2>(R.id.bankroll_view_pager).gone()
                requireView().findViewById<TabLayout>(R.id.bankroll_indicator).gone()
                requireView().findViewById<TextView>(R.id.bankroll_title).gone()
                requireView().findViewById<View>(R.id.view_header).gone()
            }
        } else {
            Hawk.put("changeView", false)
        }



        /** Update Pro button user **/
        homeViewModel._homeProButtonState.observe(viewLifecycleOwner) { stateHomePro ->
            when (stateHomePro) {
                is HomeProButtonState.OnSuccess -> {
                    // Shows the server-labelled trial button only for users known to be unpaid.
                    if (hasPaid != null && !hasPaid!!) {
                        requireView().findViewById<MaterialButton>(R.id.btn_free_try).show()
                        requireView().findViewById<MaterialButton>(R.id.btn_free_try).text =
                            stateHomePro.response.btn
                        requireView().findViewById<MaterialButton>(R.id.btn_free_try)
                            .setOnClickListener {
                                amplitudeLogEvent("Carousel_probutton")
                                val intent = Intent(
                                    requireActivity(),
                                    PaymentActivity::class.java
                                )
                                // "header" tells PaymentActivity which entry point opened it.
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
     * Changes only the top constraint of tv_section_title to sit below the given view.
     * requestLayout is needed because editing layoutParams in place does not trigger a new layout
     * pass on its own.
     */
    private fun setTopToBottom(mView: View) {
        (requireView().findViewById<TextView?>(R.id.tv_section_title).layoutParams as ConstraintLayout.LayoutParams).apply {
            topToBottom = mView.id
        }
        requireView().findViewById<TextView?>(R.id.tv_section_title).requestLayout()
    }
    /**
     * Hides the toolbar back button and toggles btn_pro and user_pro by paid status. A null
     * hasPaid leaves both unchanged. onResume runs the same toggling each time the screen returns.
     */
    private fun setUserEvents(){
        if (activity != null) {
            (activity as MainActivity).toolbar.findViewById<ImageView>(R.id.btn_back).gone()
            if (hasPaid != null) {
                if (!hasPaid!!) {
                    (activity as MainActivity).toolbar.findViewById<TextView>(R.id.btn_pro).show()
                    (activity as MainActivity).toolbar.findViewById<View>(R.id.user_pro).hide()
                } else {
                    (activity as MainActivity).toolbar.findViewById<TextView>(R.id.btn_pro).gone()
                    (activity as MainActivity).toolbar.findViewById<View>(R.id.user_pro).show()
                }
            }
        }
    }
    /**
     * The info section and news_view are shown one at a time. A success shows info and hides news,
     * while an error or a confirmed receipt restores news.
     */
    private fun setUpInfoSection() {
        homeViewModel._getHomeInfoState.observe(viewLifecycleOwner) { getData ->
            when (getData) {
                is GetHomeInfoState.OnSuccess -> {
                    requireView().findViewById<ConstraintLayout>(R.id.home_section_info).show()
                    requireView().findViewById<ConstraintLayout>(R.id.news_view).gone()
                    requireView().findViewById<TextView>(R.id.title_info).text = getData.response.title
                    requireView().findViewById<TextView>(R.id.description_info).text = getData.response.subtitle
                    requireView().findViewById<AppCompatButton>(R.id.btn_first_action).text = getData.response.btn_1 // FIRST CTA
                    requireView().findViewById<AppCompatButton>(R.id.btn_second_action).text = getData.response.btn_2 // SECOND CTA
                    // The first button is always shown on success; the second is hidden when btn_2
                    // is null or empty.
                    if (getData.response.btn_2.isNullOrEmpty()) {
                        requireView().findViewById<AppCompatButton>(R.id.btn_second_action).gone()
                    }
                    requireView().findViewById<AppCompatButton>(R.id.btn_first_action).setOnClickListener {
                        onInfoActionClicked(getData, getData.response.btn_1_action)
                    }
                    requireView().findViewById<AppCompatButton>(R.id.btn_second_action).setOnClickListener {
                        onInfoActionClicked(getData, getData.response.btn_2_action)
                    }
                }
                is GetHomeInfoState.OnError -> {
                    requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                    requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
                }
                else -> {}
            }
        }
        homeViewModel._getHomeInfoReceived.observe(viewLifecycleOwner) { getSeenData ->
            when (getSeenData) {
                is InfoReceivedState.OnSuccess -> {
                    // Only a true confirmation swaps back to news; false leaves the info section
                    // on screen.
                    if (getSeenData.response) {
                        requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                        requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
                    }
                }
                is InfoReceivedState.OnError -> {
                    requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                    requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
                }
                else -> {}
            }
        }

        // Get Preview section data
        homeViewModel.getPreviewNews()
        homeViewModel._newsPreviewState.observe(viewLifecycleOwner) { getData ->
            when (getData) {
                is NewsPreviewState.OnSuccess -> {
                    Log.e("Preview", "" + getData.response)
                    // Keeps previews that have an id, are marked Actif and whose lang contains the
                    // lowercase current language as a substring. For example, lang "EN" keeps
                    // items whose lang contains "en". The result is then sorted by id, then Actif,
                    // then lang.
                    val previewData = getData.response.results.filter { it.id != null && it.Actif == true && it.lang.contains(lang.lowercase()) }.sortedWith(compareBy( { it.id }, { it.Actif }, { it.lang }))

                    // The toggle appears only above three previews: 4 items show it, 3 hide it.
                    if (previewData.size > 3) {
                        requireView().findViewById<View>(R.id.previews).findViewById<TextView>(R.id.txt_see_all_previews).show()
                    } else {
                        requireView().findViewById<View>(R.id.previews).findViewById<TextView>(R.id.txt_see_all_previews).gone()
                    }

                    val newsPreviewAdapter = NewsPreviewHomeAdapter(requireActivity(), previewData) { item ->
                        previewNewsClick(item)
                    }
                    requireView().findViewById<View>(R.id.previews).findViewById<RecyclerView>(R.id.rv_news_preview).apply {
                        layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                        adapter = newsPreviewAdapter
                    }
                    requireView().findViewById<View>(R.id.previews).findViewById<TextView>(R.id.txt_see_all_previews).setOnClickListener {
                        // Flips the adapter's showAllPreviews flag and swaps the label between
                        // see_less and see_more. notifyDataSetChanged then rebinds every row with
                        // the new flag.
                        newsPreviewAdapter.showAllPreviews = !newsPreviewAdapter.showAllPreviews
                        if (newsPreviewAdapter.showAllPreviews) {
                            requireView().findViewById<View>(R.id.previews).findViewById<TextView>(R.id.txt_see_all_previews).text = getString(R.string.see_less)
                        } else {
                            requireView().findViewById<View>(R.id.previews).findViewById<TextView>(R.id.txt_see_all_previews).text = getString(R.string.see_more)
                        }
                        newsPreviewAdapter.notifyDataSetChanged()
                    }
                }
                is NewsPreviewState.OnError -> {
                    Log.e("Preview", "" + getData.error)
                    requireView().findViewById<View>(R.id.previews).gone()
                }
                else -> {}
            }
        }

    }

    /** Handles the action bound to a CTA of the home info section **/
    private fun onInfoActionClicked(getData: GetHomeInfoState.OnSuccess, action: String?) {
        // Reports the message as received before acting, but only when has_been_received is
        // non-null. The receipt observer may then swap back to news on its own.
        getData.response.has_been_received?.let { homeViewModel.getInfoReceived(it) }
        // Action strings come from the server response. Unknown or null actions do nothing beyond
        // the receipt report above.
        when (action) {
            "open_url" -> {
                val url = getData.response.url
                if (!url.isNullOrEmpty()) {
                    (context as MainActivity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            "open_paywall" -> {
                val intent = Intent(requireContext(), PaymentActivity::class.java)
                intent.putExtra("placement_payment", "home_message")
                startActivity(intent)
            }
            "open_signup" -> {
                val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                requireActivity().startActivity(intent)
            }
            "close" -> {
                requireView().findViewById<ConstraintLayout>(R.id.home_section_info).gone()
                requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
            }
            "open_usejimo" -> {
                // Prefers the "date_click" date over "date_installation". The stored value is cast
                // to String, and nothing is requested when neither key exists.
                if (Hawk.get<Any>("date_click") != null) {
                    homeViewModel.getJimoEvolution(Hawk.get<Any>("date_click") as String)
                } else if (Hawk.get<Any>("date_installation") != null) {
                    homeViewModel.getJimoEvolution(Hawk.get<Any>("date_installation") as String)
                }
            }
            else -> {}
        }
    }

    private fun previewNewsClick(item: PreviewResult){

    }


    /**
     * Builds a new pager adapter on every call. The isCreatedView value is passed straight to
     * BankrollPagerAdapter: null for the initial call and the real-list case, true when no
     * bankroll exists, and false for errors or an empty list.
     */
    private fun setupBankrollView(listOfBankroll: List<Bankrolls>, isCreatedView: Boolean?, bankrollUrls: BankrollUrls) {
        val nextItemVisibleOffset = resources.getDimensionPixelOffset(R.dimen.pageMargin)
        val pageOffset = resources.getDimensionPixelOffset(R.dimen.offset)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.bankroll_view_pager)
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Every bankroll page click sends the guest to sign-up with their per-language guest
        // credentials, whatever the page content.
        val onBankrollEvent:(View) -> Unit = {
            it.setOnClickListener {
                val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                requireActivity().startActivity(intent)
            }
        }

        viewPager.adapter = BankrollPagerAdapter(requireActivity(), listOfBankroll, isCreatedView, bankrollUrls, onBankrollEvent)

        viewPager.apply {
            // Turning off clipping lets neighbouring pages draw outside the padding, and
            // offscreenPageLimit 2 keeps them laid out so they are visible beside the current
            // page.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 2
            // page.parent.parent is the ViewPager2, since pages live inside its inner
            // RecyclerView. Worked example: with pageOffset 20 px and pageMargin 30 px, the factor
            // is -(40+30) = -70, so the page at position 1 shifts 70 px toward the centre. RTL
            // layouts flip the sign, and vertical orientation uses Y instead.
            setPageTransformer { page: View, position: Float ->
                (page.parent.parent as ViewPager2).apply {
                    val offset = position * -(2 * pageOffset + nextItemVisibleOffset)
                    if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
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
    }

    private fun setupBetView() {
        // The user id is passed as both arguments of getUserDetails.
        currentUser?.let { it.userId?.let { it1 -> homeViewModel.getUserDetails(it1, it1) } }
        homeViewModel._profileState.observe(viewLifecycleOwner) { stateProfile ->
            when (stateProfile) {
                is ProfileState.onSuccess -> {

                }
                is ProfileState.onError -> {}
                else -> {}
            }
        }
     }

    /**
     * Merges the news into homeData first, then decides visibility. When "first_launch" is not yet
     * true or the message is not "OK", it stores true and hides the section. For example, on a
     * fresh install the first call hides news, and a later OK response shows it.
     */
    private fun setupNewsView(getNewsInfo: GetNewsResponse) {
        val tempData = HomeModel(homeData?.predictionResponse, null, getNewsInfo, homeData?.bonusInfo, homeData?.listFavori, homeData?.recommandedTipster, homeData?.hotMatch)
        homeData = tempData
        updateHomeData(homeData)

        if ((getNewsInfo.message != "OK") || (Hawk.get<Any>("first_launch") != true)) {
            Hawk.put("first_launch", true)
            requireView().findViewById<ConstraintLayout>(R.id.news_view).gone()
            requireView().findViewById<ProgressBar>(R.id.progress_loader_news).gone()
        } else {
            if (getNewsInfo.result != null) {
                // result.display controls news_view, and an empty title hides only the header. The
                // list below is filled either way.
                if (getNewsInfo.result.display) {
                    requireView().findViewById<ConstraintLayout>(R.id.news_view).show()
                    if (getNewsInfo.result.title == "") {
                        requireView().findViewById<TextView>(R.id.tv_header_news).gone()
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_header_news).show()
                        requireView().findViewById<TextView>(R.id.tv_header_news).text = getNewsInfo.result.title
                    }
                }

                 // Remembers the first item's URL, but only when the list is non-empty.
                 if (getNewsInfo.result.actu.isNotEmpty()) bonusNewInfoLink = (getNewsInfo.result.actu[0]).url.toString()
                requireView().findViewById<ProgressBar>(R.id.progress_loader_news).gone()
                // The adapter receives the current bankroll and screener strings, which are empty
                // if the URL response has not arrived yet.
                val newsAdapter = NewsAdapter(requireActivity(), getNewsInfo.result.actu, bankroll, screener)
                requireView().findViewById<RecyclerView>(R.id.rv_news).layoutManager = LinearLayoutManager(requireActivity(),RecyclerView.VERTICAL,false)
                requireView().findViewById<RecyclerView>(R.id.rv_news).adapter = newsAdapter
                requireView().findViewById<RecyclerView>(R.id.rv_news).hasFixedSize()
            }
        }
    }
    private fun setupBonusView(bonusInfo: BonusResponse) {
        requireView().findViewById<ProgressBar>(R.id.progress_loader_bonus).gone()
        requireView().findViewById<TabLayout>(R.id.tabs_bonus).show()
        requireView().findViewById<FrameLayout>(R.id.container_bonus).show()
        requireView().findViewById<TextView>(R.id.tv_header_bonus).text = bonusInfo.bonus.title
        requireView().findViewById<TextView>(R.id.tv_spon).text = bonusInfo.bonus.sponsored

        // A null or empty category list hides the tabs, the container and the whole bonus_view,
        // even though tv_no_offer is shown inside it.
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
     * Callers guarantee a non-empty cat. The first category is shown at once, then one custom tab
     * is added per category, and only the first tab's text starts white.
     */
    private fun fillBonusView(bonusResponse: BonusResponse) {
        val titleCtaBonus = bonusResponse.bonus.cta
        showBonus(titleCtaBonus, bonusResponse.cat!![0])
        bonusResponse.cat!!.forEachIndexed { index, item ->
            val tubBonus = LayoutInflater.from(requireActivity()).inflate(R.layout.view_tab_home, null)
            val header = requireView().findViewById<TabLayout>(R.id.tabs_bonus).newTab()
            header.customView = tubBonus
            header.view.findViewById<TextView>(R.id.text_tab).text = item.categorie
            requireView().findViewById<TabLayout>(R.id.tabs_bonus).addTab(header)

            if (index == 0) {
                header.view.findViewById<TextView>(R.id.text_tab).setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.bonus_view).show()
        // When the "show_bonus" argument is true, the fragment scrolls to the bonus block after
        // 400 ms. The view != null check skips the scroll if the view was destroyed during the
        // delay.
        val showBonus = arguments?.getBoolean("show_bonus")
        Handler(Looper.getMainLooper()).postDelayed({
            if (showBonus == true && view != null) {
                onBonusClicked()
            }
        }, 400)

        requireView().findViewById<TabLayout>(R.id.tabs_bonus).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab turns white and the container is replaced with that category's
            // BonusFragment, indexed by tab position. Each selection also sends a tracking event.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.view.findViewById<TextView>(R.id.text_tab).notNullObject() == true) {
                    tab.view.findViewById<TextView>(R.id.text_tab)
                        .setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
                showBonus(bonusResponse.bonus.cta, bonusResponse.cat!![tab.position])
                //BONUS HOME

                context?.let {
                    this@HomeGuestFragment.getString(R.string.affi_home_bonus)
                        .let { it1 -> Commun(it).trackAdjustEvent("ADJUST_EVENT_TOKEN", it1) }
                }
            }
            // The previously selected tab text returns to grey_08, so exactly one tab is
            // highlighted.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.findViewById<TextView>(R.id.text_tab)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                com.pelvavo.R.color.grey_08
                            )
                        )
                }
                override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        var bonusUrl: Any = " https://service.example/mobile/web/${lang}/BonusApi/${currentUser?.userId}"
        // A URL stored in Hawk under "bonusUrl" overrides the built-in default. It is cast to
        // String when clicked.
        if (Hawk.get<Any>("bonusUrl") != null) {
            bonusUrl = Hawk.get<Any>("bonusUrl")!!
        }
        requireView().findViewById<TextView>(R.id.tv_more_bonus).setOnClickListener {
            val intent = Intent(requireActivity(), BonusActivity::class.java)
            intent.putExtra("bonus", bonusUrl as String)
            requireActivity().startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.tv_more_bonus).setOnClickListener {
            val intent = Intent(requireActivity(), BonusActivity::class.java)
            intent.putExtra("bonus", bonusUrl as String)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Requests bankroll status only when both the user id and the token are present. Without them
     * the pager stays in its initial empty state.
     */
    private fun initIsBankrollCreatedView(){
        currentUser?.userId?.let { userId ->
            currentUser?.userToken?.let { token ->
                homeViewModel.isBankrollCreated(userId, token, lang, Commun(requireContext()).versionName())
            }
        }
        homeViewModel._isBankrollCreatedState.observe(viewLifecycleOwner,  { stateIsBankrollCreated ->
            when (stateIsBankrollCreated) {
                is IsBankrollCreatedState.OnSuccess -> {
                    // Stores the list and the bet count only when a result exists. The URL fields
                    // below are read with safe calls, so a null result stores nulls.
                    if (stateIsBankrollCreated.response.result != null) {
                            listOfBankrolls = stateIsBankrollCreated.response.result.bankrolls
                            Hawk.put("nbBet", stateIsBankrollCreated.response.result.nb_bets)
                    }
                    bankrollUrls = BankrollUrls(
                        stateIsBankrollCreated.response.result?.bankroll_history,
                        stateIsBankrollCreated.response.result?.bankroll_addbet,
                        stateIsBankrollCreated.response.result?.bankroll_createbankroll,
                        stateIsBankrollCreated.response.result?.bankroll_addabankroll
                    )

                    // These URLs are stored in Hawk for other screens to read; this fragment does
                    // not read them back.
                    Hawk.put("addBetUrl", stateIsBankrollCreated.response.result?.bankroll_addbet)
                    Hawk.put("bankrolldeletefollow", stateIsBankrollCreated.response.result?.bankroll_delete_follow)
                    Hawk.put("bankrollactivatenotification", stateIsBankrollCreated.response.result?.bankroll_activate_notification)
                    Hawk.put("bankrolldesactivatenotif", stateIsBankrollCreated.response.result?.bankroll_deactivate_notification)
                    Hawk.put("bankrolladdfollow", stateIsBankrollCreated.response.result?.bankroll_add_follow)
                    fillPager(stateIsBankrollCreated.response)
                }
                is IsBankrollCreatedState.OnError -> {
                    setupBankrollView(ArrayList(), false, bankrollUrls)
                }
                else -> {}
            }
        })
    }
    /**
     * Decision table: a non-OK message gives false. bankroll_created not true gives true. Created
     * with a non-empty list shows the real bankrolls and attaches the tab indicator. Created with
     * an empty list gives false. The mediator is attached only in the real-list case.
     */
    private fun fillPager(isBankrollCreated: IsBankrollCreatedResponse) {
       if (isBankrollCreated.message == getString(R.string.response_ok_majus)) {
            if (isBankrollCreated.result?.bankroll_created != true) {
                setupBankrollView(ArrayList(), true, bankrollUrls)
            } else if (isBankrollCreated.result.bankrolls.isNotEmpty()) {
                setupBankrollView(isBankrollCreated.result.bankrolls, null, bankrollUrls)
                TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.bankroll_indicator), requireView().findViewById<ViewPager2>(R.id.bankroll_view_pager)) { _, _ -> }.attach()
            } else {
                setupBankrollView(ArrayList(), false, bankrollUrls)
            }
        } else {
            setupBankrollView(ArrayList(), false, bankrollUrls)
        }
    }
    /**
     * The section and its title stay hidden until a non-empty article list arrives; an error keeps
     * them hidden.
     */
    private fun initPinnedArticleView() {
        /**Init pinned article**/
        requireView().findViewById<ConstraintLayout>(R.id.cl_pinned_article).gone()
        requireView().findViewById<TextView>(R.id.tv_section_title).gone()
        homeViewModel.getPinnedArticle()
        homeViewModel._pinnedArticleState.observe(viewLifecycleOwner) { getPinnedArticleResponse ->
            when (getPinnedArticleResponse) {
                is PinnedArticleState.OnSuccess -> {
                    if (getPinnedArticleResponse.pinnedArticle.articles.isNotEmpty()) {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_pinned_article).show()
                        requireView().findViewById<TextView>(R.id.tv_section_title).show()
                        fillPinnedArticle(getPinnedArticleResponse.pinnedArticle.articles)
                    }
                }
                is PinnedArticleState.OnError -> {
                    // Error
                }
                else -> {

                }
            }
        }
    }
    private fun initUrlToWebView(){
        // Requests the URLs only when both user id and token exist. Until the response arrives,
        // bankroll and screener stay empty.
        currentUser?.userId?.let { userId ->
            currentUser?.userToken?.let { token ->
            homeViewModel.getUrlForWebViews(userId, token, Commun(requireContext()).versionName(), lang)
        } }
        homeViewModel._getUrlsState.observe(viewLifecycleOwner,{ stateWebUrl ->
            when (stateWebUrl) {
                is GetUrlsForWebViewsState.onSuccess -> {
                    if (stateWebUrl.response.result != null) {
                        Hawk.put("bankrollUrl", stateWebUrl.response.result.bankroll)
                        Hawk.put("bankrollAboUrl", stateWebUrl.response.result.bankroll_abo)
                        bankroll = stateWebUrl.response.result.bankroll
                        screener = stateWebUrl.response.result.screener
                    }
                }
                is GetUrlsForWebViewsState.onError -> {}
                else -> {}
            }
        })
    }
    /**
     * Uses only the first article; the caller has checked that the list is non-empty. The image
     * loads with centerCrop and is skipped when photo_url is empty.
     */
    private fun fillPinnedArticle(pinnedArticle: List<Articles>){
        requireView().findViewById<TextView>(R.id.tv_section_title).text = pinnedArticle[0].title_section
        requireView().findViewById<TextView>(R.id.tv_article_title).text = pinnedArticle[0].title_article
        if (pinnedArticle[0].photo_url != "") {
            Glide.with(requireActivity()).load(pinnedArticle[0].photo_url)
                .apply(RequestOptions().centerCrop())
                .into(requireView().findViewById(R.id.iv_pinned_article))
        }
    }
    private fun triggerPro(){
        // Captures the current LiveData value before requesting. The observer ignores that same
        // object by identity, because LiveData replays its last value to a new observer, so an
        // earlier trigger cannot reopen the dialog. A trigger shows the pop-in; without one, a
        // non-empty paywall id opens PaymentActivity.
        val previousTriggerState = homeViewModel._triggerProState.value
        homeViewModel.getTriggerPro(lang, Commun(requireContext()).versionName())
        homeViewModel._triggerProState.observe(viewLifecycleOwner,{ stateTriggerPro ->
            if (stateTriggerPro === previousTriggerState) return@observe
            when (stateTriggerPro) {
                is TriggerProState.OnSuccess -> {
                    if (stateTriggerPro.msg.trigger != null) {
                        PopInDialogTriggerPro.newInstance(
                                        stateTriggerPro.msg.trigger!!.title,
                                        stateTriggerPro.msg.trigger!!.text,
                                        stateTriggerPro.msg.trigger!!.btn,
                                        stateTriggerPro.msg.trigger!!.image,
                                       stateTriggerPro.msg.trigger!!.close,
                                        stateTriggerPro.msg.paywall_id,
                                        stateTriggerPro.msg.trigger!!.id_trigger,
                                        stateTriggerPro.msg.trigger!!.action,
                                        stateTriggerPro.msg.trigger!!.url)
                                    .show(requireActivity().supportFragmentManager,"")
                    } else {
                        if (!stateTriggerPro.msg.paywall_id.isNullOrEmpty()) {
                            val intent = Intent(context, PaymentActivity::class.java)
                            intent.putExtra("ply_paywall", stateTriggerPro.msg.paywall_id)
                            (context as AppCompatActivity).startActivity(intent)
                        }
                    }
                }
                is TriggerProState.OnError -> {
                }
                else -> {}
            }
        })
    }

    private fun initViewModel() {
        // Scoped to this fragment, so its LiveData values outlive a view recreation. That is why
        // the triggerPro and showMatchView guards are needed.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the alert indicator on every resume, using the same date preference as the
        // "open_usejimo" action.
        if (Hawk.get<Any>("date_click") != null) {
            homeViewModel.getJimoEvolution(Hawk.get<Any>("date_click") as String)
        } else if (Hawk.get<Any>("date_installation") != null) {
            homeViewModel.getJimoEvolution(Hawk.get<Any>("date_installation") as String)
        }
        (activity as MainActivity).toolbar.findViewById<ImageView>(R.id.btn_back).gone()
        if (hasPaid != null) {
            if (!hasPaid!!) {
                (activity as MainActivity).toolbar.findViewById<TextView>(R.id.btn_pro).show()
                (activity as MainActivity).toolbar.findViewById<View>(R.id.user_pro).hide()
            } else {
                (activity as MainActivity).toolbar.findViewById<TextView>(R.id.btn_pro).gone()
                (activity as MainActivity).toolbar.findViewById<View>(R.id.user_pro).show()
            }
        }
        (context as MainActivity).showToolbar(true)
        (activity as MainActivity).hideBtnBack()


        (activity as MainActivity).showComponent(false)
        (activity as MainActivity).viewMenuBottom().menu.getItem(0).isChecked = true
        (activity as MainActivity).showLogo()
        (activity as MainActivity).hideTitle()

        if (Hawk.get<Any>("times_launch") != null) {
            numTimesLaunch = Hawk.get<Any>("times_launch") as Int
        }
        // show popin rating
        if (numTimesLaunch == 8) {
            if (Hawk.get<Any>("times_to_back") != null) {
                if (Hawk.get<Any>("times_to_back") == true) {
                    PopInReviewDialog().show(requireActivity().supportFragmentManager,"")
                    numTimesLaunch += 1
                    Hawk.put("times_launch", numTimesLaunch)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        homeViewModel._pinnedArticleState.removeObservers(this)
        homeViewModel._getUrlsState.removeObservers(this)
        homeViewModel._isBankrollCreatedState.removeObservers(this)
        homeViewModel._getNewsState.removeObservers(this)
        homeViewModel._profileState.removeObservers(this)
        homeViewModel._getBonusState.removeObservers(this)
        homeViewModel._getJimoEvolutionState.removeObservers(this)
        homeViewModel._triggerProState.removeObservers(this)
        homeViewModel._predictionState.removeObservers(this)
        homeViewModel._recommendedTipstersState.removeObservers(this)
        homeViewModel._featuredMatchesState.removeObservers(this)
        homeViewModel._getMsgState.removeObservers(this)
        homeViewModel._matchDataState.removeObservers(this)
        homeViewModel._newsPreviewState.removeObservers(this)
        homeViewModel._homeProButtonState.removeObservers(this)
        homeViewModel._homeBankrollInfoState.removeObservers(this)
    }

    /**
     * Posting waits until after layout. Scrolling to the view's own height moves down by about one
     * screen, within the scroll range.
     */
    private fun onBonusClicked() {
        requireView().findViewById<NestedScrollView>(R.id.scrollView).post {
            requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(
                0,
                requireView().findViewById<NestedScrollView>(R.id.scrollView).height
            )
            requireView().findViewById<NestedScrollView>(R.id.scrollView).requestLayout()
        }
    }

    private fun showBonus(cta: String?, category: Categorie) {
        // Replaces whatever is in container_bonus with a new BonusFragment carrying the category
        // and the CTA text, tagged by class name. commit applies the change asynchronously.
        val transaction = childFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putParcelable("bonus_dashboard", category)
        bundle.putString("bonus_cta", cta)

        val bonusFragment = BonusFragment()
        bonusFragment.arguments = bundle
        transaction.replace(com.pelvavo.co.R.id.container_bonus, bonusFragment, bonusFragment.javaClass.name)
        transaction.commit()
    }

    /**
     * Hides the loaders, merges the prediction into homeData with userProfile set to null, and
     * copies the notification fields onto community before it is handed to the dialog.
     */
    private fun updateListPrediction(predictionResponse: PredictionResponse?) {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).gone()
        requireView().findViewById<NestedScrollView>(R.id.scrollView).show()
        requireView().findViewById<ProgressBar>(R.id.progress_loader_home).gone()

        /** Info icon in the prediction title **/
        val sizeImageGlide = resources.getDimensionPixelOffset(R.dimen._12sdp)
        // Replaces the "[icon]" token with the info image. makeLinks below binds its click to the
        // same token.
        requireView().findViewById<TextView>(R.id.txt_title_prediction).addImage("[icon]", R.drawable.ic_info, sizeImageGlide, sizeImageGlide)

        val tempData = HomeModel(predictionResponse, null, homeData?.newsData, homeData?.bonusInfo, homeData?.listFavori, homeData?.recommandedTipster, homeData?.hotMatch)
        homeData = tempData
        updateHomeData(homeData)

        if (predictionResponse?.community != null) {
            predictionResponse.community?.is_notified = predictionResponse.is_notified
            predictionResponse.community?.is_notified_type = predictionResponse.is_notified_type
        }

        requireView().findViewById<TextView>(R.id.txt_title_prediction).makeLinks(Pair("[icon]", View.OnClickListener {
            val bottomSheetDialogFragment = HistoryCommunityDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("open_info_prediction", true)
            // Passes the whole prediction response, not only its community part, as
            // "community_info".
            bundle.putParcelable("community_info", predictionResponse)
            bottomSheetDialogFragment.arguments = bundle
            bottomSheetDialogFragment.show(((context as AppCompatActivity).supportFragmentManager),"bottomSheetFragment")
        }))
    }

    /**
     * Called when the message chain ends, when it fails and on each tipster success. Every call
     * saves the descriptions to Hawk and builds a new seven-item list and adapter, using the
     * current screener, scLearnMore and topExperts values.
     */
    private fun addAdvancedServicesView() {
        /** Advanced Services **/
        val listAdvancedServices = ArrayList<AdvancedServices>()

        Hawk.put("advanced_services", advancedServicesDetailed)
        listAdvancedServices.add(AdvancedServices(resources.getString(R.string.top_prediction), R.drawable.ic_to_prediction, advancedServicesDetailed.screenerDescription))
        listAdvancedServices.add(AdvancedServices(resources.getString(R.string.value_services), R.drawable.ic_value_bets))
        listAdvancedServices.add(AdvancedServices(resources.getString(R.string.screener), R.drawable.ic_screener, advancedServicesDetailed.screenerDescription))
        listAdvancedServices.add(AdvancedServices(resources.getString(R.string.success_rate), R.drawable.ic_success_rate))
        listAdvancedServices.add(AdvancedServices(resources.getString(R.string.top_experts), R.drawable.ic_top_expert))
        listAdvancedServices.add(AdvancedServices(resources.getString(R.string.bankroll), R.drawable.ic_bankroll, advancedServicesDetailed.bankrollDescription))
        listAdvancedServices.add(AdvancedServices(resources.getString(R.string.alerts), R.drawable.ic_group_alerts, advancedServicesDetailed.alertDescription))

        requireView().findViewById<RecyclerView>(R.id.rv_advanced_services).apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = AdvancedServicesAdapter(listAdvancedServices, requireContext(), screener, scLearnMore, topExperts) {}
        }

        homeViewModel._homeBankrollInfoState.observe(viewLifecycleOwner) { stateInfoBankroll ->
            when (stateInfoBankroll) {
                is BankrollInfoState.OnSuccess -> {
                    (requireView().findViewById<RecyclerView>(R.id.rv_advanced_services).adapter as AdvancedServicesAdapter).bankrollInfo = stateInfoBankroll.response
                    (requireView().findViewById<RecyclerView>(R.id.rv_advanced_services).adapter as AdvancedServicesAdapter).notifyDataSetChanged()
                    }
                is BankrollInfoState.OnError -> { }
                else -> {}
            }
        }

        homeViewModel._myProfileState.observe(viewLifecycleOwner) { }
    }

    private fun updateHomeData(currentData: HomeModel?) {
        // Writes to Hawk only when the snapshot differs from the stored one, compared with equals,
        // which avoids a write for an unchanged merge.
        if (currentData != Hawk.get<Any>("data_home")) {
            Hawk.put("data_home", currentData)
        }
    }
    private fun fillHome() {
        // Loads the cache first so the sections below can draw before any network reply arrives. A
        // null cache skips every cached branch.
        homeData = Hawk.get<HomeModel>("data_home")

        // When a prediction is passed as an argument, only the shimmer is hidden and the cached
        // prediction is not drawn.
        if (arguments?.getParcelable<PredictionResponse>("prediction_data") != null) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).gone()

        } else if (homeData?.predictionResponse != null && homeData?.userProfile != null) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).gone()
            requireView().findViewById<NestedScrollView>(R.id.scrollView).show()
            updateListPrediction(homeData?.predictionResponse)
        }
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).gone()

        homeData?.hotMatch?.let {
            initFeaturedMatchesView(it)
        }
        if (homeData?.newsData != null) {
            homeData?.newsData?.let { setupNewsView(it) }
        }

        if (homeData?.bonusInfo != null) {
            homeData?.bonusInfo?.let { setupBonusView(it) }
        }

        scLearnMore = if (homeData?.listFavori.isNullOrEmpty()) {
            ""
        } else {
            homeData?.listFavori?.get(0)?.learnmore.toString()
        }

        // The top-BTTS request needs only lang and version, so it runs even without a user id. The
        // requests below need the user id, and news also needs the token.
        homeViewModel.getTopBTTS(lang, Commun(requireContext()).versionName())
        homeData?.let { it.recommandedTipster?.let { recommandedTipsters ->
            topExperts =  RecommendedTipsters(recommandedTipsters.follow, recommandedTipsters.followed, recommandedTipsters.followers, recommandedTipsters.sports, recommandedTipsters.title)
        } }
        currentUser?.userId?.let {
            homeViewModel.getListFeaturedMatch(lang, it)
            homeViewModel.getRecommendedTipsters(lang, it)
            homeViewModel.getUserProfile(it, it)
            currentUser?.userToken?.let { token -> homeViewModel.getNews(it, token, Commun(requireContext()).versionName(), lang) }
            homeViewModel.getBonus(lang, it)
            homeViewModel.getProHomeButton(it)
            homeViewModel.getBankrollInfo(it)
        }
    }

    /**
     * A null response does nothing. An empty games list hides the title and the list. Otherwise a
     * new adapter is set with the games and a tap listener.
     */
    private fun initFeaturedMatchesView(hotMatchResponse: HotMatchResponse?) {
        hotMatchResponse?.let {
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.title).text = it.info.title
            requireView().findViewById<TextView>(R.id.matches).text = it.info.subtitle
            requireView().findViewById<TextView>(R.id.pronostics).text = it.info.subtitle_2

            if (it.games.isEmpty()) {
                requireView().findViewById<TextView>(R.id.title).gone()
                requireView().findViewById<RecyclerView>(R.id.rv_hot_matches).gone()
            } else {
                requireView().findViewById<RecyclerView>(R.id.rv_hot_matches).adapter = HotMatchV2Adapter()

                (requireView().findViewById<RecyclerView>(R.id.rv_hot_matches).adapter as HotMatchV2Adapter).apply {
                    listGame = it.games
                    // A tap sets showMatchView before requesting the match, with the sport id
                    // converted by getSportType, so the match-data observer knows to open
                    // MatchBetActivity.
                    listener = { sportID, matchID ->
                        showMatchView = true
                        homeViewModel.matchData(Commun(requireContext()).getSportType(sportID), matchID)
                    }
                }
            }
        }
    }
}
