/*
 * Shows the betting options of one league. When its view exists, it gets LeaguesViewModel,
 * observes its bet state and requests the bets for the league id held by the host. A successful
 * response that is a Gson LinkedTreeMap is converted to a list of stage winners and shown through
 * BetLeaguesAdapter in a vertical list.
 */
package com.pelvavo.ui.features.leagues

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.R
import com.pelvavo.ui.extension.toBetLeague

class BetLeaguesFragment : Fragment() {
    private lateinit var leagueviewModel: LeaguesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_bet_leagues,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        leagueviewModel = ViewModelProvider(this).get(LeaguesViewModel::class.java)
        leagueviewModel._leaguesBetState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is LeaguesBetState.onSuccess -> {
                    fillBetLeague(state.response)
                }
                is LeaguesBetState.onError -> {
                }
            }
        })
        // The host must be a LeaguesBetActivity; any other host makes this cast throw.
        val leagueID = (activity as LeaguesBetActivity).leagueID
        leagueviewModel.leagueBet(leagueID.toString())

    }

    fun fillBetLeague(response: Any) {
        // Only an untyped Gson map is handled; any other response type leaves the list unchanged.
        if (response is LinkedTreeMap<*, *>) {
            val leagueEvent = response.toBetLeague()
            Log.e("leagueEvent" ,"${leagueEvent}")
            // With no attached context the adapter stays null, so the list is left empty.
            val adapterBetLeague = context?.let {
                BetLeaguesAdapter(
                    it,
                    leagueEvent
                )
            }
            view!!.findViewById<RecyclerView>(R.id.rv_bet).layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            view!!.findViewById<RecyclerView>(R.id.rv_bet).adapter = adapterBetLeague
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        leagueviewModel._leaguesBetState.removeObservers(this)
    }
}
