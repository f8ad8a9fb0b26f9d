/*
 * Shows a three-tab area (screener, value, alerts) that loads each tab's content into a child
 * frame and fills its intro banner and info pop-ins from server responses. On view creation it
 * asks ProViewModel for the value info and for two view messages. The value-info result, success
 * or error, builds the tabs, and the messages supply the texts that the screener and alert pop-ins
 * need. Selecting a tab swaps the child fragment through setProFragment and refreshes the banner.
 * For the screener and alerts tabs, the banner's visibility depends on flags in a ProFeatureInfo
 * stored in Hawk under "pro_feature_info".
 */
package com.pelvavo.ui.features.main.pro

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.pro.ProFeatureInfo
import com.pelvavo.data.net.response.pro.WhatAreValueResponse
import com.pelvavo.databinding.FragmentProBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.baseViewModel.GetMsgForViewState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesDetailed
import com.pelvavo.ui.features.main.pro.state.ValueInfoState
import com.pelvavo.ui.features.menu.BetScreenerFragment
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.shared.customview.CustomTabItemView
import com.pelvavo.utils.ViewsUtils

class ProFragment : Fragment(R.layout.fragment_pro) {

    private var _binding: FragmentProBinding? = null
    /**
     * Non-null view binding, valid only between onViewCreated and onDestroyView; reading it
     * outside that window throws because of the !! on a null backing field.
     */
    private val binding get() = _binding!!
    /**
     * Holds the last successful value-info response; it stays null until one arrives, so the tab
     * texts read through it are null before then.
     */
    private var whatAreValueResponse: WhatAreValueResponse? = null
    private lateinit var proViewModel: ProViewModel
    /**
     * Read once when the fragment instance is created, not on each view creation.
     */
    private var currentUser = PelvaVoApplication.userDataLocal
    /**
     * Loaded from Hawk at construction, with a fresh ProFeatureInfo as the default when nothing is
     * stored; the close handler rewrites and reloads it.
     */
    var proFeatureInfo: ProFeatureInfo? =
        Hawk.get("pro_feature_info", ProFeatureInfo())
    /**
     * Built once at construction from the stored screener URL, and passed to the screener child
     * fragment on every screener setup.
     */
    val screenerUrl = Hawk.get<String>("screener_url") + "&view=lite"
    /**
     * Filled by the "screenerview" message; while it is null, the screener pop-in does not open.
     */
    var screenerDescription: String? = null
    /**
     * Filled by any other successful message, in practice the "alertview" one; while it is null,
     * the alert pop-in does not open.
     */
    var alertDescription: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentProBinding.bind(view)
        (activity as MainActivity).setBottomNavigationSelected(R.id.navigation_sports)
        initViewModel()
        binding.tryScreener.setOnClickListener {
            val intent = Intent(requireActivity(), PaymentActivity::class.java)
            // The paywall extra tells PaymentActivity which offer to present.
            intent.putExtra("ply_paywall", "pro_screener")
            requireActivity().startActivity(intent)
        }

