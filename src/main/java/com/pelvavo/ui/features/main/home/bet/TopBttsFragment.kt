/*
 * Fills a RecyclerView with TopFavori entries from the HomeModel that Hawk keeps under
 * "data_home", through BttsAdapter. When a row is tapped, the adapter reports a sport id and a
 * match id, which become a sport type and a HomeViewModel.matchData request. A success on
 * _matchDataState opens MatchBetActivity with the match, after setting benotified to false. The
 * callback runs once per view creation, after the list is filled, so it must be set before
 * onViewCreated.
 */
package com.pelvavo.ui.features.main.home.bet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.net.response.dashboard.TopFavori
import com.pelvavo.data.net.response.match.MatchDataResponse
import com.pelvavo.databinding.FragmentTopBttsBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.HomeViewModel
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.utils.Commun

class TopBttsFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel
    private var _binding: FragmentTopBttsBinding?= null
    private val binding get() = _binding!!
    /**
     * Runs right after fillTopBTTS, so its caller can read the currentCTAText just set.
     */
    private var callbackListener: (() -> Unit)? = null

    fun setCallback(callbackListener: () -> Unit) {
        this.callbackListener = callbackListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding= FragmentTopBttsBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is scoped to this fragment, so its state is not shared with other
        // fragments.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Expects a HomeModel already stored under this key; if listFavori is null, no adapter is
        // set.
        val data: HomeModel=Hawk.get<HomeModel>("data_home")
        binding.rvBtts.show()
        data.listFavori?.let { fillTopBTTS(it, true) }
        callbackListener?.invoke()
        homeViewModel._matchDataState.observe(viewLifecycleOwner){
            when(it){
                is DataState.OnSuccess<*> -> {
                    // The response is cast to MatchDataResponse, and the host must be a
                    // MainActivity for the startActivity call.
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


    /**
     * Readable from outside, but set only by fillTopBTTS; it is null when the list is empty.
     */
    var currentCTAText:String?=null
        private set
    private fun fillTopBTTS(rsp: ArrayList<TopFavori>, isLeft: Boolean) {
        // The CTA text is taken from its first entry, if there is one.
        currentCTAText=rsp.firstOrNull()?.cta
        // isLeft is passed on to the adapter unchanged.
        val adapter = BttsAdapter(requireContext(), rsp, isLeft)
        binding.rvBtts.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvBtts.adapter = adapter
        // Each tap sends a new matchData request, and its result arrives through the
        // _matchDataState observer.
        adapter.listener = { idSport, idMatch ->
            val tab_sport = Commun(requireContext()).getSportType(idSport)
            homeViewModel.matchData(tab_sport, idMatch)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes observers that were registered with the fragment itself as owner.
        homeViewModel._topBttsState.removeObservers(this)
        homeViewModel._matchDataState.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
