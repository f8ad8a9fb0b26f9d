/*
 * Shows the report games passed in through the fragment arguments as a vertical list, or a no-data
 * view when there are none. newInstance writes the games and the isUser flag under the
 * "reportGames" and "isUser" keys, and onViewCreated reads them back. Tapping a row asks
 * ReportViewModel for that match's data, and a successful result opens MatchBetActivity with the
 * match. The tap callback reads reportViewModel only when it runs, so assigning the view model
 * after the adapter is built still serves taps.
 */
package com.pelvavo.ui.features.main.home.prediction.report

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.data.net.response.match.MatchDataResponse
import com.pelvavo.databinding.FragmentReportFutureMatchesBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.utils.Commun

class ReportFutureMatchesFragment : Fragment(R.layout.fragment_report_future_matches) {

    private var _binding: FragmentReportFutureMatchesBinding? = null
    /**
     * Throws when read before onViewCreated or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentReportFutureMatchesBinding
        get() = _binding!!

    private var games: ArrayList<GameDetails>? = null
    private var isUser: Boolean = false
    private var reportViewModel: ReportViewModel? = null
    /**
     * Read from Hawk once, when the fragment is created, and stays null if "haspaid" was never
     * stored.
     */
    private var isPro: Boolean? = Hawk.get<Boolean>("haspaid")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentReportFutureMatchesBinding.bind(view)
        // API 33 and above uses the typed overload. games is null when there are no arguments or
        // no list under the key.
        games = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("reportGames", GameDetails::class.java)
            } else {
                it.getParcelableArrayList("reportGames")
            }
        }
        isUser = arguments?.getBoolean("isUser") ?: false

        setReportMatchesAdapter()

        if (games.isNullOrEmpty()) {
            binding.noDataFuture.show()
            binding.rvReportMatches.gone()
        } else {
            binding.noDataFuture.gone()
            binding.rvReportMatches.show()
        }

        reportViewModel = ViewModelProvider(this)[ReportViewModel::class.java]
        // Match data arrives here after the adapter's tap callback calls matchData. Errors are
        // ignored, so a failed load shows nothing.
        reportViewModel?._matchDataState?.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is DataState.OnSuccess<*> -> {
                    val matchData = dataState.response as MatchDataResponse
                    val intent = Intent(context, MatchBetActivity::class.java)
                    intent.putExtra("game", matchData.match as Parcelable)
                    (context as MainActivity).startActivity(intent)
                }
                is DataState.OnError -> { }
            }
        }
    }

    private fun setReportMatchesAdapter() {
        // Falls back to an empty list when no outcome ids are cached.
        var outcomeIds = arrayListOf<String>()
        if (Hawk.get<Any>("cached_outcome_id") != null) {
            outcomeIds = Hawk.get("cached_outcome_id")
        }
        val games = this.games
        // With no games, no adapter is attached, and the list stays hidden.
        if (games != null && games.size > 0) {
            val adapter = ReportFutureMatchesAdapter(
                requireActivity(),
                games,
                isPro,
                outcomeIds,
                isUser
            )
            adapter.openMatchView = { sportID, id ->
                val sportType = Commun(requireContext()).getSportType(sportID)
                reportViewModel?.matchData(sportType, id)
            }
            binding.rvReportMatches.apply {
                layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                this.adapter = adapter
                show()
                hasFixedSize()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        reportViewModel?._matchDataState?.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after its view is gone.
        _binding = null
    }

    fun newInstance(reportData : ArrayList<GameDetails>?, isUser : Boolean): ReportFutureMatchesFragment {
        val fragment = ReportFutureMatchesFragment()
        val args = Bundle()
        // These keys must match the ones read in onViewCreated.
        args.putParcelableArrayList("reportGames", reportData)
        args.putBoolean("isUser", isUser)
        fragment.arguments = args
        return fragment
    }
}
