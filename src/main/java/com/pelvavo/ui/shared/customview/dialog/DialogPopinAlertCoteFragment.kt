/*
 * Shows a dialog for setting an odds alert on one match, when an eventId argument is given, or on
 * a whole league. initView reads the arguments and requests the saved alert settings and the
 * user's bookmakers through LeaguesViewModel. It pre-checks the email and push boxes from that
 * data and lets the user edit favourite bookmakers in a dropdown. Confirm may first send changed
 * favourites, then requests creation of the event or tournament notification. Cancel requests its
 * deletion. A successful create or delete reports true or false to the listener set with beNotif
 * and then dismisses the dialog.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.alert.Bookmakers
import com.pelvavo.databinding.FragmentPopinAlertMatchLeagueBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.features.leagues.GetAlertInfoEventState
import com.pelvavo.ui.features.leagues.GetBookmakersState
import com.pelvavo.ui.features.leagues.GetNotificationTournamentState
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.ui.features.leagues.LeaguesViewModel
import com.pelvavo.ui.features.leagues.SetBookmakersState
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.shared.customview.BookmakerDropdownList

/**
 * Create through newInstance, because initView reads every input from the arguments Bundle.
 */
class DialogPopinAlertCoteFragment : DialogFragment() {
    private var _binding: FragmentPopinAlertMatchLeagueBinding? = null
    /**
     * Valid only between onCreateView, which sets _binding, and onDestroyView, which clears it;
     * any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Flipped by the checkbox click listeners and overwritten when alert info loads; confirm
     * refuses to proceed while both this flag and isNotifChecked are false.
     */
    private var isNotifChecked: Boolean = false
    private var isEmailChecked: Boolean = false
    private var mContext: Context? = null
    private lateinit var leagueviewModel: LeaguesViewModel
    /**
     * Becomes true when the server reports a non-"0" bookmaker count or when the dropdown reports
     * a selection. Confirm only sends a request while it is true.
     */
    private var havenbmaker: Boolean = false
    /**
     * The server's favourite-bookmaker count, kept as a string; "0" means none.
     */
    private var nbBookmakers:String="0"

    private var favoriteIDS:String =""
    private var temFavoriteId:String =""
    /**
     * Makes favoriteIDS record the favourites only on the first dropdown opening that has a
     * non-empty list. Later openings are then compared against the starting favourites, not
     * against earlier edits.
     */
    private var favoriteBaselineSet: Boolean = false

