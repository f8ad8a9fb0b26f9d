/*
 * Shows the community section as tabs for ranking, friends and, during a week game, rewards, and
 * swaps the matching child fragment into communityFrameLayout when a tab is chosen. initView reads
 * the launch arguments and a stored Hawk flag to decide whether the rewards tab exists and which
 * tab opens first, then wires the selection listener. The view binding lives only between
 * onViewCreated and onDestroyView.
 */
package com.pelvavo.ui.features.main.communauty

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.FragmentMainCommunityBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.shared.customview.CustomTabItemView
import com.pelvavo.utils.ViewsUtils

class MainCommunityFragment : Fragment(R.layout.fragment_main_community) {
    private var _binding: FragmentMainCommunityBinding? = null
    /**
     * Throws if used outside the span from onViewCreated to onDestroyView, since _binding is null
     * there.
     */
    private val binding: FragmentMainCommunityBinding
        get() = _binding!!

    /**
     * These flags stay null until read; getBoolean gives false for a missing key, and only true is
     * acted on.
     */
    private var weekGameHome: Boolean? = null
    private var isFromHome: Boolean? = null
    private var weekGame: Boolean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMainCommunityBinding.bind(view)
        initView()
    }

    override fun onResume() {
        super.onResume()
        (context as MainActivity).showToolbar(false)
        (activity as MainActivity).setBottomNavigationSelected(R.id.navigation_Tipsters)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        (context as MainActivity).rewardBadge?.gone()
        arguments?.let { bundle ->
            isFromHome = bundle.getBoolean("isFromHome")
            weekGameHome = bundle.getBoolean("weekGame")
        }
        // The stored week-game flag is read only when the fragment is opened from home; otherwise
        // weekGame stays null.
        if (isFromHome == true && Hawk.get<Boolean>("game_week_") != null)
            weekGame = Hawk.get<Boolean>("game_week_")

        val ranksTab = binding.communityTab.newTab()
        ranksTab.customView = CustomTabItemView(requireActivity(), label = getString(R.string.ranking))

        val myFriends = binding.communityTab.newTab()
        myFriends.customView = CustomTabItemView(requireActivity(), label = getString(R.string.txt_friends))

        binding.communityTab.addTab(ranksTab)
        binding.communityTab.addTab(myFriends)

        val rewardTab = binding.communityTab.newTab()
        rewardTab.customView = CustomTabItemView(requireActivity(), label = getString(R.string.rewards), decorView = true)

        // Rewards becomes the third tab, index 2, only when either flag is true; without it,
        // position 2 never occurs.
        if (weekGame == true || weekGameHome == true) {
            binding.communityTab.addTab(rewardTab)
        }

        binding.communityTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                ViewsUtils.setSelectedTab(requireActivity(), tab)
                Log.e("Tab", tab?.position.toString())
                when (tab?.position) {
                    0 -> {
                        PelvaVoApplication.application.amplitudeLogEvent("Community_ranking")
                        setCommunityFragment(RanksFragment())
                    }
                    1 -> {
                        setCommunityFragment(MyFollowersFragment())
                    }
                    2 -> {
                        PelvaVoApplication.application.amplitudeLogEvent("Community_rewards")
                        setCommunityFragment(RewardFragment())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                ViewsUtils.setUnSelectedTab(requireActivity(), tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Called when a tab that is already selected is selected again
            }
        })
        // addTab already selected the first tab before the listener existed, so select() on tab 0
        // only reaches onTabReselected and loads nothing, which is why RanksFragment is set
        // directly. Selecting tab 2 fires onTabSelected, which loads RewardFragment and logs its
        // event; tab 2 exists here because weekGame is true.
        if (isFromHome == true && weekGame == true) {
            binding.communityTab.getTabAt(2)?.select()
            ViewsUtils.setSelectedTab(requireActivity(), binding.communityTab.getTabAt(2))
        } else {
            binding.communityTab.getTabAt(0)?.select()
            ViewsUtils.setSelectedTab(requireActivity(), binding.communityTab.getTabAt(0))
            setCommunityFragment(RanksFragment())
        }
    }

    private fun setCommunityFragment(fragment: Fragment) {
        // A new fragment has a null tag until it is added, so each replace is untagged and pushes
        // an unnamed entry onto the child back stack, one per tab switch.
        childFragmentManager.beginTransaction()
            .replace(binding.communityFrameLayout.id, fragment, fragment.tag)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(fragment.tag)
            .commit()
    }
}
