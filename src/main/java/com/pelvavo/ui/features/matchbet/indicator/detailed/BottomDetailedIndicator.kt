/*
 * Shows a bottom sheet with detailed indicator rows for a match, or for a player, loaded from a
 * link passed in the arguments. onViewCreated reads the arguments and the stored odds format, adds
 * user details to the URL, and asks a fragment-scoped BaseViewModel for either match or player
 * data. It then observes the LiveData state that matches the request. A successful match response
 * fills the title, the summary and the home and away lists, and caches them in fields so the tab
 * switcher can swap sides through setUpList without another request. setUpList decodes the Base64
 * summary, converts odds when a fractional or American format is stored, and attaches the row
 * adapter.
 */
package com.pelvavo.ui.features.matchbet.indicator.detailed

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.indicator.Detailed
import com.pelvavo.databinding.ItemDetailedIndicatorBinding
import com.pelvavo.ui.extension.convertDecimalOddsToAnotherType
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.shared.customview.TabDetailedIndicatorSwitcher
import com.pelvavo.ui.shared.customview.dialog.PopInDialog
import java.nio.charset.Charset

class BottomDetailedIndicator : BottomSheetDialogFragment() {
    private lateinit var binding: ItemDetailedIndicatorBinding
    /**
     * When true, the player endpoint and player state are used, the switcher is hidden, and the
     * flag is passed on to each adapter.
     */
    private var butPerMatch = false
    /**
     * When true, the match response opens on the away list and the switcher is moved to its right
     * tab.
     */
    var isAway = false
    var isFromSuccessRate = false
    var url = ""
    /**
     * Cached so the switcher tabs can rebuild the list from the last response without a new
     * request.
     */
    var listHome: List<Detailed> = listOf()
    var listAway: List<Detailed> = listOf()
    /**
     * Holds the still-encoded Base64 text; setUpList decodes it each time a side is shown.
     */
    var textHome = ""
    var textAway = ""
    var rentabilityHome = ""
    var rentabilityAway = ""
    private var rentabilityAll = ""
    private lateinit var dataViewModel: BaseViewModel
    /**
     * Title and content are shown by the info button; they stay empty until a match response
     * arrives.
     */
    var title = ""
    var content = ""
    /**
     * Stays empty unless the "odd" key holds a value; only "frac" or "am" substrings trigger odds
     * conversion.
     */
    private var oddType = ""

    @SuppressLint("UseGetLayoutInflaterView")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ItemDetailedIndicatorBinding.inflate(inflater, container, false)

        // Stops layout transitions inside the root from animating the parent views that hold the
        // sheet.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bonus banner appears only when the host is MatchBetActivity and it has a bonus
        // response; every other case hides it.
        if (activity is MatchBetActivity) {
            val matchBetAct = activity as MatchBetActivity

            if (matchBetAct.getMatchBonusResponse() != null) {
                binding.allOffersBonus.show()
                binding.allOffersBonus.fillBonusView(matchBetAct.getMatchBonusResponse()!!)
            } else {
                binding.allOffersBonus.gone()
            }
        } else {
            binding.allOffersBonus.gone()
        }

        if (Hawk.get<Any>("odd") != null) oddType = Hawk.get("odd")

        // Scoped to this fragment, so each sheet instance gets its own model and its own states.
        dataViewModel = ViewModelProvider(this)[BaseViewModel::class.java]

        // Without arguments, the public fields keep whatever values were set before the sheet was
        // shown.
        if (arguments.notNullObject()) {
            url = arguments?.getString("link") ?: ""
            isAway = arguments?.getBoolean("isAway", false) ?: false
            isFromSuccessRate = arguments?.getBoolean("isFromSuccessRate", false) ?: false
        }

        if (isFromSuccessRate) {
            PelvaVoApplication.application.amplitudeLogEvent("successrate_details")
        } else {
            PelvaVoApplication.application.amplitudeLogEvent("statoverview_details")
        }

        // Each parameter is appended only if missing. For example, "…?id=5" becomes
        // "…?id=5&token=T&userid=U&header=2&androide=1".
        if (!url.contains("token")) {
            url += "&token=" + PelvaVoApplication.userDataLocal.userToken
        }
        if (!url.contains("userid")) {
            url += "&userid=" + PelvaVoApplication.userDataLocal.userId
        }
        if (!url.contains("header=2&androide=1")) {
            url += "&header=2&androide=1"
        }

