package com.pelvavo.ui.features.main.home.homeV3

import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.FirstIndicatorDialogData
import com.pelvavo.data.local.IndicatorView
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.ui.base.OnDismissListener
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.HomeSportAdapter
import com.pelvavo.ui.features.main.home.newHome.MatchRecommended
import com.pelvavo.ui.features.main.home.newHome.RecommendedEventsAdapter
import com.pelvavo.ui.features.main.sport.SportViewModel
import com.pelvavo.ui.features.rank.RankingViewModel
import com.pelvavo.ui.shared.customview.dialog.FirstActionMatchDialog
import com.pelvavo.ui.shared.customview.dialog.PopInReviewDialog
import com.pelvavo.utils.UserDataLocal
import com.pelvavo.utils.sse.SSEHandler
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchV3Fragment : Fragment(), BottomSportSelectorListener {

    private var isBackFromAnotherView: Boolean? = null
    private var currentUser: UserDataLocal? = null

    private var sportViewModel: SportViewModel? = null
    private var rankingViewModel: RankingViewModel? = null
    private var sportHeaderAdapter: HomeSportAdapter? = null
    private var recommendedEventsAdapter: RecommendedEventsAdapter? = null
    private var disposable: Disposable? = null
    private var isSseStarted = false // Guard to prevent duplicate SSE start calls

    private fun showEmptyState() {
        gone(binding.recEvents.root)
        gone(binding.viewSpace)
        gone(binding.viewSpaceLive)
        show(binding.includeEmptyView.root)
    }

    private fun setIcon(ic: Int) {
        // This fragment must be hosted inside a HomeV3Fragment, or the cast throws
        // ClassCastException.
        val homeV3Fragment: HomeV3Fragment = parentFragment as HomeV3Fragment
        val ivSport: ImageView = homeV3Fragment.ivSport()
        ivSport.setImageResource(ic)
        binding.includeEmptyView.ivSport.setImageResource(ic)
    }

    /**
     * Positions 0 to 8 map to sport names. Any other position yields an empty string.
     */
    private fun getSportName(sportPosition: Int): String {
        return when (sportPosition) {
            0 -> PelvaVoApplication.context.getString(R.string.response_football)
            1 -> PelvaVoApplication.context.getString(R.string.response_tennis)
            2 -> PelvaVoApplication.context.getString(R.string.response_basket)
            3 -> PelvaVoApplication.context.getString(R.string.response_hockey)
            4 -> PelvaVoApplication.context.getString(R.string.response_rugby)
            5 -> PelvaVoApplication.context.getString(R.string.response_handball)
            6 -> PelvaVoApplication.context.getString(R.string.response_volley)
            7 -> PelvaVoApplication.context.getString(R.string.response_rugbyleague)

            8 -> PelvaVoApplication.context.getString(R.string.response_americanfootball)

            else -> ""
        }
    }

    override fun onResume() {
        super.onResume()
        (context as MainActivity).showToolbar(false)

        // This re-attaches only when the home feed stream is still running but this fragment has
        // not started it. The guard stops repeat resumes from attaching twice.
        if (SSEHandler.isHomeFeedRunning() && !isSseStarted) {
            // Le SSE tourne mais le callback n'est pas attaché : le réattacher
            Log.d("MatchV3_SSE", "onResume() -> ensureSseStarted() (re-attach callback after background)")
            ensureSseStarted()
        }

        // Reload user info after returning to the view if user has interacted with another view
        if (isBackFromAnotherView == null) {
            // The first onResume only marks the fragment as seen. Every later resume keeps the
            // flag true and reloads the user details.
            isBackFromAnotherView = false
        } else {
            isBackFromAnotherView = true
            val userId = currentUser?.userId
            // The same user id is passed as both arguments.
            userId?.let { id -> sportViewModel?.getUserDetails(id, id) }
        }

        // Toggle visibility of daily prediction section based on user settings
        if (Hawk.get("display_dailytips", false)) {
            show(binding.dailyPredictionLayout)
        } else {
            gone(binding.dailyPredictionLayout)
        }

        // Dialogue d'avis
        Log.e("Review", "isFragmentCreated : $isBackFromAnotherView")
        val numTimesLaunch: Int? = Hawk.get("times_launch", 0)
        Log.e("Review", "numTimesLaunch" + numTimesLaunch)
        // Afficher après au moins 10 lancements, sauf si le compteur vaut -1
        if (isBackFromAnotherView == true && (numTimesLaunch == null || numTimesLaunch != -1)) {
            // The review dialog appears only on a resume after the first, once the launch counter
            // reaches 10 or more. A stored value of -1 turns it off for good. Showing it resets
            // the counter to 0, so another 10 launches are needed before it can appear again.
            if (numTimesLaunch!! >= 10) {
                val reviewDialog = PopInReviewDialog()
                reviewDialog.show(requireActivity().supportFragmentManager, "")
                Hawk.put("times_launch", 0)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is cleared so a later activation can attach the SSE callback again.
        isSseStarted = false // Reset guard flag for next activation
        
        // Nettoyer les LiveData observers pour éviter les fuites mémoire
        if (isAdded) {
            // These are the same LiveData objects the fragment observes, and they are removed only
            // while it is still added.
            sportViewModel?._removeFavoriteLeague?.removeObservers(this)
            sportViewModel?._addFavoriteLeague?.removeObservers(this)
            sportViewModel?._profileState?.removeObservers(this)
            sportViewModel?._sportState?.removeObservers(this)
            sportViewModel?._getBottomBonusState?.removeObservers(this)
            sportViewModel?._getUrlsState?.removeObservers(this)

            disposable?.dispose()
        }
    }

    fun showPopUP(view: View?) {
        // Ne pas afficher la popup si la pref est active
        if (Hawk.get("pref_match_dialog_prediction", false)) {
            return
        }
        // Récupérer le premier match recommandé avec au moins 1 prono
        var firstMatch: Game? = null
        // Priorité 1 : ajouter le premier match recommandé qui a un prono
        recommendedEventsAdapter?.matchList?.forEach { item ->
            if (item is MatchRecommended.Event && firstMatch == null) {
                // Scanning stops at the first Event that has a match with at least one prediction.
                // A null count is treated as 0, so such matches are skipped.
                firstMatch = item.matchs.firstOrNull { (it.nbbetprediction ?: 0) > 0 }
            }
        }
        // Si aucun match rec. n'a de prono, prendre le 1er match de la liste qui a un prono
        if (firstMatch == null) {
            val totalMatchListSize = sportHeaderAdapter?.listOfMatchs?.size
            Log.e("Test", "" + totalMatchListSize)
            // match qui a au moins 1 prono
            firstMatch = sportHeaderAdapter?.listOfMatchs?.firstOrNull { (it.nbbetprediction ?: 0) > 0 }
        }
        val totalMatchListSize = sportHeaderAdapter?.matchList?.size
        Log.e("Test", "" + totalMatchListSize)
        // With no match that has a prediction anywhere, no popup is shown.
        if (firstMatch == null) return

        // Calculer la position de la vue dans la fenêtre
        val location = IntArray(2)
        view?.getLocationInWindow(location)

        val data = FirstIndicatorDialogData()
        data.indicatorView = IndicatorView.MATCH_PREDICTION
        data.matchPrediction = firstMatch

        // afficher le dialog au-dessus de la vue
        val dialog = FirstActionMatchDialog.newInstance((location[1] - 200), data)
        dialog.setOnDismissListener(object : OnDismissListener {
            override fun onDismiss() {
            }
        })

        // Showing a dialog after the state has been saved throws IllegalStateException. That
        // exception is caught here so the screen keeps running.
        try {
            // Vérifier que l'activity est disponible et non terminée avant d'afficher le dialog
            if (activity != null && isAdded && activity != null && activity?.isFinishing == false &&
                activity?.isDestroyed == false
            ) {
                dialog.show(childFragmentManager, "match_prediction")
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun setupDailyPredictionSection(nbNewPredictions: Int?) {
        binding.dailyPredictionLayout.updateContent(nbNewPredictions)

        val isEnabled = Hawk.get("display_dailytips", false)

        // Fetch top report only if user has daily tips enabled AND has at least one new prediction
        if (isEnabled && nbNewPredictions != null && nbNewPredictions > 0) {
            PelvaVoApplication.userDataLocal?.userId?.let { userId ->
                rankingViewModel?.getTopReport(PelvaVoApplication.currentAppLanguage, userId)
            }
        }
    }

    /**
     * Connecte l'utilisateur à Octopus via son userId, username et image de profil.
     * 
     * Seuls les utilisateurs avec un email valide peuvent se connecter à l'Octopus.
     * Les utilisateurs invités (guests) sont exclus car leur email est null ou vide.
     * 
     * @param userId L'identifiant unique de l'utilisateur
     * @param octopusSsoSecret Le secret SSO Octopus
     * @param username Le nom d'utilisateur pour Octopus
     * @param profileImageUrl L'URL de l'image de profil de l'utilisateur
     */
    internal fun connectToOctopus(userId: String, octopusSsoSecret: String, username: String, profileImageUrl: String) {
        // Vérifier que l'utilisateur n'est pas un invité (email null ou vide indique un invité)
        val userEmail = currentUser?.userEmail?.trim() ?: ""
        // The checks run in order: missing email, then email format, then an empty id or secret.
        // Each failure logs and returns before any connection attempt.
        if (userEmail.isEmpty()) {
            Log.w("MatchV3Fragment", "Cannot connect to Octopus: User is a guest (email is null or empty). Only users with email/password can connect.")
            Log.w("MatchV3Fragment", "  User ID: $userId, Email: ${currentUser?.userEmail}")
            return
        }
        
        // Vérifier que l'email est dans un format valide
        if (!Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()) {
            Log.w("MatchV3Fragment", "Cannot connect to Octopus: User email is not in valid format: $userEmail")
            return
        }
        
        // Vérifier que le User ID et le secret SSO sont valides
        if (userId.isEmpty() || octopusSsoSecret.isEmpty()) {
            Log.e("MatchV3Fragment", "Cannot connect to Octopus: userId or octopus_sso secret is empty")
            Log.e("MatchV3Fragment", "  User ID: $userId, Has SSO Secret: ${octopusSsoSecret.isNotEmpty()}")
            return
        }

        Log.d("MatchV3Fragment", "Attempting to connect user $userId to Octopus with username: $username, picture: $profileImageUrl")
        // The call runs on the IO dispatcher in a newly created scope, so it is not cancelled when
        // the fragment is destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            connectToOctopusCoroutine(profileImageUrl, userId, username, octopusSsoSecret)
        }
    }
}
