/*
 * Loads one reward game through RewardViewModel and renders it. The reward state drives the
 * shimmer, the empty layout or fillReward. The subscription state switches the participation
 * button to the registered text. The arrows and the button send new requests to the same view
 * model, and each loaded reward rebinds both rankings and restarts the countdown. The binding and
 * the countdown exist only between onViewCreated and onDestroyView.
 */
package com.pelvavo.ui.features.main.communauty

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.data.net.response.community.RewardResponse
import com.pelvavo.databinding.FragmentRewardBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.communauty.adapters.RewardParticipantsAdapter
import com.pelvavo.ui.features.main.communauty.adapters.RewardParticipantsNotEligibleAdapter
import com.pelvavo.ui.features.main.communauty.state.RewardState
import com.pelvavo.ui.features.main.communauty.state.SubscriptionState
import com.pelvavo.ui.shared.customview.TabRewardSwitcher

/**
 * The rewards tab of the tipsters screen: the week game, its ranking, the countdown to its end,
 * the free participation and the claim of a reward. The arrows load the previous and next games.
 */
class RewardFragment : Fragment(R.layout.fragment_reward) {
    private var _binding: FragmentRewardBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a late callback after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Kept so startCountdown and the click listener set in fillReward can reach the view model.
     */
    private var rewardViewModel: RewardViewModel? = null
    /**
     * The last loaded game. The arrows and the button read their urls and id from it when clicked,
     * so before the first success they do nothing.
     */
    private var reward: RewardResponse? = null
    /**
     * At most one timer runs; it is cancelled before a new one starts and when the view is
     * destroyed.
     */
    private var countdownTimer: RewardViewModel.CountdownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRewardBinding.bind(view)
        val viewModel = ViewModelProvider(this)[RewardViewModel::class.java]
        rewardViewModel = viewModel
        // Observing with viewLifecycleOwner detaches the observer with the view, so no update
        // reaches a released binding.
        viewModel._rewardState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RewardState.OnLoading -> binding.shimmerContainnerReward.show()
                is RewardState.OnSuccess -> fillReward(state.response)
                is RewardState.OnError, null -> {
                    binding.shimmerContainnerReward.gone()
                    binding.layoutNoReward.root.show()
                }
            }
        }
        viewModel._subscriptionState.observe(viewLifecycleOwner) { state ->
            if (state is SubscriptionState.OnSuccess) showRegistered(state.response.already_registered)
        }
        // A game with no previous url does nothing here; fillReward also hides the arrow in that
        // case.
        binding.icPrevious.setOnClickListener { reward?.Previous_game_api?.let { viewModel.getReward(it) } }
        binding.icNext.setOnClickListener { reward?.Next_game_api?.let { viewModel.getReward(it) } }
        // This first listener is replaced by fillReward each time a game loads.
        binding.btnFreeParticipation.setOnClickListener { reward?.id?.let { viewModel.getSubscription(it) } }
        // The left tab shows the eligible ranking and the right tab the not eligible one.
        binding.switcherReward.setTabTitles(R.string.label_eligible, R.string.label_not_eligible)
        binding.switcherReward.setOnTabSelectedListener(object : TabRewardSwitcher.OnTabSelectedListener {
            override fun onLeftTabSelected() = showRanking(eligible = true)
            override fun onLeftTabReSelected() {}
            override fun onRightTabSelected() = showRanking(eligible = false)
            override fun onRightTabReSelected() {}
        })
        // The first game is requested with the app language and the locally stored user id; later
        // games come from the urls the server returns.
        viewModel.getReward(
            "https://sportsapp.example/mobile/web/${PelvaVoApplication.currentAppLanguage}/reward/game?userid=" +
                    PelvaVoApplication.userDataLocal.userId
        )
    }

    private fun fillReward(response: RewardResponse) {
        reward = response
        binding.shimmerContainnerReward.gone()
        binding.layoutNoReward.root.gone()
        // An arrow is hidden when its url is null or empty, and shown again when a later game has
        // one.
        if (response.Previous_game_api.isNullOrEmpty()) binding.icPrevious.gone() else binding.icPrevious.show()
        if (response.Next_game_api.isNullOrEmpty()) binding.icNext.gone() else binding.icNext.show()
        // The image and the rules page load only when present, so a null value leaves the previous
        // game's content in place.
        response.game_image?.let { Glide.with(this).load(it).into(binding.ivGame) }
        response.html_link?.let { binding.layoutRule.webView.loadUrl(it) }

        binding.layoutReward.rewardTitle.text = response.reward_title
        binding.layoutReward.participants.text = response.participants
        binding.layoutReward.lastUpdate.text = response.titlelastupdate
        binding.layoutReward.tvHeaderRankingNotElig.text = response.Title_ranking_not_eligible
        // Both adapters are rebuilt for each game, and the switch below is tied to this new
        // eligible adapter.
        val eligible = RewardParticipantsAdapter(requireContext(), response.ranking)
        val notEligible = RewardParticipantsNotEligibleAdapter(requireContext(), response.ranking_not_eligible)
        binding.layoutReward.rvPartcipants.layoutManager = LinearLayoutManager(requireContext())
        binding.layoutReward.rvPartcipants.adapter = eligible
        binding.layoutReward.rvPartcipantsNotElig.layoutManager = LinearLayoutManager(requireContext())
        binding.layoutReward.rvPartcipantsNotElig.adapter = notEligible
        // The switch sets the adapter's flag and redraws every row.
        binding.layoutReward.simpleSwitch.setOnCheckedChangeListener { _, isChecked ->
            eligible.isChecked = isChecked
            eligible.notifyDataSetChanged()
        }

        // Only true shows the registered text. False or null show the call-to-action, which is
        // hidden when registration is closed.
        if (response.Registered_yet == true) showRegistered(response.Registration_confirmation)
        else {
            binding.alreadySubs.gone()
            binding.btnFreeParticipation.text = response.Registration_CTA
            if (response.Registration_closed == true) binding.btnFreeParticipation.gone() else binding.btnFreeParticipation.show()
        }
        // A non-empty My_reward shows the button even after showRegistered hid it, and it then
        // opens the popin instead of subscribing; otherwise the subscribe action is restored.
        if (!response.My_reward.isNullOrEmpty()) binding.btnFreeParticipation.apply {
            show()
            text = response.My_reward_CTA
            setOnClickListener { openRewardPopin(response) }
        } else binding.btnFreeParticipation.setOnClickListener { reward?.id?.let { rewardViewModel?.getSubscription(it) } }
        // Runs last, so each game restarts the countdown from its own end time.
        startCountdown(response.end_timestamp)
    }

    /** Shows the eligible ranking with its switch, or the not eligible one under its title. */
    private fun showRanking(eligible: Boolean) = with(binding.layoutReward) {
        // The two lists are toggled in opposite directions, so only one ranking is visible at a
        // time.
        listOf(simpleSwitch, rvPartcipants).forEach { if (eligible) it.show() else it.gone() }
        listOf(tvHeaderRankingNotElig, rvPartcipantsNotElig).forEach { if (eligible) it.gone() else it.show() }
    }

    /**
     * A null text leaves the label empty.
     */
    private fun showRegistered(text: String?) {
        binding.btnFreeParticipation.gone()
        binding.alreadySubs.show()
        binding.alreadySubs.text = text
    }

    /**
     * Hands the game's reward texts, its id and its bonus url to the popin as string arguments.
     */
    private fun openRewardPopin(response: RewardResponse) {
        val popin = RewardPopinFragment()
        popin.arguments = Bundle().apply {
            putString("get_my_reward_title", response.Get_my_reward_title)
            putString("get_my_reward_option1", response.Get_my_reward_option1)
            putString("get_my_reward_option1_desc", response.Get_my_reward_option1_desc)
            putString("validate_option1", response.Validate_option1)
            putString("get_my_reward_option2", response.Get_my_reward_option2)
            putString("get_my_reward_desc", response.Get_my_reward_desc)
            putString("validate_option2", response.Validate_option2)
            putString("help", response.Help)
            putString("idGame", response.id)
            putString("rewardBonusUrl", response.Reward_Bonus_URL)
            putString("get_my_reward_option1_email", response.Get_my_reward_option1_email)
        }
        popin.setListener(object : RewardPopinFragment.BottomRewardListener {
            // The text the popin sends back replaces the button with the registered label.
            override fun onDataReceived(data: String?) = showRegistered(data)
        })
        // Shown with childFragmentManager, so the popin belongs to this fragment.
        popin.show(childFragmentManager, popin.tag)
    }

    /**
     * Counts down to the end of the game, a timestamp in seconds.
     */
    private fun startCountdown(endTimestamp: Long?) {
        countdownTimer?.cancel()
        // Null only before onViewCreated has run; in that case no countdown starts.
        val viewModel = rewardViewModel ?: return
        val now = viewModel.convertToTimestamp(viewModel.getCurrentTimeFormatted())
        // The end and now are in seconds and the difference becomes milliseconds: an end of
        // 1000100 and a now of 1000000 give 100000 ms. A null end reads as 0, so the result is
        // negative and the timer is hidden.
        val left = ((endTimestamp ?: 0L) - now) * 1000
        if (left <= 0) {
            binding.rewardTimerLayout.gone()
            return
        }
        binding.rewardTimerLayout.show()
        // Each tick splits the remaining seconds into units: 90061 s shows 1 day, 1 hour, 1 minute
        // and 1 second.
        countdownTimer = RewardViewModel.CountdownTimer(left, onTick = { millis ->
            val seconds = millis / 1000
            binding.includeItemTimeCounter.numDays.text = (seconds / 86400).toString()
            binding.includeItemTimeCounter.numHours.text = (seconds % 86400 / 3600).toString()
            binding.includeItemTimeCounter.numMin.text = (seconds % 3600 / 60).toString()
            binding.includeItemTimeCounter.numSecs.text = (seconds % 60).toString()
        }, onFinish = { binding.rewardTimerLayout.gone() }).also { it.start() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is released, so no tick writes to a null binding.
        countdownTimer?.cancel()
        _binding = null
    }
}
