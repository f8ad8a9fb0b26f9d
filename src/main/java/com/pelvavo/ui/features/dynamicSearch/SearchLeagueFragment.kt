/*
 * Shows league search results for a query typed elsewhere. getSearchedLeagueText either passes the
 * query to SearchViewModel.searchLeague, along with the stored user id, token, app language and
 * version name, or resets the screen when the text is empty. Results return through the view
 * model's _searchLeagueState LiveData, which initView observes. fillLeagues then switches between
 * the result list, the hint label and the no-result label. A query only reaches the view model
 * after initViewModel has run, because the call goes through a nullable reference and is skipped
 * while it is null.
 */
package com.pelvavo.ui.features.dynamicSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.search.SearchedLeague
import com.pelvavo.databinding.FragmentSearchLeagueBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show

class SearchLeagueFragment : Fragment() {

    private var _binding: FragmentSearchLeagueBinding? = null
    /**
     * Non-null access to _binding, valid only from onCreateView until onDestroyView clears it;
     * outside that window it throws NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Last query given to getSearchedLeagueText; callSearchUserApi reads it.
     */
    private var searchedLeague: String? = null
    private var searchViewModel: SearchViewModel? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchLeagueBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        // Scoped to the fragment rather than its view, so the same instance outlives
        // onDestroyView.
        searchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]
    }

    private fun initView() {
        binding.txtCaracter.show()
         // Tied to the view lifecycle, so updates stop once the view is destroyed; an error shows
         // the no-result label.
         searchViewModel?._searchLeagueState?.observe(viewLifecycleOwner) { state ->
            when(state) {
                is SearchLeagueState.onSuccess -> fillLeagues(state.response.result)
                is SearchLeagueState.onError -> fillLeagues(emptyList())
            }
        }
    }


    fun getSearchedLeagueText(searchedText: String) {
        binding.txtCaracter.text = getString(R.string.searching)
        searchedLeague = searchedText
        // Any non-empty text, even one character, starts a search. Empty text instead clears the
        // list and shows the at_least_three_carac hint rather than the no-result label.
        if (searchedText.isNotEmpty()) {
            callSearchUserApi()
        } else {
            binding.rvLeagueSearch.adapter = null
            binding.rvLeagueSearch.gone()
            binding.txtCaracter.text = getString(R.string.at_least_three_carac)
            binding.txtCaracter.show()
            binding.txtNoResult.gone()
        }
    }

    private fun callSearchUserApi() {
        val userId = PelvaVoApplication.userDataLocal.userId
        val userToken = PelvaVoApplication.userDataLocal.userToken
        val appLanguage = PelvaVoApplication.currentAppLanguage
        val versionName = PelvaVoApplication.currentVersionName

        searchedLeague?.let {
            searchViewModel?.searchLeague(userId = userId,
                token = userToken,
                lang = appLanguage,
                appVersion = versionName,
                searched = it
            )
        }
    }

    private fun fillLeagues(searchedLeague: List<SearchedLeague>) {
        // Each non-empty result gets a new adapter and layout manager that replace the old ones.
        // An empty list, which errors also produce, clears the adapter and shows the no-result
        // label.
        if (searchedLeague.isNotEmpty()) {
            val adapter = SearchLeagueAdapter(requireContext(), searchedLeague)
            binding.rvLeagueSearch.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.rvLeagueSearch.adapter = adapter
            binding.rvLeagueSearch.show()
            binding.txtCaracter.gone()
            binding.txtNoResult.gone()
        } else {
            binding.rvLeagueSearch.adapter = null
            binding.txtNoResult.show()
            binding.txtCaracter.gone()
        }
    }

     override fun onDestroy() {
        super.onDestroy()
        searchViewModel?._searchLeagueState?.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
