/*
 * Loads the popular-users ranking through RankingViewModel and shows it in a vertical
 * RecyclerView. While the request runs, a shimmer placeholder is shown. initView first attaches
 * the observer, then shows the shimmer, hides the list and only then starts the request, so any
 * result reaches the observer. A success swaps the shimmer for the list with a new
 * PopularUsersAdapter. An error shows a toast.
 */
package com.pelvavo.ui.features.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.ranking.RankingState
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast

class PopularUsersFragment : Fragment() {
    /**
     * It is set in initView, which runs from onViewCreated, so onDestroy assumes the view was
     * created.
     */
    private lateinit var rankingViewModel: RankingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_popular_users, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // ViewModelProvider(this) scopes the view model to the fragment. Because of that, the same
        // instance is kept across view recreation.
        rankingViewModel = ViewModelProvider(this).get(RankingViewModel::class.java)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // requireView inside it therefore finds a live view.
        rankingViewModel._rankingState.observe(viewLifecycleOwner) {
            when (it) {
                is RankingState.onSuccess -> {
                    if (it is RankingState.onSuccess) {
                        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                            .gone()
                        requireView().findViewById<RecyclerView>(R.id.rv_popular_users).show()
                        // A new adapter is built for every success emission, using the users list
                        // from ranking_data.
                        val adapter = PopularUsersAdapter(
                            requireContext(),
                            it.ranking_data.users

                        )

                        requireView().findViewById<RecyclerView>(R.id.rv_popular_users).adapter =
                            adapter
                        // The layout manager is set after the adapter, and again on each success.
                        requireView().findViewById<RecyclerView>(R.id.rv_popular_users).apply {
                            layoutManager = LinearLayoutManager(
                                activity,
                                LinearLayoutManager.VERTICAL, false
                            )
                        }
                    }

                }
                is RankingState.onError -> {
                    // The toast needs an activity, so nothing is shown when the fragment is
                    // detached. The message text comes from the application context.
                    activity?.let {
                        it.showToast(PelvaVoApplication.context.getString(R.string.error))
                    }
                }
            }

        }
        // This sets the loading state before the request starts. Changing the order could leave
        // the shimmer visible over a result that arrived first.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).show()
        requireView().findViewById<RecyclerView>(R.id.rv_popular_users).gone()
        rankingViewModel.getRankingDetailsPopular()
    }

    override fun onDestroy() {
        // This removes the observers registered with the fragment as owner. Those tied to
        // viewLifecycleOwner are already removed when the view is destroyed.
        rankingViewModel._rankingState.removeObservers(this)
        super.onDestroy()
    }
}
