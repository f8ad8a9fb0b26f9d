/*
 * Shows a community ranking screen. When the view is created it asks RankingViewModel for ranking
 * and prediction data for the current language and user, and shows a loader until the ranking
 * LiveData reports success. The ranking response gives default day, tip-count and order filters.
 * These seed an "all sports" page plus one page per sport value, in a ViewPager2 tied to custom
 * tabs. The same response carries a Base64 info text that the learn-more link shows. The
 * prediction response drives the active-predictions button, the history bottom sheet and the alert
 * bell.
 */
package com.pelvavo.ui.features.main.communauty

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.data.net.response.home.EventOnDismissPopup
import com.pelvavo.databinding.FragmentRanksBinding
import com.pelvavo.ui.base.OnDismissListener
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.extension.toBold
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.main.home.prediction.DialogAlertFragment
import com.pelvavo.ui.features.main.home.prediction.HistoryCommunityDialogFragment
import com.pelvavo.ui.features.main.pro.state.TopPredictionState
import com.pelvavo.ui.features.rank.RankPagerAdapter
import com.pelvavo.ui.features.rank.RankState
import com.pelvavo.ui.features.rank.RankingViewModel
import com.pelvavo.ui.features.rank.SuccessFullUsersFragment
import com.pelvavo.ui.shared.customview.dialog.PopInDialog
import java.nio.charset.Charset

class RanksFragment : Fragment(R.layout.fragment_ranks) {

    /**
     * Read from Hawk under the key haspaid once, when the fragment instance is built, not each
     * time the view is created.
     */
    val hasPaid = Hawk.get<Boolean>("haspaid")

    /**
     * Set in onViewCreated and cleared in onDestroyView; binding uses !! on it, so any access
     * outside that window throws.
     */
    private var _binding: FragmentRanksBinding? = null
    private val binding get() = _binding!!


    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives view recreation
     * while the fragment instance lives.
     */
    private var rankingViewModel: RankingViewModel? = null
    /**
     * Filter defaults taken from the ranking response; they stay null until a RankState.OnSuccess
     * arrives, and days and tips are later cast to Double.
     */
    var tipsValue: Any? = null
    var daysValue: Any? = null
    var rocValue: Any? = null
    var userId = ""
    /**
     * Last value returned by the alert dialog; once set, it takes precedence over the response's
     * is_notified_type when the dialog is reopened.
     */
    var notificationType: String? = null
    /**
     * Decoded info text; it stays empty until ranking success, so the learn-more link shows an
     * empty dialog if tapped earlier.
     */
    var infoContent = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRanksBinding.bind(view)
        val locale = PelvaVoApplication.currentAppLanguage

        (binding.progressLoaderRank).show()

