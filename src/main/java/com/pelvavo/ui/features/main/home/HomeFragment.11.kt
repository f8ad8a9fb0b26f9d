package com.pelvavo.ui.features.main.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.net.response.dashboard.Categorie
import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.bonus.BonusFragment
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal

class HomeFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel

    private var currentUser: UserDataLocal? = null

    private var isFromNotif: Boolean = false
    private var userProfileInfo: Myprofil? = null
    private var homeData: HomeModel? = null
    private var lang = ""
    /**
     * Read once when the fragment is created, so a later change to "haspaid" only shows in a new
     * instance.
     */
    private val isPro = Hawk.get<Boolean>("haspaid")
    private var scLearnMore = ""

    override fun onDestroy() {
        super.onDestroy()
        homeViewModel._pinnedArticleState.removeObservers(this)
        homeViewModel._getUrlsState.removeObservers(this)
        homeViewModel._isBankrollCreatedState.removeObservers(this)
        homeViewModel._getNewsState.removeObservers(this)
        homeViewModel._getBonusState.removeObservers(this)
        homeViewModel._getJimoEvolutionState.removeObservers(this)
        homeViewModel._triggerProState.removeObservers(this)
        homeViewModel._recommendedTipstersState.removeObservers(this)
        homeViewModel._unfollowTipstersState.removeObservers(this)
        homeViewModel._getMsgState.removeObservers(this)
        homeViewModel._featuredMatchesState.removeObservers(this)
        homeViewModel._matchDataState.removeObservers(this)

        homeViewModel._newsPreviewState.removeObservers(this)
        homeViewModel._homeProButtonState.removeObservers(this)
        homeViewModel._homeBankrollInfoState.removeObservers(this)
    }

    private fun onBonusClicked() {
        // Posting waits until the pending layout pass, so the height used below is the laid-out
        // one; NestedScrollView clamps the scroll to its range.
        requireView().findViewById<NestedScrollView>(R.id.scrollView).post {
            requireView().findViewById<NestedScrollView>(R.id.scrollView)
                .scrollTo(0, requireView().findViewById<NestedScrollView>(R.id.scrollView).height)
            requireView().findViewById<NestedScrollView>(R.id.scrollView).requestLayout()
        }

    }

    private fun showBonus(cta: String, category: Categorie) {
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        val bundle = Bundle()
        bundle.putParcelable("bonus_dashboard", category)
        bundle.putString("bonus_cta", cta)

        val newFragment = BonusFragment()
        newFragment.arguments = bundle

        // Replaces whatever is in the bonus container. The class-name tag lets it be looked up
        // later. The commit runs asynchronously.
        fragmentTransaction.replace(com.pelvavo.co.R.id.container_bonus, newFragment, newFragment::class.java.name)
        fragmentTransaction.commit()
    }

    private fun updateHomeData(currentData: HomeModel?) {

        // Stores only when the value differs by equals, which avoids rewriting the same snapshot.
        // A null argument is stored unless the cache already holds null.
        if (currentData != Hawk.get("data_home")) {
            Hawk.put("data_home", currentData)
        }
    }

    private fun fillHome() {
        // The screen is drawn from the cached snapshot, not from fresh network data.
        homeData = Hawk.get("data_home")
        // The profile is taken only when predictions and profile are both cached; otherwise the
        // previous value is kept.
        if (homeData?.predictionResponse != null) {
            if (homeData?.userProfile != null) {
                userProfileInfo = homeData?.userProfile
            }
        }

        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).gone()
        requireView().findViewById<NestedScrollView>(R.id.scrollView).show()

        // Coming from a notification opens the predictions tab and fetches predictions. Otherwise
        // the cached hot matches are shown.
        if (isFromNotif) {
            currentUser?.userId?.let {
                homeViewModel.getPredictionV2(lang, it)
            }
            amplitudeLogEvent("Home_Mostplayed_Tips")
            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<TextView>(R.id.matches).background = null
            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<TextView>(R.id.pronostics).background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_selected_hotmatch)
            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<ConstraintLayout>(R.id.hotMatchLayout).gone()
            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<ConstraintLayout>(R.id.pronosticsLayout).show()

            // Defaults to false when the key was never written. The history section is shown in
            // both branches.
            val hide: Boolean = Hawk.get("hide_prediction_info", false)
            if (hide) {
                requireView().findViewById<View>(R.id.featured_matches)
                    .findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).gone()
                requireView().findViewById<View>(R.id.topAlertHistoriqueSection).show()
            } else {
                requireView().findViewById<View>(R.id.featured_matches)
                    .findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).show()
                requireView().findViewById<View>(R.id.topAlertHistoriqueSection).show()
            }

            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<TextView>(R.id.matches).setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.grey_08)
                )
            requireView().findViewById<View>(R.id.featured_matches)
                .findViewById<TextView>(R.id.pronostics).setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.blue_primary)
                )
        } else {
            homeData?.hotMatch?.let {
                initFeaturedMatchesView(it)
            }
        }


        // News & Promo
        if (homeData?.newsData != null) {
            // Pro users never see the news block.
            if (!isPro) {
                setupNewsView(homeData?.newsData!!)
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.news_view).gone()
            }
        }

        // Bonus box
        if (homeData?.bonusInfo != null) {
            setupBonusView(homeData?.bonusInfo!!)
        }
        // Empty when there are no favourites. Otherwise it is the first favourite's learnmore, and
        // a null there becomes the text "null".
        scLearnMore = if (homeData?.listFavori.isNullOrEmpty()) {
            ""
        } else {
            homeData?.listFavori?.get(0)?.learnmore.toString()
        }

        homeViewModel.getTopBTTS(lang, Commun(requireContext()).versionName())

        currentUser?.userId?.let {
            homeViewModel.getListFeaturedMatch(lang, it)
        }

        // replace changes every "fr" in the URL to the current language. A null user id is
        // appended as "null".
        homeViewModel.getUserProfile("https://api.example/mobile/web/fr/pred/api/myprofil?userid=".replace("fr", Commun(requireContext()).getLang())+currentUser?.userId)
        // News is requested only when both the user id and the token are present.
        currentUser?.userId?.let { currentUser?.userToken?.let { token -> homeViewModel.getNews(it, token, Commun(requireContext()).versionName(), lang) } }
    }

}
