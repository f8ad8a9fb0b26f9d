/*
 * Fragment that only inflates the pro prediction layout, with no behaviour of its own.
 */
package com.pelvavo.ui.features.main.pro

import androidx.fragment.app.Fragment
import com.pelvavo.R

class ProTopPredictionFragment : Fragment(R.layout.fragment_pro_prediction) {
}
