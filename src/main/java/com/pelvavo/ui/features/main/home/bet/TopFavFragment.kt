/*
 * Requests the top favourites from HomeViewModel for the current app language and version name,
 * and shows them through TopFavorisAdapter. The response arrives untyped as a list of Gson
 * LinkedTreeMap objects, which toTopFavori turns into TopFavori. Tapping a row sends a matchData
 * request, and its success opens MatchBetActivity with the match and benotified set to false. Each
 * success replaces topList and currentCTAText. Both observers are tied to the view lifecycle.
 */
package com.pelvavo.ui.features.main.home.bet

import com.google.gson.internal.LinkedTreeMap
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.TopFavori
import com.pelvavo.data.net.response.match.MatchDataResponse
import com.pelvavo.databinding.FragmentTopFavBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toTopFavori
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.HomeViewModel
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.utils.Commun

class TopFavFragment : Fragment() {
    private lateinit var homeViewModel: HomeViewModel

    private var _binding: FragmentTopFavBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopFavBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Must come after homeViewModel is assigned, because initTopFav uses it right away.
        initTopFav()

        homeViewModel._matchDataState.observe(viewLifecycleOwner){
            when(it){
                is DataState.OnSuccess<*> -> {
                    val intent = Intent(context, MatchBetActivity::class.java)
                    (it.response as MatchDataResponse).match.apply {
                        benotified=false
                    }
                    intent.putExtra("game", (it.response as MatchDataResponse).match)
                    (context as MainActivity).startActivity(intent)
                }
                is DataState.OnError ->{
                }
            }
        }
    }

    var currentCTAText:String?=null
        private set
    var topList: ArrayList<TopFavori> = arrayListOf()

    private fun initTopFav(){
        // The request is sent before the observer is attached; the observer still receives the
        // state posted for it.
        homeViewModel.getTopFavoris(PelvaVoApplication.currentAppLanguage,PelvaVoApplication.currentVersionName)
        homeViewModel._topFavoriState.observe(viewLifecycleOwner){
            when(it){
                is TopFavoriState.OnSuccess -> {
                    // The list is made visible only once data arrives; errors leave it as it was.
                    binding.rvTopFavoris.show()
                    fillTopFavoriView(it.response, true)
                }
                is TopFavoriState.OnError ->{
                }
            }
        }
    }

    private fun fillTopFavoriView(rsp: Any?, isLeft: Boolean) {
        // Anything that is not a list is ignored, and the unchecked cast expects each element to
        // be a LinkedTreeMap.
        if(rsp is ArrayList<*>){
            val topFavoris = toTopFavori(rsp as ArrayList<LinkedTreeMap<*, *>>)
            // The CTA text comes from the first entry, or is null when the list is empty.
            currentCTAText=topFavoris.firstOrNull()?.cta
            // The adapter holds this same list object, which the next success replaces.
            topList = topFavoris
            val adapter = TopFavorisAdapter(requireContext(), topList, isLeft)
            adapter.listener = { idSport, idMatch ->
                val tab_sport = Commun(requireContext()).getSportType(idSport)
                homeViewModel.matchData(tab_sport, idMatch)
            }
            binding.rvTopFavoris.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rvTopFavoris.adapter = adapter
            binding.rvTopFavoris.apply {
                // The callback only calls hasFixedSize() on the RecyclerView.
                hasFixedSize()
            }
            // Logs the first entry's display_pro_picto, or "null" when the list is empty.
            Log.d("display_pro",""+topFavoris.firstOrNull()?.display_pro_picto)
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super runs, so no code after this line may touch binding.
        _binding = null
        super.onDestroyView()
        // Removes observers that were registered with the fragment itself as owner.
        homeViewModel._topFavoriState.removeObservers(this)
        homeViewModel._matchDataState.removeObservers(this)
    }
}
