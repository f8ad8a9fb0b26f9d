package com.pelvavo.ui.features.main.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.Articles
import com.pelvavo.data.net.response.home.Bankrolls
import com.pelvavo.data.net.response.home.IsBankrollCreatedResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.baseViewModel.GetUrlsForWebViewsState
import com.pelvavo.ui.features.baseViewModel.IsBankrollCreatedState
import com.pelvavo.ui.features.baseViewModel.TriggerProState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.bankroll.BankrollUrls
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro
import com.pelvavo.ui.shared.customview.dialog.PopInReviewDialog
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal

class HomeFragment : Fragment() {
    private var listOfBankrolls: List<Bankrolls>? = null
    private lateinit var homeViewModel: HomeViewModel
    private var lang = ""
    private var userDataLocal: UserDataLocal? = null
    private var hasPaid: Boolean? = null
    private var numTimesLaunch = 0

    private var bankroll = ""
    private var screener = ""
    private var bankrollUrls = BankrollUrls("", "", "", "")


    /**************** BANKROLL DATA ****************/
    private fun initIsBankrollCreatedView() {

        if (userDataLocal != null) {
            if (userDataLocal!!.userId != null && userDataLocal!!.userToken != null) {

                // The request is sent only when both id and token are present. The observer is
                // still registered, so a state already held by the view model can still render.
                homeViewModel.isBankrollCreated(
                    userDataLocal!!.userId!!,
                    userDataLocal!!.userToken!!,
                    lang,
                    Commun(requireContext()).versionName()
                )
            }
        }

        // Observers use viewLifecycleOwner so they stop when the view is destroyed and do not pile
        // up across view recreations.
        homeViewModel.get_isBankrollCreatedState().observe(viewLifecycleOwner, { it ->

            when (it) {
                is IsBankrollCreatedState.OnSuccess -> {

                    if (it.response.result != null) {
                        listOfBankrolls = it.response.result?.bankrolls
                        // "nbBet" is stored only for a non-null result, but the URL keys below are
                        // written on every success, even with null values.
                        Hawk.put("nbBet", it.response.result?.nb_bets)
                    }

                    // This runs even when result is null, so every URL becomes null. The error
                    // branch reuses whatever URLs were set last, starting with four empty strings.
                    bankrollUrls = BankrollUrls(
                        it.response.result?.bankroll_history,
                        it.response.result?.bankroll_addbet,
                        it.response.result?.bankroll_createbankroll,
                        it.response.result?.bankroll_addabankroll
                    )

                    Hawk.put("addBetUrl", it.response.result?.bankroll_addbet)
                    Hawk.put("bankrolldeletefollow", it.response.result?.bankroll_delete_follow)
                    Hawk.put(
                        "bankrollactivatenotification",
                        it.response.result?.bankroll_activate_notification
                    )
                    Hawk.put(
                        "bankrolldesactivatenotif",
                        it.response.result?.bankroll_deactivate_notification
                    )
                    Hawk.put("bankrolladdfollow", it.response.result?.bankroll_add_follow)

                    fillPager(it.response)
                }

                is IsBankrollCreatedState.OnError -> {
                    setupBankrollView(mutableListOf(), false, bankrollUrls)
                }

                else -> Unit
            }

        })
    }

