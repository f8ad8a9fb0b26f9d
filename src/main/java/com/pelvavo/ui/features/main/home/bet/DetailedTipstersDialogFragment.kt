/*
 * Shows a bottom sheet with a prediction's title, intro, odd and bet text, and a vertical list of
 * tipster predictions. Everything comes from the fragment arguments, read in onViewCreated.
 * Parcelables are read with the typed getters on API 33 and above, and with the older untyped
 * getters below that. The binding exists only between onCreateView and onDestroyView.
 */
package com.pelvavo.ui.features.main.home.bet

import android.animation.LayoutTransition
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavo.R
import com.pelvavo.data.net.response.indicator.Expert
import com.pelvavo.data.net.response.indicator.ExpertTitle
import com.pelvavo.data.net.response.indicator.TitlePopinExpert
import com.pelvavo.databinding.FragmentDetailledTipstersBinding
import com.pelvavo.ui.extension.setFont
import com.pelvavo.ui.features.matchbet.indicator.TipsterPredictionAdapter

class DetailedTipstersDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentDetailledTipstersBinding? = null
    /**
     * Throws if used outside the window where _binding is set, for example after onDestroyView.
     */
    private val binding get() = _binding!!
    private var listTipster: ArrayList<Expert>? = null

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentDetailledTipstersBinding.inflate(inflater, container, false)
        // layoutTransition may be null, hence the safe call. Turning off parent-hierarchy
        // animation keeps layout changes from animating the views above the root.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root is a card view, so its background is set through the card color.
        binding.root.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_main_color))

        // Stays null when there are no arguments or no list under "tipster_prediction".
        listTipster = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("tipster_prediction", Expert::class.java)
            } else {
                it.getParcelableArrayList<Expert>("tipster_prediction")
            }
        }
        val predictionDescription =  arguments?.getString("prediction_description")
        val predictionOdd =  arguments?.getString("prediction_odd")
        val predictionExpert =  arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("prediction_expert", ExpertTitle::class.java)
            } else {
                it.getParcelable<ExpertTitle>("prediction_expert")
            }
        }
        val predictionTitle =  arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("prediction_title", TitlePopinExpert::class.java)
            } else {
                it.getParcelable<TitlePopinExpert>("prediction_title")
            }
        }

        binding.apply {
            tvTitle.text = predictionTitle?.title
            txtSubTitle.text = predictionTitle?.intro
            txtOdd.text = predictionOdd
            // When the description has a colon, the text from the first colon to the end is
            // measured. For "Win: Home" that part is ": Home", length 6. setFont then receives the
            // description, ":" and that length, to apply the bold font.
            txtBet.text = predictionDescription?.let {
                if (it.contains(":")) {
                    val colon = it.substring(it.indexOf(":"), it.length)
                    ResourcesCompat.getFont(requireContext(), R.font.font_opensans_bold)?.let { font ->
                        setFont(it, ":", colon.length, font, requireContext())
                    } ?: it
                } else {
                    it
                }
            }

            // Without a tipster list no adapter is built, and the list is given a null adapter.
            val tipsterAdapter = listTipster?.let {
                TipsterPredictionAdapter(requireContext(), it, predictionExpert)
            }

            rvTipster.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvTipster.adapter = tipsterAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }
}
