/*
 * Shows the signed-in user's own profile by chaining two BaseViewModel requests. The profile is
 * requested first, and its result fills the header card and tab titles, then starts the
 * followed-bankroll request. The follow result is handled by rebuilding one Bankroll per profile
 * entry from the stored myProfile response, with each entry's notification flag found by matching
 * idbankroll to idbk. Those bankrolls feed the upcoming and past tabs, or a no-result screen
 * replaces them, and every child screen goes into one container through setFragment.
 */
package com.pelvavo.ui.features.main.myPelvavo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.Game
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.data.net.response.dashboard.FutureGame
import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.data.net.response.myTipsters.Bankroll
import com.pelvavo.databinding.MyprofilFragmentBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.setBold
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.bkfollow.BkFollowState
import com.pelvavo.ui.features.main.home.prediction.MyProfileState
import com.pelvavo.ui.features.main.home.prediction.PredictionsNoResultFragment
import com.pelvavo.ui.features.main.home.prediction.report.ReportFutureMatchesFragment
import com.pelvavo.ui.features.main.home.prediction.report.ReportPastFragment
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.ui.features.profile.EditProfileActivity
import com.pelvavo.ui.shared.customview.TabReportSwitcher
import com.pelvavo.utils.UserDataLocal

class MyProfileFragment : Fragment(R.layout.myprofil_fragment){

