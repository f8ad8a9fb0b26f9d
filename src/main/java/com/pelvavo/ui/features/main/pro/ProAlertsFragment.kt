/*
 * Hosts a two-tab pager of alert history and alerts, counts how often the view has been built, and
 * calls the view model's readAlert for users stored as paid. Tab labels use the view_tab layout
 * and are recoloured by a selection listener. It then requests a trigger-pro result and reacts
 * through LiveData: a returned trigger opens a PopInDialogTriggerPro, otherwise a non-empty
 * paywall id launches PaymentActivity. All of this runs from onViewCreated, so the observer is
 * bound to the view lifecycle.
 */
package com.pelvavo.ui.features.main.pro

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.FragmentProAlertsBinding
import com.pelvavo.databinding.ViewTabBinding
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.features.baseViewModel.TriggerProState
import com.pelvavo.ui.features.notification.NotificationViewModel
import com.pelvavo.ui.features.notification.TabsPagerAdapter
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro

class ProAlertsFragment : Fragment(R.layout.fragment_pro_alerts) {
    private var _binding: FragmentProAlertsBinding? = null
    private val binding get() = _binding!!
    private var notificationViewModel: NotificationViewModel? = null
    var numView = 0
    /**
     * Read once at construction; null when the key is absent.
     */
    val hasPaid: Boolean? = Hawk.get("haspaid")

    var idUser: String = ""
    var token: String = ""
    var sendback = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentProAlertsBinding.bind(view)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun initView() {
        notificationViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
        idUser = PelvaVoApplication.userDataLocal.userId
        token = PelvaVoApplication.userDataLocal.userToken
        // Read as Number so any stored numeric type converts to Int; with no stored value the
        // count starts at 0, so the first visit writes 1.
        if (Hawk.get<Number?>("NumView") != null) {
            numView = Hawk.get<Number>("NumView").toInt()
        }
        Hawk.put("NumView", ++numView)
        val adapter = TabsPagerAdapter(requireActivity(), childFragmentManager)
        binding.alertVP.adapter = adapter
        binding.alertVP.currentItem = 0
        // setupWithViewPager rebuilds the tabs from the adapter, so labels and custom views have
        // to be set after it, as below.
        binding.alertTabs.setupWithViewPager(binding.alertVP)
        binding.alertTabs.getTabAt(0)?.text = getString(R.string.alerts_historic)
        binding.alertTabs.getTabAt(1)?.text = getString(R.string.title_alert)
        binding.alertTabs.getTabAt(0)?.setCustomView(R.layout.view_tab)
        binding.alertTabs.getTabAt(1)?.setCustomView(R.layout.view_tab)
        val historicTabView = binding.alertTabs.getTabAt(0)?.customView
        val alertTabView = binding.alertTabs.getTabAt(1)?.customView
        // The assertions require that the adapter yields at least two tabs and that view_tab
        // contains text1; otherwise these lines throw.
        val historicText = historicTabView?.findViewById<TextView>(R.id.text1)!!
        val alertText = alertTabView?.findViewById<TextView>(R.id.text1)!!
        historicText.text = getString(R.string.alerts_historic)
        alertText.text = getString(R.string.alertes)

        // Only an explicit true calls readAlert; false or a missing value does nothing.
        when (hasPaid) {
            true -> if (notNullObject(hasPaid)) {
                notificationViewModel?.readAlert(
                    idUser, token,
                    sendback, PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName
                )
            }
            else -> {}
        }

        // Starting styles: the historic tab gets the selected colour, matching currentItem 0 set
        // above.
        historicText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.lighter_blue01
            )
        )
        alertText.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.alert_background
            )
        )
        binding.alertTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom view is the view_tab layout set above, so binding it reaches the same
                // text1.
                ViewTabBinding.bind(tab.customView!!).text1.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.lighter_blue01
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabBinding = ViewTabBinding.bind(tab.customView!!)
                tabBinding.text1.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_grey
                    )
                )
                tabBinding.text1.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.alert_background
                    )
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        triggerPro()
    }



    private fun triggerPro() {
        // LiveData replays its latest value to a new observer, so the value held before this
        // request is kept and the identity check below skips that replay, keeping an old result
        // from reopening the dialog or paywall.
        val previous = notificationViewModel?._triggerProState?.value
        notificationViewModel?.getTriggerPro(PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName)

        notificationViewModel?._triggerProState?.observe(viewLifecycleOwner) {
            if (it === previous) return@observe
            when (it) {
                is TriggerProState.OnSuccess -> {
                    if (it.msg.trigger != null) {
                        Log.e("trigger", "done" + "alert")
                        val customDialog =
                            PopInDialogTriggerPro.newInstance(
                                it.msg.trigger.title,
                                it.msg.trigger.text,
                                it.msg.trigger.btn,
                                it.msg.trigger.image,
                                it.msg.trigger.close,
                                it.msg.paywall_id,
                                it.msg.trigger.id_trigger,
                                it.msg.trigger.action,
                                it.msg.trigger.url
                            )
                        // Shown on the child fragment manager with an empty tag.
                        customDialog.show(childFragmentManager, "")
                    } else {
                        // With no trigger, a non-empty paywall id opens PaymentActivity with it; a
                        // null or empty id does nothing.
                        if (it.msg.paywall_id?.isNotEmpty() == true) {
                            val intent = Intent(requireActivity(), PaymentActivity::class.java).apply {
                                putExtra("ply_paywall", it.msg.paywall_id)
                            }
                            startActivity(intent)
                        }
                    }
                }
                is TriggerProState.OnError -> {

                }
            }
        }

    }

}
