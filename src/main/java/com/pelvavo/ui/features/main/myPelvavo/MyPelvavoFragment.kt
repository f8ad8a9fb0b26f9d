/*
 * Shows two tabs, a public profile and private bankrolls, and swaps the matching child fragment
 * into one frame layout when a tab is chosen. The last chosen tab is saved in Hawk under
 * "my_bankroll_tab" and reopened when the view is built again. Opening the bankroll first checks
 * the user captured at construction, and a user with an empty e-mail is switched back to the
 * profile tab and sent to HomeAuthActivity to sign up.
 */
package com.pelvavo.ui.features.main.myPelvavo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.FragmentMyPelvavoBinding
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.bankroll.BankrollFragment
import com.pelvavo.ui.shared.customview.CustomTabItemView
import com.pelvavo.utils.UserDataLocal
import com.pelvavo.utils.ViewsUtils

class MyPelvavoFragment : Fragment(R.layout.fragment_my_pelvavo) {
    private var _binding: FragmentMyPelvavoBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Read once when the fragment is constructed, so a later reassignment of
     * PelvaVoApplication.userDataLocal is not seen here.
     */
    private val currentUser: UserDataLocal? = PelvaVoApplication.userDataLocal
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMyPelvavoBinding.bind(view)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (context as MainActivity).showToolbar(false)
        (activity as MainActivity).setBottomNavigationSelected(R.id.navigation_my_pelvavo)
    }

    private fun initView() {
        val newTab = binding.myPelvavoTab.newTab()
        newTab.customView = CustomTabItemView(requireActivity(), text = getString(R.string.my_public_profile))
        val newTab2 = binding.myPelvavoTab.newTab()
        newTab2.customView = CustomTabItemView(requireActivity(), text = getString(R.string.my_private_bankrolls))
        binding.myPelvavoTab.addTab(newTab)
        binding.myPelvavoTab.addTab(newTab2)
        // Built once per initView and captured by the listener, so a change to the stored URL is
        // seen only after the view is rebuilt.
        val bankrollurl = Hawk.get("bankrollUrl", "").toString() + "&mini=1"
        Log.e("bankroll", ""+bankrollurl)
        binding.myPelvavoTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        ViewsUtils.setSelectedTab(requireActivity(), tab)
                        setMytipstopFragment(MyProfileFragment())
                        Hawk.put("my_bankroll_tab", 0)
                    }
                    1 -> displayBankroll(tab, bankrollurl)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                ViewsUtils.setUnSelectedTab(requireActivity(), tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Saved by the profile branch as 0 or by displayBankroll as 1, with 0 as the default when
        // nothing is stored.
        val bankrollTabPosition = Hawk.get<Int>("my_bankroll_tab", 0)
        binding.myPelvavoTab.getTabAt(bankrollTabPosition)?.select()
        ViewsUtils.setSelectedTab(requireActivity(), binding.myPelvavoTab.getTabAt(bankrollTabPosition))
        // The first tab added to a TabLayout is selected automatically, so selecting tab 0 again
        // fires only onTabReselected, which does nothing, and the profile must be loaded here by
        // hand.
        if (bankrollTabPosition == 0) setMytipstopFragment(MyProfileFragment())
        // Selecting tab 1 already loads the bankroll through onTabSelected.
        else if (binding.myPelvavoTab.getTabAt(bankrollTabPosition) == null) displayBankroll(binding.myPelvavoTab.getTabAt(1), bankrollurl)

    }

    private fun displayBankroll(tab: TabLayout.Tab?, bankrollurl: String) {
        // Users without an e-mail are sent back to the profile tab and asked to sign up
        if (currentUser != null) {
            // Only an empty-string e-mail redirects; a null e-mail makes the comparison false and,
            // like a null currentUser, lets the bankroll open.
            if (currentUser.userEmail?.isEmpty() == true) {
                // Selecting tab 0 runs the listener's profile branch, which loads the profile and
                // stores 0; the return then keeps the bankroll from loading and the stored tab
                // from becoming 1.
                binding.myPelvavoTab.getTabAt(0)?.select()
                ViewsUtils.setSelectedTab(requireActivity(), binding.myPelvavoTab.getTabAt(0))
                val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
                val creentialsGuestPerLanguage = currentUser?.credentialsGuestPerLanguage
                intent.putExtra("guest_credentials", creentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                startActivity(intent)
                return
            }
        }
        PelvaVoApplication.application.amplitudeLogEvent("my_bankroll")
        Hawk.put("my_bankroll_tab", 1)
        ViewsUtils.setSelectedTab(requireActivity(), tab)
        setMytipstopFragment(
            BankrollFragment().newInstance(
                bankrollurl,
                "",
                false,
                false,
                false,
                false,
                "",
                "",
                "",
                false,
                "",
                false,
                false
            )
        )
    }

    /**
     * Each call replaces the frame's content and pushes a child back-stack entry; a freshly
     * constructed fragment has no tag yet, so tag and entry name are null.
     */
    private fun setMytipstopFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.myPelvavoFrameLayout.id, fragment, fragment.tag)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.addToBackStack(fragment.tag)
        transaction.commit()
    }
}
