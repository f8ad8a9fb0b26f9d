/*
 * Shows a vertical list of top outsider entries and opens a match screen when one is tapped.
 * onViewCreated gets a fragment-scoped HomeViewModel. initTopOut then requests the list and
 * observes its state. On success the raw Gson maps become TopFavori items in a TopFavorisAdapter.
 * A tap asks the view model for match data, and the match data observer starts MatchBetActivity
 * with it. The first item's cta is kept for getCurrentCTAText, and error states change nothing.
 */
package com.pelvavo.ui.features.main.home.bet

import com.google.gson.internal.LinkedTreeMap
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.TopFavori
import com.pelvavo.databinding.FragmentTopOutBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.toTopFavori
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.HomeViewModel
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.utils.Commun

 class TopOutFragment : Fragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view reference once
   * its view is gone.
   */
  private var _binding: FragmentTopOutBinding? = null

  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!

  private lateinit var homeViewModel: HomeViewModel


  /**
   * Null until a load succeeds with at least one item; read through getCurrentCTAText.
   */
  private var currentCTAText: String? = null
  private var topList: ArrayList<TopFavori> = ArrayList()

  override fun onCreateView(
   inflater: LayoutInflater,
   container: ViewGroup?,
   savedInstanceState: Bundle?
  ): View? {

   _binding = FragmentTopOutBinding.inflate(inflater, container, false)
   // layoutTransition is null unless the layout enables one. When it exists, changes animate only
   // this container and not its parents.
   binding.root.layoutTransition?.setAnimateParentHierarchy(false)
   return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
   super.onViewCreated(view, savedInstanceState)
   // Must be assigned before initTopOut, which calls the view model at once.
   homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
   this.initTopOut()
   homeViewModel._matchDataState.observe(viewLifecycleOwner) { state ->
    when (state) {
     is DataState.OnError -> {
     }
     is DataState.OnSuccess -> {
      val intent = Intent(context, MatchBetActivity::class.java)
      // Cleared on the match before it goes into the Intent, so the started activity receives it
      // as false.
      state.response.match.benotified = false
      intent.putExtra("game", state.response.match as Parcelable)
      (context as MainActivity).startActivity(intent)
     }
    }
   }
  }

  private fun initTopOut() {
   homeViewModel.getTopOutsider(PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName)
   homeViewModel._topOutsiderState.observe(viewLifecycleOwner) { state ->
    when (state) {
     is TopOutsiderState.OnError -> {
     }
     is TopOutsiderState.OnSuccess -> {
      binding.rvTopOut.show()
      fillTopOutsiderView(state.response, false)
     }
    }
   }
  }

  fun getCurrentCTAText(): String? {
   return currentCTAText
 }

  private fun fillTopOutsiderView(response: Any, isLeft: Boolean) {
   // Any other response type is ignored and the list stays as it was. An empty list gives a null
   // CTA and an empty adapter.
   if (response is ArrayList<*>) {
    (response as ArrayList<LinkedTreeMap<*, *>>).toTopFavori().also {
     currentCTAText = it.firstOrNull()?.cta
     topList = it
    }
    val topOutadapter = TopFavorisAdapter(requireContext(), topList, isLeft)
    topOutadapter.apply {
     listener = { sportID, matchID ->
      val sportType = Commun(requireContext()).getSportType(sportID)
      homeViewModel.matchData(sportType, matchID)
     }
    }
    binding.rvTopOut.apply {
     layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
     adapter = topOutadapter
     setHasFixedSize(true)
    }
   }
  }

  override fun onDestroyView() {
   _binding = null
   super.onDestroyView()
   homeViewModel._topOutsiderState.removeObservers(this)
   homeViewModel._matchDataState.removeObservers(this)
  }
}
