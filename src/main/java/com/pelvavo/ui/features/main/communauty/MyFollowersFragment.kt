/*
 * Shows the current user's followed tipsters, a row of recommended experts, and a panel that
 * either pages through one tipster's bankrolls or hosts a child fragment for adding tipsters.
 * onViewCreated binds the layout, installs the list's click handler, then gets a BaseViewModel and
 * observes its state holders. Work moves as a chain of states: a my-tipsters success fills the
 * list, asks for the first tipster's profile and asks for recommended tipsters; a profile success
 * asks for bankroll follow data; a bankroll-follow success rebuilds the bankrolls and the pager.
 * userProfileInfo, recommendedTipsterInfo and underNavEventPrediction carry data from earlier
 * states into later ones.
 */
package com.pelvavo.ui.features.main.communauty

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.AddTipster
import com.pelvavo.data.local.Expert
import com.pelvavo.data.local.ExpertType
import com.pelvavo.data.local.FindExpert
import com.pelvavo.data.local.Prediction
import com.pelvavo.data.local.PredictionType
import com.pelvavo.data.local.TopExpert
import com.pelvavo.data.local.UserTipster
import com.pelvavo.data.net.response.dashboard.Game
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.data.net.response.dashboard.FutureGame
import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.dashboard.UnderNav
import com.pelvavo.data.net.response.myTipsters.MyTipstersResponse
import com.pelvavo.data.net.response.myTipsters.Tipster
import com.pelvavo.databinding.FragmentMyFollowersBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.bkfollow.BkFollowState
import com.pelvavo.ui.features.main.bkfollow.FollowTipsterState
import com.pelvavo.ui.features.main.communauty.state.MyTipsterState
import com.pelvavo.ui.features.main.home.prediction.BankrollAndReportTipsterFragment
import com.pelvavo.ui.features.main.home.prediction.MyProfileState
import com.pelvavo.ui.features.main.home.prediction.PredictionAdapter
import com.pelvavo.ui.features.main.home.prediction.PredictionViewPager
import com.pelvavo.ui.features.main.home.prediction.PredictionsAddTipsterFragment
import com.pelvavo.ui.features.main.home.prediction.RecommendedState
import com.pelvavo.ui.features.main.home.prediction.TopExpertAdapter
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.utils.UserDataLocal

/**
 * The layout id passed to the Fragment constructor lets the base class inflate the view, so
 * onViewCreated only has to bind it.
 */
