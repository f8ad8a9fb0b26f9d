/*
 * Shows a bottom sheet with one TopBettorIndicatorView row per BetPrediction passed in the
 * fragment arguments. The CommunityPopupDetail argument gives the sheet its title and subtitle,
 * and every row gets the same odd-average, success and CTA texts from it. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.pelvavo.ui.features.main.home.bet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.indicator.CommunityPopupDetail
import com.pelvavo.databinding.DialogTopBettorsBinding
import com.pelvavo.ui.shared.customview.bet.TopBettorIndicatorView

class TopBettorsDialogFragment: BottomSheetDialogFragment() {

    private var _binding: DialogTopBettorsBinding? = null
    /**
     * Non-null view of _binding; it throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogTopBettorsBinding.inflate(inflater, container, false)
        // The layoutTransition is null unless the root animates layout changes, and then this call
        // is skipped; with false, only the root's own children are animated and not its parents.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val predictionList = arguments?.let {
            // API 33 and above uses the typed getter, and older versions use the deprecated one;
            // the keys must match the ones the caller put into the arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("tipster_prediction", BetPrediction::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<BetPrediction>("tipster_prediction")
            }
        }
        val description = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("prediction_description", CommunityPopupDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<CommunityPopupDetail>("prediction_description")
            }
        }
        // Without a description, the title and subtitle keep their layout values, and every row
        // gets null for the three texts.
        description?.let {
            binding.tvTitle.text = it.title
            binding.txtSubTitle.text = it.subtitle
        }
        // Clears rows from any earlier pass, so the predictions are never added twice.
        binding.indicatorLayout.removeAllViews()
        predictionList?.forEachIndexed { index, betPrediction ->
            val indicatorView = TopBettorIndicatorView(requireActivity(), null)
            // Only the row at index 0 is marked; with three predictions the flags are true, false,
            // false.
            indicatorView.isTheFirstPosition = index == 0
            indicatorView.setupBetPredictionView(betPrediction, description?.text_odd_avg, description?.textSuccess, description?.CTA)
            binding.indicatorLayout.addView(indicatorView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding= null
    }
}
