/*
 * Keeps the sport home screen's state as public fields for the package's observers and listeners:
 * its binding, adapters, flags and two pollers. It also asks SportViewModel for one day's data.
 * onViewCreated reads whether the hosting activity came from authentication and creates the view
 * model. callSportApi then requests the sport mapped to sportPosition. onDestroyView stops both
 * pollers before it releases the binding.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.FragmentHomeV2Binding
import com.pelvavo.ui.features.main.sport.SportViewModel
import com.pelvavo.utils.AppUtils

/**
 * The sport home screen that the observers and listeners of this package fill: they read its
 * binding, adapters and pollers directly.
 */
class HomeV2Fragment : Fragment() {
    private var _binding: FragmentHomeV2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    var dateSport: String = ""
    var liveGames: List<Game>? = null
    var isFromAuthentication = false
    var isRecClicked = false
    var isLiveEvent = false
    /**
     * The key used in AppUtils.sportPositionToStringIDAndIconMapping to choose the sport that is
     * requested.
     */
    private var sportPosition = 0
    var sportViewModel: SportViewModel? = null
    var sportHeaderAdapter: HomeSportAdapter? = null
    var tennisAdapter: HomeTennisAdapter? = null
    var recommendedEventsAdapter: RecommendedEventsAdapter? = null
    var liveEventsAdapter: LiveEventsAdapter? = null
    var tennisLiveEventsAdapter: TennisLiveAdapter? = null

    /** Pollers refreshing the league lists and the recommended events, both on the main looper. */
    val apiCallHandler = Handler(Looper.getMainLooper())
    /**
     * Null until a poll is scheduled, and then there is nothing to remove.
     */
    var apiCallRunnable: Runnable? = null
    val recommendedApiCallHandler = Handler(Looper.getMainLooper())
    var recommendedApiCallRunnable: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // False when the activity's intent has no such extra.
        isFromAuthentication = requireActivity().intent.getBooleanExtra("from_authentications", false)
        sportViewModel = ViewModelProvider(this)[SportViewModel::class.java]
    }

    fun callSportApi(date: String) {
        // A position with no mapping sends no request. The pair's first value is a string
        // resource, resolved to the sport name sent to the server.
        AppUtils.sportPositionToStringIDAndIconMapping[sportPosition]?.let {
            sportViewModel?.getSportData(
                PelvaVoApplication.context.getString(it.first),
                date,
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName
            )
        }
    }

    override fun onDestroyView() {
        // Pending refreshes are removed before the binding is nulled, so none can run against a
        // released view.
        apiCallRunnable?.let { apiCallHandler.removeCallbacks(it) }
        recommendedApiCallRunnable?.let { recommendedApiCallHandler.removeCallbacks(it) }
        super.onDestroyView()
        _binding = null
    }
}