class MyFollowersFragment : Fragment(R.layout.fragment_my_followers) {
    private var _binding: FragmentMyFollowersBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView has cleared _binding, so every
     * use must stay within the view's lifetime.
     */
    private val binding get() = _binding!!
    private var baseViewModel: BaseViewModel? = null
    /**
     * Read once when the fragment object is created; a later reassignment of
     * PelvaVoApplication.userDataLocal is not seen here.
     */
    private var currentUser: UserDataLocal? = PelvaVoApplication.userDataLocal
    /**
     * Set when a profile state succeeds and read later when bankrolls are built and when pager
     * pages receive their arguments; null until the first profile arrives.
     */
    private var userProfileInfo: Myprofil? = null
    /**
     * Set only after recommended tipsters load; if the add-tipster panel opens before that, it
     * gets null under "recommended_tipster_info".
     */
    private var recommendedTipsterInfo: RecommendedTipsters? = null
    /**
     * Filled in updateListPrediction and passed to every bankroll page as "under_nav_title".
     */
    private var underNavEventPrediction: UnderNav? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMyFollowersBinding.bind(view)
        // initView must run first because the my-tipsters observer calls updateListPrediction,
        // which casts the list's adapter to PredictionAdapter.
        initView()
        initViewModel()
    }

    private fun initView() {
        // The isClick flag is ignored, and the analytics event is logged for any non-null item.
        // Only the add-tipster entry and entries whose first bankroll has a url trigger further
        // work; other entries do nothing more.
        binding.myFollowersRV.adapter = PredictionAdapter { item, isClick ->
            if (item != null) {
                PelvaVoApplication.application.amplitudeLogEvent("Community_recommended_followed")
                if (item.isAddTipster) {
                    showBlocRecommandedTipsterAndCommunity(PredictionsAddTipsterFragment(), true)
                } else {
                    // An empty bankroll list gives null from firstOrNull, so such tipsters never
                    // request a profile.
                    if (item.bankrolls.firstOrNull()?.url != null) {
                        baseViewModel?.getUserProfile(
                            item.userid, currentUser?.userId, item
                        )
                        binding.loader.show()
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        // Scoping to the fragment keeps the view model across view recreation, while the observers
        // below are tied to viewLifecycleOwner and are dropped with each view.
        baseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        // With no user id, no request is made and the loader stays hidden, so the list stays
        // empty.
        currentUser?.userId?.let { id ->
            baseViewModel?.getMyTipsterV2(PelvaVoApplication.currentAppLanguage, id)
            binding.loader.show()
        }

        baseViewModel?._MyTipsterState?.observe(viewLifecycleOwner) {
            when (it) {
                is MyTipsterState.OnError -> {
                    binding.loader.gone()
                }

                is MyTipsterState.OnSuccess -> {
                    // Runs before the recommended request, and may itself start a profile request
                    // for the first tipster.
                    updateListPrediction(it.response)
                    if (currentUser?.userId != null) {
                        binding.loader.show()
                        // The id is converted to a String for this call; the null check above
                        // means "null" is not sent.
                        baseViewModel?.getRecommendedTipsters(
                            PelvaVoApplication.currentAppLanguage,
                            currentUser?.userId.toString()
                        )
                    } else {
                        binding.loader.gone()
                    }
                    // A null or empty tipster list shows the empty-state view, even though the
                    // adapter still holds the add-tipster entry.
                    if (!it.response.tipsters.isNullOrEmpty()) {
                        binding.haveFollowers.show()
                        binding.noFollowers.gone()
                    } else {
                        binding.noFollowers.show()
                        binding.haveFollowers.gone()
                    }
                }
            }
        }
        baseViewModel?._recommendedTipstersState?.observe(viewLifecycleOwner) {
            when (it) {
                is RecommendedState.OnError -> {
                    // On error the whole recommended block is hidden rather than left empty.
                    binding.tvTitleExpert.gone()
                    binding.rvTopExpert.gone()
                    binding.loader.gone()
                }

                is RecommendedState.OnSuccess -> {
                    // topExperts installs a fresh adapter, so a later follow result edits this new
                    // list; the response is kept for the add-tipster panel.
                    topExperts(it.response)
                    recommendedTipsterInfo = it.response
                    binding.loader.gone()
                }
            }
        }

        baseViewModel?._followTipsterState?.observe(viewLifecycleOwner) {
            when (it) {
                is FollowTipsterState.OnError -> {
                    binding.loader.gone()
                }

                is FollowTipsterState.OnSuccess -> {
                    // The view and adapter are touched only while the fragment is attached.
                    if (!isDetached && isAdded) {
                        // Only the first entry of mytipster is matched. Example: experts with
                        // tipsterid 5 and 7 plus FindExpert, and mytipster[0].userid 7, leave the
                        // expert 5 and FindExpert. The type check runs before the cast, so
                        // FindExpert entries are never cast to Expert; topExperts assigns an
                        // ArrayList, so the MutableList cast holds for lists set there.
                        if (it.response.mytipster.isNotEmpty() && binding.rvTopExpert.adapter is TopExpertAdapter) {
                            val adapter = (binding.rvTopExpert.adapter as TopExpertAdapter)
                            adapter.listExpert.firstOrNull { item ->
                                item.expert == ExpertType.EXPERT && (item as Expert).expertInfo.tipsterid == it.response.mytipster[0]?.userid
                            }?.let { myExpert -> (adapter.listExpert as MutableList<TopExpert>).remove(myExpert) }

                            adapter.notifyDataSetChanged()
                        }
                    }
                    binding.loader.gone()
                }
            }
        }

        baseViewModel?._myProfileState?.observe(viewLifecycleOwner) {
            when (it) {
                is MyProfileState.OnSuccess -> {
                    binding.loader.gone()
                    // Stored before the bankroll request so the bankroll-follow handler can read
                    // the profile's bankrolls.
                    userProfileInfo = it.response
                    baseViewModel?.getUserFollowBk(it.tipsterInfo)
                }

                is MyProfileState.OnError -> {
                    binding.loader.gone()
                }
            }
        }

        baseViewModel?._bkFollowState?.observe(viewLifecycleOwner) {
            when (it) {
                is BkFollowState.OnSuccess -> {
                    // The let block ends with a Unit call, so the elvis branch runs only when
                    // tipsterInfo is null; then predictions are requested with the response when a
                    // user id exists.
                    it.tipsterInfo?.let { tipter ->
                        //Profil Expert
                        val listTipster: MutableList<com.pelvavo.data.net.response.myTipsters.Bankroll> =
                            mutableListOf()
                        // listGameDetail and listGame are created once per bankroll, so every Game
                        // built for a bankroll shares that bankroll's list instances.
                        userProfileInfo?.myprofil?.forEach { profile ->
                            val listGameDetail: MutableList<GameDetails> =
                                mutableListOf()
                            // Both lists are created per profile, so games never mix parris from
                            // different bankrolls.
                            val listGame: ArrayList<Game?> = arrayListOf()
                            // Every encours item adds one Game, even one with no paris.
                            profile?.encours?.forEach { encours ->
                                encours?.paris?.forEach { paris ->
                                    listGameDetail.add(
                                        GameDetails(
                                            null,
                                            paris?.name_event,
                                            null,
                                            paris?.id_event,
                                            paris?.sport,
                                            paris?.sportid?.toInt(),
                                            null,
                                            null,
                                            null,
                                            paris?.outcome_odds,
                                            null,
                                            paris?.date,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            encours.status_bet,
                                            null,
                                            null,
                                            null,
                                            paris?.statut_outcome,
                                            paris?.description_outcome,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            paris?.league,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            arrayListOf(),
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            paris?.timestamp,
                                            null,
                                            null,
                                            null
                                        )
                                    )
                                }
                                // The count is the list size at this moment. Example: two encours
                                // with 2 and 3 paris give games with counts 2 and 5, both pointing
                                // at the same 5-item list.
                                listGame.add(
                                    Game(
                                        null,
                                        null,
                                        listGameDetail.size,
                                        null,
                                        null,
                                        FutureGame(null, null, null, listGameDetail)
                                    )
                                )
                            }

                            // A bankroll is added for every profile even when no response item has
                            // the same id; then resB is null and the notification flag is null.
                            it.response.firstOrNull { item -> item.idbankroll == profile?.idbk }
                                .also { resB ->
                                    listTipster.add(
                                            com.pelvavo.data.net.response.myTipsters.Bankroll(
                                                null,
                                                null,
                                                profile?.idbk,//Idbankroll
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                profile?.url?.toString(),//Url
                                                profile?.card, //Card
                                                null,
                                                profile?.summarize,//Summarize
                                                listGame,
                                                resB?.notificationisactivate //Notification is activate
                                                )
                                    )
                                }
                        }
                        // Replaces the bankrolls on the tipster object taken from the state, so
                        // that object now holds the rebuilt list.
                        tipter.bankrolls = listTipster
                        iniViewPagerUserAndTipster(tipter)
                    }
                        ?: currentUser?.userId?.let { id ->
                            baseViewModel?.getPrediction(
                                PelvaVoApplication.currentAppLanguage,
                                id,
                                it.response
                            )
                        }
                    // Hidden in both branches, including right after the prediction request.
                    binding.loader.gone()
                }

                is BkFollowState.OnError -> {
                    binding.loader.gone()
                }
            }
        }
    }

    /**
     * Builds one BankrollAndReportTipsterFragment per bankroll, each given that bankroll plus the
     * same tipster, profile, under-nav and user name. Example: one bankroll gives one page with
     * tabs hidden; three give three pages, three tabs and a visible tab bar.
     */
    private fun iniViewPagerUserAndTipster(tipsterInfo: Tipster? = null) {
        binding.tabLayoutBankroll.gone()
        binding.vpBankroll.show()
        binding.containerPrediction.gone()

        val listFragment = mutableListOf<Fragment>()
        if ((tipsterInfo?.bankrolls?.size ?: 0) > 1) binding.tabLayoutBankroll.show()
        tipsterInfo?.let { data ->
            data.bankrolls?.map { bankroll ->
                val bundle = Bundle()
                val bankrollFragment =
                    BankrollAndReportTipsterFragment()
                bundle.putParcelable("bankroll_tipster", bankroll)
                bundle.putParcelable("info_tipster", tipsterInfo)
                bundle.putParcelable("my_profile_info", userProfileInfo)
                bundle.putParcelable("under_nav_title", underNavEventPrediction)
                bundle.putString("user_name", currentUser?.userName)
                bankrollFragment.arguments = bundle
                listFragment.add(bankrollFragment)
            }
        }
        // Child fragment manager and the view lifecycle tie the pages to this fragment's view.
        val pagerAdapter =
            PredictionViewPager(childFragmentManager, viewLifecycleOwner.lifecycle, listFragment)
        binding.vpBankroll.adapter = pagerAdapter
        binding.vpBankroll.offscreenPageLimit = 1
        // The pager does not save and restore its own state, so its pages come only from the
        // adapter built here.
        binding.vpBankroll.isSaveEnabled = false
        binding.vpBankroll.currentItem = 0
        // The empty configure lambda leaves tab text unset; attaching creates one tab per page,
        // which is why the custom views are set after attach.
        TabLayoutMediator(
            binding.tabLayoutBankroll, binding.vpBankroll
        ) { _, _ -> }.attach()

        // Each tab gets the custom layout; with tabs hidden for a single page this still runs for
        // that one tab.
        for (i in 0 until binding.tabLayoutBankroll.tabCount) {
            val tab = binding.tabLayoutBankroll.getTabAt(i)
            tab?.setCustomView(R.layout.tab_bankroll_tipster)
        }
    }

    /**
     * Replaces the adapter's existing list. AddTipster always goes
     * last, so at least one entry is added even when there are no tipsters.
     */
    private fun updateListPrediction(myTipsterResponse: MyTipstersResponse?) {
        val list: MutableList<Prediction> = mutableListOf()
        val adapter = (binding.myFollowersRV.adapter as PredictionAdapter)
        myTipsterResponse?.tipsters?.forEach { item ->
            list.add(UserTipster(item))
        }

        // Kept here so later pager builds can pass it to each page.
        underNavEventPrediction = myTipsterResponse?.underNav
        // Example: tipsters [T1, T2] give [UserTipster(T1), UserTipster(T2), AddTipster]; no
        // tipsters give [AddTipster] only.
        list.add(AddTipster())
        adapter.listPrediction.clear()
        adapter.listPrediction.addAll(list)
        adapter.notifyDataSetChanged()
        // The list is never empty, so this only checks that a followed tipster comes first; that
        // tipster's profile is loaded so the pager opens on it.
        if (list.isNotEmpty() && list[0] is UserTipster) {
            (list[0] as UserTipster).tipster.let {
                baseViewModel?.getUserProfile(
                    it.userid, currentUser?.userId, it
                )
                binding.loader.show()
            }
        }
    }

    /**
     * Keeps at most 7 experts whose is_follow is "not_followed", skips repeated tipster ids, then
     * appends FindExpert. Example: 10 eligible entries give 7 experts plus FindExpert, 8 items in
     * all.
     */
    private fun topExperts(recommendedTipsterInfo: RecommendedTipsters?) {
        binding.tvTitleExpert.show()
        binding.rvTopExpert.show()

        // A new adapter replaces any earlier one on each call, so its follow callback and list are
        // set fresh below.
        binding.rvTopExpert.adapter = context?.let { TopExpertAdapter(it) }
        val list: ArrayList<TopExpert> = arrayListOf()
        recommendedTipsterInfo?.sports?.forEach {
            // The size check runs before adding, so the list reaches 7 experts and stops.
            if ((list.size < 7) && it?.is_follow == "not_followed") {
                // Both titles are written onto the response entry itself before it is wrapped.
                it.followedTitle = recommendedTipsterInfo.followed
                it.followTitle = recommendedTipsterInfo.follow
                if (list.filter { f -> f.expert == ExpertType.EXPERT && (f as Expert).expertInfo.tipsterid == it.tipsterid }.isEmpty()) list.add(
                    Expert(it)
                )
            }
        }
        list.add(FindExpert())

        (binding.rvTopExpert.adapter as TopExpertAdapter).apply {
            listExpert = list
            onFollowClicked = { item ->
                if (currentUser?.userEmail?.isEmpty() == true) {
                    PelvaVoApplication.application.amplitudeLogEvent("Home_recommended_followed ")
                    // The theme follows the device night-mode flag.
                    val theme =
                        if ((requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
                    // A url that already has a query gets "&theme=dark", one without gets
                    // "?theme=dark".
                    val url =
                        if (item.expertInfo.url?.contains("?") == true) item.expertInfo.url + "&theme=$theme"
                        else item.expertInfo.url + "?theme=$theme"
                    // Shown on the host activity's fragment manager, which needs the context to be
                    // an AppCompatActivity.
                    TipsterBankrollFragment().newInstance(url)
                        .show((this@MyFollowersFragment.context as AppCompatActivity).supportFragmentManager, "")
                } else {
                    // Nothing happens when the expert has no follow endpoint.
                    item.expertInfo.api_follow?.let { api ->
                        baseViewModel?.followTipster(api)
                    }
                }
            }
        }
    }

    /**
     * Hides the bankroll pager and puts the given fragment in the container; arguments and
     * callbacks are attached only when showRecommandedTipster is true, which defaults to false.
     */
    private fun showBlocRecommandedTipsterAndCommunity(
        fragment: Fragment, showRecommandedTipster: Boolean? = false
    ) {
        binding.tabLayoutBankroll.gone()
        binding.vpBankroll.gone()
        binding.containerPrediction.show()

        val bundle = Bundle()
        if (showRecommandedTipster == true) {
            bundle.putParcelable("recommended_tipster_info", recommendedTipsterInfo)
            bundle.putParcelable("current_user", currentUser)
            fragment.arguments = bundle
            if (fragment is PredictionsAddTipsterFragment) {
                // Each click clears and re-registers the unfollow observer, so only one observer
                // is active and a result is handled once.
                fragment.onFollowClicked = { apiFollow, tipsterId, followTipster ->
                    if (followTipster) {
                        PelvaVoApplication.application.amplitudeLogEvent("Home_recommended_followed ")
                        baseViewModel?.followTipster(apiFollow)
                    } else {
                        baseViewModel?.unfollowTipster(apiFollow)
                    }
                    baseViewModel?._unfollowTipstersState?.removeObservers(viewLifecycleOwner)
                    baseViewModel?._unfollowTipstersState?.observe(viewLifecycleOwner) { res ->
                        val adapter = (binding.myFollowersRV.adapter as PredictionAdapter)
                        // On a true result, recommended tipsters are reloaded with the extra true
                        // flag and the matching followed entry is removed. Example: tipsterId 4
                        // removes the MY_TIPSTERS entry whose tipster userid is 4; the cast
                        // follows the type check.
                        if (res == true) {
                            currentUser?.userId?.let { id ->
                                baseViewModel?.getRecommendedTipsters(
                                    PelvaVoApplication.currentAppLanguage, id, true
                                )
                                binding.loader.show()
                            }
                            adapter.listPrediction.firstOrNull {
                                it?.predictionType == PredictionType.MY_TIPSTERS && (it as UserTipster).tipster.userid == tipsterId
                            }?.let { item -> adapter.listPrediction.remove(item) }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // replace leaves only this fragment in the container; commit schedules the change rather
        // than running it at once.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.container_prediction, fragment)
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view; later binding access throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        baseViewModel?._recommendedTipstersState?.removeObservers(this)
        baseViewModel?._bkFollowState?.removeObservers(this)
        baseViewModel?._myProfileState?.removeObservers(this)
        baseViewModel?._MyTipsterState?.removeObservers(this)
        baseViewModel?._followTipsterState?.removeObservers(this)
    }

}
