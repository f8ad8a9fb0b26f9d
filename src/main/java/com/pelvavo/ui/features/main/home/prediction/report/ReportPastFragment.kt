/*
 * Shows a bankroll's past report as one flat list of month headers, match rows and "see more"
 * rows, built from a Bankroll passed in the fragment arguments. For each month, the fragment adds
 * a header row and asks ReportViewModel for that month's matches; the results arrive through
 * _reportSummaryState and are cached in listResumeForMonth. The adapter's row callback then does
 * one of three things: it removes a month's matches and its "see more" row, it requests a limited
 * page whose rows are inserted after the clicked row, or it restores the month's full cached list.
 * Tapping a match fetches match data, and a successful result opens MatchBetActivity.
 */
package com.pelvavo.ui.features.main.home.prediction.report

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.local.HeaderReport
import com.pelvavo.data.local.MatcheReport
import com.pelvavo.data.local.ReportPastMatches
import com.pelvavo.data.local.ShowMore
import com.pelvavo.data.net.response.dashboard.ResumeForMonth
import com.pelvavo.data.net.response.match.MatchDataResponse
import com.pelvavo.data.net.response.myTipsters.Bankroll
import com.pelvavo.databinding.FragmentReportPastBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.utils.Commun

class ReportPastFragment : Fragment(R.layout.fragment_report_past) {

    private var _binding: FragmentReportPastBinding? = null
    /**
     * Non-null accessor that is valid only between onViewCreated and onDestroyView, while _binding
     * is set.
     */
    private val binding: FragmentReportPastBinding
        get() = _binding!!
    private var reportViewModel: ReportViewModel?=null
    /**
     * Read from Hawk when the fragment object is constructed, so it can be null if nothing was
     * stored; it is only handed to the adapter.
     */
    private var isPro: Boolean? = Hawk.get<Boolean>("haspaid")
    private var onPastMonthClicked: (() -> Unit)? = null
    /**
     * Spinner of the row that last requested a limited page, kept so the limit-state observer can
     * hide it when the result or an error arrives.
     */
    private var progressView: View? = null
    private var reportMatches: Bankroll? = null

    /**
     * Rows shared by reference with the adapter; every change here is followed by
     * notifyDataSetChanged.
     */
    private var listReportPastMatches = arrayListOf<ReportPastMatches>()
    /**
     * Cache of each month's full match list, filled asynchronously by the _reportSummaryState
     * observer.
     */
    private var listResumeForMonth = arrayListOf<ResumeForMonth>()
    private var fromCommunityView: Boolean = false

    /**
     * Stores the bankroll and the flag under the same keys that onViewCreated reads back.
     */
    fun newInstance(reportResponse: Bankroll,fromCommunityView:Boolean=false): ReportPastFragment {
        val fragment = ReportPastFragment()
        val bundle = Bundle()
        bundle.putParcelable("bankroll_tipster", reportResponse)
        bundle.putBoolean("from_community", fromCommunityView)


        fragment.arguments = bundle
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentReportPastBinding.bind(view)

        reportMatches = arguments?.let {
            // API 33 and above use the typed getParcelable overload; older versions use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= 33)
                it.getParcelable("bankroll_tipster", Bankroll::class.java)
            else it.getParcelable("bankroll_tipster")
        }
        // A missing key reads as false.
        fromCommunityView = arguments?.getBoolean("from_community") == true

        reportViewModel=ViewModelProvider(this).get(ReportViewModel::class.java)

        binding.ivArrowCross.setOnClickListener {
            binding.clInfo.gone()
            binding.tvDesc.gone()
        }

        // On success, the match is passed as the "game" extra to MatchBetActivity; errors are
        // ignored. The cast requires the host to be MainActivity.
        reportViewModel?._matchDataState?.observe(viewLifecycleOwner) { navigation ->

            when (navigation) {
                is DataState.OnSuccess -> {
                    val intent = Intent(context, MatchBetActivity::class.java)
                    intent.putExtra(
                        "game",
                        (navigation.response as MatchDataResponse).match
                    )
                    (context as MainActivity).startActivity(intent)
                }

                is DataState.OnError -> {

                }

            }
        }
        binding.titleSummary.text = reportMatches?.summarize?.title


        // True only when detail is non-null and non-empty; otherwise the empty state is shown and
        // the list is hidden.
        if (reportMatches?.summarize?.detail?.isNullOrEmpty() == false) {
            fillResumeMatchForMonth()
            val adapter =
                ReportPastMatchesAdapter(
                    requireActivity(),
                    listReportPastMatches,
                    isPro,
                    reportMatches?.summarize,
                    fromCommunityView
                ) { position, loadMore, monthName, apiLink, remove, progress ->

                    if (remove == true) {
                        // month holding the entry just above the clicked row
                        var resumeToRemove =
                            ResumeForMonth("", arrayListOf<MatcheReport>())
                        // Looks at the row just above the clicked one; for example, a click at
                        // position 5 checks row 4. If several months contain that row, the last
                        // one in the cache wins.
                        listResumeForMonth.forEach {
                            if (it.matchReportList.contains(listReportPastMatches[position - 1])) {
                                resumeToRemove = it
                            }
                        }


                        // The clicked row is removed first, so the inserts below start at its old
                        // index.
                        listReportPastMatches.removeAt(position)

                        // Inserts, in cache order, each cached match not already listed. For
                        // example, at position 5 with 8 cached matches, 3 of them already shown, 5
                        // rows are added at indices 5 to 9.
                        var count = position
                        resumeToRemove.matchReportList.forEach {
                            if (!listReportPastMatches.contains(it)) {
                                listReportPastMatches.add(count, it)
                                count++
                            }
                        }

                        (binding.rvSummary.adapter as ReportPastMatchesAdapter).notifyDataSetChanged()
                        progress.gone()
                    } else {
                        if (loadMore == true) {
                            // Without both a link and a month no request is made and the spinner
                            // is hidden at once.
                            if (apiLink != null && monthName != null)
                                    reportViewModel?.getReportSummaryLimit(
                                        apiLink,
                                        position,
                                        monthName
                                    )
                            else progress.gone()

                            progressView = progress


                        } else {
                            // month whose matches get removed from the list
                            var resumeToRemove =
                                ResumeForMonth("", arrayListOf<MatcheReport>())

                            // If no month matches, resumeToRemove stays the empty placeholder, so
                            // no match rows are removed.
                            listResumeForMonth.forEach {
                                if (it.month == monthName) {
                                    resumeToRemove = it
                                }
                            }

                            resumeToRemove.matchReportList.forEach {
                                if (listReportPastMatches.contains(it)) {
                                    listReportPastMatches.remove(it)
                                }
                            }

                            // Removal goes by equality, so the ShowMore built here must equal the
                            // one inserted by the limit observer for the same month.
                            listReportPastMatches.remove(
                                ShowMore(
                                    resumeToRemove.month,
                                    getString(R.string.tv_see_more)
                                )
                            )
                            (binding.rvSummary.adapter as ReportPastMatchesAdapter).notifyDataSetChanged()
                            progress.gone()
                        }

                    }


                    onPastMonthClicked?.invoke()

                }


            // The sport id is mapped to a sport type through Commun; the response is handled by
            // the _matchDataState observer above.
            adapter.openMatchView = { sportID, matchID ->
                val commun = Commun(requireContext())
                val sportType = commun.getSportType(sportID)
                reportViewModel?.matchData(sportType, matchID)
            }

            binding.rvSummary.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL, false
            )
            binding.rvSummary.adapter = adapter
        } else {
            binding.noDataPast.show()
            binding.clInfo.gone()
            binding.tvDesc.gone()
            binding.titleSummary.gone()
            binding.rvSummary.gone()
        }

