/*
 * Shows one community prediction section from a PredictionResponse passed in the fragment
 * arguments under "community_info". onViewCreated reads that response, sets up the header, the
 * info banner and the alert bell, then builds the sport tabs. Each tab selection refills
 * listPredictionCommunity and hands it to the shared communityAdapter, and the column headers
 * re-sort that same list. An EventBus subscription changes the community's notification fields in
 * place, so the bell and the alert dialog read the new mode. A fragment-scoped BaseViewModel loads
 * a floating bonus offer and the match data that opens the match screen.
 */
package com.pelvavo.ui.features.main.home.prediction

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.Community
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.data.net.response.dashboard.Offer
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.data.net.response.home.EventAlertMode
import com.pelvavo.databinding.FragmentCommunityBinding
import com.pelvavo.databinding.ViewTabCommunityBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.ReadMoreOption
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.date
import com.pelvavo.ui.extension.deleteDrawable
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.setBold
import com.pelvavo.ui.extension.setDrawableEnd
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.bonus.BonusState
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.rank.RankActivity
import com.pelvavo.utils.AppUtils
import com.pelvavo.utils.UserDataLocal
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class CommunityFragment : Fragment(R.layout.fragment_community), View.OnClickListener {

    private var _binding: FragmentCommunityBinding? = null
    /**
     * Throws on access while _binding is null, so it may be used only between onViewCreated and
     * onDestroy.
     */
    private val binding get() = _binding!!
    private var baseViewModel: BaseViewModel? = null
    /**
     * Holds the EventBus alert-mode subscription so that a later onViewCreated or onDestroy can
     * dispose it.
     */
    private var disposable: Disposable? = null
    private var predictionResponse: PredictionResponse? = null
    /**
     * The rows currently given to the adapter. updateTabSportSelected rebuilds it and onClick
     * re-sorts it, so both always work on the list the adapter shows.
     */
    private var listPredictionCommunity = arrayListOf<GameDetails>()
    /**
     * One adapter instance is kept for the fragment's lifetime so that click listeners, the bonus
     * link and the show-all flag set on it survive tab changes.
     */
    private val communityAdapter = CommunityAdapter()
    /**
     * Read once from the application when the fragment is constructed, so a login made while the
     * fragment exists is not seen here.
     */
    private var currentUser: UserDataLocal = PelvaVoApplication.userDataLocal
    /**
     * How many predictions show before the "see more" link matters. It defaults to 3 and is
     * replaced by the response's hide_number when that is present.
     */
    private var hideNumber = 3

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCommunityBinding.bind(view)

        // API 33 and above use the typed getParcelable overload; older versions use the untyped
        // one. Both yield null when the argument is missing.
        predictionResponse =
            if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelable(
                "community_info",
                PredictionResponse::class.java
            ) as PredictionResponse?
            else arguments?.getParcelable("community_info")
        hideNumber = predictionResponse?.hide_number ?: 3
        val communityInfo: Community? = predictionResponse?.community
        communityInfo?.let {
            // The pro button appears only when the community is marked hidden and has a button
            // label; its text is that label.
            if (communityInfo.hide == true && communityInfo.btn != null) {
                show(binding.passPro)
                binding.passPro.text = communityInfo.btn
            } else gone(binding.passPro)
        }
        communityInfo?.all?.let {
            // For example, with all = 10 and hideNumber = 3 the link is underlined and reads the
            // "see more" string followed by " (7)". With all = 3 the link text is left as it is.
            if (communityInfo.all!! > hideNumber) {
                binding.txtSeeAllPrediction.paintFlags =
                    binding.txtSeeAllPrediction.paintFlags or UNDERLINE_TEXT_FLAG
                (it - hideNumber).let {
                    if (it > 0) {
                        binding.txtSeeAllPrediction.text =
                            getString(R.string.see_more_top_prediction) + toSpanned(" ($it)")
                    } else {
                        binding.txtSeeAllPrediction.text =
                            toSpanned(getString(R.string.see_more_top_prediction))
                    }
                }
            }
        }
        // Puts the history icon into the history label at the "[icon]" token, as a square whose
        // side is the _12sdp dimension.
        context?.resources?.let {
            val historySize = it.getDimensionPixelOffset(R.dimen._12sdp)
            addImage(
                binding.txtHistoryCommunity,
                "[icon]",
                R.drawable.ic_historic,
                historySize,
                historySize
            )
        }
        val bellSize = resources.getDimensionPixelOffset(R.dimen._12sdp)
        addImage(
            binding.txtNotifUnchecked,
            "[icon]",
            R.drawable.ic_notif_white,
            bellSize,
            bellSize
        )
        communityInfo?.let { initTabLayoutAndRecycleCommunity(communityInfo = it) }
        // The value passed to setBold is the index of "</strong>" minus (the index of "<strong>" +
        // 9). For example, an opening tag at 3 and a closing tag at 14 give 14 - 12 = 2. When
        // intro is null the whole chain yields null and the info text is cleared.
        val subOfferStart =
            communityInfo?.intro?.indexOf("<strong>")?.plus("<strong>".length + 1)
        val subOfferEnd = communityInfo?.intro?.indexOf("</strong>")?.minus(subOfferStart!!)
        binding.includeButtonInfo.txtInfo.text =
            subOfferEnd?.let { communityInfo?.intro?.let { it1 -> setBold(it1, "<strong>", it, -1) } }
        // The null check comes before the Boolean read so that a missing key is not unboxed. The
        // banner is hidden once the user has dismissed it, or whenever the user has an email.
        if ((Hawk.get<Any?>(
                "hide_prediction_info"
            ) != null && Hawk.get<Boolean>("hide_prediction_info")) || currentUser.userEmail.isNotEmpty()
        ) gone(binding.includeButtonInfo.root)

        // The close icon appears only after the user has opened the info sheet once, because both
        // banner click handlers below set this flag.
        if ((Hawk.get<Any?>(
                "cross_prediction_info"
            ) != null && Hawk.get("cross_prediction_info", false))
        ) show(binding.includeButtonInfo.imgClose)
        else gone(binding.includeButtonInfo.imgClose)
        initClick()
        // Tapping the banner or its button opens the history sheet in info mode with the full
        // response. It also records that the info was seen and reveals the close icon right away.
        binding.includeButtonInfo.root.setOnClickListener {
            Hawk.put("cross_prediction_info", true)
            PelvaVoApplication.application.amplitudeLogEvent("HP_TopTipsCommunity_Howdoesitwork")
            val bottomSheetFragment = HistoryCommunityDialogFragment()
            bottomSheetFragment.arguments = Bundle().apply {
                putBoolean("open_info_prediction", true)
                putParcelable(
                    "community_info",
                    predictionResponse
                )
            }
            bottomSheetFragment.show(
                (context as AppCompatActivity).supportFragmentManager,
                "bottomSheetFragment"
            )
            show(binding.includeButtonInfo.imgClose)
        }
        binding.includeButtonInfo.btnInfo.setOnClickListener {
            Hawk.put("cross_prediction_info", true)
            PelvaVoApplication.application.amplitudeLogEvent("HP_TopTipsCommunity_Howdoesitwork")
            val bottomSheetFragment = HistoryCommunityDialogFragment()
            bottomSheetFragment.arguments = Bundle().apply {
                putBoolean("open_info_prediction", true)
                putParcelable(
                    "community_info",
                    predictionResponse
                )
            }
            bottomSheetFragment.show(
                (context as AppCompatActivity).supportFragmentManager,
                "bottomSheetFragment"
            )
            show(binding.includeButtonInfo.imgClose)
        }
        // Dismissing hides the banner now and persists the flag, so the check above keeps it
        // hidden the next time the view is created.
        binding.includeButtonInfo.imgClose.setOnClickListener {
            gone(binding.includeButtonInfo.root)
            Hawk.put("hide_prediction_info", true)
        }
        updateAlertView()
        // Any earlier subscription is disposed first, so a recreated view never leaves two
        // listeners updating the same community.
        disposable?.dispose()
        disposable = EventBus.listen(EventAlertMode::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { eventAlert ->
                communityInfo?.apply {
                    // The alert mode "noalert" marks the community as not notified, and any other
                    // mode marks it as notified. communityInfo is the same object as
                    // predictionResponse.community, so updateAlertView and the alert dialog read
                    // the change.
                    communityInfo.is_notified = (eventAlert.alertMode != "noalert")
                    communityInfo.is_notified_type = eventAlert.alertMode
                }
                updateAlertView()
            }
        initViewNoTopPrediction()

        // Scoped to this fragment, so both LiveData streams below belong to this screen alone.
        baseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        //get bonus if not paid
        if (!Hawk.get<Boolean>("haspaid")) {
            baseViewModel?.getBonus(PelvaVoApplication.currentAppLanguage, currentUser.userId, null, null, "1")
        } else {
            gone(binding.includeFloatingBonus.root)
        }
        baseViewModel?._getBonusState?.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is BonusState.OnSuccess -> {
                    // A random offer is picked from the response. Its link also goes to the
                    // adapter, which is then redrawn. When there is no offer, the card is hidden.
                    val bonusOffer = AppUtils.getRandomBonusOffer(dataState.response)
                    bonusOffer?.let {
                        fillFloatingBonus(dataState.response.bonus.cta, it)
                        communityAdapter.bonusNewInfoLink = it.linkto.toString()
                        communityAdapter.notifyDataSetChanged()
                    } ?: run {
                        gone(binding.includeFloatingBonus.root)
                    }

                }

                is BonusState.OnError -> gone(binding.includeFloatingBonus.root)
            }
        }

        // Fed by the adapter's match click (see initClick). On success it opens the match bet
        // screen with the returned match; errors are ignored.
        baseViewModel?._matchDataState?.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnSuccess -> {
                    val intent = Intent(requireActivity(), MatchBetActivity::class.java)
                    intent.putExtra("game", it.response.match)
                    startActivity(intent)
                }

                is DataState.OnError -> {

                }


            }
        }

    }

    /**
     * Wires every interactive view. The two column headers share this fragment's onClick, which
     * handles sorting.
     */
    private fun initClick() {
        binding.tvOutcomeCommunity.setOnClickListener(this)
        binding.tvOddsCommunity.setOnClickListener(this)
        communityAdapter.listener = { sportId, matchID ->
            PelvaVoApplication.application.amplitudeLogEvent("Home_Community_Match")
            baseViewModel?.matchData(sportId, matchID)
        }
        binding.txtSeeAllPrediction.setOnClickListener {
            // Flips between the short list and the full list. The sport tabs are shown only in the
            // full state, and the link text changes to match.
            communityAdapter.showAllPrediction = !communityAdapter.showAllPrediction

            if (communityAdapter.showAllPrediction) {
                show(binding.tabLayoutSport)
                binding.txtSeeAllPrediction.text = toSpanned(getString(R.string.see_less))
            } else {
                gone(binding.tabLayoutSport)
                // Counts the hidden items again when collapsing. For example, all = 5 and
                // hideNumber = 3 give " (2)". A count of zero or less, or a missing total, shows
                // the bare "see more" text.
                predictionResponse?.community?.all?.minus(hideNumber)?.let {
                    if (it > 0) {
                        binding.txtSeeAllPrediction.text =
                            getString(R.string.see_more_top_prediction) + toSpanned(" ($it)")
                    } else {
                        binding.txtSeeAllPrediction.text =
                            toSpanned(getString(R.string.see_more_top_prediction))
                    }
                } ?: run {
                    binding.txtSeeAllPrediction.text =
                        toSpanned(getString(R.string.see_more_top_prediction))
                }

            }
            communityAdapter.notifyDataSetChanged()
        }
        binding.passPro.setOnClickListener {
            // Opens the payment screen with the placement tag "prediction".
            val intent = Intent(requireActivity(), PaymentActivity::class.java)
            intent.putExtra("placement_payment", "prediction")
            requireActivity().startActivity(intent)
        }
        // Opens the history sheet without the info flag, so it opens in its default mode.
        binding.txtHistoryCommunity.setOnClickListener {
            PelvaVoApplication.application.amplitudeLogEvent("Home_Community_History")
            val bottomSheetFragment = HistoryCommunityDialogFragment()
            bottomSheetFragment.arguments = Bundle().apply {
                putParcelable(
                    "community_info",
                    predictionResponse
                )
            }
            bottomSheetFragment.show(
                (context as AppCompatActivity).supportFragmentManager,
                "bottomSheetFragment"
            )
        }

        binding.imgNotifChecked.setOnClickListener {
            // Guests, recognised by an empty email, go to sign-up with their guest credentials.
            // Signed-in users get the alert dialog with the current mode, the pro picture flag,
            // the call to action, and block_alert set true only when the community is pro.
            if (currentUser.userEmail.isEmpty()) {
                val intentAuth = Intent(requireActivity(), HomeAuthActivity::class.java)
                intentAuth.putExtra(
                    "guest_credentials",
                    currentUser.credentialsGuestPerLanguage
                )
                intentAuth.putExtra("go_to_sign_up", true)
                requireActivity().startActivity(intentAuth)
            } else {
                val alertFragment = DialogAlertFragment()
                alertFragment.arguments = Bundle().apply {
                    PelvaVoApplication.application.amplitudeLogEvent("Home_Community_Alerts")
                    predictionResponse?.community?.display_pro_picto?.let { it1 -> putBoolean("display_pro", it1) }
                    putString("alert_mode", predictionResponse?.community?.is_notified_type)
                    putBoolean("block_alert", (predictionResponse?.community?.ispro == true))
                    putString("cta_alert", predictionResponse?.community?.cta)
                }
                alertFragment.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "alerts"
                )
            }
        }
        // Same behaviour as the checked bell above, so the user can reach the alert dialog
        // whichever bell is visible.
        binding.txtNotifUnchecked.setOnClickListener {
            if (currentUser.userEmail.isEmpty()) {
                val intentAuth = Intent(requireActivity(), HomeAuthActivity::class.java)
                intentAuth.putExtra(
                    "guest_credentials",
                    currentUser.credentialsGuestPerLanguage
                )
                intentAuth.putExtra("go_to_sign_up", true)
                requireActivity().startActivity(intentAuth)
            } else {
                val alertFragment = DialogAlertFragment()
                alertFragment.arguments = Bundle().apply {
                    PelvaVoApplication.application.amplitudeLogEvent("Home_Community_Alerts")
                    predictionResponse?.community?.display_pro_picto?.let { it1 -> putBoolean("display_pro", it1) }
                    putString("alert_mode", predictionResponse?.community?.is_notified_type)
                    putBoolean("block_alert", (predictionResponse?.community?.ispro == true))
                    putString("cta_alert", predictionResponse?.community?.cta)

                }
                alertFragment.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "alerts"
                )
            }
        }


    }

    /**
     * Builds the sport tabs when filtering is enabled, attaches the recycler and loads the first
     * tab. The tab listener is added after tab 0 is selected and filled, so that first fill runs
     * only once.
     */
    private fun initTabLayoutAndRecycleCommunity(communityInfo: Community) {
        //fill tabsLayout
        if (communityInfo.filter_sport == true) {
            // Tabs are added only while there are fewer than one tab per sport plus the "All" tab.
            // For example, 2 sports need 3 tabs, so nothing is added if 3 already exist.
            if (binding.tabLayoutSport.tabCount < (communityInfo.games?.size?.plus(1) ?: 1)) {
                val allDynamicTabBinding =
                    ViewTabCommunityBinding.inflate(LayoutInflater.from(requireActivity()))
                allDynamicTabBinding.textTabReport.text = "All (${communityInfo.all})"
                val allTab = binding.tabLayoutSport.newTab()
                allTab.customView = allDynamicTabBinding.root
                binding.tabLayoutSport.addTab(allTab)

                communityInfo.games?.forEach { oneSport ->
                    val dynamicTabBinding =
                        ViewTabCommunityBinding.inflate(LayoutInflater.from(requireActivity()))
                    dynamicTabBinding.textTabReport.text = "${oneSport?.sportname} (${oneSport?.count})"
                    val tab = binding.tabLayoutSport.newTab()
                    tab.customView = dynamicTabBinding.root
                    binding.tabLayoutSport.addTab(tab)
                }
                // Tab 0 is the "All" tab; every other tab at position p stands for games[p - 1].
                binding.tabLayoutSport.getTabAt(0)?.select()
            }
        } else {
            gone(binding.tabLayoutSport)
        }
        binding.rvCommunity.layoutManager = LinearLayoutManager(requireActivity(), VERTICAL, false)
        binding.rvCommunity.adapter = CommunityAdapter()
        updateTabSportSelected(0, communityInfo)
        binding.tabLayoutSport.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabSportSelected(tab.position, communityInfo)
                }
            }
        })
        // Uses the response-level hide flag, not community.hide, to decide whether the adapter
        // hides its items.
        communityAdapter.hideItems = predictionResponse?.hide ?: false
        communityAdapter.notifyDataSetChanged()

    }

    /**
     * Rebuilds the visible list for one tab. Position 0 merges every sport's future games and
     * stamps each with column_4 as the expert title. Other positions take only games[position -
     * 1], and an empty sport shows the no-result view instead.
     */
    private fun updateTabSportSelected(position: Int, communityInfo: Community) {
        listPredictionCommunity = arrayListOf()
        binding.rvCommunity.adapter = communityAdapter
        communityInfo.all?.let {
            // The "see more" link is made visible again here because the no-result view hides it.
            if (it > hideNumber)
                show(binding.txtSeeAllPrediction)
        }
        gone(binding.includeNoResultCommuniy.root)
        when (position) {
            0 -> {
                showPredictionViews()
                communityInfo.games?.forEach {
                    it?.future?.games?.forEach {
                        it?.title_experts = communityInfo.columns?.column_4
                        it?.let { listPredictionCommunity.add(it) }
                    }
                }
            }

            else -> {
                if (communityInfo.games?.get(position - 1)?.future?.games.isNullOrEmpty()) {
                    initNoResultCommunityView()
                } else {
                    showPredictionViews()
                    communityInfo.games?.get(position - 1)?.future?.games?.forEach {
                        it?.let { listPredictionCommunity.add(it) }
                    }
                }
            }
        }
        // Sorted by ascending date. Entries with a null date key come before dated ones, because a
        // null key sorts first in sortedBy.
        listPredictionCommunity =
            listPredictionCommunity.sortedBy { it.date?.let { dateText -> date(dateText) } }.toCollection(ArrayList())
        communityAdapter.listPredictionCommunity = listPredictionCommunity
        communityAdapter.notifyItemRangeInserted(0, listPredictionCommunity.size)
    }

    /**
     * The empty state for a single sport. It hides the headers, the list, the "see more" link and
     * the pro button, then turns two phrases of the description into links.
     */
    private fun initNoResultCommunityView() {
        gone(binding.tvOutcomeCommunity)
        gone(binding.tvOddsCommunity)
        gone(binding.rvCommunity)
        gone(binding.txtSeeAllPrediction)
        gone(binding.passPro)
        show(binding.includeNoResultCommuniy.root)
        gone(binding.includeNoResultCommuniy.alert)
        gone(binding.includeNoResultCommuniy.alertIcon)
        binding.includeNoResultCommuniy.title.text =
            getString(R.string.prediction_my_community_no_result_title)
        binding.includeNoResultCommuniy.description1.text =
            getString(R.string.prediction_my_community_no_result_description)
        // The "each match" link swaps the main frame to the home fragment. This relies on the host
        // being MainActivity.
        binding.includeNoResultCommuniy.description1.makeLinks(
            Pair(getString(R.string.each_match), View.OnClickListener {
                (context as MainActivity).setMainFrameFragment(HomeV3Fragment(), 0)
            }), color = R.color.blue_primary, hasUnderLine = true, isBold = true
        )
        // The ranking link opens the ranking screen and logs the event.
        binding.includeNoResultCommuniy.description1.makeLinks(
            Pair(getString(R.string.ranking_to_find_tipsters), View.OnClickListener {
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        RankActivity::class.java
                    )
                )
                PelvaVoApplication.application.amplitudeLogEvent("BM_Ranking")
            }), color = R.color.blue_primary, hasUnderLine = true, isBold = true
        )
    }

    /**
     * Undoes what initNoResultCommunityView hides. The header labels are taken from column_1 and
     * column_2 each time.
     */
    private fun showPredictionViews() {
        binding.tvOutcomeCommunity.text = predictionResponse?.community?.columns?.column_1
        binding.tvOddsCommunity.text = predictionResponse?.community?.columns?.column_2
        show(binding.rvCommunity)
        show(binding.tvOutcomeCommunity)
        show(binding.tvOddsCommunity)
        gone(binding.includeNoResultCommuniy.root)
        show(binding.includeNoResultCommuniy.alert)
        show(binding.includeNoResultCommuniy.alertIcon)
    }

    /**
     * Sorts by the tapped header and moves the arrow icon to it. The outcome header sorts by
     * ascending date and the odds header by descending odds.
     */
    override fun onClick(view: View?) {
        deleteDrawable(binding.tvOutcomeCommunity)
        deleteDrawable(binding.tvOddsCommunity)
        (view as TextView)?.let { setDrawableEnd(it, R.drawable.double_arow) }
        var oddsAndMatch: ArrayList<GameDetails> = ArrayList<GameDetails>()
        when (view) {
            binding.tvOutcomeCommunity -> {
                oddsAndMatch =
                    listPredictionCommunity.sortedBy { it.date?.let { dateText -> date(dateText) } }
                        .toCollection(ArrayList())
            }

            binding.tvOddsCommunity -> {
                oddsAndMatch =
                    listPredictionCommunity.sortedByDescending { it.odds }
                        .toCollection(ArrayList())
            }
        }
        // If the list was already in that order, it is reversed, so repeated taps switch
        // direction. For example, odds [3.0, 2.0, 1.5] are already descending and become [1.5,
        // 2.0, 3.0]. The next tap sorts them back to descending.
        if (listPredictionCommunity == oddsAndMatch) oddsAndMatch.reverse()
        listPredictionCommunity = oddsAndMatch
        communityAdapter.listPredictionCommunity = listPredictionCommunity
        communityAdapter.notifyDataSetChanged()
    }

    /**
     * The checked bell and the unchecked label are exclusive; is_notified equal to true picks the
     * checked bell, and false or null picks the label.
     */
    private fun updateAlertView() {
        if (predictionResponse?.community?.is_notified == true) {
            show(binding.imgNotifChecked)
            gone(binding.txtNotifUnchecked)
        } else {
            gone(binding.imgNotifChecked)
            show(binding.txtNotifUnchecked)
        }

    }

    /**
     * Sets the icon on the no-top-prediction label and chooses between the full empty state and
     * the "reported" notice.
     */
    private fun initViewNoTopPrediction() {
        val fireSize = resources.getDimensionPixelOffset(R.dimen._5sdp)
        addImage(
            binding.txtNoTopPrediction,
            "\ud83d\udd25",
            R.drawable.ic_blue,
            fireSize,
            fireSize
        )
        // The empty state applies when the total is 0, when there are no sports, or when no sport
        // has future games. The || short-circuits, so the games!! is reached only with a non-empty
        // list.
        if (predictionResponse?.community?.all == 0 || predictionResponse?.community?.games.isNullOrEmpty() || predictionResponse?.community?.games!!.all {
                it?.future?.games.isNullOrEmpty()
            }) {
            gone(binding.txtDescriptionTopPrediction)
            show(binding.txtNoTopPrediction)
            gone(binding.tvOutcomeCommunity)
            gone(binding.tvOddsCommunity)
            gone(binding.rvCommunity)
        } else if (predictionResponse?.community?.games?.all {
                // A sport whose future games list is null counts as satisfying this check.
                it?.future?.games?.any { details -> details?.report == true } ?: true
            } == true) {
            // every sport with predictions has at least one reported prediction
            show(binding.txtDescriptionTopPrediction)
            show(binding.txtNoTopPrediction)
        }
    }

    /**
     * Shows the floating bonus card for one offer: bookmaker name, logo, call to action and a
     * collapsible offer text.
     */
    private fun fillFloatingBonus(cta: String?, offer: Offer) {
        show(binding.includeFloatingBonus.root)
        val option: ReadMoreOption = ReadMoreOption.Builder(requireActivity())
            .textLength(100, 2)
            .moreLabel(getString(R.string.tv_see_more))
            .lessLabel(getString(R.string.tv_see_less))
            .moreLabelColor(ContextCompat.getColor(requireActivity(), R.color.gunmetal))
            .lessLabelColor(ContextCompat.getColor(requireActivity(), R.color.gunmetal))
            .labelUnderLine(true)
            .build()

        binding.includeFloatingBonus.titleText.text = offer.booker
        binding.includeFloatingBonus.tvText.movementMethod = LinkMovementMethod.getInstance()
        // Glide is bound to this fragment, so the logo request follows the fragment's lifecycle.
        Glide.with(this).load(offer.logo).into(binding.includeFloatingBonus.bookmakerImg)
        binding.includeFloatingBonus.tvClaim.text = cta

        // Both the card and the read-more callback open the offer link in a viewer only when the
        // link is non-empty and does not parse to Uri.EMPTY.
        binding.includeFloatingBonus.root.setOnClickListener {
            val uri = Uri.parse(offer.linkto.orEmpty())
            if (!offer.linkto.isNullOrEmpty() && uri != Uri.EMPTY) {
                val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(browserIntent)
            }
        }
        // toString turns a null offer text into the text "null", so the call always receives a
        // string.
        option.addReadMoreTo(
            binding.includeFloatingBonus.tvText,
            offer.text_offre.toString()
        ) {
            val uri = Uri.parse(offer.linkto.orEmpty())
            if (!offer.linkto.isNullOrEmpty() && uri != Uri.EMPTY) {
                val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(browserIntent)
            }
        }
    }

    /**
     * Clears the binding and disposes the bus subscription, so later alert events no longer change
     * this fragment's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        disposable?.dispose()
        baseViewModel?._getBonusState?.removeObservers(this)
        baseViewModel?._matchDataState?.removeObservers(this)
    }
}
