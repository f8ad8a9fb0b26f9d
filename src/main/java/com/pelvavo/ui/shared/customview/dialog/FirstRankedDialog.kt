/*
 * Shows a dialog that presents the top-ranked user as a single ranking row, with a title sentence
 * above it and a button that closes it. newInstance packs the user, the metric order and the
 * translated labels into the arguments Bundle. onViewCreated reads them back with the getter
 * suited to the API level, fills the title, and hands everything to setupFirstRankedUSer once all
 * three are present. setupFirstRankedUSer binds the row: name, counts, two metric columns chosen
 * by the first two entries of listOrder, a coloured third metric, a flag, an avatar and a click
 * that opens the user's detail popup. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.ranking.UserFilterValues
import com.pelvavo.data.net.response.ranking.UserRank
import com.pelvavo.data.net.response.ranking.UserTraduction
import com.pelvavo.databinding.DialogFirstRankedBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment

class FirstRankedDialog : DialogFragment()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before onCreateDialog builds the window, or the
        // style and the no-title flag are not applied.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullWidthStyle)
    }
    private var _binding: DialogFirstRankedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Besides this window-level cancel, the root view's click listener in onViewCreated also
        // dismisses when the transparent area is tapped.
        dialog.setCanceledOnTouchOutside(true)
        return dialog

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFirstRankedBinding.inflate(inflater, container, false)
        // Keeps the root's layout transition from animating parent views when children change
        // visibility; the safe call skips this if the root has no transition.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the layout's outer area dismisses the dialog.
        binding.dialogTouchOutsideRoot.setOnClickListener { this.dismiss() }

        var firstRankedUser: UserRank? = null
        var listOrder: ArrayList<UserFilterValues>? = null
        var trad: UserTraduction? = null
        // With no arguments all three locals stay null, so only the two dismiss listeners are set
        // up.
        arguments?.let { bundle ->
            firstRankedUser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("userRanked", UserRank::class.java)
            } else {
                bundle.getParcelable("userRanked")
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOrder = bundle.getSerializable("listOrder", ArrayList::class.java) as ArrayList<UserFilterValues>?
            } else {
                @Suppress("DEPRECATION")
                listOrder = bundle.getSerializable("listOrder") as? ArrayList<UserFilterValues>
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                trad = bundle.getSerializable("trad", UserTraduction::class.java)
            } else {
                @Suppress("DEPRECATION")
                trad = bundle.getSerializable("trad") as? UserTraduction
            }
        }

            // The title is set whenever the user is present, but the row is only bound when
            // listOrder and trad are also present; otherwise the row keeps its layout defaults.
            firstRankedUser?.let {
                binding.popupTitle.text = context?.getString(R.string.rank_example, it.name, it.netprofit,"${it.nb} ${trad?.bets }")
                if (listOrder != null && trad != null) {
                    // The !! is needed because locals assigned inside a lambda cannot be
                    // smart-cast; the null check on the line above guarantees both are non-null.
                    setupFirstRankedUSer(it, listOrder!!, trad!!)
                }
            }

        binding.getIt.setOnClickListener { this.dismiss() }
    }

    @SuppressLint("SetTextI18n")
    private fun setupFirstRankedUSer(
        firstRankedUser: UserRank,
        listOrder: List<UserFilterValues>,
        trad: UserTraduction
    ) {

        // A null pro flag leaves the badge's visibility as the layout defines it.
        firstRankedUser.pro?.let {
            if(it){
                binding.userView.ivPro.show()
            }else{
                binding.userView.ivPro.gone()
            }
        }


        // The row is tinted only when userid is non-null and equal to the locally stored user id;
        // a null userid makes the let yield null, the == true check fails, and the background is
        // cleared.
        if (firstRankedUser.userid?.let { it.toInt() == PelvaVoApplication.userDataLocal.userId.toInt() } == true) {
            binding.userView.root.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.lighter_grey02))
        } else binding.userView.root.background = null

        binding.userView.tvName.text = firstRankedUser.name
        // Names of 15 characters or more are cut to their first 15 and given "..."; a 17-character
        // name shows as its first 15 characters followed by "...", while a 14-character name is
        // kept whole.
        if (binding.userView.tvName.text.length >= 15) {
            binding.userView.tvName.text =
                binding.userView.tvName.text.subSequence(0, 15).toString() + "..."
        } else {
            binding.userView.tvName.text = binding.userView.tvName.text
        }
        val betInProgress = firstRankedUser.nbencours
        binding.userView.tvNumBet.text = "${firstRankedUser.nb} ${trad.bets}"
        binding.userView.tvBetInProgress.text = "| $betInProgress ${trad.pendingBets}"
        // Default column titles; each branch below may replace them.
        binding.userView.tvYieldTitle.text = trad.profit
        binding.userView.tvSuccessTitle.text = trad.success

        // Requires listOrder to have at least two entries, or the indexing throws. The six
        // branches cover every ordered pair of "yield", "gains" and "netprofit". The two value
        // columns show the first two metrics ("gains" maps to pr, "netprofit" to netprofitshow),
        // and tvPercent shows the remaining third one. If no pair matches, the values keep their
        // layout text.
        if (listOrder[0].mVal == "yield" && listOrder[1].mVal == "gains") {
            binding.userView.tvSuccessTitle.text = trad.success
            binding.userView.tvYieldTitle.text = "Yield"
            binding.userView.tvYieldValue.text = firstRankedUser.yield
            binding.userView.tvSuccessValue.text = firstRankedUser.pr

            // The third metric is red when its text contains "-" and green otherwise, so "-3.2" is
            // red and "3.2" is green; a null value leaves tvPercent untouched.
            firstRankedUser.netprofitshow?.let {
                if (it.contains("-")) binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.cherry_red
                    )
                ) else binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.apple_green
                    )
                )
                binding.userView.tvPercent.text = it.toString()
            }
        } else if (listOrder[0].mVal == "gains" && listOrder[1].mVal == "yield") {
            binding.userView.tvSuccessTitle.text = trad.success
            binding.userView.tvYieldTitle.text = "Yield"
            binding.userView.tvSuccessValue.text = firstRankedUser.pr
            binding.userView.tvYieldValue.text = firstRankedUser.yield
            firstRankedUser.netprofitshow?.let {
                if (it.contains("-")) binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.cherry_red
                    )
                ) else binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.apple_green
                    )
                )
                binding.userView.tvPercent.text = it.toString()
            }
        } else if (listOrder[0].mVal == "yield" && listOrder[1].mVal == "netprofit") {
            binding.userView.tvSuccessTitle.text = trad.profit
            binding.userView.tvYieldTitle.text = "Yield"
            binding.userView.tvYieldValue.text = firstRankedUser.yield
            binding.userView.tvSuccessValue.text = firstRankedUser.netprofitshow

            firstRankedUser.pr?.let {
                if (it.contains("-")) binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.cherry_red
                    )
                ) else binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.apple_green
                    )
                )
                binding.userView.tvPercent.text = it.toString()
            }


        } else if (listOrder[0].mVal == "gains" && listOrder[1].mVal == "netprofit") {
            binding.userView.tvSuccessTitle.text = trad.success
            binding.userView.tvYieldTitle.text = trad.profit
            binding.userView.tvSuccessValue.text = firstRankedUser.pr
            binding.userView.tvYieldValue.text = firstRankedUser.netprofitshow
            firstRankedUser.yield?.let {
                if (it.contains("-")) binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.cherry_red
                    )
                ) else binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.apple_green
                    )
                )
                binding.userView.tvPercent.text = it.toString()
            }


        } else if (listOrder[0].mVal == "netprofit" && listOrder[1].mVal == "yield") {
            binding.userView.tvSuccessTitle.text = trad.profit
            binding.userView.tvYieldTitle.text = "Yield"
            binding.userView.tvSuccessValue.text = firstRankedUser.netprofitshow
            binding.userView.tvYieldValue.text = firstRankedUser.yield
            firstRankedUser.pr?.let {
                if (it.contains("-")) binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.cherry_red
                    )
                ) else binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.apple_green
                    )
                )
                binding.userView.tvPercent.text = it.toString()
            }
        } else if (listOrder[0].mVal == "netprofit" && listOrder[1].mVal == "gains") {
            binding.userView.tvSuccessTitle.text = trad.success
            binding.userView.tvYieldTitle.text = trad.profit
            binding.userView.tvSuccessValue.text = firstRankedUser.pr
            binding.userView.tvYieldValue.text = firstRankedUser.netprofitshow

            firstRankedUser.yield?.let {
                if (it.contains("-")) binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.cherry_red
                    )
                ) else binding.userView.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.apple_green
                    )
                )
                binding.userView.tvPercent.text = it.toString()
            }

        }
                // The flag URL is the base constant plus the country id plus ".png", so a
                // country_id of 33 loads ".../33.png"; the team drawable shows while loading and
                // on failure.
                Glide.with(requireActivity())
                    .load("$PICTURE_LIGE_URL${firstRankedUser.country_id}.png")
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.team)
                            .error(R.drawable.team)
                    )
                    .into(binding.userView.countryImg)



        // Always "1", because this dialog only ever shows the first-ranked user.
        binding.userView.tvNumRanking.text = "1"



            // A failed avatar load falls back to the avatar drawable.
            Glide.with(requireActivity())
                .load(firstRankedUser.avatar)
                .apply(
                    RequestOptions()
                        .error(R.drawable.avatar)
                )
                .into(binding.userView.civ)



        // Tapping the row logs an analytics event, then opens the user's bankroll popup; a null
        // url is passed as an empty string.
        binding.userView.root.setOnClickListener {
            (PelvaVoApplication.application).amplitudeLogEvent("Community_ranking_followed")
            val detailPopup =
                TipsterBankrollFragment().newInstance(
                    firstRankedUser.url ?: ""
                )
            // Requires the host activity to be an AppCompatActivity, or the cast throws; the popup
            // is shown with an empty tag.
            detailPopup.show((requireActivity() as AppCompatActivity).supportFragmentManager, "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    companion object {


        /**
         * Base address for the country flag images used by the Glide request in
         * setupFirstRankedUSer.
         */
        const val PICTURE_LIGE_URL = "https://example.com/images/"
        /**
         * The Bundle keys must match the ones read in onViewCreated. listOrder is copied into an
         * ArrayList so it can be stored with putSerializable and read back as one. A null
         * firstRankedUser is allowed and leaves only the dismiss listeners active.
         */
        fun newInstance(
            position: Int = 400,
            firstRankedUser: UserRank?,
            listOrder: List<UserFilterValues>,
            trad: UserTraduction
        ) = FirstRankedDialog().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putParcelable("userRanked", firstRankedUser)
                putSerializable("listOrder", ArrayList(listOrder))
                putSerializable("trad", trad)
            }
        }
    }


}
