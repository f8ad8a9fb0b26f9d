/*
 * Shows a bottom sheet listing nine sports, greys the row whose index arrives in the
 * "sportPosition" argument, and reports the user's tap to a listener. Each row's click handler
 * passes a fixed index from 0 to 8. highlightSelectedSport maps that same index back to its row.
 * On a tap, updateSelection greys the tapped row, sends the sport's name, icon and index to the
 * listener, then dismisses the sheet. The listener has to be set through setListener before a tap,
 * or the choice is lost.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavo.R
import com.pelvavo.databinding.FragmentSportSelectorBinding
import com.pelvavo.ui.extension.setTransparentBackground
import com.pelvavo.ui.features.main.MainActivity

class SportSelectorFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentSportSelectorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private var listener: BottomSportSelectorListener? = null
    /**
     * Index 0 to 8, in the same order as the click handlers; it stays 0 when no argument is
     * supplied.
     */
    private var sport = 0

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSportSelectorBinding.inflate(inflater, container, false)
        // Keeps row layout changes from also animating the parent views of the sheet's root.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    /**
     * Without a listener, a tap still greys the row and dismisses the sheet but reports nothing.
     */
    fun setListener(listener: BottomSportSelectorListener) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground()
        // The sheet opens whole: collapsed, its last sports lie below a small screen's end.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        initView()
    }


    /**
     * Uses binding, so it must run after onCreateView, as onViewCreated guarantees.
     */
    private fun initView() {
        // Retrieve the selected sport position from the fragment arguments
        sport = arguments?.getInt("sportPosition") ?: 0
        // Highlight the previously selected sport
        highlightSelectedSport(sport)

        // Set up click listeners for each sport option
        binding.clFoot.setOnClickListener {
            // Each index here matches a branch of highlightSelectedSport: tapping clHand sends 5,
            // and passing 5 back as "sportPosition" greys clHand on the next opening.
            updateSelection(binding.clFoot, R.string.foot, R.drawable.football_colo, 0)
        }
        binding.clTennis.setOnClickListener {
            updateSelection(binding.clTennis, R.string.tennis, R.drawable.intro_tennis_colo, 1)
        }
        binding.clBasketball.setOnClickListener {
            updateSelection(binding.clBasketball, R.string.basket, R.drawable.intro_basket_colo, 2)
        }
        binding.clHocky.setOnClickListener {
            updateSelection(binding.clHocky, R.string.hockey, R.drawable.intro_hockey_colo, 3)
        }
        binding.clRugby.setOnClickListener {
            updateSelection(binding.clRugby, R.string.rugby, R.drawable.intro_rugby_colo, 4)
        }
        binding.clHand.setOnClickListener {
            updateSelection(binding.clHand, R.string.handball, R.drawable.intro_handball_colo, 5)
        }
        binding.clVolley.setOnClickListener {
            updateSelection(binding.clVolley, R.string.volley, R.drawable.intro_volley_colo, 6)
        }
        binding.clRugby13.setOnClickListener {
            // Shares the rugby icon with index 4, so only the name and the index 7 tell the two
            // rugby rows apart.
            updateSelection(binding.clRugby13, R.string.rugbyA13, R.drawable.intro_rugby_colo, 7)
        }
        binding.clFootUs.setOnClickListener {
            updateSelection(binding.clFootUs, R.string.foot_am, R.drawable.intro_foot_us_colo, 8)
        }
    }

    /**
     * Holds a resolved colour value, not a resource id; any index outside 0 to 8 leaves every row
     * unhighlighted.
     */
    private fun highlightSelectedSport(position: Int) {
        val colorResId = requireContext().getColor(R.color.color_grey_light)
        when (position) {
            0 -> binding.clFoot.setBackgroundColor(colorResId)
            1 -> binding.clTennis.setBackgroundColor(colorResId)
            2 -> binding.clBasketball.setBackgroundColor(colorResId)
            3 -> binding.clHocky.setBackgroundColor(colorResId)
            4 -> binding.clRugby.setBackgroundColor(colorResId)
            5 -> binding.clHand.setBackgroundColor(colorResId)
            6 -> binding.clVolley.setBackgroundColor(colorResId)
            7 -> binding.clRugby13.setBackgroundColor(colorResId)
            8 -> binding.clFootUs.setBackgroundColor(colorResId)
        }
    }

    /**
     * Every call in this class passes sportPosition explicitly, so the default of 0 is never used
     * here.
     */
    private fun updateSelection(layout: View, sportNameRes: Int, sportIconRes: Int, sportPosition: Int = 0) {
        layout.setBackgroundColor(requireContext().getColor(R.color.color_grey_light))
        listener?.onDataReceived(requireContext().getString(sportNameRes), sportIconRes, sportPosition)
        // The listener is called before dismiss, while requireContext still has a context to
        // return.
        dismiss()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        (context as MainActivity).setSportShown(false)
    }



}
