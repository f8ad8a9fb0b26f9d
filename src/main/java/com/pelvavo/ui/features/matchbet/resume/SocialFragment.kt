/*
 * Shows the social feed: it inflates fragment_social, calls show on the nsv scroll container and
 * gone on the empty-state layout, and fills rv_social with SocialAdapter's four posts. When a
 * post's more-comments control is clicked, the adapter reports the post position and this fragment
 * starts the matching detail activity. Positions map as follows: 0 opens the plain post detail, 1
 * most-played prono, 2 tips without analysis, and anything else tips with analysis. This mirrors
 * the layout the adapter chose for each position.
 */
package com.pelvavo.ui.features.matchbet.resume

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show

class SocialFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_social, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView is valid here because onViewCreated runs only after onCreateView has
        // returned a view.
        val nsvFavo = requireView().findViewById<NestedScrollView>(R.id.nsv)
        nsvFavo.show()
        val lnEmptyView = requireView().findViewById<LinearLayout>(R.id.ln_empty_view)
        // Called unconditionally: no data check chooses between the list and the empty view, since
        // the feed rows are fixed.
        lnEmptyView.gone()
        // The adapter uses the fragment's context to inflate its row layouts.
        val adapter = SocialAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_social).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_social).adapter = adapter
        // Assigned after the adapter is attached; this still works because SocialAdapter looks up
        // listener only when a click happens.
        adapter.listener = object : SocialAdapter.SocialAdapterListener {
            override fun onMoreCommentClicked(positionPost: Int) {
                // Mirrors SocialAdapter's view-type switch; for example, a click on the row at
                // position 1, inflated from item_social_post_most_played_prono, opens
                // SocialDetailPostMostPlayedPronoActivity.
                when (positionPost) {
                    0 -> {
                        // Each branch starts an activity with an explicit Intent and no extras, so
                        // the detail screen receives nothing about which post was clicked.
                        startActivity(Intent(requireContext(), SocialDetailPostActivity::class.java))
                    }
                    1 -> {
                        startActivity(
                            Intent(
                                requireContext(),
                                SocialDetailPostMostPlayedPronoActivity::class.java
                            )
                        )
                    }
                    2 -> {
                        startActivity(
                            Intent(
                                requireContext(),
                                SocialDetailPostTipsWithoutAnalysisActivity::class.java
                            )
                        )
                    }
                    else -> {
                        // Position 3, and any higher position, lands here.
                        startActivity(
                            Intent(
                                requireContext(),
                                SocialDetailPostTipsWithAnalysisActivity::class.java
                            )
                        )
                    }
                }

            }
        }

    }
}