        reportViewModel?._reportSummaryLimitState?.observe(viewLifecycleOwner) {
            when (it) {
                is ReportSummaryLimitState.OnSuccess -> {

                    // Clamped to the list size so the insert index stays in range. Every item goes
                    // in at the same index, so with position 3 and items a, b, c the rows 4 to 6
                    // read c, b, a.
                    val startInsertIndex = Math.min(it.position + 1, listReportPastMatches.size)
                    it.response.forEach { item ->
                        listReportPastMatches.add(
                            startInsertIndex,
                            MatcheReport(item)
                        )
                    }

                    // Places the "see more" row right after the inserted block; for example,
                    // position 3 with 4 items gives index 8.
                    val seeLessIndex = Math.min(it.position + 1 + it.response.size,
                        listReportPastMatches.size)



                    listReportPastMatches.add(
                        seeLessIndex,
                        ShowMore(it.month, getString(R.string.tv_see_more))
                    )

                    (binding.rvSummary.adapter as ReportPastMatchesAdapter).notifyDataSetChanged()
                    progressView?.gone()

                }
                is ReportSummaryLimitState.OnError -> {
                    progressView?.gone()
                }
            }

        }


        reportViewModel?._reportSummaryState?.observe(viewLifecycleOwner) {
            when (it) {
                is ReportSummaryState.OnSuccess -> {
                    val list = arrayListOf<MatcheReport>()
                    it.response.forEach { item -> list.add(MatcheReport(item)) }

                    // Adds a month only when no equal ResumeForMonth is already cached, so a
                    // repeated response does not duplicate it.
                    if (!listResumeForMonth.contains(ResumeForMonth(it.month,
                            list))) listResumeForMonth.add(ResumeForMonth(it.month,
                            list))

                }
                is ReportSummaryState.OnError -> {

                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        reportViewModel?._reportSummaryState?.removeObservers(this)
        reportViewModel?._reportSummaryLimitState?.removeObservers(this)
        reportViewModel?._matchDataState?.removeObservers(this)
    }

    /**
     * Rebuilds the list from scratch with one header per non-null month and fires one summary
     * request per header. Because responses arrive later, the cache may fill in any order.
     */
    private fun fillResumeMatchForMonth() {
        listReportPastMatches.clear()
        reportMatches?.summarize?.detail?.let {
            reportMatches?.summarize?.detail?.forEach {

                val apiLink = it?.apilink ?: ""
                val monthName = it?.date ?: ""

                if (it != null) {
                    listReportPastMatches.add(HeaderReport(it))

                    reportViewModel?.getReportSummary(apiLink, monthName)
                }


            }
        }
    }



    /**
     * Clears the binding so the destroyed view is not kept alive by this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
