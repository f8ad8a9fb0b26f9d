/*
 * Shows the user's league and event alerts fetched through AlertViewModel, with a loader until the
 * first state arrives and a help view when nothing can be shown. onViewCreated must create the
 * view model before initView, because initView starts the request on it, and observeAlerts then
 * listens for the resulting GetAllAlertState. A success with at least one non-empty list fills
 * both RecyclerViews, and the delete callback of each adapter asks the view model to delete that
 * notification. The binding lives only between onCreateView and onDestroyView.
 */
package com.pelvavo.ui.features.alert

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.alert.EventAlertResponse
import com.pelvavo.data.net.response.league.LeaugeAlertResponse
import com.pelvavo.databinding.ActivityAlertBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show

//  redirection liste des alertes côtes
class AlertFragment : Fragment(R.layout.activity_alert) {

    // ON UTILISE VIEWBINDING
    private var _binding: ActivityAlertBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    // les viewModel
    private lateinit var alertViewModel : AlertViewModel

    // Création du view
    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityAlertBinding.inflate(inflater, container, false)
        // Safe call: does nothing when the root has no LayoutTransition; otherwise stops layout
        // changes from also animating the parent views.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    // Création de la vue
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, since initView calls getAllAlerts on the lateinit alertViewModel and
        // would throw UninitializedPropertyAccessException otherwise.
        setupViewModel()
        initView()
        // The value is posted later on the main thread, so registering after the request starts
        // still receives it; a retained view model also replays its last state here when the view
        // is recreated.
        observeAlerts()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        alertViewModel._getAllAlerts.removeObservers(viewLifecycleOwner)
    }


    /*
     message lorsque l'utilisateur demande l'aide
     */
    private fun initView() {
        // Initial loading state: only the progress loader is visible until the observer gets a
        // state.
        binding.toolbar.gone()
        binding.alertScrollView.gone()
        binding.progressLoaderAlert.show()

        // The help link lives in the no-data view, so it can only be reached when that view is
        // shown.
        binding.noData.tvHelp.setOnClickListener {

            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://help.example/help-center")
                )
            )

        }
        // listes des alertes côtes
        alertViewModel.getAllAlerts(PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName)
    }

    /*
     fonction d'affichage des alertes
     */
    private fun observeAlerts() {
        alertViewModel._getAllAlerts.observe(viewLifecycleOwner) { state ->
            binding.alertScrollView.show()
            // Any state, success or error, ends the loading state.
            binding.progressLoaderAlert.gone()
            when (state) {
                is GetAllAlertState.OnSuccess -> {
                    // The no-data view is shown only when both lists are empty; if just one is
                    // empty, its RecyclerView still gets an adapter with zero rows.
                    if (state.response.league.isEmpty() && state.response.event.isEmpty()) {
                        binding.alertScrollView.gone()
                        binding.noData.root.show()
                    } else {
                        // Each state rebuilds the layout managers and adapters, so a later state
                        // replaces all rows.
                        fillLeagueAlert(state.response.league)
                        fillSportAlert(state.response.event)
                    }
                }
                is GetAllAlertState.OnError -> {
                    // The error message is not used; an error looks the same as an empty result.
                    binding.alertScrollView.gone()
                    binding.noData.root.show()
                }

            }

        }

    }

    /*
      initialisation du viewModel
    */
    private fun setupViewModel() {
        // Scoped to this fragment, so the same instance and its LiveData survive configuration
        // changes.
        alertViewModel = ViewModelProvider(this)[AlertViewModel::class.java]
    }


    /*
           remplisage list des alertes des ligues
         */
    private fun fillLeagueAlert(listAlert: List<LeaugeAlertResponse>) {
        binding.rvLeague.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL, false
        )
        // The adapter removes the row itself after calling this listener; the list is not reloaded
        // after the deletion request.
        binding.rvLeague.adapter = AlertLeagueAdapter(
            requireContext(),
            listAlert as ArrayList<LeaugeAlertResponse>,
            listener = { leagueId ->
                alertViewModel.deleteNotificationTournament(
                    leagueId, PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName
                )
            })
        // Tells the RecyclerView that adapter changes do not change its own size.
        binding.rvLeague.setHasFixedSize(true)
    }



    /*
           remplisage list des alertes des matchs
         */

    private fun fillSportAlert(listAlert: List<EventAlertResponse>) {
        binding.rvSport.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL, false
        )
        // Same pattern as the league list, but the callback receives an event id and calls the
        // event deletion.
        binding.rvSport.adapter = AlertSportAdapter(
            requireContext(),
            listAlert as ArrayList<EventAlertResponse>,
            listener = { eventId ->
                alertViewModel.deleteNotificationEvent(
                    eventId, PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName
                )
            })
        binding.rvSport.setHasFixedSize(true)
    }
}
