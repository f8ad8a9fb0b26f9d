/*
 * Shows the accounts a user follows in a vertical list whose rows can follow or unfollow someone.
 * Once the view exists, it gets FollowViewModel, observes its following state, and then requests
 * the list using the id from its arguments and the local user's id. On success it fills a
 * FollowingAdapter in the background, attaches it on the UI thread and reports the count to the
 * host.
 */
package com.pelvavo.ui.features.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.follow.FollowingResponse
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class FollowingFragment : Fragment() {
    private lateinit var followViewModel: FollowViewModel
    var idUser = 0
    var idFollowing = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.recyclerview,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model has to exist before initView runs, because initView observes it and
        // starts the request.
        initViewModel()
        initView()
    }

    private fun initView() {
        followViewModel.get_followingState()
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    is FollowingState.OnSuccess -> {
                        // This fills the list and then passes the number of followed accounts to
                        // the host, which must be a FollowActivity or the cast throws.
                        fillFollowing(it.following)
                        (activity as FollowActivity).setFollowingsSize(it.following.lesabonnements.size)

                    }
                    is FollowingState.OnError -> {


                    }
                }
            })
        idUser = PelvaVoApplication.userDataLocal.userId.toInt()
        // If newInstance was given a null id, the key is absent and getInt returns 0.
        idFollowing = requireArguments().getInt("idFollowing")
        followViewModel.getFollowing(idFollowing,idUser)
    }


    fun fillFollowing(following: FollowingResponse) {


        // The row callback passes one non-null name: a username means follow, otherwise usernameUn
        // means unfollow, and if both are null nothing is sent.
        val adapterFollowing = FollowingAdapter(requireContext()) { username: String?, usernameUn: String? ->
            if (username != null) {
                followViewModel.followUser(username)
            } else if (usernameUn != null) {
                followViewModel.unfollowUser(usernameUn)
            }
        }
        doAsync {
            adapterFollowing.setListFollowing(following.lesabonnements.toList())
            uiThread {
                // The list was filled off the main thread, so the view may be gone by now, in
                // which case the adapter is dropped.
                val root = view ?: return@uiThread
                root.findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                root.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapterFollowing
            }
        }
    }

    fun initViewModel() {
        followViewModel = ViewModelProvider(this).get(FollowViewModel::class.java)
    }

    companion object {
        fun newInstance(idFollowing: Int?): FollowingFragment? {
            val args = Bundle()
            val fragment = FollowingFragment()
            if (idFollowing != null) {
                args.putInt("idFollowing", idFollowing)
            }
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onDestroy() {
        followViewModel.get_followingState().removeObservers(this)
        super.onDestroy()

    }
}
