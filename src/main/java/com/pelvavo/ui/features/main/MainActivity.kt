/*
 * Runs the app's main screen. A tap on the bottom bar builds a new fragment for that tab and puts
 * it in R.id.main_frame. Pushed screens are stacked over it on the fragment back stack. Launch
 * intents and new intents are routed by their extras to a tab, a pushed screen or a match screen.
 * Tab fragments call the public methods to show or hide the toolbar, the bottom bar and the menu
 * overlay, and to check their tab. Back first pops pushed screens, then lets the community
 * fragment act, then returns to sports, and only then finishes.
 */
package com.pelvavo.ui.features.main

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dalnoren.sdk.OctopusSDK
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvavo.R
import com.pelvavo.ui.base.DataState
import com.pelvavo.databinding.ActivityMainBinding
import com.pelvavo.databinding.FragmentYourBetBinding
import com.pelvavo.databinding.LayoutToolbarPelvavoBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.communauty.CommunityOctopusFragment
import com.pelvavo.ui.features.main.communauty.MainCommunityFragment
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.main.myPelvavo.MyPelvavoFragment
import com.pelvavo.ui.features.main.pro.ProFragment
import com.pelvavo.ui.features.matchbet.MatchBetActivity

/**
 * Views of the toolbar looked up by id, as the older home screens do.
 */
fun <T : View> LayoutToolbarPelvavoBinding.findViewById(id: Int): T = root.findViewById<T>(id)!!

