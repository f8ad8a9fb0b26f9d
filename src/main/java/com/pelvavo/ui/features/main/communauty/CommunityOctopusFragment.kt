/*
 * Hosts the Compose CommunityScreen in the main activity and exposes its navigation for back
 * handling. onCreateView marks the bottom navigation item and keeps the NavController the screen
 * reports, which handleBackPress later pops. onResume hides the activity toolbar.
 */
package com.pelvavo.ui.features.main.communauty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.pelvavo.R
import com.pelvavo.ui.features.community.CommunityScreen
import com.pelvavo.ui.features.main.MainActivity

class CommunityOctopusFragment : Fragment() {
    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).setBottomNavigationSelected(R.id.navigation_communauty)
        return ComposeView(requireContext()).apply {
            setContent {
                // Keep the navController that CommunityScreen hands back
                CommunityScreen(onNavControllerReady = {
                    navController = it
                    // Its graph has opened the deep link of the activity's intent (a community push): once only.
                    activity?.intent?.data = null
                })
            }
        }
    }

    /**
     * Pops one screen of the Compose graph and returns true when there is one to go back to. It
     * returns false at the graph's root or before the NavController is ready, leaving the back
     * press to the caller.
     */
    fun handleBackPress(): Boolean {
        navController?.let {
            if (it.previousBackStackEntry != null) {
                it.popBackStack()
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showToolbar(false)
    }
}