    /**
     * Set in onViewCreated and cleared in onDestroyView, so no view is referenced after the view
     * is destroyed.
     */
    private var _binding: MyprofilFragmentBinding? = null
    /**
     * Valid only from onViewCreated until onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives view recreation
     * while the fragment lives.
     */
    private var baseViewModel: BaseViewModel? = null
    /**
     * Holds the last successful profile response; the follow handler reads it, and while it is
     * null a follow success shows the no-result screen.
     */
    private var myProfile: Myprofil? = null
    /**
     * Read once when the fragment is constructed; if it is null, no profile request is sent.
     */
    private var currentUser: UserDataLocal? = PelvaVoApplication.userDataLocal
    /**
     * Filled by fillGames and never cleared; contains uses equality, so a later call adds only
     * entries that are not already present.
     */
    private var allFuture: ArrayList<GameDetails> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = MyprofilFragmentBinding.bind(view)
        // The binding must be assigned first because the request and both observers use it.
        initViewModel()
    }

    /** init view model **/
    private fun initViewModel(){
        baseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]

        // The request is sent, and the loader shown, only when a userId exists.
        currentUser?.userId?.let {
            baseViewModel?.getMyProfileV2(PelvaVoApplication.currentAppLanguage, it)
            binding.myProfileLoader.show()
        }

        /** get MyProfile information **/
        baseViewModel?._MyProfileState?.observe(viewLifecycleOwner){ state ->
            when (state) {
                is MyProfileState.OnSuccess -> {
                    // Tab titles come from the response, with the upcoming tab on the left and the
                    // past tab on the right.
                    binding.switcherReportMatch.apply {
                        setTabTitles(
                            state.response.underNav?.upcomingEvent.toString(),
                            state.response.underNav?.pastEvent.toString()
                        )
                        show()
                    }
                    // isEmpty() != true is true both for a null list and for a non-empty one, so
                    // the card is filled unless myprofil is an empty list.
                    if (state.response.myprofil?.isEmpty() != true) fillMyProfileView(state.response)
                    binding.profileLayout.show()
                    // Starts the second request with the tipster info carried by this state; its
                    // result arrives in the observer below.
                    baseViewModel?.getUserFollowBk(state.tipsterInfo)
                    myProfile = state.response
                }
                is MyProfileState.OnError -> binding.myProfileLoader.gone()
            }
        }

        /** get bkfollow for notifications **/
        baseViewModel?._bkFollowState?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BkFollowState.OnSuccess -> {
                    if (myProfile?.myprofil != null){
                        // Each bankroll gets its own games list and each encours entry its own
                        // list of paris.
                        val listBankroll = arrayListOf<Bankroll>()

                        // Builds one Bankroll per profile entry, in the same order, so index 0
                        // stays the first profile entry.
                        myProfile?.myprofil?.forEach { item ->
                            val games = arrayListOf<Game?>()
                            item?.encours?.forEach{ i ->
                                val futureList = arrayListOf<GameDetails>()
                                // Each pari becomes a GameDetails with only the shown fields set;
                                // its bet status comes from the enclosing encours entry, not from
                                // the pari.
                                i?.paris?.forEach { p ->
                                    futureList.add(
                                        GameDetails(
                                            null, p?.name_event, null, p?.id_event, p?.sport, p?.sportid?.toInt(), null, null, null, p?.outcome_odds,
                                            null, p?.date, null, null, null, null, null, null, null, i.status_bet,
                                            null, null, null, p?.statut_outcome, p?.description_outcome, null, null, null, null, null,
                                            p?.league, null, null, null, null, null, null, null, null, arrayListOf(),
                                            null, null, null, null, null, p?.timestamp, null, null, null
                                        )
                                    )
                                }
                                // The count is the number of paris in this encours entry.
                                games.add(Game(null, null, futureList.size, null, null, FutureGame(games = futureList)))
                            }

                            // The notification flag comes from the first follow whose idbankroll
                            // equals idbk; with no match it is null.
                            listBankroll.add(Bankroll(idbk = item?.idbk,url = item?.url, card = item?.card, summarize = item?.summarize,
                                games = games, notificationisactivate = state.response.find { follow -> follow?.idbankroll == item?.idbk }?.notificationisactivate))
                        }

                        // A non-null user with an empty email is handled as a guest. A guest also
                        // needs the first bankroll to have a non-empty games list, while other
                        // users need only one bankroll. For example, one bankroll with no encours
                        // entries shows the no-result screen to a guest but still calls fillGames
                        // for other users.
                        if (currentUser?.userEmail?.length == 0 && currentUser != null){
                            if (listBankroll.size > 0 && !listBankroll[0].games.isNullOrEmpty()) {
                                fillGames(listBankroll)
                            } else {
                                binding.profileLayout.gone()
                                binding.switcherReportMatch.gone()
                                setFragment(PredictionsNoResultFragment())
                            }
                        } else {
                            if (listBankroll.size > 0) {
                                fillGames(listBankroll)
                            } else {
                                binding.profileLayout.gone()
                                binding.switcherReportMatch.gone()
                                setFragment(PredictionsNoResultFragment())
                            }
                        }
                    } else {
                        binding.profileLayout.gone()
                        binding.switcherReportMatch.gone()
                        setFragment(PredictionsNoResultFragment())
                    }
                    // Runs after every success branch, so the loader is hidden whichever screen is
                    // shown.
                    binding.myProfileLoader.gone()
                }
                is BkFollowState.OnError -> {
                    // Unlike the success branches, profileLayout is left as it was.
                    binding.switcherReportMatch.gone()
                    setFragment(PredictionsNoResultFragment())
                    binding.myProfileLoader.gone()
                }
            }
        }

    }

    private fun fillMyProfileView(myProfileInfo: Myprofil?){
        /** fill user name and image **/
        currentUser?.userId?.let {
            // The current time in the query gives each load a new URL, so Glide's cache cannot
            // return an earlier avatar.
            val currentProfilImage = "https://media.example/images/avatars/$it.png?date=${System.currentTimeMillis()}"
            Glide.with(this).load(currentProfilImage).into(binding.imgTipster)
        }
        currentUser?.userName?.let { userName -> binding.txtNameTipster.text = userName }

        /** fill text profile information **/
        val txtBetBoldPart = "${(myProfileInfo?.myprofil?.get(0)?.card?.nbbet?.value ?: "0")} ${myProfileInfo?.myprofil?.get(0)?.card?.nbbet?.title}${myProfileInfo?.myprofil?.get(0)?.card?.separator}"
        binding.txtBet.text = txtBetBoldPart.setBold(txtBetBoldPart[0].toString(), myProfileInfo?.myprofil?.get(0)?.card?.nbbet?.value?.length ?: 0)

        val txtUnitBoldPart = "${(myProfileInfo?.myprofil?.get(0)?.card?.win?.value)} ${myProfileInfo?.myprofil?.get(0)?.card?.win?.title}"
        binding.txtUnit.text =  txtUnitBoldPart.setBold(txtUnitBoldPart[0].toString(), myProfileInfo?.myprofil?.get(0)?.card?.win?.value?.length ?: 0)

        // The combined odds, success and yield text has its values passed through setBold, then
        // through toSpanned before display.
        val txtOddsMoy = getMyProfileOddsMoy(myProfileInfo)
        binding.txtOddsMoy.text = txtOddsMoy.toSpanned()

        /** edit profile information **/
        myProfileInfo?.edit?.let { binding.ivEditPictoUser.apply { if (it) this.show() } }
        binding.ivEditPictoUser.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), EditProfileActivity::class.java))
        }
        binding.imgDots.gone()

        /** show bankroll information **/
        binding.profileLayout.setOnClickListener {
            // Guests are sent to HomeAuthActivity with their per-language guest credentials and a
            // flag to open sign-up. Other users get the bankroll dialog for the first profile
            // entry's url.
            if (currentUser != null && currentUser!!.userEmail != null && currentUser!!.userEmail!!.isEmpty()) {
                val intent = Intent(requireActivity(),HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                startActivity(intent)
            } else {
                TipsterBankrollFragment().newInstance(myProfileInfo?.myprofil?.get(0)?.url)
                    .show((context as AppCompatActivity).supportFragmentManager, "")
            }
        }
    }

    /** return my Profile info **/
    private fun getMyProfileOddsMoy(myProfileInfo: Myprofil?) : String{
        // Returns three title/value pairs joined by the card separator: odds average, success rate
        // and yield. Only the odds value falls back to "0".
        var info = "${myProfileInfo?.myprofil?.get(0)?.card?.oddsmoy?.title} ${
            (myProfileInfo?.myprofil?.get(0)?.card?.oddsmoy?.value ?: "0").setBold()
        }"
        info += " ${(myProfileInfo?.myprofil?.get(0)?.card?.separator)} ${(myProfileInfo?.myprofil?.get(0)?.card?.successpr?.title)} ${
            myProfileInfo?.myprofil?.get(0)?.card?.successpr?.value.toString().setBold()
        }"
        info += " ${(myProfileInfo?.myprofil?.get(0)?.card?.separator)} ${(myProfileInfo?.myprofil?.get(0)?.card?.yield?.title)} ${
            myProfileInfo?.myprofil?.get(0)?.card?.yield?.value.toString().setBold()
        }"
        return info
    }

    /**
     * Flattens the future games of every bankroll into allFuture, opens the upcoming tab, and then
     * wires the switcher. The right tab reads listBankroll[0], which both callers guarantee
     * exists, because each checks size > 0 first.
     */
    private fun fillGames(listBankroll: List<Bankroll>){
        listBankroll.forEach { item ->
            item.games?.forEach { game ->
                game?.future?.games?.forEach { d ->
                    if (!allFuture.contains(d)){ allFuture.add(d) }
                }
            }
        }

        setFragment(ReportFutureMatchesFragment().newInstance(allFuture,true))
        binding.switcherReportMatch.setOnTabSelectedListener(object : TabReportSwitcher.OnTabSelectedListener{
            override fun onLeftTabSelected() {
                // The same accumulated allFuture list is passed each time the left tab is chosen.
                setFragment(ReportFutureMatchesFragment().newInstance(allFuture,true))
            }

            override fun onRightTabSelected() {
                // The past tab always shows the first bankroll only.
                setFragment(ReportPastFragment().newInstance(listBankroll[0]))
            }

            // Reselecting a tab keeps the current child screen.
            override fun onRightTabReSelected() {}
            override fun onLeftTabReSelected() {}

        })
    }

    /**
     * Uses this fragment's child fragment manager with a container from this fragment's layout. It
     * does nothing when the fragment is detached.
     */
    private fun setFragment(fragment: Fragment) {
        // The manager is used only while the fragment has an activity; when detached, the chain
        // yields null and nothing is committed.
        activity?.let { childFragmentManager }?.beginTransaction()?.let {
            // replace removes whatever child the container held, so only one report or no-result
            // screen is shown at a time.
            it.replace(binding.frameContainer.id, fragment, fragment.tag)
            it.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            it.commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws until the next onViewCreated.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        baseViewModel?._predictionState?.removeObservers(this)
        baseViewModel?._myProfileState?.removeObservers(this)
        baseViewModel?._bkFollowState?.removeObservers(this)
    }
}
