/*
 * Shows a fragment's ranking of users for one sport and lets the user narrow it with three filters
 * (days, number of tips, ordering), each picked from a ChoiceRankFragment dialog. Every pick sends
 * a new request through RankingViewModel. The rank state observer fills the filter option lists,
 * sets each button label to the server default until the user has chosen, and rebuilds the list
 * adapter. An EventBus dismiss event then shows FirstRankedDialog once, with a Hawk flag stopping
 * it from showing again. onViewCreated reads the arguments before initView sends the first
 * request, so that request carries them.
 */
package com.pelvavo.ui.features.rank

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.home.EventOnDismissPopup
import com.pelvavo.data.net.response.ranking.RankingUserResponse
import com.pelvavo.data.net.response.ranking.UserFilterValues
import com.pelvavo.databinding.FragmentSuccessfullUsersBinding
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.shared.customview.dialog.FirstRankedDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SuccessFullUsersFragment : Fragment() {
    private var _binding: FragmentSuccessfullUsersBinding? = null
    /**
     * Throws IllegalStateException when _binding is null, before onCreateView or after
     * onDestroyView; showPopUP checks _binding before reaching it.
     */
    private val binding get() = checkNotNull(_binding)
    private var disposable: Disposable? = null
    /**
     * Set before the dialog is shown, so later dismiss events on this instance are ignored even if
     * the show was skipped.
     */
    private var isPopUpShowed = false
    lateinit var rankingViewModel: RankingViewModel
    /**
     * Option lists for the three dialogs, filled from the first successful response and only grown
     * until they match that response's size.
     */
    val listDateIn = ArrayList<UserFilterValues>()
    val listNbr = ArrayList<UserFilterValues>()
    val listRoc = ArrayList<UserFilterValues>()
    var recycleAdapter: SuccessFullUsersAdapter? = null
    /**
     * Typed Any because they hold either argument strings or server mVal values; the click
     * handlers convert only values that are Double.
     */
    var daysValue: Any? = null
    var tipsValue: Any? = null
    var rocValue: Any? = null
    /**
     * Once a filter is picked, later responses no longer reset its label and value to the server
     * default.
     */
    var isDaysClicked = false
    var isTipsClicked = false
    var isRocClicked = false
    var sportId: String = ""
    var userId: String = ""
    var rankedResponse: RankingUserResponse? = null
    /**
     * The ordering options other than the selected one, rebuilt on each successful response and
     * passed to the adapter and FirstRankedDialog.
     */
    var listOfUserFilter = arrayListOf<UserFilterValues>()

    /**
     * An instance method that builds a fresh fragment; the Bundle keys must match the ones read in
     * onViewCreated.
     */
    fun newInstance(sport: String, dayValue: String, tipValue: String, rocValue: String) =
        SuccessFullUsersFragment().apply {
            arguments = Bundle().apply {
                putString("sportID", sport)
                putString("dayValue", dayValue)
                putString("tipValue", tipValue)
                putString("rocValue", rocValue)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuccessfullUsersBinding.inflate(inflater, container, false)
        // Stops the root's layout transition from animating parent views when children appear or
        // disappear; roots without a transition are skipped by the safe call.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userId = PelvaVoApplication.userDataLocal.userId
        val language = PelvaVoApplication.currentAppLanguage
        arguments?.let {
            // getString(...).toString() turns a missing key into the text "null", e.g. no
            // "rocValue" gives rocValue = "null", so these fields are never null.
            sportId = requireArguments().getString("sportID").toString()
            rocValue = requireArguments().getString("rocValue").toString()
            daysValue = requireArguments().getString("dayValue").toString()
            tipsValue = requireArguments().getString("tipValue").toString()
        }

        userId = PelvaVoApplication.userDataLocal.userId
        binding.apply {
            // Content stays hidden behind the shimmer until the first successful response.
            rvSuccessfulUsers.gone()
            layoutFilter.gone()
            simpleSwitch.gone()
            detailedRank.gone()
            shimmerViewContainer.show()
        }
        // initView assigns the lateinit rankingViewModel that the click handlers below call, and
        // sends the first request.
        initView()
        // Shared by all three dialog listeners and starting at 0, so a stored value that is not
        // Double, such as an argument string, is sent as "0".
        var daysVal = 0
        var tipsVal = 0
        binding.apply {
            btnDays.setOnClickListener {
                val confirmDialog = ChoiceRankFragment.createDialog(listDateIn)
                confirmDialog.listener = (object : ChoiceRankFragment.ChoiceDialogFragmentListener {
                    override fun onItemChoose(position: Int, tvChoice: String, mVal: Any) {
                        // A chosen 30.0 becomes 30 and is sent as "30"; tips come from the current
                        // tipsValue.
                        if (mVal is Double) {
                            daysVal = mVal.toInt()
                        }
                        if (tipsValue is Double) {
                            tipsVal = (tipsValue as Double).toInt()
                        }
                        // The request goes out before daysValue is updated, so it uses the local
                        // daysVal rather than the field.
                        rankingViewModel.getRanking(
                            language,
                            userId,
                            tipsVal.toString(),
                            sportId,
                            daysVal.toString(),
                            rocValue.toString()
                        )
                        binding.btnDays.text = tvChoice
                        isDaysClicked = true
                        // Stored so the tips and order dialogs send this day value on their next
                        // request.
                        daysValue = mVal
                        // The list stays hidden and the loader shows until the observer gets the
                        // answer.
                        binding.rvSuccessfulUsers.gone()
                        binding.progressLoaderRankUser.show()

                    }
                })
                confirmDialog.show(parentFragmentManager, "confirmDialog")
            }
            btnTips.setOnClickListener {
                val confirmDialog = ChoiceRankFragment.createDialog(listNbr)
                confirmDialog.listener = (object : ChoiceRankFragment.ChoiceDialogFragmentListener {
                    override fun onItemChoose(position: Int, tvChoice: String, mVal: Any) {
                        Log.e("mVal", "" + mVal)
                        // Same flow as the days dialog, with the roles of days and tips swapped.
                        if (mVal is Double) {
                            tipsVal = mVal.toInt()
                        }
                        if (daysValue is Double) {
                            daysVal = (daysValue as Double).toInt()
                        }
                        rankingViewModel.getRanking(
                            language,
                            userId,
                            tipsVal.toString(),
                            sportId,
                            daysVal.toString(),
                            rocValue.toString()
                        )
                        binding.btnTips.text = tvChoice
                        isTipsClicked = true
                        tipsValue = mVal
                        binding.rvSuccessfulUsers.gone()
                        binding.progressLoaderRankUser.show()


                    }
                })
                confirmDialog.show(parentFragmentManager, "confirmDialog")
            }
            // Toggles a flag on the existing adapter and redraws every row; switching before an
            // adapter exists does nothing.
            simpleSwitch.setOnCheckedChangeListener { _, isChecked ->
                recycleAdapter?.let {
                    recycleAdapter?.isChecked = isChecked
                    recycleAdapter?.notifyDataSetChanged()
                }
            }
            btnRoc.setOnClickListener {
                val confirmDialog = ChoiceRankFragment.createDialog(listRoc)
                confirmDialog.listener = (object : ChoiceRankFragment.ChoiceDialogFragmentListener {
                    override fun onItemChoose(position: Int, tvChoice: String, mVal: Any) {
                        // Unlike days and tips, the chosen ordering mVal is sent as its plain
                        // toString() with no Int conversion.
                        if (daysValue is Double) {
                            daysVal = (daysValue as Double).toInt()
                        }
                        if (tipsValue is Double) {
                            tipsVal = (tipsValue as Double).toInt()
                        }
                        rankingViewModel.getRanking(
                            language,
                            userId,
                            tipsVal.toString(),
                            sportId,
                            daysVal.toString(),
                            mVal.toString()
                        )
                        binding.btnRoc.text = tvChoice
                        isRocClicked = true
                        rocValue = mVal
                        binding.rvSuccessfulUsers.gone()
                        binding.progressLoaderRankUser.show()


                    }
                })
                confirmDialog.show(parentFragmentManager, "confirmDialog")
            }
        }

    }

    private fun initView() {
        val localUser = PelvaVoApplication.userDataLocal
        val language = PelvaVoApplication.currentAppLanguage
        //initView ViewModel
        rankingViewModel = ViewModelProvider(this)[RankingViewModel::class.java]

        // response rank
        rankingViewModel._rankState.observe(viewLifecycleOwner) { rankState ->
            when (rankState) {
                is RankState.OnSuccess -> {
                    binding.layoutFilter.show()
                    binding.simpleSwitch.show()
                    binding.detailedRank.show()
                    binding.shimmerViewContainer.gone()
                    binding.progressLoaderRankUser.gone()
                    binding.tvFilter.text = rankState.response.traduction.filterBy
                    // Only groups titled "datein" (days) and "nbre" (tips) are read; other filter
                    // groups are ignored.
                    for (list in rankState.response.filter) {
                        if (list.title == "datein") {
                            for (i in list.values.indices) {
                                // The size check stops repeated responses from duplicating
                                // options: with 4 values, the first response adds all 4 and later
                                // ones add none.
                                if (listDateIn.size < list.values.size) {
                                    listDateIn.add(list.values[i])
                                }
                                // The value equal to the group's default sets the button label and
                                // stored value only while the user has not picked one.
                                if (list.values[i].mVal == list.default) {
                                    if (!isDaysClicked) {
                                        binding.btnDays.text = list.values[i].title
                                        daysValue = list.values[i].mVal
                                    }
                                }
                            }
                        }
                        if (list.title == "nbre") {
                            for (i in list.values.indices) {
                                if (listNbr.size < list.values.size) {
                                    listNbr.add(list.values[i])
                                }
                                if (list.values[i].mVal == list.default) {
                                    if (!isTipsClicked) {
                                        binding.btnTips.text = list.values[i].title
                                        tipsValue = list.values[i].mVal
                                    }
                                }
                            }
                        }
                    }
                    // Cleared each time so the adapter gets the ordering options of this response
                    // only.
                    listOfUserFilter.clear()
                    for (roc in rankState.response.orderby.values) {
                        if (listRoc.size < rankState.response.orderby.values.size) {
                            listRoc.add(roc)
                        }
                        listOfUserFilter.add(UserFilterValues(roc.mVal, roc.title))
                        // Drops the option equal to the current rocValue; the newly built instance
                        // is found only if UserFilterValues compares by value.
                        if (rocValue == roc.mVal) {
                            listOfUserFilter.remove(UserFilterValues(roc.mVal, roc.title))
                        }
                        if (roc.mVal == rankState.response.orderby.default) {
                            if (!isRocClicked) {
                                binding.btnRoc.text = roc.title
                                rocValue = roc.mVal
                            }
                        }
                    }

                    // rankedResponse is stored only with a non-empty list, which keeps list[0]
                    // valid in showPopUP; an empty response leaves the previous one in place.
                    if (rankState.response.list.isNotEmpty()) {
                        // A new adapter is built for every non-empty response instead of updating
                        // the old one.
                        recycleAdapter = SuccessFullUsersAdapter(
                            requireContext(),
                            localUser,
                            rankState.response.list,
                            rankState.response.traduction,
                            listOfUserFilter
                        )
                        this.rankedResponse = rankState.response
                        binding.rvSuccessfulUsers.apply {
                            adapter = recycleAdapter
                            layoutManager = LinearLayoutManager(
                                activity, LinearLayoutManager.VERTICAL, false
                            )
                            hasFixedSize()
                            show()

                        }

                        binding.layoutNthToShowRanking.gone()
                    } else {
                        binding.rvSuccessfulUsers.gone()
                        // Shows the empty-result layout instead of the list.
                        binding.layoutNthToShowRanking.show()

                    }
                }
                is RankState.OnError -> {
                    // Shows the shared error text; only the progress loader is hidden, so the
                    // other views keep their current visibility.
                    activity?.let {
                        it.showToast(
                            PelvaVoApplication.context.getString(
                                R.string.error
                            )
                        )
                    }

                    binding.apply {
                        progressLoaderRankUser.gone()

                    }
                }
            }
        }
        // First request, using the argument strings as read in onViewCreated, before any server
        // defaults are known.
        rankingViewModel.getRanking(
            language, userId, tipsValue.toString(), sportId, daysValue.toString(), rocValue.toString()
        )
        if (sportId != "") {
            binding.shimmerViewContainer.show()
            binding.rvSuccessfulUsers.gone()

        }

        // Drops any earlier subscription so a repeated initView does not add a second listener.
        disposable?.dispose()
        disposable =
            EventBus.listen(EventOnDismissPopup::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Clearing the flag consumes the event, so anything later handling the same
                    // object skips it.
                    if (it.dismiss) {
                        it.dismiss = false
                        showPopUP()
                    }
                }

    }

    override fun onDestroy() {
        // Ends the EventBus subscription when the fragment itself is destroyed, not just its view.
        disposable?.dispose()
        rankingViewModel._rankState.removeObservers(this)
        super.onDestroy()
    }

    fun showPopUP() {
        // Runs only once per instance, after a non-empty ranking has arrived, while the view
        // exists, and if the persisted flag is still false.
        if (!isPopUpShowed && rankedResponse != null && _binding != null && !Hawk.get("pref_ranked_dialog", false)) {
            Log.e("showed", "" + isPopUpShowed)
            isPopUpShowed = true
            // location[1] is the window y of detailedRank, which FirstRankedDialog receives as its
            // vertical position.
            val location = IntArray(2)
            binding.detailedRank.getLocationInWindow(location)
            try {
                rankedResponse?.let {
                    val dialog = FirstRankedDialog.newInstance(
                        location[1], it.list[0], listOfUserFilter, it.traduction
                    )
                    val act = activity
                    // Skips the show when the activity is gone or finishing, or when the fragment
                    // is detached.
                    if (act != null && isAdded && !act.isFinishing && !act.isDestroyed) {
                        dialog.show(childFragmentManager, "")
                        // Persisted once the dialog is shown. Once true, the guard above
                        // blocks every later call.
                        Hawk.put("pref_ranked_dialog", true)
                    }


                }

            } catch (e: IllegalStateException) {
                // Any IllegalStateException from building or showing the dialog is printed and
                // dropped; isPopUpShowed stays true.
                e.printStackTrace()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view; binding access after this throws until the next onCreateView.
        _binding = null
    }

}
