package com.pelvavo.ui.features.main.home.homeV3

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.LinkedTreeMap
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BeAlertedEvent
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.TopFavori
import com.pelvavo.data.net.response.sport.GetMatchesResponseClass
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.extension.toTopFavori
import com.pelvavo.ui.features.baseViewModel.GetUrlsForWebViewsState
import com.pelvavo.ui.features.baseViewModel.IsBankrollCreatedState
import com.pelvavo.ui.features.main.home.bet.TopBttsState
import com.pelvavo.ui.features.main.home.bonus.BonusState
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.sport.SportState
import com.pelvavo.ui.features.main.sport.SportViewModel
import com.pelvavo.ui.features.profile.ProfileState
import com.pelvavo.ui.shared.customview.home.DailyPredictionSectionView
import com.pelvavo.utils.TimeUtils
import com.pelvavo.utils.Unicorn
import com.pelvavo.utils.UserDataLocal
import io.fenteno.ext.Fenteno
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import kotlinx.coroutines.launch
import java.util.Locale

class MatchV3Fragment : Fragment(), BottomSportSelectorListener {

    private var sportViewModel: SportViewModel? = null
    private var currentUser: UserDataLocal? = null
    var dateSport = ""
    private var sportPosition = 0



    private var homeData: HomeModel? = null


    private val isPro: Boolean? = false




    private var disposable: Disposable? = null



    private var hasPaid : Boolean? = null
    private var homeBonusResponse : BonusResponse? = null