        (binding.tabs).gone()
        (binding.viewpager).gone()
        rankingViewModel = ViewModelProvider(this)[RankingViewModel::class.java]
        userId = PelvaVoApplication.userDataLocal.userId
        // Both requests start together and report through separate LiveData, so either section may
        // be filled first.
        rankingViewModel?.getRanking(locale, userId)
        rankingViewModel?.getPredictionV2(locale, userId)
        // Captured by the observer and cleared on each success, so a repeated emission rebuilds
        // the page list instead of appending to it.
        val fragments = ArrayList<Fragment>()
        // Observed with viewLifecycleOwner so updates stop touching binding once the view is
        // destroyed.
        rankingViewModel?._rankState?.observe(this.viewLifecycleOwner) {
            when (it) {
                is RankState.OnError -> requireActivity() showToast PelvaVoApplication.context.getString(R.string.error)
                is RankState.OnSuccess -> {
                    // Get default filter day & Number of tip
                    for (filter in it.response.filter) {
                        // For the "datein" filter, keeps the value whose mVal equals
                        // filter.default; if none matches, daysValue keeps its previous value.
                        if (filter.title == "datein") {
                            for (j in filter.values.indices) {
                                if (filter.values[j].mVal == filter.default) {
                                    daysValue = filter.values[j].mVal
                                }
                            }
                        }
                        // Same lookup for the "nbre" filter, which feeds the number-of-tips
                        // argument of every page.
                        if (filter.title == "nbre") {
                            for (j in filter.values.indices) {
                                if (filter.values[j].mVal == filter.default)
                                    tipsValue = filter.values[j].mVal
                            }
                        }

                    }

                    // Get default order by Roi
                    for (order in it.response.orderby.values) {
                        // Picks the order value matching the orderby default; it is passed on
                        // through toString(), so a null becomes the text "null".
                        if (order.mVal == it.response.orderby.default) {
                            rocValue = order.mVal
                        }
                    }

                    // Add default fragment to combine all sports
                    fragments.clear()
                    // Numbers arrive as Double, so 30.0 becomes "30". This needs both defaults
                    // found above and holding Double values.
                    var daysFilter=(daysValue as Double).toInt().toString()
                    var tipFilter = (tipsValue as Double).toInt().toString()
                    // Index 0 is the combined page, marked by an empty sport id; tab 0 is labelled
                    // to match below.
                    fragments.add(
                        0,
                        SuccessFullUsersFragment().newInstance(
                            "",
                            daysFilter,
                            tipFilter,
                            rocValue.toString(),
                        ))

                    // Creating multiple fragments
                    for (filter in it.response.filter) {
                        // Each "sportid" value adds one page in order, so sport value i ends up on
                        // page i + 1.
                        if (filter.title == "sportid") {
                            for (lan in filter.values.indices) {
                                daysFilter = (daysValue as Double).toInt().toString()
                                tipFilter = (tipsValue as Double).toInt().toString()
                                // The sport id is turned into an integer string the same way, for
                                // example 5.0 becomes "5".
                                val sportId = (filter.values[lan].mVal as Double).toInt().toString()
                                fragments.add(
                                    SuccessFullUsersFragment().newInstance(
                                        sportId,
                                        daysFilter,
                                        tipFilter,
                                        rocValue.toString(),
                                    ))
                            }
                        }

                    }
                    // Built with the activity, and the fragment list is fixed at this point; the
                    // tabs below assume the same order.
                    val adapter = RankPagerAdapter(requireActivity(), fragments)
                    binding.viewpager.apply {
                        orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        this.adapter = adapter
                        // Keeps one neighbouring page on each side alive besides the visible one.
                        offscreenPageLimit = 1
                        // Turns off saving of the pager's view state, so restored views do not
                        // carry a saved page over the freshly built adapter.
                        isSaveEnabled = false
                    }

                    // connect the tabs with the view pager

                    TabLayoutMediator(
                        binding.tabs,
                        binding.viewpager
                    ) { _, _ -> }.attach()
                    // attach() above creates one tab per adapter page, leaving each tab blank.
                    // Each tab therefore gets the custom layout whose tv_tab holds its label.
                    for (i in 0 until  binding.tabs.tabCount ) {
                        // Inflate a custom view for each tab
                        val tabView = LayoutInflater.from(requireActivity())
                            .inflate(R.layout.view_tabitem_contest_ranking, null)
                        binding.tabs.getTabAt(i)?.customView = tabView
                    }
                    // Labels tabs from 1 onward with the sport titles, skipping the "all" tab at
                    // 0. tvTab!! requires every tab to have the custom view inflated above.
                    for (filter in it.response.filter)
                        if (filter.title == "sportid") {
                            for (tabCount in filter.values.indices) {
                                val tab = (binding.tabs).getTabAt(tabCount + 1)
                                val tvTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                                tvTab!!.text = filter.values[tabCount].title
                            }
                        }
                    (binding.tabs).getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab)!!.apply {
                        // The combined tab gets the localized "all" label in bold.
                        text = getString(R.string.all)
                        setTypeface(null, Typeface.BOLD)
                    }

                    // The info field is Base64 text. It is decoded as UTF-8, parsed as HTML
                    // through toSpanned, and kept as plain text for PopInDialog.
                    val dataDecoded : ByteArray = Base64.decode(it.response.info.toString(), Base64.DEFAULT)
                    val decodedStringInformation = String(dataDecoded, Charset.forName("UTF-8")).toSpanned()
                    infoContent = decodedStringInformation.toString()
                    // The info button lives in the parent fragment's view, so this fragment must
                    // be nested; requireParentFragment throws otherwise.
                    val infoButton  = requireParentFragment().view?.findViewById<ImageView>(R.id.communityInfo)

                    infoButton?.setOnClickListener {
                        // The click can fire after this fragment leaves, so the info layout is
                        // shown only while the fragment is added and not detached.
                        if (isAdded && !isDetached)
                            binding.infoLayout.show() }

                    (binding.progressLoaderRank).gone()
                    (binding.tabs).show()
                    (binding.viewpager).show()
                }
            }
        }
        // Errors leave the prediction section untouched; only success fills it.
        rankingViewModel?._TopPredictionState?.observe(this.viewLifecycleOwner) {
            when (it) {
                is TopPredictionState.OnError -> {}
                is TopPredictionState.OnSuccess -> {
                    initTopPredictionSection(it.response)
                }
            }
        }

        // The hide choice persists in Hawk, with false as the default, so a closed info layout
        // stays hidden on later visits.
        if(Hawk.get("hide_community_info", false))
            binding.infoLayout.gone()

        // Closing stores the hide flag, hides the layout and publishes a dismiss event for
        // listeners on the EventBus.
        binding.icProClose.setOnClickListener {
            Hawk.put("hide_community_info", true)
            binding.infoLayout.gone()
            EventBus.publish(EventOnDismissPopup(true))
        }
        // Any scroll of the ranking content publishes the same dismiss event, whatever the scroll
        // offsets.
        binding.nestedScrollRanks.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            EventBus.publish(EventOnDismissPopup(true))
        }
        // The selected tab's label turns black and an unselected one takes the ranking icon
        // colour; reselection changes nothing.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tvTab =  tab.view.findViewById<TextView>(R.id.tv_tab)
                tvTab?.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tvTab =  tab.view.findViewById<TextView>(R.id.tv_tab)
                tvTab?.setTextColor(ContextCompat.getColor(requireActivity(),R.color.tab_item_contest_ranking_icon_color))
                }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Appends the learn-more text to the layout's description. makeLinks then turns that
        // substring into a bold, underlined link that opens PopInDialog with infoContent.
        val stringWithoutHtmlTags = binding.infoDescription.text
        binding.infoDescription.text = stringWithoutHtmlTags.toString() + PelvaVoApplication.context.getString(R.string.learn_more)
        (binding.infoDescription).makeLinks(
            Pair(
                PelvaVoApplication.context.getString(
                    R.string.learn_more,

                    ), View.OnClickListener {
                    PopInDialog.newInstance(null, "", infoContent).show(
                        requireActivity().supportFragmentManager,
                        ""
                    )
                }),
            color = R.color.blue_primary,
            hasUnderLine = true,
            isBold = true
        )
    }

    /**
     * Fills the top-prediction section from one PredictionResponse. The handlers set here capture
     * that response, so a new success replaces them with ones using the newer data.
     */
    private fun initTopPredictionSection(predictionResponse: PredictionResponse) {
        val community = predictionResponse.community

        // One pixel size is used for both the width and height of the history icon.
        val topPredictionImageIcon = resources.getDimensionPixelOffset(R.dimen._12sdp)
        (binding.btnPrediction).show()
        (binding.btnPrediction).text =
            getString(R.string.active_predictions, "" + community?.all)
        // Opens the history sheet only when url_tipsinprogress is present; passing that URL sets
        // open_info_prediction to false.
        binding.btnPrediction.setOnClickListener {
            if (predictionResponse.url_tipsinprogress != null) {
                openHistoricCommunityDialog(predictionResponse, predictionResponse.url_tipsinprogress)
            }
        }
        // Passes the marker text [icon] together with the history drawable and the square size
        // computed above.
        binding.btnBetHistoric.addImage(
            "[icon]",
            R.drawable.ic_historic,
            topPredictionImageIcon,
            topPredictionImageIcon
        )
        // A missing learnmore becomes empty, so the link step below gets an empty substring.
        val learnmore = community?.learnmore ?: ""
        val topPredictionDescription = "${community?.intro} $learnmore"
        // The intro and learnmore text are styled with toBold in grey_05. The learnmore part then
        // becomes a link that opens the history sheet without a URL, which sets
        // open_info_prediction to true.
        val spannable = topPredictionDescription.toBold(
            ContextCompat.getColor(
                requireActivity(),
                R.color.grey_05
            )
        )
        binding.topPredictionDescription.text = spannable
        (binding.topPredictionDescription).makeLinks(
            Pair(
                learnmore,
                View.OnClickListener { openHistoricCommunityDialog(predictionResponse) }),
            color = R.color.blue_primary,
            hasUnderLine = true,
            isBold = true
        )
        // Unlike openHistoricCommunityDialog, this handler opens the sheet without checking for a
        // visible one, and it logs its own analytics event.
        binding.btnBetHistoric.setOnClickListener {
            PelvaVoApplication.application.amplitudeLogEvent("Home_Community_History")
            val bottomSheetFragment = HistoryCommunityDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("community_info", predictionResponse)
            bottomSheetFragment.arguments =
                bundle
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                "bottomSheetFragment"
            )
        }


        Log.e("NOTIFICATION", "" + predictionResponse.is_notified)
       // A true value shows the green bell; false or null shows the red one.
       if (predictionResponse.is_notified == true) {
                        binding.notificationIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_green_notification
                            )
                        )
                    } else {
                        binding.notificationIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_red_notififcation
                            )
                        )
                    }

        // Captured when the section is built, so the click handler uses the user data as it was at
        // that moment.
        val userData = PelvaVoApplication.userDataLocal

        binding.notificationIcon.setOnClickListener {
            // An empty email is treated as a guest. It opens HomeAuthActivity with the guest
            // credentials for the language and asks it to go to sign-up.
            if (userData.userEmail.isEmpty()) {
                val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
                intent.putExtra(
                    "guest_credentials",
                    userData.credentialsGuestPerLanguage
                )
                intent.putExtra("go_to_sign_up", true)
                requireActivity().startActivity(intent)
            } else {
                PelvaVoApplication.application.amplitudeLogEvent("Home_Community_Alerts")
                // The dismissal callback stores the returned value and recolours the bell. Later
                // openings then start from the user's latest choice.
                DialogAlertFragment().apply {
                    setOnDismissListener(object : OnDismissListener {
                        override fun onDialogDismissed(value: String?) {
                            this@RanksFragment.notificationType = value
                            // Only "noalert" gives the red bell; any other value, including null,
                            // gives the green one.
                            if (value != null && value == "noalert") {
                                binding.notificationIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@RanksFragment.requireActivity(),
                                        R.drawable.ic_red_notififcation
                                    )
                                )
                            } else {
                                binding.notificationIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@RanksFragment.requireActivity(),
                                        R.drawable.ic_green_notification
                                    )
                                )
                            }
                        }
                    })
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "display_pro",
                        community?.display_pro_picto ?: false
                    )
                    // The last dismissal value, if any, overrides the type reported by the server.
                    bundle.putString(
                        "alert_mode",
                        this@RanksFragment.notificationType ?: predictionResponse.is_notified_type
                    )
                    // block_alert is true only when ispro is exactly true; a null ispro counts as
                    // false.
                    bundle.putBoolean("block_alert", community?.ispro == true)
                    bundle.putString(
                        "cta_alert",
                        community?.cta
                    )
                    arguments = bundle
                }.show(requireActivity().supportFragmentManager, "alerts")
            }
        }
    }

    /**
     * Opens the history sheet unless one tagged bottomSheetFragment is already visible, which
     * prevents stacked copies. A null or empty url sets open_info_prediction to true, so url =
     * null opens the info view and a URL opens the report.
     */
    private fun openHistoricCommunityDialog(predictionResponse: PredictionResponse, url: String? = null) {
        PelvaVoApplication.application.amplitudeLogEvent("HP_TopTipsCommunity_Howdoesitwork")
        val historicCommunity =
            requireActivity().supportFragmentManager.findFragmentByTag("bottomSheetFragment")
        // A sheet that exists under the tag but is not visible does not block opening a new one.
        if (!(historicCommunity is HistoryCommunityDialogFragment && historicCommunity.isVisible)) {
            val bottomSheetFragment = HistoryCommunityDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("open_info_prediction", url.isNullOrEmpty())
            bundle.putString("report_report_result_url", url)
            bundle.putParcelable("community_info", predictionResponse)
            bottomSheetFragment.arguments =
                bundle
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                "bottomSheetFragment"
            )
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        rankingViewModel?._predictionState?.removeObservers(this)
        rankingViewModel?._rankState?.removeObservers(this)
        // Dropping the binding lets the destroyed views be released; the fragment instance and its
        // view model can outlive them.
        _binding = null
    }

}
