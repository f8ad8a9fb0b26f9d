package com.pelvavo.ui.features.community

import android.content.Intent
import android.os.Parcelable
import android.util.Log
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.octopusComposables
import com.dalnoren.sdk.ui.octopusDarkColorScheme
import com.dalnoren.sdk.ui.octopusLightColorScheme
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.match.MatchDataResponse
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.profile.EditProfileActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
fun CommunityScreen(
    onNavControllerReady: (NavController) -> Unit = {}
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    
    // Observe current route to determine if we're in create/profile screens
    val navBackStackEntry = navController.currentBackStackEntryAsState()
    // The route is null until the NavHost has set its graph, so on the first composition both
    // screen flags are false and the default top bar is used.
    val currentRoute = navBackStackEntry.value?.destination?.route
    
    // Check if we're in edit/create/profile/user/post screens
    val isInCreatePost = currentRoute?.let {
        it.contains("Create", ignoreCase = true) || 
        it.contains("Post", ignoreCase = true) ||
        it.contains("Add", ignoreCase = true)
    } ?: false
    
    // Both checks are case-insensitive substring matches on the route, so one route can set both
    // flags; isInCreatePost is tested first when the top bar is chosen, so it wins.
    val isInProfile = currentRoute?.let {
        it.contains("Profile", ignoreCase = true) || 
        it.contains("User", ignoreCase = true) ||
        it.contains("Profil", ignoreCase = true)
    } ?: false
    
    
    // Ensure NavController is set when it's ready
    LaunchedEffect(navController) {
        // Keyed on the remembered NavController, this runs once when the screen enters composition
        // and runs again only if a different controller instance is created.
        onNavControllerReady(navController)
    }
    
    // SECURITY: Check if user is logged in before allowing Octopus connection
    // If Octopus has an active connection but user is not logged in (via email/password),
    // disconnect to prevent unauthorized access
    LaunchedEffect(Unit) {
        // Hawk.get returns null when "ref_user" was never stored; a user counts as logged in only
        // with a stored record whose email is non-empty.
        val refUser = Hawk.get<LogInUpResponse>("ref_user")
        val isUserLoggedIn = refUser != null && !refUser.email.isNullOrEmpty()
        
        // A failed connection check counts as not connected
        val isConnected = try {
            // first() reads only the current value and stops collecting; a failed call lands in the
            // catch and is treated as not connected.
            OctopusSDK.isUserConnected.first()
        } catch (e: Exception) {
            false
        }
        Log.e("CommunityScreen", "Octopus connected: $isConnected, User logged in: $isUserLoggedIn, email: ${refUser?.email}")
        
        // Only the connected-but-not-logged-in case acts; a logged-in user is never disconnected
        // here.
        if (isConnected && !isUserLoggedIn) {
            // User is connected to Octopus but NOT logged in via email/password
            // This means it's a guest user - disconnect them
            try {
                OctopusSDK.disconnectUser()
                Log.e("CommunityScreen", "Disconnected guest user from Octopus - user must login with email/password")
            } catch (e: Exception) {
                // A failed disconnect is only logged, and the screen keeps loading either way.
                Log.e("CommunityScreen", "Error disconnecting guest user from Octopus: ${e.message}", e)
            }
        }
    }

    // Create Octopus color schemes with PelvaVo colors
    val colorScheme = if (isSystemInDarkTheme()) {
        // Both branches pass the same resource ids; colorResource resolves each id against the
        // current configuration, and only the SDK's base scheme differs.
        octopusDarkColorScheme(
            // COLORS
            primary = colorResource(id = R.color.blue_primary),
            gray500 = colorResource(id = R.color.low_contrast),
            gray900 = colorResource(id = R.color.high_contrast),
            onPrimary = colorResource(id = R.color.white),

            // BACKGROUNDS
            gray300 = colorResource(id = R.color.bg_blue_to_white),

            primaryLow = colorResource(id = R.color.light_blue)
        )
    } else {
        octopusLightColorScheme(
            // COLORS
            primary = colorResource(id = R.color.blue_primary),
            gray500 = colorResource(id = R.color.low_contrast),
            gray900 = colorResource(id = R.color.high_contrast),
            onPrimary = colorResource(id = R.color.white),

            // BACKGROUNDS
            gray300 = colorResource(id = R.color.bg_blue_to_white),

            primaryLow = colorResource(id = R.color.light_blue)
        )
    }

    // Create Octopus typography, every style derived from title1
    val typography = OctopusTheme.typography.copy(
        // Heading
        heading1 = OctopusTheme.typography.title1.copy(fontSize = 26.sp),
        heading2 = OctopusTheme.typography.title1.copy(fontSize = 20.sp),

        // Title
        title1 = OctopusTheme.typography.title1.copy(fontSize = 17.sp),
        title2 = OctopusTheme.typography.title1.copy(fontSize = 14.sp, lineHeight = 18.sp),

        // Body
        body1 = OctopusTheme.typography.title1.copy(fontSize = 12.sp),
        body2 = OctopusTheme.typography.title1.copy(fontSize = 10.sp)
    )
    
    // Configure the top bar depending on the current screen
    val topAppBar = if (isInCreatePost) {
        // Custom TopAppBar for Create/Post screens
        OctopusTheme.topAppBar.copy(
            navigationIcon = { _, _ -> },
            actions = { _, _ -> }
        )
    } else if (isInProfile) {
        // Custom TopAppBar for Profile screens
        OctopusTheme.topAppBar.copy(
            navigationIcon = { _, _ -> },
            actions = { _, _ -> }
        )
    } else {
        // Default custom TopAppBar for other screens (Community screen listing posts)
        OctopusTheme.topAppBar.copy(
            navigationIcon = { _, _ -> },
            actions = { _, _ -> }
        )
    }

    // Use OctopusTheme to initialize theme
    OctopusTheme(
        colorScheme = colorScheme,
        typography = typography,
        topAppBar = topAppBar
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Use NavHost with octopusComposables to initialize Octopus navigation graph
            NavHost(
                navController = navController,
                startDestination = OctopusDestination.Home
            ) {
                octopusComposables(
                    navController = navController,
                    onNavigateToLogin = {
                        // SECURITY: Check if user is logged in before allowing Octopus connection
                        // If Octopus has an active connection but user is not logged in (via email/password),
                        // disconnect to prevent unauthorized access
                        val refUser = Hawk.get<LogInUpResponse>("ref_user")
                        val isUserLoggedIn = refUser != null && !refUser.email.isNullOrEmpty()
                        
                        Log.e("CommunityScreen", "onNavigateToLogin called - isUserLoggedIn: $isUserLoggedIn, email: ${refUser?.email}")
                        
                        if (!isUserLoggedIn) {
                            // User is not logged in via email/password
                            // Disconnect from Octopus if connected so guest users don't have access
                            coroutineScope.launch {
                                // This runs in the composition's scope, which is cancelled if
                                // CommunityScreen leaves composition, so the check and disconnect
                                // may not finish once the login activity takes over.
                                try {
                                    val isConnected = OctopusSDK.isUserConnected.first()
                                    
                                    if (isConnected) {
                                        // User is connected to Octopus but NOT logged in via email/password
                                        // This means it's a guest user - disconnect them
                                        OctopusSDK.disconnectUser()
                                        Log.e("CommunityScreen", "Disconnected guest user from Octopus before redirecting to login")
                                    }
                                } catch (e: Exception) {
                                    Log.e("CommunityScreen", "Error checking/disconnecting Octopus user: ${e.message}", e)
                                }
                            }
                            
                            // Redirect to login screen immediately (don't wait for disconnect to complete)
                            val intent = Intent(context, HomeAuthActivity::class.java)
                            intent.putExtra("go_to_sign_in", true)
                            // When the user is already logged in, this callback does nothing.
                            context.startActivity(intent)
                        }
                    },
                    onNavigateToProfileEdit = {
                        val intent = Intent(context, EditProfileActivity::class.java)
                        context.startActivity(intent)
                    },
                    onNavigateToClientObject = { matchId ->
                        // Navigate to MatchBetActivity with matchId
                        val mainActivity = context as? MainActivity
                        if (mainActivity != null) {
                            // Scoped to MainActivity, this is the same BaseViewModel instance the
                            // activity and its other screens get, so _matchDataState is shared
                            // state.
                            val baseViewModel = ViewModelProvider(mainActivity).get(BaseViewModel::class.java)
                            
                            // Store matchId to validate response
                            val requestedMatchId = matchId
                            // Captured by the observer so it ignores any event that arrives after
                            // it has handled one, before removal takes effect.
                            var isObserverActive = true
                            // Value already stored before this tap, replayed to the observer on observe
                            val previousState = baseViewModel._matchDataState.value
                            
                            // Remove previous observers
                            baseViewModel._matchDataState.removeObservers(mainActivity)
                            
                            // Observe matchData response
                            // Single-use observer: removed after handling the matching response or an error
                            val observer = object : Observer<DataState<MatchDataResponse>> {
                                // LiveData sends the last stored value as soon as observe is
                                // called, so a success left over from an earlier request can
                                // arrive first; the id check below filters it out.
                                override fun onChanged(value: DataState<MatchDataResponse>) {
                                    // Ignore if we already handled an event to prevent re-entry
                                    if (!isObserverActive) return
                                    
                                    when (value) {
                                        is DataState.OnSuccess -> {
                                            val response = value.response
                                            // Only a response whose gameID equals the requested
                                            // matchId navigates. For example, a request for 123
                                            // that first gets a stale 456 logs the mismatch and
                                            // keeps waiting.
                                            val responseMatchId = response.match.gameID
                                            
                                            // Only navigate if this is the response we're waiting for
                                            if (responseMatchId == requestedMatchId) {
                                                // Mark as consumed so we don't process this event twice
                                                isObserverActive = false
                                                // Consume this single event: remove observer after processing
                                                baseViewModel._matchDataState.removeObserver(this)
                                                
                                                // matchId matches requested matchId, proceed with navigation
                                                val intent = Intent(context, MatchBetActivity::class.java).apply {
                                                    // The match is passed as a Parcelable extra, and
                                                    // this cast throws if the match type does not
                                                    // implement Parcelable.
                                                    putExtra("game", response.match as Parcelable)
                                                }
                                                (context as MainActivity).startActivity(intent)
                                            } else {
                                                // matchId doesn't match, ignore this response (might be from a previous request)
                                                Log.e("CommunityScreen", "Response matchId ($responseMatchId) doesn't match requested ($requestedMatchId)")
                                            }
                                        }
                                        is DataState.OnError -> {
                                            // An error stored from an earlier request is skipped
                                            if (value === previousState) return
                                            // Mark as consumed and remove observer on error
                                            isObserverActive = false
                                            // Any later error ends the wait and removes the observer,
                                            // even one not tied to this matchId, so no navigation
                                            // follows for this tap.
                                            baseViewModel._matchDataState.removeObserver(this)
                                            // Don't navigate if there's an error
                                        }
                                        else -> {
                                            // Ignore loading or initial state, don't navigate
                                        }
                                    }
                                }
                            }
                            
                            // Set up observer before making API call
                            baseViewModel._matchDataState.observe(mainActivity, observer)
                            
                            // Call matchData API to get match details
                            baseViewModel.matchData("foot", matchId)
                        }
                    },
onBack = {
                        if (navController.previousBackStackEntry != null) {
                            // There's a back stack entry - navigate normally within Community
                            navController.popBackStack()
                        } else {
                            // No back stack - we're at the root (Home/List of Topics)
                            // Navigate back to main navigation using MainActivity's method
                            val mainActivity = context as? MainActivity
                            // If the context is not MainActivity, pressing back at the root of the
                            // community graph does nothing.
                            if (mainActivity != null) {
                                // Directly set Home fragment
                                mainActivity.setMainFrameFragment(HomeV3Fragment(),0)
                                // Update bottom navigation selection
                                mainActivity.setBottomNavigationSelected(R.id.navigation_sports)
                                // Show toolbar
                                mainActivity.showToolbar(true)
                            }
                        }
                    }
                )
            }
        }
    }
}