        binding.ivInfo.setOnClickListener {
            // Before the tabs are built, selectedTabPosition is -1, so a tap at that point falls
            // to the else branch and shows the toast.
            when (binding.proTab.selectedTabPosition) {
                0 -> {
                    displayScreenerInfoPopIn()
                }
                1 -> {
                    displayValuesInfoPopIn()
                }
                2 -> {
                    displayAlertInfoPopIn()
                }
                else -> {
                    requireActivity().showToast("Not implemented yet")
                }
            }
        }
    }

    /**
     * Unlike the screener and alert pop-ins, this one is shown unconditionally and carries only a
     * title, no description.
     */
    private fun displayValuesInfoPopIn() {
        val advancedServicesDetailed = AdvancedServicesDetailed()
        val bundle = Bundle()
        bundle.putString("title_service", resources.getString(R.string.value))
        advancedServicesDetailed.arguments = bundle
        // The cast requires the context to be an AppCompatActivity; the dialog goes on the
        // activity's fragment manager under the tag "service".
        advancedServicesDetailed.show(
            (context as AppCompatActivity).supportFragmentManager,
            "service"
        )
    }

    private fun displayScreenerInfoPopIn() {
        // The description comes from an asynchronous message request, so a tap before it arrives
        // silently does nothing.
        if (screenerDescription != null) {
            val advancedServicesDetailed = AdvancedServicesDetailed()
            val bundle = Bundle()
            bundle.putString("title_service", resources.getString(R.string.screener))
            bundle.putString("description_advanced_services", screenerDescription)
            advancedServicesDetailed.arguments = bundle
            advancedServicesDetailed.show(
                (context as AppCompatActivity).supportFragmentManager,
                "service"
            )
        }

    }

    private fun displayAlertInfoPopIn() {
        if (alertDescription != null) {
            val advancedServicesDetailed = AdvancedServicesDetailed()
            val bundle = Bundle()
            bundle.putString("title_service", resources.getString(R.string.alerts))
            bundle.putString("description_advanced_services", alertDescription)
            advancedServicesDetailed.arguments = bundle
            advancedServicesDetailed.show(
                (context as AppCompatActivity).supportFragmentManager,
                "service"
            )
        }

    }

    private fun initViewModel() {
        // The ViewModel is scoped to this fragment, so it survives configuration changes together
        // with its LiveData values.
        proViewModel = ViewModelProvider(this).get(ProViewModel::class.java)
        val language: String = PelvaVoApplication.currentAppLanguage
        val versionName: String = PelvaVoApplication.currentVersionName
        // Without a user id, no value-info request is made here, and the tabs are built only from
        // the observer below.
        currentUser?.userId?.let { proViewModel.getWhatAreValue(language, it) }

        // Observed with viewLifecycleOwner so that updates stop once the view, and therefore the
        // binding, is destroyed.
        proViewModel._ValueState.observe(viewLifecycleOwner) { it ->
            when (it) {
                is ValueInfoState.OnSuccess -> {
                    whatAreValueResponse = it.response
                    hideShowGlobalInfoLayout(true)
                    initProTabView()
                    binding.proLoader.gone()
                }
                is ValueInfoState.OnError -> {
                    // On error the tabs are still built so the user can navigate;
                    // whatAreValueResponse keeps its previous value, which is null on a first
                    // load.
                    hideShowGlobalInfoLayout(true)
                    initProTabView()
                    binding.proLoader.gone()
                }
            }
        }
        // Both message requests report through the same _getMsgState, so the observer below tells
        // them apart by viewName.
        proViewModel.getMsgForView("screenerview", language, versionName)
        proViewModel.getMsgForView("alertview", language, versionName)
        proViewModel._getMsgState.observe(viewLifecycleOwner) {
            when (it) {
                is GetMsgForViewState.OnSuccess -> {
                    // Only responses whose message is exactly "OK" update a description; others
                    // and errors leave it unchanged.
                    if (it.response.message == "OK") {
                        if (it.viewName.equals("screenerview"))
                            screenerDescription = it.response.result.txt1
                        else
                            alertDescription = it.response.result.txt1
                    }
                }
                is GetMsgForViewState.OnError -> {
                }
            }
        }
    }

    /**
     * Does the same as the close button on the screener tab, but on the ProFragment passed in: it
     * hides the banner, persists hideScreener and reloads the stored info.
     */
    private fun hideScreenerInfo(proFragment : ProFragment, view: View) {
        proFragment.hideShowGlobalInfoLayout(true)
        proFragment.proFeatureInfo?.hideScreener = true
        Hawk.put("pro_feature_info", proFragment.proFeatureInfo)
        proFragment.proFeatureInfo =
            Hawk.get("pro_feature_info", null)
    }

    override fun onResume() {
        super.onResume()
        (context as MainActivity).showToolbar(false)
        (activity as MainActivity).setBottomNavigationSelected(R.id.navigation_sports)
    }

    private fun initProTabView() {
        // Closing the banner persists a hide flag for the screener (0) and alerts (2) tabs, so
        // later visits keep it hidden; the value tab (1) stores nothing.
        binding.icProClose.setOnClickListener { it ->
            hideShowGlobalInfoLayout(true)
            when (binding.proTab.selectedTabPosition) {
                0 -> {
                    proFeatureInfo?.hideScreener = true
                    Hawk.put("pro_feature_info", proFeatureInfo)
                }
                1 -> {

                }
                2 -> {
                    proFeatureInfo?.hideAlerts = true
                    Hawk.put("pro_feature_info", proFeatureInfo)
                }
                else -> {

                }
            }
            // Reloads the stored info with a null default; a null proFeatureInfo later makes the
            // banner always show.
            proFeatureInfo = Hawk.get("pro_feature_info", null)
        }
        // Tabs are added in the order screener, values, alerts, which is the order every position
        // check in this class relies on.
        val screenerTab = binding.proTab.newTab()
        screenerTab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.screener))
        val valuesTab = binding.proTab.newTab()
        valuesTab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.value))
        val alertTab = binding.proTab.newTab()
        alertTab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.alerts))
        binding.proTab.addTab(screenerTab)
        binding.proTab.addTab(valuesTab)
        binding.proTab.addTab(alertTab)
        binding.proTab.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    ViewsUtils.setSelectedTab(requireActivity(), tab)
                    Log.e("Tab", "" + tab?.position)
                    // The alerts branch sets up the banner inline, while the other two delegate to
                    // setupScreenerView and setupValueScreen.
                    when (tab?.position) {
                        0 -> {
                            setupScreenerView(screenerUrl)
                        }
                        1 -> {
                            setupValueScreen()
                        }
                        2 -> {
                            PelvaVoApplication.application.amplitudeLogEvent("Pro_Alerts")
                            // TabLayout updates the selected position before calling this
                            // listener, so the banner check here sees position 2 and applies
                            // hideAlerts.
                            hideShowGlobalInfoLayout(false)
                            binding.valueProTitle.text = whatAreValueResponse?.alerts?.info_intro
                            // toString turns a missing learn-more text into "null", and that
                            // string is then both appended and made clickable.
                            val learnMore = whatAreValueResponse?.alerts?.info_learnmore.toString()
                            val description =
                                "${whatAreValueResponse?.alerts?.info_description} $learnMore"
                            binding.valueProDescription.text = description.toSpanned()
                            // The learn-more text appended at the end of the description is turned
                            // into a link that opens the alert pop-in.
                            binding.valueProDescription.makeLinks(
                                *arrayOf(
                                    Pair(
                                        learnMore,
                                        View.OnClickListener {
                                            displayAlertInfoPopIn()
                                        }
                                    )
                                ),
                                color = R.color.blue_primary,
                                isBold = true,
                                hasUnderLine = true
                            )
                            setProFragment(ProAlertsFragment())
                            // Only the screener tab can show the try button, so every other tab
                            // hides it.
                            binding.tryScreener.gone()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    ViewsUtils.setUnSelectedTab(requireActivity(), tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

            })
        }
        // The first tab is auto-selected by addTab before the listener exists, so selecting
        // position 0 only counts as a reselect and the listener's screener branch never runs. That
        // is why the tab is styled and the screener set up explicitly below. Any other existing
        // position is set up by the listener; a position with no tab ends with the value screen.
        val tabPosition = arguments?.getInt("to_pro_screen", 0) ?: 0
        binding.proTab.getTabAt(tabPosition)?.select()
        ViewsUtils.setSelectedTab(requireActivity(), binding.proTab.getTabAt(tabPosition))
        if (tabPosition == 0) {
            setupScreenerView(screenerUrl)
        } else if (binding.proTab.selectedTabPosition != tabPosition) {
            // Covers positions that exist but are not yet selected, e.g. 1 whose select already
            // ran the listener is skipped, and positions with no tab.
            setupValueScreen()
        }
    }

    private fun setupValueScreen() {
        PelvaVoApplication.application.amplitudeLogEvent("Pro_Valuefinder")
        // The value tab has no stored hide flag, so its banner is always hidden here.
        hideShowGlobalInfoLayout(true)
        val proValueFragment = ProValueFragment()
        val bundle = Bundle().apply {
            // Passes the value section of the response, or null if the value info has not loaded.
            putParcelable("pro_title", whatAreValueResponse?.value)
        }
        proValueFragment.arguments = bundle
        setProFragment(proValueFragment)
        binding.tryScreener.gone()
    }

    private fun setupScreenerView(url: String) {
        PelvaVoApplication.application.amplitudeLogEvent("Pro_Screener")
        // Shows the banner unless hideScreener was persisted; this relies on the screener tab
        // already being the selected position.
        hideShowGlobalInfoLayout(false)
        binding.valueProTitle.text = whatAreValueResponse?.screener?.info_intro
        val learnMore = whatAreValueResponse?.screener?.info_learnmore.toString()
        val description =
            "${whatAreValueResponse?.screener?.info_description} $learnMore"
        binding.valueProDescription.text = description.toSpanned()
        binding.valueProDescription.makeLinks(
            *arrayOf(
                Pair(
                    learnMore,
                    View.OnClickListener {
                        displayScreenerInfoPopIn()
                    }
                )
            ),
            color = R.color.blue_primary,
            isBold = true,
            hasUnderLine = true
        )
        val bottomDialog = BetScreenerFragment()
        // newInstance is called on a throwaway BetScreenerFragment to create the fragment that is
        // actually added.
        setProFragment(bottomDialog.newInstance(url, "bottom"))
        // The button appears, labelled with the server's btn text, only when screener.hide is
        // exactly true; a null response or a null flag hides it.
        val hideBtn = whatAreValueResponse?.screener?.hide == true
        if (hideBtn) {
            binding.tryScreener.show()
            binding.tryScreener.text = whatAreValueResponse?.screener?.btn
        } else {
            binding.tryScreener.gone()
        }
    }

    /**
     * true always hides the banner; false shows it when proFeatureInfo is null, otherwise it
     * follows hideScreener on tab 0 and hideAlerts on tab 2, and leaves visibility unchanged on
     * tab 1.
     */
    private fun hideShowGlobalInfoLayout(boolean: Boolean) {
        if (boolean) {
            binding.globalInfoLayout.gone()
        } else {
            if (proFeatureInfo != null) {
                when (binding.proTab.selectedTabPosition) {
                    0 -> {
                        if (proFeatureInfo!!.hideScreener) {
                            binding.globalInfoLayout.gone()
                        } else {
                            binding.globalInfoLayout.show()
                        }
                    }
                    1 -> {

                    }
                    2 -> {
                        if (proFeatureInfo!!.hideAlerts) {
                            binding.globalInfoLayout.gone()
                        } else {
                            binding.globalInfoLayout.show()
                        }
                    }
                }
            } else {
                binding.globalInfoLayout.show()
            }
        }
    }

    private fun setProFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // A newly created fragment has no tag yet, so the replace and the back-stack entry are
        // untagged.
        transaction.replace(binding.proFrameLayout.id, fragment, fragment.tag)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Each tab switch adds an entry to the child back stack, so Back first steps through
        // earlier tabs.
        transaction.addToBackStack(fragment.tag)
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained; the fragment instance, with its
        // fields, can outlive its view.
        _binding = null
    }
}
