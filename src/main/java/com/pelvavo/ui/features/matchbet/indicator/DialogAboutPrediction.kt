/*
 * Shows a bottom sheet that explains a prediction's legends and offers an alert button for a
 * community. onViewCreated reads legend strings, a Community and a flag from the arguments. It
 * then fills the texts, wires the ranking link and the alert button, and subscribes to alert-mode
 * events from EventBus. Each event rewrites the community's notification fields and repaints the
 * button through updateAlertView, which also runs once at start. The subscription and the binding
 * are released when the view is destroyed.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.Community
import com.pelvavo.data.net.response.home.EventAlertMode
import com.pelvavo.databinding.DialogAboutPredictionBinding
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.deleteDrawable
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.makeLinksBold
import com.pelvavo.ui.extension.setBold
import com.pelvavo.ui.extension.setDrawableStart
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.main.home.prediction.DialogAlertFragment
import com.pelvavo.ui.features.rank.RankActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class DialogAboutPrediction : BottomSheetDialogFragment() {

    private var _binding: DialogAboutPredictionBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var disposable: Disposable? = null
    private var communityInfo: Community? = null
    private var updateViewPredictionMatch:Boolean = false

    /**
     * The reference is taken once, when the fragment instance is constructed, not on each click.
     */
    private var currentUser = PelvaVoApplication.userDataLocal

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAboutPredictionBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val expertLegend = arguments?.getString("expert_legend")
        val valueLegend = arguments?.getString("value_legend")
        val titleRanking = arguments?.getString("title_ranking")
        val uLegend = arguments?.getString("U_legend")

        // The typed getParcelable overload exists from API 33; older releases need the untyped
        // call.
        if (Build.VERSION.SDK_INT >= 33) {
            communityInfo = arguments?.getParcelable("community_info", Community::class.java)
        } else {
            communityInfo = arguments?.getParcelable("community_info");
        }
        updateViewPredictionMatch = arguments?.getBoolean("show_prediction_match") ?: false

        updateAlertView()

        // Events are delivered on the main thread because the handler edits views.
        disposable = EventBus.listen(EventAlertMode::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Any mode other than the literal "noalert" counts as notified. With no community,
            // both writes are skipped and the button keeps the unnotified look.
            communityInfo?.is_notified = it.alertMode != "noalert"
            communityInfo?.is_notified_type = it.alertMode
            updateAlertView()
        }

        // The ranking title is appended after a space, so the string is never empty and index 0
        // always exists.
        val expertLegendStr = "$expertLegend $titleRanking"

        binding.txtExpertLegend.text = expertLegendStr.setBold(expertLegendStr[0].toString(),expertLegendStr.indexOf(":"))

        // The U legend is bolded only when it contains a colon; otherwise its text is set as is. A
        // missing legend hides both its icon and its text.
        if(uLegend != null){
            if(uLegend.contains(":")){
                binding.txtULegend.text = uLegend.setBold(uLegend[0].toString(),uLegend.indexOf(":"))
            } else {
                binding.txtULegend.text = uLegend
            }
        } else {
            binding.imgULegend.gone()

            binding.txtULegend.gone()
        }

        if(valueLegend != null){
            binding.txtValueLegend.text = valueLegend.setBold(valueLegend[0].toString(),valueLegend.indexOf(":"))
        } else {
            binding.imgReportLegend.hide()

            binding.txtValueLegend.gone()
        }

        // Makes the ranking title inside the expert legend clickable; a tap opens RankActivity and
        // logs an analytics event.
        binding.txtExpertLegend.makeLinksBold(Pair("$titleRanking", View.OnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), RankActivity::class.java))
            PelvaVoApplication.application.amplitudeLogEvent("BM_Ranking")
        }))

        // In prediction-match mode the U icon becomes a star and the alert button is hidden,
        // although updateAlertView above has already styled it.
        if(updateViewPredictionMatch){
            binding.imgULegend.setImageResource(R.drawable.ic_star)
            binding.txtThirdInfo.gone()
            binding.txtNotif.gone()
        }

        binding.txtNotif.setOnClickListener {
            // Users with an empty email are sent to sign-up with their guest credentials instead
            // of the alert dialog.
            if(currentUser.userEmail.isEmpty()){
                val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                requireActivity().startActivity(intent)
            } else {
                // With no community, all three arguments fall back: both flags are false and the
                // cta is null.
                val fragment = DialogAlertFragment()
                val bundle = Bundle()
                PelvaVoApplication.application.amplitudeLogEvent("Home_Community_Alerts")
                bundle.putBoolean("display_pro",communityInfo?.display_pro_picto == true)
                bundle.putBoolean("block_alert",communityInfo?.ispro == true)
                bundle.putString("cta_alert",communityInfo?.cta)
                fragment.arguments = bundle
                fragment.show((context as AppCompatActivity).supportFragmentManager, "alerts")
            }
        }

        binding.txtThirdInfo.addImage("\uD83D\uDD25",R.drawable.ic_blue, resources.getDimensionPixelOffset(R.dimen._5sdp), resources.getDimensionPixelOffset(R.dimen._5sdp))
    }

    /**
     * Repaints the alert button from communityInfo.is_notified. Each branch sets both background
     * and text because the button can flip either way as events arrive.
     */
    private fun updateAlertView(){
        if(communityInfo?.is_notified == true){
            binding.txtNotif.background = ResourcesCompat.getDrawable(resources, R.drawable.background_white, null)
            binding.txtNotif.setDrawableStart(R.drawable.ic_notif_checked)
            binding.txtNotif.text = ""
        } else {
            binding.txtNotif.background =
                ResourcesCompat.getDrawable(resources, R.drawable.background_blue_notif, null)
            binding.txtNotif.text = context?.resources?.getString(R.string.alert_me)
            val sizeImg = resources.getDimensionPixelOffset(R.dimen._12sdp)
            binding.txtNotif.addImage("[icon]", R.drawable.ic_notif_white, sizeImg, sizeImg)
            binding.txtNotif.deleteDrawable()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed before the binding is cleared, so a queued event cannot reach updateAlertView
        // once binding would throw.
        disposable?.dispose()
        _binding = null
    }
}