    companion object {
        /**
         * Null values are stored as they are. A null eventId turns the dialog into a league alert,
         * and a null team makes the title use leagueName.
         */
        fun newInstance(
            firstTeam: String?,
            secondTeam: String?,
            leagueName: String?,
            eventId: String?,
            leagueID: String?
        ): DialogPopinAlertCoteFragment {
            val fragment = DialogPopinAlertCoteFragment()
            val args = Bundle()
            args.putString("firstTeam", firstTeam)
            args.putString("secondTeam", secondTeam)
            args.putString("leagueName", leagueName)
            args.putString("eventId", eventId)
            args.putString("leagueID", leagueID)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogAlerteStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPopinAlertMatchLeagueBinding.inflate(inflater, container, false)

        val rootView = binding.root
        val transition: LayoutTransition? = rootView.layoutTransition
        // layoutTransition is null unless the root layout animates its changes, which is why the
        // call uses ?.
        transition?.setAnimateParentHierarchy(false)  // Disable animation of parent layouts
        return rootView

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hawk returns null for a key never stored, so the introduction PopInDialog appears only
        // on the first opening. After false is stored, later reads are non-null.
        val alerteIsOpenFirstTime: Boolean? = Hawk.get("FirstTimeAlertSetup")
        if (alerteIsOpenFirstTime == null) {
            PopInDialog.newInstance("alertview", null, null).show(requireActivity().supportFragmentManager, "")
            Hawk.put("FirstTimeAlertSetup", false)
        }


        initView()
    }


    fun initView() {
        // A missing "haspaid" value is treated like false: the pro button replaces both confirm
        // and cancel.
        val userpro: Boolean? = Hawk.get("haspaid")
        if (userpro==null || !userpro) {
            binding.btnProAlerte.show()
            binding.cancelButton.gone()
            binding.confirmButton.gone()
        }
        // The count badge stays hidden until the bookmaker response or the dropdown reports at
        // least one favourite.
        binding.textBookmakerCount.gone()
        // Each click flips the flag and mirrors it into pushValue as 0 or 1, the form sent with
        // the notification request.
        binding.cbChoiceNotifInApp.setOnClickListener {
            isNotifChecked = !isNotifChecked
            pushValue=0
            if (isNotifChecked){
                pushValue=1
            }
        }

        binding.cbChoiceEmail.setOnClickListener {
            isEmailChecked = !isEmailChecked
            emailValue=0
            if (isEmailChecked){
                emailValue=1
            }
        }


        val firstTeam = arguments?.getString("firstTeam")
        val secondTeam = arguments?.getString("secondTeam")
        val leagueName = arguments?.getString("leagueName")
        val eventId = arguments?.getString("eventId")
        val leagueID = arguments?.getString("leagueID")
        // Used only when both teams are non-null, giving a title argument such as "TeamA/TeamB".
        val eventname =firstTeam+"/"+secondTeam
        binding.alertNameMatch.text = if (firstTeam != null && secondTeam != null) {
            PelvaVoApplication.context.getString(R.string.alert_match_league, eventname)
        } else {
            PelvaVoApplication.context.getString(R.string.alert_match_league, leagueName)
        }

        // The warning view is hidden for match alerts and left visible for league alerts.
        if (eventId != null) {
            binding.message.text =getString(R.string.match_alert)
            binding.warning.gone()
        } else {
            binding.message.text =getString(R.string.league_alert)

        }


        // Filled by the bookmakers response and passed as this same list to the dropdown. If the
        // row is tapped before the response arrives, the dropdown gets an empty list and no
        // baseline is recorded.
        val  userbookmakers = ArrayList<Bookmakers>()
        // Scoped to this dialog through ViewModelProvider(this), so the ViewModel is separate from
        // any ViewModel of the host activity.
        leagueviewModel = ViewModelProvider(this).get(LeaguesViewModel::class.java)
        binding.btnProAlerte.setOnClickListener {
            // Sends the go_pro request and opens PaymentActivity while this dialog stays open.
            leagueviewModel.getInstructionPro("go_pro",PelvaVoApplication.currentAppLanguage,PelvaVoApplication.currentVersionName)
            val intent = Intent(requireContext(), PaymentActivity::class.java)
            startActivity(intent)

        }



        if (eventId!=null){
            leagueviewModel.getAlertInfoEvent(eventId.toString(),PelvaVoApplication.currentAppLanguage,PelvaVoApplication.currentVersionName)
        } else{
            // When the dialog is hosted in LeaguesBetActivity, its competitionID overrides the
            // leagueID argument. The confirm and cancel handlers repeat this same rule.
            val leagueId = if (context is LeaguesBetActivity) (activity as LeaguesBetActivity).competitionID else leagueID
            leagueviewModel.getAlertInfoLeague(leagueId.toString(),PelvaVoApplication.currentAppLanguage,PelvaVoApplication.currentVersionName)
        }

        leagueviewModel._getAlertInfoEvenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GetAlertInfoEventState.onSuccess -> {
                    // Every entry overwrites both checkboxes, so with several entries the last one
                    // decides. An empty response leaves both unchecked with values 0.
                    for (data in state.response) {
                        binding.cbChoiceEmail.isChecked = (data.email_alert == "1")
                        isEmailChecked = (data.email_alert == "1")
                        emailValue = 0
                        if (isEmailChecked) {
                            emailValue = 1
                        }
                        binding.cbChoiceNotifInApp.isChecked = (data.push_alert == "1")
                        isNotifChecked = (data.push_alert == "1")
                        pushValue = 0
                        if (isNotifChecked) {
                            pushValue = 1
                        }
                    }
                }

                is GetAlertInfoEventState.onError -> {

                }
            }
        }

