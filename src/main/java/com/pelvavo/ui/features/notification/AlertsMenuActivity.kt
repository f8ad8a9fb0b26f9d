/*
 * Shows a two-tab alerts screen and reacts once to the "trigger pro" response. onCreate inflates
 * the binding, restores a handled flag, then calls initView, which counts visits in Hawk storage,
 * links the ViewPager to the tabs with custom title views, and colors titles on selection. If the
 * stored "haspaid" flag is true, it asks the view model to read alerts. triggerPro then requests
 * the trigger data and observes the result: it shows a dialog when a trigger is present and opens
 * PaymentActivity otherwise. The handled flag is saved with the instance state, so a recreated
 * activity does not react again.
 */
package com.pelvavo.ui.features.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ActivityAlertsMenuBinding
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.features.baseViewModel.TriggerProState
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro

class AlertsMenuActivity : AppCompatActivity() {
    private var numView = 0
    private var idUser = ""
    private var token = ""
    private var sendback = ""
    private var notificationViewModel: NotificationViewModel? = null
    private lateinit var binding: ActivityAlertsMenuBinding
    /**
     * Read once, when the activity object is constructed. Only a stored true enables readAlert; a
     * missing key gives null and counts as not paid.
     */
    private val hasPaid: Boolean? = Hawk.get("haspaid")
    /**
     * Set true once the first success state is acted on. It is restored in onCreate so that the
     * view model's retained state, delivered again after recreation, is ignored.
     */
    private var triggerProHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertsMenuBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        // Falls back to false on a first launch with no saved state.
        triggerProHandled = savedInstanceState?.getBoolean("triggerProHandled") ?: false
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("triggerProHandled", triggerProHandled)
    }

    fun initView() {
        // Must run before triggerPro and readAlert; both reach the view model through safe calls
        // that would otherwise do nothing.
        notificationViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
        idUser = PelvaVoApplication.userDataLocal.userId
        token = PelvaVoApplication.userDataLocal.userToken
        // With no stored key, numView stays 0 and the first visit stores 1; a stored 4 becomes 5.
        // Every onCreate counts, including recreation.
        if (Hawk.get<Number>("NumView") != null) {
            numView = Hawk.get<Number>("NumView").toInt()
        }
        Hawk.put("NumView", ++numView)
        changeStatusBarColor(this, R.color.white)
        val adapter = TabsPagerAdapter(this, supportFragmentManager)
        binding.viewpager.adapter = adapter
        binding.viewpager.currentItem = 0
        // setupWithViewPager builds one tab per adapter page, so getTabAt returns null for pages
        // the adapter lacks, and the safe calls below skip them.
        binding.tabs.setupWithViewPager(binding.viewpager)
        val tab1 = binding.tabs.getTabAt(0)
        tab1?.text = getString(R.string.alerts_historic)
        tab1?.setCustomView(R.layout.view_tab)

        val tab2 = binding.tabs.getTabAt(1)
        tab2?.text = getString(R.string.title_alert)
        tab2?.setCustomView(R.layout.view_tab)

        val tabOne = binding.tabs.getTabAt(0)?.customView
        val tabTwo = binding.tabs.getTabAt(1)?.customView

        // The visible title is the text1 view inside the custom layout, so its text and color are
        // set here, apart from the tab's own text.
        val title1 = tabOne?.findViewById<View>(R.id.text1) as TextView?
        val title2 = tabTwo?.findViewById<View>(R.id.text1) as TextView?

        title1?.text = getString(R.string.alerts_historic)
        title2?.text = getString(R.string.alertes)

        if (hasPaid == true) {
            notificationViewModel?.readAlert(idUser, token, sendback,PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName)
        }

        // The first tab is already selected before the listener is attached, so its highlight
        // color has to be set by hand.
        title1?.setTextColor(ContextCompat.getColor(this, R.color.lighter_blue01))
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(fragmentTab: TabLayout.Tab) {
                val titleTab = fragmentTab.customView
                val textViewTitle1 = titleTab?.findViewById<View>(R.id.text1) as TextView?
                textViewTitle1?.setTextColor(ContextCompat.getColor(this@AlertsMenuActivity, R.color.lighter_blue01))
            }

            // The second title keeps its layout color until a tab first loses selection.
            override fun onTabUnselected(fragmentTab: TabLayout.Tab) {
                val titleTab = fragmentTab.customView
                val textViewTitle2 = titleTab?.findViewById<View>(R.id.text1) as TextView?
                textViewTitle2?.setTextColor(ContextCompat.getColor(this@AlertsMenuActivity, R.color.blue_grey))
            }

            override fun onTabReselected(fragmentTab: TabLayout.Tab) {}
        })

        // Runs on every onCreate, so the request is repeated after recreation. Only
        // triggerProHandled stops a second dialog or payment screen.
        triggerPro()

        binding.btnBack.setOnClickListener {
            finish()
        }

    }

    private fun triggerPro() {
        val language: String = PelvaVoApplication.currentAppLanguage
        notificationViewModel?.getTriggerPro(language, PelvaVoApplication.currentVersionName)
        // Bound to this activity's lifecycle, so observation stops when the activity is destroyed.
        notificationViewModel?._triggerProState?.observe(this) { state ->
            when (state) {
                is TriggerProState.OnError -> {

                }
                is TriggerProState.OnSuccess -> {
                    // Returns early on later success states, so the dialog or payment screen
                    // appears only once.
                    if (triggerProHandled) return@observe
                    triggerProHandled = true
                    val trigger = state.msg.trigger
                    // A null trigger means no dialog; the paywall id goes straight to
                    // PaymentActivity under "ply_paywall".
                    if (trigger != null)
                        PopInDialogTriggerPro.newInstance(
                            trigger.title,
                            trigger.text,
                            trigger.btn,
                            trigger.image,
                            trigger.close,
                            state.msg.paywall_id,
                            trigger.id_trigger,
                            trigger.action,
                            trigger.url
                        ).show(supportFragmentManager, "")
                    else {
                        val i = Intent(this, PaymentActivity::class.java)
                        i.putExtra("ply_paywall", state.msg.paywall_id)
                        this.startActivity(i)
                    }

                }
            }
        }
    }

}
