/*
 * Shows a match's success-rate screen: the sponsored bonus block passed in the arguments, then
 * indicators loaded from the server for the match. onViewCreated reads the arguments and fills the
 * bonus block, builds a request URL for the sport and asks IndicatorsBetViewModel to load it. One
 * observer of the view model's state fills the summary, odds, team names, limit label and filter
 * lists, then calls setUpViewPagers, which picks a pager adapter and tab strip by sport. Tab
 * listeners store a filter key in position, and picking a limit in showMatchsDropList builds a new
 * URL from that key and limit and reloads, so the same observer redraws the screen.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.internal.LinkedTreeMap
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.indicator.BonusRecommanderAndNoOdds
import com.pelvavo.data.net.response.indicator.FilterPosition
import com.pelvavo.data.net.response.indicator.Indicator
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.indicator.Limit
import com.pelvavo.data.net.response.indicator.MainIndicator
import com.pelvavo.ui.extension.ReadMoreOption
import com.pelvavo.ui.extension.convertDecimalOddsToAnotherType
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.replaceString
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toIndicatorsBet
import com.pelvavo.ui.extension.toOdds
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.shared.customview.MatchesIndicatorDropdownList
import com.pelvavo.ui.shared.customview.dialog.PopInDialog
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal
import java.nio.charset.Charset

/**
 * Every requireView lookup below assumes the ids of fragment_success_rate. The host must be
 * MatchBetActivity, because onViewCreated and the scroll listener cast context to it and would
 * throw ClassCastException otherwise.
 */
class SuccessRateFragment : Fragment(R.layout.fragment_success_rate) {

    /**
     * Created in onViewCreated with ViewModelProvider(this), so it is scoped to the fragment
     * rather than to its view. It must be set before any request is made or any observer is
     * attached.
     */
    private lateinit var dataViewModel: IndicatorsBetViewModel
    /**
     * Read from the arguments. "football", "tennis" or any other value chooses the first URL, the
     * default filter key and the pager layout. A missing argument becomes the text "null" through
     * toString, which takes the other-sport branch.
     */
    private var sport: String = ""
    /**
     * Overwritten with the screener of each successful response. setUpViewPagers receives the same
     * value directly from the response.
     */
    private var screener: String = ""
    private var currentUser: UserDataLocal? = null
    /**
     * Replaced on each success by the converted indicateur list, or an empty list when the
     * response has none.
     */
    private var listIndicator: List<MainIndicator>? = null
    /**
     * The limit choices from the last successful response, with the first entry whose name is null
     * removed. The drop list opens only once this is non-null.
     */
    private var listOfLimits: ArrayList<Limit>? = null
    /**
     * Set to a fresh list in onViewCreated. On each successful response it gets the non-null home
     * side of every indicator entry appended to it.
     */
    private var homeIndicator: ArrayList<Indicator>? = null
    /**
     * Filled like homeIndicator, but from the away side of each indicator entry.
     */
    private var awayIndicator: ArrayList<Indicator>? = null
    /**
     * Read from the arguments. It is the last path segment of every request URL built here.
     */
    private var matchID: String = ""
    /**
     * The explanation title from the last successful response, shown by the info button. It stays
     * empty until the first success.
     */
    private var title: String = ""
    /**
     * Plain text made from the Base64 explanation content of the last response. The info button
     * hands it to PopInDialog together with title.
     */
    private var content: String = ""
    /**
     * Filter key that selects the reload URL in showMatchsDropList. It starts from the sport
     * ("All", "tennisAll" or "sportAll") and is rewritten by the tab listeners. The keys
     * "homeaway", "Hard", "Clay" and "Grass" are also handled. Any other value yields an empty
     * URL, and then no request is sent.
     */
    private var position: String = ""
    /**
     * True while the limit drop list is showing. The row's click listener checks it so a second
     * list is not opened on top of the first. The dismiss listener resets it.
     */
    private var isOpened = false
    /**
     * Keeps the iconlock of the most recent response that had one. A response without iconlock
     * leaves the previous value in place. It is passed to the pager adapters as their locked
     * argument.
     */
    private var iconLock: String = ""
    /**
     * Copied from the application's user data in onViewCreated and sent, with userToken, as query
     * parameters on every request.
     */
    private var userId: String = ""
    private var userToken: String = ""
    /**
     * Match-count limit passed to the pager adapters. It starts at 5, takes the server default on
     * the first success only, and then follows the user's picks from the drop list.
     */
    private var valueLimit: Int = 5
    /**
     * Label of the limit last picked in the drop list. While it is empty, each success shows the
     * server's default limit name instead.
     */
    private var selectedValue: String = ""
    /**
     * Becomes true on the first successful response. After that, reloads keep the user's chosen
     * valueLimit instead of resetting it to the server default.
     */
    private var isFirstCall: Boolean = false
    private var bonusIndicatorInfo: IndicatorBonusResponse? = null
    private var bonusRecommander: BonusRecommanderAndNoOdds? = null
    /**
     * Starts as "fr" but is replaced from Commun before any URL is built. It forms the first path
     * segment after /web/.
     */
    private var lang: String = "fr"
    /**
     * The odds format read from Hawk key "odd". Exact values "frac" and "am" switch the odds
     * TextViews to fraction or American form, and the summary text checks with contains instead.
     * Any other value, including empty, leaves decimal text unchanged.
     */
    private var oddType:String=""

