package com.pelvavo.ui.features.main.home

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.extension.deleteDrawable
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.setDrawableEnd
import com.pelvavo.ui.extension.toBold
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.main.home.prediction.CommunityAdapter
import com.pelvavo.ui.features.main.home.prediction.DialogAlertFragment
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.utils.UserDataLocal

class HomeFragment : Fragment() {

    private var allPronostics: ArrayList<GameDetails> = arrayListOf()
    private var currentUser: UserDataLocal? = null
    private var showMatchView: Boolean = false
    private var isFromNotif: Boolean = false
    private lateinit var homeViewModel: HomeViewModel

    private fun initPronosticsView(predictionResponse: PredictionResponse) {
        val community = predictionResponse.community

        // Views of the included sections are looked up again on every access
        fun featuredMatches(): View = requireView().findViewById(R.id.featured_matches)
        fun topAlertHistoriqueSection(): View = requireView().findViewById(R.id.topAlertHistoriqueSection)

        val adapterCommunity = CommunityAdapter()
        // This pixel size is used as both width and height of the inline icons below.
        val size =
            resources.getDimensionPixelOffset(com.pelvavo.R.dimen._12sdp)

        // The button ends up hidden in both branches. Only the hide-with-button case also sets its
        // label.
        if (community != null && community.hide == true && community.btn != null) {
            featuredMatches().findViewById<MaterialButton>(R.id.passPro).gone()
            featuredMatches().findViewById<MaterialButton>(R.id.passPro).text = community.btn
        } else featuredMatches().findViewById<MaterialButton>(R.id.passPro).gone()

        featuredMatches().findViewById<ImageView>(R.id.img_info_pronostics).setOnClickListener {
            // The info flag is persisted, false when the panel is opened and true when it is
            // closed.
            Hawk.put("hide_prediction_info", false)
            featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).show()
        }

        // This is looked up from the fragment root, so it binds the first passPro found in the
        // whole tree.
        requireView().findViewById<MaterialButton>(R.id.passPro).setOnClickListener {
            with(
                Intent(
                    requireActivity(),
                    PaymentActivity::class.java
                )
            ) {
                this.putExtra("placement_payment", "prediction")
                requireActivity().startActivity(this)
            }
        }