/**
 * Hosts the four bottom tabs (sports, tipsters, community, my PelvaVo) in R.id.main_frame, the
 * toolbar, the bet slip bar and the main menu overlay in R.id.menu.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Set first in onCreate; every other method reads views through it.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Public alias of the included toolbar layout so fragments can reach it; reading it before
     * onCreate throws.
     */
    lateinit var toolbar: LayoutToolbarPelvavoBinding
    lateinit var includeYourBet: FragmentYourBetBinding
    /**
     * Non-null once addBadgeView has attached the dot, which keeps a second dot from being added.
     */
    var rewardBadge: View? = null
    private var currentFragment: Fragment? = null
    private var sportShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = binding.toolbar
        includeYourBet = binding.includeYourBet
        // The bet slip bar and the menu overlay both start hidden.
        includeYourBet.root.gone()
        binding.menu.gone()

        // Each selection builds a fresh fragment and passes the item's position in the menu, so
        // the third item gives index 2 and that same item is checked. An id with no tab fragment
        // replaces nothing, but returning true still marks the item selected.
        binding.bnMain.setOnItemSelectedListener { item ->
            tabFragment(item.itemId)?.let { setMainFrameFragment(it, binding.bnMain.menu.children().indexOf(item)) }
            true
        }
        // With a reselect listener set, the bottom bar calls it instead of the selection listener,
        // so tapping the current tab does not rebuild its fragment.
        binding.bnMain.setOnItemReselectedListener { }

        // The overlay menu is shown by openHideMenu and hidden again once it leaves the back stack.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.findFragmentById(R.id.menu) == null) binding.menu.gone()
        }
        // Enabled from the start and tied to this activity's lifecycle, so it replaces the default
        // finish on Back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Null whenever R.id.main_frame holds anything other than the community fragment.
                val community = supportFragmentManager.findFragmentById(R.id.main_frame) as? CommunityOctopusFragment
                when {
                    // Pushed screens are undone one per press before any tab logic runs.
                    supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
                    // The community fragment returns true when its own navigation took the back
                    // step.
                    community?.handleBackPress() == true -> Unit
                    // This goes through the selection listener, so it rebuilds HomeV3Fragment like
                    // a tap on sports.
                    binding.bnMain.selectedItemId != R.id.navigation_sports -> binding.bnMain.selectedItemId = R.id.navigation_sports
                    else -> finish()
                }
            }
        })

        // Only on first creation. After recreation the FragmentManager restores the tab content,
        // and the intent has already been routed.
        if (savedInstanceState == null) {
            // Index 0 checks the first item of the bottom menu.
            setMainFrameFragment(HomeV3Fragment(), 0)
            route(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later reads of the activity intent, such as the ones fragments make, see this
        // intent.
        setIntent(intent)
        route(intent)
    }

    /**
     * Opens the screen that the extras of a push, a web page or another screen ask for.
     */
    private fun route(intent: Intent?) {
        intent ?: return
        // The branches are tried in order and the first match wins. An intent with server_intent
        // 15 and an octopus_deep_link extra opens only ProFragment. A missing server_intent reads
        // as 0, which matches neither of the first two branches.
        when {
            intent.getIntExtra("server_intent", 0) == 15 -> gotToFragment(ProFragment())
            // Setting selectedItemId runs the selection listener, so the tab content is replaced
            // just as if the tab had been tapped.
            intent.getIntExtra("server_intent", 0) in listOf(11, 12) -> binding.bnMain.selectedItemId = R.id.navigation_sports
            // The community tab's navigation opens the SDK deep link (octopus-sdk://...) that the intent carries.
            intent.getStringExtra("octopus_deep_link") != null || intent.dataString?.startsWith(OctopusSDK.INTERNAL_DEEP_LINK_BASE_PATH) == true ->
                binding.bnMain.selectedItemId = R.id.navigation_communauty
            intent.getBooleanExtra("notifPred", false) || intent.getStringExtra("notifTopBettors") != null ->
                binding.bnMain.selectedItemId = R.id.navigation_Tipsters
            intent.getBooleanExtra("FromAddPublicBet", false) -> binding.bnMain.selectedItemId = R.id.navigation_my_pelvavo
            // Both sport and eventId are needed; if either is missing, the return leaves route
            // without opening anything.
            intent.getStringExtra("notification_type") == "match_prediction" -> openMatch(
                intent.getStringExtra("sport") ?: return, intent.getStringExtra("eventId") ?: return
            )
        }
    }

    /**
     * Fetches one match through the activity-scoped BaseViewModel and opens MatchBetActivity with
     * it once the fetch succeeds.
     */
    private fun openMatch(sport: String, eventId: String) {
        val viewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        // LiveData replays its current value to a new observer. The value captured here lets an
        // old success from an earlier fetch be ignored by the identity check.
        val previous = viewModel._matchDataState.value
        viewModel._matchDataState.observe(this) { state ->
            if (state is DataState.OnSuccess && state !== previous) {
                // All of this activity's observers on that state are removed after the first fresh
                // success, so later updates do not open the match screen again.
                viewModel._matchDataState.removeObservers(this)
                startActivity(Intent(this, MatchBetActivity::class.java)
                    .putExtra("game", state.response.match as Parcelable))
            }
        }
        // The request starts after the observer is attached, so its result cannot be missed.
        viewModel.matchData(sport, eventId)
    }

    /**
     * Returns a new instance on every call and keeps none.
     */
    private fun tabFragment(itemId: Int): Fragment? = when (itemId) {
        R.id.navigation_sports -> HomeV3Fragment()
        R.id.navigation_Tipsters -> MainCommunityFragment().apply { arguments = bundleOf("isFromHome" to true) }
        R.id.navigation_communauty -> CommunityOctopusFragment()
        R.id.navigation_my_pelvavo -> MyPelvavoFragment()
        else -> null
    }

    /**
     * The menu's items in position order; the selection listener uses it to find an item's index.
     */
    private fun Menu.children(): List<android.view.MenuItem> = (0 until size()).map { getItem(it) }

    fun getToolbar(): View = toolbar.root

    fun showToolbar(show: Boolean) {
        if (show) toolbar.root.show() else toolbar.root.gone()
    }

    fun showLogo() = toolbar.toolbarPelvavo.logoPelvavo().show()

    fun hideTitle() = toolbar.toolbarPelvavo.txtName().gone()

    fun hideBtnBack() = toolbar.toolbarPelvavo.btnBack().gone()

    /**
     * This toolbar has no publish icon, so there is nothing to hide.
     */
    fun hidePublishIcon() = Unit

    /**
     * Marks the tab as selected without opening it again; the tab fragments call this when shown.
     */
    fun setBottomNavigationSelected(itemId: Int) {
        // Checking the item directly skips the selection listener, so no fragment is replaced; an
        // unknown id is ignored.
        binding.bnMain.menu.findItem(itemId)?.isChecked = true
    }

    /**
     * Pushes a fragment over the current tab; Back returns to it.
     */
    fun gotToFragment(fragment: Fragment) {
        // Back pops this entry and restores the previous content of R.id.main_frame.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_frame, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Replaces the tab content, dropping what was pushed over it; index is the bottom menu position.
     */
    fun setMainFrameFragment(fragment: Fragment, index: Int) {
        // The inclusive pop of the whole stack is queued before the replace, so Back from the new
        // tab cannot bring an old pushed screen back.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.main_frame, fragment).commit()
        currentFragment = fragment
        // getItem throws for an index outside the menu's size.
        binding.bnMain.menu.getItem(index).isChecked = true
    }

    fun setCurrentFragment(fragment: Fragment) {
        currentFragment = fragment
    }

    fun showComponent(show: Boolean) {
        if (show) binding.bnMain.show() else binding.bnMain.gone()
    }

    fun viewMenuBottom(): BottomNavigationView = binding.bnMain

    fun bnMainGone() = binding.bnMain.gone()

    fun bnMainVisible() = binding.bnMain.show()

    fun openHideMenu() {
        // The back stack listener in onCreate also hides the overlay once no fragment is left in
        // R.id.menu.
        if (binding.menu.visibility == View.VISIBLE) binding.menu.gone() else binding.menu.show()
    }

    fun setSportShown(shown: Boolean) {
        sportShown = shown
    }

    /**
     * Puts a red dot on the tipsters tab, whose rewards tab holds the week game.
     */
    fun addBadgeView() {
        if (rewardBadge != null) return
        // Looks up the tab's item view by its menu id; if there is none, no dot is added and
        // rewardBadge stays null.
        val item = binding.bnMain.findViewById<FrameLayout>(R.id.navigation_Tipsters) ?: return
        val size = resources.getDimensionPixelSize(R.dimen._8sdp)
        rewardBadge = View(this).apply {
            background = ContextCompat.getDrawable(context, R.drawable.bg_red_circle_12dp)
            // The dot is a square of the dimension's size, centred horizontally in the item's
            // frame.
            layoutParams = FrameLayout.LayoutParams(size, size, android.view.Gravity.CENTER_HORIZONTAL)
        }
        item.addView(rewardBadge)
    }
}