    /**
     * Although it returns a new fragment, this is an instance member, so it is called on an
     * existing instance. The bundle keys must match the ones onViewCreated reads: "sport",
     * "matchID" and "bonusIndicator".
     */
    fun newInstance(
        sport: String?,
        matchID: String?,
        bonusIndicatorInfo: IndicatorBonusResponse?
    ): SuccessRateFragment {
        val successRateFragment = SuccessRateFragment()
        val bundle = Bundle()
        bundle.putString("sport", sport)
        bundle.putString("matchID", matchID)
        bundle.putParcelable("bonusIndicator", bonusIndicatorInfo)
        successRateFragment.arguments = bundle
        return successRateFragment
    }

    /**
     * The order matters. The arguments and bonus block are handled first. oddType is read before
     * the indicator URL is built, because the URL carries it. The request is fired before the
     * observer is attached, and that observer then drives all later drawing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentUser = PelvaVoApplication.userDataLocal
        // Read-more settings for the summary text, built once here. The delayed runnable in every
        // successful response reuses them.
        val options = ReadMoreOption.Builder(requireContext())
            .textLength(155, 2)
            .moreLabel(resources.getString(com.pelvavo.R.string.see_more))
            .lessLabel(resources.getString(com.pelvavo.R.string.see_less))
            .moreLabelColor(ContextCompat.getColor(requireContext(), R.color.gunmetal))
            .lessLabelColor(ContextCompat.getColor(requireContext(), R.color.gunmetal))
            .labelUnderLine(true)
            .expandAnimation(true)
            .build()
        // The cast throws if the fragment is hosted by any other activity. The activity is used
        // only to build Commun for the language lookup.
        val activity = (context as MatchBetActivity)
        lang= Commun(activity).getLang()
        sport = requireArguments().getString("sport").toString()
        matchID = requireArguments().getString("matchID").toString()
        // The default key matches the first tab that setUpViewPagers colours as selected. For
        // example, football starts as "All", the same key tab 0 of the football strip writes back
        // when selected.
        position = if (sport == "football") {
            "All"
        } else if (sport == "tennis") {
            "tennisAll"
        } else {
            "sportAll"
        }
        // This is parsed into the bonus block at once. Later requests do not refresh it.
        bonusIndicatorInfo = requireArguments().getParcelable<IndicatorBonusResponse>("bonusIndicator")
        fillBonusIndicator(bonusIndicatorInfo)
        // Hawk.get returns null when nothing is stored under "odd". In that case oddType stays
        // empty and all odds keep their decimal text.
        if (Hawk.get<String>("odd")!=null){
            oddType = Hawk.get<String>("odd")
        }
        listIndicator = ArrayList()
        homeIndicator = ArrayList()
        awayIndicator = ArrayList()
        dataViewModel = ViewModelProvider(this).get(IndicatorsBetViewModel::class.java)
        userId = PelvaVoApplication.userDataLocal.userId
        userToken = PelvaVoApplication.userDataLocal.userToken
        // Each first-load URL carries typeodd. Tennis adds header=2. Football adds limit=5 and
        // position=all, matching the default valueLimit of 5 and position "All". Other sports send
        // neither limit nor position, so the server picks its defaults.
        val url = if (sport == "tennis") {
            "https://sports-tips.example/mobile/web/$lang/${sport}N/$matchID?userid=$userId&token=$userToken&header=2&json=1&androide=1&typeodd=${oddType}"
        } else if (sport == "football") {
            "https://sports-tips.example/mobile/web/$lang/${sport}N/$matchID?userid=$userId&token=$userToken&limit=5&position=all&json=1&androide=1&typeodd=${oddType}"
        } else {
            "https://sports-tips.example/mobile/web/$lang/${sport}N/$matchID?userid=$userId&token=$userToken&json=1&androide=1&typeodd=${oddType}"
        }
        // The observer is bound to viewLifecycleOwner, so its callbacks only run while this view
        // exists. Both the first load and every drop-list reload come back through it.
        dataViewModel.getIndicator(url)
        dataViewModel._getIndicatorState.observe(viewLifecycleOwner) {
            when (it) {
                is IndicatorState.OnSuccess -> {
                    // A success reveals the summary, the limit selector and the teams block,
                    // whatever the sport.
                    requireView().findViewById<ConstraintLayout>(R.id.cl_resume).show()
                    requireView().findViewById<RelativeLayout>(R.id.rl_matchs).show()
                    requireView().findViewById<ConstraintLayout>(R.id.cl_teams).show()
                    // A null iconlock keeps the value from an earlier response instead of clearing
                    // it.
                    if (it.response.iconlock != null) {
                        iconLock = it.response.iconlock
                    }
                    // The description arrives Base64 encoded and is decoded as UTF-8. Android's
                    // Base64.decode throws IllegalArgumentException on malformed input, and that
                    // would escape this observer.
                    var txt: String = it.response.decription
                    var decodedBytes: ByteArray? = null
                    decodedBytes = Base64.decode(txt, Base64.DEFAULT)
                    txt = String(decodedBytes!!, Charset.forName("UTF-8"))
                    // Whitespace-only text counts as empty, so the summary view is removed from
                    // the layout instead of showing a blank block.
                    if (txt.trim() == "") {
                        if (requireView().findViewById<TextView>(R.id.tv_resume)
                                .notNullObject()!!
                        ) requireView().findViewById<TextView>(R.id.tv_resume).gone()
                    } else {
                        // The read-more text is applied 200 ms later on the main looper. The
                        // runnable does nothing if the view is destroyed before it runs.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (view == null) return@postDelayed
                            // This uses contains rather than equality, unlike the odds fields
                            // below. So any odds format whose name includes "frac" or "am" has the
                            // odds written in the summary text converted.
                            if (oddType.contains("frac") || oddType.contains("am")){
                                txt = txt!!.convertDecimalOddsToAnotherType(oddType)
                            }
                            // The label text and colour come from the options built at the top of
                            // onViewCreated.
                            options.addReadMoreTo(
                                requireView().findViewById(R.id.tv_resume),
                                txt
                            )
                            if (requireView().findViewById<TextView>(R.id.tv_resume)
                                    .notNullObject()!!
                            ) requireView().findViewById<TextView>(R.id.tv_resume).show()
                        }, 200)
                    }

                    // Gson turns an untyped JSON object into a LinkedTreeMap. Any other shape,
                    // such as an array or a null, shows "-" for both teams.
                    if (it.response.odds is LinkedTreeMap<*, *>) {
                        val odds = (it.response.odds as LinkedTreeMap<*, *>).toOdds()
                        if (odds?.odd1 == "") {
                            requireView().findViewById<TextView>(R.id.tv_first_odd_team)
                                .setText("-")
                        } else {
                            val odd1=   if(odds?.odd1!= null && oddType == "frac"){
                                convertDecimalToFraction(odds.odd1!!.toDouble())
                            }else if(odds?.odd1!= null && oddType == "am"){
                                convertDecimalToAmerican(odds.odd1!!.toDouble())
                            }else{
                                odds?.odd1
                            }
                            requireView().findViewById<TextView>(R.id.tv_first_odd_team)
                                .setText(odd1)
                        }
                        // When odd3 is present, the second team's odd is taken from odd3. Only
                        // when odd3 is absent is odd2 used. The same empty-to-"-" and conversion
                        // rules apply in both branches.
                        if (odds?.odd3 != null) {
                            if (odds.odd3 == "") {
                                requireView().findViewById<TextView>(R.id.tv_second_odd_team)
                                    .setText("-")
                            } else {
                                val odd3 = if(odds.odd3 != null && oddType == "frac"){
                                    convertDecimalToFraction(odds.odd3!!.toDouble())
                                }else if (odds.odd3 != null && oddType == "am"){
                                    convertDecimalToAmerican(odds.odd3!!.toDouble())
                                }else{
                                    odds.odd3
                                }
                                requireView().findViewById<TextView>(R.id.tv_second_odd_team)
                                    .setText(odd3)
                            }
                        } else {
                            if (odds?.odd2 == "") {
                                requireView().findViewById<TextView>(R.id.tv_second_odd_team)
                                    .setText("-")
                            } else {
                                val odd2= if (odds?.odd2!= null && oddType == "frac"){
                                    convertDecimalToFraction(odds?.odd2!!.toDouble())
                                }else if (odds?.odd2 != null && oddType == "am"){
                                    convertDecimalToAmerican(odds?.odd2!!.toDouble())
                                }else{
                                    odds?.odd2
                                }
                                requireView().findViewById<TextView>(R.id.tv_second_odd_team)
                                    .setText(odd2)
                            }
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_first_odd_team).setText("-")
                        requireView().findViewById<TextView>(R.id.tv_second_odd_team).setText("-")
                    }
                    // Names of 13 or more characters are cut to their first 13 and followed by
                    // "...". For example, "Borussia Mönchengladbach" becomes "Borussia Mönc...". A
                    // name of exactly 13 characters keeps all of them but still gets "..." added.
                    val away = if (it.response.info.away.length >= 13) {
                        it.response.info.away.substring(0, 13) + "..."
                    } else it.response.info.away
                    val home = if (it.response.info.home.length >= 13) {
                        it.response.info.home.substring(0, 13) + "..."
                    } else it.response.info.home
                    requireView().findViewById<TextView>(R.id.tv_first_team).setText(home)
                    requireView().findViewById<TextView>(R.id.tv_second_team).setText(away)
                    // These two values are read only by the info button, which shows the latest
                    // explanation.
                    title = it.response.explication.titre
                    var decodedBytes2: ByteArray? = null
                    decodedBytes2 = Base64.decode(
                        it.response.explication.content,
                        Base64.DEFAULT
                    )
                    var txt2: String = String(decodedBytes2!!, Charset.forName("UTF-8"))
                    // The decoded content goes through toSpanned and back to String twice.
                    // PopInDialog receives the plain text left after the second pass.
                    content = txt2.toSpanned().toString().toSpanned().toString()
                    // This keeps a reference to the response's own list, so the removal below
                    // changes that list in place. The loop stops after the first removal, because
                    // removing shifts later elements and the index range was fixed before the loop
                    // began. Only the first null-named entry is dropped.
                    listOfLimits = it.response.filter.limit
                    for (i in listOfLimits!!.indices) {
                        if (listOfLimits!![i].name == null) {
                            listOfLimits!!.remove(listOfLimits!![i])
                            break
                        }
                    }
                    // The label shows the server's default limit name until the user picks one.
                    // After that, every reload keeps showing the picked label.
                    if (selectedValue == "") {
                        requireView().findViewById<TextView>(R.id.tv_matchs)
                            .setText(it.response.filter.default.limit.name)
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_matchs).setText(selectedValue)
                    }
                    if (!isFirstCall) {
                        isFirstCall = true
                        valueLimit = it.response.filter.default.limit.value
                    }
                    screener = it.response.screener
                    listIndicator = it.response.indicateur?.toIndicatorsBet() ?: ArrayList()
                    // A response without indicateur gives an empty list. Entries with a null home
                    // or away side add nothing to that side's list.
                    for (i in listIndicator?.indices!!) {
                        if (listIndicator!![i]?.away != null) awayIndicator?.add(listIndicator!![i]!!.away!!)
                        if (listIndicator!![i]?.home != null) homeIndicator?.add(listIndicator!![i]!!.home!!)
                    }
                    // Tennis tabs are labelled from the surface filter list, every other sport
                    // from the position list. setUpViewPagers reads fixed indices, so the list
                    // must have at least two entries, or four for tennis, or it throws
                    // IndexOutOfBoundsException.
                    when (sport) {
                        "football" -> {
                            setUpViewPagers(
                                it.response.screener, valueLimit,
                                it.response.filter.position, iconLock
                            )
                        }
                        "tennis" -> {
                            setUpViewPagers(
                                it.response.screener,
                                valueLimit,
                                it.response.filter.surface,
                                iconLock
                            )
                        }
                        else -> {
                            setUpViewPagers(
                                it.response.screener, valueLimit,
                                it.response.filter.position, iconLock
                            )
                        }
                    }
                    // When maintitle is null, the title keeps whatever text it already had.
                    if (it.response.maintitle != null) requireView().findViewById<TextView>(R.id.tv_title_resume)
                        .setText(it.response.maintitle)
                }
                is IndicatorState.OnError -> {
                    // On error the loader is hidden and the main view shown again, since a
                    // drop-list reload hides it.
                    requireView().findViewById<ConstraintLayout>(R.id.main_view).show()
                    requireView().findViewById<ProgressBar>(R.id.progress_loader_).gone()
                }
            }
        }
        // This shows the title and content of the last successful response. Before any success,
        // both are empty strings.
        requireView().findViewById<ImageView>(R.id.btn_info).setOnClickListener {
            val fragment =
                PopInDialog.newInstance(null, title, content)
            fragment.show(requireActivity().supportFragmentManager, "")
        }
        // The row gets a top-rounded background and elevation before the list opens, and the
        // dismiss listener in showMatchsDropList restores both. If no limits have loaded yet, the
        // row changes look but no list opens and isOpened stays false.
        requireView().findViewById<RelativeLayout>(R.id.rl_matchs).setOnClickListener {
            if (!isOpened) {
                requireView().findViewById<RelativeLayout>(R.id.rl_matchs)
                    .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_white_radius_top))
                requireView().findViewById<RelativeLayout>(R.id.rl_matchs).elevation =
                    context?.resources?.getDimension(R.dimen._4sdp)!!
                listOfLimits?.let { it1 ->
                    showMatchsDropList(
                        requireView().findViewById<TextView>(R.id.tv_matchs).text.toString(),
                        it1
                    )
                }
            }
        }
        // For example, a child bottom of 2000 with a viewport height of 800 hides the button at
        // scrollY 1200, since 2000 <= 2000. At scrollY 1100 the check fails, so the button is
        // shown again.
        requireView().findViewById<NestedScrollView>(R.id.nested)
            .setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                // hide the floating action button once the bottom of the content is reached
                if ((v as NestedScrollView).getChildAt(0).bottom <= (requireView().findViewById<NestedScrollView>(R.id.nested).height + scrollY)) {
                    (context as MatchBetActivity).hideFloatingActionButton(true)
                } else (context as MatchBetActivity).hideFloatingActionButton(false)
            })

    }

    /**
     * The list gets the limits and the current label. Its callback takes the picked label and the
     * numeric limit and starts a reload. The main view is then hidden behind the loader until the
     * observer's success path (via setUpViewPagers) or its error branch shows it again.
     */
    fun showMatchsDropList(txt: String, listOfLimits: List<Limit>) {
        isOpened = true
        val customList =
            MatchesIndicatorDropdownList(requireActivity(), listOfLimits, txt) { value, limit ->
                requireView().findViewById<TextView>(R.id.tv_matchs).text = value
                selectedValue = value
                // The URL comes from the current filter key. For example, position "Clay" with
                // limit 10 requests the match with surface=Clay&limit=10&header=2. "All" and
                // "homeaway" send a position parameter, "sportAll" sends only the limit, and the
                // tennis keys add header=2. Reload URLs do not carry typeodd.
                val url: String = if (position == "All") {
                    "https://sports-tips.example/mobile/web/$lang/" + ("${sport}N/${matchID}?userid=$userId&token=$userToken&position=all&limit=$limit&json=1&androide=1")
                } else if (position == "homeaway") {
                    "https://sports-tips.example/mobile/web/$lang/" + ("${sport}N/${matchID}?userid=$userId&token=$userToken&position=homeaway&limit=$limit&json=1&androide=1")
                } else if (position == "sportAll") {
                    "https://sports-tips.example/mobile/web/$lang/" + ("${sport}N/${matchID}?userid=$userId&token=$userToken&limit=$limit&json=1&androide=1")
                } else if (position == "tennisAll") {
                    "https://sports-tips.example/mobile/web/$lang/" + ("${sport}N/${matchID}?userid=$userId&token=$userToken&limit=$limit&header=2&json=1&androide=1")
                } else if (position == "Hard") {
                    "https://sports-tips.example/mobile/web/$lang/" + ("${sport}N/${matchID}?userid=$userId&token=$userToken&surface=Hard&limit=$limit&header=2&json=1&androide=1")
                } else if (position == "Clay") {
                    "https://sports-tips.example/mobile/web/$lang/" + ("${sport}N/${matchID}?userid=$userId&token=$userToken&surface=Clay&limit=$limit&header=2&json=1&androide=1")
                } else if (position == "Grass") {
                    "https://sports-tips.example/mobile/web/$lang/" + ("${sport}N/${matchID}?userid=$userId&token=$userToken&surface=Grass&limit=$limit&header=2&json=1&androide=1")
                }else{
                    ""
                }
                // This is set before the response arrives, so the next setUpViewPagers call passes
                // the picked limit to the new adapter.
                valueLimit = limit
                if (url != "") dataViewModel.getIndicator(url)
                requireView().findViewById<ConstraintLayout>(R.id.main_view).gone()
                requireView().findViewById<ProgressBar>(R.id.progress_loader_).show()
            }
        // The popup is as tall as its content and as wide as the row's last measured width, so it
        // lines up under the row it drops from.
        customList.height = ViewGroup.LayoutParams.WRAP_CONTENT
        customList.width =
            requireView().findViewById<RelativeLayout>(R.id.rl_matchs).measuredWidth
        // Being focusable, the popup takes key and touch focus while it is shown.
        customList.isFocusable = true
        customList.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_white_radius_bottom
            )
        )
        customList.elevation = context?.resources?.getDimension(R.dimen._4sdp)!!
        // Dismissal resets isOpened so the row can open the list again. It also gives the row back
        // its rounded-stroke background and zero elevation.
        customList.setOnDismissListener {
            isOpened = false
            requireView().findViewById<RelativeLayout>(R.id.rl_matchs)
                .setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_white_with_radius_stroke
                    )
                )

            requireView().findViewById<RelativeLayout>(R.id.rl_matchs).elevation = 0f
            customList.dismiss()

        }
        // The popup is anchored directly below the limit row.
        customList.showAsDropDown(requireView().findViewById<RelativeLayout>(R.id.rl_matchs))
    }

    /**
     * Called after every successful response. It is the point where a reload ends: the main view
     * comes back and the loader goes away. Each call hides the pagers and tab strips of the other
     * sports, builds a fresh adapter with the given screener, limit and lock value, labels the
     * tabs from the filter list, and registers a listener that writes the chosen tab's filter key
     * into position.
     */
    private fun setUpViewPagers(
        screenerImg: String,
        value: Int,
        position: ArrayList<FilterPosition>,
        locked: String
    ) {
        requireView().findViewById<ConstraintLayout>(R.id.main_view).show()
        requireView().findViewById<ProgressBar>(R.id.progress_loader_).gone()
        if (sport == "football") {
            requireView().findViewById<ViewPager2>(R.id.first_team_indicator_view_pager).show()
            requireView().findViewById<ViewPager2>(R.id.second_team_indicator_view_pager).gone()
            requireView().findViewById<ViewPager2>(R.id.tennis_view_pager).gone()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_first_team).show()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_second_team).gone()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_tennis).gone()
            // A new adapter is built on each call, so the pages are recreated with the latest
            // screener image, limit and lock value.
            val pagerAdapter =
                IndicatorPagerAdapter(
                    childFragmentManager, viewLifecycleOwner.lifecycle, screenerImg, sport,
                    matchID, value, locked, bonusRecommander
                )
            requireView().findViewById<ViewPager2>(R.id.first_team_indicator_view_pager).apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter = pagerAdapter
                // offscreenPageLimit 2 keeps two pages on each side of the current one alive. With
                // saving disabled, ViewPager2 does not restore its own page state, so the view
                // starts from the adapter set here.
                offscreenPageLimit = 2
                isSaveEnabled = false
            }
            // The mediator is attached with an empty configuration, which creates one tab per
            // adapter page. The custom views and labels are set only afterwards, because the tabs
            // do not exist before attach.
            TabLayoutMediator(
                requireView().findViewById(R.id.tabs_first_team),
                requireView().findViewById(R.id.first_team_indicator_view_pager)
            ) { _, _ ->
            }.attach()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_first_team)
                .getTabAt(0)?.setCustomView(R.layout.view_tab_bet)
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_first_team)
                .getTabAt(1)?.setCustomView(R.layout.view_tab_bet)
            val tabAll =
                requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_first_team)
                    .getTabAt(0)?.customView
            val tabChecked = requireView().findViewById<com.google.android.material.tabs.TabLayout>(
                R.id.tabs_first_team
            )
                .getTabAt(1)?.customView
            // Each cast throws if the tab or its text1 view is missing, so the adapter must have
            // at least as many pages as the tabs labelled here.
            val tab1 = tabAll?.findViewById<View>(com.pelvavo.co.R.id.text1) as TextView
            val tab2 = tabChecked?.findViewById<View>(com.pelvavo.co.R.id.text1) as TextView
            tab1.setText(position[0].name)
            tab2.setText(position[1].name)
            // Only the first tab is coloured white at setup. The others keep the layout's colour
            // until a selection change runs the listeners below.
            tab1.setTextColor(ContextCompat.getColor((requireActivity()), R.color.white))
            requireView().findViewById<TabLayout>(R.id.tabs_first_team)
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        if (tab.view.findViewById<TextView>(R.id.text1).notNullObject()!!) tab.view.findViewById<TextView>(
                            R.id.text1
                        ).setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        // On the football strip, tab 0 maps to "All" and any other tab to
                        // "homeaway". The key only takes effect when the next limit is picked from
                        // the drop list.
                        this@SuccessRateFragment.position =
                            if (tab.position == 0) "All" else "homeaway"
                        requireView().findViewById<ViewPager2>(R.id.second_team_indicator_view_pager)
                            .gone()
                        requireView().findViewById<ViewPager2>(R.id.first_team_indicator_view_pager)
                            .show()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        tab.view.findViewById<TextView>(R.id.text1)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.dark_blue_grey_four
                                )
                            )
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
        } else if (sport == "tennis") {
            // The tennis layout uses its own pager and tab strip, and tabs_other_sports is hidden
            // here as well. Four custom tabs are labelled, so the surface list needs at least four
            // entries.
            requireView().findViewById<ViewPager2>(R.id.first_team_indicator_view_pager).gone()
            requireView().findViewById<ViewPager2>(R.id.second_team_indicator_view_pager).gone()
            requireView().findViewById<ViewPager2>(R.id.tennis_view_pager).show()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_first_team).gone()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_second_team).gone()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_other_sports).gone()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_tennis).show()
            requireView().findViewById<ViewPager2>(R.id.tennis_view_pager).apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                offscreenPageLimit = 2
                isSaveEnabled = false
                adapter =
                    IndicatorTennisPagerAdapter(
                        childFragmentManager, viewLifecycleOwner.lifecycle, screenerImg, sport,
                        matchID, value, locked, bonusRecommander
                    )
            }
            TabLayoutMediator(
                requireView().findViewById(R.id.tabs_tennis),
                requireView().findViewById(R.id.tennis_view_pager)
            ) { tab, index ->
            }.attach()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_tennis)
                .getTabAt(0)?.setCustomView(R.layout.view_tab_bet)
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_tennis)
                .getTabAt(1)?.setCustomView(R.layout.view_tab_bet)
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_tennis)
                .getTabAt(2)?.setCustomView(R.layout.view_tab_bet)
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_tennis)
                .getTabAt(3)?.setCustomView(R.layout.view_tab_bet)

            val tabAll =
                requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_tennis)
                    .getTabAt(0)?.customView
            val tabChecked = requireView().findViewById<com.google.android.material.tabs.TabLayout>(
                R.id.tabs_tennis
            )
                .getTabAt(1)?.customView
            val tabChecked2 =
                requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_tennis)
                    .getTabAt(2)?.customView
            val tabChecked3 =
                requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_tennis)
                    .getTabAt(3)?.customView
            val tab1 = tabAll?.findViewById<View>(com.pelvavo.co.R.id.text1) as TextView
            val tab2 = tabChecked?.findViewById<View>(com.pelvavo.co.R.id.text1) as TextView
            val tab3 = tabChecked2?.findViewById<View>(com.pelvavo.co.R.id.text1) as TextView
            val tab4 = tabChecked3?.findViewById<View>(com.pelvavo.co.R.id.text1) as TextView
            tab1.setText(position[0].name)
            tab2.setText(position[1].name)
            tab3.setText(position[2].name)
            tab4.setText(position[3].name)
            tab1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            requireView().findViewById<TabLayout>(R.id.tabs_tennis)
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        if (tab.view.findViewById<TextView>(R.id.text1).notNullObject()!!) tab.view.findViewById<TextView>(
                            R.id.text1
                        ).setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        // The tennis tab index maps to a surface key: 0 is "tennisAll", 1 "Hard",
                        // 2 "Clay", and any other index "Grass". These keys select the surface URL
                        // in showMatchsDropList.
                        this@SuccessRateFragment.position = when {
                            tab.position == 0 -> {
                                "tennisAll"
                            }
                            tab.position == 1 -> {
                                "Hard"
                            }
                            tab.position == 2 -> {
                                "Clay"
                            }
                            else -> {
                                "Grass"
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        tab.view.findViewById<TextView>(R.id.text1)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.dark_blue_grey_four
                                )
                            )
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
        } else {
            // Other sports reuse the first-team pager with IndicatorSportsPagerAdapter, but put
            // their tabs in tabs_other_sports. tabs_first_team is hidden with hide() here instead
            // of gone().
            requireView().findViewById<ViewPager2>(R.id.first_team_indicator_view_pager).show()
            requireView().findViewById<ViewPager2>(R.id.second_team_indicator_view_pager).gone()
            requireView().findViewById<ViewPager2>(R.id.tennis_view_pager).gone()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_first_team).hide()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_other_sports).show()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_second_team).gone()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_tennis).gone()
            val pagerAdapter =
                IndicatorSportsPagerAdapter(
                    childFragmentManager, viewLifecycleOwner.lifecycle, screenerImg, sport,
                    matchID, value, locked, bonusRecommander
                )
            requireView().findViewById<ViewPager2>(R.id.first_team_indicator_view_pager).apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter = pagerAdapter
                offscreenPageLimit = 2
                isSaveEnabled = false
            }
            TabLayoutMediator(
                requireView().findViewById(R.id.tabs_other_sports),
                requireView().findViewById(R.id.first_team_indicator_view_pager)
            ) { _, _ ->
            }.attach()
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_other_sports)
                .getTabAt(0)?.setCustomView(R.layout.view_tab_bet)
            requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_other_sports)
                .getTabAt(1)?.setCustomView(R.layout.view_tab_bet)
            val tabAll =
                requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_other_sports)
                    .getTabAt(0)?.customView
            val tabChecked = requireView().findViewById<com.google.android.material.tabs.TabLayout>(
                R.id.tabs_other_sports
            )
                .getTabAt(1)?.customView
            val tab1 = tabAll?.findViewById<View>(com.pelvavo.co.R.id.text1) as TextView
            val tab2 = tabChecked?.findViewById<View>(com.pelvavo.co.R.id.text1) as TextView
            tab1.setText(position[0].name)
            tab2.setText(position[1].name)
            tab1.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            requireView().findViewById<TabLayout>(R.id.tabs_other_sports)
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        if (tab.view.findViewById<TextView>(R.id.text1).notNullObject()!!) tab.view.findViewById<TextView>(
                            R.id.text1
                        ).setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        // Tab 0 maps to "sportAll" and any other tab to "homeaway". That second
                        // key is shared with football and produces the position=homeaway URL.
                        this@SuccessRateFragment.position =
                            if (tab.position == 0) "sportAll" else "homeaway"
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        tab.view.findViewById<TextView>(R.id.text1)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.dark_blue_grey_four
                                )
                            )
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
        }
    }


    /**
     * The whole block depends on the bonus text. When it is null or empty, layout_bonus is removed
     * and nothing else here runs. The read-more text is applied only when booker is also non-null,
     * after replaceString has processed the strong tags with the booker value.
     */
    private fun fillBonusIndicator(bonusResponse: IndicatorBonusResponse?) {
        val options = ReadMoreOption.Builder(requireContext())
            .textLength(150, 2)
            .moreLabel(requireActivity().getString(R.string.tv_see_more))
            .lessLabel(requireActivity().getString(R.string.tv_see_less))
            .moreLabelColor(ContextCompat.getColor(requireActivity(), R.color.gunmetal))
            .lessLabelColor(ContextCompat.getColor(requireActivity(), R.color.gunmetal))
            .labelUnderLine(true)
            .expandAnimation(true)
            .build()

        if (bonusResponse?.text != null && bonusResponse?.text!!.length > 0) {
            val string = bonusResponse.text!!
            val booker = bonusResponse.booker
            if (booker != null) {
                options.addReadMoreTo(
                    requireView().findViewById(R.id.txt_bonus),
                    string.replaceString("<strong>", "</strong>", booker)
                )
            }
            // A tap records a tracking event through Commun, then opens linkto with ACTION_VIEW
            // when it is non-empty. startActivity throws ActivityNotFoundException if no app can
            // handle that URI. The three odd rows below repeat this same handler.
            requireView().findViewById<View>(R.id.include_img_bonus).setOnClickListener {
                context?.let {
                    Commun(it)
                        .trackAdjustEvent("ADJUST_EVENT_TOKEN", getString(R.string.affi_indicators_top))
                }
                if (bonusResponse.linkto != null && bonusResponse.linkto!!.isNotEmpty()) {
                    (context as Activity).startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(bonusResponse.linkto.toString())
                        )
                    )
                }
            }
            // Glide fits the logo inside the view and rounds its corners by 8 pixels. The load is
            // tied to this fragment's lifecycle.
            Glide.with(this).load(bonusResponse?.logo)
                .transform(CenterInside(), RoundedCorners(8))
                .into(
                    requireView().findViewById<View>(R.id.include_img_bonus)
                        .findViewById<ImageView>(R.id.img_bonus)
                )




            // One, two or three odds show that many rows. Any other count leaves the rows as the
            // layout defines them. With one odd, that value is converted alone. With two or three,
            // conversion happens only when every value is non-null. For example, "1.80" and null
            // with "frac" show "1.80" unconverted.
            bonusResponse.odds?.let {
                when (it.size) {
                    1 -> {
                        requireView().findViewById<View>(R.id.layout_first_odd).show()
                        requireView().findViewById<View>(R.id.layout_second_odd).gone()
                        requireView().findViewById<View>(R.id.layout_third_odd).gone()
                        val firstOddValue: String?
                        firstOddValue = when {
                            it[0].odds!= null && oddType == "frac" -> {
                                convertDecimalToFraction(it[0].odds!!.toDouble())
                            }
                            it[0].odds!= null && oddType == "am" -> {
                                convertDecimalToAmerican(it[0].odds!!.toDouble())
                            }
                            else -> {
                                it[0].odds
                            }
                        }
                        requireView().findViewById<View>(R.id.layout_first_odd)
                            .findViewById<TextView>(R.id.txt_title).text =
                            it[0].title
                        requireView().findViewById<View>(R.id.layout_first_odd)
                            .findViewById<TextView>(R.id.txt_odd).text =
                            firstOddValue
                    }
                    2 -> {
                        requireView().findViewById<View>(R.id.layout_first_odd).show()
                        requireView().findViewById<View>(R.id.layout_second_odd).show()
                        requireView().findViewById<View>(R.id.layout_third_odd).gone()
                        var firstOddValue: String? = it[0].odds
                        var secondOddValue: String? = it[1].odds
                        if (firstOddValue != null && secondOddValue != null && oddType == "frac") {
                            firstOddValue = convertDecimalToFraction(firstOddValue.toDouble())
                            secondOddValue = convertDecimalToFraction(secondOddValue.toDouble())
                        } else if (firstOddValue != null && secondOddValue != null && oddType == "am") {
                            firstOddValue = convertDecimalToAmerican(firstOddValue.toDouble())
                            secondOddValue = convertDecimalToAmerican(secondOddValue.toDouble())
                        }
                        requireView().findViewById<View>(R.id.layout_first_odd)
                            .findViewById<TextView>(R.id.txt_title).text =
                            it[0].title
                        requireView().findViewById<View>(R.id.layout_first_odd)
                            .findViewById<TextView>(R.id.txt_odd).text =
                            firstOddValue
                        requireView().findViewById<View>(R.id.layout_second_odd)
                            .findViewById<TextView>(R.id.txt_title).text =
                            it[1].title

                        requireView().findViewById<View>(R.id.layout_second_odd)
                            .findViewById<TextView>(R.id.txt_odd).text =
                            secondOddValue
                    }
                    3 -> {
                        requireView().findViewById<View>(R.id.layout_first_odd).show()
                        requireView().findViewById<View>(R.id.layout_second_odd).show()
                        requireView().findViewById<View>(R.id.layout_third_odd).show()
                        var firstOddValue: String? = it[0].odds
                        var secondOddValue: String? = it[1].odds
                        var thirdOddValue: String? = it[2].odds
                        if (firstOddValue != null && secondOddValue != null && thirdOddValue != null && oddType == "frac") {
                            firstOddValue = convertDecimalToFraction(firstOddValue.toDouble())
                            secondOddValue = convertDecimalToFraction(secondOddValue.toDouble())
                            thirdOddValue = convertDecimalToFraction(thirdOddValue.toDouble())
                        } else if (firstOddValue != null && secondOddValue != null && thirdOddValue != null && oddType == "am") {
                            firstOddValue = convertDecimalToAmerican(firstOddValue.toDouble())
                            secondOddValue = convertDecimalToAmerican(secondOddValue.toDouble())
                            thirdOddValue = convertDecimalToAmerican(thirdOddValue.toDouble())
                        }
                        requireView().findViewById<View>(R.id.layout_first_odd)
                            .findViewById<TextView>(R.id.txt_title).text =
                            it[0].title
                        requireView().findViewById<View>(R.id.layout_first_odd)
                            .findViewById<TextView>(R.id.txt_odd).text =
                            firstOddValue
                        requireView().findViewById<View>(R.id.layout_second_odd)
                            .findViewById<TextView>(R.id.txt_title).text =
                            it[1].title

                        requireView().findViewById<View>(R.id.layout_second_odd)
                            .findViewById<TextView>(R.id.txt_odd).text =
                            secondOddValue
                        requireView().findViewById<View>(R.id.layout_third_odd)
                            .findViewById<TextView>(R.id.txt_title).text =
                            it[2].title

                        requireView().findViewById<View>(R.id.layout_third_odd)
                            .findViewById<TextView>(R.id.txt_odd).text =
                            thirdOddValue
                    }
                }
            }

            // The sponsored label appears only with non-empty text and is removed otherwise.
            if (bonusResponse?.sponsored != null && bonusResponse?.sponsored!!.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.txt_sponsored).show()
                requireView().findViewById<TextView>(R.id.txt_sponsored).text =
                    bonusResponse?.sponsored
            } else {
                requireView().findViewById<TextView>(R.id.txt_sponsored).gone()
            }

            // This has the same tracking-then-open behaviour as the logo tap, so tapping any odd
            // row leads to the bonus link.
            requireView().findViewById<View>(R.id.layout_first_odd).setOnClickListener {
                context?.let {
                    Commun(it)
                        .trackAdjustEvent("ADJUST_EVENT_TOKEN", getString(R.string.affi_indicators_top))
                }
                if (bonusResponse.linkto != null && bonusResponse.linkto!!.isNotEmpty()) {
                    (context as Activity).startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(bonusResponse.linkto.toString())
                        )
                    )
                }
            }
            requireView().findViewById<View>(R.id.layout_second_odd).setOnClickListener {
                context?.let {
                    Commun(it)
                        .trackAdjustEvent("ADJUST_EVENT_TOKEN", getString(R.string.affi_indicators_top))
                }
                if (bonusResponse.linkto != null && bonusResponse.linkto!!.isNotEmpty()) {
                    (context as Activity).startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(bonusResponse.linkto.toString())
                        )
                    )
                }
            }
            requireView().findViewById<View>(R.id.layout_third_odd).setOnClickListener {
                context?.let {
                    Commun(it)
                        .trackAdjustEvent("ADJUST_EVENT_TOKEN", getString(R.string.affi_indicators_top))
                }
                if (bonusResponse.linkto != null && bonusResponse.linkto!!.isNotEmpty()) {
                    (context as Activity).startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(bonusResponse.linkto.toString())
                        )
                    )
                }
            }

        } else requireView().findViewById<View>(R.id.layout_bonus).gone()
    }

    /**
     * This removes observers registered with the fragment itself as owner from both of the view
     * model's state streams.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataViewModel._getIndicatorState.removeObservers(this)
        dataViewModel._getBonusIndicatorState.removeObservers(this)
    }
}