        if (arguments.notNullObject()) {
            butPerMatch = arguments?.getBoolean("butPerMatch", false)!!
        }

        // Only one request is issued, which decides which of the two observers below receives data
        // from this call.
        if (butPerMatch) {
            binding.switcherMatch.gone()
            dataViewModel.getDetailedPlayerIndicator(url)
        } else {
            dataViewModel.getDetailedIndicator(url)
        }

        dataViewModel._getIndicatorDetailedState.observe(
            viewLifecycleOwner,
            Observer { indicatorDetailedState ->
                when (indicatorDetailedState) {
                    is IndicatorDetailedState.OnSuccess -> {
                        binding.progressLoaderDetail.gone()

                        binding.switcherMatch.show()
                        binding.tvResume.show()
                        binding.header.show()
                        binding.tvTitle.show()

                        // The string template turns a missing block or title into the literal text
                        // "null".
                        title = "${indicatorDetailedState.response.comment_ca_marche?.titre}"
                        // The content is decoded from Base64 as UTF-8 and parsed as HTML, then
                        // flattened back to plain text for the info dialog. Missing content
                        // decodes to an empty string.
                        content = String(
                            Base64.decode(
                                indicatorDetailedState.response.comment_ca_marche?.content ?: "", Base64.DEFAULT,
                            ),
                            Charset.forName("UTF-8"),
                        ).toSpanned().toString()

                        // The switcher is shown just above, but it is hidden again when the
                        // response carries no team names.
                        if (indicatorDetailedState.response.info != null) {
                            binding.switcherMatch.setTabTitles(
                                indicatorDetailedState.response.info.home,
                                indicatorDetailedState.response.info.away,
                            )
                        } else {
                            binding.switcherMatch.gone()
                        }

                        binding.tvTitle.text = indicatorDetailedState.response.titre

                        // A null list keeps the previously cached list rather than clearing it.
                        if (indicatorDetailedState.response.home != null) {
                            listHome = indicatorDetailedState.response.home
                        }

                        indicatorDetailedState.response.away?.let { listAway = it }

                        rentabilityAll = "${indicatorDetailedState.response.rentabilite}"

                        // The summary set here is overwritten by setUpList when a home list
                        // exists, so it stays visible only in the no-data case.
                        if (indicatorDetailedState.response.texthome != null) {
                            textHome = indicatorDetailedState.response.texthome.toString()

                            if (indicatorDetailedState.response.texthome.toString() != "") {
                                val temp = String(
                                    Base64.decode(indicatorDetailedState.response.texthome.toString(), Base64.DEFAULT),
                                    Charset.forName("UTF-8"),
                                )

                                binding.tvResume.text = HtmlCompat.fromHtml(
                                    HtmlCompat.fromHtml(temp, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                                )

                                binding.tvResume.show()
                            }
                        } else {
                            binding.tvResume.gone()
                        }

                        // This check runs after the texthome block, so it decides the final
                        // visibility: a null textaway hides the summary only when texthome is
                        // null as well.
                        if (indicatorDetailedState.response.textaway != null) {
                            textAway = indicatorDetailedState.response.textaway.toString()

                            binding.tvResume.show()
                        } else if (indicatorDetailedState.response.texthome == null) {
                            binding.tvResume.gone()
                        }

                        // A home list decides between rows and the empty state. An away start
                        // passes the response's away list, which may be null.
                        if (indicatorDetailedState.response.home != null) {
                            if (isAway) {
                                setUpList(false, indicatorDetailedState.response.away, textAway, rentabilityAway)

                                binding.switcherMatch.switchToRight()
                            } else {
                                setUpList(true, indicatorDetailedState.response.home, textHome, rentabilityHome)
                            }
                        } else {
                            // The no-data view replaces both the list and its header.
                            binding.noData.show()
                            binding.rvIndicatorDetailed.gone()
                            binding.header.gone()
                        }
                    }
                    is IndicatorDetailedState.OnError -> {
                        // On failure, only the loader is replaced by the no-data view; the title
                        // and switcher keep their previous visibility.
                        binding.progressLoaderDetail.gone()
                        binding.noData.show()
                        binding.rvIndicatorDetailed.gone()
                    }
                }
            },
        )

        // The player response has one list and no team tabs. Unlike the match branch, its summary
        // here converts odds before rendering.
        dataViewModel._getIndicatorDetailedPlayerState.observe(
            viewLifecycleOwner,
            Observer { indicatorDetailedState ->
                when (indicatorDetailedState) {
                    is IndicatorDetailedPlayerState.OnSuccess -> {
                        binding.progressLoaderDetail.gone()

                        binding.tvResume.show()
                        binding.header.show()
                        binding.tvTitle.show()

                        binding.tvTitle.text = indicatorDetailedState.response.titre

                        rentabilityAll = "${indicatorDetailedState.response.rentabilite}"

                        // Both a null and an empty summary hide the summary view.
                        if (indicatorDetailedState.response.texthome != null) {
                            if (indicatorDetailedState.response.texthome != "") {
                                textHome = indicatorDetailedState.response.texthome.toString()

                                val temp = String(
                                    Base64.decode(indicatorDetailedState.response.texthome.toString(), Base64.DEFAULT),
                                    Charset.forName("UTF-8"),
                                )

                                val finalString = if (oddType.contains("frac") || oddType.contains("am")) {
                                    temp.convertDecimalOddsToAnotherType(oddType)
                                } else {
                                    temp
                                }
                                binding.tvResume.text = HtmlCompat.fromHtml(
                                    HtmlCompat.fromHtml(finalString, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                                )

                                binding.tvResume.show()
                            } else {
                                binding.tvResume.gone()
                            }
                        } else {
                            binding.tvResume.gone()
                        }

                        // A null value keeps the earlier rentabilityHome.
                        if (indicatorDetailedState.response.rentabilitehome != null) {
                            rentabilityHome = indicatorDetailedState.response.rentabilitehome
                        }

                        // The player list is always shown as the left side.
                        if (indicatorDetailedState.response.list != null) {
                            setUpList(true, indicatorDetailedState.response.list, textHome, rentabilityHome)
                        } else {
                            binding.noData.show()
                            binding.rvIndicatorDetailed.gone()
                            binding.header.gone()
                        }
                    }
                    is IndicatorDetailedPlayerState.OnError -> {
                        binding.progressLoaderDetail.gone()
                        binding.noData.show()
                        binding.rvIndicatorDetailed.gone()
                    }
                }
            },
        )

        // The tabs only swap cached data. Reselecting the current tab does nothing.
        binding.switcherMatch.setOnTabSelectedListener(
            object : TabDetailedIndicatorSwitcher.OnTabSelectedListener {
                override fun onLeftTabSelected() {
                    setUpList(true, listHome, textHome, rentabilityHome)
                }

                override fun onRightTabSelected() {
                    setUpList(false, listAway, textAway, rentabilityAway)
                }

                override fun onLeftTabReSelected() { }

                override fun onRightTabReSelected() { }
            },
        )

        // In player mode, title and content are never filled, so the dialog receives empty
        // strings.
        binding.btnInfo.setOnClickListener {
            PopInDialog.newInstance(null, title, content).show(requireActivity().supportFragmentManager, "")
        }
    }

    @SuppressLint("SetTextI18n")
    fun setUpList(isLeft: Boolean, list: List<Detailed>?, text: String, rentability: String) {
        val temp = String(
            Base64.decode(text, Base64.DEFAULT),
            Charset.forName("UTF-8"),
        )

        val finalString = if (oddType.contains("frac") || oddType.contains("am")) {
            temp.convertDecimalOddsToAnotherType(oddType)
        } else {
            temp
        }

        // The decoded text is parsed as HTML twice so that escaped markup is rendered as well
        binding.tvResume.text = HtmlCompat.fromHtml(
            HtmlCompat.fromHtml(finalString, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )

        // When list is null, the first let yields null, so the recycler view is left with a null
        // adapter.
        list?.let {
            IndicatorsBetDetailedAdapter(requireContext(), list, isLeft, butPerMatch)
        }.let { adapter ->
            binding.rvIndicatorDetailed.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false,
            )
            binding.rvIndicatorDetailed.adapter = adapter
        }
    }

    /**
     * Clears the background of the container holding this view, so only the layout's own
     * background is drawn. The cast assumes the view already has a parent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The observers were registered with viewLifecycleOwner in onViewCreated, and this clears both
     * states when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        dataViewModel._getIndicatorDetailedState.removeObservers(this)
        dataViewModel._getIndicatorDetailedPlayerState.removeObservers(this)
    }
}
