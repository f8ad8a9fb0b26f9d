/*
 * Shows the user's league and event alerts in two vertical lists, with a loader while they load
 * and a no-data view when both lists are empty or the load fails. onCreate inflates the layout,
 * then initView hides the scroll view, shows the loader, gets AlertViewModel, observes its
 * _getAllAlerts LiveData and only then asks it to load with the language and version name from
 * Commun. Each list's adapter gets a listener that passes a delete request for the tapped item to
 * the view model, with the same language and version.
 */
package com.pelvavo.ui.features.alert

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.R
import com.pelvavo.data.net.response.alert.EventAlertResponse
import com.pelvavo.data.net.response.league.LeaugeAlertResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.utils.Commun
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AlertActivity : AppCompatActivity() {
    /**
     * These are getters, so each access calls findViewById again, and the !! throws if the layout
     * lacks the id.
     */
    private val alertScrollView get() = findViewById<View>(R.id.alertScrollView)!!
    private val progress_loader_alert get() = findViewById<View>(R.id.progress_loader_alert)!!
    private val no_data get() = findViewById<View>(R.id.no_data)!!
    private val rv_league get() = findViewById<RecyclerView>(R.id.rv_league)!!
    private val rv_sport get() = findViewById<RecyclerView>(R.id.rv_sport)!!

    private lateinit var alertViewModel : AlertViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the observers this activity put on the alerts LiveData.
        alertViewModel._getAllAlerts.removeObservers(this)
    }

    private fun initView(){
        alertScrollView.gone()
        progress_loader_alert.show()
        alertViewModel = ViewModelProvider(this).get(AlertViewModel::class.java)
        // Every state first shows the scroll view and hides the loader; the empty and error cases
        // then hide the scroll view again and show no_data.
        alertViewModel._getAllAlerts.observe(this, { state ->
            alertScrollView.show()
            progress_loader_alert.gone()
            when(state) {
                is GetAllAlertState.OnSuccess -> {
                    // No-data is shown only when both lists are empty; if just one is empty, both
                    // fill methods still run and that list simply has no rows.
                    if (state.response.league.isEmpty() && state.response.event.isEmpty()) {
                        alertScrollView.gone()
                        no_data.show()
                    }
                    else{
                        fillLeagueAlert(state.response.league)
                        fillSportAlert(state.response.event)
                    }
                }
                is GetAllAlertState.OnError -> {
                    alertScrollView.gone()
                    no_data.show()
                }
            }
        })
        alertViewModel.getAllAlerts(
            Commun(this).getLang(),
            Commun(this).versionName()
        )
    }

    private fun fillLeagueAlert(listAlert: List<LeaugeAlertResponse>) {
        rv_league.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter takes a java.util.ArrayList, so the list is cast and must be one at runtime
        // or a ClassCastException is thrown.
        val adapter = AlertLeagueAdapter(this, listAlert as java.util.ArrayList<LeaugeAlertResponse>, listener = {
            alertViewModel.deleteNotificationTournament(it,Commun(this).getLang(),Commun(this).versionName())
        })
        rv_league.adapter = adapter
        rv_league.setHasFixedSize(true)
    }

    private fun fillSportAlert(listAlert: List<EventAlertResponse>) {
        rv_sport.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = AlertSportAdapter(this, listAlert as java.util.ArrayList<EventAlertResponse>,
            listener =  {
                alertViewModel.deleteNotificationEvent(it,Commun(this).getLang(),Commun(this).versionName())
            })
        rv_sport.adapter = adapter
        rv_sport.setHasFixedSize(true)
    }
}
