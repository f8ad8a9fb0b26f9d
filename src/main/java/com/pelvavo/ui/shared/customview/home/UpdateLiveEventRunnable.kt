/*
 * Runs on the main view's live handler. Each run requests live data for the sport and date: tennis
 * uses the tennis request and observer, and any other sport uses the football ones. The runnable
 * then posts itself again on the same handler.
 */
package com.pelvavo.ui.shared.customview.home

import com.pelvavo.PelvaVoApplication

// Refreshes live events and reschedules itself every 30 seconds
class UpdateLiveEventRunnable(private val sport: String,
                              private val mainView: HomeMainView,
                              private val date: String) : Runnable{
    override fun run() {
        try {
            if (sport == "tennis")
                mainView.sportViewModel.getMatchTennisByLeagueData(
                    sport, date,
                    "1",
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName,
                    UpdateLiveTennisObserver(mainView, sport)
                )
            else mainView.sportViewModel.getMatchByLeagueData(
                sport,
                date,
                "1",
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName,
                UpdateLiveFootballObserver(mainView, sport)
            )
        }catch (e:Exception){
            mainView.liveHandler.removeCallbacks(this)
        }
        // The delayed repost follows the request whether or not the request threw; the delay is
        // given in milliseconds.
        mainView.liveHandler.postDelayed(this,
            30000
        )
    }
}
