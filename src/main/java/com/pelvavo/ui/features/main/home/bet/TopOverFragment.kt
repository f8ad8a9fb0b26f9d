/*
 * Shows a vertical list of over entries and opens a match screen when one is tapped. It follows
 * the same flow as the outsider list. A fragment-scoped HomeViewModel loads through getOver, the
 * raw Gson maps become TopFavori items shown by a BttsAdapter, and a tap requests match data whose
 * success starts MatchBetActivity. Unlike that list, an empty result hides the RecyclerView
 * instead of binding an empty adapter.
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
import com.pelvavo.databinding.FragmentTopOverBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.toTopFavori
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.HomeViewModel
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.utils.Commun

 class TopOverFragment : Fragment() {

  private var _binding: FragmentTopOverBinding? = null

  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!

  private lateinit var homeViewModel: HomeViewModel

  private var currentCTAText: String? = null
  /**
   * Public, and replaced only when a load returns at least one item, so an empty result keeps the
   * previous list.
   */
  var topList: ArrayList<TopFavori> = ArrayList()

  override fun onCreateView(
   inflater: LayoutInflater,
   container: ViewGroup?,
   savedInstanceState: Bundle?
  ): View? {

   _binding = FragmentTopOverBinding.inflate(inflater, container, false)
   binding.root.layoutTransition?.setAnimateParentHierarchy(false)
   return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
   super.onViewCreated(view, savedInstanceState)
   // Assigned before initTopOver, which uses it immediately.
   homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
   this.initTopOver()
   homeViewModel._matchDataState.observe(viewLifecycleOwner) { state ->
    when (state) {
     is DataState.OnError -> {
     }
     is DataState.OnSuccess -> {
      val intent = Intent(context, MatchBetActivity::class.java)
      state.response.match.benotified = false
      // The cast requires the match to implement Parcelable; the match is sent under the key
      // "game".
      intent.putExtra("game", state.response.match as Parcelable)
      (context as MainActivity).startActivity(intent)
     }
    }
   }
  }

  private fun initTopOver() {
   homeViewModel.getOver(PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName)
   homeViewModel._overState.observe(viewLifecycleOwner) { state ->
    when (state) {
     is OverState.OnError -> {
     }
     is OverState.OnSuccess -> {
      binding.rvOver.show()
      fillTopOverView(state.response, false)
     }
    }
   }
  }

  fun getCurrentCTAText(): String? {
   return currentCTAText
  }

  private fun fillTopOverView(response: Any, isLeft: Boolean) {
   if (response is ArrayList<*>) {
    val tmpList = (response as ArrayList<LinkedTreeMap<*, *>>).toTopFavori()
    // Example: a response of three maps gives three items and the first item's cta. Zero maps only
    // hide rvOver, leaving topList and currentCTAText unchanged.
    if (tmpList.size > 0) {
     topList = tmpList
     currentCTAText = topList[0]?.cta
     val topOverAdapter = BttsAdapter(requireContext(), topList, isLeft)
     topOverAdapter.apply {
      listener = { sportID, matchID ->
       val sportType = Commun(requireContext()).getSportType(sportID)
       homeViewModel.matchData(sportType, matchID)
      }
     }
     binding.rvOver.apply {
      layoutManager = LinearLayoutManager(this@TopOverFragment.context, RecyclerView.VERTICAL, false)
      adapter = topOverAdapter
      // Tells the RecyclerView that changes to the adapter's content do not alter its own size.
      setHasFixedSize(true)
     }
    } else {
     binding.rvOver.gone()
    }
   }
  }

  override fun onDestroyView() {
   _binding = null
   super.onDestroyView()
   homeViewModel._overState.removeObservers(this)
   homeViewModel._matchDataState.removeObservers(this)
  }
 }
