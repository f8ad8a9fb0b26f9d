/*
 * Shows a full-screen, non-draggable bottom sheet with a user's prediction report: summary
 * statistics, a list of upcoming games filtered by sport tab, a history section built from
 * DailyPredictionView rows, and an alert-notification button. On view creation it requests the top
 * report from a RankingViewModel, and on success stores the response in predictionListByUser. The
 * sport-tab listener, the upcoming-list builder and the alert event handler all read that stored
 * report afterwards. Selecting a tab pushes the sport ID into each history view, rebuilds the
 * upcoming list and swaps the statistic texts. Alert-mode changes arrive over an RxJava EventBus
 * subscription that changes the stored report and redraws the button, while the activity status
 * bar is darkened in onStart and set back to white in onDismiss.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.data.net.response.home.EventAlertMode
import com.pelvavo.data.net.response.report.TopReportResponse
import com.pelvavo.data.net.response.report.gameSummaryDetail
import com.pelvavo.databinding.FragmentDailyPredictionBinding
import com.pelvavo.databinding.LayoutSportBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.home.DailyFuturePredictionAdapter
import com.pelvavo.ui.features.main.home.prediction.DialogAlertFragment
import com.pelvavo.ui.features.rank.RankingViewModel
import com.pelvavo.ui.shared.customview.prediction.DailyPredictionView
import com.pelvavo.utils.Commun
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class DailyPredictionBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and nulled in onDestroyView,
     * so `binding` throws if read outside that window (for example from a late callback).
     */
    private var _binding: FragmentDailyPredictionBinding? = null
    private val binding: FragmentDailyPredictionBinding get() = _binding!!

    /**
     * Subscription to EventAlertMode events made in initView. It is kept so onDestroyView can
     * dispose it before it touches a destroyed view.
     */
    private var disposable: Disposable? = null

    /**
     * Kept between onStart calls so the previous callback can be removed before a new one is
     * added. Otherwise callbacks would pile up each time the sheet restarts.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Sport ID of the current tab, produced by Commun. It is compared against the string IDs
     * handled in updateUpcomingPredictionBySport and in the tab listener.
     */
    private var selectedSportID: String? = null

    /**
     * Every DailyPredictionView added to the history container. The tab listener walks this list
     * to push the selected sport into each row.
     */
    private val predictionViews = mutableListOf<DailyPredictionView>()

    /**
     * Report from the last successful load. It is shared by the tab listener,
     * updateUpcomingPredictionBySport, updateAlertView and the EventBus handler, and it stays null
     * until the first success.
     */
    private var predictionListByUser: TopReportResponse? = null
    /**
     * Declared as BaseViewModel but assigned a RankingViewModel in initViewModel. Only members
     * reachable through this type (getTopReport, _TopReportState, getReportSummaryLimit,
     * _matchDataState) are used.
     */
    private var viewModel: BaseViewModel? = null
    private var bonusResponse: BonusResponse? = null
    /**
     * Read from Hawk once, when the fragment object is constructed. It decides whether the bonus
     * view reappears when switching back to the upcoming tab.
     */
    val isPro = Hawk.get<Boolean>("haspaid")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the optional bonus passed through newInstance. API 33+ uses the typed
        // getParcelable overload and older releases use the deprecated untyped one; a null bonus
        // leaves the bonus view untouched in onViewCreated.
        bonusResponse = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_BONUS, BonusResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_BONUS)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailyPredictionBinding.inflate(inflater, container, false)
        // Stops LayoutTransition animations on the root from also animating its parent hierarchy
        // when children are shown or hidden.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Affichage conditionnel du bonus
        bonusResponse?.let {
            binding.bottomBonus.hideTitle(true)
            binding.bottomBonus.fillBonusWithOffer(it)
            binding.bottomBonus.show()
            binding.bottomBonus.isClickable = true
        }
        // Disables nested scrolling on the scroll container, so its scrolling is not passed up to
        // the bottom sheet behaviour.
        binding.nestedScroll.isNestedScrollingEnabled = false
        // Supprimer padding du layout
        binding.root.setPadding(0, 0, 0, 0)
        binding.nestedScroll.setPadding(
            0,
            0,
            0,
            binding.nestedScroll.paddingBottom
        ) // Laisser padding bas si besoin

        // Init ViewModel
        initViewModel()
        // Init vue
        initView()
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(0.5f)
        // Works on the Material bottom sheet container inside the dialog. It is made transparent,
        // given full height and forced open, so the sheet behaves like a full-screen page.
        dialog?.findViewById<View>(com.pelvavo.R.id.design_bottom_sheet)!!.let { bottomSheet ->
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            val params = bottomSheet.layoutParams
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = params
            bottomSheet.setPadding(0, 0, 0, 0)

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Expanded state with zero peek height, not hideable and skipCollapsed means the sheet
            // opens straight to full height with no intermediate position.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
            behavior.isHideable = false
            behavior.skipCollapsed =
                true   // Évite l'état intermédiaire "collapsed" (plein écran direct)
            behavior.isDraggable = false    // Empêche de drag/fermer le bottom sheet

            // onStart can run several times for one dialog (for example after returning from
            // background), so the old callback is removed before a new one is registered.
            sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any attempt to drag, collapse or hide is immediately reverted to expanded.
                    // Dismissal is therefore left to the close button or the dialog's own cancel
                    // paths.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset 1.0 is the fully expanded position; any smaller offset during a
                    // slide snaps the sheet back to expanded.
                    if (slideOffset < 1.0f) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            behavior.addBottomSheetCallback(sheetCallback!!)
        }
        // While the sheet is shown, the activity status bar takes the dark blue colour; onDismiss
        // sets it back to white.
        activity?.window?.let { setStatusBarColor(it, R.color.color_dark_blue) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.window?.let { setStatusBarColor(it, R.color.white) }
    }

    /**
     * Resolves the colour resource and switches the status bar icons to their dark variant only
     * for the white colour, so icons stay readable on the light background. Every other colour
     * gets light icons.
     */
    private fun setStatusBarColor(window: Window, colorRes: Int) {
        val color = ContextCompat.getColor(requireContext(), colorRes)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = (colorRes == R.color.white)

        // Gérer la couleur selon la version
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            window.decorView.setOnApplyWindowInsetsListener { v, insets ->
                v.setBackgroundColor(color) // Fond coloré au lieu de statusBarColor
                v.onApplyWindowInsets(insets)
            }
            window.decorView.requestApplyInsets()
        } else {
            // Up to API 34 the deprecated statusBarColor property is set directly.
            @Suppress("DEPRECATION")
            window.statusBarColor = color
        }
    }

    /**
     * Initialise les vues et les interactions UI principales
     */
    private fun initView() {
        // Logs an analytics event each time the sheet's view is initialised.
        PelvaVoApplication.application.amplitudeLogEvent("Home_predictions")


        setupSportTabs()
        // Starting state: the upcoming tab is selected, so history is hidden and the upcoming list
        // and alert button are visible. The two click handlers below toggle exactly these views.
        binding.comingButton.isSelected = true
        binding.historyButton.isSelected = false
        binding.historicPredictionContainer.gone()
        binding.futurpredictionRV.show()
        binding.btnActivateNotification.show()
        binding.comingButton.setOnClickListener {
            binding.comingButton.isSelected = true
            binding.historyButton.isSelected = false
            binding.historicPredictionContainer.gone()
            binding.futurpredictionRV.show()
            // Returning to the upcoming tab shows the bonus view again only when isPro is false,
            // even if no BonusResponse was supplied. The history tab always hides it.
            if (!isPro) binding.bottomBonus.show()
            binding.btnActivateNotification.show()
        }

        binding.historyButton.setOnClickListener {
            binding.comingButton.isSelected = false
            binding.historyButton.isSelected = true
            binding.historicPredictionContainer.show()
            binding.futurpredictionRV.gone()
            binding.bottomBonus.gone()
            binding.btnActivateNotification.gone()
        }
        // Bloc d'information : état fermé mémorisé
        val infoClosed = Hawk.get("infoClosed", false)

        // Initialisation de l'état de la vue
        if (infoClosed) {
            // The info block's closed state is persisted in Hawk under "infoClosed". When it is
            // closed, only the small info icon is shown, and tapping that icon reopens the block.
            binding.globalInfoLayout.visibility = View.GONE
            binding.icInfoDailyPred.visibility = View.VISIBLE
        } else {
            binding.globalInfoLayout.visibility = View.VISIBLE
            binding.icInfoDailyPred.visibility = View.GONE
        }

        // Closing the block stores true, so the next opening of the sheet starts with the block
        // hidden until the info icon is tapped.
        binding.icProClose.setOnClickListener {
            binding.globalInfoLayout.gone()
            binding.icInfoDailyPred.show()
            Hawk.put("infoClosed", true)
        }

        binding.icInfoDailyPred.setOnClickListener {
            binding.globalInfoLayout.show()
            binding.icInfoDailyPred.gone()
            Hawk.put("infoClosed", false)
        }

        binding.ivClose.setOnClickListener { dismiss() }

        // Opens the bonus sheet; openBonus guards against opening it twice.
        binding.bottomBonus.setOnClickListener { openBonus() }

        // Alert-mode changes from elsewhere in the app are observed on the main thread. The
        // handler returns early when the fragment is no longer attached or has no view, because
        // updateAlertView reads the binding.
        disposable = EventBus.listen(EventAlertMode::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ alertMode ->
                if (!isAdded || view == null) return@subscribe

                // Any mode other than "noalert", including a null mode, sets is_notified to true.
                // For example, "noalert" gives false with type "noalert", and null gives true with
                // type "". Nothing changes if no report has loaded yet.
                predictionListByUser.let { prediction ->
                    prediction?.is_notified = alertMode.alertMode != "noalert"
                    prediction?.is_notified_type = alertMode.alertMode ?: ""
                    updateAlertView()
                }
            }, { it.printStackTrace() })
    }

    /**
     * Initialisation du ViewModel pour charge les données de rapport top
     */
    private fun initViewModel() {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so a configuration change
        // reuses the same instance and its LiveData.
        viewModel = ViewModelProvider(this)[RankingViewModel::class.java]
        val user_id = PelvaVoApplication.userDataLocal.userId
        val language = PelvaVoApplication.currentAppLanguage
        viewModel?.getTopReport(language, user_id)

        // The loader stays visible until the state is OnSuccess or OnError. Any other DataState
        // value falls through the when without touching the views.
        binding.loaderLayout.show()

        viewModel?._TopReportState?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataState.OnSuccess -> {
                    // The response is cast to TopReportResponse without a check, so success states
                    // on this LiveData are expected to carry that type.
                    initTopPredictionSection(state.response as TopReportResponse)
                    binding.loaderLayout.gone()
                }

                is DataState.OnError -> {
                    binding.loaderLayout.gone()
                }
            }
        }
    }

    /**
     * Ouvre le fragment bonus comme fragment bottom sheet
     */
    private fun openBonus() {
        // Shows the bonus fragment on the activity's fragment manager. The tag lookup means a
        // second tap while one is already open does nothing.
        val activity = (requireActivity() as AppCompatActivity)
        if (activity.supportFragmentManager?.findFragmentByTag("bottomSheetFragment") == null) {
            val bottomSheetFragment = BottomBonusFragment.newInstance("Bonus")
            bottomSheetFragment.show(activity.supportFragmentManager!!, "bottomSheetFragment")
        }
    }

    /**
     * Met à jour la vue sur les notifications (activé/désactivé)
     */
    private fun updateAlertView() {
        // Vérification combinée pour sortir rapidement si pas prêt
        if (!isAdded || view == null || context == null) return

        // Préchargement des dimensions et du contexte
        val iconSize = resources.getDimensionPixelOffset(R.dimen._12sdp)
        val ctx = context ?: return

        // Utilisation de when() pour une structure plus claire
        when {
            // Only is_notified == true selects the enabled look; false, null or a missing report
            // all fall to the disabled look.
            predictionListByUser?.is_notified == true -> {
                binding.btnActivateNotification.text = getString(R.string.notification_btn_enabled)
                binding.btnActivateNotification.setTextColor(ContextCompat.getColor(ctx, R.color.green_v2))

                (binding.btnActivateNotification.background as? GradientDrawable)?.setStroke(2, ContextCompat.getColor(ctx, R.color.green_v2))

                // The "[icon]" token, the drawable and the 12sdp size are passed to the addImage
                // extension together with the label text just set.
                binding.btnActivateNotification.addImage(
                    "[icon]",
                    R.drawable.ic_green_notification,
                    iconSize,
                    iconSize
                )
            }
            else -> {
                binding.btnActivateNotification.text = getString(R.string.notification_btn_disabled)
                binding.btnActivateNotification.setTextColor(ContextCompat.getColor(ctx, R.color.blue_primary))

                (binding.btnActivateNotification.background as? GradientDrawable)?.setStroke(2, ContextCompat.getColor(ctx, R.color.blue_primary))

                binding.btnActivateNotification.addImage(
                    "[icon]",
                    R.drawable.ic_blue_notif,
                    iconSize,
                    iconSize
                )
            }
        }
    }

    /**
     * Initialise la section des prédictions top & pronostics résumés
     */
    private fun initTopPredictionSection(details: TopReportResponse) {
        // The stored report is the same object the EventBus handler later changes. The alert click
        // handler below reads details.is_notified_type from it, so it always sees the latest mode.
        predictionListByUser = details

        // Infos haut gauche & droite
        binding.valueProTitle.text = details.infoObj.info_title ?: ""
        binding.valueProDescription.text = details.infoObj.info_discription ?: ""
        // Keeps the text before the first space of countBet. For example, "42 paris" gives "42",
        // and a value with no space is kept whole. An empty result or a missing value shows "".
        binding.valuePronostics.text =
            details.statistiques?.countBet?.substringBefore(" ")?.ifEmpty { null } ?: ""
        // A missing percentage still shows the "%" sign on its own.
        binding.valueSuccess.text = (details.statistiques?.percentage ?: "") + "%"
        binding.valueCote.text = details.statistiques?.odds ?: ""
        binding.labelCote.text = details.statistiques?.text_odds ?: ""
        binding.labelSuccess.text = details.statistiques?.text_success ?: ""
        binding.comingButton.text = details.underNav?.upcomingEvent ?: ""
        binding.historyButton.text = details.underNav?.pastEvent ?: ""

        // Notification alerte
        updateAlertView()
        // Opens DialogAlertFragment with the current alert mode in its "alert_mode" argument. The
        // dialog is shown on the hosting activity's fragment manager under the "alerts" tag.
        binding.btnActivateNotification.setOnClickListener {
            val fragment3 = DialogAlertFragment()
            val bundle3 = Bundle()
            PelvaVoApplication.application.amplitudeLogEvent("Home_Community_Alerts")
            bundle3.putString("alert_mode", details.is_notified_type)
            fragment3.arguments = bundle3
            fragment3.show((context as AppCompatActivity).supportFragmentManager, "alerts")
        }

        // Résumés
        details.summarize?.detail?.let { listSummarizeDetails ->
            listSummarizeDetails.forEach { summarizeDetail ->
                val dailyView = DailyPredictionView(requireActivity()).apply {
                    // Each row starts on the all-sports value "-1" until a tab selection pushes a
                    // sport ID through predictionViews.
                    this.summarizeDetail = summarizeDetail
                    this.allSummarizeStatistics = summarizeDetail?.statsBySport
                    this.statsBySport = "-1"
                    // Initialiser la liste in asynchronisme
                    this.setCallback {
                        if (it != null) {
                            viewModel?.getReportSummaryLimit(it,
                                { data -> if (!this@DailyPredictionBottomSheetFragment.isDetached) reportSummaryList = data },
                                { it.printStackTrace() })
                        }
                    }
                }
                // Each row goes into the history container and is also tracked, so later tab
                // changes reach it.
                binding.historicPredictionContainer.addView(dailyView)
                predictionViews.add(dailyView)
            }
        } ?: run {
            // Cacher les vues si pas de données
            binding.historicPredictionContainer.gone()
            binding.futurpredictionRV.gone()
            binding.btnActivateNotification.gone()
        }

        // À jour
        updateUpcomingPredictionBySport("-1")
    }

    /**
     * Met à jour la liste des pronostics à venir selon le sport sélectionné
     */
    private fun updateUpcomingPredictionBySport(sportID: String?) {
        // The list and alert button are shown again only while the upcoming tab is selected, so a
        // reload while viewing history does not reveal them. A null games object hides both.
        predictionListByUser?.games?.let { games ->
            if (binding.comingButton.isSelected) {
                binding.futurpredictionRV.show()
                binding.btnActivateNotification.show()
            }
            val upcomingList = ArrayList<GameDetails>()
            // Null entries in each sport list are skipped. "-1" merges every sport in a fixed
            // order, and an unmatched or null sportID leaves the list empty, so the adapter shows
            // no rows.
            when (sportID) {
                "1" -> predictionListByUser?.games?.foot?.forEach { it?.let { upcomingList.add(it) } }
                "2" -> predictionListByUser?.games?.tennis?.forEach { it?.let { upcomingList.add(it) } }
                "5" -> predictionListByUser?.games?.hockey?.forEach { it?.let { upcomingList.add(it) } }
                "23" -> predictionListByUser?.games?.basket?.forEach { it?.let { upcomingList.add(it) } }
                "29" -> predictionListByUser?.games?.rugby?.forEach { it?.let { upcomingList.add(it) } }
                "51" -> predictionListByUser?.games?.volley?.forEach { it?.let { upcomingList.add(it) } }
                "20" -> predictionListByUser?.games?.handball?.forEach { it?.let { upcomingList.add(it) } }
                "24" -> predictionListByUser?.games?.football_us?.forEach { it?.let { upcomingList.add(it) } }
                "80" -> predictionListByUser?.games?.rugby_a_13?.forEach { it?.let { upcomingList.add(it) } }
                "-1" -> {
                    // Tous les sports
                    predictionListByUser?.games?.foot?.forEach { it?.let { upcomingList.add(it) } }
                    predictionListByUser?.games?.tennis?.forEach { it?.let { upcomingList.add(it) } }
                    predictionListByUser?.games?.basket?.forEach { it?.let { upcomingList.add(it) } }
                    predictionListByUser?.games?.hockey?.forEach { it?.let { upcomingList.add(it) } }
                    predictionListByUser?.games?.rugby?.forEach { it?.let { upcomingList.add(it) } }
                    predictionListByUser?.games?.handball?.forEach { it?.let { upcomingList.add(it) } }
                    predictionListByUser?.games?.volley?.forEach { it?.let { upcomingList.add(it) } }
                    predictionListByUser?.games?.rugby_a_13?.forEach { it?.let { upcomingList.add(it) } }
                    predictionListByUser?.games?.football_us?.forEach { it?.let { upcomingList.add(it) } }
                }
            }
            // Each call installs a new layout manager and a new adapter built from the freshly
            // collected list, rather than updating the previous adapter.
            binding.futurpredictionRV.apply {
                setHasFixedSize(true)
                layoutManager =
                    LinearLayoutManager(
                        this.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )  // Vertical RV

                adapter = DailyFuturePredictionAdapter(upcomingList)
            }
        } ?: run {
            binding.futurpredictionRV.gone()
            binding.btnActivateNotification.gone()
        }
    }

    /**
     * Initialise les onglets de sport dans la TabLayout
     */
    private fun setupSportTabs() {
        // Adds ten tabs in a fixed order, with "all" first. The tab listener maps tab positions to
        // sport IDs through Commun, so this order must match what Commun expects.
        addSportTab(
            getString(R.string.all),
            R.drawable.group
        )
        addSportTab(
            getString(R.string.foot),
            R.drawable.football_colo
        )
        addSportTab(
            getString(R.string.tennis),
            R.drawable.intro_tennis_colo
        )
        addSportTab(
            getString(R.string.basket),
            R.drawable.intro_basket_colo
        )
        addSportTab(
            getString(R.string.hockey),
            R.drawable.intro_hockey_colo
        )
        addSportTab(
            getString(R.string.rugby),
            R.drawable.intro_rugby_colo
        )
        addSportTab(
            getString(R.string.handball),
            R.drawable.intro_handball_colo
        )
        addSportTab(
            getString(R.string.volley),
            R.drawable.intro_volley_colo
        )
        addSportTab(
            getString(R.string.rugbyA13),
            R.drawable.intro_rugby_colo
        )
        addSportTab(
            getString(R.string.foot_am),
            R.drawable.intro_foot_us_colo
        )

        // Applies 4sdp horizontal padding to every tab view, then styles tab 0 as selected and the
        // others as unselected to match the initial selection.
        val padding = resources.getDimensionPixelSize(R.dimen._4sdp)
        for (i in 0 until binding.sportsTab.getTabCount()) {
            val tab = binding.sportsTab.getTabAt(i)
            tab?.view?.setPadding(padding, 0, padding, 0)
            if (i == 0) {
                tab?.setSelectedTab()
            } else {
                tab?.setUnSelectedTab()
            }
        }
        binding.sportsTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.setSelectedTab()
                // Commun turns the tab position into a sport ID string. That ID is then used for
                // the history rows, the upcoming list and the per-sport statistics below.
                selectedSportID =
                    Commun(requireActivity()).getSportIDWithAllTAb(tab.position)
                // Mettre à jour les vues de statistiques de chaque DailyPredictionView
                for (dailyPredictionView in predictionViews) {
                    dailyPredictionView.statsBySport = selectedSportID
                }
                // Mettre à jour les pronostics à venir
                updateUpcomingPredictionBySport(selectedSportID)


                var oddsAvg = ""
                var percentageSuccess = "-"
                var predictions = "-"

                // Tab 0 reads the global statistics. oddsMoy keeps the trimmed text after its last
                // ":", for example "moy : 1.85" gives "1.85", and a value without ":" is kept
                // whole. countBet keeps the text before its first space, and empty results become
                // "".
                if (tab.position == 0) {
                    // 1_ valeur par défaut du résumé global
                    val oddsHistory: String? =
                        predictionListByUser?.statistiques?.oddsMoy

                    oddsAvg = oddsHistory?.substringAfterLast(":")?.trim().takeIf { !it.isNullOrEmpty() } ?: ""
                    percentageSuccess = predictionListByUser?.statistiques?.percentage ?: ""
                    predictions = predictionListByUser?.statistiques?.countBet?.substringBefore(" ").takeIf { !it.isNullOrEmpty() } ?: ""
                } else {

                    // Other tabs read the per-sport game_summary for the same IDs as the upcoming
                    // list. An unknown ID or missing summary shows "-" for each value, for example
                    // "-%" for success.
                    val gameSummary: gameSummaryDetail? = when (selectedSportID) {
                        "1" -> predictionListByUser?.game_summary?.foot
                        "2" -> predictionListByUser?.game_summary?.tennis
                        "5" -> predictionListByUser?.game_summary?.hockey
                        "20" -> predictionListByUser?.game_summary?.handball
                        "23" -> predictionListByUser?.game_summary?.basket
                        "24" -> predictionListByUser?.game_summary?.football_us
                        "29" -> predictionListByUser?.game_summary?.rugby
                        "51" -> predictionListByUser?.game_summary?.volley
                        "80" -> predictionListByUser?.game_summary?.rugby_a_13
                        else -> null
                    }

                    predictions = gameSummary?.nbparis ?: "-"
                    percentageSuccess = gameSummary?.prwin ?: "-"
                    oddsAvg = gameSummary?.avgodds ?: "-"
                }
                // Only the three values are replaced; labelCote and labelSuccess keep the texts
                // set at load time.
                binding.valuePronostics.text = predictions
                binding.valueSuccess.text = percentageSuccess + "%"
                binding.valueCote.text = oddsAvg

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Restores the unselected look on the previously selected tab. The selected look
                // is applied in onTabSelected.
                tab.setUnSelectedTab()
            }
        })
        // Resets selectedSportID to the ID Commun gives for position 0, matching the tab that
        // starts selected.
        selectedSportID = Commun(requireActivity()).getSportID(0)
    }

    private fun addSportTab(sport: String?, sportImage: Int?) {
        val tab: TabLayout.Tab = binding.sportsTab.newTab()
        // Each tab gets its own inflated LayoutSportBinding as a custom view. The text is also set
        // on the tab itself, and the icon is hidden when no drawable is given.
        val layoutSportBinding: LayoutSportBinding = LayoutSportBinding.inflate(
            LayoutInflater.from(getContext()),
            null,
            false
        )
        layoutSportBinding.textTab.text = sport
        if (sportImage != null) {
            layoutSportBinding.icTab.show()
            layoutSportBinding.icTab.setImageResource(sportImage)
        } else {
            layoutSportBinding.icTab.gone()
        }
        tab.text = sport
        tab.customView = layoutSportBinding.getRoot()
        binding.sportsTab.addTab(tab)
    }

    /**
     * Rebinds the tab's custom view and applies the selected colours. Only the tab at position 0
     * has its icon tinted white; other icons keep their own colours. A tab without a custom view
     * is skipped.
     */
    private fun TabLayout.Tab.setSelectedTab() {
        val customView = this.customView ?: return
        val layoutSportBinding = LayoutSportBinding.bind(customView)
        layoutSportBinding.layoutSport.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.blue_primary
            )
        )
        layoutSportBinding.textTab.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        if (this.position == 0)
            layoutSportBinding.icTab.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
    }

    /**
     * Mirrors setSelectedTab with the unselected background and text colours. For position 0 only,
     * the icon is tinted black.
     */
    private fun TabLayout.Tab.setUnSelectedTab() {
        val customView = this.customView ?: return
        val layoutSportBinding = LayoutSportBinding.bind(customView)
        layoutSportBinding.layoutSport.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.bg_color
            )
        )
        layoutSportBinding.textTab.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_white_04
            )
        )

        if (this.position == 0)
            layoutSportBinding.icTab.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )

    }

    override fun onDestroyView() {
        // The binding is dropped and the EventBus subscription is disposed here, so no later
        // callback writes to views that no longer exist.
        _binding = null
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
        viewModel?._TopReportState?.removeObservers(this)
        viewModel?._matchDataState?.removeObservers(this)
    }

    companion object {
        /**
         * Argument key under which newInstance stores the bonus and onCreate reads it back.
         */
        private const val ARG_BONUS = "bonus_response"

        /**
         * Stores the bonus, which may be null, as a parcelable argument, so it survives fragment
         * recreation and is read again in onCreate.
         */
        fun newInstance(bonusResponse: BonusResponse?): DailyPredictionBottomSheetFragment {
            return DailyPredictionBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_BONUS, bonusResponse)
                }
            }
        }
    }
}