        leagueviewModel._getUserBookmakesState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GetBookmakersState.onSuccess -> {
                    userbookmakers.addAll(state.response.bookmakers)
                    // The badge follows the server's count, not the list size. For "0" the badge
                    // stays hidden and havenbmaker stays false.
                    if (state.response.nbbookmakers!="0") {
                        nbBookmakers = state.response.nbbookmakers
                        binding.textBookmakerCount.show()
                        binding.textBookmakerCount.text=nbBookmakers
                        havenbmaker=true
                    }
                }

                is GetBookmakersState.onError -> {

                }
            }
        }
        // Requested after the observer above is registered, so the response is handled by it.
        leagueviewModel.getuserbookmakers(PelvaVoApplication.currentAppLanguage,PelvaVoApplication.currentVersionName)


        leagueviewModel._setUserBookmakesState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SetBookmakersState.onSuccess -> {
                    // Reached after setuserbookmakers from the confirm handler succeeds.
                    showToast(requireActivity(), "ok")

                }

                is SetBookmakersState.onError -> {

                }

            }
        }




        binding.rlBookmaker.setOnClickListener {
            showBookmakerDropList(userbookmakers)
        }

        // Checks run in order: at least one delivery channel, then at least one bookmaker. For
        // example, email checked and push unchecked sends emailValue 1 and pushValue 0.
        binding.confirmButton.setOnClickListener {

            if (!isEmailChecked && !isNotifChecked){
                showToast(requireActivity(), getString(R.string.way_to_receive_notif))
            }
            else if (havenbmaker){
                // favoriteIDS is the favorites list when the dropdown first opened and temFavoriteId the
                // list when it closed, both like "3, 7, ". The bookmaker update is sent only if
                // they differ; if the dropdown was never opened, both are empty and nothing is
                // sent.
                if (temFavoriteId != favoriteIDS){
                    // The bookmaker update is not awaited; the notification request below is sent
                    // right after it.
                    leagueviewModel.setuserbookmakers(temFavoriteId,PelvaVoApplication.currentAppLanguage,PelvaVoApplication.currentVersionName)
                }
                if (eventId != null) {
                    leagueviewModel.getnotificationEvent(
                        eventId,
                        "",
                        pushValue,
                        emailValue,
                        PelvaVoApplication.currentAppLanguage,
                        PelvaVoApplication.currentVersionName)

                } else {
                    val leagueId = if (context is LeaguesBetActivity) (activity as LeaguesBetActivity).competitionID.toString() else leagueID.toString()
                    leagueviewModel.getnotificationTournament(
                        leagueId,
                        "",
                        pushValue,
                        emailValue,
                        PelvaVoApplication.currentAppLanguage,
                        PelvaVoApplication.currentVersionName)

                }

            }else{
                showToast(requireActivity(),getString(R.string.at_least_one_bookmaker))
            }
        }




        binding.cancelButton.setOnClickListener {
            // The league id is computed on every click, even when eventId is present and it goes
            // unused.
            val leagueId = if (context is LeaguesBetActivity) (activity as LeaguesBetActivity).competitionID.toString() else leagueID.toString()
            if (eventId!= null){
                leagueviewModel.deleteNotificationEvent(
                    eventId,
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName)
                }else{
                leagueviewModel.deleteNotificationTournament(
                    leagueId,
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName)

                }
        }



        // A successful delete reports false to the listener. The create observers below report
        // true.
        leagueviewModel._deleteNotificationTournamentState.observe(viewLifecycleOwner){ state->
            when(state){
                is GetNotificationTournamentState.onSuccess->{
                    showToast(requireActivity(), state.response.message)
                    mlistener?.invoke(false)
                    dismiss()
                }

                is GetNotificationTournamentState.onError->{

                }
            }
        }



        leagueviewModel._getNotificationTournamentState.observe(this){state->
            when(state){
                is GetNotificationTournamentState.onSuccess->{
                    showToast(requireActivity(), state.response.message)
                    mlistener?.invoke(true)
                    dismiss()
                }

                is GetNotificationTournamentState.onError->{

                }
            }
        }

        // Event creation results arrive as GetNotificationTournamentState values too, so both
        // create paths share the same handling.
        leagueviewModel._getNotificationEventState.observe(this){state->
            when(state){
                is GetNotificationTournamentState.onSuccess->{
                    showToast(requireActivity(), state.response.message)
                    mlistener?.invoke(true)
                    dismiss()
                }

                is GetNotificationTournamentState.onError->{

                }
            }
        }

        binding.crossview.setOnClickListener {
            dismiss()
        }

    }




    /**
     * Counts the bookmakers whose favorite is "1" to seed the badge counter, and lists their ids
     * as "id, " pieces. For example, favourites 3 and 7 give a count of 2 and currentIDS "3, 7, ".
     */
    fun showBookmakerDropList(bookmakers:List<Bookmakers>) {
        var numberOfItemsSelected =0
        var currentIDS=""
        for (bookmaker in bookmakers) {
            if (bookmaker.favorite=="1"){
                numberOfItemsSelected++
                currentIDS +=bookmaker.idbookmaker+", "
            }
        }
        if (!favoriteBaselineSet && bookmakers.isNotEmpty()) {
            favoriteIDS = currentIDS
            favoriteBaselineSet = true
        }

        // Each selection adds one to the counter and each deselection subtracts one. Going below 1
        // clamps the counter to 0, hides the badge and clears havenbmaker; for example, a count of
        // 1 followed by one deselection gives 0 and a hidden badge.
        val popWindow = BookmakerDropdownList(requireActivity(), bookmakers) { isItemSelected ->
            if (isItemSelected) {
                numberOfItemsSelected++
                binding.textBookmakerCount.show()
                havenbmaker=true
            } else {
                numberOfItemsSelected--
                if (numberOfItemsSelected <1) {
                    numberOfItemsSelected=0
                    binding.textBookmakerCount.gone()
                        havenbmaker=false
                    }
                }


            binding.textBookmakerCount.text = numberOfItemsSelected.toString()
        }

        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Sizes the popup to match the width of the row it drops down from.
        popWindow.width = binding.rlBookmaker.measuredWidth

        popWindow.setBackgroundDrawable(null)
        popWindow.isFocusable = true

        // On every close, rebuilds temFavoriteId from the current favorite flags in list order, in
        // the same format as favoriteIDS. Unchanged favourites therefore give an identical string,
        // and confirm skips the bookmaker update.
        popWindow.setOnDismissListener {
            temFavoriteId =""
            for (bookmaker in bookmakers) {
                if (bookmaker.favorite =="1") {
                    temFavoriteId +=bookmaker.idbookmaker+", "
                }
            }
        }
        popWindow.showAsDropDown(binding.rlBookmaker)
    }

    /**
     * Both values are 0 or 1 and stay 0 until a checkbox is clicked or alert info loads.
     */
    private var emailValue:Int = 0
    private var pushValue:Int = 0



    /**
     * Receives true after an alert is created and false after one is deleted; while null, no one
     * is told.
     */
    private var mlistener:((Boolean)->Unit) ?= null

    /**
     * Must be called before the user confirms or cancels for the result to reach the caller.
     */
    fun beNotif(listener:(Boolean)->Unit){
        mlistener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observers registered with the fragment itself as owner, for each of the six
        // state streams.
        leagueviewModel._getNotificationEventState.removeObservers(this)
        leagueviewModel._getAlertInfoEvenState.removeObservers(this)
        leagueviewModel._getUserBookmakesState.removeObservers(this)
        leagueviewModel._getNotificationTournamentState.removeObservers(this)
        leagueviewModel._deleteNotificationTournamentState.removeObservers(this)
        leagueviewModel._setUserBookmakesState.removeObservers(this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept referenced by this
        // fragment.
        _binding = null

    }


}