    // Starts the initial requests and observes the view model states
    private fun initView() {




        swipTorefresh()

        initBetSlip()

        // Both requests need a user id and a token, and neither is sent if either one is null.
        currentUser?.userId?.let { userId ->
            currentUser?.userToken?.let { token ->
                sportViewModel?.getUrlForWebViews(
                    user_id = userId,
                    token = token,
                    app_version = PelvaVoApplication.currentVersionName,
                    lang = PelvaVoApplication.currentAppLanguage
                )
                sportViewModel?.isBankrollCreated(
                    user_id = userId,
                    token = token,
                    lang = PelvaVoApplication.currentAppLanguage,
                    app_version = PelvaVoApplication.currentVersionName
                )
            }
        }
        sportViewModel?._topBttsState?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TopBttsState.OnError -> {}
                is TopBttsState.OnSuccess -> {
                    // Only the list shape is checked here. The elements are cast to LinkedTreeMap
                    // without a check.
                    if (state.response is ArrayList<*>) {
                        val top = state.response as ArrayList<LinkedTreeMap<*, *>>
                        val topFavori : ArrayList<TopFavori> = top.toTopFavori()
                        // The other HomeModel fields are carried over from the previous homeData,
                        // so they are all null if there was none.
                        homeData =
                            HomeModel(
                                homeData?.predictionResponse,
                                homeData?.userProfile,
                                homeData?.bottomBonus,
                                homeData?.bonusInfo,
                                topFavori,
                                hotMatch = homeData?.hotMatch
                            )
                        // The rebuilt model is stored under "data_home". An OnError state leaves
                        // both the field and the stored copy unchanged.
                        Hawk.put("data_home", homeData)
                    }
                }
            }
        }

        sportViewModel?._isBankrollCreatedState?.observe(viewLifecycleOwner) { result ->
            when (result) {
                is IsBankrollCreatedState.OnSuccess -> {
                    // nbBet is written only when result is present. The keys below are written
                    // even when result is null, with null values.
                    if (result.response.result != null)
                        Hawk.put("nbBet", result.response.result.nb_bets)
                    Hawk.put(
                        "addBetUrl",
                        result.response.result?.bankroll_addbet
                    )
                    Hawk.put(
                        "bankrolldeletefollow",
                        result.response.result?.bankroll_delete_follow
                    )
                    Hawk.put(
                        "bankrollactivatenotification",
                        result.response.result?.bankroll_activate_notification
                    )

                    Hawk.put(
                        "bankrolldesactivatenotif",
                        result.response.result?.bankroll_deactivate_notification
                    )
                    Hawk.put(
                        "bankrolladdfollow",
                        result.response.result?.bankroll_add_follow
                    )

                }

                is IsBankrollCreatedState.OnError -> {
                }

            }

        }

        sportViewModel?._getUrlsState?.observe(viewLifecycleOwner) { output ->
            when (output) {
                is GetUrlsForWebViewsState.onError -> {
                }

                is GetUrlsForWebViewsState.onSuccess -> {
                    // Both URLs are stored only when result is present, so a response without it
                    // keeps the earlier values.
                    if (output.response.result != null) {
                        Hawk.put(
                            "bankrollUrl",
                            output.response.result?.bankroll
                        )
                        Hawk.put(
                            "bankrollAboUrl",
                            output.response.result?.bankroll_abo
                        )
                    }

                }
            }
        }



        sportViewModel?._sportState?.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SportState.OnSuccess -> {


                    setupDailyPredictionSection(result.response.predictiontoday)

                    // Update pro values on the daily prediction view
                    val dailyPredictionView = binding.dailyPredictionLayout as? DailyPredictionSectionView

                    // Update pro status first
                    val userIsPro = hasPaid == true || isPro == true

                    // isPro is a val fixed at false, so userIsPro depends only on hasPaid being
                    // true.
                    dailyPredictionView?.setUserPro(userIsPro)

                    // Then update pro values
                    Log.e("MatchV3Fragment", "Setting pro values - isUserPro: $userIsPro, " +
                        "Pro: ${result.response.pro}, Pro_placement: ${result.response.pro_placement}")
                    dailyPredictionView?.setPro(result.response.pro)
                    dailyPredictionView?.setProPlacement(result.response.pro_placement)


                    // If the response's sport differs from the sport at sportPosition, the
                    // position goes back to 0 and the sport request is sent again for dateSport.
                    // In that case the matches are not loaded from this response.
                    if (getSportName(sportPosition) != result.response.sport.lowercase(Locale.getDefault())) {
                        sportPosition = 0
                        callSportApi(dateSport)
                    } else {

                        val datee =
                            TimeUtils.generatesDateList()

                        // A missing date falls back to the middle entry of the generated list. For
                        // example, with 7 dates this is index 3.
                        val finalDate = result.date ?: datee[(datee.size / 2)].value
                        val bttsNewtemp = ArrayList<Any?>()
                        sportViewModel?.getMatchByLeagueData(
                            sport = result.response.sport,
                            date = finalDate,
                            hot_match = "-1",
                            lang = PelvaVoApplication.currentAppLanguage,
                            app_version = PelvaVoApplication.currentVersionName,
                            observer = object :
                                DisposableObserver<GetMatchesResponseClass.GetMatchesResponse>() {
                                override fun onNext(t: GetMatchesResponseClass.GetMatchesResponse) {

                                    if (!t.matches.isNullOrEmpty()) {
                                        t.matches.forEach {

                                            // Keep the matches that carry betting tips
                                            if (it?.bettips != null) {
                                                bttsNewtemp.add(it)
                                            }

                                        }

                                    }
                                }

                                override fun onError(e: Throwable) {

                                }

                                override fun onComplete() {

                                }

                            }

                        )
                        // The `parentFragment as HomeV3Fragment` cast below throws if the parent
                        // is absent or of another type, so it only runs while the fragment is
                        // added and not detached.
                        if (isAdded && !isDetached
                        ) {
                            fillSport(result.response, result.date)


                            (parentFragment as HomeV3Fragment).clHeader().show()


                        }
                        // This runs outside the isAdded check and uses the same finalDate as the
                        // match request.
                        updateLiveEventView(result.response.sport, finalDate)
                    }

                }

                is SportState.OnError -> {

                    // The refresh indicator is stopped even when the fragment is not attached. The
                    // shimmer and toast need an attached activity.
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (activity != null && isAdded) {


                        displayShimmerAnimation(true)

                        activity?.showToast(PelvaVoApplication.context.getString(R.string.error))

                    }
                }
            }
        }
        // The subscription is kept in disposable and delivers each BeAlertedEvent on the main
        // thread.
        disposable = EventBus.listen(BeAlertedEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if(binding.rvMatch.notNullObject() ) {

                    binding.rvMatch.adapter.notNullObject()
                }

            }

        // "date_click" takes priority over "date_installation". Both must have been stored as
        // String, or the cast throws.
        if (Hawk.get<Any>("date_click") != null) {
            sportViewModel?.getJimoEvolution(Hawk.get<Any>("date_click") as String)
        } else if (Hawk.get<Any>("date_installation") != null) {
            sportViewModel?.getJimoEvolution(Hawk.get<Any>("date_installation") as String)
        }

        // hasPaid stays null until the profile response below sets it. A null value takes the else
        // branch and hides both bonus views, so the bonus is only requested once hasPaid is known
        // to be false.
        currentUser?.userId?.let { userId ->
            if(hasPaid == false) {
                sportViewModel?.getBottomBonus(
                    lang = PelvaVoApplication.currentAppLanguage,
                    userId,
                    context = "1"
                )
            }
            else {
                binding.allOffersBonus.gone()
                binding.bottomBonus.gone()
            }

        }


        sportViewModel?._getBottomBonusState?.observe(viewLifecycleOwner) { output ->
            when (output) {
                is BonusState.OnError -> {

                    binding.allOffersBonus.gone()
                    binding.bottomBonus.gone()
                }

                is BonusState.OnSuccess -> {
                    if (output.response != null) {

                        // The bonus views are filled only when at least one category has offers. A
                        // null or offer-less cat hides both views.
                        if (output.response.cat?.any { !it.offres.isNullOrEmpty() } == true &&
                            output.response.cat != null
                        ) {

                            binding.allOffersBonus.updateBackgroundToWhite()

                            binding.allOffersBonus.fillBonusWithOffer(output.response, null, R.color.grey_05)
                            binding.allOffersBonus.gone()

                            binding.allOffersBonus.isClickable = true

                            binding.bottomBonus.hideTitle(true)
                            binding.bottomBonus.fillBonusWithOffer(output.response)
                            // bottomBonus becomes visible only when its own showBonusView flag
                            // allows it, even after it has been filled.
                            if (binding.bottomBonus.showBonusView) {
                                binding.bottomBonus.show()
                            }
                            binding.bottomBonus.isClickable = true

                            homeBonusResponse = output.response
                            binding.viewSpace.show()


                        }
                        else{

                            binding.allOffersBonus.gone()
                            binding.bottomBonus.gone()
                        }
                    }

                }
            }
        }


        currentUser?.userId?.let { userId ->
            sportViewModel?.getUserDetails(userId, userId)


        }



        sportViewModel?._profileState?.observe(viewLifecycleOwner) {
            when (it) {
                is ProfileState.onError -> {}
                is ProfileState.onSuccess -> {
                    // This is the only place hasPaid is set. It drives the pro flag on the daily
                    // prediction view and the bonus branch above.
                    hasPaid = it.userInfos.haspaid

                    (parentFragment as HomeV3Fragment).updateUserPicture(

                        "https://app.example/images/avatars/${it.userInfos.userstats.userid}.png?date=",
                        it.userInfos.userstats.username,
                        it.userInfos.userstats.userid


                    )
                    if (it.userInfos.proHistory != null) {

                        Fenteno.setUserAttribute(
                            "old_pro_user",
                            it.userInfos.proHistory
                        )

                        // The OneSignal tag takes a string, so proHistory is converted, while
                        // Fenteno receives the raw value.
                        OneSignal.getUser().addTag("old_pro_user",it.userInfos.proHistory.toString())

                    }
                    Hawk.put("haspaid", hasPaid)
                    Hawk.put("hidelock", it.userInfos.hidelock)
                    Hawk.put("nbBet", it.userInfos.nbBet)
                     // This runs after the hasPaid and nbBet writes above, so it sees the values
                     // from this profile response.
                     initBetSlip()
                    // An empty frequency does not overwrite a value that is already stored.
                    if (it.userInfos.frequency_ads_first != "") {
                        Hawk.put("frequence_first", it.userInfos.frequency_ads_first)
                    }

                    if (it.userInfos.frequency_ads_next != "") {
                        Hawk.put("frequence_next", it.userInfos.frequency_ads_next)
                    }

                    Hawk.put("admob_id", it.userInfos.admob_id)

                    Hawk.put(
                        "followingCount",
                        it.userInfos.userstats.followingsCount
                    )

                    (parentFragment as HomeV3Fragment).updateHeaderInfo()

                    // Unicorn is configured only when both userid and a non-empty octopus_sso are
                    // present. A null username is passed as an empty string.
                    it.userInfos.userstats.octopus_sso?.let { octopusSso ->
                        val userid = it.userInfos.userstats.userid
                        if (userid != null && octopusSso.isNotEmpty()) {
                            val username = it.userInfos.userstats.username ?: ""
                            val avatarUrl = "https://app.example/images/avatars/$userid.png?date="
                            // The coroutine is tied to the fragment's lifecycleScope and is
                            // cancelled when the fragment is destroyed.
                            lifecycleScope.launch {
                                Unicorn.config(
                                    Unicorn.User(
                                        userid,
                                        username,
                                        avatarUrl
                                    ), octopusSso
                                )
                            }
                        }
                    }
                }
            }
        }

    }

}
