/*
 * Shows recommended tipsters in tabs, one "All" tab and then one per sport, and lets the user
 * follow or unfollow them. initView reads the tipster info and current user from the fragment
 * arguments and builds listSport, which initTabLayout turns into tabs, so initView must run first.
 * Each tab selection hands one listSport entry to the single shared adapter. A follow click from a
 * guest opens sign-up instead, while other users get a BaseViewModel request. The row being
 * followed is stored in tipsterIdD, pos and clickedSport at click time, and the two observers read
 * it back when the result arrives.
 */
package com.pelvavo.ui.features.main.home.prediction

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.RecommendedSport
import com.pelvavo.data.net.response.dashboard.RecommendedSportWithName
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.databinding.FragmentPredictionsAddTipsterBinding
import com.pelvavo.databinding.ViewTabCommunityBinding
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.bkfollow.FollowTipsterState
import com.pelvavo.ui.features.rank.RankActivity
import com.pelvavo.utils.UserDataLocal

class PredictionsAddTipsterFragment :
  Fragment(R.layout.fragment_predictions_add_tipster) {

  private var _binding: FragmentPredictionsAddTipsterBinding? = null
  /**
   * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding get() = _binding!!
  private lateinit var baseViewModel: BaseViewModel
  private var tipstersRecommandedInfo: RecommendedTipsters? = null
  private var listSport: ArrayList<RecommendedSportWithName> =
    arrayListOf()
  private val recommendedSportAdapter = RecommendedSportAdapter()
  private var currentUser: UserDataLocal? = null
  var tipsterIdD: String = ""
  /**
   * Keeps its previous value when a click reports a null position, so an observer may then mark
   * the row from an earlier click.
   */
  var pos : Int = 0
  private var clickedSport: RecommendedSportWithName? = null

  var onFollowClicked: ((apiURL: String, tipsterId: String, isFollow: Boolean) -> Unit)? = null


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    _binding = FragmentPredictionsAddTipsterBinding.bind(view)
    // The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
    // registered again for each new view.
    initViewModel()
    initView()
    initTabLayout()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun initViewModel() {
    baseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]
    baseViewModel._followTipsterState.observe(viewLifecycleOwner) { followTipsterState ->
      when (followTipsterState) {
        is FollowTipsterState.OnSuccess -> {
          if (!isDetached && isAdded) {
            // The cast holds because initTabLayout has already set recommendedSportAdapter before
            // any follow click can happen.
            val adapter = binding.rvTipsterRecommanded.adapter as RecommendedSportAdapter
            adapter.tipsterId = tipsterIdD
            // tipsterIdD and pos come from the most recent click; this marks that row in the list
            // that was shown when it was clicked.
            clickedSport?.sport?.getOrNull(pos)?.is_follow = "followed"
            adapter.isFollow = true
            adapter.notifyDataSetChanged()
          }
        }
        is FollowTipsterState.OnError -> {}
      }
    }
    // Only a true value updates the list; false or null are ignored.
    baseViewModel._unfollowTipstersState.observe(viewLifecycleOwner) { unfollowState ->
      if (unfollowState == true) {
        if (!isDetached && isAdded) {
          val adapter = binding.rvTipsterRecommanded.adapter as RecommendedSportAdapter
          adapter.tipsterId = tipsterIdD
          clickedSport?.sport?.getOrNull(pos)?.is_follow = "not_followed"
          adapter.isFollow = false
          adapter.notifyDataSetChanged()
        }
      }
    }
  }

  private fun initTabLayout() {
    listSport.forEach { sport ->
      val tabBinding = ViewTabCommunityBinding.inflate(LayoutInflater.from(requireActivity()))
      val tab = binding.tabLayoutSportTipsterRecommanded.newTab()
      tab.customView = tabBinding.root
      tabBinding.textTabReport.text = sport.sportname
      binding.tabLayoutSportTipsterRecommanded.addTab(tab)
    }
    // Index 0 is the "All" entry that initView always adds, so it exists even when there are no
    // sports. TabLayout selects the first added tab before the listener below is attached, so the
    // first tab's content has to be loaded here by hand.
    initRecycleTipster(listSport[0])
    binding.tabLayoutSportTipsterRecommanded.addOnTabSelectedListener(
      object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
          tab?.let {
            // Tab positions match listSport indices because the tabs were added by iterating
            // listSport in order.
            initRecycleTipster(listSport[tab.position])
          }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
      })
  }

  private fun initView() {

    binding.addTipsterDescription.makeLinks(
      getString(R.string.recomended_tipsters) to View.OnClickListener {
        requireActivity().startActivity(Intent(requireActivity(), RankActivity::class.java))
        PelvaVoApplication.application.amplitudeLogEvent("BM_Ranking")
      }, color = R.color.blue_primary, hasUnderLine = true
    )



    // From API 33 the typed getParcelable overload is used, and the untyped one on older versions.
    // Both give null when the key is absent.
    tipstersRecommandedInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requireArguments().getParcelable(
        "recommended_tipster_info",
        RecommendedTipsters::class.java
      )
    } else {
      requireArguments().getParcelable("recommended_tipster_info")
    }

    currentUser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requireArguments().getParcelable("current_user", UserDataLocal::class.java)
    } else {
      requireArguments().getParcelable("current_user")
    }

    // Copies the shared follow and followed titles onto every sport row so each row carries its
    // own labels.
    for (sport in tipstersRecommandedInfo?.sports.orEmpty()) {
      sport?.followedTitle = tipstersRecommandedInfo?.followed
      sport?.followTitle = tipstersRecommandedInfo?.follow
    }

    listSport.clear()
    // The "All" entry wraps the whole sports list. clear() lets a recreated view rebuild the list
    // without duplicates.
    listSport.add(0, RecommendedSportWithName("All", tipstersRecommandedInfo?.sports ?:  arrayListOf()))

    // One extra tab per configured sport id that has recommended tipsters
    resources.getStringArray(R.array.sports_id).iterator().forEach {
      // Tab order follows the resource array, not the server data. For example, with array
      // ["1","2"] and three sports whose sportid is 1, 1 and 3, one extra tab is added, named
      // after the first match and holding both id-1 rows. Id 3 gets no tab of its own. A
      // non-numeric array entry makes toInt() throw.
      val recommendedSport = tipstersRecommandedInfo?.sports?.filter { s -> s?.sportid == it.toInt() }

      if (!recommendedSport.isNullOrEmpty()) {
        listSport.add(
          RecommendedSportWithName(
            recommendedSport[0]?.sportname,
            recommendedSport as ArrayList<RecommendedSport?>
          )
        )
      }
    }
    binding.recomendedTipstersLabel.text = tipstersRecommandedInfo?.title
  }

  private fun initRecycleTipster(sport: RecommendedSportWithName) {
    // The same adapter instance serves every tab. Reassigning the callback here makes it capture
    // the sport of the tab now shown, which the observers later use as clickedSport.
    binding.rvTipsterRecommanded.adapter = recommendedSportAdapter
    recommendedSportAdapter.onFollowClicked =
      { apiURL: String, tipsterId: String, isFollow: Boolean, position: Int? ->
        if (currentUser?.userEmail?.isEmpty() == true) {
          PelvaVoApplication.application.amplitudeLogEvent("Home_recommended_followed ")
          val intent = Intent(requireContext(), HomeAuthActivity::class.java)
          intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
          intent.putExtra("go_to_sign_up", true)
          requireActivity().startActivity(intent)

        } else {
          tipsterIdD = tipsterId
          clickedSport = sport
          if (position != null) {
            pos = position
          }
          if (isFollow) {
            PelvaVoApplication.application.amplitudeLogEvent("Home_recommended_followed ")
            baseViewModel.followTipster(apiURL)
          } else {
            baseViewModel.unfollowTipster(apiURL)
          }
        }
      }
    recommendedSportAdapter.setSports(sport, currentUser)
  }
}
