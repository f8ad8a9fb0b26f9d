/*
 * Shows a bottom sheet where the user picks one of four prediction alert modes ("noalert",
 * "single", "mixed", "grouped") and, for "single", a minimum odd on a slider. The fragment
 * arguments supply the current mode, the call-to-action text and whether the pro options are
 * shown; they set the starting state before any clicks are handled. Row clicks only change the
 * local alertMode and the check boxes, while the validate button sends a notification URL to
 * HomeViewModel. The view model's _alertMode result then closes the sheet, and on success also
 * publishes the new mode on EventBus. onDismiss reports the mode to an optional listener.
 */
package com.pelvavo.ui.features.main.home.prediction

import android.animation.LayoutTransition
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.home.EventAlertMode
import com.pelvavo.databinding.FragmentDialogAlertBinding
import com.pelvavo.databinding.ViewTabitemHomeBinding
import com.pelvavo.ui.base.OnDismissListener
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.makeLinksBold
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.main.home.HomeViewModel
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.shared.customview.TabItemHomeView

/**
 * One class handles the click events of every alert row, check box and the validate button, and
 * tells them apart in onClick.
 */
class DialogAlertFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: FragmentDialogAlertBinding? = null

    private var dismissListener: OnDismissListener? = null

    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared in
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Read from Hawk once, when the fragment is built, so a payment made while the sheet is open
     * is not seen until it is shown again.
     */
    val isPro = Hawk.get<Boolean>("haspaid")
    /**
     * Comes from the "display_pro" argument and decides both whether the pro labels show and
     * whether validate may save without paying.
     */
    private var displayPro = false
    private lateinit var homeViewModel: HomeViewModel
    private var currentUser = PelvaVoApplication.userDataLocal

    /**
     * Local selection, sent only on validate; it starts as "noalert" and is replaced by the
     * "alert_mode" argument in updateModeAlert.
     */
    private var alertMode = "noalert"
    private var ctaAlert = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogAlertBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Stops the root's layout animation from spreading to parent views when rows are shown or
        // hidden.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return root
    }



    fun setOnDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    /**
     * The view model is scoped to this fragment, so its result LiveData belongs to this sheet
     * alone.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        ctaAlert = arguments?.getString("cta_alert").toString()
        displayPro = arguments?.getBoolean("display_pro") ?: false
        // Runs before any click listener is set, so setting the check boxes here cannot trigger
        // onClick.
        updateModeAlert()
        // Passes the placeholder token "[icon]" and a 13sdp square size to addImage, together with
        // the warning drawable.
        binding.txtNotification.addImage("[icon]",
            com.pelvavo.R.drawable.ic_warning,
            resources.getDimensionPixelOffset(com.pelvavo.R.dimen._13sdp),
            resources.getDimensionPixelOffset(com.pelvavo.R.dimen._13sdp)
        )
        binding.subtitle.addImage("\uD83D\uDD25",
            com.pelvavo.R.drawable.ic_blue,
            resources.getDimensionPixelOffset(com.pelvavo.R.dimen._5sdp),
            resources.getDimensionPixelOffset(com.pelvavo.R.dimen._5sdp)
        )

        if (displayPro){
            binding.txtProMixedAlert.show()
            binding.txtProSingleAlert.show()
        }

        // The purchase call-to-action appears only for users who have not paid and only when the
        // pro options are shown.
        if(!isPro){
            if (displayPro){
                binding.txtAvailable.show()
                // Appends ctaAlert after the existing label text with one space, so that
                // makeLinksBold can find that same text and make it the clickable part.
                binding.txtAvailable.text = TextUtils.concat(binding.txtAvailable.text.toString(), " ", ctaAlert)
                binding.txtAvailable.makeLinksBold(*arrayOf(
                    Pair( ctaAlert, View.OnClickListener {
                        // An empty email stands for a guest account: such users go to the sign-up
                        // flow with their per-language guest credentials. Other users go straight
                        // to the payment screen.
                        if(currentUser.userEmail.isEmpty()){
                            val intent = Intent(requireContext(), HomeAuthActivity::class.java)
                            intent.putExtra("guest_credentials",currentUser.credentialsGuestPerLanguage)
                            intent.putExtra("go_to_sign_up",true)
                            requireActivity().startActivity(intent)

                        }else{
                            val intent = Intent(requireActivity(), PaymentActivity::class.java)
                            intent.putExtra("placement_payment", "top_prediction_alerts")
                            (context as AppCompatActivity).startActivity(intent)
                        }
                    }
                    )
                ))
            }
        }
        // Each row's text and its check box both go to onClick, so tapping either one selects the
        // same mode.
        binding.txtNoAlerts.setOnClickListener(this)
        binding.txtSingleAlerts.setOnClickListener(this)
        binding.txtGroupedAlerts.setOnClickListener(this)
        binding.txtMixedAlerts.setOnClickListener(this)

        binding.checkNoAlerts.setOnClickListener(this)
        binding.checkSingleAlerts.setOnClickListener(this)
        binding.checkGroupedAlerts.setOnClickListener(this)
        binding.checkMixedAlerts.setOnClickListener(this)

        binding.btnValidate.setText(getString(R.string.validate))
        // The custom button sends its click into the shared onClick so the validate branch can
        // tell it apart by view identity.
        binding.btnValidate.setClickListener {
            onClick(binding.btnValidate)
        }

        setTablayout()
        // Keep the minimum odd at 1.2 or above
        binding.slider.addOnChangeListener { slider, value, _ ->
            if (value < 1.2f) slider.value = 1.2f
        }

        // Both results close the sheet, but the new mode is published to EventBus only on success.
        homeViewModel._alertMode.observe(this) { success ->
            binding.btnValidate.hideLoader()
            if (success) {
                EventBus.publish(EventAlertMode(alertMode))
                dismiss()
            } else {
                dismiss()
            }
        }
    }

    /**
     * The slider is hidden first and shown again only by the "single" branch, so every other
     * choice leaves it hidden. Each mode branch clears the other three check boxes, so exactly one
     * stays checked.
     */
    override fun onClick(v: View?) {
        updateViewSlider(false)
        val txtNoAlerts = binding.txtNoAlerts
        if (v == txtNoAlerts || v == binding.checkNoAlerts) {
            alertMode = "noalert"
            binding.checkMixedAlerts.isChecked = false
            binding.checkGroupedAlerts.isChecked = false
            binding.checkSingleAlerts.isChecked = false
            binding.checkNoAlerts.isChecked = true
        } else if (v == binding.txtSingleAlerts || v == binding.checkSingleAlerts) {
            updateViewSlider(true)
            alertMode = "single"
            binding.checkMixedAlerts.isChecked = false
            binding.checkNoAlerts.isChecked = false
            binding.checkGroupedAlerts.isChecked = false
            binding.checkSingleAlerts.isChecked = true
        } else if (v == binding.txtMixedAlerts || v == binding.checkMixedAlerts) {
            alertMode = "mixed"
            binding.checkMixedAlerts.isChecked = true
            binding.checkNoAlerts.isChecked = false
            binding.checkGroupedAlerts.isChecked = false
            binding.checkSingleAlerts.isChecked = false
        } else if (v == binding.txtGroupedAlerts || v == binding.checkGroupedAlerts) {
            alertMode = "grouped"
            binding.checkMixedAlerts.isChecked = false
            binding.checkNoAlerts.isChecked = false
            binding.checkSingleAlerts.isChecked = false
            binding.checkGroupedAlerts.isChecked = true
        } else if (v == binding.btnValidate) {
            // The event is logged on every validate tap, before the pay-or-save decision is made.
            PelvaVoApplication.application.amplitudeLogEvent("Home_Community_Alerts_validate")

            // With no payment and pro options hidden, validate opens the payment screen and sends
            // no request, so the sheet stays open.
            if(!isPro && !displayPro) {
                val intent = Intent(requireActivity(), PaymentActivity::class.java)
                intent.putExtra("placement_payment", "top_prediction_alerts")
                (context as AppCompatActivity).startActivity(intent)
            }else{
                // The loader is shown here only for "noalert"; the observer hides it again when
                // the result arrives.
                if (alertMode == "noalert"){
                    binding.btnValidate.displayLoader()
                }
                // Only "single" adds the slider value as the odd parameter. For example, with user
                // id 42 and the slider at 1.5, the query ends in "userid=42&mode=single&odd=1.5",
                // while "grouped" ends in "userid=42&mode=grouped".
                val url =  if (alertMode == "single") "https://app.example/mobile/web/fr/pred/topreport/subscription/notification?userid="+currentUser.userId+"&mode="+alertMode+"&odd="+binding.slider.value else "https://app.example/mobile/web/fr/pred/topreport/subscription/notification?userid="+currentUser.userId+"&mode="+alertMode

                homeViewModel.setAlertMode(url)
            }
        }
    }

    /**
     * Reports the mode selected in this sheet, even when validate was never pressed or the request
     * failed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDialogDismissed(alertMode)
    }


    /**
     * Builds ten sport tabs from icon and title pairs; the rugby icon is used for two of them.
     */
    private fun setTablayout() {
        val sportData = arrayOf(
            TabItemData(com.pelvavo.R.drawable.ic_list, getString(R.string.all)),
            TabItemData(com.pelvavo.R.drawable.intro_foot_colo, getString(R.string.foot)),
            TabItemData(com.pelvavo.R.drawable.intro_tennis_colo, getString(R.string.tennis)),
            TabItemData(com.pelvavo.R.drawable.intro_basket_colo, getString(R.string.basket)),
            TabItemData(com.pelvavo.R.drawable.intro_hockey_colo, getString(R.string.hockey)),
            TabItemData(com.pelvavo.R.drawable.intro_rugby_colo, getString(R.string.rugby)),
            TabItemData(com.pelvavo.R.drawable.intro_handball_colo, getString(R.string.handball)),
            TabItemData(com.pelvavo.R.drawable.intro_volley_colo, getString(R.string.volley)),
            TabItemData(com.pelvavo.R.drawable.intro_rugby_colo, getString(R.string.rugbyA13)),
            TabItemData(com.pelvavo.R.drawable.intro_foot_us_colo, getString(R.string.foot_am))
        )

        // Only index 0 is added as selected, so the first tab ("all") starts as the active one.
        for ((index, data) in sportData.withIndex()) {
            val tab = binding.tabLayoutSport.newTab()
            tab.customView = TabItemHomeView(requireContext(),
                data.iconResId,
                null,
                data.title
            )
            binding.tabLayoutSport.addTab(tab, index == 0)
        }


        binding.tabLayoutSport.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Binds the tab's view through ViewTabitemHomeBinding to reach its background and
                // label, which relies on TabItemHomeView inflating that layout.
                val binding = ViewTabitemHomeBinding.bind(tab.view)
                binding.homeTab.setBackgroundColor(requireContext().getColor(R.color.blue_primary))
                binding.tvTab.setTextColor(requireContext().getColor(R.color.white))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val binding = ViewTabitemHomeBinding.bind(tab.view)
                binding.homeTab.setBackgroundColor(requireContext().getColor(R.color.white))
                binding.tvTab.setTextColor(requireContext().getColor(R.color.color_white_04))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Shows or hides the slider together with its minimum-odd label and scale labels, so they
     * always share one visibility.
     */
    private fun updateViewSlider(display: Boolean) {
        if (display) {
            binding.minOdds.show()
            binding.tvOddSecond.show()
            binding.tvOddCenter.show()
            binding.tvOddFifth.show()
            binding.tvOddFourth.show()
            binding.tvOddLast.show()
            binding.slider.show()
        } else {
            binding.minOdds.gone()
            binding.tvOddSecond.gone()
            binding.tvOddCenter.gone()
            binding.tvOddFifth.gone()
            binding.tvOddFourth.gone()
            binding.tvOddLast.gone()
            binding.slider.gone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer that was attached with the fragment as owner in onViewCreated.
        homeViewModel._alertMode.removeObservers(this)
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept; the binding getter must not
     * be used after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateModeAlert(){

        // An argument that is missing, empty or "none" leaves the default "noalert". For example,
        // "grouped" is taken as given, and "none" stays "noalert".
        if (arguments != null && !(arguments?.getString("alert_mode").isNullOrEmpty())) {
            if (arguments?.getString("alert_mode") != "none") {
                alertMode = arguments?.getString("alert_mode").toString()
            }
        }
        // Any value that is not one of the three known modes falls into the else branch, which
        // checks "no alerts" but keeps alertMode as it was received.
        when (alertMode) {
            "mixed" -> {
                updateViewSlider(false)
                binding.checkNoAlerts.isChecked = false
                binding.checkGroupedAlerts.isChecked = false
                binding.checkSingleAlerts.isChecked = false
                binding.checkMixedAlerts.isChecked = true
            }
            "single" -> {
                updateViewSlider(true)
                binding.checkNoAlerts.isChecked = false
                binding.checkGroupedAlerts.isChecked = false
                binding.checkSingleAlerts.isChecked = true
                binding.checkMixedAlerts.isChecked = false
            }
            "grouped" -> {
                updateViewSlider(false)
                binding.checkNoAlerts.isChecked = false
                binding.checkGroupedAlerts.isChecked = true
                binding.checkSingleAlerts.isChecked = false
                binding.checkMixedAlerts.isChecked = false
            }
            else -> {
                updateViewSlider(false)
                binding.checkNoAlerts.isChecked = true
                binding.checkGroupedAlerts.isChecked = false
                binding.checkSingleAlerts.isChecked = false
                binding.checkMixedAlerts.isChecked = false
            }
        }
    }


}