        featuredMatches().findViewById<ImageView>(R.id.icProClose).setOnClickListener {
            Hawk.put("hide_prediction_info", true)
            featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).gone()
        }
        topAlertHistoriqueSection().findViewById<TextView>(R.id.txt_notif_unchecked).addImage(
            "[icon]", R.drawable.ic_notif_white, size, size
        )
        topAlertHistoriqueSection().findViewById<TextView>(R.id.txt_history_community).addImage(
            "[icon]", R.drawable.ic_historic, size, size
        )

        // Only learnmore falls back to empty; intro is used as it comes.
        val learnmore = community?.learnmore.orEmpty()

        val text = community?.intro + ' ' + learnmore
        featuredMatches().findViewById<TextView>(R.id.infoTime).text = text
            .toBold(ContextCompat.getColor(requireActivity(),R.color.grey_05))

        // The text to link is the same learnmore string appended above. Both must stay identical
        // for the span to match it.
        featuredMatches().findViewById<TextView>(R.id.infoTime).makeLinks(
            Pair(learnmore, View.OnClickListener {
                openHistoricCommunityDialog(predictionResponse)
            }), requireColor = R.color.blue_primary, interactable = true
        )

        featuredMatches().findViewById<TextView>(R.id.infoDescription).text = community?.info

        adapterCommunity.setListener{
            sportId, matchId ->
            showMatchView = true
            amplitudeLogEvent("Home_Community_Match")
            homeViewModel.matchData(sportId,matchId)
        }

        if (community != null) {
            if (community.filter_sport != true) {
                featuredMatches().findViewById<TabLayout>(R.id.pronosticsTablayout).gone()
            }


            featuredMatches().findViewById<TextView>(R.id.tv_outcome).text = community.columns?.column_1
            featuredMatches().findViewById<TextView>(R.id.tv_odds).text = community.columns?.column_2
            featuredMatches().findViewById<RecyclerView>(R.id.rv_pronostics).apply {
                layoutManager = LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = adapterCommunity
            }

            if (community.games.isNullOrEmpty()) {
                featuredMatches().findViewById<RecyclerView>(R.id.rv_pronostics).gone()
                featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticsNoData).show()
            } else {
                featuredMatches().findViewById<RecyclerView>(R.id.rv_pronostics).show()
                featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticsNoData).gone()
            }


            // Each game group is flattened into its future details. Null groups and null details
            // are skipped, and every kept detail gets the fourth column title written onto it in
            // place.
            community.games?.forEach { game ->
                game?.future?.games?.forEach { gameDetail ->
                    gameDetail?.apply {
                        title_experts = community.columns?.column_4
                    }?.also {
                        allPronostics.add(it)

                    }
                }


            }

            // This check overrides the one above because it counts the flattened details, not the
            // groups. For example, two games whose future.games are all empty pass the first check
            // but hide the list and both headers here.
            if (allPronostics.isEmpty()) {
                featuredMatches().findViewById<RecyclerView>(R.id.rv_pronostics).gone()
                featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticsNoData).show()
                featuredMatches().findViewById<TextView>(R.id.tv_odds).gone()
                featuredMatches().findViewById<TextView>(R.id.tv_outcome).gone()
            } else {
                featuredMatches().findViewById<RecyclerView>(R.id.rv_pronostics).show()
                featuredMatches().findViewById<ConstraintLayout>(R.id.pronosticsNoData).gone()
                featuredMatches().findViewById<TextView>(R.id.tv_odds).show()
                featuredMatches().findViewById<TextView>(R.id.tv_outcome).show()

            }
            // The adapter receives a copy sorted by timestamp, so header sorts never reorder
            // allPronostics.
            adapterCommunity.setListPredictionCommunity(allPronostics.sortedBy {
                it.timestamp
            }.toCollection(ArrayList()))
            // The hide flag comes from the top-level response, not from community.hide.
            adapterCommunity.setHideItems(predictionResponse.hide == true)
            adapterCommunity.notifyDataSetChanged()

            // With no total, or three or fewer, the link starts hidden.
            community.all.let {
                if (it == null || it <= 3) {
                    featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).gone()
                }
            }

            // This can show the link again after the check above hid it, whenever all is greater
            // than the hide number. For example, all = 10 with a hide number of 3 shows the label
            // with "(7)". The !! throws if the adapter has no hide number.
            community.all?.let {

                if (it > adapterCommunity.getHideNumber()!!) {
                    featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).show()
                    featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).paintFlags =
                        featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    val nbrPro = it - adapterCommunity.getHideNumber()!!
                    if (nbrPro > 0) {
                        featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).text = getString(R.string.see_more_top_prediction) + " ($nbrPro)".toSpanned()
                    } else featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).text =
                        getString(R.string.see_more_top_prediction).toSpanned()

                } else featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).gone()
            }

            // A second click on the same column reverses the order
            featuredMatches().findViewById<TextView>(R.id.tv_outcome).setOnClickListener {
                featuredMatches().findViewById<TextView>(R.id.tv_odds).deleteDrawable()
                featuredMatches().findViewById<TextView>(R.id.tv_outcome).setDrawableEnd(com.pelvavo.R.drawable.double_arow)
                // The outcome header sorts by timestamp, not by outcome text. This matches the
                // order the list was first given.
                val copyCommunity = allPronostics.sortedBy {
                    it.timestamp
                }.toCollection(ArrayList())
                // Equality with a fresh sort means this column's order is already showing. The
                // copy is reversed, so a third tap sorts it back again.
                if (adapterCommunity.getListPredictionCommunity() == copyCommunity) copyCommunity.reverse()
                adapterCommunity.setListPredictionCommunity(copyCommunity)
                adapterCommunity.notifyDataSetChanged()
            }


            featuredMatches().findViewById<TextView>(R.id.tv_odds).setOnClickListener {
                featuredMatches().findViewById<TextView>(R.id.tv_outcome).deleteDrawable()
                featuredMatches().findViewById<TextView>(R.id.tv_odds).setDrawableEnd(com.pelvavo.R.drawable.double_arow)
                // The odds header sorts by title, descending first.
                val copyCommunity = allPronostics.sortedByDescending { item -> item.title }.toCollection(ArrayList())
                if (adapterCommunity.getListPredictionCommunity() == copyCommunity) copyCommunity.reverse()
                adapterCommunity.setListPredictionCommunity(copyCommunity)
                adapterCommunity.notifyDataSetChanged()
            }

            val historyCommunityClickListener: (View) -> Unit = {
                amplitudeLogEvent("Home_Community_History")
                if((predictionResponse.community?.is_notified_type == AlertModeExperts.ALL.value && predictionResponse.freetrial_msg.isNullOrEmpty() &&  predictionResponse.community?.ispro == true)) {
                    val dialogFragment = DialogAlertFragment()
                    val bundle = Bundle()
                    amplitudeLogEvent("Home_Community_Alerts")
                    predictionResponse.community?.display_pro_picto?.let {
                        bundle.putBoolean("display_pro", it)
                    }
                    bundle.putString("alert_mode", predictionResponse.is_notified_type)
                    bundle.putBoolean("block_alert", predictionResponse.community?.ispro == true)
                    bundle.putString("cta_alert", predictionResponse.community?.cta)
                    dialogFragment.arguments = bundle
                    // The cast requires the host to be an AppCompatActivity.
                    dialogFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "alerts"
                    )
                } else {
                    openHistoricCommunityDialog(predictionResponse)

                }
            }

            topAlertHistoriqueSection().findViewById<TextView>(R.id.txt_history_community).setOnClickListener(historyCommunityClickListener)

            topAlertHistoriqueSection().findViewById<ImageView>(R.id.img_notif_checked).setOnClickListener {
                // Only a non-null empty email counts as a guest. A null user or null email falls
                // through to the alerts dialog.
                if (currentUser?.userEmail?.isEmpty() == true) {
                    val authIntent = Intent(
                        requireActivity(),
                        HomeAuthActivity::class.java
                    ).also {
                        it.putExtra(
                            "guest_credentials",
                            currentUser?.credentialsGuestPerLanguage
                        )
                        // Guests are sent to sign-up carrying their per-language guest
                        // credentials.
                        it.putExtra("go_to_sign_up", true)
                    }
                    requireActivity().startActivity(authIntent)
                } else {
                    val dialogFragment = DialogAlertFragment()
                    val bundle = Bundle()
                    amplitudeLogEvent("Home_Community_Alerts")
                    predictionResponse.community?.display_pro_picto?.let {
                        bundle.putBoolean("display_pro", it)
                    }
                    bundle.putString("alert_mode", predictionResponse.is_notified_type)
                    bundle.putBoolean("block_alert", predictionResponse.community?.ispro == true)
                    bundle.putString("cta_alert", predictionResponse.community?.cta)
                    dialogFragment.arguments = bundle
                    dialogFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "alerts"
                    )
                }
            }

            topAlertHistoriqueSection().findViewById<TextView>(R.id.txt_notif_unchecked).setOnClickListener {
                if (currentUser?.userEmail?.isEmpty() == true) {
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            HomeAuthActivity::class.java
                        ).also {
                            it.putExtra(
                                "guest_credentials",
                                currentUser?.credentialsGuestPerLanguage
                            )
                            it.putExtra("go_to_sign_up", true)
                        }
                    )
                } else {
                    val dialogFragment = DialogAlertFragment()
                    val bundle = Bundle()
                    amplitudeLogEvent("Home_Community_Alerts")
                    // This block only runs when community was non-null; the !! re-reads the
                    // property.
                    predictionResponse.community!!.display_pro_picto?.let {
                        bundle.putBoolean("display_pro", it)
                    }
                    bundle.putString("alert_mode", predictionResponse.is_notified_type)
                    bundle.putBoolean("block_alert", predictionResponse.community!!.ispro == true)
                    bundle.putString("cta_alert", predictionResponse.community!!.cta)

                    dialogFragment.arguments = bundle

                    dialogFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "alerts"
                    )


                }

            }

            featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).setOnClickListener {
                // This flips the show-all state. The !! throws if the adapter has no state yet.
                // The sport tabs are shown whenever the list is expanded, even if filter_sport hid
                // them above.
                adapterCommunity.setShowAllPrediction(!adapterCommunity.getShowAllPrediction()!!)
                if (adapterCommunity.getShowAllPrediction() == true) {
                    featuredMatches().findViewById<TabLayout>(R.id.pronosticsTablayout).show()
                    featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).text = getString(com.pelvavo.R.string.see_less).toSpanned()
                } else {
                    featuredMatches().findViewById<TabLayout>(R.id.pronosticsTablayout).gone()
                    // The collapsed label count is recomputed like the first one. For example, all
                    // = 10 with a hide number of 3 gives "(7)". A null total gives the plain
                    // label.
                    val seeMoreValue = predictionResponse.community?.all?.minus(adapterCommunity.getHideNumber()!!)
                    if (seeMoreValue != null && seeMoreValue > 0) {
                        featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).text =
                            getString(R.string.see_more_top_prediction) + " ($seeMoreValue)".toSpanned()
                    } else {
                        featuredMatches().findViewById<TextView>(R.id.seeMorePronostics).text =
                            getString(R.string.see_more_top_prediction).toSpanned()
                    }
                }
                adapterCommunity.notifyDataSetChanged()
            }
        }

        // Tabs and hot-match clicks are set up here only when the screen was opened from a
        // notification.
        if(isFromNotif){
            setupSportTab(featuredMatches().findViewById(R.id.hotMatchSportTab))
            setupSportTab(featuredMatches().findViewById(R.id.pronosticsTablayout))
            setupHotMatchPronosticClick()
        }
    }
}
