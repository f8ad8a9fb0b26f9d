/*
 * Shows a match's event summary as a scrolling list, with a bonus offer banner or a top banner ad
 * above it. newInstance stores the events and sport id as arguments, and onViewCreated reads them
 * back. onViewCreated sets the ad's visibility from the stored paid flag and obtains the view
 * model. fillMatchResume then filters the events and hands them to setAdapter, which builds left
 * and right rows. callBonusApi requests the bonus offer and observes its state, showing either the
 * bonus layout or the ad. A scroll listener tells the host, which must be a MatchBetActivity,
 * whether the list has reached its last item.
 */
package com.pelvavo.ui.features.matchbet.resume

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.MatchLeftLiveResume
import com.pelvavo.data.local.MatchRightLiveResume
import com.pelvavo.data.net.response.match.MatchResume
import com.pelvavo.ui.extension.ReadMoreOption
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.setClick
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.indicator.BonusNoOddsState
import com.pelvavo.utils.Commun

class SummaryFragment : Fragment() {
    private lateinit var dataViewModel: BaseViewModel
    /**
     * Events that remain after action "20" entries are dropped; fillMatchResume appends to it.
     */
    var matchResumeFiltered = arrayListOf<MatchResume>()
    /**
     * Read from Hawk storage under "haspaid"; when true, the top ad is never shown.
     */
    private var hasPaid: Boolean = false
    private var sportID :String? = ""
    private var matchStatus: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_summary, container, false)
    }

    /**
     * The argument keys must match the ones fillMatchResume reads, "summary_match" and "sportId".
     */
    fun newInstance(matchData: ArrayList<MatchResume>?, sportID: String?): SummaryFragment? {
        val fragmentSummary = SummaryFragment()
        val args = Bundle()
        args.putParcelableArrayList("summary_match", matchData)
        args.putString("sportId", sportID)
        fragmentSummary.arguments = args
        return fragmentSummary
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest = AdRequest.Builder().build()
        requireView().findViewById<AdView>(R.id.live_ad_top).loadAd(adRequest)
        hasPaid = Hawk.get("haspaid")
        if (!hasPaid) {
            requireView().findViewById<AdView>(R.id.live_ad_top).show()
        } else {
            requireView().findViewById<AdView>(R.id.live_ad_top).gone()
        }

        // The view model must exist before callBonusApi runs, and fillMatchResume sets sportID
        // before setAdapter uses it.
        dataViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        fillMatchResume()
        callBonusApi()
        handleAddBetButtonVisibility()
    }

    private fun handleAddBetButtonVisibility() {
        requireView().findViewById<RecyclerView>(R.id.rv_live)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val adapter = requireView().findViewById<RecyclerView>(R.id.rv_live).adapter
                    adapter?.let {
                        val layoutManager =
                            requireView().findViewById<RecyclerView>(R.id.rv_live).layoutManager as LinearLayoutManager
                        // With 10 rows, the last completely visible position 9 equals itemCount -
                        // 1, so isVisible = true is passed; at any other position false is passed.
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                            (context as MatchBetActivity).hideFloatingActionButton(isVisible = true)
                        } else {
                            (context as MatchBetActivity).hideFloatingActionButton(isVisible = false)

                        }
                    }
                }
            })
    }

    private fun callBonusApi() {
        // Built once per call and applied to the bonus text after the response arrives, with
        // gunmetal underlined "see more" and "see less" labels and an expand animation.
        val readMoreOption: ReadMoreOption = ReadMoreOption.Builder(requireActivity())
            .textLength(100, 2)
            .moreLabel(requireActivity().getString(R.string.tv_see_more))
            .lessLabel(requireActivity().getString(R.string.tv_see_less))
            .moreLabelColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.gunmetal
                )
            )
            .lessLabelColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.gunmetal
                )
            )
            .labelUnderLine(true)
            .expandAnimation(true)
            .build()
        /**
         * API CALL
         */

        val userId =
            PelvaVoApplication.userDataLocal.userId

        // The "fr" path segment is swapped for the app language and the user id is appended, e.g.
        // lang "en" gives ".../en/BonusNoOddsApi/" + userId.
        dataViewModel.getBonusNoOdds("https://bets.example/mobile/web/app_dev.php/fr/BonusNoOddsApi/".replace("fr",
            Commun(requireContext()).lang) + userId)

        // Observed with the view lifecycle, so no updates reach the view after it is destroyed.
        dataViewModel._getBonusNoOddsState.observe(viewLifecycleOwner) {
            when (it) {
                is BonusNoOddsState.OnSuccess -> {
                    // A null or empty offer text is treated like an error: the bonus is hidden and
                    // the ad returns for unpaid users.
                    if (it.response?.text_offre.isNullOrEmpty()) {
                        requireView().findViewById<View>(R.id.layout_bonus).gone()
                        if (!hasPaid) {
                            requireView().findViewById<AdView>(R.id.live_ad_top).show()
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.bonus_text)
                            .text = it.response?.text_offre

                        // Tapping the text opens the offer's linkto address through an ACTION_VIEW
                        // intent.
                        requireView().findViewById<TextView>(R.id.bonus_text)
                            .setClick(
                                Pair(
                                    it.response?.text_offre.toString(),
                                    View.OnClickListener { _ ->
                                        (context as Activity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.response?.linkto.toString())))
                                    }
                                )
                            )

                        // Reads back the text just set, so it must run after the text assignment
                        // above.
                        readMoreOption.addReadMoreTo(
                            requireView().findViewById<TextView>(R.id.bonus_text),
                            requireView().findViewById<TextView>(R.id.bonus_text).text.toString()
                        )

                        Glide.with(this)
                            .load(it.response?.logo)
                            .into(requireView().findViewById<ImageView>(R.id.img_bonus))


                        requireView().findViewById<View>(R.id.layout_bonus).setOnClickListener { view ->
                            (context as Activity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.response?.linkto.toString())))
                        }
                        // The bonus takes the ad's place: the ad is hidden even for unpaid users
                        // while a bonus is shown.
                        requireView().findViewById<View>(R.id.layout_bonus).show()
                        requireView().findViewById<AdView>(R.id.live_ad_top).gone()

                    }
                }
                is BonusNoOddsState.OnError -> {
                    requireView().findViewById<View>(R.id.layout_bonus).gone()
                    if (!hasPaid) {
                        requireView().findViewById<AdView>(R.id.live_ad_top).show()
                    }
                }
            }
        }
    }

    private fun fillMatchResume() {
        val resumeHeaderDetails: MutableList<EventSectionModel> = ArrayList()
        // The cast needs the "summary_match" argument to be present, so the fragment has to be
        // created through newInstance.
        val resumes = arguments?.getParcelableArrayList<MatchResume>("summary_match") as ArrayList<MatchResume>
        sportID = arguments?.getString("sportId")
        if (resumes.isNotEmpty()) {
            for (i in resumes.indices) {
                // Action "20" entries are not listed. Their main_label is copied into the next
                // entry's secondary_label, but only when that label is already non-null. Example:
                // [A(action "20", main "X"), B(secondary "Y")] leaves only B, with secondary "X".
                // The entries are changed in place.
                when(resumes[i].action) {
                    "20" -> {
                        // The bound check keeps i + 1 inside the list; an action "20" entry in
                        // last position is dropped with no effect.
                        if (resumes[i].action == "20" && i < resumes.size.minus(1)) {
                            if (resumes[i.plus(1)].secondary_label != null) {
                                resumes[i.plus(1)].secondary_label = resumes[i].main_label
                            }
                        }
                    }
                    else -> {
                        matchResumeFiltered.add(resumes[i])
                    }
                }
            }
        }
        // A single section with an empty title; distinct() drops entries that are equal by equals.
        resumeHeaderDetails.add(EventSectionModel("", matchResumeFiltered.distinct()))
        setAdapter(resumeList = resumeHeaderDetails)
    }

    private fun setAdapter(resumeList: MutableList<EventSectionModel>) {
        val data: MutableList<Any> = ArrayList()
        for (item in resumeList) {
            for (matchResume in item.listSubCategory) {
                // Team "b" gets a right-side row; any other value, including null, gets a
                // left-side row.
                if (matchResume.team == "b") {
                    data.add(MatchRightLiveResume(matchResume))
                } else {
                    data.add(MatchLeftLiveResume(matchResume))
                }
            }
        }
        // The adapter is set only when both context and sportID are non-null; otherwise the
        // adapter stays null and the list is empty.
        requireView().findViewById<RecyclerView>(R.id.rv_live).adapter =
            context?.let { sportID?.let { it1 -> LiveHeaderAdapter(it, data, it1) } }

    }

    override fun onDestroy() {
        super.onDestroy()
        dataViewModel._getBonusNoOddsState.removeObservers(this)
    }
}
