/*
 * Shows a list of value games for one sport and date, lets the user narrow it to games at or after
 * a time picked on a minute-of-day slider, and re-sorts it by date, odds or signal strength.
 * onViewCreated reads the sport position from the arguments. initViewModel then wires the slider,
 * sends the first request and observes the ViewModel, and initViews builds the tabs, the date
 * pager and the info card. A date, tab or updateSportSelector change nulls the list adapter,
 * empties listValue and calls callValuesApi, and the next success rebuilds the adapter in
 * setupValuesView. listValue keeps the full sorted response so that the slider can refilter it.
 */
package com.pelvavo.ui.features.main.pro

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.pro.Game
import com.pelvavo.data.net.response.pro.ProFeatureInfo
import com.pelvavo.data.net.response.pro.Value
import com.pelvavo.data.net.response.pro.ValueResponse
import com.pelvavo.databinding.FragmentProValueBinding
import com.pelvavo.databinding.LayoutSportBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.deleteDrawable
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.setDrawableEnd
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesDetailed
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.main.pro.adapters.DateSportAdapter
import com.pelvavo.ui.features.main.pro.adapters.ProValueAdapter
import com.pelvavo.ui.features.main.pro.state.ProValueState
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.utils.Commun
import com.pelvavo.utils.TimeUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ProValueFragment : Fragment(R.layout.fragment_pro_value) {

    /**
     * Holds the view binding from onCreateView until onDestroyView clears it. Delayed callbacks
     * test this field for null before they touch views.
     */
    private var _binding: FragmentProValueBinding? = null
    /**
     * Throws if it is read outside the view's lifetime, so callers must run only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private var proViewModel: ProViewModel? = null
    /**
     * Read once when the fragment is built. No request is sent unless this user has a userId.
     */
    private var currentUser = PelvaVoApplication.userDataLocal
    private var selectedSportID: String? = null
    var mAdapter: ProValueAdapter? = null
    private var selectedDate: String? = null
    /**
     * The full response for the current date and sport, sorted by puissance, before the time
     * filter. The slider refilters from it. It is replaced with an empty list whenever the date or
     * sport changes, and the loading state reads that emptiness.
     */
    var listValue = ArrayList<Game>()
    /**
     * Uses 24-hour "H:M" form without zero padding, for example "13:5" for 1:05 PM.
     * filterBySelectedTime splits it on the colon.
     */
    var selectedTime = ""
    /**
     * Read from Hawk when the fragment is built, with a default object if nothing is stored. The
     * close button writes it back under the same key, so the dismissal lasts across fragment
     * instances.
     */
    var proFeatureInfo = Hawk.get("pro_feature_info", ProFeatureInfo())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProValueBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to position 0 both when the argument is missing and when there are no
        // arguments at all.
        val sportPosition = arguments?.getInt("sportPosition", 0) ?: 0
        selectedSportID = Commun(requireActivity()).getSportID(sportPosition)
        binding.sportsTab.visibility = View.GONE

        initViewModel()
        initViews()
    }

    /**
     * Besides the ViewModel, this sets up the time slider, the info card taken from the
     * "pro_title" argument and the match-launch observer. It runs before initViews, so its first
     * callValuesApi goes out before setupTimeRecyclerView assigns selectedDate.
     */
    private fun initViewModel() {
        val seekBar = binding.timeSeekBar
        val currentTime = Calendar.getInstance()
        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
        val currentMinute = currentTime.get(Calendar.MINUTE)
        // Converts the current hour to a 12-hour label: hour 0 becomes "12 AM", 13 becomes "1 PM"
        // and 12 becomes "12 PM".
        val hour12 = currentHour % 12
        val hourToShow = if (hour12 == 0) 12 else hour12
        val amPm: String =  if (currentHour < 12) "AM" else "PM"
        binding.tvSelectedTime.text =  "$hourToShow:$currentMinute $amPm"
        selectedTime = "$currentHour:$currentMinute"

        val maxMinutesInDay = 24 * 60
        // The slider value is minutes since midnight, from 0 to 1439, and 1439 is 23:59.
        val maxSeekBarValue = maxMinutesInDay - 1
        seekBar.max = maxSeekBarValue

        val thumb = seekBar.thumb

        // Computed now from the thumb's current bounds, then applied after the delay below.
        val thumbX = thumb.bounds.left + thumb.bounds.width() / 2 - binding.tvSelectedTime.width / 2

        // The 400 ms delay moves the label and sets the slider to the current minute once the view
        // has had time to lay out. The guard skips this if the fragment left or its view was
        // destroyed in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity != null && isAdded && _binding != null) {
                binding.tvSelectedTime.x = thumbX.toFloat()
                val totalMinutes = currentHour * 60 + currentMinute
                // For example, 13:30 gives 13 * 60 + 30 = 810. Setting this progress fires
                // onProgressChanged, which reformats the label and refilters the list if an
                // adapter exists.
                seekBar.progress = totalMinutes
            }

        }, 400)


        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val seekThumb = seekBar!!.thumb

                // Moves the time label so it stays centred over the thumb as the slider moves.
                val thumbX = thumb.bounds.left + seekThumb.bounds.width() / 2 - binding.tvSelectedTime.width / 2
                binding.tvSelectedTime.x = thumbX.toFloat()

                // For example, progress 810 gives hours 13 and minutes 30, shown as "1:30 PM", and
                // selectedTime becomes "13:30".
                val hours = progress / 60
                val minutes = progress % 60

                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, hours)
                calendar.set(Calendar.MINUTE, minutes)

                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val min = calendar.get(Calendar.MINUTE)

                val amPm = if (hour < 12) "AM" else "PM"
                val hour12 = hour % 12
                val hourIn12Format = if (hour12 == 0) 12 else hour12
                val minute = String.format("%02d", min)

                val formattedTime = "$hourIn12Format:$minute $amPm"
                binding.tvSelectedTime.text = formattedTime
                selectedTime = "$hours:$minutes"

                // A null adapter means no response has been shown for the current date and sport
                // yet, or a reload just cleared it. In that case only the label and selectedTime
                // change.
                if (binding.valuesList.adapter == null) return else {
                    val filteredGames = filterBySelectedTime(listValue)

                    mAdapter!!.valueList.clear()
                    mAdapter!!.valueList.addAll(filteredGames)
                    // Puts an empty Game placeholder at index 1 when the pro section is on: [A, B,
                    // C] becomes [A, Game(), B, C]. The non-empty check makes index 1 a valid
                    // position, even for a single game.
                    if (mAdapter!!.showProSection == true && filteredGames.isNotEmpty()) mAdapter!!.valueList.add(1, Game())
                    mAdapter!!.notifyDataSetChanged()

                    // The list is already updated. The shimmer is shown for 600 ms only as a
                    // visual refresh, and then the list is shown again.
                    if (isAdded && !isDetached){
                        gone(binding.valuesList)
                        gone(binding.proNoData)
                        gone(binding.valuesMore)
                        show(binding.shimmerContainnerValues)
                        binding.shimmerContainnerValues.showShimmer(true)
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded && !isDetached && _binding != null){
                            gone(binding.shimmerContainnerValues)
                            binding.shimmerContainnerValues.stopShimmer()
                            show(binding.valuesList)
                        }

                    }, 600)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        proViewModel = ViewModelProvider(this)[ProViewModel::class.java]
        // The observer below is registered after this call. It is a LiveData observer, so it still
        // receives the latest state once it starts.
        if (currentUser != null && currentUser!!.userId != null) {
            callValuesApi()
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        proViewModel?._proValueState?.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is ProValueState.OnLoading ->{
                    // An empty listValue means a fresh date or sport, so the full shimmer replaces
                    // the list. Otherwise only the small progress loader is shown over the current
                    // list.
                    if (listValue.isEmpty()) {
                        gone(binding.valuesList)
                        gone(binding.valuesMore)
                        gone(binding.proNoData)
                        show(binding.shimmerContainnerValues)
                        binding.shimmerContainnerValues.startShimmer()
                        binding.shimmerContainnerValues.showShimmer(true)

                    }
                    else{
                        show(binding.progressLoaderProValue)
                    }
                }
                is ProValueState.OnSuccess -> {

                    if (listValue.isEmpty()) {
                        gone(binding.shimmerContainnerValues)
                        binding.shimmerContainnerValues.stopShimmer()
                    }
                    else{
                        gone(binding.progressLoaderProValue)
                    }

                    // An empty games list shows the no-data view. setupValuesView is then skipped,
                    // so the adapter stays null and slider moves only update the label.
                    if (dataState.response.games.isEmpty()) {
                        show(binding.proNoData)
                        gone(binding.valuesList)
                        gone(binding.valuesMore)
                    } else {
                        gone(binding.proNoData)
                        show(binding.valuesList)
                        setupValuesView(dataState.response)
                    }
                }

                is ProValueState.OnError -> {
                    gone(binding.shimmerContainnerValues)
                    binding.shimmerContainnerValues.stopShimmer()
                }
            }
        }

        val value: Value? = arguments?.let {
            // API 33 added the typed getParcelable overload, and older versions use the untyped
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)  // SDK_INT >= 33
                it.getParcelable("pro_title", Value::class.java)
            else // older SDKs
                it.getParcelable("pro_title")
        }

        if (value != null) {
            binding.valueTitle.text = value.info_intro
            val blueTextSpan1 = value.info_learnmore
            // The learn-more text is added after the description so that makeLinks can find it and
            // turn it into the link below.
            val text = "${value.info_description} $blueTextSpan1".toSpanned()
            binding.valueDescription.text = text

            val action1 = View.OnClickListener {
                val advanceDetailedService = AdvancedServicesDetailed()
                val bundle = Bundle()
                bundle.putString("title_service",resources.getString(R.string.value))

                advanceDetailedService.arguments = bundle
                // Opens the detail sheet with the value title. The cast assumes the fragment sits
                // in an AppCompatActivity.
                advanceDetailedService.show(((context as AppCompatActivity)).supportFragmentManager, "service")
            }

            // function to make links text
            val action = arrayOf(Pair(blueTextSpan1, action1))
            binding.valueDescription.makeLinks(*action, color = R.color.blue_primary, isBold = true, hasUnderLine = true)
        }

        proViewModel?._matchDataState?.observe(viewLifecycleOwner) { data ->
            when (data) {
                is DataState.OnSuccess -> {
                    // On success the match is passed as the "game" extra to MatchBetActivity. A
                    // failed lookup only shows a toast.
                    val myIntent = Intent(context, MatchBetActivity::class.java)
                    myIntent.putExtra("game", data.response.match)
                    (context as MainActivity).startActivity(myIntent)
                }

                is DataState.OnError -> {
                    showToast(requireActivity(), "No match available")
                }
            }
        }
    }

    private fun initViews() {

        setupSportTabs()
        setupTimeRecyclerView()

        binding.icClose.setOnClickListener {
            gone(binding.valueDescriptionLayout)
            // Saving hideValue keeps the info card hidden the next time this fragment is created.
            proFeatureInfo.hideValue = true
            Hawk.put("pro_feature_info", proFeatureInfo)
        }

        if(proFeatureInfo?.hideValue == true) gone(binding.valueDescriptionLayout)
        else show(binding.valueDescriptionLayout)
    }

    private fun setupTimeRecyclerView(){
        val myListDate =
            TimeUtils.generatesDateList()

        // The adapter's item callback is empty. Date changes come only from the page listener
        // below.
        val dateSportAdopter = DateSportAdapter(myListDate) { date, position -> }
        binding.proDateviewPager.adapter = dateSportAdopter

        // Starts on the middle date: a 7-item list opens at index 3. This is set before the page
        // listener is added, so it does not send a request.
        binding.proDateviewPager.currentItem = myListDate.size/2

        binding.icPrevious.setOnClickListener {
            val currentItem = binding.proDateviewPager.currentItem
            if(currentItem > 0){
                // Changing the page fires onPageSelected, which nulls the adapter and sends a new
                // request. The slider reset below therefore finds no adapter and only changes the
                // label.
                binding.proDateviewPager.currentItem -= 1
                binding.icPrevious.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.black_01))
            }
            else{
                // Turns the arrow grey only when a click happens while already on the first page.
                binding.icPrevious.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_grey))
            }
            setSignalSelector()
            binding.timeSeekBar.progress = 0
            binding.tvSelectedTime.text = "12:00 AM"
            // Parses the same as the "0:0" the slider listener writes, so the filter starts at
            // midnight and shows the whole day.
            selectedTime = "00:00"
        }

        binding.icNext.setOnClickListener {
            val currentItem = binding.proDateviewPager.currentItem
            // Uses the same bounds check as the previous button, against the last index of the
            // date adapter.
            if(currentItem < (dateSportAdopter.count - 1)){
                binding.proDateviewPager.currentItem +=1
                binding.icNext.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.black_01))
            }
            else{
                binding.icNext.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_grey))
            }
            setSignalSelector()
            binding.timeSeekBar.progress = 0
            binding.tvSelectedTime.text = "12:00 AM"
            selectedTime = "00:00"
        }

        binding.proDateviewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                val date = myListDate[position].date
                val format = TimeUtils.formatDateToString(date)
                // The date string sent by the next callValuesApi. The adapter and listValue are
                // reset so that the next success builds a new list.
                selectedDate = format
                binding.valuesList.adapter = null
                listValue = ArrayList()
                callValuesApi()
            }
        })
        // Sets today's date for later requests. The first request from initViewModel was sent
        // before this line.
        selectedDate = TimeUtils.formatDateToString(Date())
    }

    /**
     * Marks the signal column as the active sort, which matches the puissance order
     * setupValuesView uses by default.
     */
    private fun setSignalSelector() {
        deleteDrawable(binding.cote)
        setDrawableEnd(binding.signal, R.drawable.ic_black_arrows)
        deleteDrawable(binding.time)
    }

    private fun filterBySelectedTime(games: List<Game>): List<Game> {
        // Parses selectedTime, for example "13:30" into hour 13 and minute 30.
        val selectedHour = selectedTime.split(":")[0].toInt()
        val selectedMinute = selectedTime.split(":")[1].toInt()
        return games.filter { game ->
            val matchTime = TimeUtils.timestampToTimeSucc(game.timestamp)
            // timestampToTimeSucc must return at least two colon-separated integers. Otherwise
            // split or toInt throws.
            val matchHour = matchTime.split(":")[0].toInt()
            val matchMinute = matchTime.split(":")[1].toInt()
            // Keeps games at or after the selected minute. With 13:30 selected, 13:45 and 14:00
            // stay and 13:15 is dropped.
            matchHour > selectedHour || (matchHour == selectedHour && matchMinute >= selectedMinute)
        }
    }

    /**
     * Runs on every successful response. The adapter is built only when none exists, but the three
     * sort listeners are registered again each time and capture this response.
     */
    private fun setupValuesView(response: ValueResponse) {
        binding.time.text = response.date
        binding.cote.text = response.odds
        binding.signal.text = response.value

        setSignalSelector()

        if (binding.valuesList.adapter == null) {
            if (response.games.isEmpty()) {
                gone(binding.valuesList)
                gone(binding.valuesMore)
            } else {
                show(binding.valuesList)
            }
            // Clicking a game calls matchData, whose result the _matchDataState observer turns
            // into a MatchBetActivity launch.
            mAdapter = ProValueAdapter(response.btn) { sportID, eventID ->
                proViewModel?.matchData(sportID, eventID)
            }

            val selectedHour = selectedTime.split(":")[0].toInt()
            val selectedMinute = selectedTime.split(":")[1].toInt()

            val games = response.games.sortedByDescending { it.puissance }
            // Stores the whole sorted list, not the filtered one, so that moving the slider back
            // earlier can bring games back.
            listValue.addAll(games)

            val filteredGames = games.filter { game ->

                val matchTime = TimeUtils.timestampToTimeSucc(game.timestamp)
                val matchHour = matchTime.split(":")[0].toInt()
                val matchMinute = matchTime.split(":")[1].toInt()

                matchHour > selectedHour || (matchHour == selectedHour && matchMinute >= selectedMinute)
            }

            // When no game passes the time filter, the new adapter's list is left as it starts.
            if (filteredGames.isNotEmpty()){
                mAdapter!!.valueList.clear()
                mAdapter!!.valueList.addAll(filteredGames)
            }

            if (response.hide && response.games.isNotEmpty() && filteredGames.isNotEmpty()) mAdapter!!.valueList.add(1, Game())
            // Stored on the adapter so the slider listener can decide on the placeholder without
            // the response.
            mAdapter!!.showProSection = response.hide
            mAdapter!!.notifyDataSetChanged()

            binding.valuesList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = mAdapter
            }
        }

        // Sorts by date, filters by time, shows the shimmer for 500 ms and then swaps the
        // adapter's list. It reads response.games, so it uses the response captured when this
        // listener was set.
        binding.time.setOnClickListener {
            show(binding.shimmerContainnerValues)
            binding.shimmerContainnerValues.startShimmer()
            binding.shimmerContainnerValues.showShimmer(true)

            gone(binding.valuesList)
            // The cast allows null because a reload may have cleared the adapter. In that case
            // only the shimmer runs.
            val adapter = binding.valuesList.adapter as ProValueAdapter?
            deleteDrawable(binding.cote)
            deleteDrawable(binding.signal)
            setDrawableEnd(binding.time, R.drawable.ic_black_arrows)
            // This sort keeps only the games at or after the slider time. Games with a
            // null timestamp sort first.
            val date = filterBySelectedTime(response.games.sortedBy { it.timestamp?.let { it1 -> Date(it1) } })

            Handler(Looper.getMainLooper()).postDelayed({
                // The view may be destroyed during the 500 ms delay, so the callback stops when
                // the binding is null.
                if (_binding == null) return@postDelayed
                gone(binding.shimmerContainnerValues)
                binding.shimmerContainnerValues.stopShimmer()
                show(binding.valuesList)
                if (adapter != null) {
                    adapter.valueList.clear()
                    adapter.valueList.addAll(date)

                    // date being non-empty makes index 1 a valid insert position.
                    if (response.hide && response.games.isNotEmpty() && date.isNotEmpty()) adapter.valueList.add(1, Game())
                    adapter.notifyDataSetChanged()
                }
            }, 500)
        }

        // Does the same as the date sort, but orders by odds from highest to lowest.
        binding.cote.setOnClickListener {

            show(binding.shimmerContainnerValues)
            binding.shimmerContainnerValues.startShimmer()
            binding.shimmerContainnerValues.showShimmer(true)
            gone(binding.valuesList)

            val adapter = binding.valuesList.adapter as ProValueAdapter?
            deleteDrawable(binding.time)
            deleteDrawable(binding.signal)
            setDrawableEnd(binding.cote, R.drawable.ic_black_arrows)
            // Filters after sorting, so the odds order is kept within the remaining games.
            val date = filterBySelectedTime(response.games.sortedByDescending { it.odds })
            Handler(Looper.getMainLooper()).postDelayed({
                if (_binding == null) return@postDelayed
                gone(binding.shimmerContainnerValues)
                binding.shimmerContainnerValues.stopShimmer()
                show(binding.valuesList)
                if (adapter != null) {
                    adapter.valueList.clear()
                    adapter.valueList.addAll(date)

                    if (response.hide && response.games.isNotEmpty() && date.isNotEmpty()) adapter.valueList.add(1, Game())
                    adapter.notifyDataSetChanged()
                }
            }, 500)
        }

        // Restores the default puissance order, and does nothing when no adapter exists.
        binding.signal.setOnClickListener {
            if (binding.valuesList.adapter != null) {

                show(binding.shimmerContainnerValues)
                binding.shimmerContainnerValues.startShimmer()
                binding.shimmerContainnerValues.showShimmer(true)
                gone(binding.valuesList)

                // The cast is non-null because the check above has already excluded a missing
                // adapter.
                val adapter = binding.valuesList.adapter as ProValueAdapter
                setSignalSelector()
                val date = filterBySelectedTime(response.games.sortedByDescending { it.puissance })

                Handler(Looper.getMainLooper()).postDelayed({
                    if (_binding == null) return@postDelayed
                    gone(binding.shimmerContainnerValues)
                    binding.shimmerContainnerValues.stopShimmer()
                    show(binding.valuesList)
                    adapter.valueList.clear()
                    adapter.valueList.addAll(date)
                    if (response.hide && response.games.isNotEmpty() && date.isNotEmpty()) adapter.valueList.add(1, Game())
                    adapter.notifyDataSetChanged()
                }, 500)
            }
        }
    }

    /**
     * Adds nine tabs in a fixed order, so tab.position is the same index that Commun.getSportID
     * receives from the arguments and from updateSportSelector.
     */
    private fun setupSportTabs() {
        addSportTab(getString(R.string.foot), R.drawable.football_colo)
        addSportTab(getString(R.string.tennis), R.drawable.intro_tennis_colo)
        addSportTab(getString(R.string.basket), R.drawable.intro_basket_colo)
        addSportTab(getString(R.string.hockey), R.drawable.intro_hockey_colo)
        addSportTab(getString(R.string.rugby), R.drawable.intro_rugby_colo)
        addSportTab(getString(R.string.handball), R.drawable.intro_handball_colo)
        addSportTab(getString(R.string.volley), R.drawable.intro_volley_colo)
        addSportTab(getString(R.string.rugbyA13), R.drawable.intro_rugby_colo)
        addSportTab(getString(R.string.foot_am), R.drawable.intro_foot_us_colo)

        val paddingMarginInPx = resources.getDimensionPixelSize(R.dimen._4sdp)

        // Pads each tab and styles tab 0 as selected and the rest as unselected. The listener is
        // attached after this loop, so this styling sends no request.
        for (i in 0 until binding.sportsTab.tabCount) {
            val tab = binding.sportsTab.getTabAt(i)
            val tabView = tab?.view
            tabView?.setPadding(paddingMarginInPx, 0, paddingMarginInPx, 0)

            if (i == 0) {
                tab?.let { setSelectedTab(it) }
            } else {
                tab?.let { setUnSelectedTab(it)}
            }
        }

        binding.sportsTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Switching sport resets the list in the same way as a date change, tells a
            // HomeV3Fragment parent about the new position, and then sends a request.
            override fun onTabSelected(tab: TabLayout.Tab) {
                setSelectedTab(tab)
                binding.valuesList.adapter = null
                listValue = ArrayList()
                selectedSportID = Commun(requireActivity()).getSportID(tab.position)
                (parentFragment as? HomeV3Fragment)?.syncHeaderSportPosition(tab.position)
                callValuesApi()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUnSelectedTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // This runs after the first request and keeps the argument-derived sport ID. Later
        // requests use it until a tab or updateSportSelector changes it.
        selectedSportID = Commun(requireActivity()).getSportID(arguments?.getInt("sportPosition", 0) ?: 0)
    }

    private fun addSportTab(sport: String, sportImage: Int) {
        val tab = binding.sportsTab.newTab()
        // Each tab gets its own inflated card view. setSelectedTab and setUnSelectedTab bind back
        // to it later.
        val customView = LayoutSportBinding.inflate(LayoutInflater.from(context), null, false)

        customView.textTab.text = sport
        customView.icTab.setImageResource(sportImage)

        tab.text = sport
        tab.customView = customView.root
        binding.sportsTab.addTab(tab)
    }

    private fun setSelectedTab(tab: TabLayout.Tab) {
        // Returns without doing anything if the tab has no custom view.
        val customView: LayoutSportBinding = LayoutSportBinding.bind(tab.customView ?: return)

        customView.layoutSport.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.blue_primary
            )
        )
        customView.textTab.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
    }

    private fun setUnSelectedTab(tab: TabLayout.Tab) {
        // Has the same guard as setSelectedTab, and uses the unselected background and text
        // colours.
        val customView: LayoutSportBinding = LayoutSportBinding.bind(tab.customView ?: return)
        customView.layoutSport.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.bg_color
            )
        )
        customView.textTab.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_white_04
            )
        )
    }

    /**
     * Sends nothing when there is no user or no userId. The result arrives through _proValueState.
     */
    private fun callValuesApi() {
        currentUser?.userId?.let {
            proViewModel?.getApiValue(
                it,
                selectedDate,
                selectedSportID
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes observers registered with the fragment itself, as opposed to the view lifecycle
        // owner.
        proViewModel?._proValueState?.removeObservers(this)
        proViewModel?._ValueState?.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here makes delayed callbacks and the binding getter see that the
        // view is gone.
        _binding = null
    }

    /**
     * Public entry point for changing the sport. It does the same reset as a tab change, and it
     * must be called only while the view exists because it reads the binding.
     */
    fun updateSportSelector(sportPosition: Int) {
        selectedSportID = Commun(requireActivity()).getSportID(sportPosition)
        binding.valuesList.adapter = null
        listValue = ArrayList()
        callValuesApi()
    }
}