    private fun fillPager(isBankrollCreated: IsBankrollCreatedResponse) {


        // Success depends on the message matching a string resource. Any other message shows the
        // same fallback as an error.
        if(isBankrollCreated.message == getString(R.string.response_ok_majus)){
            if (isBankrollCreated.result?.bankroll_created == true) {
                if (isBankrollCreated.result!!.bankrolls.isNotEmpty()) {
                    // The third-argument flag differs by case: null when bankrolls exist, false
                    // when created but empty, true when none is created, and false for a non-OK
                    // message or an error.
                    setupBankrollView(isBankrollCreated.result!!.bankrolls, null, bankrollUrls)


                    // attach() needs an adapter already set on the ViewPager2, so this must run
                    // after setupBankrollView. The empty lambda leaves the indicator tabs without
                    // text or icons.
                    TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.bankroll_indicator),
                        requireView().findViewById<ViewPager2>(R.id.bankroll_view_pager)
                    ) { _, _ ->
                    }.attach()
                } else {
                    setupBankrollView(mutableListOf(), false, bankrollUrls)
                }
            } else {
                setupBankrollView(mutableListOf(), true, bankrollUrls)
            }
        } else {
            setupBankrollView(mutableListOf(), false, bankrollUrls)
        }



    }

    /**************** Get Pinned Article Data ****************/
    private fun initPinnedArticleView() {

        // Both the section and its title stay hidden unless the response has at least one article.
        val pinnedArticle = requireView().findViewById<ConstraintLayout>(R.id.cl_pinned_article)
        pinnedArticle.gone()
        val title = requireView().findViewById<TextView>(R.id.tv_section_title)
        title.gone()
        homeViewModel.getPinnedArticle()

        homeViewModel.get_pinnedArticleState().observe(viewLifecycleOwner, {
            when (it) {
                is PinnedArticleState.OnSuccess -> {
                    if (it.pinnedArticle.articles.isNotEmpty()) {
                        val pinnedArticle = requireView().findViewById<ConstraintLayout>(R.id.cl_pinned_article)
                        pinnedArticle.show()
                        val title = requireView().findViewById<TextView>(R.id.tv_section_title)
                        title.show()
                        fillPinnedArticle(it.pinnedArticle.articles)
                    }
                }
                is PinnedArticleState.OnError -> {
                }
            }

        })

    }

    /**************** Get URL Urls ****************/
    private fun initUrlToWebView() {

        if (userDataLocal != null) {
            if (userDataLocal!!.userId != null && userDataLocal!!.userToken != null) {

                homeViewModel.getUrlForWebViews(
                    userDataLocal!!.userId!!,
                    userDataLocal!!.userToken!!,
                    Commun(requireContext()).versionName(),
                    lang,
                )
            }
        }


        homeViewModel.get_getUrlsState().observe(viewLifecycleOwner, {
            when (it) {
                is GetUrlsForWebViewsState.onSuccess -> {
                    if (it.response.result != null) {

                        Hawk.put("bankrollUrl", it.response.result?.bankroll)
                        Hawk.put("bankrollAboUrl", it.response.result?.bankroll_abo)
                        // Empty strings stand in for missing URLs, so these fields are never null.
                        bankroll = it.response.result?.bankroll ?: ""
                        screener = it.response.result?.screener ?: ""
                    }

                }
                is GetUrlsForWebViewsState.onError -> {
                }
            }

        })


    }

    /**
     * Only the first article is used. An empty photo_url skips the image load, leaving whatever
     * the ImageView already shows.
     */
    private fun fillPinnedArticle(pinnedArticle: List<Articles>) {

        requireView().findViewById<TextView>(R.id.tv_section_title).text =
            pinnedArticle?.get(0)?.title_section
        requireView().findViewById<TextView>(R.id.tv_article_title).text =
            pinnedArticle?.get(0)?.title_article
        if (pinnedArticle?.get(0)?.photo_url != "") {

            Glide.with(requireActivity()).load(pinnedArticle?.get(0)?.photo_url)
                .apply(RequestOptions().centerCrop())
                .into(requireView().findViewById<ImageView>(R.id.iv_pinned_article))
        }


    }

    /**************** getTrigger Pro ****************/
    private fun triggerPro() {

        homeViewModel.getTriggerPro(lang, Commun(requireContext()).versionName())

        homeViewModel.get_triggerProState().observe(viewLifecycleOwner, {
            when (it) {
                is TriggerProState.OnSuccess -> {

                    // A trigger dialog takes priority. The paywall is opened directly only when
                    // there is no trigger and paywall_id is non-empty.
                    if (it.msg.trigger != null) {
                        PopInDialogTriggerPro.newInstance(
                            it.msg.trigger?.title,
                            it.msg.trigger?.text,
                            it.msg.trigger?.btn,
                            it.msg.trigger?.image,
                            it.msg.trigger?.close,
                            it.msg.paywall_id,
                            it.msg.trigger?.id_trigger,
                            it.msg.trigger?.action,
                            it.msg.trigger?.url
                        )
                            .show(requireActivity().supportFragmentManager, "")
                    } else {

                        if (!it.msg.paywall_id.isNullOrEmpty()) {

                            val intent = Intent(context, PaymentActivity::class.java)
                            intent.putExtra("ply_paywall", it.msg.paywall_id)
                            (context as AppCompatActivity).startActivity(intent)
                        }

                    }
                }

                is TriggerProState.OnError -> {

                }
            }

        })

    }

    private fun initViewModel() {

        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

    }

    override fun onResume() {
        super.onResume()

        // "date_click" takes priority over "date_installation". Both must be stored as Strings, or
        // the cast throws.
        if (Hawk.get<Any>("date_click") != null) {
            homeViewModel.getJimoEvolution(Hawk.get<Any>("date_click") as String)

        } else if (Hawk.get<Any>("date_installation") != null) {
            homeViewModel.getJimoEvolution(Hawk.get<Any>("date_installation") as String)

        }


        (activity as MainActivity).getToolbar().findViewById<ImageView>(R.id.btn_back).gone()


        // While hasPaid is null, the toolbar's pro button and badge keep their current visibility.
        if(hasPaid != null){
            if (hasPaid == false) {
                (activity as MainActivity).getToolbar().findViewById<TextView>(R.id.btn_pro).show()
                (activity as MainActivity).getToolbar().findViewById<View>(R.id.user_pro).hide()
                }else{
                (activity as MainActivity).getToolbar().findViewById<TextView>(R.id.btn_pro).gone()
                (activity as MainActivity).getToolbar().findViewById<View>(R.id.user_pro).show()
            }
        }


        (context as MainActivity).showToolbar(true)
        (activity as MainActivity).hideBtnBack()
        (activity as MainActivity).showComponent(false)

        (activity as MainActivity).viewMenuBottom().menu.getItem(0).setChecked(true)

        (activity as MainActivity).showLogo()
        (activity as MainActivity).hideTitle()

        if(Hawk.get<Any>("times_launch") != null){
            // The stored value must be an Int or this cast throws. When the key is missing, the
            // count keeps its previous value, starting at 0.
            numTimesLaunch = Hawk.get<Any>("times_launch") as Int
        }

        // The review dialog shows only when the launch count is exactly 8 and "times_to_back" is
        // true. Storing 9 afterwards keeps it from showing again on later resumes.
        if(numTimesLaunch == 8 && Hawk.get<Any>("times_to_back") != null && Hawk.get<Any>("times_to_back") == true){
            val dialog = PopInReviewDialog()

            val ft = requireActivity().supportFragmentManager
            dialog.show(ft, "")
            Hawk.put("times_launch", ++numTimesLaunch)
        }


    }


}
