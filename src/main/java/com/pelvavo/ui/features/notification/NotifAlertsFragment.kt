/*
 * Shows the user's alert notifications in a list when the stored "haspaid" flag is true. When it
 * is false, it hides the list and shows an upgrade prompt whose button opens PaymentActivity. The
 * fragment asks NotificationViewModel for alerts and observes two of its LiveData fields: one
 * fills a RecyclerView through NotifAlertsAdapter, and the other opens MatchBetActivity once a
 * tapped alert's match has been fetched. It also counts view creations in Hawk, picks the
 * help-centre link from the chosen or device language, and hides or shows the main activity's
 * bottom bar as the content scrolls.
 */
package com.pelvavo.ui.features.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.FragmentNotifAlertBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.utils.Commun
import java.util.Locale

class NotifAlertsFragment : Fragment() {
    private var _binding: FragmentNotifAlertBinding? = null
    /**
     * Non-null accessor for the binding, usable only between onCreateView and onDestroyView; after
     * _binding is cleared in onDestroyView it throws.
     */
    private val binding get() = _binding!!

    private var notificationViewModel: NotificationViewModel? = null

    /**
     * Count of view creations, loaded from and saved back to Hawk under "NumView" in
     * onViewCreated.
     */
    var numView = 0
    var idUser = ""
    var token = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNotifAlertBinding.inflate(inflater, container, false)
        // Stops layout transitions in the root from also animating its parent views when children
        // are shown or hidden.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        idUser = PelvaVoApplication.userDataLocal.userId
        token = PelvaVoApplication.userDataLocal.userToken

        // Starts from the stored count if there is one, then adds one and saves it, so the first
        // view creation saves 1 and the third saves 3.
        if (Hawk.get<Int>("NumView") != null) {
            numView = Hawk.get("NumView")
        }
        ++numView
        Hawk.put("NumView", numView)

        var url = ""

        // A language stored in Hawk wins: "fr" gives the French help page and any other value
        // gives the other page. Without a stored value, the device's default locale decides.
        if (Hawk.get<String>("Locale.Helper.Selected.Language") != null) {
            if(Hawk.get<String>("Locale.Helper.Selected.Language") == "fr")
            {
                url = "https://helpdesk.example/centre-aide"
            }
            else
            {
                url = "https://helpdesk.example/help-center"
            }
        }
        else {
            // displayLanguage is named in the default locale's own language, so "français" matches
            // a French default locale.
            if (Locale.getDefault().displayLanguage == "français")
            {
                url = "https://helpdesk.example/centre-aide"
            }
            else
            {
                url = "https://helpdesk.example/help-center"
            }
        }

        // The click reads url when tapped, after the branches above have set it.
        binding.noData.tvHelp.setOnClickListener {
            val uri: Uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        Log.e("numTimesLaunch", "" + numView)

        var list = ArrayList<Int>()

        // A null "haspaid" value runs neither branch, so no alerts are requested and the views
        // keep their layout visibility.
        var b = Hawk.get<Boolean>("haspaid")
        notificationViewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
        if (b != null) {
            // Paid users get the upgrade prompt hidden, the loader shown and an alert request
            // sent; the result arrives through _getUserAlertNotif below.
            if (b == true) {
                binding.alertDispoPro.gone()
                binding.btnPasserPro.gone()
                binding.progressLoaderAlertNotif.show()

                notificationViewModel?.getAlertNotif(
                    idUser,
                    token,
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName
                )

            } else {
                // Unpaid users get the alert list and its headings hidden and the upgrade prompt
                // shown instead.
                binding.tvAlert.gone()
                binding.tvTitle.gone()
                binding.tvTime.gone()
                binding.rvNotifAlert.gone()
                binding.alertDispoPro.show()
                binding.btnPasserPro.show()
            }
        }
        // Fires after an alert row's match lookup succeeds and passes the returned match to
        // MatchBetActivity under the "game" extra; an OnError state does nothing.
        notificationViewModel?._matchDataState?.observe(
            viewLifecycleOwner
        ) { dataState ->
            when (dataState) {
                is DataState.OnSuccess -> {
                    val game = Intent(context, MatchBetActivity::class.java)
                    game.putExtra("game", dataState.response.match)
                    startActivity(game)
                }
                is DataState.OnError -> {
                }
            }
        }

        // The observer is registered after the request is started. LiveData hands the latest value
        // to a newly active observer, so a result posted in between still reaches it.
        notificationViewModel?._getUserAlertNotif?.observe(
            viewLifecycleOwner
        ) { dataState ->
            when (dataState) {
                is DataState.OnSuccess -> {
                    binding.progressLoaderAlertNotif.gone()
                    if (dataState.response.alerts != null) {
                        // A null list and an empty list both end in the no-data view, with the
                        // upgrade prompt also hidden.
                        if (dataState.response.alerts!!.isNotEmpty()) {
                            binding.tvAlert.show()
                            binding.tvTime.show()
                            binding.rvNotifAlert.show()
                            val notifAlertsAdapter =
                                NotifAlertsAdapter(requireContext(), dataState.response.alerts!!)
                            val layoutManager = LinearLayoutManager(
                                activity,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            binding.rvNotifAlert.layoutManager = layoutManager
                            binding.rvNotifAlert.adapter = notifAlertsAdapter
                            binding.rvNotifAlert.hasFixedSize()
                            // Tapping a row maps its sport id to a sport type through Commun and
                            // asks the view model for the match, which comes back through
                            // _matchDataState.
                            notifAlertsAdapter.openMatchView = { sportId, matchId ->
                                val sportTypeParam = Commun(requireContext()).getSportType(sportId)
                                notificationViewModel?.matchData(sportTypeParam, matchId)
                            }

                        } else {
                            binding.tvAlert.gone()
                            binding.tvTime.gone()
                            binding.rvNotifAlert.gone()
                            binding.alertDispoPro.gone()
                            binding.btnPasserPro.gone()
                            binding.noData.root.show()
                        }
                    } else {
                        binding.tvAlert.gone()
                        binding.tvTime.gone()
                        binding.rvNotifAlert.gone()
                        binding.alertDispoPro.gone()
                        binding.btnPasserPro.gone()
                        binding.noData.root.show()
                    }
                }
                is DataState.OnError -> {
                    // On failure only the loader is hidden and the no-data view shown; the error
                    // text is not displayed.
                    binding.progressLoaderAlertNotif.gone()
                    binding.noData.root.show()
                }
            }
        }

        // A scrollY above the previous value means the user scrolled down, so the bottom bar is
        // hidden; any other change shows it. Both calls happen only when the host is MainActivity.
        binding.alertScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {
                if (context is MainActivity) (activity as MainActivity).bnMainGone()
            } else {
                // Scrolling up
                if (context is MainActivity) (activity as MainActivity).bnMainVisible()
            }
        })

        // Opens PaymentActivity with "alert" as its nameView extra, then calls getInstructionPro
        // with "go_pro".
        binding.btnPasserPro.setOnClickListener {
            val payment =
                Intent(requireActivity(), PaymentActivity::class.java)
            payment.putExtra("nameView", "alert")
            (context as AppCompatActivity).startActivity(payment)
            notificationViewModel?.getInstructionPro(
                "go_pro",
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        notificationViewModel?._getUserAlertNotif?.removeObservers(this)
        notificationViewModel?._matchDataState?.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive; binding must not be
        // read after this.
        _binding = null
    }
}
