/*
 * Shows match search results for a typed query, split by a two-tab switcher into upcoming and past
 * matches, and opens a match's bet screen when a result is tapped. Query text arrives through
 * getSearchedMatchText, which stores it and calls callSearchMatchApi to ask the view model's
 * searchMatch. The result comes back through the _searchMatchState observer into fillMatches,
 * which builds the list adapter. Switching tabs flips afterMatchClicked and reruns the stored
 * query. A row tap goes through the adapter's openMatchView callback to matchData, and the
 * _matchDataState result starts MatchBetActivity.
 */
package com.pelvavo.ui.features.dynamicSearch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.search.SearchedMatch
import com.pelvavo.databinding.FragmentSearchMatchBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.shared.customview.TabMatchSwitcher
import com.pelvavo.utils.Commun

class SearchMatchFragment : Fragment() {


    private var _binding: FragmentSearchMatchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws
     * because _binding is then null, and this includes calls to getSearchedMatchText.
     */
    private val binding get() = _binding!!
    /**
     * Last query text; it stays null until getSearchedMatchText runs, and while it is null
     * callSearchMatchApi sends nothing.
     */
    private var searchedMatch: String? = null
    private var listSearchedMatch: List<SearchedMatch>? = null
    private var searchViewModel: SearchViewModel? = null
    /**
     * True for the left tab, which sends "after", and false for the right tab, which sends
     * "before"; it starts true.
     */
    private var afterMatchClicked = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchMatchBinding.inflate(inflater, container, false)
        // If the root has a LayoutTransition, its show and gone changes animate inside the root
        // only, not up through the parent views.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
    }


    private fun initViewModel() {
        // Scoped to this fragment, so it gets its own SearchViewModel and its own running search.
        searchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]
    }


    private fun initView() {
        binding.switcherMatch.setTabTitles(getString(R.string.coming_matches),getString(R.string.passed_matches))
        binding.txtCaracter.show()
        binding.txtTitleFeatured.gone()

        // Observed with viewLifecycleOwner, so state changes reach the binding only while the view
        // exists.
        searchViewModel?.let { viewModel ->
            viewModel._searchMatchState?.let { liveData ->
                liveData.observe(viewLifecycleOwner) { state ->
                    when (state) {
                          is SearchMatchState.onSuccess -> {
                              binding.txtCaracter.gone()
                              binding.rvMatchSearch.show()
                              // fillMatches chooses between the list and the no-result text: an
                              // empty result list clears the adapter and shows txtNoResult.
                              fillMatches(searchedMatch = state.response.result)
                              listSearchedMatch = state.response.result

                          }

                            is SearchMatchState.onError -> {
                                binding.txtCaracter.gone()
                                // txtNoResult stays visible until a later non-empty result hides
                                // it in fillMatches, because callSearchMatchApi does not hide it.
                                binding.txtNoResult.show()
                            }
                    }
                }
            }
        }
        searchViewModel?.let { viewModel ->
            viewModel._matchDataState?.let { liveData ->
                liveData.observe(viewLifecycleOwner) { state ->
                    when (state) {
                        is DataState.OnSuccess -> {
                            // The matched game goes to MatchBetActivity as the "game" extra; the
                            // error branch leaves the screen unchanged.
                            val intent = Intent(context, MatchBetActivity::class.java)
                            intent.putExtra(
                                "game",
                                state.response.match
                            )
                            startActivity(intent)
                        }
                        is DataState.OnError -> {

                        }
                    }
                }
            }
        }
        // Picking a tab reruns the stored query in the new direction: for example, query "abc" on
        // the right tab sends searched="abc" with afterOrbefore="before". Reselecting the current
        // tab does nothing.
        binding.switcherMatch.setOnTabSelectedListener(object : TabMatchSwitcher.OnTabSelectedListener {
            override fun onLeftTabSelected() {
                afterMatchClicked = true
                callSearchMatchApi()
            }

            override fun onRightTabSelected() {
                afterMatchClicked = false
                callSearchMatchApi()
            }

            override fun onLeftTabReSelected() {

            }

            override fun onRightTabReSelected() {

            }
        })
    }

    /**
     * Hides the list and shows a loading text before the request; the list reappears only when the
     * success observer runs.
     */
    private fun callSearchMatchApi(){
        binding.rvMatchSearch.gone()
        binding.txtCaracter.text = getString(R.string.bankroll_loading)
        binding.txtCaracter.show()
        searchedMatch?.let { searchData->

            // Left tab lists upcoming matches, right tab lists past ones
            val afterOrBefore = if (afterMatchClicked) "after" else "before"

            // User id, token, language and version are read from PelvaVoApplication at the moment
            // of each call.
            searchViewModel?.searchMatch(
                userId = PelvaVoApplication.userDataLocal.userId,
                token = PelvaVoApplication.userDataLocal.userToken,
                lang = PelvaVoApplication.currentAppLanguage,
                appVersion = PelvaVoApplication.currentVersionName,
                searched = searchData,
                afterOrbefore = afterOrBefore
            )
        }
    }

    /**
     * The text is always stored, so a later tab switch reuses it. An empty string sends no request
     * and leaves the previous results on screen.
     */
    fun getSearchedMatchText(searchedText: String) {
        binding.txtCaracter.text = getString(R.string.searching)
        this.searchedMatch = searchedText
        if (searchedText.isNotEmpty()) {
            callSearchMatchApi()
        }


    }


    private fun fillMatches(searchedMatch: List<SearchedMatch>) {
        if (searchedMatch.isNotEmpty()) {
            // A fresh adapter is built for every non-empty result instead of updating the old one.
            val adapter = SearchMatchAdapter(requireContext(), searchedMatch)
            // A row tap maps its sport id to a sport type through Commun and asks the view model
            // for that match's data, which the _matchDataState observer turns into navigation.
            adapter.openMatchView = { sportID, matchID ->
                val sportType = Commun(requireContext()).getSportType(sportID)
                searchViewModel?.matchData(sportType, matchID)
            }
            binding.rvMatchSearch.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvMatchSearch.adapter = adapter
            binding.rvMatchSearch.show()
            binding.txtNoResult.gone()
        } else {
            // Clearing the adapter removes the rows left from the previous query.
            binding.rvMatchSearch.adapter = null
            binding.txtNoResult.show()
            binding.txtCaracter.gone()
        }
    }


    override fun onDestroy() {
        searchViewModel?._searchMatchState?.removeObservers(this)
        searchViewModel?._matchDataState?.removeObservers(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view; the view model and the stored query remain until the
        // fragment itself is destroyed.
        _binding = null
    }

}
