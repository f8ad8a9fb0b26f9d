/*
 * Shows the followers of one profile in a list and lets the user follow or unfollow each entry. On
 * view creation it gets a fragment-scoped FollowViewModel, observes the followers state, then
 * requests the list. A success fills the list and reports the count to the hosting FollowActivity,
 * while an error is ignored.
 */
package com.pelvavo.ui.features.follow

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
import com.pelvavo.data.net.response.follow.FollowersResponse
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class FollowersFragment : Fragment() {

    private lateinit var followViewModel: FollowViewModel
    var idUser: Int = 0
    var idFollower: Int = 0

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initView()
    }

    private fun initView() {
        idUser = PelvaVoApplication.userDataLocal.userId.toInt()
        // newInstance omits this key when the id is null, so getInt then returns 0.
        idFollower = requireArguments().getInt("idFollower")


        followViewModel.get_followersState().observe(viewLifecycleOwner, { state ->
            when (state) {
                is FollowersState.OnSuccess -> {
                    // Needs to be hosted by FollowActivity, or the cast below fails.
                    fillFollowers(state.followers)
                    (activity as FollowActivity).setFollowersSize(state.followers.lesabonnes.size)
                }
                is FollowersState.OnError -> {

                }
            }
        })


        followViewModel.getFollowers(idFollower, idUser)
    }

    private fun fillFollowers(followers: FollowersResponse) {
        // A non-null first id means follow; otherwise a non-null second id means unfollow, and
        // both null does nothing. Their results land in view-model states this fragment does not
        // observe.
        val adapter = FollowersAdapter(requireContext()){ follow_id, unfollow_id ->

            if (follow_id != null){
                followViewModel.followUser(follow_id)
            }else if (unfollow_id != null){
                followViewModel.unfollowUser(unfollow_id)
            }

        }


        // The list is handed to the adapter on a background thread, and the RecyclerView is wired
        // up only back on the main thread.
        doAsync {

            val followList = followers.lesabonnes

            adapter.setListFollowers(followList.toList())

            uiThread {
                // The setup is skipped when the view no longer exists when this block runs.
                val root = view ?: return@uiThread
                root.findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                root.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter

            }

        }

    }


    private fun initViewModel() {
        // Scoped to this fragment, so it gets its own instance rather than sharing the activity's.
        followViewModel = ViewModelProvider(this).get(FollowViewModel::class.java)
    }

    override fun onDestroy() {
        followViewModel.get_followersState().removeObservers(this)

        super.onDestroy()
    }

    companion object {
        fun newInstance(idFollower: Int?): FollowersFragment {
            val f = FollowersFragment()
            val args = Bundle()
            if (idFollower != null) {
                args.putInt("idFollower", idFollower)
            }
            f.arguments = args
            return f
        }
    }
}
